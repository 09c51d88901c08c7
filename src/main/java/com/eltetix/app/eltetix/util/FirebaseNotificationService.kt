package com.eltetix.app.eltetix.util

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class FirebaseNotificationService : FirebaseMessagingService() {
    /**
     * Only the data payload drives the notification; the notification block is only logged.
     * Missing keys are passed on as null.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        val notificationData = remoteMessage.data
        Timber.i("Data = ${notificationData}\nNotification = ${notification?.title}")

        // Map.getOrDefault is a Java 8 default method, available on Android from API 24.
        Timber.i("Notification Title = ${notificationData.getOrDefault("title", null)}")
        Timber.i("Notification Body = ${notificationData.getOrDefault("body", null)}")
        notificationData.run {
            NotificationUtil.sendNotification(
                this@FirebaseNotificationService,
                getOrDefault("title",null),
                getOrDefault("body",null),
                getOrDefault("click_action",null),
                getOrDefault("slug_id", null)
            )
        }
    }

    /**
     * The new token is only logged, not stored or sent.
     */
    override fun onNewToken(token: String) {
        Timber.e("New messaging token received")
    }
}
