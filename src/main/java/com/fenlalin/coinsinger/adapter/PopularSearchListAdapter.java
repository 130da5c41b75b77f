/*
 * Shows the first entries of a list of search strings, each numbered from 1, with the row count
 * capped by a limit given at construction. A tap on an entry's wrapper view passes that entry's
 * string to the OnClickPopularSearchItem callback supplied by the caller.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.ArrayList;

public class PopularSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Upper bound on visible rows; entries past it are never bound.
     */
    int cnt;
    OnClickPopularSearchItem onClickPopularSearchItem;
    /**
     * The list is held by reference, not copied, so later changes to it show up once the adapter
     * is notified.
     */
    ArrayList<String> searchItems;

    /**
     * Receives the text of the tapped entry.
     */
    public interface OnClickPopularSearchItem {
        void onClick(String s);
    }

    public PopularSearchListAdapter(Context context, ArrayList<String> searchItems, int cnt, OnClickPopularSearchItem onClickPopularSearchItem) {
        this.context = context;
        this.searchItems = searchItems;
        this.onClickPopularSearchItem = onClickPopularSearchItem;
        this.cnt = cnt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_popular_search_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Row numbers are 1-based: position 0 shows "1".
        viewHolder.itemPosition.setText(String.valueOf(position + 1));
        viewHolder.title.setText(searchItems.get(position));
        viewHolder.wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.Logi("온클릭 웨퍼");
                // Looks the string up with the position captured at bind time.
                onClickPopularSearchItem.onClick(searchItems.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and cnt: 15 items with cnt 10 give 10 rows, while 4
        // items give 4 rows.
        if (searchItems.size() <= cnt) {
            return searchItems.size();
        } else {
            return cnt;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView itemPosition;

        View wrapper;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            itemPosition = view.findViewById(R.id.item_position);
            wrapper = view.findViewById(R.id.wrapper);
        }
    }
}
