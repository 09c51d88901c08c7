/*
 * Posts the failed result's message, or an empty string if it has none, as a recommendations error
 * and sets the load-more flag to false.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.extensions.postError

fun ExploreViewModel.showEltetixRecommendationsListError(result: Result<Any?>) {
    _eltetixRecommendationsListLiveData.postError(result.exceptionOrNull()?.message ?: "")
    _loadMoreListLiveData.value = false
}
