// Stand-in for com.google.firebase.messaging.FirebaseMessaging. Maven Central serves
// firebase-messaging, but the real one needs an initialised FirebaseApp (google-services config
// the app does not have; getInstance() throws without it) and talks to Google's servers. This
// stand-in has no network: getToken() returns a completed Task (play-services-tasks) with a fixed
// local registration token, which SignInFragment hands to the app's backend for a signed-in user;
// subscribeToTopic() returns a Task that has already failed, which SplashFragment logs and passes
// over. Only the members the app calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The registration token getToken() gives: fixed, as no messaging server issues one here. */
    public static final String TOKEN = "local-fcm-registration-token";

    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(unavailable());
    }

    private static Exception unavailable() {
        return new java.io.IOException("Firebase Cloud Messaging is not available in this build");
    }
}
