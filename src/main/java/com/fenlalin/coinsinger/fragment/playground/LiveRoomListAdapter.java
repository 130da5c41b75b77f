/*
 * Binds a growing list of live rooms to the rows of a list view. Callers append pages of rooms
 * with addItem or changeItems, and both notify the view. getView fills each recycled or newly
 * inflated row with the room's title, images, lock state, type tag, allowed age groups, host
 * nickname, current song and viewer count. Tapping a row passes that room to the fragment's join
 * listener, and binding the final position fires the optional last-item listener. The rooms list
 * is the shared state that getCount and getView both read.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Product;
import com.fenlalin.coinsinger.util.LogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Rows are indexed by position in rooms, and getCount, getItemId and getView all read that same
 * list, so their positions agree.
 */
class LiveRoomListAdapter extends BaseAdapter {
    Context context;
    int layout;
    LayoutInflater inflater;
    /**
     * getRooms hands out this same list, so changes a caller makes to it show up in the rows after
     * the next notify.
     */
    ArrayList<LiveRoom> rooms = new ArrayList<>();
    LiveRoomListFragment.liveRoomOnClickListener listener;

    public interface LastItemReachedListener {
        void onLast();
    }

    /**
     * This listener is optional, and while it is null, reaching the end of the list does nothing.
     */
    LastItemReachedListener lastItemReachedListener;

    public LiveRoomListAdapter(Context context, int layout, LiveRoomListFragment.liveRoomOnClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;

        // The inflater is fetched once here and reused for every row that getView has to create.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(ArrayList<LiveRoom> rooms) {
        this.rooms.addAll(rooms);

        notifyDataSetChanged();
    }

    public ArrayList<LiveRoom> getRooms() {
        return this.rooms;
    }

