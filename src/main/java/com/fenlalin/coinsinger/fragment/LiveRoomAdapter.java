/*
 * Binds live rooms to item views for an AdapterView. Each row shows the room title, thumbnail,
 * host profile and nickname, the current song or a fixed message, and the user count. Taps go to
 * the listener given at construction. Binding the last row fires an optional callback, which the
 * owner uses to fetch the next page. The list can be replaced wholesale, and the adapter then
 * holds the caller's list object itself.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Product;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

class LiveRoomAdapter extends BaseAdapter {
    Context context;
    /**
     * After changeItems this field points at the caller's list, so rooms the caller adds to that
     * list show up here on the next redraw.
     */
    ArrayList<LiveRoom> rooms = new ArrayList<>();
    int layout;
    LayoutInflater inf;
    LiveRoomFragment.liveRoomOnClickListener listener;
    LastItemReachedListener lastItemReachedListener;

    public LiveRoomAdapter(Context context, int layout, LiveRoomFragment.liveRoomOnClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends without calling notifyDataSetChanged, so the view keeps its old rows until something
     * else triggers a refresh.
     */
    public void addItem(ArrayList<LiveRoom> items) {
        this.rooms.addAll(items);
    }

    public void changeItems(ArrayList<LiveRoom> items) {
        this.rooms = items;
        notifyDataSetChanged();
    }

    public void setLastItemReachedListener(LastItemReachedListener listener) {
        lastItemReachedListener = listener;
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Product getItem(int position) {
        return new Product();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inf.inflate(layout, null);
        }
        // The listener is set on every bind because a recycled view would otherwise keep the click
        // handler for the row it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.joinLiveRoom(rooms.get(position));
            }
        });
        // With 20 rooms, binding position 19 calls onLast. It fires each time that row is rebound,
        // so an owner that wants a single call must clear the listener itself.
        if (position == getCount() - 1) {
            if (lastItemReachedListener != null) {
                lastItemReachedListener.onLast();
            }
        }

        TextView title = convertView.findViewById(R.id.title);
        ImageView thumbnail = convertView.findViewById(R.id.thumbnail);
        CircleImageView profile = convertView.findViewById(R.id.profile);
        TextView nickName = convertView.findViewById(R.id.nickname);
        TextView people = convertView.findViewById(R.id.people_text);
        TextView songTitle = convertView.findViewById(R.id.sing_title);
        TextView singer = convertView.findViewById(R.id.singer);

        LiveRoom liveRoom = rooms.get(position);
        title.setText(liveRoom.getTitle());
        Glide.with(context)
                .load(liveRoom.getThumbnail())
                .centerCrop()
                .into(thumbnail);

        // Placeholder and error both use the unknown-profile icon, so a profile image that fails
        // to load still shows an image.
        Glide.with(context)
                .load(liveRoom.getMaster().getProfile())
                .centerCrop()
                .placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .error(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .into(profile);
        nickName.setText(liveRoom.getMaster().getNickname());

        if (liveRoom.getSong() == null) {
            songTitle.setText("예약된 노래가 없습니다");
            singer.setText("");
        }
        else {
            songTitle.setText(liveRoom.getSong().getTitle());
            singer.setText(liveRoom.getSong().getSinger());
        }

        people.setText(String.valueOf(liveRoom.getCurrent_user_cnt()));
        return convertView;
    }

    public interface LastItemReachedListener {
        void onLast();
    }
}
