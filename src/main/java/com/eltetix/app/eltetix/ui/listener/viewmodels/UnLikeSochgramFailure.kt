/*
 * Posts a failed unlike on the LiveData shared with like, so observers get the same State.Error
 * shape as a failed like.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postUnLikeSochgramFailure(it: Result<*>) {
    _likeUnlikeSochgramLiveData.postValue(
        Event(
            State.Error(
                it.exceptionOrNull()?.message ?: ""
            )
        )
    )
}
