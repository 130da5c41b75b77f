/*
 * Provides the channeling form of the launch handle, set up for a given user. Builder copies the
 * caller's ChannelingUser into ZenrovelUserData when it is constructed and wraps
 * ChannelingBuilder.Builder. On build, it passes both the caller's IBuilderListener and itself to
 * buildListener. The constructor is private, so instances come only from within this class, and
 * IBuilderListener.onSuccess takes one as its argument. Each launch method, whether button,
 * floating, custom view or full view, forwards to the LaunchChannelingConfig held by the instance.
 */
package com.zenrovel.cashbutton.product.button

import android.app.Activity
import android.content.Context
import android.view.View

import com.zenrovel.cashbutton.product.button.config.LaunchChannelingConfig
import com.zenrovel.sdk.cashbutton.builder.ChannelingBuilder
import com.zenrovel.sdk.cashbutton.core.entity.cashmore.ZenrovelUserData
import com.zenrovel.sdk.cashbutton.launcher.entity.ButtonOption
import com.zenrovel.sdk.cashbutton.launcher.entity.ChannelingUser
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchButtonListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchCustomViewListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchFloatingListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchViewListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

public class LaunchChannelingBuilder private constructor(
    private val launchChannelingConfig: LaunchChannelingConfig,
) {
    public interface IBuilderListener {
        public fun onSuccess(builder: LaunchChannelingBuilder)
        public fun onFailure(reason: String)
    }

    public class Builder(private val context: Context, private val channelingUser: ChannelingUser) {
        /**
         * The ChannelingUser fields are read once, when this Builder is created, and copied into
         * ZenrovelUserData by position. The argument order must match ZenrovelUserData's parameter
         * order.
         */
        private val innerBuilder: ChannelingBuilder.Builder = ChannelingBuilder.Builder(
            context = context,
            channelingUser = ZenrovelUserData(
                channelingUser.userID,
                channelingUser.phoneNumber,
                channelingUser.nickname,
                channelingUser.email,
                channelingUser.gender,
                channelingUser.birthYear,
            )
        )

        /**
         * Unlike LaunchButtonBuilder.Builder, this passes the Builder itself to buildListener
         * along with the caller's listener.
         */
        public fun build(listener: IBuilderListener) {
            innerBuilder.build(buildListener(listener = listener, builder = this))
        }

        /**
         * Returns this Builder through apply so it can be chained before build; the flag is passed
         * only to the inner ChannelingBuilder.
         */
        public fun setUseMainCloseButton(allow: Boolean): Builder = this.apply {
            this.innerBuilder.setUseMainCloseButton(allow = allow)
        }

    }

    init {
        LogTracer.i(SourceName, message = { "Created" })
    }

    /**
     * Overloads without an option use a default ButtonOption(); unlike LaunchButtonBuilder, there
     * is no useStartWithInVisible flag here.
     */
    public fun launchButton(ownerActivity: Activity, listener: ILaunchButtonListener) {
        launchButton(ownerActivity, ButtonOption(), listener)
    }

    public fun launchCustomView(ownerActivity: Activity, customView: View?, listener: ILaunchCustomViewListener) {
        this.launchChannelingConfig.launchCustomView(ownerActivity, customView, listener)
    }

    /**
     * Defaults the same way as launchButton, calling the three-argument launchFloating with
     * ButtonOption().
     */
    public fun launchFloating(ownerActivity: Activity, listener: ILaunchFloatingListener) {
        launchFloating(ownerActivity, ButtonOption(), listener)
    }

    /**
     * Takes no ButtonOption, so this is the only form of launchView.
     */
    public fun launchView(ownerActivity: Activity, listener: ILaunchViewListener) {
        this.launchChannelingConfig.launchView(ownerActivity, listener)
    }

    public fun launchButton(ownerActivity: Activity, option: ButtonOption, listener: ILaunchButtonListener) {
        this.launchChannelingConfig.launchButton(ownerActivity, option, listener)
    }

    public fun launchFloating(ownerActivity: Activity, option: ButtonOption, listener: ILaunchFloatingListener) {
        this.launchChannelingConfig.launchFloating(ownerActivity, option, listener)
    }

    public companion object {
        private const val SourceName = "LaunchChannelingBuilder"
    }
}
