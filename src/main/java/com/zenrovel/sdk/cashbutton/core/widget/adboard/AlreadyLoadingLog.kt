/*
 * Log text for requestAD stopping because a load is still running.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object AlreadyLoadingLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> requestAD -> break { reason: 'is loading }"
    }
}
