// Stand-in for the BuzzAd benefit SDK's FeedLinearLayoutManager: a vertical list that sums how far it has scrolled.
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class FeedLinearLayoutManager extends LinearLayoutManager {
    private int verticalScrollOffset;

    FeedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        verticalScrollOffset += scrolled;
        return scrolled;
    }

    int getCalculatedVerticalScrollOffset() {
        return verticalScrollOffset;
    }
}
