/*
 * Shows family members in rows of alternating color, each with a profile picture loaded by Glide,
 * an optional decoration image drawn over it, and a nickname. Each bind reads from the list passed
 * in, and the adapter sets no click handling.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.FamilyMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FamilyMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<FamilyMember> members;

    public FamilyMemberAdapter(Context context, ArrayList<FamilyMember> members) {
        this.context = context;
        this.members = members;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PeopleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_family_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PeopleViewHolder viewHolder = (PeopleViewHolder) holder;

        // Even rows take the first color and odd rows the second.
        if (position % 2 == 0) {
            viewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_first_bg));

        }
        else {
            viewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_second_bg));
        }

        // Shows icon_unknown_profile while the picture loads and when loading fails.
        Glide.with(context)
                .load(members.get(position).getProfile())
                .placeholder(R.drawable.icon_unknown_profile)
                .fitCenter()
                .error(R.drawable.icon_unknown_profile)
                .into(viewHolder.profile);

        // 프로필 데코
        if(members.get(position).getProfileDecoUrl() == null){
            // The image is cleared because rows are recycled: without this, a member with no
            // decoration would show the previous row's image.
            viewHolder.profileStrokeImg.setImageDrawable(null);
        }
        else{
            viewHolder.profileStrokeImg.setImageUrl(members.get(position).getProfileDecoUrl());
        }

        viewHolder.nickname.setText(members.get(position).getNickname());
    }


    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Holds the four views found in view_family_member_item.
     */
    public static class PeopleViewHolder extends RecyclerView.ViewHolder {
        View backgroundLayout;
        CircleImageView profile;
        TextView nickname;
        SmartImageView profileStrokeImg;

        PeopleViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.background_layout);
            profile = (CircleImageView) itemView.findViewById(R.id.profile);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            profileStrokeImg = itemView.findViewById(R.id.profileStrokeImg);
        }
    }

    public interface itemClickListener {
        void onItemClick(ChatMember member);
    }




}
