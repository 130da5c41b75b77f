/*
 * Backs a spinner-style dialog list that shows either product categories or product brands in the
 * same row layout, depending on the type string given at construction. The matching list is handed
 * in through addCategoryItems or addBrandItems before the list is shown. A tap passes the tapped
 * ProductCategory or ProductBrand object to
 * DialogProductCategorySpinner.CategoryItemClickListener, and every row after the first shows a
 * divider line above it.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.DialogProductCategorySpinner;
import com.fenlalin.coinsinger.model.ProductBrand;
import com.fenlalin.coinsinger.model.ProductCategory;

import java.util.ArrayList;

public class ProductCategoryBrandDialogAdapater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private ArrayList<ProductCategory> categories;
    private ArrayList<ProductBrand> brands;
    /**
     * The value "category" (compared ignoring case) selects the categories list; any other
     * non-null value selects brands.
     */
    private String type;
    DialogProductCategorySpinner.CategoryItemClickListener listener;

    public ProductCategoryBrandDialogAdapater(Context mContext, String type) {
        context = mContext;

        this.type = type;

        notifyDataSetChanged();
    }

    public void setListener(DialogProductCategorySpinner.CategoryItemClickListener listener) {
        this.listener = listener;
    }

    public void addCategoryItems(ArrayList<ProductCategory> categories) {
        // Stores the given list reference, replacing any earlier one, and sends no notify.
        this.categories = categories;
    }

    public void addBrandItems(ArrayList<ProductBrand> brands) {
        // Same as addCategoryItems: the list replaces the previous one and is not refreshed.
        this.brands = brands;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductBrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_dialog_category_brand_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductBrandViewHolder viewHolder = (ProductBrandViewHolder) holder;
        // Row 0 hides the divider, so lines appear only between rows.
        if (position == 0) {
            viewHolder.devideLine.setVisibility(View.GONE);
        } else {
            viewHolder.devideLine.setVisibility(View.VISIBLE);
        }

        // type must not be null, and the list it selects must be set, or this bind throws.
        if (type.equalsIgnoreCase("category")) {
            viewHolder.name.setText(categories.get(position).getCategory_name());
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the category object itself, looked up by the bind-time
                    // position.
                    listener.onClickItem(categories.get(position));
                }
            });
        } else {
            viewHolder.name.setText(brands.get(position).getBrand_name());
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the brand object, with the same bind-time lookup as for
                    // categories.
                    listener.onClickItem(brands.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // categories is checked first, so when both lists are set the count comes from categories
        // whatever the type. When neither is set the count is 0 and nothing binds.
        if (categories != null){
            return categories.size();
        } else if (brands != null) {
            return brands.size();
        } else {
            return  0;
        }
    }

    public static class ProductBrandViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View devideLine;

        ProductBrandViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            devideLine = (View) view.findViewById(R.id.devide_line);
        }
    }
}
