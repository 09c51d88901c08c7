/*
 * Posts popularShowsList as it stands at call time as a success, then clears the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

class PopularShowsListLoadedHandler(
    private val viewModel: ExploreViewModel,
) {
    fun run() {
        viewModel.postSuccessState(
            viewModel.popularShowsList,
            viewModel._popularShowsListLiveData
        )
        viewModel._loadMoreListLiveData.value = false
    }
}
