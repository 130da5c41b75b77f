/*
 * Wraps one Product for a list row. The constructor copies the name, price, brand and a resolved
 * image drawable into observable fields. Static binders display the image and toggle a Google Pay
 * label, and a click opens the detail screen with the product's id. The context given to the
 * constructor is kept and later used to start that activity.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.ProductDetailActivity;
import com.fenlalin.coinsinger.model.Product;

public class ProductListItemViewModel {


    private ObservableField<Boolean> isGooglePay = new ObservableField<>();

    private ObservableField<Drawable> imgUrl = new ObservableField<>();

    private ObservableField<String> productName = new ObservableField<>();


    private ObservableField<String> productPrice = new ObservableField<>();

    private ObservableField<String> brandName = new ObservableField<>();

    private Product product;

    private Context context;


    public ProductListItemViewModel(Context context, Product product) {
        this.productName.set(product.getName());
        this.productPrice.set(String.valueOf(product.getPrice()));
        // 1001: Google Pay product
        if(product.getPayType() == 1001) {
            this.isGooglePay.set(true);
        }else{
            this.isGooglePay.set(false);
        }

        this.brandName.set(product.getBrand());

        this.imgUrl.set(context.getResources().getDrawable(product.getImage()));

        this.product = product;

        this.context = context;
    }


    /**
     * Binding adapter that shows the label for true and hides it with GONE for false. get() is
     * unboxed to a boolean, so the field needs a value, and the constructor always sets one.
     */
    public static void isGooglePay(TextView view, @NonNull ObservableField<Boolean> isGooglePay) {
        if(isGooglePay.get()) {
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    public ObservableField<Boolean> getIsGooglePay() {
        return isGooglePay;
    }

    public void onClickItem() {

        Intent intent = new Intent(context, ProductDetailActivity.class);
        // Only the numeric id is put in the "product" extra, not the Product object itself.
        intent.putExtra("product", this.product.getId());
        context.startActivity(intent);

    }

    public ObservableField<String> getBrandName() {
        return brandName;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Unlike the detail-screen binders, this one takes a plain Drawable rather than an observable
     * field. Glide falls back to product_img_sample on error.
     */
    public static void bindProductImage(ImageView view, Drawable drawable) {
        RequestOptions options = RequestOptions
                .errorOf(view.getContext().getResources().getDrawable(R.drawable.product_img_sample));
        Glide.with(view.getContext())
                .load(drawable)
                .apply(options)
                .into(view);
    }

    public ObservableField<Drawable> getImgUrl() {
        return imgUrl;
    }

    public ObservableField<String> getProductName() {
        return productName;
    }

    public ObservableField<String> getProductPrice() {
        return productPrice;
    }
}
