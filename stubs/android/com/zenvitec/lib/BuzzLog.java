// Stand-in for the BuzzAd SDKs' BuzzLog: writes to the Android log.
package com.zenvitec.lib;

import android.util.Log;

public final class BuzzLog {
    private BuzzLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void e(String tag, Throwable error) {
        e(tag, error.getMessage(), error);
    }
}
