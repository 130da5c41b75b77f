/*
 * Cash shop screen. It builds a fixed catalog of products in code, shows it through
 * CashProductAdapter, and sets up a BillingModule. When the billing module reports a purchase, the
 * adapter is told to finish buying the item it currently has marked. The billing processor is
 * initialised in onCreate and released in onDestroy. Product images are sized once, after the
 * first layout, from the screen width.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.CashProductAdapter;
import com.fenlalin.coinsinger.databinding.ActivityCashshopBinding;
import com.fenlalin.coinsinger.model.Product;
import com.fenlalin.coinsinger.util.BillingModule;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.util.ArrayList;

public class CashShopActivity extends BaseActivity {

    ActivityCashshopBinding binding;

    CashProductAdapter adapter;
    /**
     * Created and initialised in onCreate and released in onDestroy; the adapter also gets it so
     * that it can start purchases.
     */
    BillingModule bm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cashshop);

        TopActionBarViewModel topviewModel = new TopActionBarViewModel(this);
        topviewModel.setInit(getResources().getString(R.string.shop_cash_shop),true,false,false);
        binding.actionBar.setVm(topviewModel);

        // The callback ignores productIdx and completes the adapter's current purchase item,
        // passing 1001 and the gpID. It reads the adapter field when it fires, so it relies on the
        // adapter created at the end of onCreate.
        bm = new BillingModule(this, new BillingModule.onPurchasedListener() {
            @Override
            public void purchased(String gpID, String productIdx) {
                adapter.productPurchase(adapter.getPurchaseItem(),1001,gpID);
            }
        });

        bm.initBillingProcessor();

        ArrayList<Product> products = new ArrayList<>();

        // The remove-ad, dia, gem and set products share the trailing 1001 and three empty
        // strings. Only the live room tickets below use 1002 and also get a gem price.
        Product product1 = new Product(1008, getResources().getString(R.string.cash_shop_remove_ad_30_days_title), R.drawable.remove_ad_30_days_img, 2900,1001,"","","");
        product1.setDetailDescription(getResources().getString(R.string.cash_shop_remove_ad_30_days_content));
        Product product3 = new Product(3, getResources().getString(R.string.cash_shop_remove_ad_90_days_title), R.drawable.remove_ad_90_days, 7900,1001,"","","");
        product3.setDetailDescription(getResources().getString(R.string.cash_shop_remove_ad_90_days_content));



        Product product4 = new Product(1101, getResources().getString(R.string.cash_shop_dia_10_title), R.drawable.ic_dia, 1100,1001,"","","");
        product4.setDetailDescription(getResources().getString(R.string.cash_shop_dia_content));
        Product product5 = new Product(1102, getResources().getString(R.string.cash_shop_dia_50_title), R.drawable.ic_dia_small, 5500,1001,"","","");
        product5.setDetailDescription(getResources().getString(R.string.cash_shop_dia_content));

        Product product6 = new Product(1103, getResources().getString(R.string.cash_shop_dia_100_title), R.drawable.ic_dia_large, 11000,1001,"","","");
        product6.setDetailDescription(getResources().getString(R.string.cash_shop_dia_content));

        Product product7 = new Product(1001, getResources().getString(R.string.cash_shop_gem_10_title), R.drawable.icon_cash_small, 2500,1001,"","","");
        product7.setDetailDescription(getResources().getString(R.string.cash_shop_gem_content));
        Product product8 = new Product(1002, getResources().getString(R.string.cash_shop_gem_25_title), R.drawable.icon_cash_midium, 5900,1001,"","","");
        product8.setDetailDescription(getResources().getString(R.string.cash_shop_gem_content));
        Product product9 = new Product(1003, getResources().getString(R.string.cash_shop_gem_50_title), R.drawable.icon_cash_large, 11000,1001,"","","");
        product9.setDetailDescription(getResources().getString(R.string.cash_shop_gem_content));

        Product product0 = new Product(1006, getResources().getString(R.string.cash_shop_set_product_title), R.drawable.icon_remove_ad_cash, 5900,1001,"","","");
        product0.setDetailDescription(getResources().getString(R.string.cash_shop_set_product_content));


        Product product10 = new Product(3001, getResources().getString(R.string.cash_shop_liveroom_30_min_title), R.drawable.product_liveroom_30_ticket, 2500, 1002,"","","");
        product10.setDetailDescription(getResources().getString(R.string.cash_shop_liveroom_30_min_content));
        // Ticket gem prices grow with length, 12 per 30 minutes: 12, 24 and 36 for 30, 60 and 90
        // minutes.
        product10.setGemPrice(12);

        Product product11 = new Product(3002, getResources().getString(R.string.cash_shop_liveroom_60_min_title), R.drawable.product_liveroom_60_ticket, 4900, 1002,"","","");
        product11.setDetailDescription(getResources().getString(R.string.cash_shop_liveroom_60_min_content));
        product11.setGemPrice(24);

        Product product12 = new Product(3003, getResources().getString(R.string.cash_shop_liveroom_90_min_title), R.drawable.product_liveroom_90_ticket, 7500,1002,"","","");
        product12.setDetailDescription(getResources().getString(R.string.cash_shop_liveroom_90_min_content));
        product12.setGemPrice(36);



        // Products are added in display order, with the set product placed after the gem products
        // and before the tickets, and the list is handed to the adapter as built.
        products.add(product1);

        products.add(product3);
        products.add(product4);
        products.add(product5);
        products.add(product6);
        products.add(product7);
        products.add(product8);
        products.add(product9);

        products.add(product0);
        products.add(product10);
        products.add(product11);
        products.add(product12);


        // The listener removes itself at the first layout pass, so the image size is set once. The
        // adapter is assigned below, and layout runs only after onCreate returns, so the adapter
        // exists by then.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                // The image side is 15% of the screen width; on a screen 1080 px wide that is 162
                // px.
                float defaultSize = getResources().getDisplayMetrics().widthPixels * 0.15f;
                adapter.setImageSize(defaultSize);


            }
        });

        adapter =  new CashProductAdapter(this,products,bm);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The billing connection is released before the activity's own teardown.
        bm.releaseBillingProcessor();
        super.onDestroy();
    }
}
