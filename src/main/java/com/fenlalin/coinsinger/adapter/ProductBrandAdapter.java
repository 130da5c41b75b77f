/*
 * Lists the brands of one product category, chosen by its index in Constants.productCategories,
 * and shows each brand name in a tappable row. A tap passes both the category index and the
 * brand's row position to ProductCategoryDialog.OnClickBrandItems. The click listener has to be
 * set before any row is tapped, since onClick calls it without a null check.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.ProductCategoryDialog;
import com.fenlalin.coinsinger.model.ProductBrand;
import com.fenlalin.coinsinger.util.Constants;

import java.util.ArrayList;

public class ProductBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private ArrayList<ProductBrand> items;
    private int categoryPosition;
    ProductCategoryDialog.OnClickBrandItems onClickBrandItems;

    public ProductBrandAdapter(Context mContext, int categoryPosition) {
        context = mContext;

        this.categoryPosition = categoryPosition;
        // categoryPosition must be a valid index into Constants.productCategories, or the lookup
        // throws. items is whatever getBrands returns, which may be null.
        items = Constants.productCategories.get(categoryPosition).getBrands();

        notifyDataSetChanged();
    }

    public void setOnClickBrandItems(ProductCategoryDialog.OnClickBrandItems onClickBrandItems) {
        this.onClickBrandItems = onClickBrandItems;
    }

    public void addItems(ArrayList<ProductBrand> brands) {
        // No notify is sent here, so new brands appear only after a later notify or rebind. Throws
        // when getBrands gave null.
        items.addAll(brands);
    }


    public ProductBrand getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductBrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_brand_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductBrandViewHolder viewHolder = (ProductBrandViewHolder) holder;
        // getBrand_name supplies the row text for each position.
        viewHolder.productName.setText(items.get(position).getBrand_name());

        viewHolder.wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, so the callback receives the row
                // index as it was when this holder was last bound.
                onClickBrandItems.onClick(categoryPosition, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A category whose getBrands returned null shows as an empty list instead of throwing.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public static class ProductBrandViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        ConstraintLayout wrapper;

        ProductBrandViewHolder(View view) {
            super(view);

            productName = (TextView) view.findViewById(R.id.product_name);
            wrapper = (ConstraintLayout) view.findViewById(R.id.wrapper);
        }
    }
}
