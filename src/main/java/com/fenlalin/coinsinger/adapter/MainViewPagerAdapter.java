/*
 * Supplies one ViewPager page per Category. Each page is inflated from a layout, and its song list
 * is bound to a new MusicListViewModel set to vertical, with no top line and small items.
 * instantiateItem returns the page view itself, so destroyItem removes that view and
 * isViewFromObject compares by identity.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ViewMainbannerFragmentPageBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

import java.util.ArrayList;

public class MainViewPagerAdapter extends PagerAdapter {

	private Context mContext;
	private ArrayList<Category> categories;
	
	public MainViewPagerAdapter(Context pContext, ArrayList<Category> categories) {
		this.mContext = pContext;
		this.categories = categories;
	}
	
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	LayoutInflater mInf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	// Inflates through DataBindingUtil so that getBinding can later recover the same binding
    	// from the root view.
    	View view = DataBindingUtil.inflate(mInf, R.layout.view_mainbanner_fragment_page, container, false).getRoot();

    	// A new view model is built on every instantiate, so a page rebuilt after destroyItem
    	// starts fresh.
    	MusicListViewModel vm = new MusicListViewModel(mContext,Constants.VERTICAL,categories.get(position));
    	vm.setTopLineIsVisible(false);
    	vm.setIsSmallSizeItem(true);
    	((ViewMainbannerFragmentPageBinding)DataBindingUtil.getBinding(view)).songList.setVm(vm);
        container.addView(view);
        
        return view;
    }

    @Override
    public int getCount() {
        return categories.size();
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	container.removeView((View)object);
    }
    
    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Holds because instantiateItem returns the view it added.
        return v == (View)obj;
    }

}
