/*
 * Runs the singing screen for one song passed in the launching intent. It builds an
 * OldSingViewModel around the song and play URL, binds it to the layout, and wires buttons that
 * slide the ranking, search, booking-list and comment panels in and out. Nine public static
 * Handlers are created in onCreate, so any code can post UI work to this instance through them;
 * they stay assigned until the owning instance is destroyed. Comments load from the network into
 * the shared basicComments list, which is handed to the comment fragment when it opens and copied
 * back from its adapter when it closes. Orientation, text sizes and system UI flags are reset in
 * configurationChange, which runs at startup and on each handled configuration change.
 */
package com.fenlalin.coinsinger.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.OldActivitySingBinding;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.dialog.GuideThreeBtnDialog;
import com.fenlalin.coinsinger.dialog.GuideTwoBtnDialog;
import com.fenlalin.coinsinger.fragment.OldCommentFragment;
import com.fenlalin.coinsinger.fragment.RecordEditRankingNPostingFragment;
import com.fenlalin.coinsinger.fragment.SongViewRankingListFragment;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.GuideItem;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.CommentFragmentListener;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.HeadsetBroadcastsHandler;
import com.fenlalin.coinsinger.util.KeyboardUtils;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.util.VolumeObserver;
import com.fenlalin.coinsinger.viewmodel.OldSingViewModel;
import com.fenlalin.coinsinger.viewmodel.TabViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CommentFragmentListener so the comment fragments can report going back, exiting and
 * item removal; onBackPressed reaches the same close path.
 */
public class OldSingActivity extends BaseActivity implements CommentFragmentListener {

    /**
     * True while the screen is treated as landscape. setOrientationHandler flips it, and
     * configurationChange overwrites it from the real orientation. It decides which control set
     * menuVisibleHandler and onBackPressed act on.
     */
    private boolean isLandscape = false;
    /**
     * These handlers are assigned in onCreate and nulled in onDestroy by the instance held in
     * handlersOwner, so callers must expect null before onCreate and after that destroy. Each
     * callback returns false, so Handler's own handleMessage still runs after it.
     */
    public static Handler setOrientationHandler, recordPitchHandler, recordStopHandler;
    public static Handler menuVisibleHandler;
    public static Handler webviewVisibleHandler;
    public static Handler hideKeyboardHandler;
    public static Handler bookingListExitHandler;
    public static Handler rankingStopHandler;
    public static Handler rankingPlayhandler;
    /**
     * Set in onCreate to the instance that last assigned the static handlers; onDestroy clears
     * them only when it still matches.
     */
    private static OldSingActivity handlersOwner;
    /**
     * Guards the re-ask dialog in onRequestPermissionsResult. It becomes false when the dialog
     * shows and true again only after the user taps the permit button, so repeated denials in one
     * round do not stack dialogs.
     */
    private boolean isFirst = true;
    /**
     * Cached record-permission state. permissionCheck sets it, a fully granted result for request
     * code 1000 sets it true, and declining the re-ask dialog sets it false.
     */
    private boolean isGetPermission = false;
    private OldActivitySingBinding binding;
    private OldSingViewModel singVm;
    private VolumeObserver volumeObserver;
    private HeadsetBroadcastsHandler mHeadsetBroadcastsHandler;
    /**
     * False until the ad WebView reports its first HTTP 404. The first 404 only sets it; any 404
     * after that hides the ad layout.
     */
    private boolean isAdFirstCheck = false;
    /**
     * Read from the "song_info" extra. Nearly every method calls song.getIdx(), so the launching
     * intent must supply it.
     */
    Song song;
    private TabViewModel rankingTabViewModel;
    /**
     * Two ranking tabs for the same song: index 0 sorted by creation time, index 1 by likes.
     * rankingStopHandler picks them with msg.what 0 and 1 in that order.
     */
    private SongViewRankingListFragment recentRankingFragment,bestRankingFragment;
    /**
     * isCommentOpen is set 300 ms after the comment panel is shown and cleared by commentClose.
     * isCommentReplyOpen is true while a reply fragment replaces the root one, and onBackPressed
     * checks it before isCommentOpen.
     */
    private boolean isCommentOpen = false;
    private boolean isCommentReplyOpen = false;
    /**
     * commentFragment is the root comment list and is rebuilt on each open that follows a close.
     * childCommentFragment shows one comment's replies and is null when no reply view is on
     * screen.
     */
    private OldCommentFragment commentFragment,childCommentFragment;
    private lastReachedListener mLastReachedListener;
    /**
     * Paging tokens read from the last comment responses; a missing token sets the field to null.
     * getYoutubeComment sends youtubeCommentNextToken back as its page argument.
     */
    private String appCommentNextToken,youtubeCommentNextToken;
    private Fragment commentSubFragment;

    /**
     * System UI flags read in onCreate before any landscape change; configurationChange restores
     * them when the screen returns to portrait.
     */
    private int uiVisibility;

