/*
 * Gives callers a handle for placing the cash button in an Activity once setup succeeds. Builder
 * wraps CashButtonBuilder.Builder and starts the build, adapting the caller's IBuilderListener
 * through buildListener. The constructor is private, so instances can only be created from within
 * this class, and IBuilderListener.onSuccess takes one as its argument. Every launch call
 * delegates to the LaunchButtonConfig the instance was created with.
 */
package com.zenrovel.cashbutton.product.button

import android.app.Activity
import android.content.Context
import android.view.View

import com.zenrovel.cashbutton.product.button.config.LaunchButtonConfig
import com.zenrovel.sdk.cashbutton.builder.CashButtonBuilder
import com.zenrovel.sdk.cashbutton.launcher.entity.ButtonOption
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchButtonListener
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchCustomViewListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

public class LaunchButtonBuilder private constructor(
    private val launchButtonConfig: LaunchButtonConfig,
) {
    public interface IBuilderListener {
        public fun onSuccess(builder: LaunchButtonBuilder)
        public fun onFailure(reason: String)
    }

    public class Builder(private val context: Context) {
        private val innerBuilder: CashButtonBuilder.Builder = CashButtonBuilder.Builder(context)

        public fun build(listener: IBuilderListener) {
            this.innerBuilder.build(listener = buildListener(listener = listener))
        }
    }

    /**
     * Logs each creation at info level under the SourceName tag.
     */
    init {
        LogTracer.i(SourceName, message = { "Created" })
    }

    /**
     * The shorter overloads fill in useStartWithInVisible = false and a default ButtonOption(),
     * and all of them end in the four-argument launchButton.
     */
    public fun launchButton(ownerActivity: Activity, listener: ILaunchButtonListener) {
        launchButton(ownerActivity, false, ButtonOption(), listener)
    }

    public fun launchCustomView(ownerActivity: Activity, customView: View?, listener: ILaunchCustomViewListener) {
        this.launchButtonConfig.launchCustomView(ownerActivity, customView, listener)
    }

    public fun launchButton(ownerActivity: Activity, useStartWithInVisible: Boolean, listener: ILaunchButtonListener) {
        launchButton(ownerActivity, useStartWithInVisible, ButtonOption(), listener)
    }

    public fun launchButton(ownerActivity: Activity, useStartWithInVisible: Boolean, option: ButtonOption, listener: ILaunchButtonListener) {
        this.launchButtonConfig.launchButton(ownerActivity, useStartWithInVisible, option, listener)
    }

    public companion object {
        private const val SourceName = "LaunchButtonBuilder"
    }
}
