/*
 * Builds the success message for a participation request in external-browser mode, including the
 * landing URL that ParticipateEnvelopeCallback then opens externally.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal class ParticipateSuccessLog(private val participate: ResFeedParticipate) : () -> String {
    override fun invoke(): String {
        return "$NAME -> requestParticipateFeed(outBrowser) -> onSuccess { landingURL : ${participate.feedParticipateEntity.landingUrl} }"
    }
}
