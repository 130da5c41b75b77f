/*
 * Builds the message logged on each unregisterReceiver call, before the registration flag is
 * checked.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object UnregisterLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> unregisterReceivers"
    }
}
