/*
 * Holds typed, final references to five views of one layout: an image view, three text views and
 * the root ConstraintLayout. A subclass finds these views in the inflated hierarchy and passes
 * them to the constructor, which only stores them.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBottomSheetBinding extends ViewDataBinding {
  public final ImageView ivEpisodeImage;

  public final ConstraintLayout rootLayout;

  public final TextView tvAbout;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * The fields are assigned only here, so each reference stays fixed for the life of the binding.
   */
  public AboutBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView ivEpisodeImage, ConstraintLayout rootLayout, TextView tvAbout, TextView tvSubtitle,
      TextView tvTitle) {
    // this layout observes no fields
    super(_bindingComponent, _root, 0);
    this.ivEpisodeImage = ivEpisodeImage;
    this.rootLayout = rootLayout;
    this.tvAbout = tvAbout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
