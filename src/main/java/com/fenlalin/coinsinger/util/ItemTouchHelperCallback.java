/*
 * Connects ItemTouchHelper to a listener. Drags run vertically only, and each step over another
 * row calls onItemMove with both adapter positions. When the drag ends, clearView calls onItemDrop
 * once, so the listener sees every intermediate move and then a single end signal.
 */
package com.fenlalin.coinsinger.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag of list rows up and down; no swipe.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemDrop();
    }

    private final OnItemMoveListener listener;

    public ItemTouchHelperCallback(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so no swipe is recognised and onSwiped is never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true makes ItemTouchHelper treat the dragged row as now sitting at the
        // target's position. Returning false leaves the adapter order as it was.
        return listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first so the dragged view's drag styling is reset before the listener reacts.
        // clearView also runs after a drag that moved nothing, so onItemDrop can fire with no
        // change.
        super.clearView(recyclerView, viewHolder);
        listener.onItemDrop();
    }
}
