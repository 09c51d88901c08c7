/*
 * Holds typed references to the show episode list screen's views: the date spinner, app bar,
 * subscribe button, category chips, search and share icons, show image, scroll container, episode
 * list, toolbar and text views. No variables are declared, so the binding only gives access to
 * views. inflate creates fragment_show_all_episode_list with the default component and returns the
 * concrete binding for it.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentShowAllEpisodeListBinding extends ViewDataBinding  {
  public final AppCompatSpinner acsDate;
  public final AppBarLayout appBarLayout;
  public final AppCompatButton btnSubscribe;
  public final ChipGroup cgCategory;
  public final ImageView ivSearch;
  public final ImageView ivShareShow;
  public final ImageView ivShowImage;
  public final NestedScrollView nsvShowEpisodes;
  public final ConstraintLayout rootLayout;
  public final RecyclerView rvShowAllEpisodes;
  public final Toolbar toolbar;
  public final TextView tvAboutShow;
  public final TextView tvAllEpisodes;
  public final TextView tvShowName;
  public final TextView tvToolbarTitle;
  /**
   * Each argument is cast to its declared type and stored in a final field, so the set of views
   * cannot change after construction.
   */
  @VisibleForTesting
  public FragmentShowAllEpisodeListBinding(@Nullable Object bindingComponent,
       @NonNull View root, AppCompatSpinner acsDate, AppBarLayout appBarLayout,
      AppCompatButton btnSubscribe, ChipGroup cgCategory, ImageView ivSearch, ImageView ivShareShow,
      ImageView ivShowImage, NestedScrollView nsvShowEpisodes, ConstraintLayout rootLayout,
      RecyclerView rvShowAllEpisodes, Toolbar toolbar, TextView tvAboutShow, TextView tvAllEpisodes,
      TextView tvShowName, TextView tvToolbarTitle) {
    // With zero local fields, no observable data is tracked, so data changes never make this
    // binding dirty.
    super(bindingComponent, root, 0);
      this.acsDate = (androidx.appcompat.widget.AppCompatSpinner) acsDate;
      this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) appBarLayout;
      this.btnSubscribe = (androidx.appcompat.widget.AppCompatButton) btnSubscribe;
      this.cgCategory = (com.google.android.material.chip.ChipGroup) cgCategory;
      this.ivSearch = (android.widget.ImageView) ivSearch;
      this.ivShareShow = (android.widget.ImageView) ivShareShow;
      this.ivShowImage = (android.widget.ImageView) ivShowImage;
      this.nsvShowEpisodes = (androidx.core.widget.NestedScrollView) nsvShowEpisodes;
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootLayout;
      this.rvShowAllEpisodes = (androidx.recyclerview.widget.RecyclerView) rvShowAllEpisodes;
      this.toolbar = (androidx.appcompat.widget.Toolbar) toolbar;
      this.tvAboutShow = (android.widget.TextView) tvAboutShow;
      this.tvAllEpisodes = (android.widget.TextView) tvAllEpisodes;
      this.tvShowName = (android.widget.TextView) tvShowName;
      this.tvToolbarTitle = (android.widget.TextView) tvToolbarTitle;
  }

  /**
   * Works like DataBindingUtil.inflate for this layout with the default component; when
   * attachToRoot is false, the returned binding's root is not yet added to root.
   */
  public static FragmentShowAllEpisodeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_show_all_episode_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
