/*
 * Shows an information popup for a posting event in a full-width, transparent-backed window. The
 * detail text already in the layout gets coloured and bold highlights at fixed character ranges, a
 * GIF is loaded beside it, and the exit button dismisses the dialog.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogPostingGifOpenBinding;

public class PostingGifOpenDialog extends Dialog {
    DialogPostingGifOpenBinding binding;

    public PostingGifOpenDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogPostingGifOpenBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.exitBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        // The spans are laid over the text the layout already holds, so every range below is a
        // character offset into that string. The string must be at least 46 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        SpannableString detail = new SpannableString(binding.detailTv.getText().toString());
        // Characters 12 to 20 get a purple background with white text, since the end index 21 is
        // exclusive. The same pair is applied to characters 24 to 28 below.
        detail.setSpan(new BackgroundColorSpan(Color.parseColor("#7272dd")), 12, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detail.setSpan(new ForegroundColorSpan(Color.WHITE), 12, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        detail.setSpan(new BackgroundColorSpan(Color.parseColor("#7272dd")), 24, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detail.setSpan(new ForegroundColorSpan(Color.WHITE), 24, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Characters 0 to 10 and 36 to 45 are set in bold.
        detail.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detail.setSpan(new StyleSpan(Typeface.BOLD), 36, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.detailTv.setText(detail);

        // An exception thrown while starting the load is only logged, so the dialog still opens
        // without the GIF.
        try {
            Glide.with(getContext()).asGif().load(R.drawable.ic_posting_event_gif_image).into(binding.mainGifIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
