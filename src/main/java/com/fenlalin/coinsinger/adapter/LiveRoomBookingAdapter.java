/*
 * Shows a live room's song booking queue. Each row has the singer's profile picture and decoration
 * frame, a nickname, "title-singer" text and a 1-based queue number, and row 0 is tagged live.
 * Delete buttons appear on every row when the current user is the room master, otherwise only on
 * that user's own bookings. The buttons do not edit the list themselves; they post a Message to
 * LiveRoomActivity.bookingChangeHandler carrying "msg" ("delete" or "change") and "position",
 * leaving the change to whatever handles those messages. addItem appends and notifies, and
 * getItems exposes the same list.
 */
package com.fenlalin.coinsinger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LiveRoomActivity;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LiveRoomBookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<LiveBookSong> items;
    /**
     * Room owner; its idx is compared with the logged-in user's idx to choose which buttons show.
     */
    ChatMember master;

    public LiveRoomBookingAdapter(Context context, ArrayList<LiveBookSong> items, ChatMember master) {
        this.context = context;
        this.items = items;
        this.master = master;
    }

    /**
     * The index is computed after the append, so it is the new item's position; a list of 3
     * becomes 4 and position 3 is notified.
     */
    public void addItem(LiveBookSong LiveBookSong) {
        items.add(LiveBookSong);
        notifyItemInserted(getItemCount() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liveroom_booking_list_item, parent, false)
        );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;

        // Alternating row colors are reset on every bind so that recycled views do not keep a
        // previous row's color.
        if (pos % 2 == 0) {
            bookingViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_first_bg));
        }
        else {
            bookingViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_second_bg));
        }

        LiveBookSong item = items.get(pos);
        Glide.with(context).load(item.getSinger().getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into((bookingViewHolder).profile);
        // The frame is cleared explicitly when there is no URL, because a recycled holder could
        // otherwise show another singer's frame.
        if (item.getSinger().getProfileDecoUrl() == null) {
            (bookingViewHolder).profileStrokeImg.setImageDrawable(null);
        }
        else {
            (bookingViewHolder).profileStrokeImg.setImageUrl(item.getSinger().getProfileDecoUrl());
        }
        (bookingViewHolder).nickname.setText(items.get(pos).getSinger().getNickname());
        (bookingViewHolder).title.setText(items.get(pos).getSong().getTitle() + "-" + items.get(pos).getSong().getSinger());
        // Identities are compared with equals on idx values, not by object reference.
        if (master.getIdx().equals(User.getInstance(context).getIdx())) { // 방장인 경우
            (bookingViewHolder).deleteBtn.setVisibility(View.VISIBLE);
            if (pos != 1) {
                (bookingViewHolder).arrowUpBtn.setVisibility(View.VISIBLE);
            }
            else {
                (bookingViewHolder).arrowUpBtn.setVisibility(View.GONE);
            }
        }
        else { // 방장이 아닌 경우
            // A non-master may delete only bookings whose singer is the current user.
            if (item.getSinger().getIdx().equals(User.getInstance(context).getIdx())) {
                (bookingViewHolder).deleteBtn.setVisibility(View.VISIBLE);
            }
            else {
                (bookingViewHolder).deleteBtn.setVisibility(View.GONE);
            }
            (bookingViewHolder).arrowUpBtn.setVisibility(View.GONE);

        }
        // Position 0 is the song being sung now. The live tag is hidden on other rows because
        // holders are reused.
        if (pos == 0) {
            (bookingViewHolder).liveTag.setVisibility(View.VISIBLE);
            (bookingViewHolder).arrowUpBtn.setVisibility(View.GONE);
        }
        else {
            (bookingViewHolder).liveTag.setVisibility(View.GONE);
        }
        (bookingViewHolder).arrowUpBtn.setVisibility(View.GONE);
        (bookingViewHolder).deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // obtainMessage takes a pooled Message already targeted at this handler, so
                // sendMessage delivers it there.
                Message message = LiveRoomActivity.bookingChangeHandler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("msg","delete");
                bundle.putInt("position", pos);

                message.setData(bundle);
                LiveRoomActivity.bookingChangeHandler.sendMessage(message);
            }
        });
        if (pos != 1) {
            (bookingViewHolder).arrowUpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same message shape as delete, but with "change" as the action for this row's
                    // position.
                    Message message = LiveRoomActivity.bookingChangeHandler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("msg","change");
                    bundle.putInt("position", pos);

                    message.setData(bundle);
                    LiveRoomActivity.bookingChangeHandler.sendMessage(message);
                }
            });
        }

        (bookingViewHolder).bookingIdx.setText(String.valueOf(pos + 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers that modify it must notify the
     * adapter themselves.
     */
    public ArrayList<LiveBookSong> getItems() {
        return items;
    }

    /**
     * Caches the row's views once at inflation for reuse on every bind.
     */
    public static class BookingViewHolder extends RecyclerView.ViewHolder {
        View backgroundLayout;
        CircleImageView profile;
        TextView nickname;
        TextView title;
        TextView liveTag;
        Button arrowUpBtn;
        Button deleteBtn;
        TextView bookingIdx;
        SmartImageView profileStrokeImg;

        BookingViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.background_layout);
            profile = (CircleImageView)itemView.findViewById(R.id.profile);
            nickname = (TextView)itemView.findViewById(R.id.nickname);
            title = (TextView)itemView.findViewById(R.id.title);
            liveTag = (TextView)itemView.findViewById(R.id.live_tag);
            arrowUpBtn = (Button)itemView.findViewById(R.id.arrowup_btn);
            deleteBtn = (Button)itemView.findViewById(R.id.delete_btn);
            bookingIdx = (TextView)itemView.findViewById(R.id.booking_idx);
            profileStrokeImg = itemView.findViewById(R.id.profileStrokeImg);
        }
    }
}
