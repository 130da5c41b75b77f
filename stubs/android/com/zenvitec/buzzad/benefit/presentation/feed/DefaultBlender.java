// Stand-in for the BuzzAd benefit SDK's DefaultBlender: the feed's rows in order, headers first, then ads and
// articles taken in turn.
package com.zenvitec.buzzad.benefit.presentation.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;

import java.util.ArrayList;
import java.util.List;

class DefaultBlender implements FeedObjectsAdapter.FeedItemSource {
    private final RecyclerView.Adapter<?> adsAdapter;
    private final RecyclerView.Adapter<?> articlesAdapter;
    private final boolean hasHeader;
    private final boolean hasSecondHeader;
    private final List<FeedObjectsAdapter.FeedItemType> types = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();

    DefaultBlender(RecyclerView.Adapter<?> adsAdapter, RecyclerView.Adapter<?> articlesAdapter, boolean hasHeader,
                   boolean hasSecondHeader, BuzzAdBenefitCore.BenefitSettings settings) {
        this.adsAdapter = adsAdapter;
        this.articlesAdapter = articlesAdapter;
        this.hasHeader = hasHeader;
        this.hasSecondHeader = hasSecondHeader;
        updateItems();
    }

    void updateItems() {
        types.clear();
        positions.clear();
        if (hasHeader) {
            add(FeedObjectsAdapter.FeedItemType.TYPE_FIRST_HEADER, 0);
        }
        if (hasSecondHeader) {
            add(FeedObjectsAdapter.FeedItemType.TYPE_SECOND_HEADER, 0);
        }
        int ads = adsAdapter.getItemCount();
        int articles = articlesAdapter.getItemCount();
        for (int i = 0; i < Math.max(ads, articles); i++) {
            if (i < ads) {
                add(FeedObjectsAdapter.FeedItemType.TYPE_AD, i);
            }
            if (i < articles) {
                add(FeedObjectsAdapter.FeedItemType.TYPE_ARTICLE, i);
            }
        }
    }

    private void add(FeedObjectsAdapter.FeedItemType type, int position) {
        types.add(type);
        positions.add(position);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public int getPosition(int position) {
        return positions.get(position);
    }

    @Override
    public FeedObjectsAdapter.FeedItemType getType(int position) {
        return types.get(position);
    }
}
