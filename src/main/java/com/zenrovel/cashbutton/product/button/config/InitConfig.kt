/*
 * Configures the cash button SDK builder with empty unit ids, publisher use turned off, and a cash
 * screen behavior whose lifecycle methods only log and, where a callback is given, invoke it at
 * once. The only state the behavior touches is the screen-allow flag on a CashScreenProxy built
 * from the builder's application.
 */
package com.zenrovel.cashbutton.product.button.config

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenrovel.sdk.cashbutton.CashScreenBehaviorBase
import com.zenrovel.sdk.cashbutton.builder.InitBuilder
import com.zenrovel.sdk.cashbutton.core.proxy.CashScreenProxy
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class InitConfig(builder: InitBuilder.Builder) : InitBuilder<InitConfig>(builder) {

    override val screenConfigUnitId: String = ""

    override val usePublisher: Boolean = false

    /**
     * Created on first use by the behavior, not when the config is constructed.
     */
    private val proxy: CashScreenProxy by lazy {
        CashScreenProxy.instance(builder.application)
    }

    // cash screen
    override val cashScreenBehavior: CashScreenBehaviorBase = object : CashScreenBehaviorBase() {
        private val sourceName: String = "[Product#Button] cashScreenBehavior"

        override val screenUnitId: String = ""
        override val screenAvailable: Boolean = false

        // Because screenAvailable is false, the && short-circuits, so this always returns false
        // and never reads the proxy, while setOn still writes through to it.
        override fun isOn(): Boolean {
            return screenAvailable && proxy.screenAllow
        }

        override fun setOn(value: Boolean) {
            proxy.updateScreenAllow(value)
        }

        // The callback runs synchronously, so callers waiting on initialization proceed
        // immediately.
        override fun initialize(application: Application, unitID: String, callback: () -> Unit) {
            LogTracer.i(sourceName) { "initialize => nothing to do" }
            callback()
        }

        override fun launch(activity: Activity) {
            LogTracer.i(sourceName) { "launch => nothing to do" }
        }

        @Suppress("unused")
        override fun checkCashScreenSession(context: Context, callback: () -> Unit) {
            LogTracer.i(sourceName) { "checkCashScreenSession => nothing to do" }
            callback()
        }

        override fun startCashScreenService(context: Context) {
            LogTracer.i(sourceName) { "startCashScreenService => nothing to do" }
        }

        override fun stopCashScreenService(context: Context) {
            LogTracer.i(sourceName) { "stopCashScreenService => nothing to do" }
        }

        override fun logoutCashScreen(context: Context) {
            LogTracer.i(sourceName) { "logoutCashScreen => nothing to do" }
        }

        // Always passes false to the callback without showing anything.
        override fun showOverlayPermissionGuideDialogIfNeeded(callback: (Boolean) -> Unit) {
            LogTracer.i(sourceName) { "logoutCashScreen => nothing to do" }
            callback(false)
        }

    }
}
