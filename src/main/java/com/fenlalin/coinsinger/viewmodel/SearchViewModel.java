/*
 * A data-binding view model for a song search screen. It holds the query text, the selected search
 * target (total, title, singer, lyrics or a reward-gated "plus" mode) and a search history read
 * from Realm, and exposes them to layouts as observable fields through static binding adapters. A
 * search click fixes the query and mode, onSearchClick maps the mode to one argument of search(),
 * and search() sends a paged Retrofit request whose "songs" array is parsed into Song objects and
 * handed to a nested MusicListViewModel. Each response's "next_page" is stored for the next
 * request; when it is missing, paging stops. Plus mode first shows a dialog that checks reward
 * points, then runs a separate one-page query with a YouTube source.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.activity.SearchReservationNumberActivity;
import com.fenlalin.coinsinger.adapter.SearchHistoryListAdapter;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SearchDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends BaseViewModel
{
    /**
     * The five option flags drive the bold/gray styling in the static setOption adapter. The
     * instance setOption writes all five at its end, except when it returns early for plus mode;
     * in that case the dialog's buttons settle them.
     */
    private ObservableField<Boolean> isTotalOption = new ObservableField<>();
    private ObservableField<Boolean> isTitleOption = new ObservableField<>();
    private ObservableField<Boolean> isSingerOption = new ObservableField<>();
    private ObservableField<Boolean> isPlusOption = new ObservableField<>();

    /**
     * Set from Util.useYoutubeApi at construction. When it is true, an empty result in search()
     * leaves isFirstSetting and the empty title untouched.
     */
    private ObservableField<Boolean> isPlusVisible = new ObservableField<>();

    private ObservableField<Boolean> isLyricOption = new ObservableField<>();
    private ObservableField<String> searchText = new ObservableField<>();

    /**
     * Only changes of this value matter. It is flipped after each result so the bound
     * inValidScrollView adapter invalidates the scroll view and requests a new layout.
     */
    private ObservableField<Boolean> inValidScrollView = new ObservableField<>();

    /**
     * Becomes true when a paged search has no further page and the YouTube API is enabled. Whether
     * the bottom or the middle plus button shows then depends on searchMode.
     */
    private ObservableField<Boolean> isPlusSearchBtn = new ObservableField<>();
    /**
     * True while no search result is on screen. onSearchClick sets it false; clearing the query or
     * getting an empty result (with plus hidden) sets it back to true.
     */
    private ObservableField<Boolean> isFirstSetting = new ObservableField<>();

    private ObservableField<Boolean> isHistoryListVisible = new ObservableField<>();
    /**
     * Flipped and never read for its value, so that setSearchHistoryListReload fires and requests
     * a layout pass.
     */
    private ObservableField<Boolean> isReload = new ObservableField<>();

    private ObservableArrayList<SearchHistoryListItemViewModel> searchHistoryListItems = new ObservableArrayList<>();
    /**
     * Realm instance backing the current history rows; refreshSearchListItem swaps it for a new
     * one on each refresh.
     */
    private Realm historyRealm;

    /**
     * Static, so every new SearchViewModel replaces both handlers and they reach the most recently
     * built instance. Any message sent here rebuilds the history list.
     */
    public static Handler mSearchHistoryListRefresh;
    /**
     * The message's data bundle must carry the keyword under "searchText".
     */
    public static Handler mSearchHistoryItemClick;

    /**
     * Query and mode of the last search. When either differs from the live fields, onSearchClick
     * restarts paging at page "1".
     */
    private String searchTextOk = "";
    private int searchModeOk = 0;
    /**
     * Mode codes used throughout: -1 total, 0 title, 1 singer, 3 lyrics, 2 plus.
     */
    private ObservableField<Integer> searchMode = new ObservableField<>();

    private MusicListViewModel searchListVm;

    /**
     * Page string sent with the next request. It starts at "1" and is replaced by each response's
     * "next_page". It becomes null once a response has no usable "next_page", after which search()
     * stops adding results to the list.
     */
    private String nextPage = "1";
    /**
     * When true, each result is shown as "No. " plus its book number, with "title-singer" moved
     * into the singer line.
     */
    private boolean isSearchBookNumber = false;
    /**
     * When true, the source argument of the request is null instead of "NHS".
     */
    private boolean isSearchYoutube = false;

    private Activity activity;
    private Context context;

    /**
     * Loading dialog created on the first onSearchBtnClick and dismissed at the end of every
     * response or failure callback.
     */
    private LoadingWithTextDailog dialog;
    private SearchItemLastItemReachedListener lastItemReachedListener;

    public SearchViewModel(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        isTotalOption.set(true);
        isTitleOption.set(false);
        isSingerOption.set(false);
        isLyricOption.set(false);
        isPlusOption.set(false);
        searchText.set("");
        isFirstSetting.set(true);
        inValidScrollView.set(false);
        isPlusSearchBtn.set(false);
        isHistoryListVisible.set(true);
        isReload.set(true);

        if (Util.useYoutubeApi) {
            isPlusVisible.set(true);
        } else {
            isPlusVisible.set(false);
        }

        // -1 matches the total option being selected above.
        searchMode.set(-1);

        // Nested list that holds the search results. Rows are bold and big, its own scrolling is
        // off, and its empty title is the no-data text until a search changes it.
        searchListVm = new MusicListViewModel(context, "", Constants.VERTICAL, null);
        searchListVm.setIsBoldNBig(true);
        searchListVm.setEmptyTitle(context.getResources().getString(R.string.search_view_no_data_available));
        searchListVm.setScrolling(false);

        // Returning false lets the Handler's own handleMessage run after this callback as well.
        mSearchHistoryListRefresh = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                refreshSearchListItem();
                return false;
            }
        });

        // Runs a search for the tapped history keyword exactly as if it were typed and the search
        // button pressed; the current mode is kept.
        mSearchHistoryItemClick = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String keyword = msg.getData().getString("searchText");
                searchText.set(keyword);
                onSearchBtnClick();
                return false;
            }
        });
    }

    /**
     * search() replaces this listener after every response (with a no-op or null), so a listener
     * set here holds only until the next result arrives.
     */
    public void setLastItemReachedListener(VerticalMusicListAdapter.LastItemReachedListener lastItemReachedListener) {
        searchListVm.setLastItemReachedListener(lastItemReachedListener);
    }

    public void refreshIcon() {
        searchListVm.refreshIcon();
    }

    public ObservableField<Boolean> getIsPlusSearchBtn() {
        return isPlusSearchBtn;
    }

    public ObservableField<Boolean> getIsLyricOption() {
        return isLyricOption;
    }

    public ObservableField<Boolean> getIsSingerOption() {
        return isSingerOption;
    }

    public ObservableField<Boolean> getIsTitleOption() {
        return isTitleOption;
    }

    public ObservableField<Boolean> getIsTotalOption() {
        return isTotalOption;
    }

    public ObservableField<Boolean> getIsPlusOption() {
        return isPlusOption;
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    /**
     * Read when a response is parsed, so it must be set before the search starts.
     */
    public void setSearchBookNumber(boolean searchBookNumber) {
        isSearchBookNumber = searchBookNumber;
    }

    /**
     * Read when the request is built.
     */
    public void setSearchYoutube(boolean searchYoutube) {
        isSearchYoutube = searchYoutube;
    }

    /**
     * Each option tap goes through setOption, which re-runs the search at once if a query is
     * present.
     */
    public void onClickSingerOption() {
        this.setOption(false, false, true, false, false);
    }

    public void onClickLyricOption() {
        this.setOption(false, false, false, true, false);
    }

    public void onClickPlusOption() {
        this.setOption(false, false, false, false, true);
    }

    public MusicListViewModel getSearchListVm() {
        return searchListVm;
    }

    public void onClickTotalOption() {
        this.setOption(true, false, false, false, false);
    }

    public void onClickTitleOption() {
        this.setOption(false, true, false, false, false);
    }

    /**
     * Chooses a mode from the first true flag in the order total, title, singer, lyrics, plus; all
     * false gives -1. With a query, plus mode opens the confirmation dialog and returns before the
     * flags are written, and any other mode searches immediately. Without a query, the result list
     * is cleared instead.
     */
    public void setOption(boolean isTotal, boolean isTitle, boolean isSinger, boolean isLyrics, boolean isPlus) {
        // Example: setOption(false, false, true, false, false) skips total and title and yields 1
        // (singer); (false, false, false, false, true) yields 2.
        searchMode.set(isTotal?-1:isTitle?0:isSinger?1:isLyrics?3:isPlus?2:-1);

        // The matching stopLoading comes either from the empty-query branch below or from the
        // response callbacks of search and onSearchPlus.
        startLoading(context);

        if (!searchText.get().equals("")) {
            if (searchMode.get() == 2) {
                showPlusSearchDialog();
                return;
            } else {
                onSearchClick();
            }
        } else {
            // No query: the empty title is blanked too, so the list shows neither rows nor a
            // no-data message.
            searchListVm.getListItemViewModels().clear();
            searchListVm.setEmptyTitle("");
            isPlusSearchBtn.set(false);
            isFirstSetting.set(true);
            stopLoading();
        }

        // Reached for every mode except plus with a query. For plus, the dialog's buttons either
        // set the flags themselves or call back in with total mode.
        isTotalOption.set(isTotal);
        isTitleOption.set(isTitle);
        isSingerOption.set(isSinger);
        isLyricOption.set(isLyrics);
        isPlusOption.set(isPlus);
    }

    /**
     * The history is reloaded from Realm before it is shown. Flipping isReload makes the reload
     * adapter request a layout.
     */
    public void setIsHistoryListVisible(boolean isVisible) {
        if (isVisible) {
            refreshSearchListItem();
        }
        isHistoryListVisible.set(isVisible);
        isReload.set(!isReload.get());
    }

    public ObservableField<Boolean> getIsReload() {
        return isReload;
    }

    public ObservableField<Boolean> getIsHistoryListVisible() {
        return isHistoryListVisible;
    }

    public ObservableArrayList<SearchHistoryListItemViewModel> getSearchHistoryListItems() {
        return searchHistoryListItems;
    }

    public void refreshSearchListItem() {
        Realm realm = Realm.getDefaultInstance();
        // The rows stay managed, so a row can still delete its record; the instance of the
        // previous refresh is closed once this one is open.
        if (historyRealm != null) historyRealm.close();
        historyRealm = realm;
        // Newest first, by the historyDate field.
        RealmResults<SearchDAO> listItems = realm.where(SearchDAO.class).findAll().sort("historyDate", Sort.DESCENDING);

        // The observable list is cleared and refilled so bound adapters see a full rebuild; each
        // row wraps one SearchDAO result.
        searchHistoryListItems.clear();
        for (int i = 0; i < listItems.size(); i++) {
            searchHistoryListItems.add(new SearchHistoryListItemViewModel(listItems.get(i)));
        }
    }

    /**
     * Only the keyboard handlers that exist get the message, so this works from either search
     * activity.
     */
    public void onClickHistoryClose() {
        if (SearchActivity.hideKeyboardHandler != null) {
            SearchActivity.hideKeyboardHandler.sendEmptyMessage(0);
        }

        if (SearchReservationNumberActivity.hideKeyboardHandler != null) {
            SearchReservationNumberActivity.hideKeyboardHandler.sendEmptyMessage(0);
        }

        isHistoryListVisible.set(false);
    }

    /**
     * The history adapter is attached on first use. An empty query shows the full history list;
     * any other text goes to the adapter's setAutoSearch instead. A null field or null text leaves
     * the RecyclerView unchanged.
     */
    @BindingAdapter(value = {"setSearchHistoryItems", "setSearchText"} ,requireAll = false)
    public static void setSearchHistoryItems(RecyclerView rv, ObservableArrayList<SearchHistoryListItemViewModel> histories, ObservableField<String> searchText) {
        if (searchText != null && searchText.get() != null) {
            if (rv.getAdapter() == null) {
                rv.setAdapter(new SearchHistoryListAdapter());
            }

            if (searchText.get().equals("")) {
                ((SearchHistoryListAdapter)rv.getAdapter()).updateItems(histories);
            } else {
                ((SearchHistoryListAdapter)rv.getAdapter()).setAutoSearch(rv.getContext(), searchText.get());
            }
        }
    }

    /**
     * A null field or value leaves the visibility as it is.
     */
    @BindingAdapter(value = {"setSearchHistoryListVisible"} ,requireAll = false)
    public static void setSearchHistoryListVisible(RecyclerView rv, ObservableField<Boolean> visible) {
        if (visible != null && visible.get() != null) {
            if (visible.get()) {
                rv.setVisibility(View.VISIBLE);
            } else {
                rv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The value is ignored; any change to the bound field triggers a layout request.
     */
    @BindingAdapter(value = {"setSearchHistoryListReload"} ,requireAll = false)
    public static void setSearchHistoryListReload(View v, ObservableField<Boolean> isReload) {
        v.requestLayout();
    }

    public ObservableField<Boolean> getIsPlusVisible() {
        return isPlusVisible;
    }

    /**
     * Shows the current reward in the message. Because the dialog cannot be cancelled, one of its
     * two buttons always decides the next step.
     */
    public void showPlusSearchDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.search_plus_option))
                .setMessage(context.getResources().getString(R.string.search_plus_description, User.getInstance(context).getReward()))
                .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: with a reward of 2, the toast shows and setOption falls back to
                        // total mode, which re-runs a total search if a query is present. With 3
                        // or more, the plus query runs and the option flags switch to plus.
                        if (User.getInstance(context).getReward() < 3) {
                            Toast.makeText(context, context.getResources().getString(R.string.point_not_enoough), Toast.LENGTH_SHORT).show();
                            setOption(true, false, false, false, false);
                            dialog.dismiss();
                        } else {
                            isPlusSearchBtn.set(false);
                            isFirstSetting.set(true);
                            onSearchPlus();
                            isTitleOption.set(false);
                            isSingerOption.set(false);
                            isLyricOption.set(false);
                            isPlusOption.set(true);
                            // Records plus (2) as the last searched mode.
                            searchModeOk = searchMode.get();
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setOption(true, false, false, false, false);
                        dialog.dismiss();
                    }
                }).setCancelable(false).create();

        // AlertDialog buttons are only available once the dialog is shown, so they are recoloured
        // in the show listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
            }
        });
        dialog.show();
    }

    /**
     * Any change to searchMode scrolls back to the top; the value itself is not read.
     */
    @BindingAdapter(value = {"searchModeChange"} ,requireAll = false)
    public static void searchModeChange(NestedScrollView scrollView, ObservableField<Integer> mode) {
        scrollView.scrollTo(0,0);
    }

    public ObservableField<Integer> getSearchMode() {
        return searchMode;
    }

    public String getNextPage() {
        return nextPage;
    }

    /**
     * Shows the loading dialog, or a toast if the query is empty. It then fixes the query and mode
     * and resets the page to "1", so every button press starts from the first page even when the
     * query is unchanged.
     */
    public void onSearchBtnClick() {
        if (dialog == null) {
            dialog = new LoadingWithTextDailog(context, context.getResources().getString(R.string.loading_dialog_search_text));
        }
        dialog.show();

        if (searchText.get().equals("")) {
            Toast.makeText(context, context.getResources().getString(R.string.search_view_no_data_available), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }

        if (SearchActivity.hideKeyboardHandler != null) {
            SearchActivity.hideKeyboardHandler.sendEmptyMessage(0);
        }

        if (SearchReservationNumberActivity.hideKeyboardHandler != null) {
            SearchReservationNumberActivity.hideKeyboardHandler.sendEmptyMessage(0);
        }

        searchTextOk = searchText.get();
        searchModeOk = searchMode.get();
        nextPage = "1";

        onSearchClick();
    }

    /**
     * Continues from nextPage when the query and mode match the last search, otherwise restarts at
     * "1". Example: after "love" returns next_page "2", calling this again asks for page 2.
     * Switching to singer mode resets the request to page "1". Mode 2 reopens the plus dialog
     * instead of searching.
     */
    public void onSearchClick() {
        if (!searchTextOk.equals(searchText.get()) || searchModeOk != searchMode.get()) {
            searchTextOk = searchText.get();
            searchModeOk = searchMode.get();
            nextPage = "1";
        }

        isFirstSetting.set(false);

        // The mode selects which argument position carries the query.
        if (searchMode.get() == -1) {
            search(searchText.get(), "", "", "");
        } else if (searchMode.get() == 0) {
            search("", searchText.get(), "", "");
        } else if (searchMode.get() == 1) {
            search("", "", searchText.get(), "");
        } else if (searchMode.get() == 3) {
            search("", "", "", searchText.get());
        } else if (searchMode.get() == 2){
            showPlusSearchDialog();
        }
    }

    /**
     * The first non-empty argument picks the target, in the order TOTAL, TITLE, SINGER, and
     * otherwise LYRICS. Example: search("", "abc", "", "") sends "abc" with TITLE. If all
     * arguments are empty, the request is LYRICS with "".
     */
    public void search(String totalValue, String titleValue, String singerValue, String lyricsValue) {
        if (SearchActivity.hideKeyboardHandler != null) {
            SearchActivity.hideKeyboardHandler.sendEmptyMessage(0);
        }

        if (SearchReservationNumberActivity.hideKeyboardHandler != null) {
            SearchReservationNumberActivity.hideKeyboardHandler.sendEmptyMessage(0);
        }

        // Normal results use the list's non-YouTube row click behaviour; onSearchPlus switches it
        // to true.
        searchListVm.setOnClickYoutubePlayerView(false);

        // Every call, including those for later pages, adds a history entry stamped with the
        // current time in milliseconds, using the live query text rather than the argument.
        SearchDAO.add(new SearchDAO(context, searchText.get(), String.valueOf(System.currentTimeMillis())));
        isHistoryListVisible.set(false);

        String title = "";
        String searchTarget = "";

        if (!totalValue.equalsIgnoreCase("")) {
            searchTarget = "TOTAL";
            title = totalValue;
        } else if (!titleValue.equals("")) {
            searchTarget = "TITLE";
            title = titleValue;
        } else if (!singerValue.equals("")) {
            searchTarget = "SINGER";
            title = singerValue;
        } else {
            searchTarget = "LYRICS";
            title = lyricsValue;
        }

        // Requests 10 items of the stored page. The source is "NHS", or null when isSearchYoutube
        // is set.
        Call<JsonObject> call = RetrofitClient.getNewApiService(context).searchSong(
                User.getHeader(),
                title,
                searchTarget,
                nextPage,
                10,
                isSearchYoutube? null:"NHS",
                "JW"
        );

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                // Only a 200 response with a body is parsed; everything else goes to the error
                // branch.
                if (response.body() != null && response.code() == 200) {
                    Gson gson = new Gson();

                    ArrayList<Song> responseItem = new ArrayList<>();
                    JsonArray songs = response.body().getAsJsonArray("songs");

                    for (int i = 0; i < songs.size(); i++) {
                        Song song = gson.fromJson(songs.get(i), Song.class);
                        // Songs arriving without a singer are passed through setTitleDevideSinger
                        // before use.
                        if (song.getSinger() == null) {
                            song.setTitleDevideSinger();
                        }

                        // If reformatting a song throws, that song is dropped and the rest of the
                        // page is kept.
                        if (isSearchBookNumber) {
                            // 번호 검색일 경우 제목은 곡 번호로, 가수는 "제목-가수"로 조립
                            try {
                                String bookNumber = song.getBookNumber();
                                String title = song.getTitle() + "-" + song.getSinger();
                                song.setTitle("No. " + bookNumber);
                                song.setSinger(title);
                                responseItem.add(song);
                            } catch (Exception e) {}
                        } else {
                            responseItem.add(song);
                        }
                    }

                    // The second argument is true only when the page just requested was "1".
                    if (nextPage != null) {
                        searchListVm.addMusicList(responseItem, nextPage != null && nextPage.equals("1"));
                    }

                    // The count covers the whole list, not just this page. When it is empty and
                    // plus is hidden, the screen returns to its first-setting state with the
                    // empty_search text; when plus is visible, neither is changed.
                    if (searchListVm.getListItemViewModels().size() != 0) {
                        searchListVm.setEmptyTitle("");
                        isFirstSetting.set(false);
                    } else {
                        if (!isPlusVisible.get()) {
                            isFirstSetting.set(true);
                            searchListVm.setEmptyTitle(context.getResources().getString(R.string.empty_search));
                        }
                    }

                    try {
                        // Flipped before "next_page" is read, so the scroll view relayouts whether
                        // or not another page exists.
                        inValidScrollView.set(!inValidScrollView.get());

                        // Example: {"next_page":"3"} stores "3". A missing key makes get() return
                        // null and this line throw, which leads to the catch below.
                        nextPage = response.body().get("next_page").getAsString();
                        isPlusSearchBtn.set(false);

                        // The no-op listener keeps a non-null listener on the list while more
                        // pages remain.
                        searchListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
                            @Override
                            public void onLastItem() {}
                        });
                    } catch (Exception e) {
                        // No further page: nextPage becomes null, the listener is removed, and the
                        // plus button is offered only when the YouTube API is enabled.
                        if (Util.useYoutubeApi) {
                            isPlusSearchBtn.set(true);
                        } else {
                            isPlusSearchBtn.set(false);
                        }

                        nextPage = null;
                        searchListVm.setLastItemReachedListener(null);
                    }
                } else {
                    // A 500 shows the generic network error. Other codes show the "message" field
                    // from the JSON error body; if that cannot be read, nothing is shown.
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        String jsonString = null;

                        try {
                            jsonString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            String message = jsonObject.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) { }
                    }
                }

                // Runs for every outcome of onResponse.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                stopLoading();

                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public ObservableField<Boolean> getIsFirstSetting() {
        return isFirstSetting;
    }

    public void onClickBackBtn() {
        activity.finish();
    }

    public ObservableField<Boolean> getInValidScrollView() {
        return inValidScrollView;
    }

    @BindingAdapter(value = { "inValidScrollView" } ,requireAll = false)
    public static void inValidScrollView(NestedScrollView scrollView, ObservableField<Boolean> list) {
        scrollView.invalidate();
        scrollView.requestLayout();
    }

    /**
     * The bottom plus button shows only when a plus search is offered and the mode is not title
     * (0). midPlusBtnSetting is its exact opposite for title mode, so at most one of the two is
     * visible. Example: offered and mode 0 means the middle button shows and the bottom one is
     * gone.
     */
    @BindingAdapter(value = { "plusBtnSetting", "searchMode" } ,requireAll = false)
    public static void plusBtnSetting(TextView textView, ObservableField<Boolean> isPlusSearchBtn, ObservableField<Integer> searchMode) {
        if (!isPlusSearchBtn.get() || searchMode.get() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = { "midPlusBtnSetting", "searchMode" } ,requireAll = false)
    public static void  midPlusBtnSetting(TextView textView, ObservableField<Boolean> isPlusSearchBtn, ObservableField<Integer> searchMode) {
        if (isPlusSearchBtn.get() && searchMode.get() == 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * A single request for page "1" with 50 items, target TITLE and source "YOUTUBE". It adds a
     * history entry and hides the history list like search(). The result never pages: the listener
     * is removed and the plus button hidden. stopLoading is reached on every path.
     */
    private void onSearchPlus() {
        searchListVm.setOnClickYoutubePlayerView(true);
        SearchDAO.add(new SearchDAO(context, searchText.get(), String.valueOf(System.currentTimeMillis())));
        isHistoryListVisible.set(false);
        Call<JsonObject> call = RetrofitClient.getNewApiService(context).searchSong(
                User.getHeader(),
                searchText.get(),
                "TITLE",
                "1",
                50,
                "YOUTUBE",
                null);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null && response.code() == 200) {
                    Gson gson = new Gson();

                    ArrayList<Song> responseItem = new ArrayList<>();
                    JsonArray songs = response.body().getAsJsonArray("songs");

                    for (int i = 0; i < songs.size(); i++) {
                        Song song = gson.fromJson(songs.get(i), Song.class);
                        if (song.getSinger() == null) {
                            song.setTitleDevideSinger();
                        }

                        responseItem.add(song);
                    }

                    // Passes true, the same flag search() uses for page "1".
                    searchListVm.addMusicList(responseItem, true);

                    if (searchListVm.getListItemViewModels().size() != 0) {
                        searchListVm.setEmptyTitle("");
                    } else {
                        searchListVm.setEmptyTitle(context.getResources().getString(R.string.empty_search));
                    }

                    inValidScrollView.set(!inValidScrollView.get());

                    searchListVm.setLastItemReachedListener(null);
                    isPlusSearchBtn.set(false);
                    stopLoading();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        stopLoading();
                    } else {
                        String jsonString = null;

                        try {
                            jsonString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            String message = jsonObject.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                            // An error with a readable message also empties the result list; an
                            // unreadable one shows the generic network error instead.
                            searchListVm.addMusicList(new ArrayList<>(), true);
                        } catch (Exception e) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }

                        stopLoading();
                    }
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                stopLoading();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });


    }

    /**
     * Same path as onClickPlusOption, so the dialog opens only when a query is present.
     */
    public void onClickPlusSearch() {
        this.setOption(false, false, false, false, true);
    }

    /**
     * Overloads the instance setOption by parameter types. A selected option is bold and black, an
     * unselected one normal and gray, and a null field leaves the text unchanged.
     */
    @BindingAdapter(value = { "setOption" } ,requireAll = false)
    public static void setOption(TextView textView, ObservableField<Boolean> isOption) {
        if (isOption == null) {
            return;
        }

        if (isOption.get()) {
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setTextColor(Color.GRAY);
        }
    }

    /**
     * A single callback with no arguments.
     */
    public interface SearchItemLastItemReachedListener {
        void onLastItem();
    }
}
