/*
 * Hosts an embedded ad feed. The layout is inflated through data binding. Once the activity
 * exists, the child FeedFragment found by id is configured with auto-loading and image ads
 * enabled, and a local broadcast receiver is registered for the library's session-ready intent.
 * The receiver is unregistered when this fragment is destroyed, so registration and removal are
 * paired over the fragment's lifetime.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentBuzzvillBinding;

public class BuzzvillFragment extends Fragment {
    /**
     * Kept as a field so the same instance passed to registerReceiver can later be passed to
     * unregisterReceiver.
     */
    private BroadcastReceiver sessionReadyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_buzzvill, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentBuzzvillBinding binding = DataBindingUtil.getBinding(getView());

        // The child is looked up rather than created, so it must be declared in the inflated
        // layout under this id. If it is absent, neither the feed config nor the receiver is set
        // up.
        FeedFragment feedFragment = (FeedFragment) getChildFragmentManager().findFragmentById(R.id.offerwall_fragment);

        if (feedFragment != null) {
            feedFragment.init(new FeedConfig.Builder(getContext(), "YOUR_BUZZVILL_UNIT_ID")
                    .autoLoadingEnabled(true)
                    .imageTypeEnabled(true)
                    .build());
            registerSessionReadyReceiver();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterSessionReadyReceiver();
    }

    private void registerSessionReadyReceiver() {
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(sessionReadyReceiver, BuzzAdBenefit.getSessionReadyIntentFilter());
    }

    private void unregisterSessionReadyReceiver() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(sessionReadyReceiver);
    }
}
