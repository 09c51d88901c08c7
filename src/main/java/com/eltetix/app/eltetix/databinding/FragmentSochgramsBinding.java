/*
 * Holds typed references to the views of the sochgrams fragment layout: a ConstraintLayout root,
 * two RecyclerViews, and nested bindings for the included toolbar and empty-list layouts.
 * FragmentSochgramsBindingImpl below fills these fields from the mapped view array. inflate builds
 * a binding from the layout resource through the default binding component.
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

public abstract class FragmentSochgramsBinding extends ViewDataBinding {
  public final LayoutEmptyListBinding layoutEmptyList;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvSochgramCategory;

  public final RecyclerView rvSochgramFeeds;

  public final LayoutListenerDashboardToolbarBinding toolbar;

  public FragmentSochgramsBinding(Object _bindingComponent, View _root,
      LayoutEmptyListBinding layoutEmptyList, ConstraintLayout rootLayout,
      RecyclerView rvSochgramCategory, RecyclerView rvSochgramFeeds,
      LayoutListenerDashboardToolbarBinding toolbar) {
    // The 2 is the number of observable local fields; the Impl's onFieldChange uses ids 0 and 1
    // for the empty-list and toolbar child bindings.
    super(_bindingComponent, _root, 2);
    this.layoutEmptyList = layoutEmptyList;
    this.rootLayout = rootLayout;
    this.rvSochgramCategory = rvSochgramCategory;
    this.rvSochgramFeeds = rvSochgramFeeds;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  public static FragmentSochgramsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sochgrams, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
