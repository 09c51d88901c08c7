/*
 * Binds the communities screen: it maps the inflated layout into a root ConstraintLayout, a
 * RecyclerView, a floating action button and a nested toolbar binding, then keeps its own dirty
 * bits in step with that nested binding. The constructor fills a four-slot array through
 * mapBindings using the static include and id tables, hands the slots to the base class and
 * schedules the first bind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the toolbar binding, so the two refresh
 * together. No layout variables are bound, so a bind only clears flags and runs the toolbar's
 * pending work.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.R;

public final class FragmentCommunitiesBindingImpl extends FragmentCommunitiesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which hosts the included toolbar layout placed in slot 1;
        // slots 2 and 3 hold the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_listener_dashboard_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_listener_dashboard_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts; moving one
        // would cast a view to the wrong type.
        sViewsWithIds.put(R.id.rv_communities, 2);
        sViewsWithIds.put(R.id.fab_filter_communities, 3);
    }

    public FragmentCommunitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommunitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FloatingActionButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (LayoutListenerDashboardToolbarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Links the toolbar binding to this one as its container, so its rebinds are driven
            // from this binding's executeBindings.
            setContainedBinding(toolbar);
        }
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); the toolbar keeps its own flags, so it is invalidated
                // separately on the next line.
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
        // Pending work in the nested toolbar counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, yet any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutListenerDashboardToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutListenerDashboardToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 sets flag 0 (0x1) and reports a change; any other fieldId is ignored.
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
            // Flags are cleared under the lock before the toolbar runs, so a change raised during
            // that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
