/*
 * Offers three feedback modes as tappable rows (message, voice and highlight) plus a cancel
 * button. The caller's listeners are stored by setOnClickListener and attached to the rows only in
 * onCreate, which runs when the dialog is first shown. They must therefore be set before that, and
 * later calls do not reach the views. Tapping a row runs only the caller's listener and does not
 * dismiss the dialog; cancel does.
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

import com.fenlalin.coinsinger.databinding.DialogSelectfeedbackmodeBinding;

public class SelectFeedBackModeDialog extends Dialog {

    DialogSelectfeedbackmodeBinding binding;
    View.OnClickListener textClickListener;
    View.OnClickListener voiceClickListener;
    View.OnClickListener highlightClickListener;

    public SelectFeedBackModeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectFeedBackModeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Arguments map in order to the message row, the voice row and the highlight row.
     */
    public void setOnClickListener(View.OnClickListener textClick,View.OnClickListener voiceClick,View.OnClickListener highlightClick)
    {
        textClickListener = textClick;
        voiceClickListener = voiceClick;
        highlightClickListener = highlightClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSelectfeedbackmodeBinding.inflate(LayoutInflater.from(getContext()));
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        binding.messageWrapper.setOnClickListener(textClickListener);
        binding.voiceWrapper.setOnClickListener(voiceClickListener);
        binding.highlightWrapper.setOnClickListener(highlightClickListener);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
