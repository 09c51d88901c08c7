package com.eltetix.app.eltetix.ui.listener.viewmodels

fun ExploreViewModel.showEltetixRecommendationsList() {
    _eltetixRecommendationsListLiveData.postSuccess(
        eltetixRecommendationsList
    )
    // The load-more flag is cleared after the list is posted.
    _loadMoreListLiveData.value = false
}
