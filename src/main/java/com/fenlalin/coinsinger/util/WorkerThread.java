package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenlalin.coinsinger.model.EngineConfig;

import io.agora.rtc.RtcEngine;

/**
 * Looper thread that owns the live room's voice engine. The engine is created on this thread with
 * MyEngineEventHandler's callbacks, and channel joins and leaves run here in the order they were
 * asked for.
 */
public class WorkerThread extends Thread {
    private final Context mContext;
    private final EngineConfig mEngineConfig = new EngineConfig();
    private final MyEngineEventHandler mEngineEventHandler;
    private Handler mWorkerHandler;
    private RtcEngine mRtcEngine;

    public WorkerThread(Context context) {
        super("voice-worker");
        mContext = context.getApplicationContext();
        mEngineEventHandler = new MyEngineEventHandler(mContext, mEngineConfig);
    }

    @Override
    public void run() {
        Looper.prepare();
        try {
            mRtcEngine = RtcEngine.create(mContext, Constants.agoraAppId, mEngineEventHandler.mRtcEventHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (this) {
            mWorkerHandler = new Handler(Looper.myLooper());
            notifyAll();
        }
        Looper.loop();
    }

    /**
     * Blocks until run() has created the engine, so rtcEngine() is set once this returns.
     */
    public synchronized void waitForReady() {
        while (mWorkerHandler == null) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void joinChannel(final String channel, final int uid) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                mRtcEngine.joinChannel(null, channel, "", uid);
                mEngineConfig.mChannel = channel;
            }
        });
    }

    public void leaveChannel(final String channel) {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRtcEngine != null) {
                    mRtcEngine.leaveChannel();
                }
                mEngineConfig.reset();
            }
        });
    }

    /**
     * Queued after any pending join or leave: the engine is destroyed and the thread ends.
     */
    public void exit() {
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                RtcEngine.destroy();
                mRtcEngine = null;
                Looper.myLooper().quit();
            }
        });
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }
}
