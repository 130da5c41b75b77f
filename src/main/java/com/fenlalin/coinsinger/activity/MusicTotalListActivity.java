/*
 * Shows one song category or playlist as a vertical, endlessly scrolling list, together with a
 * badge counting booked songs. onCreate reads the category and playlist from the intent, loads the
 * first page through MusicListViewModel, and requests later pages when the last item is reached.
 * The badge is recomputed from Realm whenever a message reaches this screen's Handler. That
 * Handler is also published in the static bookingListHandler, so other code can ask the active
 * screen to refresh the badge. The booking dialog refreshes the icons and badge when it is
 * dismissed.
 */
package com.fenlalin.coinsinger.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.databinding.ActivityMusicListBinding;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class MusicTotalListActivity extends BaseActivity {
    private ActivityMusicListBinding binding;

    private TopActionBarViewModel actionBarViewModel;
    private MusicListViewModel musicListVm;

    private String playlistTitle;
    private String categoryIdx;

    private String playlistId;

    public static Handler bookingListHandler;

    private Handler myBookingListHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_music_list);

        // The title, category id and playlist id come from intent extras and may each be null. A
        // non-null playlist id switches the screen into playlist mode below.
        playlistTitle = getIntent().getStringExtra(Constants.PLAYLIST_TITLE);
        categoryIdx = getIntent().getStringExtra(Constants.PLAYLIST_ID);
        playlistId = getIntent().getStringExtra(Constants.PLAYLIST_YOUTUBE_ID);

        actionBarViewModel = new TopActionBarViewModel(this);

        musicListVm = new MusicListViewModel(this, playlistTitle, Constants.VERTICAL, null, playlistId);
        musicListVm.setScrolling(true);
        binding.actionBar.setVm(actionBarViewModel);
        binding.setVm(musicListVm);

        musicListVm.setNextPage("1");
        musicListVm.setCategoryIdx(categoryIdx);
        // In playlist mode, the booking button is hidden and the first page is requested with 10
        // and "COVER". Otherwise the button is shown and the no-argument request is used.
        if (playlistId != null) {
            binding.bookingBtnWrapper.setVisibility(View.GONE);
            musicListVm.getSongListInCategory(10,"COVER");
        } else {
            binding.bookingBtnWrapper.setVisibility(View.VISIBLE);
            musicListVm.getSongListInCategory();
        }

        // 순위 표시 옵션
        musicListVm.visibleRankOption(getIntent().getBooleanExtra(Constants.PLAYLIST_RANK_VISIBLE, false));

        // Later pages always come from the no-argument getSongListInCategory, whichever overload
        // loaded the first page.
        musicListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
            @Override
            public void onLastItem() {
                musicListVm.getSongListInCategory();
            }
        });

        setToolbarSetting(playlistTitle, true, false);

        binding.bookingListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts SongDAO rows with type 3. If there are none, the Realm is closed before
                // the early return and a toast is shown instead of the dialog.
                Realm realm = Realm.getDefaultInstance();
                RealmResults<SongDAO> songDaoList = realm.where(SongDAO.class)
                        .equalTo("type", 3)
                        .findAll().sort("date", Sort.ASCENDING);

                if (songDaoList == null || songDaoList.size() == 0) {
                    realm.close();
                    Toast.makeText(MusicTotalListActivity.this
                            , getResources().getString(R.string.book_song_not_exist)
                            , Toast.LENGTH_SHORT).show();
                    return;
                }
                realm.close();

                BookingListDialog bookingListDialog = new BookingListDialog(MusicTotalListActivity.this,
                        new BookingListDialog.BookingOnClickListener() {
                            @Override
                            public void onClickOk(BookingListDialog bookingListDialog) {
                                bookingListDialog.dismiss();
                            }
                        });
                // Dismissing the dialog by any route refreshes the list icons and the badge,
                // because the bookings may have changed.
                bookingListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        refreshIcon();
                    }
                });
                bookingListDialog.show();
            }
        });

        // Both fields point to the same handler. The instance field keeps a reference even after
        // the static one is cleared or taken over by another instance.
        bookingListHandler = myBookingListHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Realm realm = Realm.getDefaultInstance();
                RealmResults<SongDAO> songDaoList = realm.where(SongDAO.class)
                        .equalTo("type", 3)
                        .findAll().sort("date", Sort.ASCENDING);

                if (songDaoList != null && songDaoList.size() != 0) {
                    binding.bookingCntCard.setVisibility(View.VISIBLE);
                    binding.bookingCnt.setText(String.valueOf(songDaoList.size()));
                } else {
                    binding.bookingCntCard.setVisibility(View.GONE);
                }
                realm.close();
                // Returning false leaves the message unhandled, so the Handler's own handleMessage
                // also runs after this callback.
                return false;
            }
        });
    }

    public void refreshIcon() {
        musicListVm.refreshIcon();
        myBookingListHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes back the static handler when the screen returns to the front, in case another
        // instance replaced it. The badge is then refreshed, because bookings may have changed
        // while this screen was hidden.
        bookingListHandler = myBookingListHandler;
        bookingListHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handler is cleared only if it still belongs to this instance, so destroying
        // an older screen does not remove a newer screen's handler.
        if (bookingListHandler == myBookingListHandler) {
            bookingListHandler = null;
        }
    }

    public void setToolbarSetting(String title, boolean isBackBtnExist, boolean isFullScreen) {
        actionBarViewModel.setInit(title, isBackBtnExist, isFullScreen, false);
    }
}
