/*
 * Shows the product category list from Constants.productCategories and highlights the one row
 * whose index equals selectPosition. A tap passes the row position to
 * ProductCategoryDialog.OnClickCategoryItems, which must be set before the first tap. setItems
 * swaps in another list and refreshes; addItems and setSelectPosition change state without
 * notifying.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.ProductCategoryDialog;
import com.fenlalin.coinsinger.model.ProductCategory;
import com.fenlalin.coinsinger.util.Constants;

import java.util.ArrayList;

public class ProductCategoryAdapater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private ArrayList<ProductCategory> items;
    /**
     * -1 matches no row, because positions start at 0, so nothing is highlighted until
     * setSelectPosition is called.
     */
    int selectPosition = -1;
    ProductCategoryDialog.OnClickCategoryItems onClickCategoryItems;

    public ProductCategoryAdapater(Context mContext) {
        context = mContext;

        // Starts out holding the same list object as Constants.productCategories.
        items = Constants.productCategories;
    }

    public void setItems(ArrayList<ProductCategory> items) {
        this.items = items;
        // A full refresh is needed because the new list can differ in length and content.
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<ProductCategory> categories) {
        // Appends with no notify call, so the rows show only after a later refresh.
        items.addAll(categories);
    }

    public void setOnClickCategoryItems(ProductCategoryDialog.OnClickCategoryItems onClickCategoryItems) {
        this.onClickCategoryItems = onClickCategoryItems;
    }

    public void setSelectPosition(int selectPosition) {
        // Sends no notify, so the highlight moves only when the affected rows are rebound.
        this.selectPosition = selectPosition;
    }

    public ProductCategory getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductCategoryViewHolder viewHolder = (ProductCategoryViewHolder) holder;
        viewHolder.productName.setText(items.get(position).getCategory_name());
        // The background is cleared in the else branch because a recycled holder would otherwise
        // keep the highlight from an earlier row.
        if (selectPosition == position) {
            viewHolder.wrapper.setBackground(context.getResources().getDrawable(R.drawable.box_graya_left_round_10));
        } else {
            viewHolder.wrapper.setBackground(null);
        }

        viewHolder.wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured bind-time position is what the dialog callback receives.
                onClickCategoryItems.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setItems shows zero rows instead of throwing.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public static class ProductCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        ImageView productImage;
        ConstraintLayout wrapper;

        ProductCategoryViewHolder(View view) {
            super(view);

            productName = (TextView) view.findViewById(R.id.product_name);
            productImage = (ImageView) view.findViewById(R.id.profile_image);
            wrapper = (ConstraintLayout) view.findViewById(R.id.wrapper);
        }
    }

    public interface onLastReachedListener {
        public void onLast();
    }
}
