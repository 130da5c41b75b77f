/*
 * Shows a confirm dialog with a title, one message line and exit, cancel and OK buttons, stretched
 * to screen width over a transparent window. All text and the OK callback come from the
 * constructor and are applied once in onCreate. Exit and cancel simply dismiss, while OK hands the
 * dialog to the caller's listener.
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

import com.fenlalin.coinsinger.databinding.DialogSimpleTwoBtnBinding;

public class SimpleTwoButtonDialog extends Dialog {
    DialogSimpleTwoBtnBinding binding;
    Context context;

    String title, msg;
    onClickDialogItemLister okListener;

    /**
     * okListener is invoked without a null check, so callers pass a non-null listener.
     */
    public SimpleTwoButtonDialog(@NonNull Context context, String title, String msg, onClickDialogItemLister okListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.okListener = okListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSimpleTwoBtnBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        clickEvent();

        binding.title.setText(title);
        binding.contentFirstLine.setText(msg);
    }

    /**
     * Public but depends on binding, so it works only after onCreate; calling it again just
     * replaces the three click listeners.
     */
    public void clickEvent() {
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK does not dismiss; the listener receives the dialog and must close it itself
                // if that is wanted.
                okListener.onClick(SimpleTwoButtonDialog.this);
            }
        });
    }

    /**
     * Public so callers outside the package can supply the OK callback, which receives the dialog
     * as a plain Dialog.
     */
    public interface onClickDialogItemLister {
        public void onClick(Dialog dialog);
    }
}
