/*
 * Passes the saved-episodes list's scroll position to the fragment's view-model, which decides
 * whether to load another page.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SavedEpisodesFragmentScrollListener(private val fragment: SavedEpisodesFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = linearLayoutManager.childCount
        val totalItemCount = linearLayoutManager.itemCount
        // Index of the first visible row, or -1 when none is shown; e.g. 20 items with 5 on screen
        // starting at 15 pass 5, 15 and 20.
        val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
        fragment.mViewModel.checkForLoadMoreItems(
            visibleItemCount = visibleItemCount,
            pastVisibleItem = pastVisibleItems,
            totalItemCount = totalItemCount
        )
    }
}
