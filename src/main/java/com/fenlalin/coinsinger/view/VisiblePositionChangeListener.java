package com.fenlalin.coinsinger.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports when the first or the last item that shows inside a window of the given size (the
 * screen area of the list, from its top left corner) changes while the list scrolls. Items that
 * lie only outside that window do not count.
 */
public class VisiblePositionChangeListener extends RecyclerView.OnScrollListener {

    public interface OnChangeListener {
        void onFirstVisiblePositionChanged(int position);
        void onLastVisiblePositionChanged(int position);
    }

    private final LinearLayoutManager layoutManager;
    private final int width;
    private final int height;
    private final OnChangeListener listener;
    private int firstVisiblePosition = RecyclerView.NO_POSITION;
    private int lastVisiblePosition = RecyclerView.NO_POSITION;

    public VisiblePositionChangeListener(LinearLayoutManager layoutManager, int width, int height, OnChangeListener listener) {
        this.layoutManager = layoutManager;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int first = RecyclerView.NO_POSITION, last = RecyclerView.NO_POSITION;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null || child.getRight() <= 0 || child.getLeft() >= width || child.getBottom() <= 0 || child.getTop() >= height)
                continue;
            int position = layoutManager.getPosition(child);
            if (first == RecyclerView.NO_POSITION || position < first) first = position;
            if (position > last) last = position;
        }
        if (first != firstVisiblePosition) {
            firstVisiblePosition = first;
            listener.onFirstVisiblePositionChanged(first);
        }
        if (last != lastVisiblePosition) {
            lastVisiblePosition = last;
            listener.onLastVisiblePositionChanged(last);
        }
    }
}
