// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served). The device has one
// account of its own, made once and kept in the app's preferences; the sign-in intent carries it, and the
// sign-in screen (none here, a test plays it) returns that intent as its result. The ID token is an
// unsigned JWT whose payload holds aud (the server client id), sub (the account id), email and name.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Random;

public class GoogleSignInClient {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName())
                .putExtra(EXTRA_ACCOUNT, deviceAccount());
    }

    /** Nothing of the sign-in is kept, so there is nothing to clear. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    private GoogleSignInAccount deviceAccount() {
        SharedPreferences prefs = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = Long.toString(new Random().nextLong() & Long.MAX_VALUE);
            prefs.edit().putString("id", id).apply();
        }
        String email = options.getScopes().contains(new Scope("email")) ? "user" + id + "@localhost" : null;
        String name = Build.MODEL;
        String token = null;
        if (options.isIdTokenRequested()) try {
            JSONObject claims = new JSONObject().put("aud", options.getServerClientId()).put("sub", id).put("email", email).put("name", name);
            token = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return GoogleSignInAccount.zaa(id, token, email, name, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, new HashSet<>(options.getScopes()));
    }

    private static String base64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
