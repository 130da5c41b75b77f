/*
 * Hosts a HistoryFragment in the frame layout under a "history" action bar and passes it the mode
 * that came with the launching intent.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityHistoryListBinding;
import com.fenlalin.coinsinger.fragment.HistoryFragment;
import com.fenlalin.coinsinger.fragment.HomeFragment;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class HistoryListActivity extends BaseActivity
{
    ActivityHistoryListBinding binding;
    TopActionBarViewModel actionBarViewModel;
    HistoryFragment historyFragment;

    private int historyMode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_list);

        // The "history_mode" extra defaults to HISTORY_MODE_HISTORY when absent, so the initial -1
        // is always overwritten here.
        historyMode = getIntent().getIntExtra("history_mode", HomeFragment.HISTORY_MODE_HISTORY);

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found; in both cases the mode is applied again.
        historyFragment = (HistoryFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (historyFragment == null)
        {
            historyFragment = new HistoryFragment();
            // The mode is set before the transaction commits, so the fragment holds it before its
            // lifecycle begins.
            historyFragment.setHistoryMode(historyMode);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frameLayout, historyFragment);
            transaction.commit();
        }
        else
        {
            historyFragment.setHistoryMode(historyMode);
        }

        // The action bar is set up after the fragment, with the history title and the same flag
        // values the other list screens pass.
        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.history), true, false, false);
        binding.actionBar.setVm(actionBarViewModel);
    }
}
