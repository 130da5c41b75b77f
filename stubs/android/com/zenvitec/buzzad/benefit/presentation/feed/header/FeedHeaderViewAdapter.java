// Stand-in for the BuzzAd benefit SDK's FeedHeaderViewAdapter: makes and fills a header row of the feed.
package com.zenvitec.buzzad.benefit.presentation.feed.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface FeedHeaderViewAdapter {
    View onCreateView(Context context, ViewGroup parent);

    void onBindView(View view, int reward);
}
