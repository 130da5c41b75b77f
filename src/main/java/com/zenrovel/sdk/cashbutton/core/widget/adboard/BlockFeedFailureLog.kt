/*
 * Log text for a failed feed list request in requestApi.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object BlockFeedFailureLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> getBlockFeed -> onFailure"
    }
}
