/*
 * List adapter for postings that forwards row taps to a FamilyDetailActivity listener. It holds
 * postings appended page by page and binds each row's title, singer, date and picture. When the
 * last row is bound it calls LastItemReachedListener, so the caller can fetch the next page and
 * add it.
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
import com.fenlalin.coinsinger.model.Posting;

import java.util.ArrayList;

class FamilyDetailPostingAdapter extends BaseAdapter {
    /**
     * Grows through addItems and is emptied only by clearItems; positions index straight into it.
     */
    ArrayList<Posting> posts = new ArrayList<>();

    int layout;
    Context context;
    LayoutInflater inf;
    FamilyDetailActivity.postingOnClickListener listener;
    FamilyDetailPostingAdapter.LastItemReachedListener lastItemReachedListener = null;
    public FamilyDetailPostingAdapter(Context context, int layout, FamilyDetailActivity.postingOnClickListener listener,LastItemReachedListener lastItemReachedListener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.lastItemReachedListener = lastItemReachedListener;
    }

    public void addItems(ArrayList<Posting> mItems) {
        posts.addAll(mItems);
        notifyDataSetChanged(); //여기서 어댑터를 갱신하고 있다.
    }

    /**
     * Empties the list and notifies it at once.
     */
    public void clearItems() {
        posts.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Posting getItem(int position) {
        return posts.get(position);
    }

    public void setLastItemReachedListener(LastItemReachedListener lastItemReachedListener){
        this.lastItemReachedListener = lastItemReachedListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever the list is cleared and refilled.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        // A recycled row view is reused as is; only a null one is inflated.
        if (v == null) {
            v = inf.inflate(layout, null);
        }

        // The listener is set again on every bind, so a reused view reports its current position
        // and not the one it was first built for.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClick(posts.get(position));
            }
        });

        ImageView image = (ImageView) v.findViewById(R.id.posting_thumbnail);
        TextView date = (TextView) v.findViewById(R.id.date);
        TextView title = (TextView) v.findViewById(R.id.sing_title);
        TextView talker = (TextView) v.findViewById(R.id.singer);



        title.setText(posts.get(position).getSongTitle());
        talker.setText(posts.get(position).getSongSinger());

        date.setText(posts.get(position).getTimeChangeApp());

        try{
            Glide.with(image.getContext())
                    .load(posts.get(position).getImageUrl())
                    .into(image);
        }catch (Exception e){
            e.printStackTrace();
        }


        // This fires each time the last row is bound, including when it is scrolled back into
        // view, so it can fire more than once for the same list.
        if (position == getCount() - 1) {
            if (lastItemReachedListener != null) {
                lastItemReachedListener.onLast();
            }
        }



        return v;
    }

    public interface LastItemReachedListener {
        void onLast();
    }

}
