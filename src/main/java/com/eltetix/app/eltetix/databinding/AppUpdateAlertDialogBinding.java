/*
 * Holds final references to the two MaterialButtons of one layout, passed in by a subclass that
 * finds them in the inflated view hierarchy. The root is reachable only through the base class.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AppUpdateAlertDialogBinding extends ViewDataBinding {
  public final MaterialButton btnDownload;

  public final MaterialButton btnNotNow;

  public AppUpdateAlertDialogBinding(Object _bindingComponent, View _root,
      MaterialButton btnDownload, MaterialButton btnNotNow) {
    // this layout observes no fields
    super(_bindingComponent, _root, 0);
    this.btnDownload = btnDownload;
    this.btnNotNow = btnNotNow;
  }
}
