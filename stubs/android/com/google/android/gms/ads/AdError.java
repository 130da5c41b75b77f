// Stand-in for Google Mobile Ads' AdError: the failure a full-screen ad reports when it can't be shown; ads here are always shown, so none is made.
package com.google.android.gms.ads;

public class AdError {
}
