/*
 * Binds the saved episodes layout, including a nested empty-list binding that it drives.
 * mapBindings fills eleven slots from sIncludes and sViewsWithIds; the constructor casts them into
 * fields, links the nested binding as a child, and invalidates both. mDirtyFlags uses bit 0x1 for
 * a change in the nested binding and 0x2 for a full invalidation. executeBindings clears both and
 * runs the child, hasPendingBindings also asks the child, and setLifecycleOwner passes the owner
 * down.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.R;

public final class FragmentSavedEpisodesBindingImpl extends FragmentSavedEpisodesBinding {

    /**
     * Sized 11 to match the bindings array length given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    public FragmentSavedEpisodesBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Eleven slots: root 0, inner ConstraintLayout 1, included layout 2, and IDed views 3 to
        // 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSavedEpisodesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (FloatingActionButton) bindings[10]
                , (LayoutEmptyListBinding) bindings[2]
                , (RecyclerView) bindings[9]
                , (Toolbar) bindings[4]
                , (TextView) bindings[8]
        );
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(layoutEmptyList);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The layout at slot 1 holds one include tagged layout_empty_list, whose binding goes into
        // slot 2 and is built from R.layout.layout_empty_list.
        sIncludes.setIncludes(1, new String[] { "layout_empty_list" }, new int[] { 2 }, new int[] { R.layout.layout_empty_list });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.view_bottom_curved, 7);
        sViewsWithIds.put(R.id.tv_all_episodes, 8);
        sViewsWithIds.put(R.id.rv_saved_episodes, 9);
        sViewsWithIds.put(R.id.fab_go_to_all_shows, 10);
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The nested binding is run after this binding's own flags are cleared, so its pending
        // work is flushed in the same pass.
        executeBindingsOn(this.layoutEmptyList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child keeps this binding pending even when its own flags are 0.
        if (this.layoutEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty-list binding; other ids report no change.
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
            // Sets only the 0x2 bit, dropping any earlier 0x1 bit.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the nested binding too, so it rebinds along with this one.
        this.layoutEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding observes with the same lifecycle.
        this.layoutEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLayoutEmptyList(LayoutEmptyListBinding layoutEmptyList, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized (this) {
                    // Adds bit 0x1: after invalidateAll the flags are 2, a child change makes them
                    // 3, and executeBindings resets them to 0.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
