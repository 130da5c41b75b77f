/*
 * Picker dialog that lists either all product categories or the brands of one category, depending
 * on the type string. onCreate builds the adapter and fills it from Constants.productCategories or
 * from the given category's brands. It then hands the adapter the click listener and attaches it
 * to the list. The only built-in way to close it is the cancel button.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.ProductCategoryBrandDialogAdapater;
import com.fenlalin.coinsinger.databinding.DialogProductCategoryBrandListBinding;
import com.fenlalin.coinsinger.model.ProductBrand;
import com.fenlalin.coinsinger.model.ProductCategory;
import com.fenlalin.coinsinger.util.Constants;

public class DialogProductCategorySpinner extends Dialog {

    DialogProductCategoryBrandListBinding binding;
    ProductCategoryBrandDialogAdapater adapater;
    private String type;
    private ProductCategory category;
    public interface CategoryItemClickListener{
        void onClickItem(ProductCategory pc);
        void onClickItem(ProductBrand pb);
    }

    /**
     * Handed to the adapter in onCreate, so setListener must be called before the dialog is first
     * shown or the adapter receives null.
     */
    CategoryItemClickListener listener;

    /**
     * Intended for category mode. Brand mode needs the three-argument constructor, because
     * onCreate reads the brands from category.
     */
    public DialogProductCategorySpinner(Context context, String type) {
        super(context);
        this.type = type;
    }

    public DialogProductCategorySpinner(Context context, String type, ProductCategory category) {
        super(context);
        this.type = type;
        this.category = category;
    }

    public void setListener(CategoryItemClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogProductCategoryBrandListBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        adapater = new ProductCategoryBrandDialogAdapater(getContext(), type);
        // Matched case-insensitively, so "Category" also selects category mode. Every other value,
        // such as "brand", lists brands.
        if(type.equalsIgnoreCase("category")) {
            binding.title.setText(getContext().getResources().getString(R.string.product_select_category));
            adapater.addCategoryItems(Constants.productCategories);
        }else{
            binding.title.setText(getContext().getResources().getString(R.string.product_select_brand));
            adapater.addBrandItems(category.getBrands());
        }
        adapater.setListener(listener);
        binding.listCategory.setAdapter(adapater);
        clickEvent();
    }

    public void clickEvent(){
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogProductCategorySpinner.this.dismiss();
            }
        });
        // Once this runs, back presses and outside touches no longer close the dialog. That leaves
        // the cancel button as the only close shown here.
        this.setCancelable(false);
    }
}
