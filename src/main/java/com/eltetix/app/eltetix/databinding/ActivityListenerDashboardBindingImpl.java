/*
 * Builds the concrete binding for the three-view layout of its parent class. One mapBindings pass
 * fills a 4-slot array: slots 1 to 3 come from the id table, and slot 0 holds the root
 * CoordinatorLayout, whose tag is cleared. The binding then stores itself on the root under
 * R.id.dataBinding. Its only state is a dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class ActivityListenerDashboardBindingImpl extends ActivityListenerDashboardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_app_bar, 1);
        sViewsWithIds.put(R.id.dashboard_bottom_nav, 2);
        sViewsWithIds.put(R.id.fab_create_sochgram, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivityListenerDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityListenerDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view lets a later lookup on that view return this
        // instance instead of binding the hierarchy again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The assignment overwrites rather than ORs, so any earlier value, including the initial
        // -1L, becomes exactly 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
