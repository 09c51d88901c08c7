/*
 * Holds typed, final references to a notification row's views: the itemRootView card, the
 * ivNotificationImage image and the tvNotificationTitle and tvNotificationBody texts. A concrete
 * subclass finds them and passes them in once, and the fields carry no state of their own.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemRootView;

  @NonNull
  public final ImageView ivNotificationImage;

  @NonNull
  public final TextView tvNotificationBody;

  @NonNull
  public final TextView tvNotificationTitle;

  public ItemNotificationBinding(Object _bindingComponent, View _root,
      CardView itemRootView, ImageView ivNotificationImage, TextView tvNotificationBody,
      TextView tvNotificationTitle) {
    super(_bindingComponent, _root, 0);
    this.itemRootView = itemRootView;
    this.ivNotificationImage = ivNotificationImage;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTitle = tvNotificationTitle;
  }
}
