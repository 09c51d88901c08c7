/*
 * Publishes a failed notification-count fetch as a one-shot Event wrapping State.Error with the
 * exception's message.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import com.eltetix.app.eltetix.util.Event
import com.eltetix.app.eltetix.util.State

fun ExploreViewModel.postNotificationCountError(result: Result<Unit>) {
            _notificationCountLiveData.postValue(Event(State.Error(result.exceptionOrNull()?.message ?: "")))
        }
