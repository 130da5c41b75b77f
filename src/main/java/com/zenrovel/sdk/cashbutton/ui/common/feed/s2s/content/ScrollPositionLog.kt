/*
 * Formats the first and last positions visible when scrolling went idle: 3 and 9 give {
 * firstVisiblePos: 3, lastVisiblePos: 9 }.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal class ScrollPositionLog(private val firstPosition: Int, private val lastPosition: Int) : () -> String {
    override fun invoke(): String {
        return "$NAME -> { firstVisiblePos: $firstPosition, lastVisiblePos: $lastPosition }"
    }
}
