/*
 * Opens a bottom sheet that plays an existing episode's audio when the play control is tapped. The
 * episode's image, name, description and file URL are passed to the sheet as string arguments.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle
import android.view.View

import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.util.AppUtils

class PlayAudioClickListener(
    private val fragment: CreateEpisodeFragment,
    private val result: EpisodeListResponse.Result,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The progress bar is shown before the sheet appears, and nothing in this method hides it.
        AppUtils.showProgressBar(fragment.requireContext())
        val bundle = Bundle().apply {
            // A null field is stored in the bundle as a null string.
            putString("audio_image", result.episodeImage)
            putString("audio_name", result.name)
            putString("audio_description", result.description)
            putString("audio_url", result.file)
        }
        val playAudioBottomSheetFragment = PlayAudioBottomSheetFragment()
        playAudioBottomSheetFragment.arguments = bundle
        playAudioBottomSheetFragment.show(
            fragment.childFragmentManager, "play_audio_bottom_dialog_fragment"
        )
    }
}
