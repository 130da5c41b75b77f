/*
 * Shows a title-less dialog on a transparent window, sized to its content, with two buttons that
 * each call their own listener. The window is sized by writing wrap-content back through
 * setAttributes. Neither button dismisses the dialog, so closing it is left to the listeners or to
 * a standard cancel.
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
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogTwoImageBinding;

public class TwoImageDialog extends Dialog {
    Context context;
    onClickDialogItemLister firstListener;
    onClickDialogItemLister secondListener;
    DialogTwoImageBinding binding;

    public TwoImageDialog(@NonNull Context context, onClickDialogItemLister firstListener, onClickDialogItemLister secondListener) {
        super(context);
        this.context = context;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTwoImageBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // Listeners are attached only after setContentView, because clickEvent reads the binding.
        clickEvent();
    }

    public void clickEvent() {
        binding.firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed as its base type, so a listener can dismiss it without
                // knowing its class.
                firstListener.onClick(TwoImageDialog.this);
            }
        });
        binding.secondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondListener.onClick(TwoImageDialog.this);
            }
        });
    }

    /**
     * This nested interface is a distinct type from TwoButtonDialog's same-named one, so an
     * implementation of one cannot be passed to the other.
     */
    public interface onClickDialogItemLister {
        void onClick(Dialog dialog);
    }

}
