/*
 * Shows purchasable gifts two per row in a RecyclerView and reports taps and reaching the end to
 * listeners. The gift list starts empty and grows only through addItems. Row r holds gifts 2r and
 * 2r+1, and the row count rounds up, so an odd gift count leaves a last row with only its left
 * slot filled. Each filled slot shows the gift's name, gem price and image, and a tap passes that
 * gift to the click listener. Binding the last row calls the optional last listener.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Gift;

import java.util.ArrayList;

public class LiveRoomGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    ArrayList<Gift> gifts = new ArrayList<>();
    Context context;
    /**
     * Optional; when null, reaching the last row is simply not reported.
     */
    OnLastListener lastListener;
    OnClickGiftListener listener;

    public LiveRoomGiftAdapter(Context context, OnClickGiftListener listener) {
        this.context = context;
        this.listener = listener;
    }
    public void setLastListener(OnLastListener listener) {
        lastListener = listener;
    }
    /**
     * Example: with 3 gifts, firstRow is 1 and rows is 2. Adding 4 makes 7 gifts and 4 rows, so
     * row 1 is rebound to fill its empty slot, and rows 2 and 3 are reported as inserted. With an
     * even starting count, the changed range has length 0.
     */
    public void addItems(ArrayList<Gift> items) {
        // Rows, not gifts: an odd count's last row takes the first new gift, the rest come as new rows.
        int firstRow = gifts.size() / 2;
        int rows = getItemCount();
        gifts.addAll(items);
        notifyItemRangeChanged(firstRow, rows - firstRow);
        notifyItemRangeInserted(rows, getItemCount() - rows);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_liveroom_gift_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SpannableStringBuilder stringBuilder;
        Drawable drawable;

        // Row i covers gifts 2i and 2i+1. The first always exists because the row count rounds up.
        final int firstPosition = i * 2;
        final int secondPosition = (i * 2) + 1;

        holder.nameTv.setText(gifts.get(firstPosition).getName());
        String gem = "보석 " + String.valueOf(gifts.get(firstPosition).getPrice());
        stringBuilder = new SpannableStringBuilder(gem);
        drawable = context.getResources().getDrawable(R.drawable.ic_dia);
        drawable.setBounds(0, 0, 45, 45);
        ImageSpan imageSpan = new ImageSpan(drawable);
        // Spans the label's first two characters with the 45-pixel gem drawable, so the price
        // reads as the icon followed by the number.
        stringBuilder.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.priceTv.setText(stringBuilder);
        // A click anywhere on the row item reports the first gift; the second slot has its own
        // listener. Each listener looks its gift up by index at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickGift(gifts.get(firstPosition));
            }
        });

        // An empty image string falls back to a bundled gift drawable. Any exception while
        // starting the load is swallowed, so the rest of the row still binds.
        boolean flag = gifts.get(firstPosition).getGiftImage().equals("");
        try{
            if(flag)
                Glide.with(context).load(R.drawable.gift_2).into(holder.imageIv);
            else
                Glide.with(context).load(gifts.get(firstPosition).getGiftImage()).into(holder.imageIv);
        }catch (Exception e) {}

        // Past the end of the list, the right slot is made invisible but keeps its space, so a
        // lone gift stays in the left column.
        if(secondPosition < gifts.size()) {
            holder.secondView.setVisibility(View.VISIBLE);

            holder.secondNameTv.setText(gifts.get(secondPosition).getName());
            String gem2 = "보석 " + String.valueOf(gifts.get(secondPosition).getPrice());
            stringBuilder = new SpannableStringBuilder(gem2);
            drawable = context.getResources().getDrawable(R.drawable.ic_dia);
            drawable.setBounds(0, 0, 45, 45);
            imageSpan = new ImageSpan(drawable);
            stringBuilder.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.secondPriceTv.setText(stringBuilder);
            holder.secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickGift(gifts.get(secondPosition));
                }
            });

            flag = gifts.get(secondPosition).getGiftImage().equals("");
            try{
                if(flag)
                    Glide.with(context).load(R.drawable.gift_2).into(holder.secondImageIv);
                else
                    Glide.with(context).load(gifts.get(secondPosition).getGiftImage()).into(holder.secondImageIv);
            }catch (Exception e) {}
        }else {
            holder.secondView.setVisibility(View.INVISIBLE);
        }

        // Fires on every bind of the final row, including rebinds after scrolling or range
        // changes, so the listener can be called more than once for the same end.
        if(i == getItemCount()-1) {
            if(lastListener != null)
                lastListener.onLastRechead();
        }
    }

    @Override
    public int getItemCount() {
        // Rounds up: 0 gifts give 0 rows, 4 give 2 and 5 give 3.
        return (gifts.size() + 1) / 2;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView priceTv;
        View secondView;
        TextView secondNameTv;
        TextView secondPriceTv;

        ImageView imageIv;
        ImageView secondImageIv;

        ViewHolder(View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.gift_name);
            priceTv = itemView.findViewById(R.id.gift_price);
            imageIv = itemView.findViewById(R.id.gift_iv);

            secondView = itemView.findViewById(R.id.second_view);
            secondNameTv = itemView.findViewById(R.id.second_gift_name);
            secondPriceTv = itemView.findViewById(R.id.second_gift_price);
            secondImageIv = itemView.findViewById(R.id.second_gift_iv);
        }
    }

    public interface OnLastListener {
        void onLastRechead();
    }

    public interface OnClickGiftListener {
        void onClickGift(Gift gift);
    }
}
