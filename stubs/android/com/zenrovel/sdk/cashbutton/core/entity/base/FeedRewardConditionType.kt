// Stand-in for the cash button SDK's FeedRewardConditionType: what earns a feed item's reward, read from the
// server's "reward_condition".
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class FeedRewardConditionType {
    ACTION, NONE;

    companion object {
        fun from(value: String): FeedRewardConditionType = entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NONE
    }
}
