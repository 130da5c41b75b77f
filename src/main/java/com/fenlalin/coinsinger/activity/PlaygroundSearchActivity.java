/*
 * Searches live rooms and postings for a text query, shows both result lists, and keeps a history
 * of past queries in Realm. A query from the keyboard's search action, the search button or a
 * history entry goes through search, which resets paging through initList, records the query and
 * asks for the first page of live rooms. When a live-room response has no next_page, the posting
 * search starts, so live rooms are paged to the end before any postings load. Reaching the bottom
 * of the scroll view fetches the next page of whichever list still has one. Tapping a room joins
 * it, asking for a four-part password first if the room has one; back from the loading screen, a
 * dialog chosen by showDialogFlag may be shown.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.SearchPlaygroundHistoryAdapter;
import com.fenlalin.coinsinger.databinding.ActivityPlaygroundSearchBinding;
import com.fenlalin.coinsinger.dialog.DeleteRoomDialog;
import com.fenlalin.coinsinger.dialog.InputPasswordDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SearchPlaygroundDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.KeyboardUtils;
import com.fenlalin.coinsinger.view.ScrollViewExt;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaygroundSearchActivity extends BaseActivity {

    ActivityPlaygroundSearchBinding binding;
    private TopActionBarViewModel actionBarViewModel;
    LiveRoomListAdapter liveroomAdapter;
    SearchPlaygroundHistoryAdapter historyAdapter;
    PostingSearchAdapter postingAdapter;
    /**
     * Page number to request next, kept as a string; "1" means the first page and null means the
     * server sent no next_page, which is also the point where the posting search takes over.
     */
    private String liveRoomNextPage = "1";
    /**
     * Next posting page in the same form; it becomes null when next_page is missing, on any
     * non-200 response, or on a network failure.
     */
    private String postingNextPage = "1";
    private boolean isLoadData = false;
    /**
     * Advanced by initList; responses to requests sent before that are ignored.
     */
    private int searchGeneration = 0;
    /**
     * The option decides which of keyword and title getLiveRoomList sends, and which category
     * string getSearchPostings sends. It starts as TOTAL, and the two option buttons switch it to
     * USER or SING.
     */
    private static final int SEARCH_OPTION_TOTAL = 0;
    private static final int SEARCH_OPTION_USER = 1;
    private static final int SEARCH_OPTION_SING = 2;
    private int searchOption = SEARCH_OPTION_TOTAL;
    /**
     * Holds the what value of the last message sent to showDialogHandler. onActivityResult reads
     * it for request 26 and then sets it back to 0, so each value shows its dialog at most once.
     */
    int showDialogFlag = 0;
    /**
     * Public and static, so it can be reached without a reference to this activity; any message it
     * handles hides the soft keyboard for the search field. It is set to null in onDestroy.
     */
    public static Handler hideKeyboardHandler;
    /**
     * The last submitted query, not the live text in the field. It is copied from the field only
     * when the search action or button fires, or when a history entry is tapped, and the option
     * buttons search again with this value.
     */
    String searchText = "";
    public static Handler showDialogHandler;

    /**
     * Reused list that refreshSearchListItem clears and refills on every call before handing it to
     * historyAdapter.
     */
    ArrayList<SearchPlaygroundDAO> historyItems = new ArrayList<SearchPlaygroundDAO>();
    /**
     * Opened lazily by refreshSearchListItem and closed in onDestroy.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playground_search);

        hideKeyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
                return false;
            }
        });

        actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit( getResources().getString( R.string.playground_search_title ),
                true, false, false);
        binding.actionBar.setVm(actionBarViewModel);
        // Stores each received message's what value in showDialogFlag and does nothing else; the
        // value only takes effect in onActivityResult.
        showDialogHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                showDialogFlag = msg.what;
                return false;
            }
        });

        /**
         * 키보드 올라왔는지, 내려갔는지 판단하는 Listener
         */
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener()
        {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible)
            {
                // Reloads history from Realm on every show or hide, so the item count checked just
                // below matches what is stored now.
                refreshSearchListItem();
                // 키보드가 올라오고 검색기록이 있을 때만 검색기록 노출
                if( isVisible ){
                    // 검색기록 버튼 노출
                    if( historyAdapter.getItemCount() == 0 ){
                        binding.searchHistoryRecyclerview.setVisibility(View.GONE);
                        binding.searchHistoryCloseBtn.setVisibility(View.GONE);
                    }else{
                        binding.searchHistoryRecyclerview.setVisibility(View.VISIBLE);
                        binding.searchHistoryCloseBtn.setVisibility(View.VISIBLE);
                    }
                }else{
                    // 검색기록 버튼 숨기기
                    binding.searchHistoryRecyclerview.setVisibility(View.GONE);
                    binding.searchHistoryCloseBtn.setVisibility(View.GONE);
                }
            }
        });

        // Only the IME search action is handled and consumed; any other action returns false so
        // the editor keeps its default behaviour.
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchText = binding.searchText.getText().toString();
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.inputSearchBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                searchText = binding.searchText.getText().toString();
                search();
            }
        });

        binding.searchOptionUser.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // initList runs before the option changes, so responses still coming back for the
                // old option see a changed searchGeneration and drop themselves.
                initList();
                searchOption = SEARCH_OPTION_USER;
                binding.searchOptionUser.setTypeface(null, Typeface.BOLD);
                binding.searchOptionUser.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.searchOptionSing.setTextColor(getResources().getColor(R.color.graya));
                binding.searchOptionSing.setTypeface(null, Typeface.NORMAL);
                // A new request is sent only after a query has been submitted; otherwise tapping
                // an option only restyles the buttons and empties the lists.
                if( !searchText.equalsIgnoreCase("")) {
                    startLoading();
                    getLiveRoomList();
                }
            }
        });
        binding.searchOptionSing.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same order as the user option: reset first, then switch to SING and swap the
                // bold style and colours.
                initList();
                searchOption = SEARCH_OPTION_SING;
                binding.searchOptionUser.setTextColor(getResources().getColor(R.color.graya));
                binding.searchOptionSing.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.searchOptionUser.setTypeface(null, Typeface.NORMAL);
                binding.searchOptionSing.setTypeface(null, Typeface.BOLD);
                if( !searchText.equalsIgnoreCase("")) {
                    startLoading();
                    getLiveRoomList();
                }
            }
        });
        // Hiding the keyboard fires the toggle listener above with isVisible false, and that hides
        // the history list and this button.
        binding.searchHistoryCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
            }
        });
        setAdapter();
    }

    /**
     * Builds the live-room, posting and history adapters and installs the scroll listener that
     * drives paging. Room taps lead to joinRoom, posting taps open PostingDetailActivity, and
     * history taps run search again.
     */
    public void setAdapter()
    {
        liveroomAdapter = new LiveRoomListAdapter(this, R.layout.view_live_room_item, new liveRoomOnClickListener() {
            @Override
            public void joinLiveRoom(LiveRoom room) {
                if ( room.isPassword() ) { // 비밀번호 있으면 비밀번호 입력하고 입장
                    InputPasswordDialog inputPasswordDialog = new InputPasswordDialog(PlaygroundSearchActivity.this, new InputPasswordDialog.OnClickInputPassword() {
                        @Override
                        public void onClick(String pw1, String pw2, String pw3, String pw4) {
                            // The dialog returns the password as four separate parts that are
                            // joined in order, e.g. "1","2","3","4" becomes "1234".
                            String password = pw1 + pw2 + pw3 + pw4;
                            joinRoom( room, password );
                        }
                    });
                    inputPasswordDialog.show();
                } else {
                    // Rooms without a password are joined with an empty string, which joinRoom
                    // still sends as the password field.
                    joinRoom(room, "");
                }
            }
        });
        // Paging is not driven by the adapter's last-item callback; the scroll listener below
        // requests further pages.
        liveroomAdapter.setLastItemReachedListener(null);

        binding.liveList.setAdapter( liveroomAdapter );
        binding.liveList.setExpanded( true );

        postingAdapter = new PostingSearchAdapter(this, R.layout.view_posting_grid_list_item, new postingOnClickListener() {
            @Override
            public void onClick(Posting posting) {
                Intent intent = new Intent(PlaygroundSearchActivity.this, PostingDetailActivity.class);
                // Hands the whole Posting object to the detail screen and asks it to start
                // playback at once.
                intent.putExtra("posting", posting);
                intent.putExtra("is_auto_play", true);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        }, null);
        binding.postingList.setAdapter( postingAdapter );
        binding.postingList.setExpanded( true );

        // The history adapter is only created when the list has none yet, so a second call to
        // setAdapter keeps the existing history adapter while the other two are rebuilt.
        if( binding.searchHistoryRecyclerview.getAdapter() == null ){
            historyAdapter = new SearchPlaygroundHistoryAdapter(new SearchPlaygroundHistoryAdapter.onClickSearchPlaygroundListener() {
                @Override
                public void onDeleteBooking(SearchPlaygroundDAO item) {
                    historyAdapter.deleteItem(item);
                }
                @Override
                public void onClickBooking(SearchPlaygroundDAO item) {
                    // Writes the stored query into both searchText and the field before searching,
                    // so the field shows what was searched.
                    searchText = item.getSearchText();
                    binding.searchText.setText(searchText);
                    search();
                }
            });
            binding.searchHistoryRecyclerview.setAdapter(historyAdapter);
        }

        binding.scrollView.setScrollViewListener(new ScrollViewExt.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {
                // Once both page markers are null, both lists are at their end and scrolling does
                // nothing.
                if( liveRoomNextPage != null || postingNextPage != null) {
                    View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    // Distance between the bottom of the last child and the bottom of the visible
                    // area, e.g. child bottom 3000, view height 1200, scrollY 1800 gives 0, which
                    // counts as the end.
                    int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                    if (diff == 0) {
                        // isLoadData blocks repeated requests while one is in flight; the callback
                        // that ends the request chain sets it back to false, and initList clears it.
                        if (!isLoadData) {
                            isLoadData = true;
                            // Live rooms are always paged to the end before postings, because
                            // postingNextPage stays "1" until the live-room phase finishes.
                            if( liveRoomNextPage != null) {
                                getLiveRoomList();
                            } else if( postingNextPage != null) {
                                getSearchPostings();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Puts both lists back to page "1", empties them and hides their empty views. Bumping
     * searchGeneration makes callbacks from earlier requests ignore their results, and clearing
     * isLoadData lets the scroll listener ask for the new search's pages.
     */
    public void initList()
    {
        binding.liveroomEmptyView.setVisibility(View.GONE);
        binding.postingEmptyView.setVisibility(View.GONE);
        searchGeneration++;
        isLoadData = false;
        liveRoomNextPage = "1";
        liveroomAdapter.clearItems();
        postingNextPage = "1";
        postingAdapter.clearItems();
    }

    /**
     * Copies every stored SearchPlaygroundDAO, newest historyDate first, into historyItems and
     * passes that list to historyAdapter.
     */
    public void refreshSearchListItem(){
        // 검색 히스토리
        if( realm == null ) { realm = Realm.getDefaultInstance(); }
        RealmResults<SearchPlaygroundDAO> items = realm.where(SearchPlaygroundDAO.class)
                .findAll().sort("historyDate", Sort.DESCENDING);
        historyItems.clear();
        for (int i = 0; i < items.size(); i++) {
            historyItems.add(items.get(i));
        }
        historyAdapter.updateItems(historyItems);
    }

    public interface liveRoomOnClickListener { void joinLiveRoom(LiveRoom room); }

    public interface postingOnClickListener { void onClick(Posting posting); }

    /**
     * Requests one page of 20 live rooms for searchText and appends them to liveroomAdapter. When
     * the response has no next_page, it starts getSearchPostings to begin the posting phase.
     */
    public void getLiveRoomList() {
        // An empty search text closes the loading dialog, shows a toast and sends no request.
        if( searchText.equalsIgnoreCase("")) {
            Toast.makeText(this, getResources().getString(R.string.search_view_no_data_available), Toast.LENGTH_SHORT).show();
            stopLoading();
            return;
        }
        binding.totalEmptyView.setVisibility(View.GONE);
        // Captured before the call so the callbacks can tell whether initList has run since this
        // request was sent.
        final int generation = searchGeneration;
        String keyword = null;
        String title = null;
        // TOTAL sends the text as both keyword and title, USER as keyword only, SING as title
        // only; the unused one stays null.
        if ( searchOption == SEARCH_OPTION_TOTAL ){
            keyword = searchText;
            title = searchText;
        } else if ( searchOption == SEARCH_OPTION_USER ){
            keyword = searchText;
        } else if ( searchOption == SEARCH_OPTION_SING ){
            title = searchText;
        }
        RetrofitClient.getNewApiService(this).getLiveRoomList( User.getHeader(), keyword, title, liveRoomNextPage, 20,
                false, null ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if( generation != searchGeneration ) { return; }
                stopLoading();
                // Cleared on every current response, whatever its status, so later scrolling can
                // request again.
                isLoadData = false;
                binding.liveTitle.setVisibility(View.VISIBLE);
                if( response.code() == 200 ){
                    ArrayList<LiveRoom> items = new ArrayList<>();
                    JsonArray live_rooms = response.body().get("live_rooms").getAsJsonArray();
                    for( int i = 0; live_rooms.size() > i; i += 1 ) {
                        JsonObject object = live_rooms.get(i).getAsJsonObject();
                        String idx = object.get("idx").getAsString();
                        String roomTitle = object.get("title").getAsString();
                        String thumbnail = object.get("thumbnail").getAsString();
                        String notice = object.get("notice").getAsString();
                        String greeting = object.get("greeting").getAsString();
                        String type = object.get("type").getAsString();
                        Double feeRatio = object.get("fee_ratio").getAsDouble();
                        boolean is_password = object.get("is_password").getAsBoolean();
                        int current_user_cnt = object.get("current_user_cnt").getAsInt();
                        JsonArray access_age = object.get("access_age").getAsJsonArray();
                        // background, song, profile_image and decoration_profile_image are
                        // optional: a missing or unreadable value leaves the default ("" or null)
                        // in place. The other fields are read without such a guard.
                        String background = "";
                        try {
                            background = object.get("background").getAsString();
                        } catch ( Exception e ){}
                        ArrayList<String> accessAgeString = new ArrayList<String>();
                        for( int j = 0; access_age.size() > j; j += 1 ) {
                            accessAgeString.add(access_age.get(j).getAsString());
                        }
                        Gson gson = new Gson();
                        Song song = null;
                        try {
                            // If the song object cannot be turned into a Song, the room is still
                            // built with a null song.
                            song = gson.fromJson(object.get("song"), Song.class);
                        } catch ( Exception e ){
                            e.printStackTrace();
                        }
                        JsonObject user_obejct = object.get("user").getAsJsonObject();
                        String user_idx = user_obejct.get("idx").getAsString();
                        String user_nickname = user_obejct.get("nickname").getAsString();
                        String profile_image = "";
                        try {
                            profile_image = user_obejct.get("profile_image").getAsString();
                        } catch ( Exception e ){
                            e.printStackTrace(); }
                        String decoration_profile_image = "";
                        try {
                            decoration_profile_image = user_obejct.get("decoration_profile_image").getAsString();
                        } catch ( Exception e ){}
                        String created_at = object.get("created_at").getAsString();
                        ChatMember master = new ChatMember( user_idx, user_nickname, profile_image, decoration_profile_image);
                        LiveRoom item = new LiveRoom( idx, roomTitle, thumbnail, master, song, current_user_cnt,
                                notice, greeting, is_password, accessAgeString, true, feeRatio, created_at, type, background );
                        items.add( item );
                    }

                    // Results for page "1" replace whatever the adapter still holds instead of
                    // adding to it.
                    if( liveRoomNextPage != null && liveRoomNextPage.equals("1")) { liveroomAdapter.clearItems(); }
                    liveroomAdapter.addItem( items );
                    try {
                        // The server marks the last page by leaving out next_page; getAsString
                        // then throws, and the catch block below closes live-room paging and opens
                        // the posting phase.
                        liveRoomNextPage = response.body().get("next_page").getAsString();
                    }catch ( Exception e ){
                        e.printStackTrace();
                        liveRoomNextPage = null;
                        liveroomAdapter.setLastItemReachedListener(null);
                        binding.postingLoading.setVisibility(View.VISIBLE);
                        binding.postingLoading.playAnimation();
                        // isLoadData goes back to true, after being cleared above, so the scroll
                        // listener sends nothing while the first posting page loads;
                        // getSearchPostings clears it again when it finishes.
                        isLoadData = true;
                        getSearchPostings();
                    }
                } else if( response.code() == 500 ){
                    Toast.makeText(PlaygroundSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other status shows the server's "message" field from the error body; if
                    // the body is missing or is not JSON with that key, no toast appears.
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorBody);
                        String message = jObject.getString("message");
                        Toast.makeText(PlaygroundSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch ( Exception e ){}
                }
                // The empty view depends on the total item count, so it also appears after a
                // failed first page.
                if( liveroomAdapter.getCount() == 0 ){
                    binding.liveroomEmptyView.setVisibility( View.VISIBLE );
                } else {
                    binding.liveroomEmptyView.setVisibility( View.GONE );
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failures of a discarded search are dropped as well. Here liveRoomNextPage is
                // left unchanged, so reaching the bottom again retries the same page.
                if( generation != searchGeneration ) { return; }
                stopLoading();
                binding.liveTitle.setVisibility(View.VISIBLE);
                t.printStackTrace();
                Toast.makeText(PlaygroundSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                isLoadData = false;
            }
        });
    }

    /**
     * Requests one page of 20 postings for searchText, sending the current user's idx and a
     * category string taken from searchOption. It appends the results to postingAdapter, and on
     * every current response or failure it clears isLoadData and updates the posting empty view.
     */
    public void getSearchPostings() {
        final int generation = searchGeneration;
        String keyword;
        // USER maps to "USER", SING to "SONG", and TOTAL or any other value to "DEFAULT".
        if( searchOption == SEARCH_OPTION_USER ){
            keyword = "USER";
        } else if( searchOption == SEARCH_OPTION_SING ){
            keyword = "SONG";
        } else {
            keyword = "DEFAULT";
        }
        RetrofitClient.getNewApiService(this).getSearchPostings( User.getHeader(), searchText, User.getInstance(this).getIdx(),
                postingNextPage, 20, keyword ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if( generation != searchGeneration ) { return; }
                // Stops the posting spinner that the live-room callback started before calling
                // this method.
                binding.postingLoading.setVisibility(View.GONE);
                binding.postingLoading.pauseAnimation();
                binding.postingTitle.setVisibility(View.VISIBLE);
                if( response.code() == 200 ){
                    JsonArray posts = response.body().get("posts").getAsJsonArray();
                    ArrayList<Posting> items = new ArrayList<>();
                    for( int i = 0; posts.size() > i; i += 1 ){
                        // Each posting is parsed inside its own try, so an entry with a missing
                        // required field is skipped and the rest of the page is still shown.
                        try {
                            JsonObject postingObj = posts.get(i).getAsJsonObject();
                            String idx = postingObj.get("idx").getAsString();
                            String content = postingObj.get("content").getAsString();
                            String image_url = postingObj.get("image_url").getAsString();
                            int likes = postingObj.get("likes").getAsInt();
                            int comments_cnt = postingObj.get("comments_cnt").getAsInt();
                            String created_at = postingObj.get("created_at").getAsString();
                            JsonObject songObj = postingObj.get("song").getAsJsonObject();
                            JsonObject highlightObj = postingObj.get("highlight").getAsJsonObject();
                            // A posting with no readable file_type is treated as "image".
                            String file_type = "image";
                            try{ file_type = postingObj.get("file_type").getAsString();
                            } catch ( Exception e ){}

                            String song_title = songObj.get("title").getAsString();
                            String singer = "";
                            try {
                                singer = songObj.get("singer").getAsString();
                            } catch ( Exception e ){
                                e.printStackTrace();
                            }
                            String song_idx = songObj.get("idx").getAsString();

                            String highlight_idx = highlightObj.get("idx").getAsString();
                            String highlight_uri = highlightObj.get("uri").getAsString();
                            // The highlight duration comes in seconds as a decimal and is stored
                            // as whole milliseconds, e.g. 12.5 becomes 12500 and 3.0004 becomes
                            // 3000 after the cast.
                            int duration = (int) (highlightObj.get("duration").getAsDouble() * 1000);

                            String author_idx;
                            String author_nickname;
                            String profile_image;
                            // The three author fields are read together: if any one fails, all
                            // three come from the signed-in User, even the ones already read.
                            try {
                                author_idx = postingObj.get("author_idx").getAsString();
                                author_nickname = postingObj.get("nickname").getAsString();
                                profile_image = postingObj.get("profile_image").getAsString();
                            } catch ( Exception e ){
                                // 내게시물
                                author_idx = User.getInstance(PlaygroundSearchActivity.this).getIdx();
                                author_nickname = User.getInstance(PlaygroundSearchActivity.this).getNickname();
                                profile_image = User.getInstance(PlaygroundSearchActivity.this).getProfile_image();
                            }
                            String decoration_profile_image;
                            try {
                                decoration_profile_image = postingObj.get("decoration_profile_image").getAsString();
                            } catch ( Exception e ){
                                // 내게시물
                                decoration_profile_image = User.getInstance(PlaygroundSearchActivity.this).getDecoration_profile_image();
                            }
                            boolean is_following = postingObj.get("is_following").getAsBoolean();
                            boolean is_like = postingObj.get("is_like").getAsBoolean();
                            // view_count falls back to 0 when it is absent.
                            int view_count = 0;
                            try {
                                view_count = postingObj.get("view_count").getAsInt();
                            } catch ( Exception e ){}
                            Posting item = new Posting( idx, content, image_url, created_at, likes, comments_cnt, view_count, highlight_idx,
                                    highlight_uri, duration, song_idx, song_title, singer, author_idx, author_nickname, profile_image, is_like, is_following,
                                    file_type, decoration_profile_image);
                            items.add( item );
                        } catch ( Exception e ){
                            e.printStackTrace();
                        }
                    }
                    // As with live rooms, results for page "1" replace the adapter's items instead
                    // of adding to them.
                    if( postingNextPage != null && postingNextPage.equals("1")) { postingAdapter.clearItems(); }
                    postingAdapter.addItems(items);
                    try {
                        postingNextPage = response.body().get("next_page").getAsString();
                    } catch ( Exception e ){
                        postingNextPage = null;
                        postingAdapter.setLastItemReachedListener(null);
                    }
                } else if( response.code() == 500 ){
                    // After a server error, posting paging stops for this search; only a new
                    // search or option change resets it.
                    postingNextPage = null;
                    postingAdapter.setLastItemReachedListener(null);
                    Toast.makeText(PlaygroundSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorBody);
                        String message = jObject.getString("message");
                        Toast.makeText(PlaygroundSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch ( Exception e ){}
                    // Paging stops after the error toast whether or not the error body could be
                    // read.
                    postingNextPage = null;
                    postingAdapter.setLastItemReachedListener(null);
                }
                if( postingAdapter.getCount() == 0 ){
                    binding.postingEmptyView.setVisibility( View.VISIBLE );
                } else {
                    binding.postingEmptyView.setVisibility( View.GONE );
                }
                // Set only after the lists and views are updated, so a scroll event that fires
                // during the update cannot start another request.
                isLoadData = false;
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if( generation != searchGeneration ) { return; }
                // A network failure ends posting paging for this search, while a live-room failure
                // leaves its page open for a retry.
                postingNextPage = null;
                binding.postingLoading.setVisibility(View.GONE);
                binding.postingLoading.pauseAnimation();
                binding.postingTitle.setVisibility(View.VISIBLE);
                Toast.makeText(PlaygroundSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                if( postingAdapter.getCount() == 0 ){
                    binding.postingEmptyView.setVisibility( View.VISIBLE );
                } else {
                    binding.postingEmptyView.setVisibility( View.GONE );
                }
                isLoadData = false;
            }
        });
    }

    /**
     * Resets the lists, hides the keyboard, saves searchText as a history entry stamped with the
     * current time in milliseconds, and starts the first live-room request behind the loading
     * dialog.
     */
    public void search()
    {
        initList();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
        SearchPlaygroundDAO.add( new SearchPlaygroundDAO(this, searchText, String.valueOf(System.currentTimeMillis())));

        startLoading();
        getLiveRoomList();
    }

    /**
     * Sends the password to the join endpoint for the room's idx, showing loading until the reply
     * arrives. A 204 opens the loading screen for the room, a 500 shows the generic network error,
     * and any other status shows the server's message.
     */
    public void joinRoom( LiveRoom item, String password ) {
        startLoading();
        JSONObject params = new JSONObject();
        try {
            params.put("password", password);
        } catch( Exception e ) {
            e.printStackTrace();
        }
        // The body is always a JSON object with a single "password" key, e.g. {"password":"1234"},
        // or an empty string for rooms that have no password.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        RetrofitClient.getNewApiService(this).joinLiveRoom(User.getHeader(), item.getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if( response.code() == 204 ) {
                    Intent intent = new Intent(PlaygroundSearchActivity.this, LoadingLiveroomActivity.class); // 입장처리
                    intent.putExtra("live_room", item);
                    // NO_HISTORY keeps the loading screen off the back stack once it is left.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Request code 26 is the one onActivityResult checks to decide whether to show
                    // a delete-room dialog.
                    startActivityForResult(intent, 26);
                }
                else if( response.code() == 500 ) {
                    Toast.makeText(PlaygroundSearchActivity.this, getResources().getString( R.string.network_communication_error ), Toast.LENGTH_SHORT).show();
                }
                else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorBody);
                        String message = jObject.getString("message");
                        Toast.makeText(PlaygroundSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch ( Exception e ){}
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(PlaygroundSearchActivity.this, getResources().getString( R.string.network_communication_error ), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showDialogHandler = null;
        hideKeyboardHandler = null;
        if( realm != null ) { realm.close(); realm = null; }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if( 26 == requestCode ){
            if( showDialogFlag == 152 ){
                new DeleteRoomDialog(this, DeleteRoomDialog.DELETE_REASON_NO_MASTER, new DeleteRoomDialog.onClickExitRoomListener() {
                    @Override
                    public void onClickExit(DeleteRoomDialog deleteRoomDialog) {
                        deleteRoomDialog.dismiss();
                    }
                }).show();
            } else if( showDialogFlag == 142 ){
                new DeleteRoomDialog(this, DeleteRoomDialog.DELETE_REASON_NO_TIME, new DeleteRoomDialog.onClickExitRoomListener() {
                    @Override
                    public void onClickExit(DeleteRoomDialog deleteRoomDialog) {
                        deleteRoomDialog.dismiss();
                    }
                }).show();
            }
            // Reset even when no dialog was shown, so a stale value cannot show a dialog the next
            // time this result arrives.
            showDialogFlag = 0;
        }
    }
}
