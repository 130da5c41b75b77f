/*
 * Backs one song list section on screen. It keeps an observable list of MusicListItemViewModel
 * items filled in one of two ways: from Realm SongDAO records of a numeric type (refreshData), or
 * from a category's songs fetched page by page over Retrofit (getSongListInCategory, then
 * addMusicList). Observable fields drive data binding, and the static setItems pushes the list
 * into a RecyclerView with either a horizontal or a vertical adapter. The nextPage cursor is
 * shared between the request and its callback. Every constructor chains into the three-argument
 * one, which opens the Realm that refreshData needs and replaces the static refreshHandler.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.MusicTotalListActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.activity.SingYoutubePlayerActivity;
import com.fenlalin.coinsinger.adapter.HorizontalMusicListAdapter;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.view.ScrollDisableLinearLayoutManager;
import com.fenlalin.coinsinger.view.WrapContentLinearLayoutManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicListViewModel {
    /**
     * Used for intents, resources and toasts, and cast to Activity to start activities for a
     * result, so clicks and startActivityTotalList need an Activity here.
     */
    private Context context;

    private Category category;

    /**
     * Category id sent to the server. Whenever category is non-null it is re-read from category
     * before each request.
     */
    private String categoryIdx;
    private ObservableArrayList<MusicListItemViewModel> listItemViewModels;
    private ObservableField<String> listTitle;
    private ObservableField<Integer> itemCount;
    /**
     * An empty string means no list-level playlist. When it is non-empty, item clicks send it
     * instead of each song's own playlist id.
     */
    private String playlistId;
    /**
     * Page cursor sent with each category request. It starts at "1", is replaced by the server's
     * "next_page" value, and becomes null when the server sends none.
     */
    private String nextPage;
    /**
     * Only stored here and handed out through the getter and setter; it starts at "0".
     */
    private String nextToken;
    private setOnLongClick longClick;

    private ObservableField<Boolean> isSingActivity;
    private ObservableField<String> emptyTitle;
    private ObservableField<Boolean> isTopLineVisible;
    private ObservableField<Boolean> isMoreBtnVisible;
    private ObservableField<Boolean> isTitleVisible;
    private ObservableField<Boolean> isSmallSizeItem;
    private ObservableField<Integer> recyclerviewBottomPadding;
    private ObservableField<Float> titleToDevideLineMargin;
    private ObservableField<Boolean> isShowAdView;
    private ObservableField<Boolean> isRefresh;
    private ObservableField<Boolean> isBoldNBig;
    private ObservableField<Boolean> isWhiteMode;

    private ObservableField<VerticalMusicListAdapter.OnClickItem> onClickItem;

    private ObservableField<VerticalMusicListAdapter.LastItemReachedListener> lastItemReachedListener;
    /**
     * Remembered so that items created later by refreshData or addMusicList get the same rank
     * visibility as the existing ones.
     */
    private boolean visibleRank = false;
    private boolean isLongClickDelete = false;
    private boolean isScrolling = false;
    /**
     * The click listener reads this at click time. New items receive a copy of it when they are
     * built.
     */
    private boolean isOnClickYoutubePlayerView = false;
    private int lengthAndWidth;
    /**
     * Static and overwritten by every new instance, so a message posted to it reloads only the
     * most recently constructed view model.
     */
    public static Handler refreshHandler;
    /**
     * Left null if opening the default Realm throws during construction.
     */
    private Realm realm;
    /**
     * Base constructor: creates every observable field and sets the defaults (lines visible,
     * margin 40, ads shown, no refresh, white mode off, empty playlistId).
     */
    public MusicListViewModel(Context context, String title, int lengthAndWitdth){

        lastItemReachedListener = new ObservableField<>();
        listItemViewModels = new ObservableArrayList<>();
        nextPage = "1";
        nextToken = "0";
        isSingActivity = new ObservableField<>();
        listTitle = new ObservableField<>();
        itemCount = new ObservableField<>();
        playlistId = "";
        emptyTitle = new ObservableField<>();
        isTopLineVisible = new ObservableField<>();
        isMoreBtnVisible = new ObservableField<>();
        isTitleVisible = new ObservableField<>();
        isSmallSizeItem = new ObservableField<>();
        recyclerviewBottomPadding = new ObservableField<>();
        titleToDevideLineMargin = new ObservableField<>();
        isShowAdView = new ObservableField<>();
        isRefresh = new ObservableField<>();
        isBoldNBig = new ObservableField<>();
        isWhiteMode = new ObservableField<>();

        onClickItem = new ObservableField<>();

        this.context = context;
        this.listTitle.set(title);
        this.lengthAndWidth = lengthAndWitdth;
        emptyTitle.set("");
        isTopLineVisible.set(true);
        isMoreBtnVisible.set(true);
        isTitleVisible.set(true);
        titleToDevideLineMargin.set(40f);
        isSmallSizeItem.set(false);
        isBoldNBig.set(false);
        isWhiteMode.set(false);
        // Picks the activity to open from the flag and the song type, attaches playlist and song
        // extras, and starts it with request code 1113. startActivityTotalList uses the same code,
        // so a single result handler serves both paths.
        onClickItem.set(new VerticalMusicListAdapter.OnClickItem() {
            @Override
            public void onClickItem(SongDAO songDAO) {
                Intent intent = null;
                if (isOnClickYoutubePlayerView) {
                    intent = new Intent(context, SingYoutubePlayerActivity.class);
                } else {
                    // A null type opens LoadingActivity. "NHS" or "song" (case-insensitive) opens
                    // OldLoadingActivity, "COVER" opens SingPlusActivity, and any other value
                    // falls back to LoadingActivity.
                    if (songDAO.getSongType() == null) {
                        intent = new Intent(context, LoadingActivity.class);
                    } else {
                        if (songDAO.getSongType().equalsIgnoreCase("NHS") || songDAO.getSongType().equalsIgnoreCase("song")) {
                            intent = new Intent(context, OldLoadingActivity.class);
                        } else if (songDAO.getSongType().equalsIgnoreCase("COVER")) {
                            intent = new Intent(context, SingPlusActivity.class);
                        } else {
                            intent = new Intent(context, LoadingActivity.class);
                        }
                    }
                }

                // The list-level id wins. For example, with playlistId "" and a song whose
                // playlist id is "p1", "p1" is sent. If both are null or empty, no playlist extra
                // is added.
                if (playlistId != null && !playlistId.equals("")) {
                    intent.putExtra(Constants.PLAYLIST_YOUTUBE_ID, playlistId);
                } else {
                    if (songDAO.getPlaylistId() != null) {
                        intent.putExtra(Constants.PLAYLIST_YOUTUBE_ID, songDAO.getPlaylistId());
                    }
                }

                intent.putExtra("song_info", songDAO.getSong());
                // NO_HISTORY keeps the launched activity out of the back stack once the user
                // leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                ((Activity) context).startActivityForResult(intent, 1113);
            }
        });
        isShowAdView.set(true);
        isSingActivity.set(false);
        isRefresh.set(false);
        recyclerviewBottomPadding.set(0);

        // Realm.getDefaultInstance is per-thread, so this view model's queries belong to the
        // constructing thread.
        try {
            realm = Realm.getDefaultInstance();
        }catch (Exception e){
            e.printStackTrace();
        }

        // message.what carries the playlist type to reload
        refreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Reloads with the unlimited overload, so a handler refresh shows every record of
                // the type even if the instance was first built with a size limit.
                refreshData(message.what);
                return false;
            }
        });

    }

    /**
     * Affects later clicks through the existing listener at once. Items already built keep the
     * value they were given; only items created afterwards pick this one up.
     */
    public void setOnClickYoutubePlayerView(boolean onClickYoutubePlayerView) {
        isOnClickYoutubePlayerView = onClickYoutubePlayerView;
    }

    /**
     * Loads the Realm records of the given type immediately after the base setup.
     */
    public MusicListViewModel(Context context, String title, int lengthAndWitdth, int type){
        this(context, title, lengthAndWitdth);
        refreshData(type);
    }

    /**
     * Same as above but capped at size records; -1 means no cap.
     */
    public MusicListViewModel(Context context, String title, int lengthAndWitdth, int type, int size){
        this(context, title, lengthAndWitdth);
        refreshData(type, size);
    }

    public void refreshIcon(){
        for (int i = 0; i < listItemViewModels.size(); i++) {
            MusicListItemViewModel viewModel = listItemViewModels.get(i);
            viewModel.setRefreshIcon();
        }
    }


    public interface setOnLongClick {
        void onLongClick(SongDAO songDAO);
    }

    /**
     * Hands the listener only to the items currently in the list. Items added afterwards by
     * refreshData or addMusicList are not given it.
     */
    public void setOnLongClick(setOnLongClick longClick){
        for (int i = 0; i < listItemViewModels.size(); i++) {
            MusicListItemViewModel viewModel = listItemViewModels.get(i);
            viewModel.setLongClickListener(longClick);
        }
    }

    /**
     * Queries SongDAO records of this type, sorts them, and optionally keeps only the first size
     * of them. It then merges them into the existing list instead of rebuilding it, so existing
     * items that no longer match stay unless their Realm object has become invalid.
     */
    public void refreshData(int type, int size){
        RealmResults<SongDAO> songDAOS = realm.where(SongDAO.class).equalTo("type", type).findAll();
        ArrayList<SongDAO> songDAOArrayList = new ArrayList<>();

        // Types 1 and 2 show the newest date first; every other type shows the oldest first.
        if (type == 1 || type == 2) {
            songDAOS = songDAOS.sort("date", Sort.DESCENDING);
        } else {
            songDAOS = songDAOS.sort("date", Sort.ASCENDING);
        }

        // Examples: size 3 with 5 records keeps the first 3; size 10 with 5 records keeps all 5;
        // size -1 always keeps all.
        if (size != -1 && size < songDAOS.size()) {
            for (int i = 0; i < size; i++) {
                SongDAO songDAO = songDAOS.get(i);
                songDAOArrayList.add(songDAO);
            }
        } else {
            for (int i = 0; i < songDAOS.size(); i++) {
                SongDAO songDAO = songDAOS.get(i);
                songDAOArrayList.add(songDAO);
            }
        }

        if (songDAOArrayList.size() != 0) {
            for (int i = 0; i < songDAOArrayList.size(); i++) {
                int tag = -1;
                for (int j = 0; j < listItemViewModels.size(); j++) {
                    // Items whose Realm object was deleted are dropped during the scan. Stepping j
                    // back one keeps the element that shifted into slot j from being skipped.
                    if (!listItemViewModels.get(j).getSongDAO().isValid()) {
                        listItemViewModels.remove(j);
                        j -= 1;
                        continue;
                    }
                    // There is no break, so every item with the same id gets its icon refreshed,
                    // and tag holds the last match.
                    if (listItemViewModels.get(j).getSongDAO().getId().equals(songDAOArrayList.get(i).getId())) {
                        tag = j;
                        listItemViewModels.get(j).setRefreshIcon();
                    }
                }

                // Unmatched records are appended at the end, so a newly stored record appears
                // after the existing items whatever the sort order says.
                if (tag == -1) {
                    MusicListItemViewModel model = new MusicListItemViewModel(context, songDAOArrayList.get(i));
                    model.setOnClickYoutubePlayerView(isOnClickYoutubePlayerView);
                    model.setRankVisible(visibleRank);
                    model.setRefreshIcon();
                    listItemViewModels.add(model);
                }
            }

            // Only this overload toggles the more button; the unlimited overload leaves it as it
            // was.
            isMoreBtnVisible.set(true);
        } else {
            isMoreBtnVisible.set(false);
            // With no records the list is emptied. Types 1, 2 and 3 each get their own empty
            // message, and any other type keeps the previous emptyTitle.
            listItemViewModels.clear();
            if (1 == type) {
                emptyTitle.set(context.getResources().getString(R.string.recent_empty));
            } else if (2 == type) {
                emptyTitle.set(context.getResources().getString(R.string.favorite_empty));
            } else if (3 == type) {
                emptyTitle.set(context.getResources().getString(R.string.please_booking_song));
            }
        }

        itemCount.set(listItemViewModels.size());
    }

    /**
     * Same merge as the sized overload, but with every record of the type and without touching
     * isMoreBtnVisible.
     */
    public void refreshData(int type){
        RealmResults<SongDAO> songDAOS = realm.where(SongDAO.class).equalTo("type", type).findAll();
        if (type == 1 || type == 2) {
            songDAOS = songDAOS.sort("date", Sort.DESCENDING);
        } else {
            songDAOS = songDAOS.sort("date", Sort.ASCENDING);
        }

        if (songDAOS.size() != 0) {
            for (int i = 0; i < songDAOS.size(); i++) {
                int tag = -1;
                for (int j = 0; j < listItemViewModels.size(); j++) {
                    if (!listItemViewModels.get(j).getSongDAO().isValid()) {
                        listItemViewModels.remove(j);
                        j -= 1;
                        continue;
                    }
                    if (listItemViewModels.get(j).getSongDAO().getId().equals(songDAOS.get(i).getId())) {
                        tag = j;
                        listItemViewModels.get(j).setRefreshIcon();
                    }
                }

                if (tag == -1) {
                    MusicListItemViewModel model = new MusicListItemViewModel(context, songDAOS.get(i));
                    model.setOnClickYoutubePlayerView(isOnClickYoutubePlayerView);
                    model.setRankVisible(visibleRank);
                    model.setRefreshIcon();
                    listItemViewModels.add(model);
                }
            }
        } else {
            listItemViewModels.clear();
            if (1 == type) {
                emptyTitle.set(context.getResources().getString(R.string.recent_empty));
            } else if (2 == type) {
                emptyTitle.set(context.getResources().getString(R.string.favorite_empty));
            } else if (3 == type) {
                emptyTitle.set(context.getResources().getString(R.string.please_booking_song));
            }
        }

        itemCount.set(listItemViewModels.size());
    }

    /**
     * playlistId is set after the chain has finished. The chain builds no items, so the value
     * reaches clicks and items created later by addMusicList.
     */
    public MusicListViewModel(Context context, String title, int lengthAndWitdth, Category category, String playlistId){
        this(context, title, lengthAndWitdth, category);
        this.playlistId = playlistId;
    }

    /**
     * Starts with an empty list and a count of 0; items arrive later through addMusicList.
     */
    public MusicListViewModel(Context context, String title, int lengthAndWitdth, Category category){
        this(context, title, lengthAndWitdth);
        listItemViewModels = new ObservableArrayList<>();
        itemCount.set(listItemViewModels.size());
    }


    public void setIsBoldNBig(boolean isBoldNBig) {
        this.isBoldNBig.set(isBoldNBig);
    }

    public ObservableField<Boolean> getIsSingActivity() {
        return isSingActivity;
    }

    public void setIsWhiteMode(boolean isWhiteMode) {
        this.isWhiteMode.set(isWhiteMode);
    }

    /**
     * Uses the category name as the title. If the category holds no cached songs, it starts an
     * asynchronous request for 5 songs and the list fills in when the reply arrives. Otherwise it
     * builds items from the cached songs right away.
     */
    public MusicListViewModel(Context context, int lengthAndWitdth, Category category){
        this(context, category.getName(), lengthAndWitdth);

        this.category = category;
        categoryIdx = category.getIdx();
        listItemViewModels = new ObservableArrayList<>();

        if (category.getSongs().size() == 0){
            getSongListInCategory(5);
        }else{
            ArrayList<MusicListItemViewModel> songs = new ArrayList<>();
            for (int i=0; i<category.getSongs().size(); i++){
                // The third argument is the item's position in the list, here its index among the
                // category's songs.
                MusicListItemViewModel model = new MusicListItemViewModel(context, category.getSongs().get(i), i);
                model.setOnClickYoutubePlayerView(isOnClickYoutubePlayerView);
                // playlistId is still the default "" here, and isWhiteMode is still false, so
                // these items start with those values.
                model.setPlaylistId(playlistId);
                model.setRefreshIcon();
                model.setIsWhiteMode(isWhiteMode.get());
                songs.add(model);
            }
            listItemViewModels.addAll(songs);
        }

        // visibleRank is still false at this point, so all items start with rank hidden.
        visibleRankOption(visibleRank);
        itemCount.set(listItemViewModels.size());
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh.set(isRefresh);
    }

    public ObservableField<Boolean> getIsRefresh() {
        return isRefresh;
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Appends one page of songs, or with scrollToTop replaces the list with that page. Songs whose
     * id is already present are skipped. Example: 10 existing items and a page of 10 songs
     * containing 2 known ids gives 8 new items at positions 10 to 17.
     */
    public void addMusicList(ArrayList<Song> musicList, boolean scrollToTop){
        // Writes the page back into the matching category in the user's cached categories, matched
        // by idx, so the cached copy's songs become this page.
        if (category != null) {
            for (int i = 0; i < User.getInstance(context).getCategories().size(); i++) {
                if (User.getInstance(context).getCategories().get(i).getIdx().equals(category.getIdx())) {
                    category.setSongs(musicList);
                    User.getInstance(context).getCategories().set(i, category);
                    break;
                }
            }
        }

        ArrayList<MusicListItemViewModel> items = new ArrayList<>();
        if(scrollToTop){
            listItemViewModels.clear();
        }else {
            // Existing items are kept in a working list, and the observable list is cleared and
            // then refilled once with addAll.
            items.addAll(listItemViewModels);
            listItemViewModels.clear();
        }

        if (musicList.size() != 0) {
            for (int i = 0; i < musicList.size(); i++) {
                int same = -1;
                for (int j = 0; j < items.size(); j++) {
                    // Compares against items, which already includes songs added earlier in this
                    // loop, so duplicates inside one page are skipped too.
                    if (items.get(j).getSongDAO().getId().equals(musicList.get(i).getId())) {
                        same = j;
                    }
                }

                if (same == -1) {
                    // The position is the working list's size before the add, which continues the
                    // numbering after the existing items.
                    MusicListItemViewModel model = new MusicListItemViewModel(context, musicList.get(i), items.size());
                    model.setOnClickYoutubePlayerView(isOnClickYoutubePlayerView);
                    model.setPlaylistId(playlistId);
                    model.setRefreshIcon();
                    model.setIsWhiteMode(isWhiteMode.get());
                    items.add(model);
                }
            }
        }

        listItemViewModels.addAll(items);

        itemCount.set(listItemViewModels.size());
        // Reapplies the stored rank flag so that the new items match the old ones.
        visibleRankOption(visibleRank);
    }
    public String getNextToken() {
        return nextToken;
    }

    public ObservableField<Boolean> getIsBoldNBig() {
        return isBoldNBig;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public ObservableField<Boolean> getIsShowAdView() {
        return isShowAdView;
    }

    public void setIsShowAdView(boolean isShowAdView) {
        this.isShowAdView.set(isShowAdView);
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setCategoryIdx(String categoryIdx) {
        this.categoryIdx = categoryIdx;
    }

    /**
     * Null clears the category. Otherwise a missing idx is copied from getCategory_idx on the
     * passed object itself, and paging restarts at page "1".
     */
    public void setCategory(Category category) {
        this.category = category;
        if (category == null) {
            this.category = null;
            return;
        }
        if(category.getIdx() == null)
            category.setIdx(category.getCategory_idx());

        setCategoryIdx(category.getIdx());
        this.nextPage = "1";
    }

    /**
     * Requests one page of the category's songs with the current nextPage, count and sort; the
     * overloads pass a null sort. It returns without a request when neither category nor
     * categoryIdx is set. Retrofit delivers the callback on the main thread, where the list is
     * updated.
     */
    public void getSongListInCategory(int count, String sort){
        if(category == null && categoryIdx == null){
            return;
        }
        if (category != null) categoryIdx = this.category.getIdx();
        retrofit2.Call<JsonObject> call = RetrofitClient.getNewApiService(context).getCategoryInSongs(User.getHeader(),  categoryIdx, this.nextPage, count, sort);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200){
                    LogUtil.Logi(response.body().toString());
                    Gson gson = new Gson();
                    JsonArray songsJsonArray = response.body().getAsJsonArray("songs");
                    ArrayList<Song> songs = new ArrayList<>();
                    for (int i=0; i<songsJsonArray.size(); i++){
                        songs.add(gson.fromJson(songsJsonArray.get(i).getAsJsonObject(), Song.class));
                    }
                    // The songs are appended before nextPage is read, so the list grows even if
                    // this is the last page.
                    addMusicList(songs, false);
                    try {
                        // If the key is missing or its value can't be read as a string, the catch
                        // runs and paging stops.
                        nextPage = response.body().get("next_page").getAsString();
                    }catch (Exception e){
                        // no next page: stop loading more
                        nextPage = null;
                        // Clearing the listener tells the vertical adapter, on its next bind, that
                        // there are no more pages to load.
                        setLastItemReachedListener(null);
                    }
                }else if(response.code() == 500){
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    // Any other code shows the server's "message" field from the JSON error body.
                    // If the body can't be read or parsed, nothing is shown.
                    try {
                        String errorMsg = response.errorBody().string();
                        String message = new JSONObject(errorMsg).getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getSongListInCategory(int count){
        getSongListInCategory(count, null);
    }
    /**
     * Defaults to 10 songs per page with no sort.
     */
    public void getSongListInCategory(){
        getSongListInCategory(10);
    }

    public ObservableField<VerticalMusicListAdapter.OnClickItem> getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(VerticalMusicListAdapter.OnClickItem onClick) {
        onClickItem.set(onClick);
    }

    public void setEmptyTitle(String title){
        emptyTitle.set(title);
    }

    public ObservableField<String> getEmptyTitle() {
        return emptyTitle;
    }

    public ObservableField<Integer> getItemCount() {
        return itemCount;
    }

    public void setIsSmallSizeItem(boolean isSmallSizeItem) {
        this.isSmallSizeItem.set(isSmallSizeItem);
    }

    public ObservableField<Boolean> getIsSmallSizeItem() {
        return isSmallSizeItem;
    }

    public ObservableField<VerticalMusicListAdapter.LastItemReachedListener> getLastItemReachedListener() {
        return lastItemReachedListener;
    }

    /**
     * Passing null stops further page loads from the adapter's last-item callback.
     */
    public void setLastItemReachedListener(VerticalMusicListAdapter.LastItemReachedListener lastItemReachedListener) {
        this.lastItemReachedListener.set(lastItemReachedListener);
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public ObservableArrayList<MusicListItemViewModel> getListItemViewModels() {
        return listItemViewModels;
    }

    public void setMoreBtnVisible(boolean moreBtnVisible) {
        isMoreBtnVisible.set(moreBtnVisible);
    }

    public void setTitleVisible(boolean titleVisible) {
        isTitleVisible.set(titleVisible);
    }

    /**
     * Hiding the top line also drops the title-to-line margin from 40 to 0, and showing it
     * restores 40.
     */
    public void setTopLineIsVisible(boolean topLineVisible) {
        isTopLineVisible.set(topLineVisible);
        if(!topLineVisible){
            titleToDevideLineMargin.set(0f);
        }else{
            titleToDevideLineMargin.set(40f);
        }
    }

    public ObservableField<Float> getTitleToDevideLineMargin() {
        return titleToDevideLineMargin;
    }

    public ObservableField<Boolean> getIsMoreBtnVisible() {
        return isMoreBtnVisible;
    }

    public ObservableField<Boolean> getIsTopLineVisible() {
        return isTopLineVisible;
    }

    public ObservableField<String> getListTitle() {
        return listTitle;
    }

    public ObservableField<Boolean> getIsTitleVisible() {
        return isTitleVisible;
    }

    public ObservableField<Integer> getRecyclerviewBottomPadding() {
        return recyclerviewBottomPadding;
    }

    public void setRecyclerviewBottomPadding(int recyclerviewBottomPadding) {
        this.recyclerviewBottomPadding.set(recyclerviewBottomPadding);
    }

    public int getLengthAndWidth() {
        return lengthAndWidth;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    /**
     * Needs a non-null category, since its idx and name are sent to MusicTotalListActivity. The
     * rank flag is copied from the first item only.
     */
    public void startActivityTotalList(String title){
        Intent intent = new Intent(context, MusicTotalListActivity.class);
        if(listItemViewModels.size() >= 1 && listItemViewModels.get(0).getIsRankVisible().get()){
            intent.putExtra(Constants.PLAYLIST_RANK_VISIBLE, true);
        }
        intent.putExtra(Constants.PLAYLIST_ID, category.getIdx());
        intent.putExtra(Constants.PLAYLIST_TITLE, category.getName());
        ((Activity)context).startActivityForResult(intent, 1113);
    }

    public ObservableField<Boolean> getIsWhiteMode() {
        return isWhiteMode;
    }

    /**
     * Binds the items and options into a RecyclerView. The horizontal path only gets a fresh
     * adapter when there is none or isRefresh is true, and passes the items as they are. The
     * vertical path also wires listeners, ad placeholders and a trailing null entry.
     */
    public static void setItems(RecyclerView recyclerView, ObservableArrayList<MusicListItemViewModel> items,
                                int type, boolean onceUpdate,
                                ObservableField<VerticalMusicListAdapter.LastItemReachedListener> lastItemReachedListener,
                                ObservableField<VerticalMusicListAdapter.OnClickItem> onClickItem,
                                ObservableField<Boolean> isShowAdView,
                                ObservableField<Boolean> isShowLoadingItem,
                                ObservableField<Boolean> isRefresh,
                                ObservableField<Boolean> isSmallItem,
                                ObservableField<Boolean> isBoldNBig,
                                ObservableField<Boolean> isWhiteMode
    ){
        VerticalMusicListAdapter adapter;
        HorizontalMusicListAdapter horAdapter;
        ArrayList<MusicListItemViewModel> tempItems = new ArrayList<>();
        if(type == Constants.HORIZONTAL){
            if(recyclerView.getAdapter() == null || isRefresh.get()){
                horAdapter = new HorizontalMusicListAdapter();
                recyclerView.setAdapter(horAdapter);
            }else{
                // If the existing adapter is not a HorizontalMusicListAdapter, the cast fails and
                // a new one replaces it.
                try {
                    horAdapter = (HorizontalMusicListAdapter) recyclerView.getAdapter();
                }catch (Exception e){
                    horAdapter = new HorizontalMusicListAdapter();
                    recyclerView.setAdapter(horAdapter);
                }
            }
            horAdapter.updateItems(items);
        }else{
            // The layout manager is chosen only when the adapter is first created. onceUpdate
            // false gives ScrollDisableLinearLayoutManager, and true gives a vertical
            // WrapContentLinearLayoutManager.
            if (recyclerView.getAdapter() == null){
                adapter = new VerticalMusicListAdapter();
                recyclerView.setAdapter(adapter);

                if(!onceUpdate){
                    recyclerView.setLayoutManager(new ScrollDisableLinearLayoutManager(recyclerView.getContext()));
                }else{
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
                }

            }else {
                adapter = (VerticalMusicListAdapter) recyclerView.getAdapter();
            }

            // White mode is only ever switched on here; a false value leaves the adapter as it
            // was.
            if(isWhiteMode != null && isWhiteMode.get() != null && isWhiteMode.get()) adapter.setWhiteMode(true);

            // On refresh the adapter is emptied first and the flag is reset, so the next bind does
            // not clear it again.
            if(isRefresh != null && isRefresh.get()){
                adapter.updateItems(recyclerView.getContext(), new ArrayList<MusicListItemViewModel>());
                adapter.notifyDataSetChanged();
                isRefresh.set(false);
            }

            if (lastItemReachedListener != null) adapter.setLastItemReachedListener(lastItemReachedListener.get());
            if (isBoldNBig != null && isBoldNBig.get() != null) adapter.setBoldNBig(isBoldNBig.get());
            if (isSmallItem != null && isSmallItem.get() != null) adapter.setSmallSizeItem(isSmallItem.get());

            if (onClickItem != null) adapter.setOnClickListener(onClickItem.get());

            // Works on a copy so that ad placeholders and the trailing null never enter the
            // observable list.
            tempItems = new ArrayList<>();
            if (items != null) tempItems.addAll(items);
            if(isShowAdView != null){
                // insert an ad placeholder item every 10 rows, starting at position 5
                if (User.isAdShow() && isShowAdView.get() && items != null && items.size() != 0){
                    for (int i = 5; i < tempItems.size(); i += 10) {
                        tempItems.add(i, new MusicListItemViewModel(recyclerView.getContext()));
                    }
                }

                // Set whenever the field exists, even when no placeholder was inserted.
                adapter.setShowAdView(isShowAdView.get());
            }

            adapter.setDragNDropListener(recyclerView);
            // The vertical list always ends with a null entry, which the adapter receives as its
            // last element.
            tempItems.add(null);
            // The loading-item flag is passed only when it is true; otherwise the two-argument
            // update is used.
            if (isShowLoadingItem != null && isShowLoadingItem.get()) {
                adapter.updateItems(recyclerView.getContext(), tempItems, isShowLoadingItem.get());
            } else {
                adapter.updateItems(recyclerView.getContext(), tempItems);
            }
        }
    }

    public void setIsSingActivity(boolean singActivity) {
        this.isSingActivity.set(singActivity);
    }

    /**
     * Casting the float truncates it, so 40.5f becomes 40 pixels. Views whose layout params are
     * not MarginLayoutParams are left untouched.
     */
    public static void setLayoutMarginTop(TextView viewGroup, float topMargin) {
        if (viewGroup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)viewGroup.getLayoutParams();
            p.setMargins(p.leftMargin, (int) topMargin, p.rightMargin, p.bottomMargin);
            viewGroup.requestLayout();
        }
    }

    public void visibleBookingOption(){
        setOption(true, false);
    }

    public void invisiblBookingOption(){
        setOption(false, true);
    }

    public void visibleFavoriteOption(){
        setOption(false, true);
    }

    public void visibleAllOption() {
        setOption(true, true);
    }

    /**
     * Stores the flag for items created later and applies it to every current item.
     */
    public void visibleRankOption(boolean option) {
        this.visibleRank = option;
        for (MusicListItemViewModel itemViewModel : listItemViewModels) {
            itemViewModel.setRankVisible(option);
        }
    }

    /**
     * Reaches only the items in the list now; items added afterwards keep their own defaults.
     */
    public void setOption(boolean isBooking, boolean isFav){
        for (MusicListItemViewModel itemViewModel : listItemViewModels) {
            itemViewModel.setOption(isBooking, isFav);
        }
    }
}
