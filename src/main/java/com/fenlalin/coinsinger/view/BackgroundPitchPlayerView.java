/*
 * Implements a karaoke player view. It fetches a song's details from the server, streams its MP3
 * through ExoPlayer, and downloads a MIDI lyric file that MidiFile parses into a Music object.
 * Once the player is ready and the lyrics are parsed, setSeek starts a 20 ms handler loop that
 * moves the seek bar and paints two alternating lyric lines and their sub lyrics with per-word
 * progress. When playback ends, showScore picks or computes a score and announces it by sound or
 * speech, then counts down to the oldest song queued as a type-3 SongDAO in Realm and calls
 * nextSongStart, which deletes that queue entry and prepares the song again. An optional
 * microphone recording, run through TarsosDSP, writes audio to a file, counts frames whose pitch
 * falls in a fixed band, and stores a RecordDAO with the resulting score. Shared mutable state
 * such as exoPlayer, music, the verse start times, currentLine, verseWeight and lyricDelayTime is
 * read and written by the loop, the seek paths and the click handlers.
 */
package com.fenlalin.coinsinger.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.android.AudioDispatcherFactory;
import be.tarsos.dsp.pitch.PitchDetectionHandler;
import be.tarsos.dsp.pitch.PitchDetectionResult;
import be.tarsos.dsp.pitch.PitchProcessor;
import be.tarsos.dsp.writer.WriterProcessor;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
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
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.midi.MidiFile;
import com.fenlalin.coinsinger.model.LyricEvent;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.service.AwindowService;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;

import io.realm.Realm;
import io.realm.Sort;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that initListener can route the play button, the play surface
 * and the menu buttons to the single onClick below, which tells them apart by view id.
 */
public class BackgroundPitchPlayerView extends ConstraintLayout implements View.OnClickListener {

    @BindView(R.id.loading)
    LottieAnimationView loading;
    @BindView(R.id.view_pitch_player_surface_view)
    ConstraintLayout mPlayView;
    @BindView(R.id.lyric1)
    SpanTextView lyric1;
    @BindView(R.id.lyric2)
    SpanTextView lyric2;
    @BindView(R.id.subLyric1)
    SpanTextView subLyric1;
    @BindView(R.id.subLyric2)
    SpanTextView subLyric2;
    @BindView(R.id.view_pitch_player_seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.view_pitch_player_play_button)
    ImageButton mPlayBtn;
    @BindView(R.id.view_pitch_player_menu_wrapper)
    ViewGroup mMenuWrapper;

    //Top Menu View
    @BindView(R.id.tempo_down)
    Button tempoDown;
    @BindView(R.id.tempo_up)
    Button tempoUp;
    @BindView(R.id.pitch_down)
    Button pitchDown;
    @BindView(R.id.pitch_up)
    Button pitchUp;
    @BindView(R.id.lyricsync_donw)
    Button syncDown;
    @BindView(R.id.lyricsync_up)
    Button syncUp;
    @BindView(R.id.lyricsync_text)
    Button syncText;
    @BindView(R.id.tempo_text)
    Button tempoText;
    @BindView(R.id.pitch_text)
    Button pitchText;
    @BindView(R.id.gender_btn)
    TextView genderBtn;
    @BindView(R.id.comback_app)
    TextView comBackBtn;
    @BindView(R.id.screen_view_change)
    TextView screenViewChange;
    @BindView(R.id.exit_btn)
    ImageView exitBtn;
    @BindView(R.id.jump_after_song)
    TextView jumpBtn;
    @BindView(R.id.jump_after)
    TextView jumpFiveAfterBtn;
    @BindView(R.id.record_btn)
    View recordBtn;
    @BindView(R.id.record_control_btn)
    TextView recordText;
    @BindView(R.id.record_control_iv)
    ImageView recordIv;
    @BindView(R.id.next_song_btn)
    TextView nextSongBtn;

