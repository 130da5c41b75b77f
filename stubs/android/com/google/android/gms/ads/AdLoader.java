// Stand-in for Google Mobile Ads' AdLoader: every native ad load is served a plain ad, handed to the native ad
// listener, then reported loaded to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * No load here ever reaches onAdFailedToLoad, which the library calls when no ad is served.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.fill(() -> {
            nativeAdListener.onNativeAdLoaded(new NativeAd() {
                @Override
                public String getHeadline() {
                    return "광고";
                }
            });
            adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener = ad -> {};
        private AdListener adListener = new AdListener() {};

        /**
         * Ignores context and ad unit id, which the library uses to request ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener, adListener);
        }
    }
}
