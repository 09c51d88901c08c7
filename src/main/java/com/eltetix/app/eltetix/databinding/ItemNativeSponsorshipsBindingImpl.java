/*
 * Builds the ItemNativeSponsorshipsBinding for an inflated card. mapBindings collects the root
 * CardView and the four ids in sViewsWithIds into a five-slot array. The private constructor casts
 * each slot to its view type before handing the four inner views to the parent. No data is bound,
 * so the dirty-flag methods only set, test and clear a single bit.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.eltetix.app.eltetix.R;

public final class ItemNativeSponsorshipsBindingImpl extends ItemNativeSponsorshipsBinding {

    /**
     * Maps each layout id to a slot number; slot 0 belongs to the root CardView, so the ids use
     * slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.et_fee, 3);
        sViewsWithIds.put(R.id.et_launch_date, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemNativeSponsorshipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemNativeSponsorshipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: etFee is slot 3 and etLaunchDate slot 4, while
        // the two texts come from slots 2 and 1.
        super(bindingComponent, root
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        ((CardView) bindings[0]).setTag(null);

        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
