/*
 * Log text for bindNativeAd returning early because isLoaded is false.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object NotLoadedLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> bindNativeAd -> break { reason: 'not loaded' }"
    }

}
