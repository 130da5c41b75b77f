/*
 * Forwards each scroll position change of this ScrollView to at most one listener, along with the
 * view and its new and old offsets.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to one listener, e.g. to load more when the bottom
 * is reached.
 */
public class ScrollViewExt extends ScrollView {

    /**
     * Null means no callbacks; each call to setScrollViewListener replaces the previous listener,
     * and passing null stops them.
     */
    private ScrollViewListener scrollViewListener = null;

    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets in pixels, oldx and oldy the previous ones.
         */
        void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy);
    }
}
