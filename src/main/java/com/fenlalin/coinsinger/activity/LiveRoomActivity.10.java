package com.fenlalin.coinsinger.activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Donation;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AGEventHandler;
import com.fenlalin.coinsinger.util.PitchUtil;
import io.socket.client.Socket;
import java.util.ArrayList;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRoomActivity
        extends LiveRoomBaseActivity implements AGEventHandler {

    private LiveRoom liveRoom;
    private Context context;

    Socket socket;

    private ArrayList<ChatMember> memberList = new ArrayList<>();

    private ArrayList<LiveBookSong> songList = new ArrayList<>();

    ActivityLiveRoomBinding binding;

    private ChatMember master;
    private ChatMember stageSinger;
    private ChatMember me;
    private ArrayList<ChatMember> speakers = new ArrayList<>();
    private ArrayList<Donation> donations = new ArrayList<>();


    public void getDonation() {
        // Asks for page "1" with at most 50 entries; the whole donations list is replaced by the
        // result, never merged.
        Call<JsonObject> call = RetrofitClient.getNewApiService(this).getDonations(User.getHeader(), liveRoom.getIdx(), "1", 50);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonArray donations = response.body().get("donations").getAsJsonArray();
                    ArrayList<Donation> arrayList = new ArrayList<>();
                    for (int i = 0; i < donations.size(); i++) {
                        JsonObject jsonObject = donations.get(i).getAsJsonObject();
                        JsonObject donator = jsonObject.get("donator").getAsJsonObject();
                        int val = jsonObject.get("value").getAsInt();
                        String idx = donator.get("idx").getAsString();
                        String nickname = donator.get("nickname").getAsString();
                        String profileUrl = "";
                        String profileDecoUrl = "";
                        // A missing or null image field throws here and leaves the URL as "", so
                        // one donor without an image does not abort the loop.
                        try {
                            profileUrl = donator.get("profile_image").getAsString();
                        } catch (Exception e) {
                        }
                        try {
                            profileDecoUrl = donator.get("decoration_profile_image").getAsString();
                        } catch (Exception e) {
                        }

                        ChatMember member = new ChatMember(idx, nickname, profileUrl, profileDecoUrl);
                        arrayList.add(new Donation(member, null, null, val, ""));
                    }

                    LiveRoomActivity.this.donations = arrayList;
                    setDonationIndex();

                } else if (response.code() == 500) {
                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String jsonParam = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(jsonParam);
                        String msg = jsonObject.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills up to five donor slots in list order; slots past the list size are hidden, so an empty
     * list hides all five.
     */
    public void setDonationIndex() {
        if (donations.size() >= 1) {
            try {
                // A failed image load falls back to the unknown-profile icon, and any exception
                // while starting the load still leaves the slot visible.
                Glide.with(context).load(donations.get(0).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.firstDonator);
            } catch (Exception e) {
            }
            binding.firstDonator.setVisibility(View.VISIBLE);
        } else {
            binding.firstDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 2) {
            try {
                Glide.with(context).load(donations.get(1).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.secondDonator);
            } catch (Exception e) {
            }
            binding.secondDonator.setVisibility(View.VISIBLE);
        } else {
            binding.secondDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 3) {
            try {
                Glide.with(context).load(donations.get(2).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.thirdDonator);
            } catch (Exception e) {
            }
            binding.thirdDonator.setVisibility(View.VISIBLE);
        } else {
            binding.thirdDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 4) {
            try {
                Glide.with(context).load(donations.get(3).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.fourthDonator);
            } catch (Exception e) {
            }
            binding.fourthDonator.setVisibility(View.VISIBLE);
        } else {
            binding.fourthDonator.setVisibility(View.GONE);
        }
        if (donations.size() >= 5) {
            try {
                Glide.with(context).load(donations.get(4).getDonator().getProfile())
                        .error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.fifthDonator);
            } catch (Exception e) {
            }
            binding.fifthDonator.setVisibility(View.VISIBLE);
        } else {
            binding.fifthDonator.setVisibility(View.GONE);
        }
    }

    public void sendUpToStage() {
        refreshBookingTitle();
        // An empty queue clears the stage and stops music; a queue whose head singer is already on
        // stage leaves everything as is. Only a new head singer passes to the else branch.
        if (songList.size() == 0 || (stageSinger != null && stageSinger.getIdx().equals(songList.get(0).getSinger().getIdx()))) {
            if (songList.size() == 0) {
                stageSinger = null;
                destroyMusic();
            }
        } else {
            // The stage singer is copied from the head of the queue, with a null profile turned
            // into "" so later profile comparisons and loads get a string.
            stageSinger = new ChatMember(songList.get(0).getSinger().getIdx(),
                    songList.get(0).getSinger().getNickname(),
                    songList.get(0).getSinger().getProfile() == null ? "" : songList.get(0).getSinger().getProfile(), songList.get(0).getSinger().getProfileDecoUrl());

            // The user who is the new singer unmutes, loads the song, announces its idx over the
            // socket and then sets their own mode to MUTE.
            if (stageSinger.getIdx().equals(User.getInstance(context).getIdx())) {
                onVoiceMuteClicked(false);
                speakerSongInit(songList.get(0));
                sendSongInfo(songList.get(0).getSong().getIdx());
                sendSongControll(stageSinger, "MUTE");
            } else {
                // Listeners who are not the room master are muted and lose the song controls; the
                // master keeps start and cancel so they can run the queue.
                if (!master.getIdx().equals(User.getInstance(context).getIdx())) {
                    onVoiceMuteClicked(true);
                    binding.songStart.setVisibility(View.GONE);
                    binding.songCancel.setVisibility(View.GONE);
                    binding.songController.setVisibility(View.GONE);
                    getYoutubeListenerParsing(songList.get(0));
                } else {
                    binding.songCancel.setVisibility(View.VISIBLE);
                    binding.songStart.setVisibility(View.VISIBLE);
                    getYoutubeListenerParsing(songList.get(0));
                }
            }
        }
        // Runs on every path, including the no-change and empty-queue ones, so the stage display
        // always matches stageSinger.
        refreshStageSinger();
    }

    public void sendUpToStage(ChatMember member) {
        member.getNickname();
        if (!master.getIdx().equals(User.getInstance(context).getIdx()))
            getResources().getString(R.string.liveroom_master_keyword);
        new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_upstage_title),
                getResources().getString(R.string.liveroom_upstage_content),
                new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(Dialog view) {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("live_room_idx", liveRoom.getIdx());
                            obj.put("user_idx", User.getInstance(context).getIdx());
                            // Only the master may put someone else on stage; anyone else always
                            // requests the stage for themselves, whatever member was passed in.
                            if (User.getInstance(context).getIdx().equals(master.getIdx()))
                                obj.put("target_user_idx", member.getIdx());
                            else
                                obj.put("target_user_idx", User.getInstance(context).getIdx());
                            socket.emit("request:room:requestOnStage", obj);
                        } catch (Exception e) {

                        }
                        view.dismiss();
                    }
                }).show();
    }

    public void setKaraokeUserList() {
        for (int i = 0; i < memberList.size(); i++) {
            String songMode = memberList.get(i).getMode();
            // The start button icon follows the mode of the last SPEAKER or MUTE member in the
            // list: SPEAKER shows the stop icon, MUTE the start icon.
            if (songMode.equals("SPEAKER") || songMode.equals("MUTE")) {
                ChatMember stageSinger = memberList.get(i);
                if (songMode.equals("SPEAKER")) {
                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_stop));
                } else {
                    binding.songStart.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_song_start));
                }
            }
            // Only the local user, and only if they are not the master, has their mic and mute
            // controls changed here; MUTE leaves the current state untouched.
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()) && !master.getIdx().equals(memberList.get(i).getIdx())) {
                if (songMode.equals("SPEAKER")) {
                    onVoiceMuteClicked(false);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                    binding.voiceDecibel.setVisibility(View.VISIBLE);
                } else if (songMode.equals("MUTE")) {
                } else {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                }
            }
        }
        refreshStageSinger();
        refreshChannelTitle();
    }

    public void setChatUserList() {
        speakers.clear();
        for (int i = 0; i < memberList.size(); i++) {
            // me must be set before the next check reads me.getIdx(), so these two statements must
            // stay in this order.
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()))
                me = memberList.get(i);
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()) && !master.getIdx().equals(me.getIdx())) {
                if (memberList.get(i).getMode().equals("SPEAKER")) {
                    onVoiceMuteClicked(false);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                } else if (memberList.get(i).getMode().equals("MUTE")) {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                } else {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                }
            }
            // In chat mode the master is never counted among speakers, unlike quiz mode, which
            // lists every SPEAKER or MUTE member.
            if ((memberList.get(i).getMode().equals("SPEAKER") || memberList.get(i).getMode().equals("MUTE")) && !master.getIdx().equals(memberList.get(i).getIdx())) {
                speakers.add(memberList.get(i));
            }
        }
        setSpeakers();
        refreshChannelTitle();
    }

    /**
     * Pitch battle mutes everyone and keeps the speaker list empty; it only refreshes who me is.
     */
    public void setPitchBattleUserList() {
        speakers.clear();
        onVoiceMuteClicked(true);
        binding.muteBtn.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        for (int i = 0; i < memberList.size(); i++) {
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()))
                me = memberList.get(i);
        }
        refreshChannelTitle();
    }

    public void setQuizUserList() {
        speakers.clear();
        for (int i = 0; i < memberList.size(); i++) {
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()))
                me = memberList.get(i);
            if (memberList.get(i).getIdx().equals(User.getInstance(context).getIdx()) && !master.getIdx().equals(me.getIdx())) {
                if (memberList.get(i).getMode().equals("SPEAKER")) {
                    onVoiceMuteClicked(false);
                    binding.muteBtn.setVisibility(View.VISIBLE);
                    binding.voiceDecibel.setVisibility(View.VISIBLE);
                } else if (memberList.get(i).getMode().equals("MUTE")) {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                } else {
                    onVoiceMuteClicked(true);
                    binding.muteBtn.setVisibility(View.GONE);
                    binding.voiceDecibel.setVisibility(View.GONE);
                }
            }
            if (memberList.get(i).getMode().equals("SPEAKER") || memberList.get(i).getMode().equals("MUTE"))
                speakers.add(memberList.get(i));
        }
        setSpeakers();
        refreshChannelTitle();
    }

    public void setKaraokeView() {
        stopBgQuiz();
        binding.quizCurrentCnt.setVisibility(View.GONE);
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.VISIBLE);
        binding.chatMainView.setVisibility(View.GONE);
        binding.lyricView.setVisibility(View.VISIBLE);
        binding.speakerProfile.setVisibility(View.VISIBLE);
        binding.speakerProfileStrokeImg.setVisibility(View.VISIBLE);
        binding.bookingCntTitle.setVisibility(View.VISIBLE);
        binding.bookingCnt.setVisibility(View.VISIBLE);
        binding.bookingSearchImg.setVisibility(View.VISIBLE);
        binding.currentSongTitle.setVisibility(View.VISIBLE);
        binding.quizStartbtn.setVisibility(View.GONE);
        binding.pitchBattleStartbtn.setVisibility(View.GONE);
        binding.pitchbattleFrequencyTv.setVisibility(View.GONE);
        // Master is found by a case-insensitive idx comparison in all view setups, while the list
        // handlers compare with equals.
        if (master.getIdx().equalsIgnoreCase(me.getIdx())) {
            binding.voiceDecibel.setVisibility(View.VISIBLE);
            binding.muteBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Chat mode stops both the song and the quiz track before switching views.
     */
    public void setChatView() {
        destroyMusic();
        stopBgQuiz();
        binding.quizCurrentCnt.setVisibility(View.GONE);
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.GONE);
        binding.chatMainView.setVisibility(View.VISIBLE);
        binding.masterProfile.setVisibility(View.VISIBLE);
        binding.lyricView.setVisibility(View.VISIBLE);
        binding.masterProfileStrokeImg.setVisibility(View.VISIBLE);
        binding.masterNickname.setVisibility(View.VISIBLE);
        binding.bookingCntTitle.setVisibility(View.GONE);
        binding.bookingCnt.setVisibility(View.GONE);
        binding.bookingSearchImg.setVisibility(View.GONE);
        binding.songStart.setVisibility(View.GONE);
        binding.songCancel.setVisibility(View.GONE);
        binding.songController.setVisibility(View.GONE);
        binding.currentSongTitle.setVisibility(View.GONE);
        binding.quizStartbtn.setVisibility(View.GONE);
        binding.pitchBattleStartbtn.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        binding.pitchbattleFrequencyTv.setVisibility(View.GONE);
        if (master.getIdx().equalsIgnoreCase(me.getIdx()))
            binding.muteBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Music is stopped before the looping quiz track starts, so the two never play together.
     */
    public void setPitchBattleView() {
        destroyMusic();
        startBgQuiz();
        binding.quizCurrentCnt.setVisibility(View.GONE);
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.VISIBLE);
        binding.chatMainView.setVisibility(View.GONE);
        binding.lyricView.setVisibility(View.GONE);
        binding.masterProfile.setVisibility(View.GONE);
        binding.masterProfileStrokeImg.setVisibility(View.GONE);
        binding.masterNickname.setVisibility(View.GONE);
        binding.speakerProfile.setVisibility(View.VISIBLE);
        binding.speakerProfileStrokeImg.setVisibility(View.VISIBLE);
        binding.bookingCntTitle.setVisibility(View.GONE);
        binding.bookingCnt.setVisibility(View.GONE);
        binding.bookingSearchImg.setVisibility(View.GONE);
        binding.songStart.setVisibility(View.GONE);
        binding.songCancel.setVisibility(View.GONE);
        binding.songController.setVisibility(View.GONE);
        binding.currentSongTitle.setVisibility(View.GONE);
        binding.quizStartbtn.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        // Pitch battle shows the local user's own profile in the speaker slot; a null decoration
        // URL clears the stroke image instead of loading it.
        Glide.with(context).load(me.getProfile())
                .placeholder(R.drawable.icon_unknown_profile).fitCenter()
                .error(R.drawable.icon_unknown_profile).into(binding.speakerProfile);
        if (me.getProfileDecoUrl() == null) {
            binding.speakerProfileStrokeImg.setImageDrawable(null);
        } else binding.speakerProfileStrokeImg.setImageUrl(me.getProfileDecoUrl());
        if (master.getIdx().equalsIgnoreCase(me.getIdx()))
            binding.pitchBattleStartbtn.setVisibility(View.VISIBLE);
    }


    private MediaPlayer mediaPlayer = null;

    /**
     * The player is released only while it is playing, but the field is set to null in either
     * case, so the next start always creates a new one.
     */
    public void stopBgQuiz() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = null;
        }
    }

    /**
     * Calling this while the track is playing does nothing; otherwise it (re)starts looping from a
     * new or existing player.
     */
    public void startBgQuiz() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                return;
        } else mediaPlayer = MediaPlayer.create(context, R.raw.background_music_quiz);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    /**
     * Quiz mode shows both the karaoke and chat areas but hides every profile, booking and song
     * control; only the master gets the quiz start button.
     */
    public void setQuizView() {
        destroyMusic();
        startBgQuiz();
        binding.songQuizHint.setVisibility(View.GONE);
        binding.karaokeMainView.setVisibility(View.VISIBLE);
        binding.speakerProfile.setVisibility(View.GONE);
        binding.speakerProfileStrokeImg.setVisibility(View.GONE);
        binding.chatMainView.setVisibility(View.VISIBLE);
        binding.masterProfile.setVisibility(View.GONE);
        binding.lyricView.setVisibility(View.VISIBLE);
        binding.masterProfileStrokeImg.setVisibility(View.GONE);
        binding.masterNickname.setVisibility(View.GONE);
        binding.bookingCntTitle.setVisibility(View.GONE);
        binding.bookingCnt.setVisibility(View.GONE);
        binding.bookingSearchImg.setVisibility(View.GONE);
        binding.songStart.setVisibility(View.GONE);
        binding.songCancel.setVisibility(View.GONE);
        binding.songController.setVisibility(View.GONE);
        binding.currentSongTitle.setVisibility(View.GONE);
        binding.voiceDecibel.setVisibility(View.GONE);
        binding.muteBtn.setVisibility(View.GONE);
        binding.pitchbattleFrequencyTv.setVisibility(View.GONE);
        if (master.getIdx().equalsIgnoreCase(me.getIdx()))
            binding.quizStartbtn.setVisibility(View.VISIBLE);
    }

    /**
     * Sends both the raw frequency in Hz and its pitch name, so the server receives the value and
     * the note together; any JSON error skips the emit silently.
     */
    public void sendPitchBattleFrequency(double hz) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("live_room_idx", liveRoom.getIdx());
            obj.put("user_idx", me.getIdx());
            obj.put("frequency", hz);
            obj.put("pitch", PitchUtil.getFrequencyToPitchString(hz));
            socket.emit("request:room:pitchBattleGatherScore", obj);
        } catch (Exception e) {
        }
    }
}
