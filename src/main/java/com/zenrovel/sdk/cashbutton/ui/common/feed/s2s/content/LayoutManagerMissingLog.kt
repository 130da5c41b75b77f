/*
 * Builds the error message FeedScrollListener logs when the list has no LinearLayoutManager after
 * scrolling settles.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object LayoutManagerMissingLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> FeedViewHolder::onScrollStateChanged -> :: layoutManager is null"
    }
}
