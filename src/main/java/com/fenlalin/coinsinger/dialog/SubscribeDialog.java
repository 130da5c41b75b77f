/*
 * Shows a full-width subscription prompt whose two tap targets report to a listener given at
 * construction. Tapping bonusWrapper calls onClickSubscribe and leaves the dialog open, so the
 * listener decides whether to close it. Tapping exitBtn calls onClickCancel and then dismisses.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogSubscribeBinding;

public class SubscribeDialog extends Dialog {
    DialogSubscribeBinding binding;
    onClickSubscribe onClickSubscribeListener;

    public SubscribeDialog(@NonNull Context context,onClickSubscribe onClickSubscribeListener) {
        super(context);
        this.onClickSubscribeListener = onClickSubscribeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSubscribeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Width matches the parent and height wraps the content; the attributes are set back on
        // the window so the change takes effect.
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(param);

        clickEvent();
    }


    public void clickEvent(){

        binding.bonusWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSubscribeListener.onClickSubscribe(SubscribeDialog.this);
            }
        });

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel callback runs before dismiss, so the dialog is still showing while
                // the listener handles it.
                onClickSubscribeListener.onClickCancel(SubscribeDialog.this);
                dismiss();
            }
        });
    }

    public interface onClickSubscribe{
        void onClickSubscribe(SubscribeDialog dlg);
        void onClickCancel(SubscribeDialog dlg);
    }
}
