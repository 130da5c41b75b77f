package com.fenlalin.coinsinger;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.fenlalin.coinsinger.util.AppOpenManager;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.Migration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up Realm (schema 9, upgraded by Migration), the web ad page URLs and the app-resume ad.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(9)
                .migration(new Migration())
                .build());

        // The web ad pages are served by the host the router lives on.
        String host = getString(R.string.baseGetUrl);
        Constants.adBaseUrl = host + "ads/";
        Constants.adSingUrl = host + "ads/sing";

        new AppOpenManager(this);
    }

    /**
     * Starts the app over at the launcher screen in a new task, closing every open screen.
     */
    public static void restartApp(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
