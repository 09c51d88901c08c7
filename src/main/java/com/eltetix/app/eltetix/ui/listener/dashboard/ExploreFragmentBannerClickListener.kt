/*
 * Opens a banner's episode list when its redirectTo is SHOW or EPISODE, passing redirectSlug as
 * the slug; any other value does nothing.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import com.eltetix.app.eltetix.data.models.BannerResponse
import com.eltetix.app.eltetix.ui.common.library.imageSlider.ItemClickListener
import com.eltetix.app.eltetix.util.extensions.navigate

class ExploreFragmentBannerClickListener(
    private val bannerData: ArrayList<BannerResponse.Result?>,
    private val exploreFragment: ExploreFragment
) : ItemClickListener {
    override fun onItemSelected(pos: Int) {
        // pos indexes bannerData directly, so it must be in range; a null entry fails both checks.
        if (bannerData[pos]?.redirectTo == "SHOW" || bannerData[pos]?.redirectTo == "EPISODE"
        ) {
            exploreFragment.navigate(
                ExploreFragmentDirections.actionExploreFragmentToShowAllEpisodeListFragment(
                    bannerData[pos]?.redirectSlug, "", "", false
                )
            )
        }
    }
}
