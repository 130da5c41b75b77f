/*
 * Shows the signed-in user's reserved live rooms in a paged grid and lets the user join a room,
 * reserve it with alarm offsets, cancel a reservation, or start creating a room. getLiveRoomList
 * drives the paging: `page` holds the next page to fetch, and `listCall` holds the request in
 * flight so that stale responses are dropped. The join, reserve and cancel methods share the same
 * loading overlay and the same pattern of error toasts. The grid is updated in place from those
 * responses, keyed by room idx. A static Handler lets other code set a flag that onActivityResult
 * later turns into a room-closed dialog.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.CreateLiveRoomActivity;
import com.fenlalin.coinsinger.activity.LoadingLiveroomActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomListBinding;
import com.fenlalin.coinsinger.dialog.DeleteRoomDialog;
import com.fenlalin.coinsinger.dialog.ThreeToggleDialog;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lifecycle order matters: the binding, adapter and handler are set up in onActivityCreated, and
 * onResume then reloads the list from page 1 every time the fragment becomes visible.
 */
public class LiveRoomReservationListFragment extends Fragment {
    /**
     * Retrieved in onActivityCreated from the inflated root view, because onCreateView returns
     * only the root and does not keep the binding.
     */
    FragmentLiveroomListBinding binding;
    /**
     * Holds the rows currently shown; join, reserve and cancel responses find rows in it by idx
     * and mutate them directly.
     */
    LiveRoomReservationListAdapter adapter;
    /**
     * The server page to request next, kept as a string because it is copied from the response's
     * next_page value; "1" means a fresh load that clears the grid before adding rows.
     */
    String page = "1";
    /**
     * The list request still in flight, or null when none is pending.
     */
    Call<JsonObject> listCall;
    /**
     * Holds the last Message.what received through the dialog handler; onActivityResult reads it
     * for request code 26 and then resets it to 0, so each value triggers at most one dialog.
     */
    int showDialogFlag = 0;
    /**
     * Static so code outside this fragment can post messages to the current instance without
     * holding a reference; it is cleared in onDestroy only while it still points at this
     * instance's handler.
     */
    public static Handler showDialogHandler;
    /**
     * This instance's own handler, kept so onDestroy can tell whether the static field was since
     * replaced by a newer instance.
     */
    Handler dialogHandler;


