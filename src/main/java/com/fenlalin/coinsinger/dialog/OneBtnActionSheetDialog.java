/*
 * Shows a bottom-anchored sheet with one action button labelled by the caller and a cancel button.
 * The constructor stores the label and the listener, and onCreate inflates the layout, styles the
 * window and wires both buttons.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlalin.coinsinger.databinding.DialogOneBtnActionsheetBinding;

public class OneBtnActionSheetDialog extends Dialog {
    Context context;
    String firstTitle;

    DialogOneBtnActionsheetBinding binding;
    onClickOneBtnActionSheet listener;

    public OneBtnActionSheetDialog(Context context, String title, onClickOneBtnActionSheet listener) {
        super(context);

        this.context = context;
        this.listener = listener;

        firstTitle = title;
    }

    /**
     * Callback for the labelled button. It receives the dialog itself because that click does not
     * dismiss it, so closing the sheet is left to the implementer.
     */
    public interface onClickOneBtnActionSheet {
        void onClickFirst(OneBtnActionSheetDialog oneBtnActionSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogOneBtnActionsheetBinding.inflate(LayoutInflater.from(getContext()));

        // Requested before setContentView, since the platform refuses window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        setCancelable(true);

        // firstTitle is read only here, so the label must already be passed to the constructor
        // when show() triggers onCreate.
        binding.firstBtn.setText(firstTitle);

        binding.cancelBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        binding.firstBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Needs a non-null listener from the constructor, and the dialog stays
                        // open unless the listener dismisses it.
                        listener.onClickFirst(OneBtnActionSheetDialog.this);
                    }
                });

    }
}
