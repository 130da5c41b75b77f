/*
 * Handles the participation request made when in-app browsing is off. On success it opens the
 * returned landing URL externally. It also stores this row's position, check URL and reward
 * condition on the fragment, which onResume uses to confirm participation. On a failure of type
 * ERROR, it shows the server's message as a toast.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.ContextExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ParticipateCallback(private val fragment: FeedContentListFragment, private val position: Int, private val entity: FeedItemsData, private val wActivity: Activity) : IEnvelopeCallback<ResFeedParticipate> {
    override fun onFailure(failure: EnvelopeFailure) {
        // Both results are ignored once the fragment is no longer available.
        if (fragment.available) {
            LogTracer.e { "${FeedContentListFragment.NAME} -> requestParticipateFeed(outBrowser) -> onFailure{ ${failure.rawValue} }" }
            if (failure.failureType == Envelope.FailureType.ERROR) {
                // The toast is posted through the fragment's handler rather than shown inline.
                fragment.leakHandler.post {
                    with(ContextExtension) {
                        wActivity.showToast(failure.serverMessage)
                    }
                }
            }
        }
    }

    override fun onSuccess(success: ResFeedParticipate) {
        if (fragment.available) {
            LogTracer.i { "${FeedContentListFragment.NAME} -> requestParticipateFeed(outBrowser) -> onSuccess { landingURL : ${success.feedParticipateEntity.landingUrl} }" }
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(success.feedParticipateEntity.landingUrl)
                fragment.startActivity(this)
            }
            // onResume runs its check only when this flag is set. It then reads the three values
            // stored next, so they must belong to the same row.
            fragment.isOpendOutBrowser = true
            fragment.position = position
            fragment.participationUrl = entity.checkParticipationUrl
            fragment.rewardCondition = entity.rewardCondition
        }
    }
}
