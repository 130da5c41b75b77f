/*
 * Handles the result of the participation check started in the banner's onResume: it logs the
 * result and syncs cash only when participation is confirmed.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal object ParticipationCheckCallback : (Boolean) -> Unit {
    override fun invoke(isParticipated: Boolean) {
        LogTracer.i(message = ParticipationResultLog(isParticipated))
        if (isParticipated) {
            AppDataStore.Cash.synchronization()
        }
    }
}
