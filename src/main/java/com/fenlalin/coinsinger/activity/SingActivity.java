/*
 * Runs the singing screen: it binds a SingViewModel to the layout, wires buttons that slide
 * overlay panels (search, booking, background, ranking, comments) in and out, and exposes static
 * Handlers that other components post messages to for recording state, pitch samples, orientation,
 * menu visibility and the ad banner. onCreate assigns every one of those handlers and records this
 * instance in handlersOwner, and onDestroy clears them only while this instance still owns them.
 * Song comments are paged from the server into basicComments, a cache that outlives each
 * CommentFragment and is handed to a new one each time the panel is rebuilt. Orientation is
 * toggled by the activity itself, and configurationChange rearranges views and text sizes for
 * whichever mode results.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivitySingBinding;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.dialog.GuideThreeBtnDialog;
import com.fenlalin.coinsinger.dialog.GuideTwoBtnDialog;
import com.fenlalin.coinsinger.fragment.CommentFragment;
import com.fenlalin.coinsinger.fragment.RecordEditRankingNPostingFragment;
import com.fenlalin.coinsinger.fragment.SongViewRankingListFragment;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.GuideItem;
import com.fenlalin.coinsinger.model.Music;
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
import com.fenlalin.coinsinger.viewmodel.SingViewModel;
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
 * Implements CommentFragmentListener so the comment fragments can report back-navigation, exit and
 * item removal to the handlers near the end of this class, which keep isCommentOpen,
 * isCommentReplyOpen and basicComments consistent with what is on screen.
 */
public class SingActivity extends BaseActivity implements CommentFragmentListener {
    /**
     * These handlers are static and public so other classes can post to them without holding this
     * activity; each is reassigned in onCreate and set to null in onDestroy, so a sender must
     * null-check before posting.
     */
    public static Handler recordStopHandler;
    public static Handler recordPitchHandler;
    public static Handler perfectScoreVisibleHandler;
    public static Handler bookingListExitHandler;
    public static Handler setOrientationHandler;
    public static Handler menuVisibleHandler;
    public static Handler webviewVisibleHandler;

    public static Handler rankingPlayHandler;
    public static Handler rankingStopHandler;
    public static Handler hideKeyboardHandler;
    /**
     * The instance whose onCreate last assigned the static handlers. If activity A is created,
     * then B (handlersOwner becomes B), and A is destroyed afterwards, A sees handlersOwner !=
     * this and leaves B's handlers alone.
     */
    private static SingActivity handlersOwner;

    public final static int MEDIA_PROJECTION_REQUEST_CODE = 13;
    public static Handler stopPerfectScoreGuide;
    /**
     * Tracks which orientation the layout is in; flipped by setOrientationHandler and overwritten
     * from the real orientation by configurationChange, and it decides which control wrapper
     * menuVisibleHandler shows and whether back press rotates instead of closing panels.
     */
    private boolean isLandscape = false;
    /**
     * Guards the permission explanation dialog in onRequestPermissionsResult so it appears once
     * per denial round; it is cleared when the dialog is shown and set back to true when the user
     * asks to retry.
     */
    private boolean isFirst = true;
    /**
     * Last known audio recording permission result, written by permissionCheck and by
     * onRequestPermissionsResult and read through isGetPermission().
     */
    private boolean isGetPermission = false;
    Song song;
    Music music;

    private VolumeObserver volumeObserver;
    private HeadsetBroadcastsHandler mHeadsetBroadcastsHandler;
    private SingViewModel singVm;
    private TabViewModel rankingTabViewModel;

    private ActivitySingBinding binding;
    private SongViewRankingListFragment recentRankingFragment;
    private SongViewRankingListFragment bestRankingFragment;
    private boolean isAdFirstCheck = false;

    private CommentFragment commentFragment;
    private Fragment commentSubFragment;
    /**
     * Requests the next comment page when the comment list reaches its end; set to null, and
     * detached from the fragment, once a response has no usable next_page.
     */
    private lastReachedListener mLastReachedListener;
    private boolean isCommentOpen = false;
    /**
     * Page token read from the last comment response's next_page field and passed back to
     * getAppComment; null once there is nothing more to load.
     */
    private String appCommentNextToken;
    private CommentFragment childCommentFragment;

    private boolean isCommentReplyOpen = false; //댓글의 답글을 열었을때
    /**
     * Cache of top-level comments that survives closing the comment panel: loaded pages are
     * appended, comments written from the root fragment are inserted at index 0, and commentClose
     * replaces it with the adapter's items.
     */
    private ArrayList<Comment> basicComments = new ArrayList<>();
    /**
     * System UI flags captured at startup, restored in portrait so the fullscreen and immersive
     * flags set for landscape are undone.
     */
    private int uiVisibility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout through data binding; every later view access goes through this
        // binding, so it must be set before any listener or handler below is wired.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sing);
        // Claims ownership of the static handlers assigned below, checked again in onDestroy.
        handlersOwner = this;

        // Clears the app's temporary folder on every entry to the screen, before any new recording
        // can start.
        Util.deleteTempFolder(this);

