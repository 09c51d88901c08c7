/*
 * Wires the fragment_liked_episodes views and the included layout_empty_list binding, and
 * evaluates no expressions itself. Invalidation, pending checks, the lifecycle owner and each
 * binding run are forwarded to the included binding, so its views follow this binding's state.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentLikedEpisodesBindingImpl extends FragmentLikedEpisodesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 12 slots. The include is nested in slot 1, a ConstraintLayout held as
        // mboundView1, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {2},
            new int[] {com.eltetix.app.eltetix.R.layout.layout_empty_list});
        // Slots 3 to 11 are views found by id, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.cl_liked_episodes, 7);
        sViewsWithIds.put(R.id.iv_liked_episodes, 8);
        sViewsWithIds.put(R.id.tv_all_episodes, 9);
        sViewsWithIds.put(R.id.rv_liked_episodes, 10);
        sViewsWithIds.put(R.id.fab_go_to_all_shows, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The parent view of the included layout, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLikedEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLikedEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Links the included binding to this one as its container, so rebind requests from it are
        // handled through this binding.
        setContainedBinding(this.layoutEmptyList);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. The included binding is invalidated too, because this pass
                // only runs the included one.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the included binding also counts as pending here.
        if (layoutEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound here, so the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding. Only a BR._all notice sets 0x1 and returns true, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyList((com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyList(com.eltetix.app.eltetix.databinding.LayoutEmptyListBinding LayoutEmptyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read because nothing here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(layoutEmptyList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyList
        flag 1 (0x2L): null
    flag mapping end*/
}
