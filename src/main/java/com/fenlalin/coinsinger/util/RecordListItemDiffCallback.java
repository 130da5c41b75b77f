/*
 * A DiffUtil callback over record view models. Identity comes from equals, and content equality
 * depends only on the path of the wrapped record. Two rows with the same path are drawn as
 * unchanged even if other fields differ. Both lists must be non-null.
 */
package com.fenlalin.coinsinger.util;

import androidx.recyclerview.widget.DiffUtil;

import com.fenlalin.coinsinger.viewmodel.RecordListItemViewModel;

import java.util.ArrayList;

public class RecordListItemDiffCallback extends DiffUtil.Callback {
    private ArrayList<RecordListItemViewModel> oldListItemViewModels;
    private ArrayList<RecordListItemViewModel> newListItemViewModels;

    public RecordListItemDiffCallback(ArrayList<RecordListItemViewModel> oldListItemViewModels,
                                     ArrayList<RecordListItemViewModel> newListItemViewModels) {
        this.oldListItemViewModels  = oldListItemViewModels;
        this.newListItemViewModels = newListItemViewModels;
    }

    @Override
    public int getOldListSize() {
        return oldListItemViewModels.size();
    }

    @Override
    public int getNewListSize() {
        return newListItemViewModels.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        RecordListItemViewModel oldModel = oldListItemViewModels.get(oldItemPosition);
        RecordListItemViewModel newModel = newListItemViewModels.get(newItemPosition);

        return oldModel.equals(newModel);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        RecordListItemViewModel oldModel = oldListItemViewModels.get(oldItemPosition);
        RecordListItemViewModel newModel = newListItemViewModels.get(newItemPosition);

        // The old record's path must be non-null for equals to be called on it; any other
        // difference between the records is ignored here.
        if(!oldModel.getRecordDao().get().getPath().equals(newModel.getRecordDao().get().getPath())) {
            return false;
        }

        return true;
    }
}
