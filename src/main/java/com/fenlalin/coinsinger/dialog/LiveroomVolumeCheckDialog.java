/*
 * Shows the current media volume as a bar and lets the user close the prompt or turn it off for
 * later. onCreate builds an untitled, transparent window at full screen width. It reads the music
 * stream volume and its maximum from AudioManager, then resizes the currentVolume view against the
 * height of currentVolumeMax. The ok button only closes the dialog; the no-show button first calls
 * User.showLiveroomVolumeCheckSetting with true, then closes.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogLiveroomVolumeCheckBinding;
import com.fenlalin.coinsinger.model.User;

public class LiveroomVolumeCheckDialog extends Dialog {


    Context mContext;
    DialogLiveroomVolumeCheckBinding binding;

    public LiveroomVolumeCheckDialog(Context context) {
        super(context);

        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomVolumeCheckBinding.inflate(LayoutInflater.from(getContext()));

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        setCancelable(true);


        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // Both values are held as doubles so the ratio below is a fractional division; integer
        // division would give 0 for any volume below the maximum.
        double audioValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        double maxAudioValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        int currentVolumeLayoutParamHeight = binding.currentVolumeMax.getLayoutParams().height;
        ViewGroup.LayoutParams currentVolumeParams = binding.currentVolume.getLayoutParams();

        // At zero volume the view keeps the full reference height and switches to the gray rounded
        // drawable. Otherwise its height shrinks as the volume rises: reference 300 with volume 5
        // of 15 gives 300 * (1 - 5/15) = 200, and full volume gives 0.
        if (audioValue == 0){
            currentVolumeParams.height = currentVolumeLayoutParamHeight;
            binding.currentVolume.setImageDrawable(mContext.getDrawable(R.drawable.background_graya_round_10));
        }else {
            currentVolumeParams.height = (int) (currentVolumeLayoutParamHeight*(1 - (audioValue/maxAudioValue)));
        }

        // The changed params are set back on the view so the new height is laid out.
        binding.currentVolume.setLayoutParams(currentVolumeParams);

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

        binding.noShowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                User.getInstance(mContext).showLiveroomVolumeCheckSetting(mContext,true);

                dismiss();
            }
        });

    }
}
