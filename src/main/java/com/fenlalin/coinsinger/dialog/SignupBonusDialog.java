/*
 * Shows the sign-up bonus layout as a borderless dialog as wide as the screen, and closes it when
 * OK is tapped. All window setup happens in onCreate, with the title feature requested before the
 * content is set.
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

import com.fenlalin.coinsinger.databinding.DialogSignBonusBinding;

/**
 * Tells a new user about the sign-up bonus. The text is in the layout; the button closes it.
 */
public class SignupBonusDialog extends Dialog {
    DialogSignBonusBinding binding;

    public SignupBonusDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from onCreate on, which the dialog runs when it is first shown,
        // so it is null before then.
        binding = DialogSignBonusBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background drops the default dialog frame, so only the layout's own
        // shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // The size is set after setContentView, on the window's current attributes: the width
        // fills the screen and the height follows the content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        binding.okBtn.setOnClickListener(v -> dismiss());
    }
}
