// Stand-in for Google Mobile Ads' LoadAdError: the failure a load reports; loads here are always served, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
}
