/*
 * Log text for a CPC/CPM click when a default browser is present.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object DefaultBrowserLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> setOnClickListener() -> hasDefaultBrowser: true"
    }
}
