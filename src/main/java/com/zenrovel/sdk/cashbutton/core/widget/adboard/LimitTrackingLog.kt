/*
 * Log text for an advertising ID that is invalid or tracking-limited.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object LimitTrackingLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> loadNativeAD -> Adid is limitTracking!"
    }
}
