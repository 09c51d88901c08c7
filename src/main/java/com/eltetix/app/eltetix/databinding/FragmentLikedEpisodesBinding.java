/*
 * Holds typed references to the fragment_liked_episodes views, with the empty-list layout held as
 * its own nested binding, and binds no variables. inflate passes the layout id to the base class,
 * which builds the subclass that fills these fields through the constructor.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentLikedEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabGoToAllShows;

  /**
   * This is the nested binding of the included empty-list layout, and its views are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyListBinding layoutEmptyList;

  @NonNull
  public final RecyclerView rvLikedEpisodes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllEpisodes;

  public FragmentLikedEpisodesBinding(Object _bindingComponent, View _root,
      FloatingActionButton fabGoToAllShows, LayoutEmptyListBinding layoutEmptyList,
      RecyclerView rvLikedEpisodes, Toolbar toolbar, TextView tvAllEpisodes) {
    // One observed slot is reserved. The subclass uses it for the included binding.
    super(_bindingComponent, _root, 1);
    this.fabGoToAllShows = fabGoToAllShows;
    this.layoutEmptyList = layoutEmptyList;
    this.rvLikedEpisodes = rvLikedEpisodes;
    this.toolbar = toolbar;
    this.tvAllEpisodes = tvAllEpisodes;
  }

  public static FragmentLikedEpisodesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root.
    return inflateInternal(inflater, R.layout.fragment_liked_episodes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
