package com.fenlalin.coinsinger.activity;

import android.content.Context;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomAddTimeDialog;
import com.fenlalin.coinsinger.dialog.LiveroomTimeRouletteDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AGEventHandler;
import io.socket.client.Socket;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {

    ActivityLiveRoomBinding binding;


    public int remainTime = 0;

    private Context context;

    private ChatMember master;
    private LiveRoom liveRoom;

    Socket socket;

    public boolean isShowTimeDialog = false;




    /**
     * Posts to the UI thread so it can be called from a background thread. remainTime is in
     * seconds and is shown as whole minutes, so 299 reads as 4분.
     */
    private void setTimer(final int remainTime) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // A negative value leaves the label unchanged but still goes through the host
                // checks below.
                if(remainTime >= 0)
                    binding.remainTime.setText(String.valueOf(remainTime/60) + "분");
                // Only the room's host gets the roulette and add-time dialogs.
                if(master.getIdx().equals(User.getInstance(context).getIdx())) {
                    // The roulette is offered once per room, at five minutes or less. The flag is
                    // set before showing so later ticks skip this branch. At three minutes or less
                    // the add-time dialog appears only after the roulette has been used.
                    if(remainTime <= 300 && !(liveRoom.isUsedRoullete())) {
                        liveRoom.setUsedRoullete(true);
                        final LiveroomTimeRouletteDialog dialog = new LiveroomTimeRouletteDialog(context, liveRoom.getIdx(), new LiveroomTimeRouletteDialog.OnRouletteResultListener() {
                            @Override
                            public void onResultRoulette(final LiveroomTimeRouletteDialog dialog, int result) {
                                RetrofitClient.getNewApiService(context).getLiveroomRemainTime(User.getHeader(), liveRoom.getIdx()).enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        if(response.code() == 200) {
                                            // This local shadows the parameter and holds the
                                            // server's remaining seconds after the roulette.
                                            int remainTime = response.body().get("remaining_time").getAsInt();
                                            binding.remainTime.setText(String.valueOf(remainTime/60)+"분");
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        });
                        // show() can throw if the activity window is already gone. The exception
                        // is caught so the timer tick does not crash.
                        try {
                            dialog.show();
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    } else if(remainTime <= 180 && !isShowTimeDialog) {
                        isShowTimeDialog = true;
                        final LiveRoomAddTimeDialog dialog = new LiveRoomAddTimeDialog(context, liveRoom.getIdx(), new LiveRoomAddTimeDialog.OnAddTimeListener() {
                            @Override
                            public void onAddTime(final LiveRoomAddTimeDialog dialog) {
                                getTimer();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else if(remainTime > 180) {
                        // Once time is back above three minutes, the add-time dialog can show
                        // again.
                        isShowTimeDialog = false;
                    }
                }
            }
        });
    }



    /**
     * Asks the server to switch a member between MUTE and SPEAKER. If building the payload fails,
     * nothing is emitted.
     */
    public void sendMuteProtocal(ChatMember chatMember, boolean isMute) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("live_room_idx", liveRoom.getIdx());
            jsonObject.put("user_idx", chatMember.getIdx());
            jsonObject.put("mode", isMute ? "MUTE" : "SPEAKER");
            socket.emit("request:room:member:changeMode", jsonObject);
        } catch (Exception e){}
    }

}
