/*
 * Log text for the banner's onPause, which does nothing else.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object OnPauseLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> onPause"
    }
}
