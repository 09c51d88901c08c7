/*
 * Holds typed, final references to the views of an offline playlist card: the recordItemRootView
 * card, the clCard layout, the ivEpisodeImage and ivDelete images, and the tvShowName and
 * tvEpisodeName texts. A concrete subclass finds them in the inflated layout and passes them in
 * once, and the fields carry no data of their own.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOfflinePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEpisodeImage;

  @NonNull
  public final CardView recordItemRootView;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvShowName;

  public ItemOfflinePlaylistBinding(Object _bindingComponent, View _root,
      ConstraintLayout clCard, ImageView ivDelete, ImageView ivEpisodeImage,
      CardView recordItemRootView, TextView tvEpisodeName, TextView tvShowName) {
    super(_bindingComponent, _root, 0);
    this.clCard = clCard;
    this.ivDelete = ivDelete;
    this.ivEpisodeImage = ivEpisodeImage;
    this.recordItemRootView = recordItemRootView;
    this.tvEpisodeName = tvEpisodeName;
    this.tvShowName = tvShowName;
  }
}
