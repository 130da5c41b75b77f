/*
 * Content observer that, on each change notification delivered through the given handler, reads
 * the music stream volume and passes it to the listener. Registering it with a content resolver is
 * left to the caller.
 */
package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

public class VolumeObserver extends ContentObserver {

    private AudioManager audioManager;
    private volumeChangeListener listener;

    public interface volumeChangeListener {
        void onChange(int vol);
    }

    public VolumeObserver(Context c, Handler handler, volumeChangeListener listener) {
        super(handler);
        this.audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }


    @Override
    public boolean deliverSelfNotifications() {
        return false;
    }

    /**
     * Any notification triggers a fresh read, so repeated notifications can report the same
     * volume.
     */
    @Override
    public void onChange(boolean selfChange) {
        int vol = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The listener must be non-null or this throws.
        listener.onChange(vol);
        Log.d("FIAM.Headless", "Volume now " + vol);
    }
}
