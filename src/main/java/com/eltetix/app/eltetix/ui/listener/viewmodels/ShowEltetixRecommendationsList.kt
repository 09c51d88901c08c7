/*
 * Posts the current recommendations list as a success on its LiveData and sets the load-more flag
 * to false.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.extensions.postSuccess

fun ExploreViewModel.showEltetixRecommendationsList() {
    _eltetixRecommendationsListLiveData.postSuccess(
        eltetixRecommendationsList
    )
    _loadMoreListLiveData.value = false
}
