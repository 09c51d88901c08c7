/*
 * Routes clicks from five different screens through one listener type, selected by classId,
 * casting the held fragment to the screen that id expects. The actions open the audio picker for
 * an intro, go back from a playlist, confirm a channel delete, report a "remove from library"
 * choice, or open category selection. A classId paired with the wrong fragment type fails with
 * ClassCastException on click.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.view.View
import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AudioPickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.channel.ChannelDeleteConfirmation
import com.eltetix.app.eltetix.ui.creator.channel.ChannelDetailFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.ListenerMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerEditProfileFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants

// Shared click listener; classId selects which screen's action runs.
class CreateNewShowFragmentClickListener6(private val fragment: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            0 -> {
                val showFragment = fragment as CreateNewShowFragment
                // The picker gets an intro-specific handler and is hosted by the fragment's child
                // fragment manager under a fixed tag.
                AudioPickerBottomSheetFragment(
                    AudioPickerIntroHandler(showFragment)
                ).show(
                    showFragment.childFragmentManager,
                    "audio_picker_bottom_dialog_fragment",
                )
            }
            1 -> {
                val playListFragment = fragment as PlayListFragment
                // The safe call does nothing when the fragment is already detached from its
                // activity.
                playListFragment.activity?.onBackPressed()
            }
            2 -> {
                val channelFragment = fragment as ChannelDetailFragment
                // The delete itself is left to ChannelDeleteConfirmation, which gets the channel
                // fragment.
                AppUtils.showCustomAlertDialogBox(
                    channelFragment.requireContext(),
                    channelFragment.getString(R.string.dialog_title_to_delete),
                    ChannelDeleteConfirmation(channelFragment),
                )
            }
            3 -> {
                val moreActionsFragment = fragment as ListenerMoreActionsBottomSheetFragment
                // The chosen action is reported through the position callback before the sheet is
                // dismissed.
                moreActionsFragment.position.invoke(Constants.REMOVE_FROM_LIBRARY)
                moreActionsFragment.dismiss()
            }
            else -> {
                // Every id above 3 lands here.
                val editProfileFragment = fragment as ListenerEditProfileFragment
                editProfileFragment.selectCategories()
            }
        }
    }
}
