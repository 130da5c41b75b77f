// Stand-in for the cash button SDK's FeedADType: the billing type of a feed item, read from the server's "type".
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class FeedADType {
    CPC, CPM, NONE;

    companion object {
        fun from(value: String): FeedADType = entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NONE
    }
}
