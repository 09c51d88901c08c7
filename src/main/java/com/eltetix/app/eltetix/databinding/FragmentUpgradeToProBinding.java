package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the pro-plan card. The 0 means no observable fields are tracked.
 */
public abstract class FragmentUpgradeToProBinding extends ViewDataBinding {

  public final CardView cvProPlan;

  public FragmentUpgradeToProBinding(final Object bindingComponent, final View root, final CardView cvProPlan) {

    super(bindingComponent, root, 0);
    this.cvProPlan = cvProPlan;
  }
}
