/*
 * Loads a paged list of best postings from the API and shows it in a RecyclerView with
 * pull-to-refresh and an empty view. getPostingLists requests the page held in nextPage: an answer
 * to page "1" replaces the adapter's items, and later pages are appended. The adapter's
 * last-reached listener asks for the next page until the server sends no next_page or a request
 * fails. loadGeneration lets only the newest request's callbacks touch the list. A scroll listener
 * passes the visible position to the adapter; that position is set to -1 on pause and restored on
 * resume.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.PostingListAdapter;
import com.fenlalin.coinsinger.databinding.FragmentPostingListBinding;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.view.VisiblePositionChangeListener;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BestPostingListFragment extends Fragment {

    /**
     * Page to request next: "1" starts over and makes the response replace the list, and null
     * means paging has stopped.
     */
    private String nextPage = "1";
    FragmentPostingListBinding binding;
    PostingListAdapter adapter;
    /**
     * Last position handed to the adapter, kept so that onResume can restore it after onPause has
     * sent -1.
     */
    private int visiblePosition = 0;
    /**
     * Counts requests sent by getPostingLists. Only the callbacks of the latest request are applied.
     */
    private int loadGeneration = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPostingListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_posting_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetches back the binding created in onCreateView from the root view.
        binding = DataBindingUtil.getBinding(getView());

        adapter = new PostingListAdapter(getContext(), new PostingListAdapter.LastReachedListener() {
            @Override
            public void onLast() {
                // Reaching the end of the list loads the next page; each response later keeps or
                // removes this listener depending on next_page.
                getPostingLists();
            }
        });
        // Sized from the item count right after construction; the cache size is not updated as
        // pages are added.
        binding.recyclerview.setItemViewCacheSize(adapter.getItemCount());
        binding.recyclerview.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the empty view and reloads from page 1; the swipe itself has already
                // turned the spinner on.
                binding.emptyView.setVisibility(View.GONE);
                nextPage = "1";
                getPostingLists();
            }
        });
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner is switched on by hand because the first load below is not started by a
        // swipe.
        binding.refreshLayout.setRefreshing(true);

        binding.emptyView.setText(getContext().getResources().getString(R.string.best_posting_empty));
        nextPage = "1";
        getPostingLists();

        // Runs after the first layout, when the view has a real size; the listener removes itself
        // at once so later layouts do not add more scroll listeners.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int windowHeight = getView().getHeight();
                int windowWidth = getView().getWidth();
                binding.recyclerview.addOnScrollListener(new VisiblePositionChangeListener((LinearLayoutManager) binding.recyclerview.getLayoutManager(), windowWidth, windowHeight, new VisiblePositionChangeListener.OnChangeListener() {
                    @Override
                    public void onFirstVisiblePositionChanged(int firstVisiblePosition) {
                        // Negative positions are ignored, so RecyclerView's no-position value of
                        // -1 never reaches the adapter from here.
                        if(visiblePosition != firstVisiblePosition && firstVisiblePosition >= 0) {
                            visiblePosition = firstVisiblePosition;
                            // Posted so the adapter changes after the current scroll callback
                            // returns.
                            binding.recyclerview.post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setVisiblePositio(visiblePosition);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLastVisiblePositionChanged(int lastVisiblePosition) {
                        // Chooses the item just above the last visible one: for example, a last
                        // visible position of 5 sets visiblePosition to 4.
                        if(visiblePosition != lastVisiblePosition - 1) {
                            visiblePosition = lastVisiblePosition - 1;
                            binding.recyclerview.post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setVisiblePositio(visiblePosition);
                                }
                            });
                        }
                    }
                }));
            }
        });
    }

    /**
     * Does the same reset as a swipe refresh without turning the spinner on; the response still
     * turns it off.
     */
    public void refreshPostings(){
        binding.emptyView.setVisibility(View.GONE);
        nextPage = "1";
        getPostingLists();
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 21 reloads from page 1; request code 44 edits the list in place depending
        // on the result code; other codes do nothing.
        if(21 == requestCode) {
            refreshPostings();
        } else if(requestCode == 44){
            if(resultCode == 213 /*삭제*/) {
                String postIdx = data.getStringExtra("post_idx");

                // Removes only the first posting whose idx matches; if none matches, the list is
                // left unchanged.
                for(int i=0; i<adapter.getItemCount(); i++){
                    if(adapter.getItem(i).getIdx().equals(postIdx)){
                        adapter.removeItem(i);
                        break;
                    }
                }
            } else if(resultCode == 2352/**유저 차단**/){
                String userIdx = data.getStringExtra("user_idx");
                adapter.removeUserPostings(userIdx);
            }
        }
    }

    public void getPostingLists() {

        // Without a login no request is made: the empty view shows, paging stops and the spinner
        // ends.
        if(!User.isUserLogin(getContext())) {
            binding.emptyView.setVisibility(View.VISIBLE);
            nextPage = null;
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // Each call takes a new number, so a refresh started while a page is still loading makes
        // the older callbacks return early below, and a late page is not appended to the reloaded
        // list.
        final int generation = ++loadGeneration;
        // Requests 20 postings per page for the logged-in user.
        RetrofitClient.getNewApiService(getContext())
                .getBestPostingLists(User.getHeader(), nextPage, 20, User.getInstance(getContext()).getIdx())
                .enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (generation != loadGeneration) {
                    return;
                }
                if (response.code() == 200) {
                    LogUtil.Logi("바디 : " + response.body().toString());
                    JsonArray posts = response.body().get("posts").getAsJsonArray();
                    ArrayList<Posting> postings = new ArrayList<>();
                    for (int i = 0; i < posts.size(); i++) {
                        // Each posting is parsed in its own try, so one malformed entry is skipped
                        // and the rest of the page still shows.
                        try {
                            JsonObject posting = posts.get(i).getAsJsonObject();
                            String postIdx = posting.get("idx").getAsString();
                            String content = posting.get("content").getAsString();
                            String postImg = posting.get("image_url").getAsString();
                            int likeCount = posting.get("likes").getAsInt();
                            int commentCount = posting.get("comments_cnt").getAsInt();
                            String createdAt = posting.get("created_at").getAsString();
                            JsonObject song = posting.get("song").getAsJsonObject();
                            JsonObject highlight = posting.get("highlight").getAsJsonObject();
                            String title = song.get("title").getAsString();
                            String fileType = null;
                            // A missing or non-string file_type falls back to "image"; singer,
                            // profile images and view_count below likewise default to an empty
                            // string or 0.
                            try {
                                fileType = posting.get("file_type").getAsString();
                            } catch (Exception e) {
                                fileType = "image";
                            }

                            String singer = "";
                            try {
                                singer = song.get("singer").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String songIdx = song.get("idx").getAsString();
                            String highlightIdx = highlight.get("idx").getAsString();
                            String uri = highlight.get("uri").getAsString();
                            // Converts the duration from seconds to milliseconds: 2.5 becomes
                            // 2500, and anything below a millisecond is cut off.
                            int duration = (int) (highlight.get("duration").getAsDouble() * 1000);
                            String userIdx = posting.get("author_idx").getAsString();
                            String nickname = posting.get("nickname").getAsString();
                            String profile = "";
                            try {
                                profile = posting.get("profile_image").getAsString();
                            } catch (Exception e) {
                            }
                            String decoProfile = "";
                            try {
                                decoProfile = posting.get("decoration_profile_image").getAsString();
                            } catch (Exception e) {
                            }

                            boolean isFollow = posting.get("is_following").getAsBoolean();
                            boolean isLike = posting.get("is_like").getAsBoolean();
                            int listenCount = 0;

                            try {
                                listenCount = posting.get("view_count").getAsInt();
                            } catch (Exception e) {
                            }

                            postings.add(new Posting(postIdx, content, postImg, createdAt, likeCount, commentCount, listenCount, highlightIdx, uri, duration, songIdx, title,
                                    singer, userIdx, nickname, profile, isLike, isFollow, fileType, decoProfile));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // nextPage still holds the page this response answers, so a first-page
                    // response clears the old items before adding the new ones.
                    if (nextPage != null && nextPage.equals("1")) {
                        adapter.itemClear();
                    }

                    // Appends even when the page parsed to no postings.
                    adapter.addItems(postings);

                    // A missing or null next_page throws here, which ends paging by clearing
                    // nextPage and the listener; otherwise the listener is set again so that
                    // scrolling to the end loads the next page.
                    try {
                        nextPage = response.body().get("next_page").getAsString();
                        adapter.setLastReachedListener(new PostingListAdapter.LastReachedListener() {
                            @Override
                            public void onLast() {
                                getPostingLists();
                            }
                        });
                    } catch (Exception e) {
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                    }
                } else if (response.code() == 500) {
                    nextPage = null;
                    adapter.setLastReachedListener(null);
                    // The fragment may be detached by the time the callback runs, so the toast
                    // checks for a context first.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For other codes, shows the server's message field if the error body is JSON
                    // that has one; a parse failure shows nothing. Paging stops either way.
                    String message = null;
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject responseJSON = new JSONObject(errorString);
                        message = responseJSON.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                    nextPage = null;
                    adapter.setLastReachedListener(null);
                }

                // Updates the empty view and the spinner for every status code, after the adapter
                // has changed.
                if(adapter.getItemCount() == 0 ){
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (generation != loadGeneration) {
                    return;
                }
                // Paging stops and the last-reached listener is removed, but the items already
                // loaded stay.
                nextPage = null;
                adapter.setLastReachedListener(null);
                binding.refreshLayout.setRefreshing(false);
                if(adapter.getItemCount() == 0 ){
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }

                if (getContext() != null) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.setPause(false);

        // Restores the position saved before the pause, posted so it runs after the list's pending
        // layout.
        if(User.isUserLogin(getContext())) {
            binding.recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setVisiblePositio(visiblePosition);
                }
            });
        }


        // When a posting was opened from the list, it is refreshed half a second later; the
        // activity check skips the refresh if the fragment was detached in the meantime.
        if(adapter != null && adapter.getClickedPosting() != null){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refreshPosting();
                        }
                    });
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the adapter and then hands it -1, a position the scroll listener never sends;
        // visiblePosition keeps its value for onResume.
        adapter.setPause(true);
        binding.recyclerview.post(new Runnable() {
            @Override
            public void run() {
                adapter.setVisiblePositio(-1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
