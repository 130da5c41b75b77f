// Stand-in for the cash button SDK's FeedItemsData: one item of a feed list response.
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item

import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType

data class FeedItemsData(
    val id: String,
    val name: String,
    val impressionUrls: List<String>,
    val reward: Int,
    val rewardCondition: FeedRewardConditionType,
    val checkParticipationUrl: String,
    val type: FeedADType,
    val creative: FeedCreativeData?,
    val payload: String
)
