/*
 * Shows a timed, non-cancelable message with three text lines. The status picks a JSON animation
 * asset, a sound, and how long the message stays before it closes itself. onCreate builds the
 * window and timer, then calls setText. setText can be called again to replace the content; it
 * first stops the running animation, sound and pending auto-dismiss. A dismiss listener releases
 * the media player so no sound outlives the dialog.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogSimpleTextBinding;

public class SimpleTextDialog extends Dialog {
    Context context;
    DialogSimpleTextBinding binding;
    /**
     * Stored by the constructor only so onCreate can pass them to the first setText call.
     */
    String type, msg1, msg2, status;
    Handler timerHandler;
    Runnable timerRunnable;
    /**
     * Holds the sound of the latest setText call; null when the status plays none or after
     * release.
     */
    MediaPlayer mediaPlayer;

    public SimpleTextDialog(@NonNull Context context, String type, String msg1, String msg2, String status) {
        super(context);
        this.context = context;
        this.type = type;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.status = status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSimpleTextBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // Back presses and outside touches cannot close it, so only the timer or an explicit
        // dismiss ends it.
        setCancelable(false);

        // The no-argument Handler binds to the calling thread's Looper, so the delayed dismiss
        // runs on the UI thread that ran onCreate.
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Exceptions from dismiss are discarded so a late timer firing cannot crash the UI
                // thread.
                try {
                    dismiss();
                } catch (Exception e) {

                }
            }
        };

        setText(type, msg1, msg2, status);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                binding.anim.setVisibility(View.GONE);
                binding.anim.cancelAnimation();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                    // Clearing the field stops a later setText from stopping or releasing the
                    // already released player.
                    mediaPlayer = null;
                }
            }
        });
    }

    /**
     * Requires onCreate to have run, since binding is assigned there.
     */
    public void setText(String type, String msg1, String msg2, String status) {
        binding.type.setText(type);
        binding.message1.setText(msg1);
        binding.message2.setText(msg2);

        // The 2000 ms default applies to COUNT and to any unmatched status; ANSWER, SCORE, FAIL
        // and GATHER raise it to 5000 ms.
        int time = 2000;

        // Removing the pending dismiss here makes each setText restart the lifetime from zero, so
        // a countdown can update one dialog without it closing midway.
        if (timerHandler != null) {
            binding.anim.setVisibility(View.GONE);
            binding.anim.cancelAnimation();
            timerHandler.removeCallbacks(timerRunnable);
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        if (status.equalsIgnoreCase("ANSWER")) {
            binding.anim.setVisibility(View.VISIBLE);
            binding.anim.setAnimation("correct_answer.json");
            binding.anim.playAnimation();
            mediaPlayer = MediaPlayer.create(context, R.raw.correct_answer);
            mediaPlayer.start();
            time = 5000;
        } else if (status.equalsIgnoreCase("SCORE")) {
            // type must hold an integer before its last 점. For example, "85점" gives 85 and the
            // 80–89 asset, while 100 or more falls to the final branch.
            int number = Integer.valueOf(type.substring(0, type.lastIndexOf("점")));
            if(number < 60) {
                binding.anim.setAnimation("score_imoji_under_60.json");
            }else if (number >= 60 && number < 70) {
                binding.anim.setAnimation("score_imoji_over_60.json");
            }else if(number >=70 && number < 80) {
                binding.anim.setAnimation("score_imoji_over_70.json");
            }else if(number >=80 && number < 90) {
                binding.anim.setAnimation("score_imoji_over_80.json");
            }else if(number >=90 && number < 100) {
                binding.anim.setAnimation("score_imoji_over_90.json");
            }else {
                binding.anim.setAnimation("score_imoji_100.json");
            }
            binding.anim.setVisibility(View.VISIBLE);
            binding.anim.playAnimation();
            time = 5000;
        } else if (status.equalsIgnoreCase("FAIL")) {
            binding.anim.setVisibility(View.VISIBLE);
            binding.anim.setAnimation("fail_answer.json");
            binding.anim.playAnimation();
            mediaPlayer = MediaPlayer.create(context, R.raw.fail_answer);
            mediaPlayer.start();
            time = 5000;
        } else if (status.equalsIgnoreCase("COUNT")) {
            // numeric text plays the number sound, anything else the "go" sound
            try{
                // The parsed value is discarded, because parsing only tests whether type is
                // numeric. The animation stays hidden for COUNT, left GONE by the reset above.
                Integer.parseInt(type);
                mediaPlayer = MediaPlayer.create(context, R.raw.count_down_number);
            }catch (Exception e){
                mediaPlayer = MediaPlayer.create(context, R.raw.count_down_go);
            }
            mediaPlayer.start();
        }else if(status.equalsIgnoreCase("GATHER")) {
            // GATHER only lengthens the lifetime; it shows no animation and plays no sound.
            time = 5000;
        }

        timerHandler.postDelayed(timerRunnable, time);
    }
}
