package com.fenlalin.coinsinger.activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityLiveRoomBinding;
import com.fenlalin.coinsinger.dialog.LiveRoomKickDialog;
import com.fenlalin.coinsinger.dialog.LiveRoomPeopleDialog;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.OneBtnActionSheetDialog;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.dialog.UserProfileDialog;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.ChatRoom;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AGEventHandler;
import io.socket.client.Socket;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one live room. Who may act on whom is decided by comparing master, me and the clicked
 * member by idx, together with the room type ("CHAT" or "QUIZ") and the member's mode ("LISTENER",
 * "SPEAKER" or "MUTE").
 */
public class LiveRoomActivity extends LiveRoomBaseActivity implements AGEventHandler {
    ActivityLiveRoomBinding binding;
    private Context context;

    private LiveRoom liveRoom; //라이브방 정보 담고 있는 모델 객체
    LoadingDialog loadingDialog;
    private ChatMember master; //방장 정보 담고 있는 모델 객체
    private ChatMember me; //나 자신의 정보 담고 있는 모델 객체
    Socket socket;
    private ArrayList<ChatMember> memberList = new ArrayList<>(); //방 참여한 멤버 정보 담고 있는 리스트

    private ArrayList<ChatMember> speakers = new ArrayList<>(); //발언권 가진 멤버 정보 담고 있는 리스트

