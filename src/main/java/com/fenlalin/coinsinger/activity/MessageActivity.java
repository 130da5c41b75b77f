/*
 * Shows one chat room: it gets the room from the parcel passed by open(), or looks it up over REST
 * when only an "idx" extra is given, and then calls init() once the room exists. init() opens a
 * Socket.IO connection to the "/chat" namespace, builds the ChatKit adapter, wires the toolbar,
 * the input and the report/delete menu, and loads past messages over REST. Live traffic goes
 * through the socket: connecting emits a join request, sending emits a message request, and each
 * "response:chatroom:message" event is parsed and added at the newest end of the list. The room,
 * the socket and the inherited adapter are shared state, so room must be set before init() runs.
 * Leaving through back or destruction disconnects the socket.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityMessageBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Message;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.fenlalin.coinsinger.model.MessageUser;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.OutComingTextMessageViewHolder;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the ChatKit input, attachment and long-press listener, but the attachment and
 * long-press handlers take no action.
 */
public class MessageActivity extends MessageBaseActivity
        implements MessagesListAdapter.OnMessageLongClickListener<Message>, MessageInput.InputListener, MessageInput.AttachmentsListener {

    private ActivityMessageBinding binding;
    /**
     * Null until initSocket() assigns it, and null again after onBackPressed() or onDestroy()
     * disconnects it; every use checks for null first.
     */
    Socket socket;
    private String socket_url = "";

    /**
     * Set either from the intent extra or from the REST response in onCreate(); every later method
     * reads its id, so init() must not run while it is null.
     */
    MessageListItem room;

    /**
     * Puts the room under the "room" key that onCreate() reads back; an intent that carries only
     * an "idx" string extra takes the lookup path instead.
     */
    public static void open(Context mContext, MessageListItem room) {
        Intent i = new Intent(mContext, MessageActivity.class);
        i.putExtra("room", room);
        mContext.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        room = getIntent().getParcelableExtra("room");

        if(room != null) {
            init();
        }else {
            String idx = getIntent().getStringExtra("idx");
            // Without a parcelled room, the id from the "idx" extra is sent to the chat-room
            // endpoint, and both callbacks hide the loading view whatever the outcome.
            RetrofitClient.getNewApiService(this).getChatRoom(User.getHeader(), idx).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    binding.loading.setVisibility(View.GONE);
                    binding.loading.cancelAnimation();
                    if(response.code() == 200) {
                        JsonObject jsonObject = response.body();
                        String chatRoomIdx = jsonObject.get("idx").getAsString();
                        String chatRoomName = jsonObject.get("name").getAsString();
                        int invisibleCount = jsonObject.get("new_messages").getAsInt();

                        JsonArray userArray = jsonObject.get("users").getAsJsonArray();
                        ArrayList<MessageUser> userList = new ArrayList<MessageUser>();
                        String profile_image = "";
                        // The room image ends up as the profile image of the last listed user
                        // whose idx differs from the current user's.
                        for (int i = 0; i < userArray.size(); i++) {
                            JsonObject userObject = userArray.get(i).getAsJsonObject();
                            String idx = userObject.get("idx").getAsString();
                            String nickname = userObject.get("nickname").getAsString();
                            String profile_image2 = "";
                            // A missing or JSON-null profile_image makes get() or getAsString()
                            // throw, and the swallowed exception leaves the empty string.
                            try{ profile_image2 = userObject.get("profile_image").getAsString(); }catch (Exception e){}

                            MessageUser messageUser = new MessageUser((User.getInstance(MessageActivity.this).getIdx().equals(idx)) ? "1" : "0", idx, nickname, profile_image2);

                            if(!User.getInstance(MessageActivity.this).getIdx().equals(idx)) {
                                profile_image = profile_image2;
                            }
                            userList.add(messageUser);
                        }

                        // The last-message argument is null, and init() then runs with this room.
                        room = new MessageListItem(chatRoomIdx, chatRoomName, profile_image, userList, null, invisibleCount);
                        init();
                    }else if(response.code() == 500) {
                        Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }else {
                        // Other codes show the server's JSON "message" from the error body and
                        // then close; if the body is not that JSON, the exception is swallowed and
                        // the activity stays open.
                        try {
                            String responseData = response.errorBody().string();
                            JSONObject json = new JSONObject(responseData);
                            String errorMessage = json.getString("message");
                            Toast.makeText(MessageActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            finish();
                        } catch (Exception jsone) {}
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();

                    binding.loading.setVisibility(View.GONE);
                    binding.loading.cancelAnimation();

                    Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Order matters: the socket's message handler posts its work to the UI thread, which cannot
     * run until this method returns, so the adapter from initAdapter() is in place before any live
     * message is added; getChatList() comes last for the same reason.
     */
    public void init() {
        initSocket();
        initAdapter();

        binding.actionBarTitle.setText(room.getDialogName());

        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        MessageInput input = findViewById(R.id.input);
        input.setInputListener(this);
        input.setAttachmentsListener(this);

        binding.menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first button reports the room and the second deletes it; the Posting
                // argument is null here, and neither callback reads it.
                TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(MessageActivity.this, getResources().getString(R.string.report), getResources().getString(R.string.delete), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                    @Override
                    public void onClickFirst(Posting mPosting, TwoBtnActionSheetDialog dialog) {
                        reportRoom();
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickSecond(Posting mPosting, TwoBtnActionSheetDialog dialog) {
                        // Only 204 counts as success, which dismisses the sheet and closes the
                        // activity; every other outcome leaves the sheet open.
                        RetrofitClient.getNewApiService(MessageActivity.this).deleteChatRoom(User.getHeader(), room.getId()).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if(response.code() == 204) {
                                    Toast.makeText(MessageActivity.this, getResources().getString(R.string.exit_message_room), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                    finish();
                                }else if(response.code() == 500) {
                                    Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }else {
                                    try {
                                        String responseData = response.errorBody().string();
                                        JSONObject json = new JSONObject(responseData);
                                        String errorMessage = json.getString("message");
                                        Toast.makeText(MessageActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                                    } catch (Exception jsone) {}
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                t.printStackTrace();
                                Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

                dialog.show();
            }
        });

        getChatList();
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        if (socket != null && socket.connected()) {
            try {
                JSONObject json = new JSONObject();
                json.put("chat_room_idx", room.getId());
                json.put("user_idx", User.getInstance(this).getIdx());
                json.put("message", input);

                socket.emit("request:chatroom:message", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Required by the listener interfaces; no attachment or long-press action exists.
     */
    @Override
    public void onAddAttachments() {
    }

    @Override
    public void onMessageLongClick(Message message) {

    }

    @Override
    public void onBackPressed() {
        if(socket != null && socket.connected()) {
            socket.disconnect();
            socket = null;
        }

        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                finish();
            }
        }, 200);
    }

    /**
     * Called from the connect listener, so it runs on every connect, including the client's
     * automatic reconnects, and the room is joined again each time; the request carries only the
     * room id and the user's own idx.
     */
    public void joinChatRoom() {
        if (socket != null && socket.connected()) {
            try {
                JSONObject json = new JSONObject();
                json.put("chat_room_idx", room.getId());
                json.put("user_idx", User.getInstance(this).getIdx());

                socket.emit("request:chatroom:join", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(socket != null) {
            socket.disconnect();
            socket = null;
        }
    }

    private void initAdapter() {
        // Own text messages use the custom OutComingTextMessageViewHolder; the other three kinds
        // use plain layouts.
        MessageHolders holdersConfig = new MessageHolders()
        .setIncomingTextLayout(R.layout.item_message_incoming_text)
        .setOutcomingTextConfig(OutComingTextMessageViewHolder.class, R.layout.item_message_outcoming_text)
        .setIncomingImageLayout(R.layout.item_message_incoming_image)
        .setOutcomingImageLayout(R.layout.item_message_outcoming_image);

        // The sender id "0" pairs with the "0" that both message parsers give MessageUser when the
        // author is the current user, so those messages take the outgoing layouts; messagesAdapter
        // and imageLoader are inherited fields.
        messagesAdapter = new MessagesListAdapter<>("0", holdersConfig, imageLoader);

        DateFormatter.Formatter dateHeadersFormatter = new DateFormatter.Formatter() {
            @Override
            public String format(Date date) {
                // A new formatter is built on each call from the string resource pattern, and it
                // formats in the device's default time zone, not the fixed offset used for
                // parsing.
                return new SimpleDateFormat(getResources().getString(R.string.message_date_format)).format(new Date(date.getTime()));
            }
        };

        messagesAdapter.setDateHeadersFormatter(dateHeadersFormatter);
        messagesAdapter.setOnMessageLongClickListener(this);
        // This class declares no load-more method itself, so that callback comes from
        // MessageBaseActivity.
        messagesAdapter.setLoadMoreListener(this);
        binding.messagesList.setAdapter(messagesAdapter);
    }

    /**
     * The URL is the shared base URL plus "/chat". A failure while building the socket is
     * swallowed, which leaves socket null and the room without live messages.
     */
    private void initSocket(){
        socket_url = Constants.basicUrl + "/chat";
        try {
            IO.Options opts = new IO.Options();
            // Websocket only, with no HTTP long-polling transport.
            opts.transports = new String[] { "websocket" };
            socket = IO.socket(socket_url, opts);
            // All listeners are registered before connect(), so the connect event that triggers
            // the join cannot fire unheard; they run on the socket's thread, which is why UI work
            // below is posted with runOnUiThread.
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogUtil.Logi("소켓 Connect");

                    joinChatRoom();
                }
            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    LogUtil.Logi("소켓 Disconnect");
                }

            }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    LogUtil.Logi("소켓 Connect Error");
                }

            }).on("error", new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    // The payload is cast to a JSONObject whose "message" is shown before the
                    // activity closes; if reading "message" fails, the exception is printed and
                    // the activity stays open.
                    JSONObject receivedData = (JSONObject)args[0];
                    LogUtil.Logi("소켓 Error : " + receivedData.toString());

                    MessageActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String message = receivedData.getString("message");
                                Toast.makeText(MessageActivity.this, message, Toast.LENGTH_LONG).show();
                                finish();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            }).on("response:chatroom:joindone", new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    // The join acknowledgement is only logged; nothing waits for it before
                    // sending.
                    JSONObject receivedData = (JSONObject)args[0];
                    LogUtil.Logi("소켓 Join : " + receivedData.toString());
                }

            }).on("response:chatroom:message", new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    JSONObject receivedData = (JSONObject)args[0];
                    LogUtil.Logi(receivedData.toString());

                    MessageActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Any missing required field throws into the outer catch, and the
                                // message is dropped without notice; profile_image alone falls
                                // back to an empty string.
                                JSONObject userObject = receivedData.getJSONObject("user");
                                String user_idx = userObject.getString("idx");
                                String nickname = userObject.getString("nickname");
                                String profile_image = userObject.optString("profile_image", "");
                                String message_body = receivedData.getString("message");
                                String message_time = receivedData.getString("time");

                                // "+09:00" is matched as literal text, not as a zone, so the format
                                // is given that same offset as its time zone. A timestamp with any
                                // other offset fails to parse and date stays null.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");
                                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));
                                Date date = null;
                                try {
                                    date = dateFormat.parse(message_time);
                                }catch (Exception e) {

                                }

                                // Own messages get "0" to match the adapter's sender id; everyone
                                // else gets "1".
                                MessageUser user = new MessageUser((user_idx.equals(User.getInstance(MessageActivity.this).getIdx())) ? "0" : "1", user_idx, nickname, profile_image);
                                // The id is the item count before adding, for example "5" when
                                // five messages are shown.
                                Message message = new Message(String.valueOf(messagesAdapter.getItemCount()), user, message_body, date);
                                // Places the message at the newest end and scrolls to it.
                                messagesAdapter.addToStart(message, true);

                                // Right after an add the count is at least 1, so this branch
                                // always hides the empty text.
                                if(messagesAdapter.getItemCount() == 0) {
                                    binding.emptyText.setVisibility(View.VISIBLE);
                                }else {
                                    binding.emptyText.setVisibility(View.GONE);
                                }
                            }catch (Exception e) {}
                        }
                    });
                }

            });
            socket.connect();
        } catch (Exception e) {

        }
    }

    public void getChatList() {

        // The loading view is hidden in every outcome; the empty-text check runs after each
        // response branch too, so a failed load with no messages still shows it.
        RetrofitClient.getNewApiService(this).getChats(User.getHeader(), room.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.loading.setVisibility(View.GONE);
                binding.loading.cancelAnimation();
                if(response.code() == 200) {
                    JsonObject jsonObject = response.body();
                    JsonArray chatArray = jsonObject.get("messages").getAsJsonArray();
                    ArrayList<Message> messageList = new ArrayList<>();
                    for (int i = 0; i < chatArray.size(); i++) {
                        JsonObject itemObject = chatArray.get(i).getAsJsonObject();
                        // A message without a user object or its idx, nickname, message or time
                        // field throws out of onResponse, and the whole batch is lost.
                        JsonObject userObject = itemObject.get("user").getAsJsonObject();

                        String user_idx = userObject.get("idx").getAsString();
                        String nickname = userObject.get("nickname").getAsString();
                        String profile_image = "";
                        // A missing or JSON-null profile image is swallowed and leaves an empty
                        // string.
                        try { profile_image = userObject.get("profile_image").getAsString(); }catch (Exception e) {}

                        String message_body = itemObject.get("message").getAsString();
                        String message_time = itemObject.get("time").getAsString();

                        // Parsed with the same literal "+09:00" pattern as live messages; any
                        // other offset leaves date null.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));
                        Date date = null;
                        try {
                            date = dateFormat.parse(message_time);
                        }catch (Exception e) {

                        }

                        // Same author mapping as live messages: "0" for the current user, "1" for
                        // others.
                        MessageUser user = new MessageUser((user_idx.equals(User.getInstance(MessageActivity.this).getIdx())) ? "0" : "1", user_idx, nickname, profile_image);
                        Message message = new Message(String.valueOf(messagesAdapter.getItemCount()), user, message_body, date);

                        messageList.add(message);
                    }

                    // The adapter keeps its newest message first, and with reverse false the batch
                    // keeps the server's order, so the first array entry shows as the newest of
                    // this batch.
                    messagesAdapter.addToEnd(messageList, false);
                }else if(response.code() == 500) {
                    Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else {
                    // Here the error text is shown, but unlike the room lookup the activity stays
                    // open.
                    try {
                        String responseData = response.errorBody().string();
                        JSONObject json = new JSONObject(responseData);
                        String errorMessage = json.getString("message");
                        Toast.makeText(MessageActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception jsone) {}
                }

                if(messagesAdapter.getItemCount() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }else {
                    binding.emptyText.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();

                binding.loading.setVisibility(View.GONE);
                binding.loading.cancelAnimation();

                // A network failure still updates the empty text, so an empty room shows it along
                // with the error toast.
                if(messagesAdapter.getItemCount() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }else {
                    binding.emptyText.setVisibility(View.GONE);
                }

                Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only 204 counts as success, and the activity stays open whatever the outcome; the room-menu
     * sheet is dismissed by its caller right after the request is queued.
     */
    public void reportRoom() {

        RetrofitClient.getNewApiService(this).reportChatRoom(User.getHeader(), room.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 204) {
                    Toast.makeText(MessageActivity.this, getResources().getString(R.string.report_complete), Toast.LENGTH_SHORT).show();
                }else if(response.code() == 500) {
                    Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else {
                    try {
                        String responseData = response.errorBody().string();
                        JSONObject json = new JSONObject(responseData);
                        String errorMessage = json.getString("message");
                        Toast.makeText(MessageActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception jsone) {}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(MessageActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
