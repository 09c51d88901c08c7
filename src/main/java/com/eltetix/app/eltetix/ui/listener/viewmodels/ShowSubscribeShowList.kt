package com.eltetix.app.eltetix.ui.listener.viewmodels

fun ExploreViewModel.showSubscribeShowList() {
    _subscribeShowListLiveData.postSuccess(
        subscribeShowList
    )
    // The load-more flag is cleared after the list is posted.
    _loadMoreListLiveData.value = false
}
