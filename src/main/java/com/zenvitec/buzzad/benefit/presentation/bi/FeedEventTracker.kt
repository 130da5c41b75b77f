/*
 * Sends feed analytics events to BenefitBI, tagged with the unit id given at construction. Each
 * nested enum overrides toString to return its key, so that key is the string BenefitBI receives.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class FeedEventTracker(private val unitId: String) {
    enum class EventType(private val key: String) {
        FEED("feed");

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        SHOW("show"),
        SESSION("session"),
        PROFILE_BANNER("profile_banner"),
        PROFILE_BANNER_CLICK("profile_banner_click");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Keys for the attributes map of the second trackEvent. Nothing here enforces them, so callers
     * convert them with toString when building the map.
     */
    enum class EventAttributesKey(private val key: String) {
        UNIT_ID("unit_id"),
        REFERRER("referrer"),
        DURATION("duration"),
        VISIBILITY("visibility");

        override fun toString(): String {
            return key
        }
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString())
    }

    /**
     * The attributes map is forwarded unchanged alongside the unit id.
     */
    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), attributes)
    }
}
