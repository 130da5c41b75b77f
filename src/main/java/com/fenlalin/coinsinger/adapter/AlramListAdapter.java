/*
 * Shows a list of Notification rows in a RecyclerView and carries out the actions each row offers.
 * onBindViewHolder decides, from the type, the chat-room status and the service, whether a button
 * or the whole row responds to taps. Those handlers call joinChatRoom, rejectChatRoom or goToPost,
 * which send Retrofit requests and then update the shared items list or open another screen. A
 * join that returns 204 goes on to getNoti, which reloads that notification, replaces it in items
 * and opens MessageActivity. Binding the last row calls lastListener so the owner can append more
 * rows through addItems.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MessageActivity;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.YesOrNoDialog;
import com.fenlalin.coinsinger.model.ChatRoom;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.fenlalin.coinsinger.model.MessageUser;
import com.fenlalin.coinsinger.model.Notification;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlramListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created lazily by startLoading and cleared by dismissDialog, so at most one loading dialog
     * is tracked at a time.
     */
    LoadingDialog loadingDialog;

    /**
     * Shown just before goToPost sends its request; both goToPost callbacks call dismissDialog to
     * hide it again.
     */
    public void startLoading(){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }

        loadingDialog.show();
    }

    public void dismissDialog(){
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }

        // Clearing the reference means the next startLoading builds a new dialog instead of
        // reusing one that was dismissed.
        loadingDialog = null;
    }

    /**
     * Backing list for every row; positions passed to notify* calls and to the network callbacks
     * index into it.
     */
    ArrayList<Notification> items = new ArrayList<>();
    Context context;

    /**
     * When set, it is called each time the last row is bound, which lets the owner load the next
     * page.
     */
    onLastReachedListener lastListener = null;

    public AlramListAdapter(Context context){
        this.context = context;
    }

    public void addItem(Notification item){
        items.add(item);
        // The new item is appended, so its position is the old size; for example, adding to a list
        // of 4 notifies position 4.
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(ArrayList<Notification> addItems){
        // The size is read before addAll so the inserted range starts where the old list ended;
        // for example, 10 old rows plus 5 new ones notifies positions 10 through 14.
        int oldSize = getItemCount();
        items.addAll(addItems);
        notifyItemRangeInserted(oldSize, addItems.size());
    }

    public Notification getLastItem(){
        // On an empty list pos is -1 and items.get throws IndexOutOfBoundsException, so callers
        // need at least one row.
        int pos = getItemCount() - 1;
        return items.get(pos);
    }

    public void setLastListener(onLastReachedListener lastListener){
        this.lastListener = lastListener;
    }

    public interface onLastReachedListener{
        void onLast();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_alram_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlramViewHolder vh = (AlramViewHolder)holder;

        // Final so the click handlers created below can capture it.
        final Notification item = items.get(position);

        vh.message.setText(Util.changeFromTagToString(context, item.getContent()));
        vh.title.setText(item.getTitle());

        // View holders are reused, so a listener left over from an earlier binding is removed
        // here; only the COMMENT and POST branches attach a new one.
        vh.itemView.setOnClickListener(null);

        // The divider line is hidden above the first row only and shown on every other row,
        // because a recycled view may still carry either state.
        if (position == 0) {
            vh.line.setVisibility(View.GONE);
        }
        else{
            vh.line.setVisibility(View.VISIBLE);
        }

        vh.date.setText(item.getVisibleDate());

        // Only CONFIRM notifications can show the action button or react to taps; every other type
        // hides the button and has no click action.
        if (item.getType().equalsIgnoreCase("CONFIRM")){
            vh.showBtn.setVisibility(View.VISIBLE);

            // A notification that carries a chat room gets a status-dependent button; one without
            // a chat room is handled by service below.
            if (item.getChatRoom() != null) {
                // BEFORE shows a filled button that asks the user to accept or decline the
                // invitation.
                if (item.getChatRoom().getStatus().equalsIgnoreCase("BEFORE")) {
                    vh.showBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                    vh.showBtn.setTextColor(context.getResources().getColor(R.color.white));
                    vh.showBtn.setText(context.getResources().getString(R.string.alarm_list_message_title));

                    vh.showBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The question uses the room's invite message when it is non-empty;
                            // otherwise it falls back to a question built from the notification
                            // content.
                            String content = "";
                            if (item.getChatRoom().getInvite_message() != null &&
                                    !item.getChatRoom().getInvite_message().equalsIgnoreCase("")) {
                                content = context.getResources().getString(R.string.alarm_list_content_question_content,
                                        item.getChatRoom().getInvite_message());
                            } else {
                                content = context.getResources().getString(R.string.alarm_list_content_question, item.getContent());
                            }
                            YesOrNoDialog dialog = new YesOrNoDialog(context, item.getTitle(), content, new YesOrNoDialog.onClickDialogItemLister() {
                                @Override
                                public void onClickYes(YesOrNoDialog dialog) {
                                    // position is the bound row at the time of binding;
                                    // joinChatRoom and rejectChatRoom use it to update the
                                    // matching entry in items.
                                    joinChatRoom(item.getChatRoom().getIdx(), position);
                                }

                                @Override
                                public void onClickNo(YesOrNoDialog dialog) {
                                    rejectChatRoom(item.getChatRoom().getIdx(), position);
                                }
                            });

                            dialog.show();
                        }
                    });
                } else if (item.getChatRoom().getStatus().equalsIgnoreCase("CHAT")) {
                    // CHAT opens the existing room directly, with no server request.
                    vh.showBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //방 정보를 넘겨준다.
                            ChatRoom chatRoom = item.getChatRoom();

                            String room_idx = chatRoom.getIdx();
                            String room_title = chatRoom.getName(); //방 이름

                            ArrayList<MessageUser> users = new ArrayList<>();

                            String room_image = "";

                            // Marks each member as "1" when it is the signed-in user and "0"
                            // otherwise. room_image ends up as the profile of the last member who
                            // is not the signed-in user; for example, with members [me, A, B] it
                            // is B's profile.
                            for (int i = 0; i < chatRoom.getUsers().size(); i++) {
                                String userIdx = chatRoom.getUsers().get(i).getIdx();
                                String nickname = chatRoom.getUsers().get(i).getNickname();
                                String profile = chatRoom.getUsers().get(i).getProfile();

                                MessageUser user = new MessageUser(User.getInstance(context).getIdx().equals(userIdx) ? "1" : "0",
                                        userIdx, nickname, profile);

                                if (!User.getInstance(context).getIdx().equals(userIdx)) {
                                    room_image = profile;
                                }

                                users.add(user);
                            }


                            //방정보를 반환한다. (마지막 메시지를 제외한 채팅방정보를 반환한다.)
                            MessageListItem messageListItem = new MessageListItem(room_idx, room_title, room_image, users, null, 0);

                            MessageActivity.open(context, messageListItem);
                        }
                    });

                    vh.showBtn.setBackground(context.getResources().getDrawable(R.drawable.box_blackstroke_trans_bg_round_5));
                    vh.showBtn.setTextColor(context.getResources().getColor(R.color.black));
                    vh.showBtn.setText(context.getResources().getString(R.string.alarm_list_content_chat));
                } else if (item.getChatRoom().getStatus().equalsIgnoreCase("REJECT")) {
                    // REJECT and any other status get an inactive grey button with no click
                    // action; only the label text differs between them.
                    vh.showBtn.setOnClickListener(null);

                    vh.showBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
                    vh.showBtn.setTextColor(context.getResources().getColor(R.color.graya));
                    vh.showBtn.setText(context.getResources().getString(R.string.alarm_list_content_reject));
                } else {

                    vh.showBtn.setOnClickListener(null);

                    vh.showBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_stroke_round_5));
                    vh.showBtn.setTextColor(context.getResources().getColor(R.color.graya));
                    vh.showBtn.setText(context.getResources().getString(R.string.alarm_list_content_exit));
                }
            }
            else if (item.getService().equalsIgnoreCase("COMMENT")){
                vh.showBtn.setVisibility(View.GONE);
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startLoading();
                        goToPost(item.getPostingIdx());
                    }
                });
            }
            else if (item.getService().equalsIgnoreCase("POST")){
                vh.showBtn.setVisibility(View.GONE);
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startLoading();
                        goToPost(item.getPostingIdx());
                    }
                });
            }
            else {
                vh.showBtn.setVisibility(View.GONE);
            }
        }
        else{
            //타입이 CONFIRM 아닌경우 다 버튼 없애버림.
            vh.showBtn.setVisibility(View.GONE);
        }

        // Without an icon the image view is hidden entirely. With one, Glide shows the
        // unknown-profile drawable while it loads and again if loading fails.
        if (item.getIcon() != null) {
            RequestOptions options =
                    RequestOptions.errorOf(vh.profile.getContext().getResources().getDrawable(R.drawable.icon_unknown_profile));

            Glide.with((vh.profile.getContext())).asBitmap().load(item.getIcon()).fitCenter()
                    .placeholder(R.drawable.icon_unknown_profile).apply(options).into(vh.profile);

            vh.profile.setVisibility(View.VISIBLE);
        }
        else{
            vh.profile.setVisibility(View.GONE);
        }

        // This runs on every bind of the last position, so scrolling back to the bottom can call
        // onLast more than once.
        if (position == getItemCount() - 1){
            if (lastListener != null){
                lastListener.onLast();
            }
        }
    }

    /**
     * Fetches a post by its index for the signed-in user, builds a Posting from the JSON and opens
     * PostingDetailActivity with it; the loading dialog is dismissed first in both outcomes.
     */
    public void goToPost(String idx){
        Map<String, String> token = User.getHeader();
        String userIdx = User.getInstance(context).getIdx();

        RetrofitClient.getNewApiService(context).getPosting(token, idx, userIdx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissDialog();
                if (response.code() == 200) {
                    JsonObject jresult = response.body();
                    // Fields read without a try block must be present in the response; a missing
                    // one makes get return null and the following call throws, so no screen opens.
                    JsonObject postObject = jresult.get("post").getAsJsonObject();

                    String idx = postObject.get("idx").getAsString();
                    String content = postObject.get("content").getAsString();
                    String image_url = postObject.get("image_url").getAsString();
                    int like_cnt = postObject.get("likes").getAsInt();
                    int comment_cnt = postObject.get("comments_cnt").getAsInt();
                    String created_at = postObject.get("created_at").getAsString();

                    JsonObject songObject = postObject.get("song").getAsJsonObject();

                    JsonObject chapterObject = postObject.get("highlight").getAsJsonObject();

                    String song_name = songObject.get("title").getAsString();

                    // Optional fields are each read inside their own try block and keep a default
                    // when missing: file_type "image", singer "", profile images "", view_count 0.
                    String file_type = "image";
                    try {
                        file_type = postObject.get("file_type").getAsString();
                    }catch (Exception e){}

                    String song_singer = "";

                    try{
                        song_singer = songObject.get("singer").getAsString();
                    }catch (Exception e){}

                    String song_idx = songObject.get("idx").getAsString();

                    String chapter_idx = chapterObject.get("idx").getAsString();
                    String chapter_uri = chapterObject.get("uri").getAsString();


                    double chapter_duration = chapterObject.get("duration").getAsDouble();
                    // The server gives the highlight length in seconds as a double, and Posting
                    // takes whole milliseconds; for example, 12.5 becomes 12500 and 12.3456
                    // becomes 12345 after the cast truncates.
                    int highlight_duration = (int) (chapter_duration * 1000);

                    String author_idx = postObject.get("author_idx").getAsString();
                    String author_nickname = postObject.get("nickname").getAsString();

                    String profile_image = "";
                    String decoration_profile_image = "";

                    try {
                        profile_image = postObject.get("profile_image").getAsString();
                    }catch(Exception e){}

                    try {
                        decoration_profile_image = postObject.get("decoration_profile_image").getAsString();
                    }catch(Exception e){}

                    boolean is_follow = postObject.get("is_following").getAsBoolean();
                    boolean is_like  = postObject.get("is_like").getAsBoolean();
                    int view_count = 0;
                    try{
                        view_count = postObject.get("view_count").getAsInt();
                    }catch (Exception e){}

                    Posting item = new Posting(idx, content, image_url, created_at, like_cnt, comment_cnt, view_count,
                            chapter_idx, chapter_uri, highlight_duration, song_idx, song_name, song_singer, author_idx,
                            author_nickname, profile_image, is_like, is_follow, file_type, decoration_profile_image);

                    Intent intent = new Intent(context, PostingDetailActivity.class);
                    // Posting is passed as an intent extra, so it has to be Parcelable or
                    // Serializable.
                    intent.putExtra("posting", item);
                    context.startActivity(intent);

                }
                else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
                else {
                    // A 404 first shows the deleted-post toast and then also shows any "message"
                    // field parsed from the error body.
                    if (response.code() == 404){
                        Toast.makeText(context, context.getResources().getString(R.string.deleted_posting), Toast.LENGTH_SHORT).show();
                    }

                    // If the error body is missing or is not JSON with a "message" field, the
                    // exception is swallowed and no further toast appears.
                    try {
                        String string = response.errorBody().string();
                        JSONObject object = new JSONObject(string);

                        String errorMessage = object.getString("message");

                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissDialog();
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reloads one notification after a successful join, stores it at position, refreshes that row
     * and then opens its chat room.
     */
    public void getNoti(String notiIdx, int position){
        RetrofitClient.getNewApiService(context).getNoti(User.getHeader(), notiIdx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    LogUtil.Logi(response.body().toString());

                    JsonObject result = response.body();

                    Gson gson = new Gson();
                    // Gson fills the top-level notification fields; the chat room sits under
                    // "data" and is parsed separately only when the service is CHAT.
                    Notification notification = gson.fromJson(result, Notification.class);

                    // A missing or non-object "data" field, or a null service, is caught here, so
                    // the notification keeps whatever chat room Gson set, if any.
                    try {
                        switch (notification.getService()) {
                            case "CHAT":
                                JsonObject dataObject = result.get("data").getAsJsonObject();
                                ChatRoom chatRoom = gson.fromJson(dataObject, ChatRoom.class);
                                notification.setChatRoom(chatRoom);
                                break;
                        }
                    } catch (Exception e) {
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");

                    try{
                        // Date formatting failures are ignored, so the row can show no date while
                        // the rest still updates.
                        notification.setVisibleDate(context, notification.getCreated_at());
                    }catch (Exception e){}

                    // Replacing the entry and notifying the row rebinds it with the server's new
                    // status, which normally switches the button to the CHAT state.
                    items.set(position, notification);
                    notifyItemChanged(position);

                    //채팅방으로 가야함
                    ChatRoom chatRoom = notification.getChatRoom();

                    String room_idx = chatRoom.getIdx();
                    String room_title = chatRoom.getName(); //방 이름

                    ArrayList<MessageUser> users = new ArrayList<>();

                    String room_image = "";

                    // Builds the member list the same way as the CHAT button handler in
                    // onBindViewHolder.
                    for (int i = 0; i < chatRoom.getUsers().size(); i++) {
                        String userIdx = chatRoom.getUsers().get(i).getIdx();
                        String nickname = chatRoom.getUsers().get(i).getNickname();
                        String profile = chatRoom.getUsers().get(i).getProfile();

                        MessageUser user = new MessageUser(User.getInstance(context).getIdx().equals(userIdx) ? "1" : "0",
                                userIdx, nickname, profile);

                        if (!User.getInstance(context).getIdx().equals(userIdx)) {
                            room_image = profile;
                        }

                        users.add(user);
                    }

                    //방정보를 반환한다. (마지막 메시지를 제외한 채팅방정보를 반환한다.)
                    MessageListItem messageListItem = new MessageListItem(room_idx, room_title, room_image, users, null, 0);

                    MessageActivity.open(context, messageListItem);
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String string = response.errorBody().string();
                        JSONObject object = new JSONObject(string);

                        String errorMessage = object.getString("message");

                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Accepts the chat invitation for room_idx; position is the row whose notification is reloaded
     * once the server confirms.
     */
    public void joinChatRoom(String room_idx, int position){
        RetrofitClient.getNewApiService(context).joinChatRoom(User.getHeader(), room_idx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Success is 204 No Content, so there is no body to read; the updated room comes
                // from the follow-up getNoti call instead.
                if (response.code() == 204) {
                    getNoti(items.get(position).getIdx(), position);
                    Toast.makeText(context, context.getResources().getString(R.string.user_page_chat_ok), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String string = response.errorBody().string();
                            JSONObject object = new JSONObject(string);

                            String errorMessage = object.getString("message");
                            LogUtil.Logi("error " + errorMessage);

                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Declines the invitation for room_idx and, on 204, changes the row locally rather than
     * reloading it from the server.
     */
    public void rejectChatRoom(String room_idx, int position){
        RetrofitClient.getNewApiService(context).rejectChatRoom(User.getHeader(), room_idx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    // Setting REJECT and rebinding makes onBindViewHolder show the grey rejected
                    // button with no click action.
                    items.get(position).getChatRoom().setStatus("REJECT");
                    notifyItemChanged(position);
                    Toast.makeText(context, context.getResources().getString(R.string.user_page_chat_no), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String string = response.errorBody().string();
                        JSONObject object = new JSONObject(string);

                        String errorMessage = object.getString("message");

                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row views looked up once from view_alram_list_item so binding does not repeat
     * findViewById.
     */
    public static class AlramViewHolder extends RecyclerView.ViewHolder{
        CircleImageView profile;
        TextView message;
        TextView showBtn;
        TextView title;
        /**
         * The divider line that onBindViewHolder hides on the first row.
         */
        View line;
        TextView date;

        AlramViewHolder(View itemView){
            super(itemView);

            profile = itemView.findViewById(R.id.profile);
            message = itemView.findViewById(R.id.message);
            showBtn = itemView.findViewById(R.id.show_btn);
            title = itemView.findViewById(R.id.title);
            line = itemView.findViewById(R.id.devide_line);
            date = itemView.findViewById(R.id.date);
        }
    }
}
