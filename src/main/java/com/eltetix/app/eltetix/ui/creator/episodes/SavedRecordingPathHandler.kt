/*
 * Receives the path of a saved recording as a fragment result and makes it the episode's audio. It
 * updates the file label and, in create mode, redraws the cover.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle
import android.widget.ImageView

import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class SavedRecordingPathHandler(private val fragment: CreateEpisodeFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Throws if the bundle lacks saved_recording_path or if the value is not a String.
        val savedRecordingPath = bundle.get("saved_recording_path") as String

        fragment.mViewModel.episodeAudioPath = savedRecordingPath
        fragment.mViewBinding.tvEpisodeFilePath.text = fragment.mViewModel.episodeAudioPath
            ?.split(*charArrayOf())?.last().toString()

        fragment.mViewModel.isEpisodeAudioSelected = true

        if (fragment.mViewModel.isEpisodeAudioSelected && !fragment.mViewModel.isEditEpisode) {
            // Clears whatever the cover view currently shows before the cover path is reloaded.
            // The flag was just set, so this branch runs only when not editing.
            fragment.mViewBinding.ivEpisodeCover.setImageDrawable(null)
            fragment.mViewBinding.ivEpisodeCover.setPadding(
                0, 0, 0, 0
            )
            fragment.mViewBinding.ivEpisodeCover.scaleType = ImageView.ScaleType.CENTER_CROP
            fragment.mViewBinding.ivEpisodeCover.setGlideRoundedImage(
                fragment.mViewModel.episodeCoverImagePath
            )
        }
    }
}
