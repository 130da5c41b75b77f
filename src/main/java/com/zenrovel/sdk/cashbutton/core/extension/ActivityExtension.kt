/*
 * Kotlin extension helpers for Android activities: they read intent extras, check that an activity
 * is still usable, start activities with optional transitions or result handling, and show a
 * custom inflated snackbar. The liveness check (the activity exists and is not finishing) is
 * shared by isAvailable, safeFinish and the WeakReference helpers, so their blocks run only while
 * the activity is not finishing. The snackbar helper adds a view to the content root, slides it
 * up, waits, slides it down, removes it and only then runs the callback.
 */
package com.zenrovel.sdk.cashbutton.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.CustomSnackBarType
import com.zenrovel.sdk.cashbutton.support.AnimationExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import java.lang.ref.WeakReference

// region [extraXXX]
fun Activity.extraBoolean(key: String): Boolean? = intent?.extras?.getBoolean(key)
/**
 * These return null only when the intent or its extras are missing; a key absent from existing
 * extras yields the Bundle default, such as false, 0f, 0 or 0L.
 */
fun Activity.extraFloat(key: String): Float? = intent?.extras?.getFloat(key)
fun Activity.extraInt(key: String): Int? = intent?.extras?.getInt(key)
fun Activity.extraLong(key: String): Long? = intent?.extras?.getLong(key)
inline fun <reified T : Parcelable> Bundle.extraParcel(key: String): T? = getParcelable(key)
fun Activity.extraString(key: String): String? = intent?.extras?.getString(key)
inline fun <reified T : Parcelable> Activity.extraParcel(key: String): T? {
    return intent?.extras?.getParcelable(key)
}
// endregion

// region [isAlive(), isAvailable()]
fun Activity?.isAlive(): Boolean = this?.isFinishing == false
/**
 * A null receiver counts as not alive, because `null == false` is false, so the block is skipped
 * for null and finishing activities alike.
 */
fun Activity?.isAvailable(block: (Activity) -> Unit) {
    if (this?.isAlive() == true)
        block(this)
}
// endregion

// region [startXXX]
fun Activity.start(intent: Intent, transition: Pair<Int, Int>? = null, close: Boolean = false, options: Bundle? = null) {
    startActivity(intent, options)
    // The transition override is applied right after the launch, so it takes effect for this
    // launch.
    if (transition != null) {
        overridePendingTransition(transition.first, transition.second)
    }
    // The finish comes after the launch, so the new activity is started before this one closes.
    if (close) {
        finish()
    }
}

fun Activity.startIgnoreBatteryOptimizationSetting(requestCode: Int) {
    val intent: Intent
    // Below API level M nothing is launched, so no result arrives for requestCode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        intent = Intent()
        intent.run { data = Uri.parse("package:$packageName") }
        intent.run { action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS }
        startActivityForResult(intent, requestCode)
    }
}

fun Activity.startResult(intent: Intent, requestCode: Int, transition: Pair<Int, Int>? = null, options: Bundle? = null) {
    startActivityForResult(intent, requestCode, options)
    if (transition != null) {
        overridePendingTransition(transition.first, transition.second)
    }
}

fun Activity.startResult(intent: Intent, transition: Pair<Int, Int>? = null, options: ActivityOptionsCompat? = null) {
    try {
        (this as? AppBaseActivity<*>)?.activityResultLauncher?.launch(intent, options)
        if (transition != null) {
            overridePendingTransition(transition.first, transition.second)
        }
    } catch (e: Exception) {
        // Exceptions are only logged and never rethrown to the caller.
        LogTracer.e { "error : ${e.message}" }
    }
}
// endregion

fun Activity.safeFinish() {
    if (this.isAlive()) {
        finish()
    }
}

// region [showSnackBar]
fun Activity.showSnackBar(messageResID: Int, length: CustomSnackBarType = CustomSnackBarType.LENGTH_SHORT, callback: () -> Unit = {}) {
    showSnackBar(getString(messageResID), length, callback)
}

fun Activity.showSnackBar(message: String, length: CustomSnackBarType = CustomSnackBarType.LENGTH_SHORT, callback: () -> Unit = {}) {
    // Without a content root, the method returns without showing anything and without calling the
    // callback.
    val snackBarRootView = findViewById<ViewGroup>(android.R.id.content) ?: return
    val snackBarView = layoutInflater.inflate(R.layout.avtcb_ly_component_custom_snackbar, null) as ViewGroup
    snackBarRootView.addView(snackBarView)
    snackBarView.findViewById<TextView>(R.id.avt_cp_csb_bottom_sheet_message).text = message
    // The animation starts in a posted runnable, which runs after the view has been added to the
    // root.
    snackBarRootView.post {
        with(AnimationExtension) {
            snackBarView.slideUp {
                // length.duration is the delay passed to postDelayed, counted from the end of the
                // slide-up.
                Handler(mainLooper).postDelayed({
                    snackBarView.slideDown {
                        snackBarRootView.removeView(snackBarView)
                        callback.invoke()
                    }
                }, length.duration)
            }
        }
    }
}
// endregion

// region [WeakReference<XXX>?.isAvailableFromXXX(block: (XXX) -> Unit)]
fun WeakReference<Activity>?.isAvailableFromActivity(block: (Activity) -> Unit) {
    this?.get()?.isAvailable {
        block(it)
    }
}

fun WeakReference<AppCompatActivity>?.isAvailableFromAppCompatActivity(block: (AppCompatActivity) -> Unit) {
    this?.get()?.let {
        if (it.isAlive()) {
            block(it)
        }
    }
}

fun WeakReference<AppRootActivity>?.isAvailableFromAppRootActivity(block: (AppRootActivity) -> Unit) {
    this?.get()?.let {
        if (it.isAlive()) {
            block(it)
        }
    }
}

/**
 * Unlike the other helpers, this one has no finishing check, so the block runs whenever the
 * referent is still held.
 */
fun WeakReference<Context>?.isAvailableFromContext(block: (Context) -> Unit) {
    this?.get()?.let {
        block(it)
    }
}
// endregion
