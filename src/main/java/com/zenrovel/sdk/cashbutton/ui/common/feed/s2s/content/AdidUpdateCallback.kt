/*
 * Receives the result of a device ADID update and starts the feed request with the newly reported
 * ID, or with the ID already stored in preferences if no update happened.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.core.platform.AndroidAdvertiseId
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class AdidUpdateCallback(private val fragment: FeedContentListFragment, private val id: AndroidAdvertiseId, private val isReload: Boolean) : Function1<Boolean, Unit> {
    override fun invoke(isUpdated: Boolean) {
        if (isUpdated) {
            fragment.requestApi(id.adid, isReload)
        } else {
            fragment.requestApi(PrefRepository.Account.adid, isReload)
        }
    }
}
