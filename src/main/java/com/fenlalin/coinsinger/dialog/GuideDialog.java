/*
 * Shows a paged guide in a dialog whose texts and buttons follow the page the ViewPager currently
 * shows. The item list feeds both the image adapter and setText, so a page index means the same
 * item in both. onCreate wires the pager, indicator and buttons once, and each page change calls
 * setText to refill the labels and swap the next button's action. Closing goes through the exit
 * button or the final page's OK button. Both hand the dialog to the optional listener, or dismiss
 * it when there is none.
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

import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.ImageViewpagerAdapter;
import com.fenlalin.coinsinger.databinding.DialogGuideBinding;
import com.fenlalin.coinsinger.model.GuideItem;

import java.util.ArrayList;

public class GuideDialog extends Dialog {
    Context context;
    DialogGuideBinding binding;
    /**
     * Index i of this list is page i of the pager. It must hold at least one item, because
     * onCreate reads element 0.
     */
    ArrayList<GuideItem> items;
    ImageViewpagerAdapter adapter;

    /**
     * May be null. When it is set, exit and the final OK call it and do not dismiss the dialog, so
     * the listener has to close it.
     */
    setOnExitListener listener;

    public GuideDialog(Context context, ArrayList<GuideItem> items, setOnExitListener listener) {
        super(context);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGuideBinding.inflate(LayoutInflater.from(getContext()));
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        // Sizes the window to its content rather than the default dialog width. The transparent
        // background lets the layout's own shape show.
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);

        adapter = new ImageViewpagerAdapter(context, items);
        binding.guideViewpager.setAdapter(adapter);
        binding.guideViewpager.setPageMargin(0);
        binding.guideIndicator.setViewPager(binding.guideViewpager);
        // Only onPageSelected does work: each settled page change refills the texts and buttons
        // for the new index.
        binding.guideViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setText(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.prevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.guideViewpager.setCurrentItem(binding.guideViewpager.getCurrentItem() - 1);
            }
        });
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener present the dialog stays open until the listener acts.
                if (listener != null) {
                    listener.onDismiss(GuideDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        // The pager does not report its starting page through onPageSelected, so page 0 is filled
        // in by hand.
        setText(0);
    }

    /**
     * Rebuilds every per-page view from items.get(position). The next button gets a fresh click
     * listener on each call, replacing the one set for the previous page.
     */
    public void setText(int position) {
        GuideItem item = items.get(position);
        binding.subTitle.setText(item.getSubTitle());
        binding.title.setText(item.getTitle());
        // On the last page the next button becomes OK and closes like exit. With 3 items, position
        // 2 equals size-1 and takes this branch.
        if (position == items.size() - 1) {
            binding.nextBtn.setText(context.getResources().getString(R.string.ok_button));
            binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onDismiss(GuideDialog.this);
                    } else {
                        dismiss();
                    }
                }
            });
        } else {
            binding.nextBtn.setText(context.getResources().getString(R.string.next_btn_string));
            binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guideViewpager.setCurrentItem(binding.guideViewpager.getCurrentItem() + 1);
                }
            });
        }
        // The back button is hidden only on the first page, since there is nothing before it.
        if(position > 0 ) {
            binding.prevBtn.setVisibility(View.VISIBLE);
        } else {
            binding.prevBtn.setVisibility(View.GONE);
        }
        // A bold start of -1 means plain text. Otherwise the range from start to end is bolded and
        // enlarged to 1.1x. The indices must lie inside the line, or setSpan throws.
        if(item.getFirstLineBoldStart() != -1) {
            Spannable spannable = new SpannableStringBuilder(item.getContentFirstLine());
            // An end of 999 stretches the span to the line's length. For "Tap the coin" with start
            // 4, the span covers 4..12, "the coin".
            if(item.getFirstLineBoldEnd() == 999) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getFirstLineBoldStart(), item.getContentFirstLine().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.1f),item.getFirstLineBoldStart(),item.getContentFirstLine().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getFirstLineBoldStart(), item.getFirstLineBoldEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.1f),item.getFirstLineBoldStart(),item.getFirstLineBoldEnd(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.contentFirstLine.setText(spannable);
        }else {
            binding.contentFirstLine.setText(item.getContentFirstLine());
        }
        // The second line follows the same start, end and 999 rules, using its own indices.
        if(item.getSecondLineBoldStart() != -1) {
            Spannable spannable = new SpannableStringBuilder(item.getContentSecondLine());
            if(item.getSecondLineBoldEnd() == 999) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getSecondLineBoldStart(), item.getContentSecondLine().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.1f),item.getSecondLineBoldStart(),item.getContentSecondLine().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), item.getSecondLineBoldStart(), item.getSecondLineBoldEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.1f),item.getSecondLineBoldStart(),item.getSecondLineBoldEnd(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.contentSecondLine.setText(spannable);
        } else {
            binding.contentSecondLine.setText(item.getContentSecondLine());
        }
    }

    /**
     * Callback for the exit and final OK buttons.
     */
    public interface setOnExitListener {
        void onDismiss(GuideDialog dialog);
    }
}
