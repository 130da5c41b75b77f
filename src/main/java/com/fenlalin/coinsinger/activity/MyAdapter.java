/*
 * Adapter for a grid or list of eleven playview background choices: a plain white tile, a random
 * tile, and nine numbered animated backgrounds. Each tile builds its view from its position, and
 * any tap on it opens a confirmation dialog. Confirming stores the choice under
 * "playview_background" in the default shared preferences. A Handler started in the constructor
 * calls notifyDataSetChanged every 200 ms, so visible tiles are rebound repeatedly.
 */
package com.fenlalin.coinsinger.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;

import java.util.Random;

class MyAdapter extends BaseAdapter {
    int layout;
    LayoutInflater inflater;
    Context context;
    Handler handler;
    Runnable runnable;

    public MyAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // refreshes the list every 200 ms, until the owner removes the runnable when it is destroyed
        handler = new Handler();
        // The runnable posts itself again after each refresh, so once started it keeps running
        // until it is removed from the handler.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    notifyDataSetChanged();
                    handler.postDelayed(this, 200);
                } catch (Exception e) {

                }
            }
        };
        handler.postDelayed(runnable, 0);

    }
    @Override
    public Integer getItem(int i) {
        // Positions are offset by one from background numbers: position 2 gives 1 and position 10
        // gives 9. Position 0 gives -1, and the white tile has no number.
        return i - 1;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // Recycled views are reused, so every branch below must reset the image, text and click
        // targets for the current position.
        if(convertView == null) {
            convertView = inflater.inflate(layout, null);
        }

        ImageView iv = convertView.findViewById(R.id.bg_iv);
        TextView tv = convertView.findViewById(R.id.bg_title);
        View wrapper = convertView.findViewById(R.id.bg_wrapper);
        if (i == 0) {
            // Clearing the Glide request keeps a GIF still loading from this view's previous
            // position from landing on the white tile.
            Glide.with(context).clear(iv);
            iv.setImageDrawable(null);
            iv.setBackgroundColor(context.getResources().getColor(R.color.white));
            tv.setText(context.getResources().getString(R.string.song_background_empty));
        } else if (i == 1) {
            // nextInt(9) + 1 picks a number from 1 to 9. Because the periodic refresh rebinds the
            // view, the random tile's image is picked again on each redraw.
            String dynamicImageName = "@drawable/music_bg_"+ (new Random().nextInt(9) + 1);
            String packageName = context.getPackageName();
            int dynamicResId = context.getResources().getIdentifier(dynamicImageName, "drawable", packageName);
            Glide.with(context)
                    .asGif()
                    .load(dynamicResId)
                    .into(iv);

            tv.setText(context.getResources().getString(R.string.song_background_random));
        } else {
            // Positions 2 to 10 map to the drawables numbered 1 to 9, matching the "i - 1" used in
            // the labels and the saved preference.
            String dynamicImageName = "@drawable/music_bg_"+ (i - 1);
            String packageName = context.getPackageName();
            int dynamicResId = context.getResources().getIdentifier(dynamicImageName, "drawable", packageName);
            Glide.with(context)
                    .asGif()
                    .load(dynamicResId)
                    .into(iv);
            tv.setText(String.format(context.getResources().getString(R.string.song_background_index), (i - 1)));
        }

        // The same handler is attached to the label, the wrapper, the row and the image, so a tap
        // on any part of the tile opens the dialog.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(i);
            }
        });

        wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(i);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(i);
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(i);
            }
        });
        return convertView;
    }

    public void onClickItem(int i) {
        String msg;
        if (i == 0) {
            msg = context.getResources().getString(R.string.song_background_is_no);
        } else if (i == 1) {
            msg = context.getResources().getString(R.string.song_background_is_random);
        } else {
            msg = context.getResources().getString(R.string.song_background_is_index, (i-1));
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.song_background_select))
                .setMessage(msg)
                .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        SharedPreferences preferences =
                                PreferenceManager.getDefaultSharedPreferences(context);
                        SharedPreferences.Editor editor = preferences.edit();

                        // Position 0 is stored as "white", position 1 as "random", and other
                        // positions as their background number. For example, position 4 saves "3".
                        if (i == 0) {
                            editor.putString("playview_background",
                                    "white");
                        } else if (i == 1) {
                            editor.putString("playview_background",
                                    "random");
                        } else {
                            editor.putString("playview_background",
                                            String.valueOf(i - 1));
                        }
                        editor.apply();

                        dialogInterface.dismiss();
                        Toast.makeText(context
                                , context.getResources().getString(R.string.song_background_select_ok)
                                , Toast.LENGTH_SHORT).show();

                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.close_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setCancelable(false)
                .create();

        // The button colors are set in onShow, because the buttons only exist once the dialog is
        // shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                (dialog.getButton(AlertDialog.BUTTON_POSITIVE)).setTextColor(context.getResources().getColor(R.color.black));
                (dialog.getButton(AlertDialog.BUTTON_NEGATIVE)).setTextColor(context.getResources().getColor(R.color.black));
            }
        });


        dialog.show();
    }


    @Override
    public int getCount() {
        // One white tile, one random tile and nine numbered backgrounds make eleven. Position 10
        // is the highest, which maps to background 9.
        return 11;
    }
}
