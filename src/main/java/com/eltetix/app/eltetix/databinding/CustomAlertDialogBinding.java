/*
 * Exposes the custom alert dialog's title text and its yes and no buttons as fields. The parent
 * gets zero observable slots because the layout observes no data.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;

public abstract class CustomAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView tvDialogTitle;

  public CustomAlertDialogBinding(Object _bindingComponent, View _root,
      MaterialButton btnNo, MaterialButton btnYes, TextView tvDialogTitle) {
    super(_bindingComponent, _root, 0);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must therefore add the returned
   * root view to a window or parent itself.
   */
  public static CustomAlertDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.custom_alert_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
