/*
 * Receives the result of BenefitBehavior.requestParticipateFeed for one feed row when the in-app
 * browser is off. Both branches act only while the fragment's available flag is set. On success it
 * opens the returned landing URL in an external app. It then stores on the fragment the flag, row
 * position, participation URL and reward condition that onResume reads when the user comes back.
 * On failure it logs, and for FailureType.ERROR alone it shows the server's message as a toast.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.ContextExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ParticipateEnvelopeCallback(
    private val fragment: FeedShoppingListFragment,
    private val position: Int,
    private val entity: FeedItemsData,
    private val wActivity: Activity
) : IEnvelopeCallback<ResFeedParticipate> {

    override fun onFailure(failure: EnvelopeFailure) {
        if (fragment.available) {
            LogTracer.e { ParticipateFailureLog(failure).invoke() }
            if (failure.failureType == Envelope.FailureType.ERROR) {
                // The toast is posted on fragment.leakHandler rather than shown directly inside
                // the callback.
                fragment.leakHandler.post {
                    with(ContextExtension) {
                        wActivity.showToast(failure.serverMessage, Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    override fun onSuccess(success: ResFeedParticipate) {
        if (fragment.available) {
            LogTracer.i { ParticipateSuccessLog(success).invoke() }
            Intent(Intent.ACTION_VIEW).also { browserIntent ->
                browserIntent.data = Uri.parse(success.feedParticipateEntity.landingUrl)
                fragment.startActivity(browserIntent)
            }
            // These fields are set after startActivity, so if the launch throws they are not
            // reached and onResume runs no check.
            fragment.isOpendOutBrowser = true
            fragment.position = position
            fragment.participationUrl = entity.checkParticipationUrl
            fragment.rewardCondition = entity.rewardCondition
        }
    }
}
