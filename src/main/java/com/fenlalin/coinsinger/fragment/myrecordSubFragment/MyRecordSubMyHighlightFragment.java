/*
 * Lists the user's own highlights page by page, 30 per request. Each JSON entry is turned into a
 * Highlight with optional singer, feedback, post and ranking parts, appended to the adapter, and
 * the empty view is toggled to match. One MediaPlayer plays at most one highlight at a time, and
 * playingPosition is kept in step with the adapter so it can mark the playing row. A static
 * handler lets other code ask for an empty-view recheck. The fragment clears that handler on view
 * destruction only if it still owns it. Activity results with request codes 3 and 74 update or
 * remove postings in the list.
 */
package com.fenlalin.coinsinger.fragment.myrecordSubFragment;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.adapter.HighlightListAdapter;
import com.fenlalin.coinsinger.databinding.FragmentMyrecordsubMyhighlightBinding;
import com.fenlalin.coinsinger.model.Highlight;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRecordSubMyHighlightFragment extends Fragment {

    FragmentMyrecordsubMyhighlightBinding binding;
    HighlightListAdapter adapter;
    /**
     * The page to request next, held as a string. It starts at "1", is replaced by the server's
     * next_page after each load, and becomes null when none is given.
     */
    String nextPage = "1";
    /**
     * Static, so code outside the fragment can post to it. Any message causes emptyViewCheck.
     */
    public static Handler emptyViewHandler;
    /**
     * Remembers the handler this instance created. onDestroyView then clears the static field only
     * if no newer fragment has replaced it.
     */
    private Handler ownEmptyViewHandler;
    MediaPlayer player;
    /**
     * -1 means nothing is playing. Any other value is the adapter index of the row being played.
     */
    int playingPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_myrecordsub_myhighlight, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DataBindingUtil.getBinding(getView());
        emptyViewHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                emptyViewCheck();
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
        ownEmptyViewHandler = emptyViewHandler;
        adapter = new HighlightListAdapter(getContext(), getChildFragmentManager());
        binding.highlights.setAdapter(adapter);
        // A fresh adapter starts empty, so loading restarts from page 1 whenever the view is
        // recreated.
        nextPage = "1";
        getMyHighlightList();

        adapter.setPlaylistener(new onClickPlayListener() {
            @Override
            public void onClick(String uri, int position) {
                onClickPlay(uri, position);
            }
        });
    }

    public void emptyViewCheck() {
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public void getMyHighlightList() {
        // Requests the user's highlights for page nextPage, 30 items per page.
        Call<JsonObject> result = RetrofitClient.getNewApiService(getContext()).getMyHighlights(User.getHeader(), User.getInstance(getContext()).getIdx(), nextPage, 30);
        result.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonArray hlArray = response.body().get("highlights").getAsJsonArray();
                    ArrayList<Highlight> hlList = new ArrayList<>();
                    for (int i = 0; i < hlArray.size(); i++) {
                        // The try block wraps one entry at a time. An entry missing idx, uri,
                        // created_at or the song's idx, thumbnail or title is skipped with a stack
                        // trace, and the rest of the page still loads.
                        try {
                            JsonObject json = hlArray.get(i).getAsJsonObject();
                            String idx = json.get("idx").getAsString();
                            String uri = json.get("uri").getAsString();
                            int duration = 0;
                            String songIdx, songThumbnail, songTitle, songSinger;
                            try {
                                // duration stays 0 when the key is absent. The Posting gets it
                                // multiplied by 1000 and the Highlight gets it unchanged; for
                                // example, 42 becomes 42000 for the Posting.
                                duration = json.get("duration").getAsInt();
                            } catch (Exception e) {
                            }
                            String postIdx, postAuthorIdx, postNickname, postProfileImage, postProfileDecoration, postContent, postImageUrl;
                            int postLikeCnt, postFeedCnt, postViewCnt;
                            boolean postIsLike;
                            String postingFileType = "image";
                            String postCreatedAt;
                            String feedbackIdx = "";
                            int scoreUserCnt = 0;
                            int replyCnt = 0;
                            double averageScore = 0;
                            String createdAt = json.get("created_at").getAsString();
                            JsonObject song = json.get("song").getAsJsonObject();
                            songIdx = song.get("idx").getAsString();
                            songThumbnail = song.get("thumbnail").getAsString();
                            songTitle = song.get("title").getAsString();
                            songSinger = "";
                            try {
                                songSinger = song.get("singer").getAsString();
                            } catch (Exception e) {
                            }
                            JsonObject feedback = null;
                            // feedback is set before its fields are read. If the object exists
                            // but, say, average_score is missing, feedback is non-null,
                            // feedbackIdx is already filled, and the count fields keep their
                            // defaults.
                            try {
                                feedback = json.get("feedback").getAsJsonObject();
                                feedbackIdx = feedback.get("idx").getAsString();
                                averageScore = feedback.get("average_score").getAsDouble();
                                scoreUserCnt = feedback.get("score_user_cnt").getAsInt();
                                replyCnt = feedback.get("reply_cnt").getAsInt();
                            } catch (Exception e) {
                            }
                            JsonObject post = null;
                            try {
                                post = json.get("post").getAsJsonObject();
                                postIdx = post.get("idx").getAsString();
                                postAuthorIdx = post.get("author_idx").getAsString();
                                postNickname = post.get("nickname").getAsString();
                                postProfileImage = post.get("profile_image").getAsString();
                                postProfileDecoration = "";
                                try {
                                    postProfileDecoration = post.get("decoration_profile_image").getAsString();
                                } catch (Exception e) {
                                }

                                postContent = post.get("content").getAsString();
                                postImageUrl = post.get("image_url").getAsString();

                                postLikeCnt = post.get("likes").getAsInt();
                                postFeedCnt = post.get("comments_cnt").getAsInt();

                                postIsLike = post.get("is_like").getAsBoolean();
                                postCreatedAt = post.get("created_at").getAsString();
                                postViewCnt = 0;
                                try {
                                    postViewCnt = post.get("view_count").getAsInt();
                                } catch (Exception e) {
                                }

                            } catch (Exception e) {
                                // If any required post field fails, the whole post is treated as
                                // absent. Every post value is blanked and no Posting is built.
                                post = null;
                                postIdx = "";
                                postAuthorIdx = "";
                                postNickname = "";
                                postProfileImage = "";
                                postProfileDecoration = "";
                                postContent = "";
                                postImageUrl = "";
                                postLikeCnt = 0;
                                postFeedCnt = 0;
                                postIsLike = false;
                                postViewCnt = 0;
                                postCreatedAt = "";
                            }
                            try {
                                // This runs even when post is null. The exception is caught, and
                                // the file type stays "image".
                                postingFileType = post.get("file_type").getAsString();
                            } catch (Exception e) {

                            }
                            JsonObject ranking = null;
                            String rankingIdx = null;
                            int rank = 0;
                            int reviewCnt = 0;
                            int likeCnt = 0;
                            boolean isRanking = false;
                            try {
                                // The fields are read in order, and a failure keeps any that were
                                // already read. For example, if review_cnt is present but rank is
                                // missing, reviewCnt is set while isRanking stays false.
                                ranking = json.get("ranking").getAsJsonObject();
                                rankingIdx = ranking.get("idx").getAsString();
                                reviewCnt = ranking.get("review_cnt").getAsInt();
                                likeCnt = ranking.get("like_cnt").getAsInt();
                                rank = ranking.get("rank").getAsInt();
                                // only counts as ranked when every ranking field was read
                                isRanking = true;
                            } catch (Exception e) {
                            }
                            Posting posting = null;
                            // A Posting exists only when the post part was parsed. If its
                            // constructor throws, the highlight is still added without a posting.
                            if (post != null) {
                                try {
                                    posting = new Posting(
                                            postIdx,
                                            postContent,
                                            postImageUrl,
                                            postCreatedAt,
                                            postLikeCnt, postFeedCnt, postViewCnt,
                                            idx, uri, duration * 1000, songIdx, songTitle, songSinger,
                                            postAuthorIdx, postNickname, postProfileImage, postIsLike, false, postingFileType, postProfileDecoration
                                    );
                                } catch (Exception e) {
                                    posting = null;
                                }
                            }
                            Highlight hl = new Highlight(
                                    idx, feedbackIdx, songThumbnail, uri, songTitle, songSinger, averageScore, scoreUserCnt, replyCnt, createdAt, duration, isRanking, rankingIdx, rank, reviewCnt, likeCnt, posting
                            );
                            // The feedback is flagged empty only when "feedback" could not be read
                            // as an object, not when just one of its fields was missing.
                            if (feedback == null) {
                                hl.setFeedbackEmpty(true);
                            }
                            hlList.add(hl);

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                    // New items are appended, so pages pile up in the list instead of replacing
                    // it.
                    adapter.addItems(hlList);
                    adapter.notifyDataSetChanged();
                    if (adapter.getItemCount() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                    try {
                        // If next_page is absent or null, reading it throws. The catch then sets
                        // nextPage to null and removes the listener, which stops further paging.
                        // Otherwise the listener is set again for each page and loads the next one
                        // when the end of the list is reached.
                        nextPage = response.body().get("next_page").getAsString();
                        adapter.setLastReachedListener(new HighlightListAdapter.onLastReachedListener() {
                            @Override
                            public void onLast() {
                                getMyHighlightList();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        nextPage = null;
                        adapter.setLastReachedListener(null);
                    }

                } else if (response.code() == 500) {
                    // On error, the empty view is shown only if nothing has loaded yet, so rows
                    // already on screen stay visible.
                    if (adapter.getItemCount() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (adapter.getItemCount() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    try {
                        // The error body is handled as in the other files' callbacks: it is parsed
                        // for "message", and any parse failure means no toast.
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        String message = errorBody.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure only updates the empty view and logs. Unlike a 500 reply, it
                // shows no toast.
                if (adapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                t.printStackTrace();
            }
        });

    }

    public void onClickPlay(String url, int position) {
        // Tapping the row that is playing, or passing -1, stops and releases the player. For
        // example, with row 2 playing, tapping 2 stops it, while tapping 5 switches playback to
        // row 5.
        if (playingPosition == position || position == -1) {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            playingPosition = -1;
            adapter.setPlayingPosition(playingPosition);
            return;
        }
        // This check comes after the stop branch, so stopping still works once the fragment is
        // detached.
        if (isDetached())
            return;
        playingPosition = position;
        adapter.setPlayingPosition(playingPosition);

        // The previous player is released before a new one is made, so at most one player exists
        // at a time.
        if (player != null) {
            player.reset();
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(url);

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When playback ends, the shared state is reset, so the adapter shows no row
                    // as playing.
                    playingPosition = -1;
                    player.reset();
                    player.release();
                    player = null;
                    adapter.setPlayingPosition(playingPosition);
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    player.start();
                }
            });
            // Preparation runs without blocking the main thread. Playback begins in onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource can throw on a bad url. The new player is then released and the
            // playing position reset, so no row stays marked as playing.
            e.printStackTrace();
            if (player != null) {
                player.release();
                player = null;
            }
            playingPosition = -1;
            adapter.setPlayingPosition(playingPosition);
        }
    }


    /**
     * The adapter calls this interface to pass a row's uri and index to onClickPlay.
     */
    public interface onClickPlayListener {
        void onClick(String url, int position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the same what-value 5 to MainActivity's handler as the other highlight fragment
        // does.
        MainActivity.bookingListVisibleHandler.sendEmptyMessage(5);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 3 with RESULT_OK, the returned posting is attached to the row whose idx
        // equals its highlight idx. That row is then refreshed with the "posting" payload. If no
        // row matches, nothing changes and no toast is shown.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            Posting posting = data.getParcelableExtra("upload_posting");
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).getIdx().equals(posting.getHighlightIdx())) {
                    adapter.getItem(i).setPosting(posting);
                    adapter.notifyItemChanged(i, "posting");
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.posting_dialog_success), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.posting_dialog_cancel), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 74 && resultCode == 213) {
            String postIdx = data.getStringExtra("post_idx");
            adapter.deletePosting(postIdx);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Passing -1 stops playback. The adapter check is needed because the stop branch calls
            // the adapter, which exists only after onActivityCreated.
            onClickPlay("", -1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (emptyViewHandler != null && emptyViewHandler == ownEmptyViewHandler) {
            // Removing with a null token drops every pending message, so none reaches
            // emptyViewCheck after the view is gone.
            emptyViewHandler.removeCallbacksAndMessages(null);
            emptyViewHandler = null;
        }
        ownEmptyViewHandler = null;
    }
}
