/*
 * Fills the placeholders of an ad click URL with the rewards, the current hour slot, URL-encoded
 * user, payload, extra and session values, and a check value. encode reads identifying fields from
 * the URL's own query parameters and joins them with the user id, slot and rewards into one
 * string. It then hashes that string with md5 and writes the hex digest into the check
 * placeholder, so the slot in the hash is the same value written into the URL.
 */
package com.zenvitec.lib.apiclient

import android.annotation.SuppressLint
import android.net.Uri

import com.google.gson.Gson

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class ClickUrlEncoder(private val gson: Gson) {
    /**
     * Returns the start of the current hour in epoch seconds, shifted by hourIncrement hours:
     * 1,000,000,000 ms is 1,000,000 s, which is hour 277, giving 997,200 for an increment of 0.
     */
    private fun getSlotTime(hourIncrement: Int): Int {
        return ((System.currentTimeMillis() / 1000 / 3600) + hourIncrement).toInt() * 3600
    }

    /**
     * The input is hashed as UTF-8 bytes, and the result is an empty string when the algorithm is
     * unavailable.
     */
    private fun md5(string: String): String {
        return try {
            val digest = MessageDigest
                .getInstance("MD5")
                .digest(string.toByteArray())
            // Zero-padded hex, two characters per digest byte
            String.format("%0" + (digest.size shl 1) + "x", BigInteger(1, digest))
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    @SuppressLint("DefaultLocale")
    fun encode(
        rawClickUrl: String,
        baseReward: Int,
        reward: Int,
        userId: String,
        campaignExtra: Map<String, String>,
        campaignPayload: String,
        sessionId: String
    ): String {
        return try {
            val slot = getSlotTime(0)
            val uri = Uri.parse(rawClickUrl)
            // Parameters missing from the URL come back as null and appear as the text null in the
            // hashed string.
            val deviceId = uri.getQueryParameter("device_id")
            val ifa = uri.getQueryParameter("ifa")
            val unitId = uri.getQueryParameter("unit_id")
            val campaignId = uri.getQueryParameter("campaign_id")
            val campaignType = uri.getQueryParameter("campaign_type")
            val campaignName = uri.getQueryParameter("campaign_name")
            val campaignOwnerId = uri.getQueryParameter("campaign_owner_id")
            val campaignIsMedia = uri.getQueryParameter("campaign_is_media")

            // Locale.US keeps the %d values in ASCII digits, so the hash input does not depend on
            // the device locale.
            val checkRawString = String.format(
                Locale.US,
                "buz:%s:%s:%s:%s:%s:%s:%s:%s:%s:%d:%d:%d",
                deviceId,
                ifa,
                userId,
                unitId,
                campaignId,
                campaignType,
                campaignName,
                campaignOwnerId,
                campaignIsMedia,
                slot,
                reward,
                baseReward
            )

            val checkMD5 = md5(checkRawString)

            // Slot, rewards and check always replace their placeholders. The encoded values
            // replace theirs only when non-empty, so an empty userId, payload or session id leaves
            // its placeholder in place. campaignExtra always becomes JSON, at least {}.
            rawClickUrl
                .replace("__slot__", "$slot")
                .replace("__base_reward__", "$baseReward")
                .replace("__reward__", "$reward")
                .replaceIfNotEmpty("__unit_device_token__", urlEncode(userId))
                .replaceIfNotEmpty(
                    "__campaign_payload__", urlEncode(campaignPayload)
                )
                .replaceIfNotEmpty(
                    "__campaign_extra__", urlEncode(gson.toJson(campaignExtra))
                )
                .replace("__check__", checkMD5)
                .replaceIfNotEmpty("__session_id__", urlEncode(sessionId))
        } catch (e: Throwable) {
            // Any failure, such as reading query parameters from a non-hierarchical URI, falls
            // back to the unmodified URL.
            e.printStackTrace()
            rawClickUrl
        }
    }

    private fun urlEncode(rawUrl: String): String {
        return try {
            // Form encoding turns spaces into + and reserved characters into UTF-8 %XX escapes.
            URLEncoder.encode(rawUrl, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns a new string with [oldValue] replaced by [newValue],
     * or this string unchanged when [newValue] is empty.
     */
    private fun String.replaceIfNotEmpty(
        oldValue: String,
        newValue: String,
        ignoreCase: Boolean = false
    ): String {
        return if (newValue.isNotEmpty()) {
            replace(oldValue, newValue, ignoreCase)
        } else {
            this
        }
    }
}
