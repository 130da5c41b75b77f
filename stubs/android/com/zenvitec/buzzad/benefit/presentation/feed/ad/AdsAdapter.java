// Stand-in for the BuzzAd benefit SDK's AdsAdapter: the feed's ad rows; subclasses make and fill each ad's view.
package com.zenvitec.buzzad.benefit.presentation.feed.ad;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public abstract class AdsAdapter<VH extends AdsAdapter.NativeAdViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<NativeAd> ads = new ArrayList<>();
    private NativeAdView.OnNativeAdEventListener onNativeAdEventListener;

    public void setAds(List<NativeAd> ads) {
        this.ads.clear();
        this.ads.addAll(ads);
    }

    public void setOnNativeAdEventListener(NativeAdView.OnNativeAdEventListener listener) {
        onNativeAdEventListener = listener;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, ads.get(position));
        if (onNativeAdEventListener != null) {
            ((NativeAdView) holder.itemView).addOnNativeAdEventListener(onNativeAdEventListener);
        }
    }

    public abstract void onBindViewHolder(VH holder, NativeAd ad);

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdViewHolder(NativeAdView view) {
            super(view);
        }
    }
}
