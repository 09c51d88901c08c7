/*
 * Handles the Uri returned by an audio-file picker on the episode creation screen. It resolves the
 * Uri to a local path, stores it on the fragment's view model and updates the file label, and in
 * create mode it redraws the cover image. A null result changes nothing.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultCallback

import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage

class AudioFileResultCallback(private val fragment: CreateEpisodeFragment) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            // If the path lookup returns null, episodeAudioPath becomes null, but the audio is
            // still flagged as selected below.
            fragment.mViewModel.episodeAudioPath = AppUtils.getFilePathFromUri(
                fragment.requireContext(), result
            )?.path
            fragment.mViewBinding.tvEpisodeFilePath.text = fragment.mViewModel.episodeAudioPath?.split(
                *charArrayOf()
            )?.last()

            fragment.mViewBinding.ivPlayEpisodeAudioFile.visibility = View.GONE
            fragment.mViewModel.isEpisodeAudioSelected = true

            // The flag was just set to true, so this branch runs exactly when an existing episode
            // is not being edited.
            if (fragment.mViewModel.isEpisodeAudioSelected && !fragment.mViewModel.isEditEpisode) {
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
}
