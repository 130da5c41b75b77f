/*
 * Lists donations for one user in two tabs and offers a guide for exchanging dia. The user index
 * comes from the "user_idx" intent extra and is passed to both DonationListFragment pages, which
 * differ only by their first argument, 0 or 1. Leaving by the back button or by system back uses
 * the same slide-out animation.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityDonationListBinding;
import com.fenlalin.coinsinger.dialog.SimpleOneBtnDialog;
import com.fenlalin.coinsinger.fragment.DonationListFragment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;

public class DonationListActivity extends BaseActivity {

    private ActivityDonationListBinding binding;

    private TabViewModel tabViewModel;

    private String userIdx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_donation_list);


        // Null when the extra is absent; it is passed on to the fragments unchanged.
        userIdx = getIntent().getStringExtra("user_idx");

        tabViewModel = new TabViewModel(getSupportFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        ArrayList<Fragment> list = new ArrayList<>();

        list.add(DonationListFragment.newInstance(0,userIdx));
        list.add(DonationListFragment.newInstance(1,userIdx));

        tabViewModel.setFragment(list);

        binding.setVm(tabViewModel);


        binding.exchangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 SimpleOneBtnDialog dialog =
                         new SimpleOneBtnDialog(DonationListActivity.this);

                 // 1000 is the threshold: with 999 dia the shortage dialog appears, with 1000 the
                 // exchange guide. The dialog only informs, and no exchange is started here.
                 if(User.getInstance(DonationListActivity.this).getDia()>=1000){
                     dialog.setMessage(getResources().getString(R.string.dia_exchange_guide_content));
                     dialog.setTitle(getResources().getString(R.string.dia_exchange_guide_title));
                 }else{
                     dialog.setMessage(getResources().getString(R.string.dia_exchange_stortage_content));
                     dialog.setTitle(getResources().getString(R.string.dia_exchange_stortage_title));
                 }
                 dialog.show();
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                // The transition is set right after finish() so the slide-out plays for this exit.
                overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_right);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Repeats the back button's animation so system back looks the same.
        overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_right);
    }
}
