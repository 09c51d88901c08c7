// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served by Maven Central).
// The app reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
