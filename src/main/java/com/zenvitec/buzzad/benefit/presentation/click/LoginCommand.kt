/*
 * A click command that opens the external login screen. When that screen closes and a session
 * exists, it calls the continue listener after a 500 ms delay on the main thread.
 */
package com.zenvitec.buzzad.benefit.presentation.click

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class LoginCommand(private val contextRef: WeakReference<Context>?,
                   private val unitId: String,
                   private val continueListener: ContinueListener,
                   var continueWithDelayTimer: Disposable? = null) : ClickCommand {

    override fun execute() {
        BuzzLog.d("ClickCommand", "LoginCommand is executed")
        startLogin()
    }

    private var authViewClosedDisposable: Disposable? = null

    private fun startLogin() {
        // If the context has already been collected, no subscription is made and no screen is
        // launched.
        val readContext = contextRef?.get() ?: return

        val externalAuthManager = ExternalAuthViewManager()
        authViewClosedDisposable = externalAuthManager.isAuthViewClosed().subscribe {
            // Continuation is scheduled only if the context is still alive and a session was
            // established. The subscription disposes itself after its first emission in either
            // case.
            contextRef?.get()?.let {
                if (BuzzAdBenefit.getInstance().core.authManager.hasSession()) {
                    scheduleContinue()
                }
            }
            authViewClosedDisposable?.dispose()
        }
        externalAuthManager.launchLoginView(readContext, unitId)
    }

    private fun scheduleContinue() {
        // The timer's disposable is stored in the public property, so disposing it cancels the
        // pending onContinue.
        continueWithDelayTimer = Completable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    continueListener.onContinue()
                }
    }
}
