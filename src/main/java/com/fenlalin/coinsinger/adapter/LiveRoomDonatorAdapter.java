/*
 * Lists a live room's donators as ranked rows, one per Donation in the list given at construction
 * and in that list's order. The row's position decides its look: backgrounds alternate between two
 * colors, the first three ranks get their own number colors, and the shown rank is position plus
 * one. Each row loads the donator's avatar, optional frame and nickname, and shows the donated
 * value behind a gem icon.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Donation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LiveRoomDonatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<Donation> members;
    public LiveRoomDonatorAdapter(Context context, ArrayList<Donation> members) {
        this.context = context;
        this.members = members;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PeopleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_liveroom_donator_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        PeopleViewHolder peopleViewHolder = (PeopleViewHolder) viewHolder;

        // Even positions use the first background and odd positions the second, so rows 0 and 2
        // match.
        if(i % 2 == 0)
            peopleViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_first_bg));
        else
            peopleViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_second_bg));

        // Positions 0 to 2 (ranks 1 to 3) each get a distinct number color, and every later rank
        // is black. Setting black explicitly matters because a recycled holder may still carry a
        // top-three color.
        if (i == 0) {
            peopleViewHolder.index.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else if (i == 1) {
            peopleViewHolder.index.setTextColor(context.getResources().getColor(R.color.purple));
        }
        else if (i == 2) {
            peopleViewHolder.index.setTextColor(context.getResources().getColor(R.color.light_purple));
        }
        else {
            peopleViewHolder.index.setTextColor(context.getResources().getColor(R.color.black));
        }

        SpannableStringBuilder stringBuilder;
        Drawable drawable;

        Glide.with(context).load(members.get(i).getDonator().getProfile())
                .placeholder(R.drawable.icon_unknown_profile)
                .fitCenter()
                .error(R.drawable.icon_unknown_profile)
                .into(peopleViewHolder.profile);

        // A null decoration URL clears the frame so a recycled row does not keep the previous
        // donator's.
        if(members.get(i).getDonator().getProfileDecoUrl() == null)
            peopleViewHolder.profileStrokeImg.setImageDrawable(null);
        else
            peopleViewHolder.profileStrokeImg.setImageUrl(members.get(i).getDonator().getProfileDecoUrl());

        peopleViewHolder.nickname.setText(members.get(i).getDonator().getNickname());
        peopleViewHolder.index.setText(String.valueOf(i+1));

        // The span over characters 0 to 2 draws the 45-pixel gem drawable over the label's leading
        // word, leaving the icon, a space and the value. For a value of 300 the row shows the icon
        // followed by " 300".
        String gem = "보석 " + members.get(i).getValue();
        stringBuilder = new SpannableStringBuilder(gem);
        drawable = context.getResources().getDrawable(R.drawable.ic_dia);
        drawable.setBounds(0, 0, 45, 45);
        ImageSpan imageSpan = new ImageSpan(drawable);
        stringBuilder.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        peopleViewHolder.donate.setText(stringBuilder);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public static class PeopleViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile;
        TextView index;
        TextView nickname;
        TextView donate;
        View backgroundLayout;
        SmartImageView profileStrokeImg;

        PeopleViewHolder(View v) {
            super(v);
            backgroundLayout = v.findViewById(R.id.background_layout);
            profile = v.findViewById(R.id.profile);
            nickname = v.findViewById(R.id.nickname);
            index = v.findViewById(R.id.index);
            donate = v.findViewById(R.id.donate);
            profileStrokeImg = (SmartImageView) itemView.findViewById(R.id.profileStrokeImg);
        }
    }
}
