/*
 * Handles nine click actions selected by classId across the sign-up, audio preview, episode and
 * show creation, playlist, explore, profile and sochgram screens. Like the sibling listeners, each
 * branch casts owner to one fragment type, so the id passed in must match that fragment or the
 * click throws ClassCastException. Five branches navigate with the fragment's NavController. Two
 * show a bottom sheet on the child fragment manager. The rest toggle playback or request
 * permissions.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AddAndSelectTagBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AudioPickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.eltetix.app.eltetix.ui.creator.episodes.AudioPickerOptionHandler
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.creator.shows.AddAndSelectTagsCallback
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.bottomsheets.CreatePlaylistBottomSheetFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.myplaylist.MyPlaylistEpisodesFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerEditProfileFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.EditSochgramFragment

/**
 * Click listener shared by several fragments; [classId] selects the action.
 */
class SignUpFragmentOnClickListener3(private val owner: Fragment, private val classId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                (owner as SignUpFragment).apply {
                    val bundle = Bundle()
                    // The bundle is empty, so the sign-in screen opens with no arguments.
                    findNavController().navigate(R.id.action_signUpFragment_to_signInFragment, bundle)
                }
            }
            1 -> {
                (owner as PlayAudioBottomSheetFragment).apply {
                    // Works as a play/pause toggle. With no player yet, it builds one through
                    // startMediaPlayer. A playing player is paused, its timer is cancelled and the
                    // icon switches to play. A paused player is resumed, its timer is restarted
                    // and the icon switches to pause.
                    mMediaPlayer.run {
                        if (this == null)
                            startMediaPlayer()
                        else if (isPlaying == true) {
                            this.pause()
                            timer.cancel()
                            mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_play_circle)
                        } else if (isPlaying == false) {
                            this.start()
                            timer.start()
                            mViewBinding.ivAudioPlayPause.setImageResource(R.drawable.ic_pause_circle)
                        } else
                            startMediaPlayer()
                    }
                }
            }
            2 -> {
                (owner as CreateEpisodeFragment).apply {
                    // Both sheets receive a handler object wrapping the owning fragment rather
                    // than a lambda. They are shown on childFragmentManager, so they are tied to
                    // this fragment's lifecycle.
                    AudioPickerBottomSheetFragment(AudioPickerOptionHandler(this)).show(childFragmentManager, "audio_picker_bottom_dialog_fragment")
                }
            }
            3 -> {
                (owner as CreateNewShowFragment).apply {
                    AddAndSelectTagBottomSheetFragment(AddAndSelectTagsCallback(this)).show(childFragmentManager, "add_select_tags_bottom_dialog_fragment")
                }
            }
            4 -> {
                (owner as CreatePlaylistBottomSheetFragment).apply {
                    findNavController().popBackStack()
                }
            }
            5 -> {
                (owner as ExploreFragment).apply {
                    // Same destination and bundle keys as the top-episodes button, but show_type
                    // TOP_CHART selects the list type.
                    findNavController().navigate(
                        R.id.action_exploreFragment_to_showsListFragment,
                        bundleOf(
                            "show_type" to "TOP_CHART",
                            "category_id" to null,
                            "category_name" to null,
                            "host_id" to null,
                            "playlist_id" to null
                        )
                    )
                }
            }
            6 -> {
                (owner as MyPlaylistEpisodesFragment).apply {
                    // After popping, the bottom nav is shown again only when the host is the
                    // dashboard activity.
                    findNavController().popBackStack()
                    val listenerDashboardActivity = activity as? ListenerDashboardActivity
                    listenerDashboardActivity?.showBottomNav()
                }
            }
            7 -> {
                (owner as ListenerEditProfileFragment).apply {
                    findNavController().popBackStack()
                }
            }
            else -> {
                (owner as EditSochgramFragment).apply {
                    // launch takes an Array, so the permission list is converted first; the grant
                    // results arrive in the callback registered with permReqLauncher.
                    permReqLauncher.launch(
                        EditSochgramFragment.PERMISSION_LIST.toTypedArray()
                    )
                }
            }
        }
    }
}
