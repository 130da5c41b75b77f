/*
 * Shows the replies to one feedback entry, with the rating and rater count passed in through the
 * Intent, and loads the replies page by page from the API. Each successful response is parsed into
 * FeedbackComment objects, which are appended to the adapter, and the empty view is toggled. The
 * response's next_page becomes the page for the following call, which the adapter triggers through
 * its last-reached listener. A static handler lets other code ask this screen to re-run its empty
 * check, and onDestroy releases it.
 */
package com.fenlalin.coinsinger.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.FeedbackCommentAdapter;
import com.fenlalin.coinsinger.databinding.ActivityFeedbackCommentlistBinding;
import com.fenlalin.coinsinger.model.FeedbackComment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackCommentActivity extends BaseActivity {
    FeedbackCommentAdapter adapter;
    ActivityFeedbackCommentlistBinding binding;

    /**
     * Page to request next, starting at the first. It is set from each response and becomes null
     * once no next page can be read.
     */
    String nextPage = "1";

    int scoreUserCnt;
    double score;
    String feedbackIdx = "";
    /**
     * Shared so outside code can post a message that re-runs emptyViewCheck; ownEmptyViewHandler
     * remembers which handler this activity created.
     */
    public static Handler emptyViewHandler;
    private Handler ownEmptyViewHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_commentlist);

        feedbackIdx = getIntent().getStringExtra("feedbackIdx");
        score = getIntent().getDoubleExtra("feedbackScore", 0);
        scoreUserCnt = getIntent().getIntExtra("feedbackScoreUserCnt", 0);
        adapter = new FeedbackCommentAdapter(this, feedbackIdx);
        binding.recyclerview.setAdapter(adapter);

        binding.ratingbar.setRating((float) score);
        // Shown with one decimal place, e.g. 3.456 shows as 3.5.
        binding.ratingText.setText(String.format("%.1f", score));
        binding.ratingCnt.setText("(" + scoreUserCnt + ")");

        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both fields get the same handler, and any message posted to it just runs emptyViewCheck.
        ownEmptyViewHandler = emptyViewHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                emptyViewCheck();
                return false;
            }
        });

        getMyFeedbackCommentList();
    }

    public void emptyViewCheck() {
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public void getMyFeedbackCommentList() {
        // Requests 30 replies from page nextPage for this feedbackIdx.
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).getMyFeedbackComment(User.getHeader(), feedbackIdx, nextPage, 30);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == 200) {

                    JsonObject rst = response.body();
                    JsonArray arr = rst.get("feedback_replies").getAsJsonArray();
                    ArrayList<FeedbackComment> list = new ArrayList<FeedbackComment>();

                    // Each entry is parsed in its own try, so one malformed reply is skipped and
                    // the rest still load.
                    for (int i = 0; i < arr.size(); i++) {
                        try {
                            JsonObject obj = arr.get(i).getAsJsonObject();
                            String idx = obj.get("idx").getAsString();
                            String message = obj.get("message").getAsString();
                            double rating = obj.get("score").getAsDouble();
                            String category = obj.get("type").getAsString();
                            String createdAt = obj.get("created_at").getAsString();
                            String userIdx = obj.get("user").getAsJsonObject().get("idx").getAsString();
                            String userNickname = obj.get("user").getAsJsonObject().get("nickname").getAsString();
                            String userProfile = "";
                            // profile_image is optional: if it is missing, the reply keeps an
                            // empty profile string instead of being dropped.
                            try {
                                userProfile = obj.get("user").getAsJsonObject().get("profile_image").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            list.add(new FeedbackComment(FeedbackCommentActivity.this,
                                    idx, userIdx, userNickname, userProfile, category, message, rating, createdAt));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    adapter.addItems(list);
                    adapter.notifyDataSetChanged();

                    if (adapter.getItemCount() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }

                    // If next_page is missing or can't be read as a string, the catch sets
                    // nextPage to null and removes the listener, so reaching the end no longer
                    // triggers a load. Otherwise the listener loads the next page; for example,
                    // next_page "3" makes the next call request page 3.
                    try {
                        nextPage = response.body().get("next_page").getAsString();
                        adapter.setLastReachedListener(new FeedbackCommentAdapter.onLastReachedListener() {
                            @Override
                            public void onLast() {
                                getMyFeedbackCommentList();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                    }

                } else if (response.code() == 500) {
                    if (adapter.getItemCount() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(FeedbackCommentActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                } else {
                    if (adapter.getItemCount() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    try {
                        String error = response.errorBody().string();
                        JSONObject obj = new JSONObject(error);

                        String msg = obj.getString("message");
                        Toast.makeText(FeedbackCommentActivity.this, msg, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (adapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                t.printStackTrace();

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Queued messages are dropped. The static field is cleared only while it still points to
        // this instance's handler, so a newer instance that replaced it keeps working.
        if (ownEmptyViewHandler != null) {
            ownEmptyViewHandler.removeCallbacksAndMessages(null);
            if (emptyViewHandler == ownEmptyViewHandler) {
                emptyViewHandler = null;
            }
            ownEmptyViewHandler = null;
        }
        super.onDestroy();
    }

}
