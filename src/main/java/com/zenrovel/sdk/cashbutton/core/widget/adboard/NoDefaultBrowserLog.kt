/*
 * Log text for a CPC/CPM click when no default browser is found.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object NoDefaultBrowserLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> setOnClickListener() -> hasDefaultBrowser: false"
    }
}
