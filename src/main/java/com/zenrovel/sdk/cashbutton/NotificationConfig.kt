/*
 * Builds the RemoteViews for a notification that shows coin, cash, ticket and box values with
 * matching on or off artwork, and keeps the data those views read current. onCreate registers a
 * flow event listener that turns coin, cash and ticket actions into a ResourceEntity and
 * box-available actions into a CashBoxEntity, pushing each into its view model. Forever-observers
 * on those view models' LiveData copy each new value into this object's fields and call the update
 * listener. getRemoteViews reads only those cached fields, so a listener that rebuilds the views
 * on onUpdate shows the latest state, and before onCreate the views show zeros and "-".
 */
package com.zenrovel.sdk.cashbutton

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.lifecycle.Observer
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getFillPointButtonIconBitmap
import com.zenrovel.sdk.cashbutton.core.extension.getFillPointInspectIconBitmap
import com.zenrovel.sdk.cashbutton.core.extension.getFillPointMarkIconBitmap
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventObserver
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowCashBoxEventCompletedParcel
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.viewmodel.CashBoxViewModel
import com.zenrovel.sdk.cashbutton.core.viewmodel.ResourcesViewModel
import com.zenrovel.sdk.cashbutton.launcher.entity.CashBoxEntity
import com.zenrovel.sdk.cashbutton.launcher.entity.ResourceEntity
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.landing.LandingActivity

object NotificationConfig {
    private const val NAME = "NotificationConfig"
    /**
     * Latest resource values. This is null until onCreate seeds it or the observer fires, and
     * getRemoteViews then falls back to 0 or "-".
     */
    private var resourceEntity: ResourceEntity? = null
    private var cashBoxEntity: CashBoxEntity? = null
    private var updateListener: IUpdateListener? = null
    /**
     * Each click target has its own request code, so the three PendingIntents are kept apart from
     * one another.
     */
    private val REQUEST_CODE_LANDING_BOX = 10_000
    private val REQUEST_CODE_LANDING_TICKET = 20_000
    private val REQUEST_CODE_LANDING_CASH = 30_000

