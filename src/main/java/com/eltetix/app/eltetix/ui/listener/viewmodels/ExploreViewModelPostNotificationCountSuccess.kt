/*
 * Publishes the stored notificationCountResponse to observers as a one-shot Event wrapping
 * State.Success.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.postNotificationCountSuccess() {
            _notificationCountLiveData.postValue(Event(State.Success(notificationCountResponse)))
        }
