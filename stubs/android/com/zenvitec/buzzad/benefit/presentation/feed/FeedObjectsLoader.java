// Stand-in for the BuzzAd benefit SDK's feed loader: no ads or articles can be had here, so every load answers
// NO_FILL, later on the main looper.
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.List;

class FeedObjectsLoader {
    private OnFeedObjectsLoadedListener listener;

    FeedObjectsLoader(FeedConfig config) {
    }

    void setOnFeedObjectsLoadedListener(OnFeedObjectsLoadedListener listener) {
        this.listener = listener;
    }

    void load(int count, boolean refresh) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(AdError.AdErrorType.NO_FILL)));
    }

    interface OnFeedObjectsLoadedListener {
        void onError(AdError error);

        void onFeedObjectsLoaded(List<NativeAd> ads, List<NativeArticle> articles);
    }
}