    //스피커 버튼 클릭시 이벤트
    //스피커 버튼 여러개 있는데 그 버튼이 클릭됬을 때 해당하는 팝업창을 띄워주는 이벤트 연결해줌
    public void speakerClickListener() {
        // Wires the pitch battle button and the eight fixed speaker seats. The pitch battle
        // request carries the room idx and my own idx.
        binding.pitchBattleStartbtn.setOnClickListener(new View.OnClickListener() {
            //피치배틀 시작 버튼을 누를 시 서버로 피치배틀 시작 요청 전송
            @Override
            public void onClick(View v) {
                JSONObject param = new JSONObject();
                // If building the JSON throws, the exception is swallowed and nothing is emitted.
                // The same pattern is used for every socket emit in this class.
                try {
                    param.put("live_room_idx", liveRoom.getIdx());
                    param.put("user_idx", me.getIdx());
                    socket.emit("request:room:pitchBattleStart", param);
                } catch (Exception e) {

                }


            }
        });
        binding.speakerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seat N shows speakers.get(N - 1). A seat whose index is at or past
                // speakers.size() counts as empty and opens the invite/request sheet instead. For
                // example, with 3 speakers, seats one to three open profiles and seats four to
                // eight open the sheet.
                if (speakers.size() == 0) {
                    setSpeakerClick();
                } else if (speakers.size() >= 1) {
                    showUserProfile(speakers.get(0));
                }
            }
        });

        binding.speakerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 2) {
                    setSpeakerClick();
                } else if (speakers.size() >= 2) {
                    showUserProfile(speakers.get(1));
                }
            }
        });
        binding.speakerThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 3) {
                    setSpeakerClick();
                } else if (speakers.size() >= 3) {
                    showUserProfile(speakers.get(2));
                }
            }
        });
        binding.speakerFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 4) {
                    setSpeakerClick();
                } else if (speakers.size() >= 4) {
                    showUserProfile(speakers.get(3));
                }
            }
        });
        binding.speakerFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 5) {
                    setSpeakerClick();
                } else if (speakers.size() >= 5) {
                    showUserProfile(speakers.get(4));
                }
            }
        });
        binding.speakerSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 6) {
                    setSpeakerClick();
                } else if (speakers.size() >= 6) {
                    showUserProfile(speakers.get(5));
                }
            }
        });

        binding.speakerSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 7) {
                    setSpeakerClick();
                } else if (speakers.size() >= 7) {
                    showUserProfile(speakers.get(6));
                }
            }
        });
        binding.speakerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakers.size() < 8) {
                    setSpeakerClick();
                } else if (speakers.size() >= 8) {
                    showUserProfile(speakers.get(7));
                }
            }
        });
    }

    //스피커 버튼이 클릭시 이벤트-> 해당하는 팝업창 띄워주는 역활
    public void setSpeakerClick() {


        // The master check uses the stored User idx, not me.getIdx(). Both are expected to name
        // the current user.
        if (master.getIdx().equals(User.getInstance(context).getIdx())) { // 내가 방장인 경우
            new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_speaker_invite), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                @Override
                public void onClickFirst(OneBtnActionSheetDialog dialog) { // 초대하기 눌렀을 때 참여자 목록 창 띄우기
                    // The empty list is passed as the dialog's second list argument. Picking a
                    // member sends them up to stage and closes the invite action sheet.
                    LiveRoomPeopleDialog peopleDialog = new LiveRoomPeopleDialog(context, liveRoom.getIdx(), memberList, new ArrayList<>(), master);
                    peopleDialog.setListener(new LiveRoomPeopleDialog.setOnUserClickListener() {
                        @Override
                        public void userClick(ChatMember chatMember) {
                            sendUpToStage(chatMember);
                            dialog.dismiss();
                        }
                    });
                    peopleDialog.show();
                }
            }).show();
        } else { // 내가 방장이 아닌 경우
            // Only a LISTENER who is not the master gets a sheet here. A SPEAKER or MUTE member
            // tapping an empty seat sees nothing, and so does a listener in a room type other than
            // CHAT or QUIZ.
            if (me.getMode().equals("LISTENER")) { // 내 상태가 청중(LISTENER)일 때
                if (liveRoom.getType().equals("CHAT")) { //발언권을 누를 시
                    new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_speaker_request), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                        @Override
                        public void onClickFirst(OneBtnActionSheetDialog dialog) { //발언권 신청하기를 눌렀을 때
                            // The request is built from the stored User profile fields, not from
                            // the me object.
                            sendUpToStage(new ChatMember(User.getInstance(context).getIdx(), User.getInstance(context).getNickname(), User.getInstance(context).getProfile_image(), User.getInstance(context).getDecoration_profile_image()));
                            dialog.dismiss();
                        }
                    }).show();
                }
                else if (liveRoom.getType().equals("QUIZ")) // 방 type 확인, quiz에서 참여하는 경우는 MUTE로 설정해줌
                { new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_speaker_join), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                    @Override
                    public void onClickFirst(OneBtnActionSheetDialog dialog) { // 퀴즈 참여하기를 눌렀을 때
                        // In a quiz room, joining sends the user's own mode change straight to
                        // MUTE over the socket, with no master approval step. In a chat room, the
                        // user instead sends a request through sendUpToStage.
                        JSONObject param = new JSONObject();
                        try {
                            param.put("live_room_idx", liveRoom.getIdx());
                            param.put("user_idx", me.getIdx());
                            param.put("mode", "MUTE"); // param 넣어주고 서버로 emit
                            socket.emit("request:room:member:changeMode", param);
                        } catch (Exception e) {

                        }
                        dialog.dismiss();

                    }
                }).show();

                }
            }
        }
    }


    //스피커 자리의 멤버를 눌렀을 때 상황(방 종류, 방장 여부, 선택한 멤버)에 맞는 팝업창을 띄워주는 함수
    //퀴즈방이 아니고 내가 방장이며 선택한 멤버가 SPEAKER 또는 MUTE 상태이면 말하기 권한 조작 / 청중석으로 보내기 팝업을 보여줌
    public void showUserProfile(ChatMember member) {
        // Branch order matters. This first branch has no self check, so a master clicking their
        // own SPEAKER or MUTE seat in a non-quiz room gets the mute/listener sheet, not the self
        // sheet below. The room type test here ignores case, while the other branches compare
        // "QUIZ" exactly.
        if (!liveRoom.getType().equalsIgnoreCase("QUIZ")
                && master.getIdx().equals(me.getIdx())
                && (member.getMode().equals("SPEAKER") || member.getMode().equals("MUTE"))) {
            // true means the member is a SPEAKER now and confirming sends "MUTE". false means the
            // member is MUTE and confirming sends "SPEAKER". The label follows the same flag, so
            // the two always match.
            boolean mute = false; //method에서 분기처리할 말하기 권한 값을 설정해주는 변수
            String muteText = getResources().getString(R.string.liveroom_disable_mute);

            if (member.getMode().equals("SPEAKER")) {
                //말하기 권한이 있는 member클릭 -> 발언권끄고 팝업창 보여줌
                mute = true;
                muteText = getResources().getString(R.string.liveroom_enable_mute);
            }
            // Final copies, because the anonymous listeners below can only capture effectively
            // final locals and mute/muteText are reassigned above.
            final boolean memberMute = mute;
            final String memberMuteText = muteText;
            TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(context, memberMuteText, getResources().getString(R.string.liveroom_to_listener_title), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                @Override
                public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) { //첫번째 버튼(말하기권한 비활성화, 말하기권한 활성화) 선택했을 시
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_speaker_mute_control), String.format(getResources().getString(R.string.liveroom_to_listener_content), member.getNickname(), memberMuteText), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) {

                            //확인을 눌렀을 때 mode 바꾸도록 emit 날림
                            JSONObject param = new JSONObject();
                            try {
                                param.put("live_room_idx", liveRoom.getIdx());
                                param.put("user_idx", member.getIdx());
                                if (memberMute) {
                                    //무음으로 설정하는 것이기 때문에 MUTE로
                                    param.put("mode", "MUTE");
                                } else {
                                    //말하는 것을 허용하는 것이기 때문에 SPEAKER로
                                    param.put("mode", "SPEAKER");
                                }
                                socket.emit("request:room:member:changeMode", param);
                            } catch (Exception e) {

                            }
                            // The mode change is only requested. The local speakers list is not
                            // touched here.
                            dialog.dismiss();
                        }
                    });
                    // Non-cancelable, so a back press or an outside tap cannot close the confirm.
                    // Only its buttons close it.
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();

                    // The action sheet is closed as soon as the confirm appears. Cancelling the
                    // confirm does not bring the sheet back.
                    dialog.dismiss();
                }

                @Override
                public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                    //두번째 버튼 (청중석으로 보내기) 선택했을 시
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_to_listener_title), String.format(getResources().getString(R.string.liveroom_to_listener_content_second), member.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialog) { // 두번째 다이얼로그(청중석으로 보내기 선택했을 때 나오는 다이얼로그)에서 확인을 눌렀을 때 emit 생성
                            JSONObject param = new JSONObject();
                            try {
                                param.put("live_room_idx", liveRoom.getIdx());
                                param.put("user_idx", member.getIdx());
                                param.put("mode", "LISTENER");
                                socket.emit("request:room:member:changeMode", param);
                            } catch (Exception e) {

                            }
                            dialog.dismiss();
                        }
                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                    dialog.dismiss();
                }
            });
            dialog.show();

            dialog.getBinding().secondBtn.setTextColor(getResources().getColor(R.color.black));
        } else if (member.getIdx().equals(me.getIdx())) {//본인 클릭
            new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_self_to_listener_title), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                @Override
                public void onClickFirst(OneBtnActionSheetDialog dialog) {
                    // In a quiz room the master cannot move themselves to the audience. They get a
                    // toast and the sheet closes. In a chat room the master may leave the stage
                    // like anyone else.
                    if (master.getIdx().equals(me.getIdx()) && liveRoom.getType().equals("QUIZ"))//방장인 상태에서 청중석 가는 것은 quiz room에서만 불가능하게 함
                    {
                        //방장도 청중석으로 이동할 수 있음, 퀴즈방만 제한
                        Toast.makeText(context, getResources().getString(R.string.liveroom_self_to_listener_master_error), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    } else {
                        JSONObject param = new JSONObject();
                        try {
                            param.put("live_room_idx", liveRoom.getIdx());
                            param.put("user_idx", member.getIdx());
                            param.put("mode", "LISTENER");
                            socket.emit("request:room:member:changeMode", param);
                        } catch (Exception e) {

                        }
                        dialog.dismiss();
                    }
                }
            }).show();
        } else if (master.getIdx().equalsIgnoreCase(me.getIdx())) {//방장-멤버 클릭(팝업창 본인의 경우 if문에 먼저 걸리기 때문에 해당 값 타지도 않음)
            new OneBtnActionSheetDialog(context, getResources().getString(R.string.liveroom_to_listener_title), new OneBtnActionSheetDialog.onClickOneBtnActionSheet() {
                @Override
                public void onClickFirst(OneBtnActionSheetDialog dialog) { //방장이 다른 참여자를 청중석으로 보내는 팝업창
                    if (member.getIdx().equals(me.getIdx()) && liveRoom.getType().equals("QUIZ"))//방장인 상태에서 청중석 가는 것은 quiz room에서만 불가능하게 함
                    {
                        Toast.makeText(context, getResources().getString(R.string.liveroom_self_to_listener_master_error), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    } else {
                        JSONObject param = new JSONObject();
                        try {
                            param.put("live_room_idx", liveRoom.getIdx());
                            param.put("user_idx", member.getIdx());
                            param.put("mode", "LISTENER");
                            socket.emit("request:room:member:changeMode", param);
                        } catch (Exception e) {

                        }
                        dialog.dismiss();
                    }
                }
            }).show();
        } else {  // 방장이 아닌 사람이 다른 멤버를 클릭했을 때

            LiveRoomKickDialog kickDialog = new LiveRoomKickDialog(context, member, master, new LiveRoomKickDialog.OnKickClickListener() {
                @Override
                public void onKick(ChatMember target, LiveRoomKickDialog dialog) {
                    //방에서 내보내기 선택
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_kick_out_title), String.format(getResources().getString(R.string.liveroom_kick_out_content), target.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialogInterface) {
                            // Kick first, then close the confirm dialog and then the kick dialog
                            // underneath it.
                            kickUser(target.getIdx());
                            dialogInterface.dismiss();
                            dialog.dismiss();
                        }
                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                }

                @Override
                public void addBlackList(ChatMember target, LiveRoomKickDialog dialog) {
                    //이 유저가 이 라이브방에 다시 참여 못하게함
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, getResources().getString(R.string.liveroom_kick_out_block_title), String.format(getResources().getString(R.string.liveroom_kick_out_block_content), target.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {
                        @Override
                        public void onClick(Dialog dialogInterface) {
                            JSONObject param = new JSONObject();
                            try {
                                param.put("user_idx", target.getIdx());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The kick is sent before the block request and does not depend on its
                            // result. If the block call fails, the user has still been removed
                            // from the room.
                            kickUser(target.getIdx());//먼저 내보낸 다음 차단 요청을 보냄
                            // The body is the JSON object {"user_idx": target idx}, and the room
                            // idx goes in the call arguments.
                            RequestBody jsonParam = RequestBody.create(MediaType.parse("application/json"), param.toString());
                            RetrofitClient.getNewApiService(context).blockUserLiveRoom(User.getHeader(), liveRoom.getIdx(), jsonParam).enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // Only 204 counts as success and closes both the confirm and
                                    // the kick dialog. On any other status, or on failure, both
                                    // stay open. A 500 shows the generic network message. Other
                                    // codes show the server's "message" field, and if the error
                                    // body cannot be parsed nothing is shown.
                                    if (response.code() == 204) {
                                        dialogInterface.dismiss();
                                        dialog.dismiss();
                                        Toast.makeText(context, getResources().getString(R.string.liveroom_block_complete), Toast.LENGTH_SHORT).show();
                                    } else if (response.code() == 500) {
                                        Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else
                                    {
                                        try {
                                            // Error bodies are expected to be JSON with a
                                            // "message" string. Any other shape is ignored without
                                            // a toast.
                                            String result = response.errorBody().string();
                                            JSONObject o = new JSONObject(result);
                                            String message = o.getString("message");

                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    t.printStackTrace();
                                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                }

                @Override
                public void reportMember(ChatMember target, LiveRoomKickDialog dialog) {
                    SimpleTwoButtonDialog simpleTwoButtonDialog = new SimpleTwoButtonDialog(context, context.getResources().getString(R.string.liveroom_report_title), String.format(context.getResources().getString(R.string.liveroom_report_content), target.getNickname()), new SimpleTwoButtonDialog.onClickDialogItemLister() {

                        @Override
                        public void onClick(Dialog dialogInterface) {
                            JSONObject param = new JSONObject();
                            try {
                                param.put("user_idx", target.getIdx());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            RequestBody jsonParam = RequestBody.create(MediaType.parse("application/json"), param.toString());
                            RetrofitClient.getNewApiService(context).sendReportsUser(User.getHeader(), liveRoom.getIdx(), jsonParam).enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // Same status handling as blocking: 204 closes both dialogs,
                                    // 500 shows the generic message, and other codes show the
                                    // server's "message" field. Reporting does not kick the user.
                                    if (response.code() == 204) {
                                        dialogInterface.dismiss();
                                        dialog.dismiss();
                                        Toast.makeText(context, getResources().getString(R.string.report_complete), Toast.LENGTH_SHORT).show();
                                    } else if (response.code() == 500) {
                                        Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    } else
                                    {
                                        try {
                                            String result = response.errorBody().string();
                                            JSONObject o = new JSONObject(result);
                                            String message = o.getString("message");
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    t.printStackTrace();
                                    Toast.makeText(context, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    simpleTwoButtonDialog.setCancelable(false);
                    simpleTwoButtonDialog.show();
                }

                @Override
                public void showProfile(ChatMember target, LiveRoomKickDialog dialog) {
                    LoadingDialog loadingDialog = new LoadingDialog(LiveRoomActivity.this);
                    loadingDialog.show();
                    // The viewer's own idx is sent along with the target's, so "is_following" says
                    // whether the current user follows the target.
                    RetrofitClient.getNewApiService(LiveRoomActivity.this).getUserInfoDetail(User.getHeader(), target.getIdx(), User.getInstance(LiveRoomActivity.this).getIdx()).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // The loading dialog is closed first in both callbacks, so it never
                            // stays up whatever the outcome.
                            loadingDialog.dismiss();
                            if (response.code() == 200) {
                                JsonObject o = response.body();
                                Gson gson = new Gson();
                                // "is_following", "followers" and "followings" are read without a
                                // guard. A 200 body that lacks any of them throws here, before the
                                // profile dialog is shown.
                                boolean isFollow = o.get("is_following").getAsBoolean();
                                String follower = o.get("followers").getAsString();
                                String following = o.get("followings").getAsString();
                                // Optional fields. If the field is absent or JSON null, the read
                                // throws, the exception is ignored and the value stays null.
                                String birthday = null;
                                try {
                                    birthday = o.get("birthday").getAsString();
                                } catch (Exception ignored) {
                                }
                                String gender = null;
                                try {
                                    gender = o.get("gender").getAsString();
                                } catch (Exception ignored) {
                                }
                                ChatRoom chatRoom = null;
                                try {
                                    // A missing "chatroom" object, or one that is not an object,
                                    // leaves chatRoom null for the profile dialog.
                                    chatRoom = gson.fromJson(o.get("chatroom").getAsJsonObject(), ChatRoom.class);
                                } catch (Exception ignored) {
                                }
                                UserProfileDialog userProfileDialog = new UserProfileDialog(LiveRoomActivity.this, target, isFollow, follower, following, birthday, gender, chatRoom);
                                userProfileDialog.show();
                            } else if (response.code() == 500) {
                                Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            } else
                            {
                                try {
                                    String result = response.errorBody().string();
                                    JSONObject o = new JSONObject(result);
                                    String message = o.getString("message");

                                    Toast.makeText(LiveRoomActivity.this, message, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            loadingDialog.dismiss();
                            Toast.makeText(LiveRoomActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            t.printStackTrace();
                        }
                    });
                }
            });
            kickDialog.show();
        }
    }
}
