/*
 * Builds the concrete drawer binding and ties the included app bar binding to it. The constructor
 * resolves the root, the included binding and the navigation view in one mapBindings pass. It then
 * registers the included binding as contained, so that binding's rebind requests are handled
 * through this one. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own flags and then forward to the included binding, so the two are invalidated,
 * checked and executed together.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class ActivityCreatorDashboardBindingImpl extends ActivityCreatorDashboardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the bindings array. setIncludes(0, ...) says the include sits inside
        // the view at slot 0, the root, and that its binding goes to slot 1, which the constructor
        // casts to AppBarMainBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {com.eltetix.app.eltetix.R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_view, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityCreatorDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreatorDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.eltetix.app.eltetix.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // link the included binding back to this one
        ViewDataBinding appBarMain = this.appBarMain;
        if (appBarMain != null) {
            setContainedBinding(appBarMain);
        }
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty. Bit 0x1 is kept for a change reported by the
                // included binding, so the two causes stay apart.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (appBarMain.hasPendingBindings()) {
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
            case 0 :
                return onChangeAppBarMain((com.eltetix.app.eltetix.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.eltetix.app.eltetix.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // field id 0 stands for any change of the included binding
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
            // Own flags are cleared before the included binding runs its pending bindings, since
            // this layout has no expressions of its own to apply.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
    }
}
