/*
 * Takes a saved recording path from a fragment result bundle and stores it in the intro or trailer
 * slot named by chooseAudioFile, which the audio picker handlers set before navigating. It then
 * shows the path and hides that slot's play and delete icons.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding

internal class ObserveSavedRecordingFilePathCallback(
    private val fragment: CreateNewShowFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        val savePath = p2.get("saved_recording_path") as String
        // An empty path leaves both audio slots unchanged, but the image layout below is still
        // reapplied.
        if (savePath.isNotEmpty()) {
            if (fragment.mViewModel.chooseAudioFile == "intro_audio_file") {
                fragment.mViewModel.introAudioPath = savePath
                fragment.mViewModel.isIntroAudioFileSelected = true

                // With no delimiters, split returns the whole string as its only element, so
                // last() gives the full path; for example, "/x/rec.mp3" is shown as "/x/rec.mp3".
                val outputPath = fragment.mViewModel.introAudioPath?.split(*charArrayOf())?.last()
                fragment.mViewBinding.tvIntroAudioFilePath.text = "$outputPath"
                fragment.mViewBinding.ivPlayIntroAudioFile.visibility = View.GONE
                fragment.mViewBinding.ivDeleteIntroAudioFile.visibility = View.GONE
            } else if (fragment.mViewModel.chooseAudioFile == "trailer_audio_file") {
                fragment.mViewModel.trailerAudioPath = savePath
                fragment.mViewModel.isTrailerAudioFileSelected = true

                val outputPath = fragment.mViewModel.trailerAudioPath?.split(*charArrayOf())?.last()
                fragment.mViewBinding.tvTrailerAudioFilePath.text = "$outputPath"
                fragment.mViewBinding.ivPlayTrailerAudioFile.visibility = View.GONE
                fragment.mViewBinding.ivDeleteTrailerAudioFile.visibility = View.GONE
            }
        }

        // Reapplied on every result so a chosen show or banner image keeps zero padding and a
        // center crop.
        if (fragment.mViewModel.isShowImageSelected) {
            fragment.mViewBinding.ivShowImage.setPadding(0, 0, 0, 0)
            fragment.mViewBinding.ivShowImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        if (fragment.mViewModel.isBannerImageSelected) {
            fragment.mViewBinding.ivBannerImage.setPadding(0, 0, 0, 0)
            fragment.mViewBinding.ivBannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