    /**
     * Inflates through DataBindingUtil so that onActivityCreated can later recover the same
     * binding from the root view with getBinding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_liveroom_list, container, false).getRoot();
    }

    /**
     * Wires the adapter callbacks, the create, reload and pull-to-refresh controls, and the dialog
     * handler; getView() must already be non-null here, which holds because onCreateView has run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = DataBindingUtil.getBinding(getView());

        // Each grid item exposes two actions: join goes straight to joinRoom with an empty
        // password, and reserve toggles between cancelling and creating a reservation based on the
        // item's current isReserved state.
        adapter = new LiveRoomReservationListAdapter(getContext(), R.layout.view_live_room_reservation_item, new reservationLiveRoomOnClickListener() {
            @Override
            public void joinLiveRoom(LiveRoom liveRoom) {
                joinRoom(liveRoom, "");
            }

            @Override
            public void reserveLiveRoom(LiveRoom liveRoom) {
                if (liveRoom.isReserved()) {
                    cancelReserveRoom(liveRoom);
                } else {
                    // Asks which alarm offsets the user wants before reserving; each checked
                    // toggle adds one code to the list, so checking none still reserves, but with
                    // an empty alarm list.
                    ThreeToggleDialog threeToggleDialog = new ThreeToggleDialog(getContext(),new ThreeToggleDialog.onClickOkBtnListener(){
                        @Override
                        public void onClickFirst(ThreeToggleDialog threeToggleDialog, boolean time15, boolean time10, boolean time5) {
                            ArrayList<String> list= new ArrayList<>();
                            if(time15){
                                list.add("15AGO");
                            }

                            if(time10){
                                list.add("10AGO");
                            }

                            if(time5){
                                list.add("5AGO");
                            }
                            // The dialog is dismissed only after the request has been queued; the
                            // response handler updates the grid row itself.
                            joinReserveRoom(liveRoom,list);
                            threeToggleDialog.dismiss();

                        }
                    });
                    threeToggleDialog.show();
                }
            }
        });

        // Paging stays off until a successful response supplies next_page, so the grid cannot
        // request a second page before the first has loaded.
        adapter.setLastItemReachedListener(null);

        binding.gridView.setAdapter(adapter);

        binding.emptyView.setText(getContext().getResources().getString(R.string.liveroom_reservation_empty_list));

        // The time label from the shared list layout is not used for reservations.
        binding.timeTv.setVisibility(View.GONE);

        // The same Handler is stored both in the static field and in the instance field, so
        // onDestroy can compare the two; returning false lets any other handling of the message
        // continue.
        showDialogHandler = dialogHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                showDialogFlag = msg.what;

                return false;
            }
        });

        binding.createRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both choices open the same creation screen and differ only in the create_mode
                // extra; the list is refreshed on return by onResume, since onActivityResult
                // handles only request code 26.
                TwoBtnActionSheetDialog twoBtnActionSheetDialog = new TwoBtnActionSheetDialog(getContext(),
                        getContext().getResources().getString(R.string.create_liveroom),
                        getContext().getResources().getString(R.string.reservation_liveroom), null,
                        new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                            @Override
                            public void onClickFirst(Posting posting, TwoBtnActionSheetDialog twoBtnActionSheetDialog) {
                                Intent intent = new Intent(getContext(), CreateLiveRoomActivity.class);
                                intent.putExtra("create_mode", "create_now");
                                startActivityForResult(intent, 1113);
                                twoBtnActionSheetDialog.dismiss();
                            }

                            @Override
                            public void onClickSecond(Posting posting, TwoBtnActionSheetDialog twoBtnActionSheetDialog) {
                                Intent intent = new Intent(getContext(), CreateLiveRoomActivity.class);
                                intent.putExtra("create_mode", "create_reservation");
                                startActivityForResult(intent, 1113);
                                twoBtnActionSheetDialog.dismiss();

                            }


                        });

                // Both button titles get the same colour.
                twoBtnActionSheetDialog.setTitleColor(getContext().getResources().getColor(R.color.black), getContext().getResources().getColor(R.color.black));
                twoBtnActionSheetDialog.show();


            }
        });

        // The reload button goes through reloadLiveroomList, which resets paging and also shows
        // the refresh spinner itself.
        binding.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadLiveroomList();
            }
        });

        // A pull already shows the spinner, so this resets the page and fetches directly; setting
        // page to "1" also makes getLiveRoomList cancel any later-page request that is still
        // pending.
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
     * Asks the server to let the user into the room with the given password (empty from the grid
     * and from the reservation prompt); a 204 reply opens the loading screen for the room, and any
     * other reply shows a toast.
     */
    public void joinRoom(LiveRoom room, String password) {

        // The overlay is hidden again in both callbacks, unless the fragment has already detached,
        // in which case the early return leaves it to onResume's stopLoading.
        startLoading();
        JSONObject params = new JSONObject();
        try {

            params.put("password", password);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body is always a JSON object; if put fails, the exception is only logged and an
        // empty object is sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());

        RetrofitClient
                .getNewApiService(getContext())
                .joinLiveRoom(User.getHeader(), room.getIdx(), body)
                .enqueue(
                        new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                // A response can arrive after the fragment has detached; returning
                                // early avoids touching resources through a null context.
                                if (getContext() == null) return;
                                stopLoading();
                                if (response.code() == 204) {
                                    // The room travels as an Intent extra, and
                                    // FLAG_ACTIVITY_NO_HISTORY keeps the loading screen off the
                                    // back stack. The screen is started through the hosting
                                    // MainActivity with request code 26, the code onActivityResult
                                    // checks.
                                    Intent intent = new Intent(getContext(), LoadingLiveroomActivity.class);
                                    intent.putExtra("live_room", room);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                                    ((MainActivity) getContext()).startActivityForResult(intent, 26);
                                } else {
                                    // A 500 gets a generic network message; other codes are
                                    // expected to carry a JSON body with a message field, and if
                                    // that body cannot be read or parsed, no toast is shown at
                                    // all.
                                    if (response.code() == 500) {
                                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            String error = response.errorBody().string();
                                            JSONObject object = new JSONObject(error);
                                            String message = object.getString("message");
                                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                if (getContext() == null) return;
                                stopLoading();
                                t.printStackTrace();
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }

                );

    }
    /**
     * Reserves the room with the chosen alarm codes sent as alarm_time. On 200 it marks the
     * matching row as reserved, then either offers to join right away when the server reports
     * can_join, or confirms the reservation with a toast.
     */
    public void joinReserveRoom(LiveRoom room,ArrayList<String> list) {

        startLoading();
        JSONArray array=new JSONArray();

        JSONObject params = new JSONObject();
        try {
            // Copies the codes in order, so a selection of all three toggles is sent as a
            // three-element array; an empty list is sent as an empty array.
            for(int i=0;i<list.size();i++){
                array.put(list.get(i));
            }
            params.put("alarm_time", array);

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());

        RetrofitClient
                .getNewApiService(getContext())
                .joinReservationLiveRoom(User.getHeader(), room.getIdx(), body)
                .enqueue(
                        new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                                if (response.code() == 200) {

                                    // can_join tells whether the room can already be entered,
                                    // which decides between the join prompt and the plain
                                    // confirmation below.
                                    boolean canJoin=response.body().get("can_join").getAsBoolean();

                                    // Room ids are compared without case and only the first match
                                    // is updated; if the room is no longer in the grid, nothing is
                                    // marked, but the prompt or toast still follows.
                                    for (int i = 0; i < adapter.getCount(); i++) {
                                        if (adapter.getItem(i).getIdx().equalsIgnoreCase(room.getIdx())) {
                                            adapter.getItem(i).setReserved(true);
                                            adapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }


                                    if(canJoin){
                                        stopLoading();
                                        // Built without a title; the positive button calls
                                        // joinRoom with an empty password, which starts the
                                        // loading overlay again for the join request.
                                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                                .setTitle("").setMessage(getContext().getResources().getString(R.string.reservation_liveroom_list_join_content))
                                                .setPositiveButton(getContext().getResources().getString(R.string.reservation_liveroom_list_join), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        joinRoom(room,"");
                                                    }
                                                })
                                                .setNegativeButton(getContext().getResources().getString(R.string.reservation_liveroom_list_not_join), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .create();

                                        // Button colours and backgrounds are set in the show
                                        // listener because AlertDialog creates its buttons only
                                        // while it is being shown, so getButton would not return
                                        // them earlier.
                                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                            @Override
                                            public void onShow(DialogInterface dialog2) {

                                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                                            }
                                        });


                                        // Not cancelable, so the prompt can be closed only through
                                        // one of its two buttons.
                                        dialog.setCancelable(false);
                                        dialog.show();



                                        // Returns so the reservation-complete toast below is not
                                        // shown on top of the join prompt.
                                        return;
                                    }

                                    stopLoading();
                                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.reservation_liveroom_join_complete), Toast.LENGTH_SHORT).show();



                                } else {
                                    // Error replies follow the same rule as in joinRoom: a generic
                                    // message for 500, otherwise the server's message field if it
                                    // can be parsed.
                                    stopLoading();
                                    if (response.code() == 500) {
                                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            String error = response.errorBody().string();
                                            JSONObject object = new JSONObject(error);
                                            String message = object.getString("message");
                                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                stopLoading();
                                t.printStackTrace();
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }

                );

    }

    /**
     * Cancels the user's reservation for the room. A 204 reply either removes the row or clears
     * its reserved mark, depending on whether the current user is the room's master.
     */
    public void cancelReserveRoom(LiveRoom room) {

        startLoading();
        RetrofitClient
                .getNewApiService(getContext())
                .cancelReservationLiveRoom(User.getHeader(), room.getIdx())
                .enqueue(
                        new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                stopLoading();
                                if (response.code() == 204) {

                                    // Only the first row with a matching idx is handled; the
                                    // success toast is shown only when such a row is found.
                                    for (int i = 0; i < adapter.getCount(); i++) {
                                        if (adapter.getItem(i).getIdx().equalsIgnoreCase(room.getIdx())) {
                                            // When the current user is the room's master, the row
                                            // is dropped from the grid instead of being unmarked.
                                            // For example, with three rows where the second is the
                                            // user's own room, cancelling it leaves two rows.
                                            if (adapter.getItem(i).getMaster().getIdx().equalsIgnoreCase(User.getInstance(getContext()).getIdx())) {
                                                adapter.removeItem(i);
                                                // Removing the last row would leave an empty grid,
                                                // so the list is fetched again, using whatever value
                                                // page currently holds.
                                                if (adapter.getCount() == 0) {
                                                    getLiveRoomList();
                                                }
                                            } else {
                                                adapter.getItem(i).setReserved(false);
                                            }


                                            // Runs for both branches so the grid shows either the
                                            // removed row or the cleared reserved mark.
                                            adapter.notifyDataSetChanged();
                                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.reservation_liveroom_join_cancel_complete), Toast.LENGTH_SHORT).show();
                                            break;
                                        }
                                    }

                                } else {
                                    // Failures show the same kinds of toast as the other requests,
                                    // and the grid is left unchanged.
                                    if (response.code() == 500) {
                                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            String error = response.errorBody().string();
                                            JSONObject object = new JSONObject(error);
                                            String message = object.getString("message");
                                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                stopLoading();
                                t.printStackTrace();
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }

                );

    }

    /**
     * Restarts the list from its first page with the spinner showing; onResume and the reload
     * button both use this.
     */
    public void reloadLiveroomList() {

        binding.emptyView.setVisibility(View.GONE);
        page = "1";
        // The spinner is turned off again in both callbacks of getLiveRoomList, except when that
        // request is superseded, in which case the newer request turns it off.
        binding.refreshLayout.setRefreshing(true);
        getLiveRoomList();

    }

    /**
     * Requests 20 rooms for the current page and, on success, adds them to the grid. A first-page
     * load clears the grid first, and the next_page value is stored so the adapter's last-item
     * callback can fetch more.
     */
    public void getLiveRoomList() {

        // A later-page request waits for the pending one; a first-page request replaces it.
        if (listCall != null) {
            // When a later page is already loading, the extra last-item trigger is dropped, so
            // scrolling to the end twice does not fetch the same page twice.
            if (!"1".equals(page)) {
                return;
            }
            listCall.cancel();
        }
        final Call<JsonObject> listRequest = RetrofitClient
                .getNewApiService(getContext())
                .getLiveRoomList(User.getHeader(), null, null, page, 20, true, null);
        // Stored before enqueue so any callback can compare itself against the latest request.
        listCall = listRequest;
        listRequest
                .enqueue(
                        new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                // Drops responses from requests that were cancelled or replaced.
                                // For example, if page 3 is loading and a pull resets page to "1",
                                // page 3 is cancelled and its callback sees a different listCall,
                                // so its rows never land in the freshly cleared grid.
                                if (listRequest != listCall || getContext() == null) {
                                    return;
                                }
                                // Cleared before parsing so the last-item callback set below can
                                // start the next page right away.
                                listCall = null;
                                if (response.code() == 200) {

                                    ArrayList<LiveRoom> data = new ArrayList<>();

                                    // Fields read with get(...).getAs... are required, while
                                    // background, profile_image, decoration_profile_image and song
                                    // are optional: each of those defaults to an empty string or
                                    // null when it is missing or cannot be read.
                                    JsonArray liveRooms = response.body().get("live_rooms").getAsJsonArray();

                                    for (int i = 0; i < liveRooms.size(); i++) {
                                        JsonObject liveRoom = liveRooms.get(i).getAsJsonObject();

                                        String idx = liveRoom.get("idx").getAsString();
                                        String title = liveRoom.get("title").getAsString();
                                        String thumbnail = liveRoom.get("thumbnail").getAsString();
                                        String notice = liveRoom.get("notice").getAsString();
                                        String greeting = liveRoom.get("greeting").getAsString();
                                        String type = liveRoom.get("type").getAsString();
                                        Double fee = liveRoom.get("fee_ratio").getAsDouble();
                                        boolean isPassword = liveRoom.get("is_password").getAsBoolean();
                                        int currentReservationUserCnt = liveRoom.get("current_reservation_user_cnt").getAsInt();
                                        JsonArray accessArray = liveRoom.get("access_age").getAsJsonArray();
                                        ArrayList<String> access_age = new ArrayList<>();

                                        for (int j = 0; j < accessArray.size(); j++) {
                                            access_age.add(accessArray.get(j).getAsString());
                                        }
                                        String backgroundColorHex = "";
                                        try {
                                            backgroundColorHex = liveRoom.get("background").getAsString();
                                        } catch (Exception e) {
                                        }
                                        Song song;

                                        // Song is mapped as a whole object by Gson; a parse
                                        // failure leaves song null rather than skipping the room.
                                        Gson gson = new Gson();
                                        try {
                                            song = gson.fromJson(liveRoom.get("song"), Song.class);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            song = null;
                                        }

                                        // The room owner's fields are turned into the ChatMember
                                        // passed to LiveRoom as the master, which
                                        // cancelReserveRoom later compares with the current user.
                                        JsonObject master = liveRoom.get("user").getAsJsonObject();

                                        String userIdx = master.get("idx").getAsString();
                                        String nickname = master.get("nickname").getAsString();
                                        String profileImage = "";
                                        String decorationProfile = "";

                                        try {
                                            profileImage = master.get("profile_image").getAsString();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            decorationProfile = master.get("decoration_profile_image").getAsString();
                                        } catch (Exception e) {
                                        }


                                        String date = liveRoom.get("created_at").getAsString();

                                        String reservationTimeStr = liveRoom.get("reserved_at").getAsString();

                                        // The pattern holds the offset as quoted literal text, so
                                        // only timestamps ending in exactly that suffix parse, and
                                        // the offset is matched rather than applied to the parsed
                                        // time.
                                        LocalDateTime reservationTime = LocalDateTime.parse(reservationTimeStr, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00"));
                                        // Formats the reservation time as display text from its
                                        // year, month, day, hour and minute through a string
                                        // resource, so the wording and order come from the
                                        // resource.
                                        String str = getContext().getResources().getString(R.string.reservation_liveroom_date_format, reservationTime.getYear(), reservationTime.getMonthValue(), reservationTime.getDayOfMonth(), reservationTime.getHour(), reservationTime.getMinute());

                                        String reserveTimeStr = liveRoom.get("available_time").getAsString();

                                        LocalDateTime reserveTime = LocalDateTime.parse(reserveTimeStr, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00"));
                                        String strReserve = getContext().getResources().getString(R.string.reservation_liveroom_date_format, reserveTime.getYear(), reserveTime.getMonthValue(), reserveTime.getDayOfMonth(), reserveTime.getHour(), reserveTime.getMinute());


                                        // Drives the reserve button state, which decides whether a
                                        // tap cancels or reserves.
                                        boolean isReserved = liveRoom.get("is_reserved").getAsBoolean();


                                        ChatMember masterObject = new ChatMember(userIdx, nickname, profileImage, decorationProfile);

                                        // The argument order must match the LiveRoom constructor
                                        // exactly, including the two display date strings built
                                        // above.
                                        LiveRoom room = new LiveRoom(idx, title, thumbnail, masterObject, song, currentReservationUserCnt, notice, greeting, isPassword, access_age, true, fee, date, type, str,strReserve, isReserved, backgroundColorHex);

                                        data.add(room);

                                    }

                                    // Only a first-page load clears the grid; later pages append
                                    // after the rows already shown.
                                    if (page != null) {
                                        if (page.equals("1")) {
                                            adapter.clearItems();
                                        }
                                    }


                                    adapter.addItem(data);

                                    try {
                                        // The next page number comes from the response. If
                                        // next_page is missing or cannot be read as a string, the
                                        // catch removes the last-item listener, so scrolling to
                                        // the end stops loading more.
                                        page = response.body().get("next_page").getAsString();

                                        // Replaced on every successful page; each trigger calls
                                        // getLiveRoomList with the page stored just above.
                                        adapter.setLastItemReachedListener(new LiveRoomReservationListAdapter.LastItemReachedListener() {
                                            @Override
                                            public void onLast() {
                                                getLiveRoomList();
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        adapter.setLastItemReachedListener(null);
                                    }
                                } else {
                                    // Error replies leave the grid and the page value as they
                                    // were, so a later scroll or refresh retries the same page.
                                    if (response.code() == 500) {
                                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            String error = response.errorBody().string();
                                            JSONObject object = new JSONObject(error);
                                            String message = object.getString("message");
                                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {

                                        }
                                    }
                                }


                                // Checked after every handled response, success or error, so the
                                // empty message matches what the grid currently holds.
                                if (adapter.getCount() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }


                                binding.refreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // Cancelled or replaced requests return here without a toast,
                                // because listCall already points at the newer request.
                                if (listRequest != listCall || getContext() == null) {
                                    return;
                                }
                                listCall = null;
                                t.printStackTrace();
                                // The grid keeps its current rows, and the page value is unchanged
                                // so the same page can be requested again.
                                binding.refreshLayout.setRefreshing(false);
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }

                );
    }

    /**
     * The join, reserve and cancel requests all share this single overlay.
     */
    public void startLoading() {
        binding.loadingView.playAnimation();
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        binding.loadingView.cancelAnimation();
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Handles only request code 26 from joinRoom and shows a closing dialog chosen by the flag
     * last set through the handler; any other flag value shows nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (26 == requestCode) {

            if (showDialogFlag == 152) {
                DeleteRoomDialog deleteRoomDialog = new DeleteRoomDialog(getContext(), DeleteRoomDialog.DELETE_REASON_NO_MASTER, new DeleteRoomDialog.onClickExitRoomListener() {
                    @Override
                    public void onClickExit(DeleteRoomDialog deleteRoomDialog) {
                        deleteRoomDialog.dismiss();
                    }
                });
                deleteRoomDialog.show();
            } else if (showDialogFlag == 142) {//예약방 시간 지나서 종료
                DeleteRoomDialog deleteRoomDialog = new DeleteRoomDialog(getContext(), DeleteRoomDialog.DELETE_REASON_NO_TIME, new DeleteRoomDialog.onClickExitRoomListener() {
                    @Override
                    public void onClickExit(DeleteRoomDialog deleteRoomDialog) {
                        deleteRoomDialog.dismiss();
                    }
                });
                deleteRoomDialog.show();
            }

            // Reset after each code-26 result, so a flag set for one visit does not trigger a
            // dialog after the next one.
            showDialogFlag = 0;
        }
    }

    /**
     * Runs on first display and every return, including from room creation, so the list always
     * starts again from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Hides any loading overlay left from a join that moved on to another screen.
        stopLoading();
        reloadLiveroomList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Another instance may have replaced the static handler; clearing it only when it is still
        // ours keeps that newer instance reachable.
        if (showDialogHandler == dialogHandler) {
            showDialogHandler = null;
        }
        dialogHandler = null;
    }

    /**
     * Callbacks the adapter invokes from each grid item's buttons; both receive the LiveRoom of
     * the item that was tapped.
     */
    public interface reservationLiveRoomOnClickListener {
        void joinLiveRoom(LiveRoom liveRoom);
        void reserveLiveRoom(LiveRoom liveRoom);
    }

}
