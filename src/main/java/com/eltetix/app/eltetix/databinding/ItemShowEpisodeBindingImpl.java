/*
 * Maps an episode row into a nine-slot array, casts seven of the slots to the parent's field types
 * and passes them in the parent's parameter order. The root at slot 0 becomes clItem. The view
 * with id cl_item_detail sits at slot 1 and, like iv_play_soch at slot 6, is not passed to a
 * field. Dirty-flag handling matches the other row bindings: invalidateAll sets the flag to 1 and
 * schedules a rebind, and executeBindings clears it.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltetix.app.eltetix.R;

public final class ItemShowEpisodeBindingImpl extends ItemShowEpisodeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Traced: tv_created_date_duration is slot 5, tv_description is 4 and tv_title is 3, so
        // the constructor's last three arguments are bindings[5], [4] and [3] in that order.
        sViewsWithIds.put(R.id.cl_item_detail, 1);
        sViewsWithIds.put(R.id.iv_episode_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_created_date_duration, 5);
        sViewsWithIds.put(R.id.iv_play_soch, 6);
        sViewsWithIds.put(R.id.iv_favorite, 7);
        sViewsWithIds.put(R.id.iv_more_actions, 8);
    }

    public ItemShowEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemShowEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clItem.setTag(null);
        setRootTag(root);
        // Runs last, once every field and tag is in place, so the scheduled rebind works on a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
