/*
 * Shows the goods of one brand within one category in a paged grid. It uses
 * Constants.productCategories as a shared cache: each brand holds the goods loaded so far and a
 * next-page token, and a null token means nothing more is to be fetched. Picking a category or
 * brand through DialogProductCategorySpinner updates categoryPosition and brandPosition and clears
 * goodsCall. getGoods fetches 20 items per page, appends them to both the cache and the adapter,
 * and installs a last-item listener for the next page. A static Handler lets a message trigger a
 * refresh of the user's coin balance in the adapter.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityProductListBinding;
import com.fenlalin.coinsinger.dialog.DialogProductCategorySpinner;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.model.ProductBrand;
import com.fenlalin.coinsinger.model.ProductCategory;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListActivity extends BaseActivity {

    ActivityProductListBinding binding;
    /**
     * Public and static so it can be reached without an instance reference; it is null before
     * onCreate and after onDestroy.
     */
    public static Handler userRefreshHandler;
    private ProductAdapter adapter;
    private lastItemReachedListener lastItemReachedListener;

    private String nextPage = "1";
    // The latest goods request. Responses from any other request are ignored.
    private Call<JsonObject> goodsCall;
    /**
     * Both are indices into Constants.productCategories and that category's brand list.
     * brandPosition is -1 after a new category is picked and before a brand is chosen.
     */
    int categoryPosition = -1;
    int brandPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProductListActivity.this, R.layout.activity_product_list);

        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras default to 0 and are used directly as list indices, so they must be in range
        // for the cached category and brand lists.
        categoryPosition = getIntent().getIntExtra("product_category_position", 0);
        brandPosition = getIntent().getIntExtra("product_brand_position", 0);

        binding.categorySpinner.setText(Constants.productCategories.get(categoryPosition).getCategory_name());
        binding.brandSpinner.setText(Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).getBrand_name());

        binding.categorySpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogProductCategorySpinner dialog = new DialogProductCategorySpinner(ProductListActivity.this, "category");
                dialog.setListener(new DialogProductCategorySpinner.CategoryItemClickListener() {
                    @Override
                    public void onClickItem(ProductCategory category) {

                        // Matching is by case-insensitive idx. If nothing matches,
                        // categoryPosition keeps its previous value.
                        for (int i=0; i<Constants.productCategories.size(); i++){
                            if (category.getIdx().equalsIgnoreCase(Constants.productCategories.get(i).getIdx())){
                                categoryPosition = i;
                                break;
                            }
                        }

                        binding.categorySpinner.setText(Constants.productCategories.get(categoryPosition).getCategory_name());
                        binding.brandSpinner.setText(getResources().getString(R.string.product_select_brand_title));
                        brandPosition = -1;
                        // Clearing goodsCall makes any request still in flight fail the call !=
                        // goodsCall check. Otherwise its response would write into brands.get(-1).
                        goodsCall = null;
                        adapter.setDataSets(new ArrayList<>(), null);
                        binding.loading.pauseAnimation();
                        binding.loading.setVisibility(View.GONE);
                        binding.emptyTv.setVisibility(View.VISIBLE);
                        binding.emptyTv.setText(getResources().getString(R.string.product_select_brand_content));
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickItem(ProductBrand brand) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        binding.brandSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogProductCategorySpinner dialog = new DialogProductCategorySpinner(ProductListActivity.this, "brand", Constants.productCategories.get(categoryPosition));
                dialog.setListener(new DialogProductCategorySpinner.CategoryItemClickListener() {
                    @Override
                    public void onClickItem(ProductCategory category) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickItem(ProductBrand productBrand) {

                        // If no brand idx matches, brandPosition keeps its old value while the
                        // list shows productBrand's goods.
                        for (int i=0; i<Constants.productCategories.get(categoryPosition).getBrands().size(); i++){
                            if (productBrand.getIdx().equalsIgnoreCase(Constants.productCategories.get(categoryPosition).getBrands().get(i).getIdx())) {
                                brandPosition = i;
                                break;
                            }
                        }

                        // The previous brand's paging listener must not load into this brand.
                        goodsCall = null;
                        adapter.setmLastItemReachedListener(null);
                        binding.brandSpinner.setText(productBrand.getBrand_name());
                        // The goods already cached for this brand are shown at once, before any
                        // network fetch.
                        adapter.setDataSets(productBrand.getGoods(), productBrand);
                        binding.loading.playAnimation();
                        binding.loading.setVisibility(View.VISIBLE);
                        binding.emptyTv.setVisibility(View.GONE);
                        binding.emptyTv.setText("상품이 존재하지 않습니다");
                        LogUtil.Logi("상품 : " + productBrand.getNextPage());

                        // A null next page means the cache already holds every page, so nothing is
                        // requested. Otherwise the stored token resumes paging from where it
                        // stopped. For example, with "3" stored, page 3 is fetched and appended
                        // after the cached items.
                        if (productBrand.getNextPage() == null){
                            binding.loading.pauseAnimation();
                            binding.loading.setVisibility(View.GONE);
                            adapter.setDataSets(productBrand.getGoods(), productBrand);
                            if (adapter.getCount() == 0){
                                binding.emptyTv.setVisibility(View.VISIBLE);
                            }
                        }else {
                            getGoods(productBrand.getIdx(), productBrand.getNextPage());
                        }

                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The message's contents are ignored; any message reloads the reward from the User
        // singleton into the adapter. Returning false lets the Handler's own handleMessage run as
        // well.
        userRefreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (adapter != null){
                    adapter.setUserCoin(User.getInstance(ProductListActivity.this).getReward());
                }
                return false;
            }
        });

        // Start-up follows the same rule as a brand pick: show the cached goods if paging is
        // finished, otherwise fetch the stored next page.
        binding.emptyTv.setVisibility(View.GONE);
        initItemList();
        if (Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).getNextPage() == null){
            binding.loading.pauseAnimation();
            binding.loading.setVisibility(View.GONE);
            adapter.setDataSets(Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).getGoods(), Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition));
        }else {
            getGoods(Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).getIdx(), Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).getNextPage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops it from holding this destroyed activity's adapter.
        userRefreshHandler = null;
    }

    /**
     * The adapter starts with the current reward and the brand at the current indices. Tapping an
     * item opens NewProductDetailActivity with the NewProduct as the "product" extra, so
     * NewProduct must be Parcelable or Serializable.
     */
    public void initItemList() {
        adapter = new ProductAdapter(this, R.layout.view_product_list_item, User.getInstance(this).getReward(), new productOnClickListener() {
            @Override
            public void productPurchase(NewProduct item) {
                Intent pIntent = new Intent(ProductListActivity.this, NewProductDetailActivity.class);
                pIntent.putExtra("product", item);
                startActivity(pIntent);
            }
        }, Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition));

        binding.gridView.setAdapter(adapter);
    }

    /**
     * The adapter calls this with the tapped item; initItemList's implementation opens the detail
     * screen.
     */
    public interface productOnClickListener {
        void productPurchase(NewProduct item);
    }

    /**
     * Fetches one page of 20 goods for brandIdx. Results are written to the brand at the current
     * categoryPosition and brandPosition, not to one captured at request time.
     */
    public void getGoods(final String brandIdx, final String page) {

        // The call is stored before enqueueing so the callback can compare identities and drop
        // responses from superseded requests.
        goodsCall = RetrofitClient.getNewApiService(this).getProductsInBrand(User.getHeader(), brandIdx, page, 20);
        goodsCall.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A category or brand pick, or a newer getGoods call, replaces or clears
                // goodsCall. An older response is then ignored, so it cannot append goods to the
                // wrong brand or touch the loading view.
                if (call != goodsCall) {
                    return;
                }
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    // Each element of the "goods" array is converted by Gson into a NewProduct, in
                    // order.
                    JsonArray jsonArray = response.body().get("goods").getAsJsonArray();
                    final ArrayList<NewProduct> itemList = new ArrayList<NewProduct>();

                    for (int i = 0; i < jsonArray.size(); i++) {
                        NewProduct item = gson.fromJson(jsonArray.get(i).getAsJsonObject(), NewProduct.class);
                        itemList.add(item);
                    }

                    // The page is appended to the shared cache, so reopening this brand later
                    // shows it without refetching.
                    Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).addGoods(itemList);

                    // If "next_page" is absent or JSON null, reading it as a string throws. The
                    // catch then marks paging as finished and removes the listener, so the last
                    // page stops the chain.
                    try {
                        Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).setNextPage(response.body().get("next_page").getAsString());

                        adapter.setmLastItemReachedListener(new lastItemReachedListener() {
                            @Override
                            public void onLastReached() {
                                // brandIdx is captured from this call, while the page token is
                                // read from the cache when the end of the list is reached.
                                getGoods(brandIdx, Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).getNextPage());
                            }
                        });
                    }catch (Exception e){
                        Constants.productCategories.get(categoryPosition).getBrands().get(brandPosition).setNextPage(null);
                        adapter.setmLastItemReachedListener(null);
                    }

                    adapter.addDataSets(itemList);

                } else if (response.code() == 500) {
                    Toast.makeText(ProductListActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // For other status codes, the error body is parsed as JSON and its "message"
                    // field is shown. If the body is missing or unparsable, nothing is shown.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMsg = jObjError.getString("message");
                        Toast.makeText(ProductListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }

                // This runs for every status code of the current request, so the loader always
                // stops and the empty text appears only when the adapter holds no items.
                binding.loading.pauseAnimation();
                binding.loading.setVisibility(View.GONE);
                if (adapter.getCount() == 0){
                    binding.emptyTv.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The stack trace is printed even for ignored stale calls. Only the current call
                // updates the loader and empty text, and no message is shown to the user.
                t.printStackTrace();
                if (call != goodsCall) {
                    return;
                }
                binding.loading.pauseAnimation();
                binding.loading.setVisibility(View.GONE);
                if (adapter.getCount() == 0){
                    binding.emptyTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception from the refresh is swallowed, so resuming never fails here.
            User.getInstance(this).refreshUesr();
        }catch (Exception e){}
    }

    /**
     * getGoods installs an implementation on the adapter that requests the next page while one
     * remains, and removes it after the last page.
     */
    public interface lastItemReachedListener {
        void onLastReached();
    }

}
