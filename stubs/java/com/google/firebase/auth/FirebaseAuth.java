// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served by Maven
// Central). No real sign-in and no network: the app signs in against its own backend and only
// calls getInstance() and signOut() (AuthRepository, CreatorDashboardActivity,
// ListenerSettingsFragment, ListenerProfileFragment), so this holds no user and signOut() has
// nothing to clear.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
        // No Firebase user is ever signed in here.
    }
}
