// Stand-in for zhpan's BannerViewPager: a ViewPager2 that shows a BaseBannerAdapter's pages, with the
// page margin, side reveal and page style set, and that reports real (not repeated) page positions.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    /** Page style that shrinks the side pages to 85% behind the current one. */
    private static final int MULTI_PAGE_OVERLAP = 4;
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int pageMargin, revealLeft, revealRight, pageStyle;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Pages here never turn by themselves, so turning auto play off leaves nothing to stop. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        revealLeft = left;
        revealRight = right;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(adapter.realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(adapter.realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    /** Shows the data, starting at its first item in the middle of the repeated pages. */
    public void create(List<T> data) {
        adapter.setData(data);
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(revealLeft, 0, revealRight, 0);
        pages.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == MULTI_PAGE_OVERLAP) transformer.addTransformer((View page, float position) -> {
            float scale = 1 - 0.15f * Math.min(1, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
        viewPager.setPageTransformer(transformer);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        if (data.size() > 1) viewPager.setCurrentItem(BaseBannerAdapter.LOOP_PAGES / 2 - BaseBannerAdapter.LOOP_PAGES / 2 % data.size(), false);
    }
}
