/*
 * Parses a participation response body into a FeedParticipateData. The description and landingUrl
 * fields are read from the top-level JSON object. The result is exposed through
 * feedParticipateEntity once makeBody has run.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed

import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedParticipateData
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONException
import org.json.JSONObject

class ResFeedParticipate : EnvelopeSuccess() {

    /**
     * Holds an empty FeedParticipateData until makeBody replaces it; only this class can set it.
     */
    var feedParticipateEntity: FeedParticipateData = FeedParticipateData()
        private set

    @Throws(JSONException::class)
    override fun makeBody(responseValue: String) = with(JSONObject(responseValue)) {
        this@ResFeedParticipate.feedParticipateEntity = FeedParticipateData(
            description = this.toStringValue("description"),
            landingUrl = this.toStringValue("landingUrl")
        )
    }
}
