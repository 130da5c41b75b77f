/*
 * Log text stating whether the onResume participation check reported participation;
 * ParticipationCheckCallback builds it.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal class ParticipationResultLog(
    private val isParticipated: Boolean
) : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> onResume -> checkParticipated::callback { isParticipated: $isParticipated } "
    }
}
