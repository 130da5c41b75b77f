/*
 * Hosts a MyPageFragment under a search-titled action bar and routes activity results. Result code
 * 2 goes to the fragment, and logout or 1243 results from request 1241 are passed back to this
 * activity's caller before it finishes.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityShopBinding;
import com.fenlalin.coinsinger.fragment.MyPageFragment;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class ShopActivity extends BaseActivity {

    ActivityShopBinding binding;
    MyPageFragment myPageFragment;
    private TopActionBarViewModel actionBarViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);

        // Reuses a fragment the manager restored into the frame after recreation, and adds a new
        // one only when the frame is empty, so instances are not stacked.
        myPageFragment = (MyPageFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (myPageFragment == null) {
            myPageFragment = new MyPageFragment();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.frameLayout, myPageFragment);
            fragmentTransaction.commit();
        }

        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit("검색", true, false, true);
        binding.actionBar.setVm(actionBarViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 2 reaches the fragment only with RESULT_OK. For request 1241, only RESULT_LOGOUT
        // or 1243 is relayed upward and closes this screen, and any other combination is ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            myPageFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1241
                && resultCode == ModifyProfileActivity.RESULT_LOGOUT) {
            setResult(ModifyProfileActivity.RESULT_LOGOUT);
            finish();
        } else if (requestCode == 1241
                && resultCode == 1243) {
            setResult(1243);
            finish();
        }
    }
}
