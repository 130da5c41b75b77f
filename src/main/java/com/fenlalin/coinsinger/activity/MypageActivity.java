/*
 * Shows the my-page screen. It inflates the layout with data binding, gives the top action bar a
 * fixed title and flags, and places a new MyPageFragment into the frame layout.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityMypageBinding;
import com.fenlalin.coinsinger.fragment.MyPageFragment;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

public class MypageActivity extends BaseActivity {

    private ActivityMypageBinding binding;
    private FragmentManager fragmentManager;
    private TopActionBarViewModel actionBarViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mypage);

        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit("마이페이지", true, false, false);
        binding.actionBar.setVm(actionBarViewModel);
        fragmentManager = getSupportFragmentManager();
        MyPageFragment myPageFragment = new MyPageFragment();
        // replace discards any fragment already in the frame, such as one restored after
        // recreation. commitAllowingStateLoss lets the commit go through even after state was
        // saved, at the cost of that change possibly being lost on restore.
        fragmentManager.beginTransaction().replace(R.id.frameLayout, myPageFragment).commitAllowingStateLoss();
    }
}
