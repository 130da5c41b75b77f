/*
 * Keeps one item list and a flag recording which method filled it. updateItems loads the history
 * and clears the flag; setAutoSearch rebuilds the list from the fixed word list and sets the flag.
 * Because the flag picks the row type for every position at once, the two kinds of row never mix.
 * History rows bind their view model through the layout, while auto-search rows are filled in by
 * hand.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ViewAutosearchListItemBinding;
import com.fenlalin.coinsinger.databinding.ViewSearchhistoryListItemBinding;
import com.fenlalin.coinsinger.util.BindingViewHolder;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.HangulUtils;
import com.fenlalin.coinsinger.viewmodel.SearchHistoryListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Under the search box: the saved search history while the box is empty, or, while the user
 * types, the auto-search words (Constants.autoSearchTexts) that match the text, also by Korean
 * initial sounds. Tapping a row searches for it; only history rows can be deleted.
 */
public class SearchHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HISTORY = 0;
    private static final int TYPE_AUTO_SEARCH = 1;

    private final ArrayList<SearchHistoryListItemViewModel> items = new ArrayList<>();
    /**
     * Both update methods set this together with replacing the items, so the view type and the
     * content always agree.
     */
    private boolean isAutoSearch = false;

    public void updateItems(List<SearchHistoryListItemViewModel> histories) {
        isAutoSearch = false;
        items.clear();
        if (histories != null) items.addAll(histories);
        notifyDataSetChanged();
    }

    /**
     * A word matches when its initial sounds, computed by HangulUtils for this text, contain the
     * raw text, or when it contains the text ignoring case. Example: for "ab", the word "Abc"
     * matches through the case-insensitive check.
     */
    public void setAutoSearch(Context context, String searchText) {
        isAutoSearch = true;
        items.clear();
        String lowerText = searchText.toLowerCase();
        for (String word : Constants.autoSearchTexts) {
            // Matches keep the order of Constants.autoSearchTexts; when nothing matches, the list
            // is empty and no rows show.
            if (HangulUtils.getHangulInitialSound(word, searchText).contains(searchText) || word.toLowerCase().contains(lowerText)) {
                items.add(new SearchHistoryListItemViewModel(word));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same type, taken from the current mode.
        return isAutoSearch ? TYPE_AUTO_SEARCH : TYPE_HISTORY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AUTO_SEARCH) {
            // Auto-search rows use the generated inflate and are filled in onBindViewHolder, since
            // they need only the title text and a hidden delete button.
            return new AutoSearchViewHolder(ViewAutosearchListItemBinding.inflate(inflater, parent, false));
        }
        // History rows go through BindingViewHolder, so the layout's bindings take the whole view
        // model.
        return new BindingViewHolder<ViewSearchhistoryListItemBinding>(inflater.inflate(R.layout.view_searchhistory_list_item, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchHistoryListItemViewModel item = items.get(position);
        if (holder instanceof AutoSearchViewHolder) {
            ViewAutosearchListItemBinding binding = ((AutoSearchViewHolder) holder).binding;
            binding.bookingTitle.setText(item.getSearchText().get());
            // Auto-search words are not saved history, so there is nothing to delete.
            binding.deleteBooking.setVisibility(View.GONE);
            // The listener is set again on every bind, so a recycled row always searches for its
            // current word.
            binding.getRoot().setOnClickListener(v -> item.onClickSearch());
        } else {
            ((BindingViewHolder<ViewSearchhistoryListItemBinding>) holder).binding().setVm(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding because auto-search rows are bound by hand rather than through
     * BindingViewHolder.
     */
    static class AutoSearchViewHolder extends RecyclerView.ViewHolder {
        final ViewAutosearchListItemBinding binding;

        AutoSearchViewHolder(ViewAutosearchListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
