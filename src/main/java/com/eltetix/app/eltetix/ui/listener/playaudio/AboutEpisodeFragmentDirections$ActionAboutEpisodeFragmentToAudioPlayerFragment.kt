/*
 * Holds the values needed to open the audio player from the episode details screen and turns them
 * into a Bundle under fixed string keys. A caller builds one instance with the episode, show and
 * flag values, and navigation reads actionId and arguments to make the move. The bundle is rebuilt
 * from the properties on every read, so the properties are the only state. Equality and hashing
 * cover every property, including the constant audioPosition.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Sochs
import java.io.Serializable

class `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToAudioPlayerFragment`(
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
  val showBottomNavOnBackPressed: Boolean,
  val isLikedEpisode: Boolean,
  val isDeepLink: Boolean,
  val isOffline: Boolean,
  val isEpisodeOnly: Boolean,
  val fromNotification: Boolean,
  val episodesList: Sochs?
) : NavDirections {
  /**
   * Resource id of the navigation-graph action this object triggers; it is the same for every
   * instance, so it takes no part in equals or hashCode.
   */
  public override val actionId: Int = R.id.action_aboutEpisodeFragment_to_audioPlayerFragment

  /**
   * Not a constructor parameter, so every instance sends 0 under audio_position; since it never
   * varies, its share in equals and hashCode never tells two instances apart.
   */
  public val audioPosition: Int = 0

  /**
   * Each read builds a new Bundle from the current properties. The key strings must match the
   * names the destination reads; most are snake_case but isDeepLink and isOffline are camelCase,
   * so a rename has to change both sides.
   */
  public override val arguments: Bundle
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
      result.putBoolean("isOffline", this.isOffline)
      result.putInt("audio_position", this.audioPosition)
      result.putBoolean("is_episode_only", this.isEpisodeOnly)
      result.putBoolean("from_notification", this.fromNotification)
      // The test is on the declared class Sochs, not on the value, so the same branch is taken for
      // every instance. A null episodesList is stored as null under episodes_list. If Sochs is
      // neither Parcelable nor Serializable, the key is left out with no error.
      if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
        result.putParcelable("episodes_list", this.episodesList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
        result.putSerializable("episodes_list", this.episodesList as Serializable?)
      }
      return result
    }

  /**
   * Folds each property into an Int with the multiply-by-31 step, wrapping on overflow; booleans
   * add 1 or 0, and a null episodesList adds 0. For example, with showId hash h and showSlug hash
   * s, result after the second step is 31*h + s.
   */
  public override fun hashCode(): Int {
    var result = this.showId.hashCode()
    result = 31 * result + this.showSlug.hashCode()
    result = 31 * result + this.episodeId.hashCode()
    result = 31 * result + this.episodeSlug.hashCode()
    result = 31 * result + this.audioImage.hashCode()
    result = 31 * result + this.audioCompressImage.hashCode()
    result = 31 * result + this.audioName.hashCode()
    result = 31 * result + this.audioDescription.hashCode()
    result = 31 * result + this.audioUrl.hashCode()
    result = 31 * result + this.audioDuration.hashCode()
    result = 31 * result + this.hostNames.hashCode()
    result = 31 * result + this.audioPosition
    result = 31 * result + (if (this.showBottomNavOnBackPressed) 1 else 0)
    result = 31 * result + (if (this.isLikedEpisode) 1 else 0)
    result = 31 * result + (if (this.isDeepLink) 1 else 0)
    result = 31 * result + (if (this.isOffline) 1 else 0)
    result = 31 * result + (if (this.isEpisodeOnly) 1 else 0)
    result = 31 * result + (if (this.fromNotification) 1 else 0)
    result = 31 * result + (this.episodesList?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionAboutEpisodeFragmentToAudioPlayerFragment(showId=$showId, showSlug=$showSlug, episodeId=$episodeId, episodeSlug=$episodeSlug, audioImage=$audioImage, audioCompressImage=$audioCompressImage, audioName=$audioName, audioDescription=$audioDescription, audioUrl=$audioUrl, audioDuration=$audioDuration, hostNames=$hostNames, audioPosition=$audioPosition, showBottomNavOnBackPressed=$showBottomNavOnBackPressed, isLikedEpisode=$isLikedEpisode, isDeepLink=$isDeepLink, isOffline=$isOffline, isEpisodeOnly=$isEpisodeOnly, fromNotification=$fromNotification, episodesList=$episodesList)"

  /**
   * Compares properties in a fixed order and returns false at the first difference; episodesList
   * uses its own equals, and two null lists count as equal, which keeps this consistent with
   * hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToAudioPlayerFragment`) return false
    if (this.showId != other.showId) return false
    if (this.showSlug != other.showSlug) return false
    if (this.episodeId != other.episodeId) return false
    if (this.episodeSlug != other.episodeSlug) return false
    if (this.audioImage != other.audioImage) return false
    if (this.audioCompressImage != other.audioCompressImage) return false
    if (this.audioName != other.audioName) return false
    if (this.audioDescription != other.audioDescription) return false
    if (this.audioUrl != other.audioUrl) return false
    if (this.audioDuration != other.audioDuration) return false
    if (this.hostNames != other.hostNames) return false
    if (this.audioPosition != other.audioPosition) return false
    if (this.showBottomNavOnBackPressed != other.showBottomNavOnBackPressed) return false
    if (this.isLikedEpisode != other.isLikedEpisode) return false
    if (this.isDeepLink != other.isDeepLink) return false
    if (this.isOffline != other.isOffline) return false
    if (this.isEpisodeOnly != other.isEpisodeOnly) return false
    if (this.fromNotification != other.fromNotification) return false
    if (this.episodesList != other.episodesList) return false
    return true
  }
}
