package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.LyricEvent;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.Util;
import io.socket.client.Socket;
import org.json.JSONObject;

/**
 * Plays the stage song with ExoPlayer and polls its position every 20 ms. It highlights lyrics
 * across two rows and broadcasts the lyric state. In quiz rooms it also submits the singer's
 * score.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    Socket socket;
    private LiveRoom liveRoom;
    private SimpleExoPlayer exoPlayer;
    private Handler mSeekBarHandler, mLyricChangeHandler;
    private Runnable mSeekbarThread, mLyricChangeRunnable1;
    private int currentLyricStatus = 0; // 간주(1), 가사(2), 준비 중(3)
    private int currentLine = 0, preCurrentLine = 0, verseWeight = 0;
    private Music currentMusic = null;
    private int twoVerseTime = 0, threeVerseTime = 0, fourVerseTime = 0, nextJumpTime = -1;
    private boolean isExitLyric = false;
    boolean isPlaying = false;
    ActivityLiveRoomBinding binding;
    private Context context;
    private int lyricDelayTime = 0;
    private ChatMember stageSinger;

    /**
     * Returns true when the current line should be on screen, and updates the jump controls as it
     * goes. Every jump target sits 3000 ms before the start of a verse or of the first line.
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
        // nextJumpTime holds the target last announced. A change of target, including a change to
        // -1, calls nextJump(true) once and records it. nextJump(false) runs only while both are
        // -1.
        if(jumpTime == -1 && nextJumpTime == -1) {
            nextJump(false);
        } else if(jumpTime != nextJumpTime) {
            nextJump(true);
            nextJumpTime = jumpTime;
        }
        // Inside a verse a line always shows. Right after a verse end, it shows only from 3000 ms
        // before its start. An idx of -1 or past the end of the list lands in the catch.
        try {
            if(idx==0) {
                if (currentMusic.getLyrics().get(idx).getStartTime() - 3000 < currentProgress) { // 간주 처리
                    verseJump(false, -1);
                    return true;
                }
            } else {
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
        if(idx==-1) { // 간주 처리
            verseJump(false, -1);
            return false;
        }
        // Offers a jump only before the first line, or in the gap between one verse end point and
        // the next verse's lead-in.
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
        if(jumpTime != -1){
            verseJump(true, jumpTime);
        } else {
            verseJump(false, -1);
        }
        return false;
    }

    /**
     * Only the first call creates the handler and starts the polling loop. Later calls just resume
     * playback.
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

    public boolean pause() {
        if(exoPlayer==null) {
            return false;
        }
        // Exceptions are only logged, and the method still reports success.
        try {
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * With no player this returns Integer.MAX_VALUE, which lies past every lyric time. It still
     * fits the int cast in the change runnable.
     */
    public long getCurrentPosition() {
        if(exoPlayer==null) {
            return Integer.MAX_VALUE;
        }
        return exoPlayer.getCurrentPosition();
    }

    public boolean setSeek() {
        try {
            // lyricDelayTime shifts lyric timing against the audio position. The same offset is
            // applied in every tick.
            int currentProgress = (int) exoPlayer.getCurrentPosition()+lyricDelayTime;
            preCurrentLine = currentLine;
            currentLine = findLyricLine(currentProgress);
            // Sets the first display state before the first tick runs.
            isExitLyric = isExistLyric(currentProgress, currentLine);
            // Posted on each line change. It broadcasts both rows as they stand and marks the
            // status as lyrics.
            mLyricChangeRunnable1 = new Runnable() {
                @Override
                public void run() {
                    seekProgressBar((int) getCurrentPosition(), false);
                    sendLyricMessage(binding.lyric1.getText().toString(), binding.lyric2.getText().toString(), "");
                    currentLyricStatus = 2;
                }
            };
            mLyricChangeHandler = new Handler();
            mSeekbarThread = new Runnable() {
                @Override
                public void run() {
                    if(exoPlayer==null) {
                        return;
                    }
                    int currentProgress = (int) exoPlayer.getCurrentPosition()+lyricDelayTime;
                    
                    // At the end of the track playback pauses and the loop is not reposted, so
                    // polling stops.
                    if(exoPlayer.getCurrentPosition()>=exoPlayer.getDuration()) { // 재생 끝
                        pause();
                        return;
                    } else if(liveRoom.getType().equalsIgnoreCase("QUIZ") && ((exoPlayer.getCurrentPosition()>=exoPlayer.getDuration() || exoPlayer.getCurrentPosition()>(int)currentMusic.getVerseEndPoints().get(0)+2000))) { // 퀴즈 노래 끝
                        destroyMusic(); // 음악 종료
                        binding.songStart.setVisibility(View.GONE);
                        binding.voiceDecibel.setVisibility(View.GONE);
                        binding.songCancel.setVisibility(View.GONE);
                        onVoiceMuteClicked(true);
                        long totalFileByte = Util.createTempPcmFile(context, "coinsingerLiveRoomCheckScore").length(); // 측정된 pcm 파일 사이즈 얻음
                        // Treats the recording as 16-bit stereo PCM at 44100 Hz and yields
                        // milliseconds, not seconds: 176400 bytes gives 176400 / 1411200 * 8000 =
                        // 1000.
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
                        stageSinger = null;
                        // Returns without reposting, so polling stops after a quiz song ends.
                        return;
                    }
                    preCurrentLine = currentLine;
                    currentLine = findLyricLine(currentProgress);

                    isExitLyric = isExistLyric(currentProgress, currentLine);
                    if(isExitLyric) {
                        binding.lyricStatus.setText("");
                        // Before the second verse's lead-in no branch matches, so verseWeight
                        // keeps its current value, which starts at 0.
                        if(currentProgress>=twoVerseTime-3000
                                && currentProgress<threeVerseTime-3000) {
                            verseWeight = currentMusic.getVerseLyricWeight().get(1);
                        } else if(currentProgress>=threeVerseTime-3000
                                && currentProgress<fourVerseTime-3000) {
                            verseWeight = currentMusic.getVerseLyricWeight().get(2);
                        } else if(currentProgress>=fourVerseTime-3000) {
                            verseWeight = currentMusic.getVerseLyricWeight().get(3);
                        }

                        int lineIdx = -1;
                        int eventIdx = -1;
                        int highlightPercentage = 1;
                        int eventLineIdx = -1;
                        for(int i=0; i<currentMusic.getLyrics().get(currentLine).getEvents().size(); i++) {
                            LyricEvent event = currentMusic.getLyrics().get(currentLine).getEvents().get(i);
                            // eventLineIdx points to the sub-line just before the next event once
                            // an event has ended. Between events that sub-line is drawn fully
                            // highlighted.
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

                        // Each branch reposts itself before returning. Missing the repost would
                        // stop the lyric loop.
                        if(preCurrentLine!=currentLine) { // 새로운 라인에 대하여
                            if (currentMusic.getLyrics().size()==0 || preCurrentLine==-1) {
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }
                            // verseWeight is compared with the line's parity to choose which row,
                            // lyric1 or lyric2, holds that line. Here the row of the line just
                            // left is cleared.
                            if(preCurrentLine%2==verseWeight) {
                                binding.lyric1.setText(false);
                            } else {
                                binding.lyric2.setText(false);
                            }
                            mLyricChangeHandler.post(mLyricChangeRunnable1);
                            mSeekBarHandler.postDelayed(this, 20);
                            return;
                        } else { // 같은 라인에 대하여
                            // Once the line is less than 3000 ms away and either row is blank
                            // (spaces ignored), row 1 gets this line and row 2 the next. On the
                            // last line the row-2 lookup fails and is ignored.
                            if(currentMusic.getLyrics().get(preCurrentLine).getStartTime() < currentProgress+3000
                                    && (binding.lyric1.getText().toString().replace(" ", "").equals("")
                                    || binding.lyric2.getText().toString().replace(" ", "").equals(""))) {
                                binding.lyric1.setText(currentMusic.getLyrics().get(preCurrentLine).getGasa(), true);
                                try {
                                    binding.lyric2.setText(currentMusic.getLyrics().get(preCurrentLine+1).getGasa(), true);
                                } catch(Exception ignored) {
                                }
                                sendLyricMessage(binding.lyric1.getText().toString(), binding.lyric2.getText().toString(), "");
                                currentLyricStatus = 2;
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }

                            // With no matching event, eventIdx is -1, so both lookups throw. The
                            // bounds then become the line end and the start of its last event.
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


                            // Fraction of the span already sung, e.g. min 1000, max 2000, position
                            // 1500 gives 0.5. Equal bounds give NaN or Infinity rather than an
                            // exception.
                            float progress = (currentProgress-progressMin)/(float)(progressMax-progressMin);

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
                                currentLine = findLyricLine(currentProgress);
                                isExitLyric = isExistLyric(currentProgress, currentLine);
                            }
                        }

                    } else { // 간주
                        binding.lyric1.setText("", true);
                        binding.lyric2.setText("", true);
                        if(exoPlayer.isPlaying()) {
                            binding.lyricStatus.setText(getResources().getString(R.string.verse_ing));
                            // The status message is sent only when the status changes, not on
                            // every 20 ms tick.
                            if(currentLyricStatus!=1) { // 간주 중 메시지 전송
                                sendLyricMessage("", "", getResources().getString(R.string.verse_ing));
                                currentLyricStatus = 1;
                            }
                        } else {
                            binding.lyricStatus.setText(getResources().getString(R.string.song_ready_ing));
                            if(currentLyricStatus!=3) { // 준비 중 메시지 전송
                                sendLyricMessage("", "", getResources().getString(R.string.song_ready_ing));
                                currentLyricStatus = 3;
                            }
                        }
                        isExitLyric = isExistLyric(currentProgress, currentLine);
                    }
                    // Ticks every 20 ms, about 50 times a second, while the song is playing.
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


}
