/*
 * Plays a song through ExoPlayer and shows its lyrics in step with playback. The view shows two
 * main lyric lines and two sub-lyric lines, a countdown before each verse, and a pitch waveform.
 * prepare() builds a streaming player for the song's MP3 URI and, in parallel, downloads the same
 * file; when the download ends, the player's media item is swapped for the local copy and
 * downloadPlayListener returns playback to the saved position. On the first READY state,
 * initLyrics reads the verse start times and setSeek posts a self-reposting runnable that updates
 * the seek bar, countdown, highlighting and line changes. Seeks, delay changes and size changes
 * re-lay the lyric slots through the same parity rule: a line whose index % 2 equals verseWeight
 * goes to lyric1, and otherwise it goes to lyric2. Menu, orientation, verse-jump, seek and
 * auto-record events leave the view through static handlers on SingActivity and SingViewModel.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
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
import com.google.android.exoplayer2.util.Util;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.midi.MidiFile;
import com.fenlalin.coinsinger.model.Lyric;
import com.fenlalin.coinsinger.model.LyricEvent;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.HeadsetBroadcastsHandler;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.PitchUtil;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

/**
 * Inflates R.layout.view_pitch_player into itself and acts as the click listener for the surface,
 * play and full-screen views.
 */
public class PitchPlayerView extends ConstraintLayout implements View.OnClickListener {
    private Song song;
    private Music music;

