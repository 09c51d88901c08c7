/*
 * Holds direct references to the views of the fragment_create_sochgram layout, so a fragment can
 * use its controls without looking each one up by id. Code cannot instantiate this abstract class
 * directly. A concrete subclass fills every final field through the constructor once the view tree
 * has been mapped. The static inflate method builds that tree and returns the subclass instance
 * through the data binding library. No bindable variables are declared here, so the view fields
 * are the whole public state a caller gets.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetix.app.eltetix.R;
import com.google.android.material.button.MaterialButton;
import com.masoudss.lib.WaveformSeekBar;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Callers hold this abstract type and read its final view fields. Mapping the layout to those
 * fields and tracking rebinds is left to the subclass.
 */
public abstract class FragmentCreateSochgramBinding extends ViewDataBinding {
  public final MaterialButton btnCreateSochgram;

  public final ImageView ivAddAudioPic;

  public final ImageView ivAddCommunities;

  public final ImageView ivAudioPic;

  public final ImageView ivAudioPlayPause;

  public final ImageView ivEditAudioName;

  public final ImageView ivEditAudioPic;

  public final ImageView ivInfo;

  public final ProgressBar pbAudioPic;

  public final RangeSeekBar rangeSeekBar;

  public final RadioGroup rgPublish;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvSelectedCommunitiesList;

  public final Toolbar toolbar;

  public final TextView tvAudioName;

  public final TextView tvHostNames;

  public final TextView tvLabelAddCommunities;

  public final TextView tvLabelNote;

  public final TextView tvLeftRangeSeekBar;

  public final TextView tvRightRangeSeekBar;

  public final TextView tvTrimDuration;

  public final WaveformSeekBar wfsbAudioWaveForm;

  /**
   * The subclass passes the view arguments already cast, by position, in exactly this order.
   * Swapping two arguments of the same type, such as two of the TextViews or ImageViews, would
   * still compile but would wire the wrong view to a field.
   */
  public FragmentCreateSochgramBinding(Object _bindingComponent, View _root,
      MaterialButton btnCreateSochgram, ImageView ivAddAudioPic, ImageView ivAddCommunities,
      ImageView ivAudioPic, ImageView ivAudioPlayPause, ImageView ivEditAudioName,
      ImageView ivEditAudioPic, ImageView ivInfo, ProgressBar pbAudioPic, RangeSeekBar rangeSeekBar,
      RadioGroup rgPublish, ConstraintLayout rootLayout, RecyclerView rvSelectedCommunitiesList,
      Toolbar toolbar, TextView tvAudioName, TextView tvHostNames, TextView tvLabelAddCommunities,
      TextView tvLabelNote, TextView tvLeftRangeSeekBar, TextView tvRightRangeSeekBar,
      TextView tvTrimDuration, WaveformSeekBar wfsbAudioWaveForm) {
    // The 0 is the count of observable local fields for ViewDataBinding to track, so no change
    // listeners are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.btnCreateSochgram = btnCreateSochgram;
    this.ivAddAudioPic = ivAddAudioPic;
    this.ivAddCommunities = ivAddCommunities;
    this.ivAudioPic = ivAudioPic;
    this.ivAudioPlayPause = ivAudioPlayPause;
    this.ivEditAudioName = ivEditAudioName;
    this.ivEditAudioPic = ivEditAudioPic;
    this.ivInfo = ivInfo;
    this.pbAudioPic = pbAudioPic;
    this.rangeSeekBar = rangeSeekBar;
    this.rgPublish = rgPublish;
    this.rootLayout = rootLayout;
    this.rvSelectedCommunitiesList = rvSelectedCommunitiesList;
    this.toolbar = toolbar;
    this.tvAudioName = tvAudioName;
    this.tvHostNames = tvHostNames;
    this.tvLabelAddCommunities = tvLabelAddCommunities;
    this.tvLabelNote = tvLabelNote;
    this.tvLeftRangeSeekBar = tvLeftRangeSeekBar;
    this.tvRightRangeSeekBar = tvRightRangeSeekBar;
    this.tvTrimDuration = tvTrimDuration;
    this.wfsbAudioWaveForm = wfsbAudioWaveForm;
  }

  /**
   * Inflates fragment_create_sochgram with the library's default binding component and returns the
   * matching subclass instance. With attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned root view itself; with true, the new tree is added to root.
   */
  public static FragmentCreateSochgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_create_sochgram, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
