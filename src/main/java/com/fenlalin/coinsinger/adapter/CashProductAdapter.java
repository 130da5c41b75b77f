/*
 * Shows purchasable products in a RecyclerView and runs the purchase flow when a row or its button
 * is tapped. onClickPurchase records the tapped product in purchaseItem, which getPurchaseItem
 * returns. For pay type 1002 it starts a BillingModule purchase at once; for other types it shows
 * a two-choice dialog that either starts that purchase or calls productPurchase with pay type
 * 1000. productPurchase posts the pay type, and an order id when one is given, as JSON to the
 * product-purchase API. On success it stores the returned reward and gem counts in the User
 * singleton and finishes the hosting Activity.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.TwoImageDialog;
import com.fenlalin.coinsinger.model.Product;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.BillingModule;
import com.fenlalin.coinsinger.util.Constants;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Product> items;
    Context context;

    private BillingModule bm;

    /**
     * Stays null until the first tap, and each later tap overwrites it before any purchase starts.
     */
    Product purchaseItem = null;

    /**
     * One side length used for both image width and height; 0 keeps the layout's own size. The
     * value goes unchanged into the layout params.
     */
    float imageSize = 0;

    public CashProductAdapter(Context context, ArrayList<Product> items , BillingModule bm){
        this.context = context;
        this.items = items;
        this.bm = bm;
    }

    /**
     * Rebinds every row, because the size is applied only in onBindViewHolder.
     */
    public void setImageSize(float dp){
        this.imageSize = dp;
        this.notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CashProductViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cash_product_item, parent, false));
    }



    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row shares one view type and layout.
        return super.getItemViewType(position);
    }


    public Product getPurchaseItem(){
        return purchaseItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CashProductViewHolder viewHolder = (CashProductViewHolder)holder;
        final Product item = items.get(position);

        // getImage() is treated as a drawable resource id.
        viewHolder.productImg.setImageDrawable(context.getResources().getDrawable(item.getImage()));

        viewHolder.productTitle.setText(item.getName());
        viewHolder.productSubTitle.setText(item.getDetailDescription());
        // The raw integer is shown with no grouping or currency, e.g. 1500 becomes "1500".
        viewHolder.productPriceWon.setText(String.valueOf(item.getPrice()));


        // Zero skips resizing. Otherwise the existing LayoutParams object is changed in place,
        // e.g. 64f becomes a width and height of 64.
        if(imageSize != 0){
            ViewGroup.LayoutParams layout = viewHolder.productImg.getLayoutParams();
            layout.width = (int)imageSize;
            layout.height = (int)imageSize;
        }


        // Pay type 1002 hides the coin price. Every other type shows it, using the same getPrice
        // value as the won label.
        if(item.getPayType() == 1002){
            viewHolder.priceCoinWrapper.setVisibility(View.GONE);
        }else{
            viewHolder.priceCoinWrapper.setVisibility(View.VISIBLE);
            viewHolder.productPriceCoin.setText(String.valueOf(item.getPrice()));
            viewHolder.priceCoinImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_coin));
        }

        viewHolder.purchaseBtn.setText(context.getResources().getString(R.string.shop_purchase));
        // The row and its button share one handler, so tapping either starts the same purchase.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPurchase(item);
            }
        });
        viewHolder.purchaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPurchase(item);
            }
        });
    }



    public void onClickPurchase(final Product item){
        purchaseItem = item;

        // Pay type 1002 skips the dialog. The product id is mapped through
        // Constants.getProductItemId before going to the billing module.
        if(item.getPayType() == 1002){
            bm.purchaseProduct(Constants.getProductItemId(item.getId()));
        }else{

            // The first listener buys through the billing module; the second pays on the server
            // with pay type 1000 and an empty order id.
            new TwoImageDialog(context, new TwoImageDialog.onClickDialogItemLister() {
                @Override
                public void onClick(Dialog view) {
                    bm.purchaseProduct(Constants.getProductItemId(item.getId()));
                }
            }, new TwoImageDialog.onClickDialogItemLister() {
                @Override
                public void onClick(Dialog view) {
                    productPurchase(item, 1000, "");
                }
            }).show();

        }
    }

    /**
     * Only pay type 1002 checks gems locally: with 50 gems and a gem price of 80 it shows the
     * shortage toast and sends nothing. googleOrderId must be non-null because equals is called on
     * it.
     */
    public void productPurchase(final Product product, final int payType,  String googleOrderId){
        if(payType == 1002){
            if(User.getInstance(context).getGem() < product.getGemPrice()){
                Toast.makeText(context, context.getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("pay_type", payType);
            // An empty order id leaves the field out of the body, giving just {"pay_type":1000}.
            if(!googleOrderId.equals("")) {
                jsonObject.put("google_order_id", googleOrderId);
            }
        }catch (Exception e){
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The request carries the User header, the user's idx and the product id as a string,
        // followed by the JSON body.
        Call<JsonObject> api = RetrofitClient.getNewApiService(context).productPurchase(User.getHeader(), User.getInstance(context).getIdx(), String.valueOf(product.getId()), body);
        api.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A 200 body must contain integer reward and gem fields. They overwrite the cached
                // User values, and then the context is cast to Activity and finished, so the
                // context must be an Activity.
                if(response.code() == 200){

                    User.getInstance(context).setReward(response.body().get("reward").getAsInt());
                    User.getInstance(context).setGem(response.body().get("gem").getAsInt());

                    Toast.makeText(context, product.getName() + context.getResources().getString(R.string.product_purchase_complete), Toast.LENGTH_SHORT).show();
                    ((Activity)context).finish();

                }else if(response.code() == 500){
                    // A 500 shows only the generic network error, without reading the error body.
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    // Other codes show the server's "message" field; if the error body cannot be
                    // read or parsed, nothing is shown.
                    try {
                        String str = response.errorBody().string();
                        JSONObject json = new JSONObject(str);
                        String message = json.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, get the same toast as a
                // 500.
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }










    /**
     * Looks up each child view once per inflated row, so binding does no findViewById calls.
     */
    public static class CashProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productImg;

        TextView productTitle;
        TextView productSubTitle;

        TextView productPriceCoin;
        TextView productPriceWon;

        Button purchaseBtn;


        ImageView priceCoinImg;
        View priceCoinWrapper;

        View rootView;

        CashProductViewHolder(View itemView) {
            super(itemView);

            productImg = itemView.findViewById(R.id.product_img);
            productTitle = itemView.findViewById(R.id.title);
            productSubTitle = itemView.findViewById(R.id.sub_title);
            productPriceCoin = itemView.findViewById(R.id.price_coin);
            productPriceWon  = itemView.findViewById(R.id.price_won);
            purchaseBtn  = itemView.findViewById(R.id.purchase_btn);
            priceCoinImg  = itemView.findViewById(R.id.price_coin_img);
            priceCoinWrapper  = itemView.findViewById(R.id.price_coin_wrapper);

            rootView            = itemView.findViewById(R.id.root_view);
        }
    }
}
