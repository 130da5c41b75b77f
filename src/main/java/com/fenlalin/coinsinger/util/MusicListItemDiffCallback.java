/*
 * Compares two snapshots of music list item view models for RecyclerView's DiffUtil, which asks
 * for both sizes and then pairs old and new positions. Item identity rests on the view model's
 * equals. Content equality rests on the song's id and title, and any two ad rows count as equal in
 * content. Both lists are held by reference, not copied.
 */
package com.fenlalin.coinsinger.util;

import androidx.recyclerview.widget.DiffUtil;

import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;

import java.util.ArrayList;

public class MusicListItemDiffCallback extends DiffUtil.Callback {

    private ArrayList<MusicListItemViewModel> oldListItemViewModels;
    private ArrayList<MusicListItemViewModel> newListItemViewModels;

    public MusicListItemDiffCallback(ArrayList<MusicListItemViewModel> oldListItemViewModels,
                                     ArrayList<MusicListItemViewModel> newListItemViewModels) {
        this.oldListItemViewModels  = oldListItemViewModels;
        this.newListItemViewModels = newListItemViewModels;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against null reports every row of the other list
        // as inserted or removed.
        if(oldListItemViewModels == null) return 0;
        return oldListItemViewModels.size();
    }

    @Override
    public int getNewListSize() {
        if(newListItemViewModels == null) return 0;
        return newListItemViewModels.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MusicListItemViewModel oldModel = oldListItemViewModels.get(oldItemPosition);
        MusicListItemViewModel newModel = newListItemViewModels.get(newItemPosition);

        // A null entry at either position is never the same item as anything, so DiffUtil treats
        // it as a removal plus an insertion.
        if(oldModel != null && newModel != null) {
            return oldModel.equals(newModel);
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MusicListItemViewModel oldModel = oldListItemViewModels.get(oldItemPosition);
        MusicListItemViewModel newModel = newListItemViewModels.get(newItemPosition);

        // Two ad rows always match in content whatever they hold; if only one side is an ad, the
        // song comparison below runs.
        if(oldModel.isAdView() && newModel.isAdView()) {
            return true;
        } else {
            // Contents match only when both id and title are equal; for example, same id with a
            // changed title returns false and DiffUtil rebinds that row.
            if(!oldModel.getSongDAO().getId().equals(newModel.getSongDAO().getId())) {
                return false;
            }

            if(!oldModel.getSongDAO().getTitle().equals(newModel.getSongDAO().getTitle())) {
                return false;
            }

            return true;
        }

    }
}
