// Stand-in for the cash button SDK's JSONExtension: lenient reads of response JSON (a missing or null value gives
// "", 0, false or null instead of throwing).
package com.zenrovel.sdk.cashbutton.support

import org.json.JSONArray
import org.json.JSONObject

object JSONExtension {
    fun JSONObject.toStringValue(key: String): String = if (isNull(key)) "" else optString(key)

    fun JSONObject.toIntValue(key: String): Int = optInt(key)

    fun JSONObject.toBooleanValue(key: String): Boolean = optBoolean(key)

    fun JSONObject.toJSONArrayValue(key: String): JSONArray? = optJSONArray(key)

    fun JSONObject.toJSONObjectValue(key: String): JSONObject? = optJSONObject(key)

    /** Runs block on each object of the array, in order. */
    fun JSONArray.until(block: (JSONObject) -> Unit) {
        for (i in 0 until length()) block(getJSONObject(i))
    }
}
