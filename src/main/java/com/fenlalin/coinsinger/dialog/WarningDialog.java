/*
 * Shows a warning text supplied by the caller in a borderless, full-width dialog that the close
 * button dismisses. The constructor stores the message, and onCreate puts it into the view once
 * the layout is inflated and the window is sized.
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

import com.fenlalin.coinsinger.databinding.DialogWarningBinding;

/**
 * Shows one warning message with a close button.
 */
public class WarningDialog extends Dialog {
    DialogWarningBinding binding;
    /**
     * Held until onCreate; a null message leaves the text view empty, because TextView shows
     * nothing for null.
     */
    String message;

    public WarningDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWarningBinding.inflate(LayoutInflater.from(getContext()));
        // Must run before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        binding.message.setText(message);
        binding.closeBtn.setOnClickListener(v -> dismiss());
    }
}
