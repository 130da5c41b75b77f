/*
 * Log text for requestAD stopping because BenefitBehavior.useBenefit is false.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object UseBenefitOffLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> requestAD -> break { reason: 'useBenefit is false' }"
    }
}
