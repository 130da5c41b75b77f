/*
 * Builds the message logged when the registration block in registerReceiver completes without
 * throwing.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object RegisterSuccessLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> registerReceivers #Success"
    }
}
