/*
 * Abstract contract for a cash screen feature. It covers setup with a unit ID and a completion
 * callback, launching from an activity, session checks, overlay-permission guidance that reports a
 * Boolean, starting and stopping a service, logout, and availability and on/off state.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import android.app.Application
import android.content.Context

abstract class CashScreenBehaviorBase {

    abstract fun logoutCashScreen(context: Context)

    abstract fun initialize(application: Application, unitID: String, callback: () -> Unit)

    abstract fun launch(activity: Activity)

    abstract val screenAvailable: Boolean

    abstract var isOn: Boolean

    abstract fun checkCashScreenSession(context: Context, callback: () -> Unit)

    abstract fun showOverlayPermissionGuideDialogIfNeeded(callback: (Boolean) -> Unit)

    abstract fun startCashScreenService(context: Context)

    abstract fun stopCashScreenService(context: Context)

    abstract val screenUnitId: String

}
