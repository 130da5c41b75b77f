/*
 * Connects the host app to the cash box screen and reports back through one shared listener. init
 * stores the listener and registers eventListener with FlowerEventObserver under NAME, and
 * unRegisterEventObserver later clears that same key. When a cash-box-available action arrives,
 * the parcel's isAvailable flag goes to onSuccess, or onFailure if the parcel is missing.
 * getCashBoxIntent checks initialization and login before building the launch Intent, and reports
 * each refusal through the same listener.
 */
package com.zenrovel.sdk.cashbutton

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowCashBoxEventCompletedParcel
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.landing.LandingActivity

object CashBoxConfig {
  private const val NAME = "Zenrovel#CashBoxConfig"

  interface IBoxListener {
    fun onSuccess(isAvailable: Boolean)
    fun onFailure(reason: String)
  }

  const val FLOWER_EXTRA_NAME_BOX_COMPLETED = "Flower:extra-box-completed"
  /**
   * Set only by init and read by both the event path and getCashBoxIntent; while it is null,
   * results and failure reasons are dropped without notice.
   */
  var boxCallback: IBoxListener? = null

  @JvmStatic
  fun unRegisterEventObserver() {
    LogTracer.i { "\$Zenrovel#CashBoxConfig -> unRegisterEventObserver " }
    // A failure while clearing is logged rather than thrown, so callers never see an exception
    // here.
    runCatching {
      FlowerEventObserver.clearForeverObserver(NAME)
    }.onFailure {
      LogTracer.e { "\$$NAME -> unRegisterEventObserver::exception # $it #" }
    }
  }

  private val eventListener = object : FlowerEventListener {
    override fun onAction(action: FlowerAction, extras: Bundle) {
      // Only the cash-box-available action is handled; every other action is ignored.
      when (action) {
        FlowerAction.ACTION_NAME_CASH_BOX_AVAILABLE -> {
          LogTracer.i { "$NAME@FlowerEventListener::FlowAction { actionName: '${action.name}' }" }
          val parcel = extras.extraParcel<FlowCashBoxEventCompletedParcel>("parcel:flow-box-event-completed-parcel")
          if (parcel == null) {
            boxCallback?.onFailure("CashBox Initialized is null")
            LogTracer.e { "Zenrovel#CashBoxConfig@FlowerEventListener::FlowAction  -> { parcel is null } " }
          } else {
            boxCallback?.onSuccess(parcel.isAvailable)
            LogTracer.i {
              "$NAME@FlowerEventListener::FlowAction " +
              " -> { isAvailable: ${parcel.isAvailable} } "
            }
          }
        }

        else -> {}
      }
    }
  }

  @JvmStatic
  fun getCashBoxIntent(context: Context?): Intent? {
    return if (context != null) {
      val isInitialized = CashButtonSetting.cashButtonStatus
      LogTracer.i {
        "$NAME -> getCashBoxIntent { isInitialized: $isInitialized }"
      }

      // Checks run in order (context, then initialization, then login); the first one that fails
      // reports its reason and returns null.
      if (isInitialized.not()) {
        LogTracer.i { "Zenrovel#CashBoxConfig -> getCashBoxIntent -> { Check CashButton Initialized! } " }
        boxCallback?.onFailure("Check CashButton Initialized!")
        return null
      }

      if (AppConstants.Account.isLogin().not()) {
        LogTracer.i { "Zenrovel#CashBoxConfig -> getCashBoxIntent -> { Check CashButton Login! } " }
        boxCallback?.onFailure("Check CashButton Login!")
        return null
      }

      Intent(context, LandingActivity::class.java).apply {
        // NEW_TASK lets a non-Activity context start the screen; CLEAR_TOP with SINGLE_TOP reuses
        // an existing LandingActivity in the task instead of stacking another.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX
      }
    } else {
      LogTracer.e { "Zenrovel#CashBoxConfig -> getCashBoxIntent -> { Context is null } " }
      boxCallback?.onFailure("Context is null!")
      null
    }
  }

  internal fun init(context: Context, listener: IBoxListener) {
    LogTracer.i { "Zenrovel#CashBoxConfig -> init }" }
    boxCallback = listener
    FlowerEventObserver.addForeverObserver(NAME, eventListener)
  }
}
