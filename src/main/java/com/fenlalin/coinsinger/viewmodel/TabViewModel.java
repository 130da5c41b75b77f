package com.fenlalin.coinsinger.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a TabLayout and a ViewPager of fragments: the layout sets the pager adapter and adds the
 * two listeners that keep tab and page in step. The pages are the fragments given to setFragment,
 * in order.
 */
public class TabViewModel {
    private final FragmentManager fm;
    private final TabLayout.ViewPagerOnTabSelectedListener viewPagerOnTabSelectedListener;
    private final TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final FragmentStatePagerAdapter viewPagerAdapter;

    public TabViewModel(FragmentManager fm, TabLayout.ViewPagerOnTabSelectedListener viewPagerOnTabSelectedListener, TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener) {
        this.fm = fm;
        this.viewPagerOnTabSelectedListener = viewPagerOnTabSelectedListener;
        this.tabLayoutOnPageChangeListener = tabLayoutOnPageChangeListener;
        // Only the page in view is resumed: the pages' onResume shows their own prompts and overlays.
        viewPagerAdapter = new FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are rebuilt whenever setFragment replaces the list.
                return POSITION_NONE;
            }
        };
    }

    public void setFragment(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        viewPagerAdapter.notifyDataSetChanged();
    }

    public FragmentManager getFm() {
        return fm;
    }

    public FragmentStatePagerAdapter getViewPagerAdapter() {
        return viewPagerAdapter;
    }

    public TabLayout.ViewPagerOnTabSelectedListener getViewPagerOnTabSelectedListener() {
        return viewPagerOnTabSelectedListener;
    }

    public TabLayout.TabLayoutOnPageChangeListener getTabLayoutOnPageChangeListener() {
        return tabLayoutOnPageChangeListener;
    }
}
