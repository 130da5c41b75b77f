/*
 * Backs a list of reserved live rooms from an in-memory ArrayList of LiveRoom that the owner
 * appends to, replaces, clears or trims. getView reuses or inflates a row, fills it from the room
 * at that position (title, thumbnail, host profile and decoration, allowed ages, reservation time,
 * user count) and styles the join button by reservation state. Binding the last row notifies a
 * LastItemReachedListener so more rooms can be loaded. Button and row clicks are forwarded to the
 * fragment's listener as reserve and join actions.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

class LiveRoomReservationListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<LiveRoom> rooms = new ArrayList<>();
    /**
     * Row layout resource id passed in as listItemDefault and inflated for every new row.
     */
    int layout;
    LiveRoomReservationListFragment.reservationLiveRoomOnClickListener listener;
    LastItemReachedListener lastItemReachedListener;

    public LiveRoomReservationListAdapter(Context context, int listItemDefault, LiveRoomReservationListFragment.reservationLiveRoomOnClickListener listener) {
        this.context = context;
        this.layout = listItemDefault;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(ArrayList<LiveRoom> rooms) {
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter what the
     * adapter shows.
     */
    public ArrayList<LiveRoom> getRooms() {
        return rooms;
    }

    public void changeItems(ArrayList<LiveRoom> rooms) {
        this.rooms.clear();
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    /**
     * Unlike addItem and changeItems, this does not call notifyDataSetChanged, so the view
     * reflects the change only after a later notify.
     */
    public void clearItems() {
        this.rooms.clear();
    }

    public void setLastItemReachedListener(LastItemReachedListener listener) {
        this.lastItemReachedListener = listener;
    }

    public interface LastItemReachedListener {
        void onLast();
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public LiveRoom getItem(int i) {
        return rooms.get(i);
    }

    /**
     * Uses the position as the id, so ids are not stable when rooms are added or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Also skips notifyDataSetChanged, leaving refresh to the caller.
     */
    public void removeItem(int i){
        rooms.remove(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(layout, null);
        }

        // Fires on every bind of the last row, including rebinds and scroll-backs, not just once
        // per page.
        if (position == getCount()-1 && lastItemReachedListener!=null) {
            lastItemReachedListener.onLast();
        }

        TextView title = convertView.findViewById(R.id.title);
        ImageView thumbnail = convertView.findViewById(R.id.thumbnail);
        TextView enterAgeLimit = convertView.findViewById(R.id.access_age_limit_tv);
        CircleImageView profile = convertView.findViewById(R.id.profile);
        TextView nickname = convertView.findViewById(R.id.nickname);
        TextView people_text = convertView.findViewById(R.id.people_text);
        SmartImageView smartImageView = convertView.findViewById(R.id.profileStrokeImg);
        TextView reservation_time = convertView.findViewById(R.id.reservation_time);

        TextView join_btn = convertView.findViewById(R.id.join_btn);

        LiveRoom room = rooms.get(position);
        title.setText(room.getTitle());
        Glide.with(context).load(room.getThumbnail()).centerCrop().into( thumbnail );
        Glide.with(context).load(room.getMaster().getProfile()).centerCrop().placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile)).error(context.getResources().getDrawable(R.drawable.icon_unknown_profile)).into( profile );

        // A recycled row may still hold a previous host's decoration, so a null URL explicitly
        // clears the image.
        if(room.getMaster().getProfileDecoUrl() == null){
            smartImageView.setImageDrawable(null);
        }else{
            smartImageView.setImageUrl(room.getMaster().getProfileDecoUrl());
        }
        // The label starts with the age prefix and each known code appends its text. For
        // ["10A","20A"] the result is prefix + 10s + ", " + 20s. An unrecognised code adds
        // nothing, but a separator is still appended if it is not last.
        String age= context.getResources().getString(R.string.liveroom_list_enter_age);

        for(int i = 0; i < room.getAccessAge().size(); i++){
            String ageLimit = room.getAccessAge().get(i);

            // "ALL" replaces any ages collected so far
            if(ageLimit.equals("ALL")){
                // For ["10A","ALL"] the 10s text is discarded and the label becomes prefix + all.
                age = context.getResources().getString(R.string.liveroom_list_enter_age)
                        + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_all);
                break;
            }

            switch (ageLimit) {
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
            if( i < room.getAccessAge().size()-1) {
                age += ", ";
            }
        }
        enterAgeLimit.setText(age);
        nickname.setText(room.getMaster().getNickname());

        reservation_time.setText(room.getReservedTime());

        people_text.setText(String.valueOf(room.getCurrent_user_cnt()));

        // Both branches set text, color and background so a recycled row never keeps the other
        // state's styling.
        if(room.isReserved()){
            join_btn.setText(context.getResources().getString(R.string.liveroom_reservation_cancel));
            join_btn.setTextColor(context.getResources().getColor(R.color.gray8));
            join_btn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_10));
        } else {
            join_btn.setText(context.getResources().getString(R.string.liveroom_reservation_join));
            join_btn.setTextColor(context.getResources().getColor(R.color.white));
            join_btn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_10));
        }
        // Listeners are reassigned on every bind so a recycled view uses its current position. The
        // room is looked up at click time from the current list.
        join_btn.setOnClickListener(v -> {
            listener.reserveLiveRoom(rooms.get(position));
        });

        convertView.setOnClickListener(v -> {
            listener.joinLiveRoom(rooms.get(position));
        });

        return convertView;
    }
}
