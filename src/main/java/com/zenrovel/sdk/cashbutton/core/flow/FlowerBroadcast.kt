/*
 * Queues broadcast requests on a main-looper handler and turns each one into an Android broadcast
 * intent after a short delay. Each public entry point picks an action name and a numeric code and
 * hands them, with up to two string values, to requestBroadcast. That method packs them into a
 * Message whose what is the code and whose obj is a Triple. Pending messages with the same code
 * are dropped first, so a burst of requests collapses to the last one. ExecuteActionHandler then
 * builds the intent: the external action goes out with no target package, and the other actions
 * are addressed to the partner app's package.
 */
package com.zenrovel.sdk.cashbutton.core.flow

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.AppLandingType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.BroadcastDataParcel
import com.zenrovel.sdk.cashbutton.core.external.parcel.BroadcastExternalDataParcel
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal object FlowerBroadcast {
    //--------------------------------------------------------------------------------------------//
    // FEED 관련
    //--------------------------------------------------------------------------------------------//

    const val ACTION_CODE_FEED_SHOPPING_REWARD_SEND = 120001

    val ACTION_NAME_FEED_SHOPPING_REWARD_SEND: String
        get() = "$actionPrefix:feed-shopping-reward-send:landing"

    const val ACTION_CODE_FEED_CONTENT_REWARD_SEND = 120000

    val ACTION_NAME_FEED_CONTENT_REWARD_SEND: String
        get() = "$actionPrefix:feed-content-reward-send:landing"

    /**
     * Extra key for the participation flag, which is sent as the string "true" or "false".
     */
    const val FEED_PARTICIPATED = "feed_participated"

    /**
     * Extra key for the item position, which is sent as a decimal string; for example, 3 becomes
     * "3".
     */
    const val FEED_ITEM_POSITION = "feed_item_position"

    //--------------------------------------------------------------------------------------------//
    // 랜딩 관련
    //--------------------------------------------------------------------------------------------//

    fun landing(appLandingType: AppLandingType, actionLandingDetail: String? = null) {
        // The landing type's value and the optional detail travel as strings. A null detail
        // becomes "" in the queued Triple, and because the code is ACTION_CODE_LANDING the handler
        // rebuilds a BroadcastDataParcel from them.
        requestBroadcast(
            actionName = ACTION_NAME_LANDING,
            actionCode = ACTION_CODE_LANDING,
            actionValue = appLandingType.value,
            actionSecondValue = actionLandingDetail,
        )
    }

    fun landingExternalPage(pageCode: String) {
        // A non-empty page code selects ACTION_CODE_EXTERNAL_PAGE_CODE_BROAD_CAST, and an empty
        // one falls back to ACTION_CODE_EXTERNAL_BROAD_CAST.
        sendExternalBroadcast(pageCode)
    }

    fun landingFromNotification(notifyActionName: String? = null) {
        // A missing notification action name is passed on as null, which requestBroadcast turns
        // into an empty detail string.
        this.landing(
            appLandingType = AppLandingType.FROM_NOTIFICATION,
            actionLandingDetail = notifyActionName
        )
    }

    val ACTION_NAME_LANDING: String
        get() = "$actionPrefix:landing"

    const val ACTION_CODE_LANDING = 100902

    fun requestFeedContentRewardSend(isParticipated: Boolean, itemPosition: Int) {
        // All content-reward requests share one code, so two calls within 250 ms, for example for
        // positions 2 and 5, deliver only the one for position 5.
        requestBroadcast(
            actionName = ACTION_NAME_FEED_CONTENT_REWARD_SEND,
            actionCode = ACTION_CODE_FEED_CONTENT_REWARD_SEND,
            actionValue = isParticipated.toString(),
            actionSecondValue = itemPosition.toString(),
        )
    }

    fun requestFeedShoppingRewardSend(isParticipated: Boolean, itemPosition: Int) {
        requestBroadcast(
            actionName = ACTION_NAME_FEED_SHOPPING_REWARD_SEND,
            actionCode = ACTION_CODE_FEED_SHOPPING_REWARD_SEND,
            actionValue = isParticipated.toString(),
            actionSecondValue = itemPosition.toString(),
        )
    }

    const val ACTION_CODE_DASH_BOARD_LANDING: Int = 110000

    val ACTION_NAME_DASH_BOARD_LANDING: String
        get() = "$actionPrefix:dash-board:landing"

    //--------------------------------------------------------------------------------------------//
    // 티켓보유목록 관련
    //--------------------------------------------------------------------------------------------//

    const val ACTION_CODE_TICKET_LANDING: Int = 110002

    val ACTION_NAME_TICKET_LANDING: String
        get() = "$actionPrefix:ticket:landing"

    //--------------------------------------------------------------------------------------------//
    // 캐시박스 관련
    //--------------------------------------------------------------------------------------------//

    const val ACTION_CODE_CASH_BOX_LANDING: Int = 110003

    val ACTION_NAME_CASH_BOX_LANDING: String
        get() = "$actionPrefix:cash-box:landing"

    //--------------------------------------------------------------------------------------------//
    // 서비스 상태 확인 관련
    //--------------------------------------------------------------------------------------------//

    const val ACTION_CODE_REQUEST_LANDING_CHECK: Int = 110100

    val ACTION_NAME_REQUEST_LANDING_CHECK: String
        get() = "$actionPrefix:request-check:landing"

    fun requestServiceCheckLandingFlags() {
        // No values are sent, so the handler's last branch calls toParcel, gets null for this
        // code, and the intent carries a null "parcel:broadcast" extra.
        requestBroadcast(
            actionName = ACTION_NAME_REQUEST_LANDING_CHECK,
            actionCode = ACTION_CODE_REQUEST_LANDING_CHECK,
        )
    }

    //--------------------------------------------------------------------------------------------//
    // 외부 화면 설정 변경 관련
    //--------------------------------------------------------------------------------------------//
    const val ACTION_CODE_CHANGE_HARU_NOTIFICATION_SETTING: Int = 999997

    val ACTION_NAME_CHANGE_HARU_NOTIFICATION_SETTING: String
        get() = "$actionPrefix:external:broad-cast-notification-change"

    fun requestNotificationChange() {
        requestBroadcast(
            actionName = ACTION_NAME_CHANGE_HARU_NOTIFICATION_SETTING,
            actionCode = ACTION_CODE_CHANGE_HARU_NOTIFICATION_SETTING,
        )
    }

    //--------------------------------------------------------------------------------------------//
    // 외부 브로드캐스트 관련
    //--------------------------------------------------------------------------------------------//
    const val ACTION_CODE_EXTERNAL_BROAD_CAST = 999999
    private val ACTION_NAME_EXTERNAL_BROAD_CAST: String
        get() = "$actionPrefix:external:broad-cast"

    const val ACTION_CODE_EXTERNAL_PAGE_CODE_BROAD_CAST = 999998

    fun clickCashButton() {
        // The page code is non-empty, so this goes out under the page-code action code with that
        // string as the external parcel's value.
        sendExternalBroadcast(pageCode = "page_external_refresh_cash_button_click")
    }

    fun updatedReceivableBalance() {
        // The default empty page code is used here, so the plain external action code applies and
        // the parcel value is "".
        sendExternalBroadcast()
    }

    private fun sendExternalBroadcast(pageCode: String? = "") {
        var actionCode = ACTION_CODE_EXTERNAL_BROAD_CAST
        // isNullOrEmpty treats an explicit null the same as "". Both external codes share one
        // action name, so the handler routes by that name, not by the code.
        if (!pageCode.isNullOrEmpty()) {
            actionCode = ACTION_CODE_EXTERNAL_PAGE_CODE_BROAD_CAST
        }
        requestBroadcast(
            actionName = ACTION_NAME_EXTERNAL_BROAD_CAST,
            actionCode = actionCode,
            actionValue = pageCode,
        )
    }

    //--------------------------------------------------------------------------------------------//
    // 헬퍼 함수
    //--------------------------------------------------------------------------------------------//

    private val actionPrefix: String
        get() {
            // default flow prefix
            if (CashButtonSetting.isInitialized) {
                // The prefix is recomputed on every read, so each action name depends on the
                // initialization state at that moment. A name read before initialization starts
                // with "action" and no longer equals the same property read afterwards.
                return "${AppConstants.Device.getAndroidID()}:${CashButtonSetting.appID}"
            }
            return "action"
        }

    // ==============================================================================
    // Executor
    // ==============================================================================

    private val NAME = FlowerBroadcast::class.simpleName

    // region >> handler helper

    private class ExecuteActionHandler : Handler(Looper.getMainLooper()) {

        private fun toParcel(
            actionCode: Int,
            actionValue: String,
            actionSecondValue: String
        ): BroadcastDataParcel? {
            // Only the landing code maps to a parcel; any other code, such as
            // ACTION_CODE_CHANGE_HARU_NOTIFICATION_SETTING, yields null.
            return when (actionCode) {
                ACTION_CODE_LANDING -> BroadcastDataParcel(
                    landingType = AppLandingType.from(actionValue),
                    landingDetail = actionSecondValue,
                )

                else -> null
            }
        }

        override fun handleMessage(msg: Message) {
            val actionCode: Int = msg.what
            // A message whose obj is not a Triple is ignored without any logging.
            val actionTriple = msg.obj as? Triple<*, *, *> ?: return
            // requestBroadcast already replaced nulls with "", so for requests made through it
            // these strings are never "null".
            val actionName = actionTriple.first.toString()
            val actionValue = actionTriple.second.toString()
            val actionValue2 = actionTriple.third.toString()
            LogTracer.i {
                "$NAME -> package: ${CashButtonSetting.partnerAppInfo.appPackageName}"
            }
            val context = CashButtonSetting.appContext
            // Without an application context no broadcast is sent, but the summary log below still
            // runs.
            if (context != null) {
                val broadcastIntent = Intent().apply {
                    // This compares against the name recomputed now, so routing into the external
                    // branch holds only while the prefix matches the one used when the request was
                    // queued.
                    when (actionName == ACTION_NAME_EXTERNAL_BROAD_CAST) {
                        true -> {
                            // No setPackage is called in this branch, so the external broadcast is
                            // implicit and reaches any receiver registered for this action.
                            action = actionName
                            putExtra(
                                "parcel:external:broadcast",
                                BroadcastExternalDataParcel(
                                    value = actionValue
                                )
                            )
                        }

                        else -> {
                            // Every non-external action is limited to the partner app's package.
                            setPackage(CashButtonSetting.partnerAppInfo.appPackageName)
                            action = actionName
                            // Both feed reward actions carry two plain string extras instead of a
                            // parcel.
                            if (action == ACTION_NAME_FEED_CONTENT_REWARD_SEND || action == ACTION_NAME_FEED_SHOPPING_REWARD_SEND) {
                                putExtra(FEED_PARTICIPATED, actionTriple.second.toString())
                                putExtra(FEED_ITEM_POSITION, actionTriple.third.toString())
                            } else {
                                // For codes other than ACTION_CODE_LANDING this returns null, and
                                // the null is still put under the key.
                                val broadcastDataParcel = this@ExecuteActionHandler.toParcel(
                                    actionCode = actionCode,
                                    actionValue = actionValue,
                                    actionSecondValue = actionValue2,
                                )
                                putExtra("parcel:broadcast", broadcastDataParcel)
                            }
                        }
                    }
                }
                // The broadcast is sent on the main thread, because the handler is bound to the
                // main looper.
                context.sendBroadcast(broadcastIntent)
            }
            LogTracer.i {
                """
                    $NAME -> ExecuteActionHandler::handleMessage {
                        |   actionCode:${msg.what},
                        |   actionTripleName: $actionName,
                        |   actionTripleValue: $actionValue,
                        |   actionTripleValue2: $actionValue2
                    }
                    """.trimIndent()
            }
        }
    }

    // endregion

    private val onExecuteActionHandler = ExecuteActionHandler()

    private fun requestBroadcast(
        actionName: String,
        actionCode: Int,
        actionValue: String? = null,
        actionSecondValue: String? = null,
    ) {
        LogTracer.i {
            "$NAME -> requestBroadcast { actionCode: $actionCode, actionName: $actionName, actionValue: $actionValue }"
        }
        // The message's what field carries the action code, so removeMessages can find pending
        // requests for the same action.
        val executeMessage = Message()
        executeMessage.what = actionCode
        // Nulls become "" here, so the handler never receives null values.
        executeMessage.obj = Triple(actionName, actionValue ?: "", actionSecondValue ?: "")
        // only the latest request per action code is delivered
        onExecuteActionHandler.removeMessages(actionCode)
        // The 250 ms delay is the window in which a newer request with the same code replaces this
        // one. For example, landing calls at 0 ms and 100 ms produce a single broadcast near 350
        // ms with the second call's values.
        onExecuteActionHandler.sendMessageDelayed(executeMessage, 250)
    }
}
