// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics. Maven Central serves
// firebase-crashlytics, but the real one needs an initialised FirebaseApp (getInstance() throws
// without the google-services config the app lacks) and uploads to Google's servers. No network
// here: it only keeps the user id util/AppUtils.kt sets, for crash reports it never sends.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * Never read or sent, unlike the library's user id, which is attached to crash reports.
     */
    private volatile String userId = "";

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }
}
