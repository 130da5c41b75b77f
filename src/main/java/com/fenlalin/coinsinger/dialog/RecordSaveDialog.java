/*
 * Previews a finished recording so the user can listen before choosing to keep or discard it. The
 * constructor takes the file, song title, singer, a length for the first time label and two button
 * listeners; onCreate fills the labels and wires every button. The play button lazily creates one
 * MediaPlayer and afterwards toggles pause and resume, while a Handler runnable polls the position
 * every 100 ms to move the seek bar and the elapsed-time label. The player, handler and runnable
 * are shared by all the listeners, and releasePlayer tears them down before either button listener
 * is called.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogSingRecordBinding;
import com.fenlalin.coinsinger.util.Util;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;

public class RecordSaveDialog extends Dialog {

    DialogSingRecordBinding binding;
    /**
     * Used only for the initial maximum-time label; after the first play that label is overwritten
     * with the player's own duration.
     */
    int duration;
    Context context;
    String okBtn = null;
    String cancelBtn = null;
    File recordFile;
    /**
     * Created on the first play tap and kept across pause, resume and completion; null means the
     * next play tap sets playback up again.
     */
    private MediaPlayer player;
    /**
     * The handler and the runnable in mThread form the progress loop; both are created with the
     * player and cleared by releasePlayer.
     */
    private Handler mHandler;
    private Runnable mThread;
    String title;
    String singer;

    public interface OnClickCancelBtnListener {
        void onClick( RecordSaveDialog dialog);
    }

    public interface OnClickOKBtnListener {
        void onClick( RecordSaveDialog dialog);
    }

    OnClickCancelBtnListener cancelBtnListener;
    OnClickOKBtnListener listener;

    public RecordSaveDialog(@NonNull Context context, File recordFile,String title,String singer,int duration, OnClickCancelBtnListener cancelBtnListener, OnClickOKBtnListener listener) {
        super(context);

        this.context = context;
        this.cancelBtnListener = cancelBtnListener;
        this.listener = listener;
        this.title = title;
        this.singer = singer;
        this.recordFile = recordFile;
        this.duration = duration;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSingRecordBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lpWin = getWindow().getAttributes();
        lpWin.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lpWin.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWin);
        // Not cancelable, so the dialog can only be left through the ok or cancel buttons, both of
        // which release the player first.
        setCancelable(false);

        binding.songTitle.setText(title);
        binding.songSinger.setText(singer);
        binding.progressTime.setText(Util.duration2String(0));
        binding.progressMaxTime.setText(Util.duration2String(duration));

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releasing before the listener runs means the callback receives a dialog with no
                // audio playing and no pending progress updates; the ok button follows the same
                // order.
                releasePlayer();
                cancelBtnListener.onClick( RecordSaveDialog.this);
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releasePlayer();
                listener.onClick(RecordSaveDialog.this);
            }
        });

        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three states: no player yet builds and starts one, a playing player is paused,
                // and a paused or finished one resumes from its current position.
                if(player == null)
                {
                    try{
                        player = new MediaPlayer();
                        InputStream inputStream = new FileInputStream(recordFile.getPath());
                        try {
                            FileDescriptor targetFD = ((FileInputStream) inputStream).getFD();
                            player.setDataSource(targetFD);
                        } finally {
                            // setDataSource(FileDescriptor) has taken what it needs by the time it
                            // returns, so the stream is closed at once, even when that call
                            // throws.
                            inputStream.close();
                        }
                        // prepare is the blocking form; it returns once the file can be played,
                        // and any failure lands in the catch below.
                        player.prepare();

                        binding.recordProgress.setProgress(0);
                        player.seekTo(0);
                        // On completion the player is kept and rewound, so the next tap takes the
                        // resume branch and plays from the start.
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                binding.playBtn.setImageResource(R.drawable.icon_play_white);
                                player.seekTo(0);
                                binding.recordProgress.setProgress(0);
                            }
                        });

                        mHandler = new Handler();
                        // Updates the elapsed time and progress bar every 100 ms while playing
                        mThread = new Runnable() {
                            @Override
                            public void run() {
                                if(player != null)
                                {
                                    try{
                                        // The loop reschedules itself only while the player is
                                        // non-null and its position is below the duration, so it
                                        // ends at the end of the file or once releasePlayer clears
                                        // the player; calls that throw are caught here.
                                        if (player.getCurrentPosition() < player.getDuration()) {
                                            binding.progressTime.setText(Util.duration2String(player.getCurrentPosition()));
                                            binding.recordProgress.setProgress(player.getCurrentPosition());
                                            mHandler.postDelayed(this, 100);
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        };

                        binding.recordProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                if(player != null)
                                {
                                    // The seek happens only when the user lifts the thumb, not
                                    // while dragging; progress is in milliseconds because the
                                    // bar's max is set to the player's duration.
                                    player.seekTo(seekBar.getProgress());
                                }
                            }
                        });

                        // Clears any pending tick of this runnable before scheduling the first
                        // one, so only one update loop runs on this handler.
                        mHandler.removeCallbacks(mThread);
                        mHandler.postDelayed(mThread, 100);
                        player.start();
                        binding.playBtn.setImageResource(R.drawable.icon_stop_play_white);
                        // Max and label both use getDuration in milliseconds, the same unit as
                        // getCurrentPosition; for a 95,000 ms recording the bar is half full at
                        // 47,500 ms.
                        binding.recordProgress.setMax(player.getDuration());
                        binding.progressMaxTime.setText(Util.duration2String(player.getDuration()));
                    }catch (Exception e){
                        e.printStackTrace();
                        // After any setup failure the player is released and cleared, so the next
                        // tap starts setup again from scratch.
                        if (player != null) {
                            player.release();
                        }
                        player = null;
                    }
                }
                else if(player.isPlaying())
                {
                    player.pause();
                    binding.playBtn.setImageResource(R.drawable.icon_play_white);
                }
                else {
                    binding.playBtn.setImageResource(R.drawable.icon_stop_play_white);
                    player.start();
                }
            }
        });

        binding.forwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(player != null)
                {
                    // Jumps 10,000 ms ahead when that stays before the end, otherwise seeks to
                    // 10,000 ms before the end; with a 60,000 ms clip, 45,000 goes to 55,000 while
                    // 55,000 goes to 50,000.
                    if((player.getCurrentPosition() + (10*1000)) < player.getDuration())
                        player.seekTo(player.getCurrentPosition() + (10*1000));
                    else
                        player.seekTo(player.getDuration() - (10*1000));
                }
            }
        });

        binding.backwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(player != null)
                {
                    // Jumps 10,000 ms back, clamped at the start: from 25,000 it goes to 15,000,
                    // and from 7,000, or exactly 10,000, it goes to 0.
                    if((player.getCurrentPosition() - (10*1000)) > 0)
                        player.seekTo(player.getCurrentPosition() - (10*1000));
                    else
                        player.seekTo(0);
                }
            }
        });
    }

    /**
     * Stops and frees the player, then cancels the progress loop; each step is guarded by a null
     * check, so calling it again, or before any playback, does nothing.
     */
    public void releasePlayer()
    {
        if(player != null){
            player.stop();
            player.release();
            player = null;
        }

        if(mHandler != null)
        {
            mHandler.removeCallbacks(mThread);
            mHandler = null;
            mThread = null;
        }
    }
}
