/*
 * Sets up SDK-wide state from the Application in a fixed order: logger settings, the stored
 * context, the preferences repository, the log verifier, then partner app info. Every step except
 * the log verifier runs inside runCatching, so a failure is logged and the next step still runs.
 * The log calls are guarded too. isInitialized reports whether init has stored a context.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Application
import android.content.Context
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.support.logger.LoggerSettings

internal object CashButtonContextor {

    /**
     * Set only by init and null until then, which isInitialized treats as not ready.
     */
    internal var applicationContext: Context? = null
        private set

    fun init(application: Application) {
        println("CashButton@Contextor#Init => Begin")
        // Runs first so the LogTracer calls in the later steps have their settings loaded.
        runCatching { LoggerSettings.retrieveLog(application) }.apply {
            onFailure { throwable -> runCatching { LogTracer.e { "CashButton@Contextor#Init 'Load Failed => Logger' {'$throwable'}" } } }
            onSuccess { runCatching { LogTracer.i { "CashButton@Contextor#Init 'Load Completed => Logger'" } } }
        }
        runCatching { applicationContext = application }.apply {
            onFailure { throwable -> runCatching { LogTracer.e { "CashButton@Contextor#Init 'Load Failed => Application' {'$throwable'}" } } }
            onSuccess { runCatching { LogTracer.i { "CashButton@Contextor#Init 'Load Completed => Application'" } } }
        }
        runCatching { PrefRepository.makeInstance(applicationContext = application) }.apply {
            onFailure { throwable -> runCatching { LogTracer.e { "CashButton@Contextor#Init 'Load Failed => SharedPreferences' {'$throwable'}" } } }
            onSuccess { runCatching { LogTracer.i { "CashButton@Contextor#Init 'Load Completed => SharedPreferences'" } } }
        }
        // Not wrapped in runCatching, so an exception here escapes init and skips the partner
        // step.
        LoggerSettings.setLogVerifier(logVerifier = LogVerifier())
        // A failure is only logged, and init still prints its completion line.
        runCatching { CashButtonSetting.updatePartnerInfo(partnerAppInfo = CashButtonBehavior.makePartnerAppInfo(applicationContext = application)) }.apply {
            onFailure { throwable -> runCatching { LogTracer.e { "CashButton@Contextor#Init 'Load Failed => Partner' {'$throwable'}" } } }
            onSuccess { runCatching { LogTracer.i { "CashButton@Contextor#Init 'Load Completed => Partner'" } } }
        }
        println("CashButton@Contextor#Init => Completed")
    }

    /**
     * Computed on every read, so each check made before init logs another error.
     */
    internal val isInitialized: Boolean
        get() {
            if (applicationContext == null) {
                LogTracer.e { "CashButton@Contextor 'Application Context is null'" }
            }
            return applicationContext != null
        }

}
