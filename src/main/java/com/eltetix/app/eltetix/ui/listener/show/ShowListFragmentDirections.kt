/*
 * Builds the two navigation actions that leave the show list screen: one to the audio player
 * carrying a full episode's details, and one to the all-episodes list. Each action is a data class
 * whose actionId selects the navigation graph action and whose arguments getter copies its fields
 * into a Bundle under fixed string keys. Callers go through the companion's factory functions,
 * which return the actions typed only as NavDirections. The receiving screens must read exactly
 * the same keys and value types that are written here.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Sochs
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace only; it is never instantiated.
 */
public class ShowListFragmentDirections private constructor() {
  public data class ActionShowsListFragmentToAudioPlayerFragment(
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
    override public val actionId: Int =
        R.id.action_showsListFragment_to_audioPlayerFragment

    /**
     * Each access builds a new Bundle, so changing a returned bundle never alters the action or
     * later bundles.
     */
    override public val arguments: Bundle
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
        // These two keys are camel case, unlike the snake_case keys around them, and the receiver
        // must use these exact spellings.
        result.putBoolean("isDeepLink", this.isDeepLink)
        result.putBoolean("isOffline", this.isOffline)
        // Order of the puts does not matter, because a Bundle is keyed by name, not by position.
        result.putInt("audio_position", this.audioPosition)
        result.putBoolean("is_episode_only", this.isEpisodeOnly)
        result.putBoolean("from_notification", this.fromNotification)
        // The storage call is chosen at runtime from what Sochs implements, and Parcelable is
        // checked first. A null episodesList passes through either cast and is stored as a null
        // value. If Sochs implements neither interface, no episodes_list key is written.
        if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
          result.putParcelable("episodes_list", this.episodesList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
          result.putSerializable("episodes_list", this.episodesList as Serializable?)
        }
        return result
      }
  }

  public data class ActionShowsListFragmentToShowAllEpisodeListFragment(
    public val showId: String? = null,
    public val isCreateSochgramFlow: Boolean = false,
    public val deeplinkShowId: String? = null,
    public val deeplinkEpisodeId: String? = null,
  ) : NavDirections {
    /**
     * A fixed id from the app's generated R class, which ties this action to its navigation graph
     * entry.
     */
    override public val actionId: Int =
        R.id.action_showsListFragment_to_showAllEpisodeListFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // A null showId is still put, so the key exists with a null value rather than being
        // missing.
        result.putString("show_id", this.showId)
        result.putBoolean("is_create_sochgram_flow", this.isCreateSochgramFlow)
        result.putString("deeplink_show_id", this.deeplinkShowId)
        result.putString("deeplink_episode_id", this.deeplinkEpisodeId)
        return result
      }
  }

  public companion object {
    /**
     * The parameter order matches the data class constructor, so the positional call below relies
     * on both lists staying in step.
     */
    public fun actionShowsListFragmentToAudioPlayerFragment(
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
    ): NavDirections =
        ActionShowsListFragmentToAudioPlayerFragment(showId, showSlug, episodeId, episodeSlug,
        audioImage, audioCompressImage, audioName, audioDescription, audioUrl, audioDuration,
        hostNames, audioPosition, showBottomNavOnBackPressed, isLikedEpisode, isDeepLink, isOffline,
        isEpisodeOnly, fromNotification, episodesList)

    /**
     * Whatever is passed as slug becomes the action's showId and is written under show_id. With no
     * arguments at all, this gives a bundle of show_id null, is_create_sochgram_flow false and
     * both deeplink ids null.
     */
    public fun actionShowsListFragmentToShowAllEpisodeListFragment(
      slug: String? = null,
      isCreateSochgramFlow: Boolean = false,
      deeplinkShowId: String? = null,
      deeplinkEpisodeId: String? = null,
    ): NavDirections = ActionShowsListFragmentToShowAllEpisodeListFragment(slug,
        isCreateSochgramFlow, deeplinkShowId, deeplinkEpisodeId)
  }
}
