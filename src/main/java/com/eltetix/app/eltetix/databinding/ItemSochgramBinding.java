/*
 * Holds typed references to the views of a sochgram row. These are the detail container; the
 * heart, like, save, share, more-action and speaker on/off icons; the placeholder and creator
 * profile images; the total-likes layout and text; and the episode title, hashtag, posted-by and
 * user initials texts. The constructor assigns all fifteen final fields once. Its zero count tells
 * the base binding to watch no observables.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSochgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSochgramDetailContainer;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLikeSochgram;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivSaveSochgram;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSochPlaceholder;

  @NonNull
  public final ImageView ivSochgramCreatorProfilePic;

  @NonNull
  public final ImageView ivSpeakerOnOff;

  /**
   * This is the only LinearLayout among the fields; callers that need the likes text use
   * tvTotalLikes instead.
   */
  @NonNull
  public final LinearLayout llTotalLikes;

  @NonNull
  public final TextView tvEpisodeTitle;

  @NonNull
  public final TextView tvHashtag;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvTotalLikes;

  @NonNull
  public final TextView tvUserNameInitials;

  public ItemSochgramBinding(Object _bindingComponent, View _root,
      ConstraintLayout clSochgramDetailContainer, ImageView ivHeart, ImageView ivLikeSochgram,
      ImageView ivMoreAction, ImageView ivSaveSochgram, ImageView ivShare,
      ImageView ivSochPlaceholder, ImageView ivSochgramCreatorProfilePic, ImageView ivSpeakerOnOff,
      LinearLayout llTotalLikes, TextView tvEpisodeTitle, TextView tvHashtag, TextView tvPostedBy,
      TextView tvTotalLikes, TextView tvUserNameInitials) {
    // Each argument goes to the field in the same position, so callers must pass their views in
    // exactly this order.
    super(_bindingComponent, _root, 0);
    this.clSochgramDetailContainer = clSochgramDetailContainer;
    this.ivHeart = ivHeart;
    this.ivLikeSochgram = ivLikeSochgram;
    this.ivMoreAction = ivMoreAction;
    this.ivSaveSochgram = ivSaveSochgram;
    this.ivShare = ivShare;
    this.ivSochPlaceholder = ivSochPlaceholder;
    this.ivSochgramCreatorProfilePic = ivSochgramCreatorProfilePic;
    this.ivSpeakerOnOff = ivSpeakerOnOff;
    this.llTotalLikes = llTotalLikes;
    this.tvEpisodeTitle = tvEpisodeTitle;
    this.tvHashtag = tvHashtag;
    this.tvPostedBy = tvPostedBy;
    this.tvTotalLikes = tvTotalLikes;
    this.tvUserNameInitials = tvUserNameInitials;
  }
}
