/*
 * Reports a successful show creation by posting an Event-wrapped success state to the view model's
 * create-show live data.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.CoroutineScope

internal class CreateShowSuccessLambda(
    private val model: CreateNewShowViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // success
        model._createShowLiveData.postValue(Event(State.Success(model.createShowResponse)))
    }
}
