/*
 * Shows two tabbed pages, the live room list and the reservation list, through a TabViewModel that
 * keeps the tab bar and the view pager in step in both directions. Activity results with request
 * codes 26 and 28 are forwarded to the live room list page.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomTotalListBinding;
import com.fenlalin.coinsinger.fragment.playground.LiveRoomListFragment;
import com.fenlalin.coinsinger.fragment.playground.LiveRoomReservationListFragment;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomTotalListFragment extends Fragment {

    private TabViewModel tabViewModel;

    @Override

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return DataBindingUtil
                .inflate(inflater, R.layout.fragment_liveroom_total_list, container, false)
                .getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentLiveroomTotalListBinding binding = (FragmentLiveroomTotalListBinding) DataBindingUtil.getBinding(getView());
        // Tab selection drives the pager and page changes drive the tab bar; pages are owned by
        // the child fragment manager.
        tabViewModel = new TabViewModel(getChildFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new LiveRoomListFragment());
        fragmentList.add(new LiveRoomReservationListFragment());
        tabViewModel.setFragment(fragmentList);
        // setFragment 사용 후 데이터 바인딩 작업해야함.
        binding.setVm(tabViewModel);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 26 and 28 are forwarded, and only to the first child that is a
        // LiveRoomListFragment; any other result is ignored.
        if(requestCode == 26 || requestCode == 28) {
            List<Fragment> framentList =  getChildFragmentManager().getFragments();
            for(int i = 0 ; i < framentList.size() ; i++) {
                if (framentList.get(i) instanceof LiveRoomListFragment) {
                    ((LiveRoomListFragment) framentList.get(i)).onActivityResult(requestCode, resultCode, data);
                    return;
                }
            }
        }
    }

}
