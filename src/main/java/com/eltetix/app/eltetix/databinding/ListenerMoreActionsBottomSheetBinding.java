/*
 * Holds final references to fifty views of one layout: three ConstraintLayouts (one of them the
 * root), sixteen ImageViews and thirty-one TextViews. Fifteen of the ImageViews share a name
 * suffix with a TextView label. The class is abstract, and its single constructor takes the
 * binding component, the root view and every view in the same order as the field declarations. It
 * stores each one and tells ViewDataBinding that there are zero observed fields.
 * ListenerMoreActionsBottomSheetBindingImpl locates those views and calls this constructor, so the
 * parameter order here and the argument order there must stay in step.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Declared abstract, so an instance exists only through a subclass such as
 * ListenerMoreActionsBottomSheetBindingImpl, which supplies every view. All fields are final and
 * are set exactly once in the constructor below.
 */
public abstract class ListenerMoreActionsBottomSheetBinding extends ViewDataBinding {
  /**
   * Container that the Impl reads from bindings[19], the slot sViewsWithIds assigns to
   * R.id.cl_sleep_timer.
   */
  @NonNull
  public final ConstraintLayout clSleepTimer;

  /**
   * Container read from bindings[35], the slot for R.id.cl_speed_controller.
   */
  @NonNull
  public final ConstraintLayout clSpeedController;

  /**
   * Read from bindings[2] (R.id.iv_episode_image). Unlike the ImageViews that follow, it has no
   * TextView with the same suffix.
   */
  @NonNull
  public final ImageView ivEpisodeImage;

  /**
   * First of fifteen ImageViews whose suffix matches a TextView label further down, for example
   * ivLabelEndOfTrack with tvLabelEndOfTrack. In the Impl each image sits in the slot right after
   * its text, here bindings[33] after bindings[32].
   */
  @NonNull
  public final ImageView ivLabelEndOfTrack;

  @NonNull
  public final ImageView ivLabelFifteenMin;

  @NonNull
  public final ImageView ivLabelFiveMin;

  @NonNull
  public final ImageView ivLabelFourfiveMin;

  @NonNull
  public final ImageView ivLabelNormal;

  @NonNull
  public final ImageView ivLabelOneFive;

  @NonNull
  public final ImageView ivLabelOneHour;

  @NonNull
  public final ImageView ivLabelOneTwo;

  @NonNull
  public final ImageView ivLabelTenMin;

  @NonNull
  public final ImageView ivLabelThirtyMin;

  @NonNull
  public final ImageView ivLabelThree;

  @NonNull
  public final ImageView ivLabelTwo;

  @NonNull
  public final ImageView ivLabelTwoFive;

  @NonNull
  public final ImageView ivLabelZeroEight;

  @NonNull
  public final ImageView ivLabelZeroFive;

  /**
   * Receives bindings[0], the one slot no id in sViewsWithIds maps to, which mapBindings fills
   * from the root of the mapped view tree. The Impl later clears this view's plain tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * TextViews from here on are stored exactly as received, like the rest. Some have an ImageView
   * partner with the same suffix and some, such as this one, have none.
   */
  @NonNull
  public final TextView tvLabelAboutEpisode;

  @NonNull
  public final TextView tvLabelAddToPlaylist;

  @NonNull
  public final TextView tvLabelCreateFeed;

  @NonNull
  public final TextView tvLabelDeletePlaylist;

  @NonNull
  public final TextView tvLabelDeleteSochgram;

  @NonNull
  public final TextView tvLabelDownload;

  @NonNull
  public final TextView tvLabelEditPlaylist;

  @NonNull
  public final TextView tvLabelEditSochgram;

  @NonNull
  public final TextView tvLabelEndOfTrack;

  @NonNull
  public final TextView tvLabelFifteenMin;

  @NonNull
  public final TextView tvLabelFiveMin;

  @NonNull
  public final TextView tvLabelFourfiveMin;

  @NonNull
  public final TextView tvLabelNormal;

  @NonNull
  public final TextView tvLabelOffTimer;

  @NonNull
  public final TextView tvLabelOneFive;

  @NonNull
  public final TextView tvLabelOneHour;

  @NonNull
  public final TextView tvLabelOneTwo;

  @NonNull
  public final TextView tvLabelRemoveFromPlaylist;

  @NonNull
  public final TextView tvLabelRemoveFromSaveEpisode;

  @NonNull
  public final TextView tvLabelReport;

  @NonNull
  public final TextView tvLabelSaveToYourEpisode;

  @NonNull
  public final TextView tvLabelShare;

  @NonNull
  public final TextView tvLabelTenMin;

  @NonNull
  public final TextView tvLabelThirtyMin;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelTwoFive;

  @NonNull
  public final TextView tvLabelZeroEight;

  @NonNull
  public final TextView tvLabelZeroFive;

