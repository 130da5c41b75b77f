/*
 * Builds and posts the live-room status notification. createLiveRoomNotificationChannel must run
 * before posting on API 26 and above, because getNotification always targets
 * CHANNEL_ID_LIVEROOM_JOIN. On those versions startNotiService also starts LiveRoomNotiService as
 * a foreground service before posting; older versions only post. Every post uses
 * NOTI_ID_LIVEROOM_JOIN, so each new post replaces the previous notification instead of adding
 * another.
 */
package com.fenlalin.coinsinger.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.service.LiveRoomNotiService;

public class Notification {

    public static final String CHANNEL_ID_LIVEROOM_JOIN = "liveroom_join";
    public static final String CHANNEL_NAME_LIVEROOM_JOIN = "라이브룸 진행 상태 표시";
    public static final String CHANNEL_DESCRIPTION_LIVEROOM_JOIN = "라이브룸의 진행 상태를 표시합니다";

    /**
     * A fixed id, so repeated posts update a single notification and dismissNoti with this id
     * removes it.
     */
    public static final int NOTI_ID_LIVEROOM_JOIN = 1251;

    public static void createLiveRoomNotificationChannel(Context context) {

        //For API Version 26 or higher
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             //Create notification channel
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists updates its name and description only;
            // the importance set here stays as it was first created.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_LIVEROOM_JOIN, CHANNEL_NAME_LIVEROOM_JOIN, importance);
            channel.setDescription(CHANNEL_DESCRIPTION_LIVEROOM_JOIN);
            channel.setShowBadge(true);
            //Register the channel with the system
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void startNotiService(Context context, LiveRoom liveRoom, ChatMember singMember) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(context, LiveRoomNotiService.class);
            serviceIntent.putExtra("live_room", liveRoom);
            // On API 26 and above the notification is posted with isFirst false, so it alerts on
            // every update and gets a title; older versions pass true.
            context.startForegroundService(serviceIntent);
            showLiveRoomNoti(context, liveRoom, false, singMember);
        } else {
            showLiveRoomNoti(context, liveRoom, true, singMember);
        }
    }

    public static void showLiveRoomNoti(Context context, LiveRoom liveRoom, boolean isFirst, ChatMember singMember) {
        android.app.Notification notification = getNotification(context, liveRoom, isFirst, singMember);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTI_ID_LIVEROOM_JOIN, notification);
    }

    public static android.app.Notification getNotification(Context context, LiveRoom liveRoom, boolean isFirst, ChatMember singMember) {
        // Targets the caller's own class, and REORDER_TO_FRONT brings an existing instance forward
        // instead of stacking a new one.
        Intent intent = new Intent(context, context.getClass());
        intent.putExtra("live_room", liveRoom);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // A fixed request code with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent
        // and replace its extras, so a tap always carries the latest live_room.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 3456, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap icon = null;
        // Without a singer there is no large icon, and no feat. suffix is added to the message.
        if(singMember != null) {
            icon = Util.getBitmapFromURL(singMember.getProfile());
        }

        String message = "";
        // The room type is matched case-insensitively. Any type other than KARAOKE, CHAT or QUIZ,
        // including unknown ones, gets the battle text. For example, KARAOKE with singer "A",
        // title "B" and nickname "C" gives "A - B, feat.C".
        if(liveRoom.getType().equalsIgnoreCase("KARAOKE")) {
            if(liveRoom.getSong() == null) {
                message = context.getResources().getString(R.string.liveroom_noti_current_song_empty);
            } else {
                message = liveRoom.getSong().getSinger() + " - " + liveRoom.getSong().getTitle();
                if(singMember != null) message += ", feat." + singMember.getNickname();
            }
        } else if(liveRoom.getType().equalsIgnoreCase("CHAT")) {
            message = context.getResources().getString(R.string.liveroom_noti_current_mode_talk);
        } else if(liveRoom.getType().equalsIgnoreCase("QUIZ")) {
            message = context.getResources().getString(R.string.liveroom_noti_current_mode_quiz);
        } else {
            message = context.getResources().getString(R.string.liveroom_noti_current_mode_battle);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID_LIVEROOM_JOIN)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setContentText(message)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        if(icon != null) {
            mBuilder.setLargeIcon(icon);
        }

        // For repeat posts the title is the song header only for karaoke rooms with a song,
        // otherwise empty, and every update alerts again. The first post alerts only once.
        if(!isFirst) {
            String songTitle = "";
            if(liveRoom.getType().equalsIgnoreCase("KARAOKE") && liveRoom.getSong() != null) {
                songTitle = context.getResources().getString(R.string.liveroom_noti_current_mode_song_header);
            }
            mBuilder.setContentTitle(songTitle).setContentText(message);
            mBuilder.setOnlyAlertOnce(false);
        } else {
            mBuilder.setOnlyAlertOnce(true);
        }
        return mBuilder.build();
    }

    public static void dismissNoti(Context context, int notiId) {
        // Cancels any notification by id; pass NOTI_ID_LIVEROOM_JOIN to remove the live-room one.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(notiId);
    }
}
