/*
 * Places a RecyclerView's items on a grid of equal cells, where an item may cover several cells,
 * and scrolls them vertically. onLayoutChildren packs every position into an occupancy table and
 * stores each item's pixel rectangle and the total contentHeight. fill then attaches only the
 * items overlapping the window at scrollY. scrollVerticallyBy keeps scrollY in range and refills,
 * and the compute methods report the same values for the scroll bar.
 */
package com.fenlalin.coinsinger.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Vertical grid of equal cells in which an item may span several columns and rows (GridSpanLookup
 * gives the spans per position). Each item takes the first free place after the previous one, row
 * by row, left to right.
 * A cell is (width / columns) wide and that divided by cellAspectRatio high.
 */
public class SpannableGridLayoutManager extends RecyclerView.LayoutManager {

    public interface GridSpanLookup {
        SpanInfo getSpanInfo(int position);
    }

    public static class SpanInfo {
        public int columnSpan;
        public int rowSpan;

        public SpanInfo(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

    private final GridSpanLookup spanLookup;
    private final int columns;
    private final float cellAspectRatio;
    // Item bounds in the grid's own coordinates, without padding or scroll.
    private final ArrayList<Rect> itemBounds = new ArrayList<>();
    private int contentHeight;
    /**
     * Pixels of content scrolled past the top, kept from 0 up to contentHeight minus the visible
     * height.
     */
    private int scrollY;

    public SpannableGridLayoutManager(GridSpanLookup spanLookup, int columns, float cellAspectRatio) {
        this.spanLookup = spanLookup;
        this.columns = columns;
        this.cellAspectRatio = cellAspectRatio;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        itemBounds.clear();
        // Integer division leaves spare pixels unused at the right: 1000 px over 3 columns gives
        // 333 px cells and 1 px spare.
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        // With ratio 1.5, a 333 px wide cell is 222 px high.
        int cellHeight = Math.round(cellWidth / cellAspectRatio);
        // taken.get(row)[column] marks occupied cells; rows are added as needed.
        ArrayList<boolean[]> taken = new ArrayList<>();
        int row = 0, column = 0, rows = 0;
        for (int position = 0; position < state.getItemCount(); position++) {
            SpanInfo span = spanLookup.getSpanInfo(position);
            // Clamping the spans to the grid lets the search below always end, since an empty row
            // then fits any item.
            int columnSpan = Math.max(1, Math.min(span.columnSpan, columns));
            int rowSpan = Math.max(1, span.rowSpan);
            // The search starts where the previous item went, so earlier gaps are never filled: in
            // 3 columns, two 2-by-1 items land at row 0 column 0 and row 1 column 0, a 1-by-1 item
            // then lands at row 1 column 2, and row 0 column 2 stays empty.
            while (!fits(taken, row, column, columnSpan, rowSpan)) {
                if (++column + columnSpan > columns) {
                    column = 0;
                    row++;
                }
            }
            for (int r = row; r < row + rowSpan; r++) {
                while (taken.size() <= r) taken.add(new boolean[columns]);
                for (int c = column; c < column + columnSpan; c++) taken.get(r)[c] = true;
            }
            itemBounds.add(new Rect(column * cellWidth, row * cellHeight, (column + columnSpan) * cellWidth, (row + rowSpan) * cellHeight));
            rows = Math.max(rows, row + rowSpan);
        }
        contentHeight = rows * cellHeight;
        // Keeps the old offset valid after the data or size changes; if the content is shorter
        // than the view, the result is 0.
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - visibleHeight()));
        fill(recycler);
    }

    private boolean fits(ArrayList<boolean[]> taken, int row, int column, int columnSpan, int rowSpan) {
        if (column + columnSpan > columns) return false;
        // Rows not yet in the table hold no items, so they count as free.
        for (int r = row; r < row + rowSpan && r < taken.size(); r++)
            for (int c = column; c < column + columnSpan; c++)
                if (taken.get(r)[c]) return false;
        return true;
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    // Lays out only the items that intersect the visible part; the rest go back to the recycler.
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int position = 0; position < itemBounds.size(); position++) {
            Rect bounds = itemBounds.get(position);
            if (bounds.bottom <= scrollY || bounds.top >= scrollY + visibleHeight()) continue;
            View view = recycler.getViewForPosition(position);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            Rect insets = new Rect();
            calculateItemDecorationsForChild(view, insets);
            // The child is measured exactly to its cell area less margins and decoration insets,
            // never below 0.
            int width = bounds.width() - lp.leftMargin - lp.rightMargin - insets.left - insets.right;
            int height = bounds.height() - lp.topMargin - lp.bottomMargin - insets.top - insets.bottom;
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + bounds.left;
            int top = getPaddingTop() + bounds.top - scrollY;
            layoutDecoratedWithMargins(view, left, top, left + bounds.width(), top + bounds.height());
        }
        // Views scrapped but not reattached go back to the pool; the list is copied because
        // recycling removes from it.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the distance actually moved is returned, which tells RecyclerView when an edge is
        // hit: scrollY 100, content 1000, view 800 and dy 150 clamp to 200, returning 100.
        int target = Math.max(0, Math.min(scrollY + dy, contentHeight - visibleHeight()));
        int scrolled = target - scrollY;
        scrollY += scrolled;
        fill(recycler);
        return scrolled;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return visibleHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        // At least the extent, so content shorter than the view reports no room to scroll.
        return Math.max(contentHeight, visibleHeight());
    }
}
