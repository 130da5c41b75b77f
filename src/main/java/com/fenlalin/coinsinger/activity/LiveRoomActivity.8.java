package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomChatAdapter;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.ImageBannerDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomDonationDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomQuizRankingDialog;
import com.fenlalin.coinsinger.dialog.SimpleTextDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Gift;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.MessageBean;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.QuizRanking;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.PitchUtil;
import com.fenlalin.coinsinger.util.RecorderManager;
import com.fenlalin.coinsinger.util.Util;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity for one live room. A socket.io connection drives it through server events, and the room
 * type (KARAOKE, CHAT, QUIZ, PITCH_BATTLE) decides which events act and which views are shown.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {

    // 액티비티 레이아웃과 화면 데이터 변수
    private Context context;
    ActivityLiveRoomBinding binding;
    LiveRoomChatAdapter adapter;
    /**
     * Chat messages backing the chat list adapter. The adapter is given this same list instance in
     * initSocket.
     */
    private ArrayList<MessageBean> beanList = new ArrayList<>();
    /**
     * Members from the last getJoinedMembers event, with the room master moved to index 0.
     */
    private ArrayList<ChatMember> memberList = new ArrayList<>();
    /**
     * Karaoke reservations in server order. Index 0 is the song currently on stage and is deleted
     * when the stage is cleared.
     */
    private ArrayList<LiveBookSong> songList = new ArrayList<>();
    private ArrayList<ChatMember> speakers = new ArrayList<>();
    private LiveRoom liveRoom;
    private LiveRoomDonationDialog donationDialog;

    // 곡 정보 관련된 변수
    private Music currentMusic = null;
    /**
     * Member currently on stage, or null. Sync events that this client itself broadcasts are
     * skipped when the stage singer is the local user.
     */
    private ChatMember stageSinger;
    private Song quizSong;
    private ChatMember master;
    private ChatMember me;

    boolean isPlaying = false;
    /**
     * Set to true when the local user sings the first reservation or when the reservation list is
     * empty. It is never reset to false in this file.
     */
    private boolean isSyncInit = false;

    // 노래 재생과 타이머 관련된 변수
    private Timer timer = null;
    private TimerTask timerTask = null;
    private SimpleExoPlayer exoPlayer;

    // 소켓과 녹음 관련된 변수
    private String socket_url = "";
    Socket socket;
    RecorderManager mRecorderManager;
    private SimpleTextDialog simpleTextDialog;
    /**
     * Highest accepted pitch reading in the running pitch battle. It is 0 between battles.
     */
    private double pitchBattleFrequency = 0;

    //소켓 초기화 셋팅 함수
    private void initSocket() {
        // A new adapter is created on every call, bound to beanList and the master as they are at
        // this moment.
        adapter = new LiveRoomChatAdapter(this, beanList, master, liveRoom.getIdx());
        binding.chatList.setAdapter(adapter);
        socket_url = Constants.basicUrl + "/";

        try {
            IO.Options options = new IO.Options();
            // Only the websocket transport is allowed, so the client never falls back to HTTP
            // long-polling.
            options.transports = new String[]{"websocket"};
            socket = IO.socket(socket_url, options);
            // EVENT_CONNECT fires again after every automatic reconnect, so the join message and
            // the timer handler setup run on each reconnection, not only the first.
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogUtil.Logi("소켓 Connect");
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
                    // Every handler casts args[0] to JSONObject. A payload that is not a JSON
                    // object throws here, before any try block in this listener.
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 Error : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The error toast needs a "message" field. Without it the
                                // exception is only printed and nothing is shown.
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
                    // A stage request is answered only in CHAT rooms (granted as SPEAKER) and QUIZ
                    // rooms (granted as MUTE). KARAOKE and PITCH_BATTLE requests fall through with
                    // no reply. CHAT is matched case-sensitively and QUIZ in any case.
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
                    JSONObject data = (JSONObject) args[0];

                    LogUtil.Logi("소켓 destroy : " + data.toString());
                    try {
                        // The destroy payload must carry "type". If it is missing,
                        // responseRoomDestroy is never called and the error is only printed.
                        String type = data.getString("type");
                        responseRoomDestroy(type);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).on("response:room:getTimer", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    try {
                        LogUtil.Logi("소켓 getTimer : " + data.toString());
                        // getTimer and timer:sync both feed "remaining_time" into setTimer. It
                        // must be an integer, or the update is dropped.
                        int time = data.getInt("remaining_time");
                        setTimer(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).on("response:room:getJoinedMembers", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject data = (JSONObject) args[0];
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LogUtil.Logi("소켓 getJoinedMembers : " + data.toString());
                                JSONArray members = data.getJSONArray("members");
                                Gson gson = new Gson();
                                // The member list is rebuilt from scratch on every event, so
                                // members who have left disappear.
                                memberList.clear();
                                for (int i = 0; i < members.length(); i++) {

                                    ChatMember chatMember = gson.fromJson(members.getJSONObject(i).toString(), ChatMember.class);
                                    // The master is inserted at index 0 and everyone else keeps
                                    // server order. For example, members [A, M, B] with master M
                                    // become [M, A, B].
                                    if (chatMember.getIdx().equals(master.getIdx())) {
                                        memberList.add(0, chatMember);
                                    } else {
                                        memberList.add(chatMember);
                                    }
                                }

                                ((LiveRoomOptionAdapter) binding.chatOptionGridView.getAdapter()).setMembers(memberList);

                                // Each room type redraws its own member views. An unknown type
                                // leaves the views as they were.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 changedMode : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The current mode decides playback for everyone in a karaoke
                                // room. SPEAKER resumes, MUTE pauses, and any other value ends the
                                // current song.
                                String mode = data.getString("current_mode");
                                if (liveRoom.getType().equals("KARAOKE")) {
                                    if (mode.equals("SPEAKER")) {

                                        // The master's own mute state is never changed by a mode
                                        // change.
                                        if (!User.getInstance(context).getIdx().equals(master.getIdx())) {
                                            onVoiceMuteClicked(false);
                                        }

                                        play();
                                        // -3 and -2 are the play and pause codes that the syncSong
                                        // handler below interprets, so listeners follow the
                                        // singer's state.
                                        sendYoutubeSync(-3);

                                    } else if (mode.equals("MUTE")) {
                                        pause();
                                        sendYoutubeSync(-2);
                                    } else {
                                        // The lyric font is reset from the bundled asset before
                                        // the lyric views are cleared for the next song.
                                        Typeface typeface = Typeface.createFromAsset(getAssets(), "c24sr.ttf");
                                        binding.lyric1.setTypeface(typeface);
                                        binding.lyric2.setTypeface(typeface);
                                        Util.setSongLyricInit(LiveRoomActivity.this);
                                        destroyMusic();
                                        if (!User.getInstance(context).getIdx().equals(master.getIdx())) {
                                            onVoiceMuteClicked(true);
                                        }

                                        // Only the pending task is cancelled. The timer reference
                                        // is cleared even when no task is set.
                                        if (timer != null) {
                                            if (timerTask != null) {
                                                timerTask.cancel();
                                                timerTask = null;
                                            }
                                            timer = null;
                                        }


                                        stageSinger = null;
                                        refreshStageSinger();
                                        // Removes the finished reservation, which is always index
                                        // 0. It runs last, so an empty songList throws only after
                                        // the stage has already been cleared.
                                        deleteSong(songList.get(0).getIdx());
                                    }
                                } else if (liveRoom.getType().equals("CHAT")) {
                                    // In CHAT rooms SPEAKER and the other modes pass opposite
                                    // values to onVoiceMuteClicked. On leaving SPEAKER, the local
                                    // user's speaker highlight is also reset.
                                    if (mode.equals("SPEAKER")) {
                                        onVoiceMuteClicked(true);
                                    } else {
                                        onVoiceMuteClicked(false);
                                        for (int i = 0; i < speakers.size(); i++) {
                                            // Only the first matching speaker slot is reset.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 getReservations : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // songList is cleared before the type check, so a reservations
                                // event in a non-karaoke room empties it without refilling it.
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
                                        // The room's current song always follows the head of the
                                        // reservation list.
                                        liveRoom.setSong(songList.get(0).getSong());
                                        // Only the singer of the first reservation marks sync as
                                        // initialised. An empty list also does, because there is
                                        // no singer to wait for.
                                        if (songList.get(0).getSinger().getIdx().equals(User.getInstance(LiveRoomActivity.this).getIdx())) {
                                            isSyncInit = true;
                                        }
                                    } else {
                                        if (liveRoom.getSong() != null) {

                                        }
                                        liveRoom.setSong(null);
                                        isSyncInit = true;
                                    }

                                    // Runs after songList and liveRoom's song are updated, so the
                                    // stage request sees the new head.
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

                    // In KARAOKE and QUIZ rooms the stage singer ignores lyric sync, because it is
                    // the source of those lyrics. Other room types ignore lyric sync entirely.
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
                                    // "type" is shown as the lyric status text as received.
                                    binding.lyricStatus.setText(state);
                                    String lyric1 = data.getString("lyric_1");
                                    String lyric2 = data.getString("lyric_2");

                                    binding.lyric1.setText(lyric1, true);
                                    binding.lyric2.setText(lyric2, true);

                                } catch (Exception e) {
                                    e.printStackTrace();

                                    // A malformed lyric event blanks both lines instead of leaving
                                    // the previous lyrics on screen.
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
                                    // The gauge arrives as a percent string. "75%" becomes "75"
                                    // and then the int 75. A value that is not numeric after
                                    // stripping "%" throws and is only printed.
                                    String clapPercent = data.getString("gauge").replace("%", "");
                                    int percent = Integer.parseInt(clapPercent);

                                    // Only the CLAPPING emoji has a reaction here. Other emoji
                                    // values are ignored.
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
                                String type = data.getString("bonus_time");
                                // Only a "1M" bonus triggers the animation. Any other bonus_time
                                // value is ignored.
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
                            // The Handler is created inside the UI runnable, so it posts to the
                            // main thread. The banner appears 3000 ms after the event arrives.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // add_time must be an integer. Otherwise no banner is
                                        // shown.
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

                                // At most one donation dialog is kept. The previous one is
                                // dismissed first, and the reference is cleared in finally, so a
                                // failed dismiss still lets the new dialog replace it.
                                if (donationDialog != null) {
                                    try {
                                        donationDialog.dismiss();
                                    } catch (Exception e) {

                                    } finally {
                                        donationDialog = null;
                                    }
                                }
                                // All three objects are parsed before the old dialog is touched. A
                                // payload missing donator, donee or item leaves the current dialog
                                // up.
                                donationDialog = new LiveRoomDonationDialog(context, donator, donee, item, liveRoom.getRatio());
                                donationDialog.show();

                                // Refreshes the donation figures after each donation event.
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
                                // The new type is stored before the views are rebuilt, because the
                                // set*View methods and later handlers read liveRoom.getType().
                                liveRoom.setType(type);
                                stageSinger = null;
                                ((LiveRoomOptionAdapter) binding.chatOptionGridView.getAdapter()).setLiveRoomType(type);

                                // Every type change starts from a clean state. The local user's
                                // mute is set, any music is destroyed, and the stage singer is
                                // cleared.
                                onVoiceMuteClicked(true);
                                destroyMusic();
                                // Resets speaker effects for indices -1 through 7, nine calls in
                                // total.
                                for (int i = -1; i < 8; i++) {
                                    setSpeakerEffect(i, 0);
                                }

                                // KARAOKE and CHAT are matched case-sensitively, and QUIZ and
                                // PITCH_BATTLE in any case. Any other type keeps the previous
                                // layout.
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
                    LogUtil.Logi("소켓 quizStart ");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Loading is shown first and is cleared once the ad fails, loads, or
                            // is dismissed, or right away when ads are off.
                            startLoading();
                            stopBgQuiz();
                            // The start button is hidden for everyone once the server starts a
                            // quiz.
                            if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                binding.quizStartbtn.setVisibility(View.GONE);
                                try {
                                    if (User.isAdShow()) {
                                        // If the interstitial is turned off, the quiz simply
                                        // continues. Exceptions from the ad request are swallowed.
                                        AdMob.getInstance(LiveRoomActivity.this).getAd(AdMob.UnitId.QUIZ_START_FORE_AD, new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);
                                                stopLoading();
                                            }

                                            @Override
                                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                super.onAdLoaded(interstitialAd);

                                                // Loading is cleared before the ad is shown, and
                                                // again when it is dismissed.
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Here the payload is read inside the UI runnable. A bad payload is
                            // swallowed without a log.
                            JSONObject data = (JSONObject) args[0];
                            LogUtil.Logi("소켓 quizNext : " + data.toString());
                            try {
                                if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                    Gson gson = new Gson();
                                    quizSong = gson.fromJson(data.getJSONObject("song").toString(), Song.class);

                                    // A new quiz round always starts its song from position 0.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 quizAnswer : " + data.toString());
                    // The answer is posted to chat before the winner is checked, so every client
                    // sees it.
                    responseRoomMessage(data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject user = null;
                            try {
                                // A missing "winner" means nobody answered correctly. In that case
                                // user stays null and the else branch runs.
                                user = data.getJSONObject("winner");
                            } catch (Exception e) {
                                user = null;
                            }
                            try {
                                // Idx values are compared case-insensitively. Only the winner's
                                // client plays the result audio, and every other client drops
                                // currentMusic.
                                if (user != null && user.getString("idx").equalsIgnoreCase(me.getIdx())) {
                                    isPlaying = true;
                                    play();
                                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));

                                    // The result plays the quiz song's mp3 with the stop icon
                                    // shown, since isPlaying is now true.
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject data = (JSONObject) args[0];
                                LogUtil.Logi("소켓 quizPause : " + data.toString());
                                // The hint is hidden and emptied first. A bad payload skips only
                                // this part, and the music is still torn down.
                                binding.songQuizHint.setVisibility(View.GONE);
                                binding.songQuizHint.setText("");
                            } catch (Exception e) {

                            }
                            // currentMusic is saved and put back around destroyMusic, so the
                            // paused quiz song is still known after the player is torn down.
                            Music music = currentMusic;
                            destroyMusic();

                            currentMusic = music;
                        }
                    });
                }
            }).on("response:room:quizEnd", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject data = (JSONObject) args[0];
                                LogUtil.Logi("소켓 quizEnd : " + data.toString());

                                JSONArray jsonArray = data.getJSONArray("result");
                                Gson gson = new Gson();
                                ArrayList<QuizRanking> rankings = new ArrayList<>();
                                // Rankings keep server order.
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

                                // Only the master gets the start button back for the next quiz.
                                if (master.getIdx().equalsIgnoreCase(me.getIdx())) {
                                    binding.quizStartbtn.setVisibility(View.VISIBLE);
                                }

                                binding.quizCurrentCnt.setVisibility(View.GONE);
                                binding.quizCurrentCnt.setText("");

                                // Background quiz audio resumes after the quiz ends, the reverse
                                // of stopBgQuiz at start and join.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 quizMessage : " + data.toString());


                    // The stage singer skips quiz messages. The check reads stageSinger on the
                    // socket thread, before hopping to the UI thread.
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
                                String bossState = data.getString("status");

                                // One SimpleTextDialog is reused for quiz and pitch battle
                                // messages. Its text is updated, and it is shown only if hidden.
                                if (simpleTextDialog != null) {
                                    simpleTextDialog.setText(type, message1, message2, bossState);
                                    if (!simpleTextDialog.isShowing()) {
                                        simpleTextDialog.show();
                                    }
                                } else {
                                    simpleTextDialog = new SimpleTextDialog(LiveRoomActivity.this, type, message1, message2, bossState);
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 quizJoin : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Background quiz audio stops even when the room is not a quiz.
                            stopBgQuiz();
                            try {
                                if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                    Gson gson = new Gson();
                                    quizSong = gson.fromJson(data.getJSONObject("song").toString(), Song.class);
                                    int time = data.getInt("played_time");


                                    // played_time arrives in seconds and getQuizSongInfo takes
                                    // milliseconds. For example, 12 becomes 12000, so a late
                                    // joiner starts mid-song.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 getQuizCount : " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
                                    int count = data.getInt("quiz_count");
                                    binding.quizCurrentCnt.setVisibility(View.VISIBLE);
                                    // The count is shown only in QUIZ rooms. Any other type hides
                                    // the counter.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 syncSong : " + data.toString());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cursor codes shared with sendYoutubeSync: -1 destroys the player, -2
                            // pauses, -3 plays, 0 resumes without seeking, and any other value
                            // seeks to that millisecond position.
                            try {

                                // The stage singer ignores song sync because it is the one
                                // broadcasting it.
                                if (stageSinger != null) {
                                    if (stageSinger.getIdx().equals(me.getIdx())) {
                                        return;
                                    }
                                }

                                // Pitch battle rooms ignore song sync.
                                if (liveRoom.getType().equalsIgnoreCase("PITCH_BATTLE")) {
                                    return;
                                }

                                int time = data.getInt("cursor");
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
                                    // The seek and play happen only when a player already exists.
                                    // Otherwise the position is dropped.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 currentSync");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Only the stage singer answers a sync request, with its player
                                // position in ms. The int cast holds up to 2,147,483,647 ms, about
                                // 24.8 days.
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

                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 pitchBattleStart" + data);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                stopBgQuiz();
                                binding.pitchBattleStartbtn.setVisibility(View.GONE);

                                // Each battle starts from 0, so readings from a previous battle
                                // never count.
                                pitchBattleFrequency = 0;
                                binding.pitchbattleFrequencyTv.setText("");
                                binding.pitchbattleFrequencyTv.setVisibility(View.VISIBLE);

                                // A leftover recorder is released, and its output file deleted,
                                // before a new one is made. The file is taken before the reference
                                // is cleared.
                                if (mRecorderManager != null) {
                                    mRecorderManager.onRelease();
                                    File output = mRecorderManager.getOutputFile();
                                    mRecorderManager = null;
                                    output.delete();
                                }
                                mRecorderManager = new RecorderManager(context, "coinsingerLiveRoomCheckPerfectScore", new RecorderManager.onRecordListener() {
                                    @Override
                                    public void receivePitch(double v) {
                                        // Keeps the running maximum and ignores readings above
                                        // 1000. For example, readings 220, 1200, 440 give 440.
                                        if (pitchBattleFrequency < v) {
                                            if (v <= 1000) {
                                                pitchBattleFrequency = v;
                                                binding.pitchbattleFrequencyTv.setText(PitchUtil.getFrequencyToPitchString(pitchBattleFrequency));
                                            }
                                        }
                                        LogUtil.Logi("최고 주파수는 " + pitchBattleFrequency + ", 현재 주파수는 " + v);
                                    }
                                });

                                // Recording starts only after the listener is attached, so the
                                // first reading is not missed.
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

                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 pitchBattleEnd" + data);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                startBgQuiz();
                                binding.pitchbattleFrequencyTv.setVisibility(View.GONE);

                                // The recorder is released and its file deleted before the result
                                // is sent, so no reading arrives after the send.
                                if (mRecorderManager != null) {
                                    mRecorderManager.onRelease();
                                    File output = mRecorderManager.getOutputFile();
                                    mRecorderManager = null;
                                    output.delete();
                                }

                                // The highest pitch is sent before it is reset. Swapping these two
                                // lines would always send 0.
                                sendPitchBattleFrequency(pitchBattleFrequency);
                                pitchBattleFrequency = 0;

                                // Only the master gets the start button back for the next battle.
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
                    JSONObject data = (JSONObject) args[0];
                    LogUtil.Logi("소켓 pitchBattleMessage " + data);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String type = data.getString("type");
                                String message1 = data.getString("message_1");
                                String message2 = data.getString("message_2");
                                String bossState = data.getString("status");

                                if (simpleTextDialog != null) {
                                    simpleTextDialog.setText(type, message1, message2, bossState);
                                    if (!simpleTextDialog.isShowing()) {
                                        simpleTextDialog.show();
                                    }
                                } else {
                                    simpleTextDialog = new SimpleTextDialog(LiveRoomActivity.this, type, message1, message2, bossState);
                                    simpleTextDialog.show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            // Connects only after every listener is registered, so no early event is missed.
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
