/*
 * Holds the views of the fragment_creator_profile layout as final fields, set once by a subclass
 * constructor after the view tree is mapped. The static inflate method builds that tree and
 * returns the binding. No variables are declared, so the view fields are all a caller gets from
 * it.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentCreatorProfileBinding extends ViewDataBinding {
  public final ImageView ivEdit;

  public final ImageView ivProfilePic;

  public final Toolbar toolbar;

  public final TextView tvEmail;

  public final TextView tvFullName;

  public final TextView tvLanguage;

  public final TextView tvPhoneNo;

  public final TextView tvUserNameInitials;

  /**
   * The subclass passes these arguments positionally, and five of them are TextViews. Reordering
   * parameters without changing the caller would silently attach the wrong views to fields.
   */
  public FragmentCreatorProfileBinding(Object _bindingComponent, View _root,
      ImageView ivEdit, ImageView ivProfilePic, Toolbar toolbar, TextView tvEmail,
      TextView tvFullName, TextView tvLanguage, TextView tvPhoneNo,
      TextView tvUserNameInitials) {
    // 0 observable local fields, so ViewDataBinding sets up no change listeners.
    super(_bindingComponent, _root, 0);
    this.ivEdit = ivEdit;
    this.ivProfilePic = ivProfilePic;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLanguage = tvLanguage;
    this.tvPhoneNo = tvPhoneNo;
    this.tvUserNameInitials = tvUserNameInitials;
  }

  /**
   * Inflates fragment_creator_profile with the default binding component. attachToRoot decides
   * whether the new tree is added to root or root only lends layout parameters.
   */
  public static FragmentCreatorProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_creator_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
