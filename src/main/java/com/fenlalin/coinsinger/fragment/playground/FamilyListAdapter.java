/*
 * Backs a ListView of families. Each row shows the family's name, thumbnail, owner profile, member
 * count and greeting, plus a join button whose text and colors follow the family's status. Items
 * arrive in appended batches, and binding the last row calls the last-item listener so the caller
 * can load more. Clicks go to the fragment's familyOnClickListener: the join button asks to join
 * for any status, while a row click opens the details only when the status is neither STRANGER nor
 * WAITING and otherwise shows a toast.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.Family;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

class FamilyListAdapter extends BaseAdapter {
    Context context;
    int layout;
    LayoutInflater inf;

    public interface LastItemReachedListener{
        public void onLast();
    }

    /**
     * Optional; while it is null, reaching the last row does nothing.
     */
    LastItemReachedListener lastItemReachedListener;
    FamilyListFragment.familyOnClickListener listener;
    ArrayList<Family> families = new ArrayList<>();

    public FamilyListAdapter(Context context, int layout, FamilyListFragment.familyOnClickListener listener){
        this.context = context;
        this.layout = layout;
        this.listener = listener;
        inf = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(ArrayList<Family> families){
        this.families .addAll(families);
        notifyDataSetChanged();
    };

    /**
     * Returns the adapter's own list, so changes made through it do not call notifyDataSetChanged.
     */
    public ArrayList<Family> getFamilies(){
        return families;
    };

    /**
     * Appends exactly like addItem and keeps the existing items; replacing the contents needs
     * clearItems first.
     */
    public void changeItems(ArrayList<Family> families){
        this.families .addAll(families);
        notifyDataSetChanged();
    };

    /**
     * Does not notify the view; the list redraws on the next notifyDataSetChanged, such as the one
     * in a following addItem.
     */
    public void clearItems(){
        this.families .clear();
    }

    public void setLastItemReachedListener(LastItemReachedListener lastItemReachedListener) {
        this.lastItemReachedListener = lastItemReachedListener;
    }

    @Override
    public int getCount() {
        return families.size();
    }

    @Override
    public Family getItem(int position) {
        return families.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are removed.
        return position;
    }

    /**
     * Like clearItems, it does not notify the view.
     */
    public void removeItem(int position){
        families.remove(position);
    };

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if(view == null){
            // Rows are inflated once and then reused; with a null parent, layout params on the
            // row's root are not applied.
            view = inf.inflate(layout, null);
        }

        // Fires every time the last row is bound, so the listener may be called more than once for
        // the same end of the list and must cope with repeats.
        if(position == getCount()-1){
            if(lastItemReachedListener != null){
                lastItemReachedListener.onLast();
            }
        }

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        ImageView ivThumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        TextView tvAccessAgeLimit = (TextView) view.findViewById(R.id.access_age_limit_tv);
        CircleImageView cvProfile = (CircleImageView) view.findViewById(R.id.profile);
        TextView tvNickname = (TextView) view.findViewById(R.id.nickname);
        TextView tvPeopleCount = (TextView) view.findViewById(R.id.people_text);
        SmartImageView smartProfile = (SmartImageView) view.findViewById(R.id.profileStrokeImg);
        TextView tvGreeting = (TextView) view.findViewById(R.id.greeting_tv);
        TextView tvJoinBtn = (TextView) view.findViewById(R.id.join_btn);

        Family family = families.get(position);
        tvTitle.setText(family.getName());
        Glide.with(context).load(family.getThumbnail()).centerCrop().into(ivThumbnail);
        Glide.with(context).load(family.getOwner().getProfile()).centerCrop().placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile)).error(context.getResources().getDrawable(R.drawable.icon_unknown_profile)).into(cvProfile);
        // Cleared explicitly so a reused row does not keep the previous family's decoration image.
        if (family.getOwner().getProfileDecoUrl() == null) {
            smartProfile.setImageDrawable(null);
        } else {
            smartProfile.setImageUrl(family.getOwner().getProfileDecoUrl());
        }

        tvNickname.setText(family.getOwner().getNickname());
        tvPeopleCount.setText(String.valueOf(family.getCount()));
        tvGreeting.setText(family.getGreeting());

        // Compares the status ignoring case; any other value, including an unknown one, gets the
        // joined label and the gray style.
        if(family.getStatus().equalsIgnoreCase("STRANGER")){
            tvJoinBtn.setText("가입\n가능");
            tvJoinBtn.setTextColor(context.getResources().getColor(R.color.white));
            tvJoinBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_10));
        }else if(family.getStatus().equalsIgnoreCase("WAITING")){
            tvJoinBtn.setText("가입\n대기");
            tvJoinBtn.setTextColor(context.getResources().getColor(R.color.gray8));
            tvJoinBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_10));
        }else{
            tvJoinBtn.setText("가입\n중");
            tvJoinBtn.setTextColor(context.getResources().getColor(R.color.gray8));
            tvJoinBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_10));
        }

        tvJoinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list by position at click time, so it gets whatever family is at that
                // index by then.
                listener.joinFamily(families.get(position));
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the status of the family captured when the row was bound.
                if(family.getStatus().equalsIgnoreCase("STRANGER") || family.getStatus().equalsIgnoreCase("WAITING")){
                    Toast.makeText(context, "가입해야 입장이 가능합니다", Toast.LENGTH_SHORT).show();
                }else {
                    listener.onClickFamilyDetail(families.get(position));
                }
            }
        });

        return view;
    }
}
