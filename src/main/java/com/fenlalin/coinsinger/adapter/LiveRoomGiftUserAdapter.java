/*
 * Shows chat members' profile images in a RecyclerView that is padded by two invisible spacer
 * cells at each end, and enlarges cells around one selected position. setMembers fills the list
 * and setSelectedPosition marks the chosen adapter position. Each bind sizes the cell by its
 * distance from that position, then loads the member image with Glide. Taps report the adapter
 * position, which is two more than the member index, to the supplied listener.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.ChatMember;

import java.util.ArrayList;

public class LiveRoomGiftUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context context;
    String liveroomIdx;
    ArrayList<ChatMember> members;
    itemClickListener listener;
    /**
     * -1 means nothing is selected, yet bind still treats position 0 as a neighbour (-1 + 1 == 0)
     * and gives it 50dp; position 0 is a hidden spacer, so this is not seen.
     */
    int selectedPosition = -1;

    public LiveRoomGiftUserAdapter(Context context, String idx, itemClickListener listener) {
        this.context = context;
        this.liveroomIdx = idx;
        this.members = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Takes an adapter position, spacers included. It does nothing when the value is unchanged;
     * otherwise it rebinds every row so the old and new neighbours resize too.
     */
    public void setSelectedPosition(int position) {
        if (this.selectedPosition != position) {
            this.selectedPosition = position;

            notifyDataSetChanged();
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the argument do not show
     * here; a null argument throws from addAll.
     */
    public void setMembers(ArrayList<ChatMember> members) {
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liveroom_gift_user_list_item, parent, false);

        return new LiveRoomGiftUserAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder)holder;

        // Size follows distance from the selection: 70dp with the background shown for the
        // selected cell, 50dp for the cells directly beside it, 35dp for all others. For example,
        // with position 4 selected, 3 and 5 get 50dp and 2 and 6 get 35dp.
        if (selectedPosition == position) {
            setRecyclerViewItemDecoration(viewHolder,70,1,true);
        } else {
            if (selectedPosition -1  == position || position == selectedPosition + 1) {
                setRecyclerViewItemDecoration(viewHolder,50,1, false);

            } else {
                setRecyclerViewItemDecoration(viewHolder,35,1,false);
            }
        }

        // the first two and last two positions are empty spacers
        if (position < 2 || position > getItemCount() - 3) {
            // With 3 members the count is 7, so positions 0, 1, 5 and 6 are hidden and positions 2
            // to 4 show members 0 to 2.
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);

            // Exceptions thrown while starting the load are dropped; a load that fails later shows
            // the unknown-profile drawable.
            try {
                Glide.with(context)
                        .load(members.get(position-2).getProfile())
                        .error(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                        .into(((ViewHolder)holder).userProfile);
            } catch (Exception ignored) {
            }

            ((ViewHolder)holder).userProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, so the listener must subtract 2 to index the
                    // member list.
                    listener.onClick(position);
                }
            });
        }
    }

    /**
     * Posts the change to run later on the UI thread instead of during binding. Width and height
     * get the same pixel value, so cells stay square; all current callers pass alpha 1.
     */
    private void setRecyclerViewItemDecoration(final ViewHolder itemView, final int size, final float alpha, final boolean showLayout) {
        itemView.itemView.post(new Runnable() {
            @Override
            public void run() {
                itemView.itemView.requestLayout();

                if (showLayout) {
                    itemView.backgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    itemView.backgroundLayout.setVisibility(View.INVISIBLE);
                }

                ViewGroup.LayoutParams params = itemView.itemView.getLayoutParams();
                int dpSize = dpToPx(size);

                params.width = dpSize;
                params.height = dpSize;

                itemView.itemView.setAlpha(alpha);
                itemView.itemView.setLayoutParams(params);
            }
        });
    }

    /**
     * Rounds to the nearest pixel; for example, 35dp at density 2.75 gives 96.25, which becomes
     * 96.
     */
    public int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        // The four extra slots are the spacers, so an empty member list still yields four
        // invisible cells.
        return members.size() + 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userProfile;
        View backgroundLayout;

        ViewHolder(View itemView) {
            super(itemView);
            userProfile = itemView.findViewById(R.id.user_profile);
            backgroundLayout = itemView.findViewById(R.id.selected_view);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public interface itemClickListener {
        void onClick(int position);
    }

    /**
     * Returns the adapter's own list, so a caller's edits change what is bound without any notify
     * call.
     */
    public ArrayList<ChatMember> getMembers() {
        return this.members;
    }
}
