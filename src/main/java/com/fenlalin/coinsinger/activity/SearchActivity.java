/*
 * Runs the search screen. A SearchViewModel holds the query and results, and the activity wires
 * the keyboard search action, end-of-scroll paging, popular keywords and a booking-count badge to
 * it. Two static handlers let other components hide the keyboard or refresh the booking count on
 * whichever SearchActivity is current. Each instance keeps its own handlers, reclaims the static
 * slots in onResume, and clears them in onDestroy only if they still point to its own. Booked
 * songs are read from Realm as SongDAO rows of type 3, sorted by date.
 */
package com.fenlalin.coinsinger.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.PopularSearchListAdapter;
import com.fenlalin.coinsinger.databinding.ActivitySearchBinding;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.KeyboardUtils;
import com.fenlalin.coinsinger.viewmodel.SearchViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SearchActivity extends BaseActivity {

    private SearchViewModel vm;
    private ActivitySearchBinding binding;
    private TopActionBarViewModel actionBarViewModel;
    /**
     * Static so that code outside this activity can post to it; it holds the current instance's
     * myBookingListHandler.
     */
    public static Handler bookingListHandler;
    public static Handler hideKeyboardHandler;
    private Handler keyboardHandler;
    private Handler myBookingListHandler;

    String firstSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        // Any message hides the soft keyboard from the search field and collapses the popular
        // keyword list.
        hideKeyboardHandler = keyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
                binding.popularSearchListWrapper.setVisibility(View.GONE);
                return false;
            }
        });


        firstSearchText = getIntent().getStringExtra("searchText");

        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.search), true, false, false);
        binding.actionBar.setVm(actionBarViewModel);

        vm = new SearchViewModel(this, this);
        vm.setSearchYoutube(getIntent().getBooleanExtra("isYoutube", false));
        // The search history is visible only while the soft keyboard is open.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {

            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                vm.setIsHistoryListVisible(isVisible);
            }
        });
        binding.setVm(vm);
        binding.setSongListVm(vm.getSearchListVm());

        // A non-empty searchText extra runs that search right away; otherwise the popular keywords
        // are shown.
        if(firstSearchText!=null && !firstSearchText.equalsIgnoreCase("")) {
            vm.getSearchText().set(firstSearchText);
            vm.onSearchBtnClick();
        }else {
            getSearchKeywords();
        }

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {   //edittext 키보드 리스너.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    vm.onSearchBtnClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Pages only when the view is scrolled exactly to its end, the view model still
                // has a next page and the plus option is off.
                if ((binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1).getBottom() - (binding.scrollView.getHeight() + binding.scrollView
                        .getScrollY())) == 0) {
                    if (vm.getNextPage() != null && !(boolean) vm.getIsPlusOption().get()) {
                        vm.onSearchClick();
                    }
                }
            }
        });


        binding.bookingListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Realm instance is closed on both paths before the dialog opens.
                Realm realm = Realm.getDefaultInstance();
                RealmResults realmResults =  realm.where(SongDAO.class).equalTo("type",3).findAll().sort("date", Sort.ASCENDING);
                if(realmResults == null || realmResults.size() == 0) {
                    realm.close();
                    Toast.makeText(SearchActivity.this, getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
                    return;
                }
                realm.close();
                com.fenlalin.coinsinger.dialog.BookingListDialog.BookingOnClickListener listener = new BookingListDialog.BookingOnClickListener() {
                    @Override
                    public void onClickOk(BookingListDialog dialog) {
                        dialog.dismiss();
                    }
                };
                BookingListDialog bookingListDialog = new BookingListDialog(SearchActivity.this, listener);
                bookingListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Closing the dialog refreshes the icons and the badge, because bookings
                        // may have changed inside it.
                        refreshIcon();
                    }
                });
                bookingListDialog.show();
            }
        });


        bookingListHandler = myBookingListHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Realm realm = Realm.getDefaultInstance();
                // The size is read before close, because Realm results cannot be used after their
                // instance is closed.
                RealmResults realmResults =  realm.where(SongDAO.class).equalTo("type",3).findAll().sort("date", Sort.ASCENDING);
                if(realmResults != null && realmResults.size()!=0) {
                    binding.bookingCntCard.setVisibility(View.VISIBLE);
                    binding.bookingCnt.setText(String.valueOf(realmResults.size()));
                }else {
                    binding.bookingCntCard.setVisibility(View.GONE);
                }
                realm.close();
                return false;
            }
        });

        try {
            // A content extra runs a search with that text and empty extra filters, then shows a
            // notice dialog. Any exception in this block is only logged.
            String searchedText = getIntent().getStringExtra("content");
            if(searchedText!=null && !searchedText.equals("")) {
                vm.search(searchedText, "", "", "");
                android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(SearchActivity.this)
                        .setTitle(getResources().getString(R.string.improved_music_search_title))
                        .setMessage(getResources().getString(R.string.no_search_result_text))
                        .setPositiveButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        // Button styling waits for onShow, because getButton returns the buttons
                        // only once the dialog has been shown.
                        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                alertDialog.show();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void getSearchKeywords() {
        // Uses the shared Constants.popularSearchText list. Tapping an item fills the query and
        // searches as if the user had typed it.
        if(Constants.popularSearchText.size()>0) {
            binding.popularSearchListWrapper.setVisibility(View.VISIBLE);
            binding.popularSearchList.emptyView.setVisibility(View.GONE);
            binding.popularSearchList.moreWrapper.setVisibility(View.GONE);
            PopularSearchListAdapter adapter = new PopularSearchListAdapter(this, Constants.popularSearchText, 10,
                    new PopularSearchListAdapter.OnClickPopularSearchItem() {
                @Override
                public void onClick(String str) {
                    vm.getSearchText().set(str);
                    vm.onSearchBtnClick();
                }
            });
            binding.popularSearchList.list.setAdapter(adapter);
        }else {
            binding.popularSearchListWrapper.setVisibility(View.GONE);
            binding.popularSearchList.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The view model is told after the default back handling has already begun finishing the
        // activity.
        vm.onClickBackBtn();
    }

    public void refreshIcon() {
        vm.refreshIcon();
        // Posting to this instance's own handler recounts the bookings and updates the badge.
        myBookingListHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the static handlers back from another search screen that was opened over this one.
        bookingListHandler = myBookingListHandler;
        hideKeyboardHandler = keyboardHandler;
        // Refreshes the badge on every return, because bookings may have changed on another
        // screen.
        bookingListHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only when the slot still holds this instance's handler leaves a newer screen's
        // handler in place.
        if (bookingListHandler == myBookingListHandler) {
            bookingListHandler = null;
        }
        if (hideKeyboardHandler == keyboardHandler) {
            hideKeyboardHandler = null;
        }
    }

}
