package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomAddTimeDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomBlackListDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomBookingDialog;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.SimpleOneBtnDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.Notification;
import com.fenlalin.coinsinger.util.VolumeObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.socket.client.Socket;
import java.util.ArrayList;
import java.util.Random;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    ActivityLiveRoomBinding binding;

    private Context context;
    private LiveRoom liveRoom;
    private ChatMember master, stageSinger, me;
    private ArrayList<ChatMember> memberList = new ArrayList<>();
    private ArrayList<LiveBookSong> songList = new ArrayList<>();
    private int currentLyricStatus = 0;

    public LiveRoomBookingDialog liveRoomBookingDialog;
    LoadingDialog loadingDialog;
    Socket socket;

    /**
     * The order of this list defines the speaker slot indexes used by the volume rings.
     */
    private ArrayList<ChatMember> speakers = new ArrayList<>();

    /**
     * The state starts muted, so the first unmute changes the icon. A first mute request only
     * reaches the engine, with no icon change or toast.
     */
    boolean isMuted = true;

    public int remainTime = 0;

    public Handler timerHandler;
    public Runnable timerRunnable;

    public static Handler changeTypeHandler, exitHandler;

    private int lyricSizeLevel;

    public void setInitUI() {
        // KARAOKE and CHAT are matched case-sensitively, while QUIZ and PITCH_BATTLE ignore case.
        // An unmatched type sets up no type-specific view.
        if (liveRoom.getType().equals("KARAOKE")) {
            setKaraokeView();
        } else if (liveRoom.getType().equals("CHAT")) {
            setChatView();
        } else if (liveRoom.getType().equalsIgnoreCase("QUIZ")) {
            setQuizView();
        } else if (liveRoom.getType().equalsIgnoreCase("PITCH_BATTLE")) {
            setPitchBattleView();
        }

        // Clears all nine rings (master at -1 plus slots 0–7) so no level from an earlier state
        // stays shown.
        for (int i = -1; i < 8; i++) {
            setSpeakerEffect(i, 0);
        }

        binding.masterNicknameTv.setText(master.getNickname());
        binding.masterNickname.setText(master.getNickname());
        binding.roomnameTv.setText(liveRoom.getTitle());
        Glide.with(context).load(master.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.masterProfileIv);
        Glide.with(context).load(master.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.masterProfile);
        if (master.getProfileDecoUrl() == null) {
            binding.masterProfileIvStrokeImg.setImageDrawable(null);
        } else {
            binding.masterProfileIvStrokeImg.setImageUrl(master.getProfileDecoUrl());
        }

        if (master.getProfileDecoUrl() == null) {
            binding.masterProfileStrokeImg.setImageDrawable(null);
        } else {
            binding.masterProfileStrokeImg.setImageUrl(master.getProfileDecoUrl());
        }

        if (liveRoom.getLiveroomBackground() != null && !liveRoom.getLiveroomBackground().equals("")) {
            binding.background.setImageUrl(liveRoom.getLiveroomBackground());
        }

        getDonation();

        if (liveRoom.getNotice().equals("")) {
            binding.noticeBtn.setVisibility(View.GONE);
        } else {
            binding.noticeBtn.setVisibility(View.VISIBLE);
            binding.noticeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleOneBtnDialog simpleOneBtnDialog = new SimpleOneBtnDialog(context);
                    simpleOneBtnDialog.setTitle(getResources().getString(R.string.notice_title_notice));
                    simpleOneBtnDialog.setMessage(liveRoom.getNotice());
                    simpleOneBtnDialog.show();
                }
            });
        }

        if (master.getIdx().equals(User.getInstance(context).getIdx())) {
            // 방장일 때만
            setVisibleVoiceHandler(true);
            binding.muteBtn.setVisibility(View.VISIBLE);
            binding.blacklistBtn.setVisibility(View.VISIBLE);
            binding.blacklistBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LiveRoomBlackListDialog(context, liveRoom.getIdx()).show();
                }
            });
        } else {
            setVisibleVoiceHandler(false);
        }

        binding.remainTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LiveRoomAddTimeDialog(context, liveRoom.getIdx(), new LiveRoomAddTimeDialog.OnAddTimeListener() {
                    @Override
                    public void onAddTime(LiveRoomAddTimeDialog liveRoomAddTimeDialog) {
                        getTimer();
                        liveRoomAddTimeDialog.dismiss();
                    }
                }).show();
            }
        });

        speakerClickListener();

        // Level 3 is the starting lyric size and must be set before setLyricSize reads it.
        lyricSizeLevel = 3;
        setLyricSize();
    }

    /**
     * Updates the clap gauge and launches one clap icon that floats up and fades out over 1.5 s.
     */
    public void clappingAnimation(int progress) {
        binding.clipPercent.setProgress(progress);
        // The icon is 60–99 px square and drifts sideways by -90 to +89 px.
        int size = new Random().nextInt(40) + 60;
        int margin = new Random().nextInt(180) - 90;
        AnimationSet animationSet = new AnimationSet(true);
        Animation translation = new TranslateAnimation(0, margin, 0, -500);
        translation.setDuration(1500);
        Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1500);
        animationSet.addAnimation(translation);
        animationSet.addAnimation(alpha);

        ImageView clapIv = new ImageView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(size, size);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomMargin = 10;
        clapIv.setLayoutParams(layoutParams);

        binding.clapView.addView(clapIv);

        // Picks one of the five clap images at random. r is always 0–4, so every case is covered.
        int r = new Random().nextInt(5);
        switch (r) {
            case 0:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_1));
                break;
            case 1:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_2));
                break;
            case 2:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_3));
                break;
            case 3:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_4));
                break;
            case 4:
                clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clap_5));
                break;
        }

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The set does not keep its end state, so the view would snap back to its start
                // position at the bottom. Hiding it first prevents that flash.
                clapIv.setVisibility(View.GONE);
                // The view is removed on a later post rather than inside onAnimationEnd itself,
                // which still runs during the view's own draw.
                binding.clapView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.clapView.removeView(clapIv);
                        clapIv.destroyDrawingCache();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clapIv.startAnimation(animationSet);
    }

    /**
     * Same flow as clappingAnimation, but with a fixed 250 px bonus image that rises 1000 px over
     * 2.5 s and does not touch the gauge.
     */
    public void clappingBonusAnimation() {
        int margin = new Random().nextInt(180) - 90;
        AnimationSet animationSet = new AnimationSet(true);
        Animation translation = new TranslateAnimation(0, margin, 0, -1000);
        translation.setDuration(2500);
        Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(2500);
        animationSet.addAnimation(translation);
        animationSet.addAnimation(alpha);

        ImageView clapIv = new ImageView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(250, 250);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomMargin = 10;
        clapIv.setLayoutParams(layoutParams);

        binding.clapView.addView(clapIv);
        clapIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_bonus_1m));

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clapIv.setVisibility(View.GONE);
                binding.clapView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.clapView.removeView(clapIv);
                        clapIv.destroyDrawingCache();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clapIv.startAnimation(animationSet);
    }

    public void onVoiceMuteClicked(boolean isMute) {
        rtcEngine().muteLocalAudioStream(isMute);
        // The engine is always told the requested state. The icon, toast and decibel reset change
        // only when the state actually flips.
        if (isMute != isMuted) {
            if (isMute) {
                binding.muteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_off));
                Toast.makeText(context, getResources().getString(R.string.liveroom_disable_mic), Toast.LENGTH_SHORT).show();
                binding.voiceDecibel.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_db_level_0));
            } else {
                binding.muteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_on));
            }
        }
        isMuted = isMute;

        // In CHAT rooms, muting clears the ring at position -1, the master's slot.
        if (liveRoom.getType().equals("CHAT")) {
            if (isMute == true) {
                setSpeakerEffect(-1, 0);
            }
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // 400 is the top of the engine's 0–400 recording-volume range, where 100 leaves the signal
        // unchanged. This is applied each time a channel join succeeds.
        rtcEngine().adjustRecordingSignalVolume(400);
    }

    public void sendMessage(String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("user_idx", User.getInstance(context).getIdx());
            body.put("message", message);

            socket.emit("request:room:message", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void kickUser(String idx) {
        JSONObject body = new JSONObject();

        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("user_idx", idx);

            socket.emit("request:room:member:kickOut", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears the level ring around one speaker avatar. Only levels 1–3 have a drawable; 0
     * or any other value passes null and clears the ring.
     */
    public void setSpeakerEffect(int position, int effectLevel) {
        Drawable drawable;
        switch (effectLevel) {
            case 1:
                drawable = getResources().getDrawable(R.drawable.background_speaker_level_1);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.background_speaker_level_2);
                break;
            case 3:
                drawable = getResources().getDrawable(R.drawable.background_speaker_level_3);
                break;
            default:
                drawable = null;
                break;
        }

        // Position -1 is the master's avatar and 0–7 are the eight speaker slots. Any other
        // position is ignored without error.
        switch (position) {
            case -1:
                setSpeakerEffectInto(binding.speakerMasterEffect, drawable);
                break;
            case 0:
                setSpeakerEffectInto(binding.speakerOneEffect, drawable);
                break;
            case 1:
                setSpeakerEffectInto(binding.speakerTwoEffect, drawable);
                break;
            case 2:
                setSpeakerEffectInto(binding.speakerThreeEffect, drawable);
                break;
            case 3:
                setSpeakerEffectInto(binding.speakerFourEffect, drawable);
                break;
            case 4:
                setSpeakerEffectInto(binding.speakerFiveEffect, drawable);
                break;
            case 5:
                setSpeakerEffectInto(binding.speakerSixEffect, drawable);
                break;
            case 6:
                setSpeakerEffectInto(binding.speakerSevenEffect, drawable);
                break;
            case 7:
                setSpeakerEffectInto(binding.speakerEightEffect, drawable);
                break;
        }
    }

    public void setSpeakerEffectInto(CircleImageView view, Drawable imageDrawable) {
        // This is posted to the UI thread so callers may be off the main thread, such as the audio
        // volume callback.
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null drawable clears the view through Glide. If the load throws, the ring
                    // is cleared directly instead.
                    Glide.with(LiveRoomActivity.this).load(imageDrawable).into(view);
                } catch (Exception e) {
                    view.setImageDrawable(null);
                }
            }
        });
    }

    /**
     * Called by the RTC engine with one entry per reported speaker. Only CHAT rooms draw rings
     * from it, so other room types ignore every report.
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (liveRoom.getType().equals("CHAT")) {
            for (int i = 0; i < speakers.length; i++) {
                int volume = speakers[i].volume;
                int level = 0;
                // Volume buckets map to ring levels: 0–40 gives 0 (no ring), 41–100 gives 1,
                // 101–160 gives 2, and anything above 160 gives 3. For example, a volume of 120
                // gives level 2.
                if (volume <= 40) {
                    level = 0;
                } else if (volume <= 100) {
                    level = 1;
                } else if (volume <= 160) {
                    level = 2;
                } else {
                    level = 3;
                }

                // In the engine's volume report, uid 0 stands for the local user. So the master's
                // ring is lit either by the master's own uid or by uid 0 when this device is the
                // master.
                if (master.getIdx().equals(String.valueOf(speakers[i].uid)) || (speakers[i].uid == 0 && master.getIdx().equals(me.getIdx()))) {
                    setSpeakerEffect(-1, level);
                    // This returns out of the whole callback, so entries after the master's in the
                    // same report are not applied.
                    return;
                } else {
                    // The index in this.speakers is the slot number passed to setSpeakerEffect
                    // (0–7). The list order must match the on-screen speaker slots.
                    for (int j = 0; j < this.speakers.size(); j++) {
                        if ((speakers[i].uid == 0 && this.speakers.get(j).getIdx().equals(me.getIdx())) || (this.speakers.get(j).getIdx().equals(String.valueOf(speakers[i].uid)))) {
                            setSpeakerEffect(j, level);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void leaveAndReleaseChannel() {
        socket.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(volumeObserver);
        leaveAndReleaseChannel();
        destroyMusic();
        stopBgQuiz();
        // The static handlers are cleared so code elsewhere cannot post to this destroyed activity
        // through them.
        exitHandler = null;
        changeTypeHandler = null;
        if (timerHandler != null) {
            // Pending timer ticks are removed before the references are dropped. Otherwise the
            // runnable would keep firing after the room is closed.
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler = null;
            timerRunnable = null;
        }
        // Removes the room notification posted under id 1251.
        Notification.dismissNoti(this, 1251);
    }

    private VolumeObserver volumeObserver;

    public void sendSongInfo(String songIdx) {
        JSONObject body = new JSONObject();

        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("song_idx", songIdx);

            socket.emit("request:room:patchSong", body);
        } catch (Exception e) {}
    }

    public void sendYoutubeSync(int cursor) {
        JSONObject body = new JSONObject();

        try {
            body.put("cursor", cursor);
            // The head of songList is the song currently playing. With an empty list, get(0)
            // throws inside the try, so nothing is emitted.
            body.put("song_idx", songList.get(0).getSong().getIdx());

            socket.emit("request:room:music:syncSong", body);
        } catch (Exception e) {}
    }

    private void refreshChannelTitle() {
        binding.peopleCnt.setText(String.format("%d", memberList.size()));
    }

    private void refreshBookingTitle() {
        binding.bookingCnt.setText(String.valueOf(songList.size()));
        // The first booked entry is shown as the current song. With no bookings, the current-song
        // line is hidden.
        if (songList.size() != 0) {
            binding.currentSongTitle.setVisibility(View.VISIBLE);
            binding.currentSongTitle.setText(String.format(getResources().getString(R.string.liveroom_current_song), songList.get(0).getSong().getTitle(), songList.get(0).getSong().getSinger()));
        } else {
            binding.currentSongTitle.setVisibility(View.GONE);
        }
    }

    private void refreshStageSinger() {

        try {
            // With no one on stage, the master is shown in the singer spot, music stops, lyrics
            // reset and the song controls are hidden. Any exception here is only logged.
            if (stageSinger == null) {
                Glide.with(context).load(master.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.speakerProfile);
                if (master.getProfileDecoUrl() == null) {
                    binding.speakerProfileStrokeImg.setImageDrawable(null);
                } else {
                    binding.speakerProfileStrokeImg.setImageUrl(master.getProfileDecoUrl());
                }
                binding.lyricStatus.setText(getResources().getString(R.string.liveroom_mc_time));
                destroyMusic();
                currentLyricStatus = 0;
                binding.lyric1.setText("", true);
                binding.lyric2.setText("", true);
                binding.songStart.setVisibility(View.GONE);
                binding.songCancel.setVisibility(View.GONE);
                binding.songController.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(stageSinger.getProfile()).placeholder(R.drawable.icon_unknown_profile).fitCenter().error(R.drawable.icon_unknown_profile).into(binding.speakerProfile);
                if (stageSinger.getProfileDecoUrl() == null) {
                    binding.speakerProfileStrokeImg.setImageDrawable(null);
                } else {
                    binding.speakerProfileStrokeImg.setImageUrl(stageSinger.getProfileDecoUrl());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVisibleVoiceHandler(boolean isVisible) {
        if (isVisible) {
            binding.voiceDecibel.setVisibility(View.VISIBLE);
        } else {
            binding.voiceDecibel.setVisibility(View.GONE);
        }
    }

    private void showToast(String content) {
        runOnUiThread(() -> Toast.makeText(context, content, Toast.LENGTH_SHORT).show());
    }

    public void deleteSong(String bookingIdx) {
        JSONObject body = new JSONObject();

        try {
            body.put("live_room_idx", liveRoom.getIdx());
            body.put("reservation_idx", bookingIdx);

            socket.emit("request:room:deleteReservation", body);
        } catch (Exception e) {}
    }

    /**
     * Loads the room's reservations, replaces the local booking list, then opens the booking
     * dialog over it. The loading indicator is stopped on every outcome.
     */
    public void getSongListForDialog() {
        startLoading();
        Call<JsonObject> getSongList = RetrofitClient.getNewApiService(context).getLiveroomSongList(User.getHeader(), liveRoom.getIdx(), null);

        getSongList.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();

                if (response.code() == 200) {
                    JsonObject body = response.body();
                    JsonArray array = body.get("reservations").getAsJsonArray();
                    Gson gson = new Gson();
                    ArrayList<LiveBookSong> bookSongList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        String bookingIdx = array.get(i).getAsJsonObject().get("idx").getAsString();
                        Song song = gson.fromJson(array.get(i).getAsJsonObject().get("song").getAsJsonObject(), Song.class);
                        JsonObject userJson = array.get(i).getAsJsonObject().get("user").getAsJsonObject();
                        String userIdx = userJson.get("idx").getAsString();
                        String nickname = userJson.get("nickname").getAsString();
                        // Profile images are optional. A missing or JSON-null field throws in
                        // getAsString and leaves the empty-string default.
                        String profile = "";
                        try {
                            profile = userJson.get("profile_image").getAsString();
                        } catch (Exception e) {}
                        String roomMemberProfileIv = "";
                        try {
                            roomMemberProfileIv = userJson.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {

                        }
                        ChatMember member = new ChatMember(userIdx, nickname, profile, roomMemberProfileIv);
                        LiveBookSong liveBookSong = new LiveBookSong(bookingIdx, member, song);
                        bookSongList.add(liveBookSong);
                    }
                    // The list is replaced in place so every holder of this same songList object
                    // sees the new bookings.
                    songList.clear();
                    songList.addAll(bookSongList);
                    refreshBookingTitle();
                    sendUpToStage();
                    // The dialog receives the live songList, not a copy made here, so later
                    // changes to the list are visible through it.
                    liveRoomBookingDialog = new LiveRoomBookingDialog(context, master, songList, getSupportFragmentManager(), new LiveRoomBookingDialog.onBookingListener() {
                        @Override
                        public void onBooking(Song song) {
                            bookingSong(song);
                        }
                    });
                    liveRoomBookingDialog.show();
                    // Restores resize-on-keyboard for the activity once the dialog closes.
                    liveRoomBookingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            LiveRoomActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        }
                    });
                } else if (response.code() == 500) {
                    // A 500 response shows the generic network error, while other non-200 codes
                    // show the server's message field.
                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // If the error body is unreadable or has no message field, no toast is shown.
                    try {
                        String message = new JSONObject(response.errorBody().string()).getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                loadingDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
