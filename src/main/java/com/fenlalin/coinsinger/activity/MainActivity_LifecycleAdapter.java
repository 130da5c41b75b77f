/*
 * Forwards lifecycle events to MainActivity: only ON_START calls its onResumeActivity, and only if
 * no logger is given or the logger approves the call; calls flagged onAny are ignored.
 */
package com.fenlalin.coinsinger.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainActivity_LifecycleAdapter implements GeneratedAdapter {
    final MainActivity mReceiver;

    MainActivity_LifecycleAdapter(MainActivity receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // Any other event falls through and does nothing.
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onResumeActivity", 1)) {
                mReceiver.onResumeActivity();
            }
            return;
        }
    }
}
