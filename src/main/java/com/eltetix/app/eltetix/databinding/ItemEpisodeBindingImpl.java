/*
 * Builds the ItemEpisodeBinding for an inflated episode row. mapBindings fills a five-slot array
 * from the root and the ids in sViewsWithIds, and the private constructor casts each slot and
 * hands four of them to the parent. Nothing is bound to data, so the dirty-flag methods only set,
 * test and clear one bit.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class ItemEpisodeBindingImpl extends ItemEpisodeBinding {

    /**
     * Slot numbers for the layout ids; slot 0 is the root, so the ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sr_no, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_play_audio, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clItem is slot 0, the root itself, so the row container and the root view are the same
        // object.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // type check of a view that has no field of its own
        ImageView rightArrowView = (ImageView) bindings[4];

        this.clItem.setTag(null);

        setRootTag(root);
        // Leaves the binding with a pending pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
