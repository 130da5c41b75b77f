/*
 * A DiffUtil callback over two product view model lists. Rows are the same item when equals holds,
 * and their contents match when both product name and price are equal. Neither list is
 * null-checked, so both must be non-null before DiffUtil calls the size methods.
 */
package com.fenlalin.coinsinger.util;

import androidx.recyclerview.widget.DiffUtil;

import com.fenlalin.coinsinger.viewmodel.ProductListItemViewModel;

import java.util.ArrayList;

public class ProductListItemDiffCallback extends DiffUtil.Callback {

    private ArrayList<ProductListItemViewModel> oldListItemViewModels;
    private ArrayList<ProductListItemViewModel> newListItemViewModels;

    public ProductListItemDiffCallback(ArrayList<ProductListItemViewModel> oldListItemViewModels,
                                       ArrayList<ProductListItemViewModel> newListItemViewModels) {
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
        ProductListItemViewModel oldModel = oldListItemViewModels.get(oldItemPosition);
        ProductListItemViewModel newModel = newListItemViewModels.get(newItemPosition);

        // Identity depends entirely on the view model's equals; if it is not overridden, only the
        // same object counts as the same item.
        return oldModel.equals(newModel);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ProductListItemViewModel oldModel = oldListItemViewModels.get(oldItemPosition);
        ProductListItemViewModel newModel = newListItemViewModels.get(newItemPosition);

        // Both name and price must match; for example, the same name with a changed price returns
        // false and the row is rebound. Price is compared with equals, so it is an object.
        if(!oldModel.getProductName().equals(newModel.getProductName())) {
            return false;
        }

        if(!oldModel.getProductPrice().equals(newModel.getProductPrice())) {
            return false;
        }

        return true;
    }
}
