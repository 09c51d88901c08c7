/*
 * Reports the grid's current scroll position to the fragment's view model on every scroll event,
 * so the view model can decide whether to load more items.
 */
package com.eltetix.app.eltetix.ui.listener.show

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShowListFragmentScrollListener(
    private val fragment: ShowListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws ClassCastException if the list uses any layout manager other than
        // GridLayoutManager.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager

        // childCount counts only the attached item views, while itemCount is the adapter's full
        // size.
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        fragment.mViewModel.checkForLoadMoreItems(
            visibleItemCount,
            totalItemCount,
            firstVisibleItemPosition,
            false
        )

    }
}
