/*
 * Resets the trailer audio selection on click. The label returns to the no-file text, the play and
 * delete icons are hidden, and the trailer path and selected flag in the fragment's view model are
 * cleared.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.view.View
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateNewShowBinding
import com.eltetix.app.eltetix.util.extensions.hide

class DeleteTrailerAudioClickListener(
    val binding: FragmentCreateNewShowBinding,
    val fragment: CreateNewShowFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.tvTrailerAudioFilePath.text = fragment.getString(R.string.label_no_file_chosen)
        binding.ivPlayTrailerAudioFile.hide()
        binding.ivDeleteTrailerAudioFile.hide()
        fragment.mViewModel.trailerAudioPath = null
        fragment.mViewModel.isTrailerAudioFileSelected = false
    }
}
