/*
 * Keeps its own copy of song view models and feeds them by position to a horizontal RecyclerView.
 * Each card is inflated from horizontal_music_list_item, and its generated binding receives the
 * model.
 */
package com.fenlalin.coinsinger.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.HorizontalMusicListItemBinding;
import com.fenlalin.coinsinger.util.BindingViewHolder;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal song cards (thumbnail, title, singer); each card binds one MusicListItemViewModel,
 * which handles its click.
 */
public class HorizontalMusicListAdapter extends RecyclerView.Adapter<BindingViewHolder<HorizontalMusicListItemBinding>> {
    private final ArrayList<MusicListItemViewModel> listItemViewModels = new ArrayList<>();

    /**
     * Copies the items; a null list empties the adapter.
     */
    public void updateItems(List<MusicListItemViewModel> items) {
        listItemViewModels.clear();
        if (items != null) listItemViewModels.addAll(items);
        // A whole-list refresh, so a shorter new list simply drops the extra cards.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<HorizontalMusicListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new BindingViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_music_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<HorizontalMusicListItemBinding> holder, int position) {
        // A recycled card gets the new model set on its binding, replacing the previous song's
        // data.
        holder.binding().setVm(listItemViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return listItemViewModels.size();
    }
}
