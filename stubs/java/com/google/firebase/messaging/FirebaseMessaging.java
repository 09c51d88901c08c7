// Stand-in for com.google.firebase.messaging.FirebaseMessaging. Maven Central serves
// firebase-messaging, but the real one needs an initialised FirebaseApp (google-services config
// the app does not have; getInstance() throws without it) and talks to Google's servers. This
// stand-in has no network: getToken() and subscribeToTopic() return Tasks (play-services-tasks)
// that have already failed, which the callers (SplashFragment, SignInFragment,
// SignInFragmentCallback0) log and pass over. Only the members they call.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(unavailable());
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(unavailable());
    }

    private static Exception unavailable() {
        return new java.io.IOException("Firebase Cloud Messaging is not available in this build");
    }
}
