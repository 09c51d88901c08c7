/*
 * Maps the episodes layout's views into the superclass fields and ties in the binding of an
 * included get-started layout. The includes table places that layout inside the view at index 1
 * and puts its binding at index 2. The constructor registers the child, so the child's changes
 * arrive in onFieldChange at slot 0. This binding has no expressions of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings mainly pass through to the child.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FragmentEpisodesBindingImpl extends FragmentEpisodesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the bindings array length of 10. setIncludes states that the view at index 1,
        // clEpisodeList, contains layout_get_started_pro, and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"layout_get_started_pro"},
            new int[] {2},
            new int[] { com.eltetix.app.eltetix.R.layout.layout_get_started_pro});
        // Ids for plain views in slots 3 to 9; slot 0 is rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.ll_add_episode, 3);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.iv_add_episode, 4);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_add_episode, 5);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_select_show, 6);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.actv_show_dropdown, 7);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.rv_episode_list, 8);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.fab_add_episode, 9);
    }

    public FragmentEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.clEpisodeList.setTag(null);
        // link the included layout's binding back to this one
        if (this.layoutGetStarted != null) {
            setContainedBinding(layoutGetStarted);
        }
        this.rootLayout.setTag(null);
        root.setTag(com.eltetix.app.eltetix.R.id.dataBinding, this);
        // Sets this binding's initial bit and the child's, then schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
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
        // Pending work in the child counts as pending here, so this returns true even when only
        // the child has dirty bits.
        if (layoutGetStarted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both share one lifecycle.
        layoutGetStarted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGetStarted((com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGetStarted(com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding LayoutGetStarted, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags untouched.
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
        // Runs the child's pending bindings within this pass, after this binding's own bits have
        // been cleared.
        executeBindingsOn(layoutGetStarted);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGetStarted
        flag 1 (0x2L): null
    flag mapping end*/
}
