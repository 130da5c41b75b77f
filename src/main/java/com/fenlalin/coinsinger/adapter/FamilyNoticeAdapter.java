/*
 * Builds one ViewPager page per family notice, each with left and right arrows. Arrows are hidden
 * past either end, and a click passes the target index to the listener. The adapter never changes
 * page itself, so the listener has to move the pager. Each page view is created in
 * instantiateItem, added to the container and returned as the page key, which is why destroyItem
 * and isViewFromObject work on the view directly.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.FamilyNotice;

import java.util.ArrayList;

public class FamilyNoticeAdapter extends PagerAdapter {
    Context mContext;
    ArrayList<FamilyNotice> notices;
    
    /**
     * Receives the index of the page an arrow points to.
     */
    setOnNoticeArrowListener listener;


    public FamilyNoticeAdapter(Context mContext, ArrayList<FamilyNotice> notices, setOnNoticeArrowListener listener) {
        this.mContext = mContext;
        this.notices = notices;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, and added to the container below.
        View view = inflater.inflate(R.layout.view_family_notice, null);
        TextView noticeTv = view.findViewById(R.id.notice_tv);
        ImageView leftArrow = view.findViewById(R.id.left_arrow);
        ImageView rightArrow = view.findViewById(R.id.right_arrow);


        noticeTv.setText(notices.get(position).getContent());
        // 첫번째
        if(position == 0){
            // 왼쪽 화살표 안보이게
            leftArrow.setVisibility(View.INVISIBLE);

            // pos 1개일 때
            if(getCount() == 1){
                rightArrow.setVisibility(View.INVISIBLE);
            }else{
                rightArrow.setVisibility(View.VISIBLE);
                rightArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From page 0 the right arrow targets page 1.
                        listener.onClickArrow(position+1);
                    }
                });
            }
        }
        else if(position == notices.size()-1){
            // 오른쪽 화살표 안보이게
            rightArrow.setVisibility(View.INVISIBLE);

            // pos 1개일 때
            if(getCount() == 1){
                leftArrow.setVisibility(View.INVISIBLE);
            }else{
                // On the last page only the left arrow is active. With 5 notices, page 4 targets
                // page 3.
                leftArrow.setVisibility(View.VISIBLE);
                leftArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickArrow(position-1);
                    }
                });
            }
        }
        else{
            // Middle pages show both arrows, targeting position minus 1 and position plus 1.
            leftArrow.setVisibility(View.VISIBLE);
            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickArrow(position-1);
                }
            });
            rightArrow.setVisibility(View.VISIBLE);
            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickArrow(position+1);
                }
            });
        }

        // ViewPager expects instantiateItem to add the page itself. Without this the page would
        // never appear.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key returned by instantiateItem is the page view
        // itself.
        return view == (View) object;
    }

    public interface setOnNoticeArrowListener{
        void onClickArrow(int newPos);
    }
}
