// Stand-in for the BuzzAd benefit SDK's AutoplayType (video ads).
package com.zenvitec.buzzad.benefit.core.models;

public enum AutoplayType {
    DISABLED
}
