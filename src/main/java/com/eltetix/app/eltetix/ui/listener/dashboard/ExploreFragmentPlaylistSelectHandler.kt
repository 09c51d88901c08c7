/*
 * Handles a playlist item selection on the explore screen as a three-argument function and picks
 * the route from slug. show_all opens the shows list filtered to playlistId, any other non-empty
 * slug opens that show's episode list, and an empty slug only shows a toast. The result argument
 * is never read.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EltetixPlaylistResponse
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.showToast

class ExploreFragmentPlaylistSelectHandler(
    private val exploreFragment: ExploreFragment
) : Function3<EltetixPlaylistResponse.Result, String, String?, Unit> {
    override fun invoke(result: EltetixPlaylistResponse.Result, slug: String, playlistId: String?) {
        // show_all is tested first, so it is never treated as a show slug.
        if (slug == "show_all") {
            val bundle = Bundle()
            bundle.putString("show_type", "PLAYLIST_SHOW")
            bundle.putString("category_id", null)
            bundle.putString("category_name", null)
            bundle.putString("host_id", null)
            // A null playlistId is stored as a null entry under playlist_id.
            bundle.putString("playlist_id", playlistId)
            exploreFragment.findNavController()
                .navigate(
                    R.id.action_exploreFragment_to_showsListFragment,
                    bundle
                )

        } else {
            if (slug.isNotEmpty()) {
                exploreFragment.navigate(
                    ExploreFragmentDirections.actionExploreFragmentToShowAllEpisodeListFragment(
                        slug
                    )
                )
            } else {
                showToast(
                    exploreFragment.requireContext(),
                    "Show Slug is empty or null. Please try again later."
                )
            }
        }
    }
}
