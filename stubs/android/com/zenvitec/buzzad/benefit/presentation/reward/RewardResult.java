// Stand-in for the BuzzAd benefit SDK's RewardResult.
package com.zenvitec.buzzad.benefit.presentation.reward;

public enum RewardResult {
    SUCCESS
}
