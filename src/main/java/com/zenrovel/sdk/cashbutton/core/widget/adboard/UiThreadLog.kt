/*
 * Log text at the start of handleAdvertiseId, after the post to the view.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object UiThreadLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> loadNativeAD -> 'run ui-thread'"
    }
}
