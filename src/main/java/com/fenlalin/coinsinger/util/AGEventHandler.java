package com.fenlalin.coinsinger.util;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Receives the voice engine's callbacks that MyEngineEventHandler passes on.
 */
public interface AGEventHandler {
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    // type 9 error, 10 audio quality, 13 connection lost, 18 audio route changed.
    void onExtraCallback(int type, Object... data);

    void onRtcStats(int stats);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);
}
