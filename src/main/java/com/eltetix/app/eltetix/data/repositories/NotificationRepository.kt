/*
 * Fetches, clears and marks notifications as seen through TokenRequiredApiInterface, wrapping each
 * suspend call in the inherited apiRequest helper.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class NotificationRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
):SafeApiRequest(){

    suspend fun getNotificationList() = apiRequest { tokenRequiredApiInterface.notificationList() }

    suspend fun clearNotification() = apiRequest { tokenRequiredApiInterface.clearNotification() }

    /**
     * This call takes a single notification id, while clearNotification takes no arguments at all.
     */
    suspend fun seenNotification(
        notificationId: String
    )= apiRequest { tokenRequiredApiInterface.seenNotification(notificationId) }
}