    /**
     * Holds comments while the comment panel is closed. getAppComment and getYoutubeComment append
     * to it, the root fragment's add listener inserts new comments at index 0, and commentClose
     * replaces it with the adapter's list.
     */
    private ArrayList<Comment> basicComments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.old_activity_sing);
        // Marks this instance as owner of the static handlers assigned later in this method, which
        // lets onDestroy decide whether to clear them.
        handlersOwner = this;

        // Runs before any player or recorder is created in this method.
        Util.deleteTempFolder(OldSingActivity.this);

        // Keeps the display on for as long as this window is shown, so the screen does not time
        // out during a song.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The no_more_button label sits on the positive button, which stores the flag that stops
        // this notice; the negative button, labelled ok_button, only dismisses it, so the notice
        // returns on the next visit.
        if (!User.getInstance(this).isShowSingPointArlam()) {
            final AlertDialog dialog =
                    new AlertDialog.Builder(OldSingActivity.this)
                            .setTitle(getResources().getString(R.string.song_correct_score_title))
                            .setMessage(getResources().getString(R.string.song_correct_score_content))
                            .setPositiveButton(getResources().getString(R.string.no_more_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    User.getInstance(OldSingActivity.this).showSingPointArlamSettingTrue(OldSingActivity.this);

                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
            // Button colours and backgrounds are applied in onShow because getButton returns the
            // dialog's buttons only once the dialog has been created and shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });
            dialog.show();
        }

        String playUrl = getIntent().getStringExtra("url");
        song = getIntent().getParcelableExtra("song_info");
        // Captured before configurationChange runs at the end of onCreate, so it holds the
        // portrait-time flags that the portrait branch restores.
        uiVisibility = getWindow().getDecorView().getSystemUiVisibility();



        // Requests the first comment page before singVm exists. The callback reads singVm, and
        // this works because Retrofit's enqueue delivers onResponse on the main thread, after
        // onCreate has returned and singVm is assigned.
        getAppComment("1");


        singVm = new OldSingViewModel(OldSingActivity.this, song, playUrl);

        // Both view models are bound before any listener below can call into singVm.
        binding.setSongListVm(singVm.getSongListVm());
        binding.setSingVm(singVm);

        // The observer listens to all of Settings.System, descendants included, and forwards each
        // reported level to singVm.setVoiceLevel; onDestroy unregisters it.
        volumeObserver = new VolumeObserver(this, new Handler(), level -> singVm.setVoiceLevel(level));
        this.getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true,
                volumeObserver);

        // When the user saved a voice level, the music stream is set to it at startup. Flags 0
        // applies it without showing the system volume UI.
        if(User.getInstance(OldSingActivity.this).isAutoVoiceLevelSaved()){
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    User.getInstance(OldSingActivity.this).getVolumeControlLevel(), 0);
        }

        // One headset receiver is shared by the view model and the pitch player view. It is
        // registered for ACTION_HEADSET_PLUG, and onDestroy unregisters and releases it.
        mHeadsetBroadcastsHandler = new HeadsetBroadcastsHandler(this);
        
        singVm.setmHeadsetBroadcastsHandler(mHeadsetBroadcastsHandler);
        registerReceiver(mHeadsetBroadcastsHandler, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        // Only the keyboard's search action runs a search and is consumed; returning false for
        // other actions lets the field handle them as usual.
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    singVm.onClickSearch();

                    return true;
                }
                return false;
            }
        });

        // The OK button only closes the headset guide. The cancel button, relabelled with
        // no_more_button below, turns the guide off for later visits.
        if (User.getInstance(OldSingActivity.this).isShowHeadsetTutorial()) {
            GuideItem item = new GuideItem("이어폰 모드"
                    , ""
                    , getResources().getDrawable(R.drawable.earphone_guide)
                    , "유선 이어폰 연결시 에코효과를"
                    , "사용할 수 있습니다.\n(유튜브 음원은 녹음 불가)"
                    , 0
                    , 6,
                    -1, -1);


            final GuideTwoBtnDialog dialog = new GuideTwoBtnDialog(OldSingActivity.this, item, new GuideTwoBtnDialog.OnClickOKBtnListener() {
                @Override
                public void onClick(GuideTwoBtnDialog dialog) {
                    dialog.dismiss();

                }
            });
            dialog.setCancelBtnListener(new GuideTwoBtnDialog.OnClickCancelBtnListener() {
                @Override
                public void onClick(GuideTwoBtnDialog dialog) {
                    User.getInstance(OldSingActivity.this).setShowHeadsetGuide(OldSingActivity.this, false);
                    dialog.dismiss();
                }
            });
            dialog.setBtnText(getResources().getString(R.string.ok_button),
                    getResources().getString(R.string.no_more_button));
            dialog.show();
        }

        // Closing the ranking panel also releases both ranking players, so their playback ends
        // with the panel.
        binding.rankingFragmentExitBtn.setOnClickListener(v -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
            binding.rankingFragmentWrapper.setAnimation(anim);
            binding.rankingFragmentWrapper.setVisibility(View.GONE);

            if(recentRankingFragment != null) recentRankingFragment.releasePlayer();
            if(bestRankingFragment != null) bestRankingFragment.releasePlayer();
        });

        // Tab clicks move the view pager and page swipes move the tab layout, which keeps the two
        // in step.
        rankingTabViewModel = new TabViewModel(getSupportFragmentManager()
                , new TabLayout.ViewPagerOnTabSelectedListener(binding.rankingFragmentViewPager)
                , new TabLayout.TabLayoutOnPageChangeListener(binding.rankingFragmentTablayout));

        ArrayList<Fragment> tabFragments = new ArrayList<>();

        recentRankingFragment = new SongViewRankingListFragment(OldSingActivity.this, song.getIdx(),"created_at,DESC");
        bestRankingFragment = new SongViewRankingListFragment(OldSingActivity.this, song.getIdx(),"like,DESC");

        tabFragments.add(recentRankingFragment);
        tabFragments.add(bestRankingFragment);

        rankingTabViewModel.setFragment(tabFragments);


        binding.setRankingTabvm(rankingTabViewModel);

        // Opening the ranking panel does not touch the main player; rankingPlayhandler handles
        // that when a message is posted to it.
        binding.rankingBtn.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_showing_top);
            binding.rankingFragmentWrapper.setAnimation(anim);
            binding.rankingFragmentWrapper.setVisibility(View.VISIBLE);

        });


        // Posting any message slides the booking panel away, the same effect as its exit button.
        bookingListExitHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
                binding.bookingFragmentWrapper.setAnimation(anim);
                binding.bookingFragmentWrapper.setVisibility(View.GONE);
                return false;
            }
        });
        // what 0 releases the recent-ranking player and what 1 the best-ranking one; other values
        // do nothing.
        rankingStopHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if(msg.what == 0){
                    if(recentRankingFragment != null) recentRankingFragment.releasePlayer();
                }else if(msg.what == 1){
                    if(bestRankingFragment != null) bestRankingFragment.releasePlayer();
                }
                return false;
            }
        });


        binding.searchFragmentSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    singVm.onClickSearch();

                    return true;
                }
                return false;
            }
        });

        // Three views open the same search panel: this wrapper, the search text and
        // inputSearchBtn. Each also calls setOptionClick with only the first flag true.
        binding.searchTextWrapper.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_showing_top);
            binding.searchFragmentWrapper.setAnimation(anim);
            binding.searchFragmentWrapper.setVisibility(View.VISIBLE);
            singVm.setOptionClick(true,false,false,false);
        });

        binding.bookingFragmentExitBtn.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
            binding.bookingFragmentWrapper.setAnimation(anim);
            binding.bookingFragmentWrapper.setVisibility(View.GONE);

        });
        // Stops recording first, then pauses the main player, whatever the message content.
        rankingPlayhandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                singVm.stopRecording();

                singVm.pausePlayer();

                return false;
            }
        });


        // The booking list is refreshed first so the empty check sees current items. With zero
        // items a toast is shown instead of the panel.
        binding.bookingListArrow.setOnClickListener(view -> {
            singVm.refreshBookingItem();
            if(singVm.getBookingListitems().size() == 0) {
                Toast.makeText(OldSingActivity.this, getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
            }else{
                Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_showing_top);
                binding.bookingFragmentWrapper.setAnimation(anim);
                binding.bookingFragmentWrapper.setVisibility(View.VISIBLE);
            }
        });


        binding.searchText.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_showing_top);
            binding.searchFragmentWrapper.setAnimation(anim);
            binding.searchFragmentWrapper.setVisibility(View.VISIBLE);
            singVm.setOptionClick(true,false,false,false);
        });
        binding.inputSearchBtn.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_showing_top);
            binding.searchFragmentWrapper.setAnimation(anim);
            binding.searchFragmentWrapper.setVisibility(View.VISIBLE);
            singVm.setOptionClick(true,false,false,false);
        });

        binding.searchFragmentExitBtn.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
            binding.searchFragmentWrapper.setAnimation(anim);
            binding.searchFragmentWrapper.setVisibility(View.GONE);
        });

        binding.volumeInitBtn.setOnClickListener(view -> {

            singVm.onClickVoiceLevelInit();

        });

        // Logged-out users get a non-cancelable dialog whose positive button pauses playback and
        // starts FirstLoginActivity with request code 21. Logged-in users go straight to
        // CashShopActivity.
        binding.removeAdBtn.setOnClickListener(view -> {
            if(!User.isUserLogin(OldSingActivity.this)){
                androidx.appcompat.app.AlertDialog dialog =
                        new androidx.appcompat.app.AlertDialog.Builder(OldSingActivity.this)
                                .setTitle(getResources().getString(R.string.need_login_title))
                                .setMessage(getResources().getString(R.string.need_login_content))
                                .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        singVm.pausePlayer();

                                        Intent intent = new Intent(OldSingActivity.this, FirstLoginActivity.class);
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

                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }else{
                startActivity(new Intent(OldSingActivity.this, CashShopActivity.class));
            }
        });

        // Acts only while recording. what 1 marks the headset as connected and starts echo; any
        // other value marks it disconnected.
        recordStopHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if(singVm.getIsRecording().get()){
                    if(msg.what == 1){
                        singVm.changeHeadsetStatus(true);

                        mHeadsetBroadcastsHandler.startEcho();
                    }else{
                        singVm.changeHeadsetStatus(false);
                    }
                }
                return false;
            }
        });

        // msg.what is passed through unchanged as the pitch control argument.
        recordPitchHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {

                singVm.controlPitch(msg.what);

                return false;
            }
        });


        // Hides the soft keyboard using the window token of binding.searchText.
        hideKeyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);

                return false;
            }
        });

        // Toggles rather than sets. Starting from portrait with isLandscape false, one message
        // gives true and requests LANDSCAPE; a second gives false and requests PORTRAIT.
        setOrientationHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {

                isLandscape = !isLandscape;

                setRequestedOrientation(isLandscape?ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
        });

        // what 1 shows the controls of the current orientation and any other value hides them:
        // landControlWrapper plus the landscape progress bar in landscape, controlWrapper in
        // portrait.
        menuVisibleHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if(isLandscape){
                    if(msg.what == 1){
                        binding.landControlWrapper.setVisibility(View.VISIBLE);
                        binding.progressHorizontalLand.setVisibility(View.VISIBLE);
                    }else{
                        binding.landControlWrapper.setVisibility(View.GONE);
                        binding.progressHorizontalLand.setVisibility(View.GONE);
                    }
                }else{
                    if(msg.what == 1) {
                        binding.controlWrapper.setVisibility(View.VISIBLE);
                    }else{
                        binding.controlWrapper.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

        // Any message configures and loads the ad WebView; onCreate does not load it directly.
        webviewVisibleHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                settingAdWebView();
                return false;
            }
        });

        // Both full-screen buttons hide the player menu and then toggle orientation through the
        // same handler.
        binding.fullScreenBtnLand.setOnClickListener(view -> {
            binding.singPitchPlayerView.setMenuWrapperVisible(false);
            setOrientationHandler.sendEmptyMessage(0);
        });

        binding.fullScreenBtnPortrait.setOnClickListener(view -> {
            binding.singPitchPlayerView.setMenuWrapperVisible(false);
            setOrientationHandler.sendEmptyMessage(0);

        });

        binding.singPitchPlayerView.setmHeadsetBroadcastsHandler(mHeadsetBroadcastsHandler);

        // The panel animates in at once, but isCommentOpen is set only after 300 ms. A back press
        // inside that window therefore falls through to the later branches of onBackPressed.
        binding.commentBtn.setOnClickListener(v -> {
            Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_showing_top);
            binding.commentFragment.setAnimation(anim);
            binding.commentFragment.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.commentFragment.setVisibility(View.VISIBLE);
                    isCommentOpen = true;
                }
            }, 300);

            FragmentManager mFragmentManager = getSupportFragmentManager();

            // commentFragment is null on the first open and after every commentClose, so this
            // branch builds a new root fragment from basicComments each time. The else branch runs
            // only when the panel is reopened without a close.
            if(commentFragment == null){
                commentFragment = OldCommentFragment.newInstance(song.getIdx(),true);
                commentFragment.setOnClickCommentChildListener(new OldCommentFragment.onClickCommentChildListener() {
                    @Override
                    public void onClickComment(Comment comment, boolean isMine) {

                        // A new fragment for the tapped comment replaces the root in the same
                        // container. isCommentReplyOpen then makes back return to the root through
                        // onCommentBack.
                        childCommentFragment = OldCommentFragment.newInstance(song.getIdx(), comment, false, isMine);

                        childCommentFragment.setmAddCommentLister(new OldCommentFragment.addCommentListener() {
                            @Override
                            public void addComment(Comment comment, String idx) {
                                // A reply posted in the child view is mirrored into the root list
                                // by finding the parent whose idx matches. If no parent matches,
                                // or the root adapter is gone, the reply is not mirrored.
                                if(idx != null && commentFragment != null && commentFragment.getAdapter() != null) {
                                    for (int i = 0; i < commentFragment.getAdapter().getItemCount(); i++) {
                                        if (commentFragment.getAdapter().getItems().get(i).getIdx().equals(idx)) {
                                            commentFragment.getAdapter().addChildComment(i,comment);
                                            break;
                                        }
                                    }
                                }
                            }
                        });

                        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                        mFragmentTransaction.replace(R.id.comment_fragment,childCommentFragment);
                        mFragmentTransaction.commit();

                        isCommentReplyOpen = true;
                    }
                });
                commentFragment.setmAddCommentLister(new OldCommentFragment.addCommentListener() {
                    @Override
                    public void addComment(Comment comment,String idx) {

                        // New top-level comments go to index 0 of basicComments, so they come
                        // first when the list is next handed to a fragment.
                        basicComments.add(0,comment);

                    }
                });
                commentFragment.setComments(basicComments);
                commentFragment.setOnLastReachedListener(mLastReachedListener);

                // The first open uses add and a reopen uses replace, both into
                // R.id.comment_fragment.
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.add(R.id.comment_fragment, commentFragment);
                mFragmentTransaction.commit();
            }else{
                commentFragment.setmAddCommentLister(new OldCommentFragment.addCommentListener() {
                    @Override
                    public void addComment(Comment comment, String idx) {

                        basicComments.add(0,comment);
                    }
                });
                commentFragment.setComments(basicComments);
                commentFragment.setOnLastReachedListener(mLastReachedListener);
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.comment_fragment, commentFragment);
                mFragmentTransaction.commit();
            }


            // Resize mode lets the window shrink for the keyboard while comments are open;
            // commentClose and the end of onCreate set ADJUST_NOTHING.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        });

        KeyboardUtils.addKeyboardToggleListener(OldSingActivity.this, new KeyboardUtils.SoftKeyboardToggleListener()
        {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible)
            {
            }
        });
        
        // Driving mode checks in order: login, overlay permission, whether driving mode is already
        // enabled, and only then opens the booking list dialog. Each failed step shows its own
        // dialog and stops there.
        binding.drivingmodeBtn.setOnClickListener(v -> {
            if(!User.isUserLogin(OldSingActivity.this)){
                androidx.appcompat.app.AlertDialog dialog =
                        new androidx.appcompat.app.AlertDialog.Builder(OldSingActivity.this)
                                .setTitle(getResources().getString(R.string.need_login_title))
                                .setMessage(getResources().getString(R.string.need_login_content))
                                .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        singVm.pausePlayer();

                                        Intent intent = new Intent(OldSingActivity.this, FirstLoginActivity.class);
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

                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }else if (!Settings.canDrawOverlays(this)) {
                androidx.appcompat.app.AlertDialog permissionDialog =
                        new androidx.appcompat.app.AlertDialog.Builder(OldSingActivity.this)
                        .setTitle(getResources().getString(R.string.required_permission_title))
                        .setMessage(getResources().getString(R.string.song_driving_mode_permission_content))
                        .setPositiveButton(getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system overlay-permission screen for this package.
                                // onActivityResult does nothing with this request code, so the
                                // next tap on the button rechecks canDrawOverlays.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                Intent intent =
                                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                                /** request permission via start activity for result */
                                startActivityForResult(intent, Constants.REQUEST_CODE_BACKGROUND_SERVICE_PERMISSION);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        })
                        .create();
                permissionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });

                permissionDialog.setCancelable(false);
                permissionDialog.show();
            } else if(!User.isDrivingModeEnable()){
                // Purchase dialog with two paid options, each passing its own pay type to
                // purchaseDrivingProduct; cancel only closes it.
                GuideItem item = new GuideItem("드라이빙 모드"
                        , ""
                        , getResources().getDrawable(R.drawable.icon_driving_purchase_image)
                        , getResources().getString(R.string.driving_mode_first_content)
                        , getResources().getString(R.string.driving_mode_second_content)
                        , -1
                        , -1,
                        -1, -1);


                GuideThreeBtnDialog dialog = new GuideThreeBtnDialog(OldSingActivity.this, item, new GuideThreeBtnDialog.OnClickFirstOkBtnListener() {
                    @Override
                    public void onClickFirstOk(GuideThreeBtnDialog dialog) {
                        purchaseDrivingProduct(1002, dialog);
                    }
                }, new GuideThreeBtnDialog.OnClickSecondOkBtnListener() {
                    @Override
                    public void onClickSecondOk(GuideThreeBtnDialog dialog) {
                        purchaseDrivingProduct(1000, dialog);
                    }
                });
                dialog.setCancelBtnListener(new GuideThreeBtnDialog.OnClickCancelBtnListener() {
                    @Override
                    public void onClickCancel(GuideThreeBtnDialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                dialog.show();
            }else{
                showDrivingDialog();
            }
        });
        // Default keyboard mode for the screen: the window does not resize when the keyboard
        // appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Applies the layout for the current orientation, read from the system-wide Resources
        // configuration rather than from this activity's.
        configurationChange(Resources.getSystem().getConfiguration().orientation);
    }



    /**
     * Switches the layout between landscape full screen and portrait. Any other orientation value
     * leaves the views unchanged, but text sizes are still recomputed.
     */
    public void configurationChange(int newConfig){
        if(newConfig == Configuration.ORIENTATION_LANDSCAPE){

            isLandscape = true;

            binding.actionBar.setVisibility(View.GONE);

            binding.totalControllerWrapper.setVisibility(View.GONE);

            // The player wrapper fills the screen in landscape and shrinks back to its content in
            // portrait.
            ViewGroup.LayoutParams params = binding.singPlayerViewWrapper.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.singPlayerViewWrapper.setLayoutParams(params);

            binding.controlWrapper.setVisibility(View.GONE);

            int uiOptions;

            // From KitKat on, the immersive sticky flags hide the status and navigation bars until
            // the user swipes; older versions get only the full-screen flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }

            this.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

            // Landscape controls follow the player's menu visibility, so rotating does not reveal
            // a menu the user had hidden.
            if(binding.singPitchPlayerView.getMenuWrapperVisible()){
                binding.landControlWrapper.setVisibility(View.VISIBLE);
                binding.progressHorizontalLand.setVisibility(View.VISIBLE);

            }else{
                binding.landControlWrapper.setVisibility(View.GONE);
                binding.progressHorizontalLand.setVisibility(View.GONE);
            }
        }else if(newConfig == Configuration.ORIENTATION_PORTRAIT){

            isLandscape = false;
            binding.actionBar.setVisibility(View.VISIBLE);
            binding.totalControllerWrapper.setVisibility(View.VISIBLE);
            binding.landControlWrapper.setVisibility(View.GONE);
            binding.progressHorizontalLand.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = binding.singPlayerViewWrapper.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.singPlayerViewWrapper.setLayoutParams(params);

            this.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);

            if(binding.singPitchPlayerView.getMenuWrapperVisible()){
                binding.controlWrapper.setVisibility(View.VISIBLE);
            }else{
                binding.controlWrapper.setVisibility(View.GONE);
            }
        }

        // Sizes derive from the current width, so they are recomputed after each rotation.
        setTextsSize();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3 is forwarded to the first RecordEditRankingNPostingFragment found. Other
        // request codes, including the login and overlay ones started here, get no handling beyond
        // super.
        if (requestCode == 3) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof RecordEditRankingNPostingFragment) {
                    fragments.get(i).onActivityResult(requestCode, resultCode, data);
                    return;
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    // Called only when the activity handles configuration changes itself instead of being
    // recreated.
    configurationChange(newConfig.orientation);

    }

    /**
     * For pay type 1002, a getGem balance below 3 stops here with a toast; other pay types skip
     * that check. The request path argument is the fixed string 2002. On 200 the returned user
     * JSON replaces the stored settings and the booking list dialog opens. A 500 shows the network
     * error; other codes show the server's message field if it parses. The dialog is dismissed on
     * every response and on failure.
     */
    public void purchaseDrivingProduct(int payType, GuideThreeBtnDialog dialog) {
        if (payType == 1002) {
            if (User.getInstance(OldSingActivity.this).getGem() < 3) {
                Toast.makeText(OldSingActivity.this, getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("pay_type", payType);
        } catch (Exception e) {
        }
        // Example: payType 1000 gives the body {"pay_type":1000}, sent as application/json.
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        RetrofitClient.getNewApiService(OldSingActivity.this)
                .productPurchase(User.getHeader(), User.getInstance(OldSingActivity.this).getIdx(), String.valueOf(2002), params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    // Gson maps the response object onto a User, which setUserSetting then applies
                    // to the singleton.
                    User.getInstance(OldSingActivity.this).setUserSetting(gson.fromJson(response.body().getAsJsonObject(), User.class));
                    Toast.makeText(OldSingActivity.this, getResources().getString(R.string.product_purchase_complete), Toast.LENGTH_SHORT).show();

                    showDrivingDialog();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(OldSingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String errorBody = response.errorBody().string();
                            String msg = new JSONObject(errorBody).getString("message");
                            Toast.makeText(OldSingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            // JSON 객체에 해당 타입의 값이 존재하지 않거나 타입이 맞지 않을 때
                        }
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                Toast.makeText(OldSingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Counts SongDAO rows with type 3 before closing the Realm; the size is read first because
     * RealmResults cannot be used once its Realm is closed. With no rows a toast is shown instead
     * of the dialog.
     */
    public void showDrivingDialog(){
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SongDAO> localSongs = realm.where(SongDAO.class).equalTo("type",3).findAll()
                .sort("date", Sort.ASCENDING);
        boolean isEmpty = localSongs == null || localSongs.size() == 0;
        realm.close();

        if(isEmpty){
            Toast.makeText(OldSingActivity.this, getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
            return;
        }
        BookingListDialog playlistDialog = new BookingListDialog(OldSingActivity.this, new BookingListDialog.BookingOnClickListener() {
            @Override
            public void onClickOk(BookingListDialog dialog) {
                dialog.dismiss();
            }
        });
        // Dismissing refreshes the view model's booking items, so changes made in the dialog
        // appear in the screen's booking list.
        playlistDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                singVm.refreshBookingItem();
            }
        });
        playlistDialog.setCheckable(true);
        playlistDialog.setPlayClickListener(new BookingListDialog.BookingOnPlayClickListener() {
            @Override
            public void onClickPlay(SongDAO songDAO) {

            }
        });

        playlistDialog.show();
    }

    /**
     * Every size is a fraction of the display width in pixels: the base is 4%, volumeInitBtn gets
     * 90% of it and the plus/minus buttons 150%. On a 1080-pixel-wide screen that gives 43.2,
     * 38.88 and 64.8 px; at a 2340-pixel landscape width the base becomes 93.6 px.
     */
    public void setTextsSize(){

            DisplayMetrics dm = getResources().getDisplayMetrics();

            float fontSize = dm.widthPixels * 0.04f;
            binding.lyricSizeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.verseJumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.second10JumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.nextSongTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.lyricSizeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.commentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.recordTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.genderTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.backgroundTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.drivingmodeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.rankingTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.second10BeforeJumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.removeAdTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.volumeInitBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 0.9f);
            binding.volumeInitTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

            // Recomputed to the same 4% value; the groups below share it.
            fontSize = dm.widthPixels * 0.04f;

            binding.pitchText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.pitchCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.tempoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.tempoCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.voicelevelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.voicelevelCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.syncText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.syncCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

            binding.pitchMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);
            binding.pitchPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);
            binding.tempoMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);
            binding.tempoPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);
            binding.voicelevelMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);
            binding.voicelevelPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);
            binding.syncMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);
            binding.syncPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize * 1.5f);

            fontSize = dm.widthPixels * 0.04f;
            binding.bookingListTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.bookingListArrow.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

            binding.searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

            binding.searchFragmentSearchText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.searchOptionPopular.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.searchOptionRecommend.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.searchOptionRecent.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
            binding.searchOptionFavorite.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);

    }

    /**
     * Each call replaces the WebView's clients and settings and reloads the banner URL from
     * resources.
     */
    public void settingAdWebView(){
        binding.adView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only 404s count, and only from the second one on, so a single 404 leaves the ad
                // visible. The flag is never reset, so after one 404 any later 404 during this
                // activity's life hides the ad.
                if (errorResponse.getStatusCode() == 404) {
                    if (!isAdFirstCheck) {
                        isAdFirstCheck = true;

                    } else {
                        binding.adLayout.setVisibility(View.GONE);
                    }
                }
            }
        });


        binding.adView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg){

                final WebView newWebView = new WebView(OldSingActivity.this);
                newWebView.getSettings().setJavaScriptEnabled(true);
                final Dialog dialogs = new Dialog(OldSingActivity.this);
                dialogs.setContentView(newWebView);

                dialogs.show();
                newWebView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public void onCloseWindow(WebView window){
                        dialogs.dismiss();
                        binding.adLayout.setVisibility(View.GONE);
                        newWebView.setVisibility(View.GONE);

                    }

                });

                ((WebView.WebViewTransport)resultMsg.obj).setWebView(newWebView);
                resultMsg.sendToTarget();

                return true;
            }
        });

        // The layout is made visible before loading, with a fully transparent background colour.
        binding.adLayout.setVisibility(View.VISIBLE);
        binding.adView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = binding.adView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Multiple-window support plus automatic window opening are what route page pop-ups into
        // onCreateWindow above.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);       // 태그에 viewport 설정이 되어 있을 것
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);      // 브라우저 캐시 사용 x
        webSettings.setDomStorageEnabled(true);
        binding.adView.loadUrl(getResources().getString(R.string.sample_ad_banner_url));

        // The close button only hides the layout; the WebView and its page stay loaded.
        binding.adCloseBtn.setOnClickListener(view -> binding.adLayout.setVisibility(View.GONE));

    }

    /**
     * Delegates to Util.audioRecordPermissionCheck with the caller's request code and caches the
     * answer. Results for request code 1000 update the same field in onRequestPermissionsResult.
     */
    public boolean permissionCheck(int requestCode) {
        isGetPermission = Util.audioRecordPermissionCheck(this, requestCode);
        return isGetPermission;
    }

    /**
     * Fetches up to 100 comments for the song, starting at page token nextToken, through the new
     * API service. On 200 it stores the next token, sets the comment count from "total", builds
     * Comment objects with their replies and appends them to basicComments. Non-200 answers show a
     * toast; network failures are only logged.
     */
    public void getAppComment(String nextToken){

        RetrofitClient.getNewApiService(OldSingActivity.this).getSongComment(User.getHeader(), song.getIdx(), null, nextToken, 100).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200){

                    ArrayList<Comment> comments = new ArrayList<>();
                    try{
                        // A missing or null next_page makes getAsString throw, which marks the
                        // last page. The token is cleared and the last-reached listener is
                        // detached from both the field and the root fragment.
                        appCommentNextToken = response.body().get("next_page").getAsString();
                    }catch (Exception e){
                        e.printStackTrace();
                        appCommentNextToken = null;
                        mLastReachedListener = null;
                        if(commentFragment != null) commentFragment.setOnLastReachedListener(null);
                    }

                    // "total" is read as a string and stored in the view model's comment count.
                    singVm.getCommentCnt().set(response.body().get("total").getAsString());

                    JsonArray items = response.body().get("reviews").getAsJsonArray();

                    for (int i = 0; i < items.size(); i++) {
                        JsonObject item = items.get(i).getAsJsonObject();

                        // idx, content, like_cnt, updated_at, user.idx and user.nickname are read
                        // without a guard, so a review missing one throws before
                        // basicComments.addAll runs. The image fields fall back to "" and
                        // is_my_like falls back to false.
                        String idx = item.get("idx").getAsString();
                        String content = item.get("content").getAsString();
                        int like_cnt = item.get("like_cnt").getAsInt();
                        String updated_at = item.get("updated_at").getAsString();
                        JsonObject user = item.get("user").getAsJsonObject();
                        String user_idx = user.get("idx").getAsString();
                        String profile_image;
                        String decoration_profile_image;
                        try{
                            profile_image = user.get("profile_image").getAsString();
                        }catch (Exception e){
                            profile_image = "";
                        }
                        try{
                            decoration_profile_image = user.get("decoration_profile_image").getAsString();
                        }catch (Exception e){
                            decoration_profile_image = "";
                        }
                        String nickname = user.get("nickname").getAsString();
                        boolean is_my_like;
                        try{
                            is_my_like = item.get("is_my_like").getAsBoolean();
                        }catch (Exception e){
                            is_my_like = false;
                        }

                        // repliesSize comes from the array length and becomes the parent's reply
                        // count. A missing replies field leaves it 0 with an empty list, and the
                        // catch below logs it.
                        int repliesSize = 0;
                        ArrayList<Comment> replies = new ArrayList<>();

                        try{
                            JsonArray replies_json = item.get("replies").getAsJsonArray();
                            repliesSize = replies_json.size();
                            if(repliesSize != 0){
                                for(int j = 0; j < replies_json.size(); j++){
                                    JsonObject reply = replies_json.get(j).getAsJsonObject();

                                    String reply_idx = reply.get("idx").getAsString();
                                    String reply_content = reply.get("content").getAsString();
                                    int reply_like_cnt = reply.get("like_cnt").getAsInt();
                                    String reply_updated_at = reply.get("updated_at").getAsString();
                                    JsonObject reply_user = reply.get("user").getAsJsonObject();
                                    String reply_user_idx = reply_user.get("idx").getAsString();
                                    String reply_profile_image;
                                    String reply_decoration_profile_image;
                                    try{
                                        reply_profile_image = reply_user.get("profile_image").getAsString();
                                    }catch (Exception e){
                                        reply_profile_image = "";
                                    }
                                    try{
                                        reply_decoration_profile_image = reply_user.get("decoration_profile_image").getAsString();
                                    }catch (Exception e){
                                        reply_decoration_profile_image = "";
                                    }
                                    String reply_nickname = reply_user.get("nickname").getAsString();
                                    boolean reply_is_my_like;
                                    try{
                                        reply_is_my_like = reply.get("is_my_like").getAsBoolean();
                                    }catch (Exception e){
                                        reply_is_my_like = false;
                                    }

                                    // Each reply gets reply count 0 and a null reply list, and is
                                    // tagged "app" like its parent.
                                    replies.add(new Comment(OldSingActivity.this,reply_idx,reply_content,reply_updated_at,reply_user_idx,
                                            reply_nickname,reply_profile_image,reply_like_cnt,reply_is_my_like,0,null,"app",reply_decoration_profile_image));

                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        comments.add(new Comment(OldSingActivity.this,idx,content,updated_at,user_idx,nickname,profile_image,like_cnt,is_my_like,repliesSize,replies,"app", decoration_profile_image));


                    }
                    // Appended after the comments already held, so later pages follow earlier
                    // ones.
                    basicComments.addAll(comments);

                }else{
                    if(response.code() == 500){
                        Toast.makeText(OldSingActivity.this,getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                    }else{
                        try{
                            String errorBody = response.errorBody().string();
                            String msg = new JSONObject(errorBody).getString("message");
                            Toast.makeText(OldSingActivity.this,msg,Toast.LENGTH_SHORT).show();
                        }catch (Exception e){
                            // JSON 객체에 해당 타입의 값이 존재하지 않거나 타입이 맞지 않을 때
                        }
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
     * Loads YouTube comments through the older API service, passing the song idx, the user idx,
     * the literal "youtube", youtubeCommentNextToken and a page size of 100. Unlike getAppComment,
     * it also pushes the new comments into an open root fragment; non-200 answers are ignored and
     * failures only logged.
     */
    public void getYoutubeComment(){

        RetrofitClient.getApiService(OldSingActivity.this).getYoutubeSongComment(song.getIdx(), User.getInstance(OldSingActivity.this).getIdx(),"youtube",youtubeCommentNextToken,100).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200){

                      ArrayList<Comment> comments = new ArrayList<>();
                    try{
                        // The token here lives under "next", not "next_page". When it is missing
                        // there is no further page, handled the same way as for app comments.
                        youtubeCommentNextToken = response.body().get("next").getAsString();

                    }catch (Exception e){
                        e.printStackTrace();
                        youtubeCommentNextToken = null;
                        mLastReachedListener = null;
                        if(commentFragment != null) commentFragment.setOnLastReachedListener(null);
                    }

                    JsonArray items = response.body().get("comments").getAsJsonArray();
                    for (int i = 0; i < items.size(); i++) {
                        JsonObject item = items.get(i).getAsJsonObject();
                        String content = item.get("content").getAsString();
                        String nickname = item.get("nickname").getAsString();
                        String profile_image = "";
                        try{
                            profile_image = item.get("profile_image").getAsString();
                        }catch (Exception e){

                        }
                        String decoration_profile_image = "";
                        try{
                            decoration_profile_image = item.get("decoration_profile_image").getAsString();
                        }catch (Exception e){

                        }
                        String publishedAt = item.get("publishedAt").getAsString();

                        // replies is read without a guard, so every comment object must carry the
                        // array, even if empty.
                        JsonArray reply_items = item.get("replies").getAsJsonArray();
                        int reply_cnt = reply_items.size();
                        ArrayList<Comment> reply_comments = new ArrayList<>();
                        if(reply_cnt != 0){
                            for(int j = 0; j < reply_items.size(); j++){

                                String reply_nicn = reply_items.get(j).getAsJsonObject().get("nickname").getAsString();
                                String reply_profile_image = "";
                                try{
                                    reply_profile_image = reply_items.get(j).getAsJsonObject().get("profile_image").getAsString();
                                }catch (Exception e){

                                }
                                String reply_dec_profile_image = "";
                                try{
                                    reply_dec_profile_image = reply_items.get(j).getAsJsonObject().get("decoration_profile_image").getAsString();
                                }catch (Exception e){

                                }
                                String reply_cont = reply_items.get(j).getAsJsonObject().get("content").getAsString();
                                String reply_publishedAt = reply_items.get(j).getAsJsonObject().get("publishedAt").getAsString();
                                // YouTube comments use the shorter Comment constructor, without a
                                // comment idx or user idx, and are tagged "youtube".
                                reply_comments.add(new Comment(reply_cont,reply_publishedAt,reply_nicn,reply_profile_image,0,null,"youtube",reply_dec_profile_image));
                            }
                        }
                        comments.add(new Comment(content,publishedAt,nickname,profile_image,reply_items.size(),reply_comments,"youtube",decoration_profile_image));
                    }

                    basicComments.addAll(comments);

                    if(commentFragment != null) {
                        commentFragment.addComments(comments);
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
     * Only request code 1000 is handled. Denied permissions are collected, and a toast appears for
     * each one whose rationale is no longer shown. If anything was denied and no re-ask dialog is
     * pending, a dialog offers to request just the denied ones again. If everything was granted,
     * isGetPermission becomes true.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {

        switch (requestCode) {
            case 1000: {
                ArrayList<String> permission = new ArrayList<>();
                boolean isSuccess = true;

                // 배열에 거절된 권한만 따로 빼서 다시 팝업창으로 물어본다
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        permission.add(permissions[i]);
                        isSuccess = false;
                    }
                }
                String[] permissionArray = new String[permission.size()];

                for (int i = 0; i < permission.size(); i++) {
                    permissionArray[i] = permission.get(i);
                    //만약 거부를 선택시 3번째로 권한 요청할때는 팝업창이 안뜬다. 거부시 false
                    if (!shouldShowRequestPermissionRationale(permissionArray[i])) {
                        Toast.makeText(OldSingActivity.this, getResources().getString(R.string.song_required_permission_description), Toast.LENGTH_SHORT).show();

                    }
                }

                // Example: two permissions, one denied, on the first result. isSuccess is false
                // and isFirst true, so the dialog shows once and isFirst becomes false. Only
                // tapping permit sets isFirst back to true, while sending a new request for the
                // denied list.
                if (!isSuccess && isFirst) {
                    isFirst = false;

                    AlertDialog dialog =
                            new AlertDialog.Builder(OldSingActivity.this).setTitle(getResources().getString(R.string.required_permission_title))

                                    .setMessage(getResources().getString(R.string.required_record_permission_content))

                                    .setPositiveButton(getResources().getString(R.string.required_permission_permit), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // requestPermissions exists from API 23 (M); on older
                                            // versions the permit button does nothing.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(permissionArray, requestCode);
                                                isFirst = true;
                                            }
                                        }
                                    })

                                    .setNegativeButton(getResources().getString(R.string.required_permission_denied), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Declining records the missing permission, so
                                            // isGetPermission() reports false afterwards.
                                            isGetPermission = false;
                                        }
                                    })

                                    .create();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {

                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        }
                    });
                    dialog.show();
                } else {
                    if (isSuccess) {
                        isGetPermission = true;
                    }

                }

                return;
            }
        }
    }

    /**
     * Tears down in this order: the volume observer, the view model's static favourite handler,
     * the static handlers if this instance owns them, the headset receiver and its echo, and
     * finally playback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        getContentResolver().unregisterContentObserver(volumeObserver);
        
        // This static handler belongs to the view model class and is cleared whichever instance is
        // being destroyed.
        OldSingViewModel.refreshFavoriteItemHandler = null;
        // A newer instance may already own the static handlers; only this instance's are cleared.
        if (handlersOwner == this) {
            setOrientationHandler = null;
            recordPitchHandler = null;
            recordStopHandler = null;
            menuVisibleHandler = null;
            webviewVisibleHandler = null;
            hideKeyboardHandler = null;
            bookingListExitHandler = null;
            rankingStopHandler = null;
            rankingPlayhandler = null;
            handlersOwner = null;
        }

        // The receiver is unregistered before releaseEcho and before the field is nulled, so no
        // headset broadcast is delivered to it once its echo is released.
        unregisterReceiver(mHeadsetBroadcastsHandler);
        mHeadsetBroadcastsHandler.releaseEcho();
        mHeadsetBroadcastsHandler = null;
        
        if(singVm != null) singVm.pausePlayer();
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Reports the headset state to the view model as the negation of getIsEarphone, then pauses
     * the player unless the song idx equals the literal "3498".
     */
    @Override
    protected void onPause() {
        super.onPause();

        singVm.changeHeadsetStatus(!mHeadsetBroadcastsHandler.getIsEarphone());

        if(singVm != null && !song.getIdx().equals("3498")) singVm.pausePlayer();
    }

    /**
     * Each press takes one step, in fixed priority: leave landscape, leave a reply view, close
     * comments, close search, close booking, close ranking (releasing its players). Only when none
     * applies does it leave through singVm.showNextActivity(null).
     */
    @Override
    public void onBackPressed() {
        if(isLandscape){
            binding.singPitchPlayerView.setMenuWrapperVisible(false);
            // Portrait is requested directly. The handler message then flips isLandscape from true
            // to false and requests portrait again, so the two requests agree.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setOrientationHandler.sendEmptyMessage(0);
        }else {
            if(isCommentReplyOpen){
                onCommentBack();
            }else if(isCommentOpen){
                // The fragment's isRoot value tells commentClose whether a child fragment also
                // needs removing.
                commentClose(commentFragment.isRoot());
            }else if (binding.searchFragmentWrapper.getVisibility() == View.VISIBLE) {
                Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
                binding.searchFragmentWrapper.setAnimation(anim);
                binding.searchFragmentWrapper.setVisibility(View.GONE);
            } else if (binding.bookingFragmentWrapper.getVisibility() == View.VISIBLE) {
                Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
                binding.bookingFragmentWrapper.setAnimation(anim);
                binding.bookingFragmentWrapper.setVisibility(View.GONE);
            }else if(binding.rankingFragmentWrapper.getVisibility() == View.VISIBLE){
                Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
                binding.rankingFragmentWrapper.setAnimation(anim);
                binding.rankingFragmentWrapper.setVisibility(View.GONE);

                if(recentRankingFragment != null) recentRankingFragment.releasePlayer();
                if(bestRankingFragment != null) bestRankingFragment.releasePlayer();
            } else {
                if(singVm != null) singVm.showNextActivity(null);
            }
        }

    }

    /**
     * Last known permission state, refreshed by permissionCheck and by the results for request
     * code 1000.
     */
    public boolean isGetPermission() {
        return isGetPermission;
    }

    /**
     * Returns from a reply view to the root list: one transaction removes the child and puts the
     * root back in the same container, then the child reference is cleared.
     */
    @Override
    public void onCommentBack() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.remove(childCommentFragment);

        childCommentFragment = null;
        mFragmentTransaction.replace(R.id.comment_fragment, commentFragment);
        mFragmentTransaction.commit();

        isCommentReplyOpen = false;
    }

    /**
     * Slides the comment panel out now. After 300 ms, matching the open delay, it hides the panel,
     * removes the child fragment (only when isRoot is false) and the root, saves the root
     * adapter's items as basicComments, and resets both open flags and the keyboard mode.
     */
    public void commentClose(boolean isRoot){
        Animation anim = AnimationUtils.loadAnimation(OldSingActivity.this, R.anim.anim_remove_bottom);
        binding.commentFragment.setAnimation(anim);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.commentFragment.setVisibility(View.GONE);

                FragmentManager mFragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

                if(!isRoot){
                    if(childCommentFragment != null){
                        mFragmentTransaction.remove(childCommentFragment);
                        childCommentFragment = null;
                    }
                }

                if(commentFragment != null) {
                    mFragmentTransaction.remove(commentFragment);
                    // Taking the adapter's list carries comments added or removed while the panel
                    // was open over to the next open.
                    basicComments = commentFragment.getAdapter().getItems();
                    commentFragment = null;
                }
                mFragmentTransaction.commit();

                isCommentOpen = false;

                isCommentReplyOpen = false;

                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        },300);
    }

    /**
     * Fragments ask to close through here, which takes the same path as a back press.
     */
    @Override
    public void onCommentExit(boolean isRoot) {
        commentClose(isRoot);
    }

    @Override
    public void onCommentItemRemove(String idx) {
        // The removal in commentClose is posted 300 ms later, so commentFragment is still non-null
        // when the next line calls removeItem on its adapter, unless the comments were closed
        // before the answer came; then the cached list loses the comment.
        commentClose(false);

        // With no root fragment left, the cached list is edited instead, matching on comment idx.
        if (commentFragment != null)
            commentFragment.getAdapter().removeItem(idx);
        else
            basicComments.removeIf(comment -> idx.equals(comment.getIdx()));
    }

    /**
     * Does nothing here; new comments reach basicComments through the add listeners set when the
     * panel opens.
     */
    @Override
    public void onCommentItemAdd(int itemposition) {
    }

    /**
     * Callback type the comment fragment receives through setOnLastReachedListener. getAppComment
     * and getYoutubeComment null the stored instance and detach it from the root fragment once a
     * response carries no next-page token.
     */
    public interface lastReachedListener{
        void onLastSearch();
    }

}
