/*
 * Merges up to two header rows, ad rows and article rows into one RecyclerView list. A
 * FeedItemSource maps each list position to an item type and to a position inside that type's own
 * adapter. Creating and binding rows is then handed to the matching header adapter or to the ads
 * or articles adapter. The constructor that takes a unit id uses a DefaultBlender built from the
 * unit's benefit settings. onItemsLoaded asks that blender to recompute its mapping before a full
 * redraw.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;

public class FeedObjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter adsAdapter;
    private final RecyclerView.Adapter articlesAdapter;

    private final FeedHeaderViewAdapter headerAdapter;
    private final FeedHeaderViewAdapter secondHeaderAdapter;

    private final FeedItemSource itemSource;

    /**
     * Passed to both header adapters on every bind.
     */
    private int totalReward = 0;

    public FeedObjectsAdapter(FeedHeaderViewAdapter headerAdapter, FeedHeaderViewAdapter secondHeaderAdapter,
                              RecyclerView.Adapter adsAdapter, RecyclerView.Adapter articlesAdapter, String unitId) {
        // The blender learns which headers exist and gets the unit's benefit settings to decide
        // how ads and articles are interleaved.
        this(headerAdapter, secondHeaderAdapter, adsAdapter, articlesAdapter,
                new DefaultBlender(adsAdapter, articlesAdapter, headerAdapter != null, secondHeaderAdapter != null,
                        BuzzAdBenefit.getInstance().getCore().getUnitManager().getBenefitSettings(unitId)));
    }

    public FeedObjectsAdapter(FeedHeaderViewAdapter headerAdapter, FeedHeaderViewAdapter secondHeaderAdapter,
                       RecyclerView.Adapter adsAdapter, RecyclerView.Adapter articlesAdapter,
                       FeedItemSource itemSource) {
        this.headerAdapter = headerAdapter;
        this.secondHeaderAdapter = secondHeaderAdapter;
        this.adsAdapter = adsAdapter;
        this.articlesAdapter = articlesAdapter;
        this.itemSource = itemSource;
    }

    /**
     * Gives 0, 1 or 2, one for each non-null header adapter. The fragment passes it to the divider
     * decoration.
     */
    public int getHeaderSize() {
        int size = 0;
        size += headerAdapter == null ? 0 : 1;
        size += secondHeaderAdapter == null ? 0 : 1;
        return size;
    }

    @Override
    public int getItemCount() {
        return itemSource.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return itemSource.getType(position).getValue();
    }

    public void notifyHeaderChanged() {
        // Headers sit at the first positions. With both present, rows 0 and 1 are refreshed.
        for (int position = 0; position < getHeaderSize(); position++) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItemType type = itemSource.getType(position);
        // The position inside the ads or articles list. The header branches ignore it.
        int innerPosition = itemSource.getPosition(position);
        if (type == FeedItemType.TYPE_FIRST_HEADER) {
            // Headers are bound with the reward total, not with a position.
            headerAdapter.onBindView(holder.itemView, totalReward);
        } else if (type == FeedItemType.TYPE_SECOND_HEADER) {
            secondHeaderAdapter.onBindView(holder.itemView, totalReward);
        } else if (type == FeedItemType.TYPE_AD) {
            adsAdapter.onBindViewHolder(holder, innerPosition);
        } else if (type == FeedItemType.TYPE_ARTICLE) {
            articlesAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == FeedItemType.TYPE_FIRST_HEADER.getValue()) {
            final View view = headerAdapter.onCreateView(parent.getContext(), parent);
            // RecyclerView.ViewHolder is abstract, so header views are wrapped in an empty
            // anonymous subclass.
            return new RecyclerView.ViewHolder(view) {};
        } else if (viewType == FeedItemType.TYPE_SECOND_HEADER.getValue()) {
            final View view = secondHeaderAdapter.onCreateView(parent.getContext(), parent);
            return new RecyclerView.ViewHolder(view) {};
        } else if (viewType == FeedItemType.TYPE_AD.getValue()) {
            return adsAdapter.onCreateViewHolder(parent, viewType);
        } else {
            // Any type other than the three above is created by the articles adapter.
            return articlesAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    public void onItemsLoaded() {
        // Other sources are taken as already up to date. Only DefaultBlender recomputes here.
        if (itemSource instanceof DefaultBlender) {
            ((DefaultBlender) itemSource).updateItems();
        }
        notifyDataSetChanged();
    }

    public void setTotalReward(int totalReward) {
        // Does not notify the list, so the value appears in headers on their next bind.
        this.totalReward = totalReward;
    }

    static enum FeedItemType {
        /**
         * These values are the view types the RecyclerView receives, so each must stay distinct.
         */
        TYPE_FIRST_HEADER(0),
        TYPE_SECOND_HEADER(1),
        TYPE_AD(2),
        TYPE_ARTICLE(3);

        private final int value;

        FeedItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Maps a list position to a row type and to the index within that type's adapter.
     */
    interface FeedItemSource {
        int getCount();

        int getPosition(int position);

        FeedItemType getType(int position);
    }
}
