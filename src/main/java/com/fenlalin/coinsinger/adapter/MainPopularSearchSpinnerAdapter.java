/*
 * Supplies ranked popular-search strings to a spinner-style list, numbering each row from 1 and
 * showing the image and arrow only on the first row.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlalin.coinsinger.R;

import java.util.List;

public class MainPopularSearchSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    public int currentPosition = 0;

    public MainPopularSearchSpinnerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is overwritten, not
        // reused.
        view = LayoutInflater.from(context).inflate(R.layout.view_main_popular_search_spinner_item, viewGroup, false);
        if ( i == 0 ) {
            view.findViewById(R.id.image).setVisibility(View.VISIBLE);
            view.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the space of the image and arrow in the row.
            view.findViewById(R.id.image).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.arrow).setVisibility(View.INVISIBLE);
        }
        ((TextView)view.findViewById(R.id.title)).setText((i+1) + ". " + items.get(i));

        return view;
    }

    public void setCurrentPosition(int pos) {
        currentPosition = pos;
    }
}
