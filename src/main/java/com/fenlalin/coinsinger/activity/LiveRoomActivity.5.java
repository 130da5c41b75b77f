package com.fenlalin.coinsinger.activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import com.github.kiulian.downloader.YoutubeDownloader;
import com.github.kiulian.downloader.downloader.YoutubeCallback;
import com.github.kiulian.downloader.downloader.request.RequestVideoInfo;
import com.github.kiulian.downloader.model.videos.formats.Format;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.midi.MidiFile;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;
import io.socket.client.Socket;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import org.json.JSONObject;

public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {

    ActivityLiveRoomBinding binding;
    private LiveRoom liveRoom;
    private Context context;
    private ChatMember master;
    private ChatMember me;
    Socket socket;
    private Handler mSeekBarHandler;
    private Runnable mSeekbarThread;
    boolean isPlaying = false;

	/* 노래 가사 변수 */

    private Handler mLyricChangeHandler;
    private Runnable mLyricChangeRunnable1;
    private int currentLyricStatus = 0;
    private Music currentMusic = null;
    private int currentLine = 0;
    private int preCurrentLine = 0;
    private boolean isExitLyric = false;
    private int verseWeight = 0;
    private int twoVerseTime = 0;
    private int threeVerseTime = 0;
    private int fourVerseTime = 0;
    private int lyricDelayTime = 0;
    private boolean isSyncInit = false;

    /**
     * Starts the 20 ms quiz loop on the existing mSeekBarHandler. If the handler, the player or
     * currentMusic is still null, or the title leaves nothing to hint, the exception is caught and
     * false is returned.
     */
    public boolean setQuizSeek() {

        try {
            int playTime = (int) exoPlayer.getCurrentPosition() + lyricDelayTime;
            preCurrentLine = currentLine;
            currentLine = findLyricLine(playTime);
            isExitLyric = isExistLyric(playTime, currentLine);

            mLyricChangeRunnable1 = new Runnable() {
                @Override
                public void run() {
                    seekProgressBarForQuiz((int) getCurrentPosition());
                    currentLyricStatus = 2;
                }
            };

            String title = currentMusic.getTitle();

            // Only the part before the first "(" is hinted. For example, "Hello (Live)" becomes
            // "Hello ", whose trailing space still counts, giving six ㅇ for hint 1 and "H" plus
            // five ㅇ for hint 2. A title starting with "(" leaves an empty string, and substring
            // below then throws.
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
            // Hints depend on playback position: from 10 s the letter count, from 20 s the first
            // letter, and at 30 s the round ends. Every other path re-posts itself every 20 ms.
            mSeekbarThread = new Runnable() {
                @Override
                public void run() {
                    if(exoPlayer == null){
                        return;
                    }

                    int playTime = (int) exoPlayer.getCurrentPosition() + lyricDelayTime;
                    // From 30 s this runnable returns without re-posting, so polling stops on
                    // every client. Only the member whose idx matches the master's, ignoring case,
                    // asks the server for the next quiz.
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


                    preCurrentLine = currentLine;
                    currentLine = findLyricLine(playTime);
                    isExitLyric = isExistLyric(playTime, currentLine);

                    if (isExitLyric) {
                        binding.lyricStatus.setText("");

                        // The verse weight switches 3 s before verses two, three and four start,
                        // using weight indexes 1 to 3. Before the second verse the previous value
                        // is kept, starting at 0.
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

                            // -1 means there was no earlier line, so nothing is swapped yet.
                            if (currentMusic.getLyrics().size() == 0 || preCurrentLine == -1) {
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }

                            // The parity of the line just finished, compared against the verse
                            // weight, decides which of the two alternating lyric views is
                            // refreshed.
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
                            // On the same line, both lyric views are filled once the line starts
                            // within the next 3 s. On the last line the lookup of the next line
                            // throws and is ignored, so lyric2 keeps its old text.
                            int nextStartTime = currentMusic.getLyrics().get(preCurrentLine).getStartTime();
                            if (nextStartTime < playTime + 3000) {
                                binding.lyric1.setText(currentMusic.getLyrics().get(preCurrentLine).getGasa(), true);

                                try {
                                    binding.lyric2.setText(currentMusic.getLyrics().get(preCurrentLine + 1).getGasa(), true);
                                } catch (Exception ex) {

                                }

                                currentLyricStatus = 2;
                                mSeekBarHandler.postDelayed(this, 20);
                                return;
                            }
                        }
                    } else {

                        binding.lyric1.setText(getResources().getString(R.string.liveroom_quiz_answer_first), true);
                        binding.lyric2.setText(getResources().getString(R.string.liveroom_quiz_answer_second), true);

                        binding.lyricStatus.setText("");
                        isExitLyric = isExistLyric(playTime, currentLine);
                    }

                    mSeekBarHandler.postDelayed(this, 20);
                }
            };

            mSeekBarHandler.postDelayed(mSeekbarThread,20);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private SimpleExoPlayer exoPlayer;
    private boolean onActivityViewForeground = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the layout resizes above the keyboard for chat input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        onActivityViewForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onActivityViewForeground = false;
    }

    public interface onParsingCompleteListener {

        void onComplete(Music music);
    }

    /**
     * Downloads the MIDI at song.getLyrics_uri() into the temp MIDI file, then parses it on the UI
     * thread. If the download or the parse throws, the error is only printed and onCompleteHandle
     * is never called.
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

                    InputStream input = new BufferedInputStream(url.openStream(), 8192); // 읽어들일 파일 설정
                    OutputStream output = new FileOutputStream(Util.createTempMidiFile(LiveRoomActivity.this)); // 아웃풋 설정

                    byte[] data = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    // Returns the path from a second createTempMidiFile call, so it relies on that
                    // call naming the same file the bytes were just written to.
                    return Util.createTempMidiFile(LiveRoomActivity.this).getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String filePath) {
                try {
                    // A failed download returns a null path, which makes new File(null) throw
                    // here. The catch below then swallows it, so no Music is delivered.
                    MidiFile midiFile = new MidiFile(new File(filePath), song.isBestMusic(), song.isGoodMusic(), song.getSync());
                    Music music = new Music(song.getTitle(), song.getSinger(), midiFile.getGender());
                    music.addSongDetailData(song.getTitle(), song.getTitle(), midiFile.getLyrics(), midiFile.getSubLyrics(), midiFile.getVerseStartTime(), midiFile.getVerseEndTime(), midiFile.getVerseEndPosition(), "", midiFile.getVerseWeight());
                    music.setJapanese(midiFile.isJapanese());

                    // The lyric font follows the file's Japanese flag, and it is set before
                    // onComplete so both lyric views already use it when the listener runs.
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

    AsyncTask youtubeDLAsync;
    public void speakerSongInit(LiveBookSong liveBookSong) {

		// Only songs of type "NHS", ignoring case, are resolved through youtube-dl; all other
		// types go to getMusicSongInfo.
		if(liveBookSong.getSong().getType().equalsIgnoreCase("NHS")){
			binding.lyricStatus.setText(getResources().getString(R.string.song_ready_ing));
            binding.lyric1.setText("");
			binding.lyric2.setText("");

			sendLyricMessage("","", getResources().getString(R.string.song_ready_ing));

            // Runs on THREAD_POOL_EXECUTOR so it does not queue behind other AsyncTasks on the
            // default serial executor.
            youtubeDLAsync = new AsyncTask<Void, Integer, Void>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        VideoInfo videoInfo = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=" + liveBookSong.getSong().getId());

                        // The first format whose id is "18" or "22" wins, in list order. If none
                        // matches, no URL is set and no fallback runs; the fallback only runs when
                        // getInfo throws.
                        for (int i = 0; i < videoInfo.getFormats().size(); i++) {
                            if (videoInfo.getFormats().get(i).getFormatId().equals("18") ||
                                    videoInfo.getFormats().get(i).getFormatId().equals("22")) {
                                String url = videoInfo.getFormats().get(i).getUrl();
                                // setUrl is posted to the UI thread because doInBackground runs on
                                // a worker thread.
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

            youtubeDLAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else{
			getMusicSongInfo(liveBookSong);
		}
    }

    /**
     * This counter is shared by both parsing methods and is reset on success and in
     * getYoutubeListenerSetUrl, so retries left over from one method count against the other.
     */
    int retryCnt = 0;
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
                        // The async callback may run off the UI thread, so the URL is handed back
                        // through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setUrl(url);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Retries immediately, with no delay, up to 50 times before showing the
                        // loading-error toast.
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

                        // Prefers the first format whose quality is "medium" and whose type is
                        // "video", otherwise the first "video" format. This assumes the list holds
                        // at least one of them.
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

    public void getYoutubeListenerSetUrl(String parsingUrl) {
        try{
            // cancel(false) does not interrupt a running doInBackground, so a youtube-dl lookup
            // already underway can still post setUrl afterwards.
            if( youtubeDLAsync != null ) {
                youtubeDLAsync.cancel(false);
                youtubeDLAsync = null;
            }

            retryCnt = 0;
            String url = parsingUrl;
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(2);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), bandwidthMeter);
            ProgressiveMediaSource.Factory progressMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);

            MediaSource mediaSource = progressMediaSource.createMediaSource(MediaItem.fromUri(url));

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            // Caps video at SD and audio at one channel.
            trackSelector.setParameters(
                    trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxAudioChannelCount(1));

            exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setMediaSourceFactory(progressMediaSource)
                    .setTrackSelector(trackSelector)
                    .build();

            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            binding.youtubeView.setPlayer(exoPlayer);
            binding.youtubeView.setVisibility(View.VISIBLE);

            // Each time the player becomes ready while paused, a new 100 ms end-of-media watcher
            // is started. It replaces mSeekBarHandler and mSeekbarThread, which setQuizSeek then
            // reuses, and any watcher posted before keeps running on its old handler.
            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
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

                        // The current-sync request is sent only on the first ready state in this
                        // activity's lifetime, because isSyncInit is never cleared.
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
            // Prepared but not started, so playback begins only when something else starts it, for
            // example after the sync reply.
            exoPlayer.setPlayWhenReady(false);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
