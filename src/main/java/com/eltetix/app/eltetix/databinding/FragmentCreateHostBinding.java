/*
 * Abstract binding base for the create-host layout, holding twelve views as public final fields
 * and a CreateHostViewModel reference. The constructor stores the views a concrete subclass passes
 * in, setViewmodel is left to that subclass, and inflate builds an instance from the layout.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateHostViewModel;

public abstract class FragmentCreateHostBinding extends ViewDataBinding {
  public final MaterialButton btnPublish;

  public final ImageView ivAddTag;

  public final ImageView ivDeleteHostProfilePic;

  public final ImageView ivHostProfilePic;

  public final ProgressBar pbHostProfilePic;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvSelectedTagList;

  public final TextInputLayout tilEmail;

  public final Toolbar toolbar;

  public final TextView tvLabelAddTag;

  public final TextView tvToolbarTitle;

  public final TextView tvUnlisted;

  /**
   * Null until a model is assigned; getViewmodel returns it without any check.
   */
  public CreateHostViewModel mViewmodel;

  /**
   * Three ImageViews and three TextViews sit among the parameters, so reordering same-typed
   * arguments would compile yet store the wrong views.
   */
  public FragmentCreateHostBinding(Object _bindingComponent, View _root,
      MaterialButton btnPublish, ImageView ivAddTag, ImageView ivDeleteHostProfilePic,
      ImageView ivHostProfilePic, ProgressBar pbHostProfilePic, ConstraintLayout rootLayout,
      RecyclerView rvSelectedTagList, TextInputLayout tilEmail, Toolbar toolbar,
      TextView tvLabelAddTag, TextView tvToolbarTitle, TextView tvUnlisted) {
    // Reserves 11 observable-field slots in the base class for change tracking.
    super(_bindingComponent, _root, 11);
    this.btnPublish = btnPublish;
    this.ivAddTag = ivAddTag;
    this.ivDeleteHostProfilePic = ivDeleteHostProfilePic;
    this.ivHostProfilePic = ivHostProfilePic;
    this.pbHostProfilePic = pbHostProfilePic;
    this.rootLayout = rootLayout;
    this.rvSelectedTagList = rvSelectedTagList;
    this.tilEmail = tilEmail;
    this.toolbar = toolbar;
    this.tvLabelAddTag = tvLabelAddTag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnlisted = tvUnlisted;
  }

  public abstract void setViewmodel(CreateHostViewModel viewmodel);

  public CreateHostViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes DataBindingUtil's default component, so binding adapters follow whatever default the
   * app has set.
   */
  public static FragmentCreateHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_create_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
