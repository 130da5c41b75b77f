package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.fragment.LiveRoomSongControllerFragment;
import com.fenlalin.coinsinger.fragment.LiveRoomSongSearchFragment;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Util;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * LiveRoomActivity
 *
 * 라이브 방 화면
 * 노래재생
 *
 **/

public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {

    ActivityLiveRoomBinding binding;

    private Handler mSeekBarHandler;

    private Context context;

    private SimpleExoPlayer exoPlayer;

    private ArrayList<LiveBookSong> songList = new ArrayList<LiveBookSong>();

    private Music currentMusic = null;

    private int currentLine = 0;
    private int preCurrentLine = 0;
    private boolean isExitLyric=false;
    private int verseWeight = 0;

    /**
     * Start times in ms of verses 2 to 4, or 10000000 when the song lacks that verse.
     */
    private int twoVerseTime = 0;
    private int threeVerseTime = 0;
    private int fourVerseTime = 0;

    private int pitchLevel;
    private int defaultPitch = 0;
    private int tempoLevel;
    private int voiceLevel;
    private int syncLevel;
    private int mGender;
    private int defaultGender;
    private int lyricSizeLevel;

    private float mPitch = 1.0f;
    private float mTempo = 1.0f;

    private boolean enableNextJump;
    private boolean enableVerseJump;
    /**
     * -1 means no jump target.
     */
    private int nextJumpTime = -1;
    private int verseJumpTime = -1;

    private int lyricDelayTime = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;


    private LiveRoomSongControllerFragment controllerFragment;

    LoadingDialog loadingDialog;

    public void showController() {
        if (controllerFragment != null) {
            controllerFragment.setController(pitchLevel, tempoLevel, voiceLevel, syncLevel, enableVerseJump, enableNextJump, mGender, lyricSizeLevel);
            // songList.get(0) is read as the current song, so the list must not be empty here.
            // Controls are disabled for NHS songs.
            if (songList.get(0).getSong().getType().equalsIgnoreCase("NHS")) {
                controllerFragment.setControlEnable(false);
            } else {
                controllerFragment.setControlEnable(true);
            }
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

                @Override
                public void onSeekBefore10sec() {
                    if (exoPlayer != null) {
                        int currentPos = (int) getCurrentPosition();
                        // NHS songs are sought on the player directly and the new position is
                        // passed to sendYoutubeSync. Other songs go through seekProgressBar, which
                        // also redraws the lyrics.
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

                @Override
                public void onSeekAfter10sec() {
                    if (exoPlayer != null) {
                        int currentPos = (int) getCurrentPosition();
                        if (songList.get(0).getSong().getType().equalsIgnoreCase("NHS")) {
                            // If the target reaches the end, it becomes 10000 ms before the end.
                            // With a duration of 180000, a position of 175000 goes to 170000.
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

                @Override
                public void onVerseJump() {
                    // verseJumpTime stays -1 until verseJump sets it, and seekProgressBar would
                    // clamp that to 0.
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

    public void refreshLyricDelayTime() {
        lyricDelayTime = PreferenceManager.getDefaultSharedPreferences(context).getInt("lyric_delay_time", 0);
        // Redraws the lyrics for the new delay without moving the player.
        seekProgressBar((int) exoPlayer.getCurrentPosition(), false);

        // The sync save is armed only while a timer exists. Each change cancels the pending task
        // and restarts a 30000 ms countdown, so only the last delay is saved once changes stop. It
        // is saved only for songs where isGoodMusic is true.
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
                            // Once timer is cleared, later sync changes save nothing until a timer
                            // is set again.
                            timer = null;
                        }
                    });
                }
            };
            timer.schedule(timerTask, 30000);
        }

    }

    public void seekProgressBar(int currentPos, boolean isSeek) {
        if (exoPlayer != null && currentMusic != null) {

            // Positions past the end land 10000 ms before the end, and negatives land at 0. With a
            // duration of 180000, a request for 200000 becomes 170000.
            if ( currentPos >(int)exoPlayer.getDuration()) {
                currentPos = (int)exoPlayer.getDuration() - 10000;
            } else if (currentPos < 0) {
                currentPos = 0;
            }

            int jumpTime = -1;

            // Any call clears the pending next-jump time back to -1.
            nextJumpTime = jumpTime;

            if (isSeek) {
                exoPlayer.seekTo(currentPos);
            }
            int verse = 1;

            // The delay shifts only the position used to pick the verse and lyric line. The player
            // was already sought to the unshifted position above. With a delay of 500, a seek to
            // 60000 plays from 60000 but shows the lyric for 60500.
            currentPos = currentPos + lyricDelayTime;

            verseWeight = 0;

            // Each verse band opens 3000 ms before that verse's start point, so the lyrics switch
            // early. With twoVerseTime 60000 the second verse band starts at 57000. Verses the
            // song lacks keep the 10000000 sentinel, so their bands are never reached.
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
                // The verse weight is compared with the line's parity to decide whether the
                // current line goes in lyric1 or lyric2, so the two views alternate line by line.
                // Only a weight of 0 or 1 can match. A line of -1 gives -1 here in Java and never
                // matches.
                if (line%2 == verseWeight) {
                    // When the line before is the one recorded for this verse's end pre-position,
                    // that line stays beside the current one instead of the next line. It is drawn
                    // with false, where the other calls pass true.
                    if ( (line-1) == currentMusic.getVerseEndPrePosition().get(verse-1)) {
                        binding.lyric1.setText(currentMusic.getLyrics().get(line).getGasa(), true);
                        binding.lyric2.setText(currentMusic.getLyrics().get(line - 1).getGasa(), false);
                    } else {
                        binding.lyric1.setText(currentMusic.getLyrics().get(line).getGasa(), true);

                        // Past the last lyric line, get(line + 1) throws and the other view keeps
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
                binding.lyric1.setText("", true);
                binding.lyric2.setText("", true);
            }

            currentLine = line;
            preCurrentLine = line;
            isExitLyric = isLyric;

            // Every call, seek or not, also starts playback.
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Same as seekProgressBar, but the player is never sought, and the line before a verse
     * boundary is drawn with true.
     */
    public void seekProgressBarForQuiz(int currentPos) {
        if (exoPlayer != null && currentMusic != null) {

            if ( currentPos >(int)exoPlayer.getDuration()) {
                currentPos = (int)exoPlayer.getDuration() - 10000;
            } else if (currentPos < 0) {
                currentPos = 0;
            }

            int jumpTime = -1;

            nextJumpTime = jumpTime;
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
    public void setPitch() {
        // Each pitch level adds 3% on top of the gender offset. pitchLevel 2 with defaultPitch 3
        // gives 1.0 + 5 × 0.03 = 1.15.
        mPitch = 1.0f + ((pitchLevel + defaultPitch) * 0.03f);

        // Tempo and pitch are always sent together so that one change keeps the other. Any
        // exception, including a null player, is swallowed and the earlier parameters stay.
        try {
            PlaybackParameters params = new PlaybackParameters(mTempo, mPitch);
            exoPlayer.setPlaybackParameters(params);
        } catch (Exception e) {

        }
    }

    public void setTempo() {
        // Each tempo level is 6%, so tempoLevel -2 gives a speed of 0.88.
        mTempo = 1.0f + (tempoLevel * 0.06f);

        try {
            PlaybackParameters params = new PlaybackParameters(mTempo, mPitch);
            exoPlayer.setPlaybackParameters(params);
        }catch (Exception e) {

        }
    }

    public void setGender() {
        // Each call flips mGender between 2 and 3. The offset is 0 when the new mGender equals
        // defaultGender and 3 levels otherwise: up for defaultGender 2, down for 3. For any other
        // defaultGender nothing changes.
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


        if (controllerFragment != null) {
            controllerFragment.setGender(mGender);
        }
        setPitch();
    }

    public void bookingSong() {
        // The cap counts every entry in songList, including the one at index 0.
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

    @Override
    protected void deInitUIandEvent() {
        // Runs local cleanup, then leaves the channel, then removes this handler from the event
        // source.
        optionalDestroy();
        doLeaveChannel();
        event().removeEventHandler(this);
    }

    private void doLeaveChannel() {
        worker().leaveChannel(config().mChannel);
    }

    private void optional() {
        // Volume keys control the music stream. Local voice starts muted and audio goes to the
        // speakerphone.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        onVoiceMuteClicked(true);
        rtcEngine().setEnableSpeakerphone(true);
    }

    @Override
    public void onBackPressed() {

        // Back first closes the chat option grid. Only when the grid is not visible does it ask to
        // leave.
        if (binding.chatOptionGridView.getVisibility() == View.VISIBLE) {
            binding.chatOptionGridView.setVisibility(View.GONE);
        } else {
            new SimpleTwoButtonDialog(context,
                    getResources().getString(R.string.liveroom_exit_title),
                    getResources().getString(R.string.liveroom_exit_content),
                    new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) {
                            // The channel is left before the ad loads, and the loading dialog
                            // covers the wait. finish runs after the ad is dismissed, when it
                            // fails to load, or at once when ads are off.
                            leaveAndReleaseChannel();

                            loadingDialog = new LoadingDialog(context);
                            loadingDialog.show();

                            showAdAndStartActivity();

                            dialog.dismiss();
                        }
                    }).show();
        }
    }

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

    public void initLyrics() {
        // 10000000 ms marks a verse the song does not have. Start point 0 is never read, because
        // the first verse covers everything before the second verse's band.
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
        // The hint is cleared and made visible before the quiz seek loop starts.
        binding.songQuizHint.setText("");
        binding.songQuizHint.setVisibility(View.VISIBLE);
        setQuizSeek();
    }



    /**
     * Returns the first line whose end time is after the position, so a position in a gap between
     * lines maps to the following line. Returns -1 past the last line's end or when there are no
     * lyrics.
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
        int currentPos = (int) exoPlayer.getCurrentPosition();
        // Whether a later verse exists is judged by the count of verse end points, while the
        // target comes from the start points. The target is 3000 ms before that verse's start, the
        // same point where seekProgressBar switches verse, and lyricDelayTime is not added. With
        // no later verse, nothing is sought.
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
     * Stores the flag and passes it on to the controller if one exists. showController passes it
     * again when the controller opens.
     */
    public void nextJump(boolean isEnable) {
        this.enableNextJump = isEnable;
        if (controllerFragment != null) {
            controllerFragment.setEnableNextJump(isEnable);
        }
    }

    public void verseJump(boolean isEnable, int time) {
        this.enableVerseJump = isEnable;
        this.verseJumpTime = time;

        if (controllerFragment != null) {
            controllerFragment.setEnableVerseJump(isEnable);
        }
    }

}
