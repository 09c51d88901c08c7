/*
 * Posts recommendedHostShowsList as a success without touching the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

class RecommendedHostShowsListLoadedHandler(
    private val viewModel: ExploreViewModel,
) {
    fun run() {
        viewModel.postSuccessState(
            viewModel.recommendedHostShowsList,
            viewModel._recommendedHostShowsListLiveData
        )
    }
}
