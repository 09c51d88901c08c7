/*
 * Handles five click actions selected by classId: Google sign-in, a ten-second audio skip, opening
 * the tag sheet, opening the top-episodes list and leaving the sochgram editor. Each branch casts
 * owner to the fragment type for that id, so a mismatched pair throws ClassCastException on click.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AddAndSelectTagBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.eltetix.app.eltetix.ui.creator.episodes.TagSelectionCallback
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.EditSochgramFragment

/**
 * Click listener shared by several fragments; [classId] selects the action.
 */
class SignUpFragmentOnClickListener2(private val owner: Fragment, private val classId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                (owner as SignUpFragment).apply {
                    // The sign-in result comes back to this fragment's onActivityResult tagged
                    // with request code 101.
                    startActivityForResult(googleSignInClient.signInIntent, 101)
                }
            }
            1 -> {
                (owner as PlayAudioBottomSheetFragment).apply {
                    mMediaPlayer?.apply {
                        // Skip forward 10 seconds if still within the track
                        val seekPosition = currentPosition + 10000
                        // The position is in milliseconds and the duration in seconds, so the
                        // duration is scaled by 1000. At 55000 ms in a 60 s track, 65000 is not
                        // below 60000 and no seek happens.
                        if (seekPosition < audioTotalDurationInSec * 1000)
                            seekTo(seekPosition)
                    }
                }
            }
            2 -> {
                (owner as CreateEpisodeFragment).apply {
                    // The tags chosen in the sheet are copied into a new ArrayList and handed to a
                    // TagSelectionCallback built on this fragment.
                    AddAndSelectTagBottomSheetFragment { TagSelectionCallback(this)(ArrayList(it)) }.show(childFragmentManager, "add_select_tags_bottom_dialog_fragment")
                }
            }
            3 -> {
                (owner as ExploreFragment).apply {
                    // The optional keys are put in the bundle with null values, so the list screen
                    // receives them explicitly unset.
                    findNavController().navigate(
                        R.id.action_exploreFragment_to_showsListFragment,
                        bundleOf(
                            "show_type" to "TOP_EPISODES",
                            "category_id" to null,
                            "category_name" to null,
                            "host_id" to null,
                            "playlist_id" to null
                        )
                    )
                }
            }
            else -> {
                (owner as EditSochgramFragment).apply {
                    // Pops the editor off the back stack, then shows the bottom nav again; that
                    // step is skipped if the host is not the dashboard activity.
                    findNavController().popBackStack()
                    val listenerDashboardActivity = activity as? ListenerDashboardActivity
                    listenerDashboardActivity?.showBottomNav()
                }
            }
        }
    }
}
