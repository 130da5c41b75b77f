package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Grid that does not scroll by itself: setExpanded(true) lays out every row so the enclosing
 * ScrollView scrolls it (the grid counterpart of ScrollDisableLinearLayoutManager).
 */
public class ScrollDisableGridLayoutManager extends ExpandableHeightGridView {

    public ScrollDisableGridLayoutManager(Context context) {
        super(context);
    }

    public ScrollDisableGridLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollDisableGridLayoutManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
