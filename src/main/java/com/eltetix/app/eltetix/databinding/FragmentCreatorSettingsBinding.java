/*
 * Holds ten views of the creator settings layout as final fields that a subclass constructor sets
 * once, after mapping the view tree. It has no variables, only these view references.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreatorSettingsBinding extends ViewDataBinding {
  public final ImageView ivLang;

  public final ImageView ivLogOut;

  public final ImageView ivShareApp;

  public final ImageView ivSupport;

  public final ConstraintLayout rootLayout;

  public final TextView tvAppInfo;

  public final TextView tvLabelLanguages;

  public final TextView tvLabelLogout;

  public final TextView tvLabelShareApp;

  public final TextView tvLabelSupport;

  /**
   * The subclass supplies these arguments in this exact order, with four ImageViews and five
   * TextViews in a row. Keeping the order matters more than the types.
   */
  public FragmentCreatorSettingsBinding(Object _bindingComponent, View _root,
      ImageView ivLang, ImageView ivLogOut, ImageView ivShareApp,
      ImageView ivSupport, ConstraintLayout rootLayout, TextView tvAppInfo,
      TextView tvLabelLanguages, TextView tvLabelLogout, TextView tvLabelShareApp,
      TextView tvLabelSupport) {
    // Tells ViewDataBinding there are 0 observable local fields, so none are watched.
    super(_bindingComponent, _root, 0);
    this.ivLang = ivLang;
    this.ivLogOut = ivLogOut;
    this.ivShareApp = ivShareApp;
    this.ivSupport = ivSupport;
    this.rootLayout = rootLayout;
    this.tvAppInfo = tvAppInfo;
    this.tvLabelLanguages = tvLabelLanguages;
    this.tvLabelLogout = tvLabelLogout;
    this.tvLabelShareApp = tvLabelShareApp;
    this.tvLabelSupport = tvLabelSupport;
  }
}
