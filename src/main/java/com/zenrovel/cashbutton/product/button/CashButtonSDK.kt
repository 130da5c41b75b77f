/*
 * Wraps the app's setup of the cash button SDK in a chainable facade over one InitBuilder.Builder.
 * Constructing it first initializes CashButtonContextor with the Application, then creates the
 * builder from the app id, secret and test flag. Every setter forwards to that builder and returns
 * this. Public enums and listeners are first mapped or wrapped into the SDK's own types. build
 * hands the collected configuration to the inner builder and reports the outcome through
 * IResultListener, while the companion offers static calls that go straight to CashButtonConfig.
 */
package com.zenrovel.cashbutton.product.button

import android.app.Activity
import android.app.Application

import com.zenrovel.sdk.cashbutton.CashBoxConfig
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonContextor
import com.zenrovel.sdk.cashbutton.ICashButtonSnoozeCallback
import com.zenrovel.sdk.cashbutton.ResourceConfig
import com.zenrovel.sdk.cashbutton.builder.InitBuilder
import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType
import com.zenrovel.sdk.cashbutton.core.entity.base.PointThemeType
import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID
import com.zenrovel.sdk.cashbutton.launcher.entity.MarketType
import com.zenrovel.sdk.cashbutton.launcher.entity.PointType
import com.zenrovel.sdk.cashbutton.launcher.entity.ResourceEntity
import com.zenrovel.sdk.cashbutton.launcher.listener.ICashExchangeListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILandingListener

