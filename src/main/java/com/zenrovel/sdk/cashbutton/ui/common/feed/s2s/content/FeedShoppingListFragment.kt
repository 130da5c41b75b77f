/*
 * Shows the shopping feed as a paged list, reports ad impressions for visible rows and handles
 * taps on rows. onCompleteViewBinding sets up the list and calls requestFeed, which gets the
 * device ADID and asks ApiFeed.getList for the page after cursor. FeedListCallback then stores the
 * next cursor and hands the items to FeedListAdapter, and FeedScrollListener fetches later pages.
 * The adapter, the callbacks and the scroll listener share feedList and this fragment's public
 * fields. A participation callback leaves state that onResume reads, and actionReceiver marks a
 * row completed when a shopping-reward broadcast arrives.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import android.annotation.SuppressLint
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.entity.parcel.FeedViewParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.FeedImpressionEnvelopeTaskQueue
import com.zenrovel.sdk.cashbutton.core.platform.IDeviceADIDListener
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
 * updateData calls notifyDataSetChanged both when it replaces items and when it appends them.
 */
@SuppressLint("NotifyDataSetChanged")
class FeedShoppingListFragment : MainBaseFragment<AvtcbLyFeedListFragmentBinding>() {

    companion object {
        const val CODE: String = "00000"
        const val NAME: String = "Feed#FeedShoppingListFragment"
        fun createInstance() = FeedShoppingListFragment()
    }

    /**
     * Set in onCompleteViewBinding from the host fragment; FeedListCallback uses it to report
     * whether the first page came back empty.
     */
    var parentFragment: FeedSectionFragment? = null

    /**
     * Guards unregisterReceiver; it is cleared only after an unregister that does not throw.
     */
    private var isRegisterReceiver: Boolean = false
    /**
     * Acts only on ACTION_NAME_FEED_SHOPPING_REWARD_SEND and only while the activity is alive.
     * Both extras arrive as strings: feed_participated "true" with feed_item_position "3" marks
     * row 3 completed and syncs cash, while "false" or a missing extra changes nothing.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context ?: return
            intent ?: return
            val activity = weakActivity?.get()
            if (activity != null && activity.isAlive) {
                when (intent.action) {
                    FlowerBroadcast.ACTION_NAME_FEED_SHOPPING_REWARD_SEND -> {
                        val participated = intent.extras?.getString("feed_participated")
                        val position = intent.extras?.getString("feed_item_position")
                        participated ?: return
                        position ?: return
                        // toInt and setCompleted throw for a malformed or out-of-range position,
                        // such as "3a", or 12 on a 10-row list; runCatching drops such broadcasts
                        // without a log.
                        runCatching {
                            val isParticipated = participated.toBoolean()
                            if (isParticipated) {
                                feedListAdapter.setCompleted(position.toInt())
                                AppDataStore.Cash.synchronization()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the most recently started impression queue so onDestroy can dispose it; each
     * loadImpression that finds new URLs replaces it.
     */
    private var impressionTaskQueue: FeedImpressionEnvelopeTaskQueue? = null
    /**
     * URLs whose impression queue has completed. loadImpression creates it lazily, and onDestroy
     * sets it to null.
     */
    var loadedImpressionUrl: MutableList<String>? = null

    /**
     * Paging token sent with each request. It is empty for the first page, and FeedListCallback
     * overwrites it from each successful response.
     */
    var cursor = ""
    var feedListAdapter = FeedListAdapter()
    /**
     * Backing rows for the adapter: updateData replaces the list on a first load and extends it
     * while isAppend is set.
     */
    private var feedList = mutableListOf<FeedItemsData>()

    /**
     * Set to true by FeedScrollListener before it requests the next page; while true, updateData
     * appends instead of replacing.
     */
    var isAppend: Boolean = false
    /**
     * Set by ParticipateEnvelopeCallback after it opens the landing page externally; onResume
     * reads it and clears it.
     */
    var isOpendOutBrowser: Boolean = false
    /**
     * position, participationUrl and rewardCondition describe the row last opened through
     * ParticipateEnvelopeCallback, and onResume reads them after the user returns.
     */
    var position: Int = 0
    var participationUrl: String? = null
    var rewardCondition: FeedRewardConditionType = FeedRewardConditionType.NONE