  /**
   * tvSubtitle and tvTitle come last in field order but have low slots in the Impl, bindings[4]
   * and bindings[3].
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field declaration order, not the slot order of the mapping. A new view must
   * therefore go in the same position here, in the assignments below and in the Impl's super call.
   * Swapping two arguments of the same type would still compile and would bind the wrong view.
   * Example: the first parameter, clSleepTimer, receives bindings[19], while rootLayout, the
   * nineteenth, receives bindings[0].
   */
  public ListenerMoreActionsBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout clSleepTimer, ConstraintLayout clSpeedController,
      ImageView ivEpisodeImage, ImageView ivLabelEndOfTrack, ImageView ivLabelFifteenMin,
      ImageView ivLabelFiveMin, ImageView ivLabelFourfiveMin, ImageView ivLabelNormal,
      ImageView ivLabelOneFive, ImageView ivLabelOneHour, ImageView ivLabelOneTwo,
      ImageView ivLabelTenMin, ImageView ivLabelThirtyMin, ImageView ivLabelThree,
      ImageView ivLabelTwo, ImageView ivLabelTwoFive, ImageView ivLabelZeroEight,
      ImageView ivLabelZeroFive, ConstraintLayout rootLayout, TextView tvLabelAboutEpisode,
      TextView tvLabelAddToPlaylist, TextView tvLabelCreateFeed, TextView tvLabelDeletePlaylist,
      TextView tvLabelDeleteSochgram, TextView tvLabelDownload, TextView tvLabelEditPlaylist,
      TextView tvLabelEditSochgram, TextView tvLabelEndOfTrack, TextView tvLabelFifteenMin,
      TextView tvLabelFiveMin, TextView tvLabelFourfiveMin, TextView tvLabelNormal,
      TextView tvLabelOffTimer, TextView tvLabelOneFive, TextView tvLabelOneHour,
      TextView tvLabelOneTwo, TextView tvLabelRemoveFromPlaylist,
      TextView tvLabelRemoveFromSaveEpisode, TextView tvLabelReport,
      TextView tvLabelSaveToYourEpisode, TextView tvLabelShare, TextView tvLabelTenMin,
      TextView tvLabelThirtyMin, TextView tvLabelThree, TextView tvLabelTwo, TextView tvLabelTwoFive,
      TextView tvLabelZeroEight, TextView tvLabelZeroFive, TextView tvSubtitle, TextView tvTitle) {
    // Passes 0 as the count of observed local fields, so the base tracks no observables for this
    // layout and the Impl's onFieldChange has nothing to handle.
    super(_bindingComponent, _root, 0);
    // Plain stores with no null check, so the @NonNull annotations hold only if the caller passed
    // a real view for every parameter.
    this.clSleepTimer = clSleepTimer;
    this.clSpeedController = clSpeedController;
    this.ivEpisodeImage = ivEpisodeImage;
    this.ivLabelEndOfTrack = ivLabelEndOfTrack;
    this.ivLabelFifteenMin = ivLabelFifteenMin;
    this.ivLabelFiveMin = ivLabelFiveMin;
    this.ivLabelFourfiveMin = ivLabelFourfiveMin;
    this.ivLabelNormal = ivLabelNormal;
    this.ivLabelOneFive = ivLabelOneFive;
    this.ivLabelOneHour = ivLabelOneHour;
    this.ivLabelOneTwo = ivLabelOneTwo;
    this.ivLabelTenMin = ivLabelTenMin;
    this.ivLabelThirtyMin = ivLabelThirtyMin;
    this.ivLabelThree = ivLabelThree;
    this.ivLabelTwo = ivLabelTwo;
    this.ivLabelTwoFive = ivLabelTwoFive;
    this.ivLabelZeroEight = ivLabelZeroEight;
    this.ivLabelZeroFive = ivLabelZeroFive;
    this.rootLayout = rootLayout;
    this.tvLabelAboutEpisode = tvLabelAboutEpisode;
    this.tvLabelAddToPlaylist = tvLabelAddToPlaylist;
    this.tvLabelCreateFeed = tvLabelCreateFeed;
    this.tvLabelDeletePlaylist = tvLabelDeletePlaylist;
    this.tvLabelDeleteSochgram = tvLabelDeleteSochgram;
    this.tvLabelDownload = tvLabelDownload;
    this.tvLabelEditPlaylist = tvLabelEditPlaylist;
    this.tvLabelEditSochgram = tvLabelEditSochgram;
    this.tvLabelEndOfTrack = tvLabelEndOfTrack;
    this.tvLabelFifteenMin = tvLabelFifteenMin;
    this.tvLabelFiveMin = tvLabelFiveMin;
    this.tvLabelFourfiveMin = tvLabelFourfiveMin;
    this.tvLabelNormal = tvLabelNormal;
    this.tvLabelOffTimer = tvLabelOffTimer;
    this.tvLabelOneFive = tvLabelOneFive;
    this.tvLabelOneHour = tvLabelOneHour;
    this.tvLabelOneTwo = tvLabelOneTwo;
    this.tvLabelRemoveFromPlaylist = tvLabelRemoveFromPlaylist;
    this.tvLabelRemoveFromSaveEpisode = tvLabelRemoveFromSaveEpisode;
    this.tvLabelReport = tvLabelReport;
    this.tvLabelSaveToYourEpisode = tvLabelSaveToYourEpisode;
    this.tvLabelShare = tvLabelShare;
    this.tvLabelTenMin = tvLabelTenMin;
    this.tvLabelThirtyMin = tvLabelThirtyMin;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelTwoFive = tvLabelTwoFive;
    this.tvLabelZeroEight = tvLabelZeroEight;
    this.tvLabelZeroFive = tvLabelZeroFive;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
