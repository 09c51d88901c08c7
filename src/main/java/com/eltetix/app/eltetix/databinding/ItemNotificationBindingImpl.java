/*
 * Builds the ItemNotificationBinding for an inflated notification card. mapBindings fills a
 * six-slot array with the root in slot 0 and the five ids of sViewsWithIds in slots 1 to 5. The
 * private constructor casts every slot and gives the parent four of them. Nothing is bound to
 * data, so invalidateAll, hasPendingBindings and executeBindings only manage one dirty bit.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class ItemNotificationBindingImpl extends ItemNotificationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 1);
        sViewsWithIds.put(R.id.iv_notification_image, 2);
        sViewsWithIds.put(R.id.tv_notification_title, 3);
        sViewsWithIds.put(R.id.tv_notification_body, 4);
        sViewsWithIds.put(R.id.recording_more_action, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemRootView is slot 0, the root CardView itself; the cl_card and recording_more_action
        // slots get no field in the parent.
        super(bindingComponent, root
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // type checks of views that have no field of their own
        ConstraintLayout cardLayout = (ConstraintLayout) bindings[1];
        ImageView moreActionView = (ImageView) bindings[5];

        this.itemRootView.setTag(null);

        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings returns true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only resets the flag; no view is written because no expression is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
