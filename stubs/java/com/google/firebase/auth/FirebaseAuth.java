// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served by Maven
// Central). No real sign-in and no network: the app signs in against its own backend and only
// calls getInstance(), signInWithCredential() and signOut() (AuthRepository,
// CreatorDashboardActivity, ListenerSettingsFragment, ListenerProfileFragment). It holds no user:
// signInWithCredential() completes at once and the app's backend checks the Google token itself.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Succeeds at once for any credential and signs no one in, unlike the library, which
        // verifies the credential.
        return Tasks.forResult(new AuthResult() {});
    }

    public void signOut() {
        // No Firebase user is ever signed in here.
    }
}
