/*
 * Receives Firebase Cloud Messaging data messages and, when the user has push enabled, shows one
 * notification on the posting channel. The message's service field picks what a tap opens: POST,
 * ALARM and CHAT build the PendingIntent at once, while LIVE_ROOM first loads the room through
 * RetrofitClient and posts from that callback. Title and text come from the data map in every
 * case. Every notification uses NOTI_ID_POSTING, so a new push replaces the one on screen.
 */
package com.fenlalin.coinsinger.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.AlramActivity;
import com.fenlalin.coinsinger.activity.LoadingLiveroomActivity;
import com.fenlalin.coinsinger.activity.MessageActivity;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForegroundFCMService extends FirebaseMessagingService {

    public static final String CHANNEL_NAME_POSTING = "포스팅 알림";
    public static final String CHANNEL_DESCRIPTION_POSTING = "포스팅 관련 알림을 받습니다.";
    public static final String CHANNEL_ID_POSTING = "posting";

    public static final int NOTI_ID_POSTING = 1251;

    /**
     * Runs on every received message; asking for a channel whose id already exists creates no
     * second one. Below Android O it does nothing.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_POSTING, CHANNEL_NAME_POSTING, importance);
            channel.setDescription(CHANNEL_DESCRIPTION_POSTING);
            channel.setShowBadge(true);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Reads title, content, service and idx from the data map, where a missing key gives null.
     * service must be present, since a switch on a null String throws NullPointerException.
     */
    public static void showNoti(RemoteMessage message, Context context) {

        String title = message.getData().get("title");
        String body = message.getData().get("content");

        String service = message.getData().get("service");
        String idx = message.getData().get("idx");

        // PRIORITY_DEFAULT only matters before Android O; from O the channel's IMPORTANCE_HIGH
        // governs. setAutoCancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID_POSTING)
                .setSmallIcon(R.mipmap.app_icon)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(title)
                .setContentText(body).setAutoCancel(true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // A service value that matches no case falls through to the notify below with no content
        // intent set.
        switch (service){
            case "POST":
                Intent intent = new Intent(context, PostingDetailActivity.class);
                intent.putExtra("idx",idx);
                // FLAG_IMMUTABLE satisfies the mutability flag Android 12 requires, and
                // FLAG_ONE_SHOT lets the PendingIntent fire only once. FLAG_UPDATE_CURRENT puts this
                // push's extras into the PendingIntent that request code 0 shares with earlier ones.
                PendingIntent pendingIntent = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
                break;

            case "ALARM":
                Intent intent2 = new Intent(context, AlramActivity.class);
                // ALARM carries no idx; FLAG_ACTIVITY_CLEAR_TOP brings an existing AlramActivity
                // to the top, closing activities above it, instead of stacking another.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Every case uses request code 0 with the same flags, so they all share one
                // PendingIntent slot.
                PendingIntent pendingIntent2 = PendingIntent.getActivity(context,0,intent2,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent2);
                break;
            case "LIVE_ROOM":
                // the notification is posted once the live room info is loaded
                getLiveRoomItem(context,idx,builder);
                return;
            case "CHAT":
                Intent intent4 = new Intent(context, MessageActivity.class);
                intent4.putExtra("idx",idx);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent4 = PendingIntent.getActivity(context,0,intent4,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent4);
                break;

        }

        // Posts the notification, or replaces the earlier one with the same id.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTI_ID_POSTING, builder.build());

    }

    /**
     * Fetches the live room asynchronously with the headers from User.getHeader and posts at most
     * one notification: with the room attached on a parsed 200 reply, without it on any other
     * status or a call failure, and none when parsing a 200 body throws.
     */
    public static void getLiveRoomItem(Context context, String idx, NotificationCompat.Builder builder){
        RetrofitClient.getNewApiService(context).getLiveRoomInfo(User.getHeader(), idx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                // Only status 200 counts as success; any other code goes to the else branch below.
                if(response.code() == 200){
                    try {
                    JsonObject jsonObject = response.body();
                    // Fields read outside the inner trys must be present and non-null. A missing one
                    // throws, is caught below, and no notification is posted for this message.
                    JsonObject live_room = jsonObject.get("live_room").getAsJsonObject();
                    // This local shadows the method's idx parameter, so the room built here
                    // carries the id the server returned.
                    String idx = live_room.get("idx").getAsString();
                    String title = live_room.get("title").getAsString();
                    String thumbnail = live_room.get("thumbnail").getAsString();
                    String notice = live_room.get("notice").getAsString();
                    String greeting = live_room.get("greeting").getAsString();
                    String type = live_room.get("type").getAsString();
                    Double ratio = live_room.get("fee_ratio").getAsDouble();

                    boolean is_password = live_room.get("is_password").getAsBoolean();
                    int current_user_cnt = live_room.get("current_user_cnt").getAsInt();

                    // access_age must be a JSON array; each element is copied into the list as a
                    // string.
                    JsonArray supportedAge = live_room.get("access_age").getAsJsonArray();
                    ArrayList<String> supportedAgeArray = new ArrayList<>();

                    for(int i=0; i<supportedAge.size();i++){
                        String age = supportedAge.get(i).getAsString();
                        supportedAgeArray.add(age);
                    }

                    Gson gson = new Gson();
                    // The song is optional: a failed Gson parse leaves it null and the
                    // notification still goes out.
                    Song song = null;
                    try {
                        song = gson.fromJson(live_room.get("song"), Song.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // background falls back to the empty string when it is absent or not a string,
                    // with nothing logged.
                    String background = "";
                    try {
                        background = live_room.get("background").getAsString();
                    }catch (Exception e){
                    }
                    boolean can_join = live_room.get("can_join").getAsBoolean();

                    JsonObject user = live_room.get("user").getAsJsonObject();
                    String user_idx = user.get("idx").getAsString();
                    String nickname = user.get("nickname").getAsString();
                    // Profile image fields also default to the empty string when missing; only
                    // this one prints the stack trace.
                    String profile_image = "";
                    try {
                        profile_image = user.get("profile_image").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String decoration_profile_image = "";
                    try {
                        decoration_profile_image = user.get("decoration_profile_image").getAsString();
                    }catch (Exception e){}

                    String created_at = live_room.get("created_at").getAsString();

                    ChatMember chatMember = new ChatMember(user_idx, nickname, profile_image,decoration_profile_image);

                    LiveRoom liveRoom = new LiveRoom(idx, title,  thumbnail,
                            chatMember, song, current_user_cnt,
                            notice, greeting, is_password, supportedAgeArray,
                            true, ratio , created_at, type, background);
                    liveRoom.setCanJoin(can_join);

                    Intent intent = new Intent(context, LoadingLiveroomActivity.class);
                    intent.putExtra("live_room", liveRoom);
                    // FLAG_ACTIVITY_NO_HISTORY keeps LoadingLiveroomActivity off the back stack
                    // once the user leaves it; the parsed room rides along as the live_room extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    PendingIntent pendingIntent4 = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(pendingIntent4);
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    notificationManager.notify(NOTI_ID_POSTING, builder.build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // On a non-200 reply a tap still opens LoadingLiveroomActivity, but with no
                    // live_room extra.
                    Intent intent = new Intent(context, LoadingLiveroomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    PendingIntent pendingIntent4 = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(pendingIntent4);
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    notificationManager.notify(NOTI_ID_POSTING, builder.build());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Intent intent = new Intent(context, LoadingLiveroomActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                PendingIntent pendingIntent4 = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent4);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                notificationManager.notify(NOTI_ID_POSTING, builder.build());
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages with an empty data map are ignored, and the user's push setting is checked
        // again for each message.
        if (remoteMessage.getData().size() != 0) {
            if(User.getInstance(getApplicationContext()).isUserPushReceive()){
                createNotificationChannel(getApplicationContext());
                showNoti(remoteMessage, getApplicationContext());
            }

        }
    }

    @Override
    // 새로운 토큰 발행 시 동작
    public void onNewToken(String s) {
        // Only calls through and logs; the new token is not passed anywhere from here.
        super.onNewToken(s);
        LogUtil.Logi("토큰 갱신됨");
    }
}
