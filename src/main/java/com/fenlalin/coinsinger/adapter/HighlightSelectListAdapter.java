/*
 * Shows a list of highlights, each with thumbnail, title and singer, plus a radio button for
 * picking one item and a play button that previews its audio. checkedPosition holds the chosen
 * row, and the host reads it with getCheckedPosition and getItem. currentPosition and the single
 * MediaPlayer in mCurrentPlayer track the preview. Starting a preview first stops any earlier one
 * through stopPlayer. Binding the last row calls onLastReachedListener so that more items can be
 * fetched and added with addItems.
 */
package com.fenlalin.coinsinger.adapter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Highlight;

import java.util.ArrayList;

public class HighlightSelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Highlight> items;
    onLastReachedListener lastReachedListener;
    /**
     * -1 means no row is selected.
     */
    int checkedPosition = -1;
    private MediaPlayer mCurrentPlayer;
    /**
     * Row being previewed, or -1 when no preview is running. stopPlayer resets it.
     */
    int currentPosition = -1;

    public HighlightSelectListAdapter(){
        this.items = new ArrayList<>();
    }

    public HighlightSelectListAdapter(ArrayList<Highlight> items){
        this.items = items;
    }

    /**
     * Sends no notification, so new rows appear only after a notify call on this adapter.
     */
    public void addItems(ArrayList<Highlight> highlights){
        items.addAll(highlights);
    }

    public void setLastReachedListener(onLastReachedListener listener){
        this.lastReachedListener = listener;
    }


    public int getCheckedPosition() {
        return checkedPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Highlight getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HighlightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_highlight_list_item, parent, false));
    }





    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HighlightViewHolder viewHolder = (HighlightViewHolder) holder;
        viewHolder.title.setText(items.get(position).getTitle());
        viewHolder.singer.setText(items.get(position).getSinger());

        // The default thumbnail serves as placeholder and as error image, so an item whose
        // thumbnail fails to load still shows a picture.
        RequestOptions requestOptions = RequestOptions.errorOf(viewHolder.thumbnail.getContext().getResources().getDrawable(R.drawable.icon_default_thumbnail));

        Glide.with(viewHolder.thumbnail.getContext()).load(items.get(position).getThumbnail()).centerCrop()
                .placeholder(R.drawable.icon_default_thumbnail).apply(requestOptions).error(R.drawable.icon_default_thumbnail)
                .into(viewHolder.thumbnail);

        if(lastReachedListener != null){
            if(position == getItemCount()-1){
                lastReachedListener.onLast();
            }
        }
        // Only rows other than the previewing one are reset to the play icon here. The previewing
        // row keeps whatever icon its view already shows.
        if(currentPosition != position) viewHolder.playImg.setImageResource(R.drawable.icon_play_circle);
        viewHolder.radioBtn.setVisibility(View.VISIBLE);
        if(checkedPosition != position) viewHolder.radioBtn.setBackground(viewHolder.radioBtn.getContext().getResources().getDrawable(R.drawable.icon_radio_unchecked));
        else viewHolder.radioBtn.setBackground(viewHolder.radioBtn.getContext().getResources().getDrawable(R.drawable.icon_radio_checked));

        // Selecting a row marks it directly and rebinds only the previously selected row to
        // uncheck it. position here is the value captured when the row was bound.
        viewHolder.radioBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                int prevItem = checkedPosition;
                checkedPosition = position;

                if(prevItem != -1) {
                    notifyItemChanged(prevItem);
                }
                viewHolder.radioBtn.setBackground(v.getContext().getResources().getDrawable(R.drawable.icon_radio_checked));
            }
        });

        viewHolder.playBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // A second tap on the row that is playing stops it. Any other tap stops the
                // earlier preview, rebinds its row to restore the play icon, and builds a new
                // player for this item's URL.
                if (currentPosition == position && mCurrentPlayer.isPlaying()) {
                    viewHolder.playImg.setImageResource(R.drawable.icon_play_circle);
                    stopPlayer();
                } else {
                    int prevItem = -1;
                    if (currentPosition != -1) {
                        prevItem = currentPosition;
                        stopPlayer();
                    }
                    try {
                        currentPosition = position;
                        if(prevItem != -1) {
                            notifyItemChanged(prevItem);
                        }
                        mCurrentPlayer = new MediaPlayer();

                        mCurrentPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mCurrentPlayer.setDataSource(items.get(position).getUrl());
                        // The pause icon is set and playback begins only once the source is ready.
                        mCurrentPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                viewHolder.playImg.setImageResource(R.drawable.icon_pause_circle);
                                mCurrentPlayer.start();
                            }
                        });
                        // When playback reaches the end, the play icon is restored and the player
                        // is released through stopPlayer.
                        mCurrentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                viewHolder.playImg.setImageResource(R.drawable.icon_play_circle);
                                stopPlayer();
                            }
                        });
                        // prepareAsync() returns at once and onPrepared starts playback once the
                        // source at the item URL is ready.
                        mCurrentPlayer.prepareAsync();

                    } catch (Exception e) {
                        // If any setup step fails, the preview state is cleared and the partly
                        // built player is released, so the next tap starts from scratch.
                        e.printStackTrace();
                        currentPosition = -1;
                        if (mCurrentPlayer != null) mCurrentPlayer.release();
                        mCurrentPlayer = null;

                    }

                }
            }
        });
    }

    /**
     * Resets and releases the player and clears currentPosition. With no player it does nothing,
     * so it can be called repeatedly. Icons are not changed here; callers update them.
     */
    public void stopPlayer() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.reset();
            mCurrentPlayer.release();
            mCurrentPlayer = null;
            currentPosition = -1;
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 instead of failing when a null list was passed to the constructor.
        if (items == null) return 0;
        return items.size();
    }

    public static class HighlightViewHolder extends RecyclerView.ViewHolder{
        TextView title, singer;
        ImageView playImg;
        ConstraintLayout wrapper, playBtn;
        Button radioBtn;
        ImageView thumbnail;
        HighlightViewHolder(View view){
            super(view);
            title = view.findViewById(R.id.title);
            singer = view.findViewById(R.id.singer);
            thumbnail = view.findViewById(R.id.thumbnail);
            radioBtn = view.findViewById(R.id.select_btn);
            playBtn = view.findViewById(R.id.play_wrapper);
            playImg  = view.findViewById(R.id.play_img);
            wrapper = view.findViewById(R.id.music_item_wrapper);
        }

    }
    /**
     * Called when the last row is bound, to signal that more items can be loaded.
     */
    public interface onLastReachedListener{
        void onLast();
    }
}
