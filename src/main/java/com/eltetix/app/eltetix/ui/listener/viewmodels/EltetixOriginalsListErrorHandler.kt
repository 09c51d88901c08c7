/*
 * Reports a failed originals request to the originals LiveData, then sets the shared load-more
 * flag to false.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.data.models.EltetixOriginalsListResponse

class EltetixOriginalsListErrorHandler(
    private val viewModel: ExploreViewModel,
    private val result: Result<EltetixOriginalsListResponse>
) {
    fun run(){
        viewModel.postErrorState(
            result.exceptionOrNull()?.message ?: "",
            viewModel._eltetixOriginalsListLiveData
        )
        viewModel._loadMoreListLiveData.value = false
    }
}
