// Stand-in for the cash button SDK's LogTracer: writes the lazily built message to the Android log.
package com.zenrovel.sdk.cashbutton.support.logger

import android.util.Log

object LogTracer {
    private const val TAG = "CashButton"

    fun i(source: String = TAG, message: () -> String) {
        Log.i(source, message())
    }

    fun e(source: String = TAG, message: () -> String) {
        Log.e(source, message())
    }
}
