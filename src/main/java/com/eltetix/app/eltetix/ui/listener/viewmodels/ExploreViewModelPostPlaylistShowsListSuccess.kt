/*
 * Publishes the stored eltetixPlayistShowsResponse to observers as a one-shot Event wrapping
 * State.Success.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.postPlaylistShowsListSuccess() {
            _eltetixPlayistShowsLiveData.postValue(Event(State.Success(eltetixPlayistShowsResponse)))
        }
