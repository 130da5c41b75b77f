/*
 * Feeds the user page's product grid from a list whose first two entries are null placeholders:
 * position 0 renders a free-points tile, position 1 a cash shop tile, and each later position a
 * product card. Each card compares the held coin balance with the product price and shows either a
 * purchase button that calls back into the fragment's listener or a greyed, struck-through price
 * with the shortfall. Tiles and cards share one layout whose two wrappers are toggled, and both
 * branches set both wrappers' visibility, so a recycled row never keeps the other kind's wrapper.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.fenlalin.coinsinger.activity.CashShopActivity;
import com.fenlalin.coinsinger.model.Product;

import java.util.ArrayList;

class ProductAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is zero until setDataSets replaces the list.
     */
    ArrayList<Product> products = new ArrayList<Product>();
    Context context;
    int layout;
    LayoutInflater inf;
    /**
     * Balance used to decide affordability for every card; updated through setUserCoin.
     */
    int userCoin;

    MyPageFragment.productOnClickListener listener;
    public interface LastItemReachedListener {
        public void onLast();
    }

    public ProductAdapter(Context context, int layout, int userCoin, MyPageFragment.productOnClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.userCoin = userCoin;
        this.listener = listener;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list itself and inserts two nulls at its head, so the caller's list
     * changes too. For five products the count becomes 7 and the first product sits at position 2.
     */
    public void setDataSets(ArrayList<Product> items) {
        this.products = items;
        this.products.add(0, null);
        this.products.add(1, null);

        notifyDataSetChanged();
    }

    /**
     * Triggers a full redraw so every card recomputes its shortfall against the new balance.
     */
    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Product getItem(int i) {
        return products.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if(view == null) {
            // Rows are inflated once and then recycled; a recycled view may have been either a
            // tile or a card, so every branch below resets each visibility, colour and listener it
            // uses.
            view = inf.inflate(layout, null);
        }
        View product_wrapper = view.findViewById(R.id.product_wrapper);
        View treasure_wrapper = view.findViewById(R.id.treasue_wrapper);

        if(position == 0 || position == 1) {
            treasure_wrapper.setVisibility(View.VISIBLE);
            product_wrapper.setVisibility(View.GONE);
            ImageView treasure_img = (ImageView) view.findViewById(R.id.treasure_img);
            TextView go_to_charge_btn = (TextView) view.findViewById(R.id.go_to_charge_btn);
            // Position 0 asks the listener for free coins, while position 1 starts the cash shop
            // directly from the adapter's context.
            if(position == 0) {
                go_to_charge_btn.setText("무료 포인트 받기");
                Glide.with(context)
                    .load(view.getContext().getResources().getDrawable(R.drawable.icon_treasure_box_opened))
                        .fitCenter()
                        .into(treasure_img);

                go_to_charge_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.getFreeCoins();
                    }
                });
            } else {
                go_to_charge_btn.setText("캐쉬 상점 가기");
                Glide.with(context)
                        .load(view.getContext().getResources().getDrawable(R.drawable.cash_shop_img))
                        .fitCenter()
                        .into(treasure_img);

                go_to_charge_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent cashShop = new Intent(context, CashShopActivity.class);
                        context.startActivity(cashShop);
                    }
                });
            }
        } else {
            treasure_wrapper.setVisibility(View.GONE);
            product_wrapper.setVisibility(View.VISIBLE);
            ImageView product_image = (ImageView) view.findViewById(R.id.product_image);
            TextView brand_name = (TextView) view.findViewById(R.id.brand_name);
            TextView product_name = (TextView) view.findViewById(R.id.product_name);
            TextView product_price = (TextView) view.findViewById(R.id.product_price);
            TextView not_enough_coin = (TextView) view.findViewById(R.id.minus_product_price);
            ImageView not_enough_coin_img = (ImageView) view.findViewById(R.id.minus_coin_img);
            TextView go_to_purchase = (TextView) view.findViewById(R.id.purchase_btn);

            // Shortfall check: with 300 coins and a price of 500, enough is -200, so the card
            // shows a shortfall of 200 and blocks purchase; a price equal to the balance gives 0
            // and counts as affordable.
            int enough = userCoin - products.get(position).getPrice();
            if (enough < 0) {
                not_enough_coin.setVisibility(View.VISIBLE);
                not_enough_coin_img.setVisibility(View.VISIBLE);
                not_enough_coin.setTextColor(view.getContext().getResources().getColor(R.color.colorPrimary));
                not_enough_coin.setText("포인트 부족 " + (enough * -1));
                product_price.setTextColor(view.getContext().getResources().getColor(R.color.graya));
                product_price.setPaintFlags(product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Rebuilds the label as a spannable so only the number after the prefix is
                // enlarged 1.2 times and bolded; the spans run from the prefix length to the end
                // of the text.
                Spannable spannable = new SpannableString(not_enough_coin.getText().toString());
                spannable.setSpan(new RelativeSizeSpan(1.2f), "포인트 부족 ".length(), not_enough_coin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), "포인트 부족 ".length(), not_enough_coin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                not_enough_coin.setText(spannable);
                go_to_purchase.setBackground(view.getContext().getResources().getDrawable(R.drawable.box_graye8background_round_5));
                go_to_purchase.setTextColor(view.getContext().getResources().getColor(R.color.gray3));
                // Unaffordable cards still accept clicks but only show a toast instead of calling
                // the listener.
                go_to_purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(context, "포인트가 부족합니다.", Toast.LENGTH_SHORT).show();
                    }
                });
                go_to_purchase.setText("구매 하기");
            } else {
                not_enough_coin.setVisibility(View.GONE);
                not_enough_coin_img.setVisibility(View.GONE);
                product_price.setTextColor(view.getContext().getResources().getColor(R.color.black));
                go_to_purchase.setTextColor(view.getContext().getResources().getColor(R.color.colorPrimary));
                go_to_purchase.setBackground(view.getContext().getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
                // Clears the strike-through flag a recycled unaffordable card may have set,
                // keeping the other paint flags.
                product_price.setPaintFlags(product_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                go_to_purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured as final, so the click reads the product at that
                        // index when tapped.
                        listener.productPurchase(products.get(position).getId());
                    }
                });
                go_to_purchase.setText("구매 하기");
            }

            RequestOptions options = RequestOptions
                    .errorOf(context.getResources().getDrawable(R.drawable.icon_unknown_profile));

            // The image is passed to Glide as an Integer, which Glide loads as a resource id; if
            // loading fails the unknown-profile drawable is shown.
            Glide.with(context)
                    .load(Integer.valueOf(products.get(position).getImage()))
                    .apply(options)
                    .centerInside()
                    .into(product_image);

            product_name.setText(products.get(position).getName());

            product_price.setText(String.valueOf(products.get(position).getPrice()));

            brand_name.setText(products.get(position).getBrand());
        }

        return view;
    }
}
