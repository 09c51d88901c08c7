/*
 * Posts the model's current top-charts list as a success state and clears the load-more flag.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.State

class ExploreViewModelGetTopChartsListSuccess(private val model: ExploreViewModel) {

    operator fun invoke() {
        model._topChartsListLiveData.value = State.Success(model.topChartsList)
        model._loadMoreListLiveData.value = false
    }
}
