/*
 * Holds final references to two LinearLayouts and the root ConstraintLayout of one layout,
 * supplied by a subclass after it walks the inflated hierarchy. Keeping the root as a typed field
 * lets callers use ConstraintLayout methods on it without casting the base class's root view.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AudioPickerBottomSheetBinding extends ViewDataBinding {
  public final LinearLayout llSelectFromPhoneStorage;

  public final LinearLayout llSelectFromSochRecorderFolder;

  public final ConstraintLayout rootLayout;

  public AudioPickerBottomSheetBinding(Object _bindingComponent, View _root,
      LinearLayout llSelectFromPhoneStorage,
      LinearLayout llSelectFromSochRecorderFolder, ConstraintLayout rootLayout) {
    // this layout observes no fields
    super(_bindingComponent, _root, 0);
    this.llSelectFromPhoneStorage = llSelectFromPhoneStorage;
    this.llSelectFromSochRecorderFolder = llSelectFromSochRecorderFolder;
    this.rootLayout = rootLayout;
  }
}
