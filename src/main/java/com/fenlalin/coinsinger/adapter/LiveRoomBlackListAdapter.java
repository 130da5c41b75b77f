/*
 * Shows a live room's blocked members as rows with alternating background colors, a profile
 * picture, a nickname and an optional decoration frame. Tapping a row opens a confirmation dialog
 * that cannot be cancelled. Confirming sends an unblock request for this room and that member
 * through Retrofit. A 204 reply removes the member from the shared list and notifies the adapter.
 * Other replies show a toast: a generic network error for 500 or a transport failure, otherwise
 * the "message" field of the JSON error body.
 */
package com.fenlalin.coinsinger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomBlackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The constructor stores the caller's list itself, so removals after a successful unblock also
     * change the caller's list, and its size drives getItemCount.
     */
    ArrayList<ChatMember> members;
    /**
     * Room identifier sent with every unblock request.
     */
    String liveroomIdx;

    public LiveRoomBlackListAdapter(Context context, String liveroomIdx, ArrayList<ChatMember> members) {
        this.context = context;
        this.liveroomIdx = liveroomIdx;
        this.members = members;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlackListViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liveroom_black_list_item, parent, false)
        );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        BlackListViewHolder blackListViewHolder = (BlackListViewHolder)holder;
        // Even positions get the first color and odd positions the second, so rows 0, 2, 4
        // alternate with rows 1, 3. Setting a color on every bind stops a recycled view from
        // keeping a previous row's color.
        if (pos % 2 == 0) {
            blackListViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_first_bg));
        }
        else {
            blackListViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_second_bg));
        }
        // The same icon is used as placeholder and error image, so a slow or failed load still
        // shows the unknown-profile icon.
        Glide.with(context).load(members.get(pos).getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(blackListViewHolder.profile);
        blackListViewHolder.nickname.setText(members.get(pos).getNickname());
        // The frame is cleared explicitly because holders are recycled; otherwise a frame bound
        // for an earlier member would remain visible.
        if (members.get(pos).getProfileDecoUrl() == null) {
            blackListViewHolder.profileStrokeImg.setImageDrawable(null);
        }
        else {
            blackListViewHolder.profileStrokeImg.setImageUrl(members.get(pos).getProfileDecoUrl());
        }
        // A new listener replaces the one from any earlier bind of this recycled holder.
        blackListViewHolder.backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the bound position goes stale once earlier items are removed
                final int position = blackListViewHolder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, for example during
                // its own removal, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The member object is kept rather than the index, so the response callback can
                // locate it again even if the list shifts while the request is running.
                final ChatMember member = members.get(position);
                final AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle(context.getResources().getString(R.string.unblock_title))
                        .setMessage(context.getResources().getString(R.string.unblock_content, members.get(position).getNickname()))
                        .setPositiveButton(context.getResources().getString(R.string.unblock),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // enqueue runs the call asynchronously, and Retrofit on
                                        // Android delivers the callback on the main thread, so the
                                        // toasts and list changes below run there.
                                        RetrofitClient.getNewApiService(context).blockCancelUserLiveRoom(User.getHeader(), liveroomIdx, member.getIdx()).enqueue(new Callback<JsonObject>() {
                                            @Override
                                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                // On 204 the index is looked up again because
                                                // earlier removals may have moved the member. If the
                                                // member is already gone (-1), nothing is removed,
                                                // but the success toast still shows.
                                                if (response.code() == 204) {
                                                    int index = members.indexOf(member);
                                                    if (index != -1) {
                                                        members.remove(index);
                                                        // Notifying only the removed index shifts the later
                                                        // rows without rebinding them; their captured bind
                                                        // position becomes outdated, which is why the click
                                                        // handler asks for the adapter position.
                                                        notifyItemRemoved(index);
                                                    }
                                                    Toast.makeText(context, context.getResources().getString(R.string.unblock_completle), Toast.LENGTH_SHORT).show();
                                                }
                                                else if (response.code() == 500) {
                                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                }
                                                else {
                                                    // For any other code, the error body is parsed as
                                                    // JSON and its "message" string is shown. A missing
                                                    // body, invalid JSON or an absent key throws, and
                                                    // the catch block shows nothing.
                                                    try {
                                                        String errorBody = response.errorBody().string();
                                                        JSONObject jsonObject = new JSONObject(errorBody);

                                                        String msg = jsonObject.getString("message");
                                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                                // Reached when no HTTP response arrived at all, such
                                                // as a connection or parsing failure, as opposed to
                                                // a non-2xx status.
                                                t.printStackTrace();
                                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        // The dialog closes as soon as the request is queued and
                                        // does not wait for the reply.
                                        dialog.dismiss();     //닫기
                                    }
                                })
                        .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();

                // Button styling is done on show because AlertDialog.getButton returns null until
                // the dialog has been shown.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                // Back presses and taps outside are ignored, so only the two buttons close the
                // dialog.
                dialog.setCancelable(false);

                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Looks up each row's views once at inflation so that binding does not repeat findViewById.
     */
    public static class BlackListViewHolder extends RecyclerView.ViewHolder {
        View backgroundLayout;
        CircleImageView profile;
        TextView nickname;
        TextView cancelBlackBtn;
        SmartImageView profileStrokeImg;

        BlackListViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.background_layout);
            profile = (CircleImageView)itemView.findViewById(R.id.profile);
            nickname = (TextView)itemView.findViewById(R.id.nickname);
            cancelBlackBtn = (TextView)itemView.findViewById(R.id.cancel_black_btn);

            profileStrokeImg = itemView.findViewById(R.id.profileStrokeImg);
        }
    }
}
