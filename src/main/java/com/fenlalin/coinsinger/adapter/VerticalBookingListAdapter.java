/*
 * Shows the booked songs as a RecyclerView list of BookingListItemViewModel rows, each with a
 * delete button and a move-up button. updateItems replaces the whole list through a DiffUtil diff,
 * while the two click handlers change the list in place and then notify the adapter of the exact
 * rows touched. Both handlers also write the change through the song objects or Realm, then send
 * an empty message 0 to whichever static refresh handlers SingViewModel, OldSingViewModel and
 * BookingListDialog currently hold, so those screens can reload. An optional delete listener is
 * also called after a removal.
 */
package com.fenlalin.coinsinger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ViewBookingListItemBinding;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.BindingViewHolder;
import com.fenlalin.coinsinger.util.BookingListItemDiffCallback;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.BookingListItemViewModel;
import com.fenlalin.coinsinger.viewmodel.OldSingViewModel;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class VerticalBookingListAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBookingListItemBinding>> {

    /**
     * The same list instance is kept for the adapter's whole life; updateItems and the click
     * handlers change its contents, and getListItemViewModels hands out this live list.
     */
    private ArrayList<BookingListItemViewModel> listItemViewModels;
    private BookingListDialog.BookingOnDeleteClickListener deleteClickListener;

    public VerticalBookingListAdapter() {
        this.listItemViewModels = new ArrayList<>();
    }


    /**
     * The diff is computed while listItemViewModels still holds the old rows and dispatched only
     * after the contents are replaced, so the adapter already reports the new size when
     * RecyclerView applies the insert, remove and change events.
     */
    public void updateItems(ArrayList<BookingListItemViewModel> newItems) {

        final DiffUtil.DiffResult result =  DiffUtil.calculateDiff(new BookingListItemDiffCallback(listItemViewModels, newItems));
        listItemViewModels.clear();
        listItemViewModels.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }

    public ArrayList<BookingListItemViewModel> getListItemViewModels() {
        return listItemViewModels;
    }

    @Override
    public BindingViewHolder<ViewBookingListItemBinding> onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BindingViewHolder<>(inflater.inflate(R.layout.view_booking_list_item, parent, false));
    }

    public void setDeleteClickListener(BookingListDialog.BookingOnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Listeners are attached again on every bind, so each closure captures this holder rather than
     * the position it was first bound at.
     */
    @Override
    public void onBindViewHolder(final BindingViewHolder<ViewBookingListItemBinding> holder, final int position) {
        // Both click handlers read the holder's current adapter position at click time.
        holder.binding().setVm(listItemViewModels.get(position));
        holder.binding().deleteBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // A click on a row that no longer has a valid position is ignored.
                if (position == RecyclerView.NO_POSITION || listItemViewModels.size() <= position)
                    return;
                // The song id is read and the home refresh sent before the song is deleted and its
                // view model dropped from the list.
                Util.sendHomeRefesh(listItemViewModels.get(position).getSongDAO().getId(), 3, "delete");
                listItemViewModels.get(position).getSongDAO().delete(listItemViewModels.get(position).getSongDAO());
                listItemViewModels.remove(position);
                // notifyItemRemoved shifts the later rows up; the following notifyItemChanged
                // rebinds the row that now fills the freed position, passing the new item count as
                // its payload.
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                if (deleteClickListener != null) {
                    deleteClickListener.onClickDelete();
                }

                if (SingViewModel.mBookingRefreshHandler !=null)
                {
                    SingViewModel.mBookingRefreshHandler.sendEmptyMessage(0);
                }
                if (OldSingViewModel.mBookingRefreshHandler !=null)
                {
                    OldSingViewModel.mBookingRefreshHandler.sendEmptyMessage(0);
                }

                if (BookingListDialog.mBookingRefreshHandler !=null)
                {
                    BookingListDialog.mBookingRefreshHandler.sendEmptyMessage(0);
                }
            }
        });

        holder.binding().bookingSortUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                // The clicked song's date is its key in the loop below, which finds the song by
                // equal date rather than by position.
                long prevDate = listItemViewModels.get(position).getSongDAO().getDate();

                Realm realm = Realm.getDefaultInstance();
                RealmResults<SongDAO> musicListItems  = realm.where(SongDAO.class).equalTo("type", 3).findAll();
                musicListItems = musicListItems.sort("date", Sort.ASCENDING);
                ArrayList<SongDAO> temp = new ArrayList<SongDAO>();
                temp.addAll(musicListItems);

                // Swap the date of the clicked booking with the one before it
                for (int i = 0;i < musicListItems.size();i ++) {
                    // The index i from the date-sorted query is reused for listItemViewModels, so
                    // this relies on the adapter list holding the same type 3 songs in the same
                    // ascending date order. A match at index 0 is already first, and the loop goes
                    // on looking for another song with that date.
                    if ((musicListItems.get(i)).getDate() == prevDate) {
                        if (i == 0)
                            continue;
                        // Example: with dates 10, 20, 30 and the row dated 20 clicked, i is 1; the
                        // song at 0 gets date 20 and the clicked song gets 10, so after the write
                        // it sorts first.
                        long targetDate = (musicListItems.get(i-1)).getDate();
                        SongDAO temp1 = musicListItems.get(i-1);
                        SongDAO temp2 = musicListItems.get(i);
                        temp1.setDate(prevDate);
                        temp2.setDate(targetDate);
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(temp1);
                        realm.copyToRealmOrUpdate(temp2);
                        realm.commitTransaction();
                        // Both swapped rows get new view models built from the swapped songs, with
                        // the clicked song now at i-1, and both receive the play listener taken
                        // from the old row at i-1 before that row is replaced.
                        BookingListDialog.BookingOnPlayClickListener tmpvw = listItemViewModels.get(i-1).getListener();
                        listItemViewModels.set(i-1, new BookingListItemViewModel(temp2, i));
                        listItemViewModels.set(i, new BookingListItemViewModel(temp1, i+1));
                        listItemViewModels.get(i-1).setListener(tmpvw);
                        listItemViewModels.get(i).setListener(tmpvw);
                        notifyItemRangeChanged(i-1, 2);
                        break;
                    }
                }

                // These messages are sent whether or not a swap happened, including when the
                // clicked row was already first.
                if (SingViewModel.mBookingItemUpHandelr !=null)
                {
                    SingViewModel.mBookingItemUpHandelr.sendEmptyMessage(0);
                }

                if (OldSingViewModel.mBookingItemUpHandelr !=null)
                {
                    OldSingViewModel.mBookingItemUpHandelr.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listItemViewModels.size();
    }
}
