// Stand-in for the BuzzAd benefit SDK's AdError: why a load failed.
package com.zenvitec.buzzad.benefit.core.ad;

public class AdError extends Exception {
    public enum AdErrorType { NO_FILL }

    public AdError(AdErrorType type) {
        super(type.name());
    }
}
