/*
 * Resets the intro audio selection when its delete icon is clicked. The label returns to the
 * no-file text, the play and delete icons are hidden, and the view model path and selected flag
 * are cleared, undoing what CreateNewShowIntroAudioCallback set.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding
import com.eltetix.app.eltetix.util.extensions.hide

class DeleteIntroAudioClickListener(
    val binding: FragmentCreateNewShowBinding,
    val fragment: CreateNewShowFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.tvIntroAudioFilePath.text = fragment.getString(R.string.label_no_file_chosen)
        binding.ivPlayIntroAudioFile.hide()
        binding.ivDeleteIntroAudioFile.hide()
        fragment.mViewModel.introAudioPath = null
        fragment.mViewModel.isIntroAudioFileSelected = false
    }
}
