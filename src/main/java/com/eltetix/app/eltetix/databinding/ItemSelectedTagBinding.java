/*
 * Exposes the remove icon and tag name text of a selected-tag row as final fields set once in the
 * constructor, with zero watched observables passed to the base binding.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoveTag;

  @NonNull
  public final TextView tvTagName;

  public ItemSelectedTagBinding(Object _bindingComponent, View _root,
      ImageView ivRemoveTag, TextView tvTagName) {
    super(_bindingComponent, _root, 0);
    this.ivRemoveTag = ivRemoveTag;
    this.tvTagName = tvTagName;
  }
}
