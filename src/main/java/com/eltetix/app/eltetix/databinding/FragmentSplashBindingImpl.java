/*
 * Binds the splash layout, which has one view with an id and nothing to observe. mDirtyFlags only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.eltetix.app.eltetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;

public final class FragmentSplashBindingImpl extends FragmentSplashBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1l;

  static {
    sViewsWithIds = new SparseIntArray();
    // The version TextView takes slot 1 and the root slot 0, which is why mapBindings is asked for
    // 2 slots.
    sViewsWithIds.put(R.id.tv_app_version, 1);
  }

  public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding after the ConstraintLayout's layout tag was cleared above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used; any non-zero value keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because there are no local field ids, so every change report returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
