/*
 * Shows a loading screen for the room in the "live_room" intent extra, fills it with the room's
 * title, host, age limits and song, and then opens LiveRoomActivity with the same room. Two flags
 * gate the hand-off. loadingCntStart is set by setLoadingCnt once the four-line ready text
 * finishes or about 112 ticks have passed. isAdClose is set at once when no ad is due, or
 * otherwise by the interstitial callbacks. A background AsyncTask ticks every 10 ms, feeds each
 * tick to the UI thread, and cancels itself when both flags hold; its onCancelled then starts the
 * room screen and finishes this one. Pressing back reports the exit to the server and closes the
 * screen.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLoadingLiveroomBinding;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.Util;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadingLiveroomActivity extends BaseActivity {


    LoadingWithTextDailog textDailog;

    /**
     * Count of 10 ms ticks the progress task has published. setLoadingCnt forces the text to
     * finish at 112, so the text wait is capped near 1.1 s plus scheduling delay.
     */
    private int sleepCnt = 0;
    /**
     * Ready-text progress at 16 units per character. Each tick adds a random amount in [0, 4), so
     * one character takes about eight ticks on average.
     */
    private double currentPercent = 0;
    /**
     * Set when the interstitial is dismissed, fails to load or fails to show, or straight away
     * when no ad is due. The background loop reads it on its own thread and stops only once it and
     * loadingCntStart are both true.
     */
    private boolean isAdClose = false;
    private boolean isMusicLoad = false;
    private boolean isAdFirstCheck = false;
    private boolean isAdSecondCheck = false;

    /**
     * Characters in the whole ready text and in its first line, set per room type in initCreate:
     * 16 and 5 for KARAOKE, 15 and 4 otherwise.
     */
    private int totalWordCnt = 0;
    private int firstLineWordCnt = 0;
    private LiveRoom room;
    private String type;
    ActivityLoadingLiveroomBinding binding;

    /**
     * Sound-init bar progress from 0 to 100. soundInitArray collects the tens digits already
     * enabled as bar divisions.
     */
    private double soundInitCurrentPercent=0;
    private int soundInitSleepCnt = 0;
    private ArrayList<Integer> soundInitArray = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCreate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes initCreate and onCancelled read the room from the new intent
        // rather than the first one.
        setIntent(intent);
        // The old loop exits at its next isCancelled check, and clearing the field makes that
        // task's onCancelled return without opening a room. Counters and flags such as sleepCnt,
        // currentPercent and loadingCntStart keep their values into the new run.
        if(progressCheckAsync!=null){
            progressCheckAsync.cancel(false);
            progressCheckAsync=null;
        }
        initCreate();
    }

    private void initCreate(){

        // Inflates the layout again on each call, so a new intent gets fresh views and a fresh
        // binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_loading_liveroom);
        Animation loadingIcon = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.loading_icon_moving_scale);
        loadingIcon.setRepeatCount(Animation.INFINITE);

        room = getIntent().getParcelableExtra("live_room");

        // A missing room or one whose isCanJoin is false ends here, before the ad or the progress
        // task starts.
        if(room==null){
            Toast.makeText(this, getResources().getString(R.string.liveroom_not_exist), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if(!room.isCanJoin()){
            Toast.makeText(this, getResources().getString(R.string.liveroom_not_enter_time), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Only KARAOKE is compared case-sensitively and keeps the password, age-limit and song
        // views. CHAT and every other type hide them.
        if(room.getType().equals("KARAOKE")){
            totalWordCnt = 16;
            firstLineWordCnt = 5;
            binding.readyText1.setText("라이브룸에",true);
        }else if(room.getType().equalsIgnoreCase("CHAT")){
            totalWordCnt = 15;
            firstLineWordCnt=4;
            binding.readyText1.setText("대화방에",true);
            binding.passwordIv.setVisibility(View.GONE);
            binding.accessAgeLimitTv.setVisibility(View.GONE);
            binding.songInfoWrapper.setVisibility(View.GONE);
        }else{
            totalWordCnt = 15;
            firstLineWordCnt=4;
            binding.readyText1.setText("퀴즈룸에",true);
            binding.passwordIv.setVisibility(View.GONE);
            binding.accessAgeLimitTv.setVisibility(View.GONE);
            binding.songInfoWrapper.setVisibility(View.GONE);
        }

        setLiveRoomInfo();
        Util.setSongLyricInit(this);

        // When the sound font is already loaded, the sound-init progress starts full.
        if(Constants.isSoundFontInit){
            soundInitCurrentPercent = 100;
        }

        // Without an ad, the ad gate opens at once and only the text animation delays the
        // hand-off.
        if(User.isAdShow()){
            showAdAndStartActivity();
        }else{
            isAdClose = true;
        }

        // Text sizing needs the laid-out screen, so it runs in the first global-layout pass and
        // the listener removes itself to run only once.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The size is 13% of the screen width in pixels, e.g. 140.4 on a 1080-pixel-wide
                // screen, and it is applied to all four lines with the c24sr.ttf asset font.
                float width = getResources().getDisplayMetrics().widthPixels*0.13f;
                Typeface cF = Typeface.createFromAsset(getAssets(),"c24sr.ttf");
                binding.readyText1.setTextSize(width);
                binding.readyText1.setTypeface(cF);
                binding.readyText1.setHeight();

                binding.readyText2.setTextSize(width);
                binding.readyText2.setTypeface(cF);
                binding.readyText2.setHeight();

                binding.readyText3.setTextSize(width);
                binding.readyText3.setTypeface(cF);
                binding.readyText3.setHeight();

                binding.readyText4.setTextSize(width);
                binding.readyText4.setTypeface(cF);
                binding.readyText4.setHeight();

                binding.readyText1.setText(true);
                binding.readyText2.setText(true);
                binding.readyText3.setText(true);
                binding.readyText4.setText(true);
            }
        });

        // Ticks every 10ms until the loading text is complete and the ad is closed, then opens the live room
        progressCheckAsync = new AsyncTask<Object, Integer, Object>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            protected Void doInBackground(Object... voids) {
                // cancel(true) marks the task cancelled, so AsyncTask delivers onCancelled on the
                // UI thread instead of onPostExecute.
                while (!isCancelled()) {
                    try {
                        if(loadingCntStart && isAdClose){
                            cancel(true);
                            break;
                        }
                        Thread.sleep(10);
                        sleepCnt++;
                        publishProgress(sleepCnt);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged, and the loop keeps running until the task
                        // is cancelled.
                        e.printStackTrace();
                    }

                }
                return null;
            }
            @Override
            protected void onProgressUpdate(Integer... values) {

                // Published tick counts start at 1 and rise, so they drive the text progress; a
                // negative value would drive the sound-init bar instead.
                if(values[0]>=0)
                    setLoadingCnt(values[0]);
                else
                    setSoundInitLoadingCnt();
            }
            @Override
            protected void onCancelled(Object o) {
                // A task that onDestroy cancelled, or onNewIntent replaced, opens nothing.
                if (progressCheckAsync != this)
                    return;
                // CLEAR_TOP closes any activities stacked above a LiveRoomActivity already in the
                // task, so the room screen is not opened twice.
                Intent intent = new Intent(LoadingLiveroomActivity.this, LiveRoomActivity.class);
                LiveRoom room = getIntent().getParcelableExtra("live_room");
                intent.putExtra("live_room", room);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mInitAsyncTask = null;
                progressCheckAsync = null;
                finish();
            }
        };
        progressCheckAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Fills the header views from room, which initCreate has checked is not null. The host image
     * shows the unknown-profile icon while loading and on error, and a null decoration URL clears
     * the stroke image.
     */
    public void setLiveRoomInfo(){

        binding.title.setText(room.getTitle());
        Glide.with(this)
                .load(room.getThumbnail())
                .centerCrop()
                .into(binding.thumbnail);

        Glide.with(this)
                .load(room.getMaster().getProfile())
                .centerCrop()
                .placeholder(getResources().getDrawable(R.drawable.icon_unknown_profile))
                .error(getResources().getDrawable(R.drawable.icon_unknown_profile))
                .into(binding.profile);

        if(room.getMaster().getProfileDecoUrl() == null)
            binding.profileStrokeImg.setImageDrawable(null);
        else
            binding.profileStrokeImg.setImageUrl(room.getMaster().getProfileDecoUrl());


        if (room.isPassword())
            Glide.with(this).load(R.drawable.ic_password_lock).into(binding.passwordIv);
        else
            Glide.with(this).load(R.drawable.ic_password_unlock).into(binding.passwordIv);

        // Appends the text for each access-age code, separated by commas. "ALL" appends the
        // all-ages text and stops, and unknown codes add an empty entry. For example, ["20A",
        // "30A"] gives the prefix, the 20s text, ", " and the 30s text.
        String access_age_rated = getResources().getString(R.string.liveroom_list_enter_age);
        for(int i=0;i<room.getAccessAge().size();i++){
            String access_age = room.getAccessAge().get(i);
            if(access_age.equals("ALL")){
                access_age_rated += getResources().getString(R.string.liveroom_list_enter_age);
                access_age_rated += getResources().getString(R.string.liveroom_list_dialog_filter_age_all);
                break;
            }
            switch (access_age){
                case "10A":
                    access_age = getResources().getString(R.string.liveroom_list_dialog_filter_age_10);
                    break;
                case "20A":
                    access_age = getResources().getString(R.string.liveroom_list_dialog_filter_age_20);
                    break;
                case "30A":
                    access_age = getResources().getString(R.string.liveroom_list_dialog_filter_age_30);
                    break;
                case "40A":
                    access_age = getResources().getString(R.string.liveroom_list_dialog_filter_age_40);
                    break;
                case "50A+":
                    access_age = getResources().getString(R.string.liveroom_list_dialog_filter_age_50);
                    break;
                default:
                    access_age = "";
                    break;
            }
            access_age_rated += access_age;
            if(i<room.getAccessAge().size()-1)
                access_age_rated +=", ";
        }
        binding.accessAgeLimitTv.setText(access_age_rated);

        binding.nickname.setText(room.getMaster().getNickname());

        // Without a song, the title shows the no-song text and the singer is blanked.
        if(room.getSong()==null){
            binding.singTitle.setText(getResources().getString(R.string.book_song_not_exist));
            binding.singer.setText("");
        }else{
            binding.singTitle.setText(room.getSong().getTitle());
            binding.singer.setText(room.getSong().getSinger());
        }

        binding.peopleText.setText(String.valueOf(room.getCurrent_user_cnt()));

    }


    /**
     * Set by setLoadingCnt when the ready text completes or the tick cap is hit.
     */
    private boolean loadingCntStart = false;
    /**
     * onCancelled compares the task with this field, so clearing or replacing the field stops an
     * outdated task from opening the room.
     */
    private AsyncTask progressCheckAsync;
    private AsyncTask<Void, Void, String> mInitAsyncTask;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sleepCnt",sleepCnt);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Requests the live-join interstitial through AdMob, and the progress loop waits until one of
     * three outcomes sets isAdClose: a load failure, a dismissal or a failure to show. The content
     * callback is attached before show, so a dismissal is reported.
     */
    public void showAdAndStartActivity(){
        AdMob.getInstance(this).getAd(AdMob.UnitId.LIVE_JOIN_FORE_AD, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isAdClose = true;
            }
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                interstitialAd.show(LoadingLiveroomActivity.this);
            }
        });
    }
    private void setLoadingCnt(int cnt){
        // Random steps make the text fill at an uneven pace, about 2 units per tick on average.
        double randomVal = new Random().nextDouble()*4;

        currentPercent += randomVal;

        // At 16 units per character the text is complete at totalWordCnt*16, which is 256 for
        // KARAOKE and 240 otherwise.
        if(currentPercent>=(totalWordCnt*16)){
            binding.readyText1.setText(false);
            binding.readyText2.setText(false);
            binding.readyText3.setText(false);
            binding.readyText4.setText(false);
            loadingCntStart = true;
        }else{
            // The fractional part of the current character; 100 units gives 100/16 = 6.25, so
            // character 6 is 0.25 done.
            double subPercent = currentPercent/(double)16 - (((int)(currentPercent/(double)16)));
            // The lines hold firstLineWordCnt characters, then 1, then 6 (96 units), then the
            // rest, which is 4 for both types. Each branch passes the index within its own line.
            // For KARAOKE at 100 units, 100 is past 80 and 96 but below 176, so line three gets
            // index 6 - 5 - 1 = 0.
            if(currentPercent <(firstLineWordCnt*16)){
                binding.readyText1.setText((int)(currentPercent/16),1,(float)subPercent);
            }
            else if(currentPercent >=(firstLineWordCnt*16) && currentPercent <(firstLineWordCnt*16)+16){
                binding.readyText1.setText(false);
                binding.readyText2.setText((int)(currentPercent/16)-firstLineWordCnt,1,(float)subPercent);
            }
            else if(currentPercent >=(firstLineWordCnt*16)+16 && currentPercent <(firstLineWordCnt*16)+96){
                binding.readyText2.setText(false);
                binding.readyText3.setText((int)(currentPercent/16)-firstLineWordCnt-1,1,(float)subPercent);
            }
            else if(currentPercent >=(firstLineWordCnt*16)+96 && currentPercent <(totalWordCnt*16)){
                binding.readyText3.setText(false);
                binding.readyText4.setText((int)(currentPercent/16)-firstLineWordCnt-6,1,(float)subPercent);
            }
            else
                loadingCntStart = true;
        }
        // This cap ends the text after 112 ticks even when the random progress lags. At about 2
        // units per tick the expected progress by then is about 224, below either total, so the
        // cap usually decides.
        if(cnt>=(112)){
            binding.readyText1.setText(false);
            binding.readyText2.setText(false);
            binding.readyText3.setText(false);
            binding.readyText4.setText(false);
            loadingCntStart = true;
        }

    }


    /**
     * Steps are in [0, 2) until Constants.isSoundFontInit is true and in [0, 10) after. The method
     * is reached only through negative values in onProgressUpdate.
     */
    private void setSoundInitLoadingCnt(){

        double randomVal=0;

        if(!Constants.isSoundFontInit)
            randomVal = new Random().nextDouble()*2;
        else
            randomVal = new Random().nextDouble()*10;

        soundInitCurrentPercent += randomVal;

        // Once the font is loaded and progress reaches 90, it jumps to 100 and division 10 is
        // enabled. Before loading, progress is held at 99, so the last division waits for the
        // font.
        if(soundInitCurrentPercent>=90 && Constants.isSoundFontInit){
            soundInitCurrentPercent = 100;
            soundInitArray.add(10);
            binding.segmentedProgressbar.setEnabledDivisions(soundInitArray);
        }else{
            if(!Constants.isSoundFontInit && soundInitCurrentPercent>=99)
                soundInitCurrentPercent = 99;
        }
        // The tens digit picks the division, e.g. 37.4 gives 3. Each digit is added once, and the
        // whole list goes to the bar.
        int subPercent = (int)(soundInitCurrentPercent/10) ;
        binding.segmentedProgressbar.setVisibility(View.VISIBLE);
        if(!soundInitArray.contains(subPercent)){
            soundInitArray.add(subPercent);
            binding.segmentedProgressbar.setEnabledDivisions(soundInitArray);
        }
    }

    @Override
    public void onBackPressed() {

        // Tells the server the user left the room of the "live_room" extra. super.onBackPressed below
        // runs without waiting, so result toasts can appear after the screen closes.
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).exitLiveRoom(User.getHeader(),room.getIdx());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A 204 response shows nothing, and a 500 shows the generic network error. Any
                // other code shows the "message" field of the JSON error body, and an unreadable
                // body is ignored.
                if (response.code() == 204) {

                } else {
                    if (response.code() == 500) {
                        Toast.makeText(LoadingLiveroomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String responseMessage = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(responseMessage);
                            String message = jsonObject.getString("message");
                            Toast.makeText(LoadingLiveroomActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The loading dialog is closed, if one exists, before the network error is shown.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                t.printStackTrace();
                Toast.makeText(LoadingLiveroomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {

        // Stops the tick loop before the activity is torn down.
        if(progressCheckAsync!=null){
            progressCheckAsync.cancel(false);
            progressCheckAsync=null;
        }

        super.onDestroy();
    }


}
