/*
 * Log text for requestAD stopping because isVerified returned false, before reporting an error.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object NotVerifiedLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> requestAD -> break { reason: 'is not verified !' }"
    }
}
