/*
 * Feeds an endless banner carousel. getCount reports Integer.MAX_VALUE, and getItem maps each
 * pager position onto a banner by modulo. It creates a MainMediaFragment that carries the banner's
 * URL and type, and caches it by pager position until destroyItem drops it. release calls
 * onDestroyView on every fragment still cached.
 */
package com.fenlalin.coinsinger.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlalin.coinsinger.fragment.MainMediaFragment;
import com.fenlalin.coinsinger.model.HomeBannerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<HomeBannerInfo> banners;
    private Map<Integer, MainMediaFragment> mFragmentMap;
    
	/**
	 * Leaves banners and the map null; getItem and destroyItem need both, and only the
	 * two-argument constructor sets them.
	 */
	public MediaViewPagerAdapter(FragmentManager fm) {
		// With this behavior only the current fragment reaches RESUMED; the other pages stop at
		// STARTED.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}
	
	public MediaViewPagerAdapter(FragmentManager fm, ArrayList<HomeBannerInfo> banners){
		this(fm);
        this.banners = banners;
        mFragmentMap = new HashMap<>();
    }

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
        // With 3 banners, pager position 7 maps to 7 % 3 = 1, the second banner; an empty banner
        // list throws ArithmeticException.
        int adapterPosition = position % banners.size();
		// Fragments are cached per pager position, so each live page gets its own instance even
		// when several pages map to the same banner.
		if (mFragmentMap.containsKey(position)) {
    		fragment = (Fragment) mFragmentMap.get(position);
    	}else {
    		fragment = new MainMediaFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            // POSITION holds the raw pager position of this page, not the banner index.
            args.putInt(MainMediaFragment.POSITION, position);

            args.putString(MainMediaFragment.BANNER_RESOURCE, banners.get(adapterPosition).getBannerUrl());
            args.putInt(MainMediaFragment.BANNER_TYPE, banners.get(adapterPosition).getType());
            mFragmentMap.put(position, (MainMediaFragment) fragment);
    	}
        return fragment;        
	}

    @Override
    public int getCount() {
        // The huge count lets the user swipe on without reaching an end, while the modulo in
        // getItem keeps reusing the same banners.
        return Integer.MAX_VALUE;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	super.destroyItem(container, position, object);
    	// Keeps the map limited to live pages, so a page that comes back gets a new fragment from
    	// getItem.
    	mFragmentMap.remove(position);
	}

    public void release(){
        // Each failure is logged so the remaining fragments are still handled; the map itself is
        // not cleared.
        for(int key : mFragmentMap.keySet()){
            try{
                mFragmentMap.get(key).onDestroyView();
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
