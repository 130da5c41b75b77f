// Stand-in for the BuzzAd benefit SDK's NativeAdView: the frame of one ad; a tap on its clickable views is reported
// to the listeners as a click (the landing page can't be had here).
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class NativeAdView extends FrameLayout {
    private final Set<OnNativeAdEventListener> listeners = new LinkedHashSet<>();
    private NativeAd nativeAd;
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setClickableViews(Collection<View> views) {
        for (View view : views) {
            if (view != null) {
                // Only onClicked is ever called in this stub, and only from these clickable views;
                // the SDK's view also calls the other events of this listener.
                view.setOnClickListener(v -> {
                    for (OnNativeAdEventListener listener : listeners) {
                        listener.onClicked(this, nativeAd);
                    }
                });
            }
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void addOnNativeAdEventListener(OnNativeAdEventListener listener) {
        listeners.add(listener);
    }

    public interface OnNativeAdEventListener {
        void onImpressed(NativeAdView view, NativeAd ad);

        void onClicked(NativeAdView view, NativeAd ad);

        void onRewardRequested(NativeAdView view, NativeAd ad);

        void onRewarded(NativeAdView view, NativeAd ad, RewardResult result);

        void onParticipated(NativeAdView view, NativeAd ad);
    }
}
