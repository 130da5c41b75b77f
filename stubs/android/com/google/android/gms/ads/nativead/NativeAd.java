// Stand-in for Google Mobile Ads' NativeAd: loads answer "no fill", so no instance is ever handed out.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
