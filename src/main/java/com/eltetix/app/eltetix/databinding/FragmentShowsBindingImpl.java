/*
 * Implements the shows-screen binding, which has no variables. It maps the layout into an 8-slot
 * array, where the root is slot 0 and the show-list container slot 1, and an included get-started
 * layout inside slot 1 yields a child binding in slot 2. Invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to that child. The parent's own dirty flags only record
 * that a pass is due.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentShowsBindingImpl extends FragmentShowsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count given to mapBindings. The include is declared under slot 1
        // (clShowList), and its binding goes to slot 2, the one cast to LayoutGetStartedProBinding
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_get_started_pro"},
            new int[] {2},
            new int[] {com.eltetix.app.eltetix.R.layout.layout_get_started_pro});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.ll_add_show, 3);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_show_channel, 4);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_show_channel, 5);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.rv_show_list, 6);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.fab_add_show, 7);
    }

    public FragmentShowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0..2 are filled through tags and the include table, and slots 3..7 through the
        // view id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );

        // clShowList and the root layout are found by their binding tags, not by id, so their tags
        // are cleared here once they are resolved.
        this.clShowList.setTag(null);
        // link the included layout back to this binding
        ViewDataBinding layoutGetStarted = this.layoutGetStarted;
        if (layoutGetStarted != null) {
            setContainedBinding(layoutGetStarted);
        }
        this.rootLayout.setTag(null);
        root.setTag(com.eltetix.app.eltetix.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Fully invalidating the parent also invalidates the child, so the included layout rebinds
        // too.
        layoutGetStarted.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (layoutGetStarted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its LiveData observers follow
        // it.
        layoutGetStarted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // a field id of 0 means that any property of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGetStarted((com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGetStarted(com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding LayoutGetStarted, int fieldId) {
        // The flag set here is never read by executeBindings; returning true just schedules a pass
        // that runs the child's bindings.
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
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(layoutGetStarted);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGetStarted
        flag 1 (0x2L): null
    flag mapping end*/
}
