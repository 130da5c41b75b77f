/*
 * Previews profile and live-room background decorations in two tabs. Each tab is a
 * DecorationTabFragement created with 1 for the profile tab and 2 for the background tab. The
 * selection listener of each fragment redraws the matching preview images. A page listener swaps
 * which preview group is visible as the pager moves. onCreate first fills the previews from the
 * decorations and profile image saved on the User instance.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.DecorationProfileAdapter;
import com.fenlalin.coinsinger.databinding.ActivityDecorationBinding;
import com.fenlalin.coinsinger.fragment.decoration.DecorationTabFragement;
import com.fenlalin.coinsinger.model.Decoration;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;

public class DecorationActivity extends BaseActivity {

    ActivityDecorationBinding binding;

    private TabViewModel tabViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_decoration);
        ArrayList<Fragment> list = new ArrayList<>();
        // The two listeners link tab taps to pager pages and pager swipes to tab selection,
        // keeping both in step.
        tabViewModel = new TabViewModel(getSupportFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // Tabs are added in the same order as fragments go into list, so tab 0 names the profile
        // page and tab 1 the background page.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(0).setText(getResources().getString(R.string.profile));

        DecorationTabFragement tab = DecorationTabFragement.getInstance(this,1);

        tab.setSelectItemListener(new DecorationProfileAdapter.onSelectItemListener() {
            @Override
            public void onSelect(Decoration deco, int pos) {

                // A null selection clears the decoration frame over the profile picture instead of
                // falling back to a saved one.
                if (deco==null){
                    binding.decoProfileIv.setImageDrawable(null);
                }else {
                    binding.decoProfileIv.setImageUrl(deco.getImage_uri());

                }

            }
        });

        list.add(tab);


        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.getTabAt(1).setText(getResources().getString(R.string.background));

        DecorationTabFragement tab2 = DecorationTabFragement.getInstance(this,2);


        tab2.setSelectItemListener(new DecorationProfileAdapter.onSelectItemListener() {
            @Override
            public void onSelect(Decoration deco, int pos) {


                // A null selection reverts both background views to the user's saved live-room
                // image, or to the bundled sample when none is saved.
                if (deco==null){
                    if(User.getInstance(DecorationActivity.this).getDecoration_live_room_image()==null){
                        binding.backgroundIv.setImageDrawable(getResources().getDrawable(R.drawable.liveroom_background_sample));
                        binding.backgroundTotalIv.setImageDrawable(getResources().getDrawable(R.drawable.liveroom_background_sample));
                    }else{
                        binding.backgroundIv.setImageUrl(User.getInstance(DecorationActivity.this).getDecoration_live_room_image());
                        binding.backgroundTotalIv.setImageUrl(User.getInstance(DecorationActivity.this).getDecoration_live_room_image());
                    }

                }else {
                    binding.backgroundIv.setImageUrl(deco.getImage_uri());
                    binding.backgroundTotalIv.setImageUrl(deco.getImage_uri());
                }

            }
        });

        list.add(tab2);
        // The fragment list is handed over only after both tabs are built, and before the view
        // model is bound to the layout.
        tabViewModel.setFragment(list);
        binding.setVm(tabViewModel);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero offset means the pager has settled on a page, so visibility changes only
                // then and not on every frame of a swipe.
                if (positionOffset == 0){

                    if(position==0){
                        binding.profileImageWrapper.setVisibility(View.VISIBLE);
                        binding.backgroundIvWrapper.setVisibility(View.INVISIBLE);
                        binding.backgroundTotalIv.setVisibility(View.INVISIBLE);
                        binding.backgroundProfileIv.setVisibility(View.VISIBLE);
                    }else{
                        binding.profileImageWrapper.setVisibility(View.INVISIBLE);
                        binding.backgroundIvWrapper.setVisibility(View.VISIBLE);
                        binding.backgroundTotalIv.setVisibility(View.VISIBLE);
                        binding.backgroundProfileIv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the profile preview. Any other page shows the background previews
                // together with the small profile image view.
                if(position==0){
                    binding.profileImageWrapper.setVisibility(View.VISIBLE);
                    binding.backgroundIvWrapper.setVisibility(View.INVISIBLE);
                    binding.backgroundTotalIv.setVisibility(View.INVISIBLE);
                    binding.backgroundProfileIv.setVisibility(View.VISIBLE);
                }else{
                    binding.profileImageWrapper.setVisibility(View.INVISIBLE);
                    binding.backgroundIvWrapper.setVisibility(View.VISIBLE);
                    binding.backgroundTotalIv.setVisibility(View.VISIBLE);
                    binding.backgroundProfileIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });




        // A null or empty saved decoration shows no frame.
        if(User.getInstance(this).getDecoration_profile_image()==null || User.getInstance(this).getDecoration_profile_image().equals("")){
            binding.decoProfileIv.setImageDrawable(null);
        }else{
            binding.decoProfileIv.setImageUrl(User.getInstance(this).getDecoration_profile_image());
        }



        // Failures loading the plain profile picture are ignored so the rest of the screen still
        // sets up.
        try{
            Glide.with(this)
                    .load(User.getInstance(this).getProfile_image())
                    .centerCrop()
                    .into(binding.circleProfileIv);
        }catch (Exception e){

        }
        binding.backgroundProfileIv.setImageUrl(User.getInstance(this).getProfile_image());


        // Unlike the profile decoration, only null falls back to the sample background; an empty
        // string is passed to setImageUrl as is.
        if(User.getInstance(this).getDecoration_live_room_image()==null){
            binding.backgroundIv.setImageDrawable(getResources().getDrawable(R.drawable.liveroom_background_sample));
            binding.backgroundTotalIv.setImageDrawable(getResources().getDrawable(R.drawable.liveroom_background_sample));
        }else{
            binding.backgroundIv.setImageUrl(User.getInstance(this).getDecoration_live_room_image());
            binding.backgroundTotalIv.setImageUrl(User.getInstance(this).getDecoration_live_room_image());
        }

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

    }
}
