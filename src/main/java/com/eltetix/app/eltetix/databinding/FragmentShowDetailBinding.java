/*
 * Gives the show detail screen typed handles to its add button, action icons, toolbar and text
 * views, plus a ShowDetailViewModel variable. inflate creates fragment_show_detail with the
 * default binding component. The concrete subclass supplies the views and implements setViewmodel,
 * and getViewmodel reads the stored field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowDetailViewModel;

public abstract class FragmentShowDetailBinding extends ViewDataBinding  {
  public final FloatingActionButton fabAddShow;
  public final ImageView ivMoreActions;
  public final ImageView ivShowAnalytics;
  public final ImageView ivShowEdit;
  public final Toolbar toolbar;
  public final TextView tvShowDate;
  public final TextView tvShowId;
  public final TextView tvShowPublishStatus;
  public final TextView tvToolbarTitle;
  /**
   * Starts null; getViewmodel returns whatever is stored here.
   */
  public ShowDetailViewModel mViewmodel;
  @VisibleForTesting
  public FragmentShowDetailBinding(@Nullable Object bindingComponent,
       @NonNull View root, FloatingActionButton fabAddShow, ImageView ivMoreActions,
      ImageView ivShowAnalytics, ImageView ivShowEdit, Toolbar toolbar, TextView tvShowDate,
      TextView tvShowId, TextView tvShowPublishStatus, TextView tvToolbarTitle) {
    // Reserves four local field slots for observable values the subclass watches; a change in any
    // of them marks the binding dirty.
    super(bindingComponent, root, 4);
      this.fabAddShow = (com.google.android.material.floatingactionbutton.FloatingActionButton) fabAddShow;
      this.ivMoreActions = (android.widget.ImageView) ivMoreActions;
      this.ivShowAnalytics = (android.widget.ImageView) ivShowAnalytics;
      this.ivShowEdit = (android.widget.ImageView) ivShowEdit;
      this.toolbar = (androidx.appcompat.widget.Toolbar) toolbar;
      this.tvShowDate = (android.widget.TextView) tvShowDate;
      this.tvShowId = (android.widget.TextView) tvShowId;
      this.tvShowPublishStatus = (android.widget.TextView) tvShowPublishStatus;
      this.tvToolbarTitle = (android.widget.TextView) tvToolbarTitle;
  }
  /**
   * Abstract, so the subclass decides how the view model is stored and bound.
   */
  public abstract void setViewmodel(@Nullable ShowDetailViewModel viewmodel);

  public ShowDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout
   * parameters.
   */
  public static FragmentShowDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_show_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
