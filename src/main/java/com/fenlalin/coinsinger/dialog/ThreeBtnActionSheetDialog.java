/*
 * Shows a bottom-anchored action sheet with three buttons titled by the caller plus a cancel
 * button. Each titled button passes the Posting given at construction and the dialog itself to the
 * matching listener method and leaves dismissal to the listener. The cancel button or the back key
 * closes the sheet without calling the listener.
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

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogThreeBtnActionsheetBinding;
import com.fenlalin.coinsinger.model.Posting;

public class ThreeBtnActionSheetDialog extends Dialog {
    DialogThreeBtnActionsheetBinding binding;
    String firstTitle, secondTitle ,thirdTitle;
    onClickThreeBtnActionSheet listener;
    Context context;
    /**
     * Passed back unchanged in every button callback; the dialog itself never reads it.
     */
    Posting posting;

    public ThreeBtnActionSheetDialog(@NonNull Context context, String firstTitle,
                                String secondTitle, String thirdTitle, Posting posting, onClickThreeBtnActionSheet listener) {
        super(context);
        this.context = context;
        this.posting = posting;
        this.listener = listener;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogThreeBtnActionsheetBinding.inflate(LayoutInflater.from(getContext()));

        // Requested before setContentView, because Dialog only applies window features requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Gravity BOTTOM anchors the sheet to the bottom edge of the screen; the transparent
        // background leaves only the layout's own shape visible.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Lets the back key cancel and close the sheet.
        setCancelable(true);

        // Titles are applied once here, so they stay fixed at what was passed to the constructor.
        binding.firstBtn.setText(firstTitle);
        binding.secondBtn.setText(secondTitle);
        binding.thirdBtn.setText(thirdTitle);

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the sheet without notifying the listener.
                ThreeBtnActionSheetDialog.this.dismiss();
            }
        });

        // The button handlers do not dismiss; the listener receives the dialog so it can close it
        // once its action is done.
        binding.firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickFirst(posting,ThreeBtnActionSheetDialog.this);
            }
        });

        binding.secondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickSecond(posting,ThreeBtnActionSheetDialog.this);
            }
        });

        binding.thirdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickThird(posting,ThreeBtnActionSheetDialog.this);
            }
        });

    }

    public interface onClickThreeBtnActionSheet{
        void onClickFirst(Posting posting,ThreeBtnActionSheetDialog threeBtnActionSheetDialog);
        void onClickSecond(Posting posting,ThreeBtnActionSheetDialog threeBtnActionSheetDialog);
        void onClickThird(Posting posting,ThreeBtnActionSheetDialog threeBtnActionSheetDialog);
    }
}
