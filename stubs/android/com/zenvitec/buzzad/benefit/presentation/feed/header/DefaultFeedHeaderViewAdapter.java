// Stand-in for the BuzzAd benefit SDK's DefaultFeedHeaderViewAdapter: a line with the feed's total reward.
package com.zenvitec.buzzad.benefit.presentation.feed.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DefaultFeedHeaderViewAdapter implements FeedHeaderViewAdapter {
    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        return new TextView(context);
    }

    @Override
    public void onBindView(View view, int reward) {
        ((TextView) view).setText("받을 수 있는 포인트 " + reward);
    }
}
