/*
 * Posts sochgramToastMessageResponse, read at call time, as State.Success on the like/unlike
 * LiveData.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postUnLikeSochgramSuccess(){
    _likeUnlikeSochgramLiveData.postValue(Event(State.Success(sochgramToastMessageResponse)))
}
