/*
 * Shows the postings made on the same song as the posting passed in the intent, loaded page by
 * page from the server into a scrolling list with a header. onCreate reads the posting, builds the
 * adapter and title, and calls getSongInfo. Its success stores the song, hands it to the adapter
 * and makes the first getSearchPostings request, so no page is fetched before the song is known.
 * Scroll listeners, attached once after the first layout, report the active item to the adapter,
 * request the next page near the end and fade the action bar against the header height. The shared
 * field nextPage holds the page to ask for next, or null once paging has stopped.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.PostingListAdapter;
import com.fenlalin.coinsinger.databinding.ActivitySamePostingSearchBinding;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.view.VisiblePositionChangeListener;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SamePostingSearchActivity extends BaseActivity {
    /**
     * Starts at the first page and is replaced by the server's next_page after each successful
     * page. Null stops the scroll listener from asking for more.
     */
    private String nextPage = "1";

    ActivitySamePostingSearchBinding binding;

    PostingListAdapter adapter;

    Posting posting;
    Song song;

    /**
     * Item index last handed to the adapter as the active one. onPause sends -1 to the adapter
     * without changing this field, so onResume can restore the old index.
     */
    private int visiblePosition = 0;

    /**
     * Running sum of vertical scroll deltas in pixels since the listeners were attached. It falls
     * when scrolling up and is only read as a ratio against the header height.
     */
    int recyclerViewScrollY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_same_posting_search);

        // The posting must be in the extras under "posting". The title and the song idx used below
        // are both read from it.
        posting = getIntent().getParcelableExtra("posting");

        adapter = new PostingListAdapter(this, null, true);
        binding.recyclerView.setAdapter(adapter);
        binding.actionBarTitle.setText(posting.getSongTitle() + " - " + posting.getSongSinger());

        // The listener removes itself on its first call so that the scroll listeners are added
        // only once. It runs after layout so the RecyclerView's measured width and height are
        // known when passed as the item size.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int itemHeight = binding.recyclerView.getHeight();
                int itemWidth = binding.recyclerView.getWidth();
                binding.recyclerView.addOnScrollListener(new VisiblePositionChangeListener((LinearLayoutManager) binding.recyclerView.getLayoutManager(), itemWidth, itemHeight, new VisiblePositionChangeListener.OnChangeListener() {
                    @Override
                    public void onFirstVisiblePositionChanged(int index) {
                        // Negative indexes and repeats of the current index are ignored. The
                        // adapter call is posted so it runs after the current scroll callback
                        // returns, not inside it.
                        if (visiblePosition != index && index >= 0) {
                            visiblePosition = index;
                            binding.recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setVisiblePositio(visiblePosition);
                                }
                            });
                        }
                        // Loads the next page when the last adapter item becomes the first visible
                        // one. For example, with 21 items the request fires at index 20, and only
                        // while nextPage is not null.
                        if (nextPage != null && index == adapter.getItemCount() - 1) {
                            getSearchPostings();
                        }

                    }

                    @Override
                    public void onLastVisiblePositionChanged(int index) {
                        // The item just before the last visible one becomes active; for example, a
                        // last visible index of 5 gives 4. This can overwrite what the
                        // first-visible callback just set.
                        if (visiblePosition != index - 1) {
                            visiblePosition = index - 1;
                            binding.recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setVisiblePositio(visiblePosition);
                                }
                            });
                        }

                    }
                }));
                // Fades the action bar in (and the white back button out) as the header scrolls away
                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Alpha is the scroll distance as a fraction of the header height. For
                        // example, a 400 px header scrolled 200 px gives 0.5 for the bar and black
                        // button and 0.5 for the white button.
                        recyclerViewScrollY += dy;
                        LogUtil.Logi("result : " + ((float) recyclerViewScrollY / (float) adapter.getHeaderHeight()));
                        // A header height of zero, before the header has been measured, skips the
                        // alpha update entirely.
                        if (adapter.getHeaderHeight() != 0) {
                            binding.actionBar.setAlpha((float) recyclerViewScrollY / (float) adapter.getHeaderHeight());
                            binding.backBtnBlack.setAlpha((float) recyclerViewScrollY / (float) adapter.getHeaderHeight());
                            binding.backBtnWhite.setAlpha(1 - (float) recyclerViewScrollY / (float) adapter.getHeaderHeight());
                        }
                    }
                });
            }
        });

        // Keeps the screen from turning off while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Paging needs the song's idx, so the song is fetched first and its success starts the
        // first page.
        getSongInfo(posting.getSongIdx());
    }

    /**
     * Requests 20 postings of the page in nextPage for the current song, filtered by "SONG_IDX"
     * and sent with the current user's idx. song must already be set, which getSongInfo ensures
     * before its first call. startLoading is paired with stopLoading in both callbacks.
     */
    public void getSearchPostings() {
        startLoading();
        RetrofitClient.getNewApiService(SamePostingSearchActivity.this).getSearchPostings(User.getHeader(), song.getIdx(), User.getInstance(SamePostingSearchActivity.this).getIdx(), nextPage, 20, "SONG_IDX")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        stopLoading();
                        if (response.code() == 200) {
                            // Each post is parsed on its own. A missing or mistyped required field
                            // throws into the outer catch, so only that post is skipped and the
                            // rest of the page is still added.
                            JsonArray posts = response.body().get("posts").getAsJsonArray();
                            ArrayList<Posting> items = new ArrayList<>();
                            for (int i = 0; i < posts.size(); i++) {
                                try {
                                    JsonObject object = posts.get(i).getAsJsonObject();
                                    String postingIdx = object.get("idx").getAsString();
                                    String content = object.get("content").getAsString();
                                    String imageUrl = object.get("image_url").getAsString();
                                    int likes = object.get("likes").getAsInt();
                                    int comments_cnt = object.get("comments_cnt").getAsInt();
                                    String created_at = object.get("created_at").getAsString();
                                    JsonObject songInfo = object.get("song").getAsJsonObject();
                                    JsonObject highlightInfo = object.get("highlight").getAsJsonObject();

                                    // "image" is kept when file_type is absent or not a string.
                                    String fileType = "image";
                                    try {
                                        fileType = object.get("file_type").getAsString();
                                    } catch (Exception e) {
                                    }

                                    String song_title = songInfo.get("title").getAsString();
                                    String song_singer = "";
                                    try {
                                        song_singer = songInfo.get("singer").getAsString();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String song_idx = songInfo.get("idx").getAsString();
                                    String highlightIdx = highlightInfo.get("idx").getAsString();
                                    String highlightUri = highlightInfo.get("uri").getAsString();
                                    // The server's duration is converted to whole milliseconds by
                                    // truncation; for example, 12.5 becomes 12500.
                                    int highlightDuration = (int) (highlightInfo.get("duration").getAsDouble() * 1000);
                                    String userIdx = "";
                                    String nickName = "";
                                    String profileImage = "";
                                    String decotation_profile_image = null;
                                    // If the author id or nickname is missing, both are replaced by
                                    // the current user's values, along with the profile image.
                                    try {
                                        userIdx = object.get("author_idx").getAsString();
                                        nickName = object.get("nickname").getAsString();
                                    } catch (Exception e) {
                                        userIdx = User.getInstance(SamePostingSearchActivity.this).getIdx();
                                        nickName = User.getInstance(SamePostingSearchActivity.this).getNickname();
                                        profileImage = User.getInstance(SamePostingSearchActivity.this).getProfile_image();
                                    }
                                    // A profile_image in the response overrides the fallback
                                    // above. When it is absent, the image stays empty unless the
                                    // author fallback filled it.
                                    try {
                                        profileImage = object.get("profile_image").getAsString();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        // A missing decoration image falls back to the current
                                        // user's, even when the author is someone else.
                                        decotation_profile_image = object.get("decoration_profile_image").getAsString();
                                    } catch (Exception e) {
                                        decotation_profile_image = User.getInstance(SamePostingSearchActivity.this).getDecoration_profile_image();
                                    }
                                    boolean isFollowing = object.get("is_following").getAsBoolean();
                                    boolean isLike = object.get("is_like").getAsBoolean();
                                    // A missing view count is shown as 0.
                                    int viewCount = 0;
                                    try {
                                        viewCount = object.get("view_count").getAsInt();
                                    } catch (Exception e) {
                                    }

                                    Posting posting = new Posting(postingIdx, content, imageUrl, created_at, likes, comments_cnt, viewCount, highlightIdx, highlightUri, highlightDuration, song_idx, song_title, song_singer, userIdx, nickName, profileImage, isLike, isFollowing, fileType, decotation_profile_image);
                                    items.add(posting);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            // A null entry is put at index 0 only while the adapter is still
                            // empty, that is, with the first page. Later pages therefore add no
                            // second one.
                            if (adapter.getItemCount() == 0) {
                                items.add(0, null);
                            }
                            adapter.addItems(items);
                            // A missing or non-string next_page marks the last page. Paging then
                            // stops for good and the adapter's last-reached listener is cleared.
                            try {
                                nextPage = response.body().get("next_page").getAsString();
                            } catch (Exception e) {
                                nextPage = null;
                                adapter.setLastReachedListener(null);
                            }

                        } else if (response.code() == 500) {
                            // A server error stops paging, so scrolling back to the end won't
                            // repeat the failing request.
                            nextPage = null;
                            adapter.setLastReachedListener(null);
                            Toast.makeText(SamePostingSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            // For any other status, the server's "message" is shown if the error
                            // body parses as JSON with that key. Otherwise nothing is shown, and
                            // paging stops either way.
                            try {
                                String json = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(json);
                                String message = jsonObject.getString("message");

                                Toast.makeText(SamePostingSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }
                            nextPage = null;
                            adapter.setLastReachedListener(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A transport failure also stops paging for the rest of this screen's
                        // life.
                        stopLoading();
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                        Toast.makeText(SamePostingSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Opens the loading screen for the song. Types "NHS" or "song" (ignoring case) go to
     * OldLoadingActivity and every other type to LoadingActivity. song must be non-null here.
     */
    public void startSong() {
        Intent intent;

        if (song.getType().equalsIgnoreCase("NHS") || song.getType().equalsIgnoreCase("song")) {
            intent = new Intent(SamePostingSearchActivity.this, OldLoadingActivity.class);
        } else {
            intent = new Intent(SamePostingSearchActivity.this, LoadingActivity.class);
        }

        // The song travels as "song_info", and "singActivity" names the screen to continue to.
        // NO_HISTORY keeps the loading screen off the back stack.
        intent.putExtra("song_info", song);
        intent.putExtra("activity", "singActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    /**
     * Fetches the song by idx, and on success maps the response's "song" object onto Song with
     * Gson. Only then are the adapter header and the first postings page set up. On any failure
     * song stays null and no postings are requested.
     */
    public void getSongInfo(String idx) {
        LogUtil.Logi("idx : " + idx);
        RetrofitClient.getNewApiService(SamePostingSearchActivity.this).getSongInfo(User.getHeader(), idx)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        stopLoading();
                        if (response.code() == 200) {
                            Gson gson = new Gson();
                            // A body without a "song" object throws here, before the adapter or
                            // paging is touched.
                            song = gson.fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                            LogUtil.Logi("song : " + response.body().toString());
                            adapter.setSong(song);
                            getSearchPostings();
                        } else if (response.code() == 500) {
                            Toast.makeText(SamePostingSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String json = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(json);
                                String message = jsonObject.getString("message");

                                Toast.makeText(SamePostingSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                // If the error body can't be read or has no "message", a generic
                                // network error is shown instead.
                                Toast.makeText(SamePostingSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(SamePostingSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Resumes the adapter and restores its active item. The header is refreshed only once the song
     * has loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        adapter.setPause(false);

        if (song != null) {
            adapter.refreshHeader(song);
        }

        // The saved visible position is handed back only for a logged-in user, posted so it runs
        // after pending layout.
        if (User.isUserLogin(this)) {
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setVisiblePositio(visiblePosition);
                }
            });
        }

        // When a posting was clicked before leaving, that posting is refreshed 500 ms after
        // returning, on the UI thread.
        if (adapter != null && adapter.getClickedPosting() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refreshPosting();
                        }
                    });
                }
            }, 500);
        }
    }

    /**
     * Pauses the adapter and tells it no item is active by posting -1. visiblePosition keeps its
     * value for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        adapter.setPause(true);

        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.setVisiblePositio(-1);
            }
        });

    }
}
