/*
 * Builds a short ranked list of live rooms once, in the constructor, and shows each room's host
 * profile, frame image, nickname and a badge. From the caller's list it takes the room with the
 * most current users, plus a second such room when there are five or more rooms. It then takes up
 * to three of the most recently created rooms, removing each pick from the caller's list. Binding
 * gives the hot badge to the entries picked by user count and the new badge to the rest, and
 * profile taps pass the room to the optional listener.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.LiveRoom;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class LiveRoomListTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<LiveRoom> items;
    onClickLiveRoomTopListListener onClickLiveRoomTopListListener;

    /**
     * The caller's list is changed: every pick is removed from it. At least three rooms are
     * needed; with fewer, an unguarded get below throws.
     */
    public LiveRoomListTopAdapter(Context context, ArrayList<LiveRoom> items, onClickLiveRoomTopListListener onClickLiveRoomTopListListener) {
        this.context = context;
        this.items = new ArrayList<>();

        this.onClickLiveRoomTopListListener = onClickLiveRoomTopListListener;

        // Because max starts at 0 and the test is a strict <, ties keep the earliest room, and the
        // first room is picked when no room has more than 0 users.
        int max = 0;
        int maxIdx = 0;
        int count = 1;

        // Five or more rooms allow two picks by user count; fewer allow one.
        if (items.size() >= 5) count = 2;

        for (int a = 0; a < items.size(); a++) {
           if (max < items.get(a).getCurrent_user_cnt()) {
             max = items.get(a).getCurrent_user_cnt();
                maxIdx = a;
           }
        }
        this.items.add(items.get(maxIdx));
        items.remove(maxIdx);

        if (count == 2) {
            max = 0;
            maxIdx = 0;

            for (int a = 0; a < items.size(); a++) {
                if (max < items.get(a).getCurrent_user_cnt()) {
                    max = items.get(a).getCurrent_user_cnt();
                    maxIdx = a;
                }
            }

            // Index 1 places the second-busiest room directly after the busiest, ahead of the
            // newest rooms.
            this.items.add(1, items.get(maxIdx));
            items.remove(maxIdx);
        }
        // 라이브등록 일자가 가장 최신 것 뽑음
        {
            // The pattern matches "+09:00" as literal text, so a createdAt with any other suffix
            // throws DateTimeParseException; the offset is not applied, and only the local
            // date-time fields are compared.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");

            // The scan starts from the first remaining room, and a strict isAfter keeps the
            // earliest of equal timestamps.
            LocalDateTime standard = LocalDateTime.parse(items.get(0).getCreatedAt(), formatter); // 임의로 제일처음 아이템을 기준으로 함
            int maxIndex = 0;

            for (int i = 1; i < items.size(); i++) {
                DateTimeFormatter innerFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");

                LocalDateTime obj = LocalDateTime.parse(items.get(i).getCreatedAt(), innerFormatter);

                if (obj.isAfter(standard)) {
                    standard = obj;
                    maxIndex = i;
                }
            }

            this.items.add(items.get(maxIndex));
            items.remove(maxIndex);
        }

        {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");

            // Repeats the newest-room scan on what is left, giving the second most recent room.
            LocalDateTime standard = LocalDateTime.parse(items.get(0).getCreatedAt(), formatter); // 임의로 제일처음 아이템을 기준으로 함
            int maxIndex = 0;

            for (int i = 1; i < items.size(); i++) {
                DateTimeFormatter innerFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");

                LocalDateTime obj = LocalDateTime.parse(items.get(i).getCreatedAt(), innerFormatter);
                if (obj.isAfter(standard)) {
                    standard = obj;
                    maxIndex = i;
                }
            }

            this.items.add(items.get(maxIndex));
            items.remove(maxIndex);
        }

        // Guarded, unlike the two scans above, so the final count is 3 for three rooms, 4 for four
        // rooms and 5 for five or more (the busiest rooms plus the newest ones).
        if(items.size() != 0) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");

            LocalDateTime standard = LocalDateTime.parse(items.get(0).getCreatedAt(), formatter); // 임의로 제일처음 아이템을 기준으로 함
            int maxIndex = 0;

            for (int i = 1; i < items.size(); i++) {
                DateTimeFormatter innerFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");

                LocalDateTime obj = LocalDateTime.parse(items.get(i).getCreatedAt(), innerFormatter);
                if (obj.isAfter(standard)) {
                    standard = obj;
                    maxIndex = i;
                }
            }

            this.items.add(items.get(maxIndex));
            items.remove(maxIndex);
        }
    }

    public interface onClickLiveRoomTopListListener {
        public void onClickProfile(LiveRoom item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liveroom_list_master_list_item, parent, false);

        return new LiveRoomListTopAdapter.TopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        LiveRoomListTopAdapter.TopViewHolder topViewHolder = (LiveRoomListTopAdapter.TopViewHolder)holder;

        Glide.with(topViewHolder.profileIv.getContext())
                .load(items.get(position).getMaster().getProfile())
                .fitCenter()
                .placeholder(R.drawable.icon_unknown_profile)
                .into(topViewHolder.profileIv);

        // Clearing the drawable on null stops a recycled row from keeping the previous room's
        // frame.
        if(items.get(position).getMaster().getProfileDecoUrl() == null){
            topViewHolder.profileStrokeImg.setImageDrawable(null);
        } else {
            topViewHolder.profileStrokeImg.setImageUrl(items.get(position).getMaster().getProfileDecoUrl());
        }

        topViewHolder.nicknameTv.setText(items.get(position).getMaster().getNickname());

        // Position 0 is always hot. Position 1 is hot only when there are 5 entries, which happens
        // only when two rooms were picked by user count; with four rooms, only the first is hot.
        if (position == 0) {
            Glide.with(topViewHolder.hotNNewIv.getContext())
                    .load(context.getResources().getDrawable(R.drawable.ic_hot_master))
                    .fitCenter()
                    .into(topViewHolder.hotNNewIv);
        } else if (items.size() == 5 && position == 1) {
            Glide.with(topViewHolder.hotNNewIv.getContext())
                    .load(context.getResources().getDrawable(R.drawable.ic_hot_master))
                    .fitCenter()
                    .into(topViewHolder.hotNNewIv);
        } else {
            Glide.with(topViewHolder.hotNNewIv.getContext())
                    .load(context.getResources().getDrawable(R.drawable.ic_new_master))
                    .fitCenter()
                    .into(topViewHolder.hotNNewIv);
        }

        topViewHolder.profileIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null, in which case taps do nothing; the room is looked up
                // by the position captured at bind time.
                if (onClickLiveRoomTopListListener != null) {
                    onClickLiveRoomTopListListener.onClickProfile(items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profileIv;
        ImageView hotNNewIv;
        TextView nicknameTv;
        SmartImageView profileStrokeImg;

        TopViewHolder(View itemView) {
            super(itemView);

            profileIv = itemView.findViewById(R.id.profile_iv);
            hotNNewIv = itemView.findViewById(R.id.hot_n_new_iv);
            nicknameTv = itemView.findViewById(R.id.nickname_tv);
            profileStrokeImg = itemView.findViewById(R.id.profileStrokeImg);
        }
    }
}
