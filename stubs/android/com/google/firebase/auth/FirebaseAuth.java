// Stand-in for Firebase Auth's FirebaseAuth (not served): Firebase's servers can't be reached here, so a
// Google credential signs in as it is, as the device's Google sign-in vouches for it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forResult(new AuthResult() {
        });
    }
}
