/*
 * Posts a failed unsave as State.Error, wrapped in Event, on the LiveData shared with save.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postUnsavedSochgramFailure(it: Result<*>) {
    _saveUnsavedSochgramLiveData.postValue(Event(State.Error(it.exceptionOrNull()?.message ?: "")))
}
