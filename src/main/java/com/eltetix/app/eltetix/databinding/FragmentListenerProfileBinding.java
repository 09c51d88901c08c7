/*
 * Holds typed references to the nine views of fragment_listener_profile: the toolbar, the profile
 * and edit images, and text views for the name, initials, email, phone, language and delete
 * action. It binds no variables and observes nothing. inflate passes the layout id and the default
 * component to the base class, which creates the subclass that fills these fields through the
 * constructor.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentListenerProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvUserNameInitials;

  public FragmentListenerProfileBinding(Object _bindingComponent, View _root,
      ImageView ivEdit, ImageView ivProfilePic, Toolbar toolbar,
      TextView tvDelete, TextView tvEmail, TextView tvFullName, TextView tvLanguage,
      TextView tvPhoneNo, TextView tvUserNameInitials) {
    // Zero observed field slots, since this binding declares no variable or watched value.
    super(_bindingComponent, _root, 0);
    this.ivEdit = ivEdit;
    this.ivProfilePic = ivProfilePic;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLanguage = tvLanguage;
    this.tvPhoneNo = tvPhoneNo;
    this.tvUserNameInitials = tvUserNameInitials;
  }

  public static FragmentListenerProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, as with LayoutInflater.
    return inflateInternal(inflater, R.layout.fragment_listener_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
