/*
 * Binds the saved list layout with its included empty-list binding. mapBindings fills eight slots
 * from sIncludes and sViewsWithIds, the constructor casts them into fields, links the nested
 * binding as a child, and invalidates both. mDirtyFlags uses 0x1 for a change in the nested
 * binding and 0x2 for full invalidation; executeBindings clears both and runs the child, and
 * hasPendingBindings also asks the child. setLifecycleOwner forwards the owner to the child.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;

public final class FragmentSavedSochgramListBindingImpl extends FragmentSavedSochgramListBinding {

    /**
     * Sized 8 to match the bindings array passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    public FragmentSavedSochgramListBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Eight slots: root 0, rootLayout 1, the include 2, and IDed views 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSavedSochgramListBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots 3 and 6, the app bar and curved view, are mapped but given to no field.
        super(bindingComponent, root
                , (LayoutEmptyListBinding) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]
        );
        // Makes this binding the container of the included one, so the child's rebind requests
        // pass through here.
        setContainedBinding(layoutEmptyList);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag on the inner layout, which was found by tag rather than by ID.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The include lives in slot 1's layout, is tagged layout_empty_list, and lands in slot 2.
        sIncludes.setIncludes(1, new String[] { "layout_empty_list" }, new int[] { 2 }, new int[] { R.layout.layout_empty_list });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.view_bottom_curved, 6);
        sViewsWithIds.put(R.id.rv_saved_sochgram, 7);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flushes the included binding after this binding's own flags are cleared.
        executeBindingsOn(this.layoutEmptyList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.layoutEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutEmptyList((LayoutEmptyListBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets just the 0x2 bit; any 0x1 bit from a child change is dropped.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well so both rebind on the next pass.
        this.layoutEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's lifecycle the same as this binding's.
        this.layoutEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLayoutEmptyList(LayoutEmptyListBinding layoutEmptyList, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized (this) {
                    // ORs in 0x1, so after invalidateAll the flags go from 2 to 3 until
                    // executeBindings resets them.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
