/*
 * Loads the notification count on the IO dispatcher into notificationCountResponse, then on Main
 * calls the success or error poster that publishes it.
 */
package com.eltetix.app.eltetix.ui.listener.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ExploreViewModel.getNotificationCount() {
    viewModelScope.launch(Dispatchers.IO) {
        // A thrown Exception becomes a failed Result instead of escaping the coroutine, so the
        // error poster receives it.
        val result =
            try {
                notificationCountResponse = repository.notificationCount()
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        withContext(Dispatchers.Main) {
            if (result.isSuccess) {
                postNotificationCountSuccess()
            } else {
                postNotificationCountError(result)
            }
        }
    }
}
