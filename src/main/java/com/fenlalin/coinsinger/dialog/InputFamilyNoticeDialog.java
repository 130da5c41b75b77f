/*
 * A text-entry dialog with a save button and a cancel button. Callers set the title, hint, counter
 * flag, cancel label and listener before the first show, because onCreate reads those fields once
 * while it builds the view. Typing refreshes a character counter when the limit flag is on. Save
 * hands the current text to the listener, and cancel calls onClickOnlyScore.
 */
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

import com.fenlalin.coinsinger.databinding.DialogInputFamilyNoticeBinding;

public class InputFamilyNoticeDialog extends Dialog {

    /**
     * Read only once, in onCreate. It must be non-null by the first show, or the button clicks
     * have nothing to call.
     */
    onClickSendTextListener listener;

    DialogInputFamilyNoticeBinding binding;
    String title = "";
    String hint = "";
    /**
     * Defaults to showing the counter. Passing false hides the counter view and skips the counter
     * updates.
     */
    boolean isLimit = true;
    String leftBtnTitle ="";

    public InputFamilyNoticeDialog(Context context) {
        super(context);
    }

    public void setTitleNHint(String title, String hint){
        this.title = title;
        this.hint = hint;
    }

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
        binding = DialogInputFamilyNoticeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows only the current length over a fixed 50, so 12 typed
                // characters display as 12/50. Nothing here stops the text from growing past 50.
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
        // An empty string keeps whatever text the layout already gives the view. The same holds
        // for the hint and the cancel label below.
        if(!title.equalsIgnoreCase("")){

            binding.title.setText(title);
        }
        if(!hint.equalsIgnoreCase("")){

            binding.inputText.setHint(hint);
        }
        if(!leftBtnTitle.equalsIgnoreCase("")){

            binding.cancel.setText(leftBtnTitle);
        }
        // The listener's current value is captured here. Calling setOnclickListener after the
        // dialog has been created does not change what the buttons call.
        clickEvent(listener);
    }

    public void clickEvent(onClickSendTextListener listener) {
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(binding.inputText.getText().toString());
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickOnlyScore();
            }
        });

        // The back key can close the dialog without either listener method running.
        setCancelable(true);
    }

    /**
     * save delivers the text, and cancel calls onClickOnlyScore with no text.
     */
    public interface onClickSendTextListener {
        public void onClick(String text);
        public void onClickOnlyScore();

    }
}
