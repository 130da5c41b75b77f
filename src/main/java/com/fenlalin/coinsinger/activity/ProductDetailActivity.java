/*
 * Shows one product's details: it reads an integer product id from the launching intent, searches
 * the product list returned by Util.getTotalProductList for a matching id, and binds a
 * ProductDetailViewModel for it under an action bar titled with the shop name.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityProductDetailBinding;
import com.fenlalin.coinsinger.model.Product;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.ProductDetailViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.util.ArrayList;

public class ProductDetailActivity extends BaseActivity {

    ActivityProductDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProductDetailActivity.this, R.layout.activity_product_detail);

        TopActionBarViewModel vma = new TopActionBarViewModel(this);
        vma.setInit(getResources().getString(R.string.shop_name),true,false,false);
        binding.actionBar.setVm(vma);

        // The id defaults to 0 when the extra is missing, and 0 is treated as "no product", so the
        // lookup is skipped.
        int productIdx = getIntent().getIntExtra("product", 0);
        Product productItem = null;

        if (productIdx != 0){
            // This is a linear scan that stops at the first product whose id matches.
            ArrayList<Product> totalList = Util.getTotalProductList();
            for (int i = 0; i < totalList.size(); i++) {
                if (productIdx == totalList.get(i).getId()) {
                    productItem = totalList.get(i);
                    break;
                }
            }
        }

        // If no product matched, no view model is bound, so the layout's product bindings stay
        // empty.
        if (productItem != null){
            ProductDetailViewModel vm = new ProductDetailViewModel(this, productItem);
            binding.setVm(vm);
        }

    }
}
