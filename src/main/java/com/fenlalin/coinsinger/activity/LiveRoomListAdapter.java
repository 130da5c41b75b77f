/*
 * ListView adapter that binds LiveRoom items to a row layout given by the caller. Row taps go to
 * the click listener, and binding the last row signals the owner so it can load more. addItem and
 * changeItems both append and notify. clearItems empties the list without notifying, so the view
 * changes only at the next notify.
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
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.LiveRoom;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

class LiveRoomListAdapter extends BaseAdapter
{
    Context context;
    /**
     * Backing list read by getCount, getItem and getView. getRooms returns this same list, so a
     * caller's changes to it affect the adapter directly.
     */
    ArrayList<LiveRoom> rooms = new ArrayList<>();
    LayoutInflater inflater;
    PlaygroundSearchActivity.liveRoomOnClickListener listener;
    /**
     * Layout resource inflated for each new row; it must contain every view id looked up in
     * getView.
     */
    int layout;
    LastItemReachedListener lastItemReachedListener;

    public LiveRoomListAdapter(Context c, int l, PlaygroundSearchActivity.liveRoomOnClickListener clickListener){
        context = c;
        listener = clickListener;
        layout = l;
        inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(ArrayList<LiveRoom> rooms){
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    public ArrayList<LiveRoom> getRooms()
    {
        return rooms;
    }

    /**
     * Appends exactly as addItem does; rooms already in the list are kept.
     */
    public void changeItems(ArrayList<LiveRoom> rooms){
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    public void clearItems(){
        rooms.clear();
    }

    public void setLastItemReachedListener(LastItemReachedListener listener){
        lastItemReachedListener = listener;
    }

    @Override
    public int getCount()
    {
        return rooms.size();
    }

    @Override
    public LiveRoom getItem(int position)
    {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so it changes when items shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        // Recycled rows are reused, so every view below is set again for each position, including
        // the tag's visibility, and no earlier room's data stays visible.
        if(convertView == null)
        {
            view = inflater.inflate(layout, null);
        }

        TextView title = (TextView)view.findViewById(R.id.title);
        ImageView thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
        ImageView type = (ImageView)view.findViewById(R.id.password_iv);
        TextView accessAgeTv = (TextView)view.findViewById(R.id.access_age_limit_tv);
        CircleImageView profile = (CircleImageView)view.findViewById(R.id.profile);
        TextView nickname = (TextView) view.findViewById(R.id.nickname);
        TextView numPeople = (TextView) view.findViewById(R.id.people_text);
        TextView songTitle = (TextView) view.findViewById(R.id.sing_title);
        TextView singer = (TextView) view.findViewById(R.id.singer);

        TextView typeTag = (TextView) view.findViewById(R.id.type_tag);

        // The listener is set again on every bind with the final position captured, so tapping a
        // recycled row joins the room it currently shows.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.joinLiveRoom(rooms.get(position));
            }
        });


        LiveRoom room = rooms.get(position);

        title.setText(room.getTitle());

        Glide.with(context).load(room.getThumbnail()).centerCrop().into(thumbnail);

        // A missing or failed profile image falls back to the unknown-profile icon; the room
        // thumbnail has no fallback.
        Glide.with(context)
                .load(room.getMaster().getProfile())
                .centerCrop()
                .placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .error(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                .into(profile);

        if(room.isPassword())
            Glide.with(context).load(R.drawable.ic_password_lock).into(type);
        else
            Glide.with(context).load(R.drawable.ic_password_unlock).into(type);

        // KARAOKE and CHAT rooms get their own label and background; any other type hides the tag.
        if(room.getType().equals("KARAOKE")){
            typeTag.setVisibility(View.VISIBLE);
            typeTag.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_liveroom));
            typeTag.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
        }
        else if(room.getType().equals("CHAT")){
            typeTag.setVisibility(View.VISIBLE);
            typeTag.setText(context.getResources().getString(R.string.liveroom_list_enter_tag_talk));
            typeTag.setBackground(context.getResources().getDrawable(R.drawable.background_gradient_purple_round_5));
        }else{
            typeTag.setVisibility(View.GONE);
        }

        // Example: ["10A","20A"] gives the prefix, the 10s label, ", " and the 20s label.
        // ["10A","ALL"] resets to the prefix plus the "all" label. An unrecognized code adds only
        // its separator, and an empty list leaves just the prefix.
        String age = context.getResources().getString(R.string.liveroom_list_enter_age);

        // "ALL" replaces the whole list; otherwise age groups are joined with ", "
        for(int i = 0; i< room.getAccessAge().size(); i++)
        {
            String str = room.getAccessAge().get(i);
            if(str.equals("ALL")){
                age = context.getResources().getString(R.string.liveroom_list_enter_age) + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_all);
                break;
            }
            switch (str){
                case "10A":
                    age = age + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_10);
                    break;
                case "20A":
                    age = age + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_20);
                    break;
                case "30A":
                    age = age + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_30);
                    break;
                case "40A":
                    age = age + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_40);
                    break;
                case "50A+":
                    age = age + context.getResources().getString(R.string.liveroom_list_dialog_filter_age_50);
                    break;
            }
            if(i < room.getAccessAge().size() - 1){
                age = age + ", ";
            }
        }
        accessAgeTv.setText(age);

        nickname.setText(room.getMaster().getNickname());
        // A room with no song shows the "no song" text and clears the singer field so an earlier
        // value doesn't remain.
        if(room.getSong() == null){
            songTitle.setText(context.getResources().getString(R.string.book_song_not_exist));
            singer.setText("");
        }else{
            songTitle.setText(room.getSong().getTitle());
            singer.setText(room.getSong().getSinger());
        }

        numPeople.setText(String.valueOf(room.getCurrent_user_cnt()));

        // onLast fires whenever the last position is bound, including rebinds after scrolling
        // back, so the owner may receive it more than once for the same page.
        if(position == getCount() - 1 && lastItemReachedListener != null)
        {
            lastItemReachedListener.onLast();
        }

        return view;
    }

    /**
     * Callback the adapter uses to tell its owner that the final row has been bound.
     */
    public interface LastItemReachedListener
    {
        void onLast();
    }
}
