/*
 * Posts sochgramToastMessageResponse as State.Success, wrapped in Event, on the like/unlike
 * LiveData.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

internal fun SochgramsViewModel.postLikeSochgramSuccess(){
    _likeUnlikeSochgramLiveData.postValue(Event(State.Success(sochgramToastMessageResponse)))
}
