/*
 * Posts the stored eltetixPlaylistList as a success and leaves the load-more flag unchanged.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

class EltetixPlaylistLabelListLoadedHandler(
    private val viewModel: ExploreViewModel,
) {
    fun run() {
        viewModel.postSuccessState(
            viewModel.eltetixPlaylistList,
            viewModel._eltetixPlaylistListLiveData
        )
    }
}
