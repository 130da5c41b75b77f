/*
 * Shows one guide item as an image, a title and two content lines, with OK, cancel and exit
 * buttons. Button labels and the cancel listener are optional setters read at different times: the
 * labels in onCreate, the listener at click time. OK always goes to the constructor's listener.
 * Bold ranges here are only bolded, with no size change.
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
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenlalin.coinsinger.databinding.DialogGuideTwoBtnBinding;
import com.fenlalin.coinsinger.model.GuideItem;

public class GuideTwoBtnDialog extends Dialog {
    Context context;
    DialogGuideTwoBtnBinding binding;
    GuideItem item;
    OnClickOKBtnListener listener;
    OnClickCancelBtnListener cancelBtnListener;
    /**
     * A null label keeps the text the layout defines for that button.
     */
    String okBtn = null;
    String cancelBtn = null;

    public GuideTwoBtnDialog(Context context, GuideItem item, OnClickOKBtnListener listener) {
        super(context);
        this.context = context;
        this.item = item;
        this.listener = listener;
    }

    /**
     * Read only in onCreate, so call this before the dialog is first shown. An empty string also
     * leaves the layout label in place.
     */
    public void setBtnText(String okBtn, String cancelBtn) {
        this.okBtn = okBtn;
        this.cancelBtn = cancelBtn;
    }

    /**
     * Looked up at click time, so it can be set before or after showing.
     */
    public void setCancelBtnListener(OnClickCancelBtnListener listener) {
        this.cancelBtnListener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGuideTwoBtnBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);

        // equalsIgnoreCase("") is true only for the empty string, so this skips both null and "".
        if(okBtn != null && !okBtn.equalsIgnoreCase("")) {
            binding.okBtn.setText(okBtn);
        }
        if(cancelBtn != null && !cancelBtn.equalsIgnoreCase("")) {
            binding.cancelBtn.setText(cancelBtn);
        }
        // The drawable comes straight from the item; no scaling or loading library is involved.
        binding.guideImage.setImageDrawable(item.getImage());
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no cancel listener, cancel simply dismisses.
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelBtnListener == null) {
                    dismiss();
                } else {
                    cancelBtnListener.onClick(GuideTwoBtnDialog.this);
                }
            }
        });
        // OK calls the listener without a null check and leaves dismissing to it.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(GuideTwoBtnDialog.this);
            }
        });
        setText();
    }

    /**
     * A bold start of -1 leaves a line plain. Otherwise StyleSpan bolds from start to end. The
     * indices must fall inside the line or setSpan throws.
     */
    public void setText() {
        binding.title.setText(item.getTitle());
        if(item.getFirstLineBoldStart() != -1) {
            Spannable spannable = new SpannableStringBuilder(item.getContentFirstLine());
            // An end of 999 bolds to the end of the line. For "Go live" with start 3, that is
            // 3..7, "live".
            if(item.getFirstLineBoldEnd() == 999) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getFirstLineBoldStart(), item.getContentFirstLine().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getFirstLineBoldStart(), item.getFirstLineBoldEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.contentFirstLine.setText(spannable);
        }else {
            binding.contentFirstLine.setText(item.getContentFirstLine());
        }
        // The second line uses its own start and end under the same rules.
        if(item.getSecondLineBoldStart() != -1) {
            Spannable spannable = new SpannableStringBuilder(item.getContentSecondLine());
            if(item.getSecondLineBoldEnd() == 999) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getSecondLineBoldStart(), item.getContentSecondLine().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getSecondLineBoldStart(), item.getSecondLineBoldEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.contentSecondLine.setText(spannable);
        } else {
            binding.contentSecondLine.setText(item.getContentSecondLine());
        }
    }

    public interface OnClickOKBtnListener {
        void onClick(GuideTwoBtnDialog dialog);
    }
    public interface OnClickCancelBtnListener {
        void onClick(GuideTwoBtnDialog dialog);
    }
}
