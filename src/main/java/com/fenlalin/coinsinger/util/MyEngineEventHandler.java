/*
 * Implements the Agora RTC engine callbacks for the app through mRtcEventHandler. It logs events,
 * records the joined uid in the shared EngineConfig, and forwards selected events to registered
 * AGEventHandler listeners. Listeners are keys of a ConcurrentHashMap, so adding or removing them
 * from other threads while a callback iterates does not throw. The map is unordered, so which
 * listener comes first in iteration is not fixed by the order of registration. Speaker volume
 * reports bypass the listeners and go straight to a static Handler on LiveRoomActivity.
 */
package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.fenlalin.coinsinger.activity.LiveRoomActivity;
import com.fenlalin.coinsinger.model.EngineConfig;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class MyEngineEventHandler {

    public static final int AUDIO_MIXING_PLAY = 710;
    public static final int AUDIO_MIXING_PAUSE = 711;
    public static final int AUDIO_MIXING_STOP = 713;
    /**
     * Package-private and initialised to AUDIO_MIXING_STOP; getAudioMixingStated returns whatever
     * value it currently holds.
     */
    int audioMixingStated = AUDIO_MIXING_STOP;

    private final EngineConfig mConfig;
    /**
     * Used as a concurrent set: the value is always 0 and only keys matter, so registering the
     * same handler twice keeps a single entry.
     */
    private final ConcurrentHashMap<AGEventHandler, Integer> mEventHandlerList = new ConcurrentHashMap<>();
    private final Context mContext;

    public MyEngineEventHandler(Context ctx, EngineConfig config)
    {
        mContext = ctx;
        mConfig = config;
    }

    public void addEventHandler(AGEventHandler handler)
    {
        this.mEventHandlerList.put(handler, 0);
    }

    public void removeEventHandler(AGEventHandler handler)
    {
        this.mEventHandlerList.remove(handler);
    }

    public int getAudioMixingStated()
    {
        return audioMixingStated;
    }

    // Each callback is forwarded only to the first registered handler
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler()
    {
        private final Logger log = LoggerFactory.getLogger(this.getClass());

        public void onWarning(int warn)
        {
            log.debug("onWarning " + warn);
        }

        public void onError(int err)
        {
            LogUtil.Logi("onError " + err);
            log.debug("onError " + err);
            // With no listener registered, the error is only logged.
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                iterator.next().onExtraCallback(9, err, RtcEngine.getErrorDescription(err));
            }
        }

        public void onAudioQuality(int uid, int quality, short delay, short lost)
        {
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                iterator.next().onExtraCallback(10, uid, quality, delay, lost);
            }
        }

        public void onLastmileQuality(int quality)
        {
            log.debug("onLastmileQuality " + quality);
            return;
        }

        public void onJoinChannelSuccess(String channel, int uid, int elapsed)
        {
            // The mask widens the int to long and keeps the low 32 bits, so uids log as unsigned;
            // for example, uid -1 logs as 4294967295.
            log.debug("onJoinChannelSuccess " + channel + " " + (uid & 4294967295L) + " " + elapsed);
            // The uid is stored before listeners are told, so a listener reading mConfig.mUid
            // inside onJoinChannelSuccess sees the new value.
            mConfig.mUid = uid;
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                iterator.next().onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        public void onRejoinChannelSuccess(String channel, int uid, int elapsed)
        {
            log.debug("onRejoinChannelSuccess " + channel + " " + (uid & 4294967295L) + " " + elapsed);
        }

        public void onLeaveChannel(RtcStats stats)
        {
            return;
        }

        public void onUserJoined(int uid, int elapsed)
        {
            LogUtil.Logi("유저 조인 성공 " + uid);
        }

        public void onUserOffline(int uid, int reason)
        {
            log.debug("onUserOffline " + (uid & 4294967295L) + " " + reason);
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                iterator.next().onUserOffline(uid, reason);
            }
        }

        public void onConnectionLost()
        {
            log.debug("onConnectionLost");
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                // Lost and interrupted connections send identical extra-callback arguments, so a
                // listener cannot tell the two events apart.
                iterator.next().onExtraCallback(13, 3);
            }
        }

        public void onConnectionInterrupted()
        {
            log.debug("onConnectionInterrupted");
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                iterator.next().onExtraCallback(13, 3);
            }
        }

        public void onRtcStats(RtcStats stats)
        {
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                // Only the transmit audio bitrate from the stats is passed on; the rest of
                // RtcStats is dropped.
                iterator.next().onRtcStats(stats.txAudioKBitRate);
            }
        }

        public void onAudioRouteChanged(int routing)
        {
            log.debug("onAudioRouteChanged " + routing);
            Iterator<AGEventHandler> iterator = mEventHandlerList.keySet().iterator();
            if (iterator.hasNext())
            {
                iterator.next().onExtraCallback(18, routing);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume)
        {
            Handler handler = LiveRoomActivity.decibelControlHandler;
            // When the activity's static handler is null, or there are no speakers, the volume
            // report is dropped silently.
            if (speakers == null || speakers.length == 0 || handler == null) {
                return;
            }

            // One Message per speaker is sent, with uid as a string under "idx" and volume as an
            // int under "volume"; the handler receives them on its own thread.
            for(int i = 0; i < speakers.length; i++) {
                Bundle data = new Bundle();
                data.putString("idx", String.valueOf(speakers[i].uid));
                data.putInt("volume", speakers[i].volume);
                Message msg = handler.obtainMessage();
                msg.setData(data);

                handler.sendMessage(msg);
            }

        }
    };
}
