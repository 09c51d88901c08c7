/*
 * Holds every argument the audio player screen needs when it is opened from the all-episodes list,
 * and flattens them into a Bundle that the receiving screen must read back by the same key names.
 * The getter builds a new Bundle on each read, writing eighteen plain values and then the optional
 * episode list. equals, hashCode and toString all walk the same nineteen fields, so adding a
 * constructor parameter means updating the Bundle writer and all three of these together.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Sochs
import java.io.Serializable

class ActionShowAllEpisodeListFragmentToAudioPlayerFragment(
    val showId: String,
    val showSlug: String,
    val episodeId: String,
    val episodeSlug: String,
    val audioImage: String,
    val audioCompressImage: String,
    val audioName: String,
    val audioDescription: String,
    val audioUrl: String,
    val audioDuration: Long,
    val hostNames: String,
    val audioPosition: Int,
    val showBottomNavOnBackPressed: Boolean,
    val isLikedEpisode: Boolean,
    val isDeepLink: Boolean,
    val isOffline: Boolean,
    val isEpisodeOnly: Boolean,
    val fromNotification: Boolean,
    val episodesList: Sochs?
) : NavDirections {
  override val actionId: Int = R.id.action_showAllEpisodeListFragment_to_audioPlayerFragment

  /**
   * Key spelling is not uniform: most keys are snake_case but "isDeepLink" and "isOffline" are
   * camelCase, and the reader must match each one exactly.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("show_id", this.showId)
      result.putString("show_slug", this.showSlug)
      result.putString("episode_id", this.episodeId)
      result.putString("episode_slug", this.episodeSlug)
      result.putString("audio_image", this.audioImage)
      result.putString("audio_compress_image", this.audioCompressImage)
      result.putString("audio_name", this.audioName)
      result.putString("audio_description", this.audioDescription)
      result.putString("audio_url", this.audioUrl)
      result.putLong("audio_duration", this.audioDuration)
      result.putString("host_names", this.hostNames)
      result.putBoolean("show_bottom_nav_on_back_pressed", this.showBottomNavOnBackPressed)
      result.putBoolean("is_liked_episode", this.isLikedEpisode)
      result.putBoolean("isDeepLink", this.isDeepLink)
      result.putBoolean("isOffline",this.isOffline)
      // audio_position is stored as an Int while audio_duration above is a Long, so the reader has
      // to use getInt and getLong respectively.
      result.putInt("audio_position", this.audioPosition)
      result.putBoolean("is_episode_only",this.isEpisodeOnly)
      result.putBoolean("from_notification",this.fromNotification)
      // episodesList may be null, and the nullable casts store a null list as a null entry. If
      // Sochs implements neither interface, no else branch runs and the "episodes_list" key is
      // simply absent from the returned Bundle.
      if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
        result.putParcelable("episodes_list", this.episodesList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
        result.putSerializable("episodes_list", this.episodesList as Serializable?)
      }
      return result
    }
    /**
     * Combines the field hashes in declaration order with the usual multiply-by-31 step. For
     * example, if showId hashes to 1 and showSlug to 2, the result is 31 * 1 + 2 = 33 before the
     * next field is added; Int overflow just wraps around. Booleans count as 1 or 0 and a null
     * episodesList counts as 0, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = showId.hashCode()
        result = 31 * result + showSlug.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + episodeSlug.hashCode()
        result = 31 * result + audioImage.hashCode()
        result = 31 * result + audioCompressImage.hashCode()
        result = 31 * result + audioName.hashCode()
        result = 31 * result + audioDescription.hashCode()
        result = 31 * result + audioUrl.hashCode()
        result = 31 * result + audioDuration.hashCode()
        result = 31 * result + hostNames.hashCode()
        result = 31 * result + audioPosition
        result = 31 * result + (if (showBottomNavOnBackPressed) 1 else 0)
        result = 31 * result + (if (isLikedEpisode) 1 else 0)
        result = 31 * result + (if (isDeepLink) 1 else 0)
        result = 31 * result + (if (isOffline) 1 else 0)
        result = 31 * result + (if (isEpisodeOnly) 1 else 0)
        result = 31 * result + (if (fromNotification) 1 else 0)
        result = 31 * result + (episodesList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionShowAllEpisodeListFragmentToAudioPlayerFragment(showId=$showId, showSlug=$showSlug, episodeId=$episodeId, episodeSlug=$episodeSlug, audioImage=$audioImage, audioCompressImage=$audioCompressImage, audioName=$audioName, audioDescription=$audioDescription, audioUrl=$audioUrl, audioDuration=$audioDuration, hostNames=$hostNames, audioPosition=$audioPosition, showBottomNavOnBackPressed=$showBottomNavOnBackPressed, isLikedEpisode=$isLikedEpisode, isDeepLink=$isDeepLink, isOffline=$isOffline, isEpisodeOnly=$isEpisodeOnly, fromNotification=$fromNotification, episodesList=$episodesList)"
    }

    /**
     * Compares all nineteen fields in order and returns false at the first difference; the final
     * list comparison treats two null lists as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowAllEpisodeListFragmentToAudioPlayerFragment) return false

        if (showId != other.showId) return false
        if (showSlug != other.showSlug) return false
        if (episodeId != other.episodeId) return false
        if (episodeSlug != other.episodeSlug) return false
        if (audioImage != other.audioImage) return false
        if (audioCompressImage != other.audioCompressImage) return false
        if (audioName != other.audioName) return false
        if (audioDescription != other.audioDescription) return false
        if (audioUrl != other.audioUrl) return false
        if (audioDuration != other.audioDuration) return false
        if (hostNames != other.hostNames) return false
        if (audioPosition != other.audioPosition) return false
        if (showBottomNavOnBackPressed != other.showBottomNavOnBackPressed) return false
        if (isLikedEpisode != other.isLikedEpisode) return false
        if (isDeepLink != other.isDeepLink) return false
        if (isOffline != other.isOffline) return false
        if (isEpisodeOnly != other.isEpisodeOnly) return false
        if (fromNotification != other.fromNotification) return false
        return episodesList == other.episodesList
    }
}
