/*
 * Lists Posting items for PlaygroundSearchActivity. addItems appends batches, and getView binds
 * the title, singer, time text and a Glide-loaded image. A row tap is passed to the activity's
 * posting listener. Each time the last row is bound, LastItemReachedListener.onLast is called so
 * the owner can load more.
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

class PostingSearchAdapter extends BaseAdapter {

    Context context;
    int layout;
    LayoutInflater inf;
    PlaygroundSearchActivity.postingOnClickListener listener;
    /**
     * addItems appends and notifies the view. clearItems only empties the list, so the view stays
     * stale until the next notify, for example from addItems.
     */
    ArrayList<Posting> posts = new ArrayList<>();
    PostingSearchAdapter.LastItemReachedListener lastItemReachedListener;

    public PostingSearchAdapter(Context context, int layout, PlaygroundSearchActivity.postingOnClickListener listener, PostingSearchAdapter.LastItemReachedListener lastItemReachedListener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
        inf = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.lastItemReachedListener=lastItemReachedListener;
    }

    public void addItems(ArrayList<Posting> posts) {
        this.posts.addAll(posts);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.posts.clear();
    }

    public interface LastItemReachedListener{
        public void onLast();
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Posting getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across clears and refills.
        return position;
    }

    public void setLastItemReachedListener(PostingSearchAdapter.LastItemReachedListener listener){
        this.lastItemReachedListener=listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inf.inflate(layout, null);
        }
        // Each bind sets a fresh listener, because recycled views keep the one from their previous
        // position. Inside it, the captured position is looked up in posts when the row is
        // clicked.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(posts.get(position));
            }
        });

        ImageView posting_thumbnail = (ImageView) convertView.findViewById(R.id.posting_thumbnail);
        TextView date = convertView.findViewById(R.id.date);
        TextView singer = (TextView) convertView.findViewById(R.id.singer);
        TextView sing_title = (TextView) convertView.findViewById(R.id.sing_title);

        sing_title.setText(posts.get(position).getSongTitle());
        singer.setText(posts.get(position).getSongSinger());
        date.setText(posts.get(position).getTimeChangeApp());

        try {
            // Here Glide is tied to the adapter's context rather than the image view's context.
            Glide.with(context)
                    .load(posts.get(position).getImageUrl())
                    .into(posting_thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs on every bind of the final row. With 10 posts, binding position 9 calls
        // onLast, and it can happen again after scrolling, so the owner must tolerate repeat
        // calls.
        if(position==(getCount()-1))
            if(lastItemReachedListener!=null)
                lastItemReachedListener.onLast();

        return convertView;
    }


}
