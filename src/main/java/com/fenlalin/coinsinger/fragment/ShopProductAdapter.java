/*
 * Backs a shop grid in which the first two slots are fixed entries and the rest are products.
 * setDataSets copies the given products and, when their count equals Constants.popularProducts,
 * puts two null placeholders in front. getView then draws position 0 as a free-coin box and
 * position 1 as a cash-shop box. Every later position is drawn as a product card whose look and
 * purchase button depend on whether userCoin covers its sale price. setUserCoin changes the
 * balance and redraws, so every card re-checks whether it is affordable. Product and free-coin
 * clicks go to the productOnClickListener given at construction, while the cash-shop click starts
 * CashShopActivity for a result.
 */
package com.fenlalin.coinsinger.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.fenlalin.coinsinger.activity.CashShopActivity;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.util.Constants;

import java.util.ArrayList;

class ShopProductAdapter extends BaseAdapter {

    Context context = null;
    int layout=0;
    /**
     * Balance that each product's sale price is subtracted from in getView; it only changes
     * through setUserCoin.
     */
    int userCoin =0;
    LayoutInflater inf = null;
    ShopFragment.productOnClickListener listener = null;

    /**
     * Stays null until setDataSets runs, and getCount dereferences it, so data must be set before
     * the list first asks for its count.
     */
    ArrayList<NewProduct> products = null;
    public ShopProductAdapter(Context context,int layout,int userCoin,ShopFragment.productOnClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.userCoin = userCoin;
        this.listener =listener;
        inf = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setDataSets(ArrayList<NewProduct> products){
        // Copies into a fresh list so that the inserted null placeholders never reach the caller's
        // list; for example, 10 popular products become 12 entries.
        this.products = new ArrayList<>();
        this.products.addAll(products);
        // the first two slots are reserved for the free-coin and cash-shop entries
        if(this.products.size()== Constants.popularProducts.size()) {
            this.products.add(0, null);
            this.products.add(1, null);
        }
        notifyDataSetChanged();
    }
    /**
     * notifyDataSetChanged re-runs getView for visible cards, so a new balance flips cards between
     * the affordable and short styles.
     */
    public void setUserCoin(int coin){
        this.userCoin = coin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.products.size();
    }

    @Override
    public NewProduct getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the placeholders are inserted.
        return position;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        // Rows are recycled, so every branch below sets both wrappers' visibility, the colours,
        // the strike flag and the click listener again, to undo whatever the previous row left
        // behind.
        if(view ==null) view = inf.inflate(layout,null);
        View productWrap = view.findViewById(R.id.product_wrapper);
        View treasureWrap = view.findViewById(R.id.treasue_wrapper);
        // Positions 0 and 1 always get the fixed entries, whatever the list holds there; getItem
        // returns null for them when the placeholders were inserted.
        if(position ==0||position ==1){
            treasureWrap.setVisibility(View.VISIBLE);
            productWrap.setVisibility(View.GONE);
            ImageView treasureImg = view.findViewById(R.id.treasure_img);
            TextView goToChargeBtn = view.findViewById(R.id.go_to_charge_btn);
            if(position ==0){
                goToChargeBtn.setText(context.getResources().getString(R.string.shop_get_free_point));
                Glide.with(context).load(view.getContext().getResources().getDrawable(R.drawable.icon_treasure_box_opened)).fitCenter().into(treasureImg);
                goToChargeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.getFreeCoins();
                    }
                });
            }
            else if(position ==1){
                goToChargeBtn.setText(context.getResources().getString(R.string.shop_go_to_cash_shop));
                Glide.with(context).load(view.getContext().getResources().getDrawable(R.drawable.cash_shop_img)).fitCenter().into(treasureImg);
                goToChargeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity)context).startActivityForResult(new Intent(context, CashShopActivity.class),1113);
                    }
                });
            }
        }
        else{
            treasureWrap.setVisibility(View.GONE);
            productWrap.setVisibility(View.VISIBLE);
            ImageView img = view.findViewById(R.id.product_image);
            TextView brandTxt = view.findViewById(R.id.brand_name);
            TextView nameTxt = view.findViewById(R.id.product_name);
            TextView priceTxt = view.findViewById(R.id.product_price);
            TextView minusPriceTxt = view.findViewById(R.id.minus_product_price);
            ImageView minusCoinImg = view.findViewById(R.id.minus_coin_img);
            TextView btn = view.findViewById(R.id.purchase_btn);
            // A negative result means the user is short, for example 100 coins against a 250 price
            // gives -150.
            int remainCoin = userCoin - products.get(position).getSale_price();
            if (remainCoin < 0) {
                minusPriceTxt.setVisibility(View.VISIBLE);
                minusCoinImg.setVisibility(View.VISIBLE);
                minusPriceTxt.setTextColor(view.getContext().getResources().getColor(R.color.colorPrimary));
                // The shortfall is negated back to a positive count (150 in that example) for the
                // format string.
                minusPriceTxt.setText(String.format(context.getResources().getString(R.string.point_not_enoough_text), remainCoin * -1));
                priceTxt.setTextColor(view.getContext().getResources().getColor(R.color.graya));
                // OR sets the strike-through bit here, and the affordable branch clears it with
                // AND NOT, because a recycled view may still carry the bit.
                priceTxt.setPaintFlags(priceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                Spannable str = new SpannableString(minusPriceTxt.getText().toString());
                // Both spans cover the shortfall as shown, which the text starts with, so -150
                // styles the 150 of "150포인트 부족".
                str.setSpan(new RelativeSizeSpan(1.2f), 0, String.format("%d", remainCoin * -1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new StyleSpan(Typeface.BOLD), 0, String.format("%d", remainCoin * -1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                minusPriceTxt.setText(str);
                btn.setBackground(view.getContext().getResources().getDrawable(R.drawable.box_graye8background_round_5));
                btn.setTextColor(view.getContext().getResources().getColor(R.color.gray3));
                // In the short branch the button only shows a toast and never reaches the
                // listener.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, context.getResources().getString(R.string.point_not_enoough), Toast.LENGTH_SHORT).show();
                    }
                });

                btn.setText(context.getResources().getString(R.string.shop_purchase_item));
            } else {
                minusPriceTxt.setVisibility(View.GONE);
                minusCoinImg.setVisibility(View.GONE);
                priceTxt.setTextColor(view.getContext().getResources().getColor(R.color.black));
                btn.setTextColor(view.getContext().getResources().getColor(R.color.colorPrimary));
                btn.setBackground(view.getContext().getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
                priceTxt.setPaintFlags(priceTxt.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The product is looked up at click time from the position captured when
                        // the row was bound.
                        listener.productPurchase(products.get(position));
                    }
                });
                btn.setText(context.getResources().getString(R.string.shop_purchase_item));
            }
            // The error drawable replaces the product image when Glide cannot load the URL.
            RequestOptions options = RequestOptions.errorOf(context.getResources().getDrawable(R.drawable.icon_unknown_profile));
            Glide.with(context).load(products.get(position).getImg()).apply(options).centerInside().into(img);
            nameTxt.setText(products.get(position).getGoods_name());
            priceTxt.setText(String.valueOf(products.get(position).getSale_price()));
            brandTxt.setText(products.get(position).getBrand_name());
        }
        return view;
    }
    public interface LastItemReachedListener{
        void onLast();
    }
}
