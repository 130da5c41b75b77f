// Stand-in for the BuzzAd benefit SDK's DefaultFeedErrorViewHolder: a centred line of text.
package com.zenvitec.buzzad.benefit.presentation.feed.error;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class DefaultFeedErrorViewHolder implements FeedErrorViewHolder {
    @Override
    public View getErrorView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText("광고를 불러오지 못했습니다.");
        return view;
    }
}
