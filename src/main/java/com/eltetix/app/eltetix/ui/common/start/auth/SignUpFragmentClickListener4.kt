/*
 * One click listener is shared by eight unrelated screens, and classId picks the branch while
 * captured holds the object that branch acts on. Each branch casts captured to its own type with
 * an unchecked `as`, so the pair passed at construction must match, or a ClassCastException is
 * thrown on the tap and not earlier. The branches rewind audio, pop the back stack, launch
 * permission requests, open the show list or show a bottom sheet. Any classId outside 0 to 7 is
 * treated as a Snackbar to dismiss.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.CreatePlaylistBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.bottomsheets.SelectCommunityBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.myplaylist.MyPlaylistEpisodesFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerEditProfileFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.EditSochgramAddAndSelectCommunityCallback
import com.eltetix.app.eltetix.ui.listener.sochgram.EditSochgramFragment

class SignUpFragmentClickListener4(
    private val classId: Int, private val captured: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> (captured as SignUpFragment).selectGender()
            1 -> (captured as PlayAudioBottomSheetFragment).apply {
                // Rewind by ten seconds, but only if that stays within the track
                mMediaPlayer?.let {
                    // Example: at a position of 25000 ms, seekTime is 15000 and playback seeks
                    // there; at 7000 ms it is -3000, so nothing happens.
                    val seekTime = it.currentPosition-10*1000
                    if (seekTime>=0) {
                        mMediaPlayer?.seekTo(seekTime)
                        // While playing, the countdown starts again, as on resume, so playback
                        // does not end 10 s early.
                        if (it.isPlaying) {
                            timer.cancel()
                            timer.start()
                        }
                    }
                }
            }
            2 -> (captured as CreateEpisodeFragment).findNavController().popBackStack()
            3 -> (captured as CreateNewShowFragment).apply {
                // This branch and the last branch of SignUpFragmentClickListener6 launch the same
                // request; chooseImage (0 here, 1 there) is the only thing that tells the two taps
                // apart when the result comes back.
                mViewModel.chooseImage = 0
                // launch takes an array, so the permission list is turned into one with
                // toTypedArray.
                permReqLauncher.launch(CreateNewShowFragment.PERMISSION_LIST.toTypedArray())
            }
            4 -> (captured as CreatePlaylistBottomSheetFragment).apply {
                permReqLauncher.launch(CreatePlaylistBottomSheetFragment.PERMISSION_LIST.toTypedArray())
            }
            5 -> (captured as MyPlaylistEpisodesFragment).apply {
                // The show list gets "ELTETIX_ALL_SHOWS" with the category, name, host and
                // playlist ids explicitly null.
                val bundle = Bundle().apply {
                    putString("show_type", "ELTETIX_ALL_SHOWS")
                    putString("category_id", null)
                }
                // Bundle.putString with null still stores the key, so the receiving screen sees
                // all five keys present, four of them holding null.
                bundle.putString("category_name", null)
                bundle.putString("host_id", null)
                bundle.putString("playlist_id", null)
                // Passing null NavOptions leaves the options of the action itself in force.
                findNavController().navigate(
                    R.id.action_myPlaylistEpisodesFragment_to_showListFragment,
                    bundle,
                    null
                )
            }
            6 -> (captured as ListenerEditProfileFragment).apply {
                permReqLauncher.launch(ListenerEditProfileFragment.PERMISSION_LIST.toTypedArray())
            }
            7 -> (captured as EditSochgramFragment).apply {
                // Each tap builds a new sheet with a callback that wraps this fragment. It is
                // shown on childFragmentManager, so it belongs to this fragment and not to the
                // activity.
                SelectCommunityBottomSheetFragment(EditSochgramAddAndSelectCommunityCallback(this)).show(
                    childFragmentManager,
                    "add_select_category_bottom_dialog_fragment"
                )
            }
            else -> (captured as Snackbar).dismiss()
        }
    }
}
