/*
 * Posts a top-charts error state with the failure's message, or an empty string if there is none,
 * and clears the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

class ExploreViewModelGetTopChartsListFailure(private val model: ExploreViewModel, private val result: Result<*>) {

    operator fun invoke() {
        model._topChartsListLiveData.value = State.Error(result.exceptionOrNull()?.message.orEmpty())
        model._loadMoreListLiveData.value = false
    }
}
