/*
 * Reports a failed show creation: when invoked as a suspend function of a CoroutineScope, it posts
 * an Event-wrapped error state to the view model's create-show live data.
 */
package com.eltetix.app.eltetix.ui.creator.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State
import kotlinx.coroutines.CoroutineScope

internal class CreateShowErrorLambda(
    private val model: CreateNewShowViewModel,
    private val outcome: Result<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // error
        model._createShowLiveData.postValue(
            Event(
                State.Error(
                    outcome?.exceptionOrNull()?.message ?: ""
                )
            )
        )
    }
}
