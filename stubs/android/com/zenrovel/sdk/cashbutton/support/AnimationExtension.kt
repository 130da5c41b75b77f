// Stand-in for the cash button SDK's AnimationExtension: slides a view in from below its place and back out,
// then runs the given end action.
package com.zenrovel.sdk.cashbutton.support

import android.view.View

object AnimationExtension {
    private const val DURATION = 250L

    fun View.slideUp(end: () -> Unit) {
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(DURATION).withEndAction(end)
    }

    fun View.slideDown(end: () -> Unit) {
        animate().translationY(height.toFloat()).setDuration(DURATION).withEndAction(end)
    }
}
