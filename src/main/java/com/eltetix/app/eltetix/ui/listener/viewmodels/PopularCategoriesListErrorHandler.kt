/*
 * Forwards a failed popular-categories request to its LiveData and then resets the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.data.models.PopularCategoriesListResponse

class PopularCategoriesListErrorHandler(
    private val viewModel: ExploreViewModel,
    private val result: Result<PopularCategoriesListResponse>
) {
    fun run() {
        viewModel.postErrorState(
            result.exceptionOrNull()?.message ?: "",
            viewModel._popularCategoriesListLiveData
        )
        // The flag is set to false on failure too, so it ends false on both paths.
        viewModel._loadMoreListLiveData.value = false
    }
}
