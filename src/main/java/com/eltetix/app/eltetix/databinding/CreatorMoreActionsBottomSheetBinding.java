/*
 * Holds the creator more-actions bottom sheet's root layout and its edit, delete, play-trailer and
 * play-intro text views, which the concrete subclass fills from the inflated layout. Zero
 * observable slots are passed to the parent because nothing is observed.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CreatorMoreActionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPlayIntro;

  @NonNull
  public final TextView tvPlayTrailer;

  public CreatorMoreActionsBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView tvDelete, TextView tvEdit,
      TextView tvPlayIntro, TextView tvPlayTrailer) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPlayIntro = tvPlayIntro;
    this.tvPlayTrailer = tvPlayTrailer;
  }
}
