/*
 * Shows one guide item as a title and two content lines, with two action areas, a cancel button
 * and an exit button. The first and second action listeners come in through the constructor and
 * are required. The cancel listener is optional and is set afterwards. The dialog cannot be closed
 * by back or outside taps, only by its buttons or by the code in the listeners. Bold ranges in the
 * content lines are also enlarged to 1.2x.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenlalin.coinsinger.databinding.DialogGuideThreeBtnBinding;
import com.fenlalin.coinsinger.model.GuideItem;

public class GuideThreeBtnDialog extends Dialog {
    Context context;
    DialogGuideThreeBtnBinding binding;
    GuideItem item;

    /**
     * Called when the first action area is tapped. It is used without a null check, so a listener
     * must be given.
     */
    OnClickFirstOkBtnListener firstBtnListener;
    OnClickSecondOkBtnListener secondBtnListener;
    /**
     * Optional. It is read when cancel is clicked, so setting it any time before that click takes
     * effect.
     */
    OnClickCancelBtnListener cancelBtnListener;


    /**
     * The cancel listener is not taken here. Use setCancelBtnListener to supply it.
     */
    public GuideThreeBtnDialog(Context context, GuideItem item, OnClickFirstOkBtnListener firstBtnListener, OnClickSecondOkBtnListener secondBtnListener) {
        super(context);
        this.context = context;
        this.item = item;
        this.firstBtnListener = firstBtnListener;
        this.secondBtnListener = secondBtnListener;
    }

    public void setCancelBtnListener(OnClickCancelBtnListener cancelBtnListener) {
        this.cancelBtnListener = cancelBtnListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGuideThreeBtnBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Turns off back-key and outside-touch dismissal, leaving the buttons as the only way out.
        setCancelable(false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);

        // Exit always dismisses, whatever listeners are set.
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a cancel listener, cancel acts like exit. With one, the dialog stays
                // open unless the listener dismisses it.
                if(cancelBtnListener == null) {
                    dismiss();
                } else {
                    cancelBtnListener.onClickCancel(GuideThreeBtnDialog.this);
                }
            }
        });

        // The whole wrapper view is clickable, not just the label. The dialog is passed on and is
        // not dismissed here.
        binding.firstBtnWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstBtnListener.onClickFirstOk(GuideThreeBtnDialog.this);
            }
        });

        binding.secondBtnWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondBtnListener.onClickSecondOk(GuideThreeBtnDialog.this);
            }
        });
        // Runs last, because the views it fills exist only after inflation.
        setText();
    }

    /**
     * Fills the title and both content lines from the single item; there is no subtitle here. A
     * bold start of -1 leaves a line plain. Otherwise the range is bolded and scaled to 1.2x.
     */
    public void setText() {
        binding.title.setText(item.getTitle());
        if(item.getFirstLineBoldStart() != -1) {
            Spannable spannable = new SpannableStringBuilder(item.getContentFirstLine());
            // An end of 999 runs the span to the end of the line. For "Win coins now" with start
            // 4, it covers 4..13.
            if(item.getFirstLineBoldEnd() == 999) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getFirstLineBoldStart(), item.getContentFirstLine().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.2f),item.getFirstLineBoldStart(),item.getContentFirstLine().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getFirstLineBoldStart(), item.getFirstLineBoldEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.2f),item.getFirstLineBoldStart(),item.getFirstLineBoldEnd(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.contentFirstLine.setText(spannable);
        }else {
            binding.contentFirstLine.setText(item.getContentFirstLine());
        }
        // Same rules for the second line, with its own start and end.
        if(item.getSecondLineBoldStart() != -1) {
            Spannable spannable = new SpannableStringBuilder(item.getContentSecondLine());
            if(item.getSecondLineBoldEnd() == 999) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getSecondLineBoldStart(), item.getContentSecondLine().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.2f),item.getSecondLineBoldStart(),item.getContentSecondLine().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getSecondLineBoldStart(), item.getSecondLineBoldEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.2f),item.getSecondLineBoldStart(),item.getSecondLineBoldEnd(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.contentSecondLine.setText(spannable);
        } else {
            binding.contentSecondLine.setText(item.getContentSecondLine());
        }
    }

    public interface OnClickFirstOkBtnListener {
        void onClickFirstOk(GuideThreeBtnDialog dialog);
    }
    public interface OnClickSecondOkBtnListener {
        void onClickSecondOk(GuideThreeBtnDialog dialog);
    }
    public interface OnClickCancelBtnListener {
        void onClickCancel(GuideThreeBtnDialog dialog);
    }
}
