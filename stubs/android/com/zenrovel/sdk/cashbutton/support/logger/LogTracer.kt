// Stand-in for the cash button SDK's LogTracer: writes the lazily built message to the Android log.
package com.zenrovel.sdk.cashbutton.support.logger

import android.util.Log

object LogTracer {
    fun i(source: String, message: () -> String) {
        Log.i(source, message())
    }
}
