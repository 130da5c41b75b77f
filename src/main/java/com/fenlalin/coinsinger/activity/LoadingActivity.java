/*
 * Shows a countdown screen while it fetches the song's details from the server, downloads and
 * parses the song's MIDI lyric file, and shows an interstitial or web ad, then opens SingActivity.
 * The work runs in parallel and reports through shared flags: getSongInfo sets isMusicLoad and
 * starts getLyricInfo, which sets isLyricLoad; the ad callbacks, or onCloseAd, set isAdClose; the
 * countdown sets loadingCntStart. A background task polls these flags every 10 ms and publishes a
 * tick each pass, which drives the random countdown animation in setLoadingCnt. Once all four
 * flags are set, the task cancels itself, and onCancelled passes the song and the parsed Music to
 * SingActivity. That hand-off is skipped when isStartSing has been cleared or the task has been
 * replaced.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLoadingBinding;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.midi.MidiFile;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadingActivity extends BaseActivity {


    private boolean loadingCntStart = false; //로딩 카운트 완료 여부
    private boolean isFinishInit = false;
    private int sleepCnt = 0;
    /**
     * Countdown position, grown by a random amount on each tick. Every 70 units moves the
     * animation one step, and 980 ends the countdown.
     */
    private double currentPercent = 0.0;
    /**
     * Position of the segmented sound-setup progress bar, from 0 to 100.
     */
    private double soundInitCurrentPercent = 0.0;
    private int soundInitSleepCnt = 0;
    ActivityLoadingBinding binding;
    private int mLoadingCnt = 0;
    LoadingWithTextDailog textDailog;
    private AsyncTask<Void, Void, String> mInitAsyncTask;
    /**
     * Set once the ad is out of the way: the interstitial was dismissed or failed to show, the web
     * ad closed, or the user sees no ads. It is kept in saved state so the ad is not shown again
     * after the screen is recreated.
     */
    private boolean isAdClose = false;
    private boolean isLyricLoad = false;
    /**
     * Starts true. It is cleared by a back press, by onDestroy and by the error path. The
     * interstitial is shown, and SingActivity opened, only while it stays true.
     */
    private boolean isStartSing = true;
    /**
     * Set when the web ad's own URL is seen loading. Together with isAdError, it decides in
     * onPageFinished whether the web ad is shown or closed.
     */
    private boolean isAdLoaded = false;
    private boolean isAdError = false;
    private boolean isAdFinish = false;
    /**
     * Keeps the web ad layout from being made visible more than once when several pages finish
     * loading.
     */
    private boolean isWebViewShow = false;
    private boolean isError = false;
    private boolean isMusicLoad = false;
    private AsyncTask progressCheckAsync;
    /**
     * Built from the parsed MIDI file in getLyricInfo and handed to SingActivity as "lyric_info".
     */
    private Music music;
    /**
     * Starts as the intent's copy. getSongInfo then replaces it with the server's copy, and that
     * copy is the one later passed on.
     */
    Song song;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCreate(savedInstanceState);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent rebuilds the whole screen for the new song, without saved state. The old
        // song's countdown task and load state are dropped first.
        super.onNewIntent(intent); setIntent(intent);
        if(progressCheckAsync!=null){
            progressCheckAsync.cancel(false);
            progressCheckAsync=null;
        }
        isMusicLoad = false;
        isLyricLoad = false;
        initCreate(null);
    }

    /**
     * Division indexes already enabled on the segmented progress bar. Each page is added only
     * once.
     */
    private ArrayList<Integer> soundInitArray = new ArrayList<>();
    /**
     * Called from onCreate with any saved state, and from onNewIntent with null. It rebuilds the
     * layout, starts the server request, starts the polling task, then decides whether an ad must
     * be waited for.
     */
    private void initCreate(Bundle savedInstanceState)  {

        binding = DataBindingUtil.setContentView(LoadingActivity.this, R.layout.activity_loading);

        Animation mLodingAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.loading_icon_moving_scale);
        mLodingAnimation.setRepeatCount(Animation.INFINITE);

        // getSongInfo reads this song's idx, and the title and thumbnail come from it, so the
        // intent must carry a "song_info" extra.
        song = getIntent().getParcelableExtra("song_info");

        Util.deleteTempFolder(this);
        Util.setSongLyricInit(this);

        // The request is asynchronous, so the lines below run before its callback. The lyric
        // download starts only from that callback.
        getSongInfo();

        // A failure to load the thumbnail is ignored, and the placeholder stays.
        try {
            Glide.with(this)
                    .load(song.getThumbnail())
                    .centerCrop()
                    .placeholder(R.drawable.icon_default_thumbnail)
                    .into(binding.thumbnail);
        }catch (Exception e){}

        if(Constants.isSoundFontInit){
            // When the sound font is already set up, the sound progress starts full.
            soundInitCurrentPercent = 100;
        }

        binding.title.setText(song.getTitle());
        binding.singer.setText(song.getSinger());

        binding.soundInitProgress.setMax(100);

        // Runs after the first layout, once screen metrics are available. The listener removes
        // itself so that later layout passes do not reset the ready texts.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // All four ready texts get a size of 13% of the screen width, e.g. 1080 px wide
                // gives 140.4.
                float percent = getResources().getDisplayMetrics().widthPixels * 0.13f;

                Typeface font = Typeface.createFromAsset(getAssets(), "c24sr.ttf");
                binding.readyText1.setTextSize(percent);
                binding.readyText1.setTypeface(font);
                binding.readyText1.setHeight();

                binding.readyText2.setTextSize(percent);
                binding.readyText2.setTypeface(font);
                binding.readyText2.setHeight();

                binding.readyText3.setTextSize(percent);
                binding.readyText3.setTypeface(font);
                binding.readyText3.setHeight();

                binding.readyText4.setTextSize(percent);
                binding.readyText4.setTypeface(font);
                binding.readyText4.setHeight();
                binding.readyText1.setText(true);
                binding.readyText2.setText(true);
                binding.readyText3.setText(true);
                binding.readyText4.setText(true);
            }
        });

        // Background wait loop that ends the screen. It never returns a result. It finishes by
        // cancelling itself so that navigation happens in onCancelled.
        progressCheckAsync = new AsyncTask<Object, Integer, Object>() { //카운팅 Thread
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Object[] objects) {
                do {
                    try {
                        // 카운팅, 광고 종료, 곡 정보 및 가사 로드가 모두 끝날 때까지 대기
                        while ((!loadingCntStart || !isAdClose || !isMusicLoad || !isLyricLoad) && !isCancelled()) {
                            if(isError){
                                isStartSing =false;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(LoadingActivity.this, getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                                        cancel(true);
                                    }
                                });

                            }
                            // Each pass sleeps 10 ms and then publishes the running pass count.
                            // This count drives the countdown animation and also caps its length
                            // in setLoadingCnt.
                            Thread.sleep(10);

                            sleepCnt++;
                            publishProgress(sleepCnt);
                        }
                        // Cancelling from inside makes the framework call onCancelled instead of
                        // onPostExecute once this method returns.
                        cancel(true);
                        LogUtil.Logi("완료");
                        return null;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                } while (true);
            }

            // Runs on the main thread, so it can touch the views. Non-negative values advance the
            // countdown, and negative values advance the sound progress bar.
            protected void onProgressUpdate(Integer... progress) {
                if (progress[0] >= 0) {
                    setLoadingCnt(progress[0]);
                } else {
                    setSoundInitLoadingCnt();
                }
            }

            protected void onCancelled(Object result) {
                // Back press, onDestroy and the load error path clear isStartSing. A cancel from
                // onDestroy or from that path, or of a task onNewIntent replaced, then ends here
                // without opening SingActivity.
                if (!isStartSing || progressCheckAsync != this) {
                    return;
                }
                // The song sent here is the server's copy, with gender set from the MIDI file.
                Intent intent = new Intent(LoadingActivity.this, SingActivity.class);
                intent.putExtra("song_info", song);
                intent.putExtra("lyric_info", music);
                startActivity(intent);
                mInitAsyncTask = null;
                progressCheckAsync = null;

                if(textDailog!=null){
                    if(textDailog.isShowing()){
                        textDailog.dismiss();
                    }
                    textDailog = null;
                }
                finish();
            }
        };
        // The thread pool is used because getLyricInfo uses execute(), which runs tasks one at a
        // time on the serial executor. If this loop ran there, the lyric task would wait behind it
        // while the loop waits for isLyricLoad, and neither would end.
        progressCheckAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Runs on the main thread before initCreate returns. The Retrofit callback that starts the
        // MIDI download also arrives on the main thread, so this always comes first.
        Util.deleteTempMidiFile(this);

        if(User.isAdShow()){
            bannerLoad();
        }else {
            binding.bannerAd.setVisibility(View.GONE);
        }
        // Restores the countdown and the ad state after recreation. setLoadingCnt redraws the
        // countdown at the restored point, adding one more random step.
        if (savedInstanceState != null) {
            sleepCnt = savedInstanceState.getInt("sleepCnt");
            currentPercent = savedInstanceState.getDouble("currentPercent");
            isAdClose = savedInstanceState.getBoolean("isAdClose");
            setLoadingCnt(sleepCnt);
        }
        // With ads off, or the ad already closed, isAdClose is set at once so the wait loop never
        // waits on an ad.
        if (User.isAdShow() && !isAdClose) {
             showAdAndStartActivity();
        } else {
            isAdClose = true;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three values are what initCreate restores. The song and lyric data are fetched
        // again.
        outState.putInt("sleepCnt", sleepCnt);
        outState.putBoolean("isAdClose", isAdClose);
        outState.putDouble("currentPercent", currentPercent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //애드몹 광고 노출 함수
    public void showAdAndStartActivity() {
        // Asks the AdMob helper for the interstitial for this screen. Either callback path must
        // end with isAdClose set, or the wait loop keeps running.
        AdMob.getInstance(this).getAd(AdMob.UnitId.SING_FORE_AD, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Without an interstitial, the web ad page takes its place. Its close call, its
                // history running out, an error or a page that never loads sets isAdClose there
                // instead.
                settingAdWebView(Constants.adSingUrl);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Both a dismissal and a failure to show release the wait loop.
                interstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                isAdClose = true;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                isAdClose = true;
                            }
                        });

                // A back press before the ad arrives clears isStartSing, so the ad is not shown
                // over a closing screen.
                if (isStartSing) {

                    interstitialAd.show(LoadingActivity.this);
                }
            }
        })
        ;
    }


    /**
     * Downloads the song's lyrics_uri into the temp MIDI file, then parses it on the main thread
     * into the Music handed to SingActivity.
     */
    public void getLyricInfo() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... voids) {
                InputStream input = null;
                OutputStream output = null;
                try {
                    int count;
                    URL url = new URL(song.getLyrics_uri());
                    URLConnection conexion = url.openConnection();
                    conexion.connect();
                    // The stream is read through an 8 KB buffer and copied in 1 KB chunks until
                    // read returns -1.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    output = new FileOutputStream(Util.createTempMidiFile(LoadingActivity.this));

                    byte data[] = new byte[1024];

                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    return Util.createTempMidiFile(LoadingActivity.this).getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing again here covers the exception path, where the streams may still be
                    // open.
                    Util.closeQuietly(output);
                    Util.closeQuietly(input);
                }
                // Any download failure returns null. new File(null) then throws in onPostExecute,
                // which tells the user and closes the screen.
                return null;
            }

            @Override
            protected void onPostExecute(String dest) {
                try {
                    // The parse uses the song's best-music and good-music flags and its sync value
                    // from the server.
                    MidiFile midi = new MidiFile(new File(dest), song.isBestMusic(),song.isGoodMusic(), song.getSync());
                    // The gender found in the MIDI file is copied onto the song so that
                    // SingActivity receives it with the song.
                    song.setGender(midi.getGender());
                    music = new Music(song.getTitle(), song.getSinger(), midi.getGender());
                    music.addSongDetailData(song.getTitle(), song.getTitle(),
                            midi.getLyrics(), midi.getSubLyrics(), midi.getVerseStartTime(),
                            midi.getVerseEndTime(), midi.getVerseEndPosition(),
                            "", midi.getVerseWeight());
                    music.setDuration(midi.getTotalDuration());
                    // The Music flag is true only when the server's song has an MP4 URI.
                    music.setMp4Uri(song.getMp4_uri() != null);
                    music.setJapanese(midi.isJapanese());
                    // Set only after the Music is fully built, so the wait loop cannot hand a
                    // half-filled object to SingActivity.
                    isLyricLoad = true;
                    LogUtil.Logi("미디 다운 완료"+ song.getLyrics_uri());
                } catch (Exception e) {
                    LogUtil.Logi("미디 다운 실패 : "+ song.getLyrics_uri());
                    e.printStackTrace();
                    // A missing or unreadable file, or any parse failure, ends the screen with the
                    // loading error.
                    Toast.makeText(LoadingActivity.this, getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }.execute();
    }


    /**
     * Initializes the ads SDK and loads the banner. A failed banner is hidden so it leaves no
     * empty space.
     */
    public void bannerLoad() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                binding.bannerAd.setVisibility(View.GONE);
            }
        });
        binding.bannerAd.loadAd(adRequest);
    }

    /**
     * Adds a random step of 0 to 4 per tick, about 2 on average, so 980 is reached after roughly
     * 490 ticks. The bands pick which ready text animates, along with a step index and a fraction:
     * below 210, readyText1 uses p/70 as 0 to 2; from 210 to 280, readyText2 uses index 0; from
     * 280 to 630, readyText3 uses p/70 minus 4, giving 0 to 4; from 630 to 980, readyText4 uses
     * p/70 minus 9. For example, 500 gives 7.14, so readyText3 gets index 3 and fraction 0.14.
     */
    private void setLoadingCnt(int loadingCnt) { //로딩 카운트 설정
        double percent = ((new Random()).nextDouble() * 4);
        currentPercent += percent;
        if (currentPercent >= 980) {
            binding.readyText1.setText(false);
            binding.readyText2.setText(false);
            binding.readyText3.setText(false);
            binding.readyText4.setText(false);
            loadingCntStart = true;
        } else if (currentPercent < 210) {
            binding.readyText1.setText((int)(currentPercent/70),1, (float) currentPercent / 70 - (int)(currentPercent/70));
        } else if (currentPercent >= 210 && currentPercent < 280) {
            binding.readyText1.setText(false);
            binding.readyText2.setText((int)(currentPercent/70)-3,1, (float) currentPercent / 70 - (int)(currentPercent/70));
        } else if (currentPercent >= 280 && currentPercent < 630) {
            binding.readyText2.setText(false);
            binding.readyText3.setText((int)(currentPercent/70)-4,1, (float) currentPercent / 70 - (int)(currentPercent/70));
        } else if (currentPercent >= 630 && currentPercent < 980) {
            binding.readyText3.setText(false);
            binding.readyText4.setText((int)(currentPercent/70)-9,1, (float) currentPercent / 70 - (int)(currentPercent/70));
        }else{
            loadingCntStart= true;
        }
        // Independent of the random total, 980 ticks (at least 9.8 s of sleeps) ends the countdown
        // anyway.
        if (loadingCnt >= 980) {
            binding.readyText1.setText(false);
            binding.readyText2.setText(false);
            binding.readyText3.setText(false);
            binding.readyText4.setText(false);
            loadingCntStart = true;
        }
    }

    /**
     * Grows by a random step of 0 to 3 while the sound font is not set up, and 0 to 10 once it is.
     * Until setup it is capped at 99. After setup, reaching 90 jumps to 100 and enables the last
     * division, 10.
     */
    private void setSoundInitLoadingCnt() {
        double percent = !Constants.isSoundFontInit ? ((new Random()).nextDouble() * 3) :  ((new Random()).nextDouble() * 10);
        soundInitCurrentPercent += percent;
        if (soundInitCurrentPercent >= 90 && Constants.isSoundFontInit) {
            soundInitCurrentPercent = 100;
            soundInitArray.add(10);
            binding.segmentedProgressbar.setEnabledDivisions(soundInitArray);
        }else if(!Constants.isSoundFontInit && soundInitCurrentPercent >= 99){
            soundInitCurrentPercent = 99;
        }
        // One division per 10 units, e.g. 57.3 gives page 5. A page already in the list is not
        // added again.
        int currentPage = (int) (soundInitCurrentPercent / 10.0);
        binding.segmentedProgressbar.setVisibility(View.VISIBLE);
        if (!soundInitArray.contains(currentPage)) {
            soundInitArray.add(currentPage);
            binding.segmentedProgressbar.setEnabledDivisions( soundInitArray);
        }

    }


    public void getSongInfo() {
        // Sends the user's header and the song's idx. Retrofit delivers both callbacks on the main
        // thread, so they may touch views and finish.
        RetrofitClient.getNewApiService(this).getSongInfo(User.getHeader(), song.getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    // From here on, song is the server's copy, not the one from the intent.
                    song = gson.fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                    try {
                        // An absent or JSON-null sync field makes this lookup throw, and the catch
                        // then sets syncSend to true. A present value sets it to false.
                        if(response.body().get("song").getAsJsonObject().get("sync").getAsString() == null) song.setSyncSend(true);
                        else song.setSyncSend(false);
                    }catch (Exception e){song.setSyncSend(true);}
                    // A song with no lyric URI is reported as damaged, and a song of type TJ as
                    // deleted. Either case closes the screen without loading.
                    if(song.getLyrics_uri()==null) {
                        Toast.makeText(LoadingActivity.this, getResources().getString(R.string.song_damaged_file), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else if("TJ".equalsIgnoreCase(song.getType())){
                        Toast.makeText(LoadingActivity.this, getResources().getString(R.string.song_deleted_file), Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        song.setMp3();
                        getLyricInfo();
                        // Set as soon as the lyric download starts. The wait loop still waits for
                        // isLyricLoad.
                        isMusicLoad = true;
                        LogUtil.Logi("뮤직 로드 완료");
                    }

                } else if (response.code() == 500) {
                    Toast.makeText(LoadingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorBody);
                        String resultMessage = jObjError.getString("message");
                        Toast.makeText(LoadingActivity.this, resultMessage, Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception e) {
                        Toast.makeText(LoadingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(LoadingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Clearing the flag first stops both the interstitial and the SingActivity hand-off from
     * happening after the user leaves.
     */
    @Override
    public void onBackPressed() {
        isStartSing = false;
        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web ad has history, back steps through it instead of leaving.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.adView.canGoBack()) {
            binding.adView.goBack();
            // Stepping back to the first page closes the ad and releases the wait loop.
            if (!binding.adView.canGoBack()) {
                onCloseAd();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Setting these flags alongside the cancel also satisfies the countdown condition.
        if (mInitAsyncTask != null) {
            loadingCntStart = true;
            isFinishInit = true;
            mInitAsyncTask.cancel(true);

        }
        if (progressCheckAsync != null) {
            // cancel(false) ends the wait at its next pass. isStartSing is cleared so that
            // onCancelled then opens no SingActivity from the destroyed screen.
            isStartSing = false;
            progressCheckAsync.cancel(false);
        }

        super.onDestroy();
    }


    /**
     * Fallback ad: loads url in the ad WebView with JavaScript and DOM storage on and caching off,
     * and exposes a close() bridge to the page.
     */
    public void settingAdWebView(String url){
        binding.adView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // A window the page opens is given its own JavaScript-enabled WebView inside a
                // dialog.
                final WebView newWebView = new WebView(LoadingActivity.this);
                newWebView.getSettings().setJavaScriptEnabled(true);

                final Dialog dialog = new Dialog(LoadingActivity.this);
                dialog.setContentView(newWebView);
                dialog.show();
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        //웹뷰 셋팅
        WebSettings webSettings = binding.adView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        // The page can call CoinsingerAndroid.close() to dismiss the ad.
        binding.adView.addJavascriptInterface(new MyJavascriptInterface(binding.adView), "CoinsingerAndroid");
        binding.adView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String urls) {
                // Only a resource whose URL string exactly equals the ad URL counts as the ad
                // having loaded.
                if(urls.equals(url)){
                    isAdLoaded = true;
                }
            }
            @Override
            public void onPageFinished(WebView view, String urls) {
                // An ad URL that never loaded, or an error after it loaded, closes the ad when the
                // page finishes. Otherwise the ad layout is shown once, guarded by isWebViewShow.
                if(!isAdLoaded || isAdError) {
                    onCloseAd();
                }else if(isAdLoaded && !isAdError && !isWebViewShow){
                    isWebViewShow = true;
                    binding.adLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP errors count only after the ad URL has been seen, so errors from earlier
                // resources do not close the ad.
                if(isAdLoaded) isAdError = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The ad page itself failed to load, e.g. offline.
                if(request.isForMainFrame()) isAdError = true;
            }
        });

        binding.adView.loadUrl(url);
    }

    /**
     * Used by the web ad's back navigation and page-finish handling. Hiding the layout and setting
     * isAdClose lets the wait loop finish.
     */
    public void onCloseAd(){
        binding.adLayout.setVisibility(View.GONE);
        isAdClose = true;
    }

    /**
     * Bridge object exposed to the ad page's JavaScript.
     */
    class MyJavascriptInterface {
        WebView webView;
        public MyJavascriptInterface(WebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void close() {
            // JavaScript bridge calls arrive on a WebView background thread, so the view change is
            // posted to the main thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    binding.adLayout.setVisibility(View.GONE);
                    isAdClose = true;
                }
            });
        }
    }

}
