/*
 * Collects Cash Button SDK options through a chained Builder and applies them to process-wide
 * settings in two steps. Builder.build resolves the app credentials from constructor arguments,
 * stored preferences and manifest meta-data, then reports the result through IBuilderCallback,
 * handing the Builder itself over on success. An InitBuilder subclass wraps that Builder and, in
 * buildTask, copies each configured option into CashButtonSetting and the related config objects.
 * It also adds its own screen behaviour, unit id and publisher flag, and finally starts the SDK
 * with CashButtonSetting.onCreate using the credentials that build stored.
 */
package com.zenrovel.sdk.cashbutton.builder

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.DrawableRes
import com.zenrovel.sdk.cashbutton.CashBoxConfig
import com.zenrovel.sdk.cashbutton.CashButtonContextor
import com.zenrovel.sdk.cashbutton.CashButtonExchangeConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.CashScreenBehaviorBase
import com.zenrovel.sdk.cashbutton.ICashButtonLandingCallback
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.ResourceConfig
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType
import com.zenrovel.sdk.cashbutton.core.entity.base.PointThemeType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.launcher.entity.BuzzAdsPID
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * Subclasses supply only usePublisher, cashScreenBehavior and screenConfigUnitId; buildTask reads
 * every other option from the wrapped Builder.
 */
abstract class InitBuilder<T>(private val builder: Builder) {

