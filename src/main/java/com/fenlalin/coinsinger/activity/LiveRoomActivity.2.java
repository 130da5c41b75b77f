package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomBookingDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomDonationListDialog;
import com.fenlalin.coinsinger.dialog.LiveroomVolumeCheckDialog;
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
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.KeyboardUtils;
import com.fenlalin.coinsinger.util.Notification;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.util.VolumeObserver;
import io.socket.client.Socket;
import java.io.File;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Live room screen. It holds the chat, member, reservation and donation lists and receives channel
 * events as an AGEventHandler.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    ActivityLiveRoomBinding binding;
    private Context context;
    Socket socket;
    private LiveRoom liveRoom;
    private ArrayList<MessageBean> beanList=new ArrayList<>();
    private ArrayList<ChatMember> memberList=new ArrayList<>();
    private ArrayList<LiveBookSong> songList= new ArrayList<>();
    private ArrayList<Donation> donations= new ArrayList<>();
    private Music currentMusic;
    private ChatMember stageSinger;
    private ChatMember me;
    /**
     * These static handlers are assigned in initListener. They are null until it runs and
     * afterwards point at the latest activity's handlers.
     */
    public static Handler bookingChangeHandler;
    public static Handler changeTypeHandler;
    public static Handler exitHandler;
    private int mGender;
    private int defaultGender;
    private LiveRoomSongControllerFragment controllerFragment;


    boolean isMuted = true;
    boolean isPlaying = false;


    private int pitchLevel, tempoLevel, voiceLevel;
    private int syncLevel;
    private boolean enableVerseJump;
    private int verseWeight = 0;
    private int lyricDelayTime = 0;
    private int lyricSizeLevel;
    public boolean isScrolling=false;
    private boolean onActivityViewForeground=true;
    private boolean isMsgRecentCheck=false;
    private boolean isChatListScrollPositionBottom=false;
    private VolumeObserver volumeObserver;
    private ChatMember master;
    public LiveRoomBookingDialog liveRoomBookingDialog;
    public boolean isFirstNoti=true;
    public void initListener(){
        // Saves each new volume level and refreshes the controller fragment if one exists.
        // Exceptions are swallowed.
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

        // Restores the saved music volume. Flag 0 shows no volume UI and plays no sound.
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, User.getInstance(this).getVolumeControlLevel(), 0);

        // Descendant notifications are on, so a change under any Settings.System URI reaches the
        // observer.
        getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true,
                volumeObserver);

        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)binding.chatList.getLayoutManager();
                // On an empty list getItemCount()-1 is -1, which equals the NO_POSITION result of
                // findLastCompletelyVisibleItemPosition, so an empty chat counts as scrolled to
                // the bottom.
                if(layoutManager.findLastCompletelyVisibleItemPosition()!=binding.chatList.getAdapter().getItemCount()-1){
                    // The jump arrow appears only after the user has reached the bottom at least
                    // once, because isMsgRecentCheck is set only in the else branch.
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
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isScrolling clears only when scrolling is idle (state 0) and the list cannot
                // move further down. Settling elsewhere leaves the flag as it was, and dragging
                // sets it.
                if (!recyclerView.canScrollVertically(1) && newState==0) {
                    isScrolling=false;
                } else if(newState==RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling=true;
                }

            }
        });
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if(isVisible){
                    binding.chatOptionGridView.setVisibility(View.GONE);
                }
            }
        });
        binding.chatOptionGridView.setAdapter(new LiveRoomOptionAdapter(context,liveRoom,memberList,master, new LiveRoomOptionAdapter.dismissListener() {
            @Override
            public void onDismissOption() {
                binding.chatOptionGridView.setVisibility(View.GONE);
            }
        }, R.layout.view_liveroom_option_list_item));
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

        binding.donatorWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LiveRoomDonationListDialog(context,donations).show();
            }
        });

        // Messages carry "msg" ("delete" or "change") and "position", an index into songList. Both
        // kinds close the booking dialog afterwards, even when the step inside throws.
        bookingChangeHandler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Bundle bundle = msg.getData();
                String type=bundle.getString("msg");
                if (type.equals("delete")){
                    try {
                        int position=bundle.getInt("position");
                        LiveBookSong deleteSong=songList.get(position);
                        // Position 0 is the song on stage, so it is not deleted by idx. The stage
                        // singer is sent back to LISTENER instead.
                        if(position==0){
                            sendSongControll(stageSinger,"LISTENER");
                        }else{
                            deleteSong(deleteSong.getIdx());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(type.equals("change")){
                    // Swaps the entry with the one above it, moving it up one place in the local
                    // list only. Position 0 throws on index -1, and that is caught.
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
                if(liveRoomBookingDialog!=null){
                    liveRoomBookingDialog.dismiss();
                }
                return false;
            }
        });
        exitHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // msg.what holds the leaving user's idx as an int. It is turned into a String to
                // compare with ChatMember idx values.
                String idx=String.valueOf(msg.what);
                if(stageSinger != null){
                    // When the leaving user is the stage singer, the music stops and the first
                    // reservation is removed before the kick. An empty songList is ignored.
                    if(stageSinger.getIdx().equals(idx)){
                        destroyMusic();
                        try {
                            deleteSong(songList.get(0).getIdx());
                        } catch (Exception e) {

                        }

                    }
                }

                try {
                    kickUser(idx);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        binding.songController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showController();
            }
        });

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

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message=binding.chatEt.getText().toString();
                // Only an exactly empty string is rejected. Whitespace-only text is sent as is.
                if(!message.equals("")){
                    sendMessage(message);
                    binding.chatEt.setText("");
                }else{
                    Toast.makeText(context, getResources().getString(R.string.liveroom_please_input_message), Toast.LENGTH_SHORT).show();
                }

            }
        });

        binding.quizStartbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the room master can start a quiz. Clicks from anyone else do nothing.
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

        binding.songStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In KARAOKE only the stage singer or the master can toggle, and the toggle is a
                // SPEAKER/MUTE control sent to the stage singer. QUIZ plays and pauses locally and
                // swaps the icon.
                if(liveRoom.getType().equalsIgnoreCase("KARAOKE")){
                    if(stageSinger.getIdx().equals(User.getInstance(context).getIdx())||master.getIdx().equals(User.getInstance(context).getIdx())){
                        try {
                            // isPlaying flips before the call, so it reflects the requested state
                            // even if sending fails.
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

        binding.songCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In KARAOKE the singer is returned to LISTENER. In QUIZ playback ends, the
                // controls hide, the mic is muted and the score is reported for the next turn.
                if(liveRoom.getType().equalsIgnoreCase("KARAOKE")){
                    sendSongControll(stageSinger,"LISTENER");
                    destroyMusic();
                }else if(liveRoom.getType().equalsIgnoreCase("QUIZ")){
                    destroyMusic();
                    binding.songStart.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                    binding.songCancel.setVisibility(View.GONE);
                    onVoiceMuteClicked(true);
                    File scoreFile= Util.createTempPcmFile(context,"coinsingerLiveRoomCheckScore");
                    // Dividing a double keeps short recordings from truncating to zero. For
                    // example, a 2,822,400-byte file gives 2822400 / 1411200 = 2.0, times 8000 =
                    // 16000. Without the cast, any file under 1,411,200 bytes would yield 0.
                    int sec = (int)(((double)scoreFile.length()/1411200)*8000);
                    int getScore= 0;
                    getScore = getScore(sec);
                    stopScoreCheck();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("live_room_idx",liveRoom.getIdx());
                        jsonObject.put("user_idx",stageSinger.getIdx());
                        jsonObject.put("score",getScore);
                        socket.emit("request:room:quizNext", jsonObject);
                    } catch (Exception e) {

                    }
                    // MUTE and quizNext both need stageSinger, so they must stay before it is
                    // cleared.
                    sendSongControll(stageSinger,"MUTE");
                    stageSinger=null;
                }
            }
        });

        binding.bookingCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ADJUST_NOTHING keeps the keyboard from resizing or panning the window while the
                // booking dialog is open.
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
                        // Returning false leaves the editor action unconsumed when there is
                        // nothing to send.
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });

        binding.muteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In CHAT rooms a non-master's mute goes through the server protocol. The master,
                // and every user in other room types, toggles locally.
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
        // msg.what 0..3 maps to KARAOKE, CHAT, QUIZ and PITCH_BATTLE. Any other value still emits,
        // with an object that has no "type".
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
     * Returns at once when the user has turned live-room pushes off. The first call starts the
     * notification service, and later calls update the notification, both off the UI thread.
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
     * Only "JW" and "NHS" songs can be reserved, and only in KARAOKE rooms. The reservation is
     * emitted whether or not the volume-check dialog is shown.
     */
    public void bookingSong(Song s){
        if(s.getType().equals("JW")||s.getType().equals("NHS")){
            if(liveRoom.getType().equalsIgnoreCase("KARAOKE")){
                // The volume-check dialog appears while this setting is false.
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


    @Override
    protected void initUIandEvent() {
        // The event handler is registered before joining, so channel callbacks reach this
        // activity. A non-numeric user idx makes parseInt throw, and the join is then skipped
        // silently while optional() still runs.
        event().addEventHandler(this);
        try {
            worker().joinChannel(liveRoom.getIdx(),Integer.parseInt(User.getInstance(context).getIdx()));
        } catch (Exception e) {
        }
        optional();
    }

    public void initController() {
        pitchLevel = 0;
        tempoLevel = 0;
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        voiceLevel = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // syncLevel and lyricDelayTime both read "lyric_delay_time", defaulting to 0.
        syncLevel = sharedPref.getInt("lyric_delay_time", 0);
        enableVerseJump = false;
        verseWeight=  0;

        lyricSizeLevel = Constants.getLyricSizeStep(context);
        // Gender codes are MALE 2, FEMALE 3 and anything else 1. With no current music mGender is
        // 1 and defaultGender keeps its previous value.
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

    public void setLyricSize() {
        // Size grows with screen width and level. For example, width 1080 at level 2 gives 1080 ×
        // 0.04 = 43.2. The cast happens before halving, so each margin is 43 / 2 = 21.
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
        // Redraws progress at the current position, since the lyric layout has just changed.
        seekProgressBar((int) getCurrentPosition(), false);
    }
}
