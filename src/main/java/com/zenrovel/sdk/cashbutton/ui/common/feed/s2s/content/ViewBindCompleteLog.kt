/*
 * Builds the message ImpressionQueueCallback logs when an impression queue reports completion,
 * before its URLs are recorded.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object ViewBindCompleteLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> FeedViewHolder::viewBind -> EnvelopeGetTaskQueue::onComplete"
    }
}
