/*
 * Routes a click by the id given at construction to one of four actions, casting the held fragment
 * to match. The actions open the recommendations list from explore, dismiss the audio bottom
 * sheet, or start show selection while creating an episode. Any other id opens the linked show's
 * episode list from a live broadcast. A wrong fragment type for the id throws ClassCastException
 * at the cast.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.util.extensions.showToast

// Click handler shared by several fragments; id selects the fragment and its action.
class ExploreFragmentClickListener5(
    private val fragment: Fragment,
    private val id: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                // The bundle has the same shape as the all-shows route, with show_type set to
                // ELTETIX_RECOMMENDATIONS and every filter key null.
                val bundle = Bundle()
                bundle.putString("show_type", "ELTETIX_RECOMMENDATIONS")
                bundle.putString("category_id", null)
                bundle.putString("category_name", null)
                bundle.putString("host_id", null)
                bundle.putString("playlist_id", null)
                (fragment as ExploreFragment).findNavController()
                    .navigate(R.id.action_exploreFragment_to_showsListFragment, bundle)
            }
            1 -> {
                (fragment as PlayAudioBottomSheetFragment).dismiss()
            }
            2 -> {
                (fragment as CreateEpisodeFragment).selectShow()
            }
            else -> {
                // An empty showSlug means the broadcast has no linked show, so a toast appears and
                // the screen does not navigate.
                if ((fragment as LiveBroadcastListenerFragment).mViewModel.showSlug
                        .isNotEmpty()
                ) {
                    // Clearing playWhenReady stops playback before navigation; when player is
                    // null, the safe call does nothing.
                    fragment.player?.playWhenReady = false
                    fragment.player?.playbackState
                    val showSlug = fragment.mViewModel.showSlug
                    val bundle = Bundle()
                    bundle.putString("show_id", showSlug)
                    // The episode list opens outside the create-sochgram flow, with both deep link
                    // ids null.
                    bundle.putBoolean("is_create_sochgram_flow", false)
                    bundle.putString("deeplink_show_id", null)
                    bundle.putString("deeplink_episode_id", null)
                    fragment.findNavController().navigate(
                        R.id.action_liveBroadcastListenerFragment_to_showAllEpisodeListFragment,
                        bundle
                    )
                } else {
                    showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.live_is_not_linked_with_any_shows)
                    )
                }
            }
        }
    }
}
