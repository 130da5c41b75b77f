/*
 * Compares two snapshots of the booking queue for DiffUtil. A null list counts as empty. Two rows
 * are the same item when their song ids match. A row's contents are unchanged only when its queue
 * index also matches, so a song that moved is rebound in place rather than removed and added
 * again.
 */
package com.fenlalin.coinsinger.util;

import androidx.recyclerview.widget.DiffUtil;

import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;

import java.util.ArrayList;

/**
 * DiffUtil callback for the booking queue. Rows match by song id; contents also by queue index.
 */
public class BookingListItemDiffCallback extends DiffUtil.Callback {

    private final ArrayList<BookingListItemViewModel> oldItems;
    private final ArrayList<BookingListItemViewModel> newItems;

    public BookingListItemDiffCallback(ArrayList<BookingListItemViewModel> oldItems, ArrayList<BookingListItemViewModel> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil passes only positions inside the reported sizes. The old row's song id must be
        // non-null, because equals is called on it.
        return oldItems.get(oldItemPosition).getSongDAO().getId().equals(newItems.get(newItemPosition).getSongDAO().getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Example: a song that moves from queue index 3 to index 1 passes areItemsTheSame but
        // fails here, so its row is rebound to show the new index.
        return areItemsTheSame(oldItemPosition, newItemPosition)
                && oldItems.get(oldItemPosition).getIndex().get().equals(newItems.get(newItemPosition).getIndex().get());
    }
}
