/*
 * Log text, written at error level, for a failed external-browser participation request, built
 * from the failure's raw value.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class ParticipateFailureLog(
    private val failure: EnvelopeFailure
) : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> requestParticipateFeed(outBrowser) -> onFailure{ ${failure.rawValue} }"
    }
}
