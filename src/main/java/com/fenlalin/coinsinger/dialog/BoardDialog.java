/*
 * Shows a title and a message with one OK button in a frameless popup sized to its content. The
 * text is kept from the constructor and written into the views in onCreate. The dialog ignores
 * back presses and outside taps, and OK does not close it by itself: the callback receives the
 * dialog and decides whether to dismiss it.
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

import com.fenlalin.coinsinger.databinding.DialogBoardingBinding;

public class BoardDialog extends Dialog {

    DialogBoardingBinding binding;
    BoardOnClickListener listener;
    String title;
    String content;
    public BoardDialog(Context context, String title, String content, BoardOnClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBoardingBinding.inflate(LayoutInflater.from(getContext()));
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // The window parameters are read, changed and written back, because edits to the returned
        // object alone do not resize the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        binding.title.setText(title);
        binding.content.setText(content);
        clickEvent();
    }

    public void clickEvent(){
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickOk(BoardDialog.this);
            }
        });
        // With cancel turned off, the dialog closes only when code calls dismiss, such as the OK
        // callback.
        setCancelable(false);
    }

    public interface BoardOnClickListener {
        public void onClickOk(BoardDialog dialog);
    }

}
