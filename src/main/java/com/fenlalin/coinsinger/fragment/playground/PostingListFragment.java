/*
 * Shows a paged grid of posts that can be pulled to refresh. Each page is fetched through Retrofit
 * and each post object is parsed into a Posting, and the results are appended to a
 * PostingGridAdapter. The adapter's last-reached listener asks for the next page. The shared
 * nextPage field drives paging: "1" starts over, the server's next_page value continues, and null
 * stops paging. A response is used only while nextPage still equals the page it asked for.
 * Activity results either refresh the grid or remove posts from it.
 */
package com.fenlalin.coinsinger.fragment.playground;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.PostingGridAdapter;
import com.fenlalin.coinsinger.databinding.FragmentPostingListBinding;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.view.SpannableGridLayoutManager;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostingListFragment extends Fragment {
    PostingGridAdapter adapter;
    /**
     * Assigned in onActivityCreated; the callbacks in getPostingList rely on it to toggle the
     * empty view and the refresh spinner.
     */
    FragmentPostingListBinding binding;

    /**
     * Holds the page to request next, taken from the server's next_page value. It is null once the
     * last page has been loaded or a request has failed.
     */
    private String nextPage = "1";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This local variable shadows the field; the field is filled later from the root view in
        // onActivityCreated.
        FragmentPostingListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_posting_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = DataBindingUtil.getBinding(getView());

        adapter = new PostingGridAdapter(getContext(), null);

        SpannableGridLayoutManager gridLayoutManager = new SpannableGridLayoutManager(new SpannableGridLayoutManager.GridSpanLookup() {
            @Override
            public SpannableGridLayoutManager.SpanInfo getSpanInfo(int position) {

                // Every 25th position except the first gets SpanInfo(2, 2) and all others get (1,
                // 1). For example, positions 25 and 50 are large, while 0 and 24 are single cells.
                if ((position % 25 == 0) && (position != 0)) {
                    return new SpannableGridLayoutManager.SpanInfo(2, 2);
                } else {
                    return new SpannableGridLayoutManager.SpanInfo(1, 1);
                }
            }
        },                // Customize the GridSpan for each item.
                3,
                1.f);

        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPostings();
            }
        });
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner is turned on by hand because the first fetch starts right below without a
        // pull gesture. Both callbacks turn it off again.
        binding.refreshLayout.setRefreshing(true);

        binding.emptyView.setText(getContext().getResources().getString(R.string.posting_list_empty));

        refreshPostings();
    }

    /**
     * Resetting nextPage to "1" also makes any in-flight response for a later page fail the
     * requestedPage check in the callbacks, so old results are not mixed into the fresh list.
     */
    public void refreshPostings() {
        if (adapter != null) adapter.itemClear();
        binding.emptyView.setVisibility(View.GONE);
        nextPage = "1";

        getPostingList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (21 == requestCode) {
            refreshPostings();
        } else if (requestCode == 44) {
            // For result code 213, only the first item whose idx equals post_idx is removed. If
            // the extra is null, nothing matches.
            if (resultCode == 213) {
                String postIdx = data.getStringExtra("post_idx");

                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i).getIdx().equals(postIdx)) {
                        adapter.removeItem(i);
                        break;
                    }
                }
            } else if (resultCode == 2352) {
                // For result code 2352, every posting by the given user is removed through the
                // adapter.
                String userIdx = data.getStringExtra("user_idx");
                adapter.removeUserPostings(userIdx);
            }
        }
    }

    public void getPostingList() {
        // Captures the page this call asks for, so the callbacks can tell whether a refresh or a
        // later request has replaced it meanwhile.
        final String requestedPage = nextPage;
        // Requests 20 posts per page for the current user's idx.
        RetrofitClient.getNewApiService(getContext()).getPostingList(User.getHeader(), User.getInstance(getContext()).getIdx(), nextPage, 20, null).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null context means the fragment is no longer attached. A page mismatch means
                // nextPage has moved on, for example after a refresh, so the result is dropped.
                if (getContext() == null || !TextUtils.equals(requestedPage, nextPage)) return;
                if (response.code() == 200) {
                    JsonArray jsonArray = response.body().get("posts").getAsJsonArray();
                    ArrayList<Posting> postingArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Each post is parsed in its own try. If a required field such as song,
                        // highlight or is_like is missing or null, an exception is thrown and only
                        // that post is skipped, while the rest of the page is kept.
                        try {
                            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                            String idx = jsonObject.get("idx").getAsString();
                            String content = jsonObject.get("content").getAsString();
                            String uri = jsonObject.get("image_url").getAsString();
                            int like_count = jsonObject.get("likes").getAsInt();
                            int comment_count = jsonObject.get("comments_cnt").getAsInt();
                            String date = jsonObject.get("created_at").getAsString();
                            JsonObject jObjectSong = jsonObject.get("song").getAsJsonObject();
                            JsonObject jObjectHighlight = jsonObject.get("highlight").getAsJsonObject();
                            String title = jObjectSong.get("title").getAsString();
                            String file_type;
                            // Optional fields fall back to defaults when absent: file_type becomes
                            // "image", singer becomes "", view_count becomes 0, and the profile
                            // and decoration images become "".
                            try {
                                file_type = jsonObject.get("file_type").getAsString();
                            } catch (Exception e) {
                                file_type = "image";
                            }
                            String singer;
                            try {
                                singer = jObjectSong.get("singer").getAsString();
                            } catch (Exception e) {
                                singer = "";
                            }
                            String song_idx = jObjectSong.get("idx").getAsString();
                            String song_highlight_idx = jObjectHighlight.get("idx").getAsString();
                            String song_highlight_uri = jObjectHighlight.get("uri").getAsString();
                            // Converts seconds to milliseconds and drops any fraction, so a
                            // duration of 12.5 becomes 12500.
                            int duration = (int) (jObjectHighlight.get("duration").getAsDouble() * 1000);
                            String user_idx = jsonObject.get("author_idx").getAsString();
                            String user_nickname = jsonObject.get("nickname").getAsString();
                            int view_count;
                            try {
                                view_count = jsonObject.get("view_count").getAsInt();
                            } catch (Exception e) {
                                view_count = 0;
                            }
                            String user_profile_uri;
                            try {
                                user_profile_uri = jsonObject.get("profile_image").getAsString();
                            } catch (Exception e) {
                                user_profile_uri = "";
                            }
                            String decoration_profile_uri;
                            try {
                                decoration_profile_uri = jsonObject.get("decoration_profile_image").getAsString();
                            } catch (Exception e) {
                                decoration_profile_uri = "";
                            }
                            boolean isFollow = jsonObject.get("is_following").getAsBoolean();
                            boolean isLike = jsonObject.get("is_like").getAsBoolean();

                            Posting posting = new Posting(idx, content, uri, date, like_count, comment_count, view_count, song_highlight_idx, song_highlight_uri, duration, song_idx, title, singer, user_idx, user_nickname, user_profile_uri, isLike, isFollow, file_type, decoration_profile_uri);
                            postingArrayList.add(posting);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // When the page just loaded is the first page, existing items are cleared so
                    // that page 1 replaces the list instead of being added to it.
                    if (nextPage != null && nextPage.equals("1")) {
                        adapter.itemClear();
                    }
                    adapter.addItems(postingArrayList);
                    try {
                        // If next_page is missing or null, the conversion throws and the catch
                        // stops paging. Otherwise the listener is set again on each page so that
                        // reaching the end requests the next one.
                        nextPage = response.body().get("next_page").getAsString();
                        adapter.setLastReachedListener(new PostingGridAdapter.LastReachedListener() {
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
                    // On a server error, paging stops and a generic network message is shown. The
                    // items already loaded stay in place.
                    nextPage = null;
                    adapter.setLastReachedListener(null);
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // For any other status, the "message" field from the error body is shown if it
                    // can be parsed, and parse failures are ignored. Paging stops in either case.
                    try {
                        String jsonString = response.errorBody().string();
                        JSONObject jObject = new JSONObject(jsonString);
                        String message = jObject.getString("message");

                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                    nextPage = null;
                    adapter.setLastReachedListener(null);
                }
                // The empty view is updated after every handled response, so it shows only when
                // the adapter ends up with no items.
                if (adapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Uses the same stale-request guard as onResponse. A failed request stops paging
                // until refreshPostings resets nextPage to "1".
                if (getContext() == null || !TextUtils.equals(requestedPage, nextPage)) return;
                nextPage = null;
                adapter.setLastReachedListener(null);
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                binding.refreshLayout.setRefreshing(false);
                if (adapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
