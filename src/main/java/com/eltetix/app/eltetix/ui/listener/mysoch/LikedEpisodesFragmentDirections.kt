/*
 * Builds the liked episodes screen's directions to the audio player and to the dropdown menu
 * dialog by handing the arguments to action classes of those names.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.data.models.Sochs
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel

class LikedEpisodesFragmentDirections private constructor() {
  companion object {
    /**
     * All nineteen values pass through in declaration order, and only episodesList may be null.
     * The compiler catches no swap between adjacent String or Boolean parameters, so a mistake
     * appears only on the player screen.
     */
    fun actionLikedEpisodesFragmentToAudioPlayerFragment(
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
    ): NavDirections = ActionLikedEpisodesFragmentToAudioPlayerFragment(showId, showSlug,
        episodeId, episodeSlug, audioImage, audioCompressImage, audioName, audioDescription,
        audioUrl, audioDuration, hostNames, audioPosition, showBottomNavOnBackPressed,
        isLikedEpisode, isDeepLink, isOffline, isEpisodeOnly, fromNotification, episodesList)

    /**
     * The parameter shares its name with its type, DialogMenuModel; the menu model is passed as
     * the only argument.
     */
    fun actionLikedEpisodesFragmentToDialogDropdownMenuFragment(DialogMenuModel: DialogMenuModel):
        NavDirections = ActionLikedEpisodesFragmentToDialogDropdownMenuFragment(DialogMenuModel)
  }
}
