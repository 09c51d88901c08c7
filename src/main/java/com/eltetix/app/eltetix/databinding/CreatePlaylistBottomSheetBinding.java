/*
 * Exposes the views of the create-playlist bottom sheet as public final fields: the apply and
 * cancel buttons, the cover image and its delete icon, a progress bar, the title and description
 * inputs, and the toolbar with its title. The static inflate method asks the data binding runtime
 * to build the layout with the default component. The runtime returns the concrete subclass, which
 * passes the inflated views up to this constructor. Passing 2 to the parent reserves two local
 * observable slots, which the subclass uses for the checked state of two radio buttons.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CreatePlaylistBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView ivDeletePlaylistCover;

  @NonNull
  public final ImageView ivPlaylistCover;

  @NonNull
  public final ProgressBar pbEpisodeCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText tieDesc;

  @NonNull
  public final TextInputEditText tieTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Each argument is stored unchanged in the field of the same name, so the views must come from
   * create_playlist_bottom_sheet in this argument order.
   */
  public CreatePlaylistBottomSheetBinding(Object _bindingComponent, View _root,
      MaterialButton btnApply, MaterialButton btnCancel, ImageView ivDeletePlaylistCover,
      ImageView ivPlaylistCover, ProgressBar pbEpisodeCover, ConstraintLayout rootLayout,
      TextInputEditText tieDesc, TextInputEditText tieTitle, Toolbar toolbar,
      TextView tvToolbarTitle) {
    // two observed live data fields
    super(_bindingComponent, _root, 2);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.ivDeletePlaylistCover = ivDeletePlaylistCover;
    this.ivPlaylistCover = ivPlaylistCover;
    this.pbEpisodeCover = pbEpisodeCover;
    this.rootLayout = rootLayout;
    this.tieDesc = tieDesc;
    this.tieTitle = tieTitle;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. The result is cast to this
   * type.
   */
  public static CreatePlaylistBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.create_playlist_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
