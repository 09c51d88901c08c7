/*
 * Holds direct references to the views of the fragment_explore layout that have ids: an image
 * slider, a search field, nine RecyclerView lists, sixteen title and show-all TextViews, the root
 * ConstraintLayout and the binding of an included toolbar layout. FragmentExploreBindingImpl finds
 * each view in the inflated tree and passes it to the protected constructor, and the static
 * inflate method builds the binding from the layout. No binding variables are declared, so the
 * class exposes views and holds no data of its own.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.eltetix.app.eltetix.ui.common.library.imageSlider.ImageSlider;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; like every field here it is final, so the reference cannot be
   * swapped after binding, though the view's content can change.
   */
  @NonNull
  public final ImageSlider imageSlider;

  /**
   * In FragmentExploreBindingImpl this is bindings[0], the same view the Impl also keeps as
   * mboundView0, the top-level view of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Lists pair by name with a tvLabel title view and a tvLabel ShowAll view; adding a section
   * means adding fields, constructor parameters and the Impl's cast arguments in matching
   * positions.
   */
  @NonNull
  public final RecyclerView rvNewReleases;

  @NonNull
  public final RecyclerView rvPopularCommunities;

  @NonNull
  public final RecyclerView rvPopularShows;

  @NonNull
  public final RecyclerView rvEltetixAllShows;

  @NonNull
  public final RecyclerView rvEltetixOriginal;

  /**
   * rvEltetixPlaylist is the only list here with no "show all" label field beside it.
   */
  @NonNull
  public final RecyclerView rvEltetixPlaylist;

  @NonNull
  public final RecyclerView rvEltetixRecommendations;

  @NonNull
  public final RecyclerView rvTopChart;

  @NonNull
  public final RecyclerView rvTopEpisodes;

  /**
   * Text input placed in the layout for searching; the binding exposes the view and attaches no
   * listener to it.
   */
  @NonNull
  public final TextInputEditText searchViewSearchPodcast;

  /**
   * Not a View but the binding of the included toolbar layout; its own views are reached through
   * this object, and the Impl forwards invalidation, pending checks, lifecycle owner and execution
   * to it.
   */
  @NonNull
  public final LayoutListenerDashboardToolbarBinding toolbar;

  @NonNull
  public final TextView tvLabelNewReleases;

  @NonNull
  public final TextView tvLabelNewReleasesShowAll;

  @NonNull
  public final TextView tvLabelPopularCommunities;

  @NonNull
  public final TextView tvLabelPopularCommunitiesShowAll;

  @NonNull
  public final TextView tvLabelPopularShows;

  @NonNull
  public final TextView tvLabelPopularShowsShowAll;

  @NonNull
  public final TextView tvLabelEltetixAllShows;

  @NonNull
  public final TextView tvLabelEltetixAllShowsShowAll;

  @NonNull
  public final TextView tvLabelEltetixOriginal;

  @NonNull
  public final TextView tvLabelEltetixOriginalShowAll;

  @NonNull
  public final TextView tvLabelEltetixRecommendations;

  @NonNull
  public final TextView tvLabelEltetixRecommendationsShowAll;

  @NonNull
  public final TextView tvLabelTopChart;

  @NonNull
  public final TextView tvLabelTopChartShowAll;

  @NonNull
  public final TextView tvLabelTopEpisodes;

  @NonNull
  public final TextView tvLabelTopEpisodesShowAll;

  /**
   * Parameters are assigned by position, and many share the type RecyclerView or TextView, so
   * swapping two arguments in the Impl still compiles but wires the wrong view to a field.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the Impl
   * passes 1, for the toolbar.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSlider imageSlider, ConstraintLayout rootLayout, RecyclerView rvNewReleases,
      RecyclerView rvPopularCommunities, RecyclerView rvPopularShows,
      RecyclerView rvEltetixAllShows, RecyclerView rvEltetixOriginal,
      RecyclerView rvEltetixPlaylist, RecyclerView rvEltetixRecommendations,
      RecyclerView rvTopChart, RecyclerView rvTopEpisodes,
      TextInputEditText searchViewSearchPodcast, LayoutListenerDashboardToolbarBinding toolbar,
      TextView tvLabelNewReleases, TextView tvLabelNewReleasesShowAll,
      TextView tvLabelPopularCommunities, TextView tvLabelPopularCommunitiesShowAll,
      TextView tvLabelPopularShows, TextView tvLabelPopularShowsShowAll,
      TextView tvLabelEltetixAllShows, TextView tvLabelEltetixAllShowsShowAll,
      TextView tvLabelEltetixOriginal, TextView tvLabelEltetixOriginalShowAll,
      TextView tvLabelEltetixRecommendations, TextView tvLabelEltetixRecommendationsShowAll,
      TextView tvLabelTopChart, TextView tvLabelTopChartShowAll, TextView tvLabelTopEpisodes,
      TextView tvLabelTopEpisodesShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.rootLayout = rootLayout;
    this.rvNewReleases = rvNewReleases;
    this.rvPopularCommunities = rvPopularCommunities;
    this.rvPopularShows = rvPopularShows;
    this.rvEltetixAllShows = rvEltetixAllShows;
    this.rvEltetixOriginal = rvEltetixOriginal;
    this.rvEltetixPlaylist = rvEltetixPlaylist;
    this.rvEltetixRecommendations = rvEltetixRecommendations;
    this.rvTopChart = rvTopChart;
    this.rvTopEpisodes = rvTopEpisodes;
    this.searchViewSearchPodcast = searchViewSearchPodcast;
    this.toolbar = toolbar;
    this.tvLabelNewReleases = tvLabelNewReleases;
    this.tvLabelNewReleasesShowAll = tvLabelNewReleasesShowAll;
    this.tvLabelPopularCommunities = tvLabelPopularCommunities;
    this.tvLabelPopularCommunitiesShowAll = tvLabelPopularCommunitiesShowAll;
    this.tvLabelPopularShows = tvLabelPopularShows;
    this.tvLabelPopularShowsShowAll = tvLabelPopularShowsShowAll;
    this.tvLabelEltetixAllShows = tvLabelEltetixAllShows;
    this.tvLabelEltetixAllShowsShowAll = tvLabelEltetixAllShowsShowAll;
    this.tvLabelEltetixOriginal = tvLabelEltetixOriginal;
    this.tvLabelEltetixOriginalShowAll = tvLabelEltetixOriginalShowAll;
    this.tvLabelEltetixRecommendations = tvLabelEltetixRecommendations;
    this.tvLabelEltetixRecommendationsShowAll = tvLabelEltetixRecommendationsShowAll;
    this.tvLabelTopChart = tvLabelTopChart;
    this.tvLabelTopChartShowAll = tvLabelTopChartShowAll;
    this.tvLabelTopEpisodes = tvLabelTopEpisodes;
    this.tvLabelTopEpisodesShowAll = tvLabelTopEpisodesShowAll;
  }

  /**
   * Inflates R.layout.fragment_explore with DataBindingUtil's default binding component; when
   * attachToRoot is true the inflated tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  public static FragmentExploreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
