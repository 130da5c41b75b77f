/*
 * Log text for a successful feed response, with its raw value and item count read from the entity
 * at invoke time.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedListEntity

internal class FeedSuccessLog(
    private val entity: ResFeedListEntity
) : () -> String {
    override fun invoke(): String {
        return "NativeBannerViewS2S -> onSuccess -> { rawValue: ${entity.rawValue}, native.size: ${entity.feedList.items.size} }"
    }
}
