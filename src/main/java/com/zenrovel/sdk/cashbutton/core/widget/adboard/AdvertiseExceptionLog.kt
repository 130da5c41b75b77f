/*
 * Log text for an exception raised while posting the advertising-ID result, built from its
 * toString.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal class AdvertiseExceptionLog(
    private val e: Throwable
) : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> loadNativeAD { exception: # ${e.toString()} # }"
    }
}
