/*
 * Lists donation records in rows of alternating color. Each row shows a sentence picked by mode
 * and by whether the record carries an item, plus a timestamp reformatted as year.month.day
 * hour:minute. Paging follows the same pattern as the other adapters: addItems appends to the
 * shared list, and binding the last row calls onLastRecheadListener.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Donation;

import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DonateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<Donation> members;
    /**
     * 0 words rows with the donee's nickname and 1 with the donator's. For any other value the
     * title is not set, so a recycled row keeps its earlier text.
     */
    int mode = 0;

    public DonateListAdapter(Context context, ArrayList<Donation> members, int mode, OnLastRecheadListener onLastRecheadListener) {
        this.context = context;
        this.members = members;
        this.mode = mode;
        this.onLastRecheadListener = onLastRecheadListener;
    }


    OnLastRecheadListener onLastRecheadListener;
    public void setOnLastRecheadListener(OnLastRecheadListener onLastRecheadListener) {
        this.onLastRecheadListener = onLastRecheadListener;
    }

    /**
     * Appends to the constructor's list and reports the range from the old size. For example, 20
     * rows plus 10 is reported at 20 with count 10.
     */
    public void addItems(ArrayList<Donation> items) {
        this.members.addAll(items);
        notifyItemRangeInserted(this.members.size() - items.size(), items.size());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_donation_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Even rows use the first background color and odd rows the second, so neighbouring rows
        // always differ.
        if (position % 2 == 0) {
            viewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_first_bg));

        }
        else {
            viewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_second_bg));
        }

        if(mode == 0){
            if(members.get(position).getItem() != null){
                // In mode 0, a record with an item uses the "give" sentence and one without uses
                // the "get" sentence. Both use the donee's nickname and the value.
                viewHolder.title.setText(context.getResources().getString(R.string.donation_list_give, members.get(position).getDonee().getNickname(), members.get(position).getValue()));
            }else{
                viewHolder.title.setText(context.getResources().getString(R.string.donation_list_get, members.get(position).getDonee().getNickname(), members.get(position).getValue()));
            }

        }else if(mode == 1){
            if(members.get(position).getItem() != null){
                // In mode 1 the sentences switch to "get" and "fee" and use the donator's
                // nickname.
                viewHolder.title.setText(context.getResources().getString(R.string.donation_list_get, members.get(position).getDonator().getNickname(), members.get(position).getValue()));
            }else{
                viewHolder.title.setText(context.getResources().getString(R.string.donation_list_fee, members.get(position).getDonator().getNickname(), members.get(position).getValue()));
            }
        }

        // The pattern holds "+09:00" as literal text, so parsing succeeds only for strings ending
        // exactly in it. Any other offset or a fraction of seconds throws. The time is shown as
        // written, with no zone conversion.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
        LocalDateTime dateTime = LocalDateTime.parse(members.get(position).getDate(), formatter);
        // Pads each part below 10 with a leading zero: month 3 becomes "03" and minute 5 becomes
        // "05", while hour 14 stays "14".
        String donation_date_str = dateTime.getYear()
                + "." + (dateTime.getMonthValue() < 10 ? "0" + dateTime.getMonthValue() : dateTime.getMonthValue())
                + "." + (dateTime.getDayOfMonth() < 10 ? "0" + dateTime.getDayOfMonth() : dateTime.getDayOfMonth())
                + " " + (dateTime.getHour() < 10 ? "0" + dateTime.getHour() : dateTime.getHour())
                + ":" + (dateTime.getMinute() < 10 ? "0" + dateTime.getMinute() : dateTime.getMinute());
        viewHolder.date.setText(donation_date_str);


        // Runs on every bind of the last row, not only once.
        if (position == getItemCount() - 1 && onLastRecheadListener!=null) {
            onLastRecheadListener.onLast();
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View backgroundLayout;
        TextView title;
        TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.background_layout);
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
        }
    }

    public interface OnLastRecheadListener{
        void onLast();
    }
}
