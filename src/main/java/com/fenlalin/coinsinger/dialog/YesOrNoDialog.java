/*
 * Shows a full-width, title-less dialog with a title, a one-line message and three buttons. Yes
 * and No each call the matching listener method and then dismiss the dialog. The exit button
 * dismisses without any callback, as does a standard cancel, so the caller hears nothing in those
 * cases.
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

import com.fenlalin.coinsinger.databinding.DialogYesOrNoBinding;

public class YesOrNoDialog extends Dialog {
    Context context;
    DialogYesOrNoBinding binding;
    String title;
    String msg;
    /**
     * Must be non-null if the user taps Yes or No, because both handlers call it without a check.
     */
    onClickDialogItemLister listener;

    public YesOrNoDialog(@NonNull Context context, String title, String msg, onClickDialogItemLister listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogYesOrNoBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the attributes back applies the full-width, wrap-content size.
        getWindow().setAttributes(layoutParams);

        clickEvent();

        // The text is set after the listeners are wired; the order does not matter, since both
        // only touch views inflated above.
        binding.title.setText(title);
        binding.contentFirstLine.setText(msg);
    }

    public void clickEvent() {
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog showing and can
                // read its views.
                listener.onClickNo(YesOrNoDialog.this);
                dismiss();
            }
        });
        binding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickYes(YesOrNoDialog.this);
                dismiss();
            }
        });
    }

    /**
     * Only Yes and No are reported. Exit and back-press closes are silent.
     */
    public interface onClickDialogItemLister {
        void onClickNo(YesOrNoDialog dialog);
        void onClickYes(YesOrNoDialog dialog);
    }

}
