/*
 * A thin launcher around the listener bottom sheet, so a screen needs only an activity and a
 * callback to show the about-episode menu.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment

/**
 * The about-episode screen's more-actions menu: the listener sheet with the rows of its
 * "AboutEpisodeFragment" case. The chosen action id goes to the listener.
 */
class MoreActions(private val activity: FragmentActivity) {
    /**
     * Each call builds and shows a new sheet. The callback goes to the sheet's constructor and the
     * screen name goes in its arguments.
     */
    fun showPopUp(anchor: View, listener: (Int) -> Unit) {
        ListenerMoreActionsBottomSheetFragment(listener).apply {
            arguments = bundleOf("fragment_name" to "AboutEpisodeFragment")
        }.show(activity.supportFragmentManager, "more_actions_bottom_dialog_fragment")
    }
}
