// Stand-in for Firebase Auth's GoogleAuthProvider: turns Google tokens into a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        return new AuthCredential();
    }
}
