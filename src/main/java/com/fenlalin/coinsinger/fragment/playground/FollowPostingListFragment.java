/*
 * Shows a paged, pull-to-refresh list of postings by users the logged-in user follows, drawn by a
 * PostingListAdapter. onActivityCreated sets up the adapter and refresh gesture, starts the first
 * load, and adds a one-time layout listener that installs a scroll listener to track the visible
 * row. refreshPostings resets the page cursor to "1" and calls getFollowingPostingLists. On
 * success that call clears the adapter for page "1", appends the parsed postings, stores the
 * server's next_page and sets a last-reached listener that fetches the next page. The nextPage,
 * visiblePosition and requestSeq fields are shared by these callbacks and the lifecycle methods,
 * which pause the adapter and hide or restore its visible row.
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

public class FollowPostingListFragment extends Fragment {


    /**
     * Not kept from onCreateView; fetched in onActivityCreated with DataBindingUtil.getBinding on
     * the inflated root.
     */
    FragmentPostingListBinding binding;
    /**
     * Created in onActivityCreated with a null second argument, so methods that use it depend on
     * onActivityCreated having run.
     */
    PostingListAdapter adapter;
    /**
     * Page cursor sent with each request. "1" means the first page, and a successful follow-list
     * response for it clears the adapter first. Null means no further page is known;
     * refreshPostings sets it back to "1".
     */
    private String nextPage = "1";
    /**
     * Last row index given to adapter.setVisiblePositio. onPause sends -1 to the adapter without
     * changing this field, so onResume can send the saved row again.
     */
    private int visiblePosition = 0;
    /**
     * Counts follow-list requests. Only the response to the latest request is applied.
     */
    private int requestSeq = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The view must be inflated through DataBindingUtil, or the getBinding call in
        // onActivityCreated would find no binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_posting_list, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = DataBindingUtil.getBinding(getView());
        adapter = new PostingListAdapter(getContext(), null);
        binding.recyclerview.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPostings();
            }
        });
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Shows the spinner before the first load. It is cleared at the end of each follow-list
        // callback, or at once in the logged-out branch.
        binding.refreshLayout.setRefreshing(true);


        binding.emptyView.setText(getContext().getResources().getString(R.string.posting_list_empty));

        // First load. It runs before the layout listener below, so it does not wait for the view
        // to be measured.
        refreshPostings();


        // Waits for the first layout pass so getHeight and getWidth return the measured size, not
        // zero, before they go to the scroll listener.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call means only one scroll listener is ever
                // added; otherwise every later layout pass would add another.
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int displayHeight = getView().getHeight();
                int displayWidth = getView().getWidth();

                // The cast throws ClassCastException unless the RecyclerView's layout manager is a
                // LinearLayoutManager.
                binding.recyclerview.addOnScrollListener(new VisiblePositionChangeListener((LinearLayoutManager) binding.recyclerview.getLayoutManager(), displayWidth, displayHeight, new VisiblePositionChangeListener.OnChangeListener() {
                    @Override
                    public void onFirstVisiblePositionChanged(int position) {
                        // Skips repeated and negative positions. The adapter update is posted so
                        // it runs after the current scroll callback, not inside it.
                        if (visiblePosition != position && position >= 0) {
                            visiblePosition = position;
                            binding.recyclerview.post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setVisiblePositio(visiblePosition);
                                }
                            });

                        }
                    }

                    @Override
                    public void onLastVisiblePositionChanged(int position) {
                        // Uses the row just before the last visible one. For example, a last
                        // visible position of 5 stores 4. There is no negative check here, so
                        // position 0 stores -1.
                        if (visiblePosition != position - 1) {
                            visiblePosition = position - 1;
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
     * Called by the swipe gesture, the first load and request code 21. The empty view stays hidden
     * until the response decides again.
     */
    public void refreshPostings() {
        binding.emptyView.setVisibility(View.GONE);
        nextPage = "1";
        getFollowingPostingLists();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 21 reloads the list from the first page, whatever resultCode is.
        if (21 == requestCode) {
            refreshPostings();
        } else if (requestCode == 44) {

            // a posting was deleted
            if (resultCode == 213) {
                // Linear search by posting idx that removes only the first match. If nothing
                // matches, the list is unchanged.
                String postIdx = data.getStringExtra("post_idx");
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i).getIdx().equals(postIdx)) {
                        adapter.removeItem(i);
                        break;
                    }
                }
            }

            // postings of a user are to be removed
            else if(resultCode==2352){
                String userIdx = data.getStringExtra("user_idx");
                // Removes every row by the given user idx from the adapter; the page cursor is
                // left as it is.
                adapter.removeUserPostings(userIdx);
            }
        }
    }

    /**
     * Fetches pages from the general getPostingList endpoint, 20 per page, with a null last
     * argument. It parses entries the same way as getFollowingPostingLists. It has no sequence or
     * detached-context check and always appends without clearing, and its last-reached listener
     * calls this method again.
     */
    public void getPostingList() {


        RetrofitClient.getNewApiService(getContext()).getPostingList(User.getHeader(), User.getInstance(getContext()).getIdx(), nextPage, 20, null)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 200) {
                            // Each entry is parsed in its own try, so one malformed posting is
                            // skipped and the rest of the page is kept.
                            JsonArray posts = response.body().get("posts").getAsJsonArray();
                            ArrayList<Posting> postingLists = new ArrayList<>();
                            for (int i = 0; i < posts.size(); i++) {

                                try {
                                    JsonObject postObject = posts.get(i).getAsJsonObject();
                                    String idx = postObject.get("idx").getAsString();
                                    String content = postObject.get("content").getAsString();
                                    String imageUrl = postObject.get("image_url").getAsString();
                                    int likes = postObject.get("likes").getAsInt();
                                    int cmtCnt = postObject.get("comments_cnt").getAsInt();
                                    String created_at = postObject.get("created_at").getAsString();

                                    // song and highlight are required. If either is missing or not
                                    // an object, the outer catch drops the whole posting.
                                    JsonObject song = postObject.get("song").getAsJsonObject();
                                    JsonObject highlight = postObject.get("highlight").getAsJsonObject();

                                    // Optional fields fall back to defaults: file_type to "image",
                                    // singer to "", profile images to "", and view_count to 0.
                                    String fileType;
                                    try {
                                        fileType = postObject.get("file_type").getAsString();
                                    } catch (Exception e) {
                                        fileType = "image";
                                    }

                                    String songTitle = song.get("title").getAsString();
                                    String artistName;
                                    try {
                                        artistName = song.get("singer").getAsString();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        artistName = "";
                                    }

                                    String songIdx = song.get("idx").getAsString();
                                    String highlightIdx = highlight.get("idx").getAsString();
                                    String highlightUri = highlight.get("uri").getAsString();
                                    // Turns seconds into milliseconds, and the int cast truncates.
                                    // For example, 12.5 becomes 12500 and 1.2345 becomes 1234.
                                    int highlightDuration = (int) (highlight.get("duration").getAsDouble() * 1000);

                                    String authorIdx = postObject.get("author_idx").getAsString();
                                    String nickname = postObject.get("nickname").getAsString();

                                    String profileImage;
                                    try {
                                        profileImage = postObject.get("profile_image").getAsString();

                                    } catch (Exception e) {
                                        profileImage = "";
                                    }

                                    String decoProfileImage;
                                    try {
                                        decoProfileImage = postObject.get("decoration_profile_image").getAsString();

                                    } catch (Exception e) {
                                        decoProfileImage = "";
                                    }

                                    boolean isFollowing = postObject.get("is_following").getAsBoolean();
                                    boolean isLiked = postObject.get("is_like").getAsBoolean();

                                    int playCnt;
                                    try {
                                        playCnt = postObject.get("view_count").getAsInt();
                                    } catch (Exception e) {
                                        playCnt = 0;
                                    }

                                    Posting posting = new Posting(idx, content, imageUrl, created_at, likes, cmtCnt, playCnt, highlightIdx, highlightUri,
                                            highlightDuration, songIdx, songTitle, artistName, authorIdx, nickname, profileImage, isLiked, isFollowing, fileType, decoProfileImage);
                                    postingLists.add(posting);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Appends after any rows already shown; this method never clears the
                            // adapter.
                            adapter.addItems(postingLists);

                            try {
                                // If next_page is absent, get returns null and getAsString throws;
                                // if it is JSON null, getAsString throws too. Either way the catch
                                // sets nextPage to null and removes the listener, which ends
                                // paging.
                                nextPage = response.body().get("next_page").getAsString();
                                // Set after nextPage is updated, so the next onLast call requests
                                // the new cursor.
                                adapter.setLastReachedListener(new PostingListAdapter.LastReachedListener() {
                                    @Override
                                    public void onLast() {
                                        getPostingList();
                                    }
                                });
                            } catch (Exception e) {
                                nextPage = null;
                                adapter.setLastReachedListener(null);
                            }


                        } else if (response.code() == 500) {
                            // A 500 ends paging and shows a generic network-error toast.
                            nextPage = null;
                            adapter.setLastReachedListener(null);
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {

                            try {
                                // For other codes, the error body's "message" field is shown. Any
                                // read or parse failure is ignored silently, and paging stops
                                // either way.
                                String json = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(json);
                                String message = jsonObject.getString("message");
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                            nextPage = null;
                            adapter.setLastReachedListener(null);

                        }

                        // Based on the adapter's total row count, so a page with no new rows still
                        // hides the view when earlier rows exist.
                        if (adapter.getItemCount() == 0)
                            binding.emptyView.setVisibility(View.VISIBLE);
                        else
                            binding.emptyView.setVisibility(View.GONE);

                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Paging stops here, but the last-reached listener is not changed.
                        nextPage = null;

                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();

                        binding.refreshLayout.setRefreshing(false);
                        if (adapter.getItemCount() == 0)
                            binding.emptyView.setVisibility(View.VISIBLE);
                        else
                            binding.emptyView.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Loads one page of the followed-users feed using the current nextPage. It is reached from
     * refreshPostings with "1", or from the adapter's last-reached listener with the stored
     * cursor.
     */
    public void getFollowingPostingLists() {

        // Captured by both callbacks to compare with the field when the response arrives.
        final int seq = ++requestSeq;
        // No request is sent when logged out. The spinner stops, the empty view shows, and paging
        // is turned off.
        if (!User.isUserLogin(getContext())) {
            binding.refreshLayout.setRefreshing(false);
            binding.emptyView.setVisibility(View.VISIBLE);
            nextPage = null;
            return;
        }

        // Page size is 20.
        RetrofitClient.getNewApiService(getContext()).getFlowingPostingLists(User.getHeader(), User.getInstance(getContext()).getIdx(), nextPage, 20)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Ignores stale or detached responses. For example, two quick refreshes
                        // give seq 1 and 2; when the first response comes back, requestSeq is 2,
                        // so it is dropped. A null context means the fragment is detached, and the
                        // code below would fail.
                        if (seq != requestSeq || getContext() == null) return;
                        if (response.code() == 200) {
                            // Logs the whole response body before parsing.
                            LogUtil.Logi("바디 : " + response.body().toString());
                            JsonArray posts = response.body().get("posts").getAsJsonArray();
                            ArrayList<Posting> postingLists = new ArrayList<>();
                            for (int i = 0; i < posts.size(); i++) {

                                try {
                                    JsonObject postObject = posts.get(i).getAsJsonObject();
                                    String idx = postObject.get("idx").getAsString();
                                    String content = postObject.get("content").getAsString();
                                    String imageUrl = postObject.get("image_url").getAsString();
                                    int likes = postObject.get("likes").getAsInt();
                                    int cmtCnt = postObject.get("comments_cnt").getAsInt();
                                    String created_at = postObject.get("created_at").getAsString();

                                    JsonObject song = postObject.get("song").getAsJsonObject();
                                    JsonObject highlight = postObject.get("highlight").getAsJsonObject();

                                    String songTitle = song.get("title").getAsString();
                                    String artistName;
                                    try {
                                        artistName = song.get("singer").getAsString();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        artistName = "";
                                    }
                                    String songIdx = song.get("idx").getAsString();
                                    String highlightIdx = highlight.get("idx").getAsString();
                                    String highlightUri = highlight.get("uri").getAsString();
                                    int highlightDuration = (int) (highlight.get("duration").getAsDouble() * 1000);

                                    String authorIdx = postObject.get("author_idx").getAsString();
                                    String nickname = postObject.get("nickname").getAsString();

                                    String profileImage;
                                    try {
                                        profileImage = postObject.get("profile_image").getAsString();

                                    } catch (Exception e) {
                                        profileImage = "";
                                    }

                                    String decoProfileImage;
                                    try {
                                        decoProfileImage = postObject.get("decoration_profile_image").getAsString();

                                    } catch (Exception e) {
                                        decoProfileImage = "";
                                    }

                                    boolean isFollowing = postObject.get("is_following").getAsBoolean();
                                    boolean isLiked = postObject.get("is_like").getAsBoolean();

                                    int playCnt;
                                    try {
                                        playCnt = postObject.get("view_count").getAsInt();
                                    } catch (Exception e) {
                                        playCnt = 0;
                                    }


                                    String fileType;
                                    try {
                                        fileType = postObject.get("file_type").getAsString();
                                    } catch (Exception e) {
                                        fileType = "image";
                                    }

                                    Posting posting = new Posting(idx, content, imageUrl, created_at, likes, cmtCnt, playCnt, highlightIdx, highlightUri,
                                            highlightDuration, songIdx, songTitle, artistName, authorIdx, nickname, profileImage, isLiked, isFollowing, fileType, decoProfileImage);
                                    postingLists.add(posting);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            // nextPage still holds the cursor that was sent, because it is
                            // replaced only below. Stale responses return early, so only the
                            // latest first-page load clears the old rows.
                            if (nextPage != null && nextPage.equals("1"))
                                adapter.itemClear();
                            adapter.addItems(postingLists);

                            try {
                                // Same end-of-paging rule as getPostingList: a missing or null
                                // next_page sets the cursor to null and removes the listener.
                                nextPage = response.body().get("next_page").getAsString();
                                adapter.setLastReachedListener(new PostingListAdapter.LastReachedListener() {
                                    @Override
                                    public void onLast() {
                                        // Re-enters this method with the stored cursor, which
                                        // increments requestSeq and so makes any older pending
                                        // response stale.
                                        getFollowingPostingLists();
                                    }
                                });
                            } catch (Exception e) {
                                nextPage = null;
                                adapter.setLastReachedListener(null);
                            }


                        } else if (response.code() == 500) {
                            nextPage = null;
                            adapter.setLastReachedListener(null);
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String json = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(json);
                                String message = jsonObject.getString("message");
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                            nextPage = null;
                            adapter.setLastReachedListener(null);

                        }

                        if (adapter.getItemCount() == 0)
                            binding.emptyView.setVisibility(View.VISIBLE);
                        else
                            binding.emptyView.setVisibility(View.GONE);

                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Same stale and detached check as onResponse, so an old failure cannot
                        // stop the paging of a newer request.
                        if (seq != requestSeq || getContext() == null) return;
                        nextPage = null;
                        // Unlike getPostingList's failure path, this also removes the last-reached
                        // listener, so scrolling does not retry until the next refresh.
                        adapter.setLastReachedListener(null);

                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();

                        binding.refreshLayout.setRefreshing(false);
                        if (adapter.getItemCount() == 0)
                            binding.emptyView.setVisibility(View.VISIBLE);
                        else
                            binding.emptyView.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onActivityCreated, so adapter and binding are already set here.
        adapter.setPause(false);
        // The saved row is sent again only for a logged-in user. It is posted so it runs after the
        // RecyclerView's pending layout.
        if (User.isUserLogin(getContext())) {
            binding.recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setVisiblePositio(visiblePosition);
                }
            });

        }


        // When the adapter reports a clicked posting, that posting is refreshed after a 500 ms
        // delay. The activity check skips the refresh if the fragment was detached in the
        // meantime.
        if (adapter != null && adapter.getClickedPosting() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    // The Handler is created in onResume on the main thread, so this already runs
                    // there; runOnUiThread then runs the task at once.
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
        // Pauses the adapter and sends -1 so no row counts as visible. visiblePosition keeps its
        // value for onResume.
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
        // Only calls the superclass; no listeners or pending requests are released here.
        super.onDestroy();
    }
}
