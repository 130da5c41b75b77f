// Stand-in for the BuzzAd benefit SDK's FeedErrorViewHolder: makes the view shown when the feed can't load.
package com.zenvitec.buzzad.benefit.presentation.feed.error;

import android.content.Context;
import android.view.View;

public interface FeedErrorViewHolder {
    View getErrorView(Context context);
}
