/*
 * Hosts a three-tab pager of posting lists: best, look-around and feed. It follows the same set-up
 * as the live-room pager, building a TabViewModel that links tab selection and page swipes, and
 * pairing each tab title with a child list fragment by index. Activity results are sent to the
 * child fragments by request code. Code 21 goes to the best and feed lists, and code 44 goes to
 * all three list types.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentPlaygroundSubBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;
import java.util.List;

public class PlaygroundSubPostingFragment extends Fragment {
    private TabViewModel tabViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPlaygroundSubBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playground_sub, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentPlaygroundSubBinding binding = DataBindingUtil.getBinding(getView());

        // The listeners keep the tabs and the view pager in sync in both directions before any
        // tabs are added.
        tabViewModel = new TabViewModel(getChildFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

        User.getInstance(getContext()).getMoreCategories();

        // The order of addTab calls must match the order of fragmentArrayList: index 0 is best, 1
        // is look-around and 2 is feed.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(0).setText(getContext().getResources().getString(R.string.posting_tab_best));
        fragmentArrayList.add(new BestPostingListFragment());

        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(1).setText(getContext().getResources().getString(R.string.posting_tab_look_around));
        fragmentArrayList.add(new PostingListFragment());

        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(2).setText(getContext().getResources().getString(R.string.posting_tab_feed));
        fragmentArrayList.add(new FollowPostingListFragment());

        tabViewModel.setFragment(fragmentArrayList);

        binding.setVm(tabViewModel);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unlike the live-room pager, this loop has no break, so every child fragment of a
        // matching type receives the result, including more than one instance of the same type.
        if (21 == requestCode) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for(int i = 0; i < fragmentList.size(); i++){
                if(fragmentList.get(i) instanceof FollowPostingListFragment || fragmentList.get(i) instanceof BestPostingListFragment){
                    fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                }
            }
        }else if(requestCode == 44){
            // Request code 44 also reaches PostingListFragment, which uses it to drop a removed
            // post or a user's posts from its grid.
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for(int i = 0; i < fragmentList.size(); i++){
                if(fragmentList.get(i) instanceof PostingListFragment || fragmentList.get(i) instanceof FollowPostingListFragment || fragmentList.get(i) instanceof BestPostingListFragment){
                    fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
