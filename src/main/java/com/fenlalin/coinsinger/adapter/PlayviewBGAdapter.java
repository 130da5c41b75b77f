/*
 * Provides eleven fixed background choices for a RecyclerView: a plain white tile, a "random" tile
 * and nine numbered GIF backgrounds loaded by drawable name through Glide. Binding fills each tile
 * by its position. A tap saves the choice to the default SharedPreferences under
 * "playview_background" and, when SingViewModel's static handler is set, sends that handler the
 * chosen background number. While the adapter is attached, a self-reposting runnable keeps
 * re-binding the random tile.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;

import java.util.Random;

public class PlayviewBGAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Set on attach and cleared on detach; the runnable reposts itself only while this is
     * non-null, so clearing it ends the loop.
     */
    private RecyclerView recyclerView;

    // Keeps re-binding the "random" item so its preview image changes every 200 ms
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Re-binding position 1 runs onBindViewHolder again, which draws a fresh number
                // from 1 to 9 and loads that GIF.
                notifyItemChanged(1);
                if (recyclerView != null) {
                    recyclerView.postDelayed(this, 200);
                }
            } catch (Exception e) {

            }
        }
    };

    public PlayviewBGAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // A zero delay starts the refresh loop on the view's next message pass; detach removes the
        // same runnable instance again.
        recyclerView.postDelayed(runnable, 0);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeCallbacks(runnable);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayviewBGAdapter.PlayviewBGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bg_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions map as 0 = white, 1 = random and 2..10 = backgrounds 1..9; for example,
        // position 4 loads music_bg_3 and is saved as "3".
        PlayviewBGViewHolder playviewBGViewHolder = (PlayviewBGViewHolder) holder;

        if (position == 0) {
            // Clears any GIF left in a recycled holder so the white background colour shows.
            playviewBGViewHolder.bgIv.setImageDrawable(null);

            playviewBGViewHolder.bgIv.setBackgroundColor(context.getResources().getColor(R.color.white));
            playviewBGViewHolder.bgTitle.setText(context.getResources().getString(R.string.song_background_empty));
        } else if (position == 1) {
            // nextInt(9) + 1 yields 1 to 9, the same range as the nine numbered tiles.
            String imageId = "@drawable/music_bg_" + (new Random().nextInt(9) + 1);
            // getIdentifier looks the drawable up by its name string and returns 0 when no
            // resource has that name.
            int resId = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            Glide.with(context)
                    .asGif()
                    .load(resId)
                    .into(playviewBGViewHolder.bgIv);

            playviewBGViewHolder.bgTitle.setText(context.getResources().getString(R.string.song_background_random));

        } else {
            String imageId = "@drawable/music_bg_" + (position - 1);
            int resId = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            Glide.with(context)
                    .asGif()
                    .load(resId)
                    .into(playviewBGViewHolder.bgIv);

            playviewBGViewHolder.bgTitle.setText(String.format(context.getResources().getString(R.string.song_background_index), position - 1));

        }

        // The listener captures this bind's position, so a tap acts on the value the holder was
        // last bound with.
        playviewBGViewHolder.bgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

                if (position == 0) {
                    editor.putString("playview_background","white");
                } else if (position == 1) {
                    editor.putString("playview_background", "random");
                } else {
                    editor.putString("playview_background", String.valueOf(position - 1));
                }

                editor.apply();

                if (SingViewModel.mBackgroundChangeHandler != null) {
                    int backgroundId;

                    if (position == 0) {
                        backgroundId = -1;
                    } else if (position == 1) {
                        // This is a new draw that does not depend on the preview currently shown,
                        // so the background sent can differ from the tile's image.
                        backgroundId = new Random().nextInt(9) + 1;
                    } else {
                        backgroundId = position - 1;
                    }
                    // The background number is sent as the message's what code: -1 for white,
                    // otherwise 1 to 9.
                    SingViewModel.mBackgroundChangeHandler.sendEmptyMessage(backgroundId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One white tile, one random tile and nine numbered backgrounds.
        return 11;
    }

    public static class PlayviewBGViewHolder extends RecyclerView.ViewHolder {
        ImageView bgIv;
        TextView bgTitle;

        PlayviewBGViewHolder(View view) {
            super(view);
            bgIv = view.findViewById(R.id.bg_iv);
            bgTitle = view.findViewById(R.id.bg_title);
        }
    }
}
