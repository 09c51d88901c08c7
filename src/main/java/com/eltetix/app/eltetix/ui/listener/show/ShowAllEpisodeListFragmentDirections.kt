/*
 * Factories for the four navigation actions out of the show's episode list, each wrapping its
 * arguments in an action object that the navigation controller reads. The class cannot be
 * constructed, so callers use only the companion functions.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.data.models.Sochs
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel

class ShowAllEpisodeListFragmentDirections private constructor() {
  companion object {
    /**
     * Carries the whole episode as one Soch object rather than as separate fields.
     */
    fun actionShowAllEpisodeListFragmentToAboutEpisodeFragment(episodeDetail: Soch): NavDirections =
        ActionShowAllEpisodeListFragmentToAboutEpisodeFragment(episodeDetail)

    /**
     * Arguments reach the action in the order they are declared. Since most are Strings, swapping
     * two of them at a call site still compiles. Only episodesList may be null.
     */
    fun actionShowAllEpisodeListFragmentToAudioPlayerFragment(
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
    ): NavDirections = ActionShowAllEpisodeListFragmentToAudioPlayerFragment(showId, showSlug,
        episodeId, episodeSlug, audioImage, audioCompressImage, audioName, audioDescription,
        audioUrl, audioDuration, hostNames, audioPosition, showBottomNavOnBackPressed,
        isLikedEpisode, isDeepLink, isOffline, isEpisodeOnly, fromNotification, episodesList)

    /**
     * audioPath is the fourth argument here, after the two image URLs, matching the order of the
     * action's constructor.
     */
    fun actionShowAllEpisodeListFragmentToCreateSochgramFragment(
      audioName: String,
      audioImage: String,
      audioCompressedImage: String,
      audioPath: String,
      hostNames: String,
      episodeId: String,
      showId: String
    ): NavDirections = ActionShowAllEpisodeListFragmentToCreateSochgramFragment(audioName,
        audioImage, audioCompressedImage, audioPath, hostNames, episodeId, showId)

    fun actionShowAllEpisodeListFragmentToDialogDropdownMenuFragment(
      DialogMenuModel: DialogMenuModel
    ): NavDirections = ActionShowAllEpisodeListFragmentToDialogDropdownMenuFragment(DialogMenuModel)
  }
}
