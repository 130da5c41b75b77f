/*
 * Receives headset plug broadcasts and records whether a headset and its microphone are present.
 * It starts a NativeWrapper echo while a headset is plugged and stops it on unplug. It then sends
 * the result to the static recordStopHandler of whichever sing screen received the broadcast.
 */
package com.fenlalin.coinsinger.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.activity.SingActivity;

public class HeadsetBroadcastsHandler extends BroadcastReceiver {

    Context context;
    boolean isEarphone = false;
    boolean isExistMic = false;

    NativeWrapper wrapper;

    public HeadsetBroadcastsHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_HEADSET_PLUG)) {
            // A missing extra yields -1, so an absent state or microphone reads as false; only
            // positive values count as present.
            isEarphone = intent.getIntExtra("state", -1) > 0;
            isExistMic = intent.getIntExtra("microphone", -1) > 0;

            if (isEarphone) startEcho();
            else releaseEcho();

            // The broadcast's own context, not the stored field, picks the screen; message 1 means
            // plugged and 0 unplugged, and nothing is sent while that handler is null.
            if (context instanceof SingActivity) {
                if (SingActivity.recordStopHandler != null)
                    SingActivity.recordStopHandler.sendEmptyMessage(isEarphone ? 1 : 0);
            } else if (context instanceof OldSingActivity) {
                if (OldSingActivity.recordStopHandler != null)
                    OldSingActivity.recordStopHandler.sendEmptyMessage(isEarphone ? 1 : 0);
            }
        }
    }

    /**
     * Works only between startEcho and releaseEcho, while a wrapper exists.
     */
    public void isPlaying() {
        wrapper.isPlaying();
    }

    public void startEcho() {
        // Releasing first keeps repeated plug broadcasts from leaving an earlier wrapper running.
        releaseEcho();
        wrapper = new NativeWrapper(context);
        wrapper.start();
    }

    public void releaseEcho() {
        if (wrapper != null) {
            wrapper.stop();
            wrapper = null;
        }
    }

    public boolean getIsEarphone() {
        return isEarphone;
    }

    public boolean getIsExistMic() {
        return isExistMic;
    }
}
