/*
 * Drives paging and impression reporting for the content list. RecyclerViewScroller calls
 * onLoadMore when more rows are wanted. This switches the fragment to append mode, shows a loading
 * dialog and requests the next page one second later. When scrolling stops, each row in the
 * visible range has its impression URLs passed to the fragment, which sends only ones not sent
 * before.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.core.entity.miscellaneous.RecyclerViewScroller
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class ScrollLoadMoreListener(layoutManager: LinearLayoutManager, private val fragment: FeedContentListFragment, private val listView: ComplexListView) : RecyclerViewScroller(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        LogTracer.i { "${FeedContentListFragment.NAME} -> { onLoadMore }" }
        // This must be set before the request so that updateData adds to the list instead of
        // replacing it.
        fragment.isAppend = true
        fragment.loadingDialog?.show(false)
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.weakActivity?.get()?.let { wActivity ->
                if (wActivity.isAlive) {
                    // isReload true skips the parent's empty-state update and limits impressions
                    // to the rows in view. The dialog is dismissed only if the activity is still
                    // alive.
                    fragment.requestFeed(isReload = true)
                    fragment.loadingDialog?.dismiss()
                }
            }
        }, 1000)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        try {
            // Only the idle state counts, so impressions are checked once per scroll instead of on
            // every movement. getItem returns null for -1 or out-of-range positions, so the raw
            // visible range can be passed as is.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = listView.listLayoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    LogTracer.i { "${FeedContentListFragment.NAME} -> { firstVisiblePos: $first, lastVisiblePos: $last }" }
                    for (position in first..last) {
                        fragment.feedListAdapter.getItem(position)?.let { impression ->
                            fragment.loadImpression(impression.impressionUrls)
                        }
                    }
                } else {
                    LogTracer.e { "${FeedContentListFragment.NAME} -> FeedViewHolder::onScrollStateChanged -> :: layoutManager is null" }
                }
            }
        } catch (e: Throwable) {
            // the stack trace is printed while the message is built
            LogTracer.i { "${FeedContentListFragment.NAME} -> FeedViewHolder::onScrollStateChanged -> ::${e.printStackTrace()}" }
        }
    }
}
