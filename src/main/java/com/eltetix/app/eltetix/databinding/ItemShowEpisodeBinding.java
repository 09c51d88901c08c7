/*
 * Gives an episode row typed access to its container, its episode image, its favorite and
 * more-actions icons, and its title, description and tvCreatedDateDuration texts.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShowEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivEpisodeImage;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMoreActions;

  @NonNull
  public final TextView tvCreatedDateDuration;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemShowEpisodeBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, ImageView ivEpisodeImage, ImageView ivFavorite,
      ImageView ivMoreActions, TextView tvCreatedDateDuration, TextView tvDescription,
      TextView tvTitle) {
    // The zero passed here means the base class sets up no observable field listeners, so only
    // direct view updates by callers change what is shown.
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivEpisodeImage = ivEpisodeImage;
    this.ivFavorite = ivFavorite;
    this.ivMoreActions = ivMoreActions;
    this.tvCreatedDateDuration = tvCreatedDateDuration;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
