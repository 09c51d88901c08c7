/*
 * Reports a successful show edit by posting an Event-wrapped success state to the view model's
 * edit-show live data.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.CoroutineScope

internal class EditShowSuccessLambda(
    private val model: CreateNewShowViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // success
        model._editShowLiveData.postValue(Event(State.Success(model.editShowResponse)))
    }
}
