/*
 * Shows a treasure box as an animated GIF that the user taps once to play an opening animation.
 * onCreate sizes the window to full width, loads the closed-box GIF and wires the buttons. Tapping
 * the box disables it, hides the tap hint and swaps in the opening GIF. Back presses and outside
 * touches do not close the dialog, and the close button dismisses it.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogPointBoxBinding;

public class PointBoxDialog  extends Dialog {
    DialogPointBoxBinding binding;

    public PointBoxDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogPointBoxBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the attributes back to the window is what applies the new width and height.
        getWindow().setAttributes(lp);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        showBoxAnimation();

        clickEvent();
    }

    public void clickEvent() {
        binding.closeBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        binding.showRewardBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        // Set inside clickEvent, so it takes effect once onCreate has called it. After that, back
        // presses and outside touches no longer dismiss the dialog.
        setCancelable(false);
    }

    public void showBoxAnimation() {
        // The closed box loads as a GIF into the same view that later plays the opening animation.
        Glide.with(getContext()).asGif().load(R.drawable.treasure_box_close).into(binding.boxAnimationView);

        binding.boxAnimationView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabled so a second tap cannot restart the opening animation while it
                        // plays.
                        binding.boxAnimationView.setEnabled(false);
                        binding.boxClickImg.setVisibility(View.GONE);

                        // Clears Glide's in-memory cache, including what it holds for the
                        // closed-box GIF, before the opening GIF replaces it in the same view.
                        Glide.get(view.getContext()).clearMemory();
                        Glide.with(view.getContext()).asGif().load(R.drawable.treasure_box_close_open)
                                .listener(
                                        new RequestListener<GifDrawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                                // Returning false lets Glide handle the failure in
                                                // its usual way rather than treating it as handled
                                                // here.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                                // LOOP_INTRINSIC makes the opening GIF play the
                                                // number of times encoded in the file rather than
                                                // Glide's default of looping forever.
                                                resource.setLoopCount(GifDrawable.LOOP_INTRINSIC);
                                                // Returning false lets Glide still set the drawable
                                                // on the view; true would mean the listener had set
                                                // it itself.
                                                return false;
                                            }
                                        }
                                ).into(binding.boxAnimationView);
                    }
                });
    }
}
