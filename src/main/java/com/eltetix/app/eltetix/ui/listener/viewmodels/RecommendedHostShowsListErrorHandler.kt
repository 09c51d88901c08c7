/*
 * Forwards a failed recommended-host-shows request to its LiveData; unlike most error handlers
 * here, it leaves the load-more flag alone.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.data.models.RecommendedHostShowsListResponse

class RecommendedHostShowsListErrorHandler(
    private val viewModel: ExploreViewModel,
    private val result: Result<RecommendedHostShowsListResponse>
) {
    fun run(){
        viewModel.postErrorState(
            result.exceptionOrNull()?.message ?: "",
            viewModel._recommendedHostShowsListLiveData
        )
    }
}
