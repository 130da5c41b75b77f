package com.fenlalin.coinsinger.activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomSongStartDialog;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.fragment.LiveRoomSongControllerFragment;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.PitchUtil;
import com.fenlalin.coinsinger.util.RecorderManager;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.PerfectScoreView;
import io.socket.client.Socket;
import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import org.json.JSONObject;

/**
 * Live room screen that plays reserved songs and quiz songs through a single ExoPlayer. It shows
 * lyrics and an optional pitch guide, and gives a quiz score based on recording size and counted
 * pitches.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {

    /**
     * Public and static. It is null before startScoreCheck and after stopScoreCheck, so anything
     * posting to it must check for null first.
     */
    public static Handler recordPitchHandler;
    ActivityLiveRoomBinding binding;

    private Context context;

    Socket socket;

    /**
     * model
     */

    private ChatMember stageSinger; // 무대 위의 가수
    private ChatMember master; // 방장
    private LiveRoom liveRoom; // 채팅방 정보
    private ArrayList<LiveBookSong> songList = new ArrayList<>(); // 예약자(대기자)

    // 노래 데이터
    private int tempoLevel; // 템포 값
    private int pitchLevel; // 키 값
    private int voiceLevel; // 가수 볼륨
    private int syncLevel; // 싱크 값
    private boolean enableNextJump; // 건너뛰기 가능 여부
    private boolean enableVerseJump; // 1절가가기 가능여부
    private int mGender; // 성별
    private int lyricSizeLevel; // 가사 크기

    private Music currentMusic = null;

    private LiveRoomSongControllerFragment controllerFragment;

    private SimpleExoPlayer exoPlayer;
    private Handler mSeekBarHandler;
    private Runnable mSeekbarThread;

    boolean isPlaying = false;

    // 퀴즈용
    private int verseJumpTime = -1;
    private int lyricDelayTime = 0;

    // 채점
    RecorderManager mRecorderManager;
    /**
     * Reset by startScoreCheck and by getScore.
     */
    int pitchUpCount = 0;

    LoadingDialog loadingDialog;

    /**
     * Builds the player for the first reserved song only. It returns at once if a player exists,
     * so destroyMusic must run before another song can load. songList must not be empty, or get(0)
     * throws.
     */
    public void setExoPlayer() {
        if (exoPlayer != null) {
           return;
        }
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                .setMp3ExtractorFlags(2);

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
        // Track selection is capped to standard-definition video and a single audio channel.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd()
                .setMaxAudioChannelCount(1));

        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build();
        // The player is prepared with playWhenReady false (set at the end), so it stops at READY
        // and the listener asks the singer to start instead of playing on its own.
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // This runs on every change to READY while not playing, not only the first one.
                if (state == Player.STATE_READY && !exoPlayer.isPlaying()) {
                    initLyrics();
                    LiveRoomSongStartDialog startContollerDialog = new LiveRoomSongStartDialog(context,
                            new LiveRoomSongStartDialog.setOnClickListener() {
                                @Override
                                public void onSongStart(LiveRoomSongStartDialog dialog) {

                                    // UI setup and the scoring guide sit in separate try blocks,
                                    // so a failure in the first still lets the guide be set up.
                                    try {
                                        dialog.destroyThread();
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
                                        // The guide button only appears when the view has notes
                                        // enabled and the first song is marked as best music.
                                        // Otherwise a toast is shown, both guide views are hidden
                                        // and any recorder is released.
                                        if(binding.perfectscoreView.isNoteEnable() && songList.get(0).getSong().isBestMusic()) {
                                            binding.perfectscoreView.setVisibility(View.GONE);
                                            binding.perfectscoreBtn.setVisibility(View.VISIBLE);
                                             binding.perfectscoreBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The selected flag is flipped only after this
                                                    // branch, so here it still holds the state from
                                                    // before the tap.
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

                                                        // Releases any earlier recorder and deletes its file
                                                        // before starting a new one, so only one recorder
                                                        // runs at a time.
                                                        if (mRecorderManager != null) {
                                                            mRecorderManager.onRelease();
                                                            File tempFile = mRecorderManager.getOutputFile();
                                                            mRecorderManager = null;
                                                            tempFile.delete();
                                                        }
                                                        mRecorderManager = new RecorderManager(context, "coinsingerLiveRoomCheckPerfectScore", new RecorderManager.onRecordListener() {
                                                            @Override
                                                            public void receivePitch(double pitch) {
                                                                // Each detected frequency is converted to a pitch
                                                                // before the singer's marker is drawn.
                                                                binding.perfectscoreView.drawVoicePosition(PitchUtil.getFrequencyToPitch(pitch));
                                                            }
                                                        });
                                                        mRecorderManager.startAudioRecord();
                                                    }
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
                                    // Cancelling stops the dialog's thread and returns the singer
                                    // to LISTENER.
                                    dialog.destroyThread();
                                    sendSongControll(stageSinger, "LISTENER");

                                }
                            });
                    startContollerDialog.show();
                } else if (state == Player.STATE_ENDED) {
                    // When the song ends, the singer is set back to LISTENER.
                    sendSongControll(stageSinger, "LISTENER");
                }
            }
        });
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Lyric playback follows the player position plus lyricDelayTime (0 by default), and only
     * while isPlaying. The view is redrawn either way.
     */
    private void updateDisplay() {
        if (isPlaying) {
            binding.perfectscoreView.setPlayback((int) getCurrentPosition() + lyricDelayTime);
        }
        binding.perfectscoreView.invalidate();
    }

    /**
     * Follows the same single-player rule as setExoPlayer. If the player becomes ready with no
     * currentMusic, the quiz turn ends and is scored. Otherwise the current user goes on stage and
     * the song starts.
     */
    public void setExoPlayerForQuizResult(final String mp3_url) {
        if (exoPlayer != null) {
            return;
        }
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                .setMp3ExtractorFlags(2);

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
                        destroyMusic();
                        binding.songStart.setVisibility(View.GONE);
                        binding.voiceDecibel.setVisibility(View.GONE);
                        binding.songCancel.setVisibility(View.GONE);
                        onVoiceMuteClicked(true);
                        File file = Util.createTempPcmFile(context,"coinsingerLiveRoomCheckScore");
                        // The byte length is divided by 1,411,200 (44100 × 16 × 2), multiplied by
                        // 8000 and truncated. A 2,822,400-byte file gives 16000, and anything
                        // under 1,764,000 bytes gives less than 10000, which getScore places in
                        // its first band.
                        int fileScore = (int) (file.length() / (44100d * 16d * 2d) * 8000);
                        int score = getScore(fileScore);

                        // destroyMusic above has already released the recorder and nulled the
                        // field, so this call only clears the pitch handler.
                        stopScoreCheck();
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("live_room_idx", liveRoom.getIdx());
                            obj.put("user_idx", stageSinger.getIdx());
                            obj.put("score", score);
                            socket.emit("request:room:quizNext", obj);
                        } catch (Exception e) {
                        }
                        sendSongControll(stageSinger, "MUTE");
                        stageSinger = null;
                    } else {
                        initLyrics();
                        // The user on stage is built from the stored user, not taken from
                        // songList.
                        ChatMember member = new ChatMember(User.getInstance(LiveRoomActivity.this).getIdx(), User.getInstance(LiveRoomActivity.this).getNickname(), User.getInstance(LiveRoomActivity.this).getProfile_image(), User.getInstance(LiveRoomActivity.this).getDecoration_profile_image());
                        stageSinger = member;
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

                        // Scoring starts together with playback, so pitchUpCount covers only this
                        // song.
                        startScoreCheck();

                        // Playback jumps to verseJumpTime, which holds -1 until assigned.
                        seekProgressBar(verseJumpTime, true);

                    }
                }
            }
        });
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Stops any earlier run first, so the old recorder is released and its file deleted before a
     * new one starts, and the count restarts at 0.
     */
    public void startScoreCheck() {
        stopScoreCheck();
        pitchUpCount = 0;
        // The handler binds to the looper of the thread that calls this method. It counts every
        // message whose what value is from 165 up to but not including 440, and it returns false,
        // so Handler.handleMessage still runs after it.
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

    public void stopScoreCheck() {
        recordPitchHandler = null;
        if (mRecorderManager != null) {
            // The recorder is released before its output file is taken and deleted, and the field
            // is nulled before deleting, so no later call reaches a released recorder.
            mRecorderManager.onRelease();
            File tempFile = mRecorderManager.getOutputFile();
            mRecorderManager = null;
            tempFile.delete();
        }
    }

    /**
     * Returns a random score from a band picked by comparing the pitch count with fileScore. It
     * resets pitchUpCount to 0, so each count is used only once. Bands: fileScore under 10000
     * gives 61–85. Otherwise, fewer than fileScore/250 pitches gives 60–70, fewer than
     * fileScore/160 gives 71–85, and anything more gives 86–100.
     */
    public int getScore(int fileScore) {
        Random random = new Random();

        int score = 60;

        int pitchCount = pitchUpCount;
        pitchUpCount = 0;

        if (fileScore < 10000) {
            // nextInt(25) yields 0–24, so this band is 61–85.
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
     * Joins a quiz song already in progress: once ready, it loads the quiz lyrics, plays, and
     * seeks to playedTime. It returns at once if a player exists.
     */
    public void setExoPlayerForQuiz(final String mp3_url, final int playedTime) {
        if (exoPlayer != null) {
            return;
        }
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
                .setMp3ExtractorFlags(2);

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
     * Resets all per-song state. The seekbar callbacks are removed before the handler is dropped.
     * The player is stopped and released before being nulled, so the setExoPlayer methods can
     * build a new one.
     */
    public void destroyMusic() { // 곡종료

	    currentMusic = null;
        stageSinger = null;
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

        // Lyric size goes back to level 3 after every song.
        lyricSizeLevel = 3;
        setLyricSize();
        // The speaker area reverts to the room master. Any failure here, such as a null master, is
        // swallowed, so the reset above still holds.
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
            // The voice controls stay visible only for the room master.
            if (!User.getInstance(context).getIdx().equals(master.getIdx())) {
                setVisibleVoiceHandler(false);
            }
        } catch (Exception  e) {
        }
    }


    @Override
    public void startLoading() {
        // Each call creates a new dialog and replaces the reference, so stopLoading dismisses only
        // the latest one.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    public void stopLoading() {
        // Does nothing if startLoading never ran. The reference is kept after dismissing.
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void optionalDestroy() {
    }

    @Override
    public void onExtraCallback(int type, Object... data) {
    }

    @Override
    public void onRtcStats(int stats) {
    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

    public interface onParsingCompleteListener {
        void onComplete(Music music);
    }
}
