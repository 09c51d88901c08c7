package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the toolbar. The 0 passed up means no observable fields are tracked.
 */
public abstract class FragmentUpgradePlanBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public FragmentUpgradePlanBinding(final Object bindingComponent, final View root, final Toolbar toolbar) {

    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
  }
}
