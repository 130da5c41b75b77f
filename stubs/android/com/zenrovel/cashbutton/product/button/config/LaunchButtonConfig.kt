// Stand-in for the cash button SDK's LaunchButtonConfig: launching puts the dashboard layer on the activity and
// reports it; the button's own look stays the app's (custom view) or none (no floating button here).
package com.zenrovel.cashbutton.product.button.config

import android.app.Activity
import android.view.View
import com.zenrovel.sdk.cashbutton.launcher.entity.ButtonOption
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchButtonListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchCustomViewListener
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout

class LaunchButtonConfig internal constructor() {
    fun launchCustomView(ownerActivity: Activity, customView: View?, listener: ILaunchCustomViewListener) =
        launch(ownerActivity, listener)

    fun launchButton(ownerActivity: Activity, useStartWithInVisible: Boolean, option: ButtonOption, listener: ILaunchButtonListener) =
        launch(ownerActivity, listener)

    private fun launch(ownerActivity: Activity, listener: ILaunchButtonListener) =
        listener.onSuccess(CashButtonLayout(ownerActivity, listener))
}
