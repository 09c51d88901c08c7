/*
 * Holds final references to a toolbar, two text views and two image views from one layout. The
 * drawer binding embeds this binding as an included layout, so an instance can live inside another
 * ViewDataBinding rather than only on its own.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarMainBinding extends ViewDataBinding {
  public final ImageView ivSwitchToListener;

  public final ImageView ivUserPic;

  public final Toolbar toolbar;

  public final TextView tvToolbarTitle;

  public final TextView tvUserNameInitials;

  public AppBarMainBinding(Object _bindingComponent, View _root,
      ImageView ivSwitchToListener, ImageView ivUserPic, Toolbar toolbar, TextView tvToolbarTitle,
      TextView tvUserNameInitials) {
    // this layout observes no fields
    super(_bindingComponent, _root, 0);
    this.ivSwitchToListener = ivSwitchToListener;
    this.ivUserPic = ivUserPic;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserNameInitials = tvUserNameInitials;
  }
}
