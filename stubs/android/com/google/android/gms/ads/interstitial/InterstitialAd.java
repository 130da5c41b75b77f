// Stand-in for Google Mobile Ads' InterstitialAd: every load is served a plain ad; shown, it is closed as by the user.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        request.fill(() -> callback.onAdLoaded(new InterstitialAd() {}));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over activity; its dismissal is reported later, on the main looper. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
