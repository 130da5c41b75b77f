/*
 * Shows a caller-supplied drawable as a banner background in a dialog with a transparent window
 * background and an exit button that dismisses it. Unlike Banner68Dialog, it keeps the default
 * dialog window size.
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

import com.fenlalin.coinsinger.databinding.DialogBannerBinding;

public class BannerDialog extends Dialog {
    DialogBannerBinding binding;

    Drawable image;

    public BannerDialog(Context context, Drawable image) {
        super(context);
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBannerBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        clickEvent();

        // The drawable passed to the constructor is used as is; a null image leaves the area
        // without a background.
        binding.bonusWrapper.setBackground(image);
    }

    public void clickEvent(){
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
