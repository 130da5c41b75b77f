/*
 * Shows the result screen after a song is sung. It reads the song, score, pitch range and a point
 * token from the launching Intent, builds a ScoreViewModel for the header, plays a sound chosen by
 * score band and fills a recommendation list below. A score of 70 or more unlocks a treasure box;
 * its opening animation reveals a coin amount, and the reward button posts that amount through
 * getPointAccessToken, then counts the coins up on screen. The recommendations come from the
 * user's first sing category when one exists, otherwise from a paged title search, and scrolling
 * to the bottom asks for the next page. The MediaPlayer created in onCreate is released in
 * onDestroy.
 */
package com.fenlalin.coinsinger.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kakao.plusfriend.PlusFriendService;
import com.kakao.util.exception.KakaoException;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityScorePlusSearchBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.view.ScrollViewExt;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;
import com.fenlalin.coinsinger.viewmodel.ScoreViewModel;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScorePlusSearchActivity extends BaseActivity {

    ActivityScorePlusSearchBinding binding;

    private ScoreViewModel scoreViewModel;
    private MediaPlayer mediaPlayer;
    private String thumbnail;
    private String title;
    private String singer;
    /**
     * Score from the Intent, 0 if absent; it picks both the coin tier and the sound in onCreate.
     */
    private int score;
    private int mycoin;
    private String point_token;
    private Song song;
    private Category recommendCategory;
    private MusicListViewModel songListVm;
    /**
     * Page asked for by the title search: it starts at "1", is replaced by the server's next_page
     * after each response, and becomes null once a response has none, which stops further paging.
     */
    private String nextPage = "1";
    private int maxPitch;
    private int minPitch;


    /**
     * Coins offered by the treasure box, set once in onCreate from the score; 0 hides the whole
     * box section.
     */
    private int tempCoin = 0;
    static final int GET_REWARD_CHECK = -1;
    static final int GET_REWARD_YES = 1;
    static final int GET_REWARD_NO = -1;
    /**
     * Becomes GET_REWARD_YES only after the server accepts the reward, so a failed request leaves
     * the button usable for another try.
     */
    private int isGetReward = GET_REWARD_CHECK;

    private RewardedAd rewardedAd;
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_plus_search);

        // The song extra is used at once, so the screen must be started with a "song" Parcelable.
        song = getIntent().getParcelableExtra("song");
        thumbnail = song.getThumbnail();
        title = song.getTitle();
        singer = song.getSinger();
        score = getIntent().getIntExtra("score", 0);
        point_token = getIntent().getStringExtra("point_token");

        scoreViewModel = new ScoreViewModel(this, thumbnail, title, singer, score);

        // Coin tier by score: 90 and above gives 3, 80 to 89 gives 2, 70 to 79 gives 1, and
        // anything lower stays 0. For example a score of 85 yields 2.
        if(score>=90) {
            tempCoin = 3;
        }else if(score>=80) {
            tempCoin = 2;
        }else if(score>=70) {
            tempCoin = 1;
        }

        binding.coinHelpImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScorePlusSearchActivity.this, BannerEventActivity.class);
                startActivity(intent);
            }
        });

        maxPitch = getIntent().getIntExtra("maxPitch", -1);
        minPitch = getIntent().getIntExtra("minPitch", -1);

        // -1 means no pitch was measured
        if(maxPitch == -1 || minPitch == -1) {
            binding.maxPitchCardview.setVisibility(View.GONE);
            binding.minPitchCardview.setVisibility(View.GONE);
        }else {
            binding.maxPitch.setText(getPitchString(maxPitch));
            binding.minPitch.setText(getPitchString(minPitch));
        }

        binding.helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens a chat through the plus-friend service; a failure is shown as a toast
                    // instead of ending the screen.
                    PlusFriendService.getInstance().chat(ScorePlusSearchActivity.this, "_xmGRWT");
                } catch (KakaoException exception ) {
                    Toast.makeText(ScorePlusSearchActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });

        binding.helpCommentWrapper.setOnClickListener(view -> {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.plus_search_score_help_title))
                    .setMessage(getResources().getString(R.string.plus_search_score_help_comment))
                    .create();

            dialog.show();

        });

        binding.setScoreVm(scoreViewModel);

        // songListInit runs after the score view model is bound and before the box is set up; it
        // may start a network request whose callback writes into binding.
        songListInit();

        if(tempCoin==0) {
            binding.pointDialogWrapper.setVisibility(View.GONE);
        }else {
            // Shows the closed box until it is tapped.
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.treasure_box_close)
                    .into(binding.boxAnimationView);

            binding.boxAnimationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The box is disabled first so that a second tap cannot restart the opening
                    // animation.
                    binding.boxAnimationView.setEnabled(false);
                    binding.boxClickImg.setVisibility(View.GONE);
                    Glide.get(view.getContext()).clearMemory();
                    Glide.with(view.getContext())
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
                                    // After 940 ms the text switches to the earned amount and the
                                    // reward button appears; the delay counts from when the GIF is
                                    // ready, not from when it finishes playing.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            binding.pointBottomTitleFirst.setText(String.format(getString(R.string.point_box_bottom_value_after), tempCoin));
                                            binding.pointBottomTitleSecond.setVisibility(View.GONE);
                                            binding.pointBottomTitleThird.setVisibility(View.GONE);

                                            binding.showRewardBtn.setEnabled(true);
                                            binding.showRewardBtn.setText(String.format(getString(R.string.point_box_bottom_btn_after), tempCoin));

                                            binding.showRewardBtn.setVisibility(View.VISIBLE);
                                        }
                                    }, 940);
                                    // Returning false lets Glide still place the GIF into
                                    // boxAnimationView.
                                    return false;
                                }
                            })
                            .into(binding.boxAnimationView);

                }
            });

            binding.showRewardBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends tempCoin, the amount worked out from the score in onCreate.
                    getPointAccessToken(point_token, tempCoin);
                }
            });
        }


        // Sound band by score in steps of ten: everything below 50 shares one clip, 50 to 59 up to
        // 90 to 99 each have their own, and 100 or more falls to the final else. A score of 73
        // plays score_sound_over_70.
        if (score < 50)
            mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_40);
        else if (score >= 50 && score < 60)
            mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_50);
        else if (score >= 60 && score < 70)
            mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_60);
        else if (score >= 70 && score < 80)
            mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_70);
        else if (score >= 80 && score < 90)
            mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_80);
        else if (score >= 90 && score < 100)
            mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_over_90);
        else
            mediaPlayer = MediaPlayer.create(this, R.raw.score_sound_100);

        mediaPlayer.start();


    }

    public void songListInit() {
        // The list view model gets an empty keyword and has its own scrolling turned off, because
        // paging here is driven by the outer scroll view listener below.
        songListVm = new MusicListViewModel(this, "", Constants.VERTICAL, null);
        songListVm.setEmptyTitle(getResources().getString(R.string.recommand_list_empty_data_available));
        songListVm.setScrolling(false);

        searchRecomendList();

        binding.scrollView.setScrollViewListener(new ScrollViewExt.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {
                // This fires only when the last child's bottom equals the visible bottom edge,
                // that is, when the view is scrolled exactly to its end. Category mode asks the
                // list view model for its own next page; search mode repeats searchRecomendList
                // until nextPage is null.
                if ((scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView
                        .getScrollY())) == 0) {
                    if (recommendCategory != null) {
                        songListVm.getSongListInCategory();
                    } else if (nextPage != null) {
                        searchRecomendList();
                    }
                }

            }
        });

    }

    /**
     * 태그 정보에 관한 추천 리스트 세팅
     *
     */
    public void searchRecomendList() {
        // Taking element 0 of an empty or null category list throws. The catch leaves
        // recommendCategory unchanged, which on the first call means null, and null selects the
        // title search.
        ArrayList<Category> categories = User.getInstance(this).getSingCategories();

        try{
            recommendCategory = categories.get(0);
        }catch (Exception e) {
            e.printStackTrace();
        }

        if(recommendCategory != null) {
            binding.setSongListVm(songListVm);
            // Category mode always restarts at page 1, and it shows rank options only if the
            // launching Intent asked for them.
            songListVm.setNextPage("1");
            songListVm.setCategoryIdx(recommendCategory.getIdx());
            songListVm.getSongListInCategory();
            songListVm.visibleRankOption(getIntent().getBooleanExtra(Constants.PLAYLIST_RANK_VISIBLE, false));
        }else {
            binding.setSongListVm(songListVm);
            // Searches titles by the first character of the song title alone, 10 results per page;
            // a title starting with 'L' queries "L".
            String target = String.format("%c", title.charAt(0));
            String includes = "TITLE";
            RetrofitClient.getNewApiService(ScorePlusSearchActivity.this)
                    .searchSong(User.getHeader(), target, includes, nextPage, 10, null, "NHS")
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.body() != null && response.code() == 200) {
                                Gson gson = new Gson();
                                ArrayList<Song> songs = new ArrayList<>();
                                JsonArray array = response.body().getAsJsonArray("songs");
                                for(int i=0;i<array.size();i++) {
                                    JsonElement element = array.get(i);
                                    Song temp = gson.fromJson(element, Song.class);
                                    // An entry without a singer gets one split out of its title by
                                    // the model.
                                    if(temp.getSinger() == null) {
                                        temp.setTitleDevideSinger();
                                    }
                                    songs.add(temp);
                                }
                                // Page "1" replaces the list; later pages are appended to it.
                                boolean isFirst = (nextPage != null) && nextPage.equals("1") ? true : false ;
                                songListVm.addMusicList(songs, isFirst);
                                try {
                                    // A missing or null next_page makes this throw; the catch
                                    // treats that as the last page and removes the last-item
                                    // listener.
                                    nextPage = response.body().get("next_page").getAsString();
                                }catch (Exception exception) {
                                    nextPage = null;
                                    songListVm.setLastItemReachedListener(null);
                                }

                            } else if(response.code() == 500){
                                Toast.makeText(ScorePlusSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }else {
                                try {
                                    String temp = response.errorBody().string();
                                    JSONObject resultObject = new JSONObject(temp);
                                    String errorMsg = resultObject.getString("message");
                                    Toast.makeText(ScorePlusSearchActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                }catch (Exception exception) {}
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            t.printStackTrace();
                            Toast.makeText(ScorePlusSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

    }

    public void getPointAccessToken(String point_token, int addPoint) {
        // Blocks a second claim once the server has accepted a reward.
        if(isGetReward == GET_REWARD_YES) {
            Toast.makeText(ScorePlusSearchActivity.this, getResources().getString(R.string.score_already_get_point), Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading state started here is ended in both onResponse and onFailure.
        startLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is {"reward": addPoint}, for example {"reward":2} for a score of
            // 85.
            jsonObject.put("reward", addPoint);
        }catch (Exception e) {}

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
        );
        RetrofitClient.getNewApiService(ScorePlusSearchActivity.this)
                .addUserPoint(User.getInstance(ScorePlusSearchActivity.this).getPointHeader(point_token),
                User.getInstance(this).getIdx(), requestBody)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        stopLoading();
                        if (response.code() == 200) {
                            // The count-up target comes from the response, while the toast below
                            // reports the requested addPoint.
                            int reward = response.body().get("reward").getAsInt();


                            isGetReward = GET_REWARD_YES;
                            binding.showRewardBtn.setEnabled(false);
                            binding.showRewardBtn.setVisibility(View.GONE);


                            // count the displayed coins up to the rewarded amount
                            Thread rTread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        // Waits half a second, then adds one coin every 100 ms
                                        // until the view model's coin count reaches reward; going
                                        // from 0 to 3 takes about 0.8 s. The reward is stored in
                                        // User only after the loop ends.
                                        Thread.sleep(500);
                                        while (scoreViewModel.getMycoin().get()<reward) {
                                            scoreViewModel.increaseMyCoin();
                                            Thread.sleep(100);
                                        }
                                        User.getInstance(ScorePlusSearchActivity.this).setReward(reward);
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            rTread.start();


                            Toast.makeText(ScorePlusSearchActivity.this, getResources().getString(R.string.score_get_point, addPoint), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(ScorePlusSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        stopLoading();
                        Toast.makeText(ScorePlusSearchActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player from onCreate, which assigns it in every score branch.
        mediaPlayer.stop();
        mediaPlayer.release();

        Song song = getIntent().getParcelableExtra("song_info");
    }

    /**
     * Maps a pitch value to a note name by half-open ranges. For example 165 to 174 gives E3, 220
     * to 246 gives A3, 440 and above all give A4, and anything below 165 returns an empty string.
     */
    public String getPitchString(int pitch) {
        String str = "";
        if(pitch>=165 && pitch<175) {
            str = "E3";
        }else if(pitch>=175 && pitch<196) {
            str = "F3";
        }else if(pitch>=196 && pitch<220) {
            str = "G3";
        }else if(pitch>=220 && pitch<247) {
            str = "A3";
        }else if(pitch>=247 && pitch<262) {
            str = "B3";
        }else if(pitch>=262 && pitch<294) {
            str = "C4";
        }else if(pitch>=294 && pitch<330) {
            str = "D4";
        }else if(pitch>=330 && pitch<349) {
            str = "E4";
        }else if(pitch>=349 && pitch<392) {
            str = "F4";
        }else if(pitch>=392 && pitch<440) {
            str = "G4";
        }else if(pitch>=440) {
            str = "A4";
        }
        return str;
    }
}
