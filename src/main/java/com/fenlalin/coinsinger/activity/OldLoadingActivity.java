/*
 * Loading screen shown before OldSingActivity. One background task resolves a playable stream URL
 * for the song, through youtube-dl first and otherwise through YoutubeDownloader with retries. A
 * second task ticks every 10 ms and drives a four-stage animated countdown through setLoadingCnt.
 * Three shared flags gate the ticker: isFinishInit (URL ready), loadingCntStart (countdown done)
 * and isAdClose (ad dismissed or skipped). Once all three are true the ticker cancels itself, and
 * its onCancelled opens OldSingActivity with the URL and song. isStartSing, cleared on back or
 * destroy, stops both the interstitial and that launch.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.github.kiulian.downloader.YoutubeDownloader;
import com.github.kiulian.downloader.downloader.YoutubeCallback;
import com.github.kiulian.downloader.downloader.request.RequestVideoInfo;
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
import com.fenlalin.coinsinger.databinding.OldActivityLoadingBinding;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldLoadingActivity extends BaseActivity{

    OldActivityLoadingBinding binding;
    /**
     * Both tasks are kept so that onDestroy can cancel them.
     */
    AsyncTask progressCheckAsync, youtubeDLAsync;

    /**
     * loadingCntStart becomes true when the countdown ends and isFinishInit when songUrl holds a
     * stream URL; together with isAdClose they end the progress loop.
     */
    private boolean loadingCntStart = false, isFinishInit = false;

    /**
     * Stream URL passed to OldSingActivity; written by the youtube-dl task or by parsingYoutube's
     * success callback.
     */
    private String songUrl = "";
    /**
     * Number of 10 ms ticks so far, saved across recreation so the countdown can resume.
     */
    private int sleepCnt = 0;
    /**
     * Accumulated random progress that drives the countdown stages; reaching 980 ends the
     * countdown.
     */
    private double currentPercent = 0;

    /**
     * isStartSing goes false when the user leaves and then blocks both showing the interstitial
     * and opening the sing screen. isAdLoaded, isAdError and isWebViewShow track the web ad used
     * when the interstitial fails.
     */
    private boolean isAdClose = false, isAdLoaded = false, isStartSing = true, isAdError = false, isAdFinish = false, isWebViewShow = false;

    /**
     * Song from the intent, replaced by the server's copy if getSongInfo succeeds first.
     */
    Song song;

    /**
     * Retries of parsingYoutube so far; capped at 50.
     */
    private  int retryCnt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.old_activity_loading);

        Animation silhouetteAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.loading_icon_moving_scale);
        silhouetteAnimation.setRepeatCount(Animation.INFINITE);

        Intent intent = getIntent();
        song = intent.getParcelableExtra("song_info");

        // getSongInfo is asynchronous, so the thumbnail and the layout callback below normally use
        // the song from the intent.
        getSongInfo();
        // Any failure while loading the thumbnail is swallowed, e.g. when the intent carried no
        // song.
        try{
            Glide.with(this)
                    .load(song.getThumbnail())
                    .centerCrop()
                    .placeholder(R.drawable.icon_default_thumbnail)
                    .into(binding.thumbnail);
        }catch (Exception e){

        }
        // Sizing needs the first layout pass; the listener removes itself so that it runs only
        // once.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // gets called after layout has been done but before display
                binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Font size is 13% of the screen width, e.g. 1080 px wide gives 140.4.
                float fontSize = getResources().getDisplayMetrics().widthPixels * 0.13f;
                Typeface tf = Typeface.createFromAsset(getAssets(), "c24sr.ttf");

                // set default.
                binding.title.setText(song.getTitle());
                binding.singer.setText(song.getSinger());

                binding.readyText1.setTextSize(fontSize);
                binding.readyText1.setTypeface(tf);
                binding.readyText1.setHeight();

                binding.readyText2.setTextSize(fontSize);
                binding.readyText2.setTypeface(tf);
                binding.readyText2.setHeight();

                binding.readyText3.setTextSize(fontSize);
                binding.readyText3.setTypeface(tf);
                binding.readyText3.setHeight();

                binding.readyText4.setTextSize(fontSize);
                binding.readyText4.setTypeface(tf);
                binding.readyText4.setHeight();

                // Each ready text starts with setText(true); setLoadingCnt later passes false as
                // each stage ends.
                binding.readyText1.setText(true);
                binding.readyText2.setText(true);
                binding.readyText3.setText(true);
                binding.readyText4.setText(true);
            }
        });

        // The banner is loaded only for users who see ads; otherwise its view is removed from the
        // layout.
        if( User.isAdShow() ){
            bannerLoad();
        }else{
            binding.bannerAd.setVisibility(View.GONE);
        }

        // After recreation the saved tick count and ad state are restored, and setLoadingCnt runs
        // once with the saved count; a count of 980 or more ends the countdown at once.
        if( savedInstanceState != null ){
            sleepCnt = savedInstanceState.getInt("sleepCnt");
            isAdClose = savedInstanceState.getBoolean("isAdClose");
            setLoadingCnt(sleepCnt);
        }

        // Without ads, or when the restored state says the ad was already closed, isAdClose is
        // forced true so the loop waits only on the URL and the countdown.
        if( User.isAdShow() && !isAdClose ){
            showAdAndStartActivity();
        }else{
            isAdClose = true;
        }

        // Asks youtube-dl for the video's formats and keeps the URL of the first format whose id
        // is "18" or "22". Any exception, or no such format, falls back to parsingYoutube.
        youtubeDLAsync = new AsyncTask<Void, Integer, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {

                try {

                    LogUtil.Logi("비디오 주소 https://www.youtube.com/watch?v=" + song.getId());


                    // getInfo runs on the pool thread, so waiting for youtube-dl does not block
                    // the UI.
                    VideoInfo videoInfo = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=" + song.getId());
                    LogUtil.Logi("비디오 정보");
                    for (int i = 0; i < videoInfo.getFormats().size(); i++) {
                        LogUtil.Logi("================ " + (i + 1) + " ================");
                        LogUtil.Logi("포맷 : " + videoInfo.getFormats().get(i).getFormat());
                        LogUtil.Logi("포맷 아이디 : " + videoInfo.getFormats().get(i).getFormatId());
                        LogUtil.Logi("확장자 : " + videoInfo.getFormats().get(i).getExt());
                        LogUtil.Logi("비디오 코덱 : " + videoInfo.getFormats().get(i).getVcodec());
                        LogUtil.Logi("오디오 코덱 : " + videoInfo.getFormats().get(i).getAcodec());

                        // The first matching format wins and the return skips the fallback call
                        // below.
                        if (videoInfo.getFormats().get(i).getFormatId().equals("18") || videoInfo.getFormats().get(i).getFormatId().equals("22")) {
                            songUrl = videoInfo.getFormats().get(i).getUrl();
                            isFinishInit = true;
                            return null;
                        }

                    }
                    parsingYoutube(new YoutubeDownloader());
                } catch (Exception e) {
                    e.printStackTrace();

                    YoutubeDownloader downloader = new YoutubeDownloader();
                    parsingYoutube(downloader);
                }

                return null;
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();


            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

            }

            @Override
            protected void onCancelled(Void result) {

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Ticks every 10 ms until the stream URL is set, the countdown has finished and the ad is
        // closed, or until the task is cancelled. Each tick drives setLoadingCnt on the UI thread.
        progressCheckAsync = new AsyncTask<Void, Integer, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                Random random = new Random();
                while(true) {
                    try {
                        // The loop also ends once the task is cancelled, e.g. from onDestroy.
                        // cancel(true) here marks the task cancelled, so onCancelled(Void) runs
                        // instead of onPostExecute and starts the sing screen.
                        if((!isFinishInit  || !loadingCntStart || !isAdClose) && !isCancelled()) {
                            Thread.sleep(10);
                            sleepCnt++;
                            publishProgress(sleepCnt);
                        }else{
                            this.cancel(true);
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // Runs on the UI thread, so setLoadingCnt may change the views.
                setLoadingCnt(values[0]);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();


            }

            @Override
            protected void onCancelled(Void result) {
                // Nothing is opened after a back press or onDestroy.
                if( !isStartSing ) return;

                // Passes the resolved stream URL and the song, which may be the server's updated
                // copy, to the sing screen.
                Intent intent = new Intent(OldLoadingActivity.this, OldSingActivity.class);
                intent.putExtra("url", songUrl);
                intent.putExtra("song_info", song);
                startActivity(intent);
                finish();
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }


        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Second way to resolve the stream URL, used when youtube-dl throws or lists no matching
     * format. The request runs asynchronously; on success the best format with both video and
     * audio sets songUrl and isFinishInit. On error it calls itself again with the same
     * downloader, counting in the shared retryCnt, up to 50 retries; after that it shows an error
     * toast and closes the screen on the UI thread.
     */
    public void parsingYoutube(YoutubeDownloader downloader){
        RequestVideoInfo request = new RequestVideoInfo(song.getId())
                .callback(new YoutubeCallback<com.github.kiulian.downloader.model.videos.VideoInfo>() {
                    @Override
                    public void onFinished(com.github.kiulian.downloader.model.videos.VideoInfo videoInfo) {
                        System.out.println("Finished parsing");
                        songUrl = videoInfo.bestVideoWithAudioFormat().url();
                        isFinishInit = true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        System.out.println("Error " + retryCnt + ": " + throwable.getMessage());
                        throwable.printStackTrace();
                        if( retryCnt < 50 ){
                            retryCnt++;
                            parsingYoutube(downloader);
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(OldLoadingActivity.this, getResources().getString(R.string.old_song_loading_error), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }
                    }

                })
                .async();
        downloader.getVideoInfo(request);
    }

    /**
     * Only the tick count and the ad-closed flag survive recreation; currentPercent starts again
     * at 0.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sleepCnt", sleepCnt);
        outState.putBoolean("isAdClose", isAdClose);

    }

    /**
     * Initialises the Mobile Ads SDK and loads the banner; if loading fails the banner view is set
     * to GONE so it takes no space.
     */
    public void bannerLoad(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        binding.bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                binding.bannerAd.setVisibility(View.GONE);
            }
        });

        binding.bannerAd.loadAd(adRequest);
    }

    /**
     * Fetches the song's full record by its idx. On 200 the body's "song" object replaces the song
     * field; on 500 a generic network error toast is shown; for other codes the "message" from the
     * error body is shown, and any failure reading it is ignored. Network failures are only
     * logged, and the loading flow does not wait for this call.
     */
    public void getSongInfo(){
        RetrofitClient.getNewApiService(this).getSongInfo(User.getHeader(), song.getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if( response.code() == 200 ){
                    Gson gson = new Gson();
                    song = gson.fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                }else if( response.code() == 500 ){
                    Toast.makeText(OldLoadingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    try{
                        String json = response.errorBody().string();
                        JSONObject obj = new JSONObject(json);
                        String message = obj.getString("message");
                        Toast.makeText(OldLoadingActivity.this, message, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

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
     * If the interstitial fails to load, a web ad page is shown instead. Dismissing either one, or
     * the interstitial failing to show, sets isAdClose, which releases the progress loop.
     */
    public void showAdAndStartActivity(){

        AdMob.getInstance(this).getAd(AdMob.UnitId.SING_FORE_AD, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                settingAdWebView(Constants.adSingUrl);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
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
                // After a back press the loaded interstitial is not shown.
                if( isStartSing )
                    interstitialAd.show(OldLoadingActivity.this);
            }
        });

    }

    /**
     * Advances the four-stage countdown. Each call adds a random value from 0 to 4 to
     * currentPercent, 2 on average, so reaching 980 takes about 490 calls, at least 4.9 s of 10 ms
     * ticks. The fractional part of currentPercent / 70 is passed as b, the progress inside the
     * current 70-unit step. Reaching 980, by currentPercent or by the tick count cnt, switches all
     * texts off and sets loadingCntStart.
     */
    private void setLoadingCnt(int cnt){
        Random random = new Random();
        double nextVal = random.nextDouble() * 4;
        currentPercent += nextVal;

        if( currentPercent >= 980 ){
            binding.readyText1.setText(false);
            binding.readyText2.setText(false);
            binding.readyText3.setText(false);
            binding.readyText4.setText(false);

            loadingCntStart = true;
        }else{
            // Example: currentPercent 245 gives 245 / 70 = 3.5, so b is 0.5 and readyText2 gets
            // index 3 - 3 = 0.
            float b = ((float)currentPercent / 70) - ((int)(currentPercent / 70));

            // Stages: below 210 readyText1 gets index 0 to 2; 210 to 280 readyText2 gets index 0;
            // 280 to 630 readyText3 gets index 0 to 4; 630 to 980 readyText4 gets index 0 to 4.
            // Each stage switches the previous text off.
            if( currentPercent < 210 ){
                binding.readyText1.setText((int)(currentPercent / 70), 1, b);
            }else if( currentPercent >= 210 && currentPercent < 280 ){
                binding.readyText1.setText(false);
                binding.readyText2.setText((int)(currentPercent / 70) - 3, 1, b);
            }else if( currentPercent >= 280 && currentPercent < 630 ){
                binding.readyText2.setText(false);
                binding.readyText3.setText((int)(currentPercent / 70) - 4, 1, b);
            }else if( currentPercent >= 630 && currentPercent < 980 ){
                binding.readyText3.setText(false);
                binding.readyText4.setText((int)(currentPercent / 70) - 9, 1, b);
            }else{
                loadingCntStart = true;
            }
        }

        // The tick count is a second limit: after 980 ticks the countdown ends even if
        // currentPercent is lower, and this also holds for a count restored from saved state.
        if( cnt >= 980 ){
            binding.readyText1.setText(false);
            binding.readyText2.setText(false);
            binding.readyText3.setText(false);
            binding.readyText4.setText(false);
            loadingCntStart = true;
        }
    }

    /**
     * Clearing isStartSing keeps the progress task's onCancelled and the interstitial from acting
     * after the user leaves.
     */
    @Override
    public void onBackPressed() {
        isStartSing = false;
        super.onBackPressed();
    }

    /**
     * Back first steps through the web ad's history and closes the ad once no history is left;
     * with no history it falls through to normal back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if( binding.adView.canGoBack() ){
                binding.adView.goBack();
                if( !binding.adView.canGoBack() ){
                    onCloseAd();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // cancel(false) does not interrupt the running loop; the loop ends at its next tick and
        // onCancelled runs instead of onPostExecute. isStartSing is cleared so that it opens no
        // sing screen from the destroyed one.
        if( progressCheckAsync != null ){
            isStartSing = false;
            loadingCntStart = false;
            isFinishInit = false;
            progressCheckAsync.cancel(false);
            progressCheckAsync = null;
        }

        // cancel(false) only flags the task; work already running in doInBackground, including a
        // started parsingYoutube, still completes.
        if( youtubeDLAsync!= null ){
            youtubeDLAsync.cancel(false);
            youtubeDLAsync = null;
        }
        super.onDestroy();
    }

    /**
     * Web ad shown when the interstitial fails. The layout appears only after adUrl itself has
     * loaded without a later error. If adUrl was never loaded or an error was seen, the ad closes
     * when the page finishes.
     */
    public void settingAdWebView(final String adUrl){
        // A page that opens a new window gets a fresh JavaScript-enabled WebView shown in a
        // dialog, handed back through the WebViewTransport message.
        binding.adView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(OldLoadingActivity.this);
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                final Dialog dialog = new Dialog(OldLoadingActivity.this);
                dialog.setContentView(newWebView);
                dialog.show();
                ((WebView.WebViewTransport)resultMsg.obj).setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        WebSettings s = binding.adView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setSupportMultipleWindows(false);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setSupportZoom(false);
        s.setBuiltInZoomControls(false);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        s.setDomStorageEnabled(true);

        // Exposes MyJavascriptInterface to page scripts as CoinsingerAndroid, so the ad page can
        // call close().
        binding.adView.addJavascriptInterface(new MyJavascriptInterface(binding.adView), "CoinsingerAndroid");
        binding.adView.setWebViewClient(new WebViewClient(){

            // isAdLoaded is set only when a loaded resource's URL equals adUrl exactly.
            @Override
            public void onLoadResource(WebView view, String url) {
                if( url.equals(adUrl) ){
                    isAdLoaded = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page re-checks the flags; the layout is made visible only once
                // because isWebViewShow is then set.
                if( !isAdLoaded || isAdError ){
                    onCloseAd();
                }else if( isAdLoaded && !isAdError&& !isWebViewShow ){
                    isWebViewShow = true;
                    binding.adLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP errors count only after adUrl has been seen, so errors on earlier resources
                // are ignored.
                if( isAdLoaded ){
                    isAdError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The ad page itself failed to load, e.g. offline.
                if( request.isForMainFrame() ){
                    isAdError = true;
                }
            }
        });
        binding.adView.loadUrl(adUrl);
    }

    /**
     * Hides the web ad and marks it closed, which releases the progress loop's ad condition.
     */
    public void onCloseAd(){
        binding.adLayout.setVisibility(View.GONE);
        isAdClose = true;
    }

    /**
     * Bridge object given to the web ad page under the name CoinsingerAndroid.
     */
    class MyJavascriptInterface {

        WebView webView;

        public MyJavascriptInterface(WebView webView){
            this.webView = webView;
        }

        /**
         * Page scripts call this on a background thread, so the view change and flag update are
         * posted to the UI thread.
         */
        @JavascriptInterface
        public void close() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.adLayout.setVisibility(View.GONE);
                    isAdClose = true;
                }
            });
        }


    }

}
