/*
 * Shows a feed item's landing page in a WebView and reports back whether the user took part, so a
 * reward can be credited. start launches it only for action-type rewards; onCreate reads the
 * parcel, configures the WebView and its JavaScript bridge, then asks the server for participation
 * data, whose landing URL is finally loaded. On header back or system back, checkParticipated
 * injects a script that fetches the parcel's check URL inside the page and hands the response to
 * FeedJavaScriptInterface. That interface turns the response into a boolean, schedules a cash sync
 * on success and broadcasts the reward result for the item's position.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedParticipateData
import com.zenrovel.sdk.cashbutton.core.entity.parcel.FeedViewParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.widget.InnerToastView
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity

import org.json.JSONException
import org.json.JSONObject

internal class FeedViewActivity : AppBaseActivity<AvtcbLyFeedViewActivityBinding>() {
    companion object {
        const val CODE = "00000"
        const val NAME = "Feed#FeedViewActivity"
        const val WEBVIEW_BRIDGE = "cashbutton_feed_webview_bridge"

        /**
         * Returns without launching unless the reward condition is ACTION. The extra key must
         * match the one the parcel property reads, or onCreate finds no parcel and finishes.
         */
        fun start(activity: Activity, parcel: FeedViewParcel, close: Boolean = false) {
            when {
                parcel.rewardCondition != FeedRewardConditionType.ACTION -> {
                    return
                }
                else -> Unit
            }
            val intent = Intent(activity, FeedViewActivity::class.java)
            intent.putExtra("parcel:feed-content:view", parcel)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.start(intent, ActivityTransitionType.NONE.value, close)
        }
    }

    /**
     * Read lazily from the launch intent on first use. A null result is handled in onCreate by
     * showing an error toast and finishing.
     */
    private val parcel by lazy {
        extraParcel<FeedViewParcel>("parcel:feed-content:view")
    }

    /**
     * Uses the progress bar as a reading-progress indicator. With scrollRange 3000 and
     * scrollExtent 1000, max becomes 2000, so offSetY 500 shows a quarter filled.
     */
    private val callbackScroll = object : ScrollWebView.IScrollComputeCallback {
        override fun onScrollCompute(webView: WebView?, offSetY: Int, scrollRange: Int, scrollExtent: Int) {
            if (webView == null) {
                return
            }
            binding?.avtCpFvaProgressLoader?.max = scrollRange - scrollExtent
            binding?.avtCpFvaProgressLoader?.progress = offSetY
        }
    }

    /*
    * SYSTEM
    * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parcel?.let {
            bindView(it)
        } ?: run {
            InnerToastView.show(this, R.string.zenrovel_string_message_error_common, false)
            finish()
        }
    }

    override fun onDestroy() {
        // Errors from releasing the banner or the WebView are swallowed, so super.onDestroy always
        // runs.
        runCatching {
            binding?.avtCpFvaLinearBanner?.release()
            binding?.avtCpFvaWebview?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            binding?.avtCpFvaLinearBanner?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            binding?.avtCpFvaLinearBanner?.onResume()
        }
    }

    /*
    * BIND UI
    * */
    @SuppressLint("SetJavaScriptEnabled")
    private fun bindView(parcel: FeedViewParcel) {
        // The participation check is sent before finish, and its result comes back later through
        // the JavaScript bridge.
        binding?.avtCpFvaHeader?.let {
            it.actionBack {
                checkParticipated()
                finish()
            }
        }
        binding?.avtCpFvaProgressLoader?.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.avtcb_shp_webview_progressbar))
        // JavaScript must stay enabled because checkParticipated runs injected script that calls
        // the bridge registered below under WEBVIEW_BRIDGE.
        binding?.avtCpFvaWebview?.let {
            it.settings.let { webSettings ->
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.allowFileAccess = true
                webSettings.allowContentAccess = true
                webSettings.allowFileAccessFromFileURLs = false
                webSettings.allowUniversalAccessFromFileURLs = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    webSettings.mediaPlaybackRequiresUserGesture = false
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }
            it.addJavascriptInterface(FeedJavaScriptInterface(), WEBVIEW_BRIDGE)
        }
        // Nothing is loaded into the WebView until this request succeeds, so a failed request
        // leaves an empty page with only the error toast.
        requestParticipateFeed(parcel)
    }

    /*
    * CONTROLLER
    * */
    inner class FeedJavaScriptInterface {
        @JavascriptInterface
        fun onResultReceived(responseValue: String?) {
            // Null input or malformed JSON both count as not participated. Only a parseable object
            // reaches the "result" lookup.
            val result = when {
                responseValue != null -> try {
                    val responseJSON = JSONObject(responseValue)
                    with(JSONExtension) {
                        responseJSON.toBooleanValue("result")
                    }
                } catch (e: JSONException) {
                    false
                }

                else -> false
            }
            // WebView calls JavascriptInterface methods on a background thread, not the main
            // thread.
            LogTracer.e {
                "FeedJavaScriptInterface::onResultReceived { result: $result, itemPosition: ${parcel?.itemPosition ?: 0} }"
            }
            if (result) {
                // The cash sync is posted to the main looper one second later. It runs only for a
                // true result.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppDataStore.Cash.synchronization()
                }, 1000L)
            }
            // A CONTENT category sends a content reward broadcast, and every other category sends
            // a shopping one. Either is sent even when result is false, and the item position
            // falls back to 0 if it is missing.
            parcel?.let {
                when (it.category) {
                    FeedSectionType.CONTENT -> {
                        FlowerBroadcast.requestFeedContentRewardSend(result, this@FeedViewActivity.parcel?.itemPosition ?: 0)
                    }
                    else -> {
                        FlowerBroadcast.requestFeedShoppingRewardSend(result, this@FeedViewActivity.parcel?.itemPosition ?: 0)
                    }
                }
            }
        }
    }

    /*
    * SUPPORT
    * */
    private fun checkParticipated() {
        LogTracer.e {
            "checkParticipated { checkParticipationUrl: ${parcel?.checkParticipationUrl} }"
        }
        // The check URL is spliced into a single-quoted JS string inside a javascript: URL. The
        // fetched body is passed as raw text, so onResultReceived does the JSON parsing.
        val request = """
            javascript:(function() {
                fetch('${parcel?.checkParticipationUrl}', {
                    method: 'GET'
                })
                .then((response) => response.text())
                .then((res) => $WEBVIEW_BRIDGE.onResultReceived(res));
            })();
        """.trimIndent()
        binding?.avtCpFvaWebview?.loadUrl(request)
    }

    private fun loadWebView(parcel: FeedViewParcel, entity: FeedParticipateData) {
        // Each step below is skipped unless the weak reference still resolves to a live
        // AppRootActivity.
        val activity = weakActivity?.get() as? AppRootActivity ?: return
        if (!activity.isAlive()) {
            return
        }
        binding?.avtCpFvaHeader?.updateTitleText(parcel.adName)
        // The scroll callback is attached only when the landing page loads, so the progress bar
        // stays unchanged until then.
        binding?.avtCpFvaWebview?.setScrollCallback(callbackScroll)
        binding?.avtCpFvaWebview?.loadUrl(entity.landingUrl)
        // The external-browser button is made visible here and opens the same landingUrl with an
        // ACTION_VIEW intent.
        binding?.openOutBrowser?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                LogTracer.i {
                    "$NAME -> openOutBrowser -> setOnClickListener"
                }
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(entity.landingUrl)
                startActivity(browserIntent)
            }
        }
    }

    /**
     * Back first walks the WebView history and falls back to the default back handling only when
     * there is no history. The participation check runs after either branch, so each back press
     * triggers a fetch and a reward broadcast.
     */
    private fun onWebViewBackPressed() {
        val canGoBack = binding?.avtCpFvaWebview?.canGoBack() ?: false
        if (canGoBack) {
            LogTracer.i { "onWebViewBackPressed::canGoBack" }
            binding?.avtCpFvaWebview?.goBack()
        } else {
            LogTracer.i { "onWebViewBackPressed::onBackPressed" }
            super.onBackPressed()
        }
        checkParticipated()
    }

    /*
    * HTTP REQUEST
    * */
    private fun requestParticipateFeed(parcel: FeedViewParcel) {
        // Both callbacks re-check that the activity is still alive before touching the UI. A
        // failure shows a toast but leaves the activity open.
        BenefitBehavior.requestParticipateFeed(parcel, object : IEnvelopeCallback<ResFeedParticipate> {
            override fun onSuccess(success: ResFeedParticipate) {
                val activity = weakActivity?.get() as? AppRootActivity ?: return
                return when {
                    activity.isAlive() -> {
                        loadWebView(parcel, success.feedParticipateEntity)
                    }

                    else -> {
                    }
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                val activity = weakActivity?.get() as? AppRootActivity ?: return
                return when {
                    activity.isAlive() -> {
                        failure.showToast(activity)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /*
    * OVERRIDE
    * */
    override fun onBackPressed() {
        // System back is routed through the WebView history and the participation check instead of
        // closing at once.
        onWebViewBackPressed()
    }

}