    class Builder @JvmOverloads constructor(
        val application: Application,
        val appId: String? = null,
        val appSecret: String? = null,
        val isAppTestMode: Boolean = false,
    ) {
        /**
         * Setters on these fields are private, so they change only through the chained methods
         * below and build(). This one is filled only by build() from a non-empty "zenrovel_api"
         * meta-data value; otherwise it stays null and buildTask leaves the API environment alone.
         */
        internal var apiEnvironment: String? = null
            private set
        internal var useDebug: Boolean = false
            private set
        internal var buzzAdsPID: BuzzAdsPID? = null
            private set
        internal var marketType: AppMarketType? = null
            private set
        internal var inviteMessage: String? = null
            private set
        internal var pointThemeType: PointThemeType? = null
            private set
        /**
         * Has no public setter; build() reads it from the "zenrovel_mode_developer" meta-data, and
         * it stays false if that read fails.
         */
        internal var useDeveloper: Boolean = false
            private set
        internal var storeLandingComment: String? = null
            private set
        internal var cashExchangeCallback: CashButtonExchangeConfig.IExchangeListener? = null
            private set
        internal var landingCallback: ICashButtonLandingCallback? = null
            private set
        internal var cashBoxCallback: CashBoxConfig.IBoxListener? = null
            private set
        internal var resourceCallback: ResourceConfig.IResourceListener? = null
            private set
        internal var dashboardMessage: DashBoardGuideMessage? = null
            private set
        internal var notificationBarResource: NotificationBarResource? = null
            private set
        /**
         * Unlike most options this is pushed by buildTask every time, so IMPORTANCE_DEFAULT is
         * applied even when setNotificationImportance is never called.
         */
        internal var notificationImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
            private set
        internal var popIconResource: PopIconResource? = null
            private set
        internal var pointThemeMark: PointThemeMark? = null
            private set
        internal var pointThemeCustom: PointThemeCustom? = null
            private set
        /**
         * Nullable so that "not set" (null) differs from false; buildTask forwards it only when
         * non-null.
         */
        internal var useWaveDrawable: Boolean? = null
            private set
        /**
         * Set only after build() passes its credential check; buildTask prefers these over the
         * constructor's appId and appSecret.
         */
        internal var resolvedAppId: String? = null
            private set
        internal var resolvedAppSecret: String? = null
            private set

        fun setMarketType(marketType: AppMarketType): Builder {
            this.marketType = marketType
            return this
        }

        fun setUseDebug(use: Boolean): Builder {
            this.useDebug = use
            return this
        }

        /**
         * The colors are stored as given, without parsing; the defaults give black text on a white
         * background.
         */
        @JvmOverloads
        fun setDashBoardGuideMessage(
            message: String,
            backgroundColor: String = "#ffffff",
            textColor: String = "#000000",
        ): Builder {
            this.dashboardMessage = DashBoardGuideMessage(
                message = message,
                backgroundColor = backgroundColor,
                textColor = textColor
            )
            return this
        }

        /**
         * Null is accepted and clears a PID set earlier; buildTask forwards this value every time,
         * null included.
         */
        fun setBuzzAdsPID(buzzAdsPID: BuzzAdsPID? = null): Builder {
            this.buzzAdsPID = buzzAdsPID
            return this
        }

        fun setStoreLandingComment(comment: String): Builder {
            this.storeLandingComment = comment
            return this
        }

        fun setInviteMessage(message: String): Builder {
            this.inviteMessage = message
            return this
        }

        fun setPointThemeType(pointThemeType: PointThemeType): Builder {
            this.pointThemeType = pointThemeType
            return this
        }

        fun setCashExchangeCallback(callback: CashButtonExchangeConfig.IExchangeListener): Builder {
            this.cashExchangeCallback = callback
            return this
        }

        fun setLandingCallback(callback: ICashButtonLandingCallback): Builder {
            this.landingCallback = callback
            return this
        }

        fun setResourcesCallback(callback: ResourceConfig.IResourceListener): Builder {
            this.resourceCallback = callback
            return this
        }

        /**
         * Calling this with no arguments still stores the SDK's own drawables, so buildTask pushes
         * them; never calling it means buildTask pushes no icon at all.
         */
        @JvmOverloads
        fun setNotificationBarResourceIcon(
            @DrawableRes appIconResourceID: Int = R.drawable.avtcb_vd_notify_app_name,
            @DrawableRes appGrayScaleIconResourceID: Int = R.drawable.cash_button_notify_small_icon,
        ): Builder {
            this.notificationBarResource = NotificationBarResource(
                iconResId = appIconResourceID,
                grayScaleIconResId = appGrayScaleIconResourceID,
            )
            return this
        }

        /**
         * No range check is made here; any Int is stored and later forwarded unchanged.
         */
        fun setNotificationImportance(importance: Int): Builder {
            this.notificationImportance = importance
            return this
        }

        /*
        * Cash Button Theme Setting
        * */
        fun setPopIconResource(@DrawableRes iconResId: Int, @DrawableRes rewardReadyIconResId: Int): Builder {
            this.popIconResource = PopIconResource(
                iconResId = iconResId,
                rewardReadyIconResId = rewardReadyIconResId
            )
            return this
        }

        fun setPointThemeMark(@DrawableRes markIconResId: Int, name: String): Builder {
            this.pointThemeMark = PointThemeMark(
                markIconResId = markIconResId,
                name = name
            )
            return this
        }

        fun setPointThemeCustom(
            @DrawableRes strokeIconResId: Int,
            @DrawableRes fillIconResId: Int,
            @DrawableRes markIconResId: Int,
            name: String
        ): Builder {
            this.pointThemeCustom = PointThemeCustom(
                strokeIconResId = strokeIconResId,
                fillIconResId = fillIconResId,
                markIconResId = markIconResId,
                name = name
            )
            return this
        }

        /**
         * The listener is only stored here; CashBoxConfig.init receives it, with the application,
         * when buildTask runs.
         */
        fun setCashBoxCallback(callback: CashBoxConfig.IBoxListener): Builder {
            this.cashBoxCallback = callback
            return this
        }

        fun setUseWaveDrawable(use: Boolean): Builder {
            this.useWaveDrawable = use
            return this
        }

        /**
         * Runs synchronously and calls exactly one of onBuildFailed or onBuildCompleted before
         * returning, unless a credential lookup throws, since those reads are not wrapped.
         */
        fun build(builderCallback: IBuilderCallback) {
            // The preference store must exist before PrefRepository.App is read below for the
            // credential fallback.
            PrefRepository.makeInstance(this.application)

            // Each meta-data read sits in its own runCatching, so a failing read keeps the earlier
            // value (null environment, false developer flag) and does not stop the build.
            runCatching {
                val environment = PlatformExtension.metaValueString(application, "zenrovel_api", "")
                if (environment.isNotEmpty()) {
                    this@Builder.apiEnvironment = environment
                }
            }
            runCatching {
                useDeveloper = PlatformExtension.metaValueBoolean(application, "zenrovel_mode_developer", false)
            }
            // appId comes from the constructor first, then stored prefs, then the "zenrovel_appid"
            // meta-data. For example, a null argument, an empty stored value and a manifest value
            // "abc" resolve to "abc". These reads are outside runCatching. The Builder's appId
            // field is not updated; the result is kept in resolvedAppId.
            val appId = CommonExtension.ifNullOrEmpty(this@Builder.appId) {
                PrefRepository.App.appID.ifEmpty {
                    PlatformExtension.metaValueString(application, "zenrovel_appid", "")
                }
            }
            // Same three-step lookup as appId, using the stored appSecret and then the
            // "zenrovel_appsecret" meta-data.
            val appSecret = CommonExtension.ifNullOrEmpty(this@Builder.appSecret) {
                PrefRepository.App.appSecret.ifEmpty {
                    PlatformExtension.metaValueString(application, "zenrovel_appsecret", "")
                }
            }
            // If either credential is empty after every source is tried, the build ends here; the
            // resolved fields are not written and onBuildCompleted is not called.
            if (appId.isEmpty() || appSecret.isEmpty()) {
                LogTracer.e { "InitBuilder -> Button AppId or AppSecret is null " }
                builderCallback.onBuildFailed("Button AppId or AppSecret is null or empty(AppId & AppSecret must be not null !!)")
                return
            }
            this.resolvedAppId = appId
            this.resolvedAppSecret = appSecret

            // The secret is masked in this log; only the appId, test mode and PID values are
            // written out.
            LogTracer.i("InitBuilder") {
                """
                build::onBuildCompleted ->
                |   appID: $appId,
                |   appSecret: ****,
                |   isAppTestMode: $isAppTestMode,
                |   buzzAdsPID: $buzzAdsPID,
                |   mainPID: ${buzzAdsPID?.mainPID}
                |   feedContentPID: ${buzzAdsPID?.feedContentPID}
                |   feedShoppingPID: ${buzzAdsPID?.feedShoppingPID}
                """.trimIndent()
            }
            // The Builder itself is handed over; buildTask reads the resolved appId/appSecret.
            builderCallback.onBuildCompleted(this)
        }
    }

