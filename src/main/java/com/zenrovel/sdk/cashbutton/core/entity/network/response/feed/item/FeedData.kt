/*
 * Pairs a paging cursor with the list of parsed feed items.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item

data class FeedData(val cursor: String = "", val items: List<FeedItemsData> = arrayListOf())
