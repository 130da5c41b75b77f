/*
 * Supplies follower suggestions for tagging users, filtered from a fixed source list as the user
 * types. Two lists are kept: allList holds every candidate, and tagList holds what is shown and
 * starts empty. Nothing appears until getFilter().filter(...) runs; publishResults then swaps in
 * the matching followers and redraws. Tapping a row passes that Follower to the registered
 * itemClickListener.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Follower;
import com.fenlalin.coinsinger.util.HangulUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteUserTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    Context context;
    /**
     * The rows currently shown; replaced as a whole on each filter result and empty until the
     * first one.
     */
    private ArrayList<Follower> tagList;
    /**
     * Every candidate follower; filtering reads from it and never changes it.
     */
    private ArrayList<Follower> allList;

    itemClickListener itemClickListener;

    public void setItemClickListener(itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface itemClickListener {
        void onItemClick(Follower item);
    }

    public void addItem(Follower item) {
        // contains uses Follower.equals, so whether duplicates are caught depends on how Follower
        // defines equality. Additions only affect the visible rows after the next filter run.
        if (!allList.contains(item)) {
            allList.add(item);
        }
    }

    public AutoCompleteUserTagAdapter(Context context, List<Follower> tagList) {
        this.context = context;

        this.tagList = new ArrayList<>();
        // Copied so that later changes to the caller's list do not affect this adapter.
        this.allList = new ArrayList<>(tagList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_follower_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FollowerViewHolder vh = (FollowerViewHolder) holder;
        final Follower tagItem = getTagList().get(position);

        // A null entry keeps whatever text and image the recycled view already had.
        if (tagItem != null) {
            vh.nickname.setText(tagItem.getNickname());

            vh.wrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(tagItem);
                    }
                }
            });

            // This layout is shared with the follower list, and the follow button is hidden
            // because rows here are only for picking a user.
            vh.followBtn.setVisibility(View.GONE);

            try{
                // Glide shows the unknown-profile drawable while loading and on error; any
                // exception thrown while starting the load is ignored.
                Glide.with(context).load(tagItem.getProfileImage()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(vh.profile);
            } catch (Exception e){

            }
        }
    }


    public ArrayList<Follower> getTagList() {
        return tagList;
    }

    private Filter tagFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // performFiltering runs off the main thread and only reads allList.
            String text = constraint.toString();
            ArrayList<Follower> result;
            if (text.isEmpty()) {
                // An empty query shows all of allList, as a copy rather than the same list object.
                result = new ArrayList<>(allList);
            } else {
                ArrayList<Follower> filteringList = new ArrayList<>();

                for (Follower item : allList) {

                    //초성 검색하기위해.
                    String nickname = HangulUtils.getHangulInitialSound(item.getNickname(), text);
                    // A follower matches if the query appears in the nickname returned by
                    // getHangulInitialSound for this query; otherwise a case-insensitive substring
                    // check on the plain nickname decides.
                    if (nickname.indexOf(text) >= 0) {
                        filteringList.add(item);
                    } else {
                        //나머지 스펠링 등. 평상시에 있는 글자 검색을 위해서.
                        String nickname2 = item.getNickname().toLowerCase();
                        if (nickname2.contains(text.toLowerCase())) {
                            filteringList.add(item);
                        }
                    }
                }

                result = filteringList;
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // publishResults runs on the main thread, so tagList is replaced there before the full
            // redraw.
            tagList = (ArrayList<Follower>) results.values;
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Filling the text field with the nickname when a suggestion is turned into text.
            return ((Follower) resultValue).getNickname();
        }

    };

    @Override
    public Filter getFilter() {
        return tagFilter;
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public static class FollowerViewHolder extends RecyclerView.ViewHolder {

        View wrapper;
        CircleImageView profile;
        TextView nickname;

        TextView followBtn;

        FollowerViewHolder(@NonNull View itemView) {
            super(itemView);

            wrapper = itemView.findViewById(R.id.wrapper);

            profile = itemView.findViewById(R.id.user_profile);
            nickname = itemView.findViewById(R.id.user_nickname);

            followBtn = itemView.findViewById(R.id.follow_btn);
        }
    }
}
