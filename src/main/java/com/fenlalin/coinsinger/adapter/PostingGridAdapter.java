/*
 * Shows postings in a grid: each cell has a thumbnail, song title, singer and date. Pages are
 * appended through addItems, and binding the last row calls LastReachedListener.onLast, which
 * gives the owner a point to append more rows. Tapping a thumbnail stores that posting and its
 * index in adapter fields, then opens PostingDetailActivity for a result. The constructor and the
 * click handler both cast the Context to Activity, so an Activity context is required.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.model.Posting;

import java.util.ArrayList;

public class PostingGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every position-based method here; adapter position i is postings.get(i).
     */
    ArrayList<Posting> postings = new ArrayList<>();
    Context context;
    private LayoutInflater inflater;
    LastReachedListener lastReachedListener;
    /**
     * Last tapped posting and its index, null and -1 until the first tap; itemClear and the remove
     * methods leave them unchanged.
     */
    Posting clickedPosting = null;
    int clickedPosition = -1;

    public PostingGridAdapter(Context mContext, LastReachedListener lastReachedListener) {
        context = mContext;
        this.lastReachedListener = lastReachedListener;
        // Throws ClassCastException when the context is not an Activity.
        inflater = ((Activity) mContext).getLayoutInflater();
    }

    public void addItems(ArrayList<Posting> items) {
        // The old size is read before addAll, so the announced range starts at the first new row:
        // 10 rows plus 5 new announces rows 10 to 14. An empty list announces zero rows.
        int position = getItemCount();
        postings.addAll(items);
        notifyItemRangeInserted(position, items.size());
    }

    public void removeUserPostings(String userIdx) {
        int curPosting = 0;
        // The index advances only when nothing was removed, because remove shifts the next element
        // into the same slot. Removing B from [A,B,B,C]: index 0 keeps A, index 1 removes B twice,
        // then C moves to index 2, which equals the size and stops the loop.
        while (curPosting != postings.size()) {
            Posting tmpPosting = postings.get(curPosting);
            if (tmpPosting.getUserIdx().equals(userIdx)){
                postings.remove(curPosting);
            }
            else {
                curPosting++;
            }
        }
        // A full refresh is used because the removed rows may be scattered through the list.
        notifyDataSetChanged();
    }

    public Posting getItem(int position) {
        return postings.get(position);
    }
    /**
     * An out-of-range position makes ArrayList throw before any notify is sent.
     */
    public void removeItem(int position) {
        postings.remove(position);
        notifyItemRemoved(position);
    }

    public void itemClear(){
        postings.clear();
        notifyDataSetChanged();
    }

    public void setLastReachedListener(LastReachedListener lastReachedListener) {
        this.lastReachedListener = lastReachedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflated cell gets a new holder, and the holder then replaces the cell's layout
        // params.
        return new PostingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_posting_grid_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PostingViewHolder postingViewHolder = (PostingViewHolder) holder;

        // The listener is set again on every bind because holders are recycled across positions.
        postingViewHolder.postingIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder at tap time. These fields keep the last tapped
                // posting and index until the next tap.
                int clickPos = postingViewHolder.getAdapterPosition();
                if (clickPos == RecyclerView.NO_POSITION) return;
                clickedPosting = postings.get(clickPos);
                clickedPosition = clickPos;
                Intent intent = new Intent(context, PostingDetailActivity.class);
                intent.putExtra("posting", postings.get(clickPos));
                intent.putExtra("is_auto_play", true);
                ((Activity)context).startActivityForResult(intent, 44);
                ((Activity)context).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        postingViewHolder.title.setText(postings.get(position).getSongTitle());
        postingViewHolder.singer.setText(postings.get(position).getSongSinger());
        postingViewHolder.date.setText(postings.get(position).getTimeChangeApp());

        try {
            // asBitmap loads a decoded bitmap, and box_black shows until it arrives. Any exception
            // is printed and binding goes on, so the last-row check below still runs.
            Glide.with(context)
                    .asBitmap()
                    .load(postings.get(position).getImageUrl())
                    .placeholder(context.getResources().getDrawable(R.drawable.box_black))
                    .into(postingViewHolder.postingIv);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // This fires on every bind of the final row: with 20 postings, binding position 19 calls
        // onLast, and a later rebind of that row calls it again.
        if (lastReachedListener != null) {
            if (position == getItemCount() - 1)
                lastReachedListener.onLast();
        }
    }

    @Override
    public int getItemCount() {
        return postings.size();
    }

    public static class PostingViewHolder extends RecyclerView.ViewHolder {
        ImageView postingIv;
        TextView date;
        TextView singer;
        TextView title;

        PostingViewHolder(View view) {
            super(view);
            // MATCH_PARENT in both directions replaces the inflated params, so the cell fills the
            // span the grid gives it, minus a 1.5 dp margin on each side.
            GridLayoutManager.LayoutParams params = new GridLayoutManager.LayoutParams(GridLayoutManager.LayoutParams.MATCH_PARENT, GridLayoutManager.LayoutParams.MATCH_PARENT);
            int margin = (int)convertDpToPixel(view.getContext(), 1.5f);
            params.setMargins(margin,margin,margin,margin);
            view.setLayoutParams(params);

            postingIv = (ImageView) view.findViewById(R.id.posting_thumbnail);
            date = (TextView) view.findViewById(R.id.date);
            singer = (TextView) view.findViewById(R.id.singer);
            title = (TextView) view.findViewById(R.id.sing_title);
        }
        /**
         * Scales dp by densityDpi over the 160 dpi baseline: at 320 dpi, 1.5 dp gives 3.0 px. The
         * caller's int cast truncates, so 240 dpi gives 2.25, which becomes 2.
         */
        public static float convertDpToPixel(Context context, float dp) {
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        }
    }

    /**
     * onBindViewHolder calls this when the row at the last index is bound.
     */
    public interface LastReachedListener {
        void onLast();
    }

}
