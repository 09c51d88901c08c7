/*
 * Finds the views of fragment_my_soch and tracks whether this binding has pending work. The public
 * constructor runs mapBindings over the root with a 35-slot array: slot 0 is the root, and slots 1
 * to 34 come from the id table built in the static block. It then passes the chosen slots to the
 * parent constructor. The layout declares no variables or expressions, so executeBindings only
 * clears the dirty flags, and the other overrides report either no change or acceptance.
 * invalidateAll, called from the constructor, sets one dirty bit and asks the library to schedule
 * a rebind.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltetix.app.eltetix.R;

public final class FragmentMySochBindingImpl extends FragmentMySochBinding  {

    /**
     * Maps each view id to its slot in the bindings array; mapBindings stores the view with that
     * id at that index. Each slot must be unique and below 35, the size given to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_profile_pic, 4);
        sViewsWithIds.put(R.id.tv_user_name_initials, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.view_bottom_curved, 7);
        sViewsWithIds.put(R.id.tv_label_eltetix_original, 8);
        sViewsWithIds.put(R.id.tv_label_show_all, 9);
        sViewsWithIds.put(R.id.rv_eltetix_original, 10);
        sViewsWithIds.put(R.id.cv_subscribe_show, 11);
        sViewsWithIds.put(R.id.iv_subscribe_show, 12);
        sViewsWithIds.put(R.id.iv_subscribe_arrow, 13);
        sViewsWithIds.put(R.id.cv_playlists, 14);
        sViewsWithIds.put(R.id.iv_playlists, 15);
        sViewsWithIds.put(R.id.iv_playlist_right_arrow, 16);
        sViewsWithIds.put(R.id.cv_saved_episodes, 17);
        sViewsWithIds.put(R.id.iv_saved_episodes, 18);
        sViewsWithIds.put(R.id.iv_saved_episodes_right_arrow, 19);
        sViewsWithIds.put(R.id.cv_liked_episodes, 20);
        sViewsWithIds.put(R.id.iv_liked_episodes, 21);
        sViewsWithIds.put(R.id.iv_liked_episodes_right_arrow, 22);
        sViewsWithIds.put(R.id.cv_saved_sochgram, 23);
        sViewsWithIds.put(R.id.iv_saved_sochgram, 24);
        sViewsWithIds.put(R.id.iv_saved_sochgram_right_arrow, 25);
        sViewsWithIds.put(R.id.cv_my_sochgram, 26);
        sViewsWithIds.put(R.id.iv_my_sochgram, 27);
        sViewsWithIds.put(R.id.iv_my_sochgram_right_arrow, 28);
        sViewsWithIds.put(R.id.cv_draft_sochgram, 29);
        sViewsWithIds.put(R.id.iv_draft_sochgram, 30);
        sViewsWithIds.put(R.id.iv_draft_sochgram_right_arrow, 31);
        sViewsWithIds.put(R.id.cv_download_playlist, 32);
        sViewsWithIds.put(R.id.iv_download_playlist, 33);
        sViewsWithIds.put(R.id.iv_download_playlist_right_arrow, 34);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1. Any
     * non-zero value means bindings are pending. Reads and writes happen under the lock on this.
     */
    public long mDirtyFlags = -1L;
    public FragmentMySochBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 35 slots: the root at 0 plus the 34 ids registered in sViewsWithIds. There
        // are no included layouts, so the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private FragmentMySochBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that id. For example, R.id.cv_download_playlist
        // was put at 32, so bindings[32] becomes cvDownloadPlaylist. Views that are mapped but not
        // passed here, such as the one at slot 1, are not kept as fields.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
