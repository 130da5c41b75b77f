/*
 * Shows the result screen after a song is sung: the score, a sound picked by score band, a
 * treasure box that pays coins through a rewarded ad, a goal-product panel, and a paged list of
 * highlight rankings for the same song. Its inputs come from the launching intent, either a stored
 * record or a song plus a score. Network callbacks update fields that the UI handlers read:
 * point_token gates the reward button, isGetReward blocks a second payout, and nextPage with
 * isLoadData drives paging on scroll. One ExoPlayer field plays one ranking highlight at a time,
 * while an AsyncTask ticker counts down its remaining seconds. Leaving the screen either finishes
 * it or starts the next queued song.
 */
package com.fenlalin.coinsinger.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import co.vellezo.offerwall.Vellezo;
import co.vellezo.offerwall.VellezoConfig;
import co.vellezo.offerwall.Gender;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.HighlightRankingAdapter;
import com.fenlalin.coinsinger.databinding.ActivityScoreBinding;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.dialog.OneBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.HighlightRanking;
import com.fenlalin.coinsinger.model.Product;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.view.ScrollDisableLinearLayoutManager;
import com.fenlalin.coinsinger.view.ScrollViewExt;
import com.fenlalin.coinsinger.viewmodel.ScoreViewModel;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreActivity extends BaseActivity {
    public static final String ARG_RECORD_FILE_INFO = "recorded_file_info";
    /**
     * Set by setContentView in onCreate and used by every callback below; the views it exposes
     * exist only after that call.
     */
    ActivityScoreBinding binding;

    /**
     * When non-null the screen shows a saved record; otherwise the song and score come from intent
     * extras. getRankingItems takes its song index from whichever of the two is set.
     */
    private RecordDAO recordDAO;
    /**
     * Only set on the non-record path; getRankingItems reads its idx when recordDAO is null.
     */
    private Song song;
    private Category recommendCategory;
    private String thumbnail;
    private String title;
    private String singer;
    /**
     * Drives three things in onCreate: the score sound band, the coin amount and the view model's
     * display.
     */
    private int score;
    /**
     * Coins the treasure box offers. The score ladder in onCreate sets it to a value from 2 to 6,
     * and the value is passed to showRewardAd.
     */
    private int tempCoin = 0;
    private ScoreViewModel scoreViewModel;

    private HighlightRankingAdapter rankingAdapter;
    /**
     * Page token for the next newest-first request. It starts at "1", is replaced by the server's
     * next_page, and is set to null on any error or missing field, which stops the scroll listener
     * from requesting more.
     */
    private String nextPage = "1";
    /**
     * Set true by the scroll listener when it sends a page request and reset when the response or
     * failure arrives. While it is true, reaching the bottom again does not send a duplicate
     * request.
     */
    private boolean isLoadData = false;

    /**
     * Adapter position of the highlight now playing, or -1 when none; onClickPlay compares against
     * it to toggle playback.
     */
    int playingPosition = -1;
    /**
     * Ticker that refreshes the remaining-time label once a second; releaseMusicProgress cancels
     * it.
     */
    private AsyncTask musicProgressAsync;

    /**
     * Fetched by getPointToken and required before the reward ad can be shown. It is not saved in
     * instance state, so onCreate refetches it after recreation when the box was already opened.
     */
    private String point_token = null;
    /**
     * Holds one of the GET_REWARD values. It starts at GET_REWARD_NO, becomes GET_REWARD_YES once
     * the ad reports an earned reward, and is saved across recreation so the payout cannot be
     * claimed twice on the same screen.
     */
    private int isGetReward = -1;

    /**
     * True once a logged-in user has opened the box; it is saved so a recreated screen goes
     * straight to the opened state.
     */
    private boolean isClickedPointBox = false;

    private int mIsLoadedAd = -100;
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Pitch extras default to -1, which getPitchString turns into an empty string.
     */
    private int maxPitch;
    private int minPitch;

    /**
     * Song to start next when it came in the intent; onClickNextBtn may replace it with the oldest
     * queued song from Realm.
     */
    private Song nextSong;

    /**
     * Plays the score sound. It is only created on a fresh start, so it stays null after
     * recreation and onDestroy checks for that.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score);

        // A "record" extra means the screen was opened for a saved recording, and its fields take
        // priority over the song path.
        recordDAO = getIntent().getParcelableExtra("record");
        if (recordDAO == null) {
            // Without a record, the "for_score_song" extra must be present, because its getters
            // are called at once. The score defaults to 0 when its extra is missing.
            song = getIntent().getParcelableExtra("for_score_song");
            thumbnail = song.getThumbnail();
            title = song.getTitle();
            singer = song.getSinger();
            score = getIntent().getIntExtra("score", 0);
        } else {
            thumbnail = recordDAO.getThumbnail();
            title = recordDAO.getTitle();
            singer = recordDAO.getSinger();
            score = recordDAO.getScore();
        }


        // The view model gets the resolved display values here; the binding receives it later, at
        // setScoreVm.
        scoreViewModel = new ScoreViewModel(this, thumbnail, title, singer, score);

        // On recreation the reward flags are restored and the score sound is not played again.
        if (savedInstanceState != null) {
            isGetReward = savedInstanceState.getInt("isGetReward");
            isClickedPointBox = savedInstanceState.getBoolean("isClickedPointBox");
        } else {
            // Sounds are banded by tens. Below 50 uses the lowest clip, each band from [50,60) to
            // [90,100) has its own clip, and 100 or more uses the top clip. For example, a score
            // of 73 plays score_sound_over_70.
            if (score < 50) {
                mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_40);
            } else if (score >= 50 && score < 60) {
                mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_50);
            } else if (score >= 60 && score < 70) {
                mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_60);
            } else if (score >= 70 && score < 80) {
                mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_70);
            } else if (score >= 80 && score < 90) {
                mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_80);
            } else if (score >= 90 && score < 100) {
                mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_90);
            } else {
                mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_100);
            }

            // MediaPlayer.create hands back a player that is already prepared, so start needs no
            // prepare call first.
            mediaPlayer.start();
        }


        nextSong = getIntent().getParcelableExtra("song_info");
        try {
            // The next-song button is shown when an intent song exists or the Realm query for
            // type-3 songs, oldest date first, yields an entry. Any exception from this lookup
            // hides the button.
            SongDAO songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", Integer.valueOf(3)).findAll().sort("date", Sort.ASCENDING).first();
            if (nextSong == null && songDAO == null) {
                binding.nextSongStartBtn.setVisibility(View.GONE);
            } else {
                binding.nextSongStartBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            binding.nextSongStartBtn.setVisibility(View.GONE);
        }

        //지급 포인트 계산
        if (score >= 90) {
            // Coin ladder: 90 or more pays 6, 80–89 pays 5, 70–79 pays 4, 61–69 pays 3, and 60 or
            // below pays 2. For example, a score of 60 gives 2 and a score of 61 gives 3.
            tempCoin = 6;
        } else if (score >= 80) {
            tempCoin = 5;
        } else if (score >= 70) {
            tempCoin = 4;
        } else if (score > 60) {
            tempCoin = 3;
        } else {
            tempCoin = 2;
        }

        // 코인 도움말 클릭 시 이벤트 배너 화면으로 이동
        binding.coinHelpImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ScoreActivity.this, BannerEventActivity.class));
            }
        });

        // Pitch extras are read on both paths but shown only for a record; the song path hides
        // both pitch cards.
        maxPitch = getIntent().getIntExtra("maxPitch", -1);
        minPitch = getIntent().getIntExtra("minPitch", -1);

        if (recordDAO != null) {
            binding.maxPitch.setText(getPitchString(maxPitch));
            binding.minPitch.setText(getPitchString(minPitch));
        } else {
            binding.maxPitchCardview.setVisibility(View.GONE);
            binding.minPitchCardview.setVisibility(View.GONE);
        }

        binding.setScoreVm(scoreViewModel);

        // The scroll listener is attached before the first ranking request below, so later pages
        // can be requested once the list fills.
        songListInit();

        //무료포인트받기 텍스트의 11번째 글자부터 색상 변경
        Spannable wordtoSpan = new SpannableString(binding.goToFreeGetCoinsText.getText().toString());
        // The span starts at index 10, so the layout text must be at least 10 characters long or
        // setSpan throws.
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.purple2)), 10, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.goToFreeGetCoinsText.setText(wordtoSpan);

        if (tempCoin == 0) {
            binding.pointDialogWrapper.setVisibility(View.GONE);
        } else {
            // Restored opened state: the token is refetched, the box is disabled, and the opening
            // animation replays without waiting for another tap.
            if (isClickedPointBox) {
                getPointToken();
                binding.boxAnimationView.setEnabled(false);
                binding.boxClickImg.setVisibility(View.GONE);
                Glide.get(this).clearMemory();
                // The listener returns false so Glide still places the GIF into the view. Once the
                // animation resource is ready, the coin text and the enabled reward button are
                // revealed after a fixed delay.
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.treasure_box_close_open)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                resource.setLoopCount(0);
                                // Glide calls onResourceReady on the main thread, so this Handler
                                // binds to the main looper and the delayed runnable can touch
                                // views.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.pointBottomTitleFirst.setText(String.format(getString(R.string.point_box_bottom_value_after), tempCoin));
                                        binding.pointBottomTitleSecond.setVisibility(View.GONE);
                                        binding.pointBottomTitleThird.setVisibility(View.GONE);
                                        binding.showRewardBtn.setEnabled(true);
                                        binding.showRewardBtn.setText(String.format(getString(R.string.point_box_bottom_btn_after), tempCoin));
                                        binding.showRewardBtn.setVisibility(View.VISIBLE);
                                    }
                                }, 940);
                                return false;
                            }
                        })
                        .into(binding.boxAnimationView);

            } else {
                // Closed state: the idle box GIF is shown and the screen waits for a tap.
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.treasure_box_close)
                        .into(binding.boxAnimationView);

                binding.boxAnimationView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guests get a non-cancelable login prompt. Its positive button starts
                        // FirstLoginActivity with request code 21, which onActivityResult handles
                        // by fetching the token and refreshing coins. The box stays closed, so the
                        // user taps it again after logging in.
                        if (!User.isUserLogin(ScoreActivity.this)) {
                            AlertDialog dialog = new AlertDialog.Builder(ScoreActivity.this)
                                    .setTitle(getResources().getString(R.string.need_login_title))
                                    .setMessage(getResources().getString(R.string.need_login_content))
                                    .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(ScoreActivity.this, FirstLoginActivity.class);
                                            startActivityForResult(intent, 21);
                                        }
                                    })
                                    .setNegativeButton(getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .create();

                            // Button colors are set in onShow because the dialog's buttons exist
                            // only once it is shown.
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                                    dialog.getButton(dialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                    dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                                    dialog.getButton(dialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                }
                            });
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            // The box is marked as clicked first, so a recreation during the
                            // animation restores the opened state. The token request starts here
                            // so it can arrive while the animation plays.
                            isClickedPointBox = true;
                            getPointToken();
                            binding.boxAnimationView.setEnabled(false);
                            binding.boxClickImg.setVisibility(View.GONE);
                            Glide.get(v.getContext()).clearMemory();
                            Glide.with(v.getContext())
                                    .asGif()
                                    .load(R.drawable.treasure_box_close_open)
                                    .listener(new RequestListener<GifDrawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                            resource.setLoopCount(0);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.pointBottomTitleFirst.setText(String.format(getString(R.string.point_box_bottom_value_after), tempCoin));
                                                    binding.pointBottomTitleSecond.setVisibility(View.GONE);
                                                    binding.pointBottomTitleThird.setVisibility(View.GONE);
                                                    binding.showRewardBtn.setEnabled(true);
                                                    binding.showRewardBtn.setText(String.format(getString(R.string.point_box_bottom_btn_after), tempCoin));
                                                    binding.showRewardBtn.setVisibility(View.VISIBLE);
                                                }
                                            }, 940);
                                            return false;
                                        }
                                    })
                                    .into(binding.boxAnimationView);
                        }
                    }
                });
            }

            // Attached in both box states. A tap needs the token from getPointToken; if it has not
            // arrived yet, or its request failed, the user is asked to try again.
            binding.showRewardBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (point_token != null) {
                        showRewardAd(point_token, tempCoin);
                    } else {
                        Toast.makeText(ScoreActivity.this, "다시 한번 시도해 주세요.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // The goal panel starts from the coin total stored on the User.
        settingGoalProduct(User.getInstance(this).getReward());

        // The free-coin row needs a login. A logged-in user gets a one-button sheet whose action
        // opens the offerwall through startNBT and then dismisses the sheet.
        binding.goToFreeGetCoinsWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!User.isUserLogin(ScoreActivity.this)) {
                    AlertDialog dialog = new AlertDialog.Builder(ScoreActivity.this)
                            .setTitle(getResources().getString(R.string.need_login_title))
                            .setMessage(getResources().getString(R.string.need_login_content))
                            .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(ScoreActivity.this, FirstLoginActivity.class);
                                    startActivityForResult(intent, 21);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();

                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                            dialog.getButton(dialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                            dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                            dialog.getButton(dialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    OneBtnActionSheetDialog actionSheetDialog = new OneBtnActionSheetDialog(ScoreActivity.this, "무료포인트충전소 1", new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                        @Override
                        public void onClickFirst(OneBtnActionSheetDialog dialog) {
                            startNBT();

                            dialog.dismiss();
                        }
                    });
                    actionSheetDialog.show();
                }
            }
        });

        // The handler is created here on the main thread. Messages sent from the count-up thread
        // in getPointAccessToken therefore run settingGoalProduct on the main thread, with
        // msg.what carrying the new coin total.
        changeGoalProductHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                settingGoalProduct(msg.what);
                return false;
            }
        });

        // First load: the top three highlights by likes. On success this request chains the first
        // page of the newest highlights.
        getRankingItems("1", 3, "like,DESC");

    }

    /**
     * Only the two reward flags are saved. The token, the ranking list and playback are rebuilt or
     * dropped on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("isGetReward", isGetReward);
        outState.putBoolean("isClickedPointBox", isClickedPointBox);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Loads one page of highlight rankings for the current song, using the record's song index or
     * the intent song's. A limit of 3 marks the top-by-likes request, which creates the adapter;
     * any other limit appends to the existing adapter.
     */
    public void getRankingItems(String page, int limit, String sort) {
        String songIdx = null;

        if (recordDAO != null) {
            songIdx = recordDAO.getSongIdx();
        } else {
            songIdx = song.getIdx();
        }
        RetrofitClient.getNewApiService(this).getRankings(User.getHeader(), songIdx, page, limit, sort).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    if (limit == 3) {
                        JsonObject json = response.body();
                        // Parsing expects rankings, idx, user.nickname, highlight.uri, review_cnt,
                        // like_cnt and is_my_like. Only a missing or unreadable duration is
                        // tolerated, and it falls back to 0.
                        JsonArray rankings = json.get("rankings").getAsJsonArray();
                        ArrayList<HighlightRanking> rankingItems = new ArrayList<>();
                        for (int i = 0; i < rankings.size(); i++) {
                            JsonObject item = rankings.get(i).getAsJsonObject();

                            String idx = item.get("idx").getAsString();

                            JsonObject userJson = item.get("user").getAsJsonObject();
                            String nickname = userJson.get("nickname").getAsString();

                            JsonObject highlightJson = item.get("highlight").getAsJsonObject();
                            String uri = highlightJson.get("uri").getAsString();
                            int duration = 0;
                            try {
                                duration = highlightJson.get("duration").getAsInt();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            int reviewCount = item.get("review_cnt").getAsInt();
                            int likeCount = item.get("like_cnt").getAsInt();

                            boolean isMyLike = item.get("is_my_like").getAsBoolean();

                            // The rank label is i + 1, so the top three read 1, 2 and 3.
                            rankingItems.add(new HighlightRanking(idx, String.valueOf(i + 1), nickname, uri, duration, likeCount, reviewCount, isMyLike));
                        }

                        if (rankingItems.size() != 0) {
                            // A fresh adapter replaces any earlier one, and its play taps are
                            // routed back to onClickPlay.
                            rankingAdapter = new HighlightRankingAdapter(ScoreActivity.this, getSupportFragmentManager(), rankingItems);
                            rankingAdapter.setPlaylistener(new HighlightRankingAdapter.onClickRankingPlayListener() {
                                @Override
                                public void onClick(String songUrl, int playingPosition) {
                                    onClickPlay(songUrl, playingPosition);
                                }
                            });
                            binding.rankingList.setLayoutManager(new ScrollDisableLinearLayoutManager(ScoreActivity.this));
                            binding.rankingList.setAdapter(rankingAdapter);

                            // Only a full top three chains the newest-first list. This request is
                            // sent with nextPage as it stands before this response's next_page is
                            // stored, so on the first load it asks for page "1".
                            if (rankingItems.size() >= 3) {
                                getRankingItems(nextPage, 20, "created_at,DESC");
                            }
                            try {
                                // A missing next_page sets nextPage to null, which stops paging.
                                nextPage = response.body().get("next_page").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                                nextPage = null;
                            }
                        } else {
                            // An empty top list leaves no adapter and turns paging off.
                            nextPage = null;
                        }

                    } else {
                        // Pages can only be appended after the top list has built the adapter. If
                        // it has not, the top request is sent again instead.
                        if (rankingAdapter != null) {
                            JsonObject json = response.body();
                            JsonArray rankings = json.get("rankings").getAsJsonArray();
                            ArrayList<HighlightRanking> rankingItems = new ArrayList<>();
                            for (int i = 0; i < rankings.size(); i++) {
                                JsonObject item = rankings.get(i).getAsJsonObject();

                                String idx = item.get("idx").getAsString();

                                JsonObject userJson = item.get("user").getAsJsonObject();
                                String nickname = userJson.get("nickname").getAsString();

                                JsonObject highlightJson = item.get("highlight").getAsJsonObject();
                                String uri = highlightJson.get("uri").getAsString();
                                int duration = 0;
                                try {
                                    duration = highlightJson.get("duration").getAsInt();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                int reviewCount = item.get("review_cnt").getAsInt();
                                int likeCount = item.get("like_cnt").getAsInt();

                                boolean isMyLike = item.get("is_my_like").getAsBoolean();

                                rankingItems.add(new HighlightRanking(idx, String.valueOf(i + 1), nickname, uri, duration, likeCount, reviewCount, isMyLike));
                            }
                            // addItems adds the new page after the items already shown.
                            rankingAdapter.addItems(rankingItems);

                            try {
                                nextPage = response.body().get("next_page").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                                nextPage = null;
                            }

                        } else {
                            getRankingItems("1", 3, "like,DESC");
                        }
                    }

                } else if (response.code() == 500) {
                    // Every non-200 status stops paging. A 500 shows a generic error; other codes
                    // show the server's message field, and an unreadable error body is ignored.
                    nextPage = null;
                    Toast.makeText(ScoreActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject obj = new JSONObject(json);
                        String err = obj.getString("message");
                        Toast.makeText(ScoreActivity.this, err, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                    nextPage = null;
                }

                // The ranking section is hidden whenever nothing has been shown, whatever the
                // status.
                if (rankingAdapter == null || rankingAdapter.getItemCount() == 0) {
                    binding.rankingList.setVisibility(View.GONE);
                    binding.rankingTitle.setVisibility(View.GONE);
                }
                // Clearing the flag lets the scroll listener request the next page.
                isLoadData = false;
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure also stops paging and hides the section if it is still
                // empty.
                nextPage = null;
                isLoadData = false;

                if (rankingAdapter == null || rankingAdapter.getItemCount() == 0) {
                    binding.rankingList.setVisibility(View.GONE);
                    binding.rankingTitle.setVisibility(View.GONE);
                }
                Toast.makeText(ScoreActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Toggles playback of a ranking highlight. Tapping the position already playing, or passing
     * -1, stops and releases the player; any other position replaces the current player with a new
     * one for the given URI. For example, with item 2 playing, tapping 2 stops it and sets -1,
     * while tapping 4 tears down 2's player and starts loading 4.
     */
    public void onClickPlay(String uri, int playingPosition) {
        if (this.playingPosition == playingPosition || playingPosition == -1) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            this.playingPosition = -1;

            releaseMusicProgress();

            rankingAdapter.setPlayingPosition(this.playingPosition);
        } else {
            this.playingPosition = playingPosition;

            // 새로운 음원 재생시 기존 진행중이던 음원에 대한 정보를 제거한다
            releaseMusicProgress();

            // The new position is marked in the adapter before the old player is torn down.
            rankingAdapter.setPlayingPosition(this.playingPosition);

            // Releasing can throw; the old player is dropped either way so a fresh one is built
            // below.
            if (player != null) {
                try {
                    player.stop();
                    player.release();
                } catch (Exception e) {
                    e.printStackTrace();
                    player = null;
                }
            }
            player = null;

            try {
                DefaultExtractorsFactory extractorsFactory = null;

                // Index seeking makes the MP3 extractor build a time-to-byte mapping as it reads,
                // rather than estimating seek positions from the bitrate.
                extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);

                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(ScoreActivity.this).build();
                // The bandwidth meter and user agent configure the data source that reads the
                // highlight URI.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(ScoreActivity.this, Util.getUserAgent(ScoreActivity.this, "com.fenlalin.coinsinger"), bandwidthMeter);

                MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
                MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));

                DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(ScoreActivity.this);

                player = new SimpleExoPlayer.Builder(ScoreActivity.this, defaultRenderersFactory).setMediaSourceFactory(mediaSourceFactory).build();
                player.setMediaSource(mediaSource);
                // prepare starts loading asynchronously, and playWhenReady stays false until the
                // listener sees STATE_READY. That state then starts playback and the countdown
                // ticker.
                player.prepare();
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        switch (state) {
                            case Player.STATE_IDLE:
                                break;
                            case Player.STATE_BUFFERING:
                                break;
                            case Player.STATE_READY:
                                player.setPlayWhenReady(true);
                                startMusicProgress();
                                break;
                            // At the end the player is released and the position reset, so the
                            // next tap on any item starts fresh.
                            case Player.STATE_ENDED:
                                player.stop();
                                player.release();
                                player = null;
                                ScoreActivity.this.playingPosition = -1;
                                releaseMusicProgress();
                                break;
                        }
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                        // An automatic transition to a following item is handled the same way as
                        // reaching the end of the highlight.
                        switch (reason) {
                            case Player.DISCONTINUITY_REASON_AUTO_TRANSITION:
                                if (player != null) {
                                    player.stop();
                                    player.release();
                                    player = null;
                                }
                                ScoreActivity.this.playingPosition = -1;
                                releaseMusicProgress();
                                break;
                        }
                    }
                });
                player.setPlayWhenReady(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a once-a-second ticker on the thread pool. Any earlier ticker is cancelled first, so
     * only one updates the adapter.
     */
    public void startMusicProgress() {
        if (musicProgressAsync != null) {
            musicProgressAsync.cancel(true);
        }
        musicProgressAsync = new AsyncTask<Object, Integer, Object>() {
            // Position being counted. It is -1 until the first tick, then fixed to the adapter's
            // playing position, so this ticker stops updating labels once another item plays.
            int position = -1;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Object... objects) {
                while (true) {
                    try {
                        // cancel(true) interrupts this sleep, and the resulting
                        // InterruptedException is the only way out of the loop.
                        Thread.sleep(1000);
                        // publishProgress with no values just schedules onProgressUpdate on the
                        // main thread.
                        publishProgress();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // 취소(cancel(true))되면 스레드를 종료한다
                        return null;
                    }
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // A released player leaves nothing to count.
                if (player == null) {
                    return;
                }
                if (position == rankingAdapter.getPlayingPosition() || position == -1) {


                    position = rankingAdapter.getPlayingPosition();
                    // Remaining seconds = (duration in seconds × 1000 − current position in ms) /
                    // 1000, using integer division. For example, a 30 s highlight at 12,500 ms
                    // shows (30000 − 12500) / 1000 = 17.
                    rankingAdapter.setPlayItemDuration(rankingAdapter.getPlayingPosition(), (rankingAdapter.getItems().get(position).getDuration() * 1000 - (int) player.getCurrentPosition()) / 1000);
                }
            }

            @Override
            protected void onCancelled(Object o) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetches a song by index and maps its song object with Gson. It then opens LoadingActivity in
     * sing mode and finishes this screen; NO_HISTORY keeps the loading screen out of the back
     * stack.
     */
    public void moveEventSong(String songIdx) {
        RetrofitClient.getNewApiService(this).getSongInfo(User.getHeader(), songIdx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject json = response.body();

                    Song song = new Gson().fromJson(json.get("song").getAsJsonObject(), Song.class);

                    Intent intent = new Intent(ScoreActivity.this, LoadingActivity.class);
                    intent.putExtra("song_info", song);
                    intent.putExtra("activity", "singActivity");
                    intent.addFlags(intent.FLAG_ACTIVITY_NO_HISTORY);

                    startActivity(intent);
                    finish();
                } else if (response.code() == 500) {
                    Toast.makeText(ScoreActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject obj = new JSONObject(json);
                        String err = obj.getString("message");
                        Toast.makeText(ScoreActivity.this, err, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(ScoreActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stops the countdown and resets the adapter's playback display. The null checks let it run
     * before any ranking list or ticker exists; it is called on stop, on end, on replacement and
     * in onDestroy.
     */
    public void releaseMusicProgress() {
        if (musicProgressAsync != null) {
            musicProgressAsync.cancel(true);
            musicProgressAsync = null;
        }

        if (rankingAdapter != null) {
            rankingAdapter.setPlayingDuration(-1);
            rankingAdapter.releasePlayer();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 21 && resultCode == RESULT_OK) {
            startLoading();
            getPointToken();
            settingGoalProduct(User.getInstance(this).getReward());
            scoreViewModel.setMycoin(User.getInstance(this).getReward());
            stopLoading();

        }
    }


    /**
     * Prefers the oldest type-3 song in the Realm queue over the intent's nextSong; if neither
     * exists, the screen just closes. An exception from the query leaves songDAO null, so the
     * intent song, if any, is used.
     */
    public void onClickNextBtn(View v) {
        SongDAO songDAO = null;
        try {
            songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", Integer.valueOf(3)).findAll().sort("date", Sort.ASCENDING).first();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (nextSong == null && songDAO == null) {
            finish();
        } else {
            if (songDAO != null) {
                nextSong = songDAO.getSong();
            }
            startNextSong();
        }
    }

    /**
     * Requests a point token for the current user and stores it in point_token on a 200 response
     * that has a token field. Every other outcome keeps the previous value, which is null unless
     * an earlier call succeeded.
     */
    public void getPointToken() {

        RetrofitClient.getNewApiService(this).getPointTokens(User.getHeader(), User.getInstance(this).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.code() == 200) {

                    try {
                        point_token = response.body().get("token").getAsString();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Picks the singing screen from nextSong's type, case-insensitively: "NHS" or "song" go to
     * OldLoadingActivity, "COVER" to SingPlusActivity, and anything else to LoadingActivity.
     * nextSong and its type must be non-null. This screen finishes after starting the next one.
     */
    public void startNextSong() {
        Intent intent;

        if (nextSong.getType().equalsIgnoreCase("NHS") || nextSong.getType().equalsIgnoreCase("song")) {
            intent = new Intent(ScoreActivity.this, OldLoadingActivity.class);
        } else if (nextSong.getType().equalsIgnoreCase("COVER")) {
            intent = new Intent(ScoreActivity.this, SingPlusActivity.class);
        } else {
            intent = new Intent(ScoreActivity.this, LoadingActivity.class);
        }

        intent.putExtra("activity", "singActivity");
        intent.putExtra("song_info", nextSong);
        startActivity(intent);

        finish();
    }

    /**
     * Back starts the intent's next song when there is one. Unlike onClickNextBtn, it does not
     * look at the Realm queue.
     */
    @Override
    public void onBackPressed() {
        if (nextSong != null) {
            startNextSong();
        } else {
            finish();
        }
    }

    /**
     * Picks the cheapest product priced strictly above reward and shows how many coins are still
     * needed. With prices 100, 300 and 500 and a reward of 250, the goal is 300 and the gap is 50;
     * with a reward of 300, the goal is 500. If no product costs more than reward, or the list is
     * empty, the panel is hidden.
     */
    public void settingGoalProduct(int reward) {
        ArrayList<Product> products = com.fenlalin.coinsinger.util.Util.getTotalProductList();
        Product goalProudct = null;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getPrice() > reward) {
                if (goalProudct == null || goalProudct.getPrice() > products.get(i).getPrice()) {
                    goalProudct = products.get(i);
                }
            }
        }

        if (goalProudct == null) {
            binding.needProductWrapper.setVisibility(View.GONE);
        } else {
            binding.firstlineSecond.setText(String.valueOf(reward));
            binding.secondlineFirst.setText(String.valueOf(goalProudct.getPrice() - reward));
            binding.thirdlineFirst.setText("\"" + goalProudct.getName() + "\"을 받을 수 있어요!");

            Spannable span = new SpannableString(binding.thirdlineFirst.getText());
            // AbsoluteSizeSpan(60) is in pixels. It covers the name plus its two surrounding quote
            // marks, hence the range from 0 to length + 2.
            span.setSpan(new AbsoluteSizeSpan(60), 0, goalProudct.getName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.thirdlineFirst.setText(span);

            final RequestOptions options = RequestOptions.errorOf(getResources().getDrawable(R.drawable.icon_default_thumbnail));
            // The image is loaded with the application context, so the request is not tied to this
            // activity; the default thumbnail shows if the image fails.
            Glide.with(getApplicationContext())
                    .load(goalProudct.getImage())
                    .centerCrop()
                    .apply(options)
                    .into(binding.productImg);

            binding.productPrice.setText(String.valueOf(goalProudct.getPrice()));

        }

    }

    /**
     * Set in onCreate. Background threads refresh the goal panel through it by sending the new
     * coin total as msg.what.
     */
    public Handler changeGoalProductHandler;

    /**
     * Vellezo 오퍼월(무료 포인트 충전소)을 띄운다
     */
    public void startNBT() {
        // Configures the offerwall with its prepare view shown and a localized list title, then
        // passes the user's id, birth year and gender before opening it.
        VellezoConfig config = new VellezoConfig();
        config.setPrepareViewHidden(false);
        config.setOfferwallListTitle(getResources().getString(R.string.vellezo_free_charger));
        Vellezo.setConfig(config);

        User user = User.getInstance(this);
        Vellezo.setUid(user.getIdx());
        // The birth year is the text before the first "-" in the birthday, parsed as an int; a
        // non-numeric part throws NumberFormatException.
        Vellezo.setBirthYear(Integer.parseInt(new StringTokenizer(user.getBirthday(), "-").nextToken()));
        // Only the exact string "MALE" maps to male, and every other value maps to female.
        // getGender must return non-null.
        Vellezo.setGender(user.getGender().equals("MALE") ? Gender.MALE : Gender.FEMALE);
        Vellezo.showOfferwall();
    }


    /* 보상형 광고 시작 */

    private RewardedAd rewardedAd;

    static final int AD_LOAD_FAIL = -1;
    static final int AD_LOAD_LOADED = 1;
    static final int AD_LOAD_LOADING = 0;

    /**
     * States for isGetReward: NO before any reward on this screen and YES once the ad reports one.
     */
    static final int GET_REWARD_YES = 1;
    static final int GET_REWARD_ING = 0;
    static final int GET_REWARD_NO = -1;
    /**
     * Loads a rewarded ad on each call and shows it once loaded, with a cancelable loading dialog
     * covering the wait. If a reward was already earned on this screen, a toast ends the flow
     * before any ad is requested.
     */
    public void showRewardAd(final String token, final int rewardCoin) {

        if (isGetReward == GET_REWARD_YES) {
            Toast.makeText(this, getResources().getString(R.string.score_already_get_point), Toast.LENGTH_SHORT).show();
            return;
        }

        final LoadingWithTextDailog dialog = new LoadingWithTextDailog(this, getResources().getString(R.string.loading_dialog_waiting_text));
        dialog.show();
        dialog.setCancelable(true);

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, AdMob.UnitId.REWARD_FORE_AD.getUnitId(), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Toast.makeText(ScoreActivity.this, getResources().getString(R.string.score_ad_open_fail), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                super.onAdLoaded(ad);
                // The credit request is sent from the dismissal callback, after the ad closes, and
                // only when the earned-reward callback has set GET_REWARD_YES. Closing the ad
                // early sends nothing.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        if (isGetReward == GET_REWARD_YES) {
                            getPointAccessToken(token, rewardCoin);
                        }
                        dialog.dismiss();
                    }
                });
                ad.show(ScoreActivity.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // Setting YES here also blocks later calls to showRewardAd, whatever the
                        // outcome of the credit request.
                        isGetReward = GET_REWARD_YES;
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /* 보상형 광고 끝 */

    public void songListInit() {

        // Infinite scroll for the newest-first list. When the last child's bottom lines up exactly
        // with the visible bottom, the next page is requested once; isLoadData guards against
        // repeats, and a null nextPage stops paging. For example, content bottom 2400, view height
        // 800 and scrollY 1600 give diff 0, which triggers a load.
        binding.scrollView.setScrollViewListener(new ScrollViewExt.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int deltaX, int deltaY) {
                if (nextPage == null) return;
                View contentView = scrollView.getChildAt(scrollView.getChildCount() - 1);
                int diff = (contentView.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

                if (diff == 0 && !isLoadData) {
                    isLoadData = true;

                    getRankingItems(nextPage, 20, "created_at,DESC");
                }
            }
        });
    }

    /**
     * Credits reward coins with the point token in the header and a JSON body {"reward": n}. On a
     * 200 response, the server's reward field is treated as the user's new coin total.
     */
    public void getPointAccessToken(String token, final int reward) {
        startLoading();

        JSONObject obj = new JSONObject();
        try {
            obj.put("reward", reward);
        } catch (Exception e) {

        }

        RequestBody rawBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        RetrofitClient.getNewApiService(this).addUserPoint(User.getInstance(this).getPointHeader(token), User.getInstance(this).getIdx(), rawBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                if (response.code() == 200) {
                    JsonObject json = response.body();

                    int rewardCoin = json.get("reward").getAsInt();

                    if (recordDAO != null) {
                        // A saved record also stores the requested coin amount.
                        recordDAO.setCoin(recordDAO, reward);
                    }

                    // The button is disabled and hidden at once, so the same payout cannot be
                    // started again from it.
                    binding.showRewardBtn.setEnabled(false);
                    binding.showRewardBtn.setVisibility(View.GONE);
                    // After a 500 ms pause, the displayed balance counts up by one every 100 ms
                    // until it reaches the server total; going from 120 to 126 takes six steps.
                    // The total is then stored on the User and sent to the handler, which
                    // refreshes the goal panel on the main thread. If the displayed value is
                    // already at or above the total, the loop body never runs.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                while(scoreViewModel.getMycoin().get() < rewardCoin) {
                                    scoreViewModel.increaseMyCoin();
                                    Thread.sleep(100);
                                }
                                User.getInstance(ScoreActivity.this).setReward(rewardCoin);
                                changeGoalProductHandler.sendEmptyMessage(rewardCoin);
                                binding.myCoin.setText(String.valueOf(User.getInstance(ScoreActivity.this).getReward()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                    // The toast reports the requested amount, reward, rather than the server's
                    // total.
                    Toast.makeText(ScoreActivity.this, getResources().getString(R.string.score_get_point, reward), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 500) {
                    // Failures follow the same pattern as the ranking request: a generic message
                    // for 500, otherwise the server's message field.
                    Toast.makeText(ScoreActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject obj = new JSONObject(json);
                        String err = obj.getString("message");
                        Toast.makeText(ScoreActivity.this, err, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                stopLoading();

                Toast.makeText(ScoreActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stops the score sound, clears the ranking's playing marker, releases the highlight player
     * and cancels the ticker. Each step checks for null, because any of them may never have been
     * created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (rankingAdapter != null) {
            rankingAdapter.setPlayingPosition(-1);
        }

        if (player != null) {
            player.stop();
            player.release();
        }
        releaseMusicProgress();
    }


    /**
     * Maps a pitch to a note name using half-open ranges. For example, 300 falls in [294, 330) and
     * gives "D4", anything from 440 up gives "A4", and values below 165, including the -1 default,
     * give an empty string.
     */
    public String getPitchString(int pitch) {
        if (pitch >= 165 && pitch < 175) {
            return "E3";
        } else if (pitch >= 175 && pitch < 196) {
            return "F3";
        } else if (pitch >= 196 && pitch < 220) {
            return "G3";
        } else if (pitch >= 220 && pitch < 247) {
            return "A3";
        } else if (pitch >= 247 && pitch < 262) {
            return "B3";
        } else if (pitch >= 262 && pitch < 294) {
            return "C4";
        } else if (pitch >= 294 && pitch < 330) {
            return "D4";
        } else if (pitch >= 330 && pitch < 349) {
            return "E4";
        } else if (pitch >= 349 && pitch < 392) {
            return "F4";
        } else if (pitch >= 392 && pitch < 440) {
            return "G4";
        } else if (pitch >= 440) {
            return "A4";
        }
        return "";
    }

    /**
     * Highlight player shared by onClickPlay, its listener, the ticker and onDestroy; it is null
     * whenever nothing is loaded.
     */
    SimpleExoPlayer player;
}
