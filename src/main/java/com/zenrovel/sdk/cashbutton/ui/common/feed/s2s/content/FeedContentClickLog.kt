/*
 * Builds the click log for non-CPC/CPM feed rows, reading the useInAppBrowser setting at each
 * invocation so the message shows the current branch.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object FeedContentClickLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> requestParticipateFeed -> FeedContent::Click -> useInAppBrowser: ${AppConstants.Setting.Feed.useInAppBrowser}"
    }
}
