/*
 * Concrete binding for the live broadcast listener layout. mapBindings fills a 13-slot array from
 * the root view, using a table of twelve ids for slots 1 to 12. Slot 0, the root ConstraintLayout,
 * is passed on as rootLayout. With no variables to bind, invalidateAll only sets a dirty flag and
 * requests a rebind, and executeBindings only clears it.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.eltetix.app.eltetix.R;

public final class FragmentLiveBroadcastListenerBindingImpl extends FragmentLiveBroadcastListenerBinding {

    /**
     * tv_label_playing and tv_playing_audio_name get slots 3 and 4, but no superclass field
     * receives them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.tv_label_playing, 3);
        sViewsWithIds.put(R.id.tv_playing_audio_name, 4);
        sViewsWithIds.put(R.id.cv_imageview, 5);
        sViewsWithIds.put(R.id.iv_audio_pic, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.iv_disLike, 8);
        sViewsWithIds.put(R.id.player_view, 9);
        sViewsWithIds.put(R.id.tv_audio_name, 10);
        sViewsWithIds.put(R.id.tv_audio_description, 11);
        sViewsWithIds.put(R.id.iv_audio_play_pause, 12);
    }

    public long mDirtyFlags = -1L;

    public FragmentLiveBroadcastListenerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 13 is the highest table slot, 12 for iv_audio_play_pause, plus one for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentLiveBroadcastListenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not the slot numbers: ivClose
        // comes from slot 1 but is the fourth view argument.
        super(bindingComponent, root
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (PlayerView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Uses the rootLayout field, which the superclass constructor set from slot 0, to clear
        // the root's plain tag.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding,this);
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
            // Any nonzero value counts as pending, including the initial -1L.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
