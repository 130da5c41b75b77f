/*
 * Shows a bottom-sheet song list for a live room and hands the song the user taps to a booking
 * listener before closing. The list comes from one of four tabs or from a typed search. The first
 * two tabs take their labels and categories from the user's live-room categories; the other two
 * are history and favorites. Each tab or search goes through optionClick into songListInit, which
 * reuses one MusicListViewModel across all options and sets it up for the chosen source. Searches
 * page through the server with search(), using nextPage and searchText as shared state, and
 * searchRequestId drops responses that arrive after the user has switched options.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.databinding.FragmentLiveroomSearchBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomSongSearchFragment extends BottomSheetDialogFragment {

    public static Context mContext = null;
    public FragmentLiveroomSearchBinding binding;
    public MusicListViewModel songListVm;

    /**
     * Page token for the server search, kept as a string; "1" marks the first page of a new query
     * and null means there are no more pages to request.
     */
    public String nextPage = "1" ;
    /**
     * Query text captured in songListInit so that later pages repeat the same query even after
     * onClickSearch clears the input field.
     */
    public String searchText = "";
    /**
     * Incremented on every songListInit; each search captures the current value and ignores its
     * response if the value has changed since, for example when a search reply arrives after the
     * user switched to the favorite tab.
     */
    private int searchRequestId = 0;

    /**
     * Option codes passed to optionClick and songListInit; any value other than 1 to 4 is treated
     * as a text search.
     */
    public static final int OPTION_POPULAR = 1;
    public static final int OPTION_RECENT = 2;
    public static final int OPTION_HISTORY = 3;
    public static final int OPTION_FAVORITE = 4;
    public static final int OPTION_SEARCH = 5;
    /**
     * Called when a listed song is tapped; it is invoked without a null check, so it must be set
     * before the list is shown, as newInstance does.
     */
    public setOnBookingListener onBookingListener;

    public LiveRoomSongSearchFragment() {
    }

    public void setOnBookingListener(setOnBookingListener onBookingListener) {
        this.onBookingListener = onBookingListener;
    }

    public interface setOnBookingListener {
        public void onBookingListener(LiveRoomSongSearchFragment songSearchFragment, Song song);
    }


    /**
     * Stores the context in the static field, which all instances share, and attaches the booking
     * listener before the fragment is shown.
     */
    public static LiveRoomSongSearchFragment newInstance(Context context, setOnBookingListener bookingListener) {
        mContext = context;
        LiveRoomSongSearchFragment fragment = new LiveRoomSongSearchFragment();
        fragment.setOnBookingListener(bookingListener);
        return fragment;
    }

    @Override

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated through DataBindingUtil so that onActivityCreated can get the binding back from
        // the root view with getBinding.
        return DataBindingUtil
                .inflate(inflater, R.layout.fragment_liveroom_search, container, false)
                .getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = (FragmentLiveroomSearchBinding) DataBindingUtil.getBinding(getView());


        // Assumes the user has at least two live-room categories; with fewer, get(1) throws before
        // any listener is wired.
        binding.searchOptionPopular.setText(User.getInstance(getContext()).getLiveRoomCategories().get(0).getName());
        binding.searchOptionRecent.setText(User.getInstance(getContext()).getLiveRoomCategories().get(1).getName());



        // Listeners are wired first, then the popular tab is opened so the sheet starts with the
        // first category loaded.
        onClickEvent();
        onClickPopularOption();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void onClickEvent() {
        binding.searchFragmentExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.searchFragmentSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClickSearch();
                    return true;
                }
                return false;
            }
        });

        binding.searchOptionPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPopularOption();
            }
        });

        binding.searchOptionRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRecentOption();
            }
        });

        binding.searchOptionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickHistoryOption();
            }
        });

        binding.searchOptionFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFavoriteOption();
            }
        });

        binding.searchFragmentInputSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSearch();
            }
        });
    }


    /**
     * Each tab handler highlights its own label, dims the other three and passes its option code
     * on.
     */
    public void onClickPopularOption() {
        activeOption(binding.searchOptionPopular);
        nonActiveOption(binding.searchOptionRecent);
        nonActiveOption(binding.searchOptionHistory);
        nonActiveOption(binding.searchOptionFavorite);
        optionClick(OPTION_POPULAR);
    }

    public void onClickRecentOption() {
        activeOption(binding.searchOptionRecent);
        nonActiveOption(binding.searchOptionPopular);
        nonActiveOption(binding.searchOptionHistory);
        nonActiveOption(binding.searchOptionFavorite);
        optionClick(OPTION_RECENT);
    }

    public void onClickHistoryOption() {
        activeOption(binding.searchOptionHistory);
        nonActiveOption(binding.searchOptionRecent);
        nonActiveOption(binding.searchOptionPopular);
        nonActiveOption(binding.searchOptionFavorite);
        optionClick(OPTION_HISTORY);
    }

    public void onClickFavoriteOption() {
        activeOption(binding.searchOptionFavorite);
        nonActiveOption(binding.searchOptionHistory);
        nonActiveOption(binding.searchOptionRecent);
        nonActiveOption(binding.searchOptionPopular);
        optionClick(OPTION_FAVORITE);
    }

    public void onClickSearch() {
        // An empty field shows a toast and leaves the tabs and the list unchanged; whitespace-only
        // text passes this check.
        if (binding.searchFragmentSearchText.getText().toString().equals("")) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.search_view_no_data_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // All four tabs are dimmed because search results do not belong to any tab.
        nonActiveOption(binding.searchOptionFavorite);
        nonActiveOption(binding.searchOptionHistory);
        nonActiveOption(binding.searchOptionRecent);
        nonActiveOption(binding.searchOptionPopular);

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchFragmentSearchText.getWindowToken(), 0);

        // Must run before the field is cleared: songListInit copies the field into searchText, so
        // clearing first would search for an empty string.
        optionClick(OPTION_SEARCH);
        binding.searchFragmentSearchText.setText("");
    }

    public void optionClick(int option) {

        // Picks the empty-list message for the option; any unknown code gets the search message.
        if(option == OPTION_POPULAR) {
            binding.searchListEmptyView.setText(getContext().getResources().getString(R.string.liveroom_search_list_popular_empty));
        } else if (option == OPTION_RECENT) {
            binding.searchListEmptyView.setText(getContext().getResources().getString(R.string.liveroom_search_list_recent_empty));
        } else if (option == OPTION_HISTORY) {
            binding.searchListEmptyView.setText(getContext().getResources().getString(R.string.liveroom_search_list_history_empty));
        } else if (option == OPTION_FAVORITE) {
            binding.searchListEmptyView.setText(getContext().getResources().getString(R.string.liveroom_search_list_favorite_empty));
        }else{
            binding.searchListEmptyView.setText(getContext().getResources().getString(R.string.liveroom_search_list_search_empty));
        }


        songListInit(option);
    }

    public void songListInit(int option){
        // Bumping the id first invalidates any search response still in flight from the previous
        // option.
        searchRequestId++;
        // After the first call the shared view model is only emptied; on the first call it is
        // created, set up and bound to the layout, and if that throws the method returns with no
        // list.
        if (songListVm != null)
            songListVm.getListItemViewModels().clear();
        else {
            try {
                // Created with the first category whatever the option is; the branches below
                // replace or clear the category as needed.
                songListVm = new MusicListViewModel(getContext(), Constants.VERTICAL, User.getInstance(getContext()).getLiveRoomCategories().get(0));
                songListVm.getListItemViewModels().clear();
                songListVm.setOnClickYoutubePlayerView(true);
                songListVm.setIsWhiteMode(true);
                binding.setSongListVm(songListVm);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        }
        songListVm.setIsSingActivity(true);
        ArrayList<Category> categoryList = User.getInstance(getContext()).getLiveRoomCategories();
        // The rank option is shown only for the popular tab.
        if(option == OPTION_POPULAR){
            songListVm.visibleRankOption(true);
        }else{
            songListVm.visibleRankOption(false);
        }
        Category category = null;
        if(option == OPTION_POPULAR) {
            category = categoryList.get(0);
            // For category tabs the empty view is hidden rather than updated from the item count.
            binding.searchListEmptyView.setVisibility(View.GONE);
            if (category != null)
                songListVm.setCategory(category);
        }
        else if(option == OPTION_RECENT) {
            category = categoryList.get(1);
            binding.searchListEmptyView.setVisibility(View.GONE);
            if (category != null)
                songListVm.setCategory(category);
        }
        else if(option == OPTION_HISTORY){
            // History and favorites clear the category and reload through refreshData with 1 and 2
            // respectively. They have no paging, so the last-item listener is removed. They return
            // before the shared setup below, so the item-click handler set by an earlier category
            // or search run stays in place.
            songListVm.setCategory(null);
            songListVm.setCategoryIdx(null);
            songListVm.refreshData(1);
            setListEmptyVisible();
            songListVm.setLastItemReachedListener(null);
            return;
        }
        else if(option == OPTION_FAVORITE){
            songListVm.setCategory(null);
            songListVm.setCategoryIdx(null);
            songListVm.refreshData(2);
            songListVm.setLastItemReachedListener(null);
            setListEmptyVisible();
            return;
        }
        else{
            // Resetting the page to "1" makes the first response fill the list from scratch. The
            // last-item listener stays off until that response installs one.
            nextPage = "1";
            songListVm.setLastItemReachedListener(null);
            searchText = binding.searchFragmentSearchText.getText().toString();
            search();
            // The refresh flag is set false and then true, the same order the category path uses
            // below.
            songListVm.setIsRefresh(false);
            songListVm.setIsRefresh(true);
            songListVm.setIsShowAdView(false);
            songListVm.setScrolling(true);
            songListVm.setOnClickItem(new VerticalMusicListAdapter.OnClickItem() {
                @Override
                public void onClickItem(SongDAO songDAO) {
                    // Passes the tapped song to the host and then closes the sheet.
                    onBookingListener.onBookingListener(LiveRoomSongSearchFragment.this, songDAO.getSong());
                    dismiss();
                }
            });
            return;
        }

        // Shared path for the two category tabs: load the first batch of the selected category,
        // then fetch more each time the list reaches its last item.
        songListVm.setIsRefresh(false);
        songListVm.setIsRefresh(true);
        songListVm.getSongListInCategory();

        songListVm.setIsShowAdView(false);

        songListVm.setScrolling(true);
        songListVm.setOnClickItem(new VerticalMusicListAdapter.OnClickItem() {
            @Override
            public void onClickItem(SongDAO songDAO) {
                onBookingListener.onBookingListener(LiveRoomSongSearchFragment.this, songDAO.getSong());
                dismiss();
            }
        });
        songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
            @Override
            public void onLastItem() {
                songListVm.getSongListInCategory();
            }
        });
    }


    /**
     * Requests one page of ten results for searchText at nextPage. The response appends to the
     * shared view model and advances nextPage, and it installs a last-item listener that calls
     * this method again for the following page.
     */
    public void search() {

        final int requestId = searchRequestId;
        RetrofitClient.getNewApiService(getContext()).searchSong(User.getHeader(), searchText, "TOTAL", nextPage, 10,"NHS","JW").enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Drops the reply if the option changed since the request was sent, or if the
                // fragment is no longer attached.
                if (requestId != searchRequestId || getContext() == null)
                    return;
                if (response.body() != null && response.code() == 200) {
                    Gson gson = new Gson();
                    ArrayList<Song> songList = new ArrayList<>();

                    JsonArray jsonArray = response.body().getAsJsonArray("songs");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        Song song = gson.fromJson(jsonArray.get(i), Song.class);
                        // Songs parsed without a singer get setTitleDevideSinger called on them
                        // before they are listed.
                        if(song.getSinger() == null){
                            song.setTitleDevideSinger();
                        }
                        songList.add(song);
                    }
                    // An empty page leaves the list untouched. Otherwise the flag is true only for
                    // page "1": the first reply of a query passes true, and a later page such as
                    // "2" passes false.
                    if (nextPage == null || songList.size() == 0) {
                    } else {
                        //레이아웃 초기화.
                        if( nextPage!= null && nextPage.equals("1"))
                            songListVm.addMusicList(songList, true);
                        else
                        songListVm.addMusicList(songList, false);
                    }

                    // The empty title is set only when the view model holds no items after this
                    // page.
                    if (songListVm.getListItemViewModels().size() == 0) {
                        songListVm.setEmptyTitle(getContext().getResources().getString(R.string.liveroom_search_list_search_empty));
                    } else {
                        songListVm.setEmptyTitle("");
                    }

                    try {
                        // A missing or non-string next_page throws, which the catch below turns
                        // into nextPage = null with no listener, ending the paging.
                        nextPage = response.body().get("next_page").getAsString();
                        songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
                            @Override
                            public void onLastItem() {
                                // Reads nextPage when the user reaches the end, so it requests
                                // whichever page the latest reply announced.
                                if (nextPage != null)
                                    search();
                            }
                        });
                    } catch (Exception e) {
                        nextPage = null;
                        songListVm.setLastItemReachedListener(null);
                    }
                } else {
                    // A 500 gets the generic network message. Other error codes show the "message"
                    // field from the JSON error body, and any failure while reading that body is
                    // ignored without a toast.
                    if(response.code() ==500) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            String response_errorBody = response.errorBody().string();
                            JSONObject errObject = new JSONObject(response_errorBody);
                            String msg = errObject.getString("message");
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }

                    }
                }
                // The empty view is updated after both successful and error replies, but not after
                // onFailure.
                setListEmptyVisible();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // The stack trace is printed even when detached; the toast is shown only while a
                // context exists.
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void setListEmptyVisible() {
        // Does nothing before the view model has been created.
        if (songListVm == null)
            return;
        if (songListVm.getListItemViewModels().size() == 0) {
            binding.searchListEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.searchListEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights a tab label with bold text; nonActiveOption below restores the dimmed colour and
     * normal weight.
     */
    public void activeOption(TextView optionView) {
        optionView.setTextColor(optionView.getResources().getColor(R.color.ededed));
        optionView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void nonActiveOption(TextView optionView) {
        optionView.setTextColor(optionView.getResources().getColor(R.color.acacac));
        optionView.setTypeface(Typeface.DEFAULT);
    }
}
