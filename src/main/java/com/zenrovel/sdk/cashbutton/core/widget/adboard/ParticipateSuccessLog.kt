/*
 * Log text for a successful participation request, showing the landing URL that the banner then
 * opens in an external browser.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate

internal class ParticipateSuccessLog(
    private val participate: ResFeedParticipate
) : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> requestParticipateFeed(outBrowser) -> onSuccess { landingURL : ${participate.feedParticipateEntity.landingUrl} }"
    }
}
