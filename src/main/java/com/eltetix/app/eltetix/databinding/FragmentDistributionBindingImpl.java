/*
 * Implements the distribution screen binding, which has no variables or expressions of its own and
 * mostly relays work to the included get-started binding. Static tables give the include and every
 * id'd view a fixed index. The constructor maps the inflated views into that array and keeps three
 * of them. A dirty-flag long, guarded by the instance lock, records whether a rebind is due, and
 * each of invalidation, pending checks, lifecycle owner and execution handles this binding's flags
 * before forwarding to the child.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eltetix.app.eltetix.BR;
import com.eltetix.app.eltetix.R;

public final class FragmentDistributionBindingImpl extends FragmentDistributionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: index 0 is the outer root view, 1 the root layout, 2 the included
        // binding, and 3 to 21 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Marks the view at index 1 as holding the include tagged layout_get_started_pro, whose
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_get_started_pro"},
            new int[] {2},
            new int[] {com.eltetix.app.eltetix.R.layout.layout_get_started_pro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.toolbar, 4);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.gl_start, 6);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.gl_end, 7);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_search_for_your_eltetix, 8);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_find_your_rss_feed, 9);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_email, 10);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_email, 11);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_website, 12);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_website, 13);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_google_eltetix, 14);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_google_eltetix, 15);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_apple_eltetix, 16);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_apple_eltetix, 17);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.tv_label_spotify, 18);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.til_spotify, 19);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.btn_publish, 20);
        sViewsWithIds.put(com.eltetix.app.eltetix.R.id.btn_draft, 21);
    }

    public FragmentDistributionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 22-slot array from the tables
        // above; views at index 3 and 5 to 21 are found but not kept as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutGetStartedProBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Toolbar) bindings[4]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutGetStarted);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags used during mapping are cleared, and the root then carries this binding under
        // R.id.dataBinding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the all-invalid flag; the child is not marked through
                // flag 0 because it is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutGetStarted.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the child is asked outside it, so pending work
            // on either side makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGetStarted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding, and any other id reports no change.
            case 0 :
                return onChangeLayoutGetStarted((com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGetStarted(com.eltetix.app.eltetix.databinding.LayoutGetStartedProBinding LayoutGetStarted, int fieldId) {
        // Only a whole-binding change in the child sets flag 0 and asks for a rebind; a
        // single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGetStarted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All flags are cleared without being read, since the only work is running the child's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGetStarted);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * first use.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGetStarted
        flag 1 (0x2L): null
    flag mapping end*/
}
