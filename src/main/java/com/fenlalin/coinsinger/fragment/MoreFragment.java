/*
 * Builds the More screen's tabs in order: one recommendation tab, one list tab per category from
 * User, and one cover tab. The fragment list is filled in the same order, so tab i matches page i.
 * The TabViewModel gets the child fragment manager plus listeners that keep the pager and the tabs
 * in step.
 */
package com.fenlalin.coinsinger.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentMoreBinding;
import com.fenlalin.coinsinger.fragment.moreSubFragment.MoreSubCoverPlusFragment;
import com.fenlalin.coinsinger.fragment.moreSubFragment.MoreSubListFragment;
import com.fenlalin.coinsinger.fragment.moreSubFragment.MoreSubRecommandFragment;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;

public class MoreFragment extends Fragment {
    private TabViewModel tabViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding isn't kept; onActivityCreated gets it back with getBinding, which works
        // because this root came from DataBindingUtil.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentMoreBinding binding = DataBindingUtil.getBinding(getView());

        tabViewModel = new TabViewModel(getChildFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        ArrayList<Category> categories = User.getInstance(getContext()).getMoreCategories();
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(0).setText(User.getInstance(getContext()).getMoreMainCategoriyName());

        fragmentList.add(new MoreSubRecommandFragment());

        // Without categories the app is restarted and setup stops before any view model is bound.
        if(categories == null) {
            Util.restartApp(getContext());
            return;
        }

        for(int i = 0; i < categories.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            // Tab 0 is the recommendation tab, so category i goes to tab i+1 and its page is built
            // with index i. For example, two categories fill tabs 1 and 2.
            binding.tabLayout.getTabAt(i+1).setText(categories.get(i).getName());

            fragmentList.add(MoreSubListFragment.newInstance(i));
        }

        binding.tabLayout.addTab(binding.tabLayout.newTab());
        // fragmentList.size() is 1 + categories.size(), the index of the tab just added; with two
        // categories that is 3.
        binding.tabLayout.getTabAt(fragmentList.size()).setText(User.getInstance(getContext()).getCoverCategoryName());

        fragmentList.add(new MoreSubCoverPlusFragment());

        tabViewModel.setFragment(fragmentList);
        binding.setVm(tabViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
