/*
 * Builds an ImagePickerBottomSheetBinding from an inflated bottom-sheet view. mapBindings fills
 * three slots: the root at 0 and the two option rows at 1 and 2, found by their ids. After the
 * fields are set, the root is tagged with this binding and invalidateAll marks it dirty. With no
 * variables in the layout, executeBindings only clears that mark.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class ImagePickerBottomSheetBindingImpl extends ImagePickerBottomSheetBinding {

  /**
   * Only the two option rows need entries. The root reaches slot 0 without one, which gives the
   * array size of 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_take_photo, 1);
    sViewsWithIds.put(R.id.ll_select_from_gallery, 2);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImagePickerBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ImagePickerBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The gallery row (slot 2) comes before the photo row (slot 1) because this follows the base
    // constructor's parameter order.
    super(bindingComponent, root, (LinearLayout) bindings[2]
      , (LinearLayout) bindings[1]
      , (ConstraintLayout) bindings[0]
      );
    // The root's tag is cleared by way of the field the base class just stored.
    this.rootLayout.setTag(null);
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
