// Stand-in for the cash button SDK's ILaunchButtonListener: what a launched cash button reports.
package com.zenrovel.sdk.cashbutton.launcher.listener

import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout

interface ILaunchButtonListener {
    fun onSuccess(layout: CashButtonLayout)
    fun onFailure(message: String)
    fun onDashBoardStateChange(state: CashButtonLayout.State)
    fun onCoinUpdate(coin: String)
}
