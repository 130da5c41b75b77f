/*
 * Hosts a two-tab pager for live rooms and reservations. A TabViewModel is wired to the tab layout
 * and view pager with a listener in each direction and then bound to the layout. Tab titles come
 * from string resources and are paired with child list fragments by position. Activity results
 * with request code 26 are passed down to the first LiveRoomListFragment child that is found.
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
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;
import java.util.List;

public class PlaygroundSubLiveRoomFragment extends Fragment {
    private TabViewModel tabViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is only returned here; onActivityCreated recovers it from the root view with
        // DataBindingUtil.getBinding, so no field is needed.
        FragmentPlaygroundSubBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playground_sub, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentPlaygroundSubBinding binding = DataBindingUtil.getBinding(getView());

        // One listener moves the pager when a tab is selected and the other moves the tab
        // indicator when the pager is swiped, keeping the two in step.
        tabViewModel = new TabViewModel(getChildFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

        // Tabs and fragments are matched by index, so each addTab must be followed by adding its
        // fragment in the same order: tab 0 pairs with LiveRoomListFragment and tab 1 with the
        // reservation list.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(0).setText(getContext().getResources().getString(R.string.playground_live_liveroom));
        fragmentArrayList.add(new LiveRoomListFragment());

        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(1).setText(getContext().getResources().getString(R.string.playground_live_reservation));
        fragmentArrayList.add(new LiveRoomReservationListFragment());

        tabViewModel.setFragment(fragmentArrayList);

        binding.setVm(tabViewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 26 is forwarded, and the break stops the loop after the first matching
        // child, so at most one LiveRoomListFragment receives the result.
        if (26 == requestCode) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();

            for(int i = 0; i < fragmentList.size(); i++){
                if(fragmentList.get(i) instanceof LiveRoomListFragment){
                    fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }

        }
    }
}
