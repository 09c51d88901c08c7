/*
 * Posts a top-episodes error state with the failure's message, or an empty string if there is
 * none, and clears the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

class ExploreViewModelGetTopEpisodesListFailure(private val model: ExploreViewModel, private val result: Result<*>) {

    operator fun invoke() {
        model._topEpisodesListLiveData.value = State.Error(result.exceptionOrNull()?.message.orEmpty())
        model._loadMoreListLiveData.value = false
    }
}
