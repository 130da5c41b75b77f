/*
 * Lets the user type an optional request message and send it by paying with either gems or points.
 * Each send button shows its price as an icon followed by formatted text. onCreate first draws the
 * no-message prices, and a text watcher switches between the lower and higher price sets as the
 * input becomes empty or non-empty. Either send button hands the text to the listener, with empty
 * input turned into null, and then dismisses.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogOneToOneRequestMessageBinding;

public class OneToOneRequestMessageDialog extends Dialog {
    Context context;
    DialogOneToOneRequestMessageBinding binding;

    onClickListener listener;
    boolean isLimit = true;

    public OneToOneRequestMessageDialog(Context context, onClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogOneToOneRequestMessageBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        clickEvent();

        // The field starts empty, so the no-message prices are drawn before any text change
        // arrives.
        setNoMsgBtnView();
        binding.inputText.setHint(context.getResources().getString(R.string.request_message_hint));
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String inputText = binding.inputText.getText().toString();
                // The counter shows the current length over a fixed 100, so five typed characters
                // show "5/100".
                binding.inputTextSizeTv.setText(inputText.length() + "/100");

                // The prices are redrawn on every change, so the buttons track the field: 0
                // characters gives the lower prices and 1 or more gives the higher.
                if(inputText.length() == 0) {
                    setNoMsgBtnView();
                } else {
                    setMsgBtnView();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each method receives the message text, or null when the field was empty, and the dialog
     * dismisses itself right after calling either one.
     */
    public interface onClickListener {
        void onClickGem(String text);
        void onClickPoint(String text);
    }

    /**
     * Prices with no message are 5 on the gem button and 500 on the point button. Each is passed
     * as the format argument of the shared price string.
     */
    public void setNoMsgBtnView() {
        SpannableStringBuilder gemTag = new SpannableStringBuilder(context.getResources().getString(R.string.request_messge_use_money, 5));
        Drawable gemDr = context.getResources().getDrawable(R.drawable.icon_cash);
        // A drawable with no bounds has zero size, so the span would draw nothing. Setting 50 by
        // 50 pixels fixes the icon size.
        gemDr.setBounds(0, 0, 50, 50);
        // The icon is drawn in place of the formatted string's first character, the range from 0
        // to 1.
        gemTag.setSpan(new ImageSpan(gemDr), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder pointTag = new SpannableStringBuilder(context.getResources().getString(R.string.request_messge_use_money, 500));
        Drawable pointDr = context.getResources().getDrawable(R.drawable.icon_point);
        pointDr.setBounds(0, 0, 50, 50);
        pointTag.setSpan(new ImageSpan(pointDr), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.sendGem.setText(gemTag);
        binding.sendPoint.setText(pointTag);
    }

    /**
     * Prices once text is present are 10 for gems and 1000 for points, twice the no-message
     * prices, built the same way as setNoMsgBtnView.
     */
    public void setMsgBtnView() {
        SpannableStringBuilder gemTag = new SpannableStringBuilder(context.getResources().getString(R.string.request_messge_use_money, 10));
        Drawable gemDr = context.getResources().getDrawable(R.drawable.icon_cash);
        gemDr.setBounds(0, 0, 50, 50);
        gemTag.setSpan(new ImageSpan(gemDr), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder pointTag = new SpannableStringBuilder(context.getResources().getString(R.string.request_messge_use_money, 1000));
        Drawable pointDr = context.getResources().getDrawable(R.drawable.icon_point);
        pointDr.setBounds(0, 0, 50, 50);
        pointTag.setSpan(new ImageSpan(pointDr), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.sendGem.setText(gemTag);
        binding.sendPoint.setText(pointTag);
    }

    public void clickEvent() {
        binding.exitBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        binding.sendGem.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String requestText = binding.inputText.getText().toString();
                        // Empty input becomes null so the listener can tell "no message" apart
                        // from text, and comparing against "" matches only an empty field.
                        if(requestText.equalsIgnoreCase("")) {
                            requestText = null;
                        }
                        listener.onClickGem(requestText);

                        // Dismisses right after the callback, whatever the listener does with the
                        // request.
                        dismiss();
                    }
                });

        binding.sendPoint.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String requestText = binding.inputText.getText().toString();
                        if(requestText.equalsIgnoreCase("")) {
                            requestText = null;
                        }
                        listener.onClickPoint(requestText);

                        dismiss();
                    }
                });

    }
}
