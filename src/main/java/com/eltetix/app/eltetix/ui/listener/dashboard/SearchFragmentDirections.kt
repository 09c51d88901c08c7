/*
 * Collects the search screen's outgoing navigations. Actions that take arguments are data classes
 * whose arguments getter builds a new Bundle on each read, writing every field under a fixed key.
 * Actions without arguments use ActionOnlyNavDirections. The companion factories give defaults to
 * the optional arguments, so callers pass only what they need.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Sochs

class SearchFragmentDirections private constructor() {
  /**
   * A data class, so directions built from equal values compare equal.
   */
  private data class ActionSearchFragmentToShowAllEpisodeListFragment(
    val showId: String?,
    val isCreateSochgramFlow: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_showAllEpisodeListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // show_id is written even when null, so the destination always finds the key present.
        result.putString("show_id", this.showId)
        // The flag is always written, including the factory's default of false.
        result.putBoolean("is_create_sochgram_flow", this.isCreateSochgramFlow)
        return result
      }
  }

  /** Goes to showsListFragment, the screen that lists shows. */
  private data class ActionSearchFragmentToShowListFragment(
    val showType: String,
    val hostId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_showListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("show_type", this.showType)
        // host_id is written even when null; show_type is non-null and is always present.
        result.putString("host_id", this.hostId)
        return result
      }
  }

  companion object {
    /**
     * Forwards all nineteen values, in declaration order, to the action class of that name in this
     * package. Several neighbouring parameters share a type, so a swapped pair still compiles and
     * shows up only on the player screen.
     */
    fun actionSearchFragmentToAudioPlayerFragment(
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
      episodesList: Sochs?
    ): NavDirections = `SearchFragmentDirections$ActionSearchFragmentToAudioPlayerFragment`(showId,
        showSlug, episodeId, episodeSlug, audioImage, audioCompressImage, audioName,
        audioDescription, audioUrl, audioDuration, hostNames, audioPosition,
        showBottomNavOnBackPressed, isLikedEpisode, isDeepLink, isOffline, isEpisodeOnly,
        fromNotification, episodesList)

    /**
     * No arguments are sent; only the action id reaches the NavController.
     */
    fun actionSearchFragmentToListenerSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_listenerSettingsFragment)

    /**
     * Both arguments are optional. A call with none sends a null show_id and false for
     * is_create_sochgram_flow.
     */
    fun actionSearchFragmentToShowAllEpisodeListFragment(
      showId: String? = null,
      isCreateSochgramFlow: Boolean = false
    ): NavDirections = ActionSearchFragmentToShowAllEpisodeListFragment(showId, isCreateSochgramFlow)

    /**
     * showType must be given; hostId defaults to null and is still written to the Bundle.
     */
    fun actionSearchFragmentToShowListFragment(
      showType: String,
      hostId: String? = null
    ): NavDirections = ActionSearchFragmentToShowListFragment(showType, hostId)
  }
}
