/*
 * Builds a paged screen that switches between an optional benefit feed page and an optional news
 * page using two header buttons. Once the view binding is ready, onCompleteViewBinding wires the
 * header close action and calls initFragment. initFragment builds the page list from
 * BenefitBehavior.useBenefit and the NewsPicks setting, and shows or hides each button to match.
 * It then attaches the adapter with swiping turned off and picks the starting page from the
 * activity's landing type. After that, button clicks change the page, and a page-change callback
 * keeps each button's enabled state in step with the page on screen.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedMainFragmentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.newspick.NewsPickMainFragment

internal class FeedMainFragment : MainBaseFragment<AvtcbLyFeedMainFragmentBinding>(), View.OnClickListener {

    companion object {
        fun createInstance(): FeedMainFragment {
            return FeedMainFragment()
        }

        const val CODE = "00000"
        const val NAME = "Feed#FeedMainFragment"
    }

    private fun initFragment() {
        // Holds the news page's index in the list, and stays 0 when news is off; the page callback
        // below reads its final value.
        var currentNewsPosition = 0
        // The receiver list becomes the adapter's page list, and nothing is built or attached when
        // the parent activity is gone or not alive.
        ArrayList<Fragment>().apply {
            weakParentActivity?.get()?.let { mainActivity ->
                if (mainActivity.isAlive) {
                    // The warning dialog only informs the user; page setup goes on either way.
                    if (PlatformExtension.isAlwaysFinishActivitiesEnabled(mainActivity)) {
                        MessageDialogHelper.confirm(
                            mainActivity,
                            R.string.zenrovel_string_message_is_always_activity_finished_on_warn_text_2
                        ).show()
                    }
                    LogTracer.i { "$NAME -> initFragment -> useBenefit: ${BenefitBehavior.useBenefit}" }
                    if (BenefitBehavior.useBenefit) {
                        try {
                            // If creating the section page throws, the error is printed and the
                            // page is skipped, so the news page, if present, lands at index 0.
                            this.add(FeedSectionFragment.createInstance())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    LogTracer.i { "$NAME -> initFragment -> useNewsPicks: ${AppConstants.Setting.NewsPicks.use}" }
                    AppConstants.Setting.NewsPicks.run {
                        if (use) {
                            // The current list size is the next index, so with the benefit page
                            // present news gets index 1, and without it news gets index 0.
                            currentNewsPosition = this@apply.size
                            this@apply.add(NewsPickMainFragment.createInstance())
                        }
                        binding?.avtCpFmfButtonNews?.visibility = if (use) View.VISIBLE else View.GONE
                    }
                    binding?.avtCpFmfButtonFeed?.visibility = if (BenefitBehavior.useBenefit) View.VISIBLE else View.GONE
                    val adapter = MenuSlidePagerAdapter(this, childFragmentManager, lifecycle)
                    binding?.avtCpFmfVpContent?.adapter = adapter
                    // With swiping off, pages change only through the buttons or setCurrentItem
                    // calls.
                    binding?.avtCpFmfVpContent?.isUserInputEnabled = false
                    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            LogTracer.i { "$NAME -> initFragment -> onPageSelected -> position: $position" }
                            // For example, with both pages on, currentNewsPosition is 1: at
                            // position 0 the feed button is disabled and the news button enabled,
                            // and at position 1 it is the reverse.
                            binding?.avtCpFmfButtonFeed?.isEnabled = AppConstants.Setting.NewsPicks.use && (position == currentNewsPosition)
                            binding?.avtCpFmfButtonNews?.isEnabled = (position == currentNewsPosition).not()
                        }
                    }
                    binding?.avtCpFmfButtonFeed?.setOnClickListener(this@FeedMainFragment)
                    binding?.avtCpFmfButtonNews?.setOnClickListener(this@FeedMainFragment)
                    binding?.avtCpFmfVpContent?.registerOnPageChangeCallback(onPageChangeCallback)
                    if (mainActivity.landingType == BottomTabMenuType.NEWS) {
                        binding?.avtCpFmfVpContent?.setCurrentItem(currentNewsPosition, false)
                        // The callback is called directly so the button states are set even when
                        // the pager reports no page change for the initial item.
                        onPageChangeCallback.onPageSelected(currentNewsPosition)
                    } else {
                        binding?.avtCpFmfVpContent?.setCurrentItem(0, false)
                        onPageChangeCallback.onPageSelected(0)
                    }
                }
            }
        }
    }

    fun landingNewsFragment() {
        try {
            if (AppConstants.Setting.NewsPicks.use) {
                // Selects index 1 without animation, only when the news setting is on, and any
                // exception is logged rather than thrown.
                binding?.avtCpFmfVpContent?.setCurrentItem(1, false)
            }
        } catch (e: Throwable) {
            LogTracer.e { "$NAME -> landingNewsFragment -> Exception ## $e ##" }
        }
    }

    //region @Override <View.OnClickListener>
    override fun onClick(view: View?) {
        // A null view is ignored, and each button id is checked on its own to choose an animated
        // page change.
        view?.run {
            if (this.id == R.id.avt_cp_fmf_button_feed) {
                binding?.avtCpFmfVpContent?.setCurrentItem(0, true)
            }
            if (this.id == R.id.avt_cp_fmf_button_news) {
                binding?.avtCpFmfVpContent?.setCurrentItem(1, true)
            }
        }
    }
    //endregion

    //region Override MainBaseFragment
    override fun onCompleteViewBinding() {
        // The close action is passed on only while the parent activity is still alive.
        binding?.avtCpFmfHeader?.actionClose {
            weakParentActivity?.get()?.let { mainActivity ->
                if (mainActivity.isAlive) {
                    mainActivity.actionClose()
                }
            }
        }
        // Runs after binding is complete because page setup reads and wires the bound views.
        initFragment()
    }

    override fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
        when (action) {
            // A cash update refreshes the header balance, and every other action is only logged.
            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                binding?.avtCpFmfHeader?.refreshBalance()
            }
            else -> LogTracer.i { "$NAME::When@else" }
        }
    }
    //endregion

    inner class MenuSlidePagerAdapter(private val fragments: ArrayList<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Returns the instance already stored at this position in the list passed in at
         * construction, so the page count and order stay fixed once the adapter is created.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