    /**
     * FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent instead of creating a new
     * one. FLAG_IMMUTABLE is added from API 23 because Android 12 rejects PendingIntents that
     * state no mutability flag.
     */
    private val pendingIntentUpdateFlag: Int
        get() {
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags or PendingIntent.FLAG_IMMUTABLE
            }
            return flags
        }
    private val resourcesViewModel: ResourcesViewModel by lazy { CashButtonSetting.resourcesViewModel }

    /**
     * The result is appended to the app name in getRemoteViews, so the empty string leaves the
     * name unchanged.
     */
    private fun makeNotifyContentText(context: Context): String {
        return if (CashButtonSetting.inspecting) {
            context.getString(R.string.zenrovel_string_notify_view_inspect_text)
        } else {
            ""
        }
    }

    /**
     * Inspection overrides the balance. While inspecting, the grey icon is used even for a
     * positive balance, and a balance of 0 or less also gets grey. For example, a balance of 5
     * with no inspection gives the blue button icon.
     */
    private fun makeNotifyCoinBitmap(context: Context): Bitmap {
        return if (CashButtonSetting.inspecting) {
            context.getFillPointInspectIconBitmap(R.color.avt_theme_F8F8F8, R.color.avt_theme_99A6B6)
        } else {
            when (AppDataStore.Coin.balance > 0) {
                true -> context.getFillPointButtonIconBitmap(R.color.avt_theme_FFFFFF, R.color.avt_theme_0091EA)
                false -> context.getFillPointInspectIconBitmap(R.color.avt_theme_F8F8F8, R.color.avt_theme_99A6B6)
            }
        }
    }

    /**
     * The background, hole and cover frame choosers follow the same rule, so the coin layers
     * switch on and off together. Changing one rule without the others leaves mismatched layers.
     */
    private fun makeNotifyCoinBackgroundDrawable(): Int {
        return if (CashButtonSetting.inspecting) {
            R.drawable.avtcb_vd_notify_coin_off_background
        } else {
            when (AppDataStore.Coin.balance > 0) {
                true -> R.drawable.avtcb_vd_notify_coin_on_background
                false -> R.drawable.avtcb_vd_notify_coin_off_background
            }
        }
    }

    private fun makeNotifyCoinHoleDrawable(): Int {
        return if (CashButtonSetting.inspecting) {
            R.drawable.avtcb_vd_notify_coin_off_hole
        } else {
            when (AppDataStore.Coin.balance > 0) {
                true -> R.drawable.avtcb_vd_notify_coin_on_hole
                false -> R.drawable.avtcb_vd_notify_coin_off_hole
            }
        }
    }

    private fun makeNotifyCoinCoverFrameDrawable(): Int {
        return if (CashButtonSetting.inspecting) {
            R.drawable.avtcb_vd_notify_coin_off_cover_frame
        } else {
            when (AppDataStore.Coin.balance > 0) {
                true -> R.drawable.avtcb_vd_notify_coin_on_cover_frame
                false -> R.drawable.avtcb_vd_notify_coin_off_cover_frame
            }
        }
    }

    /**
     * A null entity counts as 0 tickets, which gives the off image.
     */
    private fun makeNotifyTicketDrawable(): Int {
        return if (CashButtonSetting.inspecting) {
            R.drawable.avtcb_vd_notify_ticket_off
        } else {
            when ((resourceEntity?.ticket ?: 0) > 0) {
                true -> R.drawable.avtcb_vd_notify_ticket_on
                false -> R.drawable.avtcb_vd_notify_ticket_off
            }
        }
    }

    /**
     * A null entity or unknown availability gives the off image.
     */
    private fun makeNotifyCashBoxDrawable(): Int {
        return if (CashButtonSetting.inspecting) {
            R.drawable.avtcb_vd_cash_box_button_off
        } else {
            when (cashBoxEntity?.isAvailable == true) {
                true -> R.drawable.avtcb_vd_cash_box_button
                false -> R.drawable.avtcb_vd_cash_box_button_off
            }
        }
    }

    /**
     * Stores whatever value LiveData dispatches, with no check, and then asks the listener to
     * refresh.
     */
    private val resourceObserver = Observer<ResourceEntity> {
        this.resourceEntity = it
        updateListener?.onUpdate()
    }

    private val boxViewModel: CashBoxViewModel by lazy { CashButtonSetting.cashBoxViewModel }
    private val boxObserver = Observer<CashBoxEntity> {
        this.cashBoxEntity = it
        updateListener?.onUpdate()
    }

    /**
     * Coin, cash and ticket actions ignore their extras and rebuild the whole ResourceEntity from
     * AppDataStore, so any one of them refreshes all three values at once.
     */
    private val eventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            LogTracer.i { "NotificationConfig@FlowerEventListener::FlowAction { actionName: '${action.name}' }" }
            when (action) {
                FlowerAction.ACTION_NAME_COIN_UPDATE,
                FlowerAction.ACTION_NAME_CASH_UPDATE,
                FlowerAction.ACTION_NAME_TICKET_CONDITION,
                FlowerAction.ACTION_NAME_RV_TICKET_CONDITION -> {
                    // Inspection text takes priority, then "-" when login is not verified.
                    // Otherwise the balance is formatted for the locale.
                    val coin: String = when {
                        CashButtonSetting.inspecting -> "점검중"
                        CashButtonSetting.loginVerified.not() -> "-"
                        else -> AppDataStore.Coin.balance.toLocale
                    }
                    val cash: Int = AppDataStore.Cash.balance
                    // Tickets shown are the sum of both receivable counts, for example 2 + 3 = 5.
                    val ticket: Int = AppDataStore.TicketCondition.receivableCount + AppDataStore.RvTicketCondition.receivableCount
                    val resources = ResourceEntity(coin, cash, ticket)
                    resourcesViewModel.setResources(resources)
                }
                FlowerAction.ACTION_NAME_CASH_BOX_AVAILABLE -> {
                    // A missing parcel leaves the box state unchanged.
                    val parcel: FlowCashBoxEventCompletedParcel? = extras.extraParcel("parcel:flow-box-event-completed-parcel")
                    if (parcel != null) {
                        // The box count comes only from availability: 1 when available and 0 when
                        // not.
                        boxViewModel.setBox(CashBoxEntity(parcel.isAvailable, if (parcel.isAvailable) 1 else 0))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Builds fresh RemoteViews on every call from the cached fields. A missing initialization or
     * login is only logged, and the views are still filled in.
     */
    @JvmStatic
    fun getRemoteViews(context: Context?): RemoteViews {
        LogTracer.i { "NotificationConfig -> getRemoteViews }" }
        val isInitialized = CashButtonSetting.cashButtonStatus
        LogTracer.i { "NotificationConfig -> getRemoteViews { isInitialized: $isInitialized }" }
        if (isInitialized.not()) {
            LogTracer.i { "NotificationConfig -> getRemoteViews -> { Check CashButton Initialized! } " }
        }
        if (AppConstants.Account.isLogin.not()) {
            LogTracer.i { "NotificationConfig -> getRemoteViews -> { Check CashButton Login! } " }
        }
        val views = RemoteViews(context?.packageName, R.layout.avtcb_ly_component_notification_service)
        // With no context, the bare layout is returned with no text, images or click handlers set.
        if (context == null) {
            LogTracer.i { "NotificationConfig -> getRemoteViews -> context is null }" }
            return views
        }
        views.setTextViewText(R.id.notify_name, "${PrefRepository.AppInfo.name}${makeNotifyContentText(context)}")
        // The cash value is placed into a formatted string resource with a fixed label and
        // rendered as HTML.
        views.setTextViewText(R.id.notify_cash_balance, context.getString(R.string.zenrovel_string_notify_view_balance, "캐시버튼", (resourceEntity?.cash ?: 0).toString()).toHtml)
        views.setTextViewText(R.id.notify_cash_box_quantity, "${cashBoxEntity?.boxCount ?: 0}")
        views.setTextViewText(R.id.notify_ticket_quantity, "${resourceEntity?.ticket ?: 0}")
        views.setTextViewText(R.id.notify_coin_balance, resourceEntity?.coin ?: "-")
        views.setImageViewResource(R.id.notify_icon, CashButtonSetting.appNotificationIconResID)
        views.setImageViewResource(R.id.notify_cash_box_image, makeNotifyCashBoxDrawable())
        views.setImageViewResource(R.id.notify_ticket_image, makeNotifyTicketDrawable())
        views.setImageViewResource(R.id.notify_icon_background_image, makeNotifyCoinBackgroundDrawable())
        views.setImageViewResource(R.id.notify_icon_hole_image, makeNotifyCoinHoleDrawable())
        views.setImageViewResource(R.id.notify_coin_image_cover_frame, makeNotifyCoinCoverFrameDrawable())
        views.setImageViewBitmap(R.id.notify_coin_image, makeNotifyCoinBitmap(context))
        views.setImageViewBitmap(R.id.notify_cash_unit_image, context.getFillPointMarkIconBitmap(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF, 0.8f))

        // NEW_TASK is needed because the activity starts from outside any activity. SINGLE_TOP
        // with CLEAR_TOP reuses an existing LandingActivity, and the action tells it which screen
        // to open.
        Intent(context, LandingActivity::class.java).also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX
            // The box click is attached only while a box is available. Because the views are
            // rebuilt each time, the container has no click handler otherwise.
            if (cashBoxEntity?.isAvailable == true) {
                views.setOnClickPendingIntent(R.id.notify_ly_cash_box_container, PendingIntent.getActivity(context, REQUEST_CODE_LANDING_BOX, intent, pendingIntentUpdateFlag))
            }
        }
        Intent(context, LandingActivity::class.java).also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE
            views.setOnClickPendingIntent(R.id.notify_ly_cash_ticket_container, PendingIntent.getActivity(context, REQUEST_CODE_LANDING_TICKET, intent, pendingIntentUpdateFlag))
        }
        Intent(context, LandingActivity::class.java).also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON
            views.setOnClickPendingIntent(R.id.notify_ly_cash_button_container, PendingIntent.getActivity(context, REQUEST_CODE_LANDING_CASH, intent, pendingIntentUpdateFlag))
        }
        return views
    }

    /**
     * Seeds the cached fields from the current LiveData values before observing. observeForever
     * also delivers any current value straight away, so onUpdate may fire during this call.
     */
    @JvmStatic
    fun onCreate(listener: IUpdateListener) {
        LogTracer.i { "NotificationConfig -> onCreate }" }
        updateListener = listener
        FlowerEventObserver.addForeverObserver(NAME, eventListener)
        resourceEntity = resourcesViewModel.resourcesLiveData.value
        cashBoxEntity = boxViewModel.boxLiveData.value
        resourcesViewModel.resourcesLiveData.observeForever(resourceObserver)
        boxViewModel.boxLiveData.observeForever(boxObserver)
    }

    /**
     * Failures while removing observers are logged rather than thrown. The update listener and
     * cached entities are not cleared, so a later getRemoteViews still shows the last values.
     */
    @JvmStatic
    fun onDestroy() {
        LogTracer.i { "NotificationConfig -> onDestroy }" }
        runCatching {
            FlowerEventObserver.clearForeverObserver(NAME)
            resourcesViewModel.resourcesLiveData.removeObserver(resourceObserver)
            boxViewModel.boxLiveData.removeObserver(boxObserver)
        }.onFailure { exception ->
            LogTracer.e { "\$NotificationConfig -> unRegisterEventObserver::exception # $exception #" }
        }
    }

    @Suppress("unused")
    interface IUpdateListener {
        fun onUpdate()
    }

    /**
     * Takes effect the next time getRemoteViews builds the views.
     */
    @JvmStatic
    @Suppress("unused")
    fun setTopIcon(iconResourceID: Int) {
        CashButtonSetting.appNotificationIconResID = iconResourceID
    }
}
