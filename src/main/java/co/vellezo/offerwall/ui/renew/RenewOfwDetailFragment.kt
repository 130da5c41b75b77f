/*
 * Restyles the offerwall detail screen with its own layout, a custom action-bar toolbar and a
 * white status bar with dark icons. onCreateView builds the view and stores it in mainView.
 * loadAdDetail and setCallToActionButton later search mainView for event_head and the
 * call-to-action button, so they must run after view creation. showMessage turns contract message
 * types into dialog text. Both overrides call their super versions first and then adjust
 * visibility and button styling.
 */
package co.vellezo.offerwall.ui.renew

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ButtonType
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.ViewItemsInfo
import co.vellezo.offerwall.ui.base.detail.DefaultOfwDetailFragment
import co.vellezo.offerwall.ui.base.detail.OfwDetailContract
import co.vellezo.offerwall.utils.RewardTypeManager

open class RenewOfwDetailFragment : DefaultOfwDetailFragment() {
    /**
     * Does not call the super onCreateView. The toolbar is installed only when the host is an
     * AppCompatActivity with a non-null support action bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mainView = inflater.inflate(R.layout.vellezo_ofw_renew_fragment_detail, container, false) as ViewGroup
        (requireActivity() as? AppCompatActivity)?.run {
            val customView = this@RenewOfwDetailFragment.layoutInflater.inflate(R.layout.renew_ofw_layout_toolbar, null)
            customView.let {
                it.findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
                    finish()
                }
                it.findViewById<Button>(R.id.btn_help)?.let {
                    it.visibility = View.VISIBLE
                    // Each tap pushes the current epoch millis into contactsButtonSubject, so
                    // subscribers get a new value on every click.
                    it.setOnClickListener { contactsButtonSubject.onNext(System.currentTimeMillis()) }
                    // In Text mode the icon is removed and a fixed Korean label is shown instead.
                    if(VellezoInternal.config.navigationHelpButtonType == ButtonType.Text) {
                        it.setCompoundDrawables(null, null, null, null)
                        it.text = "이용문의"
                    }
                }

                supportActionBar?.run {
                    setCustomView(customView, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER))
                }
            }
        }

        // Keep the detail image at a 12:13 aspect ratio once its width is known
        mainView.viewTreeObserver.addOnGlobalLayoutListener {
            try {
                val imageView = mainView.findViewById<ImageView>(R.id.image_detail)
                val layoutParams = imageView.layoutParams
                // Integer division truncates first: a width of 1080 gives 90 * 13 = 1170, and 1085
                // also gives 1170. The listener runs on every global layout pass and is never
                // removed.
                layoutParams.height = (imageView.width / 12) * 13
                imageView.layoutParams = layoutParams
            }catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        this.mainView = mainView
        // Runs only on API 23 and later, where a light status bar with dark icons is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(Color.WHITE)
            setLightStatusBar()
        }
        return mainView
    }

    override fun showMessage(type: OfwDetailContract.View.MessageType) {
        // Falls back to a fixed label when ad is null or no reward type matches its rewardTypeId.
        val rewardName: String = ad?.let {
            RewardTypeManager.getRewardTypeWithId(it.rewardTypeId)?.name
        } ?: "리워드"

        val message = when(type) {
            OfwDetailContract.View.MessageType.ALREADY_DONE -> {
                "이미 참여한 이벤트입니다."
            }

            OfwDetailContract.View.MessageType.ALREADY_INSTALLED -> {
                "앱이 이미 설치되어 있습니다."
            }

            OfwDetailContract.View.MessageType.NOT_FOUND_PLAYSTORE -> {
                "최신버전의 google play가 설치되어 있어야 참여가 가능합니다."
            }

            OfwDetailContract.View.MessageType.EXCEED_TIME_CAP -> {
                "준비된 수량이 모두 소진되었습니다.\n${rewardName} 준비가 완료되면\n다시 참여 하실 수 있습니다."
            }

            else -> ""
        }

        // Message types not matched above produce an empty string, so no dialog is shown for them.
        if(message.isEmpty()) return

        showDialog(message)
    }

    override fun loadAdDetail(ad: Ad) {
        super.loadAdDetail(ad)
        // Reads the fragment's ad property after the super call rather than the parameter. If ad
        // or its viewItemsInfo is null, event_head keeps its current visibility.
        this.ad?.let { ad ->
            ad.viewItemsInfo?.let { viewItemsInfo ->
                if(!viewItemsInfo.eventNoticeImage.isNullOrBlank()) {
                    mainView.findViewById<View>(R.id.event_head).visibility = View.VISIBLE
                }else {
                    mainView.findViewById<View>(R.id.event_head).visibility = View.GONE
                }
            }
        }
    }

    override fun setCallToActionButton(ad: Ad, viewItemsInfo: ViewItemsInfo) {
        super.setCallToActionButton(ad, viewItemsInfo)

        val callToActionButton = mainView.findViewById<Button>(R.id.btn_call_to_action)
        // Runs after the super call, so this background and text color replace any styling applied
        // there.
        if(!viewItemsInfo.callToActionEnabled) {
            callToActionButton.setBackgroundResource(R.drawable.renew_call_to_action_button_disable)
            callToActionButton.setTextColor(resources.getColor(R.color.colorVellezoButtonDisableText))
        }else {
            callToActionButton.setBackgroundResource(R.drawable.renew_call_to_action_button_enable)
            callToActionButton.setTextColor(resources.getColor(R.color.colorVellezoButtonEnableText))
        }
    }
}
