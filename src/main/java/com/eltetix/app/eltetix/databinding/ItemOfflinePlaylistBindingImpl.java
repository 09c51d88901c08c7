/*
 * Builds the ItemOfflinePlaylistBinding for an inflated playlist card. mapBindings fills an
 * eight-slot array with the root CardView in slot 0 and the seven ids of sViewsWithIds in slots 1
 * to 7. The private constructor casts each slot to its view type and hands six of them to the
 * parent. No data is bound, so the dirty-flag methods only set, test and clear one bit.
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
import com.eltetix.app.eltetix.ui.creator.audiorecorder.libs.FillSeekBar;

public final class ItemOfflinePlaylistBindingImpl extends ItemOfflinePlaylistBinding {

    /**
     * Maps each layout id to a slot number; slot 0 stays with the root, so the seven ids take
     * slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attached_seek_bar, 1);
        sViewsWithIds.put(R.id.cl_card, 2);
        sViewsWithIds.put(R.id.iv_episode_image, 3);
        sViewsWithIds.put(R.id.tv_show_name, 4);
        sViewsWithIds.put(R.id.tv_episode_name, 5);
        sViewsWithIds.put(R.id.recording_more_action, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
    }

    public long mDirtyFlags = -1L;

    public ItemOfflinePlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemOfflinePlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order: clCard from slot 2, ivDelete from 7,
        // ivEpisodeImage from 3, recordItemRootView from 0 as the root, then tvEpisodeName from 5
        // and tvShowName from 4.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (CardView) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // type checks of views that have no field of their own
        FillSeekBar attachedSeekBar = (FillSeekBar) bindings[1];
        ImageView moreActionView = (ImageView) bindings[6];

        this.recordItemRootView.setTag(null);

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
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