public class CashButtonSDK @JvmOverloads constructor(
    private val application: Application,
    private val appId: String? = null,
    private val appSecret: String? = null,
    private val isAppTestMode: Boolean = false
) {

    /**
     * Property initializers and init blocks run in declaration order, so CashButtonContextor is
     * initialized before initBuilder is constructed below; moving initBuilder above this block
     * would reverse that order.
     */
    init {
        CashButtonContextor.init(application)
    }

    /**
     * Created once per instance from the constructor arguments; appId and appSecret are null when
     * the constructor defaults are used.
     */
    private val initBuilder: InitBuilder.Builder = InitBuilder.Builder(
        application,
        appId,
        appSecret,
        isAppTestMode
    )

    /**
     * Result callback for build; onFailure receives the error string from the inner builder
     * unchanged as its reason.
     */
    public interface IResultListener {
        public fun onSuccess()
        public fun onFailure(reason: String)
    }

    public fun setInviteMessage(message: String): CashButtonSDK {
        this.initBuilder.setInviteMessage(inviteMessage = message)
        return this
    }

    @JvmOverloads
    public fun setDashBoardGuideMessage(
        message: String,
        backgroundColor: String = "#ffffff",
        textColor: String = "#000000"
    ): CashButtonSDK {
        initBuilder.setDashBoardGuideMessage(message, backgroundColor, textColor)
        return this
    }

    public fun setPointCustom(
        strokeIconResId: Int,
        fillIconResId: Int,
        markIconResId: Int,
        name: String
    ): CashButtonSDK {
        initBuilder.setPointThemeCustom(strokeIconResId, fillIconResId, markIconResId, name)
        return this
    }

    public fun setPointMark(
        markIconResId: Int,
        name: String
    ): CashButtonSDK {
        initBuilder.setPointThemeMark(
            markIconResId,
            name
        )
        return this
    }

    /**
     * Translates the public PointType into PointThemeType one to one; the when is an exhaustive
     * expression over an enum, so a new PointType constant will not compile until it is mapped
     * here.
     */
    public fun setPointType(pointType: PointType): CashButtonSDK {
        val initPointType = when (pointType) {
            PointType.POINT -> {
                PointThemeType.POINT
            }
            PointType.MILEAGE -> {
                PointThemeType.MILEAGE
            }
        }
        initBuilder.setPointThemeType(initPointType)
        return this
    }

    public fun setStoreLandingComment(comment: String): CashButtonSDK {
        initBuilder.setStoreLandingComment(comment)
        return this
    }

    public fun setUseWaveDrawable(use: Boolean): CashButtonSDK {
        initBuilder.setUseWaveDrawable(use)
        return this
    }

    public fun setUseDebug(use: Boolean): CashButtonSDK {
        initBuilder.setUseDebug(use)
        return this
    }

    /**
     * Maps MarketType to the AppMarketType constant of the same name; as in setPointType, the
     * exhaustive when forces any new market to be added here.
     */
    public fun setMarketType(marketType: MarketType): CashButtonSDK {
        val initMarketType = when (marketType) {
            MarketType.GooglePlayStore -> AppMarketType.GooglePlayStore
            MarketType.OneStore -> AppMarketType.OneStore
        }
        initBuilder.setMarketType(initMarketType)
        return this
    }

    /**
     * The caller's listener is adapted by landingCallback before it is stored on the builder.
     */
    public fun setLandingListener(listener: ILandingListener): CashButtonSDK {
        this.initBuilder.setLandingCallback(
            landingCallback = landingCallback(callback = listener)
        )
        return this
    }

    /**
     * Wraps the caller's listener in a new object that forwards onFailure and onUpdate unchanged,
     * so the builder holds the wrapper rather than the caller's instance.
     */
    public fun setResourceListener(listener: ResourceConfig.IResourceListener): CashButtonSDK {
        this.initBuilder.setResourcesCallback(
            resourcesCallback = object : ResourceConfig.IResourceListener {
                override fun onFailure(reason: String) {
                    listener.onFailure(reason)
                }

                override fun onUpdate(resource: ResourceEntity) {
                    listener.onUpdate(resource)
                }
            }
        )
        return this
    }

    /**
     * Uses the same forwarding wrapper as setResourceListener, here for the cash box status
     * callbacks.
     */
    public fun setCashBoxListener(listener: CashBoxConfig.IBoxListener): CashButtonSDK {
        this.initBuilder.setCashBoxCallback(
            boxCallback = object : CashBoxConfig.IBoxListener {
                /**
                 * 지급 현황 확인에 성공하였을때 호출합니다.
                 * @param isAvailable 지급 가능 여부
                 */
                override fun onSuccess(isAvailable: Boolean) {
                    listener.onSuccess(isAvailable)
                }

                /**
                 * 지급 현황 확인이 실패하였을 때 호출합니다.
                 * @param reason 실패 사유
                 */
                override fun onFailure(reason: String) {
                    listener.onFailure(reason)
                }
            }
        )
        return this
    }

    /**
     * Calling it with no argument passes null to the builder.
     */
    public fun setBuzzAdsPID(buzzAdsPID: BuzzAdsPID? = null): CashButtonSDK {
        this.initBuilder.setBuzzAdsPID(
            buzzAdsPID = buzzAdsPID
        )
        return this
    }

    public fun setCashExchangeListener(listener: ICashExchangeListener): CashButtonSDK {
        this.initBuilder.setCashExchangeCallback(
            exchangeCallback = cashExchangeCallback(callback = listener)
        )
        return this
    }

    /**
     * Returns nothing; the outcome arrives only through the listener, which is adapted here from
     * the inner BuilderListener.
     */
    public fun build(listener: IResultListener) {
        initBuilder.build(
            listener = object : BuilderListener {
                override fun onSuccess() {
                    listener.onSuccess()
                }

                override fun onFailure(error: String) {
                    listener.onFailure(error)
                }
            }
        )
    }

    public companion object {
        @JvmStatic
        public fun actionSuggestion(activity: Activity) {
            CashButtonConfig.actionSuggestion(activity)
        }

        @JvmStatic
        public fun getCashButtonState() {
            CashButtonConfig.getCashButtonState()
        }

        @JvmStatic
        public fun showCashButtonSnoozePopup(activity: Activity, callback: ICashButtonSnoozeCallback) {
            CashButtonConfig.showCashButtonSnoozePopup(
                activity,
                callback
            )
        }
    }

}
