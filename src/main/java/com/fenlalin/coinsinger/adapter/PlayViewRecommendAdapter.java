/*
 * Fills a fixed strip of four recommended-song slots and sizes each slot and its text from the
 * screen width. Songs come from the list given at construction or through changeItems, and slots
 * past the end of that list stay in the layout but are invisible.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Song;

import java.util.ArrayList;

public class PlayViewRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private ArrayList<Song> items;

    public PlayViewRecommendAdapter(Context context, ArrayList<Song> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Swaps in the new list, which is held rather than copied, and redraws all slots.
     */
    public void changeItems(ArrayList<Song> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Song getItem(int pos) {
        return items.get(pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sing_recommend_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.wrapper.getLayoutParams();
        // Each slot is 21% of the screen width, and the gap is 15% of the width split eight ways.
        // On a 1080-pixel screen that gives a width of 226 and a margin of 20.
        params.width = (int) (outMetrics.widthPixels * 0.21);

        int marginDp = (int) (outMetrics.widthPixels * 0.15 / 8);

        // The outer slots, 0 and 3, drop their outside margin, so the strip's ends carry no extra
        // gap.
        if (position == 0) {
            params.setMargins(0, 0, marginDp, 0);
        } else if (position == 3) {
            params.setMargins(marginDp, 0, 0, 0);
        } else {
            params.setMargins(marginDp, 0, marginDp, 0);
        }

        viewHolder.wrapper.setLayoutParams(params);
        // With fewer than four songs, the extra slots become invisible rather than gone, so the
        // other slots keep their width and spacing.
        if (position >= items.size()) {
            viewHolder.wrapper.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.wrapper.setVisibility(View.VISIBLE);
            // The number shown is the zero-based slot index.
            viewHolder.position.setText(String.valueOf(position));
            viewHolder.title.setText(items.get(position).getTitle());
            viewHolder.singer.setText(items.get(position).getSinger());

            // Text sizes are in pixels and scale with the width: 1080 pixels gives 9.72 for the
            // title and 7.56 for the singer.
            float titleSize = outMetrics.widthPixels * 0.009f;
            float singerSize = outMetrics.widthPixels * 0.007f;
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            viewHolder.singer.setTextSize(TypedValue.COMPLEX_UNIT_PX, singerSize);
        }
    }

    @Override
    public int getItemCount() {
        // Always four slots, whatever the list size; getItem with an index past the end of the
        // list throws.
        return 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout wrapper;
        TextView position;
        TextView title;
        TextView singer;

        ViewHolder(View view) {
            super(view);
            wrapper = view.findViewById(R.id.wrapper);
            position = view.findViewById(R.id.item_position);
            title = view.findViewById(R.id.title);
            singer = view.findViewById(R.id.singer);
        }
    }
}
