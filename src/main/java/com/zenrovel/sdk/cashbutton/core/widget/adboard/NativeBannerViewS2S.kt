/*
 * Shows one randomly chosen item from a server feed inside a bound banner layout and acts as an
 * AdvertiseLoader. requestAD passes several gates, sets isLoading, fetches the device advertising
 * ID, posts the result to the view thread and requests the feed; a non-empty page marks isLoaded,
 * picks an item, and viewBind fills the views, sends impressions and installs the click handler.
 * The isLoaded and isLoading flags guard against duplicate loads, and cursor carries paging from
 * one request to the next. A click that opens an external browser records state that onResume
 * later uses for a participation check. Register setEventListener before requestAD to hear the
 * outcome, and call destroy to drop the impression queue and listener.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.zenvitec.IBuzzNativeAdEvent
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedListEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedCreativeData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.entity.parcel.FeedViewParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.FeedImpressionEnvelopeTaskQueue
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeTaskQueueCallback
import com.zenrovel.sdk.cashbutton.core.platform.AndroidAdvertiseId
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiFeed
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBannerNativeAdS2sBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.ContextExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.bumptech.glide.Glide
import kotlin.random.Random

class NativeBannerViewS2S constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentBannerNativeAdS2sBinding>(context, attrs),
    AdvertiseLoader {

    /**
     * Outside listener set by setEventListener; every forward uses a safe call, so events are
     * dropped while it is null (before setup or after destroy).
     */
    private var buzzApiNativeAdEvent: IBuzzNativeAdEvent? = null
    /**
     * Held so destroy can dispose it; each loadImpression call with URLs replaces it.
     */
    private var impressionTaskQueue: FeedImpressionEnvelopeTaskQueue? = null
    /**
     * True from a non-empty feed page until release, destroy, a load error or a reward; while
     * true, requestAD returns early, and bindNativeAd runs only when it is true.
     */
    var isLoaded = false
    /**
     * Set in requestAD before the ID lookup and cleared on feed failure, feed success, an empty
     * page, or an unusable ID, so overlapping requests stop at the loading gate.
     */
    var isLoading = false
    /**
     * Set only after a participation landing page opens in an external browser; onResume reads it
     * once and resets it.
     */
    private var isOpendOutBrowser = false
    /**
     * Participation check URL of the clicked item, passed to checkParticipated in onResume.
     */
    private var participationUrl: String? = null
    /**
     * Index into the last fetched page, chosen at random; it is read by the logs and copied into
     * FeedViewParcel.
     */
    internal var position: Int = 0
    /**
     * Chooses which rule isVerified applies.
     */
    var loadType: LoadType = LoadType.DASH_BOARD
    /**
     * Paging cursor, empty at first; each successful response replaces it and the next getList
     * sends it, so repeated loads move through the feed.
     */
    private var cursor: String = ""
    /**
     * Condition of the clicked item, saved with isOpendOutBrowser; onResume runs its check only
     * for ACTION.
     */
    private var rewardCondition: FeedRewardConditionType = FeedRewardConditionType.NONE

    /**
     * Styles the reward icons, points both "more" views at the feed tab, and hands the item to
     * viewBind with an adapter that forwards events to the outside listener.
     */
    private fun bindNativeAd(feedItemsData: FeedItemsData) {
        LogTracer.i(message = BindNativeAdLog)
        // Binding needs a load already marked complete; otherwise it logs and does nothing.
        if (!isLoaded) {
            LogTracer.i(message = NotLoadedLog)
            return
        }

        binding?.ivRewardIcon?.setFillPointIcon(
            colorBG = R.color.avt_theme_FFFFFF,
            colorPoint = R.color.avt_theme_2196f3
        )
        binding?.ivError?.setStrokePointIcon(colorStroke = R.color.avt_theme_2196f3)

        binding?.avtCpCbnlTvMore?.setOnClickListener { clicked() }
        binding?.avtCpCbnlIvMore?.setOnClickListener { clicked() }

        // The adapter clears isLoaded on error or reward, so the next requestAD is not stopped by
        // the already-loaded gate.
        viewBind(feedItemsData, object : IBuzzNativeAdEvent {
            override fun onAdLoaded() {
                buzzApiNativeAdEvent?.onAdLoaded()
            }

            override fun onLoadError() {
                isLoaded = false
                buzzApiNativeAdEvent?.onLoadError()
            }

            override fun onRewarded() {
                isLoaded = false
                buzzApiNativeAdEvent?.onRewarded()
            }
        })
    }

    /**
     * Opens the main dashboard on the FEED tab; the cast needs this view's context to be an
     * Activity, or a ClassCastException is thrown.
     */
    private fun clicked() {
        AvtDashBoardMainActivity.start(context as Activity, MainParcel(BottomTabMenuType.FEED), false)
    }

    /**
     * DASH_BOARD needs both the banner condition and age verification, while MAIN needs only age
     * verification; when this is false, requestAD reports a load error.
     */
    private fun isVerified() =
        when (loadType) {
            LoadType.DASH_BOARD -> PrefRepository.Account.isConditionToSeeTheDashBoardBanner() && PrefRepository.Account.ageVerified
            LoadType.MAIN -> PrefRepository.Account.ageVerified
        }

    /**
     * A null or empty list does nothing; otherwise a new queue fires the URLs, completion is only
     * logged and failures are ignored, so impressions never change what is shown.
     */
    private fun loadImpression(impressionUrls: List<String>?) {
        if (!impressionUrls.isNullOrEmpty()) {
            impressionTaskQueue = FeedImpressionEnvelopeTaskQueue(
                itemsRequestURLs = impressionUrls,
                callback = object : IEnvelopeTaskQueueCallback {
                    override fun onComplete(completeCount: Int) {
                        LogTracer.i(message = ImpressionCompleteLog)
                    }

                    override fun onFailure(failure: EnvelopeFailure) {}
                }
            )
            impressionTaskQueue?.execute()
        }
    }

    /**
     * Requests one feed page with the current cursor, limit and media ID, a birthday built from a
     * string resource and the stored birth year, and the gender value.
     */
    private fun requestApi(adid: String) {
        ApiFeed.getList(
            adid = adid,
            listLimitCount = AppConstants.Setting.Feed.listLimitCount,
            cursor = cursor,
            mediaID = PrefRepository.App.nativeMID,
            birthday = String.format(context.getString(R.string.zenrovel_string_feed_request_param_birthday), PrefRepository.Account.birthYear),
            gender = PrefRepository.Account.gender.value,
            callback = object : IEnvelopeCallback<ResFeedListEntity> {
                // Both flags are cleared so a later requestAD can retry, then the listener hears
                // of the error.
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.i(message = BlockFeedFailureLog)
                    isLoaded = false
                    isLoading = false
                    buzzApiNativeAdEvent?.onLoadError()
                }

                override fun onSuccess(success: ResFeedListEntity) {
                    LogTracer.i(message = FeedSuccessLog(entity = success))

                    isLoading = false

                    // The cursor moves forward before the items are checked, so even an empty page
                    // advances paging.
                    cursor = success.feedList.cursor

                    val items = success.feedList.items
                    if (items.isNotEmpty()) {
                        isLoaded = true
                        // nextInt(size) gives 0 to size-1, so 5 items give a position from 0 to 4;
                        // the non-empty check keeps size from being 0, which nextInt would reject.
                        position = Random.nextInt(items.size)
                        LogTracer.i(message = FeedListNotEmptyLog(items = items, owner = this@NativeBannerViewS2S))
                        bindNativeAd(items[position])
                    } else {
                        LogTracer.i(message = FeedListEmptyLog)
                        isLoaded = false
                        isLoading = false
                        buzzApiNativeAdEvent?.onLoadError()
                    }
                }
            }
        )
    }

    /**
     * Fills the views from one item, reports onAdLoaded, sends impressions and installs the click
     * handler; an exception during this setup is caught below and reported as a load error.
     */
    private fun viewBind(feedItemsData: FeedItemsData, buzzNativeAdEvent: IBuzzNativeAdEvent?) {
        try {
            // An item with no creative falls back to a default FeedCreativeData, so the field
            // reads below do not hit a null.
            val feedCreativeData = feedItemsData.creative ?: FeedCreativeData()

            val callToAction = feedCreativeData.callToAction
            val reward = feedItemsData.reward
            val rewardCondition = feedItemsData.rewardCondition
            // ACTION items label the button with their call-to-action (one specific label is
            // swapped for another); all other conditions use a fixed label.
            val isAction = rewardCondition == FeedRewardConditionType.ACTION
            // A reward of 0 or less hides all three reward views, although the reward text is
            // still set below.
            val isRewardVisible = reward > 0

            binding?.avtCpCbnlTvRewardTypeTitle?.text = if (isAction) {
                if (callToAction == "더보기") "자세히보기" else callToAction
            } else "보기"

            binding?.avtCpCbnlTvReward?.let { ViewExtension.toVisible(it, isRewardVisible) }
            binding?.avtCpCbnlLyReward?.let { ViewExtension.toVisible(it, isRewardVisible) }
            binding?.avtCpCbnlLineReward?.let { ViewExtension.toVisible(it, isRewardVisible) }
            binding?.avtCpCbnlTvReward?.text = with(CommonExtension) { reward.toLocale }
            binding?.avtCpCbnlTvTitle?.text = feedCreativeData.title
            binding?.avtCpCbnlTvDescription?.text = feedCreativeData.description

            // Images load through the application context from CashButtonSetting; if it is null,
            // the image views are left as they are.
            binding?.avtCpCbnlIvIcon?.let {
                CashButtonSetting.appContext?.let { appContext ->
                    Glide.with(appContext).load(feedCreativeData.iconUrl).into(it)
                }
            }
            binding?.avtCpCbnlMedia?.let {
                CashButtonSetting.appContext?.let { appContext ->
                    Glide.with(appContext).load(feedCreativeData.imageUrl).into(it)
                }
            }

            // Reported before impressions are sent, so the listener hears of success even if the
            // impression queue fails later.
            buzzNativeAdEvent?.onAdLoaded()

            loadImpression(feedItemsData.impressionUrls)

            // The handler reads weakContext when clicked; if that context is gone, the click does
            // nothing.
            binding?.avtCpCbnaLyNative?.setOnClickListener {
                weakContext.get()?.run {
                    LogTracer.i { "NativeBannerViewS2S -> viewBind -> Item-Position: $position" }
                    when (feedItemsData.type) {
                        // CPC/CPM items open the click URL directly; a missing handler is caught
                        // and printed, and the flow goes on to the browser check and cash sync
                        // either way.
                        FeedADType.CPC,
                        FeedADType.CPM -> {
                            try {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(feedCreativeData.clickUrl)
                                    }
                                )
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }

                            // The completion toast shows only when a default browser exists;
                            // otherwise the click is only logged.
                            if (BenefitBehavior.hasDefaultBrowser(this@run)) {
                                LogTracer.i(message = DefaultBrowserLog)
                                ContextExtension.showToast(
                                    context = this@run,
                                    messageId = R.string.zenrovel_string_reward_feed_request_complete_message
                                )
                            } else {
                                LogTracer.i(message = NoDefaultBrowserLog)
                            }

                            // Cash sync runs 1000 ms later on the main looper, whether or not the
                            // activity started.
                            Handler(Looper.getMainLooper()).postDelayed({ AppDataStore.Cash.synchronization() }, 1000)
                        }
                        else -> {
                            // All other item types build a parcel with the item id, its payload as
                            // hash, the content media ID, the current position and the CONTENT
                            // section.
                            FeedViewParcel(
                                adid = PrefRepository.Account.adid,
                                feedTitle = feedCreativeData.title,
                                feedItemID = feedItemsData.id,
                                feedHash = feedItemsData.payload,
                                mediaID = PrefRepository.App.feedContentMID,
                                rewardCondition = feedItemsData.rewardCondition,
                                checkParticipationUrl = feedItemsData.checkParticipationUrl,
                                position = position,
                                feedSection = FeedSectionType.CONTENT
                            ).let { parcelData ->
                                // 인 앱 브라우저 사용
                                if (AppConstants.Setting.Feed.useInAppBrowser) {
                                    // The in-app path opens FeedViewActivity; this cast also needs
                                    // the view context to be an Activity.
                                    FeedViewActivity.start(this@NativeBannerViewS2S.context as Activity, parcelData)

                                    // 외부 브라우저 사용
                                } else {
                                    // The external path asks for participation first, because the
                                    // landing URL comes from the response.
                                    BenefitBehavior.requestParticipateFeed(
                                        feedViewData = parcelData,
                                        callback = object : IEnvelopeCallback<ResFeedParticipate> {
                                            override fun onFailure(failure: EnvelopeFailure) {
                                                LogTracer.e(message = ParticipateFailureLog(failure))
                                                // Only ERROR failures show the server message and
                                                // reload; other failure types are only logged.
                                                if (failure.failureType == Envelope.FailureType.ERROR) {
                                                    // Posted to the root view so the toast is shown on
                                                    // the UI thread.
                                                    binding?.root?.post {
                                                        ContextExtension.showToast(this@run, message = failure.serverMessage)
                                                    }
                                                    LogTracer.e(message = ReloadMessageLog)
                                                    // release clears isLoaded so that the requestAD on
                                                    // the next line gets past the already-loaded gate
                                                    // and fetches another item.
                                                    release()
                                                    requestAD()
                                                }
                                            }

                                            override fun onSuccess(success: ResFeedParticipate) {
                                                try {
                                                    LogTracer.i(message = ParticipateSuccessLog(participate = success))
                                                    // The three state fields are set only after
                                                    // startActivity returns, so an
                                                    // ActivityNotFoundException leaves them unset and
                                                    // onResume does no check.
                                                    weakContext.get()?.run {
                                                        startActivity(
                                                            Intent(Intent.ACTION_VIEW).apply {
                                                                data = Uri.parse(
                                                                    success.feedParticipateEntity.landingUrl
                                                                )
                                                            }
                                                        )
                                                        isOpendOutBrowser = true
                                                        participationUrl = feedItemsData.checkParticipationUrl
                                                        // The qualifier is needed because viewBind's local
                                                        // rewardCondition shadows this field.
                                                        this@NativeBannerViewS2S.rewardCondition = feedItemsData.rewardCondition
                                                    }
                                                } catch (e: ActivityNotFoundException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The adapter from bindNativeAd turns this into isLoaded = false plus an error for the
            // outside listener.
            buzzNativeAdEvent?.onLoadError()
            e.printStackTrace()
        }
    }

    /**
     * Disposes the impression queue, clears isLoaded and drops the listener; runCatching swallows
     * anything thrown, and isLoading is left as it is.
     */
    fun destroy() {
        runCatching {
            impressionTaskQueue?.dispose()
            impressionTaskQueue = null
            isLoaded = false
            buzzApiNativeAdEvent = null
        }
    }

    // AdvertiseLoader
    override fun release() {
        // Only clears isLoaded; the shown item, listener and cursor stay, so the next requestAD
        // can load again.
        LogTracer.i(message = ReleaseLog)
        isLoaded = false
    }

    override fun onPause() {
        // Pausing only logs.
        LogTracer.i(message = OnPauseLog)
    }

    /**
     * Runs after the user returns from a landing page opened externally; the participation check
     * runs only when the in-app browser setting is off and the saved condition is ACTION.
     */
    override fun onResume() {
        LogTracer.i(message = OnResumeLog)
        if (isOpendOutBrowser) {
            LogTracer.i { "NativeBannerViewS2S -> onResume ->{ useInAppBrowser: ${AppConstants.Setting.Feed.useInAppBrowser}, rewardCondition: ${rewardCondition} } " }
            if (!AppConstants.Setting.Feed.useInAppBrowser) {
                if (rewardCondition == FeedRewardConditionType.ACTION) {
                    BenefitBehavior.checkParticipated(participationUrl, ParticipationCheckCallback)
                }
            }
            // Reset in every case, so each browser launch leads to at most one check.
            isOpendOutBrowser = false
        }
    }

    /**
     * The gates run in order: benefit switch, already loaded, already loading, verification; only
     * the verification gate reports onLoadError, and the others return silently.
     */
    override fun requestAD() {
        if (!BenefitBehavior.useBenefit) {
            LogTracer.i(message = UseBenefitOffLog)
            return
        } else if (isLoaded) {
            LogTracer.i(message = AlreadyLoadedLog)
            return
        } else if (isLoading) {
            LogTracer.i(message = AlreadyLoadingLog)
            return
        } else if (!isVerified()) {
            LogTracer.i(message = NotVerifiedLog)
            buzzApiNativeAdEvent?.onLoadError()
            return
        }

        // Set before the asynchronous ID lookup, so calls made during it stop at the loading gate.
        isLoading = true

        // The view context must be an Activity for this cast.
        PlatformDeviceManager.retrieveDeviceADID(context as Activity) { onAdvertiseIdRetrieved(it) }
    }

    /**
     * Posts the ID to the root view so handleAdvertiseId runs on the UI thread; any exception from
     * posting is logged at error level.
     */
    private fun onAdvertiseIdRetrieved(advertisingInfo: AndroidAdvertiseId) = runCatching {
        binding?.root?.post { handleAdvertiseId(advertisingInfo) }
    }.onFailure {
        LogTracer.e(message = AdvertiseExceptionLog(it))
    }

    private fun handleAdvertiseId(advertisingInfo: AndroidAdvertiseId) {
        LogTracer.i(message = UiThreadLog)
        // Loading goes on only with a valid ID and tracking not limited; the view is shown before
        // the request and hidden on the other path.
        if (advertisingInfo.isValid && !advertisingInfo.isLimitAdTrackingEnabled) {
            binding?.root?.let { ViewExtension.toVisible(it, true) }
            requestApi(adid = advertisingInfo.adid)
        } else {
            LogTracer.e(message = LimitTrackingLog)
            // Clears loading so a later requestAD is not blocked, then reports the error.
            isLoading = false
            buzzApiNativeAdEvent?.onLoadError()
            binding?.root?.let { ViewExtension.toVisible(it, false) }
        }
    }

    /**
     * Replaces any earlier listener; set it before requestAD to receive the outcome of that load.
     */
    fun setEventListener(event: IBuzzNativeAdEvent) {
        LogTracer.i(message = SetEventListenerLog)
        buzzApiNativeAdEvent = event
    }

    /**
     * DASH_BOARD is the default; see isVerified for how each value gates loading.
     */
    enum class LoadType {
        DASH_BOARD,
        MAIN,
    }

    companion object {
        const val NAME = "NativeBannerViewS2S"
    }
}
