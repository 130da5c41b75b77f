// Stand-in for Firebase Auth's AuthResult: a finished sign-in (the app only checks that it succeeded).
package com.google.firebase.auth;

public interface AuthResult {
}
