/*
 * Shows the full live-room list by placing a LiveRoomTotalListFragment in the history-list layout,
 * reusing its frame and action bar. It also forwards some activity results to that fragment.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityHistoryListBinding;
import com.fenlalin.coinsinger.fragment.LiveRoomTotalListFragment;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class LiveRoomListActivity extends BaseActivity
{
    TopActionBarViewModel actionBarViewModel;
    ActivityHistoryListBinding binding;
    LiveRoomTotalListFragment liveRoomFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_list);

        // A fragment restored after recreation is reused; a new one is added only when none is
        // attached.
        liveRoomFragment = (LiveRoomTotalListFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (liveRoomFragment == null)
        {
            liveRoomFragment = new LiveRoomTotalListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frameLayout, liveRoomFragment);
            transaction.commit();
        }

        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.liveroom_list), true, false, false);
        binding.actionBar.setVm(actionBarViewModel);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 26 and 28 go on to the fragment. liveRoomFragment is assigned on both
        // branches in onCreate, so it is not null here.
        if(requestCode == 26 || requestCode == 28){
            liveRoomFragment.onActivityResult(requestCode, resultCode, data);
        }

    }
}
