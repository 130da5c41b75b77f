/*
 * Log text written when the impression URL queue reports completion.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

internal object ImpressionCompleteLog : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> viewBind -> EnvelopeGetTaskQueue::onComplete"
    }
}
