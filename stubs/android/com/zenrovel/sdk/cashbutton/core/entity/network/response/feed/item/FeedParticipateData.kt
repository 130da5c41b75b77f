// Stand-in for the cash button SDK's FeedParticipateData: the answer to taking part in a feed item.
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item

data class FeedParticipateData(val description: String = "", val landingUrl: String = "")
