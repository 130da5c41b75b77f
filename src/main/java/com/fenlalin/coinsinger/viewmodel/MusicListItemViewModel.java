/*
 * Backs one row of a song list for data binding. It holds the title, singer, thumbnail and a
 * SongDAO, plus observable flags that the static binding methods read to draw rank arrows,
 * favorite and booking icons, thumbnails, margins and visibility. Every constructor calls
 * setRankVisible(false) and setIconVisible, so the icon visibility is set before the row is bound.
 * setRefreshIcon looks up rows of type 3 (booking) and type 2 (favorite) with this song's id in
 * the default Realm, and the two onClick toggles add or delete such a row, then notify handlers
 * held in static fields of other view models, activities and a fragment. onClickMusicItem either
 * hands the SongDAO to an adapter listener or starts an activity chosen by song type.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.MusicTotalListActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.fragment.historySubFragment.HistorySubFavoriteFragment;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.Util;

import io.realm.Realm;

public class MusicListItemViewModel {
    /**
     * Used for toasts and resource strings, and cast to Activity in onClickMusicItem, so it must
     * be an Activity whenever no item listener is set.
     */
    private Context context;

    /**
     * Supplies the id used in Realm lookups, the song type that picks icons and target activity,
     * and the Song parcelable sent in intents and messages.
     */
    private SongDAO songDAO;

    private String title;
    private String singer;
    private String imgUrl;

    /**
     * Read by the static binding methods below, which skip their work while a field holds null;
     * when true, white icons and white zero-change text are used.
     */
    private ObservableField<Boolean> isWhiteMode = new ObservableField<>();
    private ObservableField<Boolean> isBookingVisible= new ObservableField<>();
    private ObservableField<Boolean> isFavoriteVisible= new ObservableField<>();
    private ObservableField<Boolean> isRankVisible = new ObservableField<>();
    private ObservableField<Boolean> isFavorite = new ObservableField<>();
    private ObservableField<Boolean> isBooking = new ObservableField<>();
    /**
     * One-based rank text, e.g. list position 0 is stored as "1".
     */
    private ObservableField<String> rankPosition = new ObservableField<>();
    /**
     * Sign selects the arrow in setRankArrow: 0 shows "-", positive an up arrow, negative a down
     * arrow.
     */
    private ObservableField<Integer> changedRank = new ObservableField<>();
    private ObservableField<MusicListViewModel.setOnLongClick> longClickListener = new ObservableField<>();

    /**
     * When true, setIconVisible hides both the booking and favorite icons.
     */
    private boolean isOnClickYoutubePlayerView = false;
    /**
     * Only the context-only constructor sets this to true.
     */
    private boolean isAdView = false;

    /**
     * When set, onClickMusicItem passes the SongDAO here instead of starting an activity.
     */
    private VerticalMusicListAdapter.OnClickItem onClickItemListener;

    /**
     * position is zero-based and is turned into one-based rank text; the Song is wrapped in a new
     * SongDAO built with -1L and -1 as the other two arguments.
     */
    public MusicListItemViewModel(Context context, Song song, int position) {
        this.context = context;
        this.songDAO = new SongDAO(song, -1L, -1);
        this.title = song.getTitle();
        this.singer = song.getSinger();
        this.imgUrl = song.getThumbnail();
        this.rankPosition.set(String.valueOf(position+1));
        // A missing changed_rank becomes 0, shown as "-"; a non-numeric string makes
        // Integer.parseInt throw NumberFormatException here.
        this.changedRank.set(song.getChanged_rank() == null ? 0 : Integer.parseInt(song.getChanged_rank()));
        isWhiteMode.set(false);
        setRankVisible(false);
        setIconVisible();
    }

    /**
     * rankPosition and changedRank stay null here, so setRankArrow leaves the rank text untouched.
     */
    public MusicListItemViewModel(Context context, String title, String singer, String imgUrl) {
        this.context = context;
        this.songDAO = new SongDAO();
        this.title = title;
        this.singer = singer;
        this.imgUrl = imgUrl;
        isWhiteMode.set(false);
        setRankVisible(false);
        setIconVisible();
    }

    /**
     * Keeps the passed SongDAO itself rather than a copy, so setPlaylistId changes the caller's
     * object.
     */
    public MusicListItemViewModel(Context context, SongDAO songDAO) {
        this.context = context;
        this.songDAO = songDAO;
        this.title = songDAO.getTitle();
        this.singer = songDAO.getSinger();
        this.imgUrl = songDAO.getThumbnail();
        isWhiteMode.set(false);
        setRankVisible(false);
        setIconVisible();
    }

    /**
     * Builds an ad row: title, singer and image stay null and isAdView reports true.
     */
    public MusicListItemViewModel(Context context){
        this.context = context;
        songDAO = new SongDAO();
        isWhiteMode.set(false);
        isAdView = true;
        setRankVisible(false);
        setIconVisible();
    }

    public void setIsWhiteMode(boolean isWhiteMode) {
        this.isWhiteMode.set(isWhiteMode);
    }

    public ObservableField<Boolean> getIsWhiteMode() {
        return this.isWhiteMode;
    }

    public void setPlaylistId(String playlistId) {
        this.songDAO.setPlaylistId(playlistId);
    }

    /**
     * Sets isBooking from whether a type-3 row with this id exists; only the null check is used
     * after the Realm is closed, so the result object is never read from a closed Realm.
     */
    public void setIsBookingRefresh() {
        // type 3: booking list
        Realm realm = Realm.getDefaultInstance();
        SongDAO bookingSong;
        try {
            bookingSong = realm.where(SongDAO.class).equalTo("type", Integer.valueOf(3)).equalTo("id", songDAO.getId()).findFirst();
        } finally {
            realm.close();
        }
        if (bookingSong != null) {
            isBooking.set(true);
        } else {
            isBooking.set(false);
        }
    }

    public void setOnClickYoutubePlayerView(boolean isOnClickYoutubePlayerView) {
        this.isOnClickYoutubePlayerView = isOnClickYoutubePlayerView;
        setIconVisible();
    }

    public void setLongClickListener(MusicListViewModel.setOnLongClick listener) {
        this.longClickListener.set(listener);
    }

    /**
     * Decides both icons: a YouTube player click hides both; a null song type, or any type other
     * than "cover" (case ignored), shows both; "cover" hides booking but keeps favorite.
     */
    public void setIconVisible() {
        if(isOnClickYoutubePlayerView){
            setOption(false, false);
        } else {
            if (songDAO.getSongType() == null) {
                setOption(true, true);
            } else if (!songDAO.getSongType().equalsIgnoreCase("cover")) {
                setOption(true, true);
            } else {
                setOption(false, true);
            }
        }
    }

    /**
     * Reads booking state first, then favorite state, each with its own Realm instance opened and
     * closed.
     */
    public void setRefreshIcon() {
        setIsBookingRefresh();
        setIsFavoriteRefresh();
    }

    /**
     * Same lookup as setIsBookingRefresh but for type 2, setting isFavorite.
     */
    public void setIsFavoriteRefresh() {
        // type 2: favorite list
        Realm realm = Realm.getDefaultInstance();
        SongDAO favoriteSong;
        try {
            favoriteSong = realm.where(SongDAO.class).equalTo("type", Integer.valueOf(2)).equalTo("id", this.songDAO.getId()).findFirst();
        } finally {
            realm.close();
        }
        if (favoriteSong != null) {
            isFavorite.set(true);
        } else {
            isFavorite.set(false);
        }
    }

    public boolean isAdView() {
        return this.isAdView;
    }

    public ObservableField<Boolean> getIsRankVisible() {
        return this.isRankVisible;
    }

    public SongDAO getSongDAO() {
        return songDAO;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getSinger() {
        return this.singer;
    }

    public Context getContext() {
        return this.context;
    }

    public ObservableField<Boolean> getIsFavoriteVisible() {
        return isFavoriteVisible;
    }

    public ObservableField<Boolean> getIsBookingVisible() {
        return isBookingVisible;
    }

    public ObservableField<Boolean> getIsBooking() {
        return isBooking;
    }

    public ObservableField<Boolean> getIsFavorite() {
        return isFavorite;
    }

    /**
     * Binds the rank-change text; e.g. 3 shows "▲ 3" in colorPrimary, -2 shows "▼ 2" in
     * primaryBlue, and 0 shows "-" in white or black depending on isWhiteMode, which counts as
     * false when absent.
     */
    public static void setRankArrow(TextView textView, ObservableField<Integer> number, ObservableField<Boolean> isWhiteMode) {
        if (number != null && number.get() != null) {
            boolean mode = false;
            if (isWhiteMode != null && isWhiteMode.get() != null) {
                mode = isWhiteMode.get();
            }
            if (number.get() == 0) {
                if (mode)
                    textView.setTextColor(textView.getContext().getColor(R.color.white));
                else
                    textView.setTextColor(textView.getContext().getColor(R.color.black));
                textView.setText("-");
            } else if (number.get() > 0) {
                textView.setTextColor(textView.getContext().getColor(R.color.colorPrimary));
                textView.setText("▲ " + String.valueOf(number.get()));
            } else {
                textView.setTextColor(textView.getContext().getColor(R.color.primaryBlue));
                textView.setText("▼ " + (number.get() * (-1)));
            }
        }
    }

    /**
     * When favorite, the active icon is used in either mode; otherwise the white or normal outline
     * icon. A null isFavorite leaves the view's current image unchanged.
     */
    public static void bindSingListFavoriteImage(ImageView view, ObservableField<Boolean> isFavorite, ObservableField<Boolean> isWhiteMode) {
        if (isFavorite != null && isFavorite.get() != null) {
            boolean mode = false;
            if (isWhiteMode != null && isWhiteMode.get() != null) {
                mode = isWhiteMode.get();
            }
            if (isFavorite.get()) {
                Glide.with(view.getContext()).load(view.getContext().getResources().getDrawable(R.drawable.icon_favorite_box_active)).into(view);
            } else {
                if (mode) {
                    Glide.with(view.getContext()).load(view.getContext().getResources().getDrawable(R.drawable.ic_favorite_box_white)).into(view);
                } else {
                    Glide.with(view.getContext()).load(view.getContext().getResources().getDrawable(R.drawable.icon_favorite_box)).into(view);
                }

            }
        }
    }

    /**
     * Same choice as the favorite icon, using the plus-box drawables for booking state.
     */
    public static void bindSingListBookImage(ImageView view, ObservableField<Boolean> isBooking, ObservableField<Boolean> isWhiteMode) {
        if (isBooking != null && isBooking.get() != null) {
            boolean mode = false;
            if (isWhiteMode != null && isWhiteMode.get() != null) {
                mode = isWhiteMode.get();
            }
            if (isBooking.get()) {
                Glide.with(view.getContext()).load(view.getContext().getResources().getDrawable(R.drawable.icon_plus_box_active)).into(view);
            }else {
                if (mode)
                    Glide.with(view.getContext()).load(view.getContext().getResources().getDrawable(R.drawable.ic_plus_box_white)).into(view);
                else
                    Glide.with(view.getContext()).load(view.getContext().getResources().getDrawable(R.drawable.icon_plus_box)).into(view);
            }
        }
    }

    /**
     * Loads the thumbnail as a bitmap resized to 75x75 and center-cropped, with the default
     * thumbnail shown while loading and on error.
     */
    public static void bindImage(ImageView view, String imgUrl) {

        RequestOptions options = RequestOptions.errorOf(view.getContext().getResources().getDrawable(R.drawable.icon_default_thumbnail));
        options.override(75,75);
        Glide.with(view.getContext())
                .asBitmap()
                .apply(options)
                .load(imgUrl)
                .centerCrop()
                .placeholder(R.drawable.icon_default_thumbnail)
                .error(R.drawable.icon_default_thumbnail)
                .into(view);
    }

    /**
     * A booked row gets no left margin and any other gets 30 px, keeping the other margins; the
     * view's layout params must be MarginLayoutParams or the cast throws.
     */
    public static void setMarginLeft(TextView view, ObservableField<Boolean> isBooking) {
        if (isBooking == null) return;
        if (isBooking.get()) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin);
            view.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(30, params.topMargin, params.rightMargin, params.bottomMargin);
            view.setLayoutParams(params);
        }
    }

    /**
     * Colors by comparing two numeric strings: "5" against "3" gives colorPrimary, "3" against "5"
     * gives primaryBlue, and equal values give black; a non-numeric string throws
     * NumberFormatException.
     */
    public static void checkRankChange(TextView changedNumberTextView, String rankNumString, String changed_rank, Context context) {
        int rankNum = Integer.parseInt(rankNumString);
        int changedRankNum = Integer.parseInt(changed_rank);
        if (rankNum > changedRankNum) {
            changedNumberTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (rankNum < changedRankNum) {
            changedNumberTextView.setTextColor(context.getResources().getColor(R.color.primaryBlue));
        } else {
            changedNumberTextView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    public ObservableField<Integer> getChangedRank() {
        return changedRank;
    }

    public ObservableField<String> getRankPosition() {
        return rankPosition;
    }

    public void setRankVisible(boolean isRankVisible) {
        this.isRankVisible.set(isRankVisible);
    }

    /**
     * Sets both visibility flags together, which setVisibleBookingIcon and the layout bindings
     * then read.
     */
    public void setOption(boolean isBookingVisible, boolean isFavoriteVisible) {
        this.isBookingVisible.set(isBookingVisible);
        this.isFavoriteVisible.set(isFavoriteVisible);
    }

    public void setOnClickItemListener(VerticalMusicListAdapter.OnClickItem listener) {
        this.onClickItemListener = listener;
    }

    /**
     * Puts the Song under "song" and sends the same bundle to whichever of the two recommendation
     * handlers exist, so both can receive it.
     */
    public void onClickStartNextSong() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("song", songDAO.getSong());
        if (SingViewModel.mShowRecommandHandler != null){
            Message msg = SingViewModel.mShowRecommandHandler.obtainMessage();
            msg.setData(bundle);
            SingViewModel.mShowRecommandHandler.sendMessage(msg);
        }
        if(OldSingViewModel.mShowRecommandHandler != null){
            Message msg = OldSingViewModel.mShowRecommandHandler.obtainMessage();
            msg.setData(bundle);
            OldSingViewModel.mShowRecommandHandler.sendMessage(msg);
        }
    }

    /**
     * Toggles booking: a copy of the SongDAO with type 3 and the current time is added when no
     * type-3 row with this id exists, otherwise the existing row is deleted, and then each
     * registered booking handler is notified.
     */
    public void onClickBookingAdd() {
        SongDAO songDAO = new SongDAO(this.songDAO, 3, System.currentTimeMillis());
        Realm realm = Realm.getDefaultInstance();
        SongDAO removeSongDAOBook = realm.where(SongDAO.class).equalTo("type", Integer.valueOf(3)).equalTo("id", songDAO.getId()).findFirst();
        if (removeSongDAOBook == null) {
            // The lookup Realm is closed before adding, and removeSongDAOBook is not read on this
            // path.
            realm.close();
            songDAO.add(songDAO);
            Toast.makeText(context, context.getResources().getString(R.string.add_booking_list), Toast.LENGTH_SHORT).show();
            isBooking.set(true);
        } else {
            // The delete runs in a write transaction while the Realm is open; on a
            // RuntimeException the transaction is cancelled before rethrowing, and finally closes
            // the Realm on both paths.
            realm.beginTransaction();
            try {
                removeSongDAOBook.deleteFromRealm();
                realm.commitTransaction();
            } catch (RuntimeException e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw e;
            } finally {
                realm.close();
            }
            Toast.makeText(context, context.getResources().getString(R.string.delete_booking_list), Toast.LENGTH_SHORT).show();
            isBooking.set(false);
        }
        if (SingViewModel.mBookingRefreshHandler != null) {
            SingViewModel.mBookingRefreshHandler.sendEmptyMessage(0);
        }
        if(OldSingViewModel.mBookingRefreshHandler != null){
            OldSingViewModel.mBookingRefreshHandler.sendEmptyMessage(0);
        }
        // MainActivity's handler gets message what 5, while every other booking handler here gets
        // 0.
        if (MainActivity.bookingListHandler != null) {
            MainActivity.bookingListHandler.sendEmptyMessage(5);
        }
        if (MusicTotalListActivity.bookingListHandler != null) {
            MusicTotalListActivity.bookingListHandler.sendEmptyMessage(0);
        }
        if(SearchActivity.bookingListHandler != null){
            SearchActivity.bookingListHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Toggles favorite the same way as onClickBookingAdd with type 2, then refreshes the favorite
     * lists and the home screen.
     */
    public void onClickFavoriteAdd() {
        SongDAO songDAO = new SongDAO(this.songDAO, 2, System.currentTimeMillis());
        Realm realm = Realm.getDefaultInstance();
        SongDAO removeFavoriteSongDAO = realm.where(SongDAO.class).equalTo("type", Integer.valueOf(2)).equalTo("id", songDAO.getId()).findFirst();
        // The type read from the new copy is sent below as the message what to each favorite
        // refresh handler.
        int type = songDAO.getType();
        if (removeFavoriteSongDAO == null) {
            realm.close();
            songDAO.add(songDAO);
            Toast.makeText(context, context.getResources().getString(R.string.favorite_add_toast), Toast.LENGTH_SHORT).show();
            isFavorite.set(true);
        } else {
            realm.beginTransaction();
            removeFavoriteSongDAO.deleteFromRealm();
            realm.commitTransaction();
            realm.close();
            Toast.makeText(context, context.getResources().getString(R.string.favorite_remove_toast), Toast.LENGTH_SHORT).show();
            isFavorite.set(false);
        }
        if (HistorySubFavoriteFragment.refreshFavoriteItemHandler != null) {
            HistorySubFavoriteFragment.refreshFavoriteItemHandler.sendEmptyMessage(type);
        }
        Util.sendHomeRefesh("", -1, "");
        if (SingViewModel.refreshFavoriteItemHandler != null) {
            SingViewModel.refreshFavoriteItemHandler.sendEmptyMessage(type);
        }
        if(OldSingViewModel.refreshFavoriteItemHandler != null){
            OldSingViewModel.refreshFavoriteItemHandler.sendEmptyMessage(type);
        }
    }

    public ObservableField<MusicListViewModel.setOnLongClick> getLongClickListener() {
        return longClickListener;
    }

    /**
     * Without an item listener, "COVER" opens SingPlusActivity, "NHS" or "song" opens
     * OldLoadingActivity, and any other type, null included, opens LoadingActivity (case ignored
     * throughout).
     */
    public void onClickMusicItem() {
        if (onClickItemListener == null) {
            Intent intent;
            if ("COVER".equalsIgnoreCase(songDAO.getSongType())) {
                intent = new Intent(context, SingPlusActivity.class);
            } else {
                if("NHS".equalsIgnoreCase(songDAO.getSongType()) || "song".equalsIgnoreCase(songDAO.getSongType())){
                    intent = new Intent(context, OldLoadingActivity.class);
                }else{
                    intent = new Intent(context, LoadingActivity.class);
                }
            }
            // NO_HISTORY keeps the started activity off the back stack; the result for request
            // code 1113 goes to the hosting Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtra("song_info", songDAO.getSong());
            ((Activity) context).startActivityForResult(intent, 1113);
        } else {
            onClickItemListener.onClickItem(songDAO);
        }
    }

    /**
     * GONE removes the icon from layout instead of leaving an empty gap.
     */
    public static void setVisibleBookingIcon(View view, ObservableField<Boolean> isBookingVisible) {
        if(isBookingVisible == null || isBookingVisible.get() == null) return;
        if (isBookingVisible.get()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Installs a long-click listener only when a callback is set; returning false leaves the long
     * click unconsumed.
     */
    public static void onLongClickItem(View view, ObservableField<MusicListViewModel.setOnLongClick> listener, SongDAO songDAO){
        if(listener == null || listener.get() == null) return;

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The callback is read from the field at long-click time, so a later
                // setLongClickListener replaces it without rebinding.
                listener.get().onLongClick(songDAO);
                return false;
            }
        });
    }
}
