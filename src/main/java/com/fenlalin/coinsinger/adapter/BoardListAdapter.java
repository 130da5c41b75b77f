/*
 * Keeps a private copy of the view models passed to updateItems and hands them to RecyclerView by
 * position. Each row is inflated from view_board_list_item and wrapped in BindingViewHolder, which
 * exposes the generated binding.
 */
package com.fenlalin.coinsinger.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ViewBoardListItemBinding;
import com.fenlalin.coinsinger.util.BindingViewHolder;
import com.fenlalin.coinsinger.viewmodel.BoardListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice/board list; each row binds one BoardListItemViewModel.
 */
public class BoardListAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBoardListItemBinding>> {
    private final ArrayList<BoardListItemViewModel> listItemViewModels = new ArrayList<>();

    /**
     * Copies the items, so later changes to the given list need another call.
     */
    public void updateItems(List<BoardListItemViewModel> items) {
        // Callers must pass a non-null list; an empty one clears the board.
        listItemViewModels.clear();
        listItemViewModels.addAll(items);
        // A full refresh: every visible row rebinds, because no item-level change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBoardListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_board_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBoardListItemBinding> holder, int position) {
        // A recycled row only gets a new view model here; the layout's bindings update the views
        // from it.
        holder.binding().setVm(listItemViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return listItemViewModels.size();
    }
}
