/*
 * Creates the about-episode screen's directions to the create-sochgram screen and to the dropdown
 * menu dialog.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel

/**
 * The action classes are the top-level `AboutEpisodeFragmentDirections$Action…` files of this
 * package.
 */
class AboutEpisodeFragmentDirections private constructor() {
  companion object {
    /**
     * Takes seven required strings and passes them on in this exact order. All share the String
     * type, so a swapped pair compiles and shows up only on the destination.
     */
    fun actionAboutEpisodeFragmentToCreateSochgramFragment(
      audioName: String,
      audioImage: String,
      audioCompressedImage: String,
      audioPath: String,
      hostNames: String,
      episodeId: String,
      showId: String
    ): NavDirections =
        `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToCreateSochgramFragment`(
            audioName, audioImage, audioCompressedImage, audioPath, hostNames, episodeId, showId)

    /**
     * The single menu model is passed unchanged to the dropdown action class.
     */
    fun actionAboutEpisodeFragmentToDialogDropdownMenuFragment(DialogMenuModel: DialogMenuModel):
        NavDirections =
        `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToDialogDropdownMenuFragment`(
            DialogMenuModel)
  }
}
