/*
 * Holds a two-page pager, home and "more", with the two title labels acting as tabs: the selected
 * title is black and the other grey. Clicking a title and swiping the pager both keep the colours
 * in sync. Two action-bar buttons open the song search and the reservation-number search for a
 * result. Each time the fragment resumes, it signals MainActivity's booking-list handler.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.activity.SearchReservationNumberActivity;
import com.fenlalin.coinsinger.databinding.FragmentMainBinding;

public class MainFragment extends Fragment {

    private PagerAdapter pagerAdapter;

    @Override

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return DataBindingUtil
                .inflate(inflater, R.layout.fragment_main, container, false)
                .getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentMainBinding binding = (FragmentMainBinding) DataBindingUtil.getBinding(getView());
        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        binding.viewpager.setAdapter(pagerAdapter);

        // A title click moves the pager and recolours both titles directly; onPageSelected below
        // repeats the same colouring when the user swipes instead.
        binding.homeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(0);
                binding.homeTitle.setTextColor( getContext().getResources().getColor(R.color.black));
                binding.songPlusTitle.setTextColor( getContext().getResources().getColor(R.color.graya));
            }
        });

        binding.songPlusTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(1);
                binding.songPlusTitle.setTextColor( getContext().getResources().getColor(R.color.black));
                binding.homeTitle.setTextColor( getContext().getResources().getColor(R.color.graya));
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int i, final float v, final int i2) {

            }

            @Override
            public void onPageSelected(final int i) {
                // Any page other than 0 is treated as the song-plus page, which matches the
                // adapter's two pages.
                if(i == 0){
                    binding.homeTitle.setTextColor( getContext().getResources().getColor(R.color.black));
                    binding.songPlusTitle.setTextColor( getContext().getResources().getColor(R.color.graya));
                }else{
                    binding.songPlusTitle.setTextColor( getContext().getResources().getColor(R.color.black));
                    binding.homeTitle.setTextColor( getContext().getResources().getColor(R.color.graya));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.actionBarMainSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both search buttons use request code 1113, so a returned result does not tell by
                // its code alone which screen produced it.
                startActivityForResult(new Intent(getContext(), SearchActivity.class), 1113);
            }
        });

        binding.actionBarMainReservationSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), SearchReservationNumberActivity.class), 1113);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends an empty message with what = 0 to MainActivity's static bookingListVisibleHandler
        // on every resume, including returns from the search screens.
        MainActivity.bookingListVisibleHandler.sendEmptyMessage(0);
    }


    /**
     * As a FragmentStatePagerAdapter, it builds each page through getItem and may destroy
     * off-screen pages while keeping their saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is home and every other position gives the "more" page; getCount limits
            // the positions to 0 and 1.
            if (position == 0) {
                return new HomeFragment();
            } else
                return new MoreFragment();
        }

        @Override
        public int getCount() {
            // 총 2개의 페이지를 보여줌.
            return 2;
        }
    }

}
