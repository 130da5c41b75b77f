// Stand-in for the cash button SDK's CashButtonBuilder: building needs no server here and hands a
// LaunchButtonConfig to the listener later, on the main looper.
package com.zenrovel.sdk.cashbutton.builder

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenrovel.cashbutton.product.button.config.LaunchButtonConfig

class CashButtonBuilder private constructor() {
    interface IBuilderListener {
        fun onSuccess(config: LaunchButtonConfig)
        fun onFailure(reason: String)
    }

    class Builder(context: Context) {
        fun build(listener: IBuilderListener) {
            Handler(Looper.getMainLooper()).post { listener.onSuccess(LaunchButtonConfig()) }
        }
    }
}
