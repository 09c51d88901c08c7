/*
 * Declares the typed view references and the current view model for the episode-detail screen.
 * inflate builds the concrete binding from R.layout.fragment_episode_detail with the default
 * binding component. Subclasses supply setViewmodel, which must store the model in mViewmodel for
 * getViewmodel to return it.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltetix.app.eltetix.ui.creator.viewmodels.EpisodeDetailViewModel;

public abstract class FragmentEpisodeDetailBinding extends ViewDataBinding {
   /**
    * Written only through setViewmodel and null until a model is supplied; while it is null the
    * bound text views receive null values.
    */
   public EpisodeDetailViewModel mViewmodel;

   public final FloatingActionButton fabAddEpisode;

   public final ImageView ivEpisodeAnalytics;

   public final ImageView ivEpisodeEdit;

   public final ImageView ivMoreActions;

   public final Toolbar toolbar;

   public final TextView tvEpisodeDate;

   public final TextView tvEpisodeListenerTime;

   public final TextView tvEpisodeNo;

   public final TextView tvEpisodePublishStatus;

   public final TextView tvToolbarTitle;

   public FragmentEpisodeDetailBinding(Object _bindingComponent, View _root, FloatingActionButton fabAddEpisode, ImageView ivEpisodeAnalytics, ImageView ivEpisodeEdit, ImageView ivMoreActions, Toolbar toolbar, TextView tvEpisodeDate, TextView tvEpisodeListenerTime, TextView tvEpisodeNo, TextView tvEpisodePublishStatus, TextView tvToolbarTitle) {
      // The 5 reserves observer slots 0 to 4, which the implementation uses for the five LiveData
      // fields it watches.
      super(_bindingComponent, _root, 5);
      this.fabAddEpisode = fabAddEpisode;
      this.ivEpisodeAnalytics = ivEpisodeAnalytics;
      this.ivEpisodeEdit = ivEpisodeEdit;
      this.ivMoreActions = ivMoreActions;
      this.toolbar = toolbar;
      this.tvEpisodeDate = tvEpisodeDate;
      this.tvEpisodeListenerTime = tvEpisodeListenerTime;
      this.tvEpisodeNo = tvEpisodeNo;
      this.tvEpisodePublishStatus = tvEpisodePublishStatus;
      this.tvToolbarTitle = tvToolbarTitle;
   }

   public abstract void setViewmodel(EpisodeDetailViewModel viewmodel);

   public EpisodeDetailViewModel getViewmodel() {
      return mViewmodel;
   }

   /**
    * Uses the default component from DataBindingUtil, so any binding component set there globally
    * applies to this layout.
    */
   public static FragmentEpisodeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, R.layout.fragment_episode_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
