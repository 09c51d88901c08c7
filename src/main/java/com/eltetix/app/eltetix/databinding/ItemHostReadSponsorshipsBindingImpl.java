/*
 * Builds the ItemHostReadSponsorshipsBinding for an inflated card. mapBindings fills a seven-slot
 * array with the root CardView in slot 0 and the ids of sViewsWithIds in slots 1 to 6. The private
 * constructor casts the slots and passes them on. No data is bound, so the dirty-flag methods only
 * set, test and clear one bit, and executeBindings never changes a view.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetix.app.eltetix.R;

public final class ItemHostReadSponsorshipsBindingImpl extends ItemHostReadSponsorshipsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.til_select_episode, 3);
        sViewsWithIds.put(R.id.actv_episode_dropdown, 4);
        sViewsWithIds.put(R.id.et_fee, 5);
        sViewsWithIds.put(R.id.et_launch_date, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemHostReadSponsorshipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be one more than the highest slot in sViewsWithIds, 6, since slot 0 is
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemHostReadSponsorshipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order, not slot order: actvEpisodeDropdown comes first
        // but sits in slot 4, and tvTitle comes last from slot 1.
        super(bindingComponent, root
                , (AutoCompleteTextView) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[3]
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

    /**
     * With no observable fields registered, there is no change to react to.
     */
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
