// Stand-in for Google Mobile Ads' RewardItem: the reward earned; the app reads neither its amount nor its type.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
