/*
 * Holds final references to eleven views of one layout: five ImageViews, an AppCompatSeekBar, four
 * TextViews and the root ConstraintLayout. All are set once by the abstract constructor, and
 * PlayAudioBottomSheetBindingImpl locates the views and passes them in field declaration order.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayAudioBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioForward;

  @NonNull
  public final ImageView ivAudioPic;

  @NonNull
  public final ImageView ivAudioPlayPause;

  @NonNull
  public final ImageView ivAudioReplay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar sbAudioProgress;

  @NonNull
  public final TextView tvAudioDescription;

  @NonNull
  public final TextView tvAudioElapsedDuration;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioTotalDuration;

  /**
   * Parameter order follows field names, not the Impl's slot order. For example, ivAudioForward is
   * first but is read from bindings[8], and arguments of the same type placed wrongly would still
   * compile.
   */
  public PlayAudioBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView ivAudioForward, ImageView ivAudioPic, ImageView ivAudioPlayPause,
      ImageView ivAudioReplay, ImageView ivClose, ConstraintLayout rootLayout,
      AppCompatSeekBar sbAudioProgress, TextView tvAudioDescription, TextView tvAudioElapsedDuration,
      TextView tvAudioName, TextView tvAudioTotalDuration) {
    // Zero observed local fields, which matches the Impl's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.ivAudioForward = ivAudioForward;
    this.ivAudioPic = ivAudioPic;
    this.ivAudioPlayPause = ivAudioPlayPause;
    this.ivAudioReplay = ivAudioReplay;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.sbAudioProgress = sbAudioProgress;
    this.tvAudioDescription = tvAudioDescription;
    this.tvAudioElapsedDuration = tvAudioElapsedDuration;
    this.tvAudioName = tvAudioName;
    this.tvAudioTotalDuration = tvAudioTotalDuration;
  }
}
