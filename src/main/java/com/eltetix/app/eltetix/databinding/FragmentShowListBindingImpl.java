/*
 * Implements the show-list binding, which has no variables of its own: it maps the layout's views
 * into a 9-slot array and wires an included empty-list binding into this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that child, so the
 * child is invalidated, checked, given the lifecycle owner and executed along with its parent. Its
 * own dirty flags are only set and cleared and never select any work.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentShowListBindingImpl extends FragmentShowListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 matches the slot count passed to mapBindings. The include sits inside slot 0 (the root
        // layout), and its binding is stored in slot 1, where the constructor reads it as
        // layoutEmptyList.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_list"},
            new int[] {1},
            new int[] {com.eltetix.app.eltetix.R.layout.layout_empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.toolbar, 3);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.root_layout, 5);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.view_bottom_curved, 6);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.rv_shows, 7);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.rv_shows_playlist, 8);
    }

    public FragmentShowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps both the id-listed views and the included layout's binding into one 9-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // link the included layout back to this binding
        ViewDataBinding layoutEmptyList = this.layoutEmptyList;
        if (layoutEmptyList != null) {
            setContainedBinding(layoutEmptyList);
        }

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.eltetix.app.eltetix.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-invalidate bit; executeBindings only clears flags, so what
                // matters here is the child invalidation and the rebind request.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included layout would not redraw when the parent is fully invalidated.
        layoutEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has unapplied changes, even when its
        // own flags are zero.
        if (layoutEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so LiveData inside the included layout is observed under the same
        // lifecycle.
        layoutEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable fields exist here, so nothing is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    // a field id of 0 means that any property of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyList((com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyList(com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding LayoutEmptyList, int fieldId) {
        // A change in the included binding sets flag 0 (0x1); executeBindings reads no flags, so
        // this only triggers another pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Hands the work to the included binding, so its pending bindings run as part of this
        // binding's pass.
        executeBindingsOn(layoutEmptyList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyList
        flag 1 (0x2L): null
    flag mapping end*/
}
