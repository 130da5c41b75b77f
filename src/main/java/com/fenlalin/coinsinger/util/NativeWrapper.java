/*
 * Drives a native echo audio pipeline. The device's output sample rate and frames per buffer are
 * read once through AudioManager and reused each time the native engine is created. start() builds
 * the player and then the recorder, disables echo and begins playback, and recordStart/recordStop
 * toggle file writing. isPlaying and engineReleased track the lifecycle: stop() tears down only
 * after a successful start, and start() recreates the engine only after a stop().
 */
package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;

/**
 * Wraps the native "echo" library. The engine is created in the constructor (and again by a
 * start() after stop()), the player and recorder are created in start(), and stop() releases all
 * of them.
 */
public class NativeWrapper {
    private boolean supportRecording;
    private Context context;
    private String nativeSampleRate;
    private String nativeSampleBufSize;
    private boolean isPlaying;
    private boolean engineReleased;

    public NativeWrapper(Context context) {
        supportRecording = false;
        isPlaying = false;
        this.context = context;
        // The native engine is created here, inside the parameter query, when the AudioManager is
        // available.
        queryNativeAudioParameters();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    private void queryNativeAudioParameters() {
        // Starts as true and is cleared when there is no AudioManager or the minimum record buffer
        // query reports an error.
        supportRecording = true;
        AudioManager myAudioMgr = (AudioManager)
                context.getSystemService(Context.AUDIO_SERVICE);
        // Without an AudioManager the method returns early, so no engine is created at this point.
        if (myAudioMgr == null) {
            supportRecording = false;
            return;
        }
        nativeSampleRate  =
                myAudioMgr.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        nativeSampleBufSize =
                myAudioMgr.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        // Asks for the minimum buffer for mono 16-bit PCM capture at the device's output rate, to
        // check that recording is supported at that rate.
        int recBufSize = AudioRecord.getMinBufferSize(
                Integer.parseInt(nativeSampleRate),
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (recBufSize == AudioRecord.ERROR ||
                recBufSize == AudioRecord.ERROR_BAD_VALUE) {
            supportRecording = false;
        }

        // The engine is created with delay 0 and decay 0.9f; start() later reconfigures echo to 0
        // and 0f before playing.
        createSLEngine(Integer.parseInt(nativeSampleRate),
                Integer.parseInt(nativeSampleBufSize),
                0, 0.9f);
    }

    public void start() {
        if (engineReleased) {
            createSLEngine(Integer.parseInt(nativeSampleRate),
                    Integer.parseInt(nativeSampleBufSize),
                    0, 0.9f);
            engineReleased = false;
        }
        if (!createSLBufferQueueAudioPlayer()) {
            LogUtil.Logi("Failed to Create Audio Player");
            return;
        }
        // If the recorder cannot be created, the player is deleted again so a later start() can
        // recreate it; the engine stays alive and isPlaying stays false.
        if (!createAudioRecorder()) {
            deleteSLBufferQueueAudioPlayer();
            LogUtil.Logi("Failed to Create Audio Recorder");
            return;
        }
        configureEcho(0, 0f);
        startPlay();
        isPlaying = true;
    }

    public void recordStart() {
        // File writing starts only while playing; otherwise the call is ignored.
        if (isPlaying) {
            StartWriteFile();
        }
    }

    public void recordStop() {
        StopWriteFile();
    }

    public void stop() {
        if (isPlaying) {
            // Teardown runs in reverse order of creation: file writing, playback, recorder,
            // player, then engine.
            StopWriteFile();
            stopPlay();
            deleteAudioRecorder();
            deleteSLBufferQueueAudioPlayer();
            deleteSLEngine();
            engineReleased = true;
            isPlaying = false;
        }
    }

    static {
        // The native library is loaded during class initialisation, before any native method below
        // can be called.
        System.loadLibrary("echo");
    }

    static native void createSLEngine(int rate, int framesPerBuf, long delay,  float decay);

    static native void deleteSLEngine();

    static native boolean createSLBufferQueueAudioPlayer();

    static native void deleteSLBufferQueueAudioPlayer();

    static native boolean createAudioRecorder();

    static native void deleteAudioRecorder();

    static native void startPlay();

    static native void stopPlay();

    static native boolean configureEcho(int delay, float decay);

    static native void StartWriteFile();

    static native void StopWriteFile();
}
