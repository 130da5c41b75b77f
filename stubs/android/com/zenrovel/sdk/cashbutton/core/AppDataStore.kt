// Stand-in for the cash button SDK's AppDataStore: the user's cash would be synced with the SDK's server, which
// can't be had here, so a sync only logs.
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal object AppDataStore {
    object Cash {
        fun synchronization() {
            LogTracer.i { "AppDataStore -> Cash::synchronization -> no SDK server here" }
        }
    }
}
