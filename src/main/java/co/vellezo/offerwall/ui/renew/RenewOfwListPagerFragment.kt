/*
 * Applies the renewed style to the offerwall list pager. After the base fragment builds its view,
 * it sets tabBar options and installs the same custom back and help toolbar as the detail screen.
 * On API 23 and later it also makes the status bar white with dark icons.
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
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ButtonType
import co.vellezo.offerwall.R
import co.vellezo.offerwall.ui.base.listpager.DefaultOfwListPagerFragment

open class RenewOfwListPagerFragment : DefaultOfwListPagerFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Super runs first and its view is returned unchanged; the tabBar settings are applied
        // afterwards.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        tabBar.showType = 1
        tabBar.MIN_HORITONTAL_MARGIN = 20
        tabBar.isSelectedBold = true

        (requireActivity() as? AppCompatActivity)?.run {
            // Inflated with a null parent because the action bar takes the view through
            // setCustomView, with full-width and full-height params.
            val customView = this@RenewOfwListPagerFragment.layoutInflater.inflate(R.layout.renew_ofw_layout_toolbar, null)
            customView.let {
                it.findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
                    finish()
                }
                it.findViewById<Button>(R.id.btn_help)?.let {
                    it.visibility = View.VISIBLE
                    // Each tap emits the current time in millis to contactsButtonSubject. In Text
                    // mode the icon is cleared and a fixed Korean label replaces it.
                    it.setOnClickListener { contactsButtonSubject.onNext(System.currentTimeMillis()) }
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(Color.WHITE)
            setLightStatusBar()
        }

        return view
    }
}
