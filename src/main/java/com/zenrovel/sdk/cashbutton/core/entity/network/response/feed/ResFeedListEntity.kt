/*
 * Turns a feed list response body into a FeedData holding a cursor string and a list of
 * FeedItemsData entries. makeBody is the EnvelopeSuccess override. It reads the top-level cursor
 * and the items array. For each element it builds one FeedItemsData, with its impression URLs and
 * an optional creative block, and appends it to the private feedItems list. feedList is only
 * replaced after the whole array has been walked, so callers should read it after makeBody
 * returns.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed

import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedCreativeData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONObjectValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ResFeedListEntity : EnvelopeSuccess() {
    /**
     * Starts as an empty FeedData and is reassigned once, at the end of makeBody; the setter is
     * public.
     */
    var feedList: FeedData = FeedData()

    /**
     * Collects the parsed items; the FeedData built at the end keeps a reference to this same list
     * object.
     */
    private val feedItems = arrayListOf<FeedItemsData>()

    /**
     * makeBody(responseValue: String) 내부 처리
     * */
    private fun makeImpressionUrls(impressionUrls: JSONArray?): List<String> {
        // A null array, such as one from an absent impression_urls key, gives an empty list;
        // otherwise the entries are read in array order with getString.
        val result = arrayListOf<String>()
        impressionUrls?.let {
            for (i in 0 until it.length()) {
                result.add(it.getString(i))
            }
        }
        // Logs the raw array argument, so a missing array is logged as null.
        LogTracer.i { "ResFeedListEntity -> makeImpressionUrls -> impressionUrls: $impressionUrls" }
        return result
    }

    /**
     * A JSONException from the JSONObject constructor or from getJSONArray stops parsing before
     * feedList is reassigned.
     */
    @Throws(JSONException::class)
    override fun makeBody(responseValue: String) = with(JSONObject(responseValue)) {
        val cursor = this.toStringValue("cursor")
        // getJSONArray throws a JSONException when items is absent or is not an array.
        this.getJSONArray("items").let {
            it.until { item ->
                val id = item.toStringValue("id")
                val name = item.toStringValue("name")
                // Impression URLs go through makeImpressionUrls, so a missing array still yields a
                // list rather than null.
                val impressionUrls = this@ResFeedListEntity.makeImpressionUrls(item.toJSONArrayValue("impression_urls"))
                val rewardValue = item.toIntValue("reward")
                val rewardCondition = FeedRewardConditionType.from(item.toStringValue("reward_condition"))
                val checkParticipationUrl = item.toStringValue("check_participation_url")
                val type = FeedADType.from(item.toStringValue("type"))
                val payload = item.toStringValue("payload")
                // creative stays null unless toJSONObjectValue returns an object for the creative
                // key.
                var creative: FeedCreativeData? = null
                item.toJSONObjectValue("creative")?.let { creativeEntity ->
                    creative = FeedCreativeData(
                        title = creativeEntity.toStringValue("title"),
                        description = creativeEntity.toStringValue("description"),
                        clickUrl = creativeEntity.toStringValue("click_url"),
                        callToAction = creativeEntity.toStringValue("call_to_action"),
                        width = creativeEntity.toIntValue("width"),
                        height = creativeEntity.toIntValue("height"),
                        iconUrl = creativeEntity.toStringValue("icon_url"),
                        imageUrl = creativeEntity.toStringValue("image_url"),
                        isDeeplink = creativeEntity.toBooleanValue("is_deeplink")
                    )
                }
                this@ResFeedListEntity.feedItems.add(
                    FeedItemsData(
                        id = id,
                        name = name,
                        impressionUrls = impressionUrls,
                        reward = rewardValue,
                        rewardCondition = rewardCondition,
                        checkParticipationUrl = checkParticipationUrl,
                        type = type,
                        creative = creative,
                        payload = payload
                    )
                )
            }
        }
        // Publishes the cursor and the accumulated items together, only after every element has
        // been added.
        this@ResFeedListEntity.feedList = FeedData(cursor = cursor, items = this@ResFeedListEntity.feedItems)
    }
}
