/*
 * Holds typed references for the episodes screen. The get-started area is exposed as a
 * LayoutGetStartedProBinding for an included layout rather than as a view. inflate builds the
 * concrete binding from R.layout.fragment_episodes with the default binding component.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEpisodesBinding extends ViewDataBinding {
   public final AutoCompleteTextView actvShowDropdown;

   public final ConstraintLayout clEpisodeList;

   public final FloatingActionButton fabAddEpisode;

   /**
    * A nested binding rather than a view; the implementation forwards invalidation, pending
    * checks, the lifecycle owner and execution to it.
    */
   public final LayoutGetStartedProBinding layoutGetStarted;

   public final LinearLayout llAddEpisode;

   public final ConstraintLayout rootLayout;

   public final RecyclerView rvEpisodeList;

   public final TextInputLayout tilSelectShow;

   public FragmentEpisodesBinding(Object _bindingComponent, View _root,
       AutoCompleteTextView actvShowDropdown, ConstraintLayout clEpisodeList,
       FloatingActionButton fabAddEpisode, LayoutGetStartedProBinding layoutGetStarted,
       LinearLayout llAddEpisode, ConstraintLayout rootLayout, RecyclerView rvEpisodeList,
       TextInputLayout tilSelectShow) {
      // One local observer slot, which the implementation uses for the included binding.
      super(_bindingComponent, _root, 1);
      this.actvShowDropdown = actvShowDropdown;
      this.clEpisodeList = clEpisodeList;
      this.fabAddEpisode = fabAddEpisode;
      this.layoutGetStarted = layoutGetStarted;
      this.llAddEpisode = llAddEpisode;
      this.rootLayout = rootLayout;
      this.rvEpisodeList = rvEpisodeList;
      this.tilSelectShow = tilSelectShow;
   }

   /**
    * Uses the default component from DataBindingUtil, so any binding component set there globally
    * applies to this layout.
    */
   public static FragmentEpisodesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, R.layout.fragment_episodes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
