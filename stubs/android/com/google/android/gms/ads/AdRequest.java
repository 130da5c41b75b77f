// Stand-in for Google Mobile Ads' AdRequest: every load of a request is served a plain ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    private AdRequest() {
    }

    /** Answers a load of this request as the library does when an ad is served: later, on the main looper. */
    public void fill(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(onLoaded);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
