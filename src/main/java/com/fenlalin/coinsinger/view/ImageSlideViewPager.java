package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the home banner images. Paging and the timed slide are driven by its user
 * (HomeFragment); this view adds nothing to ViewPager.
 */
public class ImageSlideViewPager extends ViewPager {

    public ImageSlideViewPager(Context context) {
        super(context);
    }

    public ImageSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
