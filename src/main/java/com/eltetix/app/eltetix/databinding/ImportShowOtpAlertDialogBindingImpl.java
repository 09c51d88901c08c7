/*
 * Fills ImportShowOtpAlertDialogBinding from an inflated OTP dialog. mapBindings collects the four
 * ids in sViewsWithIds plus the CardView root into five slots. The two buttons and the edit text
 * become base-class fields, while the text input layout and the root card stay as locals. After
 * tagging, invalidateAll sets the dirty flag; executeBindings clears it without binding anything.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltetix.app.eltetix.R;

public final class ImportShowOtpAlertDialogBindingImpl extends ImportShowOtpAlertDialogBinding {

  /**
   * The text input layout sits at slot 1 and its edit text at slot 2. The buttons take slots 3 and
   * 4, so with the root the array needs 5 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.til_enter_otp, 1);
    sViewsWithIds.put(R.id.et_enter_otp, 2);
    sViewsWithIds.put(R.id.btn_try_again, 3);
    sViewsWithIds.put(R.id.btn_validate_otp, 4);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImportShowOtpAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ImportShowOtpAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: try-again (slot 3), validate (slot 4), then
    // the edit text (slot 2).
    super(bindingComponent, root, (MaterialButton) bindings[3]
      , (MaterialButton) bindings[4]
      , (TextInputEditText) bindings[2]
      );
    // The input layout is cast only to check its type; it is not kept.
    TextInputLayout tilEnterOtp = (TextInputLayout) bindings[1];
    CardView cvShowOtp = (CardView) bindings[0];
    // Clearing the root card's tag happens before this binding is stored under R.id.dataBinding on
    // the root.
    cvShowOtp.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
