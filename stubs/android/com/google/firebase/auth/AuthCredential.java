// Stand-in for Firebase Auth's AuthCredential: the Google tokens a sign-in presents.
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
