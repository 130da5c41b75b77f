/*
 * Decides what happens to a retrieved advertising ID before the content feed is fetched. An
 * invalid or tracking-limited ID ends in a dialog and an empty list. An ID flagged for update
 * first goes through the device update, which then reports to AdidUpdateCallback. Any other ID
 * goes straight to the fragment's feed request.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.platform.AndroidAdvertiseId
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class AdvertiseIdCallback(private val activity: Activity, private val fragment: FeedContentListFragment, private val isReload: Boolean) : Function1<AndroidAdvertiseId, Unit> {
    override fun invoke(advertisingInfo: AndroidAdvertiseId) {
        // Either an invalid ID or an enabled ad-tracking limit blocks the request, so no feed call
        // is made on this branch.
        if (advertisingInfo.isValid.not() || advertisingInfo.isLimitAdTrackingEnabled) {
            LogTracer.e { "${FeedContentListFragment.NAME} -> requestFeed -> Adid is limitTracking!" }
            PlatformDeviceManager.showLimitAdTrackingDialog(activity = activity)
            fragment.feedListAdapter.setLimitTrackingView()
        } else {
            // The flag decides whether the server copy of the ID must be refreshed before
            // requesting.
            if (advertisingInfo.isUpdate) {
                PlatformDeviceManager.updateDeviceADID(
                    activity = activity,
                    currentADID = advertisingInfo.adid,
                    callback = AdidUpdateCallback(
                        fragment = fragment,
                        id = advertisingInfo,
                        isReload = isReload
                    )
                )
            } else {
                fragment.requestApi(
                    adid = advertisingInfo.adid,
                    isReload = isReload
                )
            }
        }
    }

}
