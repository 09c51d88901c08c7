/*
 * Base binding for the live broadcast listener layout. It exposes eleven of the layout's views as
 * public final fields, including an ExoPlayer PlayerView and the root ConstraintLayout, and
 * inflates the layout with the default binding component. The 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentLiveBroadcastListenerBinding extends ViewDataBinding {

    public final CardView cvImageview;
    public final ImageView ivAudioPic;
    public final ImageView ivAudioPlayPause;
    public final ImageView ivClose;
    public final ImageView ivDisLike;
    public final ImageView ivLike;
    public final ImageView ivShare;
    public final PlayerView playerView;
    /**
     * The root view itself, so callers can reach the layout container without casting the result
     * of getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvAudioDescription;
    public final TextView tvAudioName;
    public FragmentLiveBroadcastListenerBinding(Object _bindingComponent, View _root, CardView cvImageview, ImageView ivAudioPic, ImageView ivAudioPlayPause, ImageView ivClose, ImageView ivDisLike, ImageView ivLike, ImageView ivShare, PlayerView playerView, ConstraintLayout rootLayout, TextView tvAudioDescription, TextView tvAudioName) {
        super(_bindingComponent, _root, 0);
        this.cvImageview = cvImageview;
        this.ivAudioPic = ivAudioPic;
        this.ivAudioPlayPause = ivAudioPlayPause;
        this.ivClose = ivClose;
        this.ivDisLike = ivDisLike;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.playerView = playerView;
        this.rootLayout = rootLayout;
        this.tvAudioDescription = tvAudioDescription;
        this.tvAudioName = tvAudioName;
    }

    /**
     * When root is null, attachToRoot must be false. Otherwise the inflated view is added to root
     * and takes its layout parameters from it.
     */
    public static FragmentLiveBroadcastListenerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_live_broadcast_listener, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
