package com.fenlalin.coinsinger.activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomChatAdapter;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomPeopleDialog;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.util.AGEventHandler;
import io.socket.client.Socket;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Live room screen. It keeps eight fixed speaker slots in step with the speakers list and answers
 * stage requests that arrive over the socket.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    ActivityLiveRoomBinding binding;
    private Context context;
    Socket socket;
    LiveRoomChatAdapter adapter;
    private LiveRoom liveRoom;

    private ArrayList<ChatMember> memberList = new ArrayList<>();
    private ArrayList<LiveBookSong> songList = new ArrayList<>();
    private ArrayList<ChatMember> speakers = new ArrayList<>();
    private ChatMember master;

    /**
     * Set from outside this class; while true, chatScrollToTop leaves the chat list where it is.
     */
    public boolean isScrolling = false;

    /**
     * Redraws all eight speaker slots from the speakers list. Slot k shows speakers.get(k - 1), so
     * list order is slot order. Call it after every change to the list, because slots are only
     * rewritten here.
     */
    public void setSpeakers() {
        // Fill the occupied speaker slots, from the last one down to the first
        try {
            // The cases have no break, so entry at the list size falls through to case 1. For
            // example, size 3 draws slots 3, 2 and 1. A size above 8 matches no case and draws
            // nothing. Any exception ends this switch, so lower-numbered slots keep their old
            // images for this call.
            switch (speakers.size()) {
                case 8:
                    Glide.with(context).load(speakers.get(7).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerEight);
                    // The slot views are reused between calls, so a missing frame URL must clear
                    // the stroke image. Otherwise the previous occupant's frame stays visible.
                    if(speakers.get(7).getProfileDecoUrl()==null){
                        binding.speakerEightStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerEightStrokeImg.setImageUrl(speakers.get(7).getProfileDecoUrl());
                    }
                    // The live tag shows only when the room type is QUIZ and this member's mode is
                    // SPEAKER, both compared case-insensitively. A null type or mode throws and is
                    // swallowed by the catch below.
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(7).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerEightLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerEightLiveTag.setVisibility(View.GONE);
                    }

                case 7:
                    Glide.with(context).load(speakers.get(6).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerSeven);
                    if(speakers.get(6).getProfileDecoUrl()==null){
                        binding.speakerSevenStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerSevenStrokeImg.setImageUrl(speakers.get(6).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(6).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerSevenLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerSevenLiveTag.setVisibility(View.GONE);
                    }

                case 6:
                    Glide.with(context).load(speakers.get(5).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerSix);
                    if(speakers.get(5).getProfileDecoUrl()==null){
                        binding.speakerSixStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerSixStrokeImg.setImageUrl(speakers.get(5).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(5).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerSixLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerSixLiveTag.setVisibility(View.GONE);
                    }

                case 5:
                    Glide.with(context).load(speakers.get(4).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerFive);
                    if(speakers.get(4).getProfileDecoUrl()==null){
                        binding.speakerFiveStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerFiveStrokeImg.setImageUrl(speakers.get(4).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(4).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerFiveLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerFiveLiveTag.setVisibility(View.GONE);
                    }

                case 4:
                    Glide.with(context).load(speakers.get(3).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerFour);
                    if(speakers.get(3).getProfileDecoUrl()==null){
                        binding.speakerFourStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerFourStrokeImg.setImageUrl(speakers.get(3).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(3).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerFourLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerFourLiveTag.setVisibility(View.GONE);
                    }

                case 3:
                    Glide.with(context).load(speakers.get(2).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerThree);
                    if(speakers.get(2).getProfileDecoUrl()==null){
                        binding.speakerThreeStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerThreeStrokeImg.setImageUrl(speakers.get(2).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(2).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerThreeLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerThreeLiveTag.setVisibility(View.GONE);
                    }

                case 2:
                    Glide.with(context).load(speakers.get(1).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerTwo);
                    if(speakers.get(1).getProfileDecoUrl()==null){
                        binding.speakerTwoStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerTwoStrokeImg.setImageUrl(speakers.get(1).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(1).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerTwoLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerTwoLiveTag.setVisibility(View.GONE);
                    }

                case 1:
                    Glide.with(context).load(speakers.get(0).getProfile()).error(getResources().getDrawable(R.drawable.icon_unknown_profile)).into(binding.speakerOne);
                    if(speakers.get(0).getProfileDecoUrl()==null){
                        binding.speakerOneStrokeImg.setImageDrawable(null);
                    }else {
                        binding.speakerOneStrokeImg.setImageUrl(speakers.get(0).getProfileDecoUrl());
                    }
                    if(liveRoom.getType().equalsIgnoreCase("QUIZ") && speakers.get(0).getMode().equalsIgnoreCase("SPEAKER")){
                        binding.speakerOneLiveTag.setVisibility(View.VISIBLE);
                    }else{
                        binding.speakerOneLiveTag.setVisibility(View.GONE);
                    }
            }
        } catch (Exception e) {
        }

        // Show the empty "plus" placeholder in every remaining slot
        try {
            // This is the mirror of the first switch. Entry at the list size falls through to case
            // 7, so size 3 resets slots 4 to 8 and size 0 resets all eight. Size 8 matches no case
            // and leaves every slot as drawn.
            switch (speakers.size()) {
                case 0:
                    // The stroke image and live tag are reset along with the picture, so an
                    // emptied slot keeps nothing from the speaker who left.
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerOne);
                    binding.speakerOneStrokeImg.setImageDrawable(null);
                    binding.speakerOneLiveTag.setVisibility(View.GONE);

                case 1:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerTwo);
                    binding.speakerTwoStrokeImg.setImageDrawable(null);
                    binding.speakerTwoLiveTag.setVisibility(View.GONE);

                case 2:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerThree);
                    binding.speakerThreeStrokeImg.setImageDrawable(null);
                    binding.speakerThreeLiveTag.setVisibility(View.GONE);

                case 3:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerFour);
                    binding.speakerFourStrokeImg.setImageDrawable(null);
                    binding.speakerFourLiveTag.setVisibility(View.GONE);

                case 4:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerFive);
                    binding.speakerFiveStrokeImg.setImageDrawable(null);
                    binding.speakerFiveLiveTag.setVisibility(View.GONE);

                case 5:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerSix);
                    binding.speakerSixStrokeImg.setImageDrawable(null);
                    binding.speakerSixLiveTag.setVisibility(View.GONE);

                case 6:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerSeven);
                    binding.speakerSevenStrokeImg.setImageDrawable(null);
                    binding.speakerSevenLiveTag.setVisibility(View.GONE);

                case 7:
                    Glide.with(context).load(getResources().getDrawable(R.drawable.ic_plus_circle)).into(binding.speakerEight);
                    binding.speakerEightStrokeImg.setImageDrawable(null);
                    binding.speakerEightLiveTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public void responseRequestSpeakerMessage(JSONObject receiveData, String mode) {
        // The JSON parsing and dialog run together on the UI thread, because the dialog needs it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing "type", "target" or "message" key throws here, and nothing is shown;
                // the stack trace is printed instead.
                try {
                    String type = receiveData.getString("type");
                    ChatMember user = new Gson().fromJson(receiveData.getString("target"), ChatMember.class);
                    String message = receiveData.getString("message");

                    // Only the exact, case-sensitive type "SYSTEM" prompts the user. Every other
                    // type is ignored.
                    if (type.equals("SYSTEM")) {
                        new SimpleTwoButtonDialog(context,
                                getResources().getString(R.string.liveroom_upstage_title),
                                message,
                                new SimpleTwoButtonDialog.onClickDialogItemLister() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("live_room_idx", liveRoom.getIdx());
                                            object.put("user_idx", user.getIdx());
                                            object.put("mode", mode);
                                            // Confirming sends the mode passed into this method,
                                            // not one read from the message, for the target user
                                            // in this room.
                                            socket.emit("request:room:member:changeMode", object);
                                        } catch (Exception e) {
                                        }
                                        // The dialog closes even when building or emitting the
                                        // request fails. In that case no request is sent and no
                                        // error is shown.
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showUserList() {
        // The dialog receives these list fields themselves, together with master as it is at this
        // moment.
        new LiveRoomPeopleDialog(context, liveRoom.getIdx(), memberList, songList, master).show();
    }

    public void chatScrollToTop() {
        if (adapter != null && !isScrolling) {
            // Despite the method name, this scrolls to the last adapter position, the newest chat
            // item. With an empty adapter the position passed is -1.
            binding.chatList.scrollToPosition(adapter.getItemCount() - 1);
            binding.currentSongTitle.requestFitSystemWindows();
        }
    }
}
