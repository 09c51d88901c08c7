/*
 * Gives typed access to the analytics screen's views, including the tab strip, the tab underlines,
 * the counters and the line chart, and stores an AnalyticsViewModel. Subclasses fill the view
 * fields through the constructor and implement setViewmodel; getViewmodel returns whatever was
 * last stored in mViewmodel. The static inflate method loads the layout and returns the binding
 * subclass for it.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.eltetix.app.eltetix.ui.creator.viewmodels.AnalyticsViewModel;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Only a subset of the layout's views are exposed here; views without a field are reached only
 * through the layout itself.
 */
public abstract class FragmentAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvAnalyticsTab;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llEpisodeListens;

  @NonNull
  public final LinearLayout llEpisodePerformance;

  @NonNull
  public final TextView tvAllTimeListens;

  @NonNull
  public final TextView tvChartSubtitle;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrowthListens;

  @NonNull
  public final TextView tvGrowthUniqueListeners;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalListens;

  @NonNull
  public final TextView tvUniqueListens;

  @NonNull
  public final View viewEpisodeListensUnderline;

  @NonNull
  public final View viewEpisodePerformanceUnderline;

  @NonNull
  public final View viewThisEltetixUnderline;

  @NonNull
  public final View viewTopHoursUnderline;

  /**
   * Arguments must follow this exact order because the subclass passes them positionally from its
   * bindings array.
   */
  public FragmentAnalyticsBinding(Object _bindingComponent, View _root,
      HorizontalScrollView hsvAnalyticsTab, ImageView ivCoverImage, LineChart lineChart,
      LinearLayout llEpisodeListens, LinearLayout llEpisodePerformance, TextView tvAllTimeListens,
      TextView tvChartSubtitle, TextView tvChartTitle, TextView tvDescription,
      TextView tvGrowthListens, TextView tvGrowthUniqueListeners, TextView tvName,
      TextView tvTotalListens, TextView tvUniqueListens, View viewEpisodeListensUnderline,
      View viewEpisodePerformanceUnderline, View viewThisEltetixUnderline,
      View viewTopHoursUnderline) {
    // Zero observable local fields are tracked, so field changes never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.hsvAnalyticsTab = hsvAnalyticsTab;
    this.ivCoverImage = ivCoverImage;
    this.lineChart = lineChart;
    this.llEpisodeListens = llEpisodeListens;
    this.llEpisodePerformance = llEpisodePerformance;
    this.tvAllTimeListens = tvAllTimeListens;
    this.tvChartSubtitle = tvChartSubtitle;
    this.tvChartTitle = tvChartTitle;
    this.tvDescription = tvDescription;
    this.tvGrowthListens = tvGrowthListens;
    this.tvGrowthUniqueListeners = tvGrowthUniqueListeners;
    this.tvName = tvName;
    this.tvTotalListens = tvTotalListens;
    this.tvUniqueListens = tvUniqueListens;
    this.viewEpisodeListensUnderline = viewEpisodeListensUnderline;
    this.viewEpisodePerformanceUnderline = viewEpisodePerformanceUnderline;
    this.viewThisEltetixUnderline = viewThisEltetixUnderline;
    this.viewTopHoursUnderline = viewTopHoursUnderline;
  }

  /**
   * Stays null until setViewmodel or setVariable with the viewmodel id stores a value.
   */
  public AnalyticsViewModel mViewmodel;

  /**
   * Implemented by the subclass, which decides whether setting the model schedules any rebind.
   */
  public abstract void setViewmodel(AnalyticsViewModel viewmodel);

  /**
   * Returns the stored model as is, possibly null.
   */
  public AnalyticsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent; the returned object is the subclass matched to
   * R.layout.fragment_analytics.
   */
  public static FragmentAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_analytics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
