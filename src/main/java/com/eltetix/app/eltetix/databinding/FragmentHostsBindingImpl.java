/*
 * Wires the fragment_hosts views and the included layout_get_started_pro binding, and evaluates no
 * expressions of its own. Invalidation, pending checks, the lifecycle owner and each binding run
 * are all forwarded to the included binding, so the included views follow this binding's state.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentHostsBindingImpl extends FragmentHostsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 6 binding slots. The include sits inside the view at slot 1 (clHostList),
        // and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_get_started_pro"},
            new int[] {2},
            new int[] {com.eltetix.app.eltetix.R.layout.layout_get_started_pro});
        // Views that have ids but no bound expression take slots 3 to 5, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_host, 3);
        sViewsWithIds.put(R.id.rv_host_list, 4);
        sViewsWithIds.put(R.id.fab_add_host, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so rootLayout and mboundView0 refer to the same ConstraintLayout.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.clHostList.setTag(null);
        // Links the included binding to this one as its container, so rebind requests from it are
        // handled through this binding.
        setContainedBinding(this.layoutGetStarted);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. The included binding is invalidated too, because this
                // binding's pass only runs the included one.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding also counts as pending here.
        if (layoutGetStarted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound in this layout, so the id and value are ignored and true is
        // returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutGetStarted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding. Only a BR._all notice sets 0x1 and returns true, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGetStarted((com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGetStarted(com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding LayoutGetStarted, int fieldId) {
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
        // The flags are cleared without being read because nothing here depends on them. The
        // included binding decides its own work.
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
