/*
 * Builds the scroll failure message. Invoking it also prints the throwable's stack trace, and the
 * message interpolates Unit rather than the error.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME
import kotlin.Unit

internal class ScrollErrorLog(private val error: Throwable) : () -> String {
    override fun invoke(): String {
        error.printStackTrace()
        return "$NAME -> FeedViewHolder::onScrollStateChanged -> :: ${Unit}"
    }
}
