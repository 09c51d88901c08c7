/*
 * Listens to app bar offsets and shows the view model's show name in the toolbar only when fully
 * collapsed, clearing it otherwise.
 */
package com.eltetix.app.eltetix.ui.listener.show

import com.google.android.material.appbar.AppBarLayout
import com.eltetix.app.eltetix.databinding.FragmentShowAllEpisodeListBinding

class ShowAllEpisodeListFragmentExternalSyntheticLambda3(
    private val binding: FragmentShowAllEpisodeListBinding,
    private val fragment: ShowAllEpisodeListFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // Show the title in the toolbar only while the app bar is fully collapsed
        if (Math.abs(verticalOffset) == layout.totalScrollRange) {
            this.binding.tvToolbarTitle.text = this.fragment.mViewModel.showName
        } else {
            this.binding.tvToolbarTitle.text = ""
        }
    }
}
