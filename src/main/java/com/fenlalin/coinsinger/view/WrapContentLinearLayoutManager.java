package com.fenlalin.coinsinger.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.util.LogUtil;

/**
 * LinearLayoutManager for lists whose adapter data is replaced while a layout is pending. The
 * RecyclerView then throws "Inconsistency detected" (an IndexOutOfBoundsException); that pass is
 * skipped and the next layout uses the new data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.Loge("WrapContentLinearLayoutManager : " + e.getMessage());
        }
    }
}