        // Runs once per stored settings: the saved flag is written first, then the default level
        // becomes the music stream maximum times 0.7, truncated by the int cast; a device maximum
        // of 15 gives 10.5, stored as 10.
        if (!User.getInstance(this).isAutoVoiceLevelSaved()) {
            User.getInstance(this).setVolumeControlLevelSavedSetting(this, true);
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            //디바이스 볼륨의 70%
            int volumeControlLevel = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.7);
            User.getInstance(this).setVolumeControlLevelSetting(this, volumeControlLevel);
        }

        // Shown on every entry until the positive button is pressed, which stores the flag that
        // suppresses it; the negative button only dismisses.
        if (!User.getInstance(this).isShowSingPointArlam()) {
            AlertDialog vocalAlert = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.song_correct_score_title))
                    .setMessage(getResources().getString(R.string.song_correct_score_content))
                    .setPositiveButton(getResources().getString(R.string.no_more_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            User.getInstance(SingActivity.this).showSingPointArlamSettingTrue(SingActivity.this);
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

            // Buttons are styled in onShow because the dialog's buttons are fetched with getButton
            // once the dialog is showing; the same pattern recurs in every dialog below.
            vocalAlert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    vocalAlert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                    vocalAlert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    vocalAlert.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    vocalAlert.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });

            vocalAlert.show();
        }


        // The same headset receiver instance is shared with the view model and the pitch view, and
        // it is unregistered and released in onDestroy.
        mHeadsetBroadcastsHandler = new HeadsetBroadcastsHandler(this);
        registerReceiver(mHeadsetBroadcastsHandler, new IntentFilter(Intent.ACTION_HEADSET_PLUG)); //이어폰 boardcast 등록


        // Both extras come from the launching intent; song is dereferenced later for its idx
        // (ranking fragments, comments, the first comment request), so the screen depends on
        // song_info being present.
        song = getIntent().getParcelableExtra("song_info");
        music = getIntent().getParcelableExtra("lyric_info");

        // Saved before configurationChange may overwrite the flags for landscape, so portrait can
        // restore the original state.
        uiVisibility = getWindow().getDecorView().getSystemUiVisibility();

        // Any message, whatever its what value, stops recording and pauses the sing player.
        rankingPlayHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                singVm.stopRecording();
                singVm.pausePlayer();
                return false;
            }
        });
        // Loads the first comment page at startup so the comment count label is filled before the
        // panel is opened; its callback runs later and reads singVm, which is assigned below.
        getAppComment("1");
        // Continues paging from the token the previous response stored in appCommentNextToken.
        mLastReachedListener = new lastReachedListener() {
            @Override
            public void onLastSearch() {
                getAppComment(appCommentNextToken);
            }
        };

        // The view model takes the song and lyric data from the intent; most handlers and
        // listeners below call into it, so they rely on this assignment.
        singVm = new SingViewModel(this, song, music);

        singVm.setmHeadsetBroadcastsHandler(mHeadsetBroadcastsHandler);

        //-볼륨 control
        Handler handler = new Handler();
        // Observes the whole system settings URI including descendants and pushes each reported
        // level into the view model, so hardware volume changes reach the singing voice level;
        // unregistered in onDestroy.
        volumeObserver = new VolumeObserver(this, handler, level -> singVm.setVoiceLevel(level));
        this.getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, volumeObserver);

        // Applies the stored level to the music stream with flags 0, so no system volume panel is
        // shown.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //저장된 볼륨 값으로 시스템에 설정함.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, User.getInstance(this).getVolumeControlLevel(), 0);

        // Posting here closes the booking panel with the same animation the close button below
        // uses.
        bookingListExitHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Animation hidingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_remove_bottom);
                binding.bookingFragmentWrapper.setAnimation(hidingAnimation);
                binding.bookingFragmentWrapper.setVisibility(View.GONE);
                return false;
            }
        });

        // Both view models are bound before the layout's expressions need them; the song list view
        // model is owned by singVm.
        binding.setSongListVm(singVm.getSongListVm());
        binding.setSingVm(singVm);

        //가사 검색 클릭
        binding.searchTextWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation showingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_showing_top);
                binding.searchFragmentWrapper.setAnimation(showingAnimation);
                binding.searchFragmentWrapper.setVisibility(View.VISIBLE);
                // Every search entry point (the wrapper, the text and the tag button) makes this
                // same setOptionClick call, so the panel always opens with the same option state.
                singVm.setOptionClick(true, false, false, false);
            }
        });

        //예약리스트 닫기
        binding.bookingFragmentExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation hidingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_remove_bottom);
                binding.bookingFragmentWrapper.setAnimation(hidingAnimation);
                binding.bookingFragmentWrapper.setVisibility(View.GONE);
            }
        });

        //전달 받은 메시지를 보고 wrapper show hide
        perfectScoreVisibleHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // what == 1 shows the guide wrapper; any other value toasts the no-show message
                // and hides it.
                if (msg.what == 1) {
                    binding.perfectscoreWrapper.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(SingActivity.this, getResources().getString(R.string.song_guide_no_show), Toast.LENGTH_SHORT).show();
                    binding.perfectscoreWrapper.setVisibility(View.GONE);
                }
                return false;
            }
        });

        //배경 종료 버튼 클릭
        binding.backgroundFragmentExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation hidingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_remove_bottom);
                binding.backgroundFragmentWrapper.setAnimation(hidingAnimation);
                binding.backgroundFragmentWrapper.setVisibility(View.GONE);


            }
        });

        //예약 목록 열기 버튼 클릭
        binding.bookingListArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singVm.refreshBookingItem();
                // The booking list is refreshed first so the size check sees the latest stored
                // bookings; an empty list only toasts and the panel stays hidden.
                if (singVm.getBookingListitems().size() == 0) {
                    Toast.makeText(SingActivity.this, getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
                } else {
                    Animation showingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_showing_top);
                    binding.bookingFragmentWrapper.setAnimation(showingAnimation);
                    binding.bookingFragmentWrapper.setVisibility(View.VISIBLE);
                }
            }
        });

        //배경 버튼 클릭
        binding.backgroundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation showingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_showing_top);
                binding.backgroundFragmentWrapper.setAnimation(showingAnimation);
                binding.backgroundFragmentWrapper.setVisibility(View.VISIBLE);
            }
        });

        //가이드 표시 중지 핸들러
        stopPerfectScoreGuide = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // The reset applies only when not recording; a message arriving during recording
                // is dropped and the guide stays as it is.
                if (!singVm.getIsRecording().get()) {
                    binding.perfectscoreBtn.setText(getResources().getString(R.string.song_guide_off));
                    binding.perfectscoreBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                    binding.singPitchPlayerView.setVisiblePerfectScore(false);

                    binding.perfectscoreBtn.setSelected(false);
                }
                return false;
            }
        });

        // The button's selected state mirrors whether the guide is on, and the click handler below
        // toggles it from this starting value.
        binding.perfectscoreBtn.setSelected(false);
        //가이드 버튼 클릭
        binding.perfectscoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests get a non-cancelable login prompt whose positive button pauses playback
                // and opens FirstLoginActivity for a result; logged-in users can only toggle the
                // guide while recording.
                if (!User.isUserLogin(SingActivity.this)) {//로그인 유저가 아닐때
                    androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(SingActivity.this)
                            .setTitle(getResources().getString(R.string.need_login_title))
                            .setMessage(getResources().getString(R.string.need_login_content))
                            .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    singVm.pausePlayer();
                                    startActivityForResult(new Intent(SingActivity.this, FirstLoginActivity.class), 21);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Empty Block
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


                } else { //로그인 유저일때
                    //녹음을 하고 있어야만 동작함
                    if (!singVm.getIsRecording().get()) {
                        Toast.makeText(SingActivity.this, getResources().getString(R.string.song_guide_reocrd_show), Toast.LENGTH_SHORT).show();
                    } else {
                        //현재 눌려있는 상태일 경우에
                        if (binding.perfectscoreBtn.isSelected()) {
                            binding.perfectscoreBtn.setText(getResources().getString(R.string.song_guide_off));
                            binding.perfectscoreBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                            binding.singPitchPlayerView.setVisiblePerfectScore(false);
                        } else {
                            binding.perfectscoreBtn.setText(getResources().getString(R.string.song_guide_on));
                            binding.perfectscoreBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                            binding.singPitchPlayerView.setVisiblePerfectScore(true);
                        }
                        binding.perfectscoreBtn.setSelected(!binding.perfectscoreBtn.isSelected());
                    }
                }
            }
        });


        // Fills the background grid used by the background selection panel.
        SingBackgroundAdapter singBackgroundAdapter = new SingBackgroundAdapter(this, R.layout.view_bg_select_item_for_activity);
        binding.gridView.setAdapter(singBackgroundAdapter);

        //가사 검색 클릭
        binding.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation showingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_showing_top);
                binding.searchFragmentWrapper.setAnimation(showingAnimation);
                binding.searchFragmentWrapper.setVisibility(View.VISIBLE);
                singVm.setOptionClick(true, false, false, false);
            }
        });

        //태그 검색 클릭
        binding.inputSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation showingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_showing_top);
                binding.searchFragmentWrapper.setAnimation(showingAnimation);
                binding.searchFragmentWrapper.setVisibility(View.VISIBLE);
                singVm.setOptionClick(true, false, false, false);
            }
        });

        //가사 검색 종료 버튼 클릭
        binding.searchFragmentExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation hidingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_remove_bottom);
                binding.searchFragmentWrapper.setAnimation(hidingAnimation);
                binding.searchFragmentWrapper.setVisibility(View.GONE);
            }
        });

        //랭킹리스트 종료버튼
        binding.rankingFragmentExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation hiddingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_remove_bottom);
                binding.rankingFragmentWrapper.setAnimation(hiddingAnimation);
                binding.rankingFragmentWrapper.setVisibility(View.GONE);
                // Closing the ranking panel releases both preview players so no ranking recording
                // keeps playing behind the sing player; onBackPressed does the same.
                if (recentRankingFragment != null)
                    recentRankingFragment.releasePlayer();
                if (bestRankingFragment != null)
                    bestRankingFragment.releasePlayer();
            }
        });

        //캐시샵 이동 버튼
        binding.removeAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests see the same non-cancelable login prompt as the guide button; logged-in
                // users go straight to the cash shop.
                if (!User.isUserLogin(SingActivity.this)) { // 게스트 유저일경우
                    androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(SingActivity.this)
                            .setTitle(getResources().getString(R.string.need_login_title))
                            .setMessage(getResources().getString(R.string.need_login_content))
                            .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    singVm.pausePlayer();
                                    startActivityForResult(new Intent(SingActivity.this, FirstLoginActivity.class), 21);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Empty Block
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

                } else {
                    Intent moveToCashActivity = new Intent(SingActivity.this, CashShopActivity.class);
                    startActivity(moveToCashActivity);
                }
            }
        });

        //랭킹 리스트 탭 구성
        rankingTabViewModel = new TabViewModel(getSupportFragmentManager(), new TabLayout.ViewPagerOnTabSelectedListener(binding.rankingFragmentViewPager), new TabLayout.TabLayoutOnPageChangeListener(binding.rankingFragmentTablayout));
        // Order matters: index 0 is the recent list sorted by created_at descending, index 1 the
        // best list sorted by like descending, which is the mapping rankingStopHandler uses for
        // msg.what.
        ArrayList<Fragment> fragments = new ArrayList<>();
        recentRankingFragment = new SongViewRankingListFragment(this, song.getIdx(), "created_at,DESC");
        bestRankingFragment = new SongViewRankingListFragment(this, song.getIdx(), "like,DESC");
        fragments.add(recentRankingFragment);
        fragments.add(bestRankingFragment);
        rankingTabViewModel.setFragment(fragments);
        binding.setRankingTabvm(rankingTabViewModel);


        //랭킹 버튼
        binding.rankingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation showingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_showing_top);
                binding.rankingFragmentWrapper.setAnimation(showingAnimation);
                binding.rankingFragmentWrapper.setVisibility(View.VISIBLE);
            }
        });


        //랭킹 재생 중지
        rankingStopHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // what 0 cancels the recent list's player and what 1 the best list's; other values
                // are ignored.
                if (msg.what == 0) {
                    if (recentRankingFragment != null) recentRankingFragment.cancelPlayer();
                } else if (msg.what == 1) {
                    if (bestRankingFragment != null) bestRankingFragment.cancelPlayer();
                }
                return false;
            }
        });

        //기본볼륨 세팅 버튼
        binding.volumeInitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singVm.onClickVoiceLevelInit();
            }
        });

        //이어폰 가이드 메시지 표시 설정값
        if (User.getInstance(this).isShowHeadsetTutorial()) {
            // The cancel button, labelled with the no-more text, turns the headset guide off
            // permanently; the OK button only dismisses, so the guide returns on the next visit.
            GuideItem guideItem = new GuideItem("이어폰 모드", "", getResources().getDrawable(R.drawable.earphone_guide), "유선 이어폰 연결시 에코효과를", "사용할 수 있습니다.\n(녹음시 에코 사용 불가)", 0, 6, -1, -1);
            GuideTwoBtnDialog guideTwoBtnDialog = new GuideTwoBtnDialog(this, guideItem, new GuideTwoBtnDialog.OnClickOKBtnListener() {
                @Override
                public void onClick(GuideTwoBtnDialog dialog) {
                    dialog.dismiss();
                }
            });

            guideTwoBtnDialog.setCancelBtnListener(new GuideTwoBtnDialog.OnClickCancelBtnListener() {
                @Override
                public void onClick(GuideTwoBtnDialog dialog) {
                    User.getInstance(SingActivity.this).setShowHeadsetGuide(SingActivity.this, false);
                    dialog.dismiss();
                }
            });

            // First label goes to the OK button, second to the cancel button, matching the
            // listeners above.
            guideTwoBtnDialog.setBtnText(getResources().getString(R.string.ok_button), getResources().getString(R.string.no_more_button));
            guideTwoBtnDialog.show();
        }


        recordStopHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Headset messages only take effect during recording: what 1 marks the headset as
                // connected and starts echo, any other value marks it disconnected; outside
                // recording the message is dropped.
                if (singVm.getIsRecording().get()) {
                    //녹음 중일때 메세지 핸들링
                    if (msg.what == 1) {
                        singVm.changeHeadsetStatus(true);
                        mHeadsetBroadcastsHandler.startEcho();
                    } else {
                        singVm.changeHeadsetStatus(false);
                    }
                }

                return false;
            }
        });

        //수신 pitch 데이터 핸들러
        recordPitchHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // msg.what carries the pitch value, which goes to the view model first and then to
                // the pitch view as a note.
                singVm.controlPitch(msg.what);
                binding.singPitchPlayerView.addPitchNote(msg.what);
                return false;
            }
        });


        //검색 액션 처리
        binding.searchFragmentSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//액션 버튼 검색임
                    // Only the keyboard's search action runs the search and is consumed.
                    singVm.onClickSearch();
                    return true;
                } else
                    return false;
            }
        });

        //키보드 숨김 핸들러
        hideKeyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Uses the search field's window token, so the keyboard is hidden whichever view
                // currently has it open from that window.
                InputMethodManager imm = (InputMethodManager) SingActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchFragmentSearchText.getWindowToken(), 0);
                return false;
            }
        });
        //화면 회전 핸들러
        setOrientationHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Flips the flag and requests the matching orientation: from portrait (false) it
                // becomes true and requests landscape; from landscape it becomes false and
                // requests portrait. configurationChange then resets isLandscape from the real
                // orientation.
                isLandscape = !isLandscape;
                setRequestedOrientation(!isLandscape ?
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                return false;
            }
        });

        menuVisibleHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Picks the control wrapper of the current orientation; hiding either one also
                // closes the background selection list.
                if (isLandscape) {
                    if (msg.what == 1) {
                        binding.landControlWrapper.setVisibility(View.VISIBLE);
                    } else {
                        binding.landControlWrapper.setVisibility(View.GONE);
                        singVm.setShowBGSelectList(false);
                    }
                } else {
                    if (msg.what == 1) {
                        binding.controlWrapper.setVisibility(View.VISIBLE);
                    } else {
                        binding.controlWrapper.setVisibility(View.GONE);
                        singVm.setShowBGSelectList(false);
                    }
                }
                return false;
            }
        });

        webviewVisibleHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Each message rebuilds and reloads the ad web view from scratch.
                settingAdWebView();
                return false;
            }
        });

        //풀스크린 버튼 클릭(세로화면으로)
        binding.fullScreenBtnLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu wrapper is hidden before rotating so neither orientation's control
                // wrapper is shown by configurationChange afterwards.
                binding.singPitchPlayerView.setMenuWrapperVisible(false);
                setOrientationHandler.sendEmptyMessage(0);
            }
        });

        //드라이빙 모드 클릭
        binding.drivingmodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Driving mode passes three gates in order: a logged-in user, the
                // draw-over-other-apps permission, then ownership of the feature; only then is the
                // driving dialog shown.
                if (!User.isUserLogin(SingActivity.this)) { // 게스트 유저 일 경우

                    androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(SingActivity.this)
                            .setTitle(getResources().getString(R.string.need_login_title))
                            .setMessage(getResources().getString(R.string.need_login_content))
                            .setPositiveButton(getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    singVm.pausePlayer();
                                    startActivityForResult(new Intent(SingActivity.this, FirstLoginActivity.class), 21);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Empty Block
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
                }
                //다른 앱 위에 그리기 퍼미션을 획득하지 못했을 때
                else if (!Settings.canDrawOverlays(SingActivity.this)) {
                    androidx.appcompat.app.AlertDialog permissionDialog = new androidx.appcompat.app.AlertDialog.Builder(SingActivity.this)
                            .setTitle(getResources().getString(R.string.required_permission_title))
                            .setMessage(getResources().getString(R.string.song_driving_mode_permission_content))
                            .setPositiveButton(getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The package Uri opens this app's own overlay permission page
                                    // in system settings.
                                    Uri packageUri = Uri.fromParts("package", getPackageName(), null);
                                    Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
                                    startActivityForResult(myIntent, Constants.REQUEST_CODE_BACKGROUND_SERVICE_PERMISSION);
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
                        public void onShow(DialogInterface dialogInterface) {
                            permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                            permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                            permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                            permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        }
                    });

                    permissionDialog.setCancelable(false);
                    permissionDialog.show();

                } else {
                    //드라이빙 모드가 활성화되지 않은 경우 구매 안내
                    if (!User.isDrivingModeEnable()) {
                        GuideItem guideItem = new GuideItem("드라이빙 모드", "",
                                getResources().getDrawable(R.drawable.icon_driving_purchase_image),
                                getResources().getString(R.string.driving_mode_first_content),
                                getResources().getString(R.string.driving_mode_second_content),
                                -1, -1, -1, -1);

                        // The first purchase button calls purchaseDrivingProduct with 1002, which
                        // is checked against the gem balance, the second with 1000; both keep the
                        // dialog so it can be dismissed once the purchase finishes.
                        GuideThreeBtnDialog guideThreeBtnDialog = new GuideThreeBtnDialog(SingActivity.this, guideItem, new GuideThreeBtnDialog.OnClickFirstOkBtnListener() {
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

                        guideThreeBtnDialog.setCancelBtnListener(new GuideThreeBtnDialog.OnClickCancelBtnListener() {
                            @Override
                            public void onClickCancel(GuideThreeBtnDialog dialog) {
                                dialog.dismiss();
                            }
                        });

                        guideThreeBtnDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });

                        guideThreeBtnDialog.show();


                    }
                    //드라이빙 모드가 활성화된 경우
                    else {
                        showDrivingDialog();
                    }
                }
            }
        });


        //세로 풀 스크린 버튼
        binding.fullScreenBtnPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.singPitchPlayerView.setMenuWrapperVisible(false);
                setOrientationHandler.sendEmptyMessage(0);
            }
        });

        binding.commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel becomes visible at once, but isCommentOpen turns true only 300 ms
                // later, so a back press inside that window falls through to the other back
                // checks.
                Animation hiddingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_showing_top);
                binding.commentFragment.setAnimation(hiddingAnimation);
                binding.commentFragment.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.commentFragment.setVisibility(View.VISIBLE);
                        isCommentOpen = true;
                    }
                }, 300);

                FragmentManager fragmentManager = getSupportFragmentManager();
                // The root fragment is built once and reused until commentClose sets it to null;
                // the next open then builds a new one from the cached basicComments.
                if (commentFragment == null) { //처음 초기화
                    commentFragment = CommentFragment.newInstance(song.getIdx(), true);
                    commentFragment.setOnClickCommentChildListener(new CommentFragment.onClickCommentChildListener() {
                        @Override
                        public void onClickComment(Comment parentComment, boolean isReplyable) { //자식 생성시 부모 커멘트 전달
                            // A reply fragment is created for the tapped comment and replaces the
                            // root fragment in the same container; onCommentBack swaps the root
                            // back in.
                            childCommentFragment = CommentFragment.newInstance(song.getIdx(), parentComment, false, isReplyable);
                            childCommentFragment.setmAddCommentLister(new CommentFragment.addCommentListener() {
                                @Override
                                public void addComment(Comment comment, String parentIdx) {
                                    // A reply written in the child fragment is attached to its
                                    // parent in the root list by matching idx; the first match
                                    // wins, and with no match or no root adapter nothing is added.
                                    if (parentIdx == null || commentFragment == null || commentFragment.getAdapter() == null)
                                        return;
                                    for (int i = 0; i < commentFragment.getAdapter().getItemCount(); i++) {
                                        if (commentFragment.getAdapter().getItems().get(i).getIdx().equals(parentIdx)) {
                                            commentFragment.getAdapter().addChildComment(i, comment);
                                            break;
                                        }
                                    }
                                }
                            });
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.comment_fragment, childCommentFragment);
                            fragmentTransaction.commit();
                            // Makes the next back press return to the root list through
                            // onCommentBack instead of closing the panel.
                            isCommentReplyOpen = true;
                        }
                    });
                    commentFragment.setmAddCommentLister(new CommentFragment.addCommentListener() {
                        @Override
                        public void addComment(Comment comment, String parentIdx) {
                            // Inserts the new top-level comment at index 0 of the cache so it
                            // stays in the list if the panel is rebuilt.
                            basicComments.add(0, comment);
                        }
                    });
                    commentFragment.setComments(basicComments);
                    // The listener may already be null if the first page had no next_page, in
                    // which case the fragment never asks for more.
                    commentFragment.setOnLastReachedListener(mLastReachedListener);
                }
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.comment_fragment, commentFragment);
                fragmentTransaction.commit();
                // While the panel is open the window resizes for the keyboard so the comment input
                // stays visible; commentClose and the setting below restore ADJUST_NOTHING.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });


        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isCommentOpen) {
                }
            }
        });
        // Outside the comment panel the keyboard must not resize the singing layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//노래 재생 중 화면 꺼짐 방지

        //백버튼 클릭
        binding.actionBarMainBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves through the view model, the same path onBackPressed takes when nothing
                // else is open.
                singVm.showNextActivity(null);
            }
        });


        // The pitch view shares the activity's headset receiver.
        binding.singPitchPlayerView.setmHeadsetBroadcastsHandler(mHeadsetBroadcastsHandler);

        // Lays out the initial orientation from the system-wide configuration, which also sizes
        // the text.
        configurationChange(Resources.getSystem().getConfiguration().orientation);
        // A process-wide flag other screens can read after this screen has been entered.
        Constants.isAfterSinging = true;
    }

    /**
     * Portrait shows the action bar and controller, lets the player wrap its content and restores
     * the saved UI flags; landscape hides them, stretches the player and sets fullscreen flags. In
     * both, the mode's control wrapper follows the pitch view's menu visibility, and text is
     * resized because screen width changed. Other orientation values only resize text.
     */
    public void configurationChange(int orientationMode) {
        if (orientationMode == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;
            singVm.lyricSizeRefresh();
            binding.actionBar.setVisibility(View.VISIBLE);
            binding.totalControllerWrapper.setVisibility(View.VISIBLE);
            binding.landControlWrapper.setVisibility(View.GONE);
            singVm.setShowBGSelectList(false);

            ViewGroup.LayoutParams params = binding.singPlayerViewWrapper.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.singPlayerViewWrapper.setLayoutParams(params);
            getWindow().getDecorView().setSystemUiVisibility(uiVisibility);


            if (binding.singPitchPlayerView.getMenuWrapperVisible()) {
                binding.controlWrapper.setVisibility(View.VISIBLE);
            } else {
                binding.controlWrapper.setVisibility(View.GONE);
            }

        } else if (orientationMode == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
            singVm.lyricSizeRefresh();
            binding.actionBar.setVisibility(View.GONE);
            binding.totalControllerWrapper.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.singPlayerViewWrapper.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.singPlayerViewWrapper.setLayoutParams(params);
            binding.controlWrapper.setVisibility(View.GONE);
            singVm.setShowBGSelectList(false);

            // Immersive sticky mode with hidden navigation is used from KitKat on; older versions
            // only get the fullscreen flags.
            int uiOption = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOption);


            if (binding.singPitchPlayerView.getMenuWrapperVisible()) {
                binding.landControlWrapper.setVisibility(View.VISIBLE);
            } else {
                binding.landControlWrapper.setVisibility(View.GONE);
            }
        }
        setTextsSize();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the new orientation's layout without recreating the screen.
        configurationChange(newConfig.orientation);
    }

    /**
     * Shows the booking dialog only when Realm holds SongDAO rows with type 3 sorted by date; the
     * query is used only for its emptiness, and an empty result only toasts.
     */
    public void showDrivingDialog() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SongDAO> songRealmResults = realm.where(SongDAO.class).equalTo("type", Integer.valueOf(3)).findAll().sort("date", Sort.ASCENDING);
        // The emptiness test is taken before close because Realm results cannot be read once their
        // Realm instance is closed.
        boolean isEmpty = songRealmResults == null || songRealmResults.size() == 0;
        realm.close();
        if (isEmpty) {
            Toast.makeText(this, getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
        } else {
            BookingListDialog dialog = new BookingListDialog(this, new BookingListDialog.BookingOnClickListener() {
                @Override
                public void onClickOk(BookingListDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Refreshes the booking items whenever the dialog closes, so changes made
                    // inside it reach the view model.
                    singVm.refreshBookingItem();
                }
            });

            dialog.setCheckable(true);

            dialog.setPlayClickListener(new BookingListDialog.BookingOnPlayClickListener() {
                @Override
                public void onClickPlay(SongDAO songDAO) {

                }
            });
            // The dialog is given the currently playing song before it is shown.
            dialog.setStartSong(song);
            dialog.show();
        }
    }

    public void setTextsSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Base text size is 4% of the current screen width in pixels: 1080 px gives 43.2 px, the
        // volume reset button 0.9 times that (38.88 px) and the plus and minus buttons 1.5 times
        // (64.8 px). Width changes on rotation, which is why configurationChange calls this.
        float textSize = metrics.widthPixels * 0.04f;
        binding.lyricSizeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.removeAdTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.second10JumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.nextSongTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.lyricSizeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.commentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.recordTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.genderTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.backgroundTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.drivingmodeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.rankingTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.second10BeforeJumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.nextJumpTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        binding.volumeInitBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.9f);
        binding.volumeInitTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        binding.verseJumpBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Recomputed from the same width with the same factor, so this group matches the first one
        // in size.
        textSize = metrics.widthPixels * 0.04f;
        binding.pitchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.pitchCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tempoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tempoCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.voicelevelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.voicelevelCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.syncText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.syncCnt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.pitchMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        binding.pitchPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        binding.tempoMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        binding.tempoPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        binding.voicelevelMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        binding.voicelevelPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        binding.syncMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);
        binding.syncPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.5f);

        // Again the same 4% of width, for the booking and search texts.
        textSize = metrics.widthPixels * 0.04f;
        binding.bookingListTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.bookingListArrow.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.searchFragmentSearchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        binding.searchOptionPopular.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.searchOptionRecommend.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.searchOptionRecent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.searchOptionFavorite.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    //드라이빙 상품 구매
    public void purchaseDrivingProduct(int purchaseType, GuideThreeBtnDialog dialog) {
        //보석 상품인 경우 구매할 수 있는 잔액이 있는지 파악
        if (purchaseType == 1002 && User.getInstance(this).getGem() < 3) {
            // Only purchase type 1002 is checked locally: with fewer than 3 gems (say 2) it toasts
            // and dismisses without any request; type 1000 always goes to the server.
            Toast.makeText(this, getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            //사용자의 잔액을 확인한 후
            JSONObject requestData = new JSONObject();
            try {
                requestData.put("pay_type", purchaseType);
            } catch (Exception e) {

            }
            // The request body is the JSON object with pay_type, posted with the user's header and
            // idx and the product value 2002.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestData.toString());

            String user_idx = User.getInstance(this).getIdx();
            Call<JsonObject> call = RetrofitClient.getNewApiService(this).productPurchase(User.getHeader(), user_idx, String.valueOf(2002), body);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // 200 replaces the stored user from the response body, toasts and reopens the
                    // driving dialog, which now finds driving mode enabled; 500 shows a network
                    // error; other codes show the server's message, and a failure reading it is
                    // ignored. The purchase dialog is dismissed in every response case.
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        User userResponse = gson.fromJson(response.body().getAsJsonObject(), User.class);
                        //유저 데이터 업데이트
                        User.getInstance(SingActivity.this).setUserSetting(userResponse);
                        //구매완료 토스트
                        Toast.makeText(SingActivity.this, getResources().getString(R.string.product_purchase_complete), Toast.LENGTH_SHORT).show();
                        //예약대화 상자 실행
                        showDrivingDialog();
                    } else if (response.code() == 500) {
                        Toast.makeText(SingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String json = response.errorBody().string();
                            JSONObject responseData = new JSONObject(json);
                            String message = responseData.getString("message");
                            Toast.makeText(SingActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures dismiss the purchase dialog and show the network error
                    // toast.
                    t.printStackTrace();
                    //실패 토스트
                    dialog.dismiss();
                    Toast.makeText(SingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void settingAdWebView() {

        // Each call installs fresh clients, shows the ad layout, configures settings and reloads
        // the banner URL, so it can be repeated by webviewVisibleHandler.
        binding.adView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
                // Only 404 responses count: the first one just sets isAdFirstCheck, the second and
                // later hide the ad layout; the flag is set only here, so after one 404 every
                // further 404 hides it.
                if (statusCode == 404) {
                    if (!isAdFirstCheck) {
                        isAdFirstCheck = true;
                    } else
                        binding.adLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.adView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // A window opened by the page gets its own JavaScript-enabled WebView inside a
                // Dialog; returning true after handing it back through the WebViewTransport tells
                // the web view the window was created.
                WebView newWebView = new WebView(SingActivity.this);
                newWebView.getSettings().setJavaScriptEnabled(true);

                final Dialog dialog = new Dialog(SingActivity.this);
                dialog.setContentView(newWebView);

                dialog.show();
                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        // Closing the popup also hides the ad banner itself.
                        dialog.dismiss();
                        binding.adLayout.setVisibility(View.GONE);
                        newWebView.setVisibility(View.GONE);

                    }
                });

                ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        // The ad layout is made visible before loading, so error handling and the close button can
        // hide it again.
        binding.adLayout.setVisibility(View.VISIBLE);
        // A fully transparent color, so whatever lies behind the web view shows through until
        // the page draws.
        binding.adView.setBackgroundColor(Color.TRANSPARENT);
        //웹뷰 구현부
        WebSettings webSettings = binding.adView.getSettings();
        webSettings.setJavaScriptEnabled(true);   // 자바스크립트 사용 가능하도록
        // Multiple windows and JavaScript-opened windows must both be enabled for onCreateWindow
        // above to be called.
        webSettings.setSupportMultipleWindows(true); //멀티 윈도우 사용 설정

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //자바스크립트 새창 허용
        webSettings.setLoadWithOverviewMode(true); //화면에 맞게 축소해 보기
        webSettings.setUseWideViewPort(true); //화면 사이즈 맞추기 허용
        webSettings.setSupportZoom(false); //화면 줌 허용 여부
        webSettings.setBuiltInZoomControls(false); //화면 확대 축소 허용 여부
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //컨텐츠 사이즈 맞추기
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //캐시 사용 안 함
        webSettings.setDomStorageEnabled(true); //로컬 저장소

        // The banner address comes from a string resource.
        binding.adView.loadUrl(getResources().getString(R.string.sample_ad_banner_url));
        binding.adCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.adLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Delegates the check and possible request to Util and keeps the result for isGetPermission().
     */
    public boolean permissionCheck(int permissionRequestCode) {
        isGetPermission = Util.audioRecordPermissionCheck(this, permissionRequestCode);
        return isGetPermission;
    }

    public void getAppComment(String page) {
        // Requests one page of up to 100 comments for this song; page is 1 at startup and the
        // stored token afterwards.
        Call<JsonObject> commentCall = RetrofitClient.getNewApiService(this).getSongComment(User.getHeader(), song.getIdx(), null, page, 100);
        commentCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    ArrayList<Comment> comments = new ArrayList<>();
                    try {
                        // A missing or non-string next_page throws, which ends paging: the token
                        // and listener are cleared on the activity and the fragment so no further
                        // page is requested.
                        appCommentNextToken = response.body().get("next_page").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        appCommentNextToken = null;
                        mLastReachedListener = null;
                        if (commentFragment != null)
                            commentFragment.setOnLastReachedListener(null);
                    }

                    // The label is the comment string followed by the server's total count.
                    singVm.getCommentCnt().set(getResources().getString(R.string.song_comment) + response.body().get("total").getAsString());
                    JsonArray reviews = response.body().get("reviews").getAsJsonArray();
                    for (int i = 0; i < reviews.size(); i++) {
                        JsonObject item = reviews.get(i).getAsJsonObject();
                        String idx = item.get("idx").getAsString();
                        String content = item.get("content").getAsString();
                        int like = item.get("like_cnt").getAsInt();
                        String date = item.get("updated_at").getAsString();
                        JsonObject objUser = item.get("user").getAsJsonObject();
                        String userIdx = objUser.get("idx").getAsString();
                        // profile_image, decoration_profile_image and is_my_like are optional and
                        // default to an empty string or false; idx, content, like_cnt, updated_at,
                        // user and nickname are read without a guard.
                        String profileImage = "";
                        try {
                            profileImage = objUser.get("profile_image").getAsString();
                        } catch (Exception e) {

                        }
                        String decorProfileImage = "";
                        try {
                            decorProfileImage = objUser.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }
                        String nickname = objUser.get("nickname").getAsString();
                        boolean isLike = false;
                        ArrayList<Comment> child = new ArrayList<>();
                        try {
                            isLike = item.get("is_my_like").getAsBoolean();
                        } catch (Exception e) {

                        }
                        // childCount is the size of the replies array, 0 when it is absent; each
                        // reply becomes a Comment with no children and a child count of 0, with
                        // the same optional-field defaults as its parent.
                        int childCount = 0;
                        try {
                            JsonArray replies = item.get("replies").getAsJsonArray();
                            childCount = replies.size();
                            if (childCount != 0) {
                                for (int j = 0; j < replies.size(); j++) {
                                    JsonObject subItem = replies.get(j).getAsJsonObject();
                                    String subIdx = subItem.get("idx").getAsString();
                                    String subContent = subItem.get("content").getAsString();
                                    int subLike = subItem.get("like_cnt").getAsInt();
                                    String subDate = subItem.get("updated_at").getAsString();
                                    JsonObject subObjUser = subItem.get("user").getAsJsonObject();
                                    String subUserIdx = subObjUser.get("idx").getAsString();
                                    String subUserProfileImage = "";
                                    try {
                                        subUserProfileImage = subObjUser.get("profile_image").getAsString();
                                    } catch (Exception e) {

                                    }
                                    String subUserDecorProfileImage = "";
                                    try {
                                        subUserDecorProfileImage = subObjUser.get("decoration_profile_image").getAsString();
                                    } catch (Exception e) {

                                    }
                                    String subUserNickname = subObjUser.get("nickname").getAsString();
                                    boolean subIsLike = false;
                                    try {
                                        subIsLike = subItem.get("is_my_like").getAsBoolean();
                                    } catch (Exception e) {

                                    }
                                    child.add(new Comment(SingActivity.this, subIdx, subContent, subDate, subUserIdx, subUserNickname, subUserProfileImage, subLike, subIsLike, 0, null, "app", subUserDecorProfileImage));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Every comment from this response is tagged with source app.
                        Comment comment = new Comment(SingActivity.this, idx, content, date, userIdx, nickname, profileImage, like, isLike, childCount, child, "app", decorProfileImage);
                        comments.add(comment);
                    }
                    // The page is appended to the cache and, if the panel's fragment exists, to
                    // its list as well.
                    basicComments.addAll(comments);
                    if (commentFragment != null)
                        commentFragment.addComments(comments);
                } else if (response.code() == 500) {
                    // 500 shows a generic network error; other codes show the server's message,
                    // and an unreadable error body is ignored.
                    Toast.makeText(SingActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String json = response.errorBody().string();
                        JSONObject responseData = new JSONObject(json);
                        String message = responseData.getString("message");
                        Toast.makeText(SingActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1000 is handled: denied permissions are collected, and the explanation
        // dialog appears only when at least one was denied and isFirst is still true; all granted
        // sets isGetPermission.
        if (requestCode == 1000) {
            ArrayList<String> unchecked_permissions = new ArrayList<>();
            boolean flag = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) { // 한번이라도 체크되지 않은 권한이 있으면
                    unchecked_permissions.add(permissions[i]);
                    flag = false;
                }
            }

            String[] try_permissions = new String[unchecked_permissions.size()];
            for (int i = 0; i < unchecked_permissions.size(); i++) {
                try_permissions[i] = unchecked_permissions.get(i);

                if (!shouldShowRequestPermissionRationale(try_permissions[i])) {
                    // 사용자가 "거부와 다시묻지 않음에" 체크했을 때 해당 권한에 대한 설명을 Toast로 보여준다.
                    Toast.makeText(SingActivity.this, getResources().getString(R.string.song_required_permission_description), Toast.LENGTH_SHORT).show();
                }
            }

            if (!flag && isFirst) {
                // Cleared before showing the dialog so a second denial result does not stack
                // another dialog; the permit button re-requests only the denied permissions on
                // Marshmallow and later and sets isFirst back.
                isFirst = false;
                final String[] try_permissions2 = try_permissions;
                final int finalRequestCode = requestCode;

                AlertDialog recordAlarm = new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.required_permission_title))
                        .setMessage(getResources().getString(R.string.required_record_permission_content))
                        .setPositiveButton(getResources().getString(R.string.required_permission_permit), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(try_permissions2, finalRequestCode);
                                    isFirst = true;
                                }
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.required_permission_denied), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isGetPermission = false;
                            }
                        })
                        .create();

                recordAlarm.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        recordAlarm.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                        recordAlarm.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        recordAlarm.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        recordAlarm.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });

                recordAlarm.show();

            } else if (flag) {
                //플래그가 정상인 상태, 다 가지고 있는상태를 의미
                isGetPermission = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the owning instance clears the static handlers, first removing every pending
        // message and callback so nothing queued runs after destruction.
        if (handlersOwner == this) {
            Handler[] ownHandlers = {recordStopHandler, recordPitchHandler, perfectScoreVisibleHandler, bookingListExitHandler, setOrientationHandler, menuVisibleHandler, webviewVisibleHandler, rankingPlayHandler, rankingStopHandler, hideKeyboardHandler, stopPerfectScoreGuide};
            for (Handler h : ownHandlers) {
                if (h != null) h.removeCallbacksAndMessages(null);
            }
            recordStopHandler = null;
            recordPitchHandler = null;
            perfectScoreVisibleHandler = null;
            bookingListExitHandler = null;
            setOrientationHandler = null;
            menuVisibleHandler = null;
            webviewVisibleHandler = null;
            rankingPlayHandler = null;
            rankingStopHandler = null;
            hideKeyboardHandler = null;
            stopPerfectScoreGuide = null;
            handlersOwner = null;
        }
        // Undoes the registrations made in onCreate: volume observer, favorites handler reference
        // and headset receiver, releasing echo before the receiver is dropped.
        this.getContentResolver().unregisterContentObserver(volumeObserver);
        SingViewModel.refreshFavoriteItemHandler = null;
        unregisterReceiver(mHeadsetBroadcastsHandler);
        mHeadsetBroadcastsHandler.releaseEcho();
        mHeadsetBroadcastsHandler = null;

        // Playback is paused last, after the receivers are gone.
        if (singVm != null)
            singVm.pausePlayer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model is pointed back at this activity before playback and recording resume.
        if (singVm != null)
            singVm.setContext(this);
        singVm.resumePlayer();
        singVm.resumeRecord();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The headset status is pushed to the view model from the receiver's earphone state before
        // playback is paused.
        singVm.changeHeadsetStatus(!mHeadsetBroadcastsHandler.getIsEarphone());
        if (singVm != null)
            singVm.pausePlayer();
    }

    @Override
    public void onBackPressed() {
        // Back press handles one thing per press, in this order: landscape returns to portrait, an
        // open reply list returns to the root list, an open comment panel closes, then the search,
        // background, booking and ranking panels close in that order, and only with nothing open
        // does the screen leave.
        if (isLandscape) {
            binding.singPitchPlayerView.setMenuWrapperVisible(false);
            // Portrait is requested directly, then the toggle message flips isLandscape from true
            // to false and requests portrait again, so both paths agree.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setOrientationHandler.sendEmptyMessage(0);
            return;
        }
        if (isCommentReplyOpen) {
            onCommentBack();
            return;
        }
        if (isCommentOpen) {
            // Passes the root fragment's own isRoot value so commentClose knows whether a reply
            // fragment must be removed too.
            commentClose(commentFragment.isRoot());
            return;
        }
        if (binding.searchFragmentWrapper.getVisibility() == View.VISIBLE) {
            Animation hidingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_remove_bottom);
            binding.searchFragmentWrapper.setAnimation(hidingAnimation);
            binding.searchFragmentWrapper.setVisibility(View.GONE);
        } else if (binding.backgroundFragmentWrapper.getVisibility() == View.VISIBLE) {
            Animation hidingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_remove_bottom);
            binding.backgroundFragmentWrapper.setAnimation(hidingAnimation);
            binding.backgroundFragmentWrapper.setVisibility(View.GONE);
        } else if (binding.bookingFragmentWrapper.getVisibility() == View.VISIBLE) {
            Animation hidingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_remove_bottom);
            binding.bookingFragmentWrapper.setAnimation(hidingAnimation);
            binding.bookingFragmentWrapper.setVisibility(View.GONE);
        } else if (binding.rankingFragmentWrapper.getVisibility() == View.VISIBLE) {
            Animation hidingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_remove_bottom);
            binding.rankingFragmentWrapper.setAnimation(hidingAnimation);
            binding.rankingFragmentWrapper.setVisibility(View.GONE);
            if (recentRankingFragment != null)
                recentRankingFragment.releasePlayer();
            if (bestRankingFragment != null)
                bestRankingFragment.releasePlayer();
        } else {
            if (singVm != null)
                singVm.showNextActivity(null);
        }
    }

    public boolean isGetPermission() {
        return isGetPermission;
    }

    /**
     * Callback the comment fragment fires when its list reaches the end, used to load the next
     * page.
     */
    public interface lastReachedListener {
        void onLastSearch();
    }

    @Override
    public void onCommentBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(childCommentFragment);
        childCommentFragment = null;
        fragmentTransaction.replace(R.id.comment_fragment, commentFragment);
        fragmentTransaction.commit();
        isCommentReplyOpen = false;
    }

    public void commentClose(boolean isRoot) {
        // The hide animation starts at once, while the 300 ms delayed step does the real teardown,
        // matching the delay used when opening.
        Animation hiddingAnimation = AnimationUtils.loadAnimation(SingActivity.this, R.anim.anim_remove_bottom);
        binding.commentFragment.setAnimation(hiddingAnimation);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.commentFragment.setVisibility(View.GONE);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The reply fragment is removed only when the caller is not the root; the root
                // fragment is always removed and its adapter's items become the new cache, and
                // nulling it makes the next open build a fresh fragment from that cache.
                if (!isRoot && childCommentFragment != null) {
                    childCommentFragment.getParentComment();
                    fragmentTransaction.remove(childCommentFragment);
                    childCommentFragment = null;
                }
                if (commentFragment != null) {
                    fragmentTransaction.remove(commentFragment);
                    basicComments = commentFragment.getAdapter().getItems();
                    commentFragment = null;
                }
                fragmentTransaction.commit();

                // Flags and soft input mode are reset only after teardown, so back presses during
                // the 300 ms still see the panel as open.
                isCommentOpen = false;
                isCommentReplyOpen = false;
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

            }
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //녹음 편집 프래그먼트로 결과 전달
        if (requestCode == 3) {
            // Results for request code 3 go to the first RecordEditRankingNPostingFragment among
            // the attached fragments; other codes get only the default handling.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) instanceof RecordEditRankingNPostingFragment) {
                    Fragment fragment = fragmentList.get(i);
                    fragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }

    @Override
    public void onCommentExit(boolean isRoot) {
        // Exit from either comment fragment runs the same delayed close as a back press.
        commentClose(isRoot);
    }

    @Override
    public void onCommentItemRemove(String idx) {
        // The delayed close copies the adapter's items into basicComments only after 300 ms. This
        // removal runs at once on the still-attached fragment, or on the cached list when the
        // comments were closed before the answer came.
        commentClose(false);
        if (commentFragment != null)
            commentFragment.getAdapter().removeItem(idx);
        else
            basicComments.removeIf(comment -> idx.equals(comment.getIdx()));
    }

    @Override
    public void onCommentItemAdd(int commentCount) {
    }
}
