/*
 * Builds each page on demand as a plain ImageView holding the guide item's drawable, and removes
 * it when the pager releases that page. The page view itself serves as the page's key object,
 * which is why isViewFromObject compares by identity.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenlalin.coinsinger.model.GuideItem;

import java.util.ArrayList;

/**
 * Pager of guide images for the guide dialogs: one page per item, showing only its image, scaled
 * to fit the page.
 */
public class ImageViewpagerAdapter extends PagerAdapter {

    Context context;
    /**
     * Read by position in instantiateItem and by size in getCount, so a change to this list must
     * be followed by notifying the pager.
     */
    ArrayList<GuideItem> items;

    public ImageViewpagerAdapter(Context context, ArrayList<GuideItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // adjustViewBounds lets the view shrink to the image's aspect ratio within its full-size
        // bounds.
        imageView.setAdjustViewBounds(true);
        imageView.setImageDrawable(items.get(position).getImage());
        // The pager expects the page view to be added to the container here; returning that view
        // makes it the page's key.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
