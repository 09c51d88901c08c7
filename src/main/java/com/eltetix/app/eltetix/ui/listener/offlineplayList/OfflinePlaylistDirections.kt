/*
 * Describes the navigation action from the offline playlist screen to the audio player, carrying
 * everything the player needs about one episode. The companion factory fills in fixed values for
 * most properties and builds the action. Navigation then reads actionId to pick the destination
 * and arguments to get the Bundle the player receives. The key strings written into that Bundle
 * must match the ones the player's argument parser reads, or values arrive missing or as defaults.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Sochs
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * type and its companion factory.
 */
class OfflinePlaylistDirections private constructor() {
  /**
   * Compared as a data class over all nineteen properties, so two actions with equal fields count
   * as equal; hashCode and toString are overridden below over the same fields.
   */
  public data class ActionOfflinePlaylistToAudioPlayerFragment(
    public val showId: String = "",
    public val showSlug: String,
    public val episodeId: String = "",
    public val episodeSlug: String,
    public val audioImage: String,
    public val audioCompressImage: String = "",
    public val audioName: String,
    public val audioDescription: String = "",
    public val audioUrl: String,
    public val audioDuration: Long = 0L,
    public val hostNames: String = "",
    public val audioPosition: Int,
    public val showBottomNavOnBackPressed: Boolean,
    public val isLikedEpisode: Boolean,
    public val isDeepLink: Boolean,
    public val isOffline: Boolean,
    public val isEpisodeOnly: Boolean,
    public val fromNotification: Boolean,
    public val episodesList: Sochs?,
  ) : NavDirections {
    /**
     * Fixed resource id of the navigation action; it is the same for every instance whatever the
     * argument values are.
     */
    public override val actionId: Int = R.id.action_offlinePlaylist_to_audioPlayerFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments, so changes made to one returned
        // Bundle do not show up in later reads.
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
        // These two keys are camelCase while the others use snake_case; the receiving side must
        // use exactly these spellings.
        result.putBoolean("isDeepLink", this.isDeepLink)
        result.putBoolean("isOffline", this.isOffline)
        result.putInt("audio_position", this.audioPosition)
        result.putBoolean("is_episode_only", this.isEpisodeOnly)
        result.putBoolean("from_notification", this.fromNotification)
        // Chooses at runtime how the list is stored: Parcelable is tried first, then Serializable.
        // If Sochs is neither, no episodes_list entry is written. If a branch is taken while
        // episodesList is null, a null value is stored under the key.
        if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
          result.putParcelable("episodes_list", this.episodesList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
          result.putSerializable("episodes_list", this.episodesList as Serializable?)
        }
        return result
      }

    /**
     * Folds each property into the result in declaration order, multiplying by 31 before each
     * addition. Booleans add 1 or 0 and a null list adds 0. For example, if the result is 2 before
     * showBottomNavOnBackPressed and that flag is true, it becomes 31*2+1=63.
     */
    public override fun hashCode(): Int {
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
      result = 31 * result + audioPosition.hashCode()
      result = 31 * result + (if (showBottomNavOnBackPressed) 1 else 0)
      result = 31 * result + (if (isLikedEpisode) 1 else 0)
      result = 31 * result + (if (isDeepLink) 1 else 0)
      result = 31 * result + (if (isOffline) 1 else 0)
      result = 31 * result + (if (isEpisodeOnly) 1 else 0)
      result = 31 * result + (if (fromNotification) 1 else 0)
      result = 31 * result + (episodesList?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints every property by name, including the full list via its own toString.
     */
    public override fun toString(): String =
        "ActionOfflinePlaylistToAudioPlayerFragment(showId=$showId, showSlug=$showSlug, episodeId=$episodeId, episodeSlug=$episodeSlug, audioImage=$audioImage, audioCompressImage=$audioCompressImage, audioName=$audioName, audioDescription=$audioDescription, audioUrl=$audioUrl, audioDuration=$audioDuration, hostNames=$hostNames, audioPosition=$audioPosition, showBottomNavOnBackPressed=$showBottomNavOnBackPressed, isLikedEpisode=$isLikedEpisode, isDeepLink=$isDeepLink, isOffline=$isOffline, isEpisodeOnly=$isEpisodeOnly, fromNotification=$fromNotification, episodesList=$episodesList)"
  }

  /**
   * Holds the only public way shown here to build the action, with the screen's own parameter
   * names mapped onto the player's arguments.
   */
  public companion object {
    /**
     * Plays a downloaded episode: the image, title and file path become the player's audio_image,
     * audio_name and audio_url. showId, episodeId, audioCompressImage, audioDescription and
     * hostNames are sent as "", audioDuration as 0, and the remaining flags and list take the
     * player destination's defaults.
     */
    public fun actionOfflinePlaylistToAudioPlayerFragment(
      showSlug: String,
      episodeSlug: String,
      imageUrl: String,
      episodeTitle: String,
      fileLocation: String,
      playListPosition: Int,
      fromOfflineAudio: Boolean,
    ): NavDirections = ActionOfflinePlaylistToAudioPlayerFragment(
      showSlug = showSlug,
      episodeSlug = episodeSlug,
      audioImage = imageUrl,
      audioName = episodeTitle,
      audioUrl = fileLocation,
      audioPosition = playListPosition,
      showBottomNavOnBackPressed = false,
      isLikedEpisode = false,
      isDeepLink = false,
      isOffline = fromOfflineAudio,
      isEpisodeOnly = false,
      fromNotification = false,
      episodesList = null,
    )
  }
}
