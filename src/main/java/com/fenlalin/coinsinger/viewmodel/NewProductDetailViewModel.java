/*
 * Backs a purchase screen for a product supplied by the server. The constructor copies the
 * product's fields once into observable strings for data binding, and a static binder loads the
 * image URL with Glide. A purchase runs in a fixed order: onClickPurchase calls checkCoin to
 * compare the user's reward balance with the sale price, then opens a dialog that collects a phone
 * number, and a valid number goes to productPurchase, which posts it with the goods code.
 * productPurchase and its two network callbacks share the loading dialog field; either callback
 * dismisses it and clears it.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.dialog.ProductPurchaseDialog;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.BillingModule;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewProductDetailViewModel {

    private Context context;

    private NewProduct product;

    private ObservableField<String> productName = new ObservableField<>();

    private ObservableField<String> productArea = new ObservableField<>();

    private ObservableField<String> productPrice = new ObservableField<>();

    private ObservableField<String> productUsingDate = new ObservableField<>();

    private ObservableField<String> productImage = new ObservableField<>();

    private ObservableField<String> productDetailDesc = new ObservableField<>();


    private BillingModule bm;

    /**
     * Created lazily in productPurchase and reset to null by onResponse or onFailure, so the next
     * request builds a new dialog.
     */
    private LoadingWithTextDailog loadingDialog;

    /**
     * Values are read from the product only here; the observables are not updated later if the
     * product object changes.
     */
    public NewProductDetailViewModel(@NonNull Context context, @NonNull NewProduct product, BillingModule bm) {
        this.product = product;
        this.bm = bm;
        this.context = context;
        productName.set(product.getGoods_name());
        productArea.set(product.getAffiliate());
        productDetailDesc.set(product.getContent());
        productImage.set(product.getImg());

        // getType() is dereferenced directly, so it must not be null. For CASH products the sale
        // price is shown twice, e.g. 5000 becomes "5000원 or 5000"; any other type shows just
        // "5000".
        if(product.getType().equalsIgnoreCase("CASH")){
            productPrice.set(String.valueOf(product.getSale_price()+"원 or "+product.getSale_price()));
        }else{
            productPrice.set(String.valueOf(product.getSale_price()));
        }
        productUsingDate.set(product.getValidPrdDay());
    }

    /**
     * Static binding adapter. It returns without touching the view when the field or its value is
     * null. Otherwise Glide loads the URL and shows product_img_sample if loading fails.
     */
    public static void bindNewProductImage(ImageView view, ObservableField<String> url) {
        if(url == null|| url.get() == null)
            return;
        RequestOptions options = RequestOptions
                .errorOf(view.getContext().getResources().getDrawable(R.drawable.product_img_sample));
        Glide.with(view.getContext())
                .load(url.get())
                .apply(options)
                .into(view);
    }

    /**
     * Entry point for the buy button. If the balance is too low, checkCoin has already shown a
     * toast and no dialog opens.
     */
    public void onClickPurchase() {

        if (!checkCoin()) {
            return;
        }

        new ProductPurchaseDialog(context, product, new ProductPurchaseDialog.PurchaseListener() {
            @Override
            public void onClick(Dialog dialog, String phoneNumber) {

                // mobile phone number pattern
                if (phoneNumber.matches("^01(?:0|1|[6-8])[.-]?(\\d{3}|\\d{4})[.-]?(\\d{4})$")) {
                    // Reached only for numbers starting 010, 011, 016, 017 or 018, then 3 or 4
                    // digits and 4 digits, each group optionally preceded by "." or "-". For example
                    // "010-1234-5678", "011-123-4567" and "01012345678" pass. On a
                    // mismatch the dialog stays open so the number can be corrected.
                    productPurchase(phoneNumber);
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "핸드폰 번호 형식이 잘못되었습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        }).show();

    }

    /**
     * The reward must be at least the sale price, so an equal balance passes. For example, reward
     * 3000 against price 3000 returns true, while reward 2999 shows the not-enough toast and
     * returns false.
     */
    public boolean checkCoin() {

        int price = product.getSale_price();
        if (User.getInstance(context).getReward() < price) {
            Toast.makeText(context, context.getResources().getString(R.string.point_not_enoough), Toast.LENGTH_SHORT).show();
            return false;

        } else {
            return true;
        }
    }

    public void productPurchase(String phoneNumber) {

        // Reuses the existing dialog if a previous request has not cleared it yet.
        if(loadingDialog == null){
            loadingDialog = new LoadingWithTextDailog(context);
        }
        loadingDialog.show();
        JSONObject object = new JSONObject();
        // Any exception while filling the JSON is swallowed, so the request is still sent with
        // whichever fields were set.
        try {

            object.put("phone_no", phoneNumber);
            object.put("goods_code", product.getGoods_code());

        } catch (Exception e) {
        }

        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        // The call is asynchronous. The method returns with the loading dialog still showing, and
        // the callback closes it later.
        RetrofitClient
                .getNewApiService(context)
                .productPurchase(User.getHeader(), User.getInstance(context).getIdx(), body)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if(loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        loadingDialog = null;
                        // Only 200 counts as success. A 500 response shows the generic network
                        // message, and every other code tries to show the server's "message"
                        // field.
                        if (response.code() == 200) {
                            Toast.makeText(context, product.getGoods_name() + " " +
                                    context.getResources().getString(R.string.product_purchase_complete)
                                    , Toast.LENGTH_SHORT).show();

                            // The balance is refreshed from the server, not reduced locally. The
                            // context is then cast to Activity and finished, so this view model
                            // must be built with an Activity context.
                            User.getInstance(context).refreshUesr();

                            ((Activity)context).finish();

                        } else if (response.code() == 500) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                // If the error body is missing, is not JSON, or has no "message"
                                // key, the catch below shows the generic network error text
                                // instead.
                                String errorBody = response.errorBody().string();
                                String message = new JSONObject(errorBody).getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        if(loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Cleared after a failure as well, so a retry starts from a new dialog.
                        loadingDialog = null;
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Each getter returns the same field instance the layout observes, so a set() on it updates
     * the bound view.
     */
    public ObservableField<String> getProductPrice() {
        return productPrice;
    }

    public ObservableField<String> getProductName() {
        return productName;
    }

    public ObservableField<String> getProductImage() {
        return productImage;
    }

    public ObservableField<String> getProductArea() {
        return productArea;
    }

    public ObservableField<String> getProductDetailDesc() {
        return productDetailDesc;
    }

    public ObservableField<String> getProductUsingDate() {
        return productUsingDate;
    }
}
