/*
 * A feed header adapter that inflates a profile banner and fills it with a formatted reward
 * message. Clicking the banner opens the profile form, logs a click event and listens on the main
 * thread for the form closing. Each close re-checks whether the profile still needs information,
 * and once it does not, the feed is refreshed. onCreateView must run before onBindView, because
 * binding uses the context stored there.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.profile.presentation.ProfileFormViewManager
import com.zenvitec.buzzad.benefit.profile.util.BuzzUserProfileUtil
import com.zenvitec.lib.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ProfileFeedHeaderViewAdapter(private val unitId: String, private val feedFragment: FeedFragment) : FeedHeaderViewAdapter {
    /**
     * Set in onCreateView and force-unwrapped in onBindView.
     */
    private var context: Context? = null
    private var bannerView: ViewGroup? = null
    private var bannerText: TextView? = null
    private val eventTracker = FeedEventTracker(unitId)

    private var profileFormClosedDisposable: Disposable? = null

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        this.context = context
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.bz_view_feed_profile_header, parent, false)
    }

    override fun onBindView(view: View, reward: Int) {
        bannerView = view.findViewById(R.id.profileBanner)
        bannerText = view.findViewById(R.id.profileBannerText)

        bannerView?.setOnClickListener {
            val profileFormViewManager = ProfileFormViewManager()
            // A repeat click reassigns this field to the newest subscription.
            profileFormClosedDisposable = profileFormViewManager.isProfileFormClosed()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        onProfileFormClosed()
                    }
            profileFormViewManager.launchProfileForm(it.context, unitId)
            eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.PROFILE_BANNER_CLICK)
        }
        // The check also runs at bind time, so an already complete profile refreshes the feed
        // immediately, with no subscription yet to dispose.
        onProfileFormClosed()

        val bannerStringFormat = context!!.getString(R.string.bz_feed_profile_banner)
        setBannerText(bannerStringFormat, BAnnerRewardHardCodedValue, "원")
    }

    private fun onProfileFormClosed() {
        val buzzUserProfileUtil = BuzzUserProfileUtil()
        // While more information is still needed, the subscription stays active so that later
        // closes check again.
        if (!buzzUserProfileUtil.needMoreInformation()) {
            profileFormClosedDisposable?.dispose()
            profileFormClosedDisposable = null
            refreshFeed()
        }
    }

    private fun refreshFeed() {
        BuzzLog.d("ProfileFeedHeaderViewAdapter", "refreshFeed()")
        feedFragment.refresh()
    }

    private fun setBannerText(format: String, price: Int, priceUnit: String) {
        val text = bannerText
        // If onBindView found no text view, the banner is left unchanged.
        if (text != null) {
            // The format gets the reward as its first argument and the unit string as its second.
            // For example, `%1$d` and `%2$s` would render 100000 followed by the unit.
            val result = String.format(format, price, priceUnit)
            // Legacy-mode HTML parsing renders any markup contained in the string resource.
            text.text = HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    companion object {
        private const val BAnnerRewardHardCodedValue = 100000
    }
}
