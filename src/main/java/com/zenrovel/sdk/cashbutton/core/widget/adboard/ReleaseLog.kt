/*
 * Log text for release, which only clears the banner's isLoaded flag.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object ReleaseLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> release"
    }
}
