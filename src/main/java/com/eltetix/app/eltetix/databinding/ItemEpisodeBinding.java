/*
 * Holds typed, final references to an episode row's views: the clItem container, the ivPlayAudio
 * image and the tvName and tvSrNo text views. A concrete subclass finds them and passes them in
 * once, and the fields carry no data of their own.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSrNo;

  public ItemEpisodeBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, ImageView ivPlayAudio, TextView tvName, TextView tvSrNo) {
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivPlayAudio = ivPlayAudio;
    this.tvName = tvName;
    this.tvSrNo = tvSrNo;
  }
}
