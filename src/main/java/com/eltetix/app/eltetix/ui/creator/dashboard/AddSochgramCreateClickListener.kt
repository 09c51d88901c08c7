/*
 * A click listener that switches on the screen id it was built with. Only id 2 navigates, passing
 * a flag that marks the search as part of the sochgram flow.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R

/**
 * Click listener shared by several screens; classId picks the screen. 2: AddSochgramFragment's
 * "create" card opens search in the sochgram flow, where an episode is picked for the clip.
 */
class AddSochgramCreateClickListener(private val fragment: Fragment, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any other classId leaves the click without effect.
        when (classId) {
            2 -> fragment.findNavController().navigate(R.id.searchFragment, bundleOf("is_create_sochgram_flow" to true))
        }
    }
}
