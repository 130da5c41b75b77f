/*
 * Builds the message logged when unregistering the receiver throws, using only the throwable's
 * message, which may be null.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal class UnregisterErrorLog(private val error: Throwable) : () -> String {
    override fun invoke(): String {
        return "$NAME -> unregisterReceivers -> exception: ${error.message}"
    }
}
