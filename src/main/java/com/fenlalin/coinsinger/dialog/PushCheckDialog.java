/*
 * Shows a full-width, untitled dialog with OK and cancel buttons. Each button passes its answer to
 * the user's pushReceiveSetting and then closes the dialog.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogPushcheckBinding;
import com.fenlalin.coinsinger.model.User;

/**
 * Asks once whether the user wants notice pushes. OK turns the general push switch on (it is off
 * until agreed), cancel leaves it off; either answer closes the dialog.
 */
public class PushCheckDialog extends Dialog {
    Context context;
    DialogPushcheckBinding binding;

    public PushCheckDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPushcheckBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // The size is applied after setContentView, so the dialog fills the window's width and
        // wraps its content's height.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // An answer is required.
        setCancelable(false);

        binding.okBtn.setOnClickListener(v -> answer(true));
        binding.cancelBtn.setOnClickListener(v -> answer(false));
    }

    /**
     * Both buttons share this path: OK passes true and cancel passes false. The setting call runs
     * before dismiss, so the answer is handed over before the dialog closes.
     */
    private void answer(boolean isPushReceive) {
        User.getInstance(context).pushReceiveSetting(isPushReceive);
        dismiss();
    }
}
