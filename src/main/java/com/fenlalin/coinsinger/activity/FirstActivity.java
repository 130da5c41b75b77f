/*
 * Runs the app's startup screen: a one-shot loading GIF plays while the app checks its version
 * with the server, prefetches gift categories, brands and popular products into shared Constants
 * lists, logs the user in and shows an ad, and then the screen moves on to PermissionActivity. A
 * successful version check calls init, which resumes auto-login or builds a default User.
 * Auto-login uses Google sign-in through Firebase when no token is stored, and goes straight to
 * the ad WebView when one is. The ad step loads Constants.adBaseUrl in a WebView and, when that
 * page reports an HTTP error, falls back to an AdMob interstitial guarded by a five-second
 * timeout. Leaving the screen needs both mIsLoadedAnim, set when the GIF ends, and isAdClosed, set
 * when the ad path ends; whichever becomes true second starts PermissionActivity. The public
 * static handlers let code outside this class report a login result, which leads to the login
 * screen or to the ad WebView.
 */
package com.fenlalin.coinsinger.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import co.vellezo.offerwall.Vellezo;
import co.vellezo.offerwall.Server;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.SplashActivity;
import com.fenlalin.coinsinger.databinding.ActivityFirstloadingBinding;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.model.ProductBrand;
import com.fenlalin.coinsinger.model.ProductCategory;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Notification;
import com.fenlalin.coinsinger.util.Util;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstActivity extends BaseActivity {
    private static final String LOG_TAG = "모두의노래방 로그";

    /**
     * Inflated by initCreate and inflated again on each new intent; it stays null if the landscape
     * check finishes the activity first.
     */
    ActivityFirstloadingBinding binding;

    private int sleepCnt = 0;
    private double currentPercent = 0d;
    private boolean mIsLoadedAd = false;
    /**
     * Set once the loading GIF has played its single loop; with isAdClosed it decides when the
     * screen moves on.
     */
    private boolean mIsLoadedAnim = false;
    /**
     * Set to true by the ad timeout, by ad dismissal or a failed show, by the page's close() call,
     * by onCloseAd and by the branches for users without ads; the GIF end callback reads it.
     */
    private boolean isAdClosed = false; // 광고가 열려있다면 화면 전환을 딜레이

    private DownloadManager mDownloadManager;
    private Long mDownloadQueueId;
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth = null;


    /**
     * True only after the WebView loads a resource whose URL exactly equals the requested one;
     * onPageFinished uses it to tell a page that reached that URL from one that never did.
     */
    private boolean isAdLoaded          = false;
    /**
     * Set by an HTTP error seen after isAdLoaded; the first-pass error handling in onPageFinished
     * resets it before trying AdMob.
     */
    private boolean isAdError           = false;
    private boolean isAdFinish          = false;
    /**
     * True while the ad layout is visible; onBackPressed closes the ad only in this state.
     */
    private boolean isWebViewShow       = false;
    /**
     * Selects the first-pass rules in onPageFinished. It turns false only when a first page ends
     * with an error, so the second-pass rules apply to the reload made after AdMob also fails.
     */
    private boolean isWebFirst          = true;
    /**
     * Public static entry points to the current instance's handlers; initCreate assigns both, and
     * onDestroy swaps them for handlers with no callback if they still point at this instance.
     */
    public static Handler failLoginHandler;
    public static Handler completeLoginHandelr;
    /**
     * Private copies of this instance's handlers, kept so onDestroy can clear their queues and
     * tell whether a newer initCreate has since reassigned the static fields.
     */
    private Handler mFailLoginHandler;
    private Handler mCompleteLoginHandler;


    /**
     * Runs the five-second AdMob timeout; the timeout task sets it to null, so later calls to
     * showAdAndStartActivity schedule no new timeout.
     */
    private Timer timer = new Timer();
    /**
     * The pending timeout; it is cancelled and cleared when an ad loads or fails first, so the
     * timeout cannot move the screen on while an ad is being handled.
     */
    private TimerTask timerTask = null;

    /**
     * All setup lives in initCreate so that onNewIntent can repeat it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(LOG_TAG, "onCreate 들어옴");

        initCreate();
    }

    /**
     * Running initCreate again inflates the layout anew, restarts the GIF, checks the version
     * again and refetches categories from page 1, which first clears the shared category list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.i(LOG_TAG, "onNewIntent 들어옴");

        initCreate();
    }

    /**
     * Starts the GIF before the network calls so it plays while they are in flight, then runs the
     * version check, which drives login and ads, then the gift prefetches, then the login
     * handlers. The handlers are built last but still exist before any login result arrives. Login
     * starts only from the version-check callback, which Retrofit delivers on the main thread
     * after this method returns.
     */
    public void initCreate() {
        /*
       가로 회전일경우 리턴 시킴
         */
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(LOG_TAG, "orientation ORIENTATION_LANDSCAPE");
            finish();
            return;
        }

        // The layout must exist before startLoadinAnim, which draws into binding.animIv.
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_firstloading);
        startLoadinAnim();

        /*
         * 사운드폰트 파일 삭제
         */
        Util.deleteSoundFontFile(this);

        /*
         * 라이브룸 알림 채널 생성
         */
        Notification.createLiveRoomNotificationChannel(this);

        // The version check is asynchronous; the prefetches below start right away and do not wait
        // for it.
        versionCheck();
        // Popular products are fetched only while the shared list is empty, because getPopularGift
        // appends to it rather than replacing it.
        if(Constants.popularProducts.size() == 0) {
            Log.i(LOG_TAG, "인기 상품 가져오기");
            getPopularGift();
        }

        Log.i(LOG_TAG, "기프티콘 리스트 가져오기");
        // Page "1" starts the paging chain and also clears the shared category list.
        getGiftCategories("1");

        // The failure route passes false to autoLoginSetting, opens FirstLoginActivity and
        // finishes this screen, so no ad step starts.
        failLoginHandler = mFailLoginHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Log.i(LOG_TAG, "User 구글 loging 싫패");
                User.getInstance(FirstActivity.this).autoLoginSetting(FirstActivity.this, false);
                startActivity(new Intent(FirstActivity.this, FirstLoginActivity.class));
                finish();
                return false;
            }
        });
        // Success goes straight to the ad WebView at Constants.adBaseUrl, the same step
        // userAutoLogin takes when a token is already stored.
        completeLoginHandelr = mCompleteLoginHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Log.i(LOG_TAG, "User 구글 loging 성공");
                settingAdWebView(Constants.adBaseUrl);
                return false;
            }
        });
    }

    /**
     * Called when the installed version meets the server minimum. When userAutoLogin starts no
     * login, a User is initialized with a null token and its prefix settings are requested.
     */
    public void init() {

        if(!userAutoLogin()) {

            Log.i(LOG_TAG, "유저 자동 로그인");
            // 기본 user정보 생성
            User.getInstance(this).init(null);
            User.getInstance(this).getPrefixSettings();
        }
    }

    /**
     * Glide's memory cache is cleared before loading, so the GIF is not served from a cached
     * drawable.
     */
    public void startLoadinAnim() {

        Log.i(LOG_TAG, "startLoadinAnim 시작");
        Glide.get(this).clearMemory();
        Glide.with(this).asGif().load(R.drawable.anim_first_loading).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                Log.i(LOG_TAG, "startLoadinAnim 실패");
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                Log.i(LOG_TAG, "startLoadinAnim 준비");
                // One loop means the GIF stops after a single pass and onAnimationEnd fires. If
                // the ad path has already ended by then, the screen moves on here; otherwise the
                // ad path does it once it sees mIsLoadedAnim.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        mIsLoadedAnim = true;

                        Log.i(LOG_TAG, "startLoadinAnim 종료 " + isAdClosed);
                        if (isAdClosed) {
                            startActivity(new Intent(FirstActivity.this, PermissionActivity.class));
                            finish();
                        }
                    }
                });
                // Returning false lets Glide still put the drawable into binding.animIv; returning
                // true would mean the listener took over the display.
                return false;
            }
        }).into(binding.animIv);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pages through categories by calling itself with next_page. A missing or null next_page
     * throws inside the try block, and that ends the chain. Page "1" clears the shared list, and
     * results are appended to it.
     */
    public void getGiftCategories(String page) {
        RetrofitClient.getNewApiService(this).getGiftCategories(User.getHeader(), page, 20).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if(response.code() == 200) {
                    LogUtil.Logi(response.body().toString());
                    JsonArray categories = response.body().getAsJsonArray("categories");
                    Gson gson = new Gson();
                    // Clearing only on page 1 lets later pages append to the same list, so a
                    // restart through onNewIntent drops the earlier categories along with their
                    // brands.
                    if(page.equals("1")) Constants.productCategories.clear();
                    for(int i = 0; i < categories.size(); i++) {
                        ProductCategory category = gson.fromJson(categories.get(i).getAsJsonObject(), ProductCategory.class);
                        Constants.productCategories.add(category);
                        // Each category starts its own brand paging chain right after it is added,
                        // because the brand callback finds its category by idx in the shared list
                        // and drops brands whose category is not there.
                        getGiftBrands(category.getIdx(), "1");
                    }

                    try {
                        String nextPage = response.body().get("next_page").getAsString();
                        getGiftCategories(nextPage);
                    }catch (Exception e) {e.printStackTrace();}

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * Appends one response's goods to Constants.popularProducts without clearing it. A non-200
     * response or a network failure leaves the list unchanged.
     */
    public void getPopularGift() {
        RetrofitClient.getNewApiService(this).getPopularProducts(User.getHeader()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if(response.code() == 200) {
                    LogUtil.Logi(response.body().toString());
                    JsonArray goods = response.body().getAsJsonArray("goods");
                    Gson gson = new Gson();

                    List<NewProduct> productList = new ArrayList<>();
                    for(int i = 0; i < goods.size(); i++) {
                        NewProduct product = gson.fromJson(goods.get(i).getAsJsonObject(), NewProduct.class);
                        productList.add(product);
                    }

                    Constants.popularProducts.addAll(productList);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches one category's brands 20 at a time and appends each page to that category's brand
     * list. The category is matched by idx, ignoring case, and the first match wins. If none
     * matches, for example after page 1 of the categories cleared the list, the page is dropped.
     * Paging goes on with next_page until reading it throws, and the empty catch turns that into a
     * silent stop.
     */
    public void getGiftBrands(String categoryIdx, String page) {
        RetrofitClient.getNewApiService(this).getGiftBrandsInCateogry(User.getHeader(), categoryIdx, page, 20).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if(response.code() == 200) {
                    LogUtil.Logi(response.body().toString());
                    JsonArray brands = response.body().getAsJsonArray("brands");
                    Gson gson = new Gson();

                    List<ProductBrand> brandList = new ArrayList<>();
                    for(int i = 0; i < brands.size(); i++) {
                        ProductBrand brand = gson.fromJson(brands.get(i).getAsJsonObject(), ProductBrand.class);
                        brandList.add(brand);
                    }

                    for(int i = 0; i < Constants.productCategories.size(); i++) {
                        if(Constants.productCategories.get(i).getIdx().equalsIgnoreCase(categoryIdx)) {
                            Constants.productCategories.get(i).getBrands().addAll(brandList); break;
                        }
                    }

                    try {
                        String nextPage = response.body().get("next_page").getAsString();
                        getGiftBrands(categoryIdx, nextPage);
                    }catch (Exception e){}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Clearing both queues drops messages still pending for this instance. The static fields are
     * replaced only if they still hold this instance's handlers, since a newer initCreate may have
     * put its own there. The replacements have no callback, so messages sent to them do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mFailLoginHandler is null when initCreate returned early for landscape.
        if (mFailLoginHandler != null) {
            mFailLoginHandler.removeCallbacksAndMessages(null);
            if (failLoginHandler == mFailLoginHandler) failLoginHandler = new Handler(Looper.getMainLooper());
        }
        if (mCompleteLoginHandler != null) {
            mCompleteLoginHandler.removeCallbacksAndMessages(null);
            if (completeLoginHandelr == mCompleteLoginHandler) completeLoginHandelr = new Handler(Looper.getMainLooper());
        }
    }


    /**
     * An empty Constants.basicUrl sends the user to SplashActivity instead of asking the server.
     * Otherwise the server's ANDROID version record sets feature flags and keys and initializes
     * Vellezo. It then picks one of three outcomes by comparing the installed version code with
     * min_version_code.
     */
    public void versionCheck() {
        Log.i(LOG_TAG, "버전 체크 시작");

        if(Constants.basicUrl.equalsIgnoreCase("")) {
            Log.i(LOG_TAG, "기본 주소 빈 값");
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }else{
            RetrofitClient.getNewApiService(this).getVersion("ANDROID").enqueue(new retrofit2.Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.i(LOG_TAG, "버전 체크 response code " + response.code());
                    Log.i(LOG_TAG, "버전 체크 response body " + response.body());
                    if (response.code() == HttpURLConnection.HTTP_OK) {

                        try {
                            // use_youtube_api defaults to true when it is missing or not a
                            // boolean, while the flags below default to false.
                            Util.useYoutubeApi = response.body().get("use_youtube_api").getAsBoolean();
                        } catch (Exception e) {
                            Util.useYoutubeApi = true;
                        }

                        final int appVersionCode = Util.getAppVersionCode(FirstActivity.this);
                        // latest_version_code, min_version_code and vellezo_key are required. If
                        // one is missing or has the wrong type, the exception escapes this
                        // callback, unlike the optional flags below.
                        final int recentVersion = response.body().get("latest_version_code").getAsInt();
                        final int minVersion = response.body().get("min_version_code").getAsInt();

                        // A missing agora_key leaves Constants.agoraAppId at its earlier value
                        // instead of resetting it.
                        try{Constants.agoraAppId = response.body().get("agora_key").getAsString();}catch (Exception e){}
                        try{ Constants.isShowTimeAttackBanner = response.body().get("time_attack").getAsBoolean(); }catch (Exception e){Constants.isShowTimeAttackBanner = false;};
                        try{ Constants.isShowDecorationBanner = response.body().get("decoration_banner").getAsBoolean(); }catch (Exception e){Constants.isShowDecorationBanner = false;};
                        try{ Constants.isHuvleVisible = response.body().get("is_show_huvle").getAsBoolean(); }catch (Exception e){Constants.isHuvleVisible = false;};
                        try{ Constants.isUseAttendanceEvent = response.body().get("is_use_attendance_event").getAsBoolean(); }catch (Exception e){Constants.isUseAttendanceEvent = false;};
                        try{ Constants.isUseFamily = response.body().get("is_use_family").getAsBoolean(); }catch (Exception e){Constants.isUseFamily = false;};
                        try{ Constants.isUseDeepLink = response.body().get("is_use_deeplink").getAsBoolean(); }catch (Exception e){Constants.isUseDeepLink = false;};
                        try{ Constants.isUsePitchBattle = response.body().get("is_use_pitch_battle").getAsBoolean(); }catch (Exception e){Constants.isUsePitchBattle = false;};

                        // Vellezo is set up before the version branch, so it is initialized even
                        // when an update or maintenance dialog follows.
                        Constants.vellezoKey = response.body().get("vellezo_key").getAsString();
                        Vellezo.initialize(getApplicationContext(), Constants.vellezoKey);
                        Vellezo.setServer(Server.Production);

                        Log.i(LOG_TAG, appVersionCode + " minCode : " + minVersion + ", latestcode : " + recentVersion);
                        // Example: installed code 57 with min_version_code 55 goes on to init();
                        // with a minimum of 60, the next check chooses between the maintenance and
                        // update dialogs.
                        if (appVersionCode >= minVersion) {
                            Log.i(LOG_TAG, "버전 체크 초기화 시작");
                            init();

                        }else if (response.body().get("latest_version").getAsString().equals("0.0.0") && response.body().get("latest_version_code").getAsString().equals("0")) {
                            Log.i(LOG_TAG, "버전 체크 0.0.0");
                            final AlertDialog serverCheckDialog = new AlertDialog.Builder(FirstActivity.this)
                                    .setTitle(getResources().getString(R.string.server_check_title))
                                    .setMessage(getResources().getString(R.string.server_check_description))
                                    .setPositiveButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Process.killProcess(Process.myPid());
                                        }
                                    }).create();


                            // Dialog buttons exist only after show(), so their colour and
                            // background are set in the show listener.
                            serverCheckDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    serverCheckDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                                    serverCheckDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));

                                    serverCheckDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                    serverCheckDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                }
                            });

                            serverCheckDialog.show();
                        } else {
                            Log.i(LOG_TAG, "버전 체크 업데이트 필요");
                            // The update dialog offers the store page or closing; closing kills
                            // the process, and so does the store button once the store activity
                            // starts.
                            final AlertDialog notUpdateDialog = new AlertDialog.Builder(FirstActivity.this)
                                    .setTitle(getResources().getString(R.string.need_update_title))
                                    .setMessage(getResources().getString(R.string.need_update_content))
                                    .setPositiveButton(getResources().getString(R.string.need_update_ok_btn), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            final String appPackageName = getPackageName();
                                            // The market: scheme opens this package's store
                                            // listing. If startActivity throws, a toast is shown
                                            // and the dialog is dismissed while the app keeps
                                            // running.
                                            Uri uri = Uri.parse("market://details?id=" + appPackageName);
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                                Process.killProcess(Process.myPid());
                                            } catch (Exception e) { // Google Play app is not installed
                                                Toast.makeText(FirstActivity.this, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
                                            }
                                            dialogInterface.dismiss();
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.close_button), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Process.killProcess(Process.myPid());
                                        }
                                    }).create();

                            notUpdateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    notUpdateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                                    notUpdateDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));

                                    notUpdateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                    notUpdateDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                }
                            });

                            notUpdateDialog.show();
                        }
                    } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        Log.i(LOG_TAG, "버전 체크 500에러");
                        Toast.makeText(FirstActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        Log.i(LOG_TAG, "버전 체크 실패");
                        // Other codes show the message field of the server's JSON error body; an
                        // error body that can't be read or has no message shows nothing.
                        try {
                            final String data = response.errorBody().string();
                            JSONObject object = new JSONObject(data);
                            String responseMessage = object.getString("message");
                            Toast.makeText(FirstActivity.this, responseMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.i(LOG_TAG, "버전 체크 onFailure");
                    t.printStackTrace();
                    Toast.makeText(FirstActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns true when it has started a login path. With auto-login on and no stored token, it
     * launches Google sign-in with request code 9001, handled in onActivityResult. With auto-login
     * on and a token, it goes straight to the ad WebView. Otherwise it returns false and starts
     * nothing, and init builds a default User.
     */
    public boolean userAutoLogin() {
        Log.i(LOG_TAG, "userAutoLogin 시작");
        boolean isAutoLoginCheck = false;

        if (User.isAutoLogin(this) && User.getInstance(this).getToken() == null) {
            Log.i(LOG_TAG, "유저 자동 로그인 첫번째 분기(자동로그인 O, 토큰 X)");
            isAutoLoginCheck = true;
            // mAuth is created only on this branch, and firebaseAuthWithGoogle uses it, so that
            // method has to follow this sign-in.
            mAuth = FirebaseAuth.getInstance();
            // Configure Google Sign In
            GoogleSignInOptions gso = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            // The options ask for an ID token for the default web client id; that token becomes
            // the Firebase credential later.
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, 9001);
        }else if (User.isAutoLogin(this) && User.getInstance(this).getToken() != null) {
            Log.i(LOG_TAG, "유저 자동 로그인 두번째 분기(자동로그인 O, 토큰 O)");
            isAutoLoginCheck = true;
            settingAdWebView(Constants.adBaseUrl);
        }

        return isAutoLoginCheck;
    }

    /**
     * Only request code 9001 is handled. Any exception while reading the Google account, including
     * a cancelled sign-in, opens FirstLoginActivity and finishes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);

            } catch (Exception e) {
                // Google Sign In failed
                e.printStackTrace();
                startActivity(new Intent(FirstActivity.this, FirstLoginActivity.class));
                finish();
            }
        }
    }

    /**
     * On success, the Google ID token is handed to User before userLoginNew. A failed or cancelled
     * task sends the user to the login screen.
     */
    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.i(LOG_TAG, "firebaseAuthWithGoogle 시작");
        // The credential carries only the Google ID token; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Log.i(LOG_TAG, "firebaseAuthWithGoogle 완료 " + task.isSuccessful());
                        if (task.isSuccessful()) {
                            //로그인 성공시에 token을 얻어서 유저의 정보를 가지고 옴
                            User.getInstance(FirstActivity.this).init(acct.getIdToken());

                            User.getInstance(FirstActivity.this).userLoginNew();
                        } else {
                            // 로그인이 실패 또는 취소됨. 다시 로그인 해야함
                            startActivity(new Intent(FirstActivity.this, FirstLoginActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * In this class it runs from the WebView fallback, when the first ad page ends with an HTTP
     * error. For users with ads, it races a five-second timeout against an AdMob interstitial
     * load. Whichever settles first wins, and the other side sees isAdClosed or a cancelled
     * timerTask and backs off. Users without ads only mark the ad as closed.
     */
    public void showAdAndStartActivity() {
        Log.i(LOG_TAG, "애드몹 광고 로직 시작");

        if(User.isAdShow()) {
            Log.i(LOG_TAG, "애드몹 제거권 없음");
            // timer is null once an earlier timeout has fired, and then no new timeout is
            // scheduled.
            if(timer != null) {
                if(timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                Log.i(LOG_TAG, "광고 로드 타이머 시작");
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the flag updates and the
                        // activity start are moved to the UI thread, where the ad callbacks also
                        // run.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: with no ad callback within 5000 ms, the ad is marked
                                // closed here, so an ad that loads at 6 s is dropped by the
                                // isAdClosed check in onAdLoaded. The screen switches here if the
                                // GIF has ended, otherwise when it ends.
                                isAdClosed = true;
                                mIsLoadedAd = true;
                                if (mIsLoadedAnim) {
                                    Log.i(LOG_TAG, "애드몹 광고 제거 후 타임아웃으로 시작");
                                    startActivity(new Intent(FirstActivity.this, PermissionActivity.class));
                                    finish();
                                }
                                timer = null;
                            }
                        });
                    }
                };
                timer.schedule(timerTask, 5000);
            }

            AdMob.getInstance(FirstActivity.this).getAd(AdMob.UnitId.APP_OPEN_FORE_AD, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i(LOG_TAG, "애드몹 광고 로드 에러");
                    // A failure after the timeout is ignored. Otherwise the timeout is cancelled
                    // and the WebView loads again, now with isWebFirst false, so onPageFinished
                    // applies its second-pass rules.
                    if (isAdClosed) {
                        Log.i(LOG_TAG, "애드몹 광고 실패 타임아웃 리턴");
                        return;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    super.onAdFailedToLoad(loadAdError);
                    settingAdWebView(Constants.adBaseUrl);
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    super.onAdLoaded(ad);
                    Log.i(LOG_TAG, "애드몹 광고 로드 됨");
                    mIsLoadedAd = true;
                    // An ad that arrives after the timeout is dropped without being shown.
                    if (isAdClosed) {
                        Log.i(LOG_TAG, "애드몹 광고 실패 타임아웃 리턴");
                        return;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }

                    // Dismissal and a failed show both end the ad path, so a failed show still
                    // lets the screen move on.
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            isAdClosed = true;
                            Log.i(LOG_TAG, "애드몹 광고 닫힘 " + mIsLoadedAnim);
                            if (mIsLoadedAnim) {
                                Log.i(LOG_TAG, "애드몹 광고 끝난 후 로딩 끝나서 시작");
                                startActivity(new Intent(FirstActivity.this, PermissionActivity.class));
                                finish();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                    Log.i(LOG_TAG, "애드몹 광고 로딩 틀기");
                    ad.show(FirstActivity.this);
                }
            });

        }else {
            // Same outcome as the branch for users without ads in settingAdWebView: mark the ad
            // closed and leave now if the GIF has ended.
            Log.i(LOG_TAG, "애드몹 제거권 있음");
            isAdClosed = true;
            if (mIsLoadedAnim) {
                Log.i(LOG_TAG, "애드몹 광고 제거 후 로딩 끝나서 시작");
                startActivity(new Intent(FirstActivity.this, PermissionActivity.class));
                finish();
            }
        }
    }



    /**
     * super is never called, so back does nothing unless the ad layout is showing; while it shows,
     * back closes the ad.
     */
    @Override
    public void onBackPressed() {
        if(isWebViewShow) {
            Log.i(LOG_TAG, "onBackPressed isWebViewShow 완료 ");
            onCloseAd();
        }
    }

    /**
     * Back with WebView history goes back inside the ad page; when that leaves no history, the ad
     * closes. Returning true marks the key as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.adView.canGoBack()) {
            Log.i(LOG_TAG, "onBackPressed KEYCODE_BACK 완료 ");
            binding.adView.goBack();
            if(!binding.adView.canGoBack()) onCloseAd();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Users without ads skip the WebView. Otherwise the page at redirectUrl loads with JavaScript,
     * popups and DOM storage enabled. The WebViewClient below uses isWebFirst, isAdLoaded and
     * isAdError to show the ad layout, fall back to AdMob or close. A second call, as on AdMob
     * failure, replaces the clients, registers the JavaScript interface again under the same name
     * and reloads.
     */
    public void settingAdWebView(String redirectUrl) {
        Log.i(LOG_TAG, "웹뷰 세팅 시작");
        if(!User.isAdShow()) {
            Log.i(LOG_TAG, "광고 제거권 있음");
            isAdClosed = true;
            if(mIsLoadedAnim) {
                Log.i(LOG_TAG, "광고 이전에 로딩 완료됨");
                startActivity(new Intent(FirstActivity.this, PermissionActivity.class));
                finish();
            }
            return;
        }

        binding.adView.setWebChromeClient(new WebChromeClient() {
            // Pages that open a new window get a WebView that is never added to the layout. Its
            // only job is to catch the first URL it would load and hand it to an outside app
            // through ACTION_VIEW. Returning true tells the WebView a window was supplied.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Log.i(LOG_TAG, "onCreateWindow 완료 ");
                WebView newWebView = new WebView(FirstActivity.this);

                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                // 새창에서도 새창 방지
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Log.i(LOG_TAG, "shouldOverrideUrlLoading 완료 ");
                        // 브라우저를 띄워서 링크 핸들링 부분
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        // Returning true cancels the load inside the hidden WebView, so only the
                        // outside app opens the link.
                        return true;
                    }
                });
                return true;
            }
        });


        WebSettings settings = binding.adView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With no cache, each start fetches the ad page afresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);

        // The page can call CoinsingerAndroid.close() from JavaScript to end the ad.
        binding.adView.addJavascriptInterface(new MyJavascriptInterface(binding.adView), "CoinsingerAndroid");
        binding.adView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                // Called for every resource the page loads; only an exact string match with
                // redirectUrl counts, so a redirect to a different URL leaves isAdLoaded false.
                if(url.equals(redirectUrl)) {
                    Log.i(LOG_TAG, "웹뷰 로드 완료");
                    isAdLoaded = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(LOG_TAG, "isWebFirst " + isWebFirst + ", isAdError " + isAdError + ", isAdLoaded " + isAdLoaded);
                // First pass: an error moves to AdMob, and anything else shows the layout,
                // including later page finishes. Example: the requested URL loads and then an HTTP
                // error arrives, so isAdError is true here; both flags are reset and
                // showAdAndStartActivity runs.
                if (isWebFirst) {
                    if (isAdError) {
                        isWebFirst = false;
                        isAdError = false;
                        showAdAndStartActivity();

                    }else{
                        isWebViewShow = true;
                        binding.adLayout.setVisibility(View.VISIBLE);

                    }
                }else{
                    // Second pass, after AdMob failed and the page was reloaded: an error closes
                    // the ad, and a clean load that is not yet shown is shown. Every other case
                    // closes, including isAdLoaded false or a later page finishing while the
                    // layout is already shown.
                    if (isAdLoaded && isAdError) {
                        onCloseAd();
                    } else if (isAdLoaded && !isAdError && !isWebViewShow) {
                        isWebViewShow = true;
                        binding.adLayout.setVisibility(View.VISIBLE);

                    } else {
                        onCloseAd();
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.i(LOG_TAG, "onReceivedHttpError 발생");
                // Errors count only after the requested URL has loaded, so resources that fail
                // before it do not trigger the fallback.
                if(isAdLoaded) isAdError = true;
            }
        });
        binding.adView.loadUrl(redirectUrl);
    }

    /**
     * Bridge exposed to the page's JavaScript as CoinsingerAndroid.
     */
    class MyJavascriptInterface {
        WebView webView;

        public MyJavascriptInterface(WebView webView) {
            this.webView = webView;
        }

        /**
         * JavaScript interface methods run off the UI thread, so the view change and any activity
         * start are posted with runOnUiThread. The effect matches onCloseAd.
         */
        @JavascriptInterface
        public void close() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.adLayout.setVisibility(View.GONE);
                    isAdClosed = true;
                    if (mIsLoadedAnim) {
                        startActivity(new Intent(FirstActivity.this, PermissionActivity.class));
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Hides the ad and marks it closed; if the GIF has not ended yet, its end callback starts
     * PermissionActivity instead.
     */
    public void onCloseAd() {
        binding.adLayout.setVisibility(View.GONE);
        isAdClosed = true;
        if (mIsLoadedAnim) {
            Log.i(LOG_TAG, "onCloseAd 완료 ");
            startActivity(new Intent(FirstActivity.this, PermissionActivity.class));
            finish();
        }
    }
}
