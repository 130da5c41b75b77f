package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityFollowingListBinding;
import com.fenlalin.coinsinger.fragment.FollowListFragment;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;

/**
 * Follower and following tabs of the user given in the "user_idx" extra, in the layout's tab
 * order. The "type" extra ("follow" or "follower") picks the tab shown first.
 */
public class FollowingListActivity extends BaseActivity {

    private ActivityFollowingListBinding binding;

    private TabViewModel tabViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following_list);

        String userIdx = getIntent().getStringExtra("user_idx");

        tabViewModel = new TabViewModel(getSupportFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(FollowListFragment.newInstance(false, userIdx));
        list.add(FollowListFragment.newInstance(true, userIdx));
        tabViewModel.setFragment(list);

        binding.setVm(tabViewModel);
        binding.executePendingBindings();

        if ("follow".equals(getIntent().getStringExtra("type"))) {
            binding.viewPager.setCurrentItem(1);
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
        });
    }

    /**
     * A row opens UserInfoActivity from this activity with code 44. A block made there removes the
     * user from both lists and is passed on to this screen's caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 44 && resultCode == UserInfoActivity.RESULT_BLOCKED_USER) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FollowListFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
            setResult(resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
