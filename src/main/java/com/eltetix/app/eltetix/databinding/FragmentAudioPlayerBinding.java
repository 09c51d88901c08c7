/*
 * Gives typed access to every control of the audio player screen, including the image slider, the
 * playback and action buttons, the progress seek bar and the time and title labels. A subclass
 * passes the views in through the constructor, and each is stored once in a final field. The
 * static inflate method loads fragment_audio_player through data binding with the default
 * component and returns the matching subclass.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltetix.app.eltetix.R;
import com.eltetix.app.eltetix.ui.common.library.imageSlider.ImageSlider;

/**
 * No layout variables are declared, so this class only holds view references and adds no data
 * state.
 */
public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageSlider imageSliderAudio;

  @NonNull
  public final ImageView ivAddToPlaylist;

  @NonNull
  public final ImageView ivAudioForward;

  @NonNull
  public final ImageView ivAudioPic;

  @NonNull
  public final ImageView ivAudioPlayPause;

  @NonNull
  public final ImageView ivAudioReplay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCreateSochgram;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLikedEpisode;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivPlayNextAudio;

  @NonNull
  public final ImageView ivPlayPreviousAudio;

  @NonNull
  public final ImageView ivShareEpisode;

  @NonNull
  public final ImageView ivSleepTime;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar sbAudioProgress;

  @NonNull
  public final TextView tvAudioDescription;

  @NonNull
  public final TextView tvAudioElapsedDuration;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioSpeed;

  @NonNull
  public final TextView tvAudioTotalDuration;

  @NonNull
  public final TextView tvPlayingAudioName;

  @NonNull
  public final TextView tvSleepTimer;

  /**
   * The 25 view arguments are assigned by position, so the subclass must pass them in exactly this
   * order and with matching types.
   */
  public FragmentAudioPlayerBinding(Object _bindingComponent, View _root,
      ImageSlider imageSliderAudio, ImageView ivAddToPlaylist, ImageView ivAudioForward,
      ImageView ivAudioPic, ImageView ivAudioPlayPause, ImageView ivAudioReplay, ImageView ivClose,
      ImageView ivCreateSochgram, ImageView ivDownload, ImageView ivInfo, ImageView ivLikedEpisode,
      ImageView ivMoreAction, ImageView ivPlayNextAudio, ImageView ivPlayPreviousAudio,
      ImageView ivShareEpisode, ImageView ivSleepTime, ConstraintLayout rootLayout,
      AppCompatSeekBar sbAudioProgress, TextView tvAudioDescription,
      TextView tvAudioElapsedDuration, TextView tvAudioName, TextView tvAudioSpeed,
      TextView tvAudioTotalDuration, TextView tvPlayingAudioName, TextView tvSleepTimer) {
    // A count of 0 observable local fields means this binding never watches data for changes.
    super(_bindingComponent, _root, 0);
    this.imageSliderAudio = imageSliderAudio;
    this.ivAddToPlaylist = ivAddToPlaylist;
    this.ivAudioForward = ivAudioForward;
    this.ivAudioPic = ivAudioPic;
    this.ivAudioPlayPause = ivAudioPlayPause;
    this.ivAudioReplay = ivAudioReplay;
    this.ivClose = ivClose;
    this.ivCreateSochgram = ivCreateSochgram;
    this.ivDownload = ivDownload;
    this.ivInfo = ivInfo;
    this.ivLikedEpisode = ivLikedEpisode;
    this.ivMoreAction = ivMoreAction;
    this.ivPlayNextAudio = ivPlayNextAudio;
    this.ivPlayPreviousAudio = ivPlayPreviousAudio;
    this.ivShareEpisode = ivShareEpisode;
    this.ivSleepTime = ivSleepTime;
    this.rootLayout = rootLayout;
    this.sbAudioProgress = sbAudioProgress;
    this.tvAudioDescription = tvAudioDescription;
    this.tvAudioElapsedDuration = tvAudioElapsedDuration;
    this.tvAudioName = tvAudioName;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvAudioTotalDuration = tvAudioTotalDuration;
    this.tvPlayingAudioName = tvPlayingAudioName;
    this.tvSleepTimer = tvSleepTimer;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root and the caller must attach
   * it.
   */
  public static FragmentAudioPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_audio_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
