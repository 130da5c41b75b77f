/*
 * Backs the detail screen for a Product whose image is a drawable resource id. The constructor
 * fills observable fields for data binding, and a purchase follows the same order as the
 * server-product screen: balance check, phone-number dialog, then a network call. This flow shows
 * no loading dialog. It passes the product id to the API as a separate string argument, and on
 * success it takes the new reward balance straight from the response body.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.ProductPurchaseDialog;
import com.fenlalin.coinsinger.model.Product;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailViewModel {

    private Context context;

    private Product product;

    private ObservableField<String> productName = new ObservableField<>();

    private ObservableField<String> productArea = new ObservableField<>();

    private ObservableField<String> productPrice = new ObservableField<>();

    private ObservableField<String> productUsingDate = new ObservableField<>();

    private ObservableField<Drawable> productImage = new ObservableField<>();

    private ObservableField<String> productDetailDesc = new ObservableField<>();

    public ProductDetailViewModel(@NonNull Context context, @NonNull Product product) {
        this.product = product;
        this.context = context;
        productName.set(product.getName());
        productArea.set(product.getProductArea());
        productDetailDesc.set(product.getDetailDescription());
        // getImage() is treated as a drawable resource id and resolved here, so the binder
        // receives a ready Drawable.
        productImage.set(context.getResources().getDrawable(product.getImage()));

        // 1001: Google Pay product
        if(product.getPayType() == 1001){
            productPrice.set(String.valueOf(product.getPrice()+"원 or "+product.getPrice()));
        }else{
            productPrice.set(String.valueOf(product.getPrice()));
        }
        productUsingDate.set(product.getUsingDate());
    }

    /**
     * Glide loads the Drawable that was already resolved. get() is called on the field directly,
     * so the field object itself must not be null.
     */
    public static void bindProductImage(ImageView view, ObservableField<Drawable> drawable) {
        RequestOptions options = RequestOptions
                .errorOf(view.getContext().getResources().getDrawable(R.drawable.product_img_sample));
        Glide.with(view.getContext())
                .load(drawable.get())
                .apply(options)
                .into(view);
    }

    public void onClickPurchase() {

        if (!checkCoin()) {
            return;
        }

        // This dialog is built from the product's name and image resource only, not from the whole
        // product.
        new ProductPurchaseDialog(context, product.getName(), product.getImage(), new ProductPurchaseDialog.PurchaseListener() {
            @Override
            public void onClick(Dialog dialog, String phoneNumber) {

                // mobile phone number pattern
                if (phoneNumber.matches("^01(?:0|1|[6-8])[.-]?(\\d{3}|\\d{4})[.-]?(\\d{4})$")) {
                    // Same pattern as the NewProduct screen: 010, 011 or 016-018, then 3-4 digits and
                    // 4 digits, with optional "." or "-". The dialog stays open on a mismatch.
                    productPurchase(phoneNumber);
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "핸드폰 번호 형식이 잘못되었습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        }).show();

    }

    /**
     * The reward must be at least the list price. For example, reward 500 against price 800 shows
     * the toast and returns false.
     */
    public boolean checkCoin() {

        int price = product.getPrice();
        if (User.getInstance(context).getReward() < price) {
            Toast.makeText(context, context.getResources().getString(R.string.point_not_enoough), Toast.LENGTH_SHORT).show();
            return false;

        } else {
            return true;
        }
    }

    public void productPurchase(String phoneNumber) {
        JSONObject object = new JSONObject();
        // An exception from put is ignored, so a body missing some fields is still sent.
        try {
            // 1000: paid with coins
            object.put("pay_type", 1000);
            object.put("phone_number", phoneNumber);

        } catch (Exception e) {
        }

        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        // The product id is turned into a string by concatenating it with an empty string, then
        // passed together with the user index and the JSON body.
        RetrofitClient
                .getNewApiService(context)
                .productPurchase(User.getHeader(), User.getInstance(context).getIdx(), product.getId() + "", body)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            // The local reward is overwritten with the integer under "reward",
                            // which requires a 200 body that contains that key.
                            User.getInstance(context).setReward(response.body().get("reward").getAsInt());
                            // The product name and the completion text are joined with no
                            // separator between them.
                            Toast.makeText(context, product.getName() +
                                    context.getResources().getString(R.string.product_purchase_complete)
                                    , Toast.LENGTH_SHORT).show();
                            ((Activity)context).finish();

                        } else if (response.code() == 500) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            // If the error body or its "message" field cannot be read, the catch
                            // below shows nothing.
                            try {
                                String errorBody = response.errorBody().string();
                                String message = new JSONObject(errorBody).getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    public ObservableField<String> getProductPrice() {
        return productPrice;
    }

    public ObservableField<Drawable> getProductImage() {
        return productImage;
    }

    public ObservableField<String> getProductName() {
        return productName;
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
