/*
 * Posts whatever eltetixAllShowsList holds when run is called as a success, then clears the
 * load-more flag, so that list must be filled first.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

class EltetixAllShowsListLoadedHandler(
    private val viewModel: ExploreViewModel,
) {
    fun run() {
        viewModel.postSuccessState(
            viewModel.eltetixAllShowsList,
            viewModel._eltetixAllShowsListLiveData
        )
        viewModel._loadMoreListLiveData.value = false
    }
}
