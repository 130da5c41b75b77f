/*
 * Builds the log message, prefixed with the fragment's NAME, that onCreate writes before calling
 * super.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal object CreateLog : () -> String {
    override fun invoke(): String {
        return "$NAME -> onCreate"
    }
}
