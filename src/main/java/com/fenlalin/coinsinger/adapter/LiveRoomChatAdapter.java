/*
 * Shows live-room chat messages in a RecyclerView and turns a tap on a sender into moderation or
 * profile actions. addItem appends to the list and trims it from the front. onBindViewHolder draws
 * each message either as a sender row or as a plain info line. Taps on a sender's avatar or
 * nickname go through showUserDialog. That dialog's callbacks open a confirmation and then post to
 * LiveRoomActivity's exit handler, call the block or report endpoint, or load the sender's details
 * into a profile dialog. The constructor stores the caller's list reference, so the caller and
 * this adapter work on the same messages.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LiveRoomActivity;
import com.fenlalin.coinsinger.dialog.LiveRoomKickDialog;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.dialog.UserProfileDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.ChatRoom;
import com.fenlalin.coinsinger.model.MessageBean;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private LayoutInflater inflater;
    private ArrayList<MessageBean> messageBeanList;
    /**
     * The member given at construction, passed to every action dialog next to the tapped sender.
     */
    private ChatMember master;
    /**
     * Room id sent with block and report requests so the server knows which room the action
     * applies to.
     */
    private String liveroomIdx;
    public LiveRoomChatAdapter(Context context, ArrayList<MessageBean> messageBeanList, ChatMember member, String liveroomIdx) {
        this.context = context;
        // The cast means the context must be an Activity; any other Context throws
        // ClassCastException here.
        inflater = ((Activity) context).getLayoutInflater();
        this.messageBeanList = messageBeanList;
        this.master = member;
        this.liveroomIdx = liveroomIdx;
    }

    /**
     * Appends a message and keeps at most 100 entries by dropping the oldest. Example: with 100
     * messages, adding one notifies an insert at 100 and the size becomes 101, so index 0 is
     * removed and notified, leaving 100.
     */
    public void addItem(MessageBean messageBean) {
        messageBeanList.add(messageBean);
        // The insert is notified before trimming, so the index matches the list size at that
        // moment.
        notifyItemInserted(getItemCount() - 1);


        if(messageBeanList.size() > 100) {
            messageBeanList.remove(0);
            notifyItemRemoved(0);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ChatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_liveroom_chat_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        final MessageBean bean = messageBeanList.get(i);

        // A null entry keeps its slot but draws nothing, so later messages keep their positions.
        if(bean == null) {
            chatViewHolder.containerView.setVisibility(View.INVISIBLE);
        }else {
            chatViewHolder.containerView.setVisibility(View.VISIBLE);

            // No sender means a room notice: avatar, frame and nickname are hidden and the info
            // label is shown. The bubble background is cleared so a recycled sender row leaves
            // none behind.
            if(bean.getMember() == null) {
                chatViewHolder.profileStrokeImg.setVisibility(View.GONE);
                chatViewHolder.profile.setVisibility(View.GONE);
                chatViewHolder.nickname.setVisibility(View.GONE);

                chatViewHolder.infoTv.setVisibility(View.VISIBLE);
                chatViewHolder.containerView.setBackground(null);

                chatViewHolder.msg.setText(bean.getMessage());
            }else {
                chatViewHolder.profileStrokeImg.setVisibility(View.VISIBLE);
                chatViewHolder.profile.setVisibility(View.VISIBLE);
                chatViewHolder.nickname.setVisibility(View.VISIBLE);

                chatViewHolder.infoTv.setVisibility(View.GONE);


                // The unknown-profile drawable is used as placeholder and for a failed load, so a
                // missing or broken avatar URL still shows an image.
                RequestOptions requestOptions = RequestOptions.errorOf(chatViewHolder.profile.getContext().getResources().getDrawable(R.drawable.icon_unknown_profile));
                Glide.with(chatViewHolder.profile.getContext())
                        .load(bean.getMember().getProfile())
                        .centerCrop()
                        .placeholder(R.drawable.icon_unknown_profile).apply(requestOptions)
                        .error(R.drawable.icon_unknown_profile)
                        .into(chatViewHolder.profile);

                // Clearing the frame when there is no decoration URL stops a recycled row from
                // keeping the previous sender's frame.
                if(bean.getMember().getProfileDecoUrl() == null)
                    chatViewHolder.profileStrokeImg.setImageDrawable(null);
                else
                    chatViewHolder.profileStrokeImg.setImageUrl(bean.getMember().getProfileDecoUrl());

                chatViewHolder.msg.setText(bean.getMessage());
                chatViewHolder.nickname.setText(bean.getMember().getNickname());

                chatViewHolder.containerView.setBackground(context.getResources().getDrawable(R.drawable.background_half_trans_round_20));

                // Listeners are set on every bind and replace those from the row's earlier
                // message, so a tap always opens the dialog for the member now shown.
                chatViewHolder.nickname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUserDialog(bean.getMember());
                    }
                });

                chatViewHolder.profile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUserDialog(bean.getMember());
                    }
                });
            }
        }
    }

    /**
     * Opens the per-member action dialog with the tapped member and the adapter's master. Each of
     * the four callbacks receives the member and that dialog, so it can close the dialog once its
     * action succeeds.
     */
    public void showUserDialog(ChatMember selectedMember) {
        LiveRoomKickDialog liveRoomKickDialog = new LiveRoomKickDialog(context, selectedMember, master, new LiveRoomKickDialog.OnKickClickListener() {
            @Override
            public void onKick(final ChatMember member, final LiveRoomKickDialog dialog) {
                // Kicking asks for confirmation first; the content string is formatted with the
                // member's nickname.
                SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_kick_out_title), String.format(context.getResources().getString(R.string.liveroom_kick_out_content), member.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(final Dialog dialogInterface) {
                        // Only a LiveRoomActivity host receives the kick: the member idx, parsed
                        // as an int, is sent as the message code to its static exitHandler. An idx
                        // that is not a decimal int throws NumberFormatException here.
                        if(context instanceof  LiveRoomActivity) {
                            LiveRoomActivity.exitHandler.sendEmptyMessage(Integer.parseInt(member.getIdx()));
                        }

                        // Both the confirmation and the action dialog close right after posting,
                        // without waiting for any result.
                        dialogInterface.dismiss();
                        dialog.dismiss();
                    }
                });

                // Not cancelable, so the confirmation closes only through its buttons.
                simpleTwoButtonDialog.setCancelable(false);
                simpleTwoButtonDialog.show();
            }

            @Override
            public void addBlackList(final ChatMember member, final LiveRoomKickDialog dialog) {
                SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_kick_out_title), String.format(context.getResources().getString(R.string.liveroom_kick_out_block_content), member.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(final Dialog dialogInterface) {
                        // The request body is {"user_idx": idx}; if put throws, the error is only
                        // logged and the request still goes out with an empty object.
                        JSONObject jsonObject = new JSONObject();
                        try{
                            jsonObject.put("user_idx", member.getIdx());
                        }catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Blocking also removes the member from the room through the exit handler.
                        // This happens before the server call and whatever its outcome.
                        if(context instanceof LiveRoomActivity) {
                            LiveRoomActivity.exitHandler.sendEmptyMessage(Integer.parseInt(member.getIdx()));
                        }

                        // Sent as JSON to the block endpoint with the current user's auth header
                        // and this room's id.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                        RetrofitClient.getNewApiService(context).blockUserLiveRoom(User.getHeader(), liveroomIdx, body).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                // 204 is the only success: both dialogs close and a toast
                                // confirms. On 500 a generic network toast shows and the dialogs
                                // stay open. Any other code shows the "message" field of the error
                                // body, and shows nothing if that body is absent or is not such
                                // JSON.
                                if(response.code() == 204) {
                                    dialogInterface.dismiss();
                                    dialog.dismiss();
                                    Toast.makeText(context, context.getResources().getString(R.string.liveroom_block_complete), Toast.LENGTH_SHORT).show();
                                }else if(response.code() == 500) {
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }else {
                                    try {
                                        String res = response.errorBody().string();
                                        JSONObject jres = new JSONObject(res);
                                        String message = jres.getString("message");
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    }catch (Exception e) {

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // A transport failure shows the network toast and leaves both
                                // dialogs open, so the confirm button can be pressed again.
                                t.printStackTrace();
                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

                simpleTwoButtonDialog.setCancelable(false);
                simpleTwoButtonDialog.show();
            }

            @Override
            public void reportMember(final ChatMember member, final LiveRoomKickDialog dialog) {
                SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_report_title), String.format(context.getResources().getString(R.string.liveroom_report_content), member.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(final Dialog dialogInterface) {
                        // Same request shape and response handling as blocking, but sent to the
                        // report endpoint, without removing the member from the room.
                        JSONObject jsonObject = new JSONObject();
                        try{
                            jsonObject.put("user_idx", member.getIdx());
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                        RetrofitClient.getNewApiService(context).sendReportsUser(User.getHeader(), liveroomIdx, body).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if(response.code() == 204) {
                                    dialogInterface.dismiss();
                                    dialog.dismiss();
                                    Toast.makeText(context, context.getResources().getString(R.string.report_complete), Toast.LENGTH_SHORT).show();
                                }else if(response.code() == 500) {
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }else {
                                    try {
                                        String res = response.errorBody().string();
                                        JSONObject jres = new JSONObject(res);
                                        String message = jres.getString("message");
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    }catch (Exception e) {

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
                });

                simpleTwoButtonDialog.setCancelable(false);
                simpleTwoButtonDialog.show();
            }

            @Override
            public void showProfile(final ChatMember member, LiveRoomKickDialog dialog) {
                // A loading dialog covers the request; both callbacks dismiss it first, before
                // anything else.
                final LoadingDialog loadingDialog = new LoadingDialog(context);
                loadingDialog.show();

                // Requests the tapped member's details as seen by the current user, whose idx
                // comes from the stored User instance. The action dialog is not dismissed, so it
                // stays behind the profile dialog.
                RetrofitClient.getNewApiService(context).getUserInfoDetail(User.getHeader(), member.getIdx(), User.getInstance(context).getIdx()).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        loadingDialog.dismiss();
                        if(response.code() == 200) {
                            JsonObject jsonObject = response.body();
                            Gson gson = new Gson();

                            // is_following, followers and followings are read without guards; if
                            // any is absent, Gson returns null and the call throws, so no profile
                            // opens. Birthday, gender and chatroom are each read in their own try,
                            // so a missing or mistyped one stays null while the others still load.
                            boolean isFollow = jsonObject.get("is_following").getAsBoolean();
                            String followers = jsonObject.get("followers").getAsString();
                            String followings = jsonObject.get("followings").getAsString();
                            String age = null;
                            String gender = null;
                            ChatRoom chatRoom = null;
                            try{age = jsonObject.get("birthday").getAsString();}catch (Exception e){}
                            try{gender = jsonObject.get("gender").getAsString();}catch (Exception e){}
                            try{chatRoom = gson.fromJson(jsonObject.get("chatroom").getAsJsonObject(), ChatRoom.class);}catch (Exception e){}


                            UserProfileDialog userProfileDialog = new UserProfileDialog(context, member, isFollow, followers, followings, age, gender, chatRoom);
                            userProfileDialog.show();
                        }else if(response.code() == 500) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }else {
                            try {
                                String res = response.errorBody().string();
                                JSONObject jres = new JSONObject(res);
                                String message = jres.getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        loadingDialog.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
            }
        });

        liveRoomKickDialog.show();
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }

    /**
     * The view lookups are field initializers, which Java runs after super(itemView) returns, so
     * itemView is already set when they execute.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile = itemView.findViewById(R.id.profile);
        TextView msg = itemView.findViewById(R.id.msg);
        TextView nickname = itemView.findViewById(R.id.nickname);
        LinearLayout containerView = itemView.findViewById(R.id.container_view);
        TextView infoTv = itemView.findViewById(R.id.info_tv);
        SmartImageView profileStrokeImg = (SmartImageView) itemView.findViewById(R.id.profileStrokeImg);

        ChatViewHolder(View itemView) {
            super(itemView);
        }
    }
}
