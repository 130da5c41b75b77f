/*
 * Log text for a non-empty feed page, giving the list size and the owner's random position, which
 * onSuccess sets before building this.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData

internal class FeedListNotEmptyLog(private val items: List<FeedItemsData>, private val owner: NativeBannerViewS2S) : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> onSuccess -> feedList Not Empty { listSize: ${items.size}, position: ${owner.position} }"
    }
}
