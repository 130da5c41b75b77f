/*
 * Builds the message FeedListCallback logs when applying a feed list response throws, including
 * the throwable.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal class RequestErrorLog(private val error: Throwable) : () -> String {
    override fun invoke(): String {
        return "$NAME -> requestFeed # $error #"
    }
}
