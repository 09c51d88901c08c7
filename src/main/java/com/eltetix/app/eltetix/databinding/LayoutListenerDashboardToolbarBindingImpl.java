/*
 * Binds the dashboard toolbar layout. A twelve-slot scan finds the ConstraintLayout root and
 * eleven views by id, and the private constructor passes ten of them to the base class in the
 * order of its parameter list. It then clears the root's scan tag, stores the binding on the root
 * and marks it dirty. mDirtyFlags is the only state and is read and written under the object's
 * lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class LayoutListenerDashboardToolbarBindingImpl extends LayoutListenerDashboardToolbarBinding {

    /**
     * Fixes each toolbar view's slot, in layout order from R.id.iv_back at 1 to
     * R.id.iv_become_a_sochcaster at 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title_middle, 3);
        sViewsWithIds.put(R.id.iv_profile_pic, 4);
        sViewsWithIds.put(R.id.tv_user_name_initials, 5);
        sViewsWithIds.put(R.id.iv_settings, 6);
        sViewsWithIds.put(R.id.cl_notification, 7);
        sViewsWithIds.put(R.id.iv_notification, 8);
        sViewsWithIds.put(R.id.tv_notification_count, 9);
        sViewsWithIds.put(R.id.iv_community, 10);
        sViewsWithIds.put(R.id.iv_become_a_sochcaster, 11);
    }

    public LayoutListenerDashboardToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: slot 0 for the root and slots 1 to 11 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, so the slots are not in sequence: bindings[7]
     * (cl_notification) comes first and bindings[11] second. Reordering either list without the
     * other would put a view in the wrong field or fail a cast.
     */
    private LayoutListenerDashboardToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with both writers of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no change ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag; no toolbar view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
