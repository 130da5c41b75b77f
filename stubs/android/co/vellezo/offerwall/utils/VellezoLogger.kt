// Stand-in for the Vellezo offerwall SDK's VellezoLogger: writes to the Android log.
package co.vellezo.offerwall.utils

import android.util.Log

internal object VellezoLogger {
    fun e(message: String) {
        Log.e("Vellezo", message)
    }
}
