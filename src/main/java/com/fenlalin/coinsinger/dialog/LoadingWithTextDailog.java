/*
 * Shows a non-cancelable loading dialog with an untitled, transparent window and one line of text,
 * which falls back to the loading_dialog_waiting_text string when no message was given.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogLoadingwithtextBinding;

public class LoadingWithTextDailog extends Dialog {

    DialogLoadingwithtextBinding binding;

    /**
     * The text field initializer runs before this constructor body, so the passed message replaces
     * the empty default; a null message would make the isEmpty check in onCreate throw.
     */
    public LoadingWithTextDailog(Context context, String textMsg) {
        super(context);
        text = textMsg;
    }

    public LoadingWithTextDailog(Context context) {
        super(context);
    }

    public LoadingWithTextDailog(Context context, int themeResId) {
        super(context, themeResId);
    }


    String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLoadingwithtextBinding.inflate(LayoutInflater.from(getContext()));

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        if (text.isEmpty()){
            text = getContext().getResources().getString(R.string.loading_dialog_waiting_text);
        }
        binding.loadingText.setText(text);

        // Back press and outside touches are both blocked, so the caller must dismiss the dialog
        // itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
