// Stand-in for the BuzzAd benefit SDK's VideoErrorStatus (no video plays here, so none is ever reported).
package com.zenvitec.buzzad.benefit.presentation.video;

public enum VideoErrorStatus {
}
