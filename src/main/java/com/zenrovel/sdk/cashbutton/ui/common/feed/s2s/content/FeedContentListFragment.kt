/*
 * Shows a paged list of content feed ads and reports which ones the user has seen or joined.
 * requestFeed retrieves the advertising ID through AdvertiseIdCallback, which calls back into
 * requestApi. requestApi loads one page with the saved cursor, hands the items to FeedListAdapter
 * and, once the list has laid out, sends impression URLs for the visible rows.
 * ScrollLoadMoreListener sets isAppend and calls requestFeed again for later pages. Clicks either
 * open the ad externally or go through an in-app view or ParticipateCallback. A broadcast receiver
 * and onResume then turn a confirmed participation into a completed row.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedListEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.entity.parcel.FeedViewParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.FeedImpressionEnvelopeTaskQueue
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiFeed
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.core.widget.InnerToastView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedListFragmentBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowFeedContentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedSectionFragment
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * The list lives in the binding's avtCpFeedList widget. The parent fragment is cast to
 * FeedSectionFragment, so it must be that type or absent.
 */
internal class FeedContentListFragment : MainBaseFragment<AvtcbLyFeedListFragmentBinding>() {

    companion object {
        /**
         * Log prefix, also used by the callback and listener classes of this package.
         */
        const val NAME = "Feed#FeedContentListFragment"
        const val CODE = "00000"
        fun createInstance() = FeedContentListFragment()
    }

    init {
        LogTracer.i { "$NAME -> init" }
    }

    /**
     * Holds only the latest impression queue. Each loadImpression call that finds new URLs
     * replaces it, and onDestroy disposes whatever is held.
     */
    private var impressionTaskQueue: FeedImpressionEnvelopeTaskQueue? = null
    /**
     * Paging cursor sent with each list request and replaced by the one in each successful
     * response. It starts empty for the first page.
     */
    private var cursor = ""
    /**
     * Assigned in onCompleteViewBinding from the hosting fragment; it is told whether the first
     * page came back empty.
     */
    var parentFragment: FeedSectionFragment? = null

    /**
     * URLs already handed to an impression queue, so each URL is sent at most once while the
     * fragment lives. It is created lazily and cleared in onDestroy.
     */
    internal var loadedImpressionUrl: MutableList<String>? = null
    /**
     * When true, updateData appends items instead of replacing the list. ScrollLoadMoreListener
     * sets it before loading further pages.
     */
    internal var isAppend = false

    //call back activity
    internal var isOpendOutBrowser = false

    private var isRegisterReceiver = false
    /**
     * participationUrl, rewardCondition and position are filled by ParticipateCallback when an
     * external browser opens. onResume reads them to check the result for that row.
     */
    internal var participationUrl: String? = null
    internal var rewardCondition: FeedRewardConditionType = FeedRewardConditionType.NONE
    internal var position = 0

    /**
     * The adapter reads the fragment's feedList directly, so both must change together.
     */
    var feedListAdapter = FeedListAdapter()
    private var feedList: MutableList<FeedItemsData> = mutableListOf()

    /**
     * Sends only impression URLs not sent before. Example: a row lists [a, b] and a was sent on an
     * earlier scroll, so only b is queued and recorded. A null or empty list does nothing. URLs
     * are recorded right after execute is called, not when the queue completes.
     */
    internal fun loadImpression(impressionUrls: List<String>?) {
        if (loadedImpressionUrl == null) {
            loadedImpressionUrl = mutableListOf()
        }
        if (impressionUrls.isNullOrEmpty().not()) {
            // only urls that have not been loaded yet
            val impressionList = impressionUrls!!.filter {
                // Comparing with != true also treats a missing record as not containing the URL.
                loadedImpressionUrl?.contains(it) != true
            }
            if (impressionList.isNotEmpty()) {
                impressionTaskQueue = FeedImpressionEnvelopeTaskQueue(
                    queueUrls = impressionList.toMutableList(),
                    callback = {
                        LogTracer.i { "$NAME -> FeedViewHolder::viewBind -> EnvelopeGetTaskQueue::onComplete" }
                    },
                )
                impressionTaskQueue?.execute()
                loadedImpressionUrl?.addAll(impressionList)
            }
        }
    }

