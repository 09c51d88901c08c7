/*
 * Declares the binding type for a multi-selection menu item, exposing its checkbox.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemDialogMenuMultiSelectionBinding extends ViewDataBinding {

  public final MaterialCheckBox checkbox;

  public ItemDialogMenuMultiSelectionBinding(final Object bindingComponent, final View root, final MaterialCheckBox checkbox) {

    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.checkbox = checkbox;
  }
}
