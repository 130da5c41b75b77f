/*
 * Search screen for booking numbers. On create it binds a SearchViewModel in booking-number mode,
 * then either runs a search for the "searchText" extra or shows popular keywords, and it loads
 * further pages when the scroll view reaches its bottom. Two static handlers let other code reach
 * the screen: hideKeyboardHandler closes the keyboard and the popular list, and bookingListHandler
 * recounts reserved songs (SongDAO rows with type 3) into the badge on the booking card. Tapping
 * that card opens BookingListDialog, and dismissing the dialog refreshes the icon and badge.
 * onResume reclaims bookingListHandler, and onDestroy releases it only if this instance still
 * holds it.
 */
package com.fenlalin.coinsinger.activity;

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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.PopularSearchListAdapter;
import com.fenlalin.coinsinger.databinding.ActivitySearchReservationNumberBinding;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.KeyboardUtils;
import com.fenlalin.coinsinger.viewmodel.SearchViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SearchReservationNumberActivity extends BaseActivity {

    private ActivitySearchReservationNumberBinding binding;
    private SearchViewModel vm;
    private TopActionBarViewModel actionBarViewModel;
    String firstSearchText;

    /**
     * Static so that code outside the activity can post to it. Any message hides the soft keyboard
     * and collapses the popular search list.
     */
    public static Handler hideKeyboardHandler;
    /**
     * Static entry point for recounting reservations; any message updates the badge. While this
     * screen owns it, it points at the instance's myBookingListHandler.
     */
    public static Handler bookingListHandler;
    /**
     * Kept per instance so that refreshIcon and onDestroy can tell whether the static field still
     * points here.
     */
    private Handler myBookingListHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_reservation_number);

        hideKeyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
                binding.popularSearchListWrapper.setVisibility(View.GONE);
                return false;
            }
        });

        // A null or empty extra makes the screen open with popular keywords instead of running a
        // search right away.
        firstSearchText = getIntent().getStringExtra("searchText");

        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.book_number_search), true, false, false);
        binding.actionBar.setVm(actionBarViewModel);

        vm = new SearchViewModel(this,this);
        vm.setSearchBookNumber(true);

        // The search history list is shown exactly while the soft keyboard is visible.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                vm.setIsHistoryListVisible(isVisible);
            }

        });

        binding.setVm(vm);
        binding.setSongListVm(vm.getSearchListVm());

        // A non-empty extra is copied into the bound search text before onSearchBtnClick, so the
        // first search runs on it.
        if (firstSearchText != null && !firstSearchText.equalsIgnoreCase("")) {
            vm.getSearchText().set(firstSearchText);
            vm.onSearchBtnClick();
        } else {
            getSearchKeywords();
        }

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and returning true consumes
                // it. Other actions return false and get the default handling.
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
            public void onScrollChange(View view, int s, int i, int s1, int i1) {
                // The last child holds the scrolled content, and its bottom is compared with the
                // bottom edge of the visible area.
                View view1 = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);

                // load the next page once scrolled to the very bottom
                int diff = (view1.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY()));
                // Example: content bottom 2400, viewport height 800 and scrollY 1600 give diff 0,
                // so the next page loads; at scrollY 1500 the diff is 100 and nothing happens. No
                // page is requested when getNextPage() is null or the plus option is set.
                if (diff == 0 && vm.getNextPage() != null && !vm.getIsPlusOption().get()) {
                    vm.onSearchClick();
                }
            }
        });

        binding.bookingListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Realm realm = Realm.getDefaultInstance();

                // Reserved songs are SongDAO rows with type 3, oldest date first; the badge
                // handler below runs the same query.
                RealmResults<SongDAO> songResult = realm.where(SongDAO.class).equalTo("type", 3).findAll()
                        .sort("date", Sort.ASCENDING);

                if (songResult != null && songResult.size() != 0) {
                    BookingListDialog.BookingOnClickListener bookingOnClickListener = new BookingListDialog.BookingOnClickListener() {
                        @Override
                        public void onClickOk(BookingListDialog dialog) {
                            dialog.dismiss();
                        }
                    };
                    BookingListDialog dialog = new BookingListDialog(SearchReservationNumberActivity.this, bookingOnClickListener);
                    // However the dialog closes, the icon and badge are refreshed, because
                    // reservations may have changed inside it.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            refreshIcon();
                        }
                    });
                    dialog.show();
                } else {
                    Toast.makeText(SearchReservationNumberActivity.this, getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
                }
                realm.close();
            }
        });

        // The handler is stored in both fields: the static one for outside callers and the
        // instance one for this activity's own checks.
        bookingListHandler = myBookingListHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Realm realm = Realm.getDefaultInstance();

                RealmResults<SongDAO> songResult = realm.where(SongDAO.class).equalTo("type", 3).findAll()
                        .sort("date", Sort.ASCENDING);

                if (songResult != null && songResult.size() != 0) {
                    // The badge shows the row count, so three reserved rows display "3"; with
                    // none, the badge is hidden.
                    binding.bookingCntCard.setVisibility(View.VISIBLE);
                    binding.bookingCnt.setText(String.valueOf(songResult.size()));
                } else {
                    binding.bookingCntCard.setVisibility(View.GONE);
                }
                realm.close();
                return false;
            }
        });

    }

    /**
     * Fills the popular-keyword list from the shared Constants.popularSearchText. Tapping a
     * keyword puts it in the search box and searches as if it had been typed. With an empty list
     * the wrapper is hidden and the empty view is shown.
     */
    public void getSearchKeywords() {
        if (Constants.popularSearchText.size() > 0) {
            binding.popularSearchListWrapper.setVisibility(View.VISIBLE);
            binding.popularSearchList.emptyView.setVisibility(View.GONE);
            binding.popularSearchList.moreWrapper.setVisibility(View.GONE);
            PopularSearchListAdapter adapter = new PopularSearchListAdapter(this, Constants.popularSearchText, 10, new PopularSearchListAdapter.OnClickPopularSearchItem() {
                @Override
                public void onClick(String text) {
                    SearchReservationNumberActivity.this.vm.getSearchText().set(text);
                    SearchReservationNumberActivity.this.vm.onSearchBtnClick();
                }
            });
            binding.popularSearchList.list.setAdapter(adapter);
        } else {
            binding.popularSearchListWrapper.setVisibility(View.GONE);
            binding.popularSearchList.emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The view model is told only after the default back handling has run.
        vm.onClickBackBtn();
    }

    /**
     * Sends through myBookingListHandler rather than the static field, so the badge still updates
     * when another instance currently holds bookingListHandler.
     */
    public void refreshIcon(){
        vm.refreshIcon();
        myBookingListHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is static, so another instance of this screen may have taken it; take it back.
        bookingListHandler = myBookingListHandler;
        // The message recounts reservations, so the badge reflects changes made while this screen
        // was in the background.
        bookingListHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still refers to this instance, so a newer instance's
        // handler stays in place.
        if (bookingListHandler == myBookingListHandler) {
            bookingListHandler = null;
        }
    }
}
