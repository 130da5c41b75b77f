/*
 * Log text for requestAD stopping because an item is already loaded.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object AlreadyLoadedLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> requestAD -> break { reason: 'is loaded' }"
    }
}
