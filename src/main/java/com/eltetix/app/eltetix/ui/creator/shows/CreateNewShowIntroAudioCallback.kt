/*
 * Handles the result of the intro audio file pick. It casts the stored target to
 * CreateNewShowFragment, resolves the URI to a path through AppUtils, and stores that path and a
 * selected flag in the fragment's view model. It then updates the fragment's binding to show the
 * file name and the delete icon, and resets padding and crop scaling on whichever show and banner
 * images are marked as selected.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.show

/**
 * Result of the intro audio file pick: the file is copied to the cache and shown by name.
 */
class CreateNewShowIntroAudioCallback(val target: Any) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val fragment = target as CreateNewShowFragment
        // A null result means nothing was picked, and the handler then changes nothing.
        val uri = result as Uri?
        if (uri != null) {
            val filePath = AppUtils.getFilePathFromUri(fragment.requireContext(), uri)
            fragment.mViewModel.introAudioPath = filePath?.path
            fragment.mViewModel.isIntroAudioFileSelected = true
            // The name is the text after the last slash, so "/dir/intro.mp3" gives "intro.mp3". A
            // null path gives null, which toString() below shows as "null".
            val fileName = fragment.mViewModel.introAudioPath?.split('/')?.last()
            val binding = fragment.mViewBinding as FragmentCreateNewShowBinding
            binding.tvIntroAudioFilePath.text = fileName.toString()
            // The play icon stays hidden for a new pick, while the delete icon is shown.
            binding.ivPlayIntroAudioFile.visibility = View.GONE
            binding.ivDeleteIntroAudioFile.show()
            // Images flagged as selected lose their placeholder inset and are cropped to fill the
            // view.
            if (fragment.mViewModel.isShowImageSelected) {
                binding.ivShowImage.setPadding(0, 0, 0, 0)
                binding.ivShowImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            if (fragment.mViewModel.isBannerImageSelected) {
                binding.ivBannerImage.setPadding(0, 0, 0, 0)
                binding.ivBannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }
}
