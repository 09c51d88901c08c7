/*
 * Declares the binding type for the image-picker bottom sheet. It exposes the take-photo row, the
 * select-from-gallery row and the root ConstraintLayout as fields.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePickerBottomSheetBinding extends ViewDataBinding {

  public final LinearLayout llSelectFromGallery;

  public final LinearLayout llTakePhoto;

  /**
   * Holds the root view of the sheet, which the implementation also uses to clear the root's tag.
   */
  public final ConstraintLayout rootLayout;

  public ImagePickerBottomSheetBinding(final Object bindingComponent, final View root, final LinearLayout llSelectFromGallery, final LinearLayout llTakePhoto, final ConstraintLayout rootLayout) {

    // No observable fields are tracked, as the 0 states.
    super(bindingComponent, root, 0);
    this.llSelectFromGallery = llSelectFromGallery;
    this.llTakePhoto = llTakePhoto;
    this.rootLayout = rootLayout;
  }
}
