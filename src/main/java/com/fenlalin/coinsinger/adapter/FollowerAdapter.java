/*
 * Shows a list of users with avatar, decoration frame, nickname and a follow toggle, and opens the
 * tapped user's profile screen. Toggling follow changes the row at once, sends the follow or
 * unfollow request, and restores the old state if the server answers 500 or the call fails. The
 * callbacks keep the Follower object itself and find its current row by identity, so updates reach
 * the right row even after the list shifts. Button-only redraws go through the "following" payload
 * so the rest of the row is not rebound. Binding the last row asks the listener for more items.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.UserInfoActivity;
import com.fenlalin.coinsinger.model.Follower;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    /**
     * The last-reached listener can be given here or later through setLastReachedListener. A null
     * listener just turns off the paging callback.
     */
    public FollowerAdapter(Context context, onLastReachedListener listener) {
        this.context = context;
        lastReachedListener = listener;
        this.items = new ArrayList<>();
    }

    private ArrayList<Follower> items;

    /**
     * After this, pending follow callbacks find no row to notify, so their flag changes are not
     * shown.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes every entry whose idx equals the given one and notifies each removal. The index
     * advances only when nothing was removed, so adjacent matches are caught: for [a, b, b, c] and
     * b, index 1 is removed twice, leaving [a, c].
     */
    public void removeUserPostings(String idx) {

        for(int i = 0; i != items.size();) {
            if(items.get(i).getIdx().equals(idx)) {
                items.remove(i);
                notifyItemRemoved(i);
            } else {
                i++;
            }
        }
    }

    public interface onLastReachedListener {

        void onLast();
    }

    onLastReachedListener lastReachedListener;

    public void setLastReachedListener(onLastReachedListener listener) {
        lastReachedListener = listener;
    }

    /**
     * Appends a page and reports only the new range, so 10 existing items plus 5 new ones notify
     * positions 10 to 14.
     */
    public void addItems(ArrayList<Follower> items) {
        int index = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(index, items.size());
    }


    public Follower getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_follower_list_item, parent, false);
        return new FollowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class falls back to the full two-argument bind below.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the "following" string payload is handled, and it redraws just the follow
            // button. Any other payload leaves the row as it is.
            for(Object payload : payloads) {
                if(payload instanceof String) {
                    if(TextUtils.equals(((String) payload), "following")) {
                        if(holder instanceof FollowViewHolder) {
                            FollowViewHolder follower = (FollowViewHolder) holder;
                            // Same rule as the full bind: the button is hidden on the signed-in
                            // user's own row and otherwise styled by the current following flag.
                            if(items.get(position).getIdx().equals(User.getInstance(context).getIdx())) {
                                follower.followBtn.setVisibility(View.GONE);
                            } else {
                                follower.followBtn.setVisibility(View.VISIBLE);
                                if(items.get(position).isFollowing()) {
                                    follower.followBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
                                    follower.followBtn.setText(context.getResources().getString(R.string.userpage_following_cancel));
                                } else {
                                    follower.followBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                                    follower.followBtn.setText(context.getResources().getString(R.string.userpage_following));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, int position) {

        // The cast holds because onCreateViewHolder creates only FollowViewHolder instances.
        FollowViewHolder holder = (FollowViewHolder) rawHolder;

        holder.nickname.setText(items.get(position).getNickname());

        holder.wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, UserInfoActivity.class);
                // The position is read at tap time so a row moved by removals still opens the
                // right user. The context is cast to Activity, so this adapter needs an Activity
                // context, and the result comes back under request code 44.
                i.putExtra("user_idx", items.get(holder.getAdapterPosition()).getIdx());
                ((Activity) context).startActivityForResult(i, 44);
                ((Activity) context).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });


        // Glide shows the unknown-profile icon while loading and when the load fails. An exception
        // while setting up the load is only logged.
        try {
            Glide.with(context)
                    .load(items.get(position).getProfileImage())
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                    .error(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                    .into(holder.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null decoration URL clears the frame so a recycled view does not keep the previous
        // user's frame.
        if (items.get(position).getProfileDecoUrl() == null) {
            holder.profileStrokeImg.setImageDrawable(null);
        } else {
            holder.profileStrokeImg.setImageUrl(items.get(position).getProfileDecoUrl());
        }

        if (items.get(position).getIdx().equals(User.getInstance(context).getIdx())) {
            holder.followBtn.setVisibility(View.GONE);
        } else {
            holder.followBtn.setVisibility(View.VISIBLE);

            if (items.get(position).isFollowing()) {
                holder.followBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
                holder.followBtn.setText(context.getResources().getString(R.string.userpage_following_cancel));
            } else {
                holder.followBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                holder.followBtn.setText(context.getResources().getString(R.string.userpage_following));
            }
        }

        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read at click time, so pressing again while a request is pending
                // flips the row back and starts the opposite request.
                int position = holder.getAdapterPosition();
                if(items.get(position).isFollowing()) {
                    userUnFollow(position);
                } else {
                    userFollow(position);
                }
            }
        });

        if(position == getItemCount() - 1) {
            if(lastReachedListener != null) {
                lastReachedListener.onLast();
            }
        }
    }

    /**
     * The unfollow is optimistic: the flag is cleared and the button redrawn before the request
     * goes out.
     */
    public void userUnFollow(int position) {
        items.get(position).setFollowing(false);
        notifyItemChanged(position, "following");

        JSONObject json = new JSONObject();
        try {
            json.put("following_user_idx", items.get(position).getIdx());
        } catch (Exception e) {}
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Keeps the Follower itself rather than the position, because the list may change before
        // the answer arrives.
        final Follower follower = items.get(position);
        Call<JsonObject> task = RetrofitClient.getNewApiService(context).userUnFollow(User.getHeader(), User.getInstance(context).getIdx(), requestBody);
        task.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Unfollow success is 204. The flag is cleared again only if something set it back
                // to following meanwhile.
                if(response.code() == 204) {
                    if(follower.isFollowing()) {
                        follower.setFollowing(false);
                        notifyFollowingChanged(follower);
                    }
                } else if(response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    // A 500 restores the following state the row had before the tap.
                    follower.setFollowing(true);
                    notifyFollowingChanged(follower);
                } else {
                    // Any other code shows the server's "message" field and keeps the optimistic
                    // state. If the error body cannot be read or parsed, no message is shown.
                    try {
                        String resultMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(resultMsg);
                        String msg = obj.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                follower.setFollowing(true);
                notifyFollowingChanged(follower);
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors userUnFollow: the flag is set to true first and the follow endpoint is called.
     */
    public void userFollow(int position) {
        items.get(position).setFollowing(true);
        notifyItemChanged(position, "following");

        JSONObject json = new JSONObject();
        try {
            json.put("following_user_idx", items.get(position).getIdx());
        } catch (Exception e) {}
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        final Follower follower = items.get(position);
        Call<JsonObject> task = RetrofitClient.getNewApiService(context).userFollow(User.getHeader(), User.getInstance(context).getIdx(), requestBody);
        task.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Follow success is 200, unlike the 204 that unfollow expects.
                if(response.code() == 200) {
                    if(!follower.isFollowing()) {
                        follower.setFollowing(true);
                        notifyFollowingChanged(follower);
                    }
                } else if(response.code() == 500) {
                    follower.setFollowing(false);
                    notifyFollowingChanged(follower);
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // As with unfollow, other codes only show the server message, and the
                    // optimistic state stays.
                    try {
                        String resultMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(resultMsg);
                        String msg = obj.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed call puts the button back to not following.
                follower.setFollowing(false);
                notifyFollowingChanged(follower);
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Matches by reference, so a different Follower object with equal fields never matches. If the
     * follower was removed or cleared meanwhile, no row is notified.
     */
    private void notifyFollowingChanged(Follower follower) {
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i) == follower) {
                notifyItemChanged(i, "following");
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the row's views, found once for each inflated view_follower_list_item layout. The
     * decoration frame is a SmartImageView so it can load directly from a URL.
     */
    public static class FollowViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout wrapper;
        ImageView profileImage;
        TextView nickname;
        SmartImageView profileStrokeImg;
        TextView followBtn;

        FollowViewHolder(View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.user_nickname);
            followBtn = itemView.findViewById(R.id.follow_btn);
            profileImage = itemView.findViewById(R.id.user_profile);
            wrapper = itemView.findViewById(R.id.wrapper);
            profileStrokeImg = itemView.findViewById(R.id.profileStrokeImg);
        }
    }
}
