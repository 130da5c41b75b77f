/*
 * Hosts three child pages (MyRecordSubRecordFragment, MyRecordSubHighlightFragment,
 * MyRecordSubMyHighlightFragment) in a pager run by TabViewModel, plus a search button. Each
 * onResume checks login. A logged-out user gets a non-cancelable dialog that either starts
 * FirstLoginActivity or leaves the screen. A logged-in user sees a record guide until they opt
 * out. Results for request codes 3 and 74 go on to the child highlight page, and onDestroy
 * dismisses a login dialog that is still showing.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordBinding;
import com.fenlalin.coinsinger.dialog.GuideDialog;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubHighlightFragment;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubMyHighlightFragment;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubRecordFragment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyRecordFragment extends Fragment {
    private TabViewModel tabViewModel;
    /**
     * Kept so onResume can tell whether a login dialog is already on screen, and so onDestroy can
     * dismiss it.
     */
    private AlertDialog loginDialog;
    /**
     * Kept so that a later onResume doesn't stack a second guide over one that is still showing.
     */
    private GuideDialog recordGuideDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyrecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myrecord, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentMyrecordBinding binding = DataBindingUtil.getBinding(getView());
        // The two listeners link the pager and the tabs both ways: picking a tab moves the pager,
        // and paging changes the selected tab.
        tabViewModel = new TabViewModel(getChildFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // Pages are added in pager order, index 0 first.
        fragmentList.add(new MyRecordSubRecordFragment());
        fragmentList.add(new MyRecordSubHighlightFragment());
        fragmentList.add(new MyRecordSubMyHighlightFragment());

        tabViewModel.setFragment(fragmentList);
        binding.setVm(tabViewModel);

        binding.actionBarMainSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentSearch = new Intent(getContext(), SearchActivity.class);

                // Launched with code 1113, which onActivityResult doesn't forward, so only super
                // sees this result.
                startActivityForResult(intentSearch, 1113);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check runs on every resume, so coming back from FirstLoginActivity still logged out
        // brings the dialog up again.
        if(!User.isUserLogin(getContext())) {
            // Avoids stacking a second login dialog when the fragment resumes while the last one
            // is still up.
            if(loginDialog != null && loginDialog.isShowing())
                return;
            final AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(getContext().getResources().getString(R.string.need_login_title)).setMessage(getContext().getResources().getString(R.string.need_login_content)).setPositiveButton(getContext().getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    
                    // Code 21 isn't forwarded below; the outcome is picked up by the login check
                    // in the next onResume.
                    startActivityForResult(new Intent(getContext(), FirstLoginActivity.class), 21);
                }
            }).setNegativeButton(getContext().getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // Declining leaves the screen. With an activity attached it triggers back
                    // navigation; otherwise it sends message 0 to MainActivity's static handler,
                    // if one is set.
                    if(getActivity() != null)
                        getActivity().onBackPressed();
                    else if (MainActivity.selectPageHandler != null)
                        MainActivity.selectPageHandler.sendEmptyMessage(0);
                }
            })
                    .create();

            // getButton returns the buttons only once the dialog is showing, so their color and
            // background are set in the show listener.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });

            // Back and outside taps do nothing, so the user has to pick one of the two buttons.
            dialog.setCancelable(false);
            loginDialog = dialog;
            dialog.show();
        } else {
            // The guide appears only when the user's setting allows it and no guide from an
            // earlier resume is still showing.
            if(User.getInstance(getContext()).isShowRecordTutorial() && (recordGuideDialog == null || !recordGuideDialog.isShowing())) {
                // Closing the guide opens a second dialog asking whether to stop showing it. Both
                // answers dismiss the guide; yes also turns the setting off through User and shows
                // a toast.
                GuideDialog dialog = new GuideDialog(getContext(), Util.getRecordGuideList(getContext()), new GuideDialog.setOnExitListener() {
                    @Override
                    public void onDismiss(final GuideDialog guideDialog) {
                        // This dialog is built inside onDismiss, so it appears as the guide
                        // closes. Its buttons are styled in a show listener, for the same reason
                        // as the login dialog's.
                        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getContext()).setTitle("").setMessage(getContext().getResources().getString(R.string.guide_no_show_title))
                                .setPositiveButton(getContext().getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        guideDialog.dismiss();
                                        User.getInstance(getContext()).setShowRecordGuide(getContext(), false);
                                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.guide_no_show_content), Toast.LENGTH_LONG).show();
                                    }
                                })
                                .setNegativeButton(getContext().getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                       guideDialog.dismiss();
                                    }
                                }).create();

                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(R.color.black));
                                dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setBackground(getContext().getResources().getDrawable(R.drawable.pressed_bg_change));

                                dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(getContext().getResources().getColor(R.color.black));
                                dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setBackground(getContext().getResources().getDrawable(R.drawable.pressed_bg_change));
                            }
                        });
                        dialog.show();
                    }
                });
                recordGuideDialog = dialog;
                dialog.show();
            }
        }

    }

    @Override
    public void onDestroy() {
        // A dialog still showing is dismissed before the host goes away, so its window isn't left
        // attached.
        if(loginDialog != null && loginDialog.isShowing())
            loginDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward highlight results to the child highlight list
        if(requestCode == 3 || requestCode == 74) {
            // Hands codes 3 and 74 to the first MyRecordSubMyHighlightFragment among the attached
            // children. If none is attached, only super handles the result.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            
            for(int i = 0; i < fragments.size(); i++) {
                if(fragments.get(i) instanceof MyRecordSubMyHighlightFragment) {
                    fragments.get(i).onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }
}
