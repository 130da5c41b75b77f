package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomChatAdapter;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomBookingDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomDonationDialog;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.SimpleTextDialog;
import com.fenlalin.coinsinger.fragment.LiveRoomSongControllerFragment;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Donation;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.MessageBean;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.RecorderManager;
import com.fenlalin.coinsinger.util.VolumeObserver;
import io.socket.client.Socket;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    private static final int LYRIC_STATUS_GASA = 2;
    private static final int LYRIC_STATUS_MCTIME = 0;
    private static final int LYRIC_STATUS_SONG_READY = 3;
    private static final int LYRIC_STATUS_VERSE = 1;
    public static final String NotiExitOnClick = "notiExitOnClick";
    /**
     * These handlers are static, so each new instance of this activity replaces the handlers left
     * by the previous one.
     */
    public static Handler bookingChangeHandler;
    public static Handler changeTypeHandler;
    public static Handler decibelControlHandler;
    public static Handler exitHandler;
    public static Handler recordPitchHandler;
    private static final Logger log = LoggerFactory.getLogger(LiveRoomActivity.class);
    LiveRoomChatAdapter adapter;
    ActivityLiveRoomBinding binding;
    private Context context;
    private LiveRoomSongControllerFragment controllerFragment;
    private int defaultGender;
    private LiveRoomDonationDialog donationDialog;
    private boolean enableNextJump;
    private boolean enableVerseJump;
    private SimpleExoPlayer exoPlayer;
    private LiveRoom liveRoom;
    public LiveRoomBookingDialog liveRoomBookingDialog;
    LoadingDialog loadingDialog;
    private int lyricSizeLevel;
    private int mGender;
    private InterstitialAd mLoadingAd;
    private Handler mLyricChangeHandler;
    private Runnable mLyricChangeRunnable1;
    RecorderManager mRecorderManager;
    private Handler mSeekBarHandler;
    private Runnable mSeekbarThread;
    private ChatMember master;
    private ChatMember me;
    private MediaPlayer mediaPlayer;
    private int pitchLevel;
    private Song quizSong;
    private SimpleTextDialog simpleTextDialog;
    Socket socket;
    private ChatMember stageSinger;
    private int syncLevel;
    private int tempoLevel;
    public Handler timerHandler;
    public Runnable timerRunnable;
    private int voiceLevel;
    private VolumeObserver volumeObserver;
    AsyncTask youtubeDLAsync;
    int retryCnt = 0;
    private ArrayList<MessageBean> beanList = new ArrayList<>();
    private ArrayList<ChatMember> memberList = new ArrayList<>();
    private ArrayList<LiveBookSong> songList = new ArrayList<>();
    /**
     * This starts at LYRIC_STATUS_MCTIME (0). The status values range from 0 to 3.
     */
    private int currentLyricStatus = 0;
    private ArrayList<ChatMember> speakers = new ArrayList<>();
    private ArrayList<Donation> donations = new ArrayList<>();
    private Music currentMusic = null;
    boolean isMuted = true;
    boolean isPlaying = false;
    public int timerCnt = 2;
    public int remainTime = 0;
    public boolean isShowTimeDialog = false;
    private int currentLine = 0;
    private int preCurrentLine = 0;
    private boolean isExitLyric = false;
    private int verseWeight = 0;
    private int twoVerseTime = 0;
    private int threeVerseTime = 0;
    private int fourVerseTime = 0;
    private float mPitch = 1.0F;
    private float mTempo = 1.0F;
    private int defaultPitch = 0;
    private int nextJumpTime = -1;
    private int verseJumpTime = -1;
    private int lyricDelayTime = 0;
    private boolean isSyncInit = false;
    private int totalDuration = 10000000;
    private Timer timer = null;
    private TimerTask timerTask = null;
    public boolean isScrolling = false;
    int pitchUpCount = 0;
    private String socket_url = "";
    private boolean onActivityViewForeground = true;
    private boolean isMsgRecentCheck = false;
    private boolean isChatListScrollPositionBottom = false;
    public boolean isFirstNoti = true;
    private double pitchBattleFrequency = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_room);
        context = this;

        // The saved flag is set before the volume, so this default runs only on the first entry.
        // Later entries keep whatever level the user chose.
        if (!User.getInstance(LiveRoomActivity.this).isAutoVoiceLevelSaved()) {
            User.getInstance(LiveRoomActivity.this).setVolumeControlLevelSavedSetting(LiveRoomActivity.this, true); // 최초 접속시 한번 변경
            AudioManager am =
                    (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int amStreamMusicMaxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The cast truncates, so a music stream maximum of 15 gives 10 (10.5 rounded down).
            int setVolume = (int) (amStreamMusicMaxVol * 0.70);
            User.getInstance(LiveRoomActivity.this).setVolumeControlLevelSetting(LiveRoomActivity.this, setVolume);
        }

        initView();
        initSocket();
        initListener();
    }

    public void initView() {
        // The intent must carry a "live_room" extra. master and the decibel handler below depend
        // on it.
        liveRoom = getIntent().getParcelableExtra("live_room");
        me = new ChatMember(User.getInstance(context).getIdx(), User.getInstance(context).getNickname(), User.getInstance(context).getProfile_image(), User.getInstance(context).getDecoration_profile_image());
        master = liveRoom.getMaster();

        binding.clipPercent.setMax(100);
        binding.clipPercent.setProgressBackgroundColor(getResources().getColor(R.color.trans_black));

        binding.youtubeView.hideController();
        // The controller is hidden again whenever it becomes visible, so playback controls never
        // stay on screen.
        binding.youtubeView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                if (visibility == View.VISIBLE) {
                    binding.youtubeView.hideController();
                }
            }
        });

        // The window resizes when the soft keyboard opens, instead of being panned.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // "idx" of "0" refers to the local user's own audio
        decibelControlHandler = new Handler(msg -> {
            final Bundle bundle = msg.getData();
            int totalDecibel = bundle.getInt("volume");
            String audioIdx = bundle.getString("idx");
            if(liveRoom.getType().equals("CHAT")) {
                int vector = 0;
                // Chat rooms use four levels with bounds at 40, 100 and 160. For example, a volume
                // of 120 gives vector 2, and anything above 160 gives 3.
                if (totalDecibel <=  40) { vector = 0; }
                else if (totalDecibel <= 100) { vector = 1; }
                else if (totalDecibel <= 160) { vector = 2; }
                else { vector = 3; }

                // When the local user is the master, the master's audio arrives as "0", so either
                // form counts as the master. The master gets index -1 and speakers get their list
                // position.
                if(master.getIdx().equals(audioIdx) || (audioIdx.equalsIgnoreCase("0") && master.getIdx().equals(me.getIdx()))) {
                    setSpeakerEffect(-1, vector);
                } else {
                    // Only the first matching speaker is updated. If nobody in speakers matches,
                    // the message changes nothing.
                    for (int i = 0; i < speakers.size(); i++) {
                        // The local "0" is tested before the id comparison because the local
                        // user's own audio never carries their real idx.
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
                // Non-chat rooms show only the local user's level, on a five-step image scale with
                // an extra bound at 220. Audio from other users is ignored.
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
            // Returning false leaves the message unmarked as handled, so Handler.handleMessage
            // still runs. Here it is the default no-op.
            return false;
        });

        setInitUI();

        // This keeps the screen awake while this activity's window is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
