/*
 * Routes clicks for four screens through one listener type, selected by classId. It opens the
 * audio picker for a trailer, leaves onboarding for the listener dashboard, navigates from channel
 * detail to channel creation, or closes the liked-episodes screen. Each branch casts the held
 * fragment, so the id must match the fragment passed in.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.ui.common.start.onBoarding.OnBoardingFinishedFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AudioPickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.channel.ChannelDetailFragment
import com.eltetix.app.eltetix.ui.creator.channel.ChannelDetailFragmentDirections
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.mysoch.LikedEpisodesFragment
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.navigate

// Shared click listener; classId selects which screen's action runs.
class CreateNewShowFragmentClickListener7(private val fragment: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            0 -> {
                val showFragment = fragment as CreateNewShowFragment
                // This matches the intro picker in the sibling listener but passes
                // AudioPickerTrailerHandler, so the picked file is handled as a trailer.
                AudioPickerBottomSheetFragment(
                    AudioPickerTrailerHandler(showFragment)
                ).show(
                    showFragment.childFragmentManager,
                    "audio_picker_bottom_dialog_fragment"
                )
            }
            1 -> {
                val onBoardingFragment = fragment as OnBoardingFinishedFragment
                onBoardingFragment.requireActivity().goToActivity(ListenerDashboardActivity::class.java)
                // The dashboard starts first, then the onboarding activity is finished so Back
                // cannot return to it.
                onBoardingFragment.requireActivity().finish()
            }
            2 -> {
                val channelFragment = fragment as ChannelDetailFragment
                // A null argument is passed to the create-channel destination.
                channelFragment.navigate(
                    ChannelDetailFragmentDirections.actionChannelDetailFragmentToCreateChannelFragment(null)
                )
            }
            else -> {
                val likedEpisodesFragment = fragment as LikedEpisodesFragment
                // The back stack is popped before the bottom nav is restored. The as? cast skips
                // the nav call when the host is any other activity.
                likedEpisodesFragment.findNavController().popBackStack()
                (likedEpisodesFragment.activity as? ListenerDashboardActivity)?.showBottomNav()
            }
        }
    }
}
