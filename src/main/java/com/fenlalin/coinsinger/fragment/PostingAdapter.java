/*
 * Backs a list of postings: callers append batches of Posting items with addItems, and each row
 * shows a thumbnail, song title, singer and date. Clicking a row passes that row's Posting to the
 * postingOnClickListener. Binding the last row calls the LastItemReachedListener, where the caller
 * can load and append more.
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
import com.fenlalin.coinsinger.model.Posting;

import java.util.ArrayList;

class PostingAdapter extends BaseAdapter {

    Context context;
    int layout;
    LayoutInflater inf;
    UserPageFragment.postingOnClickListener listener;
    ArrayList<Posting> posts = new ArrayList<>();
    /**
     * May be null, in which case getView skips the end-of-list callback.
     */
    LastItemReachedListener lastItemReachedListener;

    public PostingAdapter(Context context, int layout, UserPageFragment.postingOnClickListener listener, LastItemReachedListener lastItemReachedListener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
        // Taken once from the given context and reused for every new row.
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.lastItemReachedListener = lastItemReachedListener;
    }

    /**
     * Appends after the existing items and refreshes the list, so repeated calls grow it batch by
     * batch.
     */
    public void addItems(ArrayList<Posting> postings){
        posts.addAll(postings);
        this.notifyDataSetChanged();
    }

    /**
     * Unlike addItems, this does not call notifyDataSetChanged, so the attached list sees the
     * emptied data only after a later notify, such as the next addItems.
     */
    public void clearItems(){
        posts.clear();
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
        // Ids are positions, so an item's id changes whenever items shift.
        return position;
    }

    public void setLastItemReachedListener(LastItemReachedListener listener) {
        lastItemReachedListener = listener;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Recycled rows are reused, and only a null view inflates a new one.
        if (view == null) {
            view = inf.inflate(layout, null);
        }
        // Set again on every bind because a recycled row may have shown a different position
        // before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(posts.get(position));
            }
        });
        ImageView image = (ImageView) view.findViewById(R.id.posting_thumbnail);
        TextView date = (TextView) view.findViewById(R.id.date);
        TextView singer = (TextView) view.findViewById(R.id.singer);
        TextView singTitle = (TextView) view.findViewById(R.id.sing_title);
        singTitle.setText(posts.get(position).getSongTitle());
        singer.setText(posts.get(position).getSongSinger());
        date.setText(posts.get(position).getTimeChangeApp());
        try {
            // If starting the image load throws, the stack trace is printed and the row is still
            // returned with its text set.
            Glide.with(image.getContext()).load(posts.get(position).getImageUrl()).into(image);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Notify when the last row is shown so more items can be loaded
        if(position == getCount() - 1 && lastItemReachedListener != null) {
            // Fires each time the last row is bound, so scrolling it away and back calls onLast
            // again, and the listener must cope with repeated calls.
            lastItemReachedListener.onLast();
        }
        return view;
    }

    public interface LastItemReachedListener {
        public void onLast();
    }
}
