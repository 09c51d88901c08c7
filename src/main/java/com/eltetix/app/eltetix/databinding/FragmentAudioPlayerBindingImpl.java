/*
 * Connects the audio player screen's layout to typed view references for a fragment. The public
 * constructor finds the views, and the private one hands them to the parent class. The layout has
 * no variables and no watched data, so only one pending-update bit exists. invalidateAll sets that
 * bit and requests a rebind, and executeBindings just clears it without writing to any view. The
 * result is that the binding works as a set of found views plus the pending-state bookkeeping that
 * hasPendingBindings reports.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.eltetix.app.eltetix.ui.common.library.imageSlider.ImageSlider;

public final class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array that mapBindings fills.
     * Slot 0 is left for the root ConstraintLayout, so the ids use slots 1 to 25. If a view is
     * added to the layout, it needs a new unique slot here, and the array size passed in the
     * constructor must grow to match.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_label_playing, 2);
        sViewsWithIds.put(R.id.tv_playing_audio_name, 3);
        sViewsWithIds.put(R.id.iv_more_action, 4);
        sViewsWithIds.put(R.id.iv_audio_pic, 5);
        sViewsWithIds.put(R.id.image_slider_audio, 6);
        sViewsWithIds.put(R.id.tv_audio_name, 7);
        sViewsWithIds.put(R.id.tv_audio_description, 8);
        sViewsWithIds.put(R.id.iv_liked_episode, 9);
        sViewsWithIds.put(R.id.sb_audio_progress, 10);
        sViewsWithIds.put(R.id.tv_sleep_timer, 11);
        sViewsWithIds.put(R.id.tv_audio_elapsed_duration, 12);
        sViewsWithIds.put(R.id.tv_audio_total_duration, 13);
        sViewsWithIds.put(R.id.iv_play_previous_audio, 14);
        sViewsWithIds.put(R.id.tv_audio_speed, 15);
        sViewsWithIds.put(R.id.iv_audio_replay, 16);
        sViewsWithIds.put(R.id.iv_audio_play_pause, 17);
        sViewsWithIds.put(R.id.iv_audio_forward, 18);
        sViewsWithIds.put(R.id.iv_play_next_audio, 19);
        sViewsWithIds.put(R.id.iv_sleep_time, 20);
        sViewsWithIds.put(R.id.iv_info, 21);
        sViewsWithIds.put(R.id.iv_create_sochgram, 22);
        sViewsWithIds.put(R.id.iv_add_to_playlist, 23);
        sViewsWithIds.put(R.id.iv_download, 24);
        sViewsWithIds.put(R.id.iv_share_episode, 25);
    }

    /**
     * Holds the pending-update bits. It is read and written only inside synchronized(this). The
     * initial -1 is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 26 slots: the root at index 0 plus the 25 ids mapped above. No included
     * layouts are passed.
     */
    public FragmentAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings
            ) {
        // Each argument is cast from the slot its id was given above, for example bindings[6] for
        // the image slider and bindings[0] for the root layout. The argument order has to match
        // the parent constructor's parameter order.
        super(bindingComponent, root
            , (ImageSlider) bindings[6]
            , (ImageView) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[21]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[25]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (AppCompatSeekBar) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        // Clears the root layout's tag once its view has been found. The binding itself is then
        // stored on the root view under R.id.dataBinding so it can be looked up from that view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, and it marks everything as needing a rebind.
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
        // No layout variables exist, so nothing is stored, and true is returned for any id.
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
            // Clearing the bit is the whole update, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
