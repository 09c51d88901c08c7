/*
 * Posts sochgramToastMessageResponse as State.Success; postValue allows calling this from a
 * background thread.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postSaveSochgramSuccess(){
    _saveUnsavedSochgramLiveData.postValue(Event(State.Success(sochgramToastMessageResponse)))
}
