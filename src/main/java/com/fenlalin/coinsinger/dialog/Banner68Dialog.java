/*
 * Shows a caller-supplied drawable as the background of a banner area in a dialog that is
 * full-width and as tall as its content, with a transparent window background. The exit button is
 * its only close action in this class.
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
import android.view.WindowManager;

import com.fenlalin.coinsinger.databinding.DialogBanner68Binding;

public class Banner68Dialog extends Dialog {
    DialogBanner68Binding binding;

    Drawable image;

    public Banner68Dialog(Context context, Drawable image) {
        super(context);
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBanner68Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window width is set after setContentView, so the banner spans the screen width
        // instead of the default dialog width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        clickEvent();

        // The drawable is applied after the click wiring; a null image leaves the banner area with
        // no background.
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
