/*
 * RecyclerView adapter that inflates a view_comment_item row for each string in its items list,
 * which starts empty. Binding sets nothing on the row, and the holder only wraps the inflated
 * view.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

import java.util.ArrayList;

public class AutoSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount reports only this list's size, so the adapter shows no rows while it stays
     * empty.
     */
    private ArrayList<String> items = new ArrayList<>();
    private Context context;

    public AutoSearchListAdapter(Context context, boolean didShowAnimation) {
        super();
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        return new AutoSearchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_comment_item, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }



    @Override
    public int getItemCount() {
        return items.size();
    }



    public static class AutoSearchViewHolder extends RecyclerView.ViewHolder {

        AutoSearchViewHolder(View itemView) {
            super(itemView);
        }
    }
}
