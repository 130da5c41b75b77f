/*
 * Builds launch intents for the landing screen and pushes resource snapshots (coin text, cash
 * balance, combined ticket count) to one registered listener. init stores the listener, subscribes
 * to the flow event observer under a fixed key and at once sends a first snapshot. After that,
 * coin, cash or ticket-condition actions trigger fresh snapshots. Both intent getters check, in
 * order, a non-null context, the initialization flag and the login flag. They report the first
 * failing check to the listener and return null. unRegisterEventObserver removes the subscription
 * but keeps the listener, so getter failures are still reported afterwards.
 */
package com.zenrovel.sdk.cashbutton

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.launcher.entity.ResourceEntity
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.landing.LandingActivity

object ResourceConfig {

    private const val NAME = "Zenrovel#ResourceConfig"

    /**
     * Callback contract: onUpdate receives every snapshot, and onFailure receives the reason a
     * getter returned null.
     */
    interface IResourceListener {
        fun onUpdate(resource: ResourceEntity)
        fun onFailure(reason: String)
    }

    /**
     * Holds only the latest listener, so a later init replaces it. Before init it is null, and the
     * safe calls below drop failures and updates without notice.
     */
    private var resourceCallback: IResourceListener? = null

    /**
     * The listener must be stored before registering, because registerEventObserver sends a
     * snapshot at once through resourceCallback and that snapshot would be lost if the field were
     * still null.
     */
    internal fun init(context: Context, listener: IResourceListener) {
        LogTracer.i { "$NAME -> init }" }
        this.resourceCallback = listener
        registerEventObserver()
    }

    /**
     * Only the four resource-related actions lead to a snapshot; every other action is ignored.
     */
    private val eventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            LogTracer.i { "$NAME@FlowerEventListener::FlowAction { actionName: '${action.name}' }" }
            when (action) {
                FlowerAction.ACTION_NAME_COIN_UPDATE,
                FlowerAction.ACTION_NAME_CASH_UPDATE,
                FlowerAction.ACTION_NAME_RV_TICKET_CONDITION,
                FlowerAction.ACTION_NAME_TICKET_CONDITION -> onUpdateResources()

                else -> Unit
            }
        }
    }

    /**
     * Returns an intent for the landing activity carrying the cash-button action, or null.
     * NEW_TASK lets a non-activity context start it, and CLEAR_TOP with SINGLE_TOP reuses an
     * existing landing instance instead of stacking a new one.
     */
    @JvmStatic
    fun getButttonIntent(context: Context?): Intent? {
        return if (context != null) {
            val isInitialized = CashButtonSetting.getCashButtonStatus()
            LogTracer.i { "$NAME -> getButttonIntent { isInitialized: $isInitialized }" }
            if (isInitialized) {
                val isLogin = AppConstants.Account.isLogin
                if (isLogin) {
                    Intent(context, LandingActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        this.action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON
                    }
                } else {
                    LogTracer.i { "$NAME -> getButttonIntent -> { Check CashButton Login! } " }
                    this.resourceCallback?.onFailure("Check CashButton Login!")
                    null
                }
            } else {
                LogTracer.i { "$NAME -> getButttonIntent -> { Check CashButton Initialized! } " }
                this.resourceCallback?.onFailure("Check CashButton Initialized!")
                null
            }
        } else {
            this.resourceCallback?.onFailure("Context is null")
            LogTracer.e { "$NAME -> getButttonIntent -> { Context is null } " }
            null
        }
    }

    /**
     * Runs the same checks, failure reports and flags as getButttonIntent; only the intent action
     * differs, pointing at the roulette landing.
     */
    @JvmStatic
    fun getTicketIntent(context: Context?): Intent? {
        return if (context != null) {
            val isInitialized = CashButtonSetting.getCashButtonStatus()
            LogTracer.i { "$NAME -> getTicketIntent { isInitialized: $isInitialized }" }
            if (isInitialized) {
                val isLogin = AppConstants.Account.isLogin
                LogTracer.i { "$NAME -> getTicketIntent { isLogin: $isLogin }" }
                if (isLogin) {
                    Intent(context, LandingActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        this.action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE
                    }
                } else {
                    LogTracer.i { "$NAME -> getTicketIntent -> { Check CashButton Login! } " }
                    this.resourceCallback?.onFailure("Check CashButton Login!")
                    null
                }
            } else {
                LogTracer.i { "$NAME -> getTicketIntent -> { Check CashButton Initialized! } " }
                this.resourceCallback?.onFailure("Check CashButton Initialized!")
                null
            }
        } else {
            this.resourceCallback?.onFailure("Context is null")
            LogTracer.e { "$NAME -> actionTicket -> { Context is null } " }
            null
        }
    }

    /**
     * For the coin text, inspecting takes precedence over an unverified login: with inspecting
     * true and loginVerified false the fixed placeholder string is shown, not "-". Only the
     * verified path formats the real balance. The ticket count sums both receivable counts, so 2
     * and 3 give 5.
     */
    private fun onUpdateResources() {
        val coin = when {
            CashButtonSetting.inspecting -> "점검중"
            !CashButtonSetting.loginVerified -> "-"
            else -> with(CommonExtension) { AppDataStore.Coin.balance.toLocale }
        }

        LogTracer.i { "$NAME -> onUpdateResources { coin: $coin }" }
        this.resourceCallback?.onUpdate(
            ResourceEntity(
                coin,
                AppDataStore.Cash.balance,
                AppDataStore.TicketCondition.receivableCount +
                        AppDataStore.RvTicketCondition.receivableCount
            )
        )
    }

    /**
     * The observer is keyed by NAME, the same key unRegisterEventObserver clears.
     */
    private fun registerEventObserver() {
        LogTracer.i { "$NAME -> registerEventObserver " }
        FlowerEventObserver.addForeverObserver(NAME, eventListener)
        onUpdateResources()
    }

    @JvmStatic
    fun unRegisterEventObserver() {
        LogTracer.i { "\$$NAME -> unRegisterEventObserver " }
        // Any exception from clearing is caught and logged rather than thrown to the caller.
        runCatching {
            FlowerEventObserver.clearForeverObserver(NAME)
        }.getOrElse {
            LogTracer.e { "\$$NAME -> unRegisterEventObserver::exception # $it #" }
        }
    }
}
