// Stand-in for Agora RTC 3.x's RtcEngine. Agora's engine is native code for Android devices only; this one
// joins and leaves channels and calls the handler back on its own thread as Agora does, but sends and
// receives no audio (so the audio settings have nothing to act on).
package io.agora.rtc;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
    private static RtcEngine instance;
    private final IRtcEngineEventHandler handler;
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-events");
        t.setDaemon(true);
        return t;
    });
    private String channel;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.events.shutdown();
        instance = null;
    }

    public static String getErrorDescription(int error) {
        return "Agora error " + error;
    }

    /** uid 0 asks the engine to pick one. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channel != null) return -17;
        long start = SystemClock.elapsedRealtime();
        int id = uid != 0 ? uid : (int) (System.nanoTime() & 0x7fffffff);
        channel = channelName;
        joinedAt = start;
        events.execute(() -> handler.onJoinChannelSuccess(channelName, id, (int) (SystemClock.elapsedRealtime() - start)));
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channel = null;
        events.execute(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }
}
