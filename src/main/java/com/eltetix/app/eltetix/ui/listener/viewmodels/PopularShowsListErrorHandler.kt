/*
 * Sends a failed popular-shows request's message, or an empty string when none exists, to its
 * LiveData, then clears load-more.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.data.models.PopularShowsListResponse

class PopularShowsListErrorHandler(
    private val viewModel: ExploreViewModel,
    private val result: Result<PopularShowsListResponse>
) {
    fun run(){
        viewModel.postErrorState(
            result.exceptionOrNull()?.message ?: "",
            viewModel._popularShowsListLiveData
        )
        viewModel._loadMoreListLiveData.value = false
    }
}
