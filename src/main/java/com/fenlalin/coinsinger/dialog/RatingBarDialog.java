/*
 * Shows a rating prompt that hands each rating change to the caller and offers "later" and close
 * buttons. The caller supplies both listeners in the constructor. Neither listener path dismisses
 * the dialog, so the caller decides when it closes, while the close button only dismisses. Because
 * the dialog is not cancelable, back presses and touches outside it do nothing.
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
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogRatingbarBinding;

public class RatingBarDialog extends Dialog {

    DialogRatingbarBinding binding;
    RatingListener ratingListener;
    LaterListener laterListener;

    public interface RatingListener
    {
        /**
         * Receives the new rating value straight from the RatingBar.
         */
        public void onClick(float rate);
    }

    public interface LaterListener
    {
        public void onClick();
    }

    public RatingBarDialog(@NonNull Context context, LaterListener laterListener, RatingListener ratingListener) {
        super(context);
        this.ratingListener = ratingListener;
        this.laterListener = laterListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRatingbarBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lpWin = getWindow().getAttributes();
        lpWin.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lpWin.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWin);

        clickEvent();
    }

    public void clickEvent()
    {
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                laterListener.onClick();
            }
        });

        binding.rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Fires on every change, whether it comes from a touch or from code, since the
                // fromUser flag is not checked; moving across the stars can therefore call the
                // listener more than once.
                ratingListener.onClick(v);

            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCancelable(false);
    }
}
