/*
 * Posts a failed save as State.Error; a missing exception or null message gives an empty text.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postSaveSochgramFailure(it: Result<*>){
    _saveUnsavedSochgramLiveData.postValue(Event(State.Error(it.exceptionOrNull()?.message ?: "")))

}
