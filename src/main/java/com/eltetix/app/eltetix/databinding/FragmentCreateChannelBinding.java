/*
 * Abstract binding base for the create-channel layout: it holds final references to nine views and
 * a CreateChannelViewModel, and inflates the layout with the library's default binding component.
 * A concrete subclass supplies the views to the constructor and implements setViewmodel.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateChannelViewModel;

public abstract class FragmentCreateChannelBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, assigned once in the constructor.
   */
  public final MaterialButton btnDraft;

  public final MaterialButton btnPublish;

  public final ImageView ivAddTag;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvSelectedTagList;

  public final Toolbar toolbar;

  public final TextView tvLabelAddTag;

  public final TextView tvToolbarTitle;

  public final TextView tvUnlisted;

  /**
   * Null until a model is assigned; getViewmodel returns it without any check.
   */
  public CreateChannelViewModel mViewmodel;

  public FragmentCreateChannelBinding(Object _bindingComponent, View _root,
      MaterialButton btnDraft, MaterialButton btnPublish, ImageView ivAddTag,
      ConstraintLayout rootLayout, RecyclerView rvSelectedTagList, Toolbar toolbar,
      TextView tvLabelAddTag, TextView tvToolbarTitle, TextView tvUnlisted) {
    // The third argument reserves 5 observable-field slots in the base class for change tracking.
    super(_bindingComponent, _root, 5);
    this.btnDraft = btnDraft;
    this.btnPublish = btnPublish;
    this.ivAddTag = ivAddTag;
    this.rootLayout = rootLayout;
    this.rvSelectedTagList = rvSelectedTagList;
    this.toolbar = toolbar;
    this.tvLabelAddTag = tvLabelAddTag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnlisted = tvUnlisted;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setViewmodel(CreateChannelViewModel viewmodel);

  public CreateChannelViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  public static FragmentCreateChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_create_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
