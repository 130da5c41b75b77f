/*
 * Shows a full-width prompt that asks whether to start a song; it cannot be closed with the back
 * button. The cancel and OK buttons each report to the caller's listener and then dismiss the
 * dialog. If neither button is pressed, a countdown that onCreate posts on a Handler reports the
 * start by itself. destroyThread removes a pending tick and releases the listener, so it is how a
 * caller stops the automatic start.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogLiveroomSongStartBinding;

public class LiveRoomSongStartDialog extends Dialog {
    DialogLiveroomSongStartBinding binding;
    setOnClickListener listener;

    /**
     * Seconds left before the automatic start. Each tick decrements it and writes the new value
     * into the timer text through a formatted string resource.
     */
    int autoStartTime = 10;
    /**
     * The tick task and the Handler it is posted on. Both are created in onCreate and cleared
     * together by destroyThread, so they are null before the dialog is first shown and after it is
     * destroyed.
     */
    Runnable thread;
    Handler handler;

    public LiveRoomSongStartDialog(@NonNull Context context, setOnClickListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomSongStartBinding.inflate(LayoutInflater.from(getContext()));

        // Window features must be requested before setContentView, which is why this comes before
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // The back button cannot close the prompt, so it ends only through a button, the
        // countdown, or the caller.
        setCancelable(false);

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, and the dialog is dismissed after the callback
                // returns, so the callback still receives a showing dialog.
                listener.onSongCancel(LiveRoomSongStartDialog.this);
                LiveRoomSongStartDialog.this.dismiss();
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSongStart(LiveRoomSongStartDialog.this);
                LiveRoomSongStartDialog.this.dismiss();
            }
        });

        // Counts down once a second and starts the song when it reaches zero
        handler = new Handler();
        // Traced from 10: the ticks at 1 s through 10 s show 9 down to 0. The tick at 11 s finds
        // zero and starts the song, so the automatic start comes about eleven seconds after
        // onCreate.
        thread = new Runnable() {
            @Override
            public void run() {
                if(autoStartTime == 0 && listener != null){
                    listener.onSongStart(LiveRoomSongStartDialog.this);
                    LiveRoomSongStartDialog.this.dismiss();
                } else {
                    autoStartTime --;
                    binding.timer.setText(getContext().getResources().getString(R.string.liveroom_song_start_delay, autoStartTime));
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(thread, 1000);
    }

    /**
     * Calling it again only clears the listener once more, because the null check skips the
     * handler part.
     */
    public void destroyThread(){
        if (thread != null && handler != null) {
            handler.removeCallbacks(thread);
            handler = null;
            thread = null;
        }

        listener = null;
    }

    /**
     * Receives the two outcomes of the prompt, each with this dialog as the argument.
     */
    public interface setOnClickListener {
        public void onSongStart(LiveRoomSongStartDialog dialog);
        public void onSongCancel(LiveRoomSongStartDialog dialog);
    }

}
