/*
 * Builds a two-tab offer screen. A TabViewModel gets the fragment manager plus two listeners that
 * link the TabLayout and the ViewPager. It is then given two BuzzvillFragment pages and bound to
 * the layout together with the top action bar model.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityOfferwallBinding;
import com.fenlalin.coinsinger.fragment.BuzzvillFragment;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.util.ArrayList;

public class OfferwallActivity extends BaseActivity {

    private TabViewModel tabViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOfferwallBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_offerwall);

        // The listeners link both directions: selecting a tab moves the pager, and swiping the
        // pager moves the tab indicator.
        tabViewModel = new TabViewModel(getSupportFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        TopActionBarViewModel actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit("무료 충전소", true, false, false);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new BuzzvillFragment());
        fragments.add(new BuzzvillFragment());
        // The list is handed over before binding.setVm, so the bound view model already holds both
        // pages.
        tabViewModel.setFragment(fragments);
        binding.setVm(tabViewModel);
        binding.actionBar.setVm(actionBarViewModel);
    }
}
