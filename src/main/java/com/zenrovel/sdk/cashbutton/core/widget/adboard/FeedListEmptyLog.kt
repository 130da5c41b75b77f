/*
 * Log text for a feed response whose item list is empty.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object FeedListEmptyLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> onSuccess -> feedList Empty"
    }
}
