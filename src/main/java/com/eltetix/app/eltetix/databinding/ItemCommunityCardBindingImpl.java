/*
 * Builds an ItemCommunityCardBinding from an inflated community card. mapBindings returns two
 * slots: the root container at 0 and the name text at 1, found through the single id entry. The
 * constructor stores both in the base class, clears the container's tag, registers itself on the
 * root and calls invalidateAll. The layout has no variables, so executeBindings only resets the
 * dirty flag.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class ItemCommunityCardBindingImpl extends ItemCommunityCardBinding {

  /**
   * Only the name view needs an id entry; the root fills slot 0 on its own, so the array has 2
   * slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 1);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCommunityCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ItemCommunityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root container at slot 0 doubles as clCommunityContainer.
    super(bindingComponent, root,  (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // The container is the root, so this clears the root's own tag.
    this.clCommunityContainer.setTag(null);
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
