// Stand-in for the BuzzAd benefit SDK's FeedDividerItemDecoration: a 1dp gap below each row after the headers.
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FeedDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerSize;

    FeedDividerItemDecoration(FeedConfig config, int headerSize) {
        this.headerSize = headerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) >= headerSize) {
            outRect.bottom = Math.round(view.getResources().getDisplayMetrics().density);
        }
    }
}
