/*
 * Log text written when a new event listener replaces the old one.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object SetEventListenerLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> setEventListener"
    }
}
