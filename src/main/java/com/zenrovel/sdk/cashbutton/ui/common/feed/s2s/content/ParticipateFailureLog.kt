/*
 * Builds the error message for a failed participation request in external-browser mode, embedding
 * the failure's rawValue.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal class ParticipateFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "$NAME -> requestParticipateFeed(outBrowser) -> onFailure{ ${failure.rawValue} }"
    }
}
