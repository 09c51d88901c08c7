/*
 * Declares the binding type for the OTP dialog layout. It exposes the try-again button, the
 * validate button and the OTP text field.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ImportShowOtpAlertDialogBinding extends ViewDataBinding {

  public final MaterialButton btnTryAgain;

  public final MaterialButton btnValidateOtp;

  public final TextInputEditText etEnterOtp;

  public ImportShowOtpAlertDialogBinding(final Object bindingComponent, final View root, final MaterialButton btnTryAgain, final MaterialButton btnValidateOtp, final TextInputEditText etEnterOtp) {

    // The 0 means the binding tracks no observable fields.
    super(bindingComponent, root, 0);
    this.btnTryAgain = btnTryAgain;
    this.btnValidateOtp = btnValidateOtp;
    this.etEnterOtp = etEnterOtp;
  }
}
