/*
 * Shows one user's profile page, chosen by the "user_idx" intent extra, and lets the viewer
 * follow, message, block or report that user. onResume fetches the profile with getUserInfo and
 * the first page of posts with getUserPostings. The two replies can arrive in either order, so the
 * fields userNickname, userProfile and userProfileDeco, together with the needUserProfile flag,
 * let whichever reply comes second fill author details into the post items. The chatRoom field
 * decides what the message button says and does; getUserInfo and inviteUser set it, and
 * joinChatRoom and rejectChatRoom change it. Follow and unfollow switch isFollowing and the button
 * before their request and roll back on error, and a block, made here or reported by a child
 * screen, ends this page with RESULT_BLOCKED_USER.
 */
package com.fenlalin.coinsinger.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityUserInfoBinding;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.OneToOneRequestMessageDialog;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.dialog.YesOrNoDialog;
import com.fenlalin.coinsinger.model.ChatRoom;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.fenlalin.coinsinger.model.MessageUser;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {

    /**
     * Result code sent back with a "user_idx" extra when the shown user is blocked. This screen
     * sets it itself, and it also checks it in onActivityResult for children started with request
     * code 44, so a block made in a child screen can close this page as well.
     */
    public static final int RESULT_BLOCKED_USER = 2352;

    ActivityUserInfoBinding binding;
    /**
     * Id of the profile owner, read once from the intent. It is compared with the logged-in user's
     * id to choose between the own-page and other-user layouts, so the intent must carry it, since
     * equals on a null value would throw.
     */
    String userIdx;
    LoadingDialog loadingDialog;


    private PostingAdapter adapter;
    /**
     * Page token for getUserPostings. The value "1" means the next reply replaces the grid instead
     * of appending to it, a server-supplied value fetches the following page, and null means there
     * are no more pages or paging stopped after an error. It is also the staleness key: a reply
     * whose requested page no longer matches this field is dropped.
     */
    private String nextPage = "1";

    /**
     * Fixed multi-line text shown in the info area by infoExtend; its length and its line breaks
     * decide which shortening rule applies.
     */
    String userInfo = "안녕하세요. 모두의 노래방 입니다.\n다들 행복한 하루 보내고 계시나요?\n이제 날씨가 점점 풀리고 있는데, 다들 환절기에 감기 조심하고 건강하세요!";


    /**
     * Chat room between the viewer and this user as last reported by the server, or null when
     * there is none. Its status ("BEFORE", "CHAT", "EXIT" or "REJECT") drives both the message
     * button label and its click handling.
     */
    private ChatRoom chatRoom = null;

    /**
     * Profile values filled by getUserInfo. They stay empty until that reply arrives, and
     * getUserPostings copies them into each Posting it builds.
     */
    private String userNickname = "";
    private String userProfile = "";
    private String userProfileDeco = "";
    /**
     * Whether the viewer follows this user. userFollow and userUnFollow set it before the server
     * replies, so the follow button's handler picks the opposite action on the next tap.
     */
    private boolean isFollowing = false;

    /**
     * Toggle for infoExtend. True means the next call shows the shortened text with a "more"
     * suffix; false means it shows the full text with a "close" suffix.
     */
    private boolean isExtended = true;

    /**
     * Set by getUserPostings when posts were built before the profile reply arrived, which shows
     * up as an empty nickname or image. getUserInfo then clears the flag and writes the profile
     * values into every adapter item.
     */
    private boolean needUserProfile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);

        // The "user_idx" extra selects whose page this is; every later request and every own-page
        // check uses it.
        Intent intent = getIntent();
        userIdx = intent.getStringExtra("user_idx");

        // The back arrow closes the page with the same slide-out animation as a system back press.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
        });

        // On one's own page the message button opens the message list. Otherwise its behaviour
        // depends on chatRoom; if getUserInfo has not filled that yet, the room is null and the
        // tap is handled as if no room exists.
        binding.messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userIdx.equalsIgnoreCase(User.getInstance(UserInfoActivity.this).getIdx())){
                    MessageListActivity.open(UserInfoActivity.this);
                }else{
                    // With no room, or with a room that was left or refused, the viewer can send a
                    // new request. The first option of the sheet is a normal request with an
                    // optional message, and the second is a premium request.
                    if(chatRoom == null || chatRoom.getStatus().equalsIgnoreCase("EXIT") || chatRoom.getStatus().equalsIgnoreCase("REJECT")){
                        final TwoBtnActionSheetDialog twoBtnActionSheetDialog = new TwoBtnActionSheetDialog(UserInfoActivity.this, getResources().getString(R.string.user_page_1_1_message_invite), getResources().getString(R.string.user_page_premium_message_invite), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                            @Override
                            public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                                //일반 대화 요청
                                final OneToOneRequestMessageDialog oneToOneRequestMessageDialog = new OneToOneRequestMessageDialog(UserInfoActivity.this, new OneToOneRequestMessageDialog.onClickListener() {
                                    // Both buttons of the normal request dialog pass the typed
                                    // message on, and inviteUser charges more gems when that
                                    // message is non-null.
                                    @Override
                                    public void onClickGem(String message) {
                                        inviteUser(userIdx, message, "GEM", false);
                                    }

                                    @Override
                                    public void onClickPoint(String message) {
                                        inviteUser(userIdx, message, "POINT", false);
                                    }
                                });

                                // Closing the request dialog also closes the action sheet
                                // underneath it, however the request dialog is dismissed.
                                oneToOneRequestMessageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        dialog.dismiss();
                                    }
                                });

                                oneToOneRequestMessageDialog.show();

                            }

                            @Override
                            public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                                //프리미엄
                                SpannableStringBuilder gemText = new SpannableStringBuilder("보석 20");

                                // An ImageSpan draws its drawable at the drawable's bounds, so the
                                // bounds are set explicitly; 50x50 gives the icon a fixed size
                                // inside the button label.
                                Drawable gemImage = getResources().getDrawable(R.drawable.icon_cash);
                                gemImage.setBounds(0, 0, 50, 50);
                                ImageSpan imageSpan = new ImageSpan(gemImage);

                                // The span covers the first 2 characters, which is the word before
                                // the space, so that word is drawn as the icon while the number
                                // after it stays as text.
                                gemText.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                                SpannableStringBuilder pointText = new SpannableStringBuilder("포인트 2000");

                                Drawable pointImage = getResources().getDrawable(R.drawable.icon_point);
                                pointImage.setBounds(0, 0, 50, 50);
                                ImageSpan pointImageSpan = new ImageSpan(pointImage);

                                // Same technique as the gem label, but covering 3 characters
                                // because the leading word of the point label is longer.
                                pointText.setSpan(pointImageSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                                // The positive button pays with points, the negative button with
                                // gems, and the neutral button only closes. Both pay buttons send
                                // a null message, so the premium gem price checked in inviteUser
                                // does not depend on a message.
                                final AlertDialog premiumRequestDialog = new AlertDialog.Builder(UserInfoActivity.this)
                                        .setTitle(getResources().getString(R.string.user_page_premium_message_invite))
                                        .setMessage(getResources().getString(R.string.user_page_premium_message_content))

                                        .setPositiveButton(pointText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //포인트 신청
                                                inviteUser(userIdx, null, "POINT", true);
                                                // Dismissing the premium dialog here also fires its
                                                // dismiss listener, which closes the action sheet.
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(gemText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //보석 신청
                                                inviteUser(userIdx, null, "GEM", true);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNeutralButton(getResources().getString(R.string.close_button), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //취소
                                                dialog.dismiss();
                                            }
                                        })
                                        .create();

                                // Button colours and backgrounds are applied in the show listener
                                // because AlertDialog.getButton returns the buttons only after the
                                // dialog has been shown.
                                premiumRequestDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        premiumRequestDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                                        premiumRequestDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                                        premiumRequestDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.black));

                                        premiumRequestDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                        premiumRequestDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                        premiumRequestDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                                    }
                                });

                                // As with the normal request, dismissing this dialog also closes
                                // the action sheet that opened it.
                                premiumRequestDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        dialog.dismiss();
                                    }
                                });

                                premiumRequestDialog.show();

                            }
                        });

                        twoBtnActionSheetDialog.show();


                    }else{
                        //chatroom 이 겟 Status 가 비포 : 수락 대기중 ( 아직 메시지 나누지 않은 상태 )
                        //chatroom 이 겟 Status 가 채팅방 : 채팅방 보이기
                        if(chatRoom.getStatus().equalsIgnoreCase("BEFORE")){
                            // In the "BEFORE" state the viewer who sent the invitation only sees a
                            // waiting notice, while the invited side gets a dialog to accept or
                            // reject.
                            if(chatRoom.getInvitor_idx().equalsIgnoreCase(User.getInstance(UserInfoActivity.this).getIdx())){
                                //초청자가 나 -> 상대방의 선택 대기중
                                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.user_page_message_invite_waiting), Toast.LENGTH_SHORT).show();
                            }else{
                                //초청자가 나가 아닌 경우 -> 메시지 확인 (수락 및 거절 ), 거절하는 경우 메시지 요청 전 상태로 돌아간다.
                                String message;

                                // Shows the inviter's own text when the invitation carried one,
                                // and otherwise a default line naming the user.
                                if(chatRoom.getInvite_message() != null && !chatRoom.getInvite_message().equalsIgnoreCase("")){
                                    message = getResources().getString(R.string.user_page_invite_with_message, chatRoom.getInvite_message());
                                }else{
                                    message = getResources().getString(R.string.user_page_message_invite_me, userNickname);
                                }

                                YesOrNoDialog messageInviteDialog = new YesOrNoDialog(
                                        UserInfoActivity.this,
                                        getResources().getString(R.string.user_page_invite_user_nickname, userNickname),
                                        message,
                                        new YesOrNoDialog.onClickDialogItemLister() {
                                            @Override
                                            public void onClickYes(YesOrNoDialog dlg) {
                                                // Accepting or rejecting goes to the server; the
                                                // local chatRoom changes only in the success branch
                                                // of joinChatRoom or rejectChatRoom.
                                                joinChatRoom(chatRoom.getIdx());
                                            }

                                            @Override
                                            public void onClickNo(YesOrNoDialog dlg) {
                                                rejectChatRoom(chatRoom.getIdx());
                                            }

                                        }
                                );

                                messageInviteDialog.show();

                            }

                        }else if(chatRoom.getStatus().equalsIgnoreCase("CHAT")){
                            //바로 채팅방 가기
                            String chatID = chatRoom.getIdx();
                            // For a room in the "CHAT" state, a MessageListItem is built from the
                            // room so that MessageActivity opens straight into this conversation.
                            String chatName = chatRoom.getName();
                            // The room image starts empty and becomes the profile image of a
                            // participant other than the viewer; if there are several such
                            // participants, the last one in the list wins.
                            String chatImage = "";

                            ArrayList<MessageUser> usersList = new ArrayList<>();
                            MessageUser temp;

                            // The loop locals userIdx, userNickname and userProfile shadow the
                            // fields of the same names, so the activity's own values are not
                            // touched here.
                            for(int i = 0; i < chatRoom.getUsers().size(); i++){
                                String userIdx = chatRoom.getUsers().get(i).getIdx();
                                String userNickname = chatRoom.getUsers().get(i).getNickname();
                                String userProfile = chatRoom.getUsers().get(i).getProfile();

                                // Each participant is tagged "1" when it is the logged-in viewer
                                // and "0" otherwise, compared by exact id.
                                if(User.getInstance(UserInfoActivity.this).getIdx().equals(userIdx)){
                                    //내가 보내는 유저
                                    temp = new MessageUser(
                                            "1",
                                            userIdx,
                                            userNickname,
                                            userProfile
                                    );

                                }else{
                                    //상대가 보내는 유저
                                    temp = new MessageUser(
                                            "0",
                                            userIdx,
                                            userNickname,
                                            userProfile
                                    );

                                    chatImage = userProfile;
                                }

                                usersList.add(temp);
                            }

                            MessageListItem messageListItem = new MessageListItem(
                                    chatID,
                                    chatName,
                                    chatImage,
                                    usersList,
                                    null,
                                    0
                                    );

                            // The conversation opens on top of this page, which stays on the back
                            // stack.
                            MessageActivity.open(UserInfoActivity.this, messageListItem);

                        }
                    }
                }
            }
        });

        // The four follow and follower controls open FollowingListActivity with "type" set to
        // "follow" or "follower". Request code 44 is shared with posting detail, so
        // onActivityResult can react to a block reported by any of these screens.
        binding.followTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, FollowingListActivity.class);
                intent.putExtra("user_idx", userIdx);
                intent.putExtra("type", "follow");
                startActivityForResult(intent, 44);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.followCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, FollowingListActivity.class);
                intent.putExtra("user_idx", userIdx);
                intent.putExtra("type", "follow");
                startActivityForResult(intent, 44);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.followerCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, FollowingListActivity.class);
                intent.putExtra("user_idx", userIdx);
                intent.putExtra("type", "follower");
                startActivityForResult(intent, 44);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        binding.followerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, FollowingListActivity.class);
                intent.putExtra("user_idx", userIdx);
                intent.putExtra("type", "follower");
                startActivityForResult(intent, 44);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });


        // Tapping a post opens its detail screen under request code 44, and reaching the last grid
        // item asks for the next page. getUserPostings later re-arms this last-item listener or
        // removes it, depending on whether another page exists.
        adapter = new PostingAdapter(this, R.layout.view_posting_grid_list_item, new postingOnClickListener() {
            @Override
            public void onClick(Posting posting) {
                Intent intent = new Intent(UserInfoActivity.this, PostingDetailActivity.class);
                intent.putExtra("posting", posting);
                startActivityForResult(intent, 44);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        }, new PostingAdapter.LastItemReachedListener() {
            @Override
            public void onLast() {
                getUserPostings();
            }
        });

        binding.gridView.setExpanded(true);

        binding.gridView.setAdapter(adapter);

        // The own page shows the decoration button instead of the follow button. The follow
        // button's click handler is attached later, in getUserInfo.
        if(userIdx.equals(User.getInstance(UserInfoActivity.this).getIdx())){
            //개인페이지
            binding.followingBtn.setVisibility(View.GONE);
            binding.decorationBtn.setVisibility(View.VISIBLE);
        }else{
            //타인페이지
            binding.decorationBtn.setVisibility(View.GONE);
            binding.followingBtn.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh starts again from page 1. That makes the reply clear the grid and also
        // invalidates any older page request still in flight.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                nextPage = "1";
                getUserPostings();
            }
        });

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        // The spinner stays on until the first current getUserPostings reply or failure turns it
        // off.
        binding.refreshLayout.setRefreshing(true);


        // The first call renders the shortened info text and flips isExtended to false.
        infoExtend();


        // The block and report menu appears only on other users' pages, and each action closes the
        // sheet right after starting its request.
        if(userIdx.equals(User.getInstance(UserInfoActivity.this).getIdx())){
            binding.menuBtn.setVisibility(View.GONE);
        }else{
            binding.menuBtn.setVisibility(View.VISIBLE);
            binding.menuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TwoBtnActionSheetDialog twoBtnActionSheetDialog = new TwoBtnActionSheetDialog(UserInfoActivity.this, getResources().getString(R.string.block), getResources().getString(R.string.report), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                        @Override
                        public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                            blockUser();
                            dialog.dismiss();

                        }

                        @Override
                        public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                            reportUser();
                            dialog.dismiss();
                        }
                    });
                    twoBtnActionSheetDialog.show();
                }
            });
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // The profile and the first page are fetched again each time the screen returns, so
        // counts, follow state and chat state reflect changes made in child screens.
        getUserInfo();

        // nextPage is reset to "1" before fetching, so the reply replaces the grid and any reply
        // still pending for a later page is ignored.
        nextPage = "1";

        getUserPostings();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    /**
     * Blocks the shown user. On 204 it returns RESULT_BLOCKED_USER with the user's id to the
     * caller and closes this page. A 500 gives a generic network toast, any other status shows the
     * server's "message" field, and an error body that cannot be parsed shows nothing.
     */
    public void blockUser() {
        startLoading();

        RetrofitClient.getNewApiService(this).blockUser(
                User.getHeader(),
                userIdx
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Join, reject, block, report and unfollow treat 204 as success, while follow,
                // profile, invite and post loading expect 200.
                if (response.code() == 204) {
                    //정상
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.liveroom_block_complete), Toast.LENGTH_SHORT).show();

                    // The result carries the id so that a caller which is itself a
                    // UserInfoActivity can compare it with its own userIdx in onActivityResult.
                    Intent intent = new Intent();
                    intent.putExtra("user_idx", userIdx);
                    setResult(RESULT_BLOCKED_USER, intent);

                    finish();
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                } else if(response.code() == 500) {
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else{
                    //에러
                    try {
                        // Replies other than 204 and 500 are read as JSON with a "message" field;
                        // any read or parse problem is swallowed, and then no toast appears.
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");

                        Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }

                // The loading indicator is stopped after each response branch as well as in
                // onFailure.
                stopLoading();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Accepts an invitation. On 204 the local room becomes "CHAT", so the next tap on the message
     * button opens the conversation directly without fetching the profile again.
     */
    public void joinChatRoom(String idx) {
        RetrofitClient.getNewApiService(this).joinChatRoom(User.getHeader(), idx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    //가입 완료
                    chatRoom.setStatus("CHAT");
                    binding.messageBtn.setText(getResources().getString(R.string.user_page_go_to_chat_room));
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.user_page_chat_ok), Toast.LENGTH_SHORT).show();
                } else if(response.code() == 500) {
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");

                        Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Refuses an invitation. On 204 chatRoom is cleared, so the next tap on the message button
     * offers a new request, as before the invitation.
     */
    public void rejectChatRoom(String idx){
        RetrofitClient.getNewApiService(this).rejectChatRoom(User.getHeader(), idx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    //거절 완료
                    chatRoom = null;
                    binding.messageBtn.setText(getResources().getString(R.string.userpage_message));
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.user_page_chat_no), Toast.LENGTH_SHORT).show();
                } else if(response.code() == 500) {
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");

                        Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports the shown user; unlike blockUser, the page stays open after a successful report.
     */
    public void reportUser() {
        startLoading();

        RetrofitClient.getNewApiService(this).reportUser(
                User.getHeader(),
                userIdx
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    //정상
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.report_complete), Toast.LENGTH_SHORT).show();
                } else if(response.code() == 500) {
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else{
                    //에러
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");

                        Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }

                stopLoading();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 44 && resultCode == RESULT_BLOCKED_USER){
            String blockedUserIdx = data.getStringExtra("user_idx");

            if(userIdx.equals(blockedUserIdx)){
                Intent intent = new Intent();
                intent.putExtra("user_idx", blockedUserIdx);
                setResult(RESULT_BLOCKED_USER, intent);

                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
        }
    }





    /**
     * Unfollows before the server answers: the button switches to the follow style first. A 204
     * confirms the change, re-applying the unfollowed state if a tap flipped isFollowing back in
     * the meantime; any other status, or a failure, restores the following state and shows an
     * error.
     */
    public void userUnFollow() {
        isFollowing = false;
        binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
        binding.followingBtn.setText(getResources().getString(R.string.userpage_following));

        // The body holds {"following_user_idx": userIdx}, and the current user's id is passed to
        // the call as a separate argument.
        JSONObject params = new JSONObject();

        try {
            params.put("following_user_idx", userIdx);
        } catch (Exception e) {

        }
        RequestBody bodyData = RequestBody.create(MediaType.parse("application/json"), params.toString());

        RetrofitClient.getNewApiService(this).userUnFollow(User.getHeader(), User.getInstance(this).getIdx(), bodyData).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    //통신 정상
                    if(isFollowing == false) {
                        //취소 되었을때
                        //nothing
                    }else{
                        //팔로잉 되었을 때 -> 취소
                        isFollowing = false;
                        binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                        binding.followingBtn.setText(getResources().getString(R.string.userpage_following));
                    }
                } else {
                    if(response.code() == 500) {
                        Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else{
                        //에러
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorBody);
                            String message = jsonObject.getString("message");

                            Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }

                    // Every reply other than 204 rolls the button back to the following state,
                    // after the error toast.
                    isFollowing = true;
                    binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                    binding.followingBtn.setText(getResources().getString(R.string.userpage_following_cancel));
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                isFollowing = true;
                binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                binding.followingBtn.setText(getResources().getString(R.string.userpage_following_cancel));

                t.printStackTrace();
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows before the server answers, mirroring userUnFollow but expecting 200 instead of 204.
     * Success keeps or re-applies the following state; any other reply, or a failure, restores the
     * not-following look.
     */
    public void userFollow() {
        isFollowing = true;
        binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
        binding.followingBtn.setText(getResources().getString(R.string.userpage_following_cancel));

        JSONObject params = new JSONObject();

        try {
            params.put("following_user_idx", userIdx);
        } catch (Exception e) {

        }
        RequestBody bodyData = RequestBody.create(MediaType.parse("application/json"), params.toString());

        RetrofitClient.getNewApiService(this).userFollow(User.getHeader(), User.getInstance(this).getIdx(), bodyData).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    if (isFollowing == false) {
                        //것 팔로잉 되었을 때
                        isFollowing = true;
                        binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                        binding.followingBtn.setText(getResources().getString(R.string.userpage_following_cancel));
                    } else {
                        //nothing
                    }
                } else {
                    if(response.code() == 500) {
                        Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        //에러
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorBody);
                            String message = jsonObject.getString("message");

                            Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }

                    isFollowing = false;
                    binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                    binding.followingBtn.setText(getResources().getString(R.string.userpage_following));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                isFollowing = false;
                binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                binding.followingBtn.setText(getResources().getString(R.string.userpage_following));

                t.printStackTrace();
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Loads the profile of userIdx as seen by the current user and applies it to the title, image,
     * decoration, counts, follow button and message button.
     */
    public void getUserInfo() {
        RetrofitClient.getNewApiService(this).getUserInfoDetail(
                User.getHeader(),
                userIdx,
                User.getInstance(this).getIdx()
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    JsonObject jsonObject = response.body();

                    String nickname = jsonObject.get("nickname").getAsString();
                    String profileImg = jsonObject.get("profile_image").getAsString();
                    String profileImgDeco = "";

                    // decoration_profile_image is optional and stays empty when it is absent or
                    // cannot be read as a string.
                    try {
                        profileImgDeco = jsonObject.get("decoration_profile_image").getAsString();
                    } catch (Exception e) {

                    }

                    binding.title.setText(nickname);
                    userNickname = nickname;
                    userProfile = profileImg;
                    userProfileDeco = profileImgDeco;

                    isFollowing = jsonObject.get("is_following").getAsBoolean();

                    Gson gson = new Gson();


                    // A missing or JSON-null "chatroom" makes this line throw; the catch then sets
                    // the room to none and restores the default label.
                    try{
                        chatRoom = gson.fromJson(jsonObject.get("chatroom").getAsJsonObject(), ChatRoom.class);

                        //메시지 정보 (chatroom) 있는 경우
                        if(chatRoom != null) {
                            //chatroom 이 겟 Status 가 비포 : 수락 대기중 ( 아직 메시지 나누지 않은 상태 )
                            //chatroom 이 겟 Status 가 채팅방 : 채팅방 보이기
                            if (chatRoom.getStatus().equalsIgnoreCase("BEFORE")) {
                                // For "BEFORE" the label depends on who sent the invitation: a
                                // waiting label for the viewer's own invitation, and an accept
                                // prompt for an incoming one.
                                if (chatRoom.getInvitor_idx().equalsIgnoreCase(User.getInstance(UserInfoActivity.this).getIdx())) {
                                    binding.messageBtn.setText(getResources().getString(R.string.user_page_message_state_before));
                                } else {
                                    binding.messageBtn.setText(getResources().getString(R.string.user_page_message_state_before_ok));
                                }
                            }else if(chatRoom.getStatus().equalsIgnoreCase("EXIT")){
                                binding.messageBtn.setText(getResources().getString(R.string.userpage_message));
                            }else if(chatRoom.getStatus().equalsIgnoreCase("REJECT")){
                                binding.messageBtn.setText(getResources().getString(R.string.userpage_message));
                            }else if(chatRoom.getStatus().equalsIgnoreCase("CHAT")){
                                binding.messageBtn.setText(getResources().getString(R.string.user_page_go_to_chat_room));
                            }
                        }
                    }catch (Exception e){
                        chatRoom = null;
                        binding.messageBtn.setText(getResources().getString(R.string.userpage_message));
                    }

                    try {
                        // Glide shows a fallback icon when the profile image fails to load.
                        Glide.with(UserInfoActivity.this)
                                .load(profileImg)
                                .error(getResources().getDrawable(R.drawable.icon_unknown_profile))
                                .into(binding.profileImg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(userProfileDeco == null){
                        binding.profileStrokeImg.setImageDrawable(null);

                    }else{
                        binding.profileStrokeImg.setImageUrl(userProfileDeco);
                    }

                    // Counts are shown exactly as the server's strings, with no formatting.
                    binding.followerCnt.setText(jsonObject.get("followers").getAsString());
                    binding.followCnt.setText(jsonObject.get("followings").getAsString());
                    binding.postingCnt.setText(jsonObject.get("posts").getAsString());

                    if (isFollowing) {
                        binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_graya_round_5));
                        binding.followingBtn.setText(getResources().getString(R.string.userpage_following_cancel));
                    } else {
                        binding.followingBtn.setBackground(getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                        binding.followingBtn.setText(getResources().getString(R.string.userpage_following));
                    }

                    // The listener is installed here rather than in onCreate, so the follow button
                    // does nothing until the first profile reply; it reads isFollowing at tap
                    // time.
                    binding.followingBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isFollowing) {
                                userUnFollow();
                            } else {
                                userFollow();
                            }
                        }
                    });

                    // Fills author details into posts that were built while the profile was still
                    // unknown, for example when the posts reply arrived first with an empty
                    // nickname and image.
                    if (needUserProfile) {
                        needUserProfile = false;
                        for (int i = 0; i < adapter.getCount(); i++) {
                            adapter.getItem(i).setNickname(userNickname);
                            adapter.getItem(i).setProfileUrl(userProfile);

                            adapter.getItem(i).setProfileDecoUrl(userProfileDeco);
                        }
                    }


                } else if(response.code() == 500) {
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String message = jsonObject.getString("message");

                        Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends a chat request to the userIdx parameter, which shadows the field. The gem cost is
     * checked locally first: 20 for premium, 10 for a normal request with a message and 5 for one
     * without. For example, a balance of 8 gems blocks a request with a message but allows one
     * without. Point payments are not checked before sending.
     */
    public void inviteUser(String userIdx, String message, String payType, boolean isPremium) {
        if(payType.equalsIgnoreCase("GEM")){
            int needGem = 5;

            if(isPremium){
                needGem = 20;
            }else{
                if(message != null){
                    needGem = 10;
                }
            }

            if(User.getInstance(UserInfoActivity.this).getGem() < needGem){
                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        startLoading();

        // message is added only when non-null, and is_premium is sent as a JSON boolean.
        JSONObject params = new JSONObject();

        try {
            params.put("invite_user_idx", userIdx);
            if(message != null){
                params.put("message", message);
            }

            params.put("pay_type", payType);
            params.put("is_premium", isPremium);

        } catch (Exception e) {
        }

        RequestBody bodyData = RequestBody.create(MediaType.parse("application/json"), params.toString());

        RetrofitClient.getNewApiService(this).sendMessageRequest(User.getHeader(), bodyData).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Loading stops before the status is checked, so every reply path hides the
                // indicator.
                stopLoading();
                if (response.code() == 200) {
                    if (isPremium) {
                        Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.user_page_premium_message_ok), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.user_page_normal_message_ok), Toast.LENGTH_SHORT).show();
                    }

                    Gson gson = new Gson();

                    try {
                        // The reply body is read as the new ChatRoom. Here "BEFORE" always gets
                        // the waiting label, because the viewer has just sent the invitation.
                        chatRoom = gson.fromJson(response.body().getAsJsonObject(), ChatRoom.class);
                        if(chatRoom != null) {
                            if (chatRoom.getStatus().equalsIgnoreCase("BEFORE")) {

                                binding.messageBtn.setText(getResources().getString(R.string.user_page_message_state_before));
                            }else if(chatRoom.getStatus().equalsIgnoreCase("EXIT")){
                                binding.messageBtn.setText(getResources().getString(R.string.userpage_message));
                            }else if(chatRoom.getStatus().equalsIgnoreCase("REJECT")){
                                binding.messageBtn.setText(getResources().getString(R.string.userpage_message));
                            }else if(chatRoom.getStatus().equalsIgnoreCase("CHAT")){
                                binding.messageBtn.setText(getResources().getString(R.string.user_page_go_to_chat_room));
                            }
                        }
                    } catch (Exception e) {
                        binding.messageBtn.setText(getResources().getString(R.string.userpage_message));
                    }

                    //채팅 ID
                    String chatID = response.body().get("idx").getAsString();
                    // The room id from the reply is only logged here.
                    LogUtil.Logi("채팅 IDX : " + chatID);

                } else if(response.code() == 500) {
                    Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String resultMessage = jsonObject.getString("message");

                        Toast.makeText(UserInfoActivity.this, resultMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();

                Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }


    public void messageStatusChange() {
    }

    /**
     * Loads one page of 20 posts for userIdx, starting at nextPage. The page is captured in
     * requestedPage so that a reply arriving after nextPage has changed, through a refresh,
     * onResume or a newer page reply, is discarded. For example, if page "3" is pending when the
     * user pulls to refresh, nextPage becomes "1" and the page-3 reply is dropped.
     */
    public void getUserPostings() {
        final String requestedPage = nextPage;
        RetrofitClient.getNewApiService(this)
                .getUserPostings(User.getHeader(), userIdx, nextPage, 20, User.getInstance(this).getIdx())
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A response for a page other than the current token is outdated and ignored.
                        if (!TextUtils.equals(requestedPage, nextPage)) {
                            // This also covers two page-1 requests in flight at once, such as
                            // onResume plus a refresh: the first reply moves nextPage on, so the
                            // second is dropped instead of clearing the grid again.
                            return;
                        }
                        if (response.code() == 200) {
                            JsonObject jsonObject = response.body();
                            JsonArray jsonArray = jsonObject.get("posts").getAsJsonArray();

                            ArrayList<Posting> items = new ArrayList<Posting>();

                            for (int i = 0; i < jsonArray.size(); i++) {
                                // Each post is parsed in its own try block, so a malformed entry
                                // is skipped while the rest of the page still loads.
                                try {
                                    JsonObject item = jsonArray.get(i).getAsJsonObject();

                                    //IDX
                                    String IDX = item.get("idx").getAsString();
                                    String content = item.get("content").getAsString();
                                    String imgUrl = item.get("image_url").getAsString();
                                    int likeCount = item.get("likes").getAsInt();
                                    int commentsCount = item.get("comments_cnt").getAsInt();
                                    String createdAt = item.get("created_at").getAsString();

                                    JsonObject songObject = item.get("song").getAsJsonObject();
                                    JsonObject chorusObject = item.get("highlight").getAsJsonObject();

                                    String songTitle = songObject.get("title").getAsString();
                                    String songSinger = "";

                                    // singer is optional and stays empty when it is missing.
                                    try{
                                        songSinger = songObject.get("singer").getAsString();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    String songIDX = songObject.get("idx").getAsString();

                                    String chorusIDX = chorusObject.get("idx").getAsString();
                                    String chorusUrl = chorusObject.get("uri").getAsString();
                                    // The duration is multiplied by 1000 and truncated, so 12.3456
                                    // becomes 12345.
                                    int chorusDuration = (int) (chorusObject.get("duration").getAsDouble() * 1000);

                                    boolean likeBool = item.get("is_like").getAsBoolean();

                                    boolean followingBool = item.get("is_following").getAsBoolean();

                                    int view = 0;

                                    // view_count falls back to 0 and file_type falls back to
                                    // "image" when missing.
                                    try {
                                        view = item.get("view_count").getAsInt();
                                    } catch (Exception e) {

                                    }

                                    // 파일 타입 ( 이미지 / 비디오 ), 없으면 image
                                    String type;

                                    try {
                                        type = item.get("file_type").getAsString();
                                    } catch (Exception e) {
                                        type = "image";
                                    }

                                    // The author id, nickname, profile and decoration come from
                                    // this activity's fields, not from the post JSON, because
                                    // every post on this page belongs to userIdx.
                                    items.add(new Posting(IDX, content, imgUrl, createdAt, likeCount, commentsCount, view,
                                            chorusIDX, chorusUrl, chorusDuration, songIDX, songTitle, songSinger, userIdx,
                                            userNickname, userProfile, likeBool, followingBool, type, userProfileDeco));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Empty values mean getUserInfo has not answered yet, so its reply is
                            // asked to patch these items when it arrives.
                            if (userNickname.equals("") || userProfile.equals("")) {
                                //프로필 정보가 아직 없으면 getUserInfo 에서 아이템마다 프로필과 닉네임을 채운다
                                needUserProfile = true;
                            }

                            // A page-1 reply replaces the grid, and later pages are appended.
                            if (nextPage != null) {
                                if (nextPage.equals("1")) {
                                    adapter.clearItems();
                                }
                            }

                            adapter.addItems(items);

                            // A present next_page becomes the token for the next call and re-arms
                            // the last-item listener. A missing or null next_page throws here,
                            // which ends paging by clearing both the token and the listener.
                            try {
                                nextPage = response.body().get("next_page").getAsString();
                                adapter.setLastItemReachedListener(new PostingAdapter.LastItemReachedListener() {
                                    @Override
                                    public void onLast() {
                                        // The re-armed listener reads nextPage when it fires, so
                                        // it always asks for the token stored by the latest reply.
                                        getUserPostings();
                                    }
                                });
                            } catch (Exception e) {
                                nextPage = null;
                                adapter.setLastItemReachedListener(null);
                            }

                        } else if(response.code() == 500) {
                            // An error stops paging until a refresh or onResume sets nextPage back
                            // to "1".
                            nextPage = null;
                            adapter.setLastItemReachedListener(null);

                            Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String errorBody = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorBody);
                                String message = jsonObject.getString("message");

                                Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }

                            nextPage = null;
                            adapter.setLastItemReachedListener(null);
                        }

                        // The empty view reflects the adapter after this reply, including when an
                        // error left the grid empty.
                        if(adapter.getCount() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }else{
                            binding.emptyView.setVisibility(View.GONE);
                        }

                        // The spinner is stopped for every current reply. Stale replies return
                        // early and leave that to the request that is still current.
                        binding.refreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Stale failures are ignored too, so an old request cannot stop paging for
                        // the current one.
                        if (!TextUtils.equals(requestedPage, nextPage)) {
                            return;
                        }
                        nextPage = null;
                        adapter.setLastItemReachedListener(null);

                        Toast.makeText(UserInfoActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * Callback the adapter uses to report a tapped post; onCreate opens the detail screen from it.
     */
    public interface postingOnClickListener {
        void onClick(Posting item);
    }

    /**
     * Switches the info text between a shortened form and the full form on each call, tinting the
     * appended "more" or "close" string with R.color.graya. Text of 20 or more characters is
     * shortened to its first 20 characters, keeping at most their first two lines, so
     * "ab\ncd\nef..." gives "ab\ncd". Shorter text with two or more lines keeps its first two
     * lines, and shorter single-line text is shown whole with no suffix.
     */
    public void infoExtend() {
        if(isExtended){
            if(userInfo.length() >= 20){
                String spanText = userInfo.substring(0, 20);

                String[] textList = spanText.split("\\n");
                String resultText = "";

                for(int i = 0; i < textList.length; i++){
                    resultText += textList[i];

                    if(i == 1){
                        break;
                    }else{
                        if(i == 0){
                            if(textList.length == 1){

                            }else{
                                resultText += "\n";
                            }
                        }
                    }
                }

                // The span starts right after the kept text, so only the suffix is tinted; for
                // "ab\ncd" count is 5 and the span runs from 5 to the end.
                int count = resultText.length();

                String contentToSpan = resultText + getResources().getString(R.string.more_view);
                SpannableStringBuilder content = new SpannableStringBuilder(contentToSpan);
                content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.graya)), count,contentToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.userInfoTv.setText(content);

            }else{
                // Text under 20 characters is shortened only when it has at least two lines.
                String[] bodyTexts = userInfo.split("\\n");

                if(bodyTexts.length >= 2){
                    String spanText = "";

                    String[] textList = userInfo.split("\\n");
                    String resultText = "";

                    for(int i = 0; i < textList.length; i++){
                        resultText += textList[i];

                        if(i == 1){
                            break;
                        }else{
                            if(i == 0){
                                if(textList.length == 1){

                                }else{
                                    resultText += "\n";
                                }
                            }
                        }
                    }

                    spanText = resultText;

                    int count = spanText.length();

                    String contentToSpan = spanText + getResources().getString(R.string.more_view);
                    SpannableStringBuilder content = new SpannableStringBuilder(contentToSpan);
                    content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.graya)), count,contentToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.userInfoTv.setText(content);
                }else{
                    binding.userInfoTv.setText(userInfo);
                }
            }

            // After this, the next call shows the full text.
            isExtended = false;

        }else{
            // The full form shows the complete text plus the close suffix, except for short
            // single-line text, which gets no suffix.
            if(userInfo.length() >= 20){
                int count = userInfo.length();

                String contentToSpan = userInfo + getResources().getString(R.string.more_close_view);
                SpannableStringBuilder content = new SpannableStringBuilder(contentToSpan);
                content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.graya)), count,contentToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.userInfoTv.setText(content);
            }else{
                String[] bodyTexts = userInfo.split("\\n");

                if(bodyTexts.length >= 2){
                    int count = userInfo.length();

                    String contentToSpan = userInfo + getResources().getString(R.string.more_close_view);
                    SpannableStringBuilder content = new SpannableStringBuilder(contentToSpan);
                    content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.graya)), count,contentToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.userInfoTv.setText(content);
                }else{
                    binding.userInfoTv.setText(userInfo);
                }
            }

            // After this, the next call shows the shortened form again.
            isExtended = true;
        }
    }
}
