/*
 * Handles the response of a feed list request for FeedShoppingListFragment, writing straight into
 * the fragment's cursor, adapter and binding. On failure it shows a toast, but only while the
 * fragment's activity is alive. On success it stores the next cursor and hands the items to the
 * adapter. It then posts a pass over the list so impressions are reported for the rows visible
 * once layout has run. The isReload flag decides how wide that pass is and whether the parent's
 * empty state is updated.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedListEntity
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment.Companion.NAME

internal class FeedListCallback(
    private val fragment: FeedShoppingListFragment,
    private val isReload: Boolean
) : IEnvelopeCallback<ResFeedListEntity> {
    /**
     * The list status is left as it was; only the toast reports the failure.
     */
    override fun onFailure(failure: EnvelopeFailure) {
        val activity = fragment.weakActivity?.get()
        if (activity != null && activity.isAlive) {
            failure.showToast(activity)
        }
    }

    override fun onSuccess(success: ResFeedListEntity) {
        runCatching {
            // Stored first so the next requestFeed call, from paging, continues after this page.
            fragment.cursor = success.feedList.cursor

            val feedItems = success.feedList.items.toMutableList()
            // Only the first load sets the parent's empty state, so an empty later page does not
            // mark an already filled list as empty.
            if (!isReload) {
                fragment.parentFragment?.setShoppingListEmpty(feedItems.isEmpty())
            }

            fragment.feedListAdapter.updateData(feedItems)
            // Posted so the visible range is read after the RecyclerView has laid out the new
            // data, not from the layout that was on screen before updateData.
            fragment.binding?.avtCpFeedList?.post {
                val listLayoutManager = fragment.binding?.avtCpFeedList?.getListLayoutManager()
                if (listLayoutManager != null && listLayoutManager is LinearLayoutManager) {
                    // Reload: report the visible range, e.g. rows 8..14. For -1..-1 (nothing laid
                    // out), getItem returns null, so nothing is sent.
                    if (isReload) {
                        val firstVisiblePos = listLayoutManager.findFirstVisibleItemPosition()
                        val lastVisiblePos = listLayoutManager.findLastVisibleItemPosition()

                        LogTracer.i { "$NAME -> { firstVisiblePos: $firstVisiblePos / lastVisiblePos: $lastVisiblePos }" }

                        (firstVisiblePos..lastVisiblePos).forEach { position ->
                            fragment.feedListAdapter.getItem(position)?.let {
                                fragment.loadImpression(it.impressionUrls)
                            }
                        }
                    } else {
                        val lastVisiblePos = listLayoutManager.findLastVisibleItemPosition()
                        LogTracer.i { "$NAME -> { lastVisiblePos: $lastVisiblePos }" }

                        // First load: report rows 0 through the last visible one. -1 means nothing
                        // is laid out yet, so the pass is skipped.
                        if (lastVisiblePos >= 0) {
                            (0..lastVisiblePos).forEach { position ->
                                fragment.feedListAdapter.getItem(position)?.let {
                                    fragment.loadImpression(it.impressionUrls)
                                }
                            }
                        }
                    }
                } else {
                    LogTracer.e { RequestLayoutMissingLog.invoke() }
                }
            }
        }.onFailure {
            // Exceptions thrown while applying the response are logged here; the posted impression
            // pass runs later, outside this catch.
            LogTracer.i { RequestErrorLog(it).invoke() }
        }
    }
}
