/*
 * Hosts a history page and a favorites page as tabs of a view pager driven by TabViewModel.
 * setHistoryMode chooses the opening tab, and onActivityCreated builds the pages, binds the view
 * model and applies that choice shortly afterwards. onResume asks both pages to refresh their
 * icons.
 */
package com.fenlalin.coinsinger.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentHistoryBinding;
import com.fenlalin.coinsinger.fragment.historySubFragment.HistorySubFavoriteFragment;
import com.fenlalin.coinsinger.fragment.historySubFragment.HistorySubHistoryFragment;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {

    /**
     * The value is compared with HomeFragment's mode constants. It only takes effect if set before
     * the delayed tab selection runs.
     */
    private int historyMode;
    private TabViewModel tabViewModel;

    public HistoryFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentHistoryBinding binding = DataBindingUtil.getBinding(getView());

        // The child fragment manager makes the pages belong to this fragment. One listener moves
        // the pager when a tab is selected, and the other moves the tab when the page changes.
        tabViewModel = new TabViewModel(getChildFragmentManager()
                , new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager)
                , new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // Index 0 is the history page and index 1 the favorites page. The delayed tab selection
        // and refreshIcon use these same indexes.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new HistorySubHistoryFragment());
        list.add(new HistorySubFavoriteFragment());

        tabViewModel.setFragment(list);

        binding.setVm(tabViewModel);

        // HISTORY_MODE_HISTORY selects tab 0 and HISTORY_MODE_FAVORITE selects tab 1. Any other
        // value leaves the current tab. The selection runs 100 ms after the binding is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(historyMode == HomeFragment.HISTORY_MODE_HISTORY){
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                }else if(historyMode == HomeFragment.HISTORY_MODE_FAVORITE){
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
                }

            }
        },100);
    }

    public void setHistoryMode(int historyMode){
        this.historyMode = historyMode;
    }


    /**
     * Each page is refreshed inside its own try. If the child manager has no fragment of the
     * expected type at an index, the error is printed and the other page still refreshes.
     */
    public void refreshIcon(){
        try {
            HistorySubHistoryFragment historySubFragment2 = (HistorySubHistoryFragment) tabViewModel.getFm().getFragments().get(0);
            historySubFragment2.refreshIcon();
        }catch (Exception e){

            e.printStackTrace();
        }

        try {
            HistorySubFavoriteFragment historySubFavoriteFragment = (HistorySubFavoriteFragment) tabViewModel.getFm().getFragments().get(1);
            historySubFavoriteFragment.refreshIcon();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, including the first. At that point the child manager may not
        // yet hold both pages, and the try blocks in refreshIcon absorb that case.
        refreshIcon();
    }
}
