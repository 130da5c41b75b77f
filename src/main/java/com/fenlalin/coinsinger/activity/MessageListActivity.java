/*
 * Shows the signed-in user's chat rooms as a paged list and handles what happens when a room is
 * tapped or long-pressed. onResume clears the list, then loads it again from page 1. getChatList
 * turns each page of the server reply into MessageListItem rows, and remembers the next page token
 * for the adapter's end-of-list callback. listGeneration is shared by every request, so a reply to
 * a request made before the latest resume is thrown away. A long press opens a sheet for reporting
 * the room or deleting it, and a 204 reply removes the row.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.ChatRoomListAdapter;
import com.fenlalin.coinsinger.databinding.ActivityMessageListBinding;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Message;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.fenlalin.coinsinger.model.MessageUser;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageListActivity extends MessageListBaseActivity{
    private ChatRoomListAdapter<MessageListItem> adapter;

    private ActivityMessageListBinding binding;

    /**
     * Page token for the next getChatRooms call. It starts at "1", is replaced by the reply's
     * "next_page", and becomes null once a reply has no usable next page.
     */
    private String nextPage = "1";

    /**
     * Bumped on every resume so responses to requests made before it are ignored.
     */
    private int listGeneration = 0;

    /**
     * ctx must be an Activity, because the cast throws otherwise. The screen is started for a
     * result with request code 1113.
     */
    public static void open(Context ctx) {
        Intent intent = new Intent(ctx, MessageListActivity.class);
        ((Activity)ctx).startActivityForResult(intent, 1113);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
        TopActionBarViewModel topActionBarViewModel = new TopActionBarViewModel(this);
        topActionBarViewModel.setInit(getResources().getString(R.string.message_room_list), true, false, false);
        binding.actionBar.setVm(topActionBarViewModel);

        // Has to run after super.onCreate, because initAdapter reads the imageLoader that the base
        // class builds there.
        initAdapter();


    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.playAnimation();
        // The rows are cleared and the generation is bumped before the new request starts. Any
        // reply still in flight from an earlier load then fails its generation check, so it cannot
        // add stale rows or duplicates to the cleared list.
        adapter.clear();
        listGeneration++;
        // the list is reloaded from the first page
        nextPage = "1";
        getChatList();
    }

    @Override
    public void onDialogClick(MessageListItem dialog) {
        // Only the statuses BEFORE, CHAT, EXIT and REJECT (in any letter case) cause a reaction,
        // and only CHAT opens the room. Any other status does nothing, and a null status throws
        // here.
        if(dialog.getStatus().equalsIgnoreCase("BEFORE")) { // 메시지 요청 단계
            Toast.makeText(this
                    , getResources().getString(R.string.message_other_user_ok_wait)
                    , Toast.LENGTH_SHORT).show();
        } else if(dialog.getStatus().equalsIgnoreCase("CHAT")) { // 채팅 중 인 경우 액티비티 이동
            MessageActivity.open(this, dialog);
        } else if(dialog.getStatus().equalsIgnoreCase("EXIT")) { // 채팅방 나가기를 한경우
            Toast.makeText(this
                    , getResources().getString(R.string.message_other_user_exit)
                    , Toast.LENGTH_SHORT).show();
        } else if (dialog.getStatus().equalsIgnoreCase("REJECT")) { // 대화가 거절 된 경우
            // 거절 되었다고 표시
            Toast.makeText(this
                    , getResources().getString(R.string.message_other_user_reject)
                    , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDialogLongClick(MessageListItem dialog) {
        // The base class handler is empty, so this super call has no effect.
        super.onDialogLongClick(dialog);
        // Copied into a final local so the anonymous callbacks below can capture the room.
        final MessageListItem item = dialog;
        TwoBtnActionSheetDialog twoBtnActionSheetDialog = new TwoBtnActionSheetDialog(MessageListActivity.this
                , getResources().getString(R.string.report)
                , getResources().getString(R.string.delete)
                , null
                , new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
            @Override
            public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                // The sheet closes as soon as the report request is queued, without waiting for
                // its outcome; reportRoom shows the result as a toast.
                reportRoom(item.getId());
                dialog.dismiss();
            }

            @Override
            public void onClickSecond(Posting posting, final TwoBtnActionSheetDialog dialog) {
                // API 호출하여 해당 유저와 대화방 삭제가 되면 화면에서 삭제한다
                Call<JsonObject> call = RetrofitClient.getNewApiService(MessageListActivity.this).deleteChatRoom(
                        User.getHeader()
                        , item.getId()
                );
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Only a 204 counts as a deletion; the row is removed by room id and the
                        // sheet closes. For any other outcome the sheet stays open.
                        if(response.code() == 204) {
                            adapter.deleteById(item.getId());
                            dialog.dismiss();
                            Toast.makeText(MessageListActivity.this
                                    , getResources().getString(R.string.message_exit)
                                    , Toast.LENGTH_SHORT).show();
                        } else if(response.code() == 500){
                            Toast.makeText(MessageListActivity.this
                                    , getResources().getString(R.string.network_communication_error)
                                    , Toast.LENGTH_SHORT).show();
                        } else {

                            // A JSON error body with a "message" field has that text shown as is.
                            // A missing body, non-JSON text or a missing field is swallowed, and
                            // no toast appears.
                            String error = null;
                            try {
                                error = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(error);
                                String message = jsonObject.getString("message");
                                Toast.makeText(MessageListActivity.this
                                        , message
                                        , Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }

                        }

                        // Runs after every deletion reply, so deleting the last row shows the
                        // empty text.
                        if (adapter.getItemCount() == 0) {
                            binding.emptyText.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(MessageListActivity.this
                                , getResources().getString(R.string.network_communication_error)
                                , Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        twoBtnActionSheetDialog.show();

    }

    private void initAdapter() {
        adapter = new ChatRoomListAdapter<>(R.layout.item_message_list_item, imageLoader);
        adapter.setOnDialogClickListener(this);
        adapter.setOnDialogLongClickListener(this);
        binding.dialogsList.setAdapter(adapter);
    }

    public void getChatList() {
        // The generation is captured when the request is made. Later pages loaded through the
        // end-of-list callback inherit whatever generation is current at that moment.
        final int generation = listGeneration;
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).getChatRooms(
                User.getHeader()
                , User.getInstance(this).getIdx()
                , nextPage
                , 20
        );

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply from before the latest onResume is dropped entirely, including the
                // loading-view update, because a newer request owns the screen now.
                if (generation != listGeneration) {
                    return;
                }
                binding.loading.setVisibility(View.GONE);
                binding.loading.cancelAnimation();
                if(response.code() == 200) {
                    JsonObject jsonObject = response.body();
                    // Expects a "chatrooms" array. A room with a missing required field (idx,
                    // name, new_messages, last_msg, users or status) throws out of this callback.
                    JsonArray rooms = jsonObject.get("chatrooms").getAsJsonArray();

                    for (int i = 0; i < rooms.size(); i++) {
                        JsonObject roomObj = rooms.get(i).getAsJsonObject();
                        String id = roomObj.get("idx").getAsString();
                        String title = roomObj.get("name").getAsString();
                        int unreadCount = roomObj.get("new_messages").getAsInt();

                        JsonObject lastMsgObj = roomObj.get("last_msg").getAsJsonObject();
                        String lastMsg = lastMsgObj.get("message").getAsString();
                        String lstStr = lastMsgObj.get("time").getAsString();
                        // "+09:00" is matched as literal text, not read as an offset, so the
                        // format's zone is set to that offset explicitly. A time ending in any other
                        // offset, such as "Z", fails to parse and leaves lastMsgDate null.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));
                        // Stays null when the time can't be parsed, and the Message below is then
                        // built with a null date.
                        Date lastMsgDate = null;
                        try {
                            lastMsgDate = dateFormat.parse(lstStr);
                        } catch (Exception e) {

                        }


                        JsonArray userArr = roomObj.get("users").getAsJsonArray();
                        MessageUser senderUser = null;
                        // If last_msg has no usable "user" object, a placeholder sender is used
                        // that has empty id, name and image and is marked as not the current user.
                        try{
                            JsonObject lastUserObj = lastMsgObj.get("user").getAsJsonObject();
                            String lastUserIdx = lastUserObj.get("idx").getAsString();
                            String lastUserName = lastUserObj.get("nickname").getAsString();
                            String lastUserImage = "";
                            try {
                                lastUserImage = lastUserObj.get("profile_image").getAsString();
                            } catch (Exception e) {
                                lastUserImage = "";
                            }
                            // The first argument is "1" when the sender is the signed-in user and
                            // "0" otherwise. For example, a sender idx of 42 gives "1" only when
                            // the current user's idx is also "42".
                            senderUser = new MessageUser(
                                            (User.getInstance(MessageListActivity.this).getIdx().equals(lastUserIdx))?"1":"0",
                                            lastUserIdx,
                                            lastUserName,
                                    lastUserImage
                                    );
                        } catch (Exception e) {
                            senderUser = new MessageUser("0", "", "", "");
                        }

                        // 상대방 프로필 사진
                        String roomImage = "";

                        // 각 유저에 대한 인스턴스 만들기
                        ArrayList<MessageUser> participateUsers = new ArrayList<>();
                        for (int j = 0; j < userArr.size(); j++) {
                            JsonObject userObj = userArr.get(j).getAsJsonObject();
                            String userIdx = userObj.get("idx").getAsString();
                            String nickName = userObj.get("nickname").getAsString();
                            String userImage = "";
                            try {
                                userImage = userObj.get("profile_image").getAsString();
                            } catch (Exception e) {
                                userImage = "";
                            }
                            MessageUser user = new MessageUser((User.getInstance(MessageListActivity.this).getIdx().equals(userIdx))?"1":"0", userIdx, nickName, userImage);
                            // 프로필 이미지는 상대방 것으로 한다.
                            if (!User.getInstance(MessageListActivity.this).getIdx().equals(userIdx)) {
                                roomImage = userImage;
                            }
                            participateUsers.add(user);
                        }

                        // The last message is built with the fixed id "0", since only its text,
                        // sender and time are shown in the list.
                        Message lstMsg = new Message("0", senderUser, lastMsg, lastMsgDate);


                        MessageListItem newRoom = new MessageListItem(id,
                                title,
                                roomImage,
                                participateUsers,
                                lstMsg,
                                unreadCount);
                        // The status stored here is what onDialogClick checks when the row is
                        // tapped.
                        newRoom.setStatus(roomObj.get("status").getAsString()); // 채팅방 상태 처리

                        adapter.addItem(newRoom);
                    }
                    try {
                        // If "next_page" is absent, get returns null; if it is JSON null,
                        // getAsString throws. Either case lands in the catch below and ends
                        // paging.
                        nextPage = response.body().get("next_page").getAsString();
                        // The listener is registered again after each page. When the adapter
                        // reaches the last row, it calls getChatList, which sends whatever
                        // nextPage is at that moment.
                        adapter.setLastRoomsListenr(new ChatRoomListAdapter.setOnLastRoomsListenr() {
                            @Override
                            public void onLast() {
                                getChatList();
                            }
                        });
                    } catch (Exception e) {
                        // With no next page, the end-of-list listener is removed, so scrolling to
                        // the bottom stops requesting more rooms.
                        nextPage = null;
                        adapter.setLastRoomsListenr(null);
                    }
                } else if(response.code() == 500) {
                    Toast.makeText(MessageListActivity.this
                            , getResources().getString(R.string.network_communication_error)
                            , Toast.LENGTH_SHORT).show();
                } else {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        String message = jsonObject.getString("message");
                        Toast.makeText(MessageListActivity.this
                                , message
                                , Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }

                }

                // Runs for every reply that passes the generation check, including error replies,
                // so a failed first load shows the empty text.
                if (adapter.getItemCount() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // The stack trace is printed even for a stale request; only the UI changes are
                // skipped.
                if (generation != listGeneration) {
                    return;
                }
                binding.loading.setVisibility(View.GONE);
                binding.loading.cancelAnimation();
                if (adapter.getItemCount() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                }
                Toast.makeText(MessageListActivity.this
                        , getResources().getString(R.string.network_communication_error)
                        , Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports the room by id and reports the result only by toast; the list itself is not changed.
     * A 204 means success, a 500 shows a generic error, and any other code shows the server's
     * "message" when it can be parsed.
     */
    public void reportRoom(String roomId) {
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).reportChatRoom(
                User.getHeader()
                , roomId
        );
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 204) {
                    Toast.makeText(MessageListActivity.this
                            , getResources().getString(R.string.report_complete)
                            , Toast.LENGTH_SHORT).show();
                } else if(response.code() == 500){
                    Toast.makeText(MessageListActivity.this
                            , getResources().getString(R.string.network_communication_error)
                            , Toast.LENGTH_SHORT).show();
                } else {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        String message = jsonObject.getString("message");
                        Toast.makeText(MessageListActivity.this
                                , message
                                , Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(MessageListActivity.this
                        , getResources().getString(R.string.network_communication_error)
                        , Toast.LENGTH_SHORT).show();
            }
        });
    }



}
