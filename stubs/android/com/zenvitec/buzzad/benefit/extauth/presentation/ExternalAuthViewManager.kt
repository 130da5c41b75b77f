// Stand-in for the BuzzAd benefit SDK's ExternalAuthViewManager: its outside sign-in view can't be had here, so
// launching it opens nothing and reports the view closed, with no session made.
package com.zenvitec.buzzad.benefit.extauth.presentation

import android.content.Context
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

class ExternalAuthViewManager {
    private val closed = SingleSubject.create<Boolean>()

    fun isAuthViewClosed(): Single<Boolean> = closed

    fun launchLoginView(context: Context, unitId: String) {
        BuzzLog.d("ExternalAuthViewManager", "no sign-in view here for $unitId")
        closed.onSuccess(true)
    }
}
