/*
 * A fragment that shows live rooms from the server in a paged grid and lets the user join one. An
 * empty familyIdx gives the main list, which also shows the remaining-time label and the create
 * and reload buttons. Any other value is sent as a filter, and those controls are hidden.
 * getLiveRoomList fetches one page at a time into the adapter. The page field holds the cursor,
 * listCall drops stale responses, and the adapter's last-item listener asks for the next page.
 * Joining posts the password and then opens the loading activity with request code 26. When that
 * returns, a flag set through the static handler decides which exit dialog to show.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.CreateLiveRoomActivity;
import com.fenlalin.coinsinger.activity.LiveRoomListActivity;
import com.fenlalin.coinsinger.activity.LoadingLiveroomActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.adapter.LiveRoomListTopAdapter;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomListBinding;
import com.fenlalin.coinsinger.dialog.DeleteRoomDialog;
import com.fenlalin.coinsinger.dialog.InputPasswordDialog;
import com.fenlalin.coinsinger.dialog.SimpleOneBtnDialog;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomListFragment extends Fragment {
    /**
     * Stays null until onActivityCreated, so methods that touch views must not run before then.
     */
    FragmentLiveroomListBinding binding;
    /**
     * Holds every page loaded since the last page-"1" response.
     */
    LiveRoomListAdapter adapter;
    /**
     * Paging cursor held as a string. "1" means the next response replaces the list instead of
     * appending. After each successful response it takes the server's next_page.
     */
    String page = "1";
    /**
     * An empty string selects the main list, and the list request then sends null for the family
     * filter.
     */
    String familyIdx = "";

    /**
     * Static, so other code can reach the live instance and post a message whose what becomes
     * showDialogFlag. A newer instance overwrites it, and onDestroy clears it only while it still
     * points at this instance's handler.
     */
    public static Handler showDialogHandler;
    /**
     * Zero means no dialog is pending. It is read and reset to zero when request 26 returns.
     */
    int showDialogFlag = 0;
    Handler dialogHandler;
    /**
     * The most recent list request. A callback whose call is not this one is ignored, so an older
     * page cannot overwrite a newer refresh.
     */
    Call<JsonObject> listCall;

    public static LiveRoomListFragment getInstance(String idx){
        LiveRoomListFragment fragment = new LiveRoomListFragment();
        // Also kept in the arguments, so a recreated instance restores it. An instance made without
        // this factory keeps "" and acts as the main list.
        fragment.familyIdx = idx;
        Bundle args = new Bundle();
        args.putString("family_idx", idx);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through DataBindingUtil so that onActivityCreated can fetch the same binding
        // with getBinding on the root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_liveroom_list, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.getBinding(getView());
        // Only a non-empty argument replaces familyIdx, so a missing or empty argument keeps the
        // main-list mode.
        if(getArguments() != null && !"".equals(getArguments().getString("family_idx", ""))){
            familyIdx = getArguments().getString("family_idx");
        }

        (adapter = new LiveRoomListAdapter(getContext(), R.layout.view_live_room_item, new liveRoomOnClickListener() {
            @Override
            public void joinLiveRoom(LiveRoom room) {
                if(room.isPassword()){
                    // 비밀번호 화면 이동
                    InputPasswordDialog dialog = new InputPasswordDialog(getContext(), new InputPasswordDialog.OnClickInputPassword() {
                        @Override
                        public void onClick(String one, String two, String three, String four) {
                            String password = one + two + three + four;
                            joinRoom(room, password);
                        }
                    });
                    dialog.show();
                }else{
                    joinRoom(room, "");
                }
            }
        })).setLastItemReachedListener(null);
        binding.gridView.setAdapter(adapter);

        // The callback returns false, so the Handler's own handleMessage still runs afterwards. It
        // only records msg.what for onActivityResult.
        showDialogHandler = dialogHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                showDialogFlag = msg.what;
                return false;
            }
        });

        //메인화면에서만 방만들기 및 시간 노출
        if(familyIdx.equalsIgnoreCase("")){
            // Fills the label with the remaining minutes stored in User. getUserTimer later
            // refreshes the value from the server.
            binding.timeTv.setText(String.format(getContext().getResources().getString(R.string.liveroom_list_reamin_time),User.getInstance(getContext()).getLiveRoomRemainingTimeMinute()));
            binding.timeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //도움말 다이얼로그

                    SimpleOneBtnDialog dialog = new SimpleOneBtnDialog(getContext());
                    dialog.setTitle(getContext().getResources().getString(R.string.liveroom_time_title));
                    dialog.setMessage(getContext().getResources().getString(R.string.liveroom_time_content));
                    dialog.show();
                }
            });
            binding.timeTv.setVisibility(View.VISIBLE);
            binding.createRoom.setVisibility(View.VISIBLE);
            binding.reloadBtn.setVisibility(View.VISIBLE);

            binding.createRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //타이틀 2버튼 액션시트
                    TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(getContext(), getContext().getResources().getString(R.string.create_liveroom)
                            , getContext().getResources().getString(R.string.reservation_liveroom), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                        @Override
                        public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                            //즉시 생성
                            Intent intent = new Intent(getContext(), CreateLiveRoomActivity.class);
                            intent.putExtra("create_mode", "create_now");
                            // Both create modes use request code 1113 and differ only in the
                            // create_mode extra. The list itself is refreshed by onResume when the
                            // user comes back.
                            startActivityForResult(intent, 1113);
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                            //예약 생성
                            Intent intent = new Intent(getContext(), CreateLiveRoomActivity.class);
                            intent.putExtra("create_mode", "create_reservation");
                            startActivityForResult(intent, 1113);
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitleColor(getContext().getResources().getColor(R.color.black), getContext().getResources().getColor(R.color.black));
                    dialog.show();
                }
            });

            binding.reloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadLiveroomList();
                }
            });
        }else{
            binding.timeTv.setVisibility(View.GONE);
            binding.createRoom.setVisibility(View.GONE);
            binding.reloadBtn.setVisibility(View.GONE);
        }

        // A swipe resets the cursor to "1" so the answer replaces the list. The layout already
        // shows its spinner, so setRefreshing(true) is not needed here.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.emptyView.setVisibility(View.GONE);
                page = "1";
                getLiveRoomList();
            }
        });
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Posts a JSON body of the form {"password": value}, with value empty for open rooms. The
     * server's room idx selects the room. Success is a 204 response.
     */
    public void joinRoom(LiveRoom room, String password){
        startLoading();
        JSONObject params = new JSONObject();
        try {
            params.put("password", password);
        }catch (Exception e){e.printStackTrace();}
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // Shows the loading view until the join request answers. Both onResponse and onFailure
        // hide it again while the fragment is attached.
        RetrofitClient.getNewApiService(getContext()).joinLiveRoom(User.getHeader(), room.getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(getContext() == null) return;
                stopLoading();
                // On 204 the room is passed to the loading activity. The host activity starts it
                // with request code 26. The cast assumes the host is either MainActivity or
                // LiveRoomListActivity. NO_HISTORY keeps that activity off the back stack once it
                // is left.
                if(response.code() == 204){
                    Intent intent = new Intent(getContext(), LoadingLiveroomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.putExtra("live_room", room);
                    if(getContext() instanceof MainActivity){
                        ((MainActivity)getContext()).startActivityForResult(intent, 26);
                    }else{
                        ((LiveRoomListActivity)getContext()).startActivityForResult(intent, 26);
                    }
                }else if(response.code() == 500){
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    try {
                        String error_message = response.errorBody().string();
                        String errorM = new JSONObject(error_message).getString("message");
                        Toast.makeText(getContext(), errorM, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if(getContext() == null) return;
                stopLoading();
                t.printStackTrace();
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same reset as the swipe handler, but it turns the spinner on itself, because the button and
     * onResume call it without a swipe.
     */
    public void reloadLiveroomList(){
        binding.emptyView.setVisibility(View.GONE);
        page = "1";
        binding.refreshLayout.setRefreshing(true);
        getLiveRoomList();
    }

    /**
     * Returns without a request when no user is logged in. On success it stores remaining_time in
     * User and rewrites the label, which stays hidden in family mode.
     */
    public void getUserTimer(){
        if(!User.isUserLogin(getContext())) return;
        RetrofitClient.getNewApiService(getContext()).getUserLiveRoomTime(User.getHeader(), User.getInstance(getContext()).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(getContext() == null) return;
                // Also hides the loading view, just like the join callbacks do.
                stopLoading();
                if(response.code() == 200){
                    int time = response.body().get("remaining_time").getAsInt();
                    User.getInstance(getContext()).setLive_room_remaining_time(time);
                    binding.timeTv.setText(String.format(getContext().getResources().getString(R.string.liveroom_list_reamin_time),User.getInstance(getContext()).getLiveRoomRemainingTimeMinute()));
                }else if(response.code() == 500){
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    try {
                        String error_message = response.errorBody().string();
                        String errorM = new JSONObject(error_message).getString("message");
                        Toast.makeText(getContext(), errorM, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if(getContext() == null) return;
                t.printStackTrace();
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getLiveRoomList(){
        // Requests 20 rooms of the current page. The call is stored before enqueueing, so a
        // refresh started while another page is loading makes the older callback return early.
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).getLiveRoomList(User.getHeader(), null, null, page, 20, false, familyIdx == "" ? null : familyIdx);
        listCall = call;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(call != listCall || getContext() == null) return;
                if(response.code() == 200){
                    ArrayList<LiveRoom> rooms = new ArrayList<>();

                    // Fields read straight with get are expected in every room. The background,
                    // song, profile image and decoration image are read inside try blocks and fall
                    // back to "" or null when missing or of the wrong type.
                    JsonArray rooms_json = response.body().get("live_rooms").getAsJsonArray();
                    for(int i=0; i<rooms_json.size(); i++){
                        JsonObject o = rooms_json.get(i).getAsJsonObject();
                        String idx = o.get("idx").getAsString();
                        String name = o.get("title").getAsString();
                        String thumbnail = o.get("thumbnail").getAsString();
                        String notice = o.get("notice").getAsString();
                        String greeting = o.get("greeting").getAsString();
                        String type = o.get("type").getAsString();
                        Double token_ratio = o.get("fee_ratio").getAsDouble();
                        boolean needPassword = o.get("is_password").getAsBoolean();
                        int current_user_count = o.get("current_user_cnt").getAsInt();
                        JsonArray ages = o.get("access_age").getAsJsonArray();
                        ArrayList<String> accessAge = new ArrayList<>();
                        for(int x=0; x<ages.size(); x++){
                            accessAge.add(ages.get(x).getAsString());
                        }
                        String background = "";
                        try {
                            background = o.get("background").getAsString();
                        }catch (Exception e){}
                        Gson gson = new Gson();
                        Song song = null;
                        try {
                            // Gson maps the nested song object onto Song, and a mismatch leaves
                            // song null instead of dropping the room.
                            song = gson.fromJson(o.get("song"), Song.class);
                        }catch (Exception e){e.printStackTrace();}

                        JsonObject user = o.get("user").getAsJsonObject();
                        String user_idx = user.get("idx").getAsString();
                        String user_name = user.get("nickname").getAsString();
                        String user_image = "";
                        try {
                            user_image = user.get("profile_image").getAsString();
                        }catch (Exception e){e.printStackTrace();}
                        String user_decoration_image = "";
                        try {
                            user_decoration_image = user.get("decoration_profile_image").getAsString();
                        }catch (Exception e){}
                        String create_date = o.get("created_at").getAsString();

                        ChatMember member = new ChatMember(user_idx, user_name, user_image, user_decoration_image);
                        LiveRoom r = new LiveRoom(idx, name, thumbnail, member, song, current_user_count,
                                notice, greeting, needPassword, accessAge, true, token_ratio, create_date, type, background);
                        rooms.add(r);
                    }

                    // A page-"1" response clears the list first. Later pages append, so two pages
                    // of 20 give 40 items.
                    if(page != null && page.equals("1")){
                        adapter.clearItems();
                    }
                    adapter.addItem(rooms);
                    // The top strip is rebuilt from every room in the adapter once there are at
                    // least 3. For example, a first page of 2 hides it, and a first page of 20
                    // shows it.
                    if(adapter.getCount() >= 3){
                        ArrayList<LiveRoom> topModel = new ArrayList<>();
                        topModel.clear();
                        topModel.addAll(adapter.getRooms());
                        // Top-strip taps follow the same password or open-room rule as grid taps.
                        LiveRoomListTopAdapter topAdapter = new LiveRoomListTopAdapter(getContext(), topModel, new LiveRoomListTopAdapter.onClickLiveRoomTopListListener() {
                            @Override
                            public void onClickProfile(LiveRoom room) {
                                if(room.isPassword()){
                                    // 비밀번호 화면 이동
                                    InputPasswordDialog dialog = new InputPasswordDialog(getContext(), new InputPasswordDialog.OnClickInputPassword() {
                                        @Override
                                        public void onClick(String one, String two, String three, String four) {
                                            String password = one + two + three + four;
                                            joinRoom(room, password);
                                        }
                                    });
                                    dialog.show();
                                }else{
                                    joinRoom(room, "");
                                }
                            }
                        });
                        binding.topListView.setAdapter(topAdapter);
                        binding.topListView.setVisibility(View.VISIBLE);
                    }else if(adapter.getCount() < 3){
                        binding.topListView.setVisibility(View.GONE);
                    }

                    // If next_page is missing or not a string, the exception leaves page unchanged
                    // and removes the listener, so reaching the end requests nothing more.
                    try {
                        page = response.body().get("next_page").getAsString();
                        adapter.setLastItemReachedListener(new LiveRoomListAdapter.LastItemReachedListener() {
                            @Override
                            public void onLast() {
                                // Fetches with the page just stored, so each time the end is
                                // reached the next page is requested.
                                getLiveRoomList();
                            }
                        });
                    }catch (Exception e){e.printStackTrace();
                        adapter.setLastItemReachedListener(null);
                    }
                }else if(response.code() == 500){
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject object = new JSONObject(errorBody);
                        String message = object.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){}
                }
                // Decided from the total count after every answer, errors included, so a failed
                // refresh on a filled list keeps the list visible.
                if(adapter.getCount() == 0){
                    binding.emptyView.setVisibility(View.VISIBLE);
                }else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                // Stops the spinner whichever way a current response ended.
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The stack trace is logged even for stale calls, before the listCall check drops
                // them.
                t.printStackTrace();
                if(call != listCall || getContext() == null) return;
                binding.refreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The loading view is shown only around a join request and in onResume.
     */
    public void startLoading(){
        binding.loadingView.playAnimation();
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    public void stopLoading(){
        binding.loadingView.cancelAnimation();
        binding.loadingView.setVisibility(View.GONE);
    }


    /**
     * Only request 26 is handled. A flag of 152 shows the NO_MASTER exit dialog, 142 shows the
     * NO_TIME one, and the flag is reset afterwards so it cannot reappear on a later return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(26 == requestCode){
            if(showDialogFlag == 152){
                DeleteRoomDialog dialog = new DeleteRoomDialog(getContext(), DeleteRoomDialog.DELETE_REASON_NO_MASTER, new DeleteRoomDialog.onClickExitRoomListener() {
                    @Override
                    public void onClickExit(DeleteRoomDialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }else if(showDialogFlag == 142){
                DeleteRoomDialog dialog = new DeleteRoomDialog(getContext(), DeleteRoomDialog.DELETE_REASON_NO_TIME, new DeleteRoomDialog.onClickExitRoomListener() {
                    @Override
                    public void onClickExit(DeleteRoomDialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
            showDialogFlag = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any loading view left over from a join that opened another activity, then
        // refreshes the list and the remaining time.
        stopLoading();
        reloadLiveroomList();
        getUserTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages so none reach a destroyed fragment. The static field is cleared
        // only if no newer instance has replaced it.
        if(dialogHandler != null){
            dialogHandler.removeCallbacksAndMessages(null);
            if(showDialogHandler == dialogHandler) showDialogHandler = null;
            dialogHandler = null;
        }
    }

    /**
     * Raised by the grid adapter when a room is tapped.
     */
    public interface liveRoomOnClickListener{
        void joinLiveRoom(LiveRoom room);
    }
}
