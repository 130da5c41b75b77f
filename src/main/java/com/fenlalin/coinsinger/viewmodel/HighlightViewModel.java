/*
 * Runs a screen that loads one random singing highlight from another user, plays it, and collects
 * a star rating and an optional message as feedback. getHighlight first resets all state with
 * allInit, then requests a random item and passes the JSON to setViewModel; that fills the
 * observable fields and calls onClickPlaybtn, which builds a MediaPlayer whose onPrepared starts
 * the two-second countdown in preparePlayMusic before playback and a 100 ms polling loop begin.
 * Static helpers take a view plus these observable fields and show, hide or fill the view. The
 * static mRatingChangeHandler carries a rating change back to onClickFeedback, and the pass,
 * feedback and block actions each end by calling getHighlight for the next item.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.InputTextboxDialog;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HighlightViewModel {
    /**
     * Created in onClickPlaybtn. allInit, releasePlayer and onPause stop, release and null it. A
     * null value means no stream is loaded, so the next play tap builds a new player from
     * highlightUrl.
     */
    private MediaPlayer player;
    /**
     * Each constructor call replaces this static handler, so only the most recently built instance
     * receives rating messages. Its callback opens the feedback dialog through onClickFeedback.
     */
    public static Handler mRatingChangeHandler;
    private Context context;
    private FragmentManager fm;

    /**
     * Set only while the feedback dialog is open. onClickFeedback returns early when it is
     * non-null, and both send paths null it after dismiss so a repeated tap sends nothing twice.
     */
    public InputTextboxDialog textboxDialog;

    /**
     * The countdown task from preparePlayMusic. allInit, releasePlayer and onPause cancel it.
     */
    private AsyncTask progressAsync;

    // ----- binding 필드들 -----
    // 재생중 / 정지 유무 true / false;
    private ObservableField<Boolean> isPlaying = new ObservableField<>();

    // 노래 제목
    private ObservableField<String> songTitle = new ObservableField<>();
    // 노래 가수명
    private ObservableField<String> songSinger = new ObservableField<>();
    // 노래 썸네일
    private ObservableField<String> songThumbnail = new ObservableField<>();

    // 사용자 프로필 사진
    private ObservableField<String> targetUserProfile = new ObservableField<>();

    // 사용자 프로필 꾸미기
    private ObservableField<String> targetUserProfileDeco = new ObservableField<>();

    // 남은 리워드 획득 횟수
    private ObservableField<Integer> rewardCnt = new ObservableField<>();

    // 사용자 닉네임
    private ObservableField<String> targetUserNickname = new ObservableField<>();

    // 로딩 유무
    private ObservableField<Boolean> isEmpty = new ObservableField<>();
    /**
     * Becomes true together with isEmpty false when getHighlight gets a non-200 response, so the
     * views can show a "no highlight" state instead of the loading state.
     */
    private ObservableField<Boolean> isNotSearchHighlight = new ObservableField<>();
    /**
     * Bound to the RatingBar and sent as "score" with MESSAGE feedback. allInit and the rating
     * helpers reset it to 0 when a rating is not yet allowed.
     */
    private ObservableField<Float> feedbackRating = new ObservableField<>();
    /**
     * Current player position in milliseconds, written on each 100 ms poll tick and reset to 0 on
     * rewind or completion.
     */
    private ObservableField<Integer> mediaProgressPosition = new ObservableField<>();
    /**
     * Progress bar maximum in milliseconds. It starts at 100 so the bar has a range before any
     * duration is known.
     */
    private ObservableField<Integer> mediaProgressMaxPosition = new ObservableField<>();


    //진행도
    private ObservableField<Integer> startProcessValue = new ObservableField<>();
    /**
     * Token written by each countdown task in onPreExecute. Only the task whose own random value
     * still matches it starts playback in onCancelled, so an older task that finishes after a
     * newer one has begun does nothing.
     */
    public int randomInt = 0;

    /**
     * Remaining-time text from Util.duration2String. It is refreshed on each poll tick and once on
     * completion, and has no initial value.
     */
    private ObservableField<String> startProcessDuration = new ObservableField<>();

    /**
     * Becomes true once the position passes 5000 ms, which makes ratingMainViewVisible hide its
     * loading view. allInit resets it.
     */
    private ObservableField<Boolean> isLoadingFinished = new ObservableField<>();

    /**
     * True only while the current position is at least 5000 ms. Each poll tick re-evaluates it,
     * and setRatingEnable and ratingChangeBg read it.
     */
    private ObservableField<Boolean> isRatingEnable = new ObservableField<>();

    // ---------------
    private Handler mHandler;

    /**
     * Id of the singer of the current item, passed to the block and report calls. allInit does not
     * clear it.
     */
    private String targetUserIdx = null;
    /**
     * Path argument for every sendFeedback call. allInit nulls it, and only a fully parsed item
     * sets it again.
     */
    private String highlightIdx = null;
    /**
     * Data source handed to the MediaPlayer when onClickPlaybtn builds a new player.
     */
    private String highlightUrl;
    private String songIdx = null;


    /**
     * Seeds most observable fields, so the Boolean and Integer unboxing in pause(), onClickPlaybtn
     * and the static helpers has a value before any highlight loads. isEmpty starts true so the
     * main view stays hidden until an item is parsed.
     */
    public HighlightViewModel(Context context, FragmentManager fm) {
        this.context = context;
        this.fm = fm;

        mediaProgressMaxPosition.set(100);
        mediaProgressPosition.set(0);

        isPlaying.set(false);
        songTitle.set("");
        songSinger.set("");
        songThumbnail.set("");
        targetUserProfile.set("");
        targetUserProfileDeco.set("");
        isRatingEnable.set(false);
        targetUserNickname.set("");
        // Placeholder count that setViewModel replaces with meta.remain_reward_count.
        rewardCnt.set(5);
        isEmpty.set(true);
        feedbackRating.set(0f);

        isNotSearchHighlight.set(false);

        isLoadingFinished.set(false);

        // Matches the countdown start in preparePlayMusic; any value other than 0 keeps the play
        // button hidden in startProcessPlayBtn.
        startProcessValue.set(2);

        // Handler(Callback) binds to the Looper of the constructing thread, so the instance must
        // be built on a thread with a Looper, normally the main thread. The message content is
        // ignored; any message opens the feedback dialog.
        mRatingChangeHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                onClickFeedback();
                return false;
            }
        });

    }

    /**
     * Expects {"feedback": {idx, highlight_uri, user: {nickname, idx, optional profile_image and
     * decoration_profile_image}, song: {title, singer, optional thumbnail}}, "meta":
     * {remain_reward_count}}. The optional images fall back to "". Any other missing or non-string
     * field throws inside the try, and the catch fetches a different item. The feedback lookup
     * sits outside the try, so a missing feedback object propagates to the caller instead of
     * retrying.
     */
    public void setViewModel(JsonObject itemObj) {
        JsonObject feedbackObj = itemObj.get("feedback").getAsJsonObject();
        try {
            highlightIdx = feedbackObj.get("idx").getAsString();
            highlightUrl = feedbackObj.get("highlight_uri").getAsString();

            JsonObject userObj = feedbackObj.get("user").getAsJsonObject();
            targetUserNickname.set(userObj.get("nickname").getAsString());
            try {
                targetUserProfile.set(userObj.get("profile_image").getAsString());
            } catch (Exception e) {
                targetUserProfile.set("");
            }

            try {
                targetUserProfileDeco.set(userObj.get("decoration_profile_image").getAsString());
            } catch (Exception e) {
                targetUserProfileDeco.set("");
            }

            targetUserIdx = userObj.get("idx").getAsString();

            JsonObject songObj = feedbackObj.get("song").getAsJsonObject();
            songTitle.set(songObj.get("title").getAsString());
            songSinger.set(songObj.get("singer").getAsString());
            try {
                songThumbnail.set(songObj.get("thumbnail").getAsString());
            } catch (Exception e) {
                songThumbnail.set("");
            }

            JsonObject metaObj = itemObj.get("meta").getAsJsonObject();
            rewardCnt.set(metaObj.get("remain_reward_count").getAsInt());
        } catch (Exception e) {
            // Retries with a fresh random item. isEmpty stays true from allInit, so nothing
            // half-filled is shown.
            getHighlight();
            return;
        }
        // The view is revealed and playback begins only after every required field parsed. player
        // is null after allInit, so onClickPlaybtn takes its create-and-prepare branch.
        isEmpty.set(false);
        isNotSearchHighlight.set(false);
        onClickPlaybtn();
    }


    /**
     * Null between allInit and the next successful parse.
     */
    public String getHighlightIdx() {
        return highlightIdx;
    }

    public ObservableField<Boolean> getIsRatingEnable() {
        return isRatingEnable;
    }

    public ObservableField<Integer> getRewardCnt() {
        return rewardCnt;
    }

    public void onClickGetHighlight() {
        getHighlight();
    }


    /**
     * Shows a two-button sheet: the first button blocks the target user, the second reports them.
     * Blocking loads a new highlight only when Util calls back onBlock; both buttons close the
     * sheet right away. The Posting argument is null here.
     */
    public void onClickUser() {
        //사용자 차단, 신고 창 띄우는 다이얼로그 표시
        TwoBtnActionSheetDialog myActionSheet = new TwoBtnActionSheetDialog(context, getContext().getResources().getString(R.string.block), getContext().getResources().getString(R.string.report), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
            @Override
            public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                // 첫번째 버튼(차단하기)
                Util.blockUser(context, getTargetUserIdx(), new Util.setOnBlockListener() {
                    @Override
                    public void onBlock() {
                        getHighlight();
                    }
                });
                dialog.dismiss();
            }

            @Override
            public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                //사용자 신고 버튼
                Util.reportUser(context, getTargetUserIdx());

                dialog.dismiss();
            }
        });
        myActionSheet.show();
    }

    /**
     * Sends {"type":"PASS","score":1} for the current highlightIdx. On 200 it loads the next
     * highlight, on 500 it shows a generic network toast, and on any other code it shows the
     * "message" field of the JSON error body. A parse failure of that body is silently ignored,
     * and a transport failure shows a retry toast.
     */
    public void onClickPass() {
        // 하이라이트 패스 버튼
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "PASS");
            obj.put("score", 1);
        } catch (Exception e) {
        }

        // OkHttp 3's create(MediaType, String) encodes the JSON text as a UTF-8 request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        RetrofitClient.getNewApiService(context).sendFeedback(User.getHeader(), highlightIdx, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    //하이라이트 새로고침 하기
                    getHighlight();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject errorObj = new JSONObject(errorBody);
                            String errorMessage = errorObj.getString("message");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public Context getContext() {
        return context;
    }

    public ObservableField<String> getStartProcessDuration() {
        return startProcessDuration;
    }

    public ObservableField<Integer> getStartProcessValue() {
        return startProcessValue;
    }

    /**
     * Toggles through onClickPlaybtn only when playing, so a paused or unloaded player is left
     * alone.
     */
    public void pause() {
        if (isPlaying.get()) {
            onClickPlaybtn();
        }
    }

    public ObservableField<Float> getFeedbackRating() {
        return feedbackRating;
    }

    /**
     * Reached through mRatingChangeHandler once a non-zero rating is set after the 5-second mark.
     * It stops playback and rewinds to 0; isPlaying false also ends the poll loop, since the loop
     * only reposts while playing. The dialog then offers two sends, a text message or the score
     * alone, and both use type MESSAGE with score taken from feedbackRating.
     */
    public void onClickFeedback() {
        // 피드백 버튼

        if (textboxDialog != null) return; //다이얼로그 여러번 누를때 방지


        if (player != null) {
            player.pause();
            player.seekTo(0);
        }

        isPlaying.set(false);
        mediaProgressPosition.set(0);

        // A negative duration is shifted by 97298: a duration of -1000 gives 97298 - 1000 = 96298.
        // A non-negative duration is used as it is.
        if (player != null && player.getDuration() < 0) {
            mediaProgressMaxPosition.set(97298 - player.getDuration() * -1);
        } else if (player != null) {
            mediaProgressMaxPosition.set(player.getDuration());
        }

        textboxDialog = new InputTextboxDialog(context);
        textboxDialog.setOnclickListener(new InputTextboxDialog.onClickSendTextListener() {
            @Override
            public void onClick(String inputText) {
                if (textboxDialog == null) return; //다이얼로그 여러번 누를때 방지

                // Only the exact empty string is rejected; whitespace-only text is sent.
                if (inputText.equals("")) {
                    Toast.makeText(context, getContext().getResources().getString(R.string.please_input_feedback_message), Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("message", inputText);
                        // feedbackRating holds a Float, which JSONObject stores as a JSON number.
                        obj.put("score", feedbackRating.get());
                        obj.put("type", "MESSAGE");
                    } catch (Exception e) {
                    }

                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());

                    RetrofitClient.getNewApiService(context).sendFeedback(User.getHeader(), highlightIdx, body).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // On 200 the server's meta.increase_reward is added to the local User
                            // reward and shown in the toast, then the next highlight loads.
                            if (response.code() == 200) {
                                JsonObject metaObj = response.body().get("meta").getAsJsonObject();
                                int increaseReward = metaObj.get("increase_reward").getAsInt();
                                User.getInstance(context).addReward(increaseReward);
                                Toast.makeText(context, getContext().getResources().getString(R.string.feedback_send_complete, increaseReward), Toast.LENGTH_SHORT).show();

                                //하이라이트 새로고침 하기
                                getHighlight();
                            } else {
                                if (response.code() == 500) {
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        String errorBody = response.errorBody().string();
                                        JSONObject errorObj = new JSONObject(errorBody);
                                        String errorMessage = errorObj.getString("message");
                                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            t.printStackTrace();
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The dialog closes right after the request is queued without waiting for the
                    // response. Nulling the field lets a later rating open a new dialog.
                    textboxDialog.dismiss();
                    textboxDialog = null;
                }
            }

            // Sends the score with an empty message. The success toast differs only by whether
            // increase_reward is zero, and the local reward changes only when it is non-zero.
            @Override
            public void onClickOnlyScore() {
                if (textboxDialog == null) return; //다이얼로그 여러번 누를때 방지


                JSONObject obj = new JSONObject();
                try {
                    obj.put("message", "");
                    obj.put("score", feedbackRating.get());
                    obj.put("type", "MESSAGE");
                } catch (Exception e) {
                }

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());

                RetrofitClient.getNewApiService(context).sendFeedback(User.getHeader(), highlightIdx, body).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 200) {
                            JsonObject metaObj = response.body().get("meta").getAsJsonObject();
                            int increaseReward = metaObj.get("increase_reward").getAsInt();

                            if (increaseReward != 0) {
                                User.getInstance(context).addReward(increaseReward);
                                Toast.makeText(context, context.getResources().getString(R.string.feedback_only_score_complete_get_point, increaseReward), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, context.getResources().getString(R.string.feedback_only_score_complete), Toast.LENGTH_SHORT).show();
                            }

                            //하이라이트 새로고침 하기
                            getHighlight();
                        } else {
                            if (response.code() == 500) {
                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            } else {
                                try {
                                    String errorBody = response.errorBody().string();
                                    JSONObject errorObj = new JSONObject(errorBody);
                                    String errorMessage = errorObj.getString("message");
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                    }
                });
                // Same close-and-clear step as the text path, done before the response arrives.
                textboxDialog.dismiss();
                textboxDialog = null;


            }
        });
        textboxDialog.show();
    }

    public ObservableField<Boolean> getIsNotSearchHighlight() {
        return isNotSearchHighlight;
    }

    /**
     * Puts the view back into its loading state before a fetch. isPlaying is cleared before the
     * player is released, so a pending poll tick stops reposting instead of reading the player. It
     * cancels the countdown, stops and releases the player, and creates a new main-thread Handler.
     * Song and user text fields are left as they were; isEmpty true hides them.
     */
    public void allInit() {
        isEmpty.set(true);
        isPlaying.set(false);
        isRatingEnable.set(false);

        if (progressAsync != null) {
            progressAsync.cancel(true);
            progressAsync = null;
        }

        isNotSearchHighlight.set(false);
        highlightIdx = null;
        isLoadingFinished.set(false);

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        feedbackRating.set(0f);

        mediaProgressPosition.set(0);
        mHandler = new Handler();
    }

    /**
     * allInit runs first so the old stream stops before the request goes out; the request asks for
     * a random item for the logged-in user's idx. A 200 response goes to setViewModel. A non-200
     * response sets isNotSearchHighlight true and isEmpty false. For 500 the server message is
     * only logged and a generic toast is shown; for other codes the message itself is shown. On a
     * transport failure only a toast appears and isEmpty stays true.
     */
    public void getHighlight() {
        allInit();
        // 하이라이트 가져오기
        RetrofitClient.getNewApiService(context).getRandomFeedback(User.getHeader(), User.getInstance(context).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    // 아래 함수로 들어간 itemObj에 feedback, meta 오브젝트형태.
                    setViewModel(response.body());
                } else {
                    if (response.code() == 500) {
                        isNotSearchHighlight.set(true);
                        isEmpty.set(false);
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject errorObj = new JSONObject(errorBody);
                            String errorMessage = errorObj.getString("message");
                            LogUtil.Logi("에러 메시지 : "+errorMessage);
                        } catch (Exception e) {
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // The flags are set before the error body is parsed, so they take
                            // effect even when parsing fails.
                            isNotSearchHighlight.set(true);
                            isEmpty.set(false);
                            String errorBody = response.errorBody().string();
                            JSONObject errorObj = new JSONObject(errorBody);
                            String errorMessage = errorObj.getString("message");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Called from onPrepared. The countdown counts 2 → 1 → 0 at one-second steps and then starts
     * the prepared player. Playback begins in onCancelled rather than onPostExecute because the
     * task cancels itself at the end. An outside cancel from allInit, onPause or releasePlayer
     * also reaches onCancelled, where the null check and the token check decide whether to play.
     */
    public void preparePlayMusic() {
        progressAsync = new AsyncTask<Void, Integer, Void>() {
            private int progress = 2;
            // Per-task token compared against randomInt in onCancelled.
            private int randomValue = new Random().nextInt();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                startProcessValue.set(progress);
                // Runs on the main thread, so the newest task always owns randomInt before any
                // work starts.
                randomInt = randomValue;
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Each pass sleeps one second and publishes the decremented value. An interrupt
                // from cancel(true) is caught here, so the loop still counts down to 0 before
                // returning.
                while (progress > 0) {
                    try {
                        Thread.sleep(1000);
                        publishProgress(--progress);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Self-cancel makes AsyncTask call onCancelled(result) on the main thread instead
                // of onPostExecute.
                this.cancel(true);
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // Publishes 1 and then 0; the countdown label and image helpers match their tags
                // against this value.
                startProcessValue.set(values[0]);
            }

            @Override
            protected void onCancelled(Void unused) {
                // Starts only if a player still exists and no newer countdown has replaced the
                // token.
                if (player != null && randomInt == randomValue) {
                    LogUtil.Logi("주소 : " + highlightUrl);

                    isPlaying.set(true);
                    player.start();



                    // A positive duration is used as it is. Otherwise the same 97298 shift
                    // applies: a duration of -2000 gives 95298.
                    if (player.getDuration() > 0) {
                        mediaProgressMaxPosition.set(player.getDuration());
                    } else {
                        int playTime = 97298 - player.getDuration() * -1;
                        mediaProgressMaxPosition.set(playTime);
                    }
                    LogUtil.Logi("시간 "+player.getDuration());
                    LogUtil.Logi("시간 보정"+(97298 - player.getDuration() * -1));


                    // Fresh Handler on the main thread for the poll loop; onClickPlaybtn's resume
                    // path reuses it.
                    mHandler = new Handler();

                    // Every 100 ms while playing: marks loading finished after 5000 ms and
                    // computes the remaining milliseconds (duration 30000 at position 12000 gives
                    // 18000). It then updates the time text and progress and reposts itself. Once
                    // isPlaying is false the loop stops after one last rating-enable update.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isPlaying.get()) {

                                int currentPosition = player.getCurrentPosition();

                                // Loading finishes strictly after 5000 ms, while rating unlocks at
                                // 5000 ms or more.
                                if(currentPosition > 5000){
                                    isLoadingFinished.set(true);
                                }

                                int totalDuration;

                                if (player.getDuration() < 0) {
                                    totalDuration = 97298 - player.getDuration() * -1 - player.getCurrentPosition();
                                } else {
                                    totalDuration = player.getDuration() - player.getCurrentPosition();
                                }

                                startProcessDuration.set(Util.duration2String(totalDuration));
                                mediaProgressPosition.set(currentPosition);

                                mHandler.postDelayed(this, 100);
                            }

                            // Runs on every tick, including the last one after playback stops, so
                            // isRatingEnable reflects the final position.
                            if (player != null) {
                                if (player.getCurrentPosition() >= 5000) {
                                    isRatingEnable.set(true);
                                } else {
                                    isRatingEnable.set(false);
                                }
                            }
                        }
                    }, 100);

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Three cases. While playing, it pauses. When paused with an existing player, it resumes and
     * restarts the poll loop on mHandler. With no player, it builds one from highlightUrl and
     * prepares it asynchronously; isPlaying then stays false until the countdown started in
     * onPrepared reaches 0. Any exception in the resume path is swallowed.
     */
    public void onClickPlaybtn() {
        // 하이라이트 재생 버튼
        if (isPlaying.get()) {
            if (player != null) {
                player.pause();
                isPlaying.set(false);
            }
        } else {
            if (player != null) {
                // 이어서 재생
                try {
                    player.start();
                    isPlaying.set(true);

                    // Same poll loop as in preparePlayMusic, posted on the Handler created by
                    // allInit or preparePlayMusic.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isPlaying.get()) {
                                int currentPosition = player.getCurrentPosition();

                                if(currentPosition > 5000){
                                    isLoadingFinished.set(true);
                                }

                                int totalDuration;

                                if (player.getDuration() < 0) {
                                    totalDuration = 97298 - player.getDuration() * -1 - player.getCurrentPosition();
                                } else {
                                    totalDuration = player.getDuration() - player.getCurrentPosition();
                                }

                                startProcessDuration.set(Util.duration2String(totalDuration));
                                mediaProgressPosition.set(currentPosition);

                                mHandler.postDelayed(this, 100);
                            }

                            if (player != null) {
                                if (player.getCurrentPosition() >= 5000) {
                                    isRatingEnable.set(true);
                                } else {
                                    isRatingEnable.set(false);
                                }
                            }
                        }
                    }, 100);
                } catch (Exception e) {

                }


            } else {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource(highlightUrl);

                    // Preparing finishes here, but the countdown runs before start, so the user
                    // sees 2, 1 and then playback.
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            preparePlayMusic();
                        }
                    });

                    // Ends the poll loop through isPlaying and resets the bar. The remaining time
                    // is computed from the final position with the same negative-duration shift.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isPlaying.set(false);
                            mediaProgressPosition.set(0);

                            int totalDuration = 0;

                            if (player.getDuration() < 0) {
                                totalDuration = 97298 - player.getDuration() * -1 - player.getCurrentPosition();
                            } else {
                                totalDuration = player.getDuration() - player.getCurrentPosition();
                            }

                            startProcessDuration.set(Util.duration2String(totalDuration));
                        }
                    });

                    // prepareAsync() returns at once; onPrepared runs when the stream is ready.
                    player.prepareAsync();
                } catch (Exception e) {
                    // A failed setup releases any partly built player and nulls it, so the next
                    // tap retries from scratch.
                    if (player != null) {
                        player.release();
                    }
                    player = null;
                    isPlaying.set(false);
                }
            }
        }
    }

    public ObservableField<Boolean> getIsEmpty() {
        return isEmpty;
    }

    public ObservableField<String> getSongTitle() {
        return songTitle;
    }

    /**
     * Null whenever no stream is loaded.
     */
    public MediaPlayer getPlayer() {
        return player;
    }

    public ObservableField<Boolean> getIsPlaying() {
        return isPlaying;
    }

    public ObservableField<String> getSongSinger() {
        return songSinger;
    }

    public ObservableField<String> getSongThumbnail() {
        return songThumbnail;
    }

    public ObservableField<String> getTargetUserNickname() {
        return targetUserNickname;
    }

    public ObservableField<String> getTargetUserProfile() {
        return targetUserProfile;
    }

    public ObservableField<String> getTargetUserProfileDeco() {
        return targetUserProfileDeco;
    }

    public String getTargetUserIdx() {
        return targetUserIdx;
    }

    public ObservableField<Integer> getMediaProgressMaxPosition() {
        return mediaProgressMaxPosition;
    }

    public ObservableField<Integer> getMediaProgressPosition() {
        return mediaProgressPosition;
    }

    /**
     * Visible only when both flags are false, meaning a highlight parsed. It stays hidden during
     * loading and in the no-highlight state.
     */
    public static void mainViewVisible(View view, ObservableField<Boolean> isEmpty, ObservableField<Boolean> isNotSearchHighlight) {
        // 값이 하나라도 있으면
        if (isEmpty != null || isNotSearchHighlight != null) {
            // isEmpty가 true거나, isNotSearchHighlight가 true면,
            if (isEmpty.get() || isNotSearchHighlight.get()) {
                // GONE
                view.setVisibility(View.GONE);
            } else {
                // 둘 다 false면,
                view.setVisibility(View.VISIBLE);
            }
        } else {
            // 둘 다 null이면,
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading view only while a highlight is displayed and isLoadingFinished is false,
     * which covers the countdown and the first 5000 ms of playback.
     */
    public static void ratingMainViewVisible(View view, ObservableField<Boolean> isEmpty, ObservableField<Boolean> isNotSearchHighlight, ObservableField<Boolean> isLoadingFinished) {
        // 값이 하나라도 있으면
        if (isEmpty != null || isNotSearchHighlight != null) {
            // isEmpty가 true거나, isNotSearchHighlight가 true면,
            if (isEmpty.get() || isNotSearchHighlight.get()) {
                // GONE
                view.setVisibility(View.GONE);
            } else {
                if (isLoadingFinished.get()) {
                    // 로딩이 끝났으면,
                    view.setVisibility(View.GONE);
                } else {
                    // 로딩 중이면,
                    view.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // 둘 다 null이면,
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Glide loads the URL into the view and shows the basic profile icon when the load fails.
     */
    public static void bindUserProfileImage(ImageView imageView, ObservableField<String> url) {
        RequestOptions options = RequestOptions
                .errorOf(imageView.getContext().getResources().getDrawable(R.drawable.icon_basic_profile_nonactive));
        Glide.with(imageView.getContext()).load(url.get()).apply(options).into(imageView);
    }

    /**
     * A null or empty URL clears the decoration image; otherwise SmartImageView loads it.
     */
    public static void bindHighlightUserProfileDeco(SmartImageView imageView, ObservableField<String> url) {
        if (url == null || url.get() == null || url.get().equals("")) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageUrl(url.get());
        }

    }

    /**
     * Pause icon while playing, gray play icon otherwise.
     */
    public static void bindHighlightPlayBtn(ImageView imageView, ObservableField<Boolean> isPlaying) {
        if (isPlaying.get()) {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.icon_pause));
        } else {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.icon_play_gray));
        }
    }

    /**
     * The animation runs only while audio plays and holds its frame when paused.
     */
    public static void bindHighlightLoading(LottieAnimationView lottieAnimationView, ObservableField<Boolean> isPlaying) {
        if (isPlaying.get()) {
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.pauseAnimation();
        }
    }

    /**
     * The play button stays hidden during the countdown: values 2 and 1 hide it, 0 shows it.
     */
    public static void startProcessPlayBtn(ImageView imageView, ObservableField<Integer> startProcessValue) {
        if (startProcessValue.get() != 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Views are told apart by tag, so each view passed here must carry a tag. The one tagged
     * "startprocessduration" shows only at 0. The countdown labels hide at 0; otherwise they show,
     * and the one whose tag is "startprocess" plus the value is drawn in the primary color, so at
     * 1 the label tagged "startprocess1" is highlighted and the rest are gray.
     */
    public static void startProcessTextView(TextView textView, ObservableField<Integer> startProcessValue) {

        if (textView.getTag().equals("startprocessduration")) {
            if (startProcessValue.get() == 0) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            if (startProcessValue.get() == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                if (textView.getTag().equals("startprocess" + String.valueOf(startProcessValue.get()))) {
                    textView.setTextColor(textView.getContext().getResources().getColor(R.color.colorPrimary));
                } else {
                    textView.setTextColor(textView.getContext().getResources().getColor(R.color.graya));
                }
            }
        }

    }

    public ObservableField<Boolean> getIsLoadingFinished() {
        return isLoadingFinished;
    }

    /**
     * A non-zero rating while rating is enabled sends message 0 to the static handler, which opens
     * feedback on the latest instance. A non-zero rating before 5000 ms is reset to 0 with a
     * toast. A zero rating does nothing, so the reset itself does not trigger a second toast.
     */
    public static void ratingChangeBg(RatingBar ratingBar, ObservableField<Float> ratingInit, ObservableField<Boolean> isRatingEnable) {
        if (ratingInit.get() != 0 && isRatingEnable.get()) {
            mRatingChangeHandler.sendEmptyMessage(0);
        } else if (ratingInit.get() != 0 && isRatingEnable.get() == false) {
            ratingInit.set(0f);
            Toast.makeText(ratingBar.getContext(), ratingBar.getContext().getResources().getString(R.string.for_send_feedback_5_second), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same early-rating reset as ratingChangeBg, but a valid rating sends no message.
     */
    public static void ratingChangeBgDisable(RatingBar ratingBar, ObservableField<Float> ratingInit, ObservableField<Boolean> isRatingEnable) {
        if (ratingInit.get() != 0 && isRatingEnable.get()) {

        } else if (ratingInit.get() != 0 && isRatingEnable.get() == false) {
            ratingInit.set(0f);
            Toast.makeText(ratingBar.getContext(), ratingBar.getContext().getResources().getString(R.string.for_send_feedback_5_second), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows only the image whose tag is "startprocessImg" plus the current value: at 2,
     * "startprocessImg2" is visible and the others are gone.
     */
    public static void startProcessImageView(ImageView imageView, ObservableField<Integer> startProcess) {
        if (imageView.getTag().equals("startprocessImg" + String.valueOf(startProcess.get()))) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the bar's layout space. A null field or value leaves visibility unchanged.
     */
    public static void setRatingEnable(RatingBar ratingBar, ObservableField<Boolean> isRatingEnable) {
        if (isRatingEnable != null && isRatingEnable.get() != null) {
            if (isRatingEnable.get()) {
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Unboxes the field, so it relies on the constructor having set the maximum.
     */
    public static void setMediaProgressMaxPosition(ProgressBar progressBar, ObservableField<Integer> field) {
        progressBar.setMax(field.get());
    }

    /**
     * Formats the guide string with the count and colors the single character from index 11 to 12.
     * The formatted text must be at least 12 characters long, or setSpan throws.
     */
    public static void setRewardText(TextView textView, ObservableField<Integer> field) {
        if (field != null && field.get() != null) {
            SpannableStringBuilder span = new SpannableStringBuilder(String.format(textView.getContext().getResources().getString(R.string.feedback_point_guide), field.get()));
            span.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.colorPrimary)), 11, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(span);
        }
    }

    /**
     * Bolds the first N characters, where N is the value's length; this covers the inserted value
     * only when the resource places it at the start.
     */
    public static void setFeedbackRuiredText(TextView textView, ObservableField<String> field) {
        if (field != null && field.get() != null) {
            SpannableStringBuilder span = new SpannableStringBuilder(String.format(textView.getContext().getResources().getString(R.string.feedback_required_text), field.get()));
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, field.get().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(span);
        }
    }

    /**
     * Unboxes the field, which the constructor seeds with 0.
     */
    public static void setMediaProgressCurrentPosition(ProgressBar progressBar, ObservableField<Integer> field) {
        progressBar.setProgress(field.get());
    }

    /**
     * Full teardown: it stops and releases the player, cancels the countdown, drops the Handler
     * and closes any open feedback dialog. isPlaying is cleared before release so a pending tick
     * does not touch the player.
     */
    public void releasePlayer() {
        if (player != null) {
            isPlaying.set(false);
            player.stop();
            player.release();
            player = null;
        }

        if (progressAsync != null) {
            progressAsync.cancel(true);
        }

        mHandler = null;

        if (textboxDialog != null) {
            textboxDialog.dismiss();
            textboxDialog = null;
        }
    }


    // 하이라이트(Highlight)
    public void setHighlightData(JsonObject resonseObj) {

    }

    /**
     * After onPause has released the player, this takes the create branch, so playback restarts
     * from the beginning after a new countdown.
     */
    public void onResume() {
        onClickPlaybtn();
    }

    /**
     * Stops and releases instead of pausing, so resuming always re-prepares the stream. Unlike
     * releasePlayer it leaves an open feedback dialog in place.
     */
    public void onPause() {
        if (player != null) {
            isPlaying.set(false);
            player.stop();
            player.release();
            player = null;
        }

        if (progressAsync != null) {
            progressAsync.cancel(true);
        }

        mHandler = null;
    }
}
