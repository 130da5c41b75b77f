/*
 * Builds the message logged when registering the fragment's broadcast receiver throws, embedding
 * the throwable's toString text.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal class RegisterErrorLog(private val error: Throwable) : () -> String {
    override fun invoke(): String {
        return "$NAME -> registerReceivers #Exception: $error"
    }
}
