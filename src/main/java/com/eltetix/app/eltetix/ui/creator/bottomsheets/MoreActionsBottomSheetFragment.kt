/*
 * Reuses the show-actions layout for a sheet with two actions: both play rows are hidden, and edit
 * or delete call the listener and then dismiss the sheet.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.CreatorMoreActionsBottomSheetBinding
import com.eltetix.app.eltetix.util.extensions.hide

/**
 * Edit (2004) and delete (2001) actions of a channel or an episode, reported to the listener
 * before the sheet closes.
 */
class MoreActionsBottomSheetFragment(private var listener: (Int) -> Unit = {}) : BottomSheetDialogFragment() {

    // Replaces the listener after construction. A sheet left with the default does nothing on a
    // tap but still closes.
    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CreatorMoreActionsBottomSheetBinding>(inflater, R.layout.creator_more_actions_bottom_sheet, container, false)
        // Hidden here in onCreateView, before the view is shown, so the play rows never appear.
        binding.tvPlayIntro.hide()
        binding.tvPlayTrailer.hide()
        // The listener runs before dismiss, so it acts while the sheet is still attached.
        binding.tvEdit.setOnClickListener { listener(2004); dismiss() }
        binding.tvDelete.setOnClickListener { listener(2001); dismiss() }
        return binding.root
    }
}
