/*
 * Declares the typed fields for the communities screen: a filter floating button, the root layout,
 * a RecyclerView and a nested toolbar binding from an included layout. inflate builds the screen
 * from R.layout.fragment_communities.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCommunitiesBinding extends ViewDataBinding {
  public final FloatingActionButton fabFilterCommunities;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvCommunities;

  public final LayoutListenerDashboardToolbarBinding toolbar;

  public FragmentCommunitiesBinding(Object _bindingComponent, View _root,
      FloatingActionButton fabFilterCommunities, ConstraintLayout rootLayout,
      RecyclerView rvCommunities, LayoutListenerDashboardToolbarBinding toolbar) {
    // Reserves one observable slot, matching the single nested toolbar binding.
    super(_bindingComponent, _root, 1);
    this.fabFilterCommunities = fabFilterCommunities;
    this.rootLayout = rootLayout;
    this.rvCommunities = rvCommunities;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default binding component. Whether the view is attached depends on
   * attachToRoot.
   */
  public static FragmentCommunitiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_communities, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
