/*
 * Pages banner images in a ViewPager that looks endless: getCount is huge and each raw page number
 * is wrapped onto the banner list by modulo. For each page a layout is inflated, the banner's URL
 * is loaded into its SmartImageView, and a tap opens HomeGuidePopupDialog with the wrapped index.
 * The view itself is the page key, added to the container here and removed again in destroyItem.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.HomeGuidePopupDialog;
import com.fenlalin.coinsinger.model.HomeBannerInfo;

import java.util.ArrayList;

public class RollingBannerAdapter extends PagerAdapter {
    Context mContext;
    ArrayList<HomeBannerInfo> banners;

    public RollingBannerAdapter(Context mContext, ArrayList<HomeBannerInfo> banners) {
        this.mContext = mContext;
        this.banners = banners;
    }

    //필수 구현
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int rawPosition) {

        // With 3 banners, raw page 7 shows banner 1; banners must be non-empty.
        final int position = rawPosition % banners.size();  // modulo 연산을 통해 아이템 개수가 증가되도 인덱스에러가 발생되지 않음

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_main_vedio_fragment, null);

        SmartImageView imageView = (SmartImageView) view.findViewById(R.id.event_banner);
        // A failed load is only logged; the page is still added and clickable.
        try {
            imageView.setImageUrl(banners.get(position).getBannerUrl());
        } catch(Exception e) {
            e.printStackTrace();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is recomputed at tap time from the raw page and the current list size.
                new HomeGuidePopupDialog(mContext, rawPosition % banners.size()).show();
            }
        });

        // The pager expects the page view to be added here; the returned view is the key that
        // isViewFromObject matches.
        container.addView(view);

        return view;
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
        // Effectively endless so the banners keep rolling; positions are wrapped by modulo
        return Integer.MAX_VALUE;
    }
}
