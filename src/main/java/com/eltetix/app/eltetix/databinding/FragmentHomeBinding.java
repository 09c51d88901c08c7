/*
 * Holds references to the home layout's views: a name text, three CardViews with their create and
 * count containers and count texts for channels, shows and episodes, a record button, a root
 * ConstraintLayout and the binding of an included get-started layout. FragmentHomeBindingImpl
 * finds each view and passes it to the protected constructor, and inflate builds the binding from
 * fragment_home.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Containers come in pairs per item: a count container and a create container for each of
   * channel, show and episode, next to the matching card and count text.
   */
  @NonNull
  public final ConstraintLayout clChannelCountContainer;

  @NonNull
  public final ConstraintLayout clCreateChannelContainer;

  @NonNull
  public final ConstraintLayout clCreateEpisodeContainer;

  @NonNull
  public final ConstraintLayout clCreateShowContainer;

  @NonNull
  public final ConstraintLayout clEpisodeCountContainer;

  @NonNull
  public final ConstraintLayout clShowCountContainer;

  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final CardView cvEpisode;

  @NonNull
  public final CardView cvShow;

  @NonNull
  public final FloatingActionButton fabRecord;

  /**
   * A binding object, not a View; the included layout's views are reached through it, and the Impl
   * forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutGetStartedProBinding layoutGetStarted;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvChannelCount;

  @NonNull
  public final TextView tvEpisodeCount;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLabelChannel;

  @NonNull
  public final TextView tvLabelEpisode;

  @NonNull
  public final TextView tvLabelShow;

  @NonNull
  public final TextView tvShowCount;

  /**
   * Arguments are assigned by position and several share a type, so the Impl's casts must keep
   * this order; the Impl passes 1 as _localFieldCount, for the included layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChannelCountContainer, ConstraintLayout clCreateChannelContainer,
      ConstraintLayout clCreateEpisodeContainer, ConstraintLayout clCreateShowContainer,
      ConstraintLayout clEpisodeCountContainer, ConstraintLayout clShowCountContainer,
      CardView cvChannel, CardView cvEpisode, CardView cvShow, FloatingActionButton fabRecord,
      LayoutGetStartedProBinding layoutGetStarted, ConstraintLayout rootLayout,
      TextView tvChannelCount, TextView tvEpisodeCount, TextView tvFullName,
      TextView tvLabelChannel, TextView tvLabelEpisode, TextView tvLabelShow, TextView tvShowCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChannelCountContainer = clChannelCountContainer;
    this.clCreateChannelContainer = clCreateChannelContainer;
    this.clCreateEpisodeContainer = clCreateEpisodeContainer;
    this.clCreateShowContainer = clCreateShowContainer;
    this.clEpisodeCountContainer = clEpisodeCountContainer;
    this.clShowCountContainer = clShowCountContainer;
    this.cvChannel = cvChannel;
    this.cvEpisode = cvEpisode;
    this.cvShow = cvShow;
    this.fabRecord = fabRecord;
    this.layoutGetStarted = layoutGetStarted;
    this.rootLayout = rootLayout;
    this.tvChannelCount = tvChannelCount;
    this.tvEpisodeCount = tvEpisodeCount;
    this.tvFullName = tvFullName;
    this.tvLabelChannel = tvLabelChannel;
    this.tvLabelEpisode = tvLabelEpisode;
    this.tvLabelShow = tvLabelShow;
    this.tvShowCount = tvShowCount;
  }

  /**
   * Inflates R.layout.fragment_home with DataBindingUtil's default component, adding the tree to
   * root only when attachToRoot is true.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
