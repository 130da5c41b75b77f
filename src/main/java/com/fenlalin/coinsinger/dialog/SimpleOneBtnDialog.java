/*
 * Shows a single-button dialog with a title and message, stretched to screen width over a
 * transparent window. Callers set the listener, title and message before the dialog is first
 * shown, because onCreate copies the text into the views once and wires the button there.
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

import com.fenlalin.coinsinger.databinding.DialogSimpleOneBtnBinding;

public class SimpleOneBtnDialog extends Dialog {

    Context context;
    DialogSimpleOneBtnBinding binding;
    OnClickOkListener listener;

    /**
     * Empty defaults mean a dialog shown without setTitle or setMessage displays blank text views,
     * not null.
     */
    String message = "";
    String title = "";

    public SimpleOneBtnDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setListener (OnClickOkListener listener) {
        this.listener = listener;
    }

    /**
     * Taking a String makes this an overload of Dialog's CharSequence setTitle, not an override;
     * it changes the layout's title view only if called before onCreate.
     */
    public void setTitle (String title) {
        this.title = title;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSimpleOneBtnBinding.inflate(LayoutInflater.from(getContext()));
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        //크기조절
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        setCancelable(true);

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener set, the button does not close the dialog; the listener receives
                // the dialog and decides whether to dismiss it.
                if(listener == null) {
                    dismiss();
                }else {
                    listener.onClick(SimpleOneBtnDialog.this);
                }
            }
        });

        binding.title.setText(title);
        binding.message.setText(message);
    }

    interface OnClickOkListener{
        public void onClick(SimpleOneBtnDialog dialog);
    }

}
