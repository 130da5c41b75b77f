package com.fenlalin.coinsinger.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fenlalin.coinsinger.model.User;

/**
 * Shows an interstitial ad when the app comes back from the background, unless the user has the
 * ad remover or the return was from a screen the app opened itself (a gallery pick), which the
 * caller marks with setIsNotShow(true).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static boolean isNotShow = false;

    private final Application application;
    private int startedActivities = 0;
    private boolean isFromBackground = false;
    private boolean isShowingAd = false;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void setIsNotShow(boolean notShow) {
        isNotShow = notShow;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (--startedActivities == 0) isFromBackground = true;
    }

    // Runs after onActivityResult, so a gallery return has already set isNotShow.
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (!isFromBackground) return;
        isFromBackground = false;
        if (isNotShow) {
            isNotShow = false;
            return;
        }
        if (isShowingAd || !User.isAdShow()) return;
        AdMob.getInstance(application).getAd(AdMob.UnitId.APP_RESUME_FORE_AD, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                if (activity.isFinishing()) return;
                isShowingAd = true;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isShowingAd = false;
                    }
                });
                ad.show(activity);
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