    /**
     * Internal, so outside code can create it only through setPointThemeCustom; buildTask forwards
     * its three drawables and name unchanged.
     */
    internal data class PointThemeCustom(
        @DrawableRes val strokeIconResId: Int,
        @DrawableRes val fillIconResId: Int,
        @DrawableRes val markIconResId: Int,
        val name: String,
    )

    data class PointThemeMark(
        @DrawableRes val markIconResId: Int,
        val name: String,
    )

    /**
     * The defaults match those of setNotificationBarResourceIcon, so both paths give the same
     * icons.
     */
    data class NotificationBarResource(
        @DrawableRes val iconResId: Int = R.drawable.avtcb_vd_notify_app_name,
        @DrawableRes val grayScaleIconResId: Int = R.drawable.cash_button_notify_small_icon,
    )

    data class PopIconResource(
        @DrawableRes val iconResId: Int,
        @DrawableRes val rewardReadyIconResId: Int,
    )


    /**
     * The defaults match setDashBoardGuideMessage: black text on white.
     */
    data class DashBoardGuideMessage(
        val message: String,
        val backgroundColor: String = "#ffffff",
        val textColor: String = "#000000",
    )

    /**
     * build() calls one of these per run; onBuildCompleted receives the same Builder instance
     * whose resolved credentials buildTask later uses.
     */
    interface IBuilderCallback {
        fun onBuildCompleted(builder: Builder)
        fun onBuildFailed(reason: String)
    }

    /**
     * Runs when a subclass instance is constructed, before the subclass's own initializers; it
     * only logs.
     */
    init {
        LogTracer.i("InitBuilder") { "init" }
    }

    abstract val usePublisher: Boolean
    /**
     * When null, buildTask makes no updateCashScreenBehavior call.
     */
    abstract val cashScreenBehavior: CashScreenBehaviorBase?
    abstract val screenConfigUnitId: String?

