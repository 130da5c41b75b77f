/*
 * Shows one of three home guide sequences as a full-width paged popup. The constructor's position
 * picks which list the utility builds. onCreate gives that list to the pager adapter and
 * indicator, and each page change calls setText to refresh the labels and the prev/next buttons.
 * Only the OK button closes it. Unlike the other guides, the last page hides next instead of
 * turning it into a close button.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.adapter.HomeImageViewpagerAdapter;
import com.fenlalin.coinsinger.databinding.DialogHomeGuidePopupBinding;
import com.fenlalin.coinsinger.model.GuideItem;
import com.fenlalin.coinsinger.util.Util;

import java.util.ArrayList;

public class HomeGuidePopupDialog extends Dialog {
    Context context;
    /**
     * Selects the guide list (0, 1 or 2), not a page. The setText parameter with the same name is
     * a page index.
     */
    int position;
    DialogHomeGuidePopupBinding binding;
    ArrayList<GuideItem> items;
    HomeImageViewpagerAdapter adapter;

    public HomeGuidePopupDialog(Context context, int position) {
        super(context);
        this.context = context;
        this.position = position;
        // Each of the three positions maps to its own Util list builder.
        if(position == 0) {
            items = Util.getHomeMainGuideList(context);
        } else if(position == 1) {
            items = Util.getHomePostingGuideList(context);
        } else if(position == 2) {
            items = Util.getHomeLiveGuideList(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHomeGuidePopupBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        // MATCH_PARENT makes the popup span the screen width while its height follows the content.
        lpWindow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);

        // OK is the only close action wired here. Reaching the last page does not close the
        // dialog.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new HomeImageViewpagerAdapter(context, items);
        binding.guideViewpager.setAdapter(adapter);
        binding.guideViewpager.setPageMargin(0);
        binding.guideIndicator.setViewPager(binding.guideViewpager);
        // Each settled page change rebuilds the texts and buttons for the new index.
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

        // The starting page does not fire onPageSelected, so it is filled here.
        setText(0);
    }

    /**
     * Updates the labels and button visibility for a page index into items.
     */
    public void setText(int position) {
        GuideItem item = items.get(position);
        binding.subTitle.setText(item.getSubTitle());
        binding.title.setText(item.getTitle());
        // With 4 items, page 3 hides next. Earlier pages show it and rebind it to advance one
        // page.
        if (position == items.size() - 1) {
            binding.nextBtn.setVisibility(View.GONE);
        } else {
            binding.nextBtn.setVisibility(View.VISIBLE);
            binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guideViewpager.setCurrentItem(binding.guideViewpager.getCurrentItem() + 1);
                }
            });
        }
        // On page 0 there is no back step, so prev is removed from the layout with GONE.
        if(position == 0 ) {
            binding.prevBtn.setVisibility(View.GONE);
        } else {
            binding.prevBtn.setVisibility(View.VISIBLE);
            binding.prevBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guideViewpager.setCurrentItem(binding.guideViewpager.getCurrentItem() - 1);
                }
            });
        }

        binding.title.setText(items.get(position).getTitle());
        binding.subTitle.setText(items.get(position).getSubTitle());
        // Only the first content line is shown, as plain text; the item's bold indices are not
        // used here.
        binding.content.setText(items.get(position).getContentFirstLine());
    }
}
