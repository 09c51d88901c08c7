/*
 * Holds a typed reference to the root ConstraintLayout of a label row, so callers reach that
 * container through the binding instead of searching by id.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEltetixLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  public ItemEltetixLabelBinding(Object _bindingComponent, View _root,
      ConstraintLayout clMain) {
    super(_bindingComponent, _root, 0);
    this.clMain = clMain;
  }
}
