/*
 * Declares the binding type for the upgrade-to-pro layout, whose only exposed view is the pro plan
 * card. inflate loads R.layout.fragment_upgrade_to_pro through inflateInternal with
 * DataBindingUtil's default component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltetix.app.eltetix.R;

public abstract class FragmentUpgradeToProBinding extends ViewDataBinding {

  public final CardView cvProPlan;

  public FragmentUpgradeToProBinding(final Object bindingComponent, final View root, final CardView cvProPlan) {

    // Passing 0 means no observable fields are tracked, which is why subclasses can ignore field
    // changes.
    super(bindingComponent, root, 0);
    this.cvProPlan = cvProPlan;
  }

  public static FragmentUpgradeToProBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_upgrade_to_pro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
