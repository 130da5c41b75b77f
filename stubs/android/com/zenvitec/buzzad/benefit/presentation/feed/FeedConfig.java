// Stand-in for the BuzzAd benefit SDK's FeedConfig: a feed unit's settings and the adapter classes it builds.
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DefaultAdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.DefaultArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;

public class FeedConfig {
    private String unitId;
    private boolean autoLoadingEnabled;
    private boolean imageTypeEnabled;
    private Class<? extends FeedToolbarHolder> feedToolbarHolderClass;
    private Class<? extends FeedHeaderViewAdapter> feedHeaderViewAdapterClass;
    private Class<? extends AdsAdapter> adsAdapterClass = DefaultAdsAdapter.class;
    private Class<? extends ArticlesAdapter> articlesAdapterClass = DefaultArticlesAdapter.class;

    public String getUnitId() {
        return unitId;
    }

    public boolean isAutoLoadingEnabled() {
        return autoLoadingEnabled;
    }

    public AdsAdapter buildAdsAdapter() {
        return create(adsAdapterClass);
    }

    public ArticlesAdapter buildArticlesAdapter() {
        return create(articlesAdapterClass);
    }

    /** Null when no header class is set. */
    public FeedHeaderViewAdapter buildHeaderViewAdapter() {
        return feedHeaderViewAdapterClass == null ? null : create(feedHeaderViewAdapterClass);
    }

    /** No error view class can be set, so the feed uses its default one. */
    public FeedErrorViewHolder buildFeedErrorViewHolder() {
        return null;
    }

    private static <T> T create(Class<? extends T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type, e);
        }
    }

    public static class Builder {
        private final FeedConfig config = new FeedConfig();

        public Builder(Context context, String unitId) {
            config.unitId = unitId;
        }

        public Builder autoLoadingEnabled(boolean enabled) {
            config.autoLoadingEnabled = enabled;
            return this;
        }

        public Builder imageTypeEnabled(boolean enabled) {
            config.imageTypeEnabled = enabled;
            return this;
        }

        public Builder feedToolbarHolderClass(Class<? extends FeedToolbarHolder> type) {
            config.feedToolbarHolderClass = type;
            return this;
        }

        public Builder feedHeaderViewAdapterClass(Class<? extends FeedHeaderViewAdapter> type) {
            config.feedHeaderViewAdapterClass = type;
            return this;
        }

        public Builder adsAdapterClass(Class<? extends AdsAdapter> type) {
            config.adsAdapterClass = type;
            return this;
        }

        public Builder articlesAdapterClass(Class<? extends ArticlesAdapter> type) {
            config.articlesAdapterClass = type;
            return this;
        }

        public FeedConfig build() {
            return config;
        }
    }
}
