/*
 * Shows a foreground notification describing the live room passed in the "live_room" extra, and
 * keeps it up while the app runs. onStartCommand picks the text from the room type and builds the
 * notification on the "liveroom_join" channel. It then starts the service in the foreground under
 * the shared live-room notification id. onTaskRemoved dismisses that same id and stops the
 * service.
 */
package com.fenlalin.coinsinger.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.util.Notification;

import java.net.URL;

/**
 * Foreground service that keeps a notification for the joined live room. Its id is used both to
 * start it and to dismiss it in onTaskRemoved.
 */
public class LiveRoomNotiService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY, the system restarts a killed service with a null intent; there is
        // then no room to describe, so the service stops instead.
        if (intent == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        LiveRoom liveRoom = intent.getParcelableExtra("live_room");

        // Types match ignoring case, and any type other than KARAOKE, CHAT or QUIZ leaves the text
        // empty; a karaoke room whose song has singer "A" and title "B" shows "A - B".
        String contentText = "";
        if(liveRoom.getType().equalsIgnoreCase("KARAOKE")){
            contentText = liveRoom.getSong() == null ? getResources().getString(R.string.liveroom_noti_current_song_empty) : liveRoom.getSong().getSinger() + " - " + liveRoom.getSong().getTitle();
        }else if(liveRoom.getType().equalsIgnoreCase("CHAT")){
            contentText = getResources().getString(R.string.liveroom_noti_current_mode_talk);
        }else if(liveRoom.getType().equalsIgnoreCase("QUIZ")){
            contentText = getResources().getString(R.string.liveroom_noti_current_mode_quiz);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "liveroom_join")
                .setSmallIcon(R.mipmap.app_icon)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // The header title appears only for karaoke rooms with a song; other rooms get an empty
        // title and rely on the text line alone.
        builder.setContentTitle(liveRoom.getType().equalsIgnoreCase("KARAOKE") && liveRoom.getSong() != null ? getResources().getString(R.string.liveroom_noti_current_mode_song_header) : "")
                .setContentText(contentText);
        builder.setOnlyAlertOnce(false);

        // 512: remote messaging foreground service type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(Notification.NOTI_ID_LIVEROOM_JOIN, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING);
        } else {
            startForeground(Notification.NOTI_ID_LIVEROOM_JOIN, builder.build());
        }
        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent branch above.
        return Service.START_STICKY;
    }

    public Uri getUriFromUrl(String aURLStr)
    {
        try
        {
            URL url = new URL (aURLStr);
            return new Uri.Builder()
                    .scheme (url.getProtocol())
                    .authority (url.getAuthority())
                    .path (url.getPath())
                    .build();
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Uses the same id as startForeground so the notification does not outlive the swiped-away
        // task.
        Notification.dismissNoti(LiveRoomNotiService.this, Notification.NOTI_ID_LIVEROOM_JOIN);
        stopSelf();
    }
}
