/*
 * Hosts the playground screen: a view pager of child fragments with up to three tab titles (live
 * room, posting, family), where Constants.isUseLiveroom and Constants.isUseFamily decide which
 * tabs exist. Tab clicks move the pager, and page changes recolour the titles, so both paths leave
 * the selected title black and the rest grey. Activity results with the request codes it checks
 * are forwarded to matching child fragments taken from the child fragment manager. On resume, if
 * the user is not logged in and no prompt is showing, a non-cancellable login prompt opens;
 * onDestroy dismisses it.
 */
package com.fenlalin.coinsinger.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.PlaygroundSearchActivity;
import com.fenlalin.coinsinger.databinding.FragmentPlaygroundBinding;
import com.fenlalin.coinsinger.fragment.playground.FamilyListFragment;
import com.fenlalin.coinsinger.fragment.playground.PlaygroundSubLiveRoomFragment;
import com.fenlalin.coinsinger.fragment.playground.PlaygroundSubPostingFragment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.List;

public class PlaygroundFragment extends Fragment{

    /**
     * Built in onActivityCreated over the child fragment manager, so the pages belong to this
     * fragment rather than to the activity.
     */
    private PagerAdapter pagerAdapter;
    /**
     * Holds the last login prompt made in onResume, so a later resume can see it is still showing
     * and onDestroy can dismiss it.
     */
    private AlertDialog loginDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets onActivityCreated recover it with getBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_playground, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recovers the binding made in onCreateView; it would be null if the view had been
        // inflated any other way.
        final FragmentPlaygroundBinding binding = (FragmentPlaygroundBinding) DataBindingUtil.getBinding(getView());
        LogUtil.Logi("플레이그라운드프래그먼트 완료");

        pagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        binding.viewpager.setAdapter(pagerAdapter);

        // Page indices depend on the flags: with the live room on, the pages are live 0, posting 1
        // and family 2; with it off, they are posting 0 and family 1. Every index used below
        // follows this layout, which ScreenSlidePagerAdapter must match.
        if(Constants.isUseLiveroom) {
            binding.liveroomTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.viewpager.setCurrentItem(0);
                    binding.liveroomTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                    binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                    binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                }
            });
            binding.liveroomTitle.setVisibility(View.VISIBLE);
        }else{
            // With no live room tab, posting is page 0 and starts as the selected title.
            binding.liveroomTitle.setVisibility(View.GONE);
            binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.black));
            binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
        }
        if(Constants.isUseFamily) {
            binding.familyTitle.setVisibility(View.VISIBLE);
            binding.familyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Family is always the last page, so its index is 2 with the live room tab and
                    // 1 without, e.g. both flags on gives 2.
                    binding.viewpager.setCurrentItem(Constants.isUseLiveroom?2:1);
                    binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                    binding.liveroomTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                    binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                }
            });
        }else{
            binding.familyTitle.setVisibility(View.GONE);
        }

        binding.postingTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewpager.setCurrentItem(Constants.isUseLiveroom?1:0);
                binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                binding.liveroomTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
            }
        });

        // Recolours on swipes as well as on title clicks, so the colours follow the page whatever
        // moved the pager.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if(Constants.isUseLiveroom) {
                    if (i == 0) {
                        binding.liveroomTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                        binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                        binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                    } else if(i==1){
                        binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                        binding.liveroomTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                        binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                    }else{
                        binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                        binding.liveroomTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                        binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                    }
                }else if(i==0){
                    // Without the live room the live room title is hidden, so only the posting and
                    // family titles are recoloured here.
                    binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                    binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                }else{
                    binding.familyTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                    binding.postingTitle.setTextColor(getContext().getResources().getColor(R.color.graya));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.searchPlaygroundWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(), PlaygroundSearchActivity.class);
                // Started from the fragment rather than the activity, so the result is delivered
                // to this fragment's onActivityResult.
                startActivityForResult(intent,1113);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach only the children the child fragment manager holds at that moment, so
        // pages the state adapter has removed get nothing. Code 21 goes to every posting child in
        // the list, while code 26 stops at the first live room child.
        if(21 == requestCode){//글
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for(int idx =0; idx<fragments.size(); idx++) {
                if (fragments.get(idx) instanceof PlaygroundSubPostingFragment) {
                    fragments.get(idx).onActivityResult(requestCode, resultCode, data);
                }
            }
        }else if(26 == requestCode){//라이브인 경우
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for(int idx =0; idx<fragments.size(); idx++) {
                if (fragments.get(idx) instanceof PlaygroundSubLiveRoomFragment) {
                    fragments.get(idx).onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }else if(44 == requestCode){
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for(int idx =0; idx<fragments.size(); idx++) {
                if (fragments.get(idx) instanceof PlaygroundSubPostingFragment) {
                    fragments.get(idx).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, before the login check, whether or not the user is logged in.
        MainActivity.bookingListVisibleHandler.sendEmptyMessage(2);
        // The null-or-not-showing test keeps a second prompt from opening while one is still on
        // screen after a repeated resume.
        if(!User.isUserLogin(getContext()) && (loginDialog == null || !loginDialog.isShowing())){
            final AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(getResources().getString(R.string.need_login_title))
                    .setMessage(getResources().getString(R.string.need_login_content))
                    .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                        // Login is started from the hosting activity with code 21, so its result
                        // goes to the activity's onActivityResult, not directly to this fragment.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ((Activity)getContext()).startActivityForResult(new Intent(getContext(), FirstLoginActivity.class), 21);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Declining leaves through the activity's back handling instead of
                            // only closing the dialog.
                            getActivity().onBackPressed();
                        }
                    }).create();
            // Buttons are styled in the show listener because AlertDialog only provides them once
            // the dialog has been shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });
            // Back presses and outside touches cannot dismiss the prompt, so the user must choose
            // one of the two buttons.
            dialog.setCancelable(false);
            loginDialog = dialog;
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a prompt that is still showing, so its window is not left attached to a
        // destroyed host.
        if(loginDialog != null && loginDialog.isShowing())
            loginDialog.dismiss();
        super.onDestroy();
    }
    /**
     * Creates pages on demand in getItem; as a state adapter it may destroy off-screen pages and
     * later rebuild them from saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            // Only the page on screen reaches RESUMED, and neighbouring pages stay at most
            // STARTED, so their onResume runs only when they become current.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public Fragment getItem(int position) {
            // The mapping must agree with the tab indices used by the click and page listeners;
            // unmatched positions fall back to a posting page.
            if(Constants.isUseLiveroom){
                if(position==0) return new PlaygroundSubLiveRoomFragment();
                else if(position==1) return new PlaygroundSubPostingFragment();
                else if(Constants.isUseFamily && position==2) return new FamilyListFragment();
                else return new PlaygroundSubPostingFragment();
            }else{
                if(position==0) return new PlaygroundSubPostingFragment();
                else if(Constants.isUseFamily && position==1) return new FamilyListFragment();
                else return new PlaygroundSubPostingFragment();
            }
        }
        @Override
        public int getCount() {
            // Counts one page per enabled tab: posting always, plus one each for live room and
            // family, so both on gives 3 and both off gives 1.
            if(Constants.isUseLiveroom) return Constants.isUseFamily?3:2;
            else return Constants.isUseFamily?2:1;
        }
    }
}
