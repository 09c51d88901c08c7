/*
 * Posts the model's current top-episodes list as a success state and clears the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

class ExploreViewModelGetTopEpisodesListSuccess(private val model: ExploreViewModel) {

    operator fun invoke() {
        model._topEpisodesListLiveData.value = State.Success(model.topEpisodesList)
        model._loadMoreListLiveData.value = false
    }
}
