/*
 * Connects the search screen's views to typed fields and keeps the included toolbar binding in
 * step with this one. The static tables tell mapBindings where each view goes in a 12-slot array:
 * slot 0 is the root, slot 1 holds the included toolbar binding, and slots 2 to 11 hold the views
 * listed by id. The constructor passes those slots to the parent, links the toolbar as a child,
 * tags the root and marks everything dirty. Invalidation, pending checks, lifecycle owner and
 * execution all forward to the toolbar, so the two bindings rebind together.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.eltetix.app.eltetix.R;

public final class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Declares that slot 0, the root, includes one layout whose binding goes in slot 1; 12 is the
     * size of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_listener_dashboard_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_listener_dashboard_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_label_shows, 4);
        sViewsWithIds.put(R.id.rv_search_shows, 5);
        sViewsWithIds.put(R.id.tv_label_hosts, 6);
        sViewsWithIds.put(R.id.rv_search_hosts, 7);
        sViewsWithIds.put(R.id.tv_label_episodes, 8);
        sViewsWithIds.put(R.id.rv_search_episodes, 9);
        sViewsWithIds.put(R.id.lottie_search_anim, 10);
        sViewsWithIds.put(R.id.tv_empty_list_title, 11);
    }

    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The start value of -1 sets
     * every bit, so the binding reads as pending until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[3]
            , (LottieAnimationView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (LayoutListenerDashboardToolbarBinding) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebinds and changes are
        // routed through this one.
        if (this.toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every access to mDirtyFlags in this class holds this same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar still has work; for example,
        // flags of 0 with a dirty toolbar still returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observers inside the included toolbar layout follow this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only tracked field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutListenerDashboardToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutListenerDashboardToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0 become 0x1, so hasPendingBindings reports true until
                    // executeBindings clears them; returning true tells the caller a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so the only work is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
