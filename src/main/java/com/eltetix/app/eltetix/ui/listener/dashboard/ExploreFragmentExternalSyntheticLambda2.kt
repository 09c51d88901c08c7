/*
 * Handles clicks for four screens: classId picks the branch and target is cast to that branch's
 * fragment type, so a mismatched pair throws ClassCastException on click. Id 0 opens the show list
 * from Explore. Id 1 hands a fixed position to the audio picker and closes it. Id 2 offers creator
 * mode to logged-in users and asks everyone else to sign in. Any other id toggles or starts
 * playback in the audio player.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentSochgramsBinding
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AudioPickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.showSnackbarAndRedirectToSign
import android.view.View.OnClickListener

/**
 * Click listener shared by several screens; [classId] selects which behaviour runs for [target].
 */
class ExploreFragmentExternalSyntheticLambda2(
    private val target: Fragment,
    private val classId: Int
) : OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                val fragment: ExploreFragment = target as ExploreFragment
                // Every key except show_type is sent as null, so the show list receives only the
                // type to filter by.
                fragment.findNavController().navigate(
                    R.id.action_exploreFragment_to_showsListFragment, bundleOf(
                        "show_type" to "ELTETIX_ORIGINALS",
                        "category_id" to null,
                        "category_name" to null,
                        "host_id" to null,
                        "playlist_id" to null
                    )
                )
            }

            1 -> {
                val fragment: AudioPickerBottomSheetFragment = target as AudioPickerBottomSheetFragment
                fragment.position(5001)
                fragment.dismiss()
            }

            2 -> {
                val fragment: SochgramsFragment = target as SochgramsFragment
                // Login is checked on each click, so a user who signs in later sees the dialog on
                // the next tap without a new listener being set.
                if (AppUtils.isUserLoggedIn(fragment.requireContext())) {
                    AppUtils.showCustomAlertDialogBox(
                        fragment.requireContext(),
                        fragment.getString(
                            R.string.dialog_title_switch_to_creator_mode
                        ), SwitchToCreatorModeListener(
                            fragment
                        )
                    )
                } else {
                    (fragment.mViewBinding as FragmentSochgramsBinding).rootLayout.showSnackbarAndRedirectToSign(
                        fragment.requireContext(), fragment.getString(R.string.message_please_login_to_create_upload_your_show)
                    )
                }
            }

            else -> {
                val fragment: AudioPlayerFragment = target as AudioPlayerFragment
                // When checkIsPlayer is true, the adapter resumes or pauses and the timer
                // restarts; both calls are null-safe, so a missing adapter or timer just skips
                // that step.
                if (fragment.checkIsPlayer()) {
                    fragment.mPlayerAdapter?.resumeOrPause()
                    fragment.timer?.start()
                } else {
                    // Otherwise playAudio is called, and the adapter and timer are left untouched.
                    fragment.playAudio()
                }
            }
        }
    }
}
