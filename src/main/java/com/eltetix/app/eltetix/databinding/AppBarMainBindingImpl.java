/*
 * Builds the concrete binding for the layout that the drawer binding includes. It looks up six ids
 * in one pass, keeps five of the views, clears the root CoordinatorLayout's tag and stores itself
 * on the root. Its dirty bit is set by invalidateAll, which the containing binding also calls, and
 * is cleared by executeBindings.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class AppBarMainBindingImpl extends AppBarMainBinding {

    /**
     * Six ids fill slots 1 to 6 and slot 0 holds the root, so seven slots are requested. The view
     * in slot 4 is found but not kept in any field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_switch_to_listener, 3);
        sViewsWithIds.put(R.id.gl_user_pic, 4);
        sViewsWithIds.put(R.id.tv_user_name_initials, 5);
        sViewsWithIds.put(R.id.iv_user_pic, 6);
    }
    public long mDirtyFlags = -1L;

    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The containing binding's invalidateAll reaches this method too, so both bindings
                // become dirty together.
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
        // No field is observed here, so only invalidateAll can set the dirty bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work. The containing binding calls this through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
    }
}
