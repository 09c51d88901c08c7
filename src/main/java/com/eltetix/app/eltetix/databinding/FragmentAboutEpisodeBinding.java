/*
 * Exposes the about-episode fragment's views as public final fields. These are the app bar, the
 * toolbar and its title, the episode image and name, the host names, the publish date and
 * duration, the about text, a play button, and image views for like, share, add-to-playlist and
 * more actions. The static inflate method has the data binding runtime build the layout with the
 * default component. The runtime's concrete subclass then passes each view to the constructor.
 * Zero observable slots are reserved, so no field of this layout is observed.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAboutEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnPlayEpisode;

  @NonNull
  public final ImageView ivAddToPlaylist;

  @NonNull
  public final ImageView ivEpisodeImage;

  @NonNull
  public final ImageView ivLikedEpisode;

  @NonNull
  public final ImageView ivMoreActions;

  @NonNull
  public final ImageView ivShareEpisode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutEpisode;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvHostNames;

  @NonNull
  public final TextView tvPublishDateDuration;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Each argument is stored unchanged in the field of the same name, so the caller must pass the
   * views of fragment_about_episode in this exact order.
   */
  public FragmentAboutEpisodeBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, MaterialButton btnPlayEpisode, ImageView ivAddToPlaylist,
      ImageView ivEpisodeImage, ImageView ivLikedEpisode, ImageView ivMoreActions,
      ImageView ivShareEpisode, ConstraintLayout rootLayout, Toolbar toolbar, TextView tvAboutEpisode,
      TextView tvEpisodeName, TextView tvHostNames, TextView tvPublishDateDuration,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.btnPlayEpisode = btnPlayEpisode;
    this.ivAddToPlaylist = ivAddToPlaylist;
    this.ivEpisodeImage = ivEpisodeImage;
    this.ivLikedEpisode = ivLikedEpisode;
    this.ivMoreActions = ivMoreActions;
    this.ivShareEpisode = ivShareEpisode;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvAboutEpisode = tvAboutEpisode;
    this.tvEpisodeName = tvEpisodeName;
    this.tvHostNames = tvHostNames;
    this.tvPublishDateDuration = tvPublishDateDuration;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * attachToRoot chooses whether the inflated root is added to root. The result is cast to this
   * type, so the layout must resolve to a subclass of it.
   */
  public static FragmentAboutEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_about_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
