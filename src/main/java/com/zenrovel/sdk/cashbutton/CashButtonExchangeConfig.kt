/*
 * Coordinates an exchange request between the SDK and the host app. request calls the exchange API
 * only when exchange is enabled in app settings and init has registered a listener. Otherwise it
 * reports failure at once through Flower and logs why. The isRequested flag, set through
 * setRequested, marks a pending exchange. onCompleted, called by the host, forwards a result only
 * while that flag is set and clears it.
 */
package com.zenrovel.sdk.cashbutton

import android.util.Log
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiExchange
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

object CashButtonExchangeConfig {

    private const val NAME = "Acme#CashButtonExchangeConfig"

    const val FLOWER_EXTRA_NAME_EXCHANGE_COMPLETED = "Flower:extra-exchange-completed"
    const val FLOWER_EXTRA_NAME_EXCHANGE_COMPLETED_MESSAGE = "Flower:extra-exchange-completed:message"

    /**
     * Registered through init. While it is null, request never calls the API.
     */
    private var exchangeListener: IExchangeListener? = null
    /**
     * A plain field with no synchronization. setRequested writes it and onCompleted clears it.
     */
    private var isRequested: Boolean = false

    fun interface IExchangeListener {
        fun onRequestExchange(transactionID: String)
    }

    @JvmStatic
    fun init(exchangeListener: IExchangeListener) {
        this.exchangeListener = exchangeListener
    }

    @JvmStatic
    fun onCompleted(isSuccess: Boolean, errorMessage: String = "") {
        LogTracer.i { "$NAME -> onCompleted -> ACTION_NAME_EXCHANGE_EVENT_COMPLETED -> isReqeusted : ${isRequested()} -> isSuccess : $isSuccess ${if (errorMessage.isNotEmpty()) "/ errorMessage -> $errorMessage" else ""}" }
        if (isRequested()) {
            // Cleared before forwarding. Two completions for one request: the first forwards its
            // result, and the second finds the flag false and only logs the error banner.
            isRequested = false
            onExchangeCompleted(isSuccess, errorMessage)
        } else {
            traceExchangeErrorLog()
        }
    }

    internal fun isRequested(): Boolean = isRequested

    internal fun setRequested(requested: Boolean) {
        isRequested = requested
    }

    internal fun onExchangeCompleted(isSuccess: Boolean, errorMessage: String = "") {
        Flower.onExchangeCompleted(
            isSuccess = isSuccess,
            errorMessage = errorMessage
        )
    }

    /**
     * Does not set isRequested itself, so a later onCompleted forwards a result only if
     * setRequested(true) was called.
     */
    internal fun request(exchangeItemID: String) {
        if (AppConstants.Setting.AppInfo.useExchange && exchangeListener != null) {
            ApiExchange.postExchange(exchangeItemID = exchangeItemID, callback = ExchangeRequestCallback())
        } else {
            onExchangeCompleted(isSuccess = false)
            traceExchangeErrorLog()
        }
    }

    /**
     * Prints the banner only when at least one of the three checks fails, then one message pair
     * for each failing check. Example: exchange disabled and no listener gives two pairs between
     * the banner lines.
     */
    private fun traceExchangeErrorLog() {
        val appInfo = AppConstants.Setting.AppInfo
        if (!appInfo.useExchange || exchangeListener == null || !isRequested) {
            Log.e(NAME, "****************************$NAME*************************************")
            if (!appInfo.useExchange) {
                Log.e(NAME, "캐시전환 기능이 활성화 되어있지 않습니다. 문의 후 연동해주세요!!! ")
                Log.e("CashButtonSetting", "* 연동문의: https://www.acme.example/support")
            }
            if (exchangeListener == null) {
                Log.e(NAME, "AcmeExchangeConfig is not initialized !!!!!!!!!!")
                Log.e("CashButtonSetting", "* Please reference to https://acme.example/docs/포인트-전환")
            }
            if (!isRequested) {
                Log.e(NAME, "Exchange request not found !!!!!!!!!!")
                Log.e("CashButtonSetting", "* Please reference to https://acme.example/docs/포인트-전환")
            }
            Log.e(NAME, "****************************$NAME*************************************")
        }
    }
}