    fun buildTask() {
        // Pushes the Builder's options into CashButtonSetting and the config objects, and starts
        // the SDK as the very last step. Most options are applied only when non-null, so an unset
        // option causes no update call. Debug, developer, PID, importance and publisher values are
        // pushed on every run. makeInstance is called again here because this method also touches
        // preferences and does not depend on build() having created the store.
        PrefRepository.makeInstance(builder.application)
        CashButtonSetting.updateAllowDebug(isAllowDebug = builder.useDebug)
        CashButtonSetting.updateAllowDeveloper(builder.useDeveloper)
        // Set only when build() found a non-empty "zenrovel_api" value.
        builder.apiEnvironment?.let { apiEnvironment ->
            CashButtonSetting.updateApiEnvironment(apiEnvironment)
        }
        CashButtonSetting.updateBuzzAdsPID(buzzAdsPID = builder.buzzAdsPID)
        // An explicit setMarketType wins. Otherwise the "zenrovel_market" meta-data is used. An
        // empty value, a failed read or a failing AppMarketType.from leaves the market type
        // unchanged, because runCatching swallows the error.
        builder.marketType?.let { marketType ->
            CashButtonSetting.updateAppMarketType(marketType)
        } ?: run {
            runCatching {
                val marketTypeValue = PlatformExtension.metaValueString(
                    application = builder.application,
                    key = "zenrovel_market",
                    defaultValue = ""
                )
                if (marketTypeValue.isNotEmpty()) {
                    CashButtonSetting.updateAppMarketType(AppMarketType.from(marketTypeValue))
                }
            }
        }

        // The string options below follow the same rule: an unset value makes no update call.
        builder.storeLandingComment?.let { storeLandingComment ->
            CashButtonSetting.updateStoreLandingComment(storeLandingComment = storeLandingComment)
        }
        builder.inviteMessage?.let { inviteMessage ->
            CashButtonSetting.updateInviteMessage(inviteMessage = inviteMessage)
        }
        builder.dashboardMessage?.let { message ->
            CashButtonSetting.updateDashBoardGuideMessage(
                guideMessage = message.message,
                backgroundColor = message.backgroundColor,
                textColor = message.textColor
            )
        }
        builder.notificationBarResource?.let { resource ->
            CashButtonSetting.updateNotificationBarResourceIcon(
                app = resource.iconResId,
                appGrayScale = resource.grayScaleIconResId
            )
        }
        CashButtonSetting.updateNotificationImportance(importance = builder.notificationImportance)
        builder.popIconResource?.let { resource ->
            CashButtonSetting.updatePopIconResource(
                iconResId = resource.iconResId,
                rewardReadyIconResId = resource.rewardReadyIconResId
            )
        }
        // Theme type, mark and custom theme are applied in this order, each only when it was set.
        builder.pointThemeType?.let { pointThemeType ->
            LogTracer.i("InitBuilder") { "set point theme: $pointThemeType" }
            CashButtonSetting.updatePointTheme(pointThemeType = pointThemeType)
        }
        builder.pointThemeMark?.let { mark ->
            CashButtonSetting.updatePointThemeMark(
                markIconResId = mark.markIconResId,
                themeName = mark.name
            )
        }
        builder.pointThemeCustom?.let { custom ->
            CashButtonSetting.updatePointThemeCustom(
                strokeIconResId = custom.strokeIconResId,
                fillIconResId = custom.fillIconResId,
                markIconResId = custom.markIconResId,
                themeName = custom.name
            )
        }
        // Callbacks are registered only when provided; CashBoxConfig and ResourceConfig receive
        // the application as their context.
        builder.cashExchangeCallback?.let { callback ->
            CashButtonExchangeConfig.init(callback = callback)
        }
        builder.landingCallback?.let { callback ->
            CashButtonSetting.updateLandingCallback(callback)
        }
        builder.cashBoxCallback?.let { callback ->
            CashBoxConfig.init(
                application = builder.application,
                listener = callback
            )
        }
        builder.resourceCallback?.let { callback ->
            ResourceConfig.init(
                context = builder.application,
                listener = callback
            )
        }
        builder.useWaveDrawable?.let { use ->
            CashButtonSetting.updateUseCashButtonWaveDrawable(use)
        }

        // These three values come from the subclass rather than the Builder.
        this.cashScreenBehavior?.let { cashScreenBehavior ->
            CashButtonSetting.updateCashScreenBehavior(cashScreenBehavior = cashScreenBehavior)
        }
        // A null or empty unit id is skipped, so updateCashScreenUnitId is never called with an
        // empty string.
        this.screenConfigUnitId?.let { unitId ->
            if (unitId.isNotEmpty()) {
                CashButtonSetting.updateCashScreenUnitId(screenUnitId = unitId)
            }
        }

        // Forwarded on every run, whatever the subclass returns.
        CashButtonSetting.updateUsePublisher(usePublisher = usePublisher)

        // Called after every setting above, so the SDK starts with them in place. Credentials come
        // from build()'s resolved values; if build() never succeeded, the constructor's appId and
        // appSecret are used, and a null one throws NullPointerException at !!.
        CashButtonSetting.onCreate(
            application = builder.application,
            appId = builder.resolvedAppId ?: builder.appId!!,
            appSecret = builder.resolvedAppSecret ?: builder.appSecret!!,
            isTestMode = builder.isAppTestMode
        )
    }

    companion object {
        /**
         * The result comes entirely from CashButtonContextor.isInitialized().
         */
        fun isInitialized(context: Context): Boolean {
            return CashButtonContextor.isInitialized()
        }

        /**
         * A null context makes this a no-op; otherwise ADNetworkInitializer.unInitialize runs with
         * that context.
         */
        fun release(context: Context?) {
            context?.let { ADNetworkInitializer.unInitialize(context) }
        }
    }
}
