/*
 * Binds a list of songs into rows that show the title, the singer, a thumbnail, an optional rank
 * and two toggle icons. Each icon reflects whether a Realm SongDAO row exists for the song's id:
 * type 2 drives favoriteWrapper and type 3 drives bookingWrapper. The full bind sets the texts and
 * icons and wires click handlers. The row click opens an activity chosen by the song's type. The
 * icon clicks add or delete the matching SongDAO and report the change through
 * Util.sendHomeRefesh. refreshItem sends string payloads that the payload bind uses to swap only
 * the icons, or "all" to re-read both states from Realm.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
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
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.databinding.ViewMainMusicListItemBinding;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.BindingViewHolder;
import com.fenlalin.coinsinger.util.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MainSongAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewMainMusicListItemBinding>> {
    Context context;
    /**
     * The list is kept by reference and getItems returns this same list, so a caller's edits
     * appear here once it notifies the adapter.
     */
    ArrayList<Song> items;
    /**
     * Only TYPE_MAIN selects VIEW_TYPE_MAIN; every other value, including TYPE_NORMAL_VERTICAL,
     * falls to VIEW_TYPE_VERTICAL in getItemViewType.
     */
    int type;
    public static final int TYPE_MAIN = 0;
    /**
     * Added to the adapter position to form the rank label; with the default 0 the first row shows
     * "0".
     */
    int startRank = 0;
    //common : 뒤에 아무 디자인이나 붙지않는 타입,
    public static final int TYPE_NORMAL_VERTICAL = 1;
    /**
     * Both view types inflate the same layout in onCreateViewHolder; the full bind uses them to
     * choose between the rank layout and the vertical layout.
     */
    public static final int VIEW_TYPE_MAIN = 2;
    public static final int VIEW_TYPE_VERTICAL = 3;
    itemClickListener itemClickListener;

    public MainSongAdapter(Context context, ArrayList<Song> items, int type){
        super();
        this.context = context;
        this.items = items;
        this.type = type;
    }

    /**
     * With startRank 1, the row at position 0 shows rank "1" and position 9 shows "10".
     */
    public MainSongAdapter(Context context, ArrayList<Song> items, int type, int startRank){
        super();
        this.context = context;
        this.items = items;
        this.type = type;
        this.startRank = startRank;
    }

    public void setItemClickListener(itemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<Song> getItems(){
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        if(type == TYPE_MAIN){
            return VIEW_TYPE_MAIN;
        }else{
            return VIEW_TYPE_VERTICAL;
        }
    }


    //internal common
    public static class SongViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView singer;
        ImageView thumbnail;
        View wrapper;
        /**
         * Looks up the four child views once, when the view holder is created.
         */
        SongViewHolder(View view){
            super(view);
            title = view.findViewById(R.id.title);
            singer = view.findViewById(R.id.singer);
            wrapper = view.findViewById(R.id.music_item_wrapper);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    /**
     * Turns a change into a payload. An empty change gives "all"; type 2 with "add" gives
     * "favorite_add", and type 3 with "delete" gives "book_delete". Any other type with a
     * non-empty change sends nothing, and a null change throws NullPointerException on isEmpty.
     * The payload bind only matches the "add" and "delete" suffixes.
     */
    public void refreshItem(int type, int position, String change){

        if(change.isEmpty()){
            notifyItemChanged(position,"all");
        }else{
            if(type == 2){
                notifyItemChanged(position,"favorite_"+change);
            }else if(type == 3){
                notifyItemChanged(position,"book_"+change);
            }
        }
    }



    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewMainMusicListItemBinding> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list goes to super, which runs the full two-argument bind. Otherwise
        // each String payload swaps only the matching icon, and texts and click listeners stay as
        // the last full bind left them. Non-String payloads are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if(payload instanceof String){
                    if(TextUtils.equals((String)payload,"favorite_add")){
                        try{
                            // Glide decodes the drawable at 75x75 pixels, whatever the view's
                            // size; a load failure is only logged.
                            RequestOptions requestOptions = new RequestOptions().override(75, 75);
                            Glide.with(context)
                                    .asBitmap()
                                    .apply(requestOptions)
                                    .load(R.drawable.icon_favorite_box_active)
                                    .into(holder.binding().favoriteWrapper);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }else if(TextUtils.equals((String)payload,"favorite_delete")){
                        try{
                            RequestOptions requestOptions = new RequestOptions().override(75, 75);
                            Glide.with(context)
                                    .asBitmap()
                                    .apply(requestOptions)
                                    .load(R.drawable.icon_favorite_box)
                                    .into(holder.binding().favoriteWrapper);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }else if(TextUtils.equals((String)payload,"book_add")){
                        try{
                            RequestOptions requestOptions = new RequestOptions().override(75, 75);
                            Glide.with(context)
                                    .asBitmap()
                                    .apply(requestOptions)
                                    .load(R.drawable.icon_plus_box_active)
                                    .into(holder.binding().bookingWrapper);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }else if(TextUtils.equals((String)payload,"book_delete")){
                        try{
                            RequestOptions requestOptions = new RequestOptions().override(75, 75);
                            Glide.with(context)
                                    .asBitmap()
                                    .apply(requestOptions)
                                    .load(R.drawable.icon_plus_box)
                                    .into(holder.binding().bookingWrapper);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }else if(TextUtils.equals((String)payload,"all")){
                        // "all" re-reads both toggle states from Realm instead of trusting the
                        // payload, so a row can resync after changes made elsewhere.
                        Realm realm = Realm.getDefaultInstance();
                        // Matches on type 3 and the current song's id; findFirst returns null when
                        // no row exists, which selects the inactive plus icon.
                        SongDAO songDAO = realm.where(SongDAO.class).equalTo("type",3).equalTo("id",items.get(position).getId()).findFirst();
                        if(songDAO == null){
                            try{
                                RequestOptions requestOptions = new RequestOptions().override(75, 75);
                                Glide.with(context)
                                        .asBitmap()
                                        .apply(requestOptions)
                                        .load(R.drawable.icon_plus_box)
                                        .into(holder.binding().bookingWrapper);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            try{
                                RequestOptions requestOptions = new RequestOptions().override(75, 75);
                                Glide.with(context)
                                        .asBitmap()
                                        .apply(requestOptions)
                                        .load(R.drawable.icon_plus_box_active)
                                        .into(holder.binding().bookingWrapper);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }

                        SongDAO songDAO2 = realm.where(SongDAO.class).equalTo("type",2).equalTo("id",items.get(position).getId()).findFirst();
                        // Realm is closed only after both queries, because the results are used
                        // afterwards only as null checks.
                        realm.close();
                        if(songDAO2 == null){
                            try{
                                RequestOptions requestOptions = new RequestOptions().override(75, 75);
                                Glide.with(context)
                                        .asBitmap()
                                        .apply(requestOptions)
                                        .load(R.drawable.icon_favorite_box)
                                        .into(holder.binding().favoriteWrapper);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            try{
                                RequestOptions requestOptions = new RequestOptions().override(75, 75);
                                Glide.with(context)
                                        .asBitmap()
                                        .apply(requestOptions)
                                        .load(R.drawable.icon_favorite_box_active)
                                        .into(holder.binding().favoriteWrapper);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewMainMusicListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout serves both view types; BindingViewHolder wraps the inflated root for
        // binding() access.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BindingViewHolder<>(inflater.inflate(R.layout.view_main_music_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewMainMusicListItemBinding> holder, int position) {
        // Realm is opened once for this bind and closed after the second icon lookup, below.
        Song song = items.get(position);
        Realm realm = Realm.getDefaultInstance();
        holder.binding().musicItemWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The comparison ignores case: "NHS" or "song" opens OldLoadingActivity,
                    // "COVER" opens SingPlusActivity, and any other type opens LoadingActivity.
                    if(song.getType().equalsIgnoreCase("NHS") || song.getType().equalsIgnoreCase("song")){
                        intent = new Intent(context, OldLoadingActivity.class);
                    }else if(song.getType().equalsIgnoreCase("COVER")){
                        intent = new Intent(context, SingPlusActivity.class);
                    }else{
                        intent = new Intent(context, LoadingActivity.class);
                    }
                    intent.putExtra("song_info",song);
                    // NO_HISTORY keeps the launched activity off the back stack once the user
                    // leaves it. The context must be an Activity for the cast and
                    // startActivityForResult, and request code 1113 identifies the return in the
                    // caller's onActivityResult.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    ((Activity) (context)).startActivityForResult(intent, 1113);
                }
            });

        holder.binding().bookingWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Realm realm = Realm.getDefaultInstance();
                    // The SongDAO is built from the item at the position captured at bind time,
                    // stamped with the current time and type 3. Its id drives the lookup, so the
                    // click toggles: no row means add, an existing row means delete.
                    SongDAO songSrc = new SongDAO(items.get(position),System.currentTimeMillis(),3);
                    SongDAO songDst = realm.where(SongDAO.class).equalTo("type",3).equalTo("id",songSrc.getId()).findFirst();
                    if(songDst == null){
                        //db 추가
                        songSrc.add(songSrc);
                        Toast.makeText(context, context.getResources().getString(R.string.reservation_add_toast), Toast.LENGTH_SHORT).show();
                        // Passes the song id, type 3 and "add", the same type and change values
                        // that refreshItem accepts.
                        Util.sendHomeRefesh(song.getId(),3,"add");
                    }else{
                        //db 삭제
                        realm.beginTransaction();
                        songDst.deleteFromRealm();
                        realm.commitTransaction();
                        Toast.makeText(context, context.getResources().getString(R.string.reservation_remove_toast), Toast.LENGTH_SHORT).show();
                        Util.sendHomeRefesh(song.getId(),3,"delete");
                    }
                    realm.close();
                }
            });

        holder.binding().favoriteWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Realm realm = Realm.getDefaultInstance();
                    // Same toggle as the booking click, but with type 2 and the favorite toast
                    // strings.
                    SongDAO songSrc = new SongDAO(items.get(position),System.currentTimeMillis(),2);
                    SongDAO songDst = realm.where(SongDAO.class).equalTo("type",2).equalTo("id",songSrc.getId()).findFirst();
                    if(songDst == null){
                        songSrc.add(songSrc);
                        Toast.makeText(context, context.getResources().getString(R.string.favorite_add_toast), Toast.LENGTH_SHORT).show();
                        Util.sendHomeRefesh(song.getId(),2,"add");
                    }else{
                        // The deletion runs inside a write transaction, as Realm requires.
                        realm.beginTransaction();
                        songDst.deleteFromRealm();
                        realm.commitTransaction();
                        Toast.makeText(context, context.getResources().getString(R.string.favorite_remove_toast), Toast.LENGTH_SHORT).show();
                        Util.sendHomeRefesh(song.getId(),2,"delete");
                    }
                    realm.close();
                }
            });



        // Only "tj" songs, in any case, get spans that cover the whole string: RelativeSizeSpan
        // 1.1f draws the text 10% larger, and StyleSpan makes it bold. Other songs get plain text.
        if(song.getType().equalsIgnoreCase("tj")){
            String title = song.getTitle();
            String singer = song.getSinger();
            Spannable span = new SpannableString(title);
            span.setSpan(new RelativeSizeSpan(1.1f), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Spannable span2 = new SpannableString(singer);
            span2.setSpan(new RelativeSizeSpan(1.1f), 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span2.setSpan(new StyleSpan(Typeface.BOLD), 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding().title.setText(span);
            holder.binding().singer.setText(span2);
        }else{
            holder.binding().title.setText(song.getTitle());
            holder.binding().singer.setText(song.getSinger());
        }


        // Colors and the background are set on every bind, so a recycled row never keeps another
        // item's styling.
        holder.binding().title.setTextColor(context.getResources().getColor(R.color.black));
        holder.binding().singer.setTextColor(context.getResources().getColor(R.color.graya));
        holder.binding().musicItemWrapper.setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
        try {
            // Any exception from loading the thumbnail is swallowed, so the rest of the bind still
            // runs.
            holder.binding().thumbnail.setImageUrl(song.getThumbnail());
        } catch (Exception e) {
        }

        // The main type shows the rank as position plus startRank; for example, position 4 with
        // startRank 1 shows "5". Margins are in pixels: the main type uses 0 left and 10 right,
        // while the vertical type hides the rank and uses the dp_10 dimension as the left margin.
        if(holder.getItemViewType() == VIEW_TYPE_MAIN){
            holder.binding().rankTitle.setVisibility(View.VISIBLE);

            holder.binding().rankTitle.setText(String.valueOf(position+startRank));

            ConstraintLayout.LayoutParams pm = (ConstraintLayout.LayoutParams) holder.binding().title.getLayoutParams();
            pm.setMargins(0,0,10,0);
            holder.binding().title.setLayoutParams(pm);
        }else{
            holder.binding().rankTitle.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams pm = (ConstraintLayout.LayoutParams) holder.binding().title.getLayoutParams();
            pm.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.dp_10),0,10,0);
            holder.binding().title.setLayoutParams(pm);
        }

        // The type 2 row decides the favorite icon and the type 3 row decides the booking icon.
        // Realm closes after the second query because only null checks follow.
        SongDAO songDst = realm.where(SongDAO.class).equalTo("type",2).equalTo("id",song.getId()).findFirst();

        if(songDst == null){
            try {
                holder.binding().favoriteWrapper.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_favorite_box));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                holder.binding().favoriteWrapper.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_favorite_box_active));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SongDAO songDst2 = realm.where(SongDAO.class).equalTo("type",3).equalTo("id",song.getId()).findFirst();
        realm.close();

        if(songDst2 == null){
            try {
                holder.binding().bookingWrapper.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_plus_box));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                holder.binding().bookingWrapper.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_plus_box_active));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so edits made through getItems must be followed by
        // a notify call.
        return items.size();
    }




    public interface itemClickListener{
        void onItemClick(Song song);
    }

}
