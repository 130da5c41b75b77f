/*
 * Offers two feedback choices, voice and highlight, plus a cancel button. The listeners passed to
 * setOnClickListener are read only in onCreate, when the dialog is first shown, so they must be
 * set beforehand. Neither choice dismisses the dialog by itself, while cancel does.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogSelectfeedbackTwoBinding;

public class SelectFeedBackTwoDialog extends Dialog {

    DialogSelectfeedbackTwoBinding binding;
    View.OnClickListener voiceClickListener;
    View.OnClickListener highlightClickListener;

    public SelectFeedBackTwoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectFeedBackTwoDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Arguments map in order to the voice view and the highlight row.
     */
    public void setOnClickListener(View.OnClickListener voiceClick,View.OnClickListener highlightClick)
    {
        voiceClickListener = voiceClick;
        highlightClickListener = highlightClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSelectfeedbackTwoBinding.inflate(LayoutInflater.from(getContext()));
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        binding.voice.setOnClickListener(voiceClickListener);
        binding.highlightWrapper.setOnClickListener(highlightClickListener);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
