/*
 * Binds the multi-selection menu item layout. Here the checkbox carries a binding expression, so
 * executeBindings does real work. Because there is no id table, mapBindings fills its two slots
 * from the tagged views: the container at 0 and the checkbox at 1. invalidateAll sets bit 0x2. The
 * next executeBindings pass takes a snapshot of the flags, clears them, and, when either of the
 * two low bits is set, passes null as the checkbox text through TextViewBindingAdapter.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltetix.app.eltetix.R;

public final class ItemDialogMenuMultiSelectionBindingImpl extends ItemDialogMenuMultiSelectionBinding {

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDialogMenuMultiSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Passing null instead of an id table means only tagged views are placed, which gives the
    // array size of 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemDialogMenuMultiSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialCheckBox) bindings[1]
      );
    // The checkbox's tag is cleared as well as the root's, since both were tagged for binding.
    this.checkbox.setTag(null);
    ConstraintLayout clItemContainer = (ConstraintLayout) bindings[0];
    clItemContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so the check below runs on a snapshot. Any
    // invalidation that arrives afterwards sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Worked case: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 = 0x2, so setText runs.
    // After a pass the flags are 0, so a later pass skips it until something sets a bit again.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.checkbox, null);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask that executeBindings checks, so an invalidation always
      // re-applies the checkbox text.
      mDirtyFlags = 0x2L;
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
}
