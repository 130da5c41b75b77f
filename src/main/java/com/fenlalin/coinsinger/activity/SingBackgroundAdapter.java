/*
 * BaseAdapter for an eleven-cell background picker. Cell 0 is plain white, cell 1 is random, and
 * cells 2 to 10 show backgrounds 1 to 9 as GIFs through Glide. A tap on any part of a cell saves
 * the choice under "playview_background". When SingViewModel.mBackgroundChangeHandler exists, the
 * tap also sends it a message whose what is the background number. A self-reposting runnable
 * started in the constructor keeps redrawing the list until the hosting activity is finishing or
 * destroyed.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;

import java.util.Random;

class SingBackgroundAdapter extends BaseAdapter {

    int layout;
    LayoutInflater inf;
    Context context;

    public SingBackgroundAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Handler handler = new Handler();

        // refresh the list every 200 ms
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This return skips the repost, so the loop ends the first time the activity is
                // found finishing or destroyed.
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    return;
                }
                try {
                    SingBackgroundAdapter.this.notifyDataSetChanged();
                    handler.postDelayed(this, 200);
                } catch (Exception e) {
                }
            }
        }, 0);
    }

    @Override
    public int getCount() {
        // Fixed count: white, random, and the nine numbered backgrounds.
        return 11;
    }

    @Override
    public Integer getItem(int position) {
        // Maps a position to its stored number; for example, position 5 gives 4, position 1 gives
        // 0 and position 0 gives -1.
        return position - 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inf.inflate(layout, null);
        }
        ImageView view = convertView.findViewById(R.id.bg_iv);
        TextView titleView = convertView.findViewById(R.id.bg_title);
        View wrapper = convertView.findViewById(R.id.bg_wrapper);

        if (position == 0) {
            view.setImageDrawable(null);
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
            titleView.setText(context.getResources().getString(R.string.song_background_empty));
        } else if (position == 1) {
            Random r = new Random();
            // nextInt(9) + 1 yields 1 to 9, so the random preview picks a fresh number on every
            // redraw.
            int random = r.nextInt(9) + 1;
            String drawableName = "@drawable/music_bg_" + String.valueOf(random);
            String PACKAGE_NAME;
            int imgId;
            PACKAGE_NAME = context.getPackageName();
            // getIdentifier resolves the built name to a drawable id at run time; for example,
            // position 5 looks up music_bg_4.
            imgId = context.getResources().getIdentifier(drawableName, "drawable", PACKAGE_NAME);
            Glide.with(context).asGif().load(imgId).into(view);

            titleView.setText(context.getResources().getString(R.string.song_background_random));
        } else {
            int temp = position - 1;
            String drawableName = "@drawable/music_bg_" + String.valueOf(temp);
            String PACKAGE_NAME;
            int imgId;
            PACKAGE_NAME = context.getPackageName();
            imgId = context.getResources().getIdentifier(drawableName, "drawable", PACKAGE_NAME);
            Glide.with(context).asGif().load(imgId).into(view);

            // The title uses the same number, so cells 2 to 10 read as backgrounds 1 to 9.
            titleView.setText(String.format(context.getResources().getString(R.string.song_background_index), temp));
        }
        // The same click handler is set on the title, wrapper, whole cell and image, so a tap
        // anywhere in the cell selects this position.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(position);
            }
        });
        wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(position);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(position);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(position);
            }
        });


        return convertView;
    }

    /**
     * Saved values are "white" for position 0, "random" for position 1, and otherwise the
     * background number, so position 7 stores "6". apply() writes asynchronously.
     */
    public void onClickItem(int position) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        if (position == 0) {
            editor.putString("playview_background", "white");
        } else if (position == 1) {
            editor.putString("playview_background", "random");
        } else {
            editor.putString("playview_background", String.valueOf(position - 1));
        }
        editor.apply();
        if(SingViewModel.mBackgroundChangeHandler != null) {
            // The message code differs from the saved value: white sends -1, random picks a
            // concrete number from 1 to 9 right away, and the others send position minus one.
            int check = 0;
            if(position == 0){
                check =-1;
            }else if(position == 1){
                Random r = new Random();
                check = r.nextInt(9) + 1;
            }else{
                check = position - 1;
            }
            SingViewModel.mBackgroundChangeHandler.sendEmptyMessage(check);
        }

    }


}
