/*
 * Builds the log message tagged with the fragment's NAME, recorded when onCompleteViewBinding
 * starts running.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object CompleteViewBindingLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> onCompleteViewBinding"
    }
}
