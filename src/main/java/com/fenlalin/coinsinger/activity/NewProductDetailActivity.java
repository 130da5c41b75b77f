/*
 * Shows the detail screen for one product passed in the launching intent under the "product" key.
 * onCreate binds the layout, sets up the top bar with the shop name, creates a BillingModule and
 * calls initBillingProcessor on it, then hands the product and that module to a
 * NewProductDetailViewModel bound to the layout. The view model therefore receives a module whose
 * initBillingProcessor has already been called.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityNewProductDetailBinding;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.util.BillingModule;
import com.fenlalin.coinsinger.viewmodel.NewProductDetailViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class NewProductDetailActivity extends BaseActivity{

    ActivityNewProductDetailBinding binding;
    BillingModule billingModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product_detail);

        TopActionBarViewModel topActionBarViewModel = new TopActionBarViewModel(NewProductDetailActivity.this);
        topActionBarViewModel.setInit(getResources().getString(R.string.shop_name), true, false, false);
        binding.actionBar.setVm(topActionBarViewModel);

        // The purchase listener is empty, so a completed purchase triggers nothing in this
        // activity itself.
        billingModule = new BillingModule(this, new BillingModule.onPurchasedListener(){
            @Override
            public void purchased(String productId, String purchaseToken) {

            }
        });
        billingModule.initBillingProcessor();

        Intent intent = getIntent();
        NewProduct newProduct = intent.getParcelableExtra("product");
        // With no "product" extra the view model is never bound, and the layout keeps only the
        // action bar model.
        if( newProduct != null ){
            NewProductDetailViewModel newProductDetailViewModel = new NewProductDetailViewModel(NewProductDetailActivity.this, newProduct, billingModule);
            binding.setVm(newProductDetailViewModel);
        }
    }
}
