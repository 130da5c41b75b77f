// Stand-in for the BuzzAd benefit SDK's NativeAd: a loaded reward ad and whether the user took part.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.models.Ad;

public class NativeAd {
    private final Ad ad;
    private final boolean participated;

    public NativeAd(Ad ad, boolean participated) {
        this.ad = ad;
        this.participated = participated;
    }

    public Ad getAd() {
        return ad;
    }

    public boolean isParticipated() {
        return participated;
    }

    public int getAvailableReward() {
        return participated ? 0 : ad.getReward();
    }
}
