/*
 * Binds a feed item layout: one scan of the view tree finds the root and twenty views by id, and
 * the private constructor hands fifteen of them to the base class. The constructor then clears the
 * root's scan tag, registers the binding on the root and calls invalidateAll. mDirtyFlags is the
 * only state. It starts as all ones, invalidateAll sets it to 1, executeBindings resets it to 0,
 * and hasPendingBindings reads it, each under the object's lock.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class ItemSochgramBindingImpl extends ItemSochgramBinding {

    /**
     * Maps each view id to its slot in the bindings array, so mapBindings puts the view with
     * R.id.iv_share at index 20; slot 0 is kept for the root, so the ids fill 1 to 20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sochgram_creator_profile_pic, 1);
        sViewsWithIds.put(R.id.tv_user_name_initials, 2);
        sViewsWithIds.put(R.id.tv_hashtag, 3);
        sViewsWithIds.put(R.id.tv_posted_by, 4);
        sViewsWithIds.put(R.id.iv_more_action, 5);
        sViewsWithIds.put(R.id.cl_player_view_container, 6);
        sViewsWithIds.put(R.id.feedPlayerView, 7);
        sViewsWithIds.put(R.id.iv_soch_placeholder, 8);
        sViewsWithIds.put(R.id.iv_heart, 9);
        sViewsWithIds.put(R.id.pb_audio_buffering, 10);
        sViewsWithIds.put(R.id.iv_speaker_on_off, 11);
        sViewsWithIds.put(R.id.cl_sochgram_detail_container, 12);
        sViewsWithIds.put(R.id.tv_episode_title, 13);
        sViewsWithIds.put(R.id.ll_total_likes, 14);
        sViewsWithIds.put(R.id.iv_like_sochgram, 15);
        sViewsWithIds.put(R.id.tv_total_likes, 16);
        sViewsWithIds.put(R.id.ll_total_comments, 17);
        sViewsWithIds.put(R.id.tv_total_comments, 18);
        sViewsWithIds.put(R.id.iv_save_sochgram, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
    }

    public ItemSochgramBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the array length: slot 0 for the root plus the twenty id slots; null means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view found at that slot, so if the layout changes, for example so
     * that slot 13 is no longer a TextView, construction throws ClassCastException.
     */
    private ItemSochgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found again from
        // the view alone.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all fields are set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit is enough here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares its lock with invalidateAll and executeBindings, so the 64-bit flag is never read
        // halfway through a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variableId, known or not.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observed fields, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all a rebind does here; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
