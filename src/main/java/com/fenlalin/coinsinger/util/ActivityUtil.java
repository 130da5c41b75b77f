/*
 * Fetches a song's full details from the server by its index, then opens the screen that matches
 * the returned song, or shows an error toast. The request is queued asynchronously through
 * Retrofit, and all the work happens in the callback. The callback chooses the activity, attaches
 * the song and optional playlist id, and starts it for a result with request code 1113. The
 * context must be an Activity, because the callback casts it to start the screen.
 */
package com.fenlalin.coinsinger.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.activity.SingYoutubePlayerActivity;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityUtil {

    public static void startLoadingActivity(Context context, Song song, boolean isOnClickYoutubePlayerView, String playlistId){
        RetrofitClient.getNewApiService(context).getSongInfo(User.getHeader(), song.getIdx())
                .enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200){
                    // The server's song shadows the argument, so the returned type, not the
                    // caller's, decides which screen opens.
                    Song song = new Gson().fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                    Intent intent;
                    // The YouTube-player flag takes precedence over any type; otherwise NHS opens
                    // OldLoadingActivity, COVER opens SingPlusActivity, and null, JW or any other
                    // type opens LoadingActivity, ignoring case.
                    if(isOnClickYoutubePlayerView) {
                        intent = new Intent(context, SingYoutubePlayerActivity.class);
                    } else if(song.getType() == null) {
                        intent = new Intent(context, LoadingActivity.class);
                    } else if(song.getType().equalsIgnoreCase("NHS")) {
                        intent = new Intent(context, OldLoadingActivity.class);
                    } else if(song.getType().equalsIgnoreCase("JW")) {
                        intent = new Intent(context, LoadingActivity.class);
                    } else if(song.getType().equalsIgnoreCase("COVER")) {
                        intent = new Intent(context, SingPlusActivity.class);
                    } else {
                        intent = new Intent(context, LoadingActivity.class); //데이터 타입 코너
                    }
                    // The playlist id is attached only when it is non-null and non-empty.
                    if(playlistId != null && !playlistId.equals("")) {
                        intent.putExtra(Constants.PLAYLIST_YOUTUBE_ID, playlistId);
                    }
                    intent.putExtra("song_info", song);
                    // NO_HISTORY keeps the started screen off the back stack once the user leaves
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    ((Activity)context).startActivityForResult(intent, 1113);
                } else if(response.code() == 500) {
                    // A 500 status shows a generic network error rather than the server's message.
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Other non-200 statuses show the "message" field of the JSON error body; if
                    // the body cannot be read or parsed, nothing is shown.
                    try {
                        String msg = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(msg);
                        msg = jsonObject.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures are only logged, so the user gets no feedback.
                t.printStackTrace();
            }
        });
    }
}
