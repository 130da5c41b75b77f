/*
 * Shows a full-width image banner chosen by a time value, with an exit button and normal cancel
 * behaviour. The banner image is loaded through Glide.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogImageBannerBinding;

public class ImageBannerDialog extends Dialog {
    Context context;
    /**
     * Only 300, 600 and 1200 select a banner. Any other value leaves the image view empty.
     */
    int time;
    DialogImageBannerBinding binding;

    public ImageBannerDialog(Context context, int time) {
        super(context);
        this.context = context;
        this.time = time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogImageBannerBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Back and outside taps dismiss, in addition to the exit button.
        setCancelable(true);
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each matching case picks its own drawable and loads it. No default branch exists, so
        // other values load nothing.
        switch (time) {
            case 300 :
                setImage(context.getResources().getDrawable(R.drawable.banner_add_time_5));
                break;
            case 600 :
                setImage(context.getResources().getDrawable(R.drawable.banner_add_time_10));
                break;
            case 1200 :
                setImage(context.getResources().getDrawable(R.drawable.banner_add_time_20));
                break;
        }
    }

    /**
     * Glide loads the drawable into bannerIv. Any exception is printed, and the dialog stays up
     * without the image.
     */
    public void setImage(Drawable drawable) {
        try {
            Glide.with(context).load(drawable).into(binding.bannerIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
