/*
 * Exposes the brand logo image and brand name text of a sponsor row as final fields set once here;
 * the zero passed upward means the base binding watches no observable fields.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEltetixSponsorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final TextView tvBrandName;

  public ItemEltetixSponsorBinding(Object _bindingComponent, View _root,
      ImageView ivBrandLogo, TextView tvBrandName) {
    super(_bindingComponent, _root, 0);
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandName = tvBrandName;
  }
}
