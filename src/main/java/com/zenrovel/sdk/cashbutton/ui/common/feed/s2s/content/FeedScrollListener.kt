/*
 * Drives paging and impression reporting for the shopping feed list by extending
 * RecyclerViewScroller. When the base class asks for more items, it marks the fragment to append
 * and shows the loading dialog. One second later, if the activity is still alive, it requests the
 * next page and dismisses the dialog. When scrolling settles, it reports impressions for the rows
 * in the visible range through the fragment's loadImpression.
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

internal class FeedScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: FeedShoppingListFragment,
    private val listView: ComplexListView,
) : RecyclerViewScroller(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Set before the request so FeedListAdapter.updateData adds the next page to feedList
        // instead of replacing it.
        fragment.isAppend = true
        fragment.loadingDialog?.show(false)

        // The delayed block checks the activity again because the fragment may have gone away
        // during the one-second wait.
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = fragment.weakActivity?.get()
            if (activity != null && activity.isAlive) {
                // isReload = true keeps FeedListCallback from touching the parent's empty state
                // and makes it report impressions for the visible range.
                fragment.requestFeed(isReload = true)
                fragment.loadingDialog?.dismiss()
            }
        }, 1000L)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        runCatching {
            // Only at SCROLL_STATE_IDLE, so rows that merely pass by while dragging or flinging
            // are not reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = listView.getListLayoutManager()
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val firstVisiblePos: Int = layoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                    LogTracer.i { ScrollPositionLog(firstVisiblePos, lastVisiblePos).invoke() }

                    (firstVisiblePos..lastVisiblePos).forEach { position ->
                        fragment.feedListAdapter.getItem(position)?.let {
                            fragment.loadImpression(it.impressionUrls)
                        }
                    }
                } else {
                    LogTracer.e { LayoutManagerMissingLog.invoke() }
                }
            }
        }.onFailure {
            LogTracer.i { ScrollErrorLog(it).invoke() }
        }
    }
}
