// Stand-in for Firebase Instance ID (firebase-iid), whose token service can't be reached here. FirebaseMessaging
// asks it for the device's push token when it is registered (the manifest's ComponentDiscoveryService): the token
// is made once, kept in the app's preferences and made anew after it is deleted.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.List;
import java.util.UUID;

public class Registrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return List.of(Component.builder(FirebaseInstanceIdInternal.class).add(Dependency.required(Context.class))
                .factory(c -> new DeviceId(c.get(Context.class))).build());
    }

    static final class DeviceId implements FirebaseInstanceIdInternal {
        private final SharedPreferences prefs;

        DeviceId(Context context) {
            prefs = context.getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized String getId() {
            return kept("id", UUID.randomUUID().toString());
        }

        @Override
        public synchronized String getToken() {
            return kept("token", getId() + ":" + UUID.randomUUID());
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            prefs.edit().remove("token").apply();
        }

        /** No token is refreshed from elsewhere, so there is nothing to announce. */
        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }

        private String kept(String key, String made) {
            String v = prefs.getString(key, null);
            if (v == null) prefs.edit().putString(key, v = made).apply();
            return v;
        }
    }
}
