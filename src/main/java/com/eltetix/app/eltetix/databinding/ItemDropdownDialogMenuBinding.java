/*
 * Declares a dropdown menu row with a checkbox, a radio button and two bindable values: a title
 * string and a multi-selection flag. The setters are abstract, so the concrete binding can store
 * each value, mark it dirty and queue a rebind. The getters here only return the stored fields,
 * which stay null and false until set.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemDropdownDialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialRadioButton radioButton;

  public String mDropDownTitle;

  public boolean mMultiSelectionProp;

  public ItemDropdownDialogMenuBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkbox, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, 0);
    this.checkbox = checkbox;
    this.radioButton = radioButton;
  }

  public abstract void setDropDownTitle(@Nullable String dropDownTitle);

  @Nullable
  public String getDropDownTitle() {
    return mDropDownTitle;
  }

  public abstract void setMultiSelectionProp(boolean multiSelectionProp);

  public boolean getMultiSelectionProp() {
    return mMultiSelectionProp;
  }
}
