// Stand-in for the BuzzAd benefit SDK's FeedHandler: preloads a feed unit through the loader, which finds nothing
// here, so the feed activity (not part of this build) is never opened.
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.util.Log;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.List;

public class FeedHandler {
    private final FeedConfig config;
    private final FeedObjectsLoader loader;
    private int size;

    public FeedHandler(FeedConfig config) {
        this.config = config;
        loader = new FeedObjectsLoader(config);
    }

    public void preload(FeedPreloadListener listener) {
        loader.setOnFeedObjectsLoadedListener(new FeedObjectsLoader.OnFeedObjectsLoadedListener() {
            @Override
            public void onError(AdError error) {
                listener.onError(error);
            }

            @Override
            public void onFeedObjectsLoaded(List<NativeAd> ads, List<NativeArticle> articles) {
                size = ads.size() + articles.size();
                listener.onPreloaded();
            }
        });
        loader.load(5, true);
    }

    public int getSize() {
        return size;
    }

    public void startFeedActivity(Context context) {
        Log.i("FeedHandler", "No feed activity here for unit " + config.getUnitId());
    }

    public interface FeedPreloadListener {
        void onPreloaded();

        void onError(AdError error);
    }
}
