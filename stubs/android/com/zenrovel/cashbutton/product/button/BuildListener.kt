// Stand-in for the cash button SDK's buildListener, which LaunchButtonBuilder.Builder calls but the tree lacks:
// it turns the inner builder's result into a LaunchButtonBuilder for the app's listener. That constructor is
// private to LaunchButtonBuilder, so it is reached through reflection.
package com.zenrovel.cashbutton.product.button

import com.zenrovel.cashbutton.product.button.config.LaunchButtonConfig
import com.zenrovel.sdk.cashbutton.builder.CashButtonBuilder

internal fun buildListener(listener: LaunchButtonBuilder.IBuilderListener) = object : CashButtonBuilder.IBuilderListener {
    override fun onSuccess(config: LaunchButtonConfig) = listener.onSuccess(
        LaunchButtonBuilder::class.java.getDeclaredConstructor(LaunchButtonConfig::class.java)
            .apply { isAccessible = true }.newInstance(config)
    )

    override fun onFailure(reason: String) = listener.onFailure(reason)
}
