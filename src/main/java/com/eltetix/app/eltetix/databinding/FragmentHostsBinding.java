/*
 * Holds typed references to the fragment_hosts views, including the binding of an included layout,
 * and binds no variables. inflate passes the layout id to the base class, which creates the
 * subclass that fills these fields through the constructor.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentHostsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHostList;

  @NonNull
  public final FloatingActionButton fabAddHost;

  /**
   * This is a nested binding rather than a view, and the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutGetStartedProBinding layoutGetStarted;

  @NonNull
  public final LinearLayout llAddHost;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHostList;

  public FragmentHostsBinding(Object _bindingComponent, View _root,
      ConstraintLayout clHostList, FloatingActionButton fabAddHost,
      LayoutGetStartedProBinding layoutGetStarted, LinearLayout llAddHost,
      ConstraintLayout rootLayout, RecyclerView rvHostList) {
    // One observed slot is reserved. The subclass uses slot 0 for the included layoutGetStarted
    // binding.
    super(_bindingComponent, _root, 1);
    this.clHostList = clHostList;
    this.fabAddHost = fabAddHost;
    this.layoutGetStarted = layoutGetStarted;
    this.llAddHost = llAddHost;
    this.rootLayout = rootLayout;
    this.rvHostList = rvHostList;
  }

  public static FragmentHostsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root.
    return inflateInternal(inflater, R.layout.fragment_hosts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