    override fun onResume() {
        super.onResume()
        if (isOpendOutBrowser) {
            LogTracer.i { "$NAME -> onResume ->{ useInAppBrowser: ${AppConstants.Setting.Feed.useInAppBrowser}, rewardCondition: $rewardCondition } " }
            // The participation check runs only when the in-app browser is off and the row's
            // reward condition is ACTION. Its result goes, with the stored position, to
            // FlowerBroadcast.requestFeedShoppingRewardSend.
            if (!AppConstants.Setting.Feed.useInAppBrowser && rewardCondition == FeedRewardConditionType.ACTION) {
                BenefitBehavior.checkParticipated(participationUrl) {
                    FlowerBroadcast.requestFeedShoppingRewardSend(it, position)
                }
            }
            // Cleared in every case, so later resumes from other apps do not repeat the check.
            isOpendOutBrowser = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogTracer.i { CreateLog.invoke() }
        super.onCreate(savedInstanceState)
        runCatching {
            // Registered in onCreate and unregistered in onDestroy, so the receiver follows the
            // fragment instance rather than its view.
            registerReceiver()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            impressionTaskQueue?.dispose()
            impressionTaskQueue = null

            // After this, a late ImpressionQueueCallback finds null and records nothing;
            // loadImpression would create a new list.
            loadedImpressionUrl?.clear()
            loadedImpressionUrl = null

            unregisterReceiver()
            feedList.clear()
        }
    }

    override fun onCompleteViewBinding() {
        LogTracer.i { CompleteViewBindingLog.invoke() }
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive) {
            // Nullable cast: with no parent this gives null, but a parent of another type throws
            // ClassCastException.
            parentFragment = getParentFragment() as FeedSectionFragment?

            val feedLayoutManager = LinearLayoutManager(activity)
            binding?.avtCpFeedList?.let { listView ->
                with(listView) {
                    setListHasFixedSize(true)
                    setListLayoutManager(feedLayoutManager)
                    setListAdapter(feedListAdapter)
                    // The same layout manager goes to FeedScrollListener, so its paging and idle
                    // checks read this list's positions.
                    setListAddOnScrollListener(FeedScrollListener(feedLayoutManager, this@FeedShoppingListFragment, listView))
                    // Adds a 25 dp gap, converted to pixels, above the first row only.
                    setListAddItemDecoration(SpacesItemDecoration(with(PlatformExtension) { 25.toPX }.toInt()))
                    setStatus(ComplexListView.ComplexStatus.LOADING)
                }
            }
            // First load: isReload defaults to false, so FeedListCallback replaces the data
            // (isAppend is still false), sets the parent's empty state and reports impressions
            // from row 0.
            requestFeed()
        }
    }

    /**
     * Queues impression requests only for URLs not yet recorded: with loadedImpressionUrl [a] and
     * impressionUrls [a, b], only b is queued. URLs are recorded only when ImpressionQueueCallback
     * runs, so a second call before then does not filter out a URL that is still in flight.
     */
    fun loadImpression(impressionUrls: List<String>?) {
        if (loadedImpressionUrl == null) {
            loadedImpressionUrl = mutableListOf()
        }
        if (!impressionUrls.isNullOrEmpty()) {
            // only urls that have not been reported yet
            val newUrls = impressionUrls.filter { loadedImpressionUrl?.contains(it) != true }
            if (newUrls.isNotEmpty()) {
                impressionTaskQueue = FeedImpressionEnvelopeTaskQueue(newUrls.toMutableList(), ImpressionQueueCallback(newUrls, this)).also { queue ->
                    queue.execute()
                }
            }
        }
    }

