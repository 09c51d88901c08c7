/*
 * Holds final references to seven views of one layout: two MaterialButtons, an image view, a
 * progress bar, two RecyclerViews and a text input field. A subclass finds them in the inflated
 * hierarchy and passes them to the constructor in declared order. Because two arguments share the
 * MaterialButton type and two share the RecyclerView type, swapping either pair at the call site
 * would compile but wire the wrong views.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddSelectTagBottomSheetBinding extends ViewDataBinding {
  public final MaterialButton btnApply;

  public final MaterialButton btnCancel;

  public final ImageView ivAddTag;

  public final ProgressBar pbLoading;

  public final RecyclerView rvSelectedTag;

  public final RecyclerView rvTags;

  public final TextInputEditText searchViewAddSearchTag;

  public AddSelectTagBottomSheetBinding(Object _bindingComponent, View _root,
      MaterialButton btnApply, MaterialButton btnCancel, ImageView ivAddTag,
      ProgressBar pbLoading, RecyclerView rvSelectedTag, RecyclerView rvTags,
      TextInputEditText searchViewAddSearchTag) {
    // this layout observes no fields
    super(_bindingComponent, _root, 0);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.ivAddTag = ivAddTag;
    this.pbLoading = pbLoading;
    this.rvSelectedTag = rvSelectedTag;
    this.rvTags = rvTags;
    this.searchViewAddSearchTag = searchViewAddSearchTag;
  }
}
