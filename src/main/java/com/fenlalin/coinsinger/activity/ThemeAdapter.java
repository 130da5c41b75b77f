/*
 * Feeds a grid of theme names and draws one of them as selected. Rows are inflated from the layout
 * id given at construction. A tap on a row is passed with its position and text to the listener,
 * which decides whether to move the selection by calling setClickedPosition.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlalin.coinsinger.R;

import java.util.ArrayList;

class ThemeAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> themeList = new ArrayList<>();
    UploadPostingBasicPhotoActivity.themeOnClickListener listener;
    int layout;
    LayoutInflater inf;
    /**
     * Position drawn as selected; -1 highlights no row until a caller sets it.
     */
    int clickPosition = -1;

    public ThemeAdapter(Context c, int l, UploadPostingBasicPhotoActivity.themeOnClickListener listener){
        context = c;
        layout = l;
        this.listener = listener;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(ArrayList<String> list) {
        themeList.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickedPosition(int pos) {
        clickPosition = pos;
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the grid, so the view refreshes on the next addItems or
     * setClickedPosition call.
     */
    public void clearItems() {
        themeList.clear();
    }

    @Override
    public int getCount() {
        return themeList.size();
    }

    @Override
    public String getItem(int position) {
        return themeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if(v == null){
            v = inf.inflate(layout, null);
        }

        // The listener is set on every bind, not only on inflation, because a recycled view may
        // last have shown another position.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onThemeClick(position, themeList.get(position));
            }
        });

        TextView titleText = ((TextView)v.findViewById(R.id.title));
        titleText.setText(themeList.get(position));
        // Both branches set background and text colour, so a recycled view that was highlighted
        // loses the highlight when reused for another row.
        if(clickPosition == position) {
            titleText.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            titleText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            titleText.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            titleText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        return v;
    }
}