    /**
     * Listens for the one reward action. API 33 (TIRAMISU) and later use the overload that takes
     * RECEIVER_NOT_EXPORTED, and earlier versions use the two-argument form. A null context skips
     * the call but is still logged as success.
     */
    private fun registerReceiver() {
        val result = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context?.registerReceiver(
                    actionReceiver,
                    IntentFilter().apply {
                        addAction(FlowerBroadcast.ACTION_NAME_FEED_SHOPPING_REWARD_SEND)
                    },
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context?.registerReceiver(
                    actionReceiver,
                    IntentFilter().apply {
                        addAction(FlowerBroadcast.ACTION_NAME_FEED_SHOPPING_REWARD_SEND)
                    }
                )
            }
        }
        result.onFailure {
            LogTracer.e { RegisterErrorLog(it).invoke() }
        }.onSuccess {
            LogTracer.i { RegisterSuccessLog.invoke() }
        }
        // Set after the attempt whether or not it threw; the runCatching in unregisterReceiver
        // absorbs an unregister that then fails.
        isRegisterReceiver = true
    }

    private fun unregisterReceiver() {
        LogTracer.i { UnregisterLog.invoke() }
        if (isRegisterReceiver) {
            // If unregistering throws, isRegisterReceiver stays true and the error is only logged.
            val result = runCatching { context?.unregisterReceiver(actionReceiver) }
            result.onSuccess {
                isRegisterReceiver = false
            }
            result.onFailure {
                LogTracer.e { UnregisterErrorLog(it).invoke() }
            }
        }
    }

    inner class FeedListAdapter : RecyclerView.Adapter<FeedListAdapter.FeedViewHolder>() {

        inner class FeedViewHolder(private val itemBinding: AvtcbLyListRowFeedContentBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            @SuppressLint("SetTextI18n")
            fun viewBind(entity: FeedItemsData, position: Int) {
                // Everything except the reward count is bound only when creative is non-null, and
                // the click listener keeps the position from this bind.
                entity.creative?.let { creative ->
                    glider?.load(creative.imageUrl)
                        ?.apply(RequestOptions().transform(RoundedCorners(with(PlatformExtension) { 4.toPX }.toInt())))
                        ?.into(itemBinding.itemMainImage)

                    glider?.load(creative.iconUrl)
                        ?.apply(RequestOptions().transform(RoundedCorners(with(PlatformExtension) { 4.toPX }.toInt())))
                        ?.into(itemBinding.itemIconImage)

                    itemBinding.itemMainTitle.text = creative.title
                    itemBinding.itemDescription.text = creative.description

                    itemBinding.itemRewardIcon.setFillPointIcon(
                        R.color.avt_theme_0091EA,
                        R.color.avt_theme_FFFFFF
                    )
                    // Completed rows swap the reward container for the participated one;
                    // setCompleted sets isCompleted and rebinds the row.
                    if (entity.isCompleted) {
                        itemBinding.rewardContainer.isVisible = false
                        itemBinding.rewardParticipatedContainer.isVisible = true
                    } else {
                        itemBinding.rewardContainer.isVisible = true
                        itemBinding.rewardParticipatedContainer.isVisible = false
                    }

                    itemBinding.root.setOnClickListener {
                        when (entity.type) {
                            // CPC and CPM rows open clickUrl directly. The toast and the completed
                            // mark happen only when hasDefaultBrowser returns true, while the cash
                            // sync and the launch happen in either case.
                            FeedADType.CPC, FeedADType.CPM -> {
                                val activity = weakActivity?.get()
                                if (activity != null && activity.isAlive) {
                                    if (BenefitBehavior.hasDefaultBrowser(activity)) {
                                        LogTracer.e {
                                            "$NAME -> synchronization -> item<click> -> entity.isParticipate ${entity.isParticipate}"
                                        }
                                        // The toast shows only while isParticipate is false; it is
                                        // set to true right after, so a second tap on the same
                                        // entity shows nothing.
                                        when (entity.isParticipate) {
                                            false -> {
                                                InnerToastView.show(activity, activity.getString(R.string.zenrovel_string_reward_feed_request_complete_message))
                                            }
                                            else -> {}
                                        }
                                        entity.isParticipate = true
                                        setCompleted(position)
                                    }

                                    // Cash is synced one second after the tap on the main looper,
                                    // whether or not the browser opens.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        { AppDataStore.Cash.synchronization() },
                                        1000L
                                    )

                                    // If startActivity throws, for example when no app handles the
                                    // URL, runCatching swallows the exception.
                                    runCatching {
                                        Intent(Intent.ACTION_VIEW).also { browserIntent ->
                                            browserIntent.data = Uri.parse(creative.clickUrl)
                                            startActivity(browserIntent)
                                        }
                                    }
                                }
                            }

                            else -> {
                                // Other ad types need a live activity and the fragment's available
                                // flag. The parcel bundles the account, media and row data,
                                // including the row position.
                                val context = weakActivity?.get()
                                if (context != null && context.isAlive && available) {
                                    val feedParcel = FeedViewParcel(
                                        PrefRepository.Account.adid,
                                        creative.title,
                                        entity.id,
                                        entity.payload,
                                        PrefRepository.App.feedShoppingMID,
                                        entity.rewardCondition,
                                        entity.checkParticipationUrl,
                                        position,
                                        FeedSectionType.SHOPPING
                                    )

                                    LogTracer.i { FeedContentClickLog.invoke() }
                                    // Read at click time: true opens FeedViewActivity, while false
                                    // sends a participation request whose callback opens the
                                    // landing page and sets the fields onResume reads.
                                    val useInAppBrowser = AppConstants.Setting.Feed.useInAppBrowser
                                    if (useInAppBrowser) {
                                        FeedViewActivity.start(context, feedParcel)
                                    } else {
                                        BenefitBehavior.requestParticipateFeed(
                                            feedParcel,
                                            ParticipateEnvelopeCallback(this@FeedShoppingListFragment, position, entity, context)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Set outside the creative block, so rows without a creative still show their
                // reward count.
                itemBinding.itemRewardCount.text = entity.reward.toString()
            }
        }

        fun getItem(position: Int): FeedItemsData? {
            return try {
                // Only the upper end is checked: with 10 rows, position 10 gives null. A negative
                // position such as -1 makes the index throw, and the catch turns that into null.
                if (feedList.size > 0 && feedList.size - 1 >= position) {
                    this@FeedShoppingListFragment.feedList[position]
                } else null
            } catch (e: Exception) {
                null
            }
        }

        override fun getItemCount() = feedList.size

        /**
         * No bounds check: a position outside feedList throws IndexOutOfBoundsException to the
         * caller.
         */
        fun setCompleted(position: Int) {
            feedList[position].isCompleted = true
            notifyItemChanged(position)
        }

        /**
         * Appends when isAppend is set; otherwise it takes the given list itself as feedList.
         * FeedListCallback passes a fresh toMutableList copy of the response items.
         */
        fun updateData(feedItems: MutableList<FeedItemsData>) {
            if (isAppend) { //scroll
                this@FeedShoppingListFragment.feedList.addAll(feedItems)
            } else {
                this@FeedShoppingListFragment.feedList = feedItems
            }
            notifyDataSetChanged()
        }

        /**
         * Called when the ADID request fails; it switches the list view to EMPTY status.
         */
        fun setLimitTrackingView() {
            binding?.avtCpFeedList?.setStatus(ComplexListView.ComplexStatus.EMPTY)
        }

        override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
            holder.viewBind(feedList[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeedViewHolder(
            AvtcbLyListRowFeedContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Adds space pixels above the adapter's first item only; no other row gets an extra offset.
     */
    inner class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position: Int = parent.getChildAdapterPosition(view)

            if (position == 0) {
                outRect.top = space
            }
        }
    }

    /**
     * Does nothing unless the parent activity is alive. It fetches the device ADID first: failure
     * shows a toast and an empty list, and success requests listLimitCount items after the current
     * cursor. isReload is only passed on to FeedListCallback: false for the first load, true from
     * FeedScrollListener.
     */
    fun requestFeed(isReload: Boolean = false) {
        val parentActivity = weakParentActivity?.get()
        if (parentActivity != null && parentActivity.isAlive) {
            PlatformDeviceManager.requestDeviceADID(parentActivity, false, object : IDeviceADIDListener {
                override fun onFailure() {
                    val activity = weakActivity?.get()
                    if (activity != null && activity.isAlive) {
                        InnerToastView.show(activity, R.string.zenrovel_string_turn_off_personal_optimization_selection_for_ads2)
                        feedListAdapter.setLimitTrackingView()
                    }
                }

                override fun onSuccess(adid: String) {
                    val activity = weakActivity?.get()
                    if (activity != null && activity.isAlive) {
                        // The request reads the ADID from PrefRepository.Account, not from the
                        // adid argument. The birthday is the birth year formatted through a string
                        // resource, and the gender is its value field.
                        ApiFeed.getList(
                            adid = PrefRepository.Account.adid,
                            limit = AppConstants.Setting.Feed.listLimitCount,
                            cursor = this@FeedShoppingListFragment.cursor,
                            mediaId = PrefRepository.App.feedShoppingMID,
                            birthday = String.format(activity.getString(R.string.zenrovel_string_feed_request_param_birthday), PrefRepository.Account.birthYear),
                            gender = PrefRepository.Account.gender.value,
                            callback = FeedListCallback(this@FeedShoppingListFragment, isReload)
                        )
                    }
                }
            })
        }
    }
}
