package com.eltetix.app.eltetix.ui.listener.viewmodels

class EltetixOriginalsListLoadedHandler(
    private val viewModel: ExploreViewModel,
) {
    fun run() {
        // Reads eltetixOriginalsList at call time; no response is passed in.
        viewModel.postSuccessState(
            viewModel.eltetixOriginalsList,
            viewModel._eltetixOriginalsListLiveData
        )
        viewModel._loadMoreListLiveData.value = false
    }
}
