/*
 * Concrete binding for the listener settings layout, which has no variables, so rebinding only
 * clears a dirty flag. A static table assigns 31 view ids to slots 1 to 31 of a 32-slot array that
 * mapBindings fills from the root view, and slot 0 holds the root ConstraintLayout. The
 * constructor hands 14 of those slots to the superclass, registers the binding on the root view
 * and calls invalidateAll. requestRebind then leads to executeBindings, which resets the flag that
 * hasPendingBindings reads.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.R;

public final class FragmentListenerSettingsBindingImpl extends FragmentListenerSettingsBinding {

    /**
     * Some entries, such as cv_notification at slot 19, get a slot here but are not passed to the
     * superclass below, so no field exposes them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.view_bottom_curved, 5);
        sViewsWithIds.put(R.id.cv_personal_detail, 6);
        sViewsWithIds.put(R.id.tv_label_free_account, 7);
        sViewsWithIds.put(R.id.iv_profile_pic, 8);
        sViewsWithIds.put(R.id.tv_user_name_initials, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.tv_label_edit_profile, 12);
        sViewsWithIds.put(R.id.cv_join_premium_plan, 13);
        sViewsWithIds.put(R.id.tv_label_join_premium_plan, 14);
        sViewsWithIds.put(R.id.tv_plan_price, 15);
        sViewsWithIds.put(R.id.tv_label_price_plan_duration, 16);
        sViewsWithIds.put(R.id.tv_label_get_started, 17);
        sViewsWithIds.put(R.id.tv_label_general, 18);
        sViewsWithIds.put(R.id.cv_notification, 19);
        sViewsWithIds.put(R.id.cv_language, 20);
        sViewsWithIds.put(R.id.selected_language, 21);
        sViewsWithIds.put(R.id.iv_language_arrow_right, 22);
        sViewsWithIds.put(R.id.cv_dark_mode, 23);
        sViewsWithIds.put(R.id.tv_label_about, 24);
        sViewsWithIds.put(R.id.cv_about, 25);
        sViewsWithIds.put(R.id.tv_app_version, 26);
        sViewsWithIds.put(R.id.cv_share_app, 27);
        sViewsWithIds.put(R.id.tv_label_share_app, 28);
        sViewsWithIds.put(R.id.cv_terms_and_conditions, 29);
        sViewsWithIds.put(R.id.cv_support, 30);
        sViewsWithIds.put(R.id.btn_logout, 31);
    }

    /**
     * Initialised with all bits set, so a new binding counts as pending before invalidateAll sets
     * it to 0x1. Every later read and write of the flag holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentListenerSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 32 is the highest slot, 31 for btn_logout, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentListenerSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot matches the table: btnLogout comes from slot 31, cvLanguage from
        // slot 20 and cvPersonalDetail from slot 6.
        super(bindingComponent, root
            , (MaterialButton) bindings[31]
            , (CardView) bindings[20]
            , (CardView) bindings[6]
            , (CardView) bindings[27]
            , (CardView) bindings[30]
            , (CardView) bindings[29]
            , (ImageView) bindings[8]
            , (TextView) bindings[21]
            , (Toolbar) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag is already set when the rebind is
        // requested and the lock is not held during the request.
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
        // Accepts any variable id and ignores the value, reporting success because this binding
        // has no variables to set.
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
