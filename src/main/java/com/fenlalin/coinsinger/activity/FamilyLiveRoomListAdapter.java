/*
 * Supplies the rows of a live room list. Callers add batches of LiveRoom, and getView inflates or
 * reuses a row, fills it from the room at that position, and wires a click on the row to the
 * listener's joinLiveRoom. The rooms list is read directly by getCount and getView. When the last
 * row is bound, an optional LastItemReachedListener is told, so the owner can fetch and append the
 * next batch through addItem. Images load through Glide, except the profile decoration, which a
 * SmartImageView loads from its URL.
 */
package com.fenlalin.coinsinger.activity;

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

class FamilyLiveRoomListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    int layout;
    /**
     * Backing list for getCount and getView. getRooms hands out this same instance, so a caller
     * that changes the returned list changes the rows without any notify.
     */
    ArrayList<LiveRoom> rooms = new ArrayList<>();
    FamilyDetailActivity.liveRoomOnClickListener listener;

    public FamilyLiveRoomListAdapter(Context context, int layout, FamilyDetailActivity.liveRoomOnClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends the batch after the existing rooms and refreshes. For example, 20 rooms plus a batch
     * of 10 gives 30 rows, with the new ones at positions 20 to 29.
     */
    public void addItem(ArrayList<LiveRoom> rooms) {
        this.rooms.addAll(rooms);

        notifyDataSetChanged();

    }

    public ArrayList<LiveRoom> getRooms() {
        return rooms;
    }

    /**
     * Also appends, exactly like addItem, so existing rooms stay. To replace the contents, a
     * caller has to call clearItems first.
     */
    public void changeItems(ArrayList<LiveRoom> rooms) {
        this.rooms.addAll(rooms);
        notifyDataSetChanged();

    }

    /**
     * Empties the list without notifying, so the view keeps its old rows until a later add calls
     * notifyDataSetChanged.
     */
    public void clearItems() {
        this.rooms.clear();
    }

    /**
     * Callback for the moment the final row is bound (see getView).
     */
    public interface LastItemReachedListener {
        void onLast();
    }

    LastItemReachedListener lastItemReachedListener;

    public void setLastItemReachedListener(LastItemReachedListener lastItemReachedListener) {
        this.lastItemReachedListener = lastItemReachedListener;
    }

    @Override
    public int getCount() {
        return rooms.size();
    }


    @Override
    public Product getItem(int position) {
        return new Product();
    }

    /**
     * The position doubles as the id, so an id follows the slot and not the room.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final copy so the anonymous click listener can capture it.
        final int pos = position;
        if (convertView == null) {
            convertView = inflater.inflate(layout, null);
        }
        // Set on every bind, not only when the view is inflated, because a recycled view must join
        // the room now at this position rather than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.joinLiveRoom(rooms.get(pos));
            }
        });

        // Fires each time the final row is bound, including on redraws or when scrolling back, so
        // the listener may be called more than once for the same data. With 5 rooms, it fires when
        // position 4 is bound.
        if (position == getCount() - 1 && lastItemReachedListener != null) {
            lastItemReachedListener.onLast();
        }

        TextView title = convertView.findViewById(R.id.title);
        ImageView thumbnail = convertView.findViewById(R.id.thumbnail);
        ImageView passwordIv = convertView.findViewById(R.id.password_iv);
        TextView accessAge = convertView.findViewById(R.id.access_age_limit_tv);
        CircleImageView profile = convertView.findViewById(R.id.profile);
        TextView nickname = convertView.findViewById(R.id.nickname);
        TextView people = convertView.findViewById(R.id.people_text);
        TextView songTitle = convertView.findViewById(R.id.sing_title);
        TextView singer = convertView.findViewById(R.id.singer);
        SmartImageView profileStroke = convertView.findViewById(R.id.profileStrokeImg);
        TextView typeTag = convertView.findViewById(R.id.type_tag);

        LiveRoom room = rooms.get(position);

        title.setText(room.getTitle());
        Glide.with(context).load(room.getThumbnail()).centerCrop().into(thumbnail);

        Glide.with(context).load(room.getMaster().getProfile())
                .centerCrop()
                .placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .error(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .into(profile);

        // Clearing on null matters for recycled rows, which would otherwise keep the previous
        // room's decoration.
        if (room.getMaster().getProfileDecoUrl() == null) {
            profileStroke.setImageDrawable(null);
        } else {
            profileStroke.setImageUrl(room.getMaster().getProfileDecoUrl());
        }


        if (room.isPassword()) {
            Glide.with(context).load(R.drawable.ic_password_lock).into(passwordIv);
        } else {
            Glide.with(context).load(R.drawable.ic_password_unlock).into(passwordIv);
        }

        // KARAOKE and CHAT must match in exact case, while QUIZ matches in any case. Any other
        // type hides the tag, so a recycled row also drops its old tag.
        if (room.getType().equals("KARAOKE")) {
            typeTag.setVisibility(View.VISIBLE);
            typeTag.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_liveroom));
            typeTag.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));

        } else if (room.getType().equals("CHAT")) {
            typeTag.setVisibility(View.VISIBLE);
            typeTag.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_talk));
            typeTag.setBackground(context.getResources().getDrawable(R.drawable.background_gradient_purple_round_5));

        } else if (room.getType().equalsIgnoreCase("QUIZ")) {
            typeTag.setVisibility(View.VISIBLE);
            typeTag.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_quiz));
            typeTag.setBackground(context.getResources().getDrawable(R.drawable.box_salgu_round_5));
        } else {
            typeTag.setVisibility(View.GONE);
        }
        // Starts as the age prefix text; the loop appends one label per access code.
        String age = context.getResources().getString(R.string.liveroom_list_enter_age);

        // Trace: codes ["10A","30A"] give prefix + 10 label + ", " + 30 label. An "ALL" anywhere
        // replaces what was built with prefix + all-ages label and stops the loop. An unknown code
        // adds no label but still gets a separator, and an empty list leaves only the prefix.
        for (int i = 0; i < room.getAccessAge().size(); i++) {
            if (room.getAccessAge().get(i).equals("ALL")) {
                age = context.getResources().getString(R.string.liveroom_list_enter_age) +
                        context.getResources().getString(R.string.liveroom_list_dialog_filter_age_all);
                break;
            } else {
                switch (room.getAccessAge().get(i)) {
                    case "10A":
                        age += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_10);
                        break;
                    case "20A":
                        age += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_20);
                        break;
                    case "30A":
                        age += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_30);
                        break;
                    case "40A":
                        age += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_40);
                        break;
                    case "50A+":
                        age += context.getResources().getString(R.string.liveroom_list_dialog_filter_age_50);
                        break;
                }
                if (i < room.getAccessAge().size() - 1) {
                    age += ", ";
                }
            }


        }
        accessAge.setText(age);


        nickname.setText(room.getMaster().getNickname());

        // A room with no song shows the not-exist text and blanks the singer, so a reused row
        // shows no old singer.
        if (room.getSong() == null) {
            LogUtil.Logi("타이틀 : " + context.getResources().getString(R.string.book_song_not_exist));
            songTitle.setText(context.getResources().getString(R.string.book_song_not_exist));
            singer.setText("");
        } else {
            LogUtil.Logi("타이틀 : " + room.getSong().getTitle());

            songTitle.setText(room.getSong().getTitle());
            singer.setText(room.getSong().getSinger());
        }

        people.setText(String.valueOf(room.getCurrent_user_cnt()));

        return convertView;
    }


}