    @BindView(R.id.parent_view)
    ConstraintLayout parentView;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.lyricCnt)
    TextView lyricCnt;

    @BindView(R.id.score_tv)
    SpanTextView scoreTv;

    @BindView(R.id.nextsong_cnt_btn)
    TextView nextSongCntBtn;

    @BindView(R.id.scorecard_nextsong_btn)
    TextView scoreCardNextSongBtn;

    /**
     * The user's record toggle. It stays set across songs, so initLyrics starts a fresh recording
     * for each new song while it is true and no file is open.
     */
    private boolean isRecording;

    /**
     * Set only by changePitchLevel as 1 + (mPitchLevel + defaultPitch) * 0.03; level 2 with
     * defaultPitch 3 gives 1.15. It is passed together with mTempo in every PlaybackParameters.
     */
    private float mPitch; // Pitch shift scale
    private float mTempo; // Tempo change scale

    /**
     * Runs the 20 ms lyric loop built in setSeek. showScore and onRelease set it to null, and
     * nextSongStart creates a new one before the next song.
     */
    private Handler mSeekBarHandler;
    private Runnable mSeekbarThread;

    /**
     * Index into music.getLyrics() of the line the loop is animating; findLyricLine yields -1 once
     * the position is past the last line's end.
     */
    private int currentLine = 0;
    /**
     * Cached result of isExistLyric for currentLine; while it is false the loop blanks all four
     * lyric views instead of animating.
     */
    private boolean isExitLyric = false;
    /**
     * Parity selector for the two lyric slots: a line whose index % 2 equals this value goes to
     * lyric1/subLyric1, any other line goes to lyric2/subLyric2. It is reloaded per verse from
     * music.getVerseLyricWeight().
     */
    private int verseWeight = 0;

    /**
     * Start times in ms of verses 2 to 4. initLyrics sets each to 10000000 when the song has fewer
     * verses, so the windows that depend on a missing verse never open.
     */
    private int twoVerseTime = 0;
    private int threeVerseTime = 0;
    private int fourVerseTime = 0;

    /**
     * Offset in ms added to the player position before any lyric lookup. The sync buttons move it
     * in 100 ms steps within -3000..3000, and it is persisted under "lyric_delay_time".
     */
    private int lyricDelayTime = 0;

    /**
     * Wall-clock ms at which the current song's lyrics started; getMusicDataParsing resets it.
     * showScore and onClickRecord score only when at least 60000 ms have passed since then.
     */
    public long startTime = 0;
    public long endTime = 0;
    /**
     * Number of pitch-detection buffers with an estimate in 165..440 Hz since the last getScore,
     * which reads it and resets it to 0. It is written from the dispatcher's audio thread.
     */
    int pitchUpCount = 0;
    /**
     * RealmObject id chosen for the recording in progress, or -1. showScore compares it with the
     * newest RecordDAO to reuse that record's score.
     */
    int fileId = -1;

    /**
     * Speaks the short-performance message and the closing message. Its callbacks drive the
     * next-song step through NextSongControlHandler.
     */
    TextToSpeech tts;
    /**
     * Seconds left in the auto-start countdown shown on nextSongCntBtn. It is reset to 3 by the
     * handler message and by a manual start.
     */
    int nextSongCnt = 3;
    /**
     * Plays the score sound picked in showScore. The completion listener releases it and clears
     * the field, and onRelease also releases it if it is still set.
     */
    MediaPlayer mediaPlayer;

    private SimpleExoPlayer exoPlayer;

    private Music music;
    private Context mContext;
    private View mRootView;
    private Song song;
    private int mPitchLevel;
    private int mTempoLevel;

    /**
     * Notified with the new parent size by setLayoutChange, which calls it without a null check,
     * so it must be set before any resize.
     */
    private setOnViewChangeListener viewChangeListener;
    /**
     * Stored by prepare and called at the end of onRelease; nextSongStart passes it back into
     * prepare for the next song.
     */
    private AwindowService.OnStopListener stopListener;

    /**
     * Wall-clock ms of the last sync-offset change, or 0. nextSongStart reports the offset through
     * Util.setSongSync once 30 s have passed since that change.
     */
    private long syncLevelSettingTime = 0;
    /**
     * Size step 1, 2 or 3 for setLayoutChange; screenViewChange cycles it 1 → 2 → 3 → 1.
     */
    private int fullScreenStep = 1;

    private int displayWidth = 0;
    private int displayHeight = 0;

    /**
     * Pitch-level offset added to the user's level in changePitchLevel. The gender toggle sets it
     * to -3, 0 or 3, and setDefaultPitch sets it directly.
     */
    private int defaultPitch;

    /**
     * Static, so it can be reached without a reference to this view. Any message makes
     * refreshLyricDelayTime reread the stored offset and repaint the lyrics. onRelease sets it to
     * null, and init recreates it for each new instance.
     */
    public static Handler mLyricSyncChangeHandler;

    /**
     * Gender currently selected on genderBtn, starting from the song's own value. Only "FEMALE"
     * and "MALE" can be toggled; any other value makes the button show a toast.
     */
    private String songCurrentGender;

    public BackgroundPitchPlayerView(Context context) {
        super(context);
        init(context);
    }

    public BackgroundPitchPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BackgroundPitchPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.view_background_pitch_player, this);
        // ButterKnife.bind must run right after inflation, because every step below touches the
        // bound views.
        ButterKnife.bind(this);

        song = null;
        music = null;
        mPitchLevel = 0;
        mPitch = 1.0f;
        defaultPitch = 0;
        mTempoLevel = 0;
        mTempo = 1.0f;

        currentLine = 0;
        isExitLyric = false;
        verseWeight = 0;

        twoVerseTime = 0;
        threeVerseTime = 0;
        fourVerseTime = 0;

        mSeekBarHandler = new Handler();

        // Describes the recorded audio: signed PCM, 22050 Hz, 16 bit, mono, 2-byte frames at 22050
        // frames/s, with the big-endian flag matching the device's native order. The rate must
        // equal the 22050 Hz that onClickRecord passes to the microphone dispatcher, or
        // WriterProcessor would label the file with the wrong format.
        tarsosDSPAudioFormat = new TarsosDSPAudioFormat(TarsosDSPAudioFormat.Encoding.PCM_SIGNED, 22050, 16, 1, 2, 22050, ByteOrder.BIG_ENDIAN.equals(ByteOrder.nativeOrder()));

        // Returning false leaves the message unconsumed; the callback ignores the message
        // contents.
        mLyricSyncChangeHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                refreshLyricDelayTime();
                return false;
            }
        });

        subLyric1.isSmallSiza(true);
        subLyric2.isSmallSiza(true);

        // Read once at construction, so a later change to the user's setting takes effect only in
        // a new instance.
        if (User.getInstance(mContext).isShowSubLyric()) {
            subLyric1.setVisibility(VISIBLE);
            subLyric2.setVisibility(VISIBLE);
        } else {
            subLyric1.setVisibility(GONE);
            subLyric2.setVisibility(GONE);
        }

        // The label shows the offset in seconds: a stored 1500 is shown through the format string
        // as 1.5.
        lyricDelayTime = PreferenceManager.getDefaultSharedPreferences(context).getInt("lyric_delay_time", 0);
        syncText.setText(getContext().getResources().getString(R.string.sync_time_with_text, lyricDelayTime / 1000.0f));

        initListener();

        lyric1.setColorFixed(true);
        lyric2.setColorFixed(true);
        subLyric1.setColorFixed(true);
        subLyric2.setColorFixed(true);

        lyric1.setText("");
        lyric2.setText("");
        subLyric1.setText("");
        subLyric2.setText("");

        // Toggles between the two genders by moving defaultPitch and then resetting the user's
        // pitch level to 0. With a FEMALE song switched to MALE, defaultPitch becomes -3, so
        // mPitch = 1 + (0 - 3) * 0.03 = 0.91. Switching back to the song's own gender sets the
        // offset to 0.
        genderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String songGender = song.getGender();

                // Any value other than "FEMALE" or "MALE" (a dual-voice song) falls to the toast
                // and leaves the pitch unchanged.
                if (songCurrentGender.equals("FEMALE")) {
                    songCurrentGender = "MALE";

                    if (songGender.equals("MALE")) {
                        defaultPitch = 0;
                    } else {
                        defaultPitch = -3;
                    }

                    changePitchLevel(0);
                } else if (songCurrentGender.equals("MALE")) {
                    songCurrentGender = "FEMALE";

                    if (songGender.equals("FEMALE")) {
                        defaultPitch = 0;
                    } else {
                        defaultPitch = 3;
                    }

                    changePitchLevel(0);
                } else {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.dual_gender_is_not_change), Toast.LENGTH_SHORT).show();
                }

                setGenderBtnView(songCurrentGender);
            }
        });

        // Deletes the queued (type 3) song with the oldest date inside one transaction, then shows
        // the next-song button only if any queued song remains.
        Realm.getDefaultInstance().beginTransaction();
        SongDAO nextSong = Realm.getDefaultInstance().where(SongDAO.class)
                .equalTo("type", 3)
                .findAll().sort("date", Sort.ASCENDING).first();

        nextSong.deleteFromRealm();
        Realm.getDefaultInstance().commitTransaction();

        if (Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().size() == 0) {
            nextSongBtn.setVisibility(INVISIBLE);
            nextSongBtn.setOnClickListener(null);
        } else {
            nextSongBtn.setVisibility(VISIBLE);
            nextSongBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends the current song early; showScore's countdown then starts the next
                    // queued song.
                    showScore();
                }
            });
        }

        // Provisional start time; getMusicDataParsing overwrites it once the lyrics are ready.
        startTime = System.currentTimeMillis();

        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Korean is set only when the engine did not report ERROR; otherwise the engine's
                // default language stays.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.KOREAN);
                }
            }
        });

        // Receives the "song_info" Bundle posted after the score announcement. A non-null song
        // starts the 3-second countdown and a button that skips it. A null song, when no song is
        // queued, speaks a closing message and calls onRelease when that speech is done.
        NextSongControlHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                final Song song = message.getData().getParcelable("song_info");

                if (song != null) {
                    nextSongCntBtn.setVisibility(VISIBLE);
                    scoreCardNextSongBtn.setVisibility(VISIBLE);

                    // A manual start first removes the pending countdown runnable and clears it,
                    // so that the runnable cannot start the same song a second time.
                    scoreCardNextSongBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            nextSongCnt = 3;

                            if (NextSongCnthandler != null && NextSongCntThread != null) {
                                NextSongCnthandler.removeCallbacks(NextSongCntThread);
                                NextSongCntThread = null;
                                NextSongCnthandler = null;
                            }

                            nextSongCntBtn.setVisibility(GONE);
                            scoreCardNextSongBtn.setVisibility(GONE);
                            lyric1.setText("");
                            lyric2.setText("");
                            title.setVisibility(VISIBLE);
                            jumpBtn.setVisibility(VISIBLE);

                            scoreTv.setVisibility(GONE);
                            scoreTv.setText("");

                            // Restores the menu-toggle tap on the play surface that showScore
                            // removed.
                            mPlayView.setOnClickListener(BackgroundPitchPlayerView.this::onClick);

                            nextSongStart(song);
                        }
                    });

                    // Relies on showScore having created NextSongCnthandler and NextSongCntThread
                    // before this message arrives. The first tick runs 1000 ms after "3" is shown.
                    nextSongCnt = 3;
                    nextSongCntBtn.setText(String.valueOf(nextSongCnt));
                    NextSongCnthandler.postDelayed(NextSongCntThread, 1000);
                } else {
                    // The listener is installed before speak so that onDone fires for this
                    // utterance. It removes itself after calling onRelease.
                    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String s) {

                        }

                        @Override
                        public void onDone(String s) {
                            onRelease();
                            tts.setOnUtteranceProgressListener(null);
                        }

                        @Override
                        public void onError(String s) {

                        }
                    });

                    // UtteranceProgressListener callbacks are reported only for utterances spoken
                    // with an utterance id, so a random number is passed as the id.
                    String toSpeech = "" + new Random().nextInt() % 9999999;
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, toSpeech);
                    tts.speak(getContext().getResources().getString(R.string.driving_mode_finish_ment), TextToSpeech.QUEUE_FLUSH, params);
                }

                return false;
            }
        });
    }

    Handler NextSongControlHandler;

    public void setOnViewChangeListener(setOnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /**
     * Stores the display size and shrinks the player only when the display is narrower or shorter
     * than the parent view's current layout size.
     */
    public void setDisplaySize(int width, int height) {
        displayWidth = width;
        displayHeight = height;

        if (displayWidth < parentView.getLayoutParams().width || displayHeight < parentView.getLayoutParams().height) {
            setLayoutChange();
        }
    }

    /**
     * Finishes the current song. It resets pitch and tempo, releases the player, stops the lyric
     * loop and closes any recording. It then decides the score and either speaks a notice (under
     * 60 s) or shows the score with a sound. Both announcements end by posting the oldest queued
     * song to NextSongControlHandler, whose countdown uses the runnable built here.
     */
    public void showScore() {
        int score = 0;

        // Must run before the player is released, because both level methods return at once when
        // exoPlayer is null.
        changePitchLevel(0);
        changeTempoLevel(0);

        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }

        if (mSeekbarThread != null && mSeekBarHandler != null) {
            mSeekBarHandler.removeCallbacks(mSeekbarThread);
            mSeekBarHandler = null;
            mSeekbarThread = null;
        }

        // Clearing music together with exoPlayer lets the next prepare build a new player, since
        // prepare only builds one while both are null.
        music = null;

        mMenuWrapper.setVisibility(GONE);
        exitBtn.setVisibility(GONE);
        title.setVisibility(INVISIBLE);
        jumpBtn.setVisibility(INVISIBLE);

        mPlayView.setOnClickListener(null);

        endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;

        // Stops the open recording, which saves a RecordDAO dated now. This must happen before the
        // query below, so that the just-saved record is the newest one.
        if (file != null) {
            onClickRecord();
        }

        RecordDAO lastRecord = null;
        try {
            lastRecord = Realm.getDefaultInstance().where(RecordDAO.class).findAll().sort("date", Sort.DESCENDING).first();
        } catch (Exception e) {

        }

        // Example: 75 s after the lyrics started, if the newest record is this recording, its
        // stored score is shown; a stored -1 gets a fresh getScore(0). Under 60 s the score is -1,
        // and the notice branch runs.
        if (elapsedTime >= 60000) {
            if (lastRecord != null && fileId == lastRecord.getId()) {
                score = lastRecord.getScore();

                if (score == -1) {
                    score = getScore(0);
                }
            } else {
                // With duration 0, getScore always takes its first band, 61..85, and also uploads
                // that score.
                score = getScore(0);
            }
        } else {
            score = -1;
        }

        fileId = -1;

        // Only posted as a Runnable on NextSongCnthandler, so run executes on the handler's thread
        // and the Thread is never started here. Starting from 3, ticks show 2, 1 and 0, and the
        // fourth tick, about 4 s after the first "3", starts the oldest queued song and clears the
        // handler.
        NextSongCnthandler = new Handler();
        NextSongCntThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (NextSongCnthandler != null) {
                    if (nextSongCnt == 0) {
                        Song song = null;

                        try {
                            // Stays null when the queue is empty, because the exception from
                            // first() is swallowed.
                            song = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING).first().getSong();
                        } catch (Exception e) {

                        }

                        nextSongCntBtn.setVisibility(GONE);
                        scoreCardNextSongBtn.setVisibility(GONE);
                        lyric1.setText("");
                        lyric2.setText("");
                        title.setVisibility(VISIBLE);
                        jumpBtn.setVisibility(VISIBLE);

                        scoreTv.setVisibility(GONE);
                        scoreTv.setText("");

                        mPlayView.setOnClickListener(BackgroundPitchPlayerView.this::onClick);

                        nextSongStart(song);

                        if (NextSongCnthandler != null && NextSongCntThread != null) {
                            NextSongCnthandler.removeCallbacks(NextSongCntThread);
                            NextSongCntThread = null;
                            NextSongCnthandler = null;
                        }

                        return;
                    }

                    nextSongCnt--;
                    nextSongCntBtn.setText(String.valueOf(nextSongCnt));

                    if (NextSongCnthandler != null) {
                        NextSongCnthandler.postDelayed(this, 1000);
                    }
                }
            }
        });

        subLyric1.setText("");
        subLyric2.setText("");
        lyricCnt.setText("");

        // Score -1 means the song ran under a minute: the two notice lines are shown and read
        // aloud, and when the speech finishes the next-song message is posted.
        if (score == -1) {
            lyric1.setText(getContext().getResources().getString(R.string.show_score_up_to_1_min_top), true);
            lyric2.setText(getContext().getResources().getString(R.string.show_score_up_to_1_min_bottom), true);

            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onDone(String s) {
                    // The Message is posted to NextSongControlHandler, so the next-song step runs
                    // on the thread that created that handler rather than in this speech callback.
                    Song nextSongInformation = null;
                    try {
                        nextSongInformation = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING).first().getSong();
                    } catch (Exception e) {

                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("song_info", nextSongInformation);
                    Message msg = NextSongControlHandler.obtainMessage();
                    msg.setData(bundle);
                    NextSongControlHandler.sendMessage(msg);

                    tts.setOnUtteranceProgressListener(null);
                }

                @Override
                public void onError(String s) {

                }
            });

            String toSpeech = "" + new Random().nextInt() % 9999999;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, toSpeech);
            tts.speak(lyric1.getText().toString() + " " + lyric2.getText().toString(), TextToSpeech.QUEUE_FLUSH, params);
        } else {
            lyric1.setText("");
            lyric2.setText("");

            scoreTv.setVisibility(VISIBLE);
            scoreTv.setText(getContext().getResources().getString(R.string.show_score, score), false);

            if (score < 50) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.score_sound_over_40);
            } else if (score >= 50 && score < 60) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.score_sound_over_50);
            } else if (score >= 60 && score < 70) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.score_sound_over_60);
            } else if (score >= 70 && score < 80) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.score_sound_over_70);
            } else if (score >= 80 && score < 90) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.score_sound_over_80);
            } else if (score >= 90 && score < 100) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.score_sound_over_90);
            } else {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.score_sound_100);
            }

            mediaPlayer.start();
            // When the sound completes, the player is released, the field is cleared, and the same
            // next-song message as in the speech branch is posted.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Song nextSongInformation = null;
                    try {
                        nextSongInformation = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING).first().getSong();
                    } catch (Exception e) {

                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("song_info", nextSongInformation);
                    Message msg = NextSongControlHandler.obtainMessage();
                    msg.setData(bundle);
                    NextSongControlHandler.sendMessage(msg);

                    mediaPlayer.release();
                    BackgroundPitchPlayerView.this.mediaPlayer = null;
                }
            });
        }
    }

    Thread NextSongCntThread;
    Handler NextSongCnthandler;

    /**
     * Detaching from the window releases the player, the recording, the timers and the TTS engine
     * through onRelease.
     */
    @Override
    protected void onDetachedFromWindow() {
        onRelease();
        super.onDetachedFromWindow();
    }

    /**
     * Tears down everything this view started. It saves an open recording and clears isRecording
     * so that no new recording starts. It stops the lyric loop, the player, the countdown and the
     * score sound, and shuts down TTS, so speech cannot be used afterwards. Finally it notifies
     * the stop listener.
     */
    public void onRelease() {
        if (file != null) {
            onClickRecord();
            isRecording = false;
        }

        if (mSeekbarThread != null && mSeekBarHandler != null) {
            mSeekBarHandler.removeCallbacks(mSeekbarThread);
            mSeekBarHandler = null;
            mSeekbarThread = null;
        }

        try {
            if (exoPlayer != null) {
                exoPlayer.stop();
                exoPlayer.release();
                exoPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mLyricSyncChangeHandler = null;
        } catch (Exception e) {

        }

        if (NextSongCnthandler != null && NextSongCntThread != null) {
            NextSongCnthandler.removeCallbacks(NextSongCntThread);
            NextSongCntThread = null;
            NextSongCnthandler = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        tts.shutdown();

        if (stopListener != null) {
            stopListener.onStopService();
        }
    }

    /**
     * Target of the recording in progress; non-null exactly while onClickRecord considers a
     * recording open, and it decides whether the next call starts or stops.
     */
    File file;
    AudioDispatcher dispatcher;
    Thread audioThread;
    TarsosDSPAudioFormat tarsosDSPAudioFormat;

    /**
     * Toggles recording. With no file it picks the next RecordDAO id, creates the file, and starts
     * a microphone dispatcher that writes PCM to it and counts pitched buffers. With a file open
     * it stops the dispatcher and stores a RecordDAO with duration and score in one transaction.
     */
    public void onClickRecord() {
        try {
            if (file == null) {
                // The new id is the current maximum plus one, or 1 when there are no records: with
                // a maximum of 7 the recording gets id 8.
                Number maxId = Realm.getDefaultInstance().where(RecordDAO.class).max("id");

                if (maxId != null) {
                    fileId = maxId.intValue() + 1;
                } else {
                    fileId = 1;
                }

                String fileName = String.format(getContext().getString(R.string.file_name_format), System.currentTimeMillis());
                String dirPath = Util.getRecordDirPath(getContext());
                file = new File(dirPath, fileName);

                // Captures 22050 Hz audio in 1024-sample buffers with no overlap, so each buffer
                // covers 1024 / 22050 ≈ 46 ms.
                dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0);
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                // Seeking to the end makes WriterProcessor append to the file; for a newly created
                // file the length is 0.
                raf.seek(raf.length());

                WriterProcessor writerProcessor = new WriterProcessor(tarsosDSPAudioFormat, raf);
                dispatcher.addAudioProcessor(writerProcessor);

                PitchDetectionHandler pitchHandler = new PitchDetectionHandler() {
                    @Override
                    public void handlePitch(PitchDetectionResult result, AudioEvent audioEvent) {
                        float pitchInHz = result.getPitch();

                        // Negative estimates are made positive; a value such as -1 becomes 1 and
                        // so stays outside the counted band.
                        if (pitchInHz <= 0.0) {
                            pitchInHz *= -1.0f;
                        }

                        // Only estimates from 165 Hz up to, but not including, 440 Hz count; at
                        // about 46 ms per buffer, 10 s of singing in that band adds roughly 215.
                        if (pitchInHz >= 165.0 && pitchInHz < 440.0) {
                            pitchUpCount += 1;
                        }
                    }
                };

                PitchProcessor pitchProcessor = new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, 22050, 1024, pitchHandler);
                dispatcher.addAudioProcessor(pitchProcessor);

                // The dispatcher blocks on the microphone, so it runs on its own thread until
                // dispatcher.stop() is called.
                audioThread = new Thread(dispatcher, "Audio Thread");
                audioThread.start();
            } else {
                if (dispatcher != null) {
                    if (!dispatcher.isStopped()) {
                        dispatcher.stop();
                    }

                    dispatcher = null;
                }

                // file is cleared only when the insert succeeds; on an exception it stays set and
                // the next call goes down this stop path again.
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            int duration = Util.getAudioFileDuration(file.getPath());

                            int score = -1;
                            endTime = System.currentTimeMillis();

                            // The wall-clock time since the lyrics started decides whether to
                            // score: under 60000 ms the record is saved with score -1.
                            if ((endTime - startTime) >= 60000) {
                                score = getScore(duration);
                            }

                            realm.insertOrUpdate(new RecordDAO(fileId, User.getInstance(getContext()).getIdx(), file.getPath(), file.getName(), song, duration, score, System.currentTimeMillis()));
                            file = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes pitchUpCount, resetting it to 0, and draws a random score from a band chosen by
     * comparing the count with duration. Duration under 30 gives 61..85. Otherwise count * 250 <
     * duration gives 60..70, then count * 160 < duration gives 71..85, and anything else gives
     * 86..100. Example with duration 100000: count 300 gives 60..70, count 500 gives 71..85, and
     * count 700 gives 86..100. Every computed score is uploaded.
     */
    public int getScore(int duration) {
        Random rand = new Random();

        int score = 0;
        int pitchCount = pitchUpCount;
        pitchUpCount = 0;

        if (duration < 30) {
            score = rand.nextInt(25) + 61;
        } else if (pitchCount * 250 < duration) {
            score = rand.nextInt(11) + 60;
        } else if (pitchCount * 160 < duration) {
            score = rand.nextInt(15) + 71;
        } else {
            score = rand.nextInt(15) + 86;
        }

        uploadScore(score);
        return score;
    }

    /**
     * Sends {"song_idx", "score"} as JSON for the current user. Both the response and any failure
     * are ignored, and a failure while building the JSON is swallowed, so the body can lack
     * fields.
     */
    public void uploadScore(int score) {
        JSONObject jo = new JSONObject();

        try {
            jo.put("song_idx", song.getIdx());
            jo.put("score", score);
        } catch (Exception e) {

        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        RetrofitClient.getNewApiService(getContext())
                .uploadScore(User.getHeader(), User.getInstance(getContext()).getIdx(), requestBody)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    }
                });
    }

    /**
     * Styles the gender button: "FEMALE" and "MALE" get their own background and label, and any
     * other value gets the dual-voice style.
     */
    public void setGenderBtnView(String gender) {
        if (gender.equals("FEMALE")) {
            genderBtn.setBackground(getContext().getResources().getDrawable(R.drawable.box_gender_woman_bg));
            genderBtn.setText(getContext().getResources().getString(R.string.female));
        } else if (gender.equals("MALE")) {
            genderBtn.setBackground(getContext().getResources().getDrawable(R.drawable.box_gender_man_bg));
            genderBtn.setText(getContext().getResources().getString(R.string.male));
        } else {
            genderBtn.setBackground(getContext().getResources().getDrawable(R.drawable.box_gender_with_bg));
            genderBtn.setText(getContext().getResources().getString(R.string.song_dual_pitch));
        }
    }

    /**
     * Starts the next song after a score. It recreates the seek handler that showScore cleared and
     * deletes the oldest queued entry, which is the one the countdown just read. It also refreshes
     * the next-song button, possibly reports the sync offset, hides the menu and runs prepare.
     */
    public void nextSongStart(Song song) {
        mSeekBarHandler = new Handler();

        Realm.getDefaultInstance().beginTransaction();
        SongDAO nextSong = Realm.getDefaultInstance().where(SongDAO.class)
                .equalTo("type", 3)
                .findAll().sort("date", Sort.ASCENDING).first();

        nextSong.deleteFromRealm();
        Realm.getDefaultInstance().commitTransaction();

        if (Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().size() == 0) {
            nextSongBtn.setVisibility(INVISIBLE);
            nextSongBtn.setOnClickListener(null);
        } else {
            nextSongBtn.setVisibility(VISIBLE);
            nextSongBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showScore();
                }
            });
        }

        // Reports the offset only when it was changed at least 30 s ago and the previous song
        // (this.song) is flagged for sync sending. The parameter song's isGoodMusic gates the
        // call, while the idx sent is the previous song's.
        if (syncLevelSettingTime != 0 && System.currentTimeMillis() - syncLevelSettingTime >= 30 * 1000) {
            if (this.song != null && this.song.isSyncSend()) {
                if (song.isGoodMusic()) {
                    Util.setSongSync(mContext, this.song.getIdx(), lyricDelayTime);
                }

                syncLevelSettingTime = 0;
            }
        }

        // Starts with the menu hidden and only the exit button showing, as after a tap on the play
        // surface.
        mMenuWrapper.setVisibility(INVISIBLE);
        exitBtn.setVisibility(VISIBLE);

        prepare(mContext, song, stopListener);
    }

    public ConstraintLayout getmPlayView() {
        return mPlayView;
    }

    /**
     * Rereads the persisted offset and repaints the lyrics at the current position without
     * seeking; seekProgressBar also resumes playback. It needs a prepared exoPlayer.
     */
    public void refreshLyricDelayTime() {
        lyricDelayTime = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("lyric_delay_time", 0);
        seekProgressBar((int) exoPlayer.getCurrentPosition(), false);
    }

    /**
     * Applying the offset through changePitchLevel(0) also resets the user's pitch level to 0.
     */
    public void setDefaultPitch(int pitch) {
        defaultPitch = pitch;
        changePitchLevel(0);
    }

    /**
     * Asynchronously fetches the song details. On HTTP 200 it validates them and, if no song is
     * loaded, builds an ExoPlayer for the MP3 and keeps it paused. The player's READY state then
     * triggers lyric parsing, which starts playback. Other status codes or a failed call only show
     * a toast.
     */
    public void prepare(Context context, Song songInfo, AwindowService.OnStopListener onStopListener) {
        RetrofitClient.getNewApiService(mContext)
                .getSongInfo(User.getHeader(), songInfo.getIdx())
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            JsonObject jsonObject = response.body();
                            Song currentSong = new Gson().fromJson(jsonObject.get("song").getAsJsonObject(), Song.class);

                            // syncSend becomes false when the response has a "sync" string and
                            // true when "sync" is missing or not a string, because either case
                            // throws into the catch.
                            try {
                                JsonObject songInfoObject = response.body().get("song").getAsJsonObject();
                                String sync = songInfoObject.get("sync").getAsString();

                                currentSong.setSyncSend(sync == null);
                            } catch (Exception e) {
                                currentSong.setSyncSend(true);
                            }

                            // A song without a lyrics URI is reported as damaged, and type "TJ" is
                            // reported as deleted; neither case starts playback.
                            if (currentSong.getLyrics_uri() == null) {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.song_damaged_file), Toast.LENGTH_SHORT).show();
                            } else if (currentSong.getType().equalsIgnoreCase("TJ")) {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.song_deleted_file), Toast.LENGTH_SHORT).show();
                            } else {
                                currentSong.setMp3();

                                try {
                                    // Only one song is built at a time; showScore clears both
                                    // fields before the next prepare.
                                    if (music == null && exoPlayer == null) {
                                        loading.setVisibility(VISIBLE);
                                        loading.playAnimation();

                                        song = currentSong;
                                        title.setText(currentSong.getTitle() + " - " + currentSong.getSinger());

                                        songCurrentGender = currentSong.getGender();
                                        setGenderBtnView(currentSong.getGender());

                                        // Index seeking lets seekTo land accurately in MP3 streams
                                        // that have no seek table.
                                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);
                                        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
                                        String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger");

                                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent, bandwidthMeter);
                                        MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
                                        MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(currentSong.getMp3_uri()));

                                        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                                        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(mediaSourceFactory).build();
                                        exoPlayer.setMediaSource(mediaSource);
                                        exoPlayer.prepare();

                                        stopListener = onStopListener;

                                        // READY on the first load parses the lyrics (music is
                                        // still null); later READY events only hide the spinner.
                                        // Any transition to IDLE shows a modal error dialog whose
                                        // OK releases the player and finishes the Context, which
                                        // must therefore be an Activity. BUFFERING shows the
                                        // spinner, and ENDED goes to showScore.
                                        exoPlayer.addListener(new Player.EventListener() {
                                            @Override
                                            public void onPlaybackStateChanged(int state) {
                                                if (Player.STATE_READY == state) {
                                                    LogUtil.Logi("state read 준비완료");

                                                    if (music == null) {
                                                        getMusicDataParsing(getContext(), currentSong);
                                                    } else {
                                                        loading.pauseAnimation();
                                                        loading.setVisibility(GONE);
                                                    }
                                                } else if (Player.STATE_IDLE == state) {
                                                    loading.pauseAnimation();
                                                    loading.setVisibility(GONE);

                                                    final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(getContext().getResources().getString(R.string.song_init_error_title))
                                                            .setMessage(getContext().getResources().getString(R.string.song_init_error_content))
                                                            .setPositiveButton(getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    releasePlayer();
                                                                    ((Activity) context).finish();
                                                                }
                                                            })
                                                            .create();

                                                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                                        @Override
                                                        public void onShow(DialogInterface i) {
                                                            Button okBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                            okBtn.setTextColor(context.getResources().getColor(R.color.black));
                                                        }
                                                    });

                                                    dialog.setCancelable(false);
                                                    dialog.show();
                                                } else if (Player.STATE_BUFFERING == state) {
                                                    loading.playAnimation();
                                                    loading.setVisibility(VISIBLE);
                                                } else if (Player.STATE_ENDED == state) {
                                                    showScore();
                                                }
                                            }
                                        });

                                        // Held paused; play() is called only after
                                        // getMusicDataParsing has built the lyrics, so audio and
                                        // lyrics start together.
                                        exoPlayer.setPlayWhenReady(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (response.code() == 500) {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String errorStr = response.errorBody().string();
                                JSONObject errorObject = new JSONObject(errorStr);
                                String errorMsg = errorObject.getString("message");
                                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The lyric margins split the size between the two lines. The score uses 3x the size, the sub
     * lyrics half and the count 0.3x. Without a player or parsed lyrics the texts are only re-set so they lay out
     * again.
     */
    public void setLyricSize(float size) {
        ConstraintLayout.LayoutParams lyric1Param = (LayoutParams) lyric1.getLayoutParams();
        ConstraintLayout.LayoutParams lyric2Param = (LayoutParams) lyric2.getLayoutParams();

        lyric1Param.setMargins(0, 0, 0, (int) size / 2);
        lyric2Param.setMargins(0, (int) size / 2, 0, 0);

        lyric1.setLayoutParams(lyric1Param);
        lyric2.setLayoutParams(lyric2Param);

        lyric1.setTextSize(size);
        lyric1.setHeight();
        lyric2.setTextSize(size);
        lyric2.setHeight();
        scoreTv.setTextSize(3 * size);
        scoreTv.setHeight();
        subLyric1.setTextSize(size / 2);
        subLyric2.setTextSize(size / 2);
        subLyric1.setHeight();
        subLyric2.setHeight();
        lyricCnt.setTextSize(size * .3F);

        // Re-setting the current text makes each SpanTextView apply the new size without lyric
        // data.
        if (exoPlayer == null || music == null) {
            lyric1.setText(lyric1.getText().toString());
            lyric2.setText(lyric2.getText().toString());
            subLyric1.setText(subLyric1.getText().toString());
            subLyric2.setText(subLyric2.getText().toString());
            return;
        }

        // Uses the raw player position without lyricDelayTime. Before verse 2's window it leaves
        // verseWeight and verse 1 as they were, unlike seekProgressBar.
        int currentTime = (int) exoPlayer.getCurrentPosition();
        int verse = 1;

        if (currentTime >= twoVerseTime - 3000 && currentTime < threeVerseTime - 3000) {
            verseWeight = music.getVerseLyricWeight().get(1);
            verse = 2;
        } else if (currentTime >= threeVerseTime - 3000 && currentTime < fourVerseTime - 3000) {
            verseWeight = music.getVerseLyricWeight().get(2);
            verse = 3;
        } else if (currentTime >= fourVerseTime - 3000) {
            verseWeight = music.getVerseLyricWeight().get(3);
            verse = 4;
        }

        int lyricLine = findLyricLine(currentTime);
        boolean isExitLyric = isExistLyric(currentTime, lyricLine);

        // Puts the line at lyricLine into the slot matching its parity. The other slot shows the
        // previous line, marked false, when lyricLine - 1 equals this verse's entry in
        // getVerseEndPrePosition; otherwise it shows the following line.
        if (isExitLyric) {
            if (lyricLine % 2 == verseWeight) {
                if (lyricLine - 1 == music.getVerseEndPrePosition().get(verse - 1)) {
                    lyric1.setText(music.getLyrics().get(lyricLine).getGasa(), true);
                    lyric2.setText(music.getLyrics().get(lyricLine - 1).getGasa(), false);
                    subLyric1.setText(music.getLyrics().get(lyricLine).getGasa2(), true);
                    subLyric2.setText(music.getLyrics().get(lyricLine - 1).getGasa2(), false);
                } else {
                    lyric1.setText(music.getLyrics().get(lyricLine).getGasa(), true);

                    // On the last line, lyricLine + 1 is out of range; the exception is swallowed
                    // and the other slot keeps its old text.
                    try {
                        lyric2.setText(music.getLyrics().get(lyricLine + 1).getGasa(), true);
                    } catch (Exception e) {
                    }

                    subLyric1.setText(music.getLyrics().get(lyricLine).getGasa2(), true);

                    try {
                        subLyric2.setText(music.getLyrics().get(lyricLine + 1).getGasa2(), true);
                    } catch (Exception e) {
                    }
                }
            } else {
                if (lyricLine - 1 == music.getVerseEndPrePosition().get(verse - 1)) {
                    lyric2.setText(music.getLyrics().get(lyricLine).getGasa(), true);
                    lyric1.setText(music.getLyrics().get(lyricLine - 1).getGasa(), false);
                    subLyric2.setText(music.getLyrics().get(lyricLine).getGasa2(), true);
                    subLyric1.setText(music.getLyrics().get(lyricLine - 1).getGasa2(), false);
                } else {
                    lyric2.setText(music.getLyrics().get(lyricLine).getGasa(), true);
                    subLyric2.setText(music.getLyrics().get(lyricLine).getGasa2(), true);

                    try {
                        lyric1.setText(music.getLyrics().get(lyricLine + 1).getGasa(), true);
                    } catch (Exception e) {
                    }

                    try {
                        subLyric1.setText(music.getLyrics().get(lyricLine + 1).getGasa2(), true);
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            lyric1.setText("", true);
            lyric2.setText("", true);
            subLyric1.setText("", true);
            subLyric2.setText("", true);
        }

        currentLine = lyricLine;
        this.isExitLyric = isExitLyric;
    }

    /**
     * Seeks the player as well as repainting; it is used by the seek bar and the jump buttons.
     */
    public void seekProgressBar(int seekTime) {
        seekProgressBar(seekTime, true);
    }

    /**
     * Clamps the target, pauses, optionally seeks, recomputes the verse and the line for the
     * offset-adjusted time, repaints both slots, updates currentLine and isExitLyric, and then
     * resumes playback even if the player was paused before. With seek false the player position
     * is untouched, which refreshLyricDelayTime relies on.
     */
    public void seekProgressBar(int seekTime, boolean seek) {
        if (exoPlayer == null || music == null) {
            return;
        }

        // Example: duration 200000 and target 203000 (5 s past 198000) become 195000, so a late
        // jump moves back 3 s rather than past the end.
        if (seekTime > (int) exoPlayer.getDuration()) {
            seekTime = (int) exoPlayer.getDuration() - 5000;
        }

        exoPlayer.setPlayWhenReady(false);

        if (seek) {
            exoPlayer.seekTo(seekTime);
        }

        // The offset shifts only the lyric lookup; the player seeks to the unshifted seekTime.
        int currentTime = seekTime + lyricDelayTime;
        int verse = 1;

        // Each verse window opens 3000 ms before that verse's start time. With verse 2 at 60000,
        // it begins at 57000. Before the second window, verse stays 1 and verseWeight takes the
        // first verse's value.
        if (currentTime >= twoVerseTime - 3000 && currentTime < threeVerseTime - 3000) {
            verseWeight = music.getVerseLyricWeight().get(1);
            verse = 2;
        } else if (currentTime >= threeVerseTime - 3000 && currentTime < fourVerseTime - 3000) {
            verseWeight = music.getVerseLyricWeight().get(2);
            verse = 3;
        } else if (currentTime >= fourVerseTime - 3000) {
            verseWeight = music.getVerseLyricWeight().get(3);
            verse = 4;
        } else {
            verseWeight = music.getVerseLyricWeight().get(0);
        }

        int lyricLine = findLyricLine(currentTime);
        boolean isExitLyric = isExistLyric(currentTime, lyricLine);

        // Slot placement follows the same rules as in setLyricSize.
        if (isExitLyric) {
            if (lyricLine % 2 == verseWeight) {
                if (lyricLine - 1 == music.getVerseEndPrePosition().get(verse - 1)) {
                    lyric1.setText(music.getLyrics().get(lyricLine).getGasa(), true);
                    lyric2.setText(music.getLyrics().get(lyricLine - 1).getGasa(), false);
                    subLyric1.setText(music.getLyrics().get(lyricLine).getGasa2(), true);
                    subLyric2.setText(music.getLyrics().get(lyricLine - 1).getGasa2(), false);
                } else {
                    lyric1.setText(music.getLyrics().get(lyricLine).getGasa(), true);

                    try {
                        lyric2.setText(music.getLyrics().get(lyricLine + 1).getGasa(), true);
                    } catch (Exception e) {
                    }

                    subLyric1.setText(music.getLyrics().get(lyricLine).getGasa2(), true);

                    try {
                        subLyric2.setText(music.getLyrics().get(lyricLine + 1).getGasa2(), true);
                    } catch (Exception e) {
                    }
                }
            } else {
                if (lyricLine - 1 == music.getVerseEndPrePosition().get(verse - 1)) {
                    lyric2.setText(music.getLyrics().get(lyricLine).getGasa(), true);
                    lyric1.setText(music.getLyrics().get(lyricLine - 1).getGasa(), false);
                    subLyric2.setText(music.getLyrics().get(lyricLine).getGasa2(), true);
                    subLyric1.setText(music.getLyrics().get(lyricLine - 1).getGasa2(), false);
                } else {
                    lyric2.setText(music.getLyrics().get(lyricLine).getGasa(), true);
                    subLyric2.setText(music.getLyrics().get(lyricLine).getGasa2(), true);

                    try {
                        lyric1.setText(music.getLyrics().get(lyricLine + 1).getGasa(), true);
                    } catch (Exception e) {
                    }

                    try {
                        subLyric1.setText(music.getLyrics().get(lyricLine + 1).getGasa2(), true);
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            lyric1.setText("", true);
            lyric2.setText("", true);
            subLyric1.setText("", true);
            subLyric2.setText("", true);
        }

        currentLine = lyricLine;
        this.isExitLyric = isExitLyric;

        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Sets lyric1 after a 100 ms background sleep. A weak reference keeps a pending task from
     * holding the view, and onPostExecute drops the text if the view is gone. The three classes
     * below differ only in the view id they target.
     */
    private static class AsyncPostDelayLyric1 extends AsyncTask<String, Void, String> {
        private WeakReference<BackgroundPitchPlayerView> activityReference;

        AsyncPostDelayLyric1(BackgroundPitchPlayerView activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // execute() runs AsyncTasks one after another on the serial executor, so the lyric
                // and sub-lyric tasks queued together land about 100 ms and 200 ms after the loop
                // clears the slot.
                Thread.sleep(100);
            } catch (Exception e) {

            }

            return params[0];
        }

        @Override
        protected void onPostExecute(String text) {
            BackgroundPitchPlayerView activity = activityReference.get();

            if (activity == null) {
                return;
            }

            SpanTextView lyric1 = activity.findViewById(R.id.lyric1);
            lyric1.setText(text, true);
        }
    }

    /**
     * Same delayed update as AsyncPostDelayLyric1, aimed at lyric2.
     */
    private static class AsyncPostDelayLyric2 extends AsyncTask<String, Void, String> {
        private WeakReference<BackgroundPitchPlayerView> activityReference;

        AsyncPostDelayLyric2(BackgroundPitchPlayerView activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {

            }

            return params[0];
        }

        @Override
        protected void onPostExecute(String text) {
            BackgroundPitchPlayerView activity = activityReference.get();

            if (activity == null) {
                return;
            }

            SpanTextView lyric2 = activity.findViewById(R.id.lyric2);
            lyric2.setText(text, true);
        }
    }

    /**
     * Same delayed update as AsyncPostDelayLyric1, aimed at subLyric1.
     */
    private static class AsyncPostDelaySubLyric1 extends AsyncTask<String, Void, String> {
        private WeakReference<BackgroundPitchPlayerView> activityReference;

        AsyncPostDelaySubLyric1(BackgroundPitchPlayerView activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {

            }

            return params[0];
        }

        @Override
        protected void onPostExecute(String text) {
            BackgroundPitchPlayerView activity = activityReference.get();

            if (activity == null) {
                return;
            }

            SpanTextView subLyric1 = activity.findViewById(R.id.subLyric1);
            subLyric1.setText(text, true);
        }
    }

    /**
     * Same delayed update as AsyncPostDelayLyric1, aimed at subLyric2.
     */
    private static class AsyncPostDelaySubLyric2 extends AsyncTask<String, Void, String> {
        private WeakReference<BackgroundPitchPlayerView> activityReference;

        AsyncPostDelaySubLyric2(BackgroundPitchPlayerView activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {

            }

            return params[0];
        }

        @Override
        protected void onPostExecute(String text) {
            BackgroundPitchPlayerView activity = activityReference.get();

            if (activity == null) {
                return;
            }

            SpanTextView subLyric2 = activity.findViewById(R.id.subLyric2);
            subLyric2.setText(text, true);
        }
    }

    /**
     * Downloads the MIDI file at the song's lyrics URI into the temp file on a background thread,
     * then on the UI thread parses it into music, picks the typeface, initialises the verse state
     * and the loop, and starts playback. The spinner is hidden in every outcome.
     */
    private void getMusicDataParsing(Context context, Song songInfo) {
        songInfo.getLyrics_uri();

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... params) {
                try {
                    URL url = new URL(songInfo.getLyrics_uri());
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    try (InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                         OutputStream output = new FileOutputStream(Util.createTempMidiFile(context))) {
                        byte data[] = new byte[1024];
                        int count;

                        // Copies in 1024-byte chunks until read returns -1, from an input stream
                        // buffered by 8192 bytes.
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }

                        output.flush();
                    }

                    return Util.createTempMidiFile(context).getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A null result makes new File(null) throw in onPostExecute; that is caught,
                    // so music stays null and nothing plays.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                try {
                    MidiFile mf = new MidiFile(new File(result), songInfo.isBestMusic(), songInfo.isGoodMusic(), songInfo.getSync());
                    setGenderBtnView(mf.getGender());

                    music = new Music(songInfo.getTitle(), songInfo.getSinger(), mf.getGender());
                    music.addSongDetailData(songInfo.getTitle(), songInfo.getTitle(), mf.getLyrics(), mf.getSubLyrics(), mf.getVerseStartTime(), mf.getVerseEndTime(), mf.getVerseEndPosition(), "", mf.getVerseWeight());
                    music.setJapanese(mf.isJapanese());

                    // Japanese lyrics use the "japanese.ttf" asset and all others use "c24sr.ttf";
                    // the choice covers all four lyric views.
                    if (music.isJapanese()) {
                        Typeface typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "japanese.ttf");

                        lyric1.setTypeface(typefaceRegular);
                        lyric2.setTypeface(typefaceRegular);
                        subLyric1.setTypeface(typefaceRegular);
                        subLyric2.setTypeface(typefaceRegular);
                    } else {
                        Typeface typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "c24sr.ttf");

                        lyric1.setTypeface(typefaceRegular);
                        lyric2.setTypeface(typefaceRegular);
                        subLyric1.setTypeface(typefaceRegular);
                        subLyric2.setTypeface(typefaceRegular);
                    }

                    // Must come after music is set, because initLyrics reads verse data from it
                    // and setSeek starts the loop that reads the lyrics.
                    initLyrics();

                    // Restarting the clock here makes the 60-second scoring rule count from the
                    // moment the lyrics are ready, not from construction.
                    startTime = System.currentTimeMillis();

                    jumpBtn.setVisibility(VISIBLE);

                    // The player was kept paused in prepare; this starts the audio.
                    play();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    loading.pauseAnimation();
                    loading.setVisibility(GONE);
                }
            }
        }.execute();
    }

    /**
     * Loads the verse start times (with 10000000 ms for missing verses) and the first verse's slot
     * parity, starts the seek bar and the lyric loop, and resumes recording for this song if the
     * record toggle is on.
     */
    private void initLyrics() {
        twoVerseTime = 10000000;
        threeVerseTime = 10000000;
        fourVerseTime = 10000000;
        verseWeight = music.getVerseLyricWeight().get(0);

        if (music.getVerseStartPoints().size() > 1) {
            twoVerseTime = music.getVerseStartPoints().get(1);
        }

        if (music.getVerseStartPoints().size() > 2) {
            threeVerseTime = music.getVerseStartPoints().get(2);
        }

        if (music.getVerseStartPoints().size() > 3) {
            fourVerseTime = music.getVerseStartPoints().get(3);
        }

        setSeek();

        if (isRecording && file == null) {
            onClickRecord();
        }
    }

    /**
     * Routes the fixed controls to onClick; genderBtn, nextSongBtn, jumpBtn and
     * scoreCardNextSongBtn get their own listeners elsewhere.
     */
    private void initListener() {
        mPlayView.setOnClickListener(this);
        mPlayBtn.setOnClickListener(this);

        tempoUp.setOnClickListener(this);
        tempoDown.setOnClickListener(this);

        pitchUp.setOnClickListener(this);
        pitchDown.setOnClickListener(this);

        syncUp.setOnClickListener(this);
        syncDown.setOnClickListener(this);

        recordBtn.setOnClickListener(this);
        syncText.setOnClickListener(this);
        tempoText.setOnClickListener(this);
        pitchText.setOnClickListener(this);

        comBackBtn.setOnClickListener(this);
        screenViewChange.setOnClickListener(this);

        exitBtn.setOnClickListener(this);
        jumpFiveAfterBtn.setOnClickListener(this);
    }

    public void setmPlayBtnVisible(boolean type) {
        if (type) {
            mPlayBtn.setVisibility(View.VISIBLE);
        } else {
            mPlayBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Without a player both this and getCurrentPosition return Integer.MAX_VALUE as a long instead
     * of a real time.
     */
    public long getDuration() {
        if (exoPlayer == null) {
            return Integer.MAX_VALUE;
        }

        return exoPlayer.getDuration();
    }

    public long getCurrentPosition() {

        if (exoPlayer == null) {
            return Integer.MAX_VALUE;
        }

        return exoPlayer.getCurrentPosition();
    }

    /**
     * Installs the seek bar listener, sets the initial line state and the seek bar range, and
     * starts the 20 ms loop. Each tick paints the countdown, animates the active word, or switches
     * lines. It returns false if any step throws, for example with no player.
     */
    public boolean setSeek() {
        try {
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Holds the last reported value; the player is sought only once the touch ends,
                // not on every drag step.
                int progress = 0;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                    progress = progresValue;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekProgressBar(progress);
                }
            });

            int currentTime = ((int) exoPlayer.getCurrentPosition()) + lyricDelayTime;
            currentLine = findLyricLine(currentTime);
            isExitLyric = isExistLyric(currentTime, currentLine);

            // The seek bar range is the player duration in ms, so its progress is the raw playback
            // position.
            this.mSeekBar.setMax((int) exoPlayer.getDuration());
            mSeekbarThread = new Runnable() {
                @Override
                public void run() {
                    int currentPosition = ((int) exoPlayer.getCurrentPosition()) + lyricDelayTime;
                    // Here verse is 0-based (0..3) into getVerseStartPoints, unlike the 1-based
                    // verse in seekProgressBar.
                    int verse = 0;

                    // At the end, the loop pauses the player and stops reposting itself; the
                    // player's ENDED state leads to showScore.
                    if (exoPlayer.getCurrentPosition() >= exoPlayer.getDuration()) {
                        pause();

                        return;
                    }

                    mSeekBar.setProgress((int) exoPlayer.getCurrentPosition());

                    if (isExitLyric) {
                        if (currentPosition >= twoVerseTime - 3000 && currentPosition < threeVerseTime - 3000) {
                            verseWeight = music.getVerseLyricWeight().get(1);
                            verse = 1;
                        } else if (currentPosition >= threeVerseTime - 3000 && currentPosition < fourVerseTime - 3000) {
                            verseWeight = music.getVerseLyricWeight().get(2);
                            verse = 2;
                        } else if (currentPosition >= fourVerseTime - 3000) {
                            verseWeight = music.getVerseLyricWeight().get(3);
                            verse = 3;
                        }

                        // Count down before the verse starts
                        if (music.getVerseStartPoints().get(verse) - 3000 < currentPosition && currentPosition <= music.getVerseStartPoints().get(verse) - 2250) {
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_three));
                            lyricCnt.setVisibility(VISIBLE);
                        } else if (music.getVerseStartPoints().get(verse) - 2250 < currentPosition && currentPosition <= music.getVerseStartPoints().get(verse) - 1500) {
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_two));
                            lyricCnt.setVisibility(VISIBLE);
                        } else if (music.getVerseStartPoints().get(verse) - 1500 < currentPosition && currentPosition <= music.getVerseStartPoints().get(verse) - 750) {
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_one));
                            lyricCnt.setVisibility(VISIBLE);
                        } else if (music.getVerseStartPoints().get(verse) - 750 < currentPosition && currentPosition <= music.getVerseStartPoints().get(verse)) {
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_zero));
                            lyricCnt.setVisibility(VISIBLE);
                        } else {
                            lyricCnt.setVisibility(GONE);
                        }

                        // Finds the first event of the current line whose open interval contains
                        // the position, taking its word position and word count. -1 means the
                        // position lies between events or outside the line.
                        int indexOfLine = -1;
                        int indexOfEvent = -1;
                        int subIndexOfLine = -1;
                        int subIndexOfEvent = -1;
                        int wordCount = 1;
                        int subWordCount = 1;

                        for (int i = 0; i < music.getLyrics().get(currentLine).getEvents().size(); i++) {
                            LyricEvent lyricEvent = music.getLyrics().get(currentLine).getEvents().get(i);

                            if (currentPosition > lyricEvent.getStartTime() && currentPosition < lyricEvent.getEndTime()) {
                                indexOfLine = lyricEvent.getIndexOfLine();
                                indexOfEvent = lyricEvent.getIndexOfEvent();
                                wordCount = lyricEvent.getWordCnt();

                                break;
                            }
                        }

                        // Indexes the sub lyrics with the same line number, so getSubLyrics()
                        // needs at least as many lines as getLyrics().
                        for (int i = 0; i < music.getSubLyrics().get(currentLine).getEvents().size(); i++) {
                            LyricEvent lyricEvent = music.getSubLyrics().get(currentLine).getEvents().get(i);

                            if (currentPosition > lyricEvent.getStartTime() && currentPosition < lyricEvent.getEndTime()) {
                                subIndexOfLine = lyricEvent.getIndexOfLine();
                                subIndexOfEvent = lyricEvent.getIndexOfEvent();
                                subWordCount = lyricEvent.getWordCnt();

                                break;
                            }
                        }

                        if (indexOfLine == -1) {
                            int currentLineOld = currentLine;
                            currentLine = findLyricLine(currentPosition);
                            isExitLyric = isExistLyric(currentPosition, currentLine);

                            if (currentLine != -1 && currentLineOld != currentLine && !music.getLyrics().get(currentLineOld).isVerseEnd()) {
                                try {
                                    if (currentLineOld + 2 < music.getLyrics().size()) {
                                        if (currentLineOld % 2 == verseWeight) {
                                            lyric1.setText(false);
                                            subLyric1.setText(false);

                                            // The refill is skipped when the new line is a verse
                                            // end, so the pair empties after a verse's last line.
                                            if (!music.getLyrics().get(currentLine).isVerseEnd()) {
                                                try {
                                                    new AsyncPostDelayLyric1(BackgroundPitchPlayerView.this).execute(music.getLyrics().get(currentLineOld + 2).getGasa());
                                                    new AsyncPostDelaySubLyric1(BackgroundPitchPlayerView.this).execute(music.getLyrics().get(currentLineOld + 2).getGasa2());
                                                } catch (Exception e) {
                                                    lyric1.setText(music.getLyrics().get(currentLineOld + 2).getGasa(), true);
                                                    subLyric1.setText(music.getLyrics().get(currentLineOld + 2).getGasa2(), true);
                                                }
                                            }
                                        } else {
                                            lyric2.setText(false);

                                            if (!music.getLyrics().get(currentLine).isVerseEnd()) {
                                                try {
                                                    new AsyncPostDelayLyric2(BackgroundPitchPlayerView.this).execute(music.getLyrics().get(currentLineOld + 2).getGasa());
                                                    new AsyncPostDelaySubLyric2(BackgroundPitchPlayerView.this).execute(music.getLyrics().get(currentLineOld + 2).getGasa2());
                                                } catch (Exception e) {
                                                    lyric2.setText(music.getLyrics().get(currentLineOld + 2).getGasa(), true);
                                                    subLyric2.setText(music.getLyrics().get(currentLineOld + 2).getGasa2(), true);
                                                }
                                            }
                                        }
                                    }
                                } catch (IndexOutOfBoundsException ie) {
                                    ie.printStackTrace();
                                }
                            } else {
                                // Otherwise, once the old line starts less than 3 s from now and
                                // either main slot is blank, both slots are refilled with that
                                // line and the next one. This brings the pair back at the start of
                                // a verse after it was emptied.
                                if (music.getLyrics().get(currentLineOld).getStartTime() < currentPosition + 3000) {
                                    if (lyric1.getText().toString().replace(" ", "").equals("") || lyric2.getText().toString().replace(" ", "").equals("")) {
                                        lyric1.setText(music.getLyrics().get(currentLineOld).getGasa(), true);

                                        try {
                                            lyric2.setText(music.getLyrics().get(currentLineOld + 1).getGasa(), true);
                                        } catch (Exception e) {
                                        }

                                        subLyric1.setText(music.getLyrics().get(currentLineOld).getGasa2(), true);

                                        try {
                                            subLyric2.setText(music.getLyrics().get(currentLineOld + 1).getGasa2(), true);
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }

                            mSeekBarHandler.postDelayed(this, 20);
                            return;
                        }

                        // Falls back to the line's end, and to its last event's start, when
                        // indexOfEvent does not index the events.
                        int endTime = 0;

                        try {
                            endTime = music.getLyrics().get(currentLine).getEvents().get(indexOfEvent).getEndTime();
                        } catch (Exception e) {
                            endTime = music.getLyrics().get(currentLine).getEndTime();
                        }

                        int startTime = 0;

                        try {
                            startTime = music.getLyrics().get(currentLine).getEvents().get(indexOfEvent).getStartTime();
                        } catch (Exception e) {
                            int index = music.getLyrics().get(currentLine).getEvents().size() - 1;
                            startTime = music.getLyrics().get(currentLine).getEvents().get(index).getStartTime();
                        }

                        try {
                            music.getLyrics().get(currentLine).getEndTime();
                        } catch (Exception e) {

                        }

                        try {
                            music.getLyrics().get(currentLine).getStartTime();
                        } catch (Exception e) {

                        }

                        // Fraction of the current event already sung: an event from 10000 to 10800
                        // at position 10200 gives 0.25.
                        float animationProgress = ((float) (currentPosition - startTime) / (float) (endTime - startTime));

                        try {
                            // Only the slot holding the current line is animated; if painting
                            // throws, the line and its state are recomputed for the next tick.
                            if (currentLine % 2 == verseWeight) {
                                lyric1.setText(indexOfLine, wordCount, animationProgress);
                                subLyric1.setText(subIndexOfLine, subWordCount, animationProgress);
                            } else {
                                lyric2.setText(indexOfLine, wordCount, animationProgress);
                                subLyric2.setText(subIndexOfLine, subWordCount, animationProgress);
                            }
                        } catch (Exception e) {
                            currentLine = findLyricLine(currentPosition);
                            isExitLyric = isExistLyric(currentPosition, currentLine);
                        }
                    } else {
                        lyric1.setText("", true);
                        lyric2.setText("", true);
                        subLyric1.setText("", true);
                        subLyric2.setText("", true);

                        isExitLyric = isExistLyric(currentPosition, currentLine);
                    }

                    // Reposting every 20 ms gives about 50 updates per second until showScore or
                    // onRelease removes the callback.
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
     * Linear search for the first line whose end time is after time. With lines ending at 5000 and
     * 9000, time 7000 gives 1 and time 9500 gives -1.
     */
    public int findLyricLine(int time) {
        for (int i = 0; i < music.getLyrics().size(); i++) {
            if (time < music.getLyrics().get(i).getEndTime()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Decides whether lyrics should be visible at a position. The first line, or a line following
     * a verse end, is visible from 3 s before its start; a line following a non-final line is
     * visible at once. Whenever the result is false it also sets the jump button to a point 3 s
     * before the next lyric or verse, or hides it.
     */
    public boolean isExistLyric(int currentPosition, int line) {
        try {
            if (line == 0) {
                if (music.getLyrics().get(line).getStartTime() - 3000 < currentPosition) {
                    jumpBtn.setVisibility(GONE);
                    return true;
                }
            } else {
                if (music.getLyrics().get(line - 1).isVerseEnd()) {
                    if (music.getLyrics().get(line).getStartTime() - 3000 < currentPosition) {
                        jumpBtn.setVisibility(GONE);
                        return true;
                    }
                } else if (!music.getLyrics().get(line - 1).isVerseEnd()) {
                    jumpBtn.setVisibility(GONE);
                    return true;
                }
            }
        } catch (IndexOutOfBoundsException ie) {

        }

        // Past the last line there is nothing to show and nothing to jump to.
        if (line == -1) {
            jumpBtn.setVisibility(GONE);
            return false;
        }

        int seekTime = -1;

        // Offer a jump to shortly before the next verse starts
        if (line == 0 && music.getLyrics().get(0).getStartTime() - 3000 > currentPosition) {
            // Example: first line starting at 15000 and position 2000 give a jump to 12000.
            seekTime = music.getLyrics().get(0).getStartTime() - 3000;
        } else if (music.getVerseEndPoints().size() > 1 && music.getVerseEndPoints().get(0) < currentPosition && currentPosition < twoVerseTime - 3000) {
            seekTime = twoVerseTime - 3000;
        } else if (music.getVerseEndPoints().size() > 2 && music.getVerseEndPoints().get(1) < currentPosition && currentPosition < threeVerseTime - 3000) {
            seekTime = threeVerseTime - 3000;
        } else if (music.getVerseEndPoints().size() > 3 && music.getVerseEndPoints().get(2) < currentPosition && currentPosition < fourVerseTime - 3000) {
            seekTime = fourVerseTime - 3000;
        }

        if (seekTime != -1) {
            jumpBtn.setVisibility(VISIBLE);

            final int seekTimeTemp = seekTime;
            // The listener captures this target; seekProgressBar seeks, repaints and resumes
            // playback.
            jumpBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    seekProgressBar(seekTimeTemp);
                }
            });
        } else {
            jumpBtn.setVisibility(GONE);
        }

        return false;
    }

    /**
     * Returns false when no player exists. Otherwise it hides the spinner, requests playback and
     * switches the button to the pause icon.
     */
    public boolean play() {
        if (this.exoPlayer == null) {
            return false;
        }

        loading.pauseAnimation();
        loading.setVisibility(GONE);

        this.exoPlayer.setPlayWhenReady(true);
        mPlayBtn.setBackgroundResource(R.drawable.icon_black_pause_big);
        return true;
    }

    /**
     * Returns false when no player exists; the icon switches to play even if setPlayWhenReady
     * throws.
     */
    public boolean pause() {
        if (exoPlayer == null) {
            return false;
        }

        try {
            this.exoPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPlayBtn.setBackgroundResource(R.drawable.icon_black_play_big);
        return true;
    }

    public boolean isPlaying() {
        if (exoPlayer == null) {
            return false;
        }

        return exoPlayer.isPlaying();
    }

    /**
     * A bare seek: unlike seekProgressBar it does not repaint the lyrics or change the play state.
     */
    public void seekTo(int seekTime) {
        if (exoPlayer == null) {
            return;
        }

        exoPlayer.seekTo(seekTime);
    }

    /**
     * Below API 23 only a toast is shown. Otherwise the new level is stored and mPitch = 1 +
     * (level + defaultPitch) * 0.03 is applied with the current tempo. Level -6 with defaultPitch
     * -3 gives 0.73. If the player is playing, play() is called again to refresh the icon and the
     * spinner.
     */
    public void changePitchLevel(int level) {
        if (exoPlayer == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.mPitchLevel = level;
            mPitch = 1 + (mPitchLevel + defaultPitch) * .03F;

            try {
                PlaybackParameters playbackParameters = new PlaybackParameters(mTempo, mPitch);
                exoPlayer.setPlaybackParameters(playbackParameters);

                // The label shows the user's level only, without defaultPitch.
                pitchText.setText(getContext().getResources().getString(R.string.song_pitch) + " " + mPitchLevel);
            } catch (Exception e) {

            }

            if (exoPlayer.isPlaying()) {
                play();
            }
        } else {
            Toast.makeText(mContext, String.format(mContext.getString(R.string.change_fail_msg_format), getResources().getString(R.string.song_pitch)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as changePitchLevel, with mTempo = 1 + level * 0.06, so levels -6..6 map to
     * 0.64..1.36; level 2 gives 1.12.
     */
    public void changeTempoLevel(int level) {
        if (exoPlayer == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.mTempoLevel = level;
            mTempo = 1 + mTempoLevel * .06F;

            try {
                PlaybackParameters playbackParameters = new PlaybackParameters(mTempo, mPitch);
                exoPlayer.setPlaybackParameters(playbackParameters);

                tempoText.setText(getContext().getResources().getString(R.string.song_tempo) + " " + mTempoLevel);
            } catch (Exception e) {

            }

            if (exoPlayer.isPlaying()) {
                play();
            }
        } else {
            Toast.makeText(mContext, String.format(mContext.getString(R.string.change_fail_msg_format), getResources().getString(R.string.song_tempo)), Toast.LENGTH_SHORT).show();
        }
    }

    public int getPitchLevel() {
        return mPitchLevel;
    }

    public int getTempoLevel() {
        return mTempoLevel;
    }

    /**
     * Releases the player but leaves the field set, so later calls reach a released instance.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            try {
                exoPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sizes the parent view to a 32:21 box for the current fullScreenStep, then scales all the
     * text from the new width. Step 1 uses 77% of the limiting side, step 3 the full side, and
     * step 2 the midpoint between the display and the current size. On a 1920x1080 display,
     * (1920/32)*21 = 1260 is not below 1080, so the height limits: step 1 gives 831 high and
     * (831/21)*32 = 1248 wide, and step 3 gives 1632x1080.
     */
    public void setLayoutChange() {
        int width;
        int height;

        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) parentView.getLayoutParams();

        switch (fullScreenStep) {
            case 1:
                if ((displayWidth / 32) * 21 < displayHeight) {
                    width = (int) (displayWidth * .77);
                    height = (width / 32) * 21;
                } else {
                    height = (int) (displayHeight * .77);
                    width = (height / 21) * 32;
                }
                break;
            case 2:
                if ((displayWidth / 32) * 21 < displayHeight) {
                    // Example: after step 1 at 831 high on a 1080 display, step 2 gives (1080 +
                    // 831) / 2 = 955 high and (955/21)*32 = 1440 wide.
                    width = (displayWidth + layoutParams.width) / 2;
                    height = (width / 32) * 21;
                } else {
                    height = (displayHeight + layoutParams.height) / 2;
                    width = (height / 21) * 32;
                }
                break;
            case 3:
                if ((displayWidth / 32) * 21 < displayHeight) {
                    width = displayWidth;
                    height = (width / 32) * 21;
                } else {
                    height = displayHeight;
                    width = (height / 21) * 32;
                }
                break;
            // onClick keeps the step within 1..3, so the zero size is not reached from there.
            default:
                width = 0;
                height = 0;
                break;
        }

        layoutParams.width = width;
        layoutParams.height = height;

        parentView.setLayoutParams(layoutParams);
        parentView.requestLayout();
        viewChangeListener.onChange(width, height);

        // Text sizes are fractions of the new width in px. A width of 1248 gives lyrics at 74.88,
        // jump 49.92, title 56.16 and menu 47.42.
        firstViewWidthSize = layoutParams.width;
        firstLyricSize = firstViewWidthSize * .06f;
        firstVerseJumpSize = firstViewWidthSize * .04f;
        firstTitleSize = firstViewWidthSize * .045f;

        setLyricSize(firstLyricSize);

        jumpBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstVerseJumpSize);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTitleSize);

        float topMenuTextSize = firstViewWidthSize * .038f;

        syncText.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        syncDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        syncUp.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);

        tempoDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        tempoUp.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        tempoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);

        pitchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        pitchDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        pitchUp.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);

        genderBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);

        comBackBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        screenViewChange.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        jumpFiveAfterBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        nextSongBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize);
        recordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, topMenuTextSize * .8f);
    }

    /**
     * Derived sizes written only by setLayoutChange from the latest parent width.
     */
    float firstViewWidthSize = 0;
    float firstLyricSize = 0;
    float firstVerseJumpSize = 0;
    float firstTitleSize = 0;

    /**
     * Dispatches by view id. A tap on the play surface toggles the menu unless the spinner is
     * running. Pitch and tempo move one level within -6..6, and the level labels reset to 0. The
     * sync buttons change the offset, which the loop uses on its next tick.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == mPlayBtn.getId()) {
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
        } else if (id == mPlayView.getId()) {
            if (loading.isAnimating()) {
                return;
            }

            if (mMenuWrapper.getVisibility() == VISIBLE) {
                mMenuWrapper.setVisibility(INVISIBLE);
                exitBtn.setVisibility(VISIBLE);
            } else {
                mMenuWrapper.setVisibility(VISIBLE);
                exitBtn.setVisibility(GONE);
            }
        } else if (id == pitchUp.getId()) {
            if (mPitchLevel < 6) {
                changePitchLevel(mPitchLevel + 1);
            }
        } else if (id == pitchDown.getId()) {
            if (mPitchLevel > -6) {
                changePitchLevel(mPitchLevel - 1);
            }
        } else if (id == tempoUp.getId()) {
            if (mTempoLevel < 6) {
                changeTempoLevel(mTempoLevel + 1);
            }
        } else if (id == tempoDown.getId()) {
            if (mTempoLevel > -6) {
                changeTempoLevel(mTempoLevel - 1);
            }
        } else if (id == syncUp.getId()) {
            // The offset grows only while under 3000, so 2900 becomes 3000 and stops there. It is
            // saved and timestamped even at the limit, which arms the report in nextSongStart.
            if (lyricDelayTime < 3000) {
                lyricDelayTime += 100;
                syncText.setText(getContext().getResources().getString(R.string.sync_time_with_text, lyricDelayTime / 1000.0f));
            }

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("lyric_delay_time", lyricDelayTime);
            editor.apply();
            syncLevelSettingTime = System.currentTimeMillis();
        } else if (id == syncDown.getId()) {
            if (lyricDelayTime > -3000) {
                lyricDelayTime -= 100;
                syncText.setText(getResources().getString(R.string.sync_time_with_text, lyricDelayTime / 1000.0f));
            }

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("lyric_delay_time", lyricDelayTime);
            editor.apply();
            syncLevelSettingTime = System.currentTimeMillis();
        } else if (id == syncText.getId()) {
            lyricDelayTime = 0;
            syncText.setText(getResources().getString(R.string.sync_time_with_text, 0f));

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("lyric_delay_time", lyricDelayTime);
            editor.apply();
            syncLevelSettingTime = System.currentTimeMillis();
        } else if (id == tempoText.getId()) {
            changeTempoLevel(0);
        } else if (id == pitchText.getId()) {
            changePitchLevel(0);
        } else if (id == screenViewChange.getId()) {
            // Cycles the size step 1 → 2 → 3 → 1 and applies it immediately.
            if (fullScreenStep == 3) {
                fullScreenStep = 1;
            } else {
                fullScreenStep += 1;
            }

            setLayoutChange();
        } else if (id == exitBtn.getId()) {
            onRelease();
        } else if (id == jumpFiveAfterBtn.getId()) {
            // Jumps 5 s ahead through seekProgressBar, which clamps targets past the end. This
            // needs a prepared player.
            seekProgressBar((int) exoPlayer.getCurrentPosition() + 5000, true);
        } else if (id == recordBtn.getId()) {
            // Flips the toggle and restyles the button. onClickRecord then starts a recording if
            // no file is open, or stops and saves the open one.
            isRecording = !isRecording;

            if (!isRecording) {
                recordBtn.setBackground(getContext().getResources().getDrawable(R.drawable.box_play_record_start));
                recordText.setText(getContext().getResources().getString(R.string.song_start));
                recordText.setTextColor(v.getResources().getColor(R.color.gray7));
                recordIv.setImageDrawable(v.getResources().getDrawable(R.drawable.icon_play_gray7));
            } else {
                recordBtn.setBackground(getContext().getResources().getDrawable(R.drawable.box_play_record_stop));
                recordText.setText(getContext().getResources().getString(R.string.song_stop));
                recordText.setTextColor(v.getResources().getColor(R.color.white));
                recordIv.setImageDrawable(v.getResources().getDrawable(R.drawable.icon_pause_white));

                Toast.makeText(getContext(), getContext().getResources().getString(R.string.next_song_auto_record), Toast.LENGTH_LONG).show();
            }

            onClickRecord();
        } else if (id == comBackBtn.getId()) {
            // Brings MainActivity forward through a PendingIntent with FLAG_ACTIVITY_CLEAR_TOP; a
            // failed send is only logged.
            Intent notificationIntent = new Intent(getContext(), MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent intent = PendingIntent.getActivity(getContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            try {
                intent.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean getMenuWrapperVisible() {
        return mMenuWrapper.getVisibility() == VISIBLE;
    }

    /**
     * Hiding here uses GONE, while a tap on the play surface hides the menu with INVISIBLE.
     */
    public void setMenuWrapperVisible(boolean isVisible) {
        if (isVisible) {
            mMenuWrapper.setVisibility(VISIBLE);
        } else {
            mMenuWrapper.setVisibility(GONE);
        }
    }

    /**
     * Receives the parent view's new width and height in px each time setLayoutChange resizes it.
     */
    public interface setOnViewChangeListener {
        void onChange(int width, int height);
    }
}
