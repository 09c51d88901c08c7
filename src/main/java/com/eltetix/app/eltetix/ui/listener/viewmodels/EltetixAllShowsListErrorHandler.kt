/*
 * Reports a failed all-shows request to the view model's all-shows LiveData, then clears the
 * shared load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.data.models.EltetixAllShowsListResponse

class EltetixAllShowsListErrorHandler(
    private val viewModel: ExploreViewModel,
    private val result: Result<EltetixAllShowsListResponse>
) {
    fun run(){
        viewModel.postErrorState(
            result.exceptionOrNull()?.message ?: "",
            viewModel._eltetixAllShowsListLiveData
        )
        viewModel._loadMoreListLiveData.value = false
    }
}
