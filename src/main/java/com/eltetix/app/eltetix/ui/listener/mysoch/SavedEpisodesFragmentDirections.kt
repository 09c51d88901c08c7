/*
 * Builds the navigation actions that leave the saved-episodes screen. Each action pairs a
 * navigation-graph action id with a Bundle of arguments. Callers get an action from a companion
 * factory function, typed only as NavDirections. The navigation controller then reads actionId and
 * arguments from it. Every arguments getter builds a new Bundle on each read, writing values under
 * string keys that the destination screen must read back with exactly the same names. Model-typed
 * arguments are stored as Parcelable or Serializable, decided at runtime by which interface the
 * model class implements.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.data.models.Sochs
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

/**
 * The private constructor means this class is never created; only its nested action types and
 * companion functions are used.
 */
class SavedEpisodesFragmentDirections private constructor() {
  public data class ActionSavedEpisodesFragmentToAudioPlayerFragment(
    public val showId: String,
    public val showSlug: String,
    public val episodeId: String,
    public val episodeSlug: String,
    public val audioImage: String,
    public val audioCompressImage: String,
    public val audioName: String,
    public val audioDescription: String,
    public val audioUrl: String,
    public val audioDuration: Long,
    public val hostNames: String,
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
     * The navigation controller uses this id to look up the target destination in the navigation
     * graph.
     */
    public override val actionId: Int =
        R.id.action_savedEpisodesFragment_to_audioPlayerFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is created on each access, so edits to one returned Bundle do not carry
        // into later reads.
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
        result.putInt("audio_position", this.audioPosition)
        result.putBoolean("show_bottom_nav_on_back_pressed", this.showBottomNavOnBackPressed)
        result.putBoolean("is_liked_episode", this.isLikedEpisode)
        // These two keys are camelCase while the rest are snake_case, and the receiving screen has
        // to use them exactly as written here.
        result.putBoolean("isDeepLink", this.isDeepLink)
        result.putBoolean("isOffline", this.isOffline)
        result.putBoolean("is_episode_only", this.isEpisodeOnly)
        result.putBoolean("from_notification", this.fromNotification)
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. A null episodesList is written as a null value under the key. If Sochs
        // implements neither interface, no "episodes_list" entry is written at all and nothing is
        // thrown, unlike the other model arguments in this file.
        if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
          result.putParcelable("episodes_list", this.episodesList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
          result.putSerializable("episodes_list", this.episodesList as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries only plain strings, so building its Bundle cannot fail.
   */
  public data class ActionSavedEpisodesFragmentToCreateSochgramFragment(
    public val audioName: String,
    public val audioImage: String,
    public val audioCompressedImage: String,
    public val audioPath: String,
    public val hostNames: String,
    public val episodeId: String,
    public val showId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_savedEpisodesFragment_to_createSochgramFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("audio_image", this.audioImage)
        // The key here is "audio_compressed_image", not the "audio_compress_image" used by the
        // audio player action, because each destination reads its own key name.
        result.putString("audio_compressed_image", this.audioCompressedImage)
        result.putString("audio_path", this.audioPath)
        result.putString("audio_name", this.audioName)
        result.putString("host_names", this.hostNames)
        result.putString("episode_id", this.episodeId)
        result.putString("show_id", this.showId)
        return result
      }
  }

  /**
   * Holds a single non-null episode, which is stored as a Parcelable or Serializable.
   */
  public data class ActionSavedEpisodesFragmentToAboutEpisodeFragment(
    public val episodeDetail: Soch,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_savedEpisodesFragment_to_aboutEpisodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Soch::class.java)) {
          result.putParcelable("episode_detail", this.episodeDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Soch::class.java)) {
          result.putSerializable("episode_detail", this.episodeDetail as Serializable)
        } else {
          // This exception is raised when arguments is read, not when the action is constructed,
          // so a bad model type only shows up at navigation time.
          throw UnsupportedOperationException(Soch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionSavedEpisodesFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_savedEpisodesFragment_to_dialogDropdownMenuFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          // The key "DialogMenuModel" matches the property name, and the dropdown dialog must read
          // it under that exact key.
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          throw UnsupportedOperationException(DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The parameters are passed positionally into the data class in the same order, so any
     * reordering here must match the constructor. Otherwise values of the same type, such as the
     * String or Boolean fields, would silently swap.
     */
    public fun actionSavedEpisodesFragmentToAudioPlayerFragment(
      showId: String,
      showSlug: String,
      episodeId: String,
      episodeSlug: String,
      audioImage: String,
      audioCompressImage: String,
      audioName: String,
      audioDescription: String,
      audioUrl: String,
      audioDuration: Long,
      hostNames: String,
      audioPosition: Int,
      showBottomNavOnBackPressed: Boolean,
      isLikedEpisode: Boolean,
      isDeepLink: Boolean,
      isOffline: Boolean,
      isEpisodeOnly: Boolean,
      fromNotification: Boolean,
      episodesList: Sochs?,
    ): NavDirections = ActionSavedEpisodesFragmentToAudioPlayerFragment(showId, showSlug,
        episodeId, episodeSlug, audioImage, audioCompressImage, audioName, audioDescription,
        audioUrl, audioDuration, hostNames, audioPosition, showBottomNavOnBackPressed,
        isLikedEpisode, isDeepLink, isOffline, isEpisodeOnly, fromNotification, episodesList)

    /**
     * The parameter order differs from the order the Bundle is written in, which is harmless
     * because values are looked up by key.
     */
    public fun actionSavedEpisodesFragmentToCreateSochgramFragment(
      audioName: String,
      audioImage: String,
      audioCompressedImage: String,
      audioPath: String,
      hostNames: String,
      episodeId: String,
      showId: String,
    ): NavDirections = ActionSavedEpisodesFragmentToCreateSochgramFragment(audioName, audioImage,
        audioCompressedImage, audioPath, hostNames, episodeId, showId)

    /**
     * Wraps the episode so its arguments getter can choose Parcelable or Serializable storage.
     */
    public fun actionSavedEpisodesFragmentToAboutEpisodeFragment(episodeDetail: Soch):
        NavDirections = ActionSavedEpisodesFragmentToAboutEpisodeFragment(episodeDetail)

    /**
     * Returns the dropdown action typed as NavDirections, hiding the concrete data class from
     * callers.
     */
    public fun actionSavedEpisodesFragmentToDialogDropdownMenuFragment(
      DialogMenuModel: DialogMenuModel,
    ): NavDirections = ActionSavedEpisodesFragmentToDialogDropdownMenuFragment(DialogMenuModel)
  }
}
