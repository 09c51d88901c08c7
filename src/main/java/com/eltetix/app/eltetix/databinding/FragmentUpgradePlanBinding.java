/*
 * Declares the binding type for the upgrade-plan layout, which exposes only its toolbar. inflate
 * loads R.layout.fragment_upgrade_plan through inflateInternal, using DataBindingUtil's default
 * component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentUpgradePlanBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public FragmentUpgradePlanBinding(final Object bindingComponent, final View root, final Toolbar toolbar) {

    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
  }

  public static FragmentUpgradePlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_upgrade_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
