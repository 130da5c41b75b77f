/*
 * Builds the error message FeedListCallback logs when its posted impression pass finds no
 * LinearLayoutManager.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object RequestLayoutMissingLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> requestFeed # LayoutManager is null"
    }
}
