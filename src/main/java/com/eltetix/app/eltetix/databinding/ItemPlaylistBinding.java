/*
 * Holds typed references to the views of a playlist row: the item container, the playlist image
 * with its initials text, the title and subtitle, and the edit, delete and menu icons. The
 * constructor assigns each final field once, in the order of its parameters. It passes zero
 * observable fields to the base class, so no change to a data object triggers a rebind.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDeletePlaylist;

  @NonNull
  public final ImageView ivEditPlaylist;

  @NonNull
  public final ImageView ivMenuPlaylist;

  @NonNull
  public final ImageView ivPlaylistImage;

  @NonNull
  public final TextView tvPlaylistInitials;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemPlaylistBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, ImageView ivDeletePlaylist, ImageView ivEditPlaylist,
      ImageView ivMenuPlaylist, ImageView ivPlaylistImage, TextView tvPlaylistInitials,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivDeletePlaylist = ivDeletePlaylist;
    this.ivEditPlaylist = ivEditPlaylist;
    this.ivMenuPlaylist = ivMenuPlaylist;
    this.ivPlaylistImage = ivPlaylistImage;
    this.tvPlaylistInitials = tvPlaylistInitials;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
