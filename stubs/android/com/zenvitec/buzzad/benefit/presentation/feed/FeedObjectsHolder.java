// Stand-in for the BuzzAd benefit SDK's FeedObjectsHolder: the last loaded feed of each unit, kept for later views.
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FeedObjectsHolder {
    private final Map<String, FeedObjects> objects = new HashMap<>();

    FeedObjects get(String unitId) {
        return objects.get(unitId);
    }

    void set(String unitId, FeedObjectsLoader loader, List<NativeAd> ads, List<NativeArticle> articles) {
        objects.put(unitId, new FeedObjects(loader, ads, articles));
    }

    void remove(String unitId) {
        objects.remove(unitId);
    }

    static class FeedObjects {
        private final FeedObjectsLoader loader;
        private final List<NativeAd> ads;
        private final List<NativeArticle> articles;

        FeedObjects(FeedObjectsLoader loader, List<NativeAd> ads, List<NativeArticle> articles) {
            this.loader = loader;
            this.ads = ads;
            this.articles = articles;
        }

        List<NativeAd> getAds() {
            return ads;
        }

        List<NativeArticle> getArticles() {
            return articles;
        }

        FeedObjectsLoader getFeedObjectsLoader() {
            return loader;
        }
    }
}
