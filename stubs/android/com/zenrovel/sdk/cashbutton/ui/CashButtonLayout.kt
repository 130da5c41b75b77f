// Stand-in for the cash button SDK's CashButtonLayout: a plain full-screen dashboard layer over the activity,
// shown or dismissed; its content (points, offers) can't be had here.
package com.zenrovel.sdk.cashbutton.ui

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchButtonListener

class CashButtonLayout(activity: Activity, private val listener: ILaunchButtonListener) : FrameLayout(activity) {
    enum class State { SHOW, DISMISS }

    init {
        visibility = GONE
        isClickable = true
        setBackgroundColor(Color.WHITE)
        activity.addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun isDashBoardShow(): Boolean = visibility == VISIBLE

    fun showDashBoard() = changeState(State.SHOW)

    fun dismissDashBoard() = changeState(State.DISMISS)

    private fun changeState(state: State) {
        visibility = if (state == State.SHOW) VISIBLE else GONE
        listener.onDashBoardStateChange(state)
    }
}
