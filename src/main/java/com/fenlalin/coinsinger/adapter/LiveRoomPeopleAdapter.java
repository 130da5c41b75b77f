/*
 * Binds the live room's member list to striped rows that show each member's avatar, an optional
 * decoration frame, the nickname, a host tag and a tag for members who appear as singer in the
 * booked-song list. The adapter keeps the caller's lists by reference, so rows removed by the kick
 * and block actions also disappear from the caller's member list. Tapping a row either passes the
 * member to the registered listener or opens a kick dialog with four actions: kick, block, report
 * and show profile. Kick and block ask for confirmation, post the member's idx to
 * LiveRoomActivity's static exit handler and remove the row; block, report and profile call the
 * room API through Retrofit and report the outcome with toasts.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.fenlalin.coinsinger.model.LiveBookSong;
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

public class LiveRoomPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so in-place removals here change the caller's list;
     * getItemCount reads its size on every layout.
     */
    ArrayList<ChatMember> members;
    /**
     * Read only to decide the booker tag; a member matches when their idx equals a booked song's
     * singer idx.
     */
    ArrayList<LiveBookSong> liveBookSongs;
    /**
     * The room host; every bind compares its idx with the row's idx, so it must be non-null before
     * any row is bound.
     */
    ChatMember master;
    /**
     * Optional; while it is null, every row tap opens the kick dialog.
     */
    itemClickListener itemClickListener;
    /**
     * Sent as the room identifier with the block and report requests.
     */
    String liveroomIdx;

    public LiveRoomPeopleAdapter(Context context, String liveroomIdx, ArrayList<ChatMember> members, ArrayList<LiveBookSong> liveBookSongs, ChatMember master){
        this.context = context;
        this.liveroomIdx = liveroomIdx;
        this.members = members;
        this.liveBookSongs = liveBookSongs;
        this.master = master;
    }

    /**
     * Receives the tapped member only when a listener is set and the tapped row is not the
     * signed-in user.
     */
    public interface itemClickListener {
        void onItemClick(ChatMember chatMember);
    }

    public void setItemClickListener(itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liveroom_people_list_item,parent,false);
        return new PeopleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Only the member list decides the row count; booked songs have no rows of their own.
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PeopleViewHolder peopleViewHolder = (PeopleViewHolder)holder;
        // Even positions get the first stripe color and odd positions the second, so positions 0
        // and 2 share a color; because the color depends on position, rows shifted by a removal
        // must be rebound to keep the stripes alternating.
        if(position%2 == 0) peopleViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_first_bg));
        else peopleViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_second_bg));

        // Glide shows the unknown-profile icon while the avatar loads and again if the load fails.
        Glide.with(context)
                .load(members.get(position).getProfile())
                .placeholder(R.drawable.icon_unknown_profile)
                .fitCenter()
                .error(R.drawable.icon_unknown_profile)
                .into(peopleViewHolder.profile);

        // Cleared explicitly when there is no decoration, because a recycled holder could still
        // show the previous member's frame.
        if (members.get(position).getProfileDecoUrl() == null){
            peopleViewHolder.profileStrokeImg.setImageDrawable(null);
        } else {
            peopleViewHolder.profileStrokeImg.setImageUrl(members.get(position).getProfileDecoUrl());
        }

        peopleViewHolder.nickname.setText(members.get(position).getNickname());
        // The host is matched by idx string equality; other rows use GONE so the hidden tag leaves
        // no gap.
        if(master.getIdx().equals(members.get(position).getIdx())) peopleViewHolder.masterTag.setVisibility(View.VISIBLE);
        else peopleViewHolder.masterTag.setVisibility(View.GONE);

        // Reset first because holders are reused; the loop shows the tag on the first booked song
        // sung by this member and stops. Example: with singers idx 5, 9 and 5 booked, the row for
        // idx 9 matches at i = 1 and the scan ends there.
        peopleViewHolder.bookerTag.setVisibility(View.GONE);
        for(int i=0; i<liveBookSongs.size(); i++) {
            if (members.get(position).getIdx().equals(liveBookSongs.get(i).getSinger().getIdx())){
                peopleViewHolder.bookerTag.setVisibility(View.VISIBLE);
                break;
            }
        }

        // The handler captures the position from bind time, not the holder's current position, so
        // it stays accurate only while later rows are rebound after each removal.
        peopleViewHolder.backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener set and a member other than the signed-in user, the listener
                // gets the member; in every other case, with no listener or when users tap their
                // own row, the kick dialog opens.
                if (itemClickListener != null && !members.get(position).getIdx().equals(User.getInstance(context).getIdx())) {
                    itemClickListener.onItemClick(members.get(position));
                } else {
                    // The kick dialog gets the tapped member and the host; each of its four
                    // callbacks receives that dialog so the follow-up step can close it.
                    LiveRoomKickDialog liveRoomKickDialog = new LiveRoomKickDialog(context, members.get(position), master, new LiveRoomKickDialog.OnKickClickListener() {
                        @Override
                        public void onKick(ChatMember chatMember, LiveRoomKickDialog dialog) {
                            // Confirmation step for kicking; the member's nickname is formatted
                            // into the content string.
                            SimpleTwoButtonDialog kickDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_kick_out_title), String.format(context.getResources().getString(R.string.liveroom_kick_out_content), chatMember.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                                @Override
                                public void onClick(Dialog dialogInterface) {
                                    // The member idx is parsed to an int and sent as the message
                                    // code; an idx that is not a decimal number makes
                                    // Integer.parseInt throw NumberFormatException.
                                    if(context instanceof LiveRoomActivity || LiveRoomActivity.exitHandler != null) {
                                        LiveRoomActivity.exitHandler.sendEmptyMessage(Integer.parseInt(members.get(position).getIdx()));
                                    }
                                    // Removal comes after the message because the message reads
                                    // the member at this position.
                                    members.remove(position);
                                    notifyItemRemoved(position);
                                    // rebind the following rows so their click handlers use the shifted positions
                                    notifyItemRangeChanged(position, members.size());
                                    // Kicking makes no network call; closing both dialogs ends the
                                    // flow.
                                    dialogInterface.dismiss();
                                    dialog.dismiss();
                                }
                            });
                            // Non-cancelable, so back presses and taps outside do not close the
                            // confirmation.
                            kickDialog.setCancelable(false);
                            kickDialog.show();
                        }

                        @Override
                        public void addBlackList(ChatMember chatMember, LiveRoomKickDialog dialog) {
                            SimpleTwoButtonDialog blockDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_kick_out_block_title), String.format(context.getResources().getString(R.string.liveroom_kick_out_block_content), chatMember.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                                @Override
                                public void onClick(Dialog dialogInterface) {
                                    // The member comes from the dialog, not from `position`,
                                    // which points at a different member once the row is removed.
                                    JSONObject params = new JSONObject();
                                    try {
                                        // The request body is a single field, {"user_idx": idx of
                                        // the member being blocked}.
                                        params.put("user_idx", chatMember.getIdx());
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    if(context instanceof LiveRoomActivity || LiveRoomActivity.exitHandler != null) {
                                        LiveRoomActivity.exitHandler.sendEmptyMessage(Integer.parseInt(chatMember.getIdx()));
                                    }
                                    // ArrayList.indexOf finds the member by equals wherever the
                                    // row now sits; -1 means it is already gone, and nothing is
                                    // removed.
                                    int index = members.indexOf(chatMember);
                                    if (index >= 0) {
                                        members.remove(index);
                                        notifyItemRemoved(index);
                                        // rebind the following rows so their click handlers use the shifted positions
                                        notifyItemRangeChanged(index, members.size());
                                    }

                                    // The row is already removed locally before the block request
                                    // is sent, so it stays gone even if the request fails.
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
                                    RetrofitClient.getNewApiService(context).blockUserLiveRoom(User.getHeader(), liveroomIdx, body).enqueue(new Callback<JsonObject>() {
                                        @Override
                                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                            // Only 204 counts as success and closes both dialogs;
                                            // on any other outcome the confirmation stays open.
                                            if (response.code() == 204) {
                                                dialogInterface.dismiss();
                                                dialog.dismiss();
                                                Toast.makeText(context, context.getResources().getString(R.string.liveroom_block_complete), Toast.LENGTH_SHORT).show();
                                            } else if (response.code() == 500) {
                                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Other error codes are expected to carry a JSON
                                                // body with a "message" field, shown as the toast;
                                                // if reading or parsing fails, no toast appears.
                                                try {
                                                    String err = response.errorBody().string();
                                                    JSONObject errJson = new JSONObject(err);
                                                    String errMsg = errJson.getString("message");
                                                    Toast.makeText(context,errMsg,Toast.LENGTH_SHORT).show();
                                                }catch (Exception e){

                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<JsonObject> call, Throwable t) {
                                            // Transport failure with no response: the generic
                                            // network error toast shows and both dialogs stay
                                            // open.
                                            t.printStackTrace();
                                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                        }
                                        });
                                }
                            });
                            blockDialog.setCancelable(false);
                            blockDialog.show();
                        }

                        @Override
                        public void reportMember(ChatMember chatMember, LiveRoomKickDialog dialog) {
                            SimpleTwoButtonDialog reportDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_report_title), String.format(context.getResources().getString(R.string.liveroom_report_content), chatMember.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                                @Override
                                public void onClick(Dialog dialogInterface) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        // Unlike block, the reported idx comes from members at the
                                        // bound position rather than from the chatMember argument.
                                        params.put("user_idx", members.get(position).getIdx());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
                                    RetrofitClient.getNewApiService(context).sendReportsUser(User.getHeader(), liveroomIdx, body).enqueue(new Callback<JsonObject>() {
                                        @Override
                                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                            // Same status handling as block, except that an error
                                            // body that cannot be parsed falls back to the generic
                                            // network error toast.
                                            if (response.code() == 204) {
                                                dialogInterface.dismiss();
                                                dialog.dismiss();
                                                Toast.makeText(context, context.getResources().getString(R.string.report_complete), Toast.LENGTH_SHORT).show();
                                            } else if (response.code() == 500) {
                                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                            }  else {
                                                try {
                                                    String err = response.errorBody().string();
                                                    JSONObject errJson = new JSONObject(err);
                                                    String errMsg = errJson.getString("message");
                                                    Toast.makeText(context,errMsg,Toast.LENGTH_SHORT).show();
                                                }catch (Exception e){
                                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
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
                            reportDialog.setCancelable(false);
                            reportDialog.show();
                        }

                        @Override
                        public void showProfile(ChatMember chatMember, LiveRoomKickDialog dialog) {
                            // The loading dialog is dismissed first in both callbacks, so it
                            // closes however the call ends.
                            LoadingDialog loadingDialog = new LoadingDialog(context);
                            loadingDialog.show();

                            // Sends the tapped member's idx and the signed-in user's idx along
                            // with the auth header.
                            Call<JsonObject> call = RetrofitClient.getNewApiService(context).getUserInfoDetail(User.getHeader(), chatMember.getIdx(), User.getInstance(context).getIdx());
                            call.enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    loadingDialog.dismiss();

                                    if (response.code() == 200) {
                                        JsonObject object = response.body();
                                        Gson gson = new Gson();

                                        // These three fields are read without guards, so a 200
                                        // body lacking any of them throws here; the follower
                                        // counts are kept as strings.
                                        boolean isFollowing = object.get("is_following").getAsBoolean();
                                        String followers = object.get("followers").getAsString();
                                        String followings = object.get("followings").getAsString();

                                        // Birthday, gender and chatroom are optional: a missing or
                                        // JSON-null field makes the getter throw, the empty catch
                                        // swallows it and the value stays null for the profile
                                        // dialog.
                                        String birth = null, gender = null;
                                        ChatRoom chatRoom = null;

                                        try {
                                            birth = object.get("birthday").getAsString();
                                        } catch (Exception e) {
                                        }

                                        try {
                                            gender = object.get("gender").getAsString();
                                        } catch (Exception e) {
                                        }

                                        try {
                                            chatRoom = gson.fromJson(object.get("chatroom").getAsJsonObject(), ChatRoom.class);
                                        } catch (Exception e) {
                                        }

                                        // The profile dialog opens on top of the kick dialog,
                                        // which stays open.
                                        UserProfileDialog userProfileDialog = new UserProfileDialog(context, chatMember, isFollowing, followers, followings, birth, gender, chatRoom);
                                        userProfileDialog.show();

                                    } else if (response.code() == 500){
                                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            String err = response.errorBody().string();
                                            JSONObject errJson = new JSONObject(err);
                                            String errMsg = errJson.getString("message");
                                            Toast.makeText(context,errMsg,Toast.LENGTH_SHORT).show();
                                        }catch (Exception e){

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
            }
        });
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class PeopleViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row, which carries both the stripe color and the click handler.
         */
        View backgroundLayout;
        CircleImageView profile;
        SmartImageView profileStrokeImg;
        TextView nickname;
        TextView masterTag;
        TextView bookerTag;

        PeopleViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.background_layout);
            profile = (CircleImageView)itemView.findViewById(R.id.profile);
            nickname = (TextView)itemView.findViewById(R.id.nickname);
            masterTag = (TextView)itemView.findViewById(R.id.master_tag);
            bookerTag = (TextView)itemView.findViewById(R.id.booker_tag);
            profileStrokeImg = (SmartImageView) itemView.findViewById(R.id.profileStrokeImg);
        }
    }
}