    // 다운로드한 음원으로 교체한 뒤 준비가 끝나면 이전 재생 위치로 이동
    Player.EventListener downloadPlayListener = new Player.EventListener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Only READY matters here. The listener removes itself after the first READY, so later
            // rebuffers of the local file do not jump back to downloadPosition again.
            if (playbackState == Player.STATE_READY) {
                LogUtil.Logi("스테이트 레디");
                // When a lyric model is set, seekProgressBar also re-lays the lyric slots and sets
                // playWhenReady to true, so playback resumes even though the swap paused it.
                seekProgressBar(downloadPosition);
                loading.pauseAnimation();
                loading.setVisibility(GONE);
                exoPlayer.removeListener(downloadPlayListener);
            }
        }
    };
    /**
     * Null until prepare() builds it, and null again after onRelease() or destroyMusic(). Many
     * public methods check it and return early.
     */
    private SimpleExoPlayer exoPlayer;
    /**
     * Last verse-jump target reported by isExistLyric, or -1. It lets the next-jump handler be
     * told only when the target changes. seekProgressBar resets it so that the first check after a
     * seek reports again.
     */
    private int nextJump = -1;
    /**
     * Background audio download started by prepare(). It is kept so that onRelease() can cancel
     * it.
     */
    DownloadMusicFileFromURL downloadMusicFileFromURL = null;
    /**
     * Player position in ms, captured just before the downloaded file replaces the streaming
     * source. downloadPlayListener reads it back once the new source is READY.
     */
    int downloadPosition = 0;

    private Context mContext;

    /**
     * Static, so code without a reference to this view can post to it. Each init() replaces it
     * with a handler bound to the newest view, and onRelease() sets it to null.
     */
    public static Handler mLyricSyncChangeHandler;    // 가사 싱크 값이 바뀌었을 때 딜레이 값을 다시 읽기 위한 핸들러

    private HeadsetBroadcastsHandler mHeadsetBroadcastsHandler; // 핸드폰 이어폰이 꼽혀있는지 유무를 판단하는 클래스

    private float mPitch;               // exoplayer로 내려보낼 pitch
    private float mTempo;               // exoplayer로 내려보낼 tempo
    private int defaultPitch;           // 곡별 default 피치 값
    private int mPitchLevel;            // Default Pitch 값에 추가적으로 적용된 user custom pitch level
    private int mTempoLevel;            // User custom tempo level
    private Handler mSeekBarHandler;            // Lyric의 highlight 및 현재 재생 중인 위치를 표시하는 SeekBar를 제어하는 handler 객체
    private Handler mLyricChangeHandler;        // SeekBar, 가사가 끝날 때 그 다음 가사를 drawing 하기 위한 handler
    private OnPitchPlayerListener mListener;
    /**
     * The sync runnable created by setSeek(). While it is null, the READY listener in prepare()
     * treats lyrics as not yet initialised.
     */
    private Runnable mSeekbarThread;
    /**
     * Re-lays both lyric slots at the current position without moving the player. The sync loop
     * posts it whenever the playing line index changes.
     */
    private Runnable mLyricChangeRunnable1;
    private Runnable mLyricChangeRunnable2;
    private Runnable mSubLyricChangeRunnable1;
    private Runnable mSubLyricChangeRunnable2;

    /**
     * These fields are injected by ButterKnife.bind(this) in init(), after the layout is inflated
     * into this view. They are null before that call.
     */
    @BindView(R.id.view_pitch_player_menu_wrapper) ViewGroup mMenuWrapper;
    @BindView(R.id.view_pitch_player_surface_view) ConstraintLayout mPlayView;
    @BindView(R.id.view_pitch_player_play_button) ImageButton mPlayBtn;
    @BindView(R.id.view_pitch_player_full_screen_button) ImageButton mFullScreenBtn;
    @BindView(R.id.view_pitch_player_current_position) TextView mCurrentPosition;
    @BindView(R.id.view_pitch_player_duration) TextView mDuration;
    @BindView(R.id.progress_horizontal) SeekBar mSeekBar;
    @BindView(R.id.perfectscore_view) PerfectScoreView perfectScoreView;
    @BindView(R.id.lyricCnt) TextView lyricCnt;

    @BindView(R.id.lyric_view) View lyricView;
    @BindView(R.id.lyric1) SpanTextView lyric1;
    @BindView(R.id.lyric2) SpanTextView lyric2;
    @BindView(R.id.subLyric1) SpanTextView subLyric1;
    @BindView(R.id.subLyric2) SpanTextView subLyric2;


    @BindView(R.id.background_view) ImageView bgView;

    @BindView(R.id.loading) LottieAnimationView loading;

    /**
     * currentLine is the first lyric line whose end time lies after the delay-adjusted position,
     * or -1 past the last line. preCurrentLine keeps the previous tick's value, so the sync loop
     * can detect a line change.
     */
    private int preCurrentLine = -1; private int currentLine = 0;
    /**
     * Whether lyrics should be shown at the current position, as last returned by isExistLyric.
     */
    private boolean isExitLyric = false;

    /**
     * verseWeight is compared with line index % 2 to pick the slot for a line. The three times are
     * the start points of verses 2 to 4 in ms. initLyrics sets a time to 10,000,000 when that
     * verse does not exist, which keeps ordinary song positions below it.
     */
    private int verseWeight = 0; private int twoVerseTime = 0; private int threeVerseTime = 0; private int fourVerseTime = 0;


    public void setmHeadsetBroadcastsHandler(HeadsetBroadcastsHandler handler) {
        this.mHeadsetBroadcastsHandler = handler;
    }       // 핸드폰 이어폰 꽂혀있는지 확인하는 클래스
    /**
     * Added to the player position wherever lyrics are timed, so a positive value moves lyrics
     * ahead. For example, with 200 ms the position 10,000 is treated as 10,200.
     */
    private int lyricDelayTime = 0;     // shared preference 를 적용한 환경설정의 가사 딜레이 타임,,
    /**
     * Set through setRecording(). onClick refuses play/pause while this is true and an earphone is
     * connected.
     */
    private boolean isRecording = false;

    /**
     * All three constructors end in init(), so inflation, binding and handler setup are the same
     * whether the view is created in code or from XML.
     */
    public PitchPlayerView(Context context) {
        super(context);
        init(context);
    }

    public PitchPlayerView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public PitchPlayerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    /**
     * Tears down in order. The sync loop is stopped first so it cannot touch a released player;
     * then the audio download is cancelled, the player is stopped and released, and finally the
     * static lyric-sync handler is cleared so no later message reaches this view.
     */
    public void onRelease(){
        if(mSeekbarThread != null && mSeekBarHandler != null){
            mSeekBarHandler.removeCallbacks(mSeekbarThread);
            mSeekBarHandler = null;
            mSeekbarThread = null;
        }

        if(downloadMusicFileFromURL != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the media-item
            // swap does not run against a player that is about to be released.
            downloadMusicFileFromURL.cancel(true);
        }

        try {
            if (exoPlayer != null) {
                exoPlayer.stop();  // 플레이어를 멈춤
                exoPlayer.release();
                exoPlayer = null;
            }
        } catch(Exception e){
            e.printStackTrace();
        }

        try{
            mLyricSyncChangeHandler = null;
        } catch(Exception e){}

    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing on detach ties the player's lifetime to the view's attachment. Nothing in this
        // view rebuilds the player on re-attach, so prepare() must be called again.
        onRelease(); // 커스텀 회수 메소드 호출
        super.onDetachedFromWindow();
    }

    /**
     * Inflates and binds the layout, resets pitch and tempo to neutral (level 0, factor 1.0),
     * applies the sub-lyric preference, creates the handlers, loads the saved lyric delay and
     * attaches click listeners. Any use of a bound view field depends on this having run.
     */
    private void init(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_pitch_player, this);
        ButterKnife.bind(this);

        mPitchLevel = 0;
        mPitch = 1.F;
        // The song's default pitch offset starts at zero until setDefaultPitch supplies one.
        defaultPitch = mPitchLevel;

        mTempoLevel = 0;
        mTempo = 1.F;

        // Handler() binds to the looper of the constructing thread, which for an inflated view is
        // the main thread. The sync loop and its view updates run there.
        mSeekBarHandler = new Handler();

        // 사용자 설정에 따라 서브가사 표시 여부 반영
        if(User.getInstance(mContext).isShowSubLyric()){
            subLyric1.setVisibility(VISIBLE);
            subLyric2.setVisibility(VISIBLE);
            subLyric1.isSmallSiza(true);
            subLyric2.isSmallSiza(true);
        } else{
            subLyric1.setVisibility(GONE);
            subLyric2.setVisibility(GONE);
        }

        // 환경설정에서 수치를 조절시 핸들러를 통해 가사 싱크를 다시 맞추기 위함
        mLyricSyncChangeHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Any message re-reads the delay and re-lays the lyrics. refreshLyricDelayTime
                // reads exoPlayer without a null check, so this handler expects a prepared player.
                refreshLyricDelayTime();
                // Returning false lets the Handler also run its own handleMessage, which does
                // nothing for a plain Handler.
                return false;
            }
        });
        // shared preference from the user defined lyric delay time value...
        lyricDelayTime = PreferenceManager.getDefaultSharedPreferences(context).getInt("lyric_delay_time",0);

        // Runs after ButterKnife.bind, because the listeners attach to bound views.
        initListener();
    }

    /**
     * A num of -1 hides the background. A num of 0 picks music_bg_1 to music_bg_9 at random, since
     * nextInt(9) gives 0 to 8 and one is added. Any other value loads music_bg_<num>. Drawables
     * are looked up by name, so an unknown number yields identifier 0.
     */
    public void setBg(int num){
        if(num == -1){
            bgView.setVisibility(GONE);
        } else if (num == 0){
            bgView.setVisibility(VISIBLE);
            int rNum = new Random().nextInt(9)+1;
            String ex = "@drawable/music_bg_" + rNum;
            String pack = getContext().getPackageName();
            int bgNum = getResources().getIdentifier(ex, "drawable", pack);

            // The drawable is loaded as an animated GIF, so the background keeps moving behind the
            // lyrics.
            Glide.with(getContext()).asGif().load(bgNum).into(bgView);
        } else {
            bgView.setVisibility(VISIBLE);
            String ex = "@drawable/music_bg_" + num;
            String pack = getContext().getPackageName();
            int bgNum = getResources().getIdentifier(ex, "drawable", pack);
            Glide.with(getContext()).asGif().load(bgNum).into(bgView);
        }
        // 노래가 정상적으로 실행 중일 때만 보정값을 가져오도록 (즉, 노래를 부르지 않는 데 발생하는 예외처리임)
        if(exoPlayer != null){
            refreshLyricDelayTime();
        }
    }

    /**
     * Re-reads the delay and redraws the lyric slots at the current position without seeking the
     * player, because exoSeek is false. seekProgressBar still sets playWhenReady to true at its
     * end, so this call also resumes a paused song when lyrics are loaded.
     */
    public void refreshLyricDelayTime(){
        // 재생 컨트롤러에서 보정값을 조정한 뒤 곡을 정지시켰다가 재생시켰을 시에 변경값을 바로 가사에 영향을 주게 함.
        lyricDelayTime = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("lyric_delay_time",0);
        seekProgressBar((int)exoPlayer.getCurrentPosition(), false);
    }

    /**
     * Stores the song's base offset and reapplies it with a user level of 0, which discards any
     * level set earlier. The field is stored even without a player, but changePitchLevel returns
     * early in that case, so the player is only affected once it exists.
     */
    public void setDefaultPitch(int _defaultPitch){
        this.defaultPitch = _defaultPitch;
        changePitchLevel(0);
    }

    /**
     * Does nothing when a player already exists. It starts the full-file download and builds a
     * streaming player in parallel, so playback can begin from the network while the local copy
     * arrives. Fonts and the waveform are set up here from music, but the lyric timeline waits for
     * the first READY, because initLyrics needs the duration.
     */
    public void prepare(final Context context, Song song, Music music) {
        try {
            if (exoPlayer != null) {
                return;
            }
            loading.setVisibility(VISIBLE);
            loading.playAnimation();
            // file download ...
            downloadMusicFileFromURL = new DownloadMusicFileFromURL();
            // The download is started from the song parameter, before this.song is assigned.
            downloadMusicFileFromURL.execute(song.getMp3_uri());

            this.song = song;
            this.music = music;

            // The waveform view receives the same lyric list that the slots are filled from, so
            // its notes follow the same line data.
            perfectScoreView.setLyrics(music.getLyrics());

            // The waveform is used only when the view reports notes enabled and the song is
            // flagged best. SingActivity is sent 1 to show it and 0 to hide it.
            if (perfectScoreView.isNoteEnable() && this.song.isBestMusic()) {
                if (SingActivity.perfectScoreVisibleHandler != null) {
                    SingActivity.perfectScoreVisibleHandler.sendEmptyMessage(1);
                }

                // Each waveform draw callback pushes the current delay-adjusted position into the
                // view through updateDisplay.
                perfectScoreView.setListener(new PerfectScoreView.WaveformListener() {
                    @Override
                    public void waveformDraw() {
                        updateDisplay();
                    }
                });
            } else {
                if (SingActivity.perfectScoreVisibleHandler != null) {
                    SingActivity.perfectScoreVisibleHandler.sendEmptyMessage(0);
                }
            }

            // 일본어 가사는 전용 폰트를 사용
            if(music.isJapanese()){
                // Both main slots and both sub slots get the same font, so all four lines render
                // alike. Japanese lyrics use japanese.ttf and all other lyrics use c24sr.ttf.
                Typeface typeface =  Typeface.createFromAsset(mContext.getAssets(), "japanese.ttf");
                lyric1.setTypeface(typeface);
                lyric2.setTypeface(typeface);
                subLyric1.setTypeface(typeface);
                subLyric2.setTypeface(typeface);

            } else{
                Typeface typeface =  Typeface.createFromAsset(mContext.getAssets(), "c24sr.ttf");
                lyric1.setTypeface(typeface);
                lyric2.setTypeface(typeface);
                subLyric1.setTypeface(typeface);
                subLyric2.setTypeface(typeface);
            }

            // extractor에 덧붙여서 media source factory 를 명시적으로 설정
            DefaultExtractorsFactory extractorsFactory =  new DefaultExtractorsFactory()
                    .setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);

             DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
             DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                        Util.getUserAgent(context, "com.fenlalin.coinsinger"), bandwidthMeter);

            // The same factory is given to the builder and used for the first source. Later
            // setMediaItem calls, such as the downloaded file, are therefore built with the same
            // extractor settings.
            MediaSourceFactory mediaSourceFactory =  new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
            MediaSource mediaSource  = mediaSourceFactory.createMediaSource(MediaItem.fromUri(song.getMp3_uri()));
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory).build();
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();

            // Stays registered for the player's whole lifetime, so it also fires after the source
            // swap and after each rebuffer caused by a seek.
            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == Player.STATE_READY) {
                        // Lyrics, the sync loop and auto-play start only on the first READY.
                        if (mSeekbarThread == null) {
                            initLyrics();

                            // Without auto-play, the menu is shown so the user can press play.
                            // With auto-play, playback starts at once, and auto-record is
                            // signalled through SingViewModel's static handler when that setting
                            // is on.
                            if (!User.getInstance(getContext()).isAutoPlay()) {
                                if (SingActivity.menuVisibleHandler != null) {
                                    SingActivity.menuVisibleHandler.sendEmptyMessage(1);
                                }
                                mMenuWrapper.setVisibility(VISIBLE);

                            } else {
                                play();
                                if (User.getInstance(context).isAutoRecord()) {
                                    SingViewModel.mAutoRecordHandler.sendEmptyMessage(0);

                                }
                            }
                        }
                        // Each READY hides the loading animation and each BUFFERING shows it,
                        // including rebuffers after seeks.
                        loading.pauseAnimation();
                        loading.setVisibility(GONE);

                    } else if (playbackState == Player.STATE_BUFFERING) {
                        loading.playAnimation();
                        loading.setVisibility(VISIBLE);
                    }
                }
            });

            // Preparing only loads the source. Playback waits for play(), auto-play or a seek
            // through seekProgressBar.
            exoPlayer.setPlayWhenReady(false);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void setVisiblePerfectScore(boolean visible){
        if(visible){
            perfectScoreView.setVisibility(VISIBLE);
        } else{
            perfectScoreView.setVisibility(GONE);
        }
    }

    // 가사 텍스트 크기 조절시 사용할 메소드
    public void setLyricSize(float size){

        // The text size is split into a bottom margin on lyric1 and a top margin on lyric2,
        // opening a gap between the two lines. The cast applies before the division, so a size of
        // 40.7 gives 40 / 2 = 20 on each.
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) lyric1.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) lyric2.getLayoutParams();

        getContext().getResources().getDisplayMetrics();


        params1.setMargins(0, 0, 0, (int)size/2);
        params2.setMargins(0, (int)size/2, 0, 0);

        lyric1.setLayoutParams(params1);
        lyric2.setLayoutParams(params2);

        lyric1.setTextSize(size);
        lyric1.setHeight();

        lyric2.setTextSize(size);
        lyric2.setHeight();

        // Sub-lyrics are drawn at half the main size, so size 40 gives 20.
        subLyric1.setTextSize(size/2);
        subLyric2.setTextSize(size/2);
        subLyric1.setHeight();
        subLyric2.setHeight();

        // 가사 크기에 따라 카운트 텍스트 사이즈를 바꿔줌
        lyricCnt.setTextSize(size * 0.3f);
        // 일시 정지시켰다가 다시 재생 시켰을 때는 텍스트가 사라지는 현상이 발생하기 때문에...
        if(exoPlayer == null) {
            // Without a player, each slot is given its own text again so it re-renders at the new
            // size.
            String mLyricText = lyric1.getText().toString();
            lyric1.setText(mLyricText);
            mLyricText = lyric2.getText().toString();
            lyric2.setText(mLyricText);
            mLyricText = subLyric1.getText().toString();
            subLyric1.setText(mLyricText);
            mLyricText = subLyric2.getText().toString();
            subLyric2.setText(mLyricText);

        } else{
            // With a player, the slots are rebuilt from the lyric model at the delay-adjusted
            // position, following seekProgressBar's verse and parity rules. The differences are
            // that verseWeight keeps its previous value before verse 2, and also in the verse-4
            // range when no fourth weight exists.
            if(music != null){
                // Each verse's rules take effect 3000 ms before its start. For example, with verse
                // 2 at 63,000 and no delay, position 61,000 is at least 60,000, so verse 2's
                // weight and verseNumber 2 apply.
                int setPositionMs = (int)exoPlayer.getCurrentPosition() + lyricDelayTime;
                int verseNumber = 1;
                if(setPositionMs >= twoVerseTime - 3000 && setPositionMs < threeVerseTime - 3000) {
                    verseWeight = music.getVerseLyricWeight().get(1);
                    verseNumber = 2;
                } else if(setPositionMs >= threeVerseTime - 3000 && setPositionMs < fourVerseTime - 3000){
                    verseWeight = music.getVerseLyricWeight().get(2);
                    verseNumber = 3;
                } else if(setPositionMs >= fourVerseTime - 3000) {
                    if(music.getVerseLyricWeight().size() > 3) {
                        verseWeight = music.getVerseLyricWeight().get(3);
                        verseNumber = 4;
                    }
                }
                // 재생되는 가사가 몇 번째 라인인가
                int verse = findLyricLine(setPositionMs);
                boolean visibilitySubLyric;
                // isExistLyric also sends next-jump and verse-jump messages as a side effect, so
                // re-laying the lyrics here updates those handlers too.
                visibilitySubLyric = isExistLyric(setPositionMs, verse);
                // 현재 재생되는 verse 가 lyric1에 들어가는 것인지 또는 lyric2 에 들어가는 것이어야 하는지 판단하는 코드
                if(visibilitySubLyric){
                    // Parity decides which slot holds the playing line. If the index % 2 equals
                    // verseWeight, the line goes to lyric1 and the next line previews in lyric2;
                    // otherwise the line goes to lyric2 and lyric1 previews the next one.
                    if(verse % 2 == verseWeight){
                        // When verse-1 equals this verse's entry in getVerseEndPrePosition, the
                        // other slot shows line verse-1 with the false flag instead of line
                        // verse+1.
                        if(verse-1 == music.getVerseEndPrePosition().get(verseNumber-1)) {
                            lyric1.setText(music.getLyrics().get(verse).getGasa(), true);
                            lyric2.setText(music.getLyrics().get(verse-1).getGasa(), false);
                            subLyric1.setText(music.getLyrics().get(verse).getGasa2(), true);
                            subLyric2.setText(music.getLyrics().get(verse-1).getGasa2(), false);
                        } else {
                            lyric1.setText(music.getLyrics().get(verse).getGasa(), true);
                            // For the last line, verse+1 is out of range. The caught exception
                            // leaves the other slot with its old text while the playing line is
                            // still set.
                            try{
                                lyric2.setText(music.getLyrics().get(verse+1).getGasa(), true);
                            } catch(Exception e){
                                e.printStackTrace();
                            }
                            subLyric1.setText(music.getLyrics().get(verse).getGasa2(), true);
                            try{
                            subLyric2.setText(music.getLyrics().get(verse+1).getGasa2(), true);
                            } catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    } else{
                        if(verse-1 == music.getVerseEndPrePosition().get(verseNumber-1)) {
                            lyric2.setText(music.getLyrics().get(verse).getGasa(), true);
                            lyric1.setText(music.getLyrics().get(verse-1).getGasa(), false);
                            subLyric2.setText(music.getLyrics().get(verse).getGasa2(), true);
                            subLyric1.setText(music.getLyrics().get(verse-1).getGasa2(), false);
                        } else {
                            lyric2.setText(music.getLyrics().get(verse).getGasa(), true);
                            subLyric2.setText(music.getLyrics().get(verse).getGasa2(), true);
                            try{
                                lyric1.setText(music.getLyrics().get(verse + 1).getGasa(), true);
                            } catch(Exception e){

                            }
                            try{
                                subLyric1.setText(music.getLyrics().get(verse + 1).getGasa2(), true);
                            } catch(Exception e){

                            }
                        }
                    }
                } else{
                    // No lyric belongs at this position, so all four slots are cleared.
                    lyric1.setText("", true);
                    lyric2.setText("", true);
                    subLyric1.setText("", true);
                    subLyric2.setText("", true);
                }
                // Recording the line drawn here lets the sync loop compare its next line against
                // it instead of redrawing.
                currentLine = verse;
                isExitLyric = visibilitySubLyric;
            } else if(song != null){
                // 가사 정보가 없으면 가사 파일을 다시 받아 파싱
                getMusicDataParsing(getContext(), song);
            } else {
                // Shown when neither a lyric model nor a song exists to rebuild one from.
                Toast.makeText(getContext(), "요청시간이 만료되었습니다. 다시 시작해주세요.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Seeks the player as well as the lyrics. User jumps such as nextJump() go through this form.
     */
    public void seekProgressBar(final int position){
        this.seekProgressBar(position, true);
    }

    /**
     * Clamps the target, optionally seeks the player, then picks the verse and line at position +
     * lyricDelayTime and fills the four slots. It ends by setting playWhenReady to true, so every
     * call that gets past the first check resumes playback. It returns at once without a player or
     * lyric model.
     */
    public void seekProgressBar(int position, boolean exoSeek) {
        if (exoPlayer == null || music == null) return;

        // A target past the end is pulled back to ten seconds before the end. With a duration of
        // 200,000, a request for 250,000 becomes 190,000. Negative targets become 0.
        if (position > (int) exoPlayer.getDuration()) {
            position = (int) exoPlayer.getDuration() - 10000;
        } else if (position < 0) {
            position = 0;
        }

        // Resetting this makes the next isExistLyric call report the jump state again for the new
        // position.
        nextJump = -1;

        if(exoSeek) {
            exoPlayer.seekTo((long) position);
        }

        // The player seek uses the raw position, but lyric lookup adds the delay, so a 300 ms
        // delay at 50,000 looks up lyrics at 50,300.
        int lyricSeekPosition = position + lyricDelayTime;

        // 이동한 위치에 맞추어서 노래 가사를 표시함.
        int verseNumber;
        // verseNumber is 1-based here and indexes getVerseEndPrePosition with verseNumber-1. Each
        // window starts 3000 ms before that verse so its first line and countdown appear early.
        if(lyricSeekPosition >= twoVerseTime - 3000 && lyricSeekPosition < threeVerseTime - 3000) {
            verseWeight = music.getVerseLyricWeight().get(1);
            verseNumber = 2;
        } else if(lyricSeekPosition >= threeVerseTime - 3000 && lyricSeekPosition < fourVerseTime - 3000){
            verseWeight = music.getVerseLyricWeight().get(2);
            verseNumber = 3;
        } else if(lyricSeekPosition >= fourVerseTime - 3000){
            verseWeight = music.getVerseLyricWeight().get(3);
            verseNumber = 4;
        } else {
            // The first verse's first line is line 0, so its parity is 0.
            verseWeight = 0;
            verseNumber = 1;
        }
        // 재생되는 가사가 몇 번째 라인인가
        int verse = findLyricLine(lyricSeekPosition);
        boolean visibilitySubLyric;
        visibilitySubLyric = isExistLyric(lyricSeekPosition, verse);


        if(visibilitySubLyric){
            // This is the same slot rule as in setLyricSize. A line whose index parity equals
            // verseWeight takes lyric1, and the neighbour line fills lyric2.
            if(verse % 2 == verseWeight){
                if(verse-1 == music.getVerseEndPrePosition().get(verseNumber-1)) {
                    lyric1.setText(music.getLyrics().get(verse).getGasa(), true);
                    lyric2.setText(music.getLyrics().get(verse-1).getGasa(), false);
                    subLyric1.setText(music.getLyrics().get(verse).getGasa2(), true);
                    subLyric2.setText(music.getLyrics().get(verse-1).getGasa2(), false);
                } else {
                    lyric1.setText(music.getLyrics().get(verse).getGasa(), true);
                    try{
                        lyric2.setText(music.getLyrics().get(verse+1).getGasa(), true);
                    } catch(Exception e){

                    }
                    subLyric1.setText(music.getLyrics().get(verse).getGasa2(), true);
                    try{
                        subLyric2.setText(music.getLyrics().get(verse+1).getGasa2(), true);
                    } catch(Exception e){

                    }
                }
            } else{
                if(verse-1 == music.getVerseEndPrePosition().get(verseNumber-1)) {
                    lyric2.setText(music.getLyrics().get(verse).getGasa(), true);
                    lyric1.setText(music.getLyrics().get(verse-1).getGasa(), false);
                    subLyric2.setText(music.getLyrics().get(verse).getGasa2(), true);
                    subLyric1.setText(music.getLyrics().get(verse-1).getGasa2(), false);
                } else {
                    lyric2.setText(music.getLyrics().get(verse).getGasa(), true);
                    subLyric2.setText(music.getLyrics().get(verse).getGasa2(), true);
                    try{
                        lyric1.setText(music.getLyrics().get(verse+1).getGasa(), true);
                    } catch(Exception e){

                    }
                    try{
                        subLyric1.setText(music.getLyrics().get(verse+1).getGasa2(), true);
                    } catch(Exception e){

                    }
                }

            }
        } else{
            // Past the last line, or in a gap between verses, all four slots are cleared.
            lyric1.setText("", true);
            lyric2.setText("", true);
            subLyric1.setText("", true);
            subLyric2.setText("", true);
        }
        // Storing the drawn line means the sync loop's next tick finds no line change and does not
        // post another re-layout.
        currentLine = verse;
        preCurrentLine = currentLine;
        isExitLyric = visibilitySubLyric;

        // Every seek, including a delay refresh, leaves the player set to play.
        exoPlayer.setPlayWhenReady(true);

    }

    /*
     * 가사 MIDI 파일을 내려받아 파싱한 뒤 가사 정보와 폰트, 퍼펙트스코어 뷰를 설정한다.
     * */
    private void getMusicDataParsing(Context context, Song song){

        final Song currentSong = song;
        String lyricsUri = currentSong.getLyrics_uri();
        // The download runs on a background thread. Parsing, model assignment and all view updates
        // run in onPostExecute on the main thread.
        AsyncTask<Void, Void, String> asyncMusicParsing = new AsyncTask<Void, Void, String>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... voids) {
                // 가사 MIDI 파일 다운로드
                int count;
                InputStream input = null;
                OutputStream output = null;
                try {
                    URL url = new URL(currentSong.getLyrics_uri());

                    URLConnection conection = url.openConnection();
                    conection.connect();

                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream to write file
                    output = new FileOutputStream(com.fenlalin.coinsinger.util.Util.createTempMidiFile(context));

                    // Copies the response in 1 KB chunks into the temp MIDI file.
                    byte data[] = new byte[1024];

                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }


                    output.flush();
                    output.close();
                    input.close();

                    return com.fenlalin.coinsinger.util.Util.createTempMidiFile(context).getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    com.fenlalin.coinsinger.util.Util.closeQuietly(output);
                    com.fenlalin.coinsinger.util.Util.closeQuietly(input);
                }

                // Returns null on any failure. new File(null) then throws in onPostExecute, whose
                // catch leaves the model unchanged, and its finally only hides the loading
                // animation.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                try{
                    /* MIDI 로부터 가사 정보를 얻고 저장하기 위한 작업*/
                    MidiFile midi = new MidiFile(new File(s), currentSong.isBestMusic(), currentSong.isGoodMusic(), currentSong.getSync());

                    // Rebuilds the Music model from the parsed MIDI. The lyrics, sub-lyrics, verse
                    // start and end times, verse end positions and per-verse weights it stores are
                    // what the slot and countdown logic read.
                    music = new Music(currentSong.getTitle(), currentSong.getSinger(),midi.getGender());
                    music.addSongDetailData(currentSong.getTitle(),currentSong.getTitle(), midi.getLyrics(),
                            midi.getSubLyrics(), midi.getVerseStartTime(), midi.getVerseEndTime(), midi.getVerseEndPosition(), "", midi.getVerseWeight());
                    music.setJapanese(midi.isJapanese());

                    // Fonts are chosen again because the rebuilt model decides whether the lyrics
                    // are Japanese.
                    if(music.isJapanese()){
                        Typeface typeface =  Typeface.createFromAsset(mContext.getAssets(), "japanese.ttf");
                        lyric1.setTypeface(typeface);
                        lyric2.setTypeface(typeface);
                        subLyric1.setTypeface(typeface);
                        subLyric2.setTypeface(typeface);

                    } else{
                        Typeface typeface =  Typeface.createFromAsset(mContext.getAssets(), "c24sr.ttf");
                        lyric1.setTypeface(typeface);
                        lyric2.setTypeface(typeface);
                        subLyric1.setTypeface(typeface);
                        subLyric2.setTypeface(typeface);
                    }

                    // Waveform setup repeats prepare()'s rule so that the rebuilt lyrics drive the
                    // notes.
                    perfectScoreView.setLyrics(music.getLyrics());
                    if (perfectScoreView.isNoteEnable() && currentSong.isBestMusic()) {
                        if (SingActivity.perfectScoreVisibleHandler != null) {
                            SingActivity.perfectScoreVisibleHandler.sendEmptyMessage(1);
                        }

                        perfectScoreView.setListener(new PerfectScoreView.WaveformListener() {
                            @Override
                            public void waveformDraw() {
                                updateDisplay();
                            }
                        });
                    } else {
                        if (SingActivity.perfectScoreVisibleHandler != null) {
                            SingActivity.perfectScoreVisibleHandler.sendEmptyMessage(0);
                        }
                    }

                    // 가사를 바르는 작업
                    initLyrics();
                    // Unlike the READY listener in prepare(), this path does not signal
                    // auto-record when auto-play starts playback.
                    if (!User.getInstance(getContext()).isAutoPlay()) {
                        if (SingActivity.menuVisibleHandler != null) {
                            SingActivity.menuVisibleHandler.sendEmptyMessage(1);
                        }
                        mMenuWrapper.setVisibility(VISIBLE);
                    } else {
                        play();
                    }
                } catch(Exception e){
                    e.printStackTrace();
                } finally {
                    // The loading animation is hidden whether parsing succeeded or not.
                    loading.pauseAnimation();
                    loading.setVisibility(GONE);
                }

            }
        };
        asyncMusicParsing.execute();
    }

    private void initLyrics(){
        // verse 시작 시간을 읽어오고, 없는 verse 는 도달할 수 없는 큰 값으로 둔다
        twoVerseTime = 10000000; threeVerseTime = 10000000; fourVerseTime = 10000000;
        // Indexes 1 to 3 of the start points are verses 2 to 4. For example, starts [5000, 63000]
        // give twoVerseTime 63,000 and leave the three- and four-verse times at 10,000,000.
        if(music.getVerseStartPoints().size() > 1) twoVerseTime = music.getVerseStartPoints().get(1);
        if(music.getVerseStartPoints().size() > 2) threeVerseTime = music.getVerseStartPoints().get(2);
        if(music.getVerseStartPoints().size() > 3) fourVerseTime = music.getVerseStartPoints().get(3);

        // This needs a READY player, because the seek bar maximum and duration text come from
        // getDuration. setSeek then starts the sync loop.
        mSeekBar.setMax((int) exoPlayer.getDuration());
        mDuration.setText(com.fenlalin.coinsinger.util.Util.duration2String(exoPlayer.getDuration()));
        setSeek();
    }

    /*
     * 재생 화면, 플레이 버튼과 fullscreen 전환 버튼에 이벤트 리스너를 등록한다.
     * */
    private void initListener(){
        mPlayView.setOnClickListener(this);
        mPlayBtn.setOnClickListener(this);
        mFullScreenBtn.setOnClickListener(this);
    }

    /**
     * 재생 중이면 퍼펙트스코어 뷰의 재생 위치를 갱신하고, 뷰를 다시 그린다.
     */
    private synchronized void updateDisplay() {
        // While playing, the waveform gets the delay-adjusted position so its notes scroll in step
        // with the lyrics. The view is invalidated on every call, even when paused.
        if (isPlaying()) {
            perfectScoreView.setPlayback((int) getCurrentPosition() + lyricDelayTime);
        }
        perfectScoreView.invalidate();
    }

    public void addPitchNote(int pitch){
        // The value is passed through PitchUtil.getFrequencyToPitch before drawing, so callers
        // pass the frequency form.
        perfectScoreView.drawVoicePosition(PitchUtil.getFrequencyToPitch(pitch));
    }

    /**
     * 음원 파일의 전체 시간을 반환하는 함수.
     */
    public long getDuration(){
        // Without a player, both this and getCurrentPosition return Integer.MAX_VALUE rather than
        // 0.
        if(exoPlayer == null){
            return Integer.MAX_VALUE;
        }
        return exoPlayer.getDuration();
    }

    public long getCurrentPosition(){
        if(exoPlayer == null){
            return Integer.MAX_VALUE;
        }
        return exoPlayer.getCurrentPosition();
    }


    public void setListener(OnPitchPlayerListener listener){
        this.mListener = listener;
    }


    /**
     * Wires the seek bar, computes the starting line and visibility, creates the line-change
     * runnable, then builds and posts the sync runnable. It tells the listener onPrepared or
     * onPrepareFailed and returns whether setup finished. exoPlayer and music are read without
     * checks, so both must exist first.
     */
    public boolean setSeek(){
        try{
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Holds the last progress seen during a drag. The player is moved only once, when
                // the touch ends, instead of on every movement.
                int nextProgress;
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    nextProgress = i;
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // seekTo moves only the player. The sync loop then sees the line change and
                    // re-lays the lyrics through mLyricChangeRunnable1.
                    seekTo(nextProgress);
                }
            });

            // The starting line and visibility are computed from the delay-adjusted position,
            // matching what the loop will compute on its first tick.
            int exoPlayerCurrentPosition = (int)exoPlayer.getCurrentPosition() + lyricDelayTime;

            preCurrentLine = currentLine;
            currentLine = findLyricLine(exoPlayerCurrentPosition);
            isExitLyric = isExistLyric(exoPlayerCurrentPosition, currentLine);

            mLyricChangeRunnable1 = new Runnable() {
                @Override
                public void run() {
                    seekProgressBar((int)getCurrentPosition(), false);
                }
            };

            // 재생 위치에 맞춰 SeekBar 와 가사를 계속 갱신하는 작업
            mLyricChangeHandler = new Handler();
            // Reposts itself with post() rather than postDelayed(), so it runs again on each pass
            // of the main message queue. It stops when the player is gone or playback has passed
            // the duration.
            mSeekbarThread = new Runnable() {
                @Override
                public void run() {
                    // After release, the runnable returns without reposting, which ends the loop.
                    if(exoPlayer == null) return;

                    int progress  = (int)exoPlayer.getCurrentPosition() + lyricDelayTime;

                    // The delay-adjusted position is sent as the message's what code.
                    if(SingViewModel.mSeekBarHandler != null){
                        SingViewModel.mSeekBarHandler.sendEmptyMessage(progress);
                    }

                    // Past the duration, the loop pauses, calls destroyMusic when both values are
                    // positive (which notifies the completion listener), and stops reposting.
                    if(exoPlayer.getCurrentPosition() > exoPlayer.getDuration()){
                        pause();
                        if(exoPlayer.getCurrentPosition() > 0 && exoPlayer.getDuration() > 0){
                            destroyMusic();
                        }
                        return;
                    } else{
                        // The seek bar and time text use the raw player position, while lyric
                        // timing uses progress with the delay added.
                        mSeekBar.setProgress((int)exoPlayer.getCurrentPosition());
                        mCurrentPosition.setText(com.fenlalin.coinsinger.util.Util.duration2String(exoPlayer.getCurrentPosition()));
                    }
                    preCurrentLine = currentLine;
                    currentLine = findLyricLine(progress);  // 몇 번째 가사 라인인가
                    isExitLyric = isExistLyric(progress, currentLine);

                    if(isExitLyric){
                        // verse here is a 0-based index into getVerseStartPoints, where 0 is the
                        // first verse. The other methods use a 1-based verseNumber.
                        int verse = -1;
                        if (progress >= twoVerseTime - 3000 && progress < threeVerseTime - 3000){
                            verse = 1;
                            verseWeight = music.getVerseLyricWeight().get(1);
                        }
                        else if(progress >= threeVerseTime - 3000 && progress < fourVerseTime - 3000)  {
                            verse = 2;
                            verseWeight = music.getVerseLyricWeight().get(2);
                        }
                        else if(progress >= fourVerseTime - 3000)  {
                            verse = 3;
                            verseWeight = music.getVerseLyricWeight().get(3);
                        }
                        else {
                            verse = 0;
                            verseWeight = 0;
                        }

                        // verse 시작 3초 전부터 750ms 간격으로 카운트다운을 보여준다
                        if(music.getVerseStartPoints().get(verse) - 3000 < progress && progress <= music.getVerseStartPoints().get(verse) - 2250){
                            // The countdown buckets are 750 ms wide. With a verse starting at
                            // 63,000, progress 60,500 shows song_start_count_three, 61,000 shows
                            // two, 62,000 shows one and 62,500 shows zero. Outside the range from
                            // just after 60,000 up to 63,000 the counter is hidden.
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_three));
                            lyricCnt.setVisibility(VISIBLE);
                        } else if(music.getVerseStartPoints().get(verse) - 2250 < progress && progress <= music.getVerseStartPoints().get(verse) - 1500){
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_two));
                            lyricCnt.setVisibility(VISIBLE);
                        } else if(music.getVerseStartPoints().get(verse) - 1500 < progress && progress <= music.getVerseStartPoints().get(verse) - 750){
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_one));
                            lyricCnt.setVisibility(VISIBLE);
                        } else if(music.getVerseStartPoints().get(verse) - 750 < progress && progress <= music.getVerseStartPoints().get(verse)){
                            lyricCnt.setText(getContext().getResources().getString(R.string.song_start_count_zero));
                            lyricCnt.setVisibility(VISIBLE);
                        } else{
                            lyricCnt.setVisibility(GONE);
                        }

                        // Each of these stays -1 when progress falls between the line's events
                        // rather than inside one.
                        int newLyricIndex = -1;
                        int newEventIndex = -1;
                        int wordCnt = 1;

                        // For each passed event that has a successor, this is set to the
                        // successor's getIndexOfLine() minus one, and the last such event wins. It
                        // holds the highlight while progress sits in a gap between events.
                        int next_line_index = -1;

                        // The scan stops at the first event whose start to end range contains
                        // progress, taking its index in the line, event index and word count.
                        for(int i=0; i < music.getLyrics().get(currentLine).getEvents().size(); i++) {
                            LyricEvent event = music.getLyrics().get(currentLine).getEvents().get(i);
                            if(i+1 < music.getLyrics().get(currentLine).getEvents().size()){
                                if(progress > event.getEndTime()){
                                    next_line_index = music.getLyrics().get(currentLine).getEvents().get(i+1).getIndexOfLine() - 1;
                                }
                            }

                            if (progress >= event.getStartTime() && progress <= event.getEndTime()) {
                                newLyricIndex = event.getIndexOfLine();
                                newEventIndex = event.getIndexOfEvent();
                                wordCnt = event.getWordCnt();
                                break;
                            }
                        }

                        int newSubLyricIndex = -1;
                        int newSubEventIndex = -1;
                        int subWordCnt = -1;

                        // The sub-lyric scan fills its own indices but writes the same
                        // next_line_index, so the sub-lyric events have the final say on it.
                        for(int i=0; i < music.getSubLyrics().get(currentLine).getEvents().size(); i++) {
                            LyricEvent event = music.getSubLyrics().get(currentLine).getEvents().get(i);
                            if(i+1 < music.getSubLyrics().get(currentLine).getEvents().size()){
                                if(progress > event.getEndTime()){
                                    next_line_index = music.getSubLyrics().get(currentLine).getEvents().get(i+1).getIndexOfLine() - 1;
                                }
                            }

                            if (progress >= event.getStartTime() && progress <= event.getEndTime()) {
                                newSubLyricIndex = event.getIndexOfLine();
                                newSubEventIndex = event.getIndexOfEvent();
                                subWordCnt = event.getWordCnt();
                                break;
                            }
                        }

                        // 가사가 바뀌는 되는 경우에는 다시 이 라인을 보여줄 수 있도록 핸들러를 걸어주기.
                        if(preCurrentLine != currentLine){
                            // With no lyrics, or no previous line to un-highlight, the loop only
                            // reposts and redraws nothing this tick.
                            if(music.getLyrics().size() == 0 || preCurrentLine == -1)
                            {
                                mSeekBarHandler.post(this);
                                return;
                            }

                            try {
                                // The line just finished is un-highlighted in whichever slot its
                                // parity put it in. mLyricChangeRunnable1 then re-lays both slots
                                // for the new line.
                                if ((preCurrentLine % 2) == (verseWeight)) {
                                    lyric1.setText(false);
                                    subLyric1.setText(false);
                                } else {
                                    lyric2.setText(false);
                                    subLyric2.setText(false);
                                }
                            }catch (IndexOutOfBoundsException e){
                                e.printStackTrace();
                            }
                            // Both handlers share the main looper's queue, so the re-layout is
                            // queued ahead of the next sync tick and runs first.
                            mLyricChangeHandler.post(mLyricChangeRunnable1);
                            mSeekBarHandler.post(this);
                            return;
                        } else {
                            // If the current line starts within 3 s and either slot is blank,
                            // lyric1 is refilled with this line and lyric2 with the next one,
                            // whatever the parity. Highlighting is skipped for this tick.
                            if(music.getLyrics().get(preCurrentLine).getStartTime() < progress + 3000 && (lyric1.getText().toString().replace(" ", "").equals("") || lyric2.getText().toString().replace(" ", "").equals(""))){
                                lyric1.setText(music.getLyrics().get(preCurrentLine).getGasa(), true);
                                try{
                                    lyric2.setText(music.getLyrics().get(preCurrentLine+1).getGasa(), true);
                                } catch(Exception e){

                                }
                                subLyric1.setText(music.getLyrics().get(preCurrentLine).getGasa2(), true);
                                try{
                                    subLyric2.setText(music.getLyrics().get(preCurrentLine+1).getGasa2(), true);
                                } catch(Exception e){

                                }
                                mSeekBarHandler.post(this);
                                return;
                            }
                            int eventEndTime = progress;
                            int eventStartTime = progress;

                            // When no event matched, newEventIndex is -1 and get(-1) throws. The
                            // fallbacks then use the line's end time and its last event's start
                            // time.
                            try{
                                eventEndTime = music.getLyrics().get(currentLine).getEvents().get(newEventIndex).getEndTime();
                            } catch(Exception e){
                                eventEndTime = music.getLyrics().get(currentLine).getEndTime();
                            }
                            try{
                                eventStartTime = music.getLyrics().get(currentLine).getEvents().get(newEventIndex).getStartTime();
                            } catch(Exception e){
                                eventStartTime = music.getLyrics().get(currentLine).getEvents().get(music.getLyrics().get(currentLine).getEvents().size()-1).getStartTime();
                            }


                            int _lineEndtime = progress;
                            int _lineStartTime = progress;

                            try{
                                _lineEndtime = music.getLyrics().get(currentLine).getEndTime();
                            } catch(Exception e){

                            }

                            try{
                                _lineStartTime = music.getLyrics().get(currentLine).getStartTime();
                            } catch(Exception e){

                            }
                            // Fraction of the current event already sung. An event from 10,000 to
                            // 10,500 at progress 10,200 gives 200 / 500 = 0.4, which is passed to
                            // the slot together with the event's line index and word count.
                            float ratio = (float)(progress - eventStartTime) / (eventEndTime - eventStartTime);

                            try {
                                // The same parity rule picks which slot receives the highlight.
                                if ((currentLine % 2) == verseWeight) {
                                    if(newLyricIndex != -1) {
                                        lyric1.setText(newLyricIndex, wordCnt, ratio);
                                        subLyric1.setText(newSubLyricIndex, subWordCnt, ratio);
                                    } else{
                                        // In a gap between events, the highlight is held at
                                        // next_line_index with ratio 1.0, so the words already
                                        // sung stay fully marked.
                                        if(next_line_index != -1) {
                                            lyric1.setText(next_line_index, 1, 1.0F);
                                            subLyric1.setText(newSubLyricIndex, 1, 1.0F);
                                        }
                                    }
                                } else {
                                    if(newLyricIndex != -1) {
                                        lyric2.setText(newLyricIndex, wordCnt, ratio);
                                        subLyric2.setText(newSubLyricIndex, subWordCnt, ratio);
                                    } else{
                                        if(next_line_index != -1) {
                                            lyric2.setText(next_line_index, 1, 1.0F);
                                            subLyric2.setText(newSubLyricIndex, 1, 1.0F);
                                        }
                                    }
                                }
                            }catch (Exception e){
                                // 가사 인덱스가 어긋난 경우 현재 라인을 다시 찾는다
                                currentLine = findLyricLine(progress);
                                isExitLyric = isExistLyric(progress, currentLine);
                            }
                        }
                    } else{
                        // Where no lyric belongs, the countdown is hidden and all four slots are
                        // cleared on every tick.
                        lyricCnt.setVisibility(GONE);
                        lyric1.setText("", true);
                        lyric2.setText("", true);
                        subLyric1.setText("", true);
                        subLyric2.setText("", true);
                        isExitLyric = isExistLyric(progress, currentLine);

                    }

                    // Reposting last means one full pass completes before the next one starts.
                    mSeekBarHandler.post(this);
                }
            };

            /* SeekBar 이벤트를 발생시킬 Thread 객체를 생성하고 등록하는 문장*/
            mSeekBarHandler.post(mSeekbarThread);
            // The listener hears onPrepared only after the loop has been posted.
            if(mListener != null){
                mListener.onPrepared();
            }
        }catch (Exception e){
            e.printStackTrace();
            if(mListener != null){
                mListener.onPrepareFailed();
            }
            return false;
        }

        return true;
    }

    /*
     * play seek bar 의 위치에 따라 어떤 라인의 가사가 나와야 하는 것인가.
     * 현재 재생 시간이 종료시간보다 작은 첫 번째 가사 라인을 반환하고, 없으면 -1을 반환한다.
     * */
    public int findLyricLine(int currentProgressMilisecond){
        // A linear scan by end time. With ends [5000, 9000, 14000], position 9000 gives 2, because
        // 9000 is not less than 9000. Positions past the last end give -1.
        for (int i = 0; i < music.getLyrics().size(); i++) {
            if( currentProgressMilisecond < music.getLyrics().get(i).getEndTime()) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Packs the target under the key seekTime and sends what=1 when a jump is offered and 0
     * otherwise. Nothing is sent when SingViewModel's handler is null.
     */
    public void verseJump(boolean what, int seekTime){
        if(SingViewModel.mVerseJumpHandler != null) {
            Message delayStartTimeMessage = SingViewModel.mVerseJumpHandler.obtainMessage();
            Bundle lyricVerseFlagBundle = new Bundle();
            lyricVerseFlagBundle.putInt("seekTime", seekTime);
            delayStartTimeMessage.setData(lyricVerseFlagBundle);

            delayStartTimeMessage.what = what ? 1: 0;
            SingViewModel.mVerseJumpHandler.sendMessage(delayStartTimeMessage);
        }

    }

    /**
     * Sends 1 when a next verse exists and 0 otherwise, to SingViewModel when its handler is set.
     */
    public void nextJump(boolean what){
        if(SingViewModel.mNextJumpHandler != null){
            SingViewModel.mNextJumpHandler.sendEmptyMessage(what ? 1 : 0);
        }
    }

    /*
     * 현재 위치에서 가사를 보여야 하는지 반환하고,
     * 다음 verse 로 점프할 수 있는지와 점프할 시간을 핸들러로 알린다.
     * */
    public boolean isExistLyric(int currentProgressMilisecond, int currentLineIndex){
        // Besides returning visibility, each call reports the next-verse target and a verse-jump
        // offer through the SingViewModel handlers.
        boolean isExistLyric = true;
        // 만약 값이 -1 이면 다음 verse 가 없음
        int jumpTime = -1;
        // jumpTime is the next verse's start minus 3000 when a later verse exists. For example, at
        // 30,000 with verse 2 at 63,000 it is 60,000.
        if (music.getVerseEndPoints().size() > 1 && currentProgressMilisecond < twoVerseTime - 3000) jumpTime = twoVerseTime - 3000;
        else if(music.getVerseEndPoints().size() > 2 && currentProgressMilisecond < threeVerseTime - 3000) jumpTime = threeVerseTime - 3000;
        else if(music.getVerseEndPoints().size() > 3 && currentProgressMilisecond < fourVerseTime - 3000) jumpTime = fourVerseTime - 3000;

        // 다음 verse 로 점프 가능한지 알림
        if(jumpTime == -1 && nextJump == -1){
            // With no later verse and none reported since the last reset, false is sent on every
            // call. Otherwise, each change of target sends true once and is stored in nextJump.
            nextJump(false);
        } else if(jumpTime != nextJump){
            nextJump(true);
            nextJump = jumpTime;
        }

        try {
            if (currentLineIndex == 0) {
                if (music.getLyrics().get(currentLineIndex).getStartTime() - 3000 < currentProgressMilisecond) {
                    isExistLyric = true;
                    verseJump(false, -1);


                    return isExistLyric;
                }
            } else {
                if (music.getLyrics().get(currentLineIndex - 1).isVerseEnd() && music.getLyrics().get(currentLineIndex).getStartTime() - 3000 < currentProgressMilisecond) {
                    isExistLyric = true;
                    verseJump(false, -1);

                    return isExistLyric;
                } else if (!music.getLyrics().get(currentLineIndex - 1).isVerseEnd()) {
                    // 동일 verse 에서 가사가 넘어가는 중 이므로 lyric 을 표시해 주어야 한다.
                    isExistLyric = true;
                    verseJump(false, -1);

                    return isExistLyric;
                }
            }
        } catch(IndexOutOfBoundsException e){
        }

        // 현재 위치에 해당하는 가사 라인이 없는 경우
        if(currentLineIndex == -1){
            // Past the last line there is nothing to show, and no verse jump is offered.
            isExistLyric = false;
            verseJump(false, -1);


            return isExistLyric;
        };

        // In the hidden cases a jump is offered. Before the first line the target is 3 s before
        // it, so a first line at 12,000 viewed at 2,000 gives 9,000. Between the end of verse k
        // and 3 s before verse k+1, the target is 3 s before verse k+1.
        jumpTime = -1;
        if(currentLineIndex == 0 && music.getLyrics().get(0).getStartTime() - 3000 > currentProgressMilisecond){
            jumpTime = music.getLyrics().get(0).getStartTime() - 3000;
        } else{
            if(music.getVerseEndPoints().size() > 1 && music.getVerseEndPoints().get(0) < currentProgressMilisecond && currentProgressMilisecond < twoVerseTime - 3000) jumpTime = twoVerseTime - 3000;
            else if(music.getVerseEndPoints().size() > 2 && music.getVerseEndPoints().get(1) < currentProgressMilisecond && currentProgressMilisecond < threeVerseTime - 3000) jumpTime = threeVerseTime - 3000;
            else if(music.getVerseEndPoints().size() > 3 && music.getVerseEndPoints().get(2) < currentProgressMilisecond && currentProgressMilisecond < fourVerseTime - 3000) jumpTime = fourVerseTime - 3000;
        }

        if(jumpTime != -1)
        {
            verseJump(true, jumpTime);
        } else{
            verseJump(false, -1);
        }
        // Reaching this point means no lyric belongs at the position.
        return false;
    }




    /**
     * 다음 verse 의 시작점으로 재생 위치를 이동하는 메소드
     */
    public void nextJump(){
        // Uses the raw player position without lyricDelayTime, with the same 3 s lead as
        // isExistLyric. At 20,000 with verse 2 at 63,000, it seeks to 60,000 through
        // seekProgressBar, which re-lays the lyrics and resumes playback.
        int jumpTime = -1;

        int progress = (int) exoPlayer.getCurrentPosition();

        if (music.getVerseEndPoints().size() > 1 && progress < twoVerseTime - 3000) jumpTime = twoVerseTime - 3000;
        else if (music.getVerseEndPoints().size() > 2 && progress < threeVerseTime - 3000) jumpTime = threeVerseTime - 3000;
        else if (music.getVerseEndPoints().size() > 3 && progress < fourVerseTime - 3000) jumpTime = fourVerseTime - 3000;

        if(jumpTime != -1){
            seekProgressBar(jumpTime);
        } else{
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.song_next_verse_is_empty), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Hides the loading animation, sets playWhenReady, refreshes the waveform for best songs and
     * shows the pause icon. It returns false only when there is no player.
     */
    public boolean play(){
        if(exoPlayer == null) return false;

        loading.pauseAnimation();
        loading.setVisibility(GONE);
        exoPlayer.setPlayWhenReady(true);


        // Any exception from the waveform update is only logged, so the play state and icon still
        // change.
        try {
            if (perfectScoreView.isNoteEnable && song.isBestMusic()) {
                updateDisplay();
            }
        }catch(Exception e){
            e.printStackTrace();
        }


        mPlayBtn.setBackgroundResource(R.drawable.icon_black_pause_big);
        return true;
    }

    /**
     * Releases the player, sets it to null and then notifies the completion listener. Because of
     * the null check, a second call does nothing.
     */
    public void destroyMusic(){
        if(exoPlayer != null){
            exoPlayer.release();
            exoPlayer = null;
            listener.completeMusic();
        }
    }

    /**
     * Only clears playWhenReady, so position and buffers are kept, and shows the play icon.
     */
    public boolean pause(){
        if(exoPlayer == null) return false;
        try{
            exoPlayer.setPlayWhenReady(false);
        } catch(Exception e){
            e.printStackTrace();
        }

        mPlayBtn.setBackgroundResource(R.drawable.icon_black_play_big);
        return true;
    }

    /**
     * Receives the callback from destroyMusic once the song has run past its end.
     */
    public interface onCompleteListener {
        public void completeMusic();
    }

    private onCompleteListener listener;

    public void setCompletionListener(onCompleteListener listener){
        this.listener = listener;
    }

    /**
     * 현재 음원이 재생 상태인지 반환.
     */
    public boolean isPlaying(){
        // ExoPlayer's isPlaying is true only while the player is ready with playWhenReady set and
        // playback is not suppressed, so it is false while buffering.
        if(exoPlayer == null){
            return false;
        }
        return exoPlayer.isPlaying();
    }

    /**
     * Moves only the player and leaves nextJump as it is. The lyrics catch up through the sync
     * loop's line-change path.
     */
    public void seekTo(int msec){
        if(exoPlayer == null){
            return;
        }
        exoPlayer.seekTo(msec);
    }

    /**
     * The pitch factor is 1 + (level + defaultPitch) * 0.03. Level 2 with default 1 gives 1.09,
     * and level -3 with default 0 gives 0.91. The tempo factor is carried over. Below API 23
     * nothing changes and a toast reports the failure.
     */
    public void changePitchLevel(int level){
        if(exoPlayer == null){
            return;
        }

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mPitchLevel = level;
            mPitch = 1.0f + (level + defaultPitch) * 0.03f;

            // speed 값을 그대로 유지한 상태에서 pitch 값만 바꾼다.
            try {
                PlaybackParameters param = new PlaybackParameters(mTempo, mPitch);
                exoPlayer.setPlaybackParameters(param);
            } catch (Exception e) {
            }
            // While already playing, play() re-hides the loading animation and refreshes the
            // waveform and icon; it does not restart the song.
            if(exoPlayer.isPlaying()){
                play();
            }

        } else{
            Toast.makeText(mContext, String.format(mContext.getString(R.string.change_fail_msg_format), getResources().getString(R.string.song_pitch)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The tempo factor is 1 + level * 0.06, so level 2 gives 1.12 and level -5 gives 0.70. The
     * current pitch factor is kept.
     */
    public void changeTempoLevel(int level){
        if(exoPlayer == null){
            return;
        }

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mTempoLevel = level;
            mTempo = 1.0f + level * 0.06f;

            try {
                PlaybackParameters param = new PlaybackParameters(mTempo, mPitch);
                exoPlayer.setPlaybackParameters(param);
            } catch (Exception e) {

            }


            if(exoPlayer.isPlaying()){
                play();
            }
        }else
        {
            Toast.makeText(mContext, String.format(mContext.getString(R.string.change_fail_msg_format), getResources().getString(R.string.song_tempo)), Toast.LENGTH_SHORT).show();
        }
    }

    public int getPitchLevel(){
        return mPitchLevel;
    }

    public int getTempoLevel(){
        return mTempoLevel;
    }

    /*
    * 자원 반환.
    * */
    public void releasePlayer(){
        // Releases the player but leaves the field, the sync loop and the download as they are.
        // onRelease is the full teardown.
        if(exoPlayer != null){
            try {
                exoPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * mHeadsetBroadcastsHandler is read without a null check when play is pressed, so
     * setmHeadsetBroadcastsHandler must be called before that.
     */
    @Override
    public void onClick(View v) {
        int viewID = v.getId();

        if(viewID == mFullScreenBtn.getId()){
            // Orientation changes are left to SingActivity through its static handler.
            SingActivity.setOrientationHandler.sendEmptyMessage(0);
        } else if(viewID == mPlayBtn.getId()){

            // 이어폰이 연결된 상태에서 녹음 중이면 재생을 막고 안내한다
            if(mHeadsetBroadcastsHandler.getIsEarphone() && isRecording){
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            } else{
                // Play toggles on the player's actual state, so a buffering player counts as not
                // playing and play() is called again.
                if(isPlaying()){
                    pause();
                } else {
                    play();
                }
            }

        } else if(viewID == mPlayView.getId()){
            if(mMenuWrapper.getVisibility() == View.VISIBLE){
                if(SingActivity.menuVisibleHandler != null){
                    SingActivity.menuVisibleHandler.sendEmptyMessage(0);
                }
                // A tap hides the menu with INVISIBLE, which keeps its layout space, while
                // setMenuWrapperVisible(false) uses GONE. SingActivity is sent 0 to hide and 1 to
                // show.
                mMenuWrapper.setVisibility(INVISIBLE);
            } else{
                if(SingActivity.menuVisibleHandler != null){
                    SingActivity.menuVisibleHandler.sendEmptyMessage(1);
                }
                mMenuWrapper.setVisibility(VISIBLE);
            }
        }
    }

    public boolean getMenuWrapperVisible(){
        return mMenuWrapper.getVisibility() == View.VISIBLE;
    }

    public void setMenuWrapperVisible(boolean visible){
        if(visible){
            mMenuWrapper.setVisibility(VISIBLE);
        } else {
            mMenuWrapper.setVisibility(GONE);
        }
    }


    /**
     * Within this view only onPrepared and onPrepareFailed are called, both from setSeek.
     */
    public interface OnPitchPlayerListener{
        void onPlayerStart();
        void onPlayerStop();
        void onPrepared();
        void onPrepareFailed();
    }

    /**
     * Downloads the whole audio URL into the temp m4a file from Util.createTempM4aFile, then
     * points the player at the local copy on the main thread. doInBackground returns the URL on
     * success and null on failure.
     */
    class DownloadMusicFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);

                URLConnection conection = url.openConnection();
                conection.connect();

                // Get file length
                int lenghtOfFile = conection.getContentLength();

                input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream to write file
                output = new FileOutputStream(com.fenlalin.coinsinger.util.Util.createTempM4aFile(mContext));

                byte data[] = new byte[1024];

                long total = 0;

                // Progress is total * 100 / length, so 512 KB of a 2 MB file publishes 25.
                // onProgressUpdate ignores the value.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

                // The returned URL only signals success; onPostExecute builds the local file URI
                // itself.
                return f_url[0];
            } catch (Exception e) {
                LogUtil.Logi("Error: ", e.getMessage());
            } finally {
                com.fenlalin.coinsinger.util.Util.closeQuietly(output);
                com.fenlalin.coinsinger.util.Util.closeQuietly(input);
            }

            return null;
        }

        /**
         * 진행률은 표시하지 않음
         * */
        @Override
        protected void onProgressUpdate(String... progress) {
        }

        /**
         * 다운로드가 끝나면 받은 파일로 재생 항목을 교체
         * **/
        @Override
        protected void onPostExecute(String file_url) {

            try{
                // A null file_url means the download failed, so the streaming source keeps
                // playing.
                if(file_url != null && downloadPlayListener != null){

                    // 다운 받은 후, 현재 위치를 기억
                    downloadPosition = (int) getCurrentPosition();

                    // The position is taken before the swap, because setMediaItem resets the
                    // position. The listener is added before setMediaItem so the next READY is
                    // caught.
                    MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(com.fenlalin.coinsinger.util.Util.createTempM4aFile(mContext)));
                    exoPlayer.addListener(downloadPlayListener);
                    exoPlayer.setMediaItem(mediaItem);
                    // The player stays paused until downloadPlayListener's seek sets playWhenReady
                    // again.
                    exoPlayer.setPlayWhenReady(false);
                }
            } catch(Exception e){
                e.printStackTrace();
            }

        }

    }

    /*
    * 100ms 뒤에 subLyric2 가사 텍스트를 설정
    * */
    private static class AsyncPostDelaySubLyric2 extends AsyncTask<String, Void, String> {
        //Prevent leak
        private WeakReference<PitchPlayerView> activityReference;
        /**
         * The view is held only weakly, so a pending task does not keep a detached view alive.
         */
        AsyncPostDelaySubLyric2(PitchPlayerView context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Sleeping on the AsyncTask worker thread delays the text by about 100 ms without
                // blocking the main thread. An interrupt just ends the wait early.
                Thread.sleep(100);
            } catch (Exception e){

            }
            return strings[0];
        }

        @Override
        protected void onPostExecute(String mLyricText) {
            // get a reference to the view if it is still there
            PitchPlayerView activity = activityReference.get();
            // If the view has been collected, the update is dropped.
            if (activity == null) return;

            ((SpanTextView) activity.findViewById(R.id.subLyric2)).setText(mLyricText, true);
        }
    }

    /*
     * 100ms 뒤에 subLyric1 가사 텍스트를 설정
     * */
    private static class AsyncPostDelaySubLyric1 extends AsyncTask<String, Void, String> {
        //Prevent leak
        private WeakReference<PitchPlayerView> activityReference;
        /**
         * Same pattern as the subLyric2 task, but it targets subLyric1.
         */
        AsyncPostDelaySubLyric1(PitchPlayerView context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Thread.sleep(100);
            } catch (Exception e){

            }
            return strings[0];
        }

        @Override
        protected void onPostExecute(String mLyricText) {
            // get a reference to the view if it is still there
            PitchPlayerView activity = activityReference.get();
            // If the view has been collected, nothing is set.
            if (activity == null) return;

            ((SpanTextView) activity.findViewById(R.id.subLyric1)).setText(mLyricText, true);
        }
    }


    /*
    * 100ms 뒤에 lyric2 가사 텍스트를 설정
    * */
    private static class AsyncPostDelayLyric2 extends AsyncTask<String, Void, String> {
        //Prevent leak
        private WeakReference<PitchPlayerView> activityReference;
        /**
         * Same pattern, targeting the lyric2 slot.
         */
        AsyncPostDelayLyric2(PitchPlayerView context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Thread.sleep(100);
            } catch (Exception e){

            }
            return strings[0];
        }

        @Override
        protected void onPostExecute(String mLyricText) {
            // get a reference to the view if it is still there
            PitchPlayerView activity = activityReference.get();
            // If the view has been collected, nothing is set.
            if (activity == null) return;

            ((SpanTextView) activity.findViewById(R.id.lyric2)).setText(mLyricText, true);
        }
    }

    /*
     * 100ms 뒤에 lyric1 가사 텍스트를 설정
     * */
    private static class AsyncPostDelayLyric1 extends AsyncTask<String, Void, String> {
        //Prevent leak
        private WeakReference<PitchPlayerView> activityReference;
        /**
         * Same pattern, targeting the lyric1 slot.
         */
        AsyncPostDelayLyric1(PitchPlayerView context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Thread.sleep(100);
            } catch (Exception e){

            }
            return strings[0];
        }

        @Override
        protected void onPostExecute(String mLyricText) {
            // get a reference to the view if it is still there
            PitchPlayerView activity = activityReference.get();
            // If the view has been collected, nothing is set.
            if (activity == null) return;

            ((SpanTextView) activity.findViewById(R.id.lyric1)).setText(mLyricText, true);
        }
    }
}
