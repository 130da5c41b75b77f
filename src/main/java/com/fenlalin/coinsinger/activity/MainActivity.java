/*
 * Hosts the five-tab main screen and the overlays drawn above its pager: a booked-song card with a
 * count badge, a coin button with a dashboard, and a talk-helper banner, each shown or hidden per
 * tab. initCreate wires the tabs to the pager, migrates legacy Realm tables, preloads an exit ad,
 * fetches the follower and following lists, and publishes three static Handlers that other screens
 * message to switch tabs, recount bookings or change overlay visibility. Static flags here and in
 * Constants carry state between screens. onResume consumes one-shot navigation flags, and
 * onActivityResult forwards results to a fragment chosen by request code.
 */
package com.fenlalin.coinsinger.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenrovel.cashbutton.product.button.LaunchButtonBuilder;
import com.zenrovel.sdk.cashbutton.launcher.listener.ILaunchCustomViewListener;
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kakao.plusfriend.PlusFriendService;
import com.kakao.util.exception.KakaoException;
import com.fenlalin.coinsinger.App;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityMainBinding;
import com.fenlalin.coinsinger.dialog.AttendanceCheckDialog;
import com.fenlalin.coinsinger.dialog.AttendanceEventDialog;
import com.fenlalin.coinsinger.dialog.Banner68Dialog;
import com.fenlalin.coinsinger.dialog.BoardDialog;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.dialog.ExitAdDialog;
import com.fenlalin.coinsinger.dialog.InputTextboxDialog;
import com.fenlalin.coinsinger.dialog.PushCheckDialog;
import com.fenlalin.coinsinger.dialog.RatingBarDialog;
import com.fenlalin.coinsinger.fragment.HistoryFragment;
import com.fenlalin.coinsinger.fragment.MainFragment;
import com.fenlalin.coinsinger.fragment.MyRecordFragment;
import com.fenlalin.coinsinger.fragment.PlaygroundFragment;
import com.fenlalin.coinsinger.fragment.ShopFragment;
import com.fenlalin.coinsinger.fragment.UserPageFragment;
import com.fenlalin.coinsinger.model.Board;
import com.fenlalin.coinsinger.model.Follower;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.AutoSearchDAO;
import com.fenlalin.coinsinger.model.dao.NewRecordFileDAO;
import com.fenlalin.coinsinger.model.dao.NewSearchHistoryDAO;
import com.fenlalin.coinsinger.model.dao.NewSongDAO;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.model.dao.RecordFileDAO;
import com.fenlalin.coinsinger.model.dao.SearchDAO;
import com.fenlalin.coinsinger.model.dao.SearchHistoryDAO;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.service.ForegroundFCMService;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements LifecycleObserver {

    /**
     * Set true by the first back press on the home tab when no exit ad is shown. A Handler resets
     * it after 2000 ms, so only a second press inside that window reaches super.onBackPressed and
     * leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce;

    /**
     * Created only by initAdView, and only when User.isAdShow() is true at that moment; otherwise
     * it stays null for the life of this activity. isAdLoaded turns true once the ad's onAdLoaded
     * fires, and onBackPressed needs both before it offers the exit ad dialog.
     */
    private AdView adView;
    private boolean isAdLoaded = false;

    // 탭 페이지 종류
    public static final int FRAGMENT_TYPE_HOME = 0;
    /**
     * Values 0 to 4 double as tab and pager indices because initCreate adds the fragments in this
     * same order, and selectPage, replaceMyPage and onBackPressed pass them straight to getTabAt.
     * Reordering the fragment list means renumbering these constants.
     */
    public static final int FRAGMENT_TYPE_RECORD = 1;
    public static final int FRAGMENT_TYPE_PLAYGROUND = 2;
    public static final int FRAGMENT_TYPE_SHOP = 3;
    public static final int FRAGMENT_TYPE_USERPAGE = 4;
    /**
     * No tab exists at this index, so it must not reach selectPage, where getTabAt would return
     * null; sent to bookingListVisibleHandler it falls into the default branch, which hides all
     * three overlays.
     */
    public static final int FRAGMENT_TYPE_OTHER = 5;

    /**
     * These static copies mirror the cash-wrapper preferences. setCashButtonWrapper reloads them
     * on every call, and the one-day dismiss button in setVisibleCashButtonWrapper updates them
     * together with the preferences.
     */
    public static boolean isCashButtonFlag = true; // 코인 버튼 배너 플래그
    public static String cashButtonFlagDate = ""; // 코인버튼 하루 보이지 않기 날짜 저장
    public static boolean isCashButtonDontShowFlag = false;
    /**
     * Read once in initCreate from User.isUserLogin and not refreshed anywhere in this activity,
     * so a later login or logout is not reflected until initCreate runs again.
     */
    public static boolean isUserLogin = false;

    /**
     * Contract for a listener that must redraw the booking icon when the booked-song list changes.
     */
    public interface setOnBookingListListener{
        void onBookingIconRefresh();
    }
    /// 핸들러

    public static Handler selectPageHandler; // 탭에서 페이지 이동 핸들러
    /**
     * Each static handler is built in initCreate on the UI thread, so it delivers on the main
     * looper. selectPageHandler takes a tab index in msg.what, bookingListVisibleHandler takes a
     * FRAGMENT_TYPE value, and bookingListHandler ignores msg.what and recounts bookings.
     * onDestroy can set them to null, so senders must check for null first, as setListRefreshIcon
     * and onResume do.
     */
    public static Handler bookingListHandler; // 예약곡 카운트
    public static Handler bookingListVisibleHandler; // 탭별 예약곡, 코인 버튼, 톡 헬퍼 보여주기
    /**
     * Private references to the handlers this instance created, kept only so onDestroy can tell
     * whether the static fields still point at them.
     */
    private Handler mySelectPageHandler, myBookingListHandler, myBookingListVisibleHandler;

    /**
     * Owns the fragment manager and the fragment list; getFragment reads fragments back through
     * its getFm().
     */
    private TabViewModel mainViewModel;

    /**
     * Static so another component can hand over the intent of the service it started. stopService
     * sets the "Service:Stop" action on it, stops the service and nulls the field, so each
     * assigned intent is stopped at most once.
     */
    public static Intent backgroundIntent;
    private ActivityMainBinding binding;

    /**
     * Static copies of the talk-helper preferences, reloaded by setTalkHelper on each call and
     * updated by both dismiss buttons in setVisibleTalkHelper.
     */
    public static boolean isTalkQuestionFlag = true; // 톡 헬퍼 배너 플래그
    public static String talkFlagDate = ""; // 톡 헬퍼 하루 보이지 않기 날짜 저장
    public static boolean isTalkQuestionDontShowFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initCreate is public, and calling it again rebuilds the content view and reassigns every
        // static handler to new instances.
        initCreate();
    }

    /**
     * 코인 버튼 커스텀 뷰 실행, 레이아웃 보관 및 코인 표시 갱신
     */
    CashButtonLayout cashButtonLayout = null;
    /**
     * Called only from the builder's onSuccess in initCreate. Until this listener's onSuccess
     * fires, cashButtonLayout stays null; the wrapper's click listener then shows the initializing
     * toast, and onBackPressed skips the dashboard check.
     */
    private void launchCustomView(final LaunchButtonBuilder builder) {
        builder.launchCustomView(this, binding.cashWrapper, new ILaunchCustomViewListener() {
            @Override
            public void onSuccess(CashButtonLayout v) {
                // Storing the layout enables the dashboard, since both the wrapper's click
                // listener and onBackPressed read this field.
                cashButtonLayout = v;
            }
            @Override
            public void onFailure(String message) {

            }
            @Override
            public void onDashBoardStateChange(CashButtonLayout.State state) {

            }

            @Override
            public void onCoinUpdate(String coin) {
                // The title is the coin string formatted with the new value followed by the
                // subtitle. startIndex is the length of the first part alone, so the half-size
                // span covers only the subtitle. For example, a 6-character first part and a
                // 4-character subtitle give a span over [6, 10).
                String coinText = getResources().getString(R.string.floating_cash_button, coin);
                coinText += getResources().getString(R.string.floating_cash_button_sub_title);
                int startIndex = getResources().getString(R.string.floating_cash_button, coin).length();
                int endindex = coinText.length();
                Spannable spanText = new SpannableString(coinText);
                spanText.setSpan(new RelativeSizeSpan(0.5f), startIndex, endindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.cashButtonTitle.setText(spanText);
            }
        });
    }

    public void initCreate(){
        // Every other step in this method reads views through this binding, so it must be assigned
        // first.
        binding = (DataBindingUtil.setContentView(this, R.layout.activity_main));

        // The two listeners link the tabs and the pager both ways: selecting a tab moves the pager
        // and swiping the pager moves the tab. That is why getTabAt(i).select() is enough to
        // change pages everywhere else in this class.
        mainViewModel = new TabViewModel(getSupportFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        ArrayList<Fragment> fragments = new ArrayList<>();

        // Insertion order fixes each page's index and must match the FRAGMENT_TYPE constants.
        fragments.add(new MainFragment());
        fragments.add(new MyRecordFragment());
        fragments.add(new PlaygroundFragment());
        fragments.add(new ShopFragment());
        fragments.add(new UserPageFragment());

        mainViewModel.setFragment(fragments);
        binding.setVm(mainViewModel);
        /* viewpager offscreenpageLimit를 다섯개 한번에 로딩 해놓기 위해 */
        binding.viewPager.setOffscreenPageLimit(4);

        // Runs synchronously before the booking click listener and bookingListHandler are created,
        // so their SongDAO queries only see rows after any migration has finished.
        migrationOldRealmDb();

        initAdView(); // 광고 나오기 전에 fetch해주기 위해서 시작

        // forground service 동작 실시
        startService(new Intent(getApplicationContext(), ForegroundFCMService.class));

        // Snapshot for other screens to read through the static field.
        isUserLogin = User.isUserLogin(this);
        // Registers this activity as its own lifecycle observer, so onResumeActivity runs at every
        // ON_START.
        getLifecycle().addObserver(this);

        // Both calls return at once when nobody is logged in. Otherwise the two responses arrive
        // asynchronously in either order and append to the same User tag list.
        getTagList(true); // 팔로워 리스트 취득
        getTagList(false); // 팔로잉 리스트 취득

        // Fires a named in-app messaging trigger, so any campaign bound to that event name can
        // display over this screen.
        FirebaseInAppMessaging.getInstance().triggerEvent("samsung_fire_event");

        // Loads the auto-search texts off the UI thread with its own Realm instance, because a
        // Realm instance can only be used on the thread that opened it. If no AutoSearchDAO row
        // exists yet, one is built from Util.readExel; otherwise the stored texts are appended to
        // Constants.autoSearchTexts. The instance is closed before returning, and onPostExecute
        // does nothing.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                Realm.init(MainActivity.this);
                Realm realm = Realm.getDefaultInstance();

                if (realm.where(AutoSearchDAO.class).findFirst() == null) {
                    new AutoSearchDAO(Util.readExel(MainActivity.this));
                } else {
                    Constants.autoSearchTexts.addAll(realm.where(AutoSearchDAO.class).findFirst().getAutoSearchTexts());
                }

                realm.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Booked songs are the SongDAO rows with type 3, the same filter bookingListHandler
        // counts. When none exist, a toast is shown instead of the dialog.
        binding.bookingListCard.setOnClickListener(view -> {
            Realm bookingRealm = Realm.getDefaultInstance();
            RealmResults<SongDAO> bookingList = bookingRealm.where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);
            // Only emptiness is needed, so the Realm is closed before any dialog opens, and the
            // results are not read after the close.
            boolean isBookingEmpty = bookingList == null || bookingList.size() == 0;
            bookingRealm.close();
            if(isBookingEmpty){
                Toast.makeText(MainActivity.this, getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
                return;
            }

            BookingListDialog.BookingOnClickListener bookingListListener = new BookingListDialog.BookingOnClickListener() {
                @Override
                public void onClickOk(BookingListDialog dialog) {
                    dialog.dismiss();
                }
            };

            BookingListDialog bookingListDialog = new BookingListDialog(MainActivity.this, bookingListListener);
            // Refreshes the icon and the count badge when the dialog closes, so songs removed
            // inside it no longer show in the badge.
            bookingListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    setListRefreshIcon();
                }
            });
            bookingListDialog.show();
        });

        // Returning false lets Handler fall through to its own handleMessage, which does nothing
        // by default, so selectPage is the only effect.
        selectPageHandler = mySelectPageHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                selectPage(msg.what);

                return false;
            }
        });

        // The visibility table per tab: home shows the booking card and the coin button, record
        // shows only the booking card, playground hides everything, shop shows the coin button,
        // and the user page shows the coin button and the talk helper. setCashButtonWrapper and
        // setTalkHelper reread the preferences on every message, so a one-day dismissal ends on
        // the first tab switch after the date changes.
        bookingListVisibleHandler = myBookingListVisibleHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case FRAGMENT_TYPE_HOME:
                        binding.bookingWrapper.setVisibility(View.VISIBLE);
                        setCashButtonWrapper();
                        binding.talkHelper.setVisibility(View.GONE);
                        break;
                    case FRAGMENT_TYPE_RECORD:
                        binding.bookingWrapper.setVisibility(View.VISIBLE);
                        binding.cashWrapper.setVisibility(View.GONE);
                        binding.talkHelper.setVisibility(View.GONE);
                        break;
                    case FRAGMENT_TYPE_PLAYGROUND:
                        binding.bookingWrapper.setVisibility(View.GONE);
                        binding.cashWrapper.setVisibility(View.GONE);
                        binding.talkHelper.setVisibility(View.GONE);
                        break;
                    case FRAGMENT_TYPE_SHOP:
                        binding.bookingWrapper.setVisibility(View.GONE);
                        setCashButtonWrapper();
                        binding.talkHelper.setVisibility(View.GONE);
                        break;
                    case FRAGMENT_TYPE_USERPAGE:
                        binding.bookingWrapper.setVisibility(View.GONE);
                        setCashButtonWrapper();
                        setTalkHelper();
                        break;
                    default:
                        binding.bookingWrapper.setVisibility(View.GONE);
                        binding.cashWrapper.setVisibility(View.GONE);
                        binding.talkHelper.setVisibility(View.GONE);
                        break;
                }

                return false;
            }
        });

        // Counts booked songs on each message: 0 hides the badge, and any other count, for example
        // 3, shows it with the text "3".
        bookingListHandler = myBookingListHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Realm countRealm = Realm.getDefaultInstance();
                RealmResults<SongDAO> records = countRealm.where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);
                int recordCount = records == null ? 0 : records.size();
                countRealm.close();
                if(recordCount == 0) {
                    binding.bookingCntCard.setVisibility(View.GONE);
                    return false;
                }

                binding.bookingCntCard.setVisibility(View.VISIBLE);
                binding.bookingCnt.setText(String.valueOf(recordCount));
                return false;
            }
        });

        // Keeps the display awake while this window is visible; nothing in this class clears the
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Called once per initCreate, after the handlers exist and before the coin button is
        // built.
        bannersOpen();


        // Sets a placeholder title with a coin value of "0" so the overlay has text before
        // onCoinUpdate first arrives; the span split matches onCoinUpdate.
        String coinText = getResources().getString(R.string.floating_cash_button, "0");
        coinText += getResources().getString(R.string.floating_cash_button_sub_title);

        int startIndex = getResources().getString(R.string.floating_cash_button, "0").length();
        int endindex = coinText.length();
        Spannable spanText = new SpannableString(coinText);
        spanText.setSpan(new RelativeSizeSpan(0.5f), startIndex, endindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.cashButtonTitle.setText(spanText);

        // Temporary listener that setVisibleCashButtonWrapper replaces the first time the wrapper
        // is shown; the replacement opens the dashboard once cashButtonLayout is set.
        binding.cashWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "초기화 중 입니다", Toast.LENGTH_SHORT).show();
            }
        });

        // The builder reports back asynchronously. A failure is only logged, which leaves
        // cashButtonLayout null, so wrapper clicks keep showing the initializing toast.
        new LaunchButtonBuilder.Builder(this).build(new LaunchButtonBuilder.IBuilderListener() {
            @Override
            public void onSuccess(LaunchButtonBuilder v) {
                launchCustomView(v);
            }
            @Override
            public void onFailure(String message) {
                Log.i("LaunchButtonBuilder", "IBuilderListener::onFailure '" + message + "'");
            }
        });


        LogUtil.Logi("메인 액티비티 완료");
    }

    /**
     * The permanent flag wins and keeps the banner hidden. Otherwise, a true one-day flag means
     * the banner was never dismissed for a day and is shown. A false one-day flag shows the banner
     * only when the saved date differs from today. For example, after a one-day dismissal
     * yesterday, the saved string no longer equals today's string, so the banner returns. The
     * one-day preference is never set back to true here, so from then on the date comparison
     * decides.
     */
    public void setTalkHelper() {

        // 오늘 날짜를 구해서 yyyy-MM-dd 형식으로 변환
        long now = System.currentTimeMillis();
        // The date is formatted in the device's default time zone, so a one-day dismissal ends at
        // local midnight.
        Date mDate = new Date(now);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");

        String currentDate = simpleDate.format(mDate);
        // 프리퍼런스에 dont_show_visible 가져옴
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // 다시 보이지 않기 설정 되어있는 없으면 false 있으면 true 돌려줌
        // 두개 만들어주셔 한개는 하루만 보이지 않기 다른 한개는 영구적으로 보이지 않기 하려고
        isTalkQuestionFlag = pref.getBoolean("is_talk_helper_visible", true);
        isTalkQuestionDontShowFlag = pref.getBoolean("is_talk_helper_dont_show_visible", false);
        // 저장했던 날짜를 가져옴
        talkFlagDate = pref.getString("talk_helper_date", "");
        if(isTalkQuestionDontShowFlag){
            binding.talkHelper.setVisibility(View.GONE);
        } else {
            if (isTalkQuestionFlag) {
                setVisibleTalkHelper(currentDate);
            } else {
                // 날짜 비교 해서 달라졌다면 다시 보이기
                if (!currentDate.equals(talkFlagDate)) {
                    setVisibleTalkHelper(currentDate);
                } else {
                    // 여기를 통과 못했다는 것은 하루 보이지 않기를 선택 했고 아직 날짜가 안지났다는 것
                    binding.talkHelper.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Information dialog shown after either dismiss choice. The positive button is styled inside
     * the OnShowListener because AlertDialog only builds its buttons when it is shown, and
     * getButton returns null before that.
     */
    public void visibleGuideTalkHelper() {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.floating_question))
                .setMessage(getResources().getString(R.string.floating_question_content))
                .setPositiveButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
            }
        });
        dialog.show();
    }

    /**
     * Each call sets new listeners on the close icon and the question view, replacing earlier
     * ones. currentDate is captured here and saved only if the user picks the one-day option.
     */
    public void setVisibleTalkHelper(String currentDate) {

        binding.talkHelper.setVisibility(View.VISIBLE);

        binding.deleteTalkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                final AlertDialog alertDialog = alert.create();
                alertDialog.setTitle(getResources().getString(R.string.floating_question_no_show_title));
                alertDialog.setMessage(getResources().getString(R.string.floating_question_no_show_content));

                // Yes saves only the permanent preference. setTalkHelper checks that preference
                // first, and no code in this class clears it, so the banner stays hidden on every
                // later call.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putBoolean("is_talk_helper_dont_show_visible", true);
                        edit.apply();

                        isTalkQuestionFlag = false;
                        talkFlagDate = currentDate;
                        isTalkQuestionDontShowFlag = true;
                        binding.talkHelper.setVisibility(View.GONE);
                        dialog.dismiss();
                        visibleGuideTalkHelper();
                    }

                });
                // The one-day choice saves the flag as false together with today's date string,
                // and setTalkHelper keeps the banner hidden until the formatted date changes.
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.no_show_one_day), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putBoolean("is_talk_helper_visible", false);
                        edit.putString("talk_helper_date", currentDate);
                        edit.apply();

                        isTalkQuestionFlag = false;
                        talkFlagDate = currentDate;
                        binding.talkHelper.setVisibility(View.GONE);
                        dialog.dismiss();
                        visibleGuideTalkHelper();
                    }

                });

                // Close leaves every preference and flag unchanged, so the banner stays visible.
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.close_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Styling is done on show because that is the earliest point at which getButton
                // returns the built button views.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.black));
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                alertDialog.show();
            }
        });

        // Opens the messaging SDK's chat screen for the fixed channel id. A KakaoException is
        // reported to the user through its message in a long toast.
        binding.talkQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 카카오 플러스친구 채팅 열기
                try {
                    PlusFriendService.getInstance().chat(MainActivity.this, "_xmGRWT");
                } catch (KakaoException e) {
                    Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Chooses visibility from the one-day flag and the saved date only: a true flag shows the
     * wrapper, and a false flag shows it only when today's string differs from the saved date. The
     * cash dismiss dialog offers no permanent choice, so the wrapper always comes back on a later
     * date.
     */
    public void setCashButtonWrapper() {

        // 오늘 날짜를 구해서 yyyy-MM-dd 형식으로 변환
        long now = System.currentTimeMillis();
        Date mDate = new Date(now);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");

        String currentDate = simpleDate.format(mDate);

        // 프리퍼런스에 dont_show_visible 가져옴
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        // 다시 보이지 않기 설정 되어있는 없으면 false 있으면 true 돌려줌
        // 두개 만들어주셔 한개는 하루만 보이지 않기 다른 한개는 영구적으로 보이지 않기 하려고
        isCashButtonFlag = pref.getBoolean("is_cash_wrapper_visible", true);
        isCashButtonDontShowFlag = pref.getBoolean("is_cash_wrapper_dont_show_visible", false);
        // 저장했던 날짜를 가져옴
        cashButtonFlagDate = pref.getString("cash_wrapper_date", "");

        if(isCashButtonFlag) {
            // 하루 보이지 않기를 한번도 선택하지 않았다면 isCashButtonFlag가 true 임
            // 이때도 보이면 됨.
            setVisibleCashButtonWrapper(currentDate);
        } else {
            // 날짜 비교 해서 달라졌다면 다시 보이기
            if (!currentDate.equals(cashButtonFlagDate)) {
                setVisibleCashButtonWrapper(currentDate);
            } else {
                // 여기를 통과 못했다는 것은 하루 보이지 않기를 선택 했고 아직 날짜가 안지났다는 것
                binding.cashWrapper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Information dialog shown after the one-day dismissal. It is styled on show for the same
     * reason as visibleGuideTalkHelper.
     */
    public void visibleGuideCashButton() {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.floating_cash_button_event_title))
                .setMessage(getResources().getString(R.string.floating_cash_button_event_content))
                .setPositiveButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
            }
        });
        dialog.show();
    }

    /**
     * Shows the wrapper and installs the close-icon dialog and the dashboard click listener. The
     * listeners are reinstalled on every call, with currentDate captured for the one-day save.
     */
    public void setVisibleCashButtonWrapper(String currentDate) {
        binding.cashWrapper.setVisibility(View.VISIBLE);

        binding.deleteCashIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                final AlertDialog alertDialog = alert.create();
                alertDialog.setTitle(getResources().getString(R.string.floating_cash_button_no_show_title));
                alertDialog.setMessage(getResources().getString(R.string.floating_cash_button_no_show_content));

                // Saves the flag as false and today's date, which setCashButtonWrapper reads to
                // keep the wrapper hidden for the rest of the day.
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.no_show_one_day), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putBoolean("is_cash_wrapper_visible", false);
                        edit.putString("cash_wrapper_date", currentDate);
                        edit.apply();

                        isCashButtonFlag = false;
                        cashButtonFlagDate = currentDate;
                        binding.cashWrapper.setVisibility(View.GONE);
                        dialog.dismiss();
                        visibleGuideCashButton();
                    }

                });

                // Close only dismisses the dialog; the wrapper and the preferences stay as they
                // were.
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.close_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.black));
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                alertDialog.show();
            }
        });

        // Replaces the placeholder listener from initCreate. The toast remains for the window
        // before the builder succeeds.
        binding.cashWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cashButtonLayout != null){
                    cashButtonLayout.showDashBoard();
                } else {
                    Toast.makeText(MainActivity.this, "초기화 중 입니다", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs in a fixed order: the push-check dialog, the latest-notice dialog, the paged notice
     * fetch, and the attendance dialog. The dialogs that open can stack on top of each other.
     */
    public void bannersOpen() {
        startAd();
        showBoardDialog();
        getBoardList(1);
        showAttendanceDialog(); // 출석부 체크

        // The already-shown flag is set before show, so the time-attack banner appears at most
        // once while Constants keeps that flag true.
        if(Constants.isShowTimeAttackBanner && !Constants.isAlreadyShowTimeAttackBanner){
            Constants.isAlreadyShowTimeAttackBanner = true;
            new Banner68Dialog(MainActivity.this, getResources().getDrawable(R.drawable.banner_time_attack)).show();
        }
    }

    /**
     * 팔로워/팔로잉 리스트를 받아 태그 리스트에 추가
     */
    public void getTagList(boolean isFollower) {
        // The request is built from the logged-in user's header and idx, so it returns early
        // without a login.
        if (!User.isUserLogin(this))
            return;

        // Chooses the follower or the following endpoint by the flag, both with the "ALL"
        // argument.
        Call<JsonObject> call = isFollower ? RetrofitClient.getNewApiService(this).getUserFollowerListAll(User.getHeader(), User.getInstance(this).getIdx(), "ALL")
                : RetrofitClient.getNewApiService(this).getUserFollowingListAll(User.getHeader(), User.getInstance(this).getIdx(), "ALL");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    // The array key also follows the flag. Each element must carry idx, nickname
                    // and is_following. profile_image and decoration_profile_image are optional: a
                    // missing key makes get return null, and a JSON null throws from getAsString,
                    // and both cases end in the catch that uses "".
                    JsonArray followerUsers = isFollower ? response.body().get("follower_users").getAsJsonArray() : response.body().get("following_users").getAsJsonArray();
                    for (int i=0; i<followerUsers.size(); i++) {
                        JsonObject user = followerUsers.get(i).getAsJsonObject();

                        String followerIdx = user.get("idx").getAsString();
                        String followerNickname = user.get("nickname").getAsString();
                        String followerProfile = "";
                        try {
                            followerProfile = user.get("profile_image").getAsString();
                        } catch (Exception e) {
                            followerProfile = "";
                        }
                        String followerProfileDeco = "";
                        try {
                            followerProfileDeco = user.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {
                            followerProfileDeco = "";
                        }
                        boolean isFollowing = user.get("is_following").getAsBoolean();

                        Follower follower = new Follower(followerIdx, followerNickname, followerProfile, isFollowing, followerProfileDeco);
                        // contains relies on Follower.equals, so whether a user in both lists is
                        // added twice depends on how Follower defines equality.
                        if (!User.getInstance(MainActivity.this).getTagList().contains(follower)){
                            User.getInstance(MainActivity.this).getTagList().add(follower);
                        }
                    }
                } else if (response.code() == 500) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(result);
                        String message = jsonObject.getString("message");

                        Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }


    /**
     * Bound to ON_START through the observer registered in initCreate, so it runs before onResume
     * on every return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResumeActivity() {
        // Stops the background service when another component has handed over its intent through
        // backgroundIntent.
        stopService();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isUserLoginCheck = pref.getBoolean("is_user_login_check", false);
        // Detects a lost session: the preference records that a user was logged in, but User now
        // reports no login. The preference is cleared before the restart, so the restarted app
        // does not trigger this path again.
        if (isUserLoginCheck && !User.isUserLogin(this)) {
            SharedPreferences.Editor edit = pref.edit();
            edit.putBoolean("is_user_login_check", false);
            edit.apply();
            App.restartApp(this);
        }
    }

    /**
     * The migration runs when any legacy table has rows. It copies both legacy record tables into
     * RecordDAO and deletes them, copies both search-history tables into SearchDAO, deletes them
     * along with every current SongDAO row, then copies NewSongDAO into SongDAO and deletes the
     * legacy songs. Current SongDAO rows are wiped even when only a record or search table
     * triggered the migration.
     */
    public void migrationOldRealmDb() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<NewRecordFileDAO> records = realm.where(NewRecordFileDAO.class).findAll();
        RealmResults<RecordFileDAO> recordsOld = realm.where(RecordFileDAO.class).findAll();
        RealmResults<SearchHistoryDAO> searchHistoryDAOs = realm.where(SearchHistoryDAO.class).findAll();
        RealmResults<NewSearchHistoryDAO> mySearchHistoryDAOs = realm.where(NewSearchHistoryDAO.class).findAll();
        RealmResults<NewSongDAO> oldSongs = realm.where(NewSongDAO.class).findAll();
        RealmResults<SongDAO> songDAOS = realm.where(SongDAO.class).findAll();

        if (records.size() != 0 || recordsOld.size() != 0 || searchHistoryDAOs.size() != 0 || mySearchHistoryDAOs.size() != 0 || oldSongs.size() != 0) {
            // RealmDB 내 존재 하는 녹음 데이터 마이그레이션
            for (NewRecordFileDAO r : records) {
                // Ids are max plus one, and 1 for an empty table; a max of 7 gives 8. The max is
                // queried again for each row because each insert commits before the next query
                // runs.
                Number num = realm.where(RecordDAO.class).max("id"); //id check
                int nextId = 1;
                if (num != null)
                    nextId = num.intValue() + 1;

                RecordDAO newRecord = new RecordDAO(nextId, r.getUserIdx(), r.getPath(), r.getName(), r.getThumbnail(), r.getTitle(), r.getSinger(), r.getDuration(), r.getScore(), r.getDate());
                newRecord.setIsDownload(r.getDownload());
                newRecord.setCoin(r.getCoin());
                newRecord.setMySongIdx(r.getSongIdx());

                realm.beginTransaction();
                realm.insert(newRecord);
                realm.commitTransaction();
            }

            for (RecordFileDAO r : recordsOld) {
                Number num = realm.where(RecordDAO.class).max("id"); //id check
                int nextId = 1;
                if (num != null)
                    nextId = num.intValue() + 1;

                RecordDAO newRecord = new RecordDAO(nextId, r.getUserIdx(), r.getPath(), r.getName(), r.getThumbnail(), r.getTitle(), r.getSinger(), r.getDuration(), r.getScore(), r.getDate());
                newRecord.setIsDownload(r.getDownload());
                newRecord.setCoin(r.getCoin());

                try {
                    // Legacy song indexes are shifted by 100000, so "12" becomes "100012". A
                    // non-numeric index throws before beginTransaction, so that record is not
                    // copied, while the deletion below still removes it.
                    newRecord.setMySongIdx(String.valueOf(Integer.parseInt(r.getSongIdx()) + 100000)); // 기존 index에 100000을 더해 부여
                    realm.beginTransaction();
                    realm.insert(newRecord);
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Deletes only after both copy loops have committed, and uses one transaction for both
            // legacy tables.
            realm.beginTransaction();
            recordsOld.deleteAllFromRealm();
            records.deleteAllFromRealm();
            realm.commitTransaction();

            // 검색 테이블 마이그레이션
            for (SearchHistoryDAO r : searchHistoryDAOs) {
                SearchDAO newSong = new SearchDAO(r.getUserIdx(), r.getSearchText(), r.getHistoryDate());

                realm.beginTransaction();
                realm.insert(newSong);
                realm.commitTransaction();
            }

            // 검색 테이블 마이그레이션
            for (NewSearchHistoryDAO r : mySearchHistoryDAOs) {
                SearchDAO newSong = new SearchDAO(r.getUserIdx(), r.getSearchText(), r.getHistoryDate());

                realm.beginTransaction();
                realm.insert(newSong);
                realm.commitTransaction();
            }

            // The SongDAO table is emptied here, before the song copy below, so the copied rows
            // are numbered from 1 upward.
            realm.beginTransaction();
            searchHistoryDAOs.deleteAllFromRealm();
            mySearchHistoryDAOs.deleteAllFromRealm();
            songDAOS.deleteAllFromRealm();
            realm.commitTransaction();

            // 곡 테이블 마이그레이션
            for (NewSongDAO r : oldSongs) {

                // The first copied song finds no max and gets 1, so n legacy songs receive numbers
                // 1 to n in iteration order.
                Number num = realm.where(SongDAO.class).max("no"); //id check
                int nextId = 1;
                if (num != null)
                    nextId = num.intValue() + 1;

                SongDAO oldSong = new SongDAO(r, nextId);

                realm.beginTransaction();
                realm.insert(oldSong);
                realm.commitTransaction();
            }

            realm.beginTransaction();
            oldSongs.deleteAllFromRealm();
            realm.commitTransaction();
        }
        // Closed on both paths, including when there is nothing to migrate.
        realm.close();
    }

    /**
     * Fetches 50 notices per page. It follows next_page recursively until that field is missing or
     * not an integer. Page 1 clears the shared lists, and results are appended to them.
     */
    public void getBoardList(int page) {

        // Requests pages of 50 with the stored auth header.
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).getBoardList(User.getHeader(), page, 50);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {

                    JsonArray boardsList = response.body().get("notices").getAsJsonArray();
                    // The lists are cleared when the first page's response arrives, not when the
                    // request is sent, so until then readers still see the previous entries.
                    if (page == 1) {
                        Constants.noticeBoards.clear();
                        Constants.updateBoards.clear();
                    }
                    for (int i=0; i<boardsList.size(); i++) {
                        // Gson maps the element's fields, and created_at is passed to
                        // setDateFormat separately from that mapping.
                        Board board = new Gson().fromJson(boardsList.get(i), Board.class);
                        board.setDateFormat(boardsList.get(i).getAsJsonObject().get("created_at").getAsString());
                        // Type "CHANGE_LOG" goes to the update list, and every other type goes to
                        // the notice list.
                        if (board.getType().equals("CHANGE_LOG")) {
                            Constants.updateBoards.add(board);
                        } else {
                            Constants.noticeBoards.add(board);
                        }
                    }

                    try {
                        int nextPage = response.body().get("next_page").getAsInt();
                        // Each page is a new asynchronous call made from the callback, so the
                        // chain does not deepen the call stack.
                        getBoardList(nextPage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 500) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String result = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(result);
                        String message = jsonObject.getString("message");

                        Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                    }
                }
            }

            // A transport failure is only logged, with no toast, and the lists keep whatever pages
            // had arrived.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The shown-flag is set before the request, so a failed or non-200 response does not retry
     * during the flag's lifetime. A response without a "notice" object throws inside the try, and
     * no dialog appears.
     */
    public void showBoardDialog() {
        if (Constants.isAlreadyShowBoard)
            return;

        Constants.isAlreadyShowBoard = true;
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).getBoardLatest(User.getHeader());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    try {
                        JsonObject boardObject = response.body().get("notice").getAsJsonObject();
                        Board board = new Gson().fromJson(boardObject, Board.class);

                        new BoardDialog(MainActivity.this, board.getTitle(), board.getContent(), new BoardDialog.BoardOnClickListener() {
                            @Override
                            public void onClickOk(BoardDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();

                    } catch (Exception e) {
                        e.printStackTrace();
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
     * Skipped when the user cannot check out. Below 7 attendances with the event enabled, the
     * event dialog shows. Otherwise, below 25 attendances, the check dialog shows; at 25 or more,
     * nothing shows. For example, 3 attendances with the event off still get the check dialog.
     * Both dialogs call showHuvleView when dismissed.
     */
    public void showAttendanceDialog() {
        if(!User.getInstance(MainActivity.this).isCanCheckOut()) return;

        int attCnt  = User.getInstance(MainActivity.this).getAttendance();
        if(attCnt < 7 && Constants.isUseAttendanceEvent){
            AttendanceEventDialog attendanceEventDialog = new AttendanceEventDialog(MainActivity.this, attCnt);
            attendanceEventDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showHuvleView();
                }
            });
            attendanceEventDialog.show();
        } else if(attCnt < 25){
            AttendanceCheckDialog attendanceDialog = new AttendanceCheckDialog(MainActivity.this, User.getInstance(MainActivity.this).getAttendance(), new AttendanceCheckDialog.AttendanceOnClickListener() {
                @Override
                public void onClickOk(AttendanceCheckDialog dialog) {
                    dialog.dismiss();
                }
            });
            attendanceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showHuvleView();
                }
            });
            attendanceDialog.show();
        }
    }

    /**
     * Shows the push-check dialog once. The setting is saved right after show, so the dialog is
     * not offered again even if the user closes it without choosing.
     */
    public void startAd(){
        if(!User.getInstance(MainActivity.this).isShowPushCheck()){
            new PushCheckDialog(MainActivity.this).show();
            User.getInstance(MainActivity.this).showPushCheckSettingTrue(MainActivity.this);
        }
    }


    /**
     * TabLayout returns -1 when no tab is selected.
     */
    public int getFragmentPosition() {
        return binding.tabLayout.getSelectedTabPosition();
    }

    /**
     * Indexes the fragment manager's current list, not the list built in initCreate, so position
     * must be within that list's size.
     */
    public Fragment getFragment(int position) {

        return mainViewModel.getFm().getFragments().get(position);
    }

    /**
     * The user page index doubles as its tab index, and selecting the tab also moves the pager.
     */
    public void replaceMyPage() {
        binding.tabLayout.getTabAt(FRAGMENT_TYPE_USERPAGE).select();

    }

    /**
     * Refreshes the first fragment that casts to HistoryFragment; each failed cast throws, is
     * caught, and moves on to the next fragment. The count update is then sent whether or not any
     * HistoryFragment was found.
     */
    public void setListRefreshIcon(){
        for(int i = 0; i < getSupportFragmentManager().getFragments().size(); i++){
            try {
                ((HistoryFragment) getSupportFragmentManager().getFragments().get(i)).refreshIcon();
                break;
            } catch (Exception e){}
        }

        if(bookingListHandler != null)
            bookingListHandler.sendEmptyMessage(0);
    }

    /**
     * Routes results by request code: 2 with RESULT_OK goes to UserPageFragment; 26, 28 and 44 go
     * to PlaygroundFragment; 3 and 74 go to MyRecordFragment; 1241 with the logout result signs
     * out; 21 returns to home. In each loop, only the first fragment of the matching type receives
     * the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UserPageFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        } else if (requestCode == 26 || requestCode == 28) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PlaygroundFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        } else if (requestCode == 3) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyRecordFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        } else if (requestCode == 44) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PlaygroundFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }  else if (requestCode == 1241 && resultCode == ModifyProfileActivity.RESULT_LOGOUT) {
            // The local user is deleted first, then the Google client is rebuilt with the same
            // options as sign-in (ID token and email) and signed out, before the first screen
            // starts and this activity finishes.
            User.deleteInstance(this);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            mGoogleSignInClient.signOut();

            startActivityForResult(new Intent(this, FirstActivity.class), 1113);
            finish();
        }  else if (requestCode == 21) {
            // On success this repeats the attendance and push-check prompts and forwards the
            // result to the playground. Both outcomes return to the home tab.
            if (resultCode == RESULT_OK) {
                binding.tabLayout.getTabAt(FRAGMENT_TYPE_HOME).select();
                showAttendanceDialog();
                startAd();
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof PlaygroundFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                        break;
                    }
                }
            } else {
                binding.tabLayout.getTabAt(FRAGMENT_TYPE_HOME).select();
            }

        } else if (requestCode == 74) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyRecordFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }
    /**
     * A no-argument overload of Context.stopService. The action is set on the intent before the
     * stop call, and the field is nulled afterwards.
     */
    void stopService() {
        if(backgroundIntent != null) {
            backgroundIntent.setAction("Service:Stop");
            stopService(backgroundIntent);
            backgroundIntent = null;
        }
    }

    public void initAdView() {
        // When ads are off at this point, adView stays null and isAdLoaded stays false for this
        // activity's life, so the exit ad is never offered even if ads are turned on later.
        if(User.isAdShow()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView = new AdView(this);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    isAdLoaded = true;
                }
            });
            // Uses the medium-rectangle size with the exit-ad unit id from AdMob.UnitId. The
            // loaded view is later handed to ExitAdDialog as is.
            adView.setAdUnitId(AdMob.UnitId.EXIT_FORE_AD.getUnitId());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.loadAd(adRequest);
        }
    }

    /**
     * Priority order: an open dashboard closes first; a tab other than home returns to home; on
     * home, the rating dialog, the exit ad or the double-press exit runs, in that order.
     */
    @Override
    public void onBackPressed() {
        if(cashButtonLayout != null && cashButtonLayout.isDashBoardShow()){
            cashButtonLayout.dismissDashBoard();
        } else if (binding.tabLayout.getSelectedTabPosition() == FRAGMENT_TYPE_HOME) {
            // While the rating flag is set, every back press on home opens the rating dialog
            // instead of exiting.
            if (User.getInstance(this).isShowRatingDialog()) {
                showDialog();
            } else {
                if (User.isAutoLogin(this)) {
                    if (isAdLoaded && User.isAdShow()) {
                        ExitAdDialog exitDialog = new ExitAdDialog(this, adView);
                        exitDialog.setListener(new ExitAdDialog.OnClickExitAdDialogListener() { // 종료팝업 광고 닫기버튼클릭, 배경클릭, 광고클릭
                            @Override
                            public void onClick() {
                                // MainActivity.super is needed inside the anonymous listener,
                                // because calling onBackPressed() would reenter this override and
                                // open the dialog again.
                                MainActivity.super.onBackPressed();
                                exitDialog.dismiss();
                            }
                        });
                        exitDialog.show();
                    } else {
                        if (doubleBackToExitPressedOnce) {
                            super.onBackPressed();
                            return;
                        }
                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, getResources().getString(R.string.one_more_click_app_exit), Toast.LENGTH_SHORT).show();
                        // A new Handler on the UI thread, so the reset runs on the main looper
                        // 2000 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);
                    }
                } else {
                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed();
                        return;
                    }
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, getResources().getString(R.string.one_more_click_app_exit), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }
            }
        }else {
            binding.tabLayout.getTabAt(FRAGMENT_TYPE_HOME).select();
        }
    }

    /**
     * No bounds check: pageType must be 0 to 4, or getTabAt returns null.
     */
    public void selectPage(int pageType){
        binding.tabLayout.getTabAt(pageType).select();
    }

    /**
     * Later finishes the activity. A rating above 3, so 4 or 5, turns the rating prompt off, opens
     * the store page and finishes. Any lower rating opens a feedback box instead.
     */
    private void showDialog() {
        RatingBarDialog registerDialog = new RatingBarDialog(this, new RatingBarDialog.LaterListener() {
            @Override
            public void onClick() {
                finish();
            }
        }, new RatingBarDialog.RatingListener() {
            @Override
            public void onClick(float rating) {
                if (rating > 3) {
                    User.getInstance(MainActivity.this).showRatingBarSetting(MainActivity.this, false);
                    openPlayStore();
                    finish();
                } else {
                    final InputTextboxDialog inputTextboxDialog = new InputTextboxDialog(MainActivity.this);
                    inputTextboxDialog.setTitleNHint(getResources().getString(R.string.app_feedback_title), getResources().getString(R.string.app_feedback_content));
                    inputTextboxDialog.isTextSizeLimit(false);
                    inputTextboxDialog.setLeftBtnTitle(getResources().getString(R.string.close_button));
                    inputTextboxDialog.setOnclickListener(new InputTextboxDialog.onClickSendTextListener() {
                        @Override
                        public void onClick(String text) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The float rating is stored as a JSON number; the exception is
                                // only declared by the API, so it is ignored.
                                jsonObject.put("score", rating);
                                jsonObject.put("message", text);
                            } catch (Exception ignored) {
                            }

                            // Sends {"score", "message"} as the JSON body of the review request.
                            RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

                            Call<JsonObject> call = RetrofitClient.getNewApiService(MainActivity.this).appReviews(User.getHeader(), reqBody);
                            call.enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // Success and failure are handled alike: the rating prompt is
                                    // turned off, the thank-you toast shows, and the activity
                                    // finishes.
                                    User.getInstance(MainActivity.this).showRatingBarSetting(MainActivity.this, false);
                                    Toast.makeText(MainActivity.this, getResources().getString(R.string.thankyou_app_feedback), Toast.LENGTH_SHORT).show();
                                    inputTextboxDialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    User.getInstance(MainActivity.this).showRatingBarSetting(MainActivity.this, false);
                                    Toast.makeText(MainActivity.this, getResources().getString(R.string.thankyou_app_feedback), Toast.LENGTH_SHORT).show();
                                    inputTextboxDialog.dismiss();
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onClickOnlyScore() {
                            // Closes the box without changing the rating flag, so the rating
                            // dialog appears again on the next back press on home.
                            inputTextboxDialog.dismiss();
                        }
                    });
                    inputTextboxDialog.show();
                }

            }
        });
        registerDialog.show();
    }

    /**
     * Runtime permissions only exist from Android M; below that, install-time grants make both
     * permissions present, so the result is true.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeExternalStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readExternalStoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            return writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED && readExternalStoragePermission == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    public void showHuvleView(){
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Recounts the badge on return from any screen that may have added or removed booked
        // songs.
        if(bookingListHandler != null)
            bookingListHandler.sendEmptyMessage(0);

        setListRefreshIcon();

        // Clears the temp folder on every resume.
        Util.deleteTempFolder(this);

        if(!User.getInstance(MainActivity.this).isCanCheckOut()){
            showHuvleView();
        }

        // Waits for the next layout pass so the tabs exist before selecting one. The listener
        // removes itself first, so it runs once per resume. Only the first true flag in the chain
        // acts and is reset; any other true flag stays set for a later resume. An exception is
        // logged, and the flag that caused it stays set.
        binding.wrapper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.wrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    if (Constants.isPlayground) {
                        selectPage(FRAGMENT_TYPE_PLAYGROUND);
                        Constants.isPlayground = false;
                    } else if (Constants.isMain) {
                        selectPage(FRAGMENT_TYPE_HOME);
                        Constants.isMain = false;
                    } else if (Constants.isBookSearch) {
                        startActivityForResult(new Intent(MainActivity.this, SearchReservationNumberActivity.class), 1113);
                        Constants.isBookSearch = false;
                    } else if (Constants.isSetting) {
                        startActivityForResult(new Intent(MainActivity.this, SettingActivity.class), 1113);
                        Constants.isSetting = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handlers so later posts skip this destroyed activity, unless a newer
        // instance has already replaced them with its own.
        if (bookingListHandler == myBookingListHandler)
            bookingListHandler = null;
        if (selectPageHandler == mySelectPageHandler)
            selectPageHandler = null;
        if (bookingListVisibleHandler == myBookingListVisibleHandler)
            bookingListVisibleHandler = null;
        // Marks the app as not started once this activity is destroyed.
        Constants.isAppStart = false;
    }


    /**
     * Opens the store page through a market URI. When no installed app handles it,
     * startActivityForResult throws, and the catch shows a toast instead.
     */
    private void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), 1113);
        } catch (Exception e) {
            Toast.makeText(this, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
        }
    }

}
