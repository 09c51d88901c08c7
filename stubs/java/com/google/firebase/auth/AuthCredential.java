// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served by Maven
// Central): holds the Google id token that GoogleAuthProvider wraps.
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
