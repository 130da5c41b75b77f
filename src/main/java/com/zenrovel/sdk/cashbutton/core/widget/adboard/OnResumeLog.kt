/*
 * Log text written at the start of the banner's onResume.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object OnResumeLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> onResume"
    }
}
