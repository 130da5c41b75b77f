/*
 * Opens the profile form and lets callers wait for it to close. With an AppCompatActivity context,
 * the form fragment is shown directly; any other context starts a helper activity with the unit id
 * as an extra. Closing is signalled through a companion-level BehaviorSubject that all instances
 * share. The fragment's dismiss listener pushes true into it, and the Single from
 * isProfileFormClosed succeeds on the first true it sees.
 */
package com.zenvitec.buzzad.benefit.profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormDummyActivity
import com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormFragment
import com.zenvitec.lib.BuzzLog

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ProfileFormViewManager {
    /**
     * Each subscription to this Single subscribes to the subject and hands that subscription to
     * the emitter, so disposing the Single also unsubscribes. The subject replays its latest
     * value, so a leftover true would succeed at once.
     */
    private val closedSingle: Single<Boolean> =
        Single.create { emitter ->
            disposable = closedSubject
                .subscribe { closed ->
                    BuzzLog.d("ProfileFormViewManager", "closed? $closed")
                    if (closed) {
                        BuzzLog.d("ProfileFormViewManager", "AuthView is detected closed")
                        emitter.onSuccess(true)
                        // Stops listening after the single success.
                        disposable?.dispose()
                    }
                }
            emitter.setDisposable(disposable)
        }

    private var disposable: Disposable? = null

    init {
        // Resets the shared subject, so a close from an earlier form does not end a new wait at
        // once.
        closedSubject.onNext(false)
    }

    private fun startDummyActivity(context: Context, unitId: String) {
        val intent = Intent(context, ProfileFormDummyActivity::class.java).apply {
            putExtra("com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormDummyActivity.KEY_UNIT_ID", unitId)
            // Starting an activity from a context that is not an Activity requires a new task.
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        context.startActivity(intent)
    }

    fun isProfileFormClosed() = closedSingle

    fun launchProfileForm(context: Context, unitId: String) {
        if (isAppCompatActivity(context)) {
            openProfileForm(context, unitId)
        } else {
            startDummyActivity(context, unitId)
        }
    }

    private fun isAppCompatActivity(context: Context?): Boolean {
        return context is AppCompatActivity
    }

    companion object {
        private val closedSubject by lazy {
            BehaviorSubject.createDefault(false)
        }

        fun openProfileForm(
            context: Context,
            unitId: String,
        ) {
            // Any other context does nothing here.
            if (context is AppCompatActivity) {
                return ProfileFormFragment(
                    unitId = unitId,
                    dismissListener = object :
                        ProfileFormFragment.OnDismissListener {
                        override fun onDismiss() {
                            closedSubject.onNext(true)
                        }
                    },
                ).show(context.supportFragmentManager, "external_auth_fragment")
            }
        }
    }
}
