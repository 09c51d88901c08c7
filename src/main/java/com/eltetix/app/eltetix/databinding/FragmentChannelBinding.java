/*
 * Declares the typed view fields for the channel list screen and provides inflate to create it
 * from R.layout.fragment_channel. One field is itself a binding for the included
 * layout_get_started_pro layout, so that nested binding is reached through this one. Concrete
 * subclasses supply the views and handle the rebinding.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentChannelBinding extends ViewDataBinding {
  public final ConstraintLayout clChannelList;

  public final FloatingActionButton fabAddChannel;

  public final LayoutGetStartedProBinding layoutGetStarted;

  public final LinearLayout llAddChannel;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvChannelList;

  public FragmentChannelBinding(Object _bindingComponent, View _root,
      ConstraintLayout clChannelList, FloatingActionButton fabAddChannel,
      LayoutGetStartedProBinding layoutGetStarted, LinearLayout llAddChannel,
      ConstraintLayout rootLayout, RecyclerView rvChannelList) {
    // Reserves one observable slot. The subclass uses slot 0 to hear about changes from the nested
    // layoutGetStarted binding.
    super(_bindingComponent, _root, 1);
    this.clChannelList = clChannelList;
    this.fabAddChannel = fabAddChannel;
    this.layoutGetStarted = layoutGetStarted;
    this.llAddChannel = llAddChannel;
    this.rootLayout = rootLayout;
    this.rvChannelList = rvChannelList;
  }

  public static FragmentChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component, and attaches to root only when attachToRoot is
    // true.
    return inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
