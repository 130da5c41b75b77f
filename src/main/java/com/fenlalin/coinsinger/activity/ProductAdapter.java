/*
 * Lists NewProduct items against the user's coin balance for ProductListActivity. Each row's price
 * is compared with userCoin. If the user is short, the row shows the shortfall, strikes through
 * the price, and greys the button so a tap only shows a toast. Otherwise the button passes the
 * product to listener.productPurchase. setDataSets replaces the list, addDataSets appends to it,
 * and setUserCoin redraws all rows against a new balance. Binding the last row calls
 * ProductListActivity's listener.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.model.ProductBrand;

import java.util.ArrayList;

class ProductAdapter extends BaseAdapter {

    Context context;
    int layout;
    LayoutInflater inf;
    /**
     * Set by the constructor and setDataSets and returned by getBrand. getView does not read it,
     * and the brand text comes from each product's getAffiliate.
     */
    ProductBrand brand;

    ProductListActivity.productOnClickListener listener;
    int userCoin;

    ProductListActivity.lastItemReachedListener mLastItemReachedListener;
    ArrayList<NewProduct> products = new ArrayList<>();

    public interface LastItemReachedListener{
        public void onLast();
    }

    public ProductAdapter(Context context, int layout, int userCoin,  ProductListActivity.productOnClickListener listener, ProductBrand brand) {
        this.context = context;
        this.layout = layout;
        this.userCoin = userCoin;
        this.listener = listener;
        this.brand = brand;
        inf = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmLastItemReachedListener(ProductListActivity.lastItemReachedListener listener){
        this.mLastItemReachedListener=listener;
    }

    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;
        notifyDataSetChanged();
    }

    public void setDataSets(ArrayList<NewProduct> products, ProductBrand brand) {
        // Copying into a new list keeps later changes to the caller's list out of the adapter, and
        // addDataSets then appends to this copy.
        this.products = new ArrayList<>(products);
        this.brand = brand;
        notifyDataSetChanged();
    }

    public void addDataSets(ArrayList<NewProduct> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    public ProductBrand getBrand() {
        return brand;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public NewProduct getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inf.inflate(layout, null);
        }

        View product_wrapper = convertView.findViewById(R.id.product_wrapper);
        View treasue_wrapper = convertView.findViewById(R.id.treasue_wrapper);

        // The row layout holds both a treasure block and a product block, and this adapter always
        // shows the product block.
        treasue_wrapper.setVisibility(View.GONE);
        product_wrapper.setVisibility(View.VISIBLE);

        ImageView product_image = (ImageView)convertView.findViewById(R.id.product_image);
        TextView brand_name = (TextView)convertView.findViewById(R.id.brand_name);
        TextView product_name = (TextView)convertView.findViewById(R.id.product_name);
        TextView product_price = (TextView)convertView.findViewById(R.id.product_price);
        TextView minus_product_price = (TextView)convertView.findViewById(R.id.minus_product_price);

        ImageView minus_coin_img = (ImageView)convertView.findViewById(R.id.minus_coin_img);
        TextView purchase_btn = (TextView)convertView.findViewById(R.id.purchase_btn);

        // Example: userCoin 100 and sale price 150 give -50, which takes the shortfall branch. A
        // sale price of 100 gives 0, which counts as affordable.
        int resultCoin = userCoin - products.get(position).getSale_price();
        if(resultCoin<0) {
            minus_product_price.setVisibility(View.VISIBLE);
            minus_coin_img.setVisibility(View.VISIBLE);

            minus_product_price.setTextColor(convertView.getContext().getResources().getColor(R.color.colorPrimary));
            // -1*resultCoin turns the negative balance into a positive shortfall, 50 in the
            // example above, and formats it into the string resource.
            String newRes = String.format(context.getResources().getString(R.string.point_not_enoough_text), -1*resultCoin);
            minus_product_price.setText(newRes);

            product_price.setTextColor(convertView.getContext().getResources().getColor(R.color.graya));
            product_price.setPaintFlags(product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            //부족합니다
            Spannable spannable = new SpannableString(minus_product_price.getText().toString());
            // Enlarges and bolds the shortfall that the text starts with, for example the 50 of
            // "50포인트 부족" when resultCoin is -50.
            spannable.setSpan(new RelativeSizeSpan(1.2f), 0, String.format("%d", -1*resultCoin).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, String.format("%d", -1*resultCoin).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            minus_product_price.setText(spannable);

            // Every visual property is set in both branches because a recycled row may have been
            // drawn for a product of the other kind.
            purchase_btn.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.box_graye8background_round_5));
            purchase_btn.setTextColor(convertView.getContext().getResources().getColor(R.color.gray3));

            // In this branch, a tap only shows a toast, and the purchase listener is never
            // reached.
            purchase_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, context.getResources().getString(R.string.point_not_enoough), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            minus_product_price.setVisibility(View.GONE);
            minus_coin_img.setVisibility(View.GONE);
            product_price.setTextColor(convertView.getContext().getResources().getColor(R.color.black));
            purchase_btn.setTextColor(convertView.getContext().getResources().getColor(R.color.colorPrimary));
            purchase_btn.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));

            // Clears just the strike-through bit, which a recycled row may have kept from the
            // shortfall branch, and leaves the other paint flags as they were.
            product_price.setPaintFlags(product_price.getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));

            purchase_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.productPurchase(products.get(position));
                }
            });

            // The button label is set only in this branch. In the shortfall branch, the button
            // keeps whatever text the layout or an earlier bind gave it.
            purchase_btn.setText(context.getResources().getString(R.string.shop_purchase_item));
        }

        // errorOf shows the default thumbnail when the image fails to load, and centerInside
        // scales the image down to fit without cropping.
        RequestOptions options = RequestOptions.errorOf(context.getResources().getDrawable(R.drawable.icon_default_thumbnail));
        Glide.with(context)
                .load(products.get(position).getImg())
                .apply(options).centerInside()
                .into(product_image);

        product_name.setText(products.get(position).getGoods_name());
        product_price.setText(String.valueOf(products.get(position).getSale_price()));
        brand_name.setText(products.get(position).getAffiliate());

        // This is called on every bind of the last row, and it goes to ProductListActivity's
        // listener, not to the interface declared in this class. The listener may be null until
        // setmLastItemReachedListener is called.
        if(position==(getCount()-1))
            if(mLastItemReachedListener!=null)
                mLastItemReachedListener.onLastReached();

        return convertView;
    }
}
