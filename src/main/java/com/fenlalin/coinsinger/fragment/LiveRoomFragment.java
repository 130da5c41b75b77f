/*
 * Shows a paged list of live rooms and opens one on tap. On every resume and every press of the
 * reload button, it resets to page "1", clears the shared list and fetches again. Each response's
 * rooms are appended to the same list the adapter holds. When a response carries a next page, a
 * one-shot last-item callback is installed on the adapter, so scrolling to the final row fetches
 * the following page. Only the most recently started request may change state.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LiveRoomActivity;
import com.fenlalin.coinsinger.databinding.FragmentLiveBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomFragment extends Fragment {
    public interface liveRoomOnClickListener {
        void joinLiveRoom(LiveRoom liveRoom);
    }

    /**
     * Sent as-is to the API. It is overwritten with the server's next_page after each successful
     * page and reset to "1" on reload.
     */
    String page = "1";
    FragmentLiveBinding binding;
    LiveRoomAdapter adapter;
    /**
     * The adapter is handed this same list, so it is the single store of loaded rooms for both
     * classes.
     */
    ArrayList<LiveRoom> rooms = new ArrayList<>();
    LoadingDialog loadingDialog;
    /**
     * Holds the latest request. The callbacks compare against it to drop responses from requests
     * that a newer one has replaced.
     */
    Call<JsonObject> liveRoomCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.getBinding(getView());

        adapter = new LiveRoomAdapter(getContext(), R.layout.view_live_room_item, new liveRoomOnClickListener() {
            @Override
            public void joinLiveRoom(LiveRoom liveRoom) {
                // Passes the room's idx, host, user count and title as extras under fixed keys,
                // which LiveRoomActivity must read by the same names.
                Intent intent = new Intent(getContext(), LiveRoomActivity.class);
                intent.putExtra("room_idx", liveRoom.getIdx());
                intent.putExtra("master", liveRoom.getMaster());
                intent.putExtra("currentUser", liveRoom.getCurrent_user_cnt());
                intent.putExtra("title", liveRoom.getTitle());
                startActivity(intent);
            }
        });
        loadingDialog = new LoadingDialog(getContext());
        // No paging happens until a response reports a next page.
        adapter.setLastItemReachedListener(null);
        binding.gridView.setAdapter(adapter);
        binding.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadLiveroomList();
            }
        });
    }

    public void reloadLiveroomList() {
        page = "1";
        binding.emptyView.setVisibility(View.GONE);
        // Clearing and passing the same list keeps the fragment and adapter sharing one list,
        // while the view empties right away.
        rooms.clear();
        adapter.changeItems(rooms);
        loadingDialog.show();
        getLiveRoomList();
    }

    public void getLiveRoomList() {
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).getLiveRoomList(User.getHeader(), null, null, page, 20, false, null);
        liveRoomCall = call;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reload started while this request was in flight replaces liveRoomCall, so this
                // older result is ignored rather than appended after the reset.
                if (call != liveRoomCall) return;
                if (response.code() == 200) {
                    ArrayList<LiveRoom> climbers = new ArrayList<>();
                    JsonArray list = response.body().get("live_rooms").getAsJsonArray();
                    for (int i = 0; i < list.size(); i++) {
                        JsonObject object = list.get(i).getAsJsonObject();
                        String idx = object.get("idx").getAsString();
                        String title = object.get("title").getAsString();
                        String thumbnail = object.get("thumbnail").getAsString();
                        int current_user_cnt = object.get("current_user_cnt").getAsInt();
                        // A missing or malformed song stays null, and the adapter then shows its
                        // fixed no-song text.
                        Song song = null;
                        try {
                            song = new Gson().fromJson(object.get("song"), Song.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        JsonObject user = object.get("user").getAsJsonObject();
                        String user_idx = user.get("idx").getAsString();
                        String nickname = user.get("nickname").getAsString();
                        // Stays empty when profile_image is absent or not a string.
                        String iconUrl = "";
                        try {
                            iconUrl = user.get("profile_image").getAsString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ChatMember master = new ChatMember(user_idx, nickname, iconUrl, null);
                        rooms.add(new LiveRoom(idx, title, thumbnail, master, song, current_user_cnt, null, null, false, null, false, 0, null, null, null));
                    }

                    adapter.changeItems(rooms);

                    try {
                        // If next_page is absent or null, reading it throws. The catch then clears
                        // the listener, and paging stops at this page.
                        page = response.body().get("next_page").getAsString();
                        adapter.setLastItemReachedListener(new LiveRoomAdapter.LastItemReachedListener() {
                            @Override
                            public void onLast() {
                                // Cleared before fetching, so rebinding the last row while this
                                // page loads does not start duplicate requests.
                                adapter.setLastItemReachedListener(null);
                                getLiveRoomList();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.setLastItemReachedListener(null);
                    }
                    // Checked after appending, so the empty view shows only when no page has
                    // produced any room since the last reset.
                    if (rooms.size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                } else if (response.code() == 500) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), "네트워크 환경이 불안정합니다.", Toast.LENGTH_SHORT).show();
                } else {
                    // Other statuses are read as a JSON body with a message field. If reading or
                    // parsing fails, nothing is shown.
                    try {
                        String error = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(error);
                        String message = errorObject.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
                // Reached after each status branch, so the dialog opened by a reload closes
                // whatever the status.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (call != liveRoomCall) return;
                t.printStackTrace();
                loadingDialog.dismiss();
                if (getContext() != null)
                    Toast.makeText(getContext(), "네트워크 환경이 불안정합니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on each return to the fragment, so the list restarts from page
        // "1" each time.
        reloadLiveroomList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
