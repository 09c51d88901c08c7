/*
 * Posts the failed result's message, or an empty string, as an error on the subscribe-show
 * LiveData and sets the load-more flag to false.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.extensions.postError

fun ExploreViewModel.showSubscribeShowListError(result: Result<Any?>) {
    _subscribeShowListLiveData.postError(result.exceptionOrNull()?.message ?: "")
    _loadMoreListLiveData.value = false
}
