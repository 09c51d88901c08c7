// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth is not served by Maven
// Central): wraps the id token Google sign-in gave the app.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    /**
     * accessToken is ignored here, while the library keeps both tokens.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
