/*
 * Builds a two-page tabbed screen that splits the feed into a content list and a shopping list,
 * and hands control back to the parent FeedMainFragment once both lists are flagged empty. All
 * setup runs in onCompleteViewBinding. It stops early if the host activity is gone or the account
 * is not age-verified. Otherwise it fills the subtitles, attaches FeedPagerAdapter to the
 * ViewPager2 and links the tab strip with TabLayoutMediator. Setting either empty flag to true
 * re-checks both flags, so the fallback fires only after both are true.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedSectionFragmentBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlwaysFinishActivitiesEnabled
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedContentListFragment
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class FeedSectionFragment : MainBaseFragment<AvtcbLyFeedSectionFragmentBinding>() {

    private var feedPagerAdapter: FeedPagerAdapter? = null
    private var currentPagePosition: Int = 0

    /**
     * Writing true only triggers the fallback if isShoppingListEmpty is already true; writing
     * false does not undo a fallback that already happened.
     */
    var isContentListEmpty: Boolean = false
        set(value) {
            field = value
            if (value)
                landingNewsFragment()
        }

    var isShoppingListEmpty: Boolean = false
        set(value) {
            field = value
            if (value)
                landingNewsFragment()
        }

    /**
     * Assigned during onCompleteViewBinding; if setup returned early it stays null and the
     * fallback does nothing.
     */
    var parentFragment: FeedMainFragment? = null

    /**
     * Index 0 and 1 label the pager positions, and the array size drives both getItemCount and
     * offscreenPageLimit.
     */
    private val feedTabs by lazy { arrayOf("광고 적립", "쇼핑 적립") }

    // Falls back to the news feed once both the content and the shopping list are empty.
    private fun landingNewsFragment() {
        // Any throwable from the parent's fallback is logged here instead of propagating into the
        // property setter that called it.
        try {
            if (isContentListEmpty && isShoppingListEmpty)
                parentFragment?.landingNewsFragment()
        } catch (e: Throwable) {
            LogTracer.e { "Feed#FeedSectionFragment -> FeedMainFragment exception # ${e} # " }
        }
    }

    override fun onCompleteViewBinding() {
        // Each early return here leaves the pager, tabs and click listeners unbound.
        val activity = weakParentActivity?.get() as? AvtDashBoardMainActivity ?: return
        if (activity.isAlive.not()) return
        if (PrefRepository.Account.ageVerified.not()) {
            LogTracer.i { "Feed#FeedSectionFragment -> initFragment -> break { reason: 'ageVerified == false' }" }
            return
        }

        // The dialog only warns; setup continues behind it.
        if (activity.isAlwaysFinishActivitiesEnabled) {
            MessageDialogHelper.confirm(
                activity = activity,
                messageResId = R.string.zenrovel_string_message_is_always_activity_finished_on_warn_text_2
            ).show()
        }

        // A null parent yields null, but a non-null parent of another type throws
        // ClassCastException at this cast.
        parentFragment = (getParentFragment() as FeedMainFragment?)

        // The title string passes through getInAppPointName and is then rendered as HTML, while
        // the description below stays plain text.
        binding?.avtCpFeedSubtitle?.also {
            it.text = context
                ?.getString(R.string.zenrovel_string_participate_in_feed_and_set_aside_cash_title)
                ?.getInAppPointName()
                ?.toHtml
        }

        binding?.avtCpFeedSubtitleDescription?.also {
            it.text = context
                ?.getString(R.string.zenrovel_string_participate_in_feed_and_set_aside_cash)
                ?.getInAppPointName()
        }

        if (PrefRepository.Tips.showFeedTips) {
            binding?.avtCpCfhlLyBubbleTips?.fadeIn(400L)
        }

        feedPagerAdapter = FeedPagerAdapter(childFragmentManager, lifecycle)
        binding?.avtCpFeedViewpager?.also {
            it.adapter = feedPagerAdapter
            // With two tabs this is 1, so the page not on screen is kept created and both lists
            // load up front.
            it.offscreenPageLimit = feedTabs.size - 1
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPagePosition = position
                }
            })
        }

        val feedTab = binding?.avtCpFeedTab
        val feedViewpager = binding?.avtCpFeedViewpager
        if (feedTab != null && feedViewpager != null) {
            // The mediator calls this lambda once per page position; selected and unselected text
            // get the same color, so tabs differ only by the indicator.
            TabLayoutMediator(
                feedTab,
                feedViewpager
            ) { tab, position ->
                tab.text = feedTabs[position]

                feedTab.setTabTextColors(
                    Color.parseColor("#0091EA"),
                    Color.parseColor("#0091EA")
                )
                feedTab.setSelectedTabIndicatorColor(Color.parseColor("#0091EA"))
            }.attach()
        }

        binding?.avtCpCfhlFeedInquiry?.setOnClickListener { BenefitBehavior.openInquiry(activity) }
        // Persisting false means the fadeIn check above skips the bubble on later setups.
        binding?.avtCpCfhlIvBubbleNotifyClose?.setOnClickListener {
            PrefRepository.Tips.showFeedTips = false
            binding?.avtCpCfhlLyBubbleTips?.toVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Declared inner so it can read the outer fragment's feedTabs; it receives
     * childFragmentManager and the fragment lifecycle.
     */
    inner class FeedPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = feedTabs.size

        override fun createFragment(position: Int): Fragment {
            // Only the position equal to FeedSectionType.CONTENT.value gets the content list;
            // every other position gets the shopping list.
            return if (position == FeedSectionType.CONTENT.value)
                FeedContentListFragment.createInstance()
            else
                FeedShoppingListFragment.createInstance()
        }
    }

    companion object {
        const val CODE = "00000"
        const val NAME = "Feed#FeedSectionFragment"

        fun createInstance(): FeedSectionFragment {
            return FeedSectionFragment()
        }
    }
}
