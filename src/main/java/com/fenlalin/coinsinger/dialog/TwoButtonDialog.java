/*
 * Shows a small dialog whose two text buttons each call their own listener with the dialog. It
 * keeps the default title feature and window background, and its window wraps its content in both
 * directions. Neither button dismisses the dialog, so each listener decides whether to close it.
 * Cancel behavior is left at the Dialog default.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogFreecoinBinding;

public class TwoButtonDialog extends Dialog {

    onClickDialogItemLister firstListener;
    onClickDialogItemLister secondListener;
    Context context;
    DialogFreecoinBinding binding;
    String firstTitle;
    String secondTitle;

    public TwoButtonDialog(@NonNull Context context, String firstTitle, String secondTitle, onClickDialogItemLister firstListener, onClickDialogItemLister secondListener) {
        super(context);
        this.context = context;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFreecoinBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the modified attributes back is what applies the wrap-content size to the
        // window.
        getWindow().setAttributes(layoutParams);
        binding.freecoin1.setText(firstTitle);
        binding.freecoin2.setText(secondTitle);
        clickEvent();
    }

    /**
     * Called from onCreate after inflation. A null listener only fails when its button is tapped,
     * with a NullPointerException.
     */
    public void clickEvent() {
        binding.freecoin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstListener.onClick(TwoButtonDialog.this);
            }
        });
        binding.freecoin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondListener.onClick(TwoButtonDialog.this);
            }
        });
    }

    /**
     * Passing the base Dialog type lets one listener implementation serve several dialog classes.
     */
    public interface onClickDialogItemLister {
        void onClick(Dialog dialog);
    }

}
