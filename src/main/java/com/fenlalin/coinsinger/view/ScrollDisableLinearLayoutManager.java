/*
 * Linear layout manager for RecyclerView that reports vertical scrolling as unavailable, so the
 * list never scrolls vertically.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollDisableLinearLayoutManager extends LinearLayoutManager {

    public ScrollDisableLinearLayoutManager(Context context) {
        super(context);
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
