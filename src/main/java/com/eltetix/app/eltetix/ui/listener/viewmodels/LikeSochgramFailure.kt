/*
 * Posts a failed like as State.Error, wrapped in Event, on the LiveData it shares with unlike.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postLikeSochgramFailure(it: Result<*>) {
    _likeUnlikeSochgramLiveData.postValue(
        Event(
            State.Error(
                it.exceptionOrNull()?.message ?: ""
            )
        )
    )
}
