/*
 * Handles Firebase Cloud Messaging callbacks. onMessageReceived reads title, body, click_action
 * and slug_id from the message's data map, not from its notification part, and passes them to
 * NotificationUtil.sendNotification, with null for any missing key. For a signed-in user,
 * onNewToken builds an AuthRepository by hand from the app's singleton component and uploads the
 * token on a background coroutine.
 */
package com.eltetix.app.eltetix.util

import com.eltetix.app.eltetix.app.DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl
import com.eltetix.app.eltetix.app.EltetixApplication
import com.eltetix.app.eltetix.data.models.FirebaseTokenRequest
import com.eltetix.app.eltetix.data.repositories.AuthRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class FirebaseNotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        val notificationData = remoteMessage.data
        Timber.i("Data = ${notificationData}\nNotification = ${notification?.title}")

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
     * A signed-in user's new token goes to the backend, as SignInFragment.getFCMToken sends it; a
     * failed call is dropped.
     */
    override fun onNewToken(token: String) {
        Timber.e("New messaging token received")
        if (!AppUtils.isUserLoggedIn(this)) return
        // The service is not injected, so the application's component is cast to its concrete
        // singleton class to reach the two Retrofit service providers.
        val graph = (application as EltetixApplication).generatedComponent() as DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl
        val repository = AuthRepository(graph.provideRetrofitServiceProvider.get(), graph.provideAuthRetrofitServiceProvider.get())
        // GlobalScope keeps the upload from being tied to this callback's lifetime.
        GlobalScope.launch(Dispatchers.IO) { runCatching { repository.firebaseToken(FirebaseTokenRequest(token)) } }
    }
}
