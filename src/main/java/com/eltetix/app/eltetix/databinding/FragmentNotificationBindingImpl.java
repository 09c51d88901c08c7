/*
 * Builds the notification screen binding from a 9-slot mapBindings pass and keeps it in step with
 * the embedded empty-list binding. sIncludes tells mapBindings that the layout_empty_list include
 * sits inside slot 1 and that its binding goes in slot 2; the constructor then adopts that binding
 * with setContainedBinding. Dirty bit 0x2 marks a full invalidation and bit 0x1 marks a change
 * reported by the child. Each pending check, invalidation and execution is passed on to the child,
 * so both refresh together.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine matches the size of the bindings array; only index 1 holds an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1 (rootLayout), and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {2},
            new int[] {R.layout.layout_empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.view_bottom_curved, 6);
        sViewsWithIds.put(R.id.tv_clear_notification, 7);
        sViewsWithIds.put(R.id.rv_notification, 8);
    }

    public long mDirtyFlags = -1L;
    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots are the root at 0, rootLayout at 1, the included binding at 2, and ids at 3
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        // Links the child to this binding so its rebind requests go through this parent instead of
        // being scheduled on their own.
        setContainedBinding(this.layoutEmptyList);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // rootLayout has no entry in sViewsWithIds, so it is located by its tag; that tag is
        // cleared once the view is mapped.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. Pending work in the child alone also counts as
        // pending.
        if (layoutEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh also covers the embedded layout.
        layoutEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the embedded binding, matching the field count of 1 given to the base
        // class. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyList((com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyList(com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding LayoutEmptyList, int fieldId) {
        // Only a whole-binding change from the child sets bit 0x1. Notifications for single fields
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(layoutEmptyList);
    }
}