    /**
     * Adapter over the fragment's feedList. Rows are read by index, so the list must match what
     * was last notified.
     */
    inner class FeedListAdapter : RecyclerView.Adapter<FeedListAdapter.FeedViewHolder>() {
        fun getItem(position: Int): FeedItemsData? {
            return try {
                // An index past the end gives null through the size check. A negative index, such
                // as the -1 a layout manager reports with no visible rows, throws and is caught,
                // which also gives null.
                if (feedList.size > 0 && feedList.size - 1 >= position) feedList[position]
                else null
            } catch (_: Exception) {
                null
            }
        }

        override fun getItemCount() = feedList.size

        /**
         * Precondition: position must be inside the list, or indexing throws. Only that one row is
         * redrawn.
         */
        fun setCompleted(position: Int) {
            feedList[position].isCompleted = true
            notifyItemChanged(position)
        }

        /**
         * Called when the advertising ID can't be used. It switches the list widget to its empty
         * status while the host activity is alive.
         */
        fun setLimitTrackingView() {
            this@FeedContentListFragment.weakActivity?.get()?.let { wActivity ->
                if (wActivity.isAlive) {
                    binding?.avtCpFeedList?.setStatus(ComplexListView.ComplexStatus.EMPTY)
                }
            }
        }

        /**
         * With isAppend false, the fragment adopts the given list object itself. With true, the
         * items are added to the end. Either way the whole list is redrawn.
         */
        fun updateData(feedItems: MutableList<FeedItemsData>) {
            if (isAppend) {
                this@FeedContentListFragment.feedList.addAll(feedItems)
            } else {
                this@FeedContentListFragment.feedList = feedItems
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
            holder.viewBind(feedList[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FeedViewHolder(
                itemBinding = AvtcbLyListRowFeedContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

        inner class FeedViewHolder(
            private val itemBinding: AvtcbLyListRowFeedContentBinding,
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            // Fills one row from feedEntity. Everything except the reward count is set only when
            // creative is present.
            fun viewBind(feedEntity: FeedItemsData, position: Int) {
                feedEntity.creative?.let { item ->
                    glider?.load(item.imageUrl)?.apply(
                        RequestOptions().transform(RoundedCorners(with(PlatformExtension) { 4.toPX.toInt() }))
                    )?.into(itemBinding.itemMainImage)

                    glider?.load(item.iconUrl)?.apply(
                        RequestOptions().transform(RoundedCorners(with(PlatformExtension) { 4.toPX.toInt() }))
                    )?.into(itemBinding.itemIconImage)

                    itemBinding.itemMainTitle.text = item.title
                    itemBinding.itemDescription.text = item.description
                    itemBinding.itemRewardIcon.setFillPointIcon(
                        drawColor = R.color.avt_theme_0091EA,
                        timerLabelTextColor = R.color.avt_theme_FFFFFF
                    )

                    // isCompleted is nullable, so it is compared with true; null shows the reward
                    // container.
                    if (feedEntity.isCompleted == true) {
                        itemBinding.rewardContainer.visibility = View.GONE
                        itemBinding.rewardParticipatedContainer.visibility = View.VISIBLE
                    } else {
                        itemBinding.rewardContainer.visibility = View.VISIBLE
                        itemBinding.rewardParticipatedContainer.visibility = View.GONE
                    }
                    // The click handler captures this row's feedEntity and position at bind time.
                    itemBinding.root.setOnClickListener {
                        this@FeedContentListFragment.weakActivity?.get()?.let { wActivity ->
                            if (wActivity.isAlive) {
                                when (feedEntity.type) {
                                    // CPC and CPM ads open clickUrl directly. The row is marked
                                    // completed locally, but only when a default browser exists.
                                    FeedADType.CPC, FeedADType.CPM -> {
                                        //외부 웹브라우저 -> 보상
                                        if (BenefitBehavior.hasDefaultBrowser(wActivity)) {
                                            // The toast appears only on the first click; later
                                            // clicks still mark the row completed again.
                                            if (feedEntity.isParticipate != true) {
                                                InnerToastView.show(
                                                    wActivity,
                                                    wActivity.getString(R.string.zenrovel_string_reward_feed_request_complete_message),
                                                )
                                            }
                                            feedEntity.isParticipate = true
                                            setCompleted(position)
                                        }
                                        // Cash is synced one second after the click, whether or
                                        // not a browser was found.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            AppDataStore.Cash.synchronization()
                                        }, 1000)
                                        // A failed launch, for example when nothing can handle the
                                        // URL, is only logged.
                                        try {
                                            startActivity(Intent(Intent.ACTION_VIEW).apply {
                                                data = Uri.parse(item.clickUrl)
                                            })
                                        } catch (e: Throwable) {
                                            LogTracer.i { "$NAME -> ActionView:Exception '${e.message}'" }
                                        }
                                    }

                                    else -> {
                                        //버즈빌 -> 보상
                                        if (available) {
                                            // Other ad types go through a participation flow. The
                                            // parcel carries the row position so the result can be
                                            // matched back to this row.
                                            val feedViewParcel = FeedViewParcel(
                                                adid = PrefRepository.Account.adid,
                                                referenceId = item.title,
                                                feedToken = feedEntity.id,
                                                payload = feedEntity.payload,
                                                mediaID = PrefRepository.App.feedContentMID,
                                                rewardCondition = feedEntity.rewardCondition,
                                                participationUrl = feedEntity.checkParticipationUrl,
                                                position = position,
                                                type = FeedSectionType.CONTENT
                                            )
                                            LogTracer.i { "$NAME -> requestParticipateFeed -> FeedContent::Click -> useInAppBrowser: ${AppConstants.Setting.Feed.useInAppBrowser}" }
                                            // FeedViewActivity handles the flow itself. The other
                                            // path has ParticipateCallback open the landing URL
                                            // externally and store state for onResume.
                                            if (AppConstants.Setting.Feed.useInAppBrowser) {
                                                // 허용 : internal webView
                                                FeedViewActivity.start(wActivity, feedViewParcel)
                                            } else {
                                                // 비허용 : external default webBrowser
                                                BenefitBehavior.requestParticipateFeed(
                                                    feedViewParcel = feedViewParcel,
                                                    callback = ParticipateCallback(fragment = this@FeedContentListFragment, position = position, entity = feedEntity, wActivity = wActivity),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is set outside the creative block, so the reward count is shown even for an
                // entry without creative.
                itemBinding.itemRewardCount.text = feedEntity.reward.toString()
            }
        }
    }

    /**
     * Adds space above the first row only; other rows get no offset.
     */
    inner class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The position is checked per view, so the gap stays with item 0 however views are
            // recycled.
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = space
        }
    }


    /**
     * The extras are strings. feed_participated must parse to true (String.toBoolean ignores case)
     * and feed_item_position to an Int. Example: "true" and "3" mark row 3 completed and sync
     * cash. Any parse or index failure is swallowed by runCatching.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null) {
                if (intent.action == FlowerBroadcast.ACTION_NAME_FEED_CONTENT_REWARD_SEND) {
                    val isParticipated: String? = intent.extras?.getString("feed_participated")
                    val feedItemPosition: String? = intent.extras?.getString("feed_item_position")
                    if (isParticipated != null && feedItemPosition != null) {
                        runCatching {
                            if (isParticipated.toBoolean()) {
                                feedListAdapter.setCompleted(feedItemPosition.toInt())
                                AppDataStore.Cash.synchronization()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers actionReceiver for the reward action on the fragment's context. On API 33 and
     * later, the not-exported flag keeps other apps from delivering to it.
     */
    private fun registerReceiver() {
        try {
            context?.let { ctx ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ctx.registerReceiver(
                        actionReceiver,
                        IntentFilter().apply {
                            addAction(FlowerBroadcast.ACTION_NAME_FEED_CONTENT_REWARD_SEND)
                        },
                        Context.RECEIVER_NOT_EXPORTED
                    )
                else ctx.registerReceiver(
                    actionReceiver,
                    IntentFilter().apply {
                        addAction(FlowerBroadcast.ACTION_NAME_FEED_CONTENT_REWARD_SEND)
                    }
                )
            }
        } catch (e: Throwable) {
            LogTracer.e { "$NAME -> registerReceivers #Exception: $e" }
        }
        isRegisterReceiver = true
    }

    /**
     * Unregisters only when registered, and clears the flag only after the call succeeds.
     */
    private fun unregisterReceiver() {
        LogTracer.i { "$NAME -> unregisterReceivers" }
        if (isRegisterReceiver) {
            try {
                context?.unregisterReceiver(actionReceiver)
                isRegisterReceiver = false
            } catch (e: Throwable) {
                LogTracer.e { "$NAME -> unregisterReceivers -> exception: ${e.message}" }
            }
        }
    }

    /**
     * Fetches one page for the given adid with the current cursor, the list limit, the media ID
     * and the account's birth year and gender. The result is applied only while the host activity
     * is alive.
     */
    internal fun requestApi(adid: String, isReload: Boolean) {
        weakParentActivity?.get()?.let { wActivity ->
            if (wActivity.isAlive) {
                ApiFeed.getList(
                    adid = adid,
                    limitCount = AppConstants.Setting.Feed.listLimitCount,
                    cursor = cursor,
                    mediaId = PrefRepository.App.feedContentMID,
                    deviceBirthday = String.format(
                        wActivity.getString(R.string.zenrovel_string_feed_request_param_birthday),
                        PrefRepository.Account.birthYear
                    ),
                    deviceGender = PrefRepository.Account.gender.value,
                    callback = object : IEnvelopeCallback<ResFeedListEntity> {
                        override fun onFailure(failure: EnvelopeFailure) {
                            this@FeedContentListFragment.weakActivity?.get()
                                ?.let {
                                    if (it.isAlive) {
                                        failure.showToast(it)
                                    }
                                }
                        }

                        override fun onSuccess(success: ResFeedListEntity) {
                            this@FeedContentListFragment.weakActivity?.get()
                                ?.let {
                                    if (it.isAlive) {
                                        // The cursor is stored with each page, so the next
                                        // load-more asks for the page after it.
                                        cursor = success.feedList.cursor
                                        val items = success.feedList.items
                                        // Only the first load reports emptiness to the parent
                                        // section. Load-more requests pass isReload true and skip
                                        // this.
                                        if (isReload.not()) {
                                            parentFragment?.setContentListEmpty(items.isEmpty())
                                        }

                                        feedListAdapter.updateData(items.toMutableList())

                                        binding?.apply {
                                            // Posting defers the impression pass until after the
                                            // list has laid out the new items, so the visible
                                            // positions reflect them.
                                            avtCpFeedList?.post {
                                                val layoutManager = binding?.avtCpFeedList?.listLayoutManager
                                                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                                                    // On later pages, only rows currently in view are
                                                    // checked. On the first load, every row from 0
                                                    // through the last visible one is checked. Example:
                                                    // with rows 0 to 4 showing, rows 0 to 4 are checked.
                                                    // loadImpression drops URLs already sent.
                                                    if (isReload) {
                                                        val firstVisiblePos =
                                                            layoutManager.findFirstVisibleItemPosition()
                                                        val lastVisiblePos =
                                                            layoutManager.findLastVisibleItemPosition()
                                                        LogTracer.i { "$NAME -> { firstVisiblePos: $firstVisiblePos, lastVisiblePos: $lastVisiblePos }" }
                                                        for (position in firstVisiblePos..lastVisiblePos) {
                                                            feedListAdapter.getItem(position)?.let { impression ->
                                                                loadImpression(impression.impressionUrls)
                                                            }
                                                        }
                                                    } else {
                                                        val lastVisiblePos =
                                                            layoutManager.findLastVisibleItemPosition()
                                                        LogTracer.i { "$NAME -> { lastVisiblePos: $lastVisiblePos }" }
                                                        for (position in 0..lastVisiblePos) {
                                                            feedListAdapter.getItem(position)?.let { impression ->
                                                                loadImpression(impression.impressionUrls)
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    LogTracer.e { "$NAME -> requestApi # LayoutManager is null" }
                                                }
                                            }

                                        }
                                    }
                                }
                        }
                    },
                )
            }
        }
    }

    /**
     * Starts a load by retrieving the advertising ID. The request itself happens in requestApi,
     * reached through AdvertiseIdCallback. The default false means the first page.
     */
    internal fun requestFeed(isReload: Boolean = false) {
        this.weakActivity?.get()?.let { wActivity ->
            if (wActivity.isAlive) {
                PlatformDeviceManager.retrieveDeviceADID(
                    activity = wActivity,
                    callback = AdvertiseIdCallback(activity = wActivity, fragment = this, isReload = isReload),
                )
            }
        }
    }

    /**
     * Runs once the view binding is ready. It wires the list widget with the layout manager,
     * adapter, load-more listener and a 25-unit top gap, then shows loading and requests the first
     * page.
     */
    override fun onCompleteViewBinding() {
        LogTracer.i { "$NAME -> onCompleteViewBinding" }
        weakParentActivity?.get()?.let { wActivity ->
            if (wActivity.isAlive) {
                // A nullable cast: a parent of another type makes this throw, and no parent leaves
                // the field null.
                parentFragment = getParentFragment() as FeedSectionFragment?

                val layoutManager = LinearLayoutManager(wActivity)
                binding?.avtCpFeedList?.apply {
                    setListHasFixedSize(true)
                    setListLayoutManager(layoutManager)
                    setListAdapter(feedListAdapter)
                    setListAddOnScrollListener(
                        ScrollLoadMoreListener(
                            layoutManager = layoutManager,
                            fragment = this@FeedContentListFragment,
                            listView = this
                        )
                    )
                    setListAddItemDecoration(SpacesItemDecoration(with(PlatformExtension) { 25.toPX.toInt() }))
                    setStatus(ComplexListView.ComplexStatus.LOADING)
                }
                requestFeed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogTracer.i { "$NAME -> onCreate" }
        super.onCreate(savedInstanceState)
        runCatching {
            // The receiver is registered here and unregistered in onDestroy, so broadcasts arrive
            // even while the fragment is paused.
            registerReceiver()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the impression queue, the sent-URL record and the items. runCatching keeps a
        // failure from escaping, but any step after the failing one is skipped.
        runCatching {
            impressionTaskQueue?.dispose()
            impressionTaskQueue = null
            loadedImpressionUrl?.clear()
            loadedImpressionUrl = null
            feedList.clear()
            unregisterReceiver()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set by ParticipateCallback after opening an external browser. For action-type rewards
        // with in-app browsing off, it asks the participation URL whether the user took part. The
        // result is broadcast, and actionReceiver turns it into a completed row.
        if (isOpendOutBrowser) {
            LogTracer.i { "$NAME -> onResume ->{ useInAppBrowser: ${AppConstants.Setting.Feed.useInAppBrowser}, rewardCondition: $rewardCondition } " }
            if (AppConstants.Setting.Feed.useInAppBrowser.not() && this.rewardCondition == FeedRewardConditionType.ACTION) {
                BenefitBehavior.checkParticipated(
                    checkParticipatedUrl = participationUrl,
                    callback = {
                        FlowerBroadcast.requestFeedContentRewardSend(
                            isParticipated = it,
                            position = position
                        )
                    }
                )
            }
            // Cleared in every case, so the check runs once per external visit.
            isOpendOutBrowser = false
        }
    }
}
