/*
 * Completion callback for an impression queue: it logs, then records the queue's URLs so
 * loadImpression skips them, and records nothing once loadedImpressionUrl is null.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ImpressionQueueCallback(
    private val impressionUrls: List<String>,
    private val fragment: FeedShoppingListFragment
) : () -> Unit {
    override fun invoke() {
        LogTracer.i { ViewBindCompleteLog.invoke() }
        fragment.loadedImpressionUrl?.addAll(impressionUrls)
    }
}
