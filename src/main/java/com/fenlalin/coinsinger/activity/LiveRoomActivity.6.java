package com.fenlalin.coinsinger.activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomChatAdapter;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomSongStartDialog;
import com.fenlalin.coinsinger.fragment.LiveRoomSongControllerFragment;
import com.fenlalin.coinsinger.fragment.playground.LiveRoomListFragment;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.MessageBean;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.LogUtil;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;
import io.socket.client.Socket;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live room screen. It streams a booked song through ExoPlayer, relays lyrics, timer and mode
 * changes over the room socket, and renders incoming chat.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    LiveRoomChatAdapter adapter;
    ActivityLiveRoomBinding binding;
    private Context context;
    private LiveRoomSongControllerFragment controllerFragment;
    private boolean enableNextJump;
    private boolean enableVerseJump;
    private LiveRoom liveRoom;
    private int lyricSizeLevel;
    private int mGender;
    private Handler mSeekBarHandler;
    private Runnable mSeekbarThread;
    private int pitchLevel;
    private ChatMember stageSinger;
    private int syncLevel;
    private int tempoLevel;
    private int voiceLevel;
    private SimpleExoPlayer exoPlayer;
    AsyncTask youtubeDLAsync;

    private ArrayList<MessageBean> beanList = new ArrayList<>();
    private ArrayList<LiveBookSong> songList = new ArrayList<>();
    private Music currentMusic = null;
    boolean isPlaying = false;
    private Timer timer = null;
    private TimerTask timerTask = null;
    private boolean isMsgRecentCheck = false;
    private boolean isChatListScrollPositionBottom = false;

    /**
     * Called once a song's data has been turned into a Music object by createMidiFile.
     */
    public interface onParsingCompleteListener {
        void onComplete(Music music);
    }

    /**
     * Resolves a direct stream URL for the song's YouTube id off the main thread. The task is kept
     * in youtubeDLAsync so that setUrl can cancel it.
     */
    public void getYoutubeListenerParsing(LiveBookSong song) {
        // THREAD_POOL_EXECUTOR lets this run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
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
                        // Takes the first format whose id is exactly "134" or "136". If no format
                        // matches, the task ends without producing a URL.
                        if(streamInfo.getFormats().get(i).getFormatId().equals("134") || streamInfo.getFormats().get(i).getFormatId().equals("136")) {
                            String url = streamInfo.getFormats().get(i).getUrl();
                            // The URL is handed on from the main thread, not from this worker
                            // thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getYoutubeListenerSetUrl(url);
                                }
                            });
                            // Returning right away means at most one URL is delivered per run.
                            return null;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while fetching or scanning the info goes to the repeat path
                    // instead of surfacing an error.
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
     * Reset to 0 whenever setUrl starts a new player.
     */
    int retryCnt = 0;
    /**
     * Builds a fresh paused player for streamUrl and attaches it to youtubeView. Any exception is
     * printed and swallowed, and the method returns false on every path.
     */
    public boolean setUrl(String streamUrl) {
        try {
            // cancel(false) does not interrupt a doInBackground that is already running. It only
            // suppresses onPostExecute, so a URL already found can still be posted.
            if(youtubeDLAsync != null) {
                youtubeDLAsync.cancel(false);
                youtubeDLAsync = null;
            }
            retryCnt = 0;

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(2);

            DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter.Builder(context).build();

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), bandwidthMeterA);
            // The same factory is given to the player builder and used to build the source, so
            // both read through one data source and extractor setup.
            MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
            MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(streamUrl));

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
            // Caps video at SD resolution and audio at one channel.
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxAudioChannelCount(1));

            exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            binding.youtubeView.setPlayer(exoPlayer);
            binding.youtubeView.setVisibility(View.VISIBLE);
            // The player is prepared before this listener is added.
            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // With playWhenReady false, the first READY arrives while the player is not
                    // playing. That is what opens the start dialog, which asks the user to start
                    // or cancel.
                    if(state == Player.STATE_READY && !exoPlayer.isPlaying()) {
                        LiveRoomSongStartDialog dialog;
                        dialog = new LiveRoomSongStartDialog(context, new LiveRoomSongStartDialog.setOnClickListener() {
                            @Override
                            public void onSongStart(LiveRoomSongStartDialog dialog) {
                                try {
                                    dialog.destroyThread();

                                    // Once per second this checks whether playback has reached the
                                    // duration and pauses if it has. The loop keeps rescheduling
                                    // itself until exoPlayer is null.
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

                                    // If the stage singer is the local user, this also calls
                                    // play() and unmutes the voice through sendSongControll.
                                    sendSongControll(stageSinger, "SPEAKER");
                                    binding.songCancel.setVisibility(View.VISIBLE);
                                    binding.songStart.setVisibility(View.VISIBLE);
                                    binding.songController.setVisibility(View.VISIBLE);

                                    binding.lyricStatus.setText("");
                                    sendLyricMessage("", "", "");
                                    setVisibleVoiceHandler(true);

                                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));
                                    isPlaying = true;
                                    initController();
                                    controllerFragment = LiveRoomSongControllerFragment.newInstance(context).setController(pitchLevel, tempoLevel, voiceLevel, syncLevel, enableVerseJump, enableNextJump, mGender, lyricSizeLevel);
                                    exoPlayer.setPlayWhenReady(true);

                                    sendYoutubeSync(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onSongCancel(LiveRoomSongStartDialog dialog) {
                                dialog.destroyThread();
                                // Declining the start drops the stage singer back to LISTENER. For
                                // the local user that destroys the music and mutes the voice.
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
            // Keeps the player paused after prepare so the start dialog decides when playback
            // begins.
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fetches full song data for a booked song. On success it continues to musicParsing. If the
     * file is unusable, the stage singer is returned to LISTENER.
     */
    public void getMusicSongInfo(LiveBookSong song) {
        Call<JsonObject> call = RetrofitClient.getNewApiService(LiveRoomActivity.this).getSongInfo(User.getHeader(), song.getSong().getIdx());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200) {
                    Song info = new Gson().fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                    try {
                        // syncSend ends up true when "sync" is absent or JSON null, because both
                        // cases reach the catch. It is false only when "sync" holds a value.
                        if(response.body().get("song").getAsJsonObject().get("sync").getAsString() == null) {
                            info.setSyncSend(true);
                        } else {
                            info.setSyncSend(false);
                        }
                    } catch (Exception e) {
                        info.setSyncSend(true);
                    }
                    // A missing lyrics URI counts as a damaged file. The "TJ" type counts as a
                    // deleted file. Neither is played.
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

            // A transport failure is only printed, and no mode change is sent.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Stores the parsed Music on songList's first entry, so songList must hold at least one booked
     * song when parsing completes.
     */
    public void musicParsing(LiveBookSong bookSong) {
        createMidiFile(bookSong.getSong(), new onParsingCompleteListener() {
            @Override
            public void onComplete(Music music) {
                songList.get(0).setMusic(music);
                currentMusic = music;
                // Cancels the previous song's task and drops the Timer reference, so each song
                // gets a new Timer.
                if (timer != null) {
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    timer = null;
                }
                timer = new Timer();

                setExoPlayer();
            }
        });
    }

    /**
     * Same lookup as getMusicSongInfo, but for a quiz. Failures only show a toast and do not
     * change anyone's mode.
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
     * Unlike musicParsing, this leaves songList untouched and only sets currentMusic.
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


    Socket socket;//소켓
    /**
     * Any exception, including a null socket, is swallowed, so this never throws.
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
     * An empty line pair with an empty type is sent when a song starts, to clear the lyrics shown
     * in the room.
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

    public Handler timerHandler;
    public Runnable timerRunnable;
    /**
     * Safe to call more than once. The null check keeps a second polling loop from starting, and
     * the first getTimer request goes out at once, then every 10 seconds.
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
     * A "user" field is required for every type. If it is missing, getString throws and the whole
     * message is dropped by the catch.
     */
    public void responseRoomMessage(JSONObject receiveData) { //방에서 받은 채팅 메시지 파싱
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    String type = receiveData.getString("type");
                    ChatMember member = new Gson().fromJson(receiveData.getString("user"), ChatMember.class);
                    String message = receiveData.getString("message");
                    // SYSTEM messages show in the preview without a profile or nickname. USER
                    // messages show both. Any other type adds nothing to the list but still runs
                    // the scroll logic below.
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

                    // If the list is already at the bottom, it follows the new message. Otherwise
                    // the recent-message preview is shown and the bottom arrow is hidden.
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
    public void responseRoomKick() {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(context, getResources().getString(R.string.liveroom_drop_out), Toast.LENGTH_SHORT).show();
                showAdAndStartActivity();
            }
        });
    }
    /**
     * Notifies whichever of the two screens currently has a dialog handler. Types other than
     * TIME_OUT and BREAK_OUT notify neither, but this activity still leaves the room.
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

    public void getTimer() {
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("live_room_idx", liveRoom.getIdx());
            socket.emit("request:room:getTimer", sendData);
        } catch (Exception e) { }
    }
    /**
     * Announces the member's new mode to the room. Local playback changes only when the member is
     * the current user.
     */
    public void sendSongControll(ChatMember member, String type) {
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("live_room_idx", liveRoom.getIdx());
            sendData.put("user_idx", member.getIdx());
            sendData.put("mode", type);

            socket.emit("request:room:member:changeMode", sendData);
        } catch (Exception e) { }

        // SPEAKER plays and unmutes. MUTE only pauses. Any other mode, such as LISTENER, destroys
        // the music and mutes.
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
}
