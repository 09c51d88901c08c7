/*
 * Exposes the edit-audio-name bottom sheet's root layout, name input, and save and cancel buttons
 * as fields. The concrete subclass supplies the inflated views. Zero observable slots are reserved
 * because nothing is observed.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditAudioNameBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etAudioName;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments map one to one onto the fields of the same name.
   */
  public EditAudioNameBottomSheetBinding(Object _bindingComponent, View _root,
      MaterialButton btnCancel, MaterialButton btnSave, TextInputEditText etAudioName,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAudioName = etAudioName;
    this.rootLayout = rootLayout;
  }
}
