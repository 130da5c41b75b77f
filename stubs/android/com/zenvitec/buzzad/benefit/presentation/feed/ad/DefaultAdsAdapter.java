// Stand-in for the BuzzAd benefit SDK's DefaultAdsAdapter: each ad as its title; a tap counts as a click.
package com.zenvitec.buzzad.benefit.presentation.feed.ad;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

import java.util.Collections;

public class DefaultAdsAdapter extends AdsAdapter<AdsAdapter.NativeAdViewHolder> {
    @Override
    public NativeAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NativeAdView view = new NativeAdView(parent.getContext());
        view.addView(new TextView(parent.getContext()));
        return new NativeAdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NativeAdViewHolder holder, NativeAd ad) {
        NativeAdView view = (NativeAdView) holder.itemView;
        TextView title = (TextView) view.getChildAt(0);
        title.setText(ad.getAd().getTitle());
        view.setClickableViews(Collections.singletonList(title));
        view.setNativeAd(ad);
    }
}
