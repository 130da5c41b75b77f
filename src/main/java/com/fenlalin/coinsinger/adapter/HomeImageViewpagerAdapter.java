/*
 * Supplies one ViewPager page per guide item, each an inflated layout whose image view shows the
 * item's drawable. instantiateItem adds the page to the container and returns the page view as its
 * key; destroyItem removes that view, and isViewFromObject matches pages by identity.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.GuideItem;

import java.util.ArrayList;

public class HomeImageViewpagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<GuideItem> items;
    public HomeImageViewpagerAdapter(Context context, ArrayList<GuideItem> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = li.inflate(R.layout.view_home_image_pager, container, false);
        ImageView imageView = root.findViewById(R.id.imageView);
        imageView.setImageDrawable(items.get(position).getImage());
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object ;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns PagerAdapter's default result, POSITION_UNCHANGED, so notifyDataSetChanged keeps
     * existing pages instead of recreating them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }
}
