// Stand-in for Google Mobile Ads' LoadAdError: the failure a load reports.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message + " Domain: " + domain;
    }
}
