/*
 * Posts sochgramToastMessageResponse as State.Success; if several posts land before the main
 * thread runs, only the last is delivered.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postUnsavedSochgramSuccess(){
    _saveUnsavedSochgramLiveData.postValue(Event(State.Success(sochgramToastMessageResponse)))
}
