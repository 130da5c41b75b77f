// Stand-in for Google Mobile Ads' NativeAd: a plain ad; of the fields the native templates read, it has its headline.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    /** The plain ad holds nothing to release. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
