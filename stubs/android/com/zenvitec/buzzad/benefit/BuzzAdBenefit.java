// Stand-in for the BuzzAd benefit SDK's entry point: keeps the user's profile and preferences; its session would be
// announced by a local broadcast, which never comes here (no SDK server).
package com.zenvitec.buzzad.benefit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.models.UserPreferences;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;

public class BuzzAdBenefit {
    private static final String ACTION_SESSION_READY = "com.zenvitec.buzzad.benefit.SESSION_READY";
    private static BuzzAdBenefit instance;
    private static UserProfile userProfile = new UserProfile.Builder(null).build();
    private static UserPreferences userPreferences = new UserPreferences.Builder(null).build();

    private final BuzzAdBenefitCore core = new BuzzAdBenefitCore();

    public static synchronized BuzzAdBenefit getInstance() {
        if (instance == null) {
            instance = new BuzzAdBenefit();
        }
        return instance;
    }

    public BuzzAdBenefitCore getCore() {
        return core;
    }

    public static IntentFilter getSessionReadyIntentFilter() {
        return new IntentFilter(ACTION_SESSION_READY);
    }

    public static void registerSessionReadyBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, getSessionReadyIntentFilter());
    }

    public static void unregisterSessionReadyBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static UserProfile getUserProfile() {
        return userProfile;
    }

    public static void setUserProfile(UserProfile profile) {
        userProfile = profile;
    }

    public static UserPreferences getUserPreferences() {
        return userPreferences;
    }

    public static void setUserPreferences(UserPreferences preferences) {
        userPreferences = preferences;
    }
}
