package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlalin.coinsinger.databinding.DialogInputTextboxBinding;

/**
 * Text-entry dialog. Title, hint, counter and left button text are read only in onCreate, so
 * configure them before the first show().
 */
public class InputTextboxDialog extends Dialog {

    onClickSendTextListener listener;

    DialogInputTextboxBinding binding;
    String title = "";
    String hint = "";
    boolean isLimit = true;
    String leftBtnTitle ="";

    public InputTextboxDialog(Context context) {
        super(context);
    }

    public void setTitleNHint(String title, String hint){
        this.title = title;
        this.hint = hint;
    }

    /**
     * When false, the "n/50" counter is hidden and skipped on every change. The limit is only
     * displayed, not enforced.
     */
    public void isTextSizeLimit(boolean isLimit){
        this.isLimit = isLimit;
    }

    public void setLeftBtnTitle(String leftBtnTitle){
        this.leftBtnTitle = leftBtnTitle;
    }

    public void setOnclickListener(onClickSendTextListener listener) {
        this.listener = listener;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInputTextboxBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field and s hold the same text. For example, 12 characters shows "12/50".
                if(isLimit) {
                    String str = binding.inputText.getText().toString();
                    binding.inputTextSizeTv.setText(str.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
        if(!isLimit){
            binding.inputTextSizeTv.setVisibility(View.GONE);
        }
        // Empty strings leave the layout's own text in place.
        if(!title.equalsIgnoreCase("")){

            binding.title.setText(title);
        }
        if(!hint.equalsIgnoreCase("")){

            binding.inputText.setHint(hint);
        }
        if(!leftBtnTitle.equalsIgnoreCase("")){

            binding.cancel.setText(leftBtnTitle);
        }
        // Binds the listener held at this moment. Setting a new one after onCreate does not affect
        // the buttons.
        clickEvent(listener);
    }

    public void clickEvent(onClickSendTextListener listener) {
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(binding.inputText.getText().toString());
            }
        });

        // Neither save nor cancel dismisses the dialog; the listener decides.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickOnlyScore();
            }
        });

        setCancelable(true);
    }

    public interface onClickSendTextListener {
        public void onClick(String text);
        public void onClickOnlyScore();

    }
}
