/*
 * Shows a bottom action sheet with two titled buttons and a Cancel button, all tied to one
 * Posting. Tapping either titled button hands the Posting and the dialog to the matching listener
 * method without dismissing; only Cancel or a standard cancel closes it. Title colors default to
 * black and colorPrimary and can be changed with setTitleColor before or after the dialog is
 * shown.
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

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogTwoBtnActionsheetBinding;
import com.fenlalin.coinsinger.model.Posting;

public class TwoBtnActionSheetDialog extends Dialog {
    Context context;
    Posting posting;
    String firstTitle;
    String secondTitle;
    DialogTwoBtnActionsheetBinding binding;
    int firstColor;
    int secondColor;

    onClickTwoBtnActionSheet listener;

    public TwoBtnActionSheetDialog(@NonNull Context context, String firstTitle, String secondTitle, Posting posting, onClickTwoBtnActionSheet listener) {
        super(context);
        this.context = context;
        this.posting = posting;
        this.listener = listener;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        // The colors are resolved here rather than in onCreate, so a setTitleColor call made
        // before show() replaces them before they are applied.
        firstColor = context.getResources().getColor(R.color.black);
        secondColor = context.getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTwoBtnActionsheetBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        // Titles and colors are applied once at creation from the stored fields.
        binding.firstBtn.setText(firstTitle);
        binding.secondBtn.setText(secondTitle);
        binding.firstBtn.setTextColor(firstColor);
        binding.secondBtn.setTextColor(secondColor);

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet stays open. The listener must dismiss it through the dialog argument.
                listener.onClickFirst(posting, TwoBtnActionSheetDialog.this);
            }
        });
        binding.secondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickSecond(posting, TwoBtnActionSheetDialog.this);
            }
        });
    }

    /**
     * The isShowing guard keeps this from touching the null binding before onCreate. The fields
     * are always updated, so colors set before show are applied when onCreate runs.
     */
    public void setTitleColor(int firstColor,int secondColor){
        if (isShowing()){
            binding.firstBtn.setTextColor(firstColor);
            binding.secondBtn.setTextColor(secondColor);
        }
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }


    /**
     * Returns null until onCreate has inflated the layout.
     */
    public DialogTwoBtnActionsheetBinding getBinding() {
        return this.binding;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    /**
     * Both methods receive the Posting given to the constructor, unchanged.
     */
    public interface onClickTwoBtnActionSheet {
        void onClickFirst(Posting posting, TwoBtnActionSheetDialog thisDialog);

        void onClickSecond(Posting posting, TwoBtnActionSheetDialog thisDialog);
    }
}
