/*
 * Value holder for an ad creative, with empty-string, zero and false defaults for every field.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item

data class FeedCreativeData(
    val title: String = "",
    val description: String = "",
    val clickUrl: String = "",
    val callToAction: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val iconUrl: String = "",
    val imageUrl: String = "",
    val isDeeplink: Boolean = false
)
