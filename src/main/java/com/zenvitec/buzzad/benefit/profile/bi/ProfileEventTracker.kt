/*
 * Sends profile-screen analytics events to BenefitBI, each tagged with the unit id given at
 * construction. The nested enums turn their constants into lowercase keys through their toString
 * overrides, and those keys are passed as the event type, the event name, the attribute key and
 * the reason values.
 */
package com.zenvitec.buzzad.benefit.profile.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class ProfileEventTracker(private val unitId: String) {

    fun trackEvent(eventType: EventType, eventName: EventName) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString())
    }

    /**
     * Same as the two-argument form, but it also forwards an attribute map, such as REASON paired
     * with a reason value.
     */
    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), attributes)
    }

    enum class EventType(private val key: String) {
        PROFILE("profile");

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        SHOW("show"),
        SKIP("skip"),
        CLOSE("close"),
        TRY_SUBMIT("try_submit"),
        SUBMIT_SUCCESS("submit_success"),
        SUBMIT_FAILED("submit_failed");

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributesKey(private val key: String) {
        REASON("reason");

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributesReasonValue(private val key: String) {
        BIRTH_YEAR("birth_year"),
        GENDER("gender"),
        UNKNOWN("unknown");

        override fun toString(): String {
            return key
        }
    }
}
