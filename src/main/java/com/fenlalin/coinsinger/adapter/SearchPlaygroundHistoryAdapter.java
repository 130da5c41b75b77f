/*
 * Lists saved search texts for playground search in a RecyclerView and passes taps back to the
 * listener given at construction. updateItems replaces the whole list, addItem appends one row,
 * and deleteItem drops every row with the same text in any case and deletes the stored record. A
 * tap on a row's title sends its item to onClickBooking, and the delete icon sends it to
 * onDeleteBooking; the adapter does not remove the row itself on that tap.
 */
package com.fenlalin.coinsinger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.dao.SearchPlaygroundDAO;

import java.util.ArrayList;

public class SearchPlaygroundHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<SearchPlaygroundDAO> items = new ArrayList<>();

    /**
     * Called without a null check in the click handlers, so it must be non-null.
     */
    onClickSearchPlaygroundListener listener;
    public interface onClickSearchPlaygroundListener {
        void onClickBooking(SearchPlaygroundDAO searchPlaygroundDAO);
        void onDeleteBooking(SearchPlaygroundDAO searchPlaygroundDAO);
    }

    public SearchPlaygroundHistoryAdapter(onClickSearchPlaygroundListener listener) {
        this.listener = listener;
    }

    public void updateItems(ArrayList<SearchPlaygroundDAO> searchPlaygrounds) {
        // Clear then add replaces the contents; notifyDataSetChanged redraws all rows since no
        // single positions are tracked.
        items.clear();
        items.addAll(searchPlaygrounds);

        notifyDataSetChanged();
    }

    public void addItem(SearchPlaygroundDAO searchPlaygroundDAO) {
        items.add(searchPlaygroundDAO);
        // The new row is last, at index size - 1.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Matching is by search text and ignores case, so "Abc" removes "abc". Each match is removed
     * from the list. Only the argument's stored record is then deleted, once; its text is read
     * before, as a deleted record can't be read.
     */
    public void deleteItem(SearchPlaygroundDAO searchPlaygroundDAO) {
        String searchText = searchPlaygroundDAO.getSearchText();
        for(int i = 0;i<items.size();i++) {
            if(items.get(i).getSearchText().equalsIgnoreCase(searchText)) {
                items.remove(i);
                notifyItemRemoved(i);
                // Steps back so the element that shifted into slot i is checked too: deleting "a"
                // from [a, A, b] removes index 0, then the A now at 0, leaving [b].
                i--;
            }
        }
        searchPlaygroundDAO.delete(searchPlaygroundDAO);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchPlaygroundViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_search_playground_list_item, parent, false));
    }

    /**
     * The click handlers read the item at the holder's current adapter position when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        SearchPlaygroundViewHolder searchPlaygroundViewHolder = (SearchPlaygroundViewHolder) holder;

        searchPlaygroundViewHolder.bookingTitle.setText(items.get(position).getSearchText());
        searchPlaygroundViewHolder.bookingTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onClickBooking(items.get(pos));
                }
            }
        });

        searchPlaygroundViewHolder.deleteBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onDeleteBooking(items.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SearchPlaygroundViewHolder extends RecyclerView.ViewHolder {
        TextView bookingTitle;
        ImageView deleteBooking;

        SearchPlaygroundViewHolder(View view) {
            super(view);
            bookingTitle = view.findViewById(R.id.booking_title);
            deleteBooking = view.findViewById(R.id.delete_booking);
        }
    }
}
