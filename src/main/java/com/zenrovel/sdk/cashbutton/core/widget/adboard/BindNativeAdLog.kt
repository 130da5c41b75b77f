/*
 * Log text marking entry into the banner's bindNativeAd step.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object BindNativeAdLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> bindNativeAd"
    }
}
