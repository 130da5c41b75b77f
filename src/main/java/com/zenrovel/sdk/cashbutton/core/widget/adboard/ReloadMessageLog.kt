/*
 * Fixed error-level log message written when participation fails with ERROR, just before release
 * and reload.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object ReloadMessageLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S ->  \uBC84\uC988\uBE4C\uC5D0\uC11C \uC1A1\uCD9C\uD558\uB294 \uCC38\uC5EC\uBD88\uAC00 \uAD11\uACE0! ( Reload )"
    }
}
