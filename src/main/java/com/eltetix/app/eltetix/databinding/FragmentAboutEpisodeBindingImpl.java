/*
 * Binds the about-episode layout to typed view fields without binding any data to them. The public
 * constructor has mapBindings walk the view tree into a 17-slot array, using sViewsWithIds to
 * choose each view's slot. The private constructor then casts chosen slots into the parent's
 * fields, tags the root with this binding and calls invalidateAll. The only shared state is
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eltetix.app.eltetix.R;

public final class FragmentAboutEpisodeBindingImpl extends FragmentAboutEpisodeBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * highest slot, 16, sets the array size of 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.iv_episode_image, 3);
        sViewsWithIds.put(R.id.tv_episode_name, 4);
        sViewsWithIds.put(R.id.tv_host_names, 5);
        sViewsWithIds.put(R.id.tv_publish_date_duration, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(R.id.iv_more_actions, 9);
        sViewsWithIds.put(R.id.nsv_show_episodes, 10);
        sViewsWithIds.put(R.id.root_layout, 11);
        sViewsWithIds.put(R.id.btn_play_episode, 12);
        sViewsWithIds.put(R.id.iv_share_episode, 13);
        sViewsWithIds.put(R.id.iv_add_to_playlist, 14);
        sViewsWithIds.put(R.id.iv_liked_episode, 15);
        sViewsWithIds.put(R.id.tv_about_episode, 16);
    }

    public FragmentAboutEpisodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 17 must stay one above the highest slot in sViewsWithIds, or mapBindings has no
        // room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction throws ClassCastException;
     * the argument order must match the parent constructor's parameters.
     */
    private FragmentAboutEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super returns, so mDirtyFlags is all ones here; this call
        // then sets it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Called from the constructor and by callers that want a rebind; hasPendingBindings then
     * reports true until executeBindings runs.
     */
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

    /**
     * The layout declares no variables, so any id is accepted and ignored, and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; no view values are set, so rebinding has no visible effect.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
