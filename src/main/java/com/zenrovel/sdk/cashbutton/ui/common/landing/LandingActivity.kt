/*
 * Registers two broadcast receivers, resends the action of the intent that launched it as a
 * broadcast to this app's own package, and then finishes right away. The receiver for the cash-box
 * action and the receiver for the cash-button and cash-roulette actions are registered before the
 * broadcast is sent, so they are already listening when it goes out. onDestroy unregisters both.
 */
package com.zenrovel.sdk.cashbutton.ui.common.landing

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.service.CashBoxBroadcastReceiver
import com.zenrovel.sdk.cashbutton.core.service.ResourcesBroadcastReceiver
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyLandingActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class LandingActivity : AppCompatActivity() {
    companion object {
        const val NAME = "LandingActivity"
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AvtcbLyLandingActivityBinding

    /**
     * Lazy, so registering and unregistering use the same instance, which unregisterReceiver
     * requires.
     */
    private val resourcesReceiver: ResourcesBroadcastReceiver by lazy {
        ResourcesBroadcastReceiver()
    }

    private val boxReceiver: CashBoxBroadcastReceiver by lazy {
        CashBoxBroadcastReceiver()
    }

    private fun registerBoxReceiver(context: Context?) {
        LogTracer.i { "$NAME -> registerBoxReceiver " }
        // From API 33 the overload with RECEIVER_NOT_EXPORTED stops other apps from reaching this
        // receiver; older versions lack that flag and use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                boxReceiver,
                IntentFilter().apply {
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX)
                },
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(
                boxReceiver,
                IntentFilter().apply {
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX)
                }
            )
        }
    }

    /**
     * One receiver listens for both the cash-button and cash-roulette actions.
     */
    private fun registerResourcesReceiver(context: Context?) {
        LogTracer.i { "$NAME -> registerResourcesReceiver " }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                resourcesReceiver,
                IntentFilter().apply {
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON)
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE)
                },
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(
                resourcesReceiver,
                IntentFilter().apply {
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON)
                    addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE)
                }
            )
        }
    }

    private fun unRegisterBoxReceiver(context: Context?) {
        LogTracer.i { "$NAME -> unRegisterBoxReceiver " }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; onCreate always registers both receivers first.
        context?.unregisterReceiver(boxReceiver)
    }

    private fun unRegisterResourcesReceiver(context: Context?) {
        LogTracer.i { "$NAME -> unRegisterResourcesReceiver }" }
        context?.unregisterReceiver(resourcesReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AvtcbLyLandingActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        registerResourcesReceiver(context = this)
        registerBoxReceiver(context = this)

        val intent = this.intent
        val action = intent?.action
        LogTracer.i { "$NAME -> onCreate -> { action: $action, packageName: $packageName } " }

        // re-broadcast the landing action inside this app
        if (!action.isNullOrEmpty()) {
            Intent().apply {
                // Setting the package limits delivery to receivers inside this app, such as the
                // two registered above.
                setPackage(packageName)
                setAction(action)
                sendBroadcast(this)
            }
        }
        // Finishing inside onCreate means the activity closes at once and goes on to onDestroy.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both receivers were registered in onCreate, so each unregister call has a matching
        // registration.
        unRegisterResourcesReceiver(context = this)
        unRegisterBoxReceiver(context = this)
    }
}
