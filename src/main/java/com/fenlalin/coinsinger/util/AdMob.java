/*
 * Process-wide holder that loads interstitial ads for named placements. getInstance creates one
 * instance on first use and keeps that first context. getAd builds a default ad request and hands
 * the result to the caller's callback.
 */
package com.fenlalin.coinsinger.util;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMob {

    private static AdMob instance;
    private Context mContext;

    /**
     * Each placement maps to the ad unit id string sent with the load request.
     */
    public enum UnitId {
        APP_OPEN_FORE_AD("YOUR_APP_OPEN_AD_UNIT_ID"),
        SING_FORE_AD("YOUR_SING_AD_UNIT_ID"),
        LIVE_JOIN_FORE_AD("YOUR_LIVE_JOIN_AD_UNIT_ID"),
        REWARD_FORE_AD("YOUR_REWARD_AD_UNIT_ID"),
        NATIVE_FORE_AD("YOUR_NATIVE_AD_UNIT_ID"),
        EXIT_FORE_AD("YOUR_EXIT_AD_UNIT_ID"),
        APP_RESUME_FORE_AD("YOUR_APP_RESUME_AD_UNIT_ID"),
        LIVE_EXIT_FORE_AD("YOUR_LIVE_EXIT_AD_UNIT_ID"),
        QUIZ_START_FORE_AD("YOUR_QUIZ_START_AD_UNIT_ID"),
        QUIZ_END_FORE_AD("YOUR_QUIZ_END_AD_UNIT_ID");
        private String unitId;
        UnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitId() {
            return unitId;
        }
    }
    private AdMob(Context context) {
        mContext = context;
    }

    /**
     * After the first call, the context argument is unused and the existing instance is returned.
     */
    public static AdMob getInstance(Context context) {
        if(instance == null) {
            instance = new AdMob(context);
        }
        return instance;
    }

    public void getAd(UnitId unitId, InterstitialAdLoadCallback cb) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the loaded ad or the failure is delivered to cb.
        InterstitialAd.load(mContext,unitId.getUnitId(), adRequest, cb);
    }
}
