/*
 * Runs one live room screen end to end: onCreate reads the LiveRoom intent extra, builds the
 * views, opens a socket.io connection whose listeners push server state into the member,
 * reservation and donation lists, and wires buttons that send requests back over the same socket.
 * Playback runs through the single exoPlayer field, which setExoPlayer, setUrl,
 * getYoutubeListenerSetUrl, setExoPlayerForQuiz and setExoPlayerForQuizResult create and
 * destroyMusic releases, together with its polling Runnable and recorder. A Runnable reposted
 * every 20 ms on mSeekBarHandler reads the player position, picks the lyric line and word to
 * highlight, and relays the rows to other members. Public static Handler fields let code outside
 * this class post delete, reorder, kick, type-change, decibel and pitch messages into this
 * instance. onDestroy clears those fields only when this instance still owns them.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomChatAdapter;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.ImageBannerDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomAddTimeDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomBlackListDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomBookingDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomDonationDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomDonationListDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomKickDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomPeopleDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomQuizRankingDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomSongStartDialog;
import com.fenlalin.coinsinger.dialog.LiveroomTimeRouletteDialog;
import com.fenlalin.coinsinger.dialog.LiveroomVolumeCheckDialog;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.OneBtnActionSheetDialog;
import com.fenlalin.coinsinger.dialog.SimpleOneBtnDialog;
import com.fenlalin.coinsinger.dialog.SimpleTextDialog;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.dialog.UserProfileDialog;
import com.fenlalin.coinsinger.fragment.LiveRoomSongControllerFragment;
import com.fenlalin.coinsinger.fragment.LiveRoomSongSearchFragment;
import com.fenlalin.coinsinger.fragment.playground.LiveRoomListFragment;
import com.fenlalin.coinsinger.midi.MidiFile;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.ChatRoom;
import com.fenlalin.coinsinger.model.Donation;
import com.fenlalin.coinsinger.model.Gift;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.LyricEvent;
import com.fenlalin.coinsinger.model.MessageBean;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.QuizRanking;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.KeyboardUtils;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Notification;
import com.fenlalin.coinsinger.util.PitchUtil;
import com.fenlalin.coinsinger.util.RecorderManager;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.util.VolumeObserver;
import com.fenlalin.coinsinger.view.PerfectScoreView;
import com.github.kiulian.downloader.YoutubeDownloader;
import com.github.kiulian.downloader.downloader.YoutubeCallback;
import com.github.kiulian.downloader.downloader.request.RequestVideoInfo;
import com.github.kiulian.downloader.model.videos.formats.Format;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;
import de.hdodenhof.circleimageview.CircleImageView;
import io.agora.rtc.IRtcEngineEventHandler;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LiveRoomActivity
 *
 * 라이브 방 화면
 * 노래재생
 *
 * Activity for one live room. A socket.io connection drives it through server events, and the room
 * type (KARAOKE, CHAT, QUIZ, PITCH_BATTLE) decides which events act and which views are shown. It
 * holds the chat, member, reservation and donation lists, keeps eight fixed speaker slots in step
 * with the speakers list, answers stage requests that arrive over the socket, and receives channel
 * events as an AGEventHandler.
 *
 * Reserved and quiz songs stream through a single ExoPlayer whose position is polled every 20 ms.
 * Lyrics are highlighted across two rows, with an optional pitch guide, and the lyric state, timer
 * and mode changes are relayed over the room socket. In quiz rooms the singer's score is based on
 * recording size and counted pitches, and is submitted.
 *
 * Who may act on whom is decided by comparing master, me and the clicked member by idx, together
 * with the room type ("CHAT" or "QUIZ") and the member's mode ("LISTENER", "SPEAKER" or "MUTE").
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    /**
     * Values for currentLyricStatus. The polling loop compares against them so that the in-verse
     * or song-ready message goes out over the socket once per change, not on every 20 ms tick.
     * GASA is set whenever a lyric row pair has just been drawn and relayed.
     */
    private static final int LYRIC_STATUS_GASA = 2;
    private static final int LYRIC_STATUS_MCTIME = 0;
    private static final int LYRIC_STATUS_SONG_READY = 3;
    private static final int LYRIC_STATUS_VERSE = 1;
    public static final String NotiExitOnClick = "notiExitOnClick";
    /**
     * These public static handlers are assigned in initView, initListener and startScoreCheck.
     * Because they are static, they point at whichever LiveRoomActivity assigned them last, which
     * is why handlersOwner is recorded and checked in onDestroy.
     */
    public static Handler bookingChangeHandler;
    public static Handler changeTypeHandler;
    public static Handler decibelControlHandler;
    public static Handler exitHandler;
    public static Handler recordPitchHandler;
    /** The instance whose handlers the static fields above hold. */
    private static LiveRoomActivity handlersOwner;
    private static final Logger log = LoggerFactory.getLogger(LiveRoomActivity.class);
    LiveRoomChatAdapter adapter;
    ActivityLiveRoomBinding binding;
    private Context context;
    private LiveRoomSongControllerFragment controllerFragment;
    /**
     * Gender code taken from currentMusic in initController: 2 for MALE, 3 for FEMALE, 1 otherwise
     * or when no music is loaded. setGender reads it to decide which way the key shift goes.
     */
    private int defaultGender;
    private LiveRoomDonationDialog donationDialog;
    /**
     * Whether the controller's next-verse and skip-intro buttons are active. isExistLyric keeps
     * both current through nextJump(boolean) and verseJump as the position moves, and they are
     * handed to the controller fragment when it is built or reopened.
     */
    private boolean enableNextJump;
    private boolean enableVerseJump;
    private SimpleExoPlayer exoPlayer;
    private LiveRoom liveRoom;
    public LiveRoomBookingDialog liveRoomBookingDialog;
    LoadingDialog loadingDialog;
    /**
     * Step fed into setLyricSize's font formula. setInitUI and destroyMusic reset it to 3, and the
     * controller's size callback changes it.
     */
    private int lyricSizeLevel;
    private int mGender;
    private InterstitialAd mLoadingAd;
    /**
     * Handler and Runnable used once per lyric line change. The runnable redraws both rows from
     * the player position; in karaoke it also relays them so listeners see the same pair of lines.
     */
    private Handler mLyricChangeHandler;
    private Runnable mLyricChangeRunnable1;
    RecorderManager mRecorderManager;
    /**
     * Handler that runs the polling Runnable stored in mSeekbarThread. destroyMusic removes the
     * callback and nulls both, and play() rebuilds the loop through setSeek only when this handler
     * is null.
     */
    private Handler mSeekBarHandler;
    private Runnable mSeekbarThread;
    /**
     * The room owner, taken from the intent's LiveRoom. Most permission checks compare its idx
     * with me or with the clicked member.
     */
    private ChatMember master;
    /**
     * Built from the stored profile at startup, without a mode. setChatUserList, setQuizUserList
     * and setPitchBattleUserList replace it with the server's copy, which carries the LISTENER,
     * SPEAKER or MUTE mode that setSpeakerClick reads.
     */
    private ChatMember me;
    private MediaPlayer mediaPlayer;
    /**
     * Controller levels. pitchLevel and tempoLevel feed setPitch and setTempo; voiceLevel and
     * syncLevel are only passed to the controller fragment for display.
     */
    private int pitchLevel;
    private Song quizSong;
    private SimpleTextDialog simpleTextDialog;
    Socket socket;
    /**
     * The member currently singing: the head of the karaoke queue, or the local user during a quiz
     * result turn. null means nobody, and destroyMusic clears it as part of its teardown.
     */
    private ChatMember stageSinger;
    private int syncLevel;
    private int tempoLevel;
    public Handler timerHandler;
    public Runnable timerRunnable;
    private int voiceLevel;
    private VolumeObserver volumeObserver;
    /**
     * Background task that looks up stream formats for a video. setUrl and
     * getYoutubeListenerSetUrl cancel it and null it as soon as a URL has been obtained.
     */
    AsyncTask youtubeDLAsync;
    /**
     * Retry counter shared by getYoutubeParsing and getYoutubeListenerParsingRepeat. Each failed
     * attempt increments it until 50; a success, setUrl or getYoutubeListenerSetUrl resets it to
     * 0.
     */
    int retryCnt = 0;
    /**
     * Chat messages shown by LiveRoomChatAdapter. Its last index is the scroll target for the
     * bottom arrow, the recent-chat banner and the auto-scroll on new messages.
     */
    private ArrayList<MessageBean> beanList = new ArrayList<>();
    /**
     * Rebuilt on every getJoinedMembers event, with the master moved to index 0. The options grid
     * and people dialogs are handed this same list object.
     */
    private ArrayList<ChatMember> memberList = new ArrayList<>();
    /**
     * Reservation queue. Index 0 is the song on stage, which sendUpToStage, sendYoutubeSync, the
     * controller callbacks and setExoPlayer read.
     */
    private ArrayList<LiveBookSong> songList = new ArrayList<>();
    private int currentLyricStatus = LYRIC_STATUS_MCTIME;
    /**
     * Members shown in the eight speaker slots, in member-list order. Index i is slot i + 1 in
     * setSpeakers, speakerClickListener and setSpeakerEffect. Chat rooms leave the master out;
     * quiz rooms include everyone in SPEAKER or MUTE mode.
     */
    private ArrayList<ChatMember> speakers = new ArrayList<>();
    private ArrayList<Donation> donations = new ArrayList<>();
    private Music currentMusic = null;
    /**
     * Last state passed to onVoiceMuteClicked. It starts true, so the first call with false
     * switches the icon to mic-on, while the first call with true changes no icon and shows no
     * toast.
     */
    boolean isMuted = true;
    /**
     * Local play/pause flag toggled by the start button. updateDisplay draws the pitch guide
     * position only while it is true.
     */
    boolean isPlaying = false;
    public int timerCnt = 2;
    public int remainTime = 0;
    /**
     * Keeps the add-time dialog from reopening on every timer update. setTimer sets it when the
     * dialog opens at 180 s or less and clears it once the remaining time is above 180 s again.
     */
    public boolean isShowTimeDialog = false;
    /**
     * Lyric line indexes from findLyricLine, -1 once the position is past the last line. The
     * polling loops compare the two to detect a line change.
     */
    private int currentLine = 0;
    private int preCurrentLine = 0;
    private boolean isExitLyric = false;
    /**
     * Compared with line % 2 to choose the row: when they are equal the line goes to lyric1,
     * otherwise to lyric2. Each verse from the second on takes its value from the music's verse
     * lyric weights.
     */
    private int verseWeight = 0;
    /**
     * Start times in ms of verses 2 to 4, set by initLyrics and initQuizLyrics. A verse the music
     * lacks keeps 10,000,000, so its range checks only turn true after position 9,997,000.
     */
    private int twoVerseTime = 0;
    private int threeVerseTime = 0;
    private int fourVerseTime = 0;
    /**
     * Speed and pitch multipliers sent to ExoPlayer together in one PlaybackParameters. Each
     * setter recomputes its own value and reuses the other one.
     */
    private float mPitch = 1.0F;
    private float mTempo = 1.0F;
    /**
     * Offset added to pitchLevel in setPitch. setGender sets it to 0, 3 or -3 depending on the
     * song's gender and the chosen one.
     */
    private int defaultPitch = 0;
    /**
     * Next-verse target last reported by isExistLyric, -1 for none. seekProgressBar and
     * seekProgressBarForQuiz reset it to -1, so the next check reports the target again.
     */
    private int nextJumpTime = -1;
    /**
     * Skip target offered by verseJump, -1 for none. onVerseJump seeks to it, and
     * setExoPlayerForQuizResult starts the winner's turn there.
     */
    private int verseJumpTime = -1;
    /**
     * Milliseconds added to the player position before every lyric lookup. It is read from the
     * lyric_delay_time preference in initController and refreshLyricDelayTime.
     */
    private int lyricDelayTime = 0;
    /**
     * Once true, a listener's player no longer asks the singer for the current position when it
     * becomes ready. It is set when the local user heads the queue, when the queue is empty, or
     * after the first currentSync request.
     */
    private boolean isSyncInit = false;
    private int totalDuration = 10000000;
    /**
     * Created per parsed song in musicParsing. refreshLyricDelayTime schedules a 30-second task on
     * it that uploads the sync setting.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * True while the user drags the chat list. chatScrollToTop skips scrolling while it is set.
     */
    public boolean isScrolling = false;
    /**
     * Count of recordPitchHandler messages whose what lies in 165..439. startScoreCheck resets it
     * and getScore reads and resets it.
     */
    int pitchUpCount = 0;
    private String socket_url = "";
    /**
     * Passed to the live-room notification so it knows whether this screen is in front. onResume
     * sets it and onPause clears it.
     */
    private boolean onActivityViewForeground = true;
    /**
     * isMsgRecentCheck turns true once the list has been scrolled to the bottom and false when a
     * message arrives while the user is scrolled up. Scrolling away from the bottom swaps the
     * banner for the arrow only while it is true. isChatListScrollPositionBottom records whether
     * the last item is fully visible.
     */
    private boolean isMsgRecentCheck = false;
    private boolean isChatListScrollPositionBottom = false;
    /**
     * The first showNoti starts the notification service; later calls only refresh the
     * notification.
     */
    public boolean isFirstNoti = true;
    /**
     * Highest frequency at or below 1000 heard during a pitch battle. It is reset at start and
     * after sendPitchBattleFrequency.
     */
    private double pitchBattleFrequency = 0.0;

    /**
     * Order matters: initView reads the intent and sets liveRoom and master, initSocket builds the
     * chat adapter with them and connects, and initListener wires buttons that emit on that
     * socket.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_room);
        context = this;

        // Runs once per account. The first time, the saved volume becomes 70% of the music
        // stream's maximum, truncated: for a maximum of 15 that is 15 × 0.70 = 10.5, stored as 10.
        if (!User.getInstance(LiveRoomActivity.this).isAutoVoiceLevelSaved()) {
            User.getInstance(LiveRoomActivity.this).setVolumeControlLevelSavedSetting(LiveRoomActivity.this, true); // 최초 접속시 한번 변경
            AudioManager am =
                    (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int amStreamMusicMaxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int setVolume = (int) (amStreamMusicMaxVol * 0.70);
            User.getInstance(LiveRoomActivity.this).setVolumeControlLevelSetting(LiveRoomActivity.this, setVolume);
        }

        initView();
        initSocket();
        initListener();
    }

    /**
     * Reads the room from the intent, builds me and master, hides the player controls, assigns
     * decibelControlHandler and lays out the screen for the room type.
     */
    public void initView() {
        // Everything later reads the room type, idx, title and master from this parcelable extra.
        liveRoom = getIntent().getParcelableExtra("live_room");
        // me is first built from the stored profile without a mode; the member-list handlers later
        // swap in the server's copy.
        me = new ChatMember(User.getInstance(context).getIdx(), User.getInstance(context).getNickname(), User.getInstance(context).getProfile_image(), User.getInstance(context).getDecoration_profile_image());
        master = liveRoom.getMaster();

        binding.clipPercent.setMax(100);
        binding.clipPercent.setProgressBackgroundColor(getResources().getColor(R.color.trans_black));

        // The controller is hidden at start and hidden again whenever it becomes visible, so
        // playback cannot be operated through the player view.
        binding.youtubeView.hideController();
        binding.youtubeView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                if (visibility == View.VISIBLE) {
                    binding.youtubeView.hideController();
                }
            }
        });

        // ADJUST_RESIZE lets the chat input stay above the keyboard. The booking dialog switches
        // to ADJUST_NOTHING, and onResume and its dismiss listener restore this mode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Claims the static handler fields for this instance before assigning them, so onDestroy
        // can tell whether a newer room screen has replaced them since.
        handlersOwner = this;
        // "idx" of "0" refers to the local user's own audio
        decibelControlHandler = new Handler(msg -> {
            // Bundle keys are "volume" and "idx". In chat rooms the level is bucketed: at most 40
            // gives 0, at most 100 gives 1, at most 160 gives 2, above that 3. For example, 120
            // lights level 2 on the matching avatar.
            final Bundle bundle = msg.getData();
            int totalDecibel = bundle.getInt("volume");
            String audioIdx = bundle.getString("idx");
            // Chat rooms light a ring on the master's avatar or on a speaker slot. Other room
            // types only update the local decibel icon.
            if(liveRoom.getType().equals("CHAT")) {
                int vector = 0;
                if (totalDecibel <=  40) { vector = 0; }
                else if (totalDecibel <= 100) { vector = 1; }
                else if (totalDecibel <= 160) { vector = 2; }
                else { vector = 3; }

                // The master's ring (slot -1) is chosen when the sample's idx is the master's, or
                // when the sample is local and the local user is the master.
                if(master.getIdx().equals(audioIdx) || (audioIdx.equalsIgnoreCase("0") && master.getIdx().equals(me.getIdx()))) {
                    setSpeakerEffect(-1, vector);
                } else {
                    // A local sample lights the slot holding me, and a remote sample the slot with
                    // the same idx. The first match ends the search, and no match leaves every
                    // slot unchanged.
                    for (int i = 0; i < speakers.size(); i++) {
                        if (audioIdx.equalsIgnoreCase("0") && speakers.get(i).getIdx().equals(me.getIdx())) {
                            setSpeakerEffect(i, vector);
                            break;
                        }
                        if (!speakers.get(i).getIdx().equals(audioIdx)) continue;
                        setSpeakerEffect(i, vector);
                        break;
                    }
                }
            } else {
                // Outside chat rooms only local samples are shown, in five steps with cutoffs 40,
                // 100, 160 and 220. For example, 200 shows level 3.
                if(audioIdx.equalsIgnoreCase("0")) {
                    if (totalDecibel <= 40) {
                        binding.voiceDecibel.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_db_level_0)); //Step 1
                    } else if (totalDecibel <= 100) {
                        binding.voiceDecibel.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_db_level_1)); //Step 2
                    } else if (totalDecibel <= 160) {
                        binding.voiceDecibel.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_db_level_2)); //Step 3
                    } else if (totalDecibel <= 220) {
                        binding.voiceDecibel.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_db_level_3)); //Step 4
                    } else {
                        binding.voiceDecibel.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_db_level_4)); //Step 5
                    }
                }
            }
            // Returning false passes the message on to Handler.handleMessage, which does nothing
            // for a plain Handler.
            return false;
        });

        // Type-specific visibility, master info and speaker listeners are set here, after master
        // and me exist.
        setInitUI();

        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Wires the chat, booking, stage and mute controls and assigns bookingChangeHandler,
     * exitHandler and changeTypeHandler. It runs after initSocket, so socket is set when these
     * listeners emit.
     */
    public void initListener(){
        // The observer reports the new system volume. It is saved as the user's setting and pushed
        // into the controller fragment if one exists.
        volumeObserver =  new VolumeObserver(this, new Handler(), value -> {
            try {
                User.getInstance(LiveRoomActivity.this).setVolumeControlLevelSetting(LiveRoomActivity.this, value);
                if(controllerFragment!=null){
                    controllerFragment.setVoiceLevel();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Applies the saved level to the music stream on entry; flags 0 means no volume UI is
        // shown.
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, User.getInstance(this).getVolumeControlLevel(), 0);

        // Watches all of Settings.System so volume key changes reach volumeObserver. onDestroy
        // unregisters it.
        getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true,
                volumeObserver);

        // Tracks whether the last chat item is fully visible. At the bottom, new messages scroll
        // into view automatically; away from it, the arrow replaces the banner once the user has
        // seen the bottom.
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)binding.chatList.getLayoutManager();
                // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // which also counts as not being at the bottom.
                if(layoutManager.findLastCompletelyVisibleItemPosition()!=binding.chatList.getAdapter().getItemCount()-1){
                    if(isMsgRecentCheck){
                        binding.chatListBottomArrow.setVisibility(View.VISIBLE);
                        binding.recentChatWrapper.setVisibility(View.GONE);
                    }
                    isChatListScrollPositionBottom=false;
                }else{
                    isChatListScrollPositionBottom=true;
                    isMsgRecentCheck=true;
                    binding.recentChatWrapper.setVisibility(View.GONE);
                    binding.chatListBottomArrow.setVisibility(View.GONE);
                }
            }
        });

        // The arrow and the recent-chat banner both jump to the newest message.
        binding.chatListBottomArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chatList.scrollToPosition(beanList.size()-1);
            }
        });
        binding.recentChatWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chatList.scrollToPosition(beanList.size()-1);
            }
        });

        binding.bookingSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingSong();
            }
        });
        // A second listener on the same list. It sets isScrolling while the user drags and clears
        // it once the list rests at its end, where canScrollVertically(1) is false.
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1) && newState==RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling=false;
                } else if(newState==RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling=true;
                }

            }
        });
        // Showing the keyboard closes the options grid so the two never overlap.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if(isVisible){
                    binding.chatOptionGridView.setVisibility(View.GONE);
                }
            }
        });
        // The options adapter receives the room, the live memberList object and master;
        // getJoinedMembers and changeType later update it through setMembers and setLiveRoomType.
        binding.chatOptionGridView.setAdapter(new LiveRoomOptionAdapter(context,liveRoom,memberList,master, new LiveRoomOptionAdapter.dismissListener() {
            @Override
            public void onDismissOption() {
                binding.chatOptionGridView.setVisibility(View.GONE);
            }
        }, R.layout.view_liveroom_option_list_item));
        // Opening the grid hides the keyboard; tapping again closes it.
        binding.chatOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.chatOptionGridView.getVisibility()==View.VISIBLE){
                    binding.chatOptionGridView.setVisibility(View.GONE);
                }else{
                    binding.chatOptionGridView.setVisibility(View.VISIBLE);
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.chatEt.getWindowToken(), 0);
                }
            }
        });

        // Shows the donations list as loaded by the last getDonation call.
        binding.donatorWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LiveRoomDonationListDialog(context,donations).show();
            }
        });

        // Each message carries "msg" and "position". "delete" at position 0 is the song on stage,
        // so it is ended through sendSongControll(LISTENER) instead of deleting the reservation;
        // other positions request deletion by reservation idx. "change" swaps the entry with the
        // one above it in the local list only.
        bookingChangeHandler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Bundle bundle = msg.getData();
                String type=bundle.getString("msg");
                if (type.equals("delete")){
                    try {
                        int position=bundle.getInt("position");
                        LiveBookSong deleteSong=songList.get(position);
                        if(position==0){
                            sendSongControll(stageSinger,"LISTENER");
                        }else{
                            deleteSong(deleteSong.getIdx());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(type.equals("change")){
                    // For example, position 2 swaps entries 2 and 1. At position 0, get(-1)
                    // throws, the catch prints it and the list is left unchanged.
                    try {
                        int position=bundle.getInt("position");
                        LiveBookSong liveBookSong=songList.get(position);
                        LiveBookSong temp=songList.get(position-1);
                        songList.set(position-1,songList.get(position));
                        songList.set(position, temp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                // The booking dialog is closed after either action, so the next open reloads the
                // queue through getSongListForDialog.
                if(liveRoomBookingDialog!=null){
                    liveRoomBookingDialog.dismiss();
                }
                return false;
            }
        });
        // msg.what carries the member idx as a number and is turned back into a string. If that
        // member is on stage, playback is torn down and the head reservation deleted before the
        // kick is sent.
        exitHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                String idx=String.valueOf(msg.what);
                // destroyMusic clears stageSinger, so the head reservation is read from songList
                // rather than from the singer.
                if(stageSinger != null){
                    if(stageSinger.getIdx().equals(idx)){
                        destroyMusic();
                        try {
                            deleteSong(songList.get(0).getIdx());
                        } catch (Exception e) {

                        }

                    }
                }

                // The kick is sent whether or not the member was on stage.
                try {
                    kickUser(idx);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Opens the controller fragment built when the song started; showController does nothing
        // before that.
        binding.songController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showController();
            }
        });

        // Each tap sends one CLAPPING emoji. The gauge and floating clap appear only when
        // response:room:emoji comes back.
        binding.clipImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("live_room_idx",liveRoom.getIdx());
                    jsonObject.put("emoji","CLAPPING");
                    socket.emit("request:room:emoji", jsonObject);
                } catch (Exception e) {
                }
            }
        });

        // Empty input shows a toast instead of sending. The field is cleared right after the emit,
        // before any echo arrives.
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message=binding.chatEt.getText().toString();
                if(!message.equals("")){
                    sendMessage(message);
                    binding.chatEt.setText("");
                }else{
                    Toast.makeText(context, getResources().getString(R.string.liveroom_please_input_message), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Only the master's tap emits quizStart; for everyone else the button does nothing.
        binding.quizStartbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(master.getIdx().equals(me.getIdx())) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("live_room_idx", liveRoom.getIdx());
                        jsonObject.put("user_idx", me.getIdx());
                        socket.emit("request:room:quizStart", jsonObject);
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Karaoke: only the stage singer or the master can toggle, and the mode sent (SPEAKER
        // plays, MUTE pauses) is what other clients follow. Quiz: only the local player is toggled
        // and nothing is sent.
        binding.songStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(liveRoom.getType().equalsIgnoreCase("KARAOKE")){
                    // stageSinger must be set, so the button does nothing while no one is on
                    // stage.
                    if(stageSinger != null && (stageSinger.getIdx().equals(User.getInstance(context).getIdx())||master.getIdx().equals(User.getInstance(context).getIdx()))){
                        try {
                            if (isPlaying!=true){
                                isPlaying=true;
                                sendSongControll(stageSinger,"SPEAKER");
                            }else {
                                isPlaying=false;
                                sendSongControll(stageSinger,"MUTE");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if (liveRoom.getType().equalsIgnoreCase("QUIZ")){
                    if(isPlaying!=true){
                        isPlaying=true;
                        play();
                        binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));
                    }else{
                        isPlaying=false;
                        pause();
                        binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_start));
                    }
                }
            }
        });

        // Karaoke: the singer is sent back to LISTENER and local playback torn down. Quiz: the
        // turn ends early, a score is computed from what was recorded so far and submitted with
        // quizNext.
        binding.songCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(liveRoom.getType().equalsIgnoreCase("KARAOKE")){
                    sendSongControll(stageSinger,"LISTENER");
                    destroyMusic();
                }else if(liveRoom.getType().equalsIgnoreCase("QUIZ")){
                    binding.songStart.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                    binding.songCancel.setVisibility(View.GONE);
                    onVoiceMuteClicked(true);
                    // The recording size is converted to ms as bytes / 1,411,200 × 8,000; for
                    // example, 2,822,400 bytes gives 16,000. The file is read before
                    // stopScoreCheck deletes it.
                    File scoreFile= Util.createTempPcmFile(context,"coinsingerLiveRoomCheckScore");
                    int sec = (int)(((double)scoreFile.length()/1411200)*8000);
                    int getScore= 0;
                    getScore = getScore(sec);
                    stopScoreCheck();
                    // The score is tagged with stageSinger's idx, so that field must still be set
                    // here. sendSongControll below reads it too, before destroyMusic clears it.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("live_room_idx",liveRoom.getIdx());
                        jsonObject.put("user_idx",stageSinger.getIdx());
                        jsonObject.put("score",getScore);
                        socket.emit("request:room:quizNext", jsonObject);
                    } catch (Exception e) {

                    }
                    sendSongControll(stageSinger,"MUTE");
                    destroyMusic();
                    stageSinger=null;
                }
            }
        });

        // ADJUST_NOTHING keeps the keyboard inside the booking dialog from resizing this layout.
        // The dialog's dismiss listener restores ADJUST_RESIZE.
        binding.bookingCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                getSongListForDialog();
            }
        });

        binding.bookingCntTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                getSongListForDialog();
            }
        });


        // The count label and the user icon open the same people dialog, which is given the
        // current member and reservation lists.
        binding.peopleCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserList();
            }
        });
        binding.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserList();
            }
        });

        // IME_ACTION_SEND is consumed (true) after sending. Empty text returns false so the
        // keyboard's default handling runs.
        binding.chatEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    String message=binding.chatEt.getText().toString();
                    if(!message.equals("")){
                        sendMessage(message);
                        binding.chatEt.setText("");
                    }else{
                        Toast.makeText(context, getResources().getString(R.string.liveroom_please_input_message), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });

        // In chat rooms a non-master asks the server to change their own mode instead of muting
        // locally, and the result arrives through changedMode. The master and other room types
        // toggle the local stream directly.
        binding.muteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(liveRoom.getType().equals("CHAT")){
                    if(!master.getIdx().equals(me.getIdx())){
                        sendMuteProtocal(me,!isMuted);
                    }else
                        onVoiceMuteClicked(!isMuted);
                }else{
                    onVoiceMuteClicked(!isMuted);
                }
            }
        });
        // msg.what 0 to 3 selects KARAOKE, CHAT, QUIZ or PITCH_BATTLE. Any other value still
        // emits, with an object that has no type.
        changeTypeHandler= new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                JSONObject jsonObject = new JSONObject();
                try {
                    if(msg.what==0){
                        jsonObject.put("type", "KARAOKE");
                    }else if(msg.what==1){
                        jsonObject.put("type", "CHAT");
                    }else if(msg.what==2){
                        jsonObject.put("type", "QUIZ");
                    }else if(msg.what==3){
                        jsonObject.put("type", "PITCH_BATTLE");
                    }
                    socket.emit("request:room:changeType", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

    }

    /**
     * Does nothing when the user has turned off live-room pushes. The first call starts the
     * notification service and later calls refresh it with the current singer and foreground
     * state, both off the UI thread.
     */
    public void showNoti(){
        if(!User.getInstance(this).isLiveRoomPushReceive()){
            return;
        }
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    if(isFirstNoti){
                        Notification.startNotiService(LiveRoomActivity.this,liveRoom,stageSinger);
                        isFirstNoti=false;
                    }else{
                        Notification.showLiveRoomNoti(LiveRoomActivity.this,liveRoom,onActivityViewForeground,stageSinger);
                    }
                    return null;
                }
            }.execute();

        } catch (Exception e) {
        }
    }
    /**
     * Only JW and NHS songs can be reserved, and only in karaoke rooms. The first-time
     * volume-check dialog opens without holding back the request. songList is not changed here; it
     * changes when getReservations arrives or the booking dialog reloads.
     */
    public void bookingSong(Song s){
        if(s.getType().equals("JW")||s.getType().equals("NHS")){
            if(liveRoom.getType().equalsIgnoreCase("KARAOKE")){
                if(!User.getInstance(context).isShowLiveroomVolumeCheck()){
                    LiveroomVolumeCheckDialog volumeCheckDialog=new LiveroomVolumeCheckDialog(context);
                    volumeCheckDialog.show();
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("live_room_idx",liveRoom.getIdx());
                    jsonObject.put("song_idx",s.getIdx());
                    jsonObject.put("user_idx", User.getInstance(context).getIdx());
                    socket.emit("request:room:createReservation", jsonObject);
                } catch (Exception e) {
                }

            }else{
                Toast.makeText(context,getResources().getString(R.string.this_is_not_liveroom) , Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(context, getResources().getString(R.string.this_song_dont_reservation), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Called by the base class. It registers this activity for channel events, joins the channel
     * named by the room idx with the user idx as the numeric uid, then sets up the notification
     * and the audio defaults.
     */
    @Override
    protected void initUIandEvent() {
        event().addEventHandler(this);
        try {
            // A user idx that Integer.parseInt cannot read throws here; the empty catch skips the
            // join.
            worker().joinChannel(liveRoom.getIdx(),Integer.parseInt(User.getInstance(context).getIdx()));
        } catch (Exception e) {
        }
        showNoti();
        optional();
    }

    /**
     * Resets per-song controller state before controllerFragment is built. Pitch and tempo go back
     * to 0, voice is read from the current stream volume, and sync and delay come from the saved
     * lyric_delay_time. Gender is 2 for MALE, 3 for FEMALE, and 1 otherwise or when no music is
     * loaded.
     */
    public void initController() {
        pitchLevel = 0;
        tempoLevel = 0;
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        voiceLevel = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        syncLevel = sharedPref.getInt("lyric_delay_time", 0);
        enableVerseJump = false;
        verseWeight=  0;

        lyricSizeLevel = Constants.getLyricSizeStep(context);
        if(currentMusic!=null){
            if(currentMusic.getGender().equals("MALE")){
                defaultGender=2;
            }else if(currentMusic.getGender().equals("FEMALE")){
                defaultGender=3;
            }else{
                defaultGender=1;
            }
            mGender=defaultGender;
        }else{
            mGender=1;
        }
        lyricDelayTime = sharedPref.getInt("lyric_delay_time", 0);


    }

    /**
     * Font size is a share of the screen width: (0.03 + 0.005 × level) × width. At level 3 on a
     * 1080 px screen that is 0.045 × 1080 = 48.6, and half of it, 24, separates the two rows. The
     * rows are then redrawn for the current position.
     */
    public void setLyricSize() {
        float fontSize = getResources().getDisplayMetrics().widthPixels * (0.03f + 0.005f * lyricSizeLevel);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.lyric1.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.lyric2.getLayoutParams();
        params1.setMargins(0, 0, 0, (int)fontSize/2);
        params2.setMargins(0, (int)fontSize/2, 0, 0);
        binding.lyric1.setLayoutParams(params1);
        binding.lyric2.setLayoutParams(params2);
        binding.lyric1.setTextSize(fontSize);
        binding.lyric1.setHeight();
        binding.lyric2.setTextSize(fontSize);
        binding.lyric2.setHeight();
        // seekProgressBar returns at once without a player or music, so this also works while no
        // song is loaded.
        seekProgressBar((int) getCurrentPosition(), false);
    }


    /**
     * Reopens the fragment built at song start with the current levels and attaches the callbacks
     * that apply each change. It does nothing while controllerFragment is null, before any song
     * has started.
     */
    public void showController() {
        if (controllerFragment != null) {
            controllerFragment.setController(pitchLevel, tempoLevel, voiceLevel, syncLevel, enableVerseJump, enableNextJump, mGender, lyricSizeLevel);
            // songList.get(0) is read as the current song; an empty list (a quiz room) leaves
            // the controls enabled. Controls are disabled for NHS songs.
            if (!songList.isEmpty() && songList.get(0).getSong().getType().equalsIgnoreCase("NHS")) {
                controllerFragment.setControlEnable(false);
            } else {
                controllerFragment.setControlEnable(true);
            }
            // Each callback stores the new level in this activity's field and applies it to the
            // player or to the lyric rows.
            controllerFragment.setOnControllerListener(new LiveRoomSongControllerFragment.setOnControllerListener() {
                @Override
                public void onPitchChange(int pitch) {
                    pitchLevel = pitch;
                    setPitch();
                }

                @Override
                public void onTempoChange(int tempo) {
                    tempoLevel = tempo;
                    setTempo();
                }

                @Override
                public void onSyncChange() {
                    refreshLyricDelayTime();
                }

                @Override
                public void onVoiceLevelChange(int level) {
                    voiceLevel = level;
                }

                // NHS songs seek the player directly and send the new cursor to listeners. Other
                // songs go through seekProgressBar, which also redraws the lyrics. For example, at
                // 7,000 ms the NHS path seeks to 0, and the other path passes -3,000 as 0.
                @Override
                public void onSeekBefore10sec() {
                    if (exoPlayer != null) {
                        int currentPos = (int) getCurrentPosition();
                        if (songList.get(0).getSong().getType().equalsIgnoreCase("NHS")) {
                            int beforePos = 0;
                            if (currentPos - 10000 >=0){
                                beforePos = currentPos - 10000;
                            }
                            exoPlayer.seekTo(beforePos);
                            sendYoutubeSync(beforePos);
                        } else {
                            currentPos = currentPos - 10000;

                            if (currentPos < 0) {
                                seekProgressBar(0, true);
                            } else {
                                seekProgressBar(currentPos, true);
                            }
                        }
                    }
                }

                // Past the end the target becomes duration − 10,000. For example, 175,000 ms into
                // a 180,000 ms song moves to 170,000, which is 5 s back instead of 10 s forward.
                @Override
                public void onSeekAfter10sec() {
                    if (exoPlayer != null) {
                        int currentPos = (int) getCurrentPosition();
                        if (songList.get(0).getSong().getType().equalsIgnoreCase("NHS")) {
                            currentPos = currentPos + 10000;
                            if (currentPos >= exoPlayer.getDuration()) {
                                currentPos = (int) exoPlayer.getDuration()-10000;
                            }
                            exoPlayer.seekTo(currentPos);
                            sendYoutubeSync(currentPos);
                        } else {
                            currentPos = currentPos + 10000;
                            if (currentPos >= exoPlayer.getDuration()) {
                                seekProgressBar((int)exoPlayer.getDuration()-10000, true);
                            } else {
                                seekProgressBar(currentPos, true);
                            }
                        }
                    }
                }

                // The chosen gender is stored first; setGender then maps it to a key offset.
                @Override
                public void onGenderChange(int gender) {
                    mGender = gender;
                    setGender();
                }

                @Override
                public void onLyricSizeChange(int size) {
                    lyricSizeLevel = size;
                    setLyricSize();
                }

                // Skips the intro or interlude only while isExistLyric has a target on offer.
                @Override
                public void onVerseJump() {
                    if (enableVerseJump) {
                        seekProgressBar(verseJumpTime, true);
                    }
                }

                @Override
                public void onNextJump() {
                    nextJump();
                }

            });
            controllerFragment.show(getSupportFragmentManager(), "liveroomcontrollersong");
        }
    }

    /**
     * Re-reads the saved delay and redraws the lyrics. When a timer exists, an earlier 30-second
     * task is replaced, so only the last change within 30 s is uploaded, and only for songs marked
     * good music. The task then nulls timer, so no later change during the same song is scheduled.
     */
    public void refreshLyricDelayTime() {
        lyricDelayTime = PreferenceManager.getDefaultSharedPreferences(context).getInt("lyric_delay_time", 0);
        seekProgressBar((int) exoPlayer.getCurrentPosition(), false);

        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            if (songList.get(0).getSong().isGoodMusic()) {
                                Util.setSongSyncWithDialog(context, songList.get(0).getSong().getIdx(), lyricDelayTime);
                            }
                            timer = null;
                        }
                    });
                }
            };
            timer.schedule(timerTask, 30000);
        }

    }

    /**
     * Redraws both lyric rows for a position and, when isSeek is set, moves the player there.
     * Positions past the duration become duration − 10,000 and negative ones 0. The delay is added
     * after the seek, so the lyrics are looked up at position + lyricDelayTime while the player
     * sits at the unshifted position.
     */
    public void seekProgressBar(int currentPos, boolean isSeek) {
        if (exoPlayer != null && currentMusic != null) {

            if ( currentPos >(int)exoPlayer.getDuration()) {
                currentPos = (int)exoPlayer.getDuration() - 10000;
            } else if (currentPos < 0) {
                currentPos = 0;
            }

            nextJumpTime = -1;

            if (isSeek) {
                exoPlayer.seekTo(currentPos);
            }
            // verse picks which entry of the verse-end list applies. Each verse's band starts
            // 3,000 ms before its start time: with verse 2 at 60,000 and verse 3 at 120,000,
            // position 58,000 falls in verse 2, since 57,000 ≤ 58,000 < 117,000.
            int verse = 1;

            currentPos = currentPos + lyricDelayTime;

            verseWeight = 0;

            if (currentPos >= twoVerseTime - 3000 && currentPos < threeVerseTime - 3000) {
                verseWeight = currentMusic.getVerseLyricWeight().get(1);
                verse = 2;
            } else if (currentPos >= threeVerseTime - 3000 && currentPos < fourVerseTime - 3000) {
                verseWeight = currentMusic.getVerseLyricWeight().get(2);
                verse = 3;
            } else if (currentPos >= fourVerseTime - 3000) {
                verseWeight = currentMusic.getVerseLyricWeight().get(3);
                verse = 4;
            }
            // A position past the last line gives -1; isExistLyric then returns false and both
            // rows are cleared below.
            int line = findLyricLine(currentPos);
            boolean isLyric = isExistLyric(currentPos, line);

            // When line % 2 equals verseWeight, the current line goes to lyric1 and the next line
            // to lyric2; otherwise the roles swap. When line − 1 is the verse's end-pre position,
            // the other row shows that previous line as already sung (false) instead of the next
            // line.
            if (isLyric) {
                if (line%2 == verseWeight) {
                    if ( (line-1) == currentMusic.getVerseEndPrePosition().get(verse-1)) {
                        binding.lyric1.setText(currentMusic.getLyrics().get(line).getGasa(), true);
                        binding.lyric2.setText(currentMusic.getLyrics().get(line - 1).getGasa(), false);
                    } else {
                        binding.lyric1.setText(currentMusic.getLyrics().get(line).getGasa(), true);

                        // The last line has no successor; get(line + 1) throws and that row keeps
                        // its old text.
                        try {
                            binding.lyric2.setText(currentMusic.getLyrics().get(line + 1).getGasa(), true);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if ( (line-1) == currentMusic.getVerseEndPrePosition().get(verse-1)) {
                        binding.lyric2.setText(currentMusic.getLyrics().get(line).getGasa(), true);
                        binding.lyric1.setText(currentMusic.getLyrics().get(line - 1).getGasa(), false);
                    } else {
                        binding.lyric2.setText(currentMusic.getLyrics().get(line).getGasa(), true);
                        try {
                            binding.lyric1.setText(currentMusic.getLyrics().get(line + 1).getGasa(), true);
                        } catch (Exception e) {

                        }
                    }
                }

            } else {
                // Outside sung lyrics, such as intros and interludes, both rows are cleared.
                binding.lyric1.setText("", true);
                binding.lyric2.setText("", true);
            }

            // Both line fields are set to the same index so the polling loop does not treat its
            // next tick as a line change.
            currentLine = line;
            preCurrentLine = line;
            isExitLyric = isLyric;

            // Playback resumes on every call with a player and music, including calls from
            // setLyricSize and refreshLyricDelayTime that do not seek.
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Quiz version of seekProgressBar: it never seeks, and at a verse end the previous line is
     * drawn with true instead of false. The clamp, verse bands and row rules are the same.
     */
    public void seekProgressBarForQuiz(int currentPos) {
        if (exoPlayer != null && currentMusic != null) {

            if ( currentPos >(int)exoPlayer.getDuration()) {
                currentPos = (int)exoPlayer.getDuration() - 10000;
            } else if (currentPos < 0) {
                currentPos = 0;
            }

            nextJumpTime = -1;
            int verse = 1;

            currentPos = currentPos + lyricDelayTime;

            verseWeight = 0;

            if (currentPos >= twoVerseTime - 3000 && currentPos < threeVerseTime - 3000) {
                verseWeight = currentMusic.getVerseLyricWeight().get(1);
                verse = 2;
            } else if (currentPos >= threeVerseTime - 3000 && currentPos < fourVerseTime - 3000) {
                verseWeight = currentMusic.getVerseLyricWeight().get(2);
                verse = 3;
            } else if (currentPos >= fourVerseTime - 3000) {
                verseWeight = currentMusic.getVerseLyricWeight().get(3);
                verse = 4;
            }
            int line = findLyricLine(currentPos);
            boolean isLyric = isExistLyric(currentPos, line);
            if (isLyric) {

                if (line%2 == verseWeight) {
                    if ( (line-1) == currentMusic.getVerseEndPrePosition().get(verse-1)) {
                        binding.lyric1.setText(currentMusic.getLyrics().get(line).getGasa(), true);
                        binding.lyric2.setText(currentMusic.getLyrics().get(line - 1).getGasa(), true);
                    } else {
                        binding.lyric1.setText(currentMusic.getLyrics().get(line).getGasa(), true);

                        try {
                            binding.lyric2.setText(currentMusic.getLyrics().get(line + 1).getGasa(), true);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if ( (line-1) == currentMusic.getVerseEndPrePosition().get(verse-1)) {
                        binding.lyric2.setText(currentMusic.getLyrics().get(line).getGasa(), true);
                        binding.lyric1.setText(currentMusic.getLyrics().get(line - 1).getGasa(), true);
                    } else {
                        binding.lyric2.setText(currentMusic.getLyrics().get(line).getGasa(), true);
                        try {
                            binding.lyric1.setText(currentMusic.getLyrics().get(line + 1).getGasa(), true);
                        } catch (Exception e) {

                        }
                    }
                }

            } else {
                binding.lyric1.setText("", true);
                binding.lyric2.setText("", true);
            }

            currentLine = line;
            preCurrentLine = line;
            isExitLyric = isLyric;

            exoPlayer.setPlayWhenReady(true);

        }
    }
    /**
     * Pitch multiplier = 1 + 0.03 × (pitchLevel + defaultPitch); for example, level 2 with
     * defaultPitch 3 gives 1.15. The try block covers calls made while no player exists.
     */
    public void setPitch() {
        mPitch = 1.0f + ((pitchLevel + defaultPitch) * 0.03f);

        try {
            PlaybackParameters params = new PlaybackParameters(mTempo, mPitch);
            exoPlayer.setPlaybackParameters(params);
        } catch (Exception e) {

        }
    }

    /**
     * Speed = 1 + 0.06 × tempoLevel; for example, level -2 gives 0.88. The current pitch is kept.
     */
    public void setTempo() {
        mTempo = 1.0f + (tempoLevel * 0.06f);

        try {
            PlaybackParameters params = new PlaybackParameters(mTempo, mPitch);
            exoPlayer.setPlaybackParameters(params);
        }catch (Exception e) {

        }
    }

    /**
     * Reads mGender as just set by onGenderChange. For a male song, 2 gives defaultPitch 3 and
     * mGender 3, anything else 0 and 2. For a female song, 2 gives 0 and 3, anything else -3 and
     * 2. Songs with gender 1 keep both values.
     */
    public void setGender() {
        if (defaultGender == 2) {
            if (mGender == 2) {
                defaultPitch = 3;
                mGender = 3;
            } else {
                defaultPitch = 0;
                mGender = 2;
            }
        } else if (defaultGender == 3) {
            if (mGender == 2) {
                defaultPitch = 0;
                mGender = 3;
            } else {
                defaultPitch = -3;
                mGender = 2;
            }
        }


        // The fragment is told the resulting gender so its display matches, and setPitch applies
        // the new offset.
        if (controllerFragment != null) {
            controllerFragment.setGender(mGender);
        }
        setPitch();
    }

    /**
     * The queue is capped at 20 songs, counted from the local songList. Below the cap the search
     * fragment opens, and a picked song is reserved and the fragment closed.
     */
    public void bookingSong() {
        if (songList.size() >= 20) {
            Toast.makeText(context, getResources().getString(R.string.max_reservation_20_songs), Toast.LENGTH_SHORT).show();
        } else {
            LiveRoomSongSearchFragment.newInstance(context, new LiveRoomSongSearchFragment.setOnBookingListener() {
                @Override
                public void onBookingListener(LiveRoomSongSearchFragment fragment, Song song) {
                    bookingSong(song);
                    fragment.dismiss();
                }
            }).show(getSupportFragmentManager(), "liveroomsearchsong");
        }
    }

    /**
     * Called by the base class on teardown: it leaves the RTC channel, then stops receiving its
     * events.
     */
    @Override
    protected void deInitUIandEvent() {
        optionalDestroy();
        doLeaveChannel();
        event().removeEventHandler(this);
    }

    private void doLeaveChannel() {
        worker().leaveChannel(config().mChannel);
    }

    /**
     * Audio defaults on channel entry: volume keys control the music stream, the mic starts muted,
     * and output goes to the speakerphone.
     */
    private void optional() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        onVoiceMuteClicked(true);
        rtcEngine().setEnableSpeakerphone(true);
    }

    /**
     * A first back press only closes the options grid. Otherwise a confirmation dialog disconnects
     * the socket, shows the loading dialog and leaves through showAdAndStartActivity.
     */
    @Override
    public void onBackPressed() {

        if (binding.chatOptionGridView.getVisibility() == View.VISIBLE) {
            binding.chatOptionGridView.setVisibility(View.GONE);
        } else {
            new SimpleTwoButtonDialog(context,
                    getResources().getString(R.string.liveroom_exit_title),
                    getResources().getString(R.string.liveroom_exit_content),
                    new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) {
                            leaveAndReleaseChannel();

                            loadingDialog = new LoadingDialog(context);
                            loadingDialog.show();

                            showAdAndStartActivity();

                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Kick, room destruction and back all end here. With ads on, finish() waits until the
     * interstitial is dismissed, fails to show or fails to load; with ads off it finishes right
     * away. The loading dialog is dismissed on each path.
     */
    public void showAdAndStartActivity() {
        if (User.isAdShow()) {
            AdMob.getInstance(LiveRoomActivity.this).getAd(
                    AdMob.UnitId.LIVE_EXIT_FORE_AD,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // A failure to show is handled the same way as a dismissal.
                                    onAdDismissedFullScreenContent();
                                }
                            });
                            interstitialAd.show(LiveRoomActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            finish();
                        }
                    }
            );
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            finish();
        }
    }

    /**
     * Copies verse start points 1 to 3 into twoVerseTime to fourVerseTime, then starts the karaoke
     * polling loop on a fresh handler. Music with a single start point keeps all three at
     * 10,000,000.
     */
    public void initLyrics() {
        twoVerseTime = 10000000;
        threeVerseTime = 10000000;
        fourVerseTime = 10000000;

        if (currentMusic.getVerseStartPoints().size() > 1) {
            twoVerseTime = currentMusic.getVerseStartPoints().get(1);
        }
        if (currentMusic.getVerseStartPoints().size() > 2) {
            threeVerseTime = currentMusic.getVerseStartPoints().get(2);
        }
        if (currentMusic.getVerseStartPoints().size() > 3) {
            fourVerseTime = currentMusic.getVerseStartPoints().get(3);
        }

        mSeekBarHandler = new Handler();
        setSeek();
    }

    /**
     * Same verse setup as initLyrics for quiz rounds, plus an empty, visible hint line, then the
     * quiz polling loop.
     */
    public void initQuizLyrics() {
        twoVerseTime = 10000000;
        threeVerseTime = 10000000;
        fourVerseTime = 10000000;

        if (currentMusic.getVerseStartPoints().size() > 1) {
            twoVerseTime = currentMusic.getVerseStartPoints().get(1);
        }
        if (currentMusic.getVerseStartPoints().size() > 2) {
            threeVerseTime = currentMusic.getVerseStartPoints().get(2);
        }
        if (currentMusic.getVerseStartPoints().size() > 3) {
            fourVerseTime = currentMusic.getVerseStartPoints().get(3);
        }

        mSeekBarHandler = new Handler();
        binding.songQuizHint.setText("");
        binding.songQuizHint.setVisibility(View.VISIBLE);
        setQuizSeek();
    }


    /**
     * Linear scan that returns the first line whose end time lies after the position, so a
     * position in the gap before a line maps to that line. With line ends 5,000 and 9,000,
     * position 6,000 gives 1 and 9,500 gives -1.
     */
    public int findLyricLine(int currentPos) {
        for (int i=0; i<currentMusic.getLyrics().size(); i++) {
            if (currentPos < currentMusic.getLyrics().get(i).getEndTime()) {
                return i;
            }
        }
        return -1;
    }


    public void nextJump() {
        // Uses the raw player position, without lyricDelayTime. With verse 2 at 60,000 and
        // position 40,000, the seek goes to 57,000.
        int currentPos = (int) exoPlayer.getCurrentPosition();
        int jumpTime = -1;

        // jump to the start of the first upcoming verse
        if (currentMusic.getVerseEndPoints().size() > 1 && currentPos < twoVerseTime - 3000) {
            jumpTime = twoVerseTime - 3000;
        } else if (currentMusic.getVerseEndPoints().size() > 2 && currentPos < threeVerseTime - 3000) {
            jumpTime = threeVerseTime - 3000;
        } else if (currentMusic.getVerseEndPoints().size() > 3 && currentPos < fourVerseTime - 3000) {
            jumpTime = fourVerseTime - 3000;
        }

        if (jumpTime != -1) {
            seekProgressBar(jumpTime, true);
        }
    }

    /**
     * Records whether a next-verse target exists and mirrors it to the controller if it is open.
     */
    public void nextJump(boolean isEnable) {
        this.enableNextJump = isEnable;
        if (controllerFragment != null) {
            controllerFragment.setEnableNextJump(isEnable);
        }
    }

    /**
     * Records the skip target and mirrors its availability to the controller.
     */
    public void verseJump(boolean isEnable, int time) {
        this.enableVerseJump = isEnable;
        this.verseJumpTime = time;

        if (controllerFragment != null) {
            controllerFragment.setEnableVerseJump(isEnable);
        }
    }


    /**
     * Returns whether the position lies in sung lyrics and, as a side effect, updates both jump
     * buttons. First it finds the next verse start minus 3,000 ms and reports a next-verse target
     * whenever that target changes. Then a line counts as lyric time from 3 s before it when it
     * opens a verse, and always inside a verse; in the gaps a skip target is offered instead.
     */
    public boolean isExistLyric(int currentProgress, int idx) { // 간주, 후렴에 대한 가사 점프 처리
        int jumpTime = -1;
        if(currentMusic.getVerseEndPoints().size() > 1
                && currentProgress < (twoVerseTime - 3000)) {
            jumpTime = twoVerseTime - 3000;
        } else if(currentMusic.getVerseEndPoints().size() > 2
                && currentProgress < (threeVerseTime - 3000)) {
            jumpTime = threeVerseTime - 3000;
        } else if(currentMusic.getVerseEndPoints().size() > 3
                && currentProgress < (fourVerseTime - 3000)) {
            jumpTime = fourVerseTime - 3000;
        }
        if(jumpTime == -1 && nextJumpTime == -1) {
            nextJump(false);
        } else if(jumpTime != nextJumpTime) {
            // A change from a valid target back to -1 also lands here: the button is reported
            // enabled and the stored target becomes -1, and the next call disables it through the
            // first branch.
            nextJump(true);
            nextJumpTime = jumpTime;
        }
        // With idx -1, get(idx - 1) throws IndexOutOfBoundsException; the catch lets the idx == -1
        // check below handle it.
        try {
            // The first line counts from 3 s before its start; for a first line at 12,000 that is
            // any position after 9,000.
            if(idx==0) {
                if (currentMusic.getLyrics().get(idx).getStartTime() - 3000 < currentProgress) { // 간주 처리
                    verseJump(false, -1);
                    return true;
                }
            } else {
                // A line that follows a verse-ending line counts as lyric time only within 3 s of
                // its start; any other line counts as soon as it is current.
                if (currentMusic.getLyrics().get(idx - 1).isVerseEnd() && currentMusic.getLyrics().get(idx).getStartTime() - 3000 < currentProgress) { // 간주 처리
                    verseJump(false, -1);
                    return true;
                } else if (!currentMusic.getLyrics().get(idx - 1).isVerseEnd()) { // 간주 처리
                    verseJump(false, -1);
                    return true;
                }
            }
        } catch(IndexOutOfBoundsException ignored) {
        }
        // Past the last line: no skip target and no lyrics.
        if(idx==-1) { // 간주 처리
            verseJump(false, -1);
            return false;
        }
        // Before the first line, the skip target is 3 s before it, so a first line at 12,000
        // offers 9,000. In a gap after verse k's end point, the target is verse k + 1's start
        // minus 3,000.
        if(idx == 0 && currentMusic.getLyrics().get(0).getStartTime() - 3000 > currentProgress) {
            jumpTime = currentMusic.getLyrics().get(0).getStartTime() - 3000;
        } else if(currentMusic.getVerseEndPoints().size() > 1
                && currentMusic.getVerseEndPoints().get(0) < currentProgress
                && currentProgress < (twoVerseTime - 3000)) {
            jumpTime = twoVerseTime - 3000;
        } else if(currentMusic.getVerseEndPoints().size() > 2
                && currentMusic.getVerseEndPoints().get(1) < currentProgress
                && currentProgress < (threeVerseTime - 3000)) {
            jumpTime = threeVerseTime - 3000;
        } else if(currentMusic.getVerseEndPoints().size() > 3
                && currentMusic.getVerseEndPoints().get(2) < currentProgress
                && currentProgress < (fourVerseTime - 3000)) {
            jumpTime = fourVerseTime - 3000;
        } else {
            jumpTime = -1;
        }
        // verseJump is called on every check, so the controller always reflects the latest target.
        if(jumpTime != -1){
            verseJump(true, jumpTime);
        } else {
            verseJump(false, -1);
        }
        return false;
    }

    /**
     * Starts polling with setSeek only when no handler exists, which is the case after
     * destroyMusic or before any song; otherwise the running loop continues. Returns false when
     * there is no player.
     */
    public boolean play() {
        if(exoPlayer==null) {
            return false;
        }
        if(mSeekBarHandler==null) {
            mSeekBarHandler = new Handler();
            setSeek();
        }
        exoPlayer.setPlayWhenReady(true);
        return true;
    }

    /**
     * Returns false without a player; the try covers a player that is already released.
     */
    public boolean pause() {
        if(exoPlayer==null) {
            return false;
        }
        try {
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns Integer.MAX_VALUE without a player. seekProgressBar, which receives this value from
     * several callers, returns early in that case anyway.
     */
    public long getCurrentPosition() {
        if(exoPlayer==null) {
            return Integer.MAX_VALUE;
        }
        return exoPlayer.getCurrentPosition();
    }

    /**
     * Builds and posts the karaoke polling loop. Each 20 ms tick either stops at the media end,
     * ends a quiz turn, moves the rows on a new line, fills blank rows just before a line, or
     * advances the word highlight within the line. Between verses it shows and relays a status
     * instead.
     */
    public boolean setSeek() {
        try {
            // Line state is primed from the current position before the first tick, so the first
            // tick does not see a line change from a stale index.
            int currentProgress = (int) exoPlayer.getCurrentPosition()+lyricDelayTime;
            preCurrentLine = currentLine;
            currentLine = findLyricLine(currentProgress);
            isExitLyric = isExistLyric(currentProgress, currentLine);
            // Posted once per line change. It redraws both rows from the player position, relays
            // them over the socket and marks the status as GASA.
            mLyricChangeRunnable1 = new Runnable() {
                @Override
                public void run() {
                    seekProgressBar((int) getCurrentPosition(), false);
                    sendLyricMessage(binding.lyric1.getText().toString(), binding.lyric2.getText().toString(), "");
                    currentLyricStatus = LYRIC_STATUS_GASA;
                }
            };
            mLyricChangeHandler = new Handler();
            mSeekbarThread = new Runnable() {
                @Override
                public void run() {
                    // destroyMusic nulls the player; the loop then stops reposting itself.
                    if(exoPlayer==null) {
                        return;
                    }
                    // The lyric position includes the delay, but the end checks below use the raw
                    // player position.
                    int currentProgress = (int) exoPlayer.getCurrentPosition()+lyricDelayTime;
                    
                    // At the end of the media the loop pauses the player and stops reposting.
                    if(exoPlayer.getCurrentPosition()>=exoPlayer.getDuration()) { // 재생 끝
                        pause();
                        return;
                    } else if(liveRoom.getType().equalsIgnoreCase("QUIZ") && ((exoPlayer.getCurrentPosition()>=exoPlayer.getDuration() || exoPlayer.getCurrentPosition()>(int)currentMusic.getVerseEndPoints().get(0)+2000))) { // 퀴즈 노래 끝
                        // A quiz turn ends 2,000 ms after the first verse's end point, measured on
                        // the raw player position. If the first verse ends at 45,000, the turn
                        // ends after 47,000.
                        binding.songStart.setVisibility(View.GONE);
                        binding.voiceDecibel.setVisibility(View.GONE);
                        binding.songCancel.setVisibility(View.GONE);
                        onVoiceMuteClicked(true);
                        long totalFileByte = Util.createTempPcmFile(context, "coinsingerLiveRoomCheckScore").length(); // 측정된 pcm 파일 사이즈 얻음
                        // Recorded milliseconds as bytes / (44,100 × 16 × 2) × 8,000; the divisor
                        // is 1,411,200, the same as in the cancel button's formula.
                        double totalSongSec = totalFileByte / (double) (44100 * 16 * 2) * (8 * 1000);
                        int score = getScore((int) totalSongSec);
                        stopScoreCheck();
                        JSONObject quizScoreData = new JSONObject();
                        try {
                            quizScoreData.put("live_room_idx", liveRoom.getIdx()); // 룸 번호
                            quizScoreData.put("user_idx", stageSinger.getIdx()); // 사용자 idx
                            quizScoreData.put("score", score); // 계산된 점수
                            socket.emit("request:room:quizNext", quizScoreData);
                        } catch (Exception ignored) {
                        }
                        sendSongControll(stageSinger, "MUTE");
                        destroyMusic(); // 음악 종료
                        // After the turn the loop stops for good; the next round builds a new
                        // player and loop.
                        stageSinger = null;
                        return;
                    }
                    preCurrentLine = currentLine;
                    currentLine = findLyricLine(currentProgress);

                    isExitLyric = isExistLyric(currentProgress, currentLine);
                    // Inside lyrics the status line is cleared and the verse weight updated for
                    // the current band, the same way seekProgressBar does it.
                    if(isExitLyric) {
                        binding.lyricStatus.setText("");
                        if(currentProgress>=twoVerseTime-3000
                                && currentProgress<threeVerseTime-3000) {
                            verseWeight = currentMusic.getVerseLyricWeight().get(1);
                        } else if(currentProgress>=threeVerseTime-3000
                                && currentProgress<fourVerseTime-3000) {
                            verseWeight = currentMusic.getVerseLyricWeight().get(2);
                        } else if(currentProgress>=fourVerseTime-3000) {
                            verseWeight = currentMusic.getVerseLyricWeight().get(3);
                        }

                        // Scans the current line's events. The event containing the position gives
                        // the word index, event index and word count for the partial highlight.
                        // Passing an event's end with another event after it remembers that next
                        // event's word index minus one, so the earlier words stay fully lit during
                        // the gap.
                        int lineIdx = -1;
                        int eventIdx = -1;
                        int highlightPercentage = 1;
                        int eventLineIdx = -1;
                        for(int i=0; i<currentMusic.getLyrics().get(currentLine).getEvents().size(); i++) {
                            LyricEvent event = currentMusic.getLyrics().get(currentLine).getEvents().get(i);
                            if((i+1)<currentMusic.getLyrics().get(currentLine).getEvents().size()
                                    && currentProgress>event.getEndTime()) {
                                eventLineIdx = currentMusic.getLyrics().get(currentLine).getEvents().get(i+1).getIndexOfLine()-1;
                            }
                            if(currentProgress >= event.getStartTime()
                                    && currentProgress <= event.getEndTime()) {
                                lineIdx = event.getIndexOfLine();
                                eventIdx = event.getIndexOfEvent();
                                highlightPercentage = event.getWordCnt();
                                break;
                            }
                        }

                        // On a line change, the row that held the previous line is marked finished
                        // and the redraw runnable is posted; the early return skips the highlight
                        // for this tick.
                        if(preCurrentLine!=currentLine) { // 새로운 라인에 대하여
                            // preCurrentLine is -1 on the first tick after a position past the
                            // last line, so there is no row to mark.
                            if (currentMusic.getLyrics().size()==0 || preCurrentLine==-1) {
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }
                            if(preCurrentLine%2==verseWeight) {
                                binding.lyric1.setText(false);
                            } else {
                                binding.lyric2.setText(false);
                            }
                            mLyricChangeHandler.post(mLyricChangeRunnable1);
                            mSeekBarHandler.postDelayed(this, 20);
                            return;
                        } else { // 같은 라인에 대하여
                            // Same line, but a row is blank, as after an interlude or a remote
                            // clear. When the line starts less than 3 s from now, both rows are
                            // filled with it and the following line and relayed.
                            if(currentMusic.getLyrics().get(preCurrentLine).getStartTime() < currentProgress+3000
                                    && (binding.lyric1.getText().toString().replace(" ", "").equals("")
                                    || binding.lyric2.getText().toString().replace(" ", "").equals(""))) {
                                binding.lyric1.setText(currentMusic.getLyrics().get(preCurrentLine).getGasa(), true);
                                try {
                                    binding.lyric2.setText(currentMusic.getLyrics().get(preCurrentLine+1).getGasa(), true);
                                } catch(Exception ignored) {
                                }
                                sendLyricMessage(binding.lyric1.getText().toString(), binding.lyric2.getText().toString(), "");
                                currentLyricStatus = LYRIC_STATUS_GASA;
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }

                            // progressMin and progressMax bound the active event. With no active
                            // event, eventIdx -1 makes get throw, and the bounds fall back to the
                            // line's end time and the last event's start.
                            int progressMax, progressMin;
                            try {
                                progressMax = currentMusic.getLyrics().get(currentLine).getEvents().get(eventIdx).getEndTime();
                            } catch(Exception e) {
                                progressMax = currentMusic.getLyrics().get(currentLine).getEndTime();
                            }
                            try {
                                progressMin = currentMusic.getLyrics().get(currentLine).getEvents().get(eventIdx).getStartTime();
                            } catch(Exception e) {
                                progressMin = currentMusic.getLyrics().get(currentLine).getEvents()
                                        .get(currentMusic.getLyrics().get(currentLine).getEvents().size()-1).getStartTime();
                            }

                            try {
                                currentMusic.getLyrics().get(currentLine).getEndTime();
                            } catch(Exception ignored) {
                            }
                            try {
                                currentMusic.getLyrics().get(currentLine).getStartTime();
                            } catch(Exception ignored) {
                            }


                            // Fraction of the active word sung: (position − start) / (end −
                            // start). An event from 10,000 to 10,800 at position 10,200 gives
                            // 0.25.
                            float progress = (currentProgress-progressMin)/(float)(progressMax-progressMin);

                            // The highlight goes to the row chosen by the same parity rule as
                            // seekProgressBar.
                            try {
                                if(currentLine%2==verseWeight) {
                                    if(lineIdx != -1) {
                                        binding.lyric1.setText(lineIdx, highlightPercentage, progress);
                                    } else if(eventLineIdx != -1) {
                                        binding.lyric1.setText(eventLineIdx, 1, 1f);
                                    }
                                } else {
                                    if(lineIdx != -1) {
                                        binding.lyric2.setText(lineIdx, highlightPercentage, progress);
                                    } else if(eventLineIdx != -1) {
                                        binding.lyric2.setText(eventLineIdx, 1, 1f);
                                    }
                                }
                            } catch(Exception e) {
                                // If the highlight call throws, the line state is recomputed so
                                // the next tick starts from a consistent index.
                                currentLine = findLyricLine(currentProgress);
                                isExitLyric = isExistLyric(currentProgress, currentLine);
                            }
                        }

                    } else { // 간주
                        // Interlude: both rows are cleared. The status reads in-verse while
                        // playing and song-ready while paused, and each is relayed only when it
                        // differs from currentLyricStatus.
                        binding.lyric1.setText("", true);
                        binding.lyric2.setText("", true);
                        if(exoPlayer.isPlaying()) {
                            binding.lyricStatus.setText(getResources().getString(R.string.verse_ing));
                            if(currentLyricStatus!=LYRIC_STATUS_VERSE) { // 간주 중 메시지 전송
                                sendLyricMessage("", "", getResources().getString(R.string.verse_ing));
                                currentLyricStatus = LYRIC_STATUS_VERSE;
                            }
                        } else {
                            binding.lyricStatus.setText(getResources().getString(R.string.song_ready_ing));
                            if(currentLyricStatus!=LYRIC_STATUS_SONG_READY) { // 준비 중 메시지 전송
                                sendLyricMessage("", "", getResources().getString(R.string.song_ready_ing));
                                currentLyricStatus = LYRIC_STATUS_SONG_READY;
                            }
                        }
                        isExitLyric = isExistLyric(currentProgress, currentLine);
                    }
                    // Every path that continues reposts the loop 20 ms later.
                    mSeekBarHandler.postDelayed(this, 20);
                }
            };
            mSeekBarHandler.postDelayed(mSeekbarThread, 20);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }




    /**
     * Polling for quiz rounds. It shows title hints at 10 s and 20 s, and at 30 s the master asks
     * for the next round while every client's loop stops. Interludes show the answer prompt
     * instead of lyrics, and nothing is relayed over the socket.
     */
    public boolean setQuizSeek() {

        try {
            int playTime = (int) exoPlayer.getCurrentPosition() + lyricDelayTime;
            preCurrentLine = currentLine;
            currentLine = findLyricLine(playTime);
            isExitLyric = isExistLyric(playTime, currentLine);

            // Redraws through seekProgressBarForQuiz and, unlike the karaoke runnable, sends no
            // lyric message.
            mLyricChangeRunnable1 = new Runnable() {
                @Override
                public void run() {
                    seekProgressBarForQuiz((int) getCurrentPosition());
                    currentLyricStatus = LYRIC_STATUS_GASA;
                }
            };

            // Hints use the title up to the first '('. For "Spring Day (Live)" that is "Spring Day
            // " with 11 characters: hint 1 is the prefix plus 11 'ㅇ', hint 2 the prefix plus "S"
            // and 10 'ㅇ'. A title starting with '(' leaves an empty string, substring throws and
            // the method returns false without starting a loop.
            String title = currentMusic.getTitle();

            String[] arr = title.split("\\(");
            if(arr.length > 0) title = arr[0];

            String titleQuizHint1 = getResources().getString(R.string.liveroom_quiz_hint_title);
            String titleQuizHint2 = getResources().getString(R.string.liveroom_quiz_hint_title);


            for(int i = 0; i < title.length(); i++){
                titleQuizHint1 += "ㅇ";
            }

            titleQuizHint2 += title.substring(0, 1);
            for(int i = 0; i < title.length() - 1; i++){
                titleQuizHint2 += "ㅇ";
            }

            mLyricChangeHandler = new Handler();
            String finalTitleQuizHint = titleQuizHint2;
            String finalTitleQuizHint1 = titleQuizHint1;
            mSeekbarThread = new Runnable() {
                @Override
                public void run() {
                    if(exoPlayer == null){
                        return;
                    }

                    int playTime = (int) exoPlayer.getCurrentPosition() + lyricDelayTime;
                    // These thresholds use the raw player position. At 30 s only the master emits
                    // quizNext, and the return stops this client's loop without reposting.
                    if(exoPlayer.getCurrentPosition() >= 30000) { // 문제풀이
                        if(master.getIdx().equalsIgnoreCase(me.getIdx())){
                            JSONObject data = new JSONObject();

                            try{
                                data.put("live_room_idx", liveRoom.getIdx());
                                socket.emit("request:room:quizNext", data);
                            }catch (Exception ex){

                            }
                        }
                        return;
                    }
                    else if(exoPlayer.getCurrentPosition() >= 20000){
                        binding.songQuizHint.setText(finalTitleQuizHint);
                    }
                    else if(exoPlayer.getCurrentPosition() >= 10000) { // 노래제목 글자수 힌트
                        binding.songQuizHint.setText(finalTitleQuizHint1);
                    }


                    // Line tracking uses the delayed position, like the karaoke loop.
                    preCurrentLine = currentLine;
                    currentLine = findLyricLine(playTime);
                    isExitLyric = isExistLyric(playTime, currentLine);

                    if (isExitLyric) {
                        binding.lyricStatus.setText("");

                        if(playTime >= twoVerseTime - 3000 && playTime < threeVerseTime - 3000){
                            verseWeight = currentMusic.getVerseLyricWeight().get(1);
                        }
                        else if(playTime >= threeVerseTime - 3000 && playTime < fourVerseTime - 3000){
                            verseWeight = currentMusic.getVerseLyricWeight().get(2);
                        }
                        else if(playTime >= fourVerseTime - 3000){
                            verseWeight = currentMusic.getVerseLyricWeight().get(3);
                        }

                        if (preCurrentLine != currentLine) {

                            if (currentMusic.getLyrics().size() == 0 || preCurrentLine == -1) {
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }

                            // On a line change the row that held the previous line is redrawn with
                            // true, not false as in karaoke, and the redraw runnable is posted.
                            if((preCurrentLine % 2) == verseWeight) {
                                binding.lyric1.setText(true);
                            }
                            else{
                                binding.lyric2.setText(true);
                            }

                            mLyricChangeHandler.post(mLyricChangeRunnable1);

                            mSeekBarHandler.postDelayed(this, 20);
                            return;
                        }
                        else
                        {
                            // Same line: once it starts within 3 s, both rows show it and its
                            // successor, and the tick ends there.
                            int nextStartTime = currentMusic.getLyrics().get(preCurrentLine).getStartTime();
                            if (nextStartTime < playTime + 3000) {
                                binding.lyric1.setText(currentMusic.getLyrics().get(preCurrentLine).getGasa(), true);

                                try {
                                    binding.lyric2.setText(currentMusic.getLyrics().get(preCurrentLine + 1).getGasa(), true);
                                } catch (Exception ex) {

                                }

                                currentLyricStatus = LYRIC_STATUS_GASA;
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }
                        }
                    } else {

                        // Interludes show the two answer prompt strings in place of lyrics.
                        binding.lyric1.setText(getResources().getString(R.string.liveroom_quiz_answer_first), true);
                        binding.lyric2.setText(getResources().getString(R.string.liveroom_quiz_answer_second), true);

                        binding.lyricStatus.setText("");
                        isExitLyric = isExistLyric(playTime, currentLine);
                    }

                    mSeekBarHandler.postDelayed(this, 20);
                }
            };

            // The first tick runs 20 ms after setup.
            mSeekBarHandler.postDelayed(mSeekbarThread,20);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Restores ADJUST_RESIZE, which the booking dialog may have left as ADJUST_NOTHING, and marks
     * the screen as in front for the notification.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        onActivityViewForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onActivityViewForeground = false;
    }

    /**
     * Callback for createMidiFile, invoked on the UI thread with the parsed Music.
     */
    public interface onParsingCompleteListener {

        void onComplete(Music music);
    }

    /**
     * Downloads the song's lyric file from lyrics_uri into the temp MIDI file on a background
     * thread, then on the UI thread parses it with MidiFile into a Music and picks the lyric font.
     * On any failure the stack trace is printed and onCompleteHandle is not called.
     */
    public void createMidiFile(Song song, onParsingCompleteListener onCompleteHandle) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(song.getLyrics_uri());

                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // Copies in 1 KB chunks through an 8 KB buffered stream; try-with-resources
                    // closes both streams even when a read fails.
                    try (InputStream input = new BufferedInputStream(connection.getInputStream(), 8192); // 읽어들일 파일 설정
                         OutputStream output = new FileOutputStream(Util.createTempMidiFile(LiveRoomActivity.this))) { // 아웃풋 설정

                        byte[] data = new byte[1024];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }

                        output.flush();
                    }
                    return Util.createTempMidiFile(LiveRoomActivity.this).getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // null here makes onPostExecute throw on new File(null), which its catch prints,
                // so the callback is skipped.
                return null;
            }

            @Override
            protected void onPostExecute(String filePath) {
                try {
                    MidiFile midiFile = new MidiFile(new File(filePath), song.isBestMusic(), song.isGoodMusic(), song.getSync());
                    Music music = new Music(song.getTitle(), song.getSinger(), midiFile.getGender());
                    music.addSongDetailData(song.getTitle(), song.getTitle(), midiFile.getLyrics(), midiFile.getSubLyrics(), midiFile.getVerseStartTime(), midiFile.getVerseEndTime(), midiFile.getVerseEndPosition(), "", midiFile.getVerseWeight());
                    music.setJapanese(midiFile.isJapanese());

                    // Japanese lyrics get japanese.ttf, and everything else c24sr.ttf, on both
                    // rows.
                    if(music.isJapanese()){
                        Typeface typeDefault = Typeface.createFromAsset(getAssets(), "japanese.ttf");
                        binding.lyric1.setTypeface(typeDefault);
                        binding.lyric2.setTypeface(typeDefault);
                    }
                    else{
                        Typeface typeDefault = Typeface.createFromAsset(getAssets(), "c24sr.ttf");
                        binding.lyric1.setTypeface(typeDefault);
                        binding.lyric2.setTypeface(typeDefault);
                    }

                    onCompleteHandle.onComplete(music);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.execute();
    }

    /**
     * Start on the singer's own device. NHS songs show and relay the ready status, then look up
     * the song id as a YouTube video with youtubedl-android and take the first format whose id is
     * 18 or 22. An exception falls back to getYoutubeParsing. Other song types fetch their song
     * info and parse MIDI.
     */
    public void speakerSongInit(LiveBookSong liveBookSong) {

		if(liveBookSong.getSong().getType().equalsIgnoreCase("NHS")){
			binding.lyricStatus.setText(getResources().getString(R.string.song_ready_ing));
            binding.lyric1.setText("");
			binding.lyric2.setText("");

			sendLyricMessage("","", getResources().getString(R.string.song_ready_ing));

            youtubeDLAsync = new AsyncTask<Void, Integer, Void>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        VideoInfo videoInfo = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=" + liveBookSong.getSong().getId());

                        // Stops at the first matching format; if none matches, no player is built
                        // and there is no fallback.
                        for (int i = 0; i < videoInfo.getFormats().size(); i++) {
                            if (videoInfo.getFormats().get(i).getFormatId().equals("18") ||
                                    videoInfo.getFormats().get(i).getFormatId().equals("22")) {
                                String url = videoInfo.getFormats().get(i).getUrl();
                                // setUrl touches views and ExoPlayer, so it is posted to the UI
                                // thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setUrl(url);
                                    }
                                });
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The fallback is started from the background thread; YoutubeDownloader
                        // then runs its request asynchronously.
                        getYoutubeParsing(liveBookSong);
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
            };

            // THREAD_POOL_EXECUTOR lets this lookup run alongside other AsyncTasks instead of
            // queuing behind them on the serial executor.
            youtubeDLAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else{
			getMusicSongInfo(liveBookSong);
		}
    }

    /**
     * Fallback lookup with the java YouTube downloader, using the URL of bestVideoWithAudioFormat.
     * On error it calls itself again until retryCnt reaches 50, then shows a toast.
     */
    public void getYoutubeParsing(LiveBookSong liveBookSong){
        YoutubeDownloader downloader = new YoutubeDownloader();

        // async parsing
        RequestVideoInfo request = new RequestVideoInfo(liveBookSong.getSong().getId())
                .callback(new YoutubeCallback<com.github.kiulian.downloader.model.videos.VideoInfo>() {
                    @Override
                    public void onFinished(com.github.kiulian.downloader.model.videos.VideoInfo videoInfo) {
                        retryCnt = 0;
                        System.out.println("Finished parsing");
                        String url = videoInfo.bestVideoWithAudioFormat().url();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setUrl(url);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(retryCnt < 50) {
                            retryCnt++;
                            getYoutubeParsing(liveBookSong);
                        }
                        else{
                            System.out.println("Error: " + throwable.getMessage());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(LiveRoomActivity.this,
                                            getResources().getString(R.string.old_song_loading_error)
                                            ,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                })
                .async();
        downloader.getVideoInfo(request);
    }

    /**
     * Listener-side fallback. It prefers the first video format of "medium" quality and otherwise
     * takes the first video format, then builds the listener player. Errors retry up to 50 times
     * through retryCnt.
     */
    public void getYoutubeListenerParsingRepeat(LiveBookSong liveBookSong){
        YoutubeDownloader downloader = new YoutubeDownloader();

        // async parsing
        RequestVideoInfo request = new RequestVideoInfo(liveBookSong.getSong().getId())
                .callback(new YoutubeCallback<com.github.kiulian.downloader.model.videos.VideoInfo>() {
                    @Override
                    public void onFinished(com.github.kiulian.downloader.model.videos.VideoInfo videoInfo) {
                        retryCnt = 0;
                        System.out.println("Finished parsing");
                        Format selectFormat = null;

                        for(int i = 0; i < videoInfo.videoFormats().size(); i++){
                            String quality = videoInfo.videoFormats().get(i).videoQuality().toString();
                            String format = videoInfo.videoFormats().get(i).type();

                            if(quality.equalsIgnoreCase("medium") && format.equalsIgnoreCase("video")) {
                                selectFormat = videoInfo.videoFormats().get(i);
                                break;
                            }
                        }

                        if(selectFormat == null){
                            for(int i = 0; i < videoInfo.videoFormats().size(); i++){
                                String format = videoInfo.videoFormats().get(i).type();

                                if(format.equalsIgnoreCase("video")) {
                                    selectFormat = videoInfo.videoFormats().get(i);
                                    break;
                                }
                            }
                        }

                        String url = selectFormat.url();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getYoutubeListenerSetUrl(url);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(retryCnt < 50) {
                            retryCnt++;
                            getYoutubeListenerParsingRepeat(liveBookSong);
                        }
                        else{
                            System.out.println("Error: " + throwable.getMessage());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(LiveRoomActivity.this,
                                            getResources().getString(R.string.old_song_loading_error)
                                            ,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                })
                .async();
        downloader.getVideoInfo(request);
    }

    /**
     * Builds the listener's player for a video URL, replacing any previous one. It stays paused;
     * on READY while not playing it starts a 100 ms end check and, once per session, asks the
     * singer for the current position with currentSync. Playback then follows syncSong events.
     */
    public void getYoutubeListenerSetUrl(String parsingUrl) {
        try{
            if( youtubeDLAsync != null ) {
                youtubeDLAsync.cancel(false);
                youtubeDLAsync = null;
            }

            retryCnt = 0;
            String url = parsingUrl;
            // Index seeking makes MP3 seeks use an index built while playing; the track selector
            // is limited to SD video and one audio channel.
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), bandwidthMeter);
            ProgressiveMediaSource.Factory progressMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);

            MediaSource mediaSource = progressMediaSource.createMediaSource(MediaItem.fromUri(url));

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            trackSelector.setParameters(
                    trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxAudioChannelCount(1));

            // The previous player is released before the field is replaced, so only one player
            // exists at a time.
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setMediaSourceFactory(progressMediaSource)
                    .setTrackSelector(trackSelector)
                    .build();

            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            binding.youtubeView.setPlayer(exoPlayer);
            binding.youtubeView.setVisibility(View.VISIBLE);

            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // This fires each time the player becomes ready while paused, so each such
                    // transition creates a new handler and end-check loop.
                    if (state == SimpleExoPlayer.STATE_READY && !exoPlayer.isPlaying()) {

                        try {
                            mSeekBarHandler = new Handler();
                            mSeekbarThread = new Runnable() {
                                @Override
                                public void run() {
                                    if (exoPlayer == null)
                                        return;

                                    if (exoPlayer.getCurrentPosition() >= exoPlayer.getDuration())
                                        pause();

                                    mSeekBarHandler.postDelayed(this, 100);
                                }
                            };

                            mSeekBarHandler.postDelayed(mSeekbarThread, 100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // isSyncInit limits the position request to the first ready state.
                        if(!isSyncInit){
                            JSONObject data = new JSONObject();
                            socket.emit("request:room:music:currentSync", data);
                            isSyncInit = true;
                        }
                    } else if (state == SimpleExoPlayer.STATE_IDLE) {
                        LogUtil.Logi("엑소플레이어 IDLE");
                    }
                }
            });
            exoPlayer.setPlayWhenReady(false);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Listener lookup with youtubedl-android that takes the first format whose id is 134 or 136
     * and builds the listener player. Only an exception falls back to
     * getYoutubeListenerParsingRepeat; no match leaves no player.
     */
    public void getYoutubeListenerParsing(LiveBookSong song) {
        youtubeDLAsync = new AsyncTask<Void, Integer, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    VideoInfo streamInfo = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=" + song.getSong().getId());
                    for (int i = 0; i < streamInfo.getFormats().size(); i++) {
                        if(streamInfo.getFormats().get(i).getFormatId().equals("134") || streamInfo.getFormats().get(i).getFormatId().equals("136")) {
                            String url = streamInfo.getFormats().get(i).getUrl();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getYoutubeListenerSetUrl(url);
                                }
                            });
                            return null;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    getYoutubeListenerParsingRepeat(song);
                }
                return null;
            }
            @Override
            protected void onCancelled() {
                super.onCancelled();
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
            @Override
            protected void onCancelled(Void aVoid) {

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
    /**
     * Builds the singer's player for an NHS stream, paused. When it is ready, the start dialog
     * appears. Starting runs a 1 s end check, sets SPEAKER, shows the controls, clears the relayed
     * lyrics, builds the controller, plays and sends cursor 0. Cancel or reaching the end sends
     * the singer back to LISTENER. It always returns false.
     */
    public boolean setUrl(String streamUrl) {
        try {
            if(youtubeDLAsync != null) {
                youtubeDLAsync.cancel(false);
                youtubeDLAsync = null;
            }
            retryCnt = 0;

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);

            DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter.Builder(context).build();

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), bandwidthMeterA);
            MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
            MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(streamUrl));

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxAudioChannelCount(1));

            if (exoPlayer != null) {
                exoPlayer.release();
            }
            exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            binding.youtubeView.setPlayer(exoPlayer);
            binding.youtubeView.setVisibility(View.VISIBLE);
            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Fires each time the player is ready while not playing, so pausing and
                    // resuming can show the start dialog again.
                    if(state == Player.STATE_READY && !exoPlayer.isPlaying()) {
                        LiveRoomSongStartDialog dialog;
                        dialog = new LiveRoomSongStartDialog(context, new LiveRoomSongStartDialog.setOnClickListener() {
                            @Override
                            public void onSongStart(LiveRoomSongStartDialog dialog) {
                                try {
                                    dialog.destroyThread();

                                    mSeekBarHandler = new Handler();
                                    mSeekbarThread = new Runnable() {
                                        @Override
                                        public void run() {
                                            if(exoPlayer == null) {
                                                return;
                                            }

                                            if(exoPlayer.getCurrentPosition() >= exoPlayer.getDuration()) {
                                                pause();
                                            }

                                            mSeekBarHandler.postDelayed(this, 1000);
                                        }
                                    };
                                    mSeekBarHandler.postDelayed(mSeekbarThread, 1000);

                                    // sendSongControll with the local singer also plays and
                                    // unmutes right away, before the lines below run.
                                    sendSongControll(stageSinger, "SPEAKER");
                                    binding.songCancel.setVisibility(View.VISIBLE);
                                    binding.songStart.setVisibility(View.VISIBLE);
                                    binding.songController.setVisibility(View.VISIBLE);

                                    binding.lyricStatus.setText("");
                                    // Empty lyric rows with an empty status tell listeners to
                                    // clear their lyric display; streamed songs have no lyrics.
                                    sendLyricMessage("", "", "");
                                    setVisibleVoiceHandler(true);

                                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));
                                    isPlaying = true;
                                    initController();
                                    controllerFragment = LiveRoomSongControllerFragment.newInstance(context).setController(pitchLevel, tempoLevel, voiceLevel, syncLevel, enableVerseJump, enableNextJump, mGender, lyricSizeLevel);
                                    exoPlayer.setPlayWhenReady(true);

                                    // Cursor 0 starts listeners' own players without seeking (see
                                    // the syncSong handler).
                                    sendYoutubeSync(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onSongCancel(LiveRoomSongStartDialog dialog) {
                                dialog.destroyThread();
                                sendSongControll(stageSinger, "LISTENER");
                            }
                        });

                        dialog.show();
                    } else if(state == Player.STATE_IDLE) {
                        LogUtil.Logi("아이들");
                    } else if(state == Player.STATE_BUFFERING) {
                        LogUtil.Logi("버퍼링");
                    } else if(state == Player.STATE_ENDED) {
                        //재생이 끝났을 때
                        sendSongControll(stageSinger, "LISTENER");
                    }
                }
            });
            // The player is built paused; playback starts only from the start dialog.
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fetches the full song record for a non-NHS reservation. A missing lyrics_uri or type TJ
     * shows a toast and returns the singer to LISTENER. Otherwise setMp3 is applied, the
     * reservation's song replaced and MIDI parsing started.
     */
    public void getMusicSongInfo(LiveBookSong song) {
        Call<JsonObject> call = RetrofitClient.getNewApiService(LiveRoomActivity.this).getSongInfo(User.getHeader(), song.getSong().getIdx());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    Song info = new Gson().fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                    try {
                        // syncSend ends true when the sync field is absent or cannot be read as a
                        // string, because getAsString then throws into the catch, and false
                        // otherwise.
                        if(response.body().get("song").getAsJsonObject().get("sync").getAsString() == null) {
                            info.setSyncSend(true);
                        } else {
                            info.setSyncSend(false);
                        }
                    } catch (Exception e) {
                        info.setSyncSend(true);
                    }
                    if(info.getLyrics_uri() == null) {
                        Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.song_damaged_file), Toast.LENGTH_SHORT).show();

                        sendSongControll(stageSinger, "LISTENER");
                    } else if(info.getType().equalsIgnoreCase("TJ")) {
                        Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.song_deleted_file), Toast.LENGTH_SHORT).show();

                        sendSongControll(stageSinger, "LISTENER");
                    } else {
                        info.setMp3();

                        song.setSong(info);
                        musicParsing(song);
                    }
                } else if(response.code() == 500) {
                    // 500 shows a generic toast; other codes show the "message" field from the
                    // error body, and an unreadable body is ignored.
                    Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");
                        Toast.makeText(LiveRoomActivity.this, message, Toast.LENGTH_SHORT).show();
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

    /**
     * After parsing, the Music is stored on the head reservation and in currentMusic, the
     * sync-upload timer is replaced, and the player is built. setExoPlayer returns at once if a
     * player already exists.
     */
    public void musicParsing(LiveBookSong bookSong) {
        createMidiFile(bookSong.getSong(), new onParsingCompleteListener() {
            @Override
            public void onComplete(Music music) {
                songList.get(0).setMusic(music);
                currentMusic = music;
                if (timer != null) {
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    timer.cancel();
                    timer = null;
                }
                timer = new Timer();

                setExoPlayer();
            }
        });
    }

    /**
     * Same fetch as getMusicSongInfo for a quiz round. A failure only shows a toast, since no
     * singer is handed over; time is passed on as the start position in ms.
     */
    public void getQuizSongInfo(Song song, int time) {
        Call<JsonObject> call = RetrofitClient.getNewApiService(LiveRoomActivity.this).getSongInfo(User.getHeader(), song.getIdx());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    Song info = new Gson().fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                    try {
                        if(response.body().get("song").getAsJsonObject().get("sync").getAsString() == null) {
                            info.setSyncSend(true);
                        } else {
                            info.setSyncSend(false);
                        }
                    } catch (Exception e) {
                        info.setSyncSend(true);
                    }
                    if(info.getLyrics_uri() == null) {
                        Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.song_damaged_file), Toast.LENGTH_SHORT).show();
                    } else if(info.getType().equalsIgnoreCase("TJ")) {
                        Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.song_deleted_file), Toast.LENGTH_SHORT).show();
                    } else {
                        info.setMp3();

                        quizParsing(info, time);
                    }
                } else if(response.code() == 500) {
                    Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");
                        Toast.makeText(LiveRoomActivity.this, message, Toast.LENGTH_SHORT).show();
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

    /**
     * currentMusic must be set before the player exists, because its READY callback calls
     * initQuizLyrics.
     */
    public void quizParsing(Song song, int time) {
        createMidiFile(song, new onParsingCompleteListener() {
            @Override
            public void onComplete(Music music) {
                currentMusic = music;

                setExoPlayerForQuiz(song.getMp3_uri(), time);
            }
        });
    }


    /**
     * Called from the socket's connect listener.
     */
    public void sendJoinMessage() {            //입장시 최초 입장 했다고 소켓으로 메시지 날림
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("live_room_idx", liveRoom.getIdx());
            sendData.put("user_idx", User.getInstance(context).getIdx());
            socket.emit("request:room:join", sendData);
        } catch (Exception e) { }
    }
    /**
     * type carries a status text (in-verse, song ready) or is empty. Receivers show it in
     * lyricStatus and the two strings in the rows.
     */
    public void sendLyricMessage(String txt1, String txt2, String type) {
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("live_room_idx", liveRoom.getIdx());
            sendData.put("lyric_1", txt1);
            sendData.put("lyric_2", txt2);
            sendData.put("type", type);

            socket.emit("request:room:music:syncLyric", sendData);
        } catch (Exception e) { }
    }

    /**
     * Posts getTimer now and every 10 s after. The null check keeps later connect events from
     * starting a second loop; onDestroy removes the callback.
     */
    private void initTimerHandler() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (timerHandler == null) {
                    timerHandler = new Handler();
                    timerRunnable = new Runnable() {
                        @Override
                        public void run() {
                            getTimer();
                            timerHandler.postDelayed(this, 10000); // 10000ms (10초) 후에 다시 실행
                        }
                    };
                    timerHandler.post(timerRunnable);
                }
            }
        });
    }

    /**
     * SYSTEM messages appear in the banner as info text; USER messages also show the nickname and
     * avatar. The list follows the new message only when the user is at the bottom; otherwise the
     * banner appears. quizAnswer events come through here too.
     */
    public void responseRoomMessage(JSONObject receiveData) { //방에서 받은 채팅 메시지 파싱
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    String type = receiveData.getString("type");
                    ChatMember member = new Gson().fromJson(receiveData.getString("user"), ChatMember.class);
                    String message = receiveData.getString("message");
                    if(type.equals("SYSTEM")) {
                        MessageBean bean = new MessageBean(member.getIdx(), message, false);
                        adapter.addItem(bean);
                        binding.recentChatProfile.setVisibility(View.GONE);
                        binding.recentChatNickname.setVisibility(View.GONE);
                        binding.recentChatInfoTv.setVisibility(View.VISIBLE);
                        binding.recentChatMsg.setText(message);
                    } else if(type.equals("USER")) {
                        MessageBean bean = new MessageBean(member.getIdx(), message, false);
                        bean.setMember(member);
                        adapter.addItem(bean);
                        binding.recentChatProfile.setVisibility(View.VISIBLE);
                        binding.recentChatNickname.setVisibility(View.VISIBLE);
                        binding.recentChatInfoTv.setVisibility(View.GONE);
                        binding.recentChatMsg.setText(message);

                        binding.recentChatNickname.setText(member.getNickname());
                        RequestOptions novProfile = RequestOptions.errorOf(getResources().getDrawable(R.drawable.icon_unknown_profile));
                        Glide.with(LiveRoomActivity.this)
                                .load(member.getProfile())
                                .centerCrop()
                                .placeholder(R.drawable.icon_unknown_profile)
                                .apply(novProfile)
                                .error(R.drawable.icon_unknown_profile)
                                .into(binding.recentChatProfile);
                    }

                    // beanList is the adapter's list, so its size already includes the message
                    // added above.
                    if(isChatListScrollPositionBottom) {
                        binding.chatList.scrollToPosition(beanList.size() - 1);
                    } else {
                        isMsgRecentCheck = false;
                        binding.recentChatWrapper.setVisibility(View.VISIBLE);
                        binding.chatListBottomArrow.setVisibility(View.GONE);
                    }

                } catch (Exception e) { e.printStackTrace(); }
            }
        });
    }
    /**
     * Shows the kicked-out toast and leaves through the ad path; the socket is not disconnected
     * here, onDestroy does that.
     */
    public void responseRoomKick() {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(context, getResources().getString(R.string.liveroom_drop_out), Toast.LENGTH_SHORT).show();
                showAdAndStartActivity();
            }
        });
    }
    /**
     * Tells whichever list screens have registered handlers to show a closing dialog, with message
     * 142 for TIME_OUT and 152 for BREAK_OUT, then leaves.
     */
    public void responseRoomDestroy(String type) {
        runOnUiThread(new Runnable() {
            public void run() {
                if(LiveRoomListFragment.showDialogHandler != null) {
                    if (type.equals("TIME_OUT")) {
                        LiveRoomListFragment.showDialogHandler.sendEmptyMessage(142);
                    } else if (type.equals("BREAK_OUT")) {
                        LiveRoomListFragment.showDialogHandler.sendEmptyMessage(152);
                    }
                }

                if(PlaygroundSearchActivity.showDialogHandler != null) {
                    if (type.equals("TIME_OUT")) {
                        PlaygroundSearchActivity.showDialogHandler.sendEmptyMessage(142);
                    } else if (type.equals("BREAK_OUT")) {
                        PlaygroundSearchActivity.showDialogHandler.sendEmptyMessage(152);
                    }
                }

                showAdAndStartActivity();
            }
        });
    }

    /**
     * The answer arrives as response:room:getTimer and goes to setTimer.
     */
    public void getTimer() {
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("live_room_idx", liveRoom.getIdx());
            socket.emit("request:room:getTimer", sendData);
        } catch (Exception e) { }
    }
    /**
     * Sends the mode change for a member. When that member is the local user, it is applied right
     * away: SPEAKER plays and unmutes, MUTE pauses, anything else tears playback down and mutes.
     * Other clients react when changedMode arrives.
     */
    public void sendSongControll(ChatMember member, String type) {
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("live_room_idx", liveRoom.getIdx());
            sendData.put("user_idx", member.getIdx());
            sendData.put("mode", type);

            socket.emit("request:room:member:changeMode", sendData);
        } catch (Exception e) { }

        if(member.getIdx().equals(User.getInstance(context).getIdx())) {
            if(type.equals("SPEAKER")) {
                play();
                onVoiceMuteClicked(false);
            } else if(type.equals("MUTE")) {
                pause();
            } else {
                destroyMusic();
                onVoiceMuteClicked(true);
            }
        }
    }


    /**
     * Shows whole remaining minutes by integer division, so 299 s shows 4. For the master only: at
     * 300 s or less, once per room, the roulette dialog; otherwise at 180 s or less the add-time
     * dialog, once until time rises above 180 again.
     */
    private void setTimer(final int remainTime) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(remainTime >= 0)
                    binding.remainTime.setText(String.valueOf(remainTime/60) + "분");
                if(master.getIdx().equals(User.getInstance(context).getIdx())) {
                    // The flag is set on liveRoom before the dialog shows, so a later timer event
                    // does not open it again.
                    if(remainTime <= 300 && !(liveRoom.isUsedRoullete())) {
                        liveRoom.setUsedRoullete(true);
                        final LiveroomTimeRouletteDialog dialog = new LiveroomTimeRouletteDialog(context, liveRoom.getIdx(), new LiveroomTimeRouletteDialog.OnRouletteResultListener() {
                            @Override
                            public void onResultRoulette(final LiveroomTimeRouletteDialog dialog, int result) {
                                // After the roulette, the remaining time is re-read over REST and
                                // shown; the dialog closes only on a 200 response.
                                RetrofitClient.getNewApiService(context).getLiveroomRemainTime(User.getHeader(), liveRoom.getIdx()).enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        if(response.code() == 200) {
                                            int remainTime = response.body().get("remaining_time").getAsInt();
                                            binding.remainTime.setText(String.valueOf(remainTime/60)+"분");
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        });
                        try {
                            dialog.show();
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    } else if(remainTime <= 180 && !isShowTimeDialog) {
                        isShowTimeDialog = true;
                        final LiveRoomAddTimeDialog dialog = new LiveRoomAddTimeDialog(context, liveRoom.getIdx(), new LiveRoomAddTimeDialog.OnAddTimeListener() {
                            @Override
                            public void onAddTime(final LiveRoomAddTimeDialog dialog) {
                                getTimer();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else if(remainTime > 180) {
                        // Rising above 180 s, after time is added, re-arms the add-time dialog.
                        isShowTimeDialog = false;
                    }
                }
            }
        });
    }


    /**
     * Asks the server to change a member's mode; nothing changes locally until changedMode comes
     * back.
     */
    public void sendMuteProtocal(ChatMember chatMember, boolean isMute) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("live_room_idx", liveRoom.getIdx());
            jsonObject.put("user_idx", chatMember.getIdx());
            jsonObject.put("mode", isMute ? "MUTE" : "SPEAKER");
            socket.emit("request:room:member:changeMode", jsonObject);
        } catch (Exception e){}
    }


    // 액티비티 레이아웃과 화면 데이터 변수

    //소켓 초기화 셋팅 함수
    private void initSocket() {
        // Needs master and liveRoom from initView. The adapter shares beanList with this activity,
        // so responseRoomMessage's adapter.addItem and the scroll code read the same list.
        adapter = new LiveRoomChatAdapter(this, beanList, master, liveRoom.getIdx());
        binding.chatList.setAdapter(adapter);
        socket_url = Constants.basicUrl + "/";

        try {
            IO.Options options = new IO.Options();
            // Forces the websocket transport.
            options.transports = new String[]{"websocket"};
            socket = IO.socket(socket_url, options);
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogUtil.Logi("소켓 Connect");
                    // Join and the timer loop start only once connected, so their emits do not go
                    // out before the socket is up.
                    sendJoinMessage();
                    initTimerHandler();
                }
            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogUtil.Logi("소켓 Disconnect");
                }
            }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogUtil.Logi("소켓 Connect Error");
                }
            }).on("error", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 Error : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String message = data.getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }).on("response:room:message", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 message : " + data.toString());
                    responseRoomMessage(data);
                }
            }).on("response:room:requestOnStage", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 requestOnStage : " + data.toString());
                    // Karaoke rooms ignore stage requests. Chat rooms grant SPEAKER and quiz rooms
                    // MUTE once the prompt is confirmed.
                    if (!liveRoom.getType().equals("KARAOKE")) {
                        if (liveRoom.getType().equals("CHAT")) {
                            responseRequestSpeakerMessage(data, "SPEAKER");
                        } else if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                            responseRequestSpeakerMessage(data, "MUTE");
                        }
                    }
                }
            }).on("response:room:member:kickedOut", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    responseRoomKick();
                }
            }).on("response:room:destroy", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The type is TIME_OUT or BREAK_OUT as read by responseRoomDestroy.
                    JSONObject data = (JSONObject) args[0];

                    LogUtil.Logi("소켓 destroy : " + data.toString());
                    try {
                        String type = data.getString("type");
                        responseRoomDestroy(type);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).on("response:room:getTimer", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The same remaining-time value also arrives through response:room:timer:sync
                    // below.
                    JSONObject data = (JSONObject) args[0];
                    try {
                        LogUtil.Logi("소켓 getTimer : " + data.toString());
                        int time = data.getInt("remaining_time");
                        setTimer(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).on("response:room:getJoinedMembers", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Rebuilds memberList with the master first, refreshes the options grid, then
                    // applies the mode-specific rules for the room type. An exception partway
                    // leaves the list partly rebuilt.
                    JSONObject data = (JSONObject) args[0];
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LogUtil.Logi("소켓 getJoinedMembers : " + data.toString());
                                JSONArray members = data.getJSONArray("members");
                                Gson gson = new Gson();
                                memberList.clear();
                                for (int i = 0; i < members.length(); i++) {

                                    ChatMember chatMember = gson.fromJson(members.getJSONObject(i).toString(), ChatMember.class);
                                    // Keeping the master at index 0 gives people dialogs a stable
                                    // first entry.
                                    if (chatMember.getIdx().equals(master.getIdx())) {
                                        memberList.add(0, chatMember);
                                    } else {
                                        memberList.add(chatMember);
                                    }
                                }

                                ((LiveRoomOptionAdapter) binding.chatOptionGridView.getAdapter()).setMembers(memberList);

                                if (liveRoom.getType().equals("KARAOKE")) {
                                    setKaraokeUserList();
                                } else if (liveRoom.getType().equals("CHAT")) {
                                    setChatUserList();
                                } else if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                    setQuizUserList();
                                } else if (liveRoom.getType().equalsIgnoreCase("PITCH_BATTLE")) {
                                    setPitchBattleUserList();

                                }
                            } catch (Exception ignored) {

                            }

                        }
                    });
                }
            }).on("response:room:timer:sync", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    try {
                        LogUtil.Logi("소켓 timer:sync : " + data.toString());
                        int time = data.getInt("remaining_time");
                        setTimer(time);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).on("response:room:member:changedMode", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Only current_mode is read from the event. In karaoke rooms it drives the
                    // stage song; in chat rooms it drives the local mic and ring.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 changedMode : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String mode = data.getString("current_mode");
                                if (liveRoom.getType().equals("KARAOKE")) {
                                    if (mode.equals("SPEAKER")) {

                                        if (!User.getInstance(context).getIdx().equals(master.getIdx())) {
                                            onVoiceMuteClicked(false);
                                        }

                                        play();
                                        // Cursors -3 and -2 are the play and pause commands that
                                        // the syncSong handler below reads.
                                        sendYoutubeSync(-3);

                                    } else if (mode.equals("MUTE")) {
                                        pause();
                                        sendYoutubeSync(-2);
                                    } else {
                                        // Song over: the font and lyric state are reset, playback
                                        // stops, non-masters are muted again, the sync-upload
                                        // timer is stopped, the stage is cleared and the head
                                        // reservation deleted.
                                        Typeface typeface = Typeface.createFromAsset(getAssets(), "c24sr.ttf");
                                        binding.lyric1.setTypeface(typeface);
                                        binding.lyric2.setTypeface(typeface);
                                        Util.setSongLyricInit(LiveRoomActivity.this);
                                        destroyMusic();
                                        if (!User.getInstance(context).getIdx().equals(master.getIdx())) {
                                            onVoiceMuteClicked(true);
                                        }

                                        // The pending task and the timer are cancelled. The timer
                                        // reference is cleared even when no task is set.
                                        if (timer != null) {
                                            if (timerTask != null) {
                                                timerTask.cancel();
                                                timerTask = null;
                                            }
                                            timer.cancel();
                                            timer = null;
                                        }


                                        stageSinger = null;
                                        refreshStageSinger();
                                        // With an empty queue get(0) throws and the catch below
                                        // prints it.
                                        deleteSong(songList.get(0).getIdx());
                                    }
                                } else if (liveRoom.getType().equals("CHAT")) {
                                    if (mode.equals("SPEAKER")) {
                                        onVoiceMuteClicked(false);
                                    } else {
                                        onVoiceMuteClicked(true);
                                        // The ring of the slot holding me is cleared so it does
                                        // not stay lit after muting.
                                        for (int i = 0; i < speakers.size(); i++) {
                                            if (me.getIdx().equals(speakers.get(i).getIdx())) {
                                                setSpeakerEffect(i, 0);
                                                break;
                                            }
                                        }
                                    }

                                } else if (liveRoom.getType().equals("QUIZ")) {


                                } else {

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }).on("response:room:getReservations", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Only karaoke rooms rebuild the queue. A queue headed by the local user, or
                    // an empty queue, sets isSyncInit so no position request is sent;
                    // sendUpToStage then decides who is on stage.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 getReservations : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONArray reservations = data.getJSONArray("reservations");
                                songList.clear();
                                if (liveRoom.getType().equals("KARAOKE")) {
                                    Gson gson = new Gson();
                                    for (int i = 0; i < reservations.length(); i++) {
                                        LiveBookSong liveBookSong = gson.fromJson(reservations.getJSONObject(i).toString(), LiveBookSong.class);
                                        songList.add(liveBookSong);
                                    }
                                    if (songList.size() > 0) {
                                        if (liveRoom.getSong() != null) {
                                            if (!liveRoom.getSong().getIdx().equals(songList.get(0).getSong().getIdx())) {

                                            }
                                        }
                                        // liveRoom's song follows the queue head so other readers
                                        // of liveRoom see the current song.
                                        liveRoom.setSong(songList.get(0).getSong());
                                        if (songList.get(0).getSinger().getIdx().equals(User.getInstance(LiveRoomActivity.this).getIdx())) {
                                            isSyncInit = true;
                                        }
                                    } else {
                                        if (liveRoom.getSong() != null) {

                                        }
                                        liveRoom.setSong(null);
                                        isSyncInit = true;
                                    }

                                    sendUpToStage();
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    });
                }
            }).on("response:room:music:syncLyric", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 syncLyric : " + data.toString());

                    // The singer ignores its own relayed lyrics; everyone else draws them, along
                    // with the status text. Quiz rooms do the same below, and other room types
                    // ignore the event.
                    if (liveRoom.getType().equals("KARAOKE")) {
                        if (stageSinger != null) {
                            if (stageSinger.getIdx().equals(User.getInstance(context).getIdx())) {
                                return;
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String state = data.getString("type");
                                    binding.lyricStatus.setText(state);
                                    String lyric1 = data.getString("lyric_1");
                                    String lyric2 = data.getString("lyric_2");

                                    binding.lyric1.setText(lyric1, true);
                                    binding.lyric2.setText(lyric2, true);

                                } catch (Exception e) {
                                    e.printStackTrace();

                                    try {
                                        binding.lyric1.setText("", true);
                                        binding.lyric2.setText("", true);
                                    } catch (Exception e2) {

                                    }
                                }
                            }
                        });

                    } else if (liveRoom.getType().equals("QUIZ")) {
                        if (stageSinger != null) {
                            if (stageSinger.getIdx().equals(User.getInstance(context).getIdx())) {
                                return;
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String state = data.getString("type");
                                    binding.lyricStatus.setText(state);
                                    String lyric1 = data.getString("lyric_1");
                                    String lyric2 = data.getString("lyric_2");

                                    binding.lyric1.setText(lyric1, true);
                                    binding.lyric2.setText(lyric2, true);

                                } catch (Exception e) {
                                    e.printStackTrace();

                                    try {
                                        binding.lyric1.setText("", true);
                                        binding.lyric2.setText("", true);
                                    } catch (Exception e2) {

                                    }
                                }
                            }
                        });

                    }

                }
            }).on("response:room:emoji", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 emoji : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String type = data.getString("emoji");
                                if (type.equals("CLAPPING")) {
                                    // The gauge arrives as text such as "75%"; the percent sign is
                                    // stripped and 75 is parsed.
                                    String clapPercent = data.getString("gauge").replace("%", "");
                                    int percent = Integer.parseInt(clapPercent);

                                    clappingAnimation(percent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }).on("response:room:getClapGauge", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Sets the gauge without an animation, unlike the emoji event.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 getClapGauge : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String clapPercent = data.getString("gauge").replace("%", "");
                                int percent = Integer.parseInt(clapPercent);
                                binding.clipPercent.setProgress(percent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:bonus", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 bonus : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Only a "1M" bonus plays the bonus animation.
                                String type = data.getString("bonus_time");
                                if (type.equals("1M")) {

                                    clappingBonusAnimation();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:roulet", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 roulet : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The banner opens 3 s after the event arrives.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        new ImageBannerDialog(context, data.getInt("add_time")).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 3000);
                        }
                    });
                }
            }).on("response:room:donate", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 donate : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Gson gson = new Gson();
                                ChatMember donator = gson.fromJson(data.getJSONObject("donator").toString(), ChatMember.class);
                                ChatMember donee = gson.fromJson(data.getJSONObject("donee").toString(), ChatMember.class);
                                Gift item = gson.fromJson(data.getJSONObject("item").toString(), Gift.class);

                                // A newer donation replaces the open dialog; the finally block
                                // clears the field even if dismiss throws.
                                if (donationDialog != null) {
                                    try {
                                        donationDialog.dismiss();
                                    } catch (Exception e) {

                                    } finally {
                                        donationDialog = null;
                                    }
                                }
                                donationDialog = new LiveRoomDonationDialog(context, donator, donee, item, liveRoom.getRatio());
                                donationDialog.show();

                                // Refreshes the top donors after each donation.
                                getDonation();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:changeType", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Every client resets the same way: the type is stored, the stage cleared, the
                    // mic muted, music stopped, all nine rings (-1 to 7) cleared, and then the new
                    // type's view built.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 changeType : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String type = data.getString("type");
                                boolean isSameType = true;
                                if (!liveRoom.getType().equals(type)) {
                                    isSameType = false;
                                }
                                liveRoom.setType(type);
                                stageSinger = null;
                                ((LiveRoomOptionAdapter) binding.chatOptionGridView.getAdapter()).setLiveRoomType(type);

                                onVoiceMuteClicked(true);
                                destroyMusic();
                                for (int i = -1; i < 8; i++) {
                                    setSpeakerEffect(i, 0);
                                }

                                if (type.equals("KARAOKE")) {
                                    setKaraokeView();
                                } else if (type.equals("CHAT")) {
                                    setChatView();
                                } else if (type.equalsIgnoreCase("QUIZ")) {
                                    setQuizView();
                                } else if (type.equalsIgnoreCase("PITCH_BATTLE")) {
                                    setPitchBattleView();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:quizStart", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Shows the loading dialog and stops the lobby music; in quiz rooms the start
                    // button is hidden and an ad may play before the round.
                    LogUtil.Logi("소켓 quizStart ");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startLoading();
                            stopBgQuiz();
                            if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                binding.quizStartbtn.setVisibility(View.GONE);
                                try {
                                    if (User.isAdShow()) {
                                        AdMob.getInstance(LiveRoomActivity.this).getAd(AdMob.UnitId.QUIZ_START_FORE_AD, new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);
                                                stopLoading();
                                            }

                                            @Override
                                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                super.onAdLoaded(interstitialAd);

                                                stopLoading();
                                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        super.onAdDismissedFullScreenContent();
                                                        stopLoading();
                                                    }
                                                });

                                                interstitialAd.show(LiveRoomActivity.this);
                                            }
                                        });
                                    } else {
                                        stopLoading();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }

                    });
                }
            }).on("response:room:quizNext", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Each new round fetches the song's info and plays it from position 0.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject data = (JSONObject) args[0];
                            LogUtil.Logi("소켓 quizNext : " + data.toString());
                            try {
                                if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                    Gson gson = new Gson();
                                    // quizSong is kept so a winning answer can later load its mp3
                                    // for the result turn.
                                    quizSong = gson.fromJson(data.getJSONObject("song").toString(), Song.class);

                                    getQuizSongInfo(quizSong, 0);
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }).on("response:room:quizAnswer", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Shown in chat as a message. The winner, whose idx is me, gets the result
                    // turn; others drop currentMusic.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 quizAnswer : " + data.toString());
                    responseRoomMessage(data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject user = null;
                            try {
                                user = data.getJSONObject("winner");
                            } catch (Exception e) {
                                user = null;
                            }
                            try {
                                if (user != null && user.getString("idx").equalsIgnoreCase(me.getIdx())) {
                                    isPlaying = true;
                                    play();
                                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));

                                    // setExoPlayerForQuizResult returns at once while a player
                                    // exists; quizPause's destroyMusic is what releases it.
                                    setExoPlayerForQuizResult(quizSong.getMp3_uri());
                                } else {
                                    currentMusic = null;
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }).on("response:room:quizPause", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The hint is hidden and the player released, but currentMusic is saved and
                    // restored around destroyMusic so the winner's result turn can use the parsed
                    // lyrics.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject data = (JSONObject) args[0];
                                LogUtil.Logi("소켓 quizPause : " + data.toString());
                                binding.songQuizHint.setVisibility(View.GONE);
                                binding.songQuizHint.setText("");
                            } catch (Exception e) {

                            }
                            Music music = currentMusic;
                            destroyMusic();

                            currentMusic = music;
                        }
                    });
                }
            }).on("response:room:quizEnd", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Shows the ranking, gives the master the start button back, hides the round
                    // counter, restarts lobby music and may show an ad.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject data = (JSONObject) args[0];
                                LogUtil.Logi("소켓 quizEnd : " + data.toString());

                                JSONArray jsonArray = data.getJSONArray("result");
                                Gson gson = new Gson();
                                ArrayList<QuizRanking> rankings = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    rankings.add(gson.fromJson(object.toString(), QuizRanking.class));
                                }
                                LiveRoomQuizRankingDialog dialog = new LiveRoomQuizRankingDialog(LiveRoomActivity.this, rankings);

                                dialog.setListener(new LiveRoomQuizRankingDialog.setOnUserClickListener() {
                                    @Override
                                    public void userClick(QuizRanking Rank) {

                                    }
                                });

                                dialog.show();

                                if (master.getIdx().equalsIgnoreCase(me.getIdx())) {
                                    binding.quizStartbtn.setVisibility(View.VISIBLE);
                                }

                                binding.quizCurrentCnt.setVisibility(View.GONE);
                                binding.quizCurrentCnt.setText("");

                                startBgQuiz();

                                if (User.isAdShow()) {
                                    AdMob.getInstance(LiveRoomActivity.this).getAd(AdMob.UnitId.QUIZ_END_FORE_AD, new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            stopLoading();
                                        }

                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            super.onAdLoaded(interstitialAd);

                                            stopLoading();
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    super.onAdDismissedFullScreenContent();
                                                    stopLoading();
                                                }
                                            });

                                            interstitialAd.show(LiveRoomActivity.this);
                                        }
                                    });
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }).on("response:room:quizMessage", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The singer skips these messages; everyone else sees them in one reused
                    // dialog.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 quizMessage : " + data.toString());


                    if (stageSinger != null) {
                        if (stageSinger.getIdx().equals(User.getInstance(context).getIdx())) {
                            return;
                        }
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String type = data.getString("type");
                                String message1 = data.getString("message_1");
                                String message2 = data.getString("message_2");
                                String status = data.getString("status");

                                if (simpleTextDialog != null) {
                                    simpleTextDialog.setText(type, message1, message2, status);
                                    if (!simpleTextDialog.isShowing()) {
                                        simpleTextDialog.show();
                                    }
                                } else {
                                    simpleTextDialog = new SimpleTextDialog(LiveRoomActivity.this, type, message1, message2, status);
                                    simpleTextDialog.show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:quizJoin", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Late join into a running round: played_time is in seconds, so 12 starts
                    // playback at 12,000 ms.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 quizJoin : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopBgQuiz();
                            try {
                                if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                    Gson gson = new Gson();
                                    quizSong = gson.fromJson(data.getJSONObject("song").toString(), Song.class);
                                    int time = data.getInt("played_time");


                                    getQuizSongInfo(quizSong, time * 1000);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:getQuizCount", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The count line shows in quiz rooms only.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 getQuizCount : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                    int count = data.getInt("quiz_count");
                                    binding.quizCurrentCnt.setVisibility(View.VISIBLE);
                                    binding.quizCurrentCnt.setText(String.format(getResources().getString(R.string.liveroom_quiz_ing), count));
                                } else {
                                    binding.quizCurrentCnt.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:music:syncSong", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Listener sync. The singer and pitch battle rooms ignore it. Cursor 0 starts
                    // the player where it is, -1 tears down, -2 pauses, -3 plays, and any other
                    // value seeks there and plays.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 syncSong : " + data.toString());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                if (stageSinger != null) {
                                    if (stageSinger.getIdx().equals(me.getIdx())) {
                                        return;
                                    }
                                }

                                if (liveRoom.getType().equalsIgnoreCase("PITCH_BATTLE")) {
                                    return;
                                }

                                int time = data.getInt("cursor");
                                // With stageSinger null, this getIdx throws and the catch prints
                                // it.
                                if (time == 0 && !stageSinger.getIdx().equals(me.getIdx())) {
                                    if (exoPlayer != null) {
                                        exoPlayer.setPlayWhenReady(true);
                                    }
                                    return;
                                }

                                if (time == -1) {
                                    destroyMusic();
                                } else if (time == -2) {
                                    pause();
                                } else if (time == -3) {
                                    play();
                                } else {
                                    if (exoPlayer != null) {
                                        exoPlayer.seekTo(time);
                                        exoPlayer.setPlayWhenReady(true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:music:currentSync", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Only the singer answers, with its current position, so a listener whose
                    // player has just become ready catches up.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 currentSync");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (stageSinger != null) {
                                    if (stageSinger.getIdx().equals(me.getIdx())) {
                                        if (exoPlayer != null) {
                                            sendYoutubeSync((int) exoPlayer.getCurrentPosition());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:pitchBattleStart", new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    // Starts a fresh recorder and keeps the highest frequency at or below 1000,
                    // shown through PitchUtil.getFrequencyToPitchString.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 pitchBattleStart" + data);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                stopBgQuiz();
                                binding.pitchBattleStartbtn.setVisibility(View.GONE);

                                pitchBattleFrequency = 0;
                                binding.pitchbattleFrequencyTv.setText("");
                                binding.pitchbattleFrequencyTv.setVisibility(View.VISIBLE);

                                // A leftover recorder is released and its file deleted before the
                                // new one starts.
                                if (mRecorderManager != null) {
                                    mRecorderManager.onRelease();
                                    File output = mRecorderManager.getOutputFile();
                                    mRecorderManager = null;
                                    output.delete();
                                }
                                mRecorderManager = new RecorderManager(context, "coinsingerLiveRoomCheckPerfectScore", new RecorderManager.onRecordListener() {
                                    @Override
                                    public void receivePitch(double v) {
                                        // Readings above 1000 are ignored, and lower readings
                                        // never replace a higher maximum.
                                        if (pitchBattleFrequency < v) {
                                            if (v <= 1000) {
                                                pitchBattleFrequency = v;
                                                binding.pitchbattleFrequencyTv.setText(PitchUtil.getFrequencyToPitchString(pitchBattleFrequency));
                                            }
                                        }
                                        LogUtil.Logi("최고 주파수는 " + pitchBattleFrequency + ", 현재 주파수는 " + v);
                                    }
                                });

                                mRecorderManager.startAudioRecord();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:pitchBattleEnd", new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                    // Stops recording, sends the maximum, resets it to 0 and gives the master the
                    // start button back.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 pitchBattleEnd" + data);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                startBgQuiz();
                                binding.pitchbattleFrequencyTv.setVisibility(View.GONE);

                                if (mRecorderManager != null) {
                                    mRecorderManager.onRelease();
                                    File output = mRecorderManager.getOutputFile();
                                    mRecorderManager = null;
                                    output.delete();
                                }

                                sendPitchBattleFrequency(pitchBattleFrequency);
                                pitchBattleFrequency = 0;

                                if (me.getIdx().equalsIgnoreCase(master.getIdx())) {
                                    binding.pitchBattleStartbtn.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).on("response:room:pitchBattleMessage", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Same reused dialog as quizMessage, but shown to every client.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 pitchBattleMessage " + data);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String type = data.getString("type");
                                String message1 = data.getString("message_1");
                                String message2 = data.getString("message_2");
                                String status = data.getString("status");

                                if (simpleTextDialog != null) {
                                    simpleTextDialog.setText(type, message1, message2, status);
                                    if (!simpleTextDialog.isShowing()) {
                                        simpleTextDialog.show();
                                    }
                                } else {
                                    simpleTextDialog = new SimpleTextDialog(LiveRoomActivity.this, type, message1, message2, status);
                                    simpleTextDialog.show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            // Connects after every listener is registered, so no event can arrive before its
            // handler.
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lays out the screen for the room type and clears all nine rings, then fills the master's
     * info, background, donors and notice, shows master-only controls, and wires the timer,
     * speaker slots and lyric size.
     */
    public void setInitUI() {
        if (liveRoom.getType().equals("KARAOKE")) {
            setKaraokeView();
        } else if (liveRoom.getType().equals("CHAT")) {
            setChatView();
        } else if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
            setQuizView();
        } else if (liveRoom.getType().equalsIgnoreCase("PITCH_BATTLE")) {
            setPitchBattleView();
        }

        for (int i = -1; i < 8; i++) {
            setSpeakerEffect(i, 0);
        }

        binding.masterNicknameTv.setText(master.getNickname());
        binding.masterNickname.setText(master.getNickname());
        binding.roomnameTv.setText(liveRoom.getTitle());
        Glide.with(context).load(master.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.masterProfileIv);
        Glide.with(context).load(master.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.masterProfile);
        if (master.getProfileDecoUrl() == null) {
            binding.masterProfileIvStrokeImg.setImageDrawable(null);
        } else {
            binding.masterProfileIvStrokeImg.setImageUrl(master.getProfileDecoUrl());
        }

        if (master.getProfileDecoUrl() == null) {
            binding.masterProfileStrokeImg.setImageDrawable(null);
        } else {
            binding.masterProfileStrokeImg.setImageUrl(master.getProfileDecoUrl());
        }

        // The background is set only for a non-empty URL; otherwise the layout's default stays.
        if (liveRoom.getLiveroomBackground() != null && !liveRoom.getLiveroomBackground().equals("")) {
            binding.background.setImageUrl(liveRoom.getLiveroomBackground());
        }

        getDonation();

        // The notice button shows only when the notice text is not empty.
        if (liveRoom.getNotice().equals("")) {
            binding.noticeBtn.setVisibility(View.GONE);
        } else {
            binding.noticeBtn.setVisibility(View.VISIBLE);
            binding.noticeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleOneBtnDialog simpleOneBtnDialog = new SimpleOneBtnDialog(context);
                    simpleOneBtnDialog.setTitle(getResources().getString(R.string.notice_title_notice));
                    simpleOneBtnDialog.setMessage(liveRoom.getNotice());
                    simpleOneBtnDialog.show();
                }
            });
        }

        if (master.getIdx().equals(User.getInstance(context).getIdx())) {
            // 방장일 때만
            setVisibleVoiceHandler(true);
            binding.muteBtn.setVisibility(View.VISIBLE);
            binding.blacklistBtn.setVisibility(View.VISIBLE);
            binding.blacklistBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LiveRoomBlackListDialog(context, liveRoom.getIdx()).show();
                }
            });
        } else {
            setVisibleVoiceHandler(false);
        }

        // Any member can open the add-time dialog from the timer; after adding, the time is
        // re-read.
        binding.remainTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LiveRoomAddTimeDialog(context, liveRoom.getIdx(), new LiveRoomAddTimeDialog.OnAddTimeListener() {
                    @Override
                    public void onAddTime(LiveRoomAddTimeDialog liveRoomAddTimeDialog) {
                        getTimer();
                        liveRoomAddTimeDialog.dismiss();
                    }
                }).show();
            }
        });

        // Speaker slots and the pitch battle button get their listeners once, here.
        speakerClickListener();

        lyricSizeLevel = 3;
        setLyricSize();
    }

    /**
     * Sets the gauge, then floats one clap image of random size 60 to 99 px up from the bottom
     * centre. It rises 500 px, drifts between -90 and 89 px sideways and fades out over 1.5 s, and
     * is removed 0.5 s after finishing.
     */
    public void clappingAnimation(int progress) {
        binding.clipPercent.setProgress(progress);
        int size = new Random().nextInt(40) + 60;
        int margin = new Random().nextInt(180) - 90;
        AnimationSet animationSet = new AnimationSet(true);
        Animation translation = new TranslateAnimation(0, margin, 0, -500);
        translation.setDuration(1500);
        Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1500);
        animationSet.addAnimation(translation);
        animationSet.addAnimation(alpha);

        ImageView clapIv = new ImageView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(size, size);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomMargin = 10;
        clapIv.setLayoutParams(layoutParams);

        binding.clapView.addView(clapIv);

        // One of five clap drawables, picked at random.
        int r = new Random().nextInt(5);
        switch (r) {
            case 0:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_1));
                break;
            case 1:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_2));
                break;
            case 2:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_3));
                break;
            case 3:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_4));
                break;
            case 4:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_5));
                break;
        }

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clapIv.setVisibility(View.GONE);
                // The view is hidden at once and removed from clapView 500 ms later.
                binding.clapView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.clapView.removeView(clapIv);
                        clapIv.destroyDrawingCache();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clapIv.startAnimation(animationSet);
    }

    /**
     * Same flight as a clap but larger (250 px), higher (1000 px) and slower (2.5 s), with the
     * bonus image.
     */
    public void clappingBonusAnimation() {
        int margin = new Random().nextInt(180) - 90;
        AnimationSet animationSet = new AnimationSet(true);
        Animation translation = new TranslateAnimation(0, margin, 0, -1000);
        translation.setDuration(2500);
        Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(2500);
        animationSet.addAnimation(translation);
        animationSet.addAnimation(alpha);

        ImageView clapIv = new ImageView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(250, 250);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomMargin = 10;
        clapIv.setLayoutParams(layoutParams);

        binding.clapView.addView(clapIv);
        clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_bonus_1m));

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clapIv.setVisibility(View.GONE);
                binding.clapView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.clapView.removeView(clapIv);
                        clapIv.destroyDrawingCache();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clapIv.startAnimation(animationSet);
    }

    /**
     * Always applies the mute to the RTC stream; the icon and toast change only when the state
     * differs from isMuted. In chat rooms, muting also clears the master's ring (-1), whoever is
     * muting.
     */
    public void onVoiceMuteClicked(boolean isMute) {
        rtcEngine().muteLocalAudioStream(isMute);
        if (isMute != isMuted) {
            if (isMute) {
                binding.muteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_off));
                Toast.makeText(context, getResources().getString(R.string.liveroom_disable_mic), Toast.LENGTH_SHORT).show();
                binding.voiceDecibel.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_db_level_0));
            } else {
                binding.muteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_on));
            }
        }
        isMuted = isMute;

        if (liveRoom.getType().equals("CHAT")) {
            if (isMute == true) {
                setSpeakerEffect(-1, 0);
            }
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Raises the microphone recording level once the channel is joined.
        rtcEngine().adjustRecordingSignalVolume(400);
    }

    /**
     * The message shows up only when the server echoes response:room:message.
     */
    public void sendMessage(String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("user_idx", User.getInstance(context).getIdx());
            body.put("message", message);

            socket.emit("request:room:message", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for both the exit handler and the kick dialog; it only emits the request.
     */
    public void kickUser(String idx) {
        JSONObject body = new JSONObject();

        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("user_idx", idx);

            socket.emit("request:room:member:kickOut", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Levels 1 to 3 pick a ring drawable and anything else clears it. Position -1 is the master
     * and 0 to 7 the eight slots; other positions do nothing.
     */
    public void setSpeakerEffect(int position, int effectLevel) {
        Drawable drawable;
        switch (effectLevel) {
            case 1:
                drawable = getResources().getDrawable(R.drawable.background_speaker_level_1);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.background_speaker_level_2);
                break;
            case 3:
                drawable = getResources().getDrawable(R.drawable.background_speaker_level_3);
                break;
            default:
                drawable = null;
                break;
        }

        switch (position) {
            case -1:
                setSpeakerEffectInto(binding.speakerMasterEffect, drawable);
                break;
            case 0:
                setSpeakerEffectInto(binding.speakerOneEffect, drawable);
                break;
            case 1:
                setSpeakerEffectInto(binding.speakerTwoEffect, drawable);
                break;
            case 2:
                setSpeakerEffectInto(binding.speakerThreeEffect, drawable);
                break;
            case 3:
                setSpeakerEffectInto(binding.speakerFourEffect, drawable);
                break;
            case 4:
                setSpeakerEffectInto(binding.speakerFiveEffect, drawable);
                break;
            case 5:
                setSpeakerEffectInto(binding.speakerSixEffect, drawable);
                break;
            case 6:
                setSpeakerEffectInto(binding.speakerSevenEffect, drawable);
                break;
            case 7:
                setSpeakerEffectInto(binding.speakerEightEffect, drawable);
                break;
        }
    }

    /**
     * Posts to the UI thread so it can be called from RTC volume callbacks. A null drawable makes
     * Glide clear the view; if Glide throws, the image is cleared directly.
     */
    public void setSpeakerEffectInto(CircleImageView view, Drawable imageDrawable) {
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.with(LiveRoomActivity.this).load(imageDrawable).into(view);
                } catch (Exception e) {
                    view.setImageDrawable(null);
                }
            }
        });
    }

    /**
     * Chat rooms only, with the same level cutoffs as decibelControlHandler. uid 0 is the local
     * user. Once a sample matches the master, the method returns, so later samples in the same
     * batch are not drawn.
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (liveRoom.getType().equals("CHAT")) {
            for (int i = 0; i < speakers.length; i++) {
                int volume = speakers[i].volume;
                int level = 0;
                if (volume <= 40) {
                    level = 0;
                } else if (volume <= 100) {
                    level = 1;
                } else if (volume <= 160) {
                    level = 2;
                } else {
                    level = 3;
                }

                if (master.getIdx().equals(String.valueOf(speakers[i].uid)) || (speakers[i].uid == 0 && master.getIdx().equals(me.getIdx()))) {
                    setSpeakerEffect(-1, level);
                    return;
                } else {
                    // Non-master samples light the first slot whose idx matches, or the slot
                    // holding me for uid 0.
                    for (int j = 0; j < this.speakers.size(); j++) {
                        if ((speakers[i].uid == 0 && this.speakers.get(j).getIdx().equals(me.getIdx())) || (this.speakers.get(j).getIdx().equals(String.valueOf(speakers[i].uid)))) {
                            setSpeakerEffect(j, level);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the socket is closed here; the RTC channel is left in deInitUIandEvent.
     */
    private void leaveAndReleaseChannel() {
        socket.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initListener, then disconnects and stops all playback
        // and lobby music.
        getContentResolver().unregisterContentObserver(volumeObserver);
        leaveAndReleaseChannel();
        destroyMusic();
        stopBgQuiz();
        // The static handlers are cleared so code elsewhere cannot post to this destroyed activity
        // through them, unless a newer room screen has already set its own.
        if (handlersOwner == this) {
            handlersOwner = null;
            exitHandler = null;
            changeTypeHandler = null;
            decibelControlHandler = null;
            bookingChangeHandler = null;
            recordPitchHandler = null;
        }
        // The sync-upload timer thread is cancelled so it does not outlive the screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Stops the 10 s remaining-time poll.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler = null;
            timerRunnable = null;
        }
        Notification.dismissNoti(this, Notification.NOTI_ID_LIVEROOM_JOIN);
    }


    /**
     * Tells the server which song is now on stage.
     */
    public void sendSongInfo(String songIdx) {
        JSONObject body = new JSONObject();

        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("song_idx", songIdx);

            socket.emit("request:room:patchSong", body);
        } catch (Exception e) {}
    }

    /**
     * cursor is a position in ms, or one of the commands -2 pause and -3 play. The body is tagged
     * with the head song's idx; with an empty queue get(0) throws and nothing is sent.
     */
    public void sendYoutubeSync(int cursor) {
        JSONObject body = new JSONObject();

        try {
            body.put("cursor", cursor);
            body.put("song_idx", songList.get(0).getSong().getIdx());

            socket.emit("request:room:music:syncSong", body);
        } catch (Exception e) {}
    }

    /**
     * Shows the member count.
     */
    private void refreshChannelTitle() {
        binding.peopleCnt.setText(String.format("%d", memberList.size()));
    }

    /**
     * The count and the "now singing" title follow songList; an empty queue hides the title.
     */
    private void refreshBookingTitle() {
        binding.bookingCnt.setText(String.valueOf(songList.size()));
        if (songList.size() != 0) {
            binding.currentSongTitle.setVisibility(View.VISIBLE);
            binding.currentSongTitle.setText(String.format(getResources().getString(R.string.liveroom_current_song), songList.get(0).getSong().getTitle(), songList.get(0).getSong().getSinger()));
        } else {
            binding.currentSongTitle.setVisibility(View.GONE);
        }
    }

    /**
     * No singer: the master's avatar, MC-time status, music stopped, rows cleared and song
     * controls hidden. A singer: only the avatar and frame change.
     */
    private void refreshStageSinger() {

        try {
            if (stageSinger == null) {
                Glide.with(context).load(master.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.speakerProfile);
                if (master.getProfileDecoUrl() == null) {
                    binding.speakerProfileStrokeImg.setImageDrawable(null);
                } else {
                    binding.speakerProfileStrokeImg.setImageUrl(master.getProfileDecoUrl());
                }
                binding.lyricStatus.setText(getResources().getString(R.string.liveroom_mc_time));
                destroyMusic();
                currentLyricStatus = LYRIC_STATUS_MCTIME;
                binding.lyric1.setText("", true);
                binding.lyric2.setText("", true);
                binding.songStart.setVisibility(View.GONE);
                binding.songCancel.setVisibility(View.GONE);
                binding.songController.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(stageSinger.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.speakerProfile);
                if (stageSinger.getProfileDecoUrl() == null) {
                    binding.speakerProfileStrokeImg.setImageDrawable(null);
                } else {
                    binding.speakerProfileStrokeImg.setImageUrl(stageSinger.getProfileDecoUrl());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVisibleVoiceHandler(boolean isVisible) {
        if (isVisible) {
            binding.voiceDecibel.setVisibility(View.VISIBLE);
        } else {
            binding.voiceDecibel.setVisibility(View.GONE);
        }
    }

    private void showToast(String content) {
        runOnUiThread(() -> Toast.makeText(context, content, Toast.LENGTH_SHORT).show());
    }

    /**
     * Deletion is by reservation idx; the queue changes when getReservations arrives.
     */
    public void deleteSong(String bookingIdx) {
        JSONObject body = new JSONObject();

        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("reservation_idx", bookingIdx);

            socket.emit("request:room:deleteReservation", body);
        } catch (Exception e) {}
    }

    /**
     * Reloads the queue over REST instead of the socket and refills songList in place, so the
     * booking dialog shares the same list object. It then reconciles the stage through
     * sendUpToStage and opens the dialog.
     */
    public void getSongListForDialog() {
        startLoading();
        Call<JsonObject> getSongList = RetrofitClient.getNewApiService(context).getLiveroomSongList(User.getHeader(), liveRoom.getIdx(), null);

        getSongList.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                if (response.code() == 200) {
                    JsonObject body = response.body();
                    JsonArray array = body.get("reservations").getAsJsonArray();
                    Gson gson = new Gson();
                    ArrayList<LiveBookSong> bookSongList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        // Profile and frame URLs are optional and stay "" when absent.
                        String bookingIdx = array.get(i).getAsJsonObject().get("idx").getAsString();
                        Song song = gson.fromJson(array.get(i).getAsJsonObject().get("song").getAsJsonObject(), Song.class);
                        JsonObject userJson = array.get(i).getAsJsonObject().get("user").getAsJsonObject();
                        String userIdx = userJson.get("idx").getAsString();
                        String nickname = userJson.get("nickname").getAsString();
                        String profile = "";
                        try {
                            profile = userJson.get("profile_image").getAsString();
                        } catch (Exception e) {}
                        String profileDecoUrl = "";
                        try {
                            profileDecoUrl = userJson.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }
                        ChatMember member = new ChatMember(userIdx, nickname, profile, profileDecoUrl);
                        LiveBookSong liveBookSong = new LiveBookSong(bookingIdx, member, song);
                        bookSongList.add(liveBookSong);
                    }
                    songList.clear();
                    songList.addAll(bookSongList);
                    refreshBookingTitle();
                    // Reloading can change the head of the queue, so the stage is reconciled
                    // before the dialog opens.
                    sendUpToStage();
                    liveRoomBookingDialog = new LiveRoomBookingDialog(context, master, songList, getSupportFragmentManager(), new LiveRoomBookingDialog.onBookingListener() {
                        @Override
                        public void onBooking(Song song) {
                            bookingSong(song);
                        }
                    });
                    liveRoomBookingDialog.show();
                    // Leaving the dialog restores ADJUST_RESIZE, which the booking buttons had
                    // switched off.
                    liveRoomBookingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            LiveRoomActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        }
                    });
                } else if (response.code() == 500) {
                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String message = new JSONObject(response.errorBody().string()).getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                loadingDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void getDonation() {
        // Loads the first page with up to 50 donations.
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).getDonations(User.getHeader(), liveRoom.getIdx(), "1", 50);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonArray donations = response.body().get("donations").getAsJsonArray();
                    ArrayList<Donation> arrayList = new ArrayList<>();
                    for (int i = 0; i < donations.size(); i++) {
                        JsonObject jsonObject = donations.get(i).getAsJsonObject();
                        JsonObject donator = jsonObject.get("donator").getAsJsonObject();
                        int val = jsonObject.get("value").getAsInt();
                        String idx = donator.get("idx").getAsString();
                        String nickname = donator.get("nickname").getAsString();
                        String profileUrl = "";
                        String profileDecoUrl = "";
                        try {
                            profileUrl = donator.get("profile_image").getAsString();
                        } catch (Exception e) {
                        }
                        try {
                            profileDecoUrl = donator.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {
                        }

                        // Only the donator and amount are kept; donee, item and message are left
                        // null or empty.
                        ChatMember member = new ChatMember(idx, nickname, profileUrl, profileDecoUrl);
                        arrayList.add(new Donation(member, null, null, val, ""));
                    }

                    // The field is replaced by a new list; the donations list dialog receives
                    // whichever list is current when it opens.
                    LiveRoomActivity.this.donations = arrayList;
                    setDonationIndex();

                } else if (response.code() == 500) {
                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String jsonParam = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(jsonParam);
                        String msg = jsonObject.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Up to five donor avatars, in list order; slots beyond the list size are hidden.
     */
    public void setDonationIndex() {
        if (donations.size() >= 1) {
            try {
                Glide.with(context).load(donations.get(0).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.firstDonator);
            } catch (Exception e) {
            }
            binding.firstDonator.setVisibility(View.VISIBLE);
        } else {
            binding.firstDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 2) {
            try {
                Glide.with(context).load(donations.get(1).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.secondDonator);
            } catch (Exception e) {
            }
            binding.secondDonator.setVisibility(View.VISIBLE);
        } else {
            binding.secondDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 3) {
            try {
                Glide.with(context).load(donations.get(2).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.thirdDonator);
            } catch (Exception e) {
            }
            binding.thirdDonator.setVisibility(View.VISIBLE);
        } else {
            binding.thirdDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 4) {
            try {
                Glide.with(context).load(donations.get(3).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.fourthDonator);
            } catch (Exception e) {
            }
            binding.fourthDonator.setVisibility(View.VISIBLE);
        } else {
            binding.fourthDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 5) {
            try {
                Glide.with(context).load(donations.get(4).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.fifthDonator);
            } catch (Exception e) {
            }
            binding.fifthDonator.setVisibility(View.VISIBLE);
        } else {
            binding.fifthDonator.setVisibility(View.GONE);
        }
    }

    /**
     * Reconciles the stage with the head of the queue. An empty queue clears the stage and music;
     * an unchanged head singer changes nothing; a new head becomes stageSinger. The local singer
     * is unmuted and loads the song; others start the listener video lookup for every song type,
     * and non-masters also lose the song controls.
     */
    public void sendUpToStage() {
        refreshBookingTitle();
        if (songList.size() == 0 || (stageSinger != null && stageSinger.getIdx().equals(songList.get(0).getSinger().getIdx()))) {
            if (songList.size() == 0) {
                stageSinger = null;
                destroyMusic();
            }
        } else {
            stageSinger = new ChatMember(songList.get(0).getSinger().getIdx(),
                    songList.get(0).getSinger().getNickname(),
                    songList.get(0).getSinger().getProfile() == null ? "" : songList.get(0).getSinger().getProfile(), songList.get(0).getSinger().getProfileDecoUrl());

            if (stageSinger.getIdx().equals(User.getInstance(context).getIdx())) {
                onVoiceMuteClicked(false);
                speakerSongInit(songList.get(0));
                sendSongInfo(songList.get(0).getSong().getIdx());
                // MUTE marks the singer as on stage and paused until they press start in the start
                // dialog.
                sendSongControll(stageSinger, "MUTE");
            } else {
                // The master keeps start and cancel so they can control someone else's song.
                if (!master.getIdx().equals(User.getInstance(context).getIdx())) {
                    onVoiceMuteClicked(true);
                    binding.songStart.setVisibility(View.GONE);
                    binding.songCancel.setVisibility(View.GONE);
                    binding.songController.setVisibility(View.GONE);
                    getYoutubeListenerParsing(songList.get(0));
                } else {
                    binding.songCancel.setVisibility(View.VISIBLE);
                    binding.songStart.setVisibility(View.VISIBLE);
                    getYoutubeListenerParsing(songList.get(0));
                }
            }
        }
        // Runs on every path, including the no-change and empty-queue ones, so the stage display
        // and the live-room notification always match stageSinger.
        refreshStageSinger();
        showNoti();
    }

    /**
     * Confirmation, then requestOnStage. The master targets the chosen member, and anyone else
     * targets themselves.
     */
    public void sendUpToStage(ChatMember member) {
        member.getNickname();
        if (!master.getIdx().equals(User.getInstance(context).getIdx()))
            getResources().getString(R.string.liveroom_master_keyword);
        new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_upstage_title),
                getResources().getString(R.string.liveroom_upstage_content),
                new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(Dialog view) {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("live_room_idx", liveRoom.getIdx());
                            obj.put("user_idx", User.getInstance(context).getIdx());
                            if (User.getInstance(context).getIdx().equals(master.getIdx()))
                                obj.put("target_user_idx", member.getIdx());
                            else
                                obj.put("target_user_idx", User.getInstance(context).getIdx());
                            socket.emit("request:room:requestOnStage", obj);
                        } catch (Exception e) {

                        }
                        view.dismiss();
                    }
                }).show();
    }

    /**
     * The start icon follows any member in SPEAKER or MUTE. For the local non-master user, SPEAKER
     * unmutes and shows the mic controls, MUTE leaves them as they are, and LISTENER mutes and
     * hides them.
     */
    public void setKaraokeUserList() {
        for (int i = 0; i < memberList.size(); i++) {
            String songMode = memberList.get(i).getMode();
            if (songMode.equals("SPEAKER") || songMode.equals("MUTE")) {
                ChatMember stageSinger = memberList.get(i);
                if (songMode.equals("SPEAKER")) {
                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));
                } else {
                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_start));
                }
            }
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()) && !master.getIdx().equals(memberList.get(i).getIdx())) {
                if (songMode.equals("SPEAKER")) {
                    onVoiceMuteClicked(false);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                    binding.voiceDecibel.setVisibility(View.VISIBLE);
                } else if (songMode.equals("MUTE")) {
                } else {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                }
            }
        }
        refreshStageSinger();
        refreshChannelTitle();
    }

    /**
     * Adopts the server's copy of me and applies the local mode: SPEAKER unmuted, MUTE muted with
     * the button, LISTENER muted without it. Non-master members on stage fill the speaker slots.
     */
    public void setChatUserList() {
        speakers.clear();
        for (int i = 0; i < memberList.size(); i++) {
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()))
                me = memberList.get(i);
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()) && !master.getIdx().equals(me.getIdx())) {
                if (memberList.get(i).getMode().equals("SPEAKER")) {
                    onVoiceMuteClicked(false);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                } else if (memberList.get(i).getMode().equals("MUTE")) {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                } else {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                }
            }
            if ((memberList.get(i).getMode().equals("SPEAKER") || memberList.get(i).getMode().equals("MUTE")) && !master.getIdx().equals(memberList.get(i).getIdx())) {
                speakers.add(memberList.get(i));
            }
        }
        setSpeakers();
        refreshChannelTitle();
    }

    /**
     * Pitch battles keep everyone muted with no mic controls; only me is refreshed from the list.
     */
    public void setPitchBattleUserList() {
        speakers.clear();
        onVoiceMuteClicked(true);
        binding.muteBtn.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        for (int i = 0; i < memberList.size(); i++) {
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()))
                me = memberList.get(i);
        }
        refreshChannelTitle();
    }

    /**
     * Like setChatUserList, but SPEAKER shows the decibel icon, MUTE hides the controls, and the
     * master is included in the slots when on stage.
     */
    public void setQuizUserList() {
        speakers.clear();
        for (int i = 0; i < memberList.size(); i++) {
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()))
                me = memberList.get(i);
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()) && !master.getIdx().equals(me.getIdx())) {
                if (memberList.get(i).getMode().equals("SPEAKER")) {
                    onVoiceMuteClicked(false);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                    binding.voiceDecibel.setVisibility(View.VISIBLE);
                } else if (memberList.get(i).getMode().equals("MUTE")) {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                } else {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                }
            }
            if (memberList.get(i).getMode().equals("SPEAKER") || memberList.get(i).getMode().equals("MUTE"))
                speakers.add(memberList.get(i));
        }
        setSpeakers();
        refreshChannelTitle();
    }

    /**
     * Karaoke layout: the stage, lyrics and booking controls are shown and the quiz and pitch
     * battle controls hidden. The master also gets the mic controls.
     */
    public void setKaraokeView() {
        stopBgQuiz();
        binding.quizCurrentCnt.setVisibility(View.GONE);
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.VISIBLE);
        binding.chatMainView.setVisibility(View.GONE);
        binding.lyricView.setVisibility(View.VISIBLE);
        binding.speakerProfile.setVisibility(View.VISIBLE);
        binding.speakerProfileStrokeImg.setVisibility(View.VISIBLE);
        binding.bookingCntTitle.setVisibility(View.VISIBLE);
        binding.bookingCnt.setVisibility(View.VISIBLE);
        binding.bookingSearchImg.setVisibility(View.VISIBLE);
        binding.currentSongTitle.setVisibility(View.VISIBLE);
        binding.quizStartbtn.setVisibility(View.GONE);
        binding.pitchBattleStartbtn.setVisibility(View.GONE);
        binding.pitchbattleFrequencyTv.setVisibility(View.GONE);
        if (master.getIdx().equalsIgnoreCase(me.getIdx())) {
            binding.voiceDecibel.setVisibility(View.VISIBLE);
            binding.muteBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Chat layout: music and lobby music stop, the master's avatar takes the stage and the song
     * and booking controls are hidden.
     */
    public void setChatView() {
        destroyMusic();
        stopBgQuiz();
        binding.quizCurrentCnt.setVisibility(View.GONE);
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.GONE);
        binding.chatMainView.setVisibility(View.VISIBLE);
        binding.masterProfile.setVisibility(View.VISIBLE);
        binding.lyricView.setVisibility(View.VISIBLE);
        binding.masterProfileStrokeImg.setVisibility(View.VISIBLE);
        binding.masterNickname.setVisibility(View.VISIBLE);
        binding.bookingCntTitle.setVisibility(View.GONE);
        binding.bookingCnt.setVisibility(View.GONE);
        binding.bookingSearchImg.setVisibility(View.GONE);
        binding.songStart.setVisibility(View.GONE);
        binding.songCancel.setVisibility(View.GONE);
        binding.songController.setVisibility(View.GONE);
        binding.currentSongTitle.setVisibility(View.GONE);
        binding.quizStartbtn.setVisibility(View.GONE);
        binding.pitchBattleStartbtn.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        binding.pitchbattleFrequencyTv.setVisibility(View.GONE);
        if (master.getIdx().equalsIgnoreCase(me.getIdx()))
            binding.muteBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Pitch battle layout: the lobby music loops, lyrics and song controls are hidden, and the
     * stage shows the local user's own avatar; only the master sees the start button.
     */
    public void setPitchBattleView() {
        destroyMusic();
        startBgQuiz();
        binding.quizCurrentCnt.setVisibility(View.GONE);
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.VISIBLE);
        binding.chatMainView.setVisibility(View.GONE);
        binding.lyricView.setVisibility(View.GONE);
        binding.masterProfile.setVisibility(View.GONE);
        binding.masterProfileStrokeImg.setVisibility(View.GONE);
        binding.masterNickname.setVisibility(View.GONE);
        binding.speakerProfile.setVisibility(View.VISIBLE);
        binding.speakerProfileStrokeImg.setVisibility(View.VISIBLE);
        binding.bookingCntTitle.setVisibility(View.GONE);
        binding.bookingCnt.setVisibility(View.GONE);
        binding.bookingSearchImg.setVisibility(View.GONE);
        binding.songStart.setVisibility(View.GONE);
        binding.songCancel.setVisibility(View.GONE);
        binding.songController.setVisibility(View.GONE);
        binding.currentSongTitle.setVisibility(View.GONE);
        binding.quizStartbtn.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        Glide.with(context).load(me.getProfile())
                .placeholder(R.drawable.icon_unknown_profile).fitCenter()
                .error(R.drawable.icon_unknown_profile).into(binding.speakerProfile);
        if (me.getProfileDecoUrl() == null) {
            binding.speakerProfileStrokeImg.setImageDrawable(null);
        } else binding.speakerProfileStrokeImg.setImageUrl(me.getProfileDecoUrl());
        if (master.getIdx().equalsIgnoreCase(me.getIdx()))
            binding.pitchBattleStartbtn.setVisibility(View.VISIBLE);
    }


    /**
     * Stops and releases the looping lobby track when it is playing, then clears the field so
     * startBgQuiz creates a new one.
     */
    public void stopBgQuiz() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = null;
        }
    }

    /**
     * Does nothing while the track is playing; otherwise creates it from the raw resource if
     * needed and loops it.
     */
    public void startBgQuiz() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                return;
        } else mediaPlayer = MediaPlayer.create(context, R.raw.background_music_quiz);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    /**
     * Quiz layout: lobby music loops, the speaker slots are shown and the stage avatar and song
     * controls hidden; only the master sees the start button.
     */
    public void setQuizView() {
        destroyMusic();
        startBgQuiz();
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.VISIBLE);
        binding.speakerProfile.setVisibility(View.GONE);
        binding.speakerProfileStrokeImg.setVisibility(View.GONE);
        binding.chatMainView.setVisibility(View.VISIBLE);
        binding.masterProfile.setVisibility(View.GONE);
        binding.lyricView.setVisibility(View.VISIBLE);
        binding.masterProfileStrokeImg.setVisibility(View.GONE);
        binding.masterNickname.setVisibility(View.GONE);
        binding.bookingCntTitle.setVisibility(View.GONE);
        binding.bookingCnt.setVisibility(View.GONE);
        binding.bookingSearchImg.setVisibility(View.GONE);
        binding.songStart.setVisibility(View.GONE);
        binding.songCancel.setVisibility(View.GONE);
        binding.songController.setVisibility(View.GONE);
        binding.currentSongTitle.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        binding.muteBtn.setVisibility(View.GONE);
        binding.pitchbattleFrequencyTv.setVisibility(View.GONE);
        if (master.getIdx().equalsIgnoreCase(me.getIdx()))
            binding.quizStartbtn.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the maximum with its pitch string; a maximum of 0 is sent when nothing was heard.
     */
    public void sendPitchBattleFrequency(double hz) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("live_room_idx", liveRoom.getIdx());
            obj.put("user_idx", me.getIdx());
            obj.put("frequency", hz);
            obj.put("pitch", PitchUtil.getFrequencyToPitchString(hz));
            socket.emit("request:room:pitchBattleGatherScore", obj);
        } catch (Exception e) {
        }
    }

    //스피커 버튼 클릭시 이벤트
    //스피커 버튼 여러개 있는데 그 버튼이 클릭됬을 때 해당하는 팝업창을 띄워주는 이벤트 연결해줌
    public void speakerClickListener() {
        binding.pitchBattleStartbtn.setOnClickListener(new View.OnClickListener() {
            //피치배틀 시작 버튼을 누를 시 서버로 피치배틀 시작 요청 전송
            @Override
            public void onClick(View v) {
                JSONObject param = new JSONObject();
                try {
                    param.put("live_room_idx", liveRoom.getIdx());
                    param.put("user_idx", me.getIdx());
                    socket.emit("request:room:pitchBattleStart", param);
                } catch (Exception e) {

                }


            }
        });
        // Slot n opens the profile actions for the nth speaker when occupied, and otherwise the
        // invite or request sheet. With 3 speakers, slots 1 to 3 show profiles and slot 4 opens
        // setSpeakerClick.
        binding.speakerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() == 0) {
                    setSpeakerClick();
                } else if (speakers.size() >= 1) {
                    showUserProfile(speakers.get(0));
                }
            }
        });

        binding.speakerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 2) {
                    setSpeakerClick();
                } else if (speakers.size() >= 2) {
                    showUserProfile(speakers.get(1));
                }
            }
        });
        binding.speakerThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 3) {
                    setSpeakerClick();
                } else if (speakers.size() >= 3) {
                    showUserProfile(speakers.get(2));
                }
            }
        });
        binding.speakerFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 4) {
                    setSpeakerClick();
                } else if (speakers.size() >= 4) {
                    showUserProfile(speakers.get(3));
                }
            }
        });
        binding.speakerFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 5) {
                    setSpeakerClick();
                } else if (speakers.size() >= 5) {
                    showUserProfile(speakers.get(4));
                }
            }
        });
        binding.speakerSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 6) {
                    setSpeakerClick();
                } else if (speakers.size() >= 6) {
                    showUserProfile(speakers.get(5));
                }
            }
        });

        binding.speakerSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 7) {
                    setSpeakerClick();
                } else if (speakers.size() >= 7) {
                    showUserProfile(speakers.get(6));
                }
            }
        });
        binding.speakerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 8) {
                    setSpeakerClick();
                } else if (speakers.size() >= 8) {
                    showUserProfile(speakers.get(7));
                }
            }
        });
    }

    //스피커 버튼이 클릭시 이벤트-> 해당하는 팝업창 띄워주는 역활
    public void setSpeakerClick() {


        if (master.getIdx().equals(User.getInstance(context).getIdx())) { // 내가 방장인 경우
            new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_speaker_invite), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                @Override
                public void onClickFirst(OneBtnActionSheetDialog dialog) { // 초대하기 눌렀을 때 참여자 목록 창 띄우기
                    LiveRoomPeopleDialog peopleDialog = new LiveRoomPeopleDialog(context, liveRoom.getIdx(), memberList, new ArrayList<>(), master);
                    peopleDialog.setListener(new LiveRoomPeopleDialog.setOnUserClickListener() {
                        @Override
                        public void userClick(ChatMember chatMember) {
                            sendUpToStage(chatMember);
                            dialog.dismiss();
                        }
                    });
                    peopleDialog.show();
                }
            }).show();
        } else { // 내가 방장이 아닌 경우
            // Non-master listeners only. Chat rooms ask for the stage through
            // sendUpToStage(ChatMember); quiz rooms set their own mode to MUTE directly. Other
            // modes and room types get no sheet.
            if (me.getMode().equals("LISTENER")) { // 내 상태가 청중(LISTENER)일 때
                if (liveRoom.getType().equals("CHAT")) { //발언권을 누를 시
                    new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_speaker_request), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                        @Override
                        public void onClickFirst(OneBtnActionSheetDialog dialog) { //발언권 신청하기를 눌렀을 때
                            sendUpToStage(new ChatMember(User.getInstance(context).getIdx(), User.getInstance(context).getNickname(), User.getInstance(context).getProfile_image(), User.getInstance(context).getDecoration_profile_image()));
                            dialog.dismiss();
                        }
                    }).show();
                }
                else if (liveRoom.getType().equals("QUIZ")) // 방 type 확인, quiz에서 참여하는 경우는 MUTE로 설정해줌
                { new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_speaker_join), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                    @Override
                    public void onClickFirst(OneBtnActionSheetDialog dialog) { // 퀴즈 참여하기를 눌렀을 때
                        JSONObject param = new JSONObject();
                        try {
                            param.put("live_room_idx", liveRoom.getIdx());
                            param.put("user_idx", me.getIdx());
                            param.put("mode", "MUTE"); // param 넣어주고 서버로 emit
                            socket.emit("request:room:member:changeMode", param);
                        } catch (Exception e) {

                        }
                        dialog.dismiss();

                    }
                }).show();

                }
            }
        }
    }


    //스피커 자리의 멤버를 눌렀을 때 상황(방 종류, 방장 여부, 선택한 멤버)에 맞는 팝업창을 띄워주는 함수
    //퀴즈방이 아니고 내가 방장이며 선택한 멤버가 SPEAKER 또는 MUTE 상태이면 말하기 권한 조작 / 청중석으로 보내기 팝업을 보여줌
    public void showUserProfile(ChatMember member) {
        // Branches are checked in order, so a master clicking any member on stage in a non-quiz
        // room always gets the mute and listener sheet here, even when that member is themselves.
        if (!liveRoom.getType().equalsIgnoreCase("QUIZ")
                && master.getIdx().equals(me.getIdx())
                && (member.getMode().equals("SPEAKER") || member.getMode().equals("MUTE"))) {
            boolean mute = false; //method에서 분기처리할 말하기 권한 값을 설정해주는 변수
            String muteText = getResources().getString(R.string.liveroom_disable_mute);

            if (member.getMode().equals("SPEAKER")) {
                //말하기 권한이 있는 member클릭 -> 발언권끄고 팝업창 보여줌
                mute = true;
                muteText = getResources().getString(R.string.liveroom_enable_mute);
            }
            // Final copies let the nested dialog callbacks read the chosen mode and text.
            final boolean memberMute = mute;
            final String memberMuteText = muteText;
            TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(context, memberMuteText, getResources().getString(R.string.liveroom_to_listener_title), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                @Override
                public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) { //첫번째 버튼(말하기권한 비활성화, 말하기권한 활성화) 선택했을 시
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_speaker_mute_control), String.format(getResources().getString(R.string.liveroom_to_listener_content), member.getNickname(), memberMuteText), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) {

                            //확인을 눌렀을 때 mode 바꾸도록 emit 날림
                            JSONObject param = new JSONObject();
                            try {
                                param.put("live_room_idx", liveRoom.getIdx());
                                param.put("user_idx", member.getIdx());
                                if (memberMute) {
                                    //무음으로 설정하는 것이기 때문에 MUTE로
                                    param.put("mode", "MUTE");
                                } else {
                                    //말하는 것을 허용하는 것이기 때문에 SPEAKER로
                                    param.put("mode", "SPEAKER");
                                }
                                socket.emit("request:room:member:changeMode", param);
                            } catch (Exception e) {

                            }
                            dialog.dismiss();
                        }
                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();

                    dialog.dismiss();
                }

                @Override
                public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                    //두번째 버튼 (청중석으로 보내기) 선택했을 시
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_to_listener_title), String.format(getResources().getString(R.string.liveroom_to_listener_content_second), member.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) { // 두번째 다이얼로그(청중석으로 보내기 선택했을 때 나오는 다이얼로그)에서 확인을 눌렀을 때 emit 생성
                            JSONObject param = new JSONObject();
                            try {
                                param.put("live_room_idx", liveRoom.getIdx());
                                param.put("user_idx", member.getIdx());
                                param.put("mode", "LISTENER");
                                socket.emit("request:room:member:changeMode", param);
                            } catch (Exception e) {

                            }
                            dialog.dismiss();
                        }
                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                    dialog.dismiss();
                }
            });
            dialog.show();

            // The second button's colour is set after show(), once the dialog's binding exists.
            dialog.getBinding().secondBtn.setTextColor(getResources().getColor(R.color.black));
        } else if (member.getIdx().equals(me.getIdx())) {//본인 클릭
            new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_self_to_listener_title), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                @Override
                public void onClickFirst(OneBtnActionSheetDialog dialog) {
                    // Only the master in a quiz room is refused; anyone else clicking themselves
                    // is sent to LISTENER.
                    if (master.getIdx().equals(me.getIdx()) && liveRoom.getType().equals("QUIZ"))//방장인 상태에서 청중석 가는 것은 quiz room에서만 불가능하게 함
                    {
                        //방장도 청중석으로 이동할 수 있음, 퀴즈방만 제한
                        Toast.makeText(context, getResources().getString(R.string.liveroom_self_to_listener_master_error), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    } else {
                        JSONObject param = new JSONObject();
                        try {
                            param.put("live_room_idx", liveRoom.getIdx());
                            param.put("user_idx", member.getIdx());
                            param.put("mode", "LISTENER");
                            socket.emit("request:room:member:changeMode", param);
                        } catch (Exception e) {

                        }
                        dialog.dismiss();
                    }
                }
            }).show();
        } else if (master.getIdx().equalsIgnoreCase(me.getIdx())) {//방장-멤버 클릭(팝업창 본인의 경우 if문에 먼저 걸리기 때문에 해당 값 타지도 않음)
            new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_to_listener_title), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                @Override
                public void onClickFirst(OneBtnActionSheetDialog dialog) { //방장이 다른 참여자를 청중석으로 보내는 팝업창
                    if (member.getIdx().equals(me.getIdx()) && liveRoom.getType().equals("QUIZ"))//방장인 상태에서 청중석 가는 것은 quiz room에서만 불가능하게 함
                    {
                        Toast.makeText(context, getResources().getString(R.string.liveroom_self_to_listener_master_error), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    } else {
                        JSONObject param = new JSONObject();
                        try {
                            param.put("live_room_idx", liveRoom.getIdx());
                            param.put("user_idx", member.getIdx());
                            param.put("mode", "LISTENER");
                            socket.emit("request:room:member:changeMode", param);
                        } catch (Exception e) {

                        }
                        dialog.dismiss();
                    }
                }
            }).show();
        } else {  // 방장이 아닌 사람이 다른 멤버를 클릭했을 때

            // Non-masters clicking another member get kick, block, report and profile actions;
            // which of them appear is decided inside LiveRoomKickDialog.
            LiveRoomKickDialog kickDialog = new LiveRoomKickDialog(context, member, master, new LiveRoomKickDialog.OnKickClickListener() {
                @Override
                public void onKick(ChatMember target, LiveRoomKickDialog dialog) {
                    //방에서 내보내기 선택
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_kick_out_title), String.format(getResources().getString(R.string.liveroom_kick_out_content), target.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialogInterface) {
                            kickUser(target.getIdx());
                            dialogInterface.dismiss();
                            dialog.dismiss();
                        }
                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                }

                @Override
                public void addBlackList(ChatMember target, LiveRoomKickDialog dialog) {
                    //이 유저가 이 라이브방에 다시 참여 못하게함
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_kick_out_block_title), String.format(getResources().getString(R.string.liveroom_kick_out_block_content), target.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialogInterface) {
                            JSONObject param = new JSONObject();
                            try {
                                param.put("user_idx", target.getIdx());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            kickUser(target.getIdx());//먼저 내보낸 다음 차단 요청을 보냄
                            // The block request body is {"user_idx": target}; 204 is success.
                            RequestBody jsonParam = RequestBody.create(MediaType.parse("application/json"), param.toString());
                            RetrofitClient.getNewApiService(context).blockUserLiveRoom(User.getHeader(), liveRoom.getIdx(), jsonParam).enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // The dialogs close only on 204; a failure leaves them open to
                                    // retry.
                                    if (response.code() == 204) {
                                        dialogInterface.dismiss();
                                        dialog.dismiss();
                                        Toast.makeText(context, getResources().getString(R.string.liveroom_block_complete), Toast.LENGTH_SHORT).show();
                                    } else if (response.code() == 500) {
                                        Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else
                                    {
                                        try {
                                            String result = response.errorBody().string();
                                            JSONObject o = new JSONObject(result);
                                            String message = o.getString("message");

                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    t.printStackTrace();
                                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                }

                @Override
                public void reportMember(ChatMember target, LiveRoomKickDialog dialog) {
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_report_title), String.format(context.getResources().getString(R.string.liveroom_report_content), target.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {

                        @Override
                        public void onClick(Dialog dialogInterface) {
                            JSONObject param = new JSONObject();
                            try {
                                param.put("user_idx", target.getIdx());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            RequestBody jsonParam = RequestBody.create(MediaType.parse("application/json"), param.toString());
                            RetrofitClient.getNewApiService(context).sendReportsUser(User.getHeader(), liveRoom.getIdx(), jsonParam).enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // The report uses the same body and status handling as the
                                    // block request.
                                    if (response.code() == 204) {
                                        dialogInterface.dismiss();
                                        dialog.dismiss();
                                        Toast.makeText(context, getResources().getString(R.string.report_complete), Toast.LENGTH_SHORT).show();
                                    } else if (response.code() == 500) {
                                        Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else
                                    {
                                        try {
                                            String result = response.errorBody().string();
                                            JSONObject o = new JSONObject(result);
                                            String message = o.getString("message");
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    t.printStackTrace();
                                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                }

                @Override
                public void showProfile(ChatMember target, LiveRoomKickDialog dialog) {
                    // The loading dialog is dismissed on every response and on failure.
                    LoadingDialog loadingDialog = new LoadingDialog(LiveRoomActivity.this);
                    loadingDialog.show();
                    RetrofitClient.getNewApiService(LiveRoomActivity.this).getUserInfoDetail(User.getHeader(), target.getIdx(), User.getInstance(LiveRoomActivity.this).getIdx()).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            loadingDialog.dismiss();
                            if (response.code() == 200) {
                                JsonObject o = response.body();
                                Gson gson = new Gson();
                                // birthday, gender and chatroom are optional and stay null when
                                // missing.
                                boolean isFollow = o.get("is_following").getAsBoolean();
                                String follower = o.get("followers").getAsString();
                                String following = o.get("followings").getAsString();
                                String birthday = null;
                                try {
                                    birthday = o.get("birthday").getAsString();
                                } catch (Exception ignored) {
                                }
                                String gender = null;
                                try {
                                    gender = o.get("gender").getAsString();
                                } catch (Exception ignored) {
                                }
                                ChatRoom chatRoom = null;
                                try {
                                    chatRoom = gson.fromJson(o.get("chatroom").getAsJsonObject(), ChatRoom.class);
                                } catch (Exception ignored) {
                                }
                                UserProfileDialog userProfileDialog = new UserProfileDialog(LiveRoomActivity.this, target, isFollow, follower, following, birthday, gender, chatRoom);
                                userProfileDialog.show();
                            } else if (response.code() == 500) {
                                Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            } else
                            {
                                try {
                                    String result = response.errorBody().string();
                                    JSONObject o = new JSONObject(result);
                                    String message = o.getString("message");

                                    Toast.makeText(LiveRoomActivity.this, message, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            loadingDialog.dismiss();
                            Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            t.printStackTrace();
                        }
                    });
                }
            });
            kickDialog.show();
        }
    }

    public void setSpeakers() {
        // Fill the occupied speaker slots, from the last one down to the first
        try {
            // The cases have no break, so size 3 runs cases 3, 2 and 1 and fills slots three to
            // one. Sizes above 8 match no case and leave every slot as it was.
            switch (speakers.size()) {
                case 8:
                    Glide.with(context).load(speakers.get(7).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerEight);
                    if(speakers.get(7).getProfileDecoUrl()==null){
                        binding.speakerEightStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerEightStrokeImg.setImageUrl(speakers.get(7).getProfileDecoUrl());
                    }
                    // The LIVE tag shows only in quiz rooms for a speaker in SPEAKER mode.
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(7).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerEightLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerEightLiveTag.setVisibility(View.GONE);
                    }

                case 7:
                    Glide.with(context).load(speakers.get(6).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerSeven);
                    if(speakers.get(6).getProfileDecoUrl()==null){
                        binding.speakerSevenStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerSevenStrokeImg.setImageUrl(speakers.get(6).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(6).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerSevenLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerSevenLiveTag.setVisibility(View.GONE);
                    }

                case 6:
                    Glide.with(context).load(speakers.get(5).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerSix);
                    if(speakers.get(5).getProfileDecoUrl()==null){
                        binding.speakerSixStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerSixStrokeImg.setImageUrl(speakers.get(5).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(5).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerSixLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerSixLiveTag.setVisibility(View.GONE);
                    }

                case 5:
                    Glide.with(context).load(speakers.get(4).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerFive);
                    if(speakers.get(4).getProfileDecoUrl()==null){
                        binding.speakerFiveStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerFiveStrokeImg.setImageUrl(speakers.get(4).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(4).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerFiveLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerFiveLiveTag.setVisibility(View.GONE);
                    }

                case 4:
                    Glide.with(context).load(speakers.get(3).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerFour);
                    if(speakers.get(3).getProfileDecoUrl()==null){
                        binding.speakerFourStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerFourStrokeImg.setImageUrl(speakers.get(3).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(3).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerFourLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerFourLiveTag.setVisibility(View.GONE);
                    }

                case 3:
                    Glide.with(context).load(speakers.get(2).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerThree);
                    if(speakers.get(2).getProfileDecoUrl()==null){
                        binding.speakerThreeStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerThreeStrokeImg.setImageUrl(speakers.get(2).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(2).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerThreeLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerThreeLiveTag.setVisibility(View.GONE);
                    }

                case 2:
                    Glide.with(context).load(speakers.get(1).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerTwo);
                    if(speakers.get(1).getProfileDecoUrl()==null){
                        binding.speakerTwoStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerTwoStrokeImg.setImageUrl(speakers.get(1).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(1).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerTwoLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerTwoLiveTag.setVisibility(View.GONE);
                    }

                case 1:
                    Glide.with(context).load(speakers.get(0).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerOne);
                    if(speakers.get(0).getProfileDecoUrl()==null){
                        binding.speakerOneStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerOneStrokeImg.setImageUrl(speakers.get(0).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(0).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerOneLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerOneLiveTag.setVisibility(View.GONE);
                    }
            }
        } catch (Exception e) {
        }

        // Show the empty "plus" placeholder in every remaining slot
        try {
            // This switch also falls through: size 3 starts at case 3 and resets slots four to
            // eight to the plus icon. Size 8 or more matches nothing.
            switch (speakers.size()) {
                case 0:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerOne);
                    binding.speakerOneStrokeImg.setImageDrawable(null);
                    binding.speakerOneLiveTag.setVisibility(View.GONE);

                case 1:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerTwo);
                    binding.speakerTwoStrokeImg.setImageDrawable(null);
                    binding.speakerTwoLiveTag.setVisibility(View.GONE);

                case 2:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerThree);
                    binding.speakerThreeStrokeImg.setImageDrawable(null);
                    binding.speakerThreeLiveTag.setVisibility(View.GONE);

                case 3:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerFour);
                    binding.speakerFourStrokeImg.setImageDrawable(null);
                    binding.speakerFourLiveTag.setVisibility(View.GONE);

                case 4:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerFive);
                    binding.speakerFiveStrokeImg.setImageDrawable(null);
                    binding.speakerFiveLiveTag.setVisibility(View.GONE);

                case 5:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerSix);
                    binding.speakerSixStrokeImg.setImageDrawable(null);
                    binding.speakerSixLiveTag.setVisibility(View.GONE);

                case 6:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerSeven);
                    binding.speakerSevenStrokeImg.setImageDrawable(null);
                    binding.speakerSevenLiveTag.setVisibility(View.GONE);

                case 7:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerEight);
                    binding.speakerEightStrokeImg.setImageDrawable(null);
                    binding.speakerEightLiveTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only SYSTEM-typed requests prompt. Confirming asks the server to set the target's mode to
     * the given one: SPEAKER in chat, MUTE in quiz.
     */
    public void responseRequestSpeakerMessage(JSONObject receiveData, String mode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String type = receiveData.getString("type");
                    ChatMember user = new Gson().fromJson(receiveData.getString("target"), ChatMember.class);
                    String message = receiveData.getString("message");

                    if (type.equals("SYSTEM")) {
                        new SimpleTwoButtonDialog(context,
                                getResources().getString(R.string.liveroom_upstage_title),
                                message,
                                new SimpleTwoButtonDialog.onClickDialogItemLister() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("live_room_idx", liveRoom.getIdx());
                                            object.put("user_idx", user.getIdx());
                                            object.put("mode", mode);
                                            socket.emit("request:room:member:changeMode", object);
                                        } catch (Exception e) {
                                        }
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The dialog gets the live member and reservation lists.
     */
    public void showUserList() {
        new LiveRoomPeopleDialog(context, liveRoom.getIdx(), memberList, songList, master).show();
    }

    /**
     * Jumps to the newest message unless the user is dragging.
     */
    public void chatScrollToTop() {
        if (adapter != null && !isScrolling) {
            binding.chatList.scrollToPosition(adapter.getItemCount() - 1);
            binding.currentSongTitle.requestFitSystemWindows();
        }
    }

    /**
     * Builds the singer's player for a MIDI song from the head reservation's mp3 URI, paused; it
     * returns at once if a player exists. When ready, lyric timing and polling start and the start
     * dialog opens. Starting sets SPEAKER, shows the controls, plays and builds the controller;
     * the pitch guide button is offered only when the note view has notes and the song is marked
     * best music.
     */
    public void setExoPlayer() {
        if (exoPlayer != null) {
           return;
        }
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                .setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);

        final DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter.Builder(context)
                .build();
        final DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), defaultBandwidthMeter);
        MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorsFactory);
        final MediaSource mediaSource = mediaSourceFactory
                .createMediaSource(MediaItem.fromUri(songList.get(0).getSong().getMp3_uri())); // 첫번째

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd()
                .setMaxAudioChannelCount(1));

        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build();
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Fires each time the player is ready while not playing.
                if (state == Player.STATE_READY && !exoPlayer.isPlaying()) {
                    initLyrics();
                    LiveRoomSongStartDialog startContollerDialog = new LiveRoomSongStartDialog(context,
                            new LiveRoomSongStartDialog.setOnClickListener() {
                                @Override
                                public void onSongStart(LiveRoomSongStartDialog dialog) {

                                    try {
                                        dialog.destroyThread();
                                        // sendSongControll(SPEAKER) plays and unmutes locally
                                        // before the views change.
                                        sendSongControll(stageSinger, "SPEAKER");
                                        binding.songCancel.setVisibility(View.VISIBLE);
                                        binding.songStart.setVisibility(View.VISIBLE);
                                        binding.songController.setVisibility(View.VISIBLE);
                                        setVisibleVoiceHandler(true);
                                        binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));

                                        isPlaying = true;
                                        exoPlayer.setPlayWhenReady(true);
                                        initController();


                                        controllerFragment = LiveRoomSongControllerFragment.newInstance(context)
                                                .setController(pitchLevel, tempoLevel, voiceLevel, syncLevel, enableVerseJump, enableNextJump, mGender, lyricSizeLevel);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        binding.perfectscoreView.setLyrics(currentMusic.getLyrics());
                                        binding.perfectscoreBtn.setSelected(false);
                                        binding.perfectscoreBtn.setText(getResources().getString(R.string.liveroom_song_guide_off));
                                        binding.perfectscoreBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                                        // Without notes or the best-music flag, a toast explains
                                        // that the guide is unavailable and any recorder is
                                        // released.
                                        if(binding.perfectscoreView.isNoteEnable() && songList.get(0).getSong().isBestMusic()) {
                                            binding.perfectscoreView.setVisibility(View.GONE);
                                            binding.perfectscoreBtn.setVisibility(View.VISIBLE);
                                             binding.perfectscoreBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Off releases the recorder and deletes its file. On
                                                    // draws the guide, redraws on each waveform
                                                    // callback, and starts a fresh recorder whose
                                                    // pitches are plotted.
                                                    if (binding.perfectscoreBtn.isSelected()) {
                                                        //off
                                                        binding.perfectscoreBtn.setText(getResources().getString(R.string.liveroom_song_guide_off));
                                                        binding.perfectscoreBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                                                        binding.perfectscoreView.setVisibility(View.GONE);
                                                        if (mRecorderManager != null) {
                                                            mRecorderManager.onRelease();
                                                            File tempFile = mRecorderManager.getOutputFile();
                                                            mRecorderManager = null;
                                                            tempFile.delete();
                                                        }

                                                        binding.perfectscoreView.setVisibility(View.GONE);
                                                    } else {
                                                        //on
                                                        binding.perfectscoreBtn.setText(getResources().getString(R.string.liveroom_song_guide_on));
                                                        binding.perfectscoreBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                                                        binding.perfectscoreView.setVisibility(View.VISIBLE);
                                                        binding.perfectscoreView.setListener(new PerfectScoreView.WaveformListener() {
                                                            @Override
                                                            public void waveformDraw() {
                                                                updateDisplay();
                                                            }
                                                        });
                                                        updateDisplay();

                                                        if (mRecorderManager != null) {
                                                            mRecorderManager.onRelease();
                                                            File tempFile = mRecorderManager.getOutputFile();
                                                            mRecorderManager = null;
                                                            tempFile.delete();
                                                        }
                                                        mRecorderManager = new RecorderManager(context, "coinsingerLiveRoomCheckPerfectScore", new RecorderManager.onRecordListener() {
                                                            @Override
                                                            public void receivePitch(double pitch) {
                                                                binding.perfectscoreView.drawVoicePosition(PitchUtil.getFrequencyToPitch(pitch));
                                                            }
                                                        });
                                                        mRecorderManager.startAudioRecord();
                                                    }
                                                    // The selection flips after handling, so isSelected
                                                    // read above is the state before the tap.
                                                    binding.perfectscoreBtn.setSelected(!binding.perfectscoreBtn.isSelected());
                                                }
                                            });
                                        } else {
                                            Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.liveroom_song_guide_disable), Toast.LENGTH_SHORT).show();

                                            binding.perfectscoreView.setVisibility(View.GONE);
                                            binding.perfectscoreBtn.setVisibility(View.GONE);
                                            if (mRecorderManager != null) {
                                                mRecorderManager.onRelease();
                                                File tempFile = mRecorderManager.getOutputFile();
                                                mRecorderManager = null;
                                                tempFile.delete();
                                            }
                                        }
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onSongCancel(LiveRoomSongStartDialog dialog) {
                                    dialog.destroyThread();
                                    sendSongControll(stageSinger, "LISTENER");

                                }
                            });
                    startContollerDialog.show();
                } else if (state == Player.STATE_ENDED) {
                    sendSongControll(stageSinger, "LISTENER");
                }
            }
        });
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Moves the guide cursor to the delayed playback position while playing, then redraws it.
     */
    private void updateDisplay() {
        if (isPlaying) {
            binding.perfectscoreView.setPlayback((int) getCurrentPosition() + lyricDelayTime);
        }
        binding.perfectscoreView.invalidate();
    }

    /**
     * The quiz winner's result turn. If currentMusic is null, a score is computed from what was
     * recorded and submitted at once. Otherwise me takes the stage, lyrics and scoring start, and
     * playback seeks to the skip target. Returns at once if a player exists.
     */
    public void setExoPlayerForQuizResult(final String mp3_url) {
        if (exoPlayer != null) {
            return;
        }
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                .setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);

        final DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter.Builder(context)
                .build();
        final DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), defaultBandwidthMeter);
        MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorsFactory);
        final MediaSource mediaSource = mediaSourceFactory
                .createMediaSource(MediaItem.fromUri(mp3_url));

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !exoPlayer.isPlaying()) {
                    if (currentMusic == null) {
                        Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.liveroom_song_start_fail), Toast.LENGTH_SHORT).show();
                        binding.songStart.setVisibility(View.GONE);
                        binding.voiceDecibel.setVisibility(View.GONE);
                        binding.songCancel.setVisibility(View.GONE);
                        onVoiceMuteClicked(true);
                        File file = Util.createTempPcmFile(context,"coinsingerLiveRoomCheckScore");
                        // Same formula as the polling loop, in doubles: 1,411,200 bytes give 8,000
                        // ms.
                        int fileScore = (int) (file.length() / (44100d * 16d * 2d) * 8000);
                        int score = getScore(fileScore);

                        // This releases the recorder and deletes its file once the score has
                        // been read, and clears the pitch handler.
                        stopScoreCheck();
                        // Only the winner plays the result, and quizPause's destroyMusic has
                        // already cleared stageSinger, so the winner is me.
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("live_room_idx", liveRoom.getIdx());
                            obj.put("user_idx", me.getIdx());
                            obj.put("score", score);
                            socket.emit("request:room:quizNext", obj);
                        } catch (Exception e) {
                        }
                        sendSongControll(me, "MUTE");
                        destroyMusic();
                        stageSinger = null;
                    } else {
                        // initLyrics runs setSeek, whose isExistLyric call sets verseJumpTime. A
                        // first line at 12,000 makes the seek below go to 9,000; with no target,
                        // -1 is clamped to 0.
                        initLyrics();
                        stageSinger = new ChatMember(User.getInstance(LiveRoomActivity.this).getIdx(), User.getInstance(LiveRoomActivity.this).getNickname(), User.getInstance(LiveRoomActivity.this).getProfile_image(), User.getInstance(LiveRoomActivity.this).getDecoration_profile_image());
                        sendSongControll(stageSinger, "SPEAKER");
                        binding.songCancel.setVisibility(View.VISIBLE);
                        binding.songStart.setVisibility(View.VISIBLE);
                        binding.songController.setVisibility(View.VISIBLE);
                        setVisibleVoiceHandler(true);
                        binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));

                        isPlaying = true;
                        initController();

                        controllerFragment = LiveRoomSongControllerFragment.newInstance(context)
                                .setController(pitchLevel, tempoLevel, voiceLevel, syncLevel, enableVerseJump, enableNextJump, mGender, lyricSizeLevel);

                        exoPlayer.setPlayWhenReady(true);

                        // Scoring starts only after playback has been started.
                        startScoreCheck();

                        seekProgressBar(verseJumpTime, true);

                    }
                }
            }
        });
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Clears any previous session first, then counts pitch messages in 165..439 and records to the
     * file that the score reads.
     */
    public void startScoreCheck() {
        stopScoreCheck();
        pitchUpCount = 0;
        recordPitchHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what >= 165 && msg.what < 440) {
                    pitchUpCount++;
                }
                return false;
            }
        });
        mRecorderManager = new RecorderManager(context, "coinsingerLiveRoomCheckScore");
        mRecorderManager.startAudioRecord();
    }

    /**
     * Dropping recordPitchHandler stops counting; the recorder is released and its file deleted.
     */
    public void stopScoreCheck() {
        recordPitchHandler = null;
        if (mRecorderManager != null) {
            mRecorderManager.onRelease();
            File tempFile = mRecorderManager.getOutputFile();
            mRecorderManager = null;
            tempFile.delete();
        }
    }

    /**
     * fileScore is the recorded time in ms, and the result is random within a band. Under 10,000
     * ms it is 61 to 85. Otherwise, count × 250 < ms gives 60 to 70, count × 160 < ms gives 71 to
     * 85, and anything else 86 to 100. For 30,000 ms and 150 counts: 37,500 is not below, 24,000
     * is, so 71 to 85.
     */
    public int getScore(int fileScore) {
        Random random = new Random();

        int score = 60;

        // The count is read and reset together, so each score uses only the counts since the last
        // one.
        int pitchCount = pitchUpCount;
        pitchUpCount = 0;

        if (fileScore < 10000) {
            score = random.nextInt(25) + 61;
        } else if (pitchCount * 250 < fileScore) { // 최하
            score = random.nextInt(11) + 60;
        } else if (pitchCount * 160 < fileScore) { // 중간
            score = random.nextInt(15) + 71;
        } else { // 아주잘함
            score = random.nextInt(15) + 86;
        }

        return score;
    }

    /**
     * Builds the round player for every client. When ready it starts quiz polling, plays and seeks
     * to playedTime, which is 0 for a new round and played_time × 1000 on a late join. Returns at
     * once if a player exists.
     */
    public void setExoPlayerForQuiz(final String mp3_url, final int playedTime) {
        if (exoPlayer != null) {
            return;
        }
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                .setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);

        final DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter.Builder(context)
                .build();
        final DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), defaultBandwidthMeter);
        MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorsFactory);
        final MediaSource mediaSource = mediaSourceFactory
                .createMediaSource(MediaItem.fromUri(mp3_url));

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !exoPlayer.isPlaying()) {
                    initQuizLyrics();
                    exoPlayer.setPlayWhenReady(true);
                    seekProgressBar(playedTime, true);
                }
            }
        });
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Full teardown: clears currentMusic and stageSinger, stops polling, releases the player,
     * hides the video and the pitch guide and stops the recorder. It also resets the lyric size
     * and shows the master's avatar again. Callers that need currentMusic afterwards save it
     * first, as quizPause does.
     */
    public void destroyMusic() { // 곡종료

	    currentMusic = null;
        stageSinger = null;
        // Polling is removed only when both the handler and the runnable are set, and both are
        // cleared together.
        if(mSeekbarThread != null && mSeekBarHandler != null) {
            mSeekBarHandler.removeCallbacks(mSeekbarThread);
            mSeekBarHandler = null;
            mSeekbarThread = null;
        }
        if(exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        binding.youtubeView.setVisibility(View.GONE);
        if (mRecorderManager != null) {
            mRecorderManager.onRelease();
            File tempFile = mRecorderManager.getOutputFile();
            mRecorderManager = null;
            tempFile.delete();
        }

        binding.perfectscoreBtn.setVisibility(View.GONE);
        binding.perfectscoreView.setVisibility(View.GONE);

        // setLyricSize runs without a player here, so it only resizes the rows.
        lyricSizeLevel = 3;
        setLyricSize();
        try {
            Glide.with(context)
                    .load(master.getProfile())
                    .placeholder(R.drawable.icon_unknown_profile)
                    .fitCenter()
                    .error(R.drawable.icon_unknown_profile)
                    .into(binding.speakerProfile);
            if (master.getProfileDecoUrl() == null) {
                binding.speakerProfileStrokeImg.setImageDrawable(null);
            } else {
                binding.speakerProfileStrokeImg.setImageUrl(master.getProfileDecoUrl());
            }
            binding.songCancel.setVisibility(View.GONE);
            binding.songController.setVisibility(View.GONE);
            binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_start));
            // Non-masters lose the decibel icon; the master keeps it.
            if (!User.getInstance(context).getIdx().equals(master.getIdx())) {
                setVisibleVoiceHandler(false);
            }
        } catch (Exception  e) {
        }
    }


    /**
     * A new dialog each call; stopLoading dismisses the most recent one.
     */
    @Override
    public void startLoading() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    public void stopLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void optionalDestroy() {
    }

    /**
     * Channel callbacks that this screen does not act on.
     */
    @Override
    public void onExtraCallback(int type, Object... data) {
    }

    @Override
    public void onRtcStats(int stats) {
    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

}
