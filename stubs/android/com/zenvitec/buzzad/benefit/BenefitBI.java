// Stand-in for the BuzzAd benefit SDK's BI tracker: its server can't be had, so events go to the Android log.
package com.zenvitec.buzzad.benefit;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public final class BenefitBI {
    private BenefitBI() {
    }

    public static void trackEvent(String unitId, String eventType, String eventName) {
        trackEvent(unitId, eventType, eventName, Collections.emptyMap());
    }

    public static void trackEvent(String unitId, String eventType, String eventName, Map<String, ?> attributes) {
        Log.d("BenefitBI", unitId + " " + eventType + "/" + eventName + " " + attributes);
    }
}
