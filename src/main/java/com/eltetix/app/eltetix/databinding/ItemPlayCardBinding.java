/*
 * Gives a play card row typed access to its container layout, card image, play-episode icon, and
 * title and subtitle texts; each is final and assigned once in the constructor.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlayCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPlayEpisode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemPlayCardBinding(Object _bindingComponent, View _root,
      ConstraintLayout clCard, ImageView ivCard, ImageView ivPlayEpisode, TextView tvSubtitle,
      TextView tvTitle) {
    // Zero local fields means the base class watches no observables for this card, so only
    // callers' direct view updates change what it shows.
    super(_bindingComponent, _root, 0);
    this.clCard = clCard;
    this.ivCard = ivCard;
    this.ivPlayEpisode = ivPlayEpisode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
