package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import com.fenlalin.coinsinger.model.EngineConfig;
import com.fenlalin.coinsinger.util.MyEngineEventHandler;
import com.fenlalin.coinsinger.util.WorkerThread;

import io.agora.rtc.RtcEngine;

/**
 * Base of the live room screen: it starts the voice worker before the subclass builds the room,
 * calls initUIandEvent once onCreate has finished (the room is known by then) and
 * deInitUIandEvent when the screen is destroyed, before the worker is shut down.
 */
public abstract class LiveRoomBaseActivity extends BaseActivity {

    private WorkerThread worker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        worker = new WorkerThread(this);
        worker.start();
        worker.waitForReady();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initUIandEvent();
    }

    @Override
    protected void onDestroy() {
        deInitUIandEvent();
        worker.exit();
        super.onDestroy();
    }

    protected abstract void initUIandEvent();

    protected abstract void deInitUIandEvent();

    protected WorkerThread worker() {
        return worker;
    }

    protected EngineConfig config() {
        return worker.getEngineConfig();
    }

    protected MyEngineEventHandler event() {
        return worker.eventHandler();
    }

    protected RtcEngine rtcEngine() {
        return worker.getRtcEngine();
    }
}