    /**
     * Like addItem, this appends, so the existing rooms stay unless clearItems ran first.
     */
    public void changeItems(ArrayList<LiveRoom> rooms) {
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    /**
     * This empties the list without notifying, so the view keeps its old rows until a later add
     * calls notifyDataSetChanged.
     */
    public void clearItems() {
        this.rooms.clear();
    }
    public void setLastItemReachedListener(LastItemReachedListener lastItemReachedListener) {
        this.lastItemReachedListener = lastItemReachedListener;
    }

    @Override
    public int getCount() {
        return this.rooms.size();
    }

    @Override
    public Product getItem(int i) {
        return new Product();
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids refer to different rooms after the list is
        // cleared and reloaded.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View itemView = convertView;
        // A recycled row is reused when one is given, so only a null convertView costs an
        // inflation.
        if (convertView == null) {
            itemView = inflater.inflate(layout, null);
        }
        // The handler is set again on every bind because a recycled view still holds the handler
        // for its previous position. position is final so the anonymous class can capture it.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.joinLiveRoom(rooms.get(position));
            }
        });
        // Notify when the last row is shown so more rooms can be loaded
        if (position == getCount() - 1 && lastItemReachedListener != null) {
            // With 20 rooms, binding position 19 calls onLast, and this can fire again whenever
            // that row is bound again.
            lastItemReachedListener.onLast();
        }

        TextView title = (TextView) itemView.findViewById(R.id.title);
        ImageView thumbnailIv = (ImageView)itemView.findViewById(R.id.thumbnail);
        ImageView passwordIv = (ImageView)itemView.findViewById(R.id.password_iv);
        TextView accessAgeTv = (TextView) itemView.findViewById(R.id.access_age_limit_tv);
        CircleImageView profileIv = (CircleImageView) itemView.findViewById(R.id.profile);
        TextView nicknameTv = (TextView) itemView.findViewById(R.id.nickname);
        TextView peopleCountTv = (TextView) itemView.findViewById(R.id.people_text);
        TextView songtitle = (TextView) itemView.findViewById(R.id.sing_title);
        TextView singer = (TextView) itemView.findViewById(R.id.singer);
        SmartImageView profileStroke = (SmartImageView)itemView.findViewById(R.id.profileStrokeImg);
        TextView roomTypeTv = (TextView)itemView.findViewById(R.id.type_tag);

        LiveRoom room = rooms.get(position);

        title.setText(room.getTitle());
        // Glide loads the thumbnail asynchronously and center-crops it to fill the view.
        Glide.with(context).load(room.getThumbnail()).centerCrop().into(thumbnailIv);
        // The unknown-profile drawable shows while the host image loads and stays if the load
        // fails.
        Glide.with(context).load(room.getMaster().getProfile())
                .centerCrop()
                .placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .error(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .into(profileIv);

        // Clearing the decoration when the host has none keeps a recycled row from showing the
        // previous room's frame.
        if(room.getMaster().getProfileDecoUrl() == null) {
            profileStroke.setImageDrawable(null);
        }
        else {
            profileStroke.setImageUrl(room.getMaster().getProfileDecoUrl());
        }

        if(room.isPassword()) {
            Glide.with(context).load(R.drawable.ic_password_lock).into(passwordIv);
        }
        else {
            Glide.with(context).load(R.drawable.ic_password_unlock).into(passwordIv);
        }

        // KARAOKE and CHAT must match case exactly, while QUIZ matches in any case, and any other
        // type hides the tag.
        if(room.getType().equals("KARAOKE")) {
            roomTypeTv.setVisibility(View.VISIBLE);
            roomTypeTv.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_liveroom));
            roomTypeTv.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
        }
        else if(room.getType().equals("CHAT")) {
            roomTypeTv.setVisibility(View.VISIBLE);
            roomTypeTv.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_talk));
            roomTypeTv.setBackground(context.getResources().getDrawable(R.drawable.background_gradient_purple_round_5));
        }
        else if(room.getType().equalsIgnoreCase("QUIZ")) {
            roomTypeTv.setVisibility(View.VISIBLE);
            roomTypeTv.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_quiz));
            roomTypeTv.setBackground(context.getResources().getDrawable(R.drawable.box_salgu_round_5));

        }
        else {
            roomTypeTv.setVisibility(View.GONE);
        }

        // The text starts from the age prefix, and each recognised code appends its label.
        String ageString = context.getResources().getString(R.string.liveroom_list_enter_age);

        for(int i = 0; i < room.getAccessAge().size(); i++) {

            String age = room.getAccessAge().get(i);

            // ALL replaces whatever was built so far. For codes 10A then ALL, the result is the
            // prefix plus the all-ages label, and the loop stops.
            if(age.equals("ALL")) {
                ageString = context.getResources().getString(R.string.liveroom_list_enter_age) + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_all);
                break;
            }

            switch (age) {
                case "10A":
                    ageString += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_10);
                    break;

                case "20A":
                    ageString += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_20);

                    break;

                case "30A":
                    ageString += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_30);

                    break;

                case "40A":
                    ageString += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_40);

                    break;

                case "50A+":
                    ageString += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_50);

                    break;

                default:
                    break;

            }
            // For codes 10A, 20A the text becomes prefix + 10s label + ", " + 20s label, and no
            // comma follows the last entry.
            if(i < room.getAccessAge().size() - 1)
                ageString += ", ";
        }

        accessAgeTv.setText(ageString);
        nicknameTv.setText(room.getMaster().getNickname());

        // When there is no current song, the not-exist message fills the title and the singer is
        // blanked, so a recycled row does not keep an old singer.
        if(room.getSong() == null) {
            LogUtil.Logi("타이틀 : " + context.getResources().getString(R.string.book_song_not_exist));
            songtitle.setText(context.getResources().getString(R.string.book_song_not_exist));
            singer.setText("");
        }
        else {
            LogUtil.Logi("타이틀 : " + room.getSong().getTitle());

            songtitle.setText(room.getSong().getTitle());
            singer.setText(room.getSong().getSinger());
        }

        // The viewer count is an int, so it is turned into a string before setText. Passing the
        // int itself would be read as a string resource id.
        peopleCountTv.setText(String.valueOf(room.getCurrent_user_cnt()));

        return itemView;
    }
}
