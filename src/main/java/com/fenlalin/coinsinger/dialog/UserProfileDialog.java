/*
 * Shows another chat member's profile in a full-width dialog that back and outside taps can't
 * close, and runs the follow, detail-unlock and message-request actions from it. The constructor
 * only stores values the caller has already loaded. onCreate binds those values to the views, and
 * each button then starts a Retrofit call whose callback updates the same views. Two fields are
 * shared state: isFollowing is flipped before a follow request and flipped back if the request
 * fails, and room is replaced or cleared by the invite, join and reject callbacks and read again
 * by the message button on every tap. Unlocking the details runs showUserDetail, then deleteBlur,
 * and the blur goes only after the purchase succeeds.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.MessageActivity;
import com.fenlalin.coinsinger.databinding.DialogUserProfileBinding;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.ChatRoom;
import com.fenlalin.coinsinger.model.MessageListItem;
import com.fenlalin.coinsinger.model.MessageUser;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.wasabeef.blurry.Blurry;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * binding stays null until onCreate runs, so the public methods that touch views must only be
 * called once the dialog has been shown.
 */
public class UserProfileDialog extends Dialog {
    DialogUserProfileBinding binding;
    Context context;
    /**
     * Both counts arrive as ready-made strings and are displayed exactly as given.
     */
    String followingCnt;
    String followerCnt;
    /**
     * Expected in yyyy-MM-dd form; a value that throws while parsing shows the not-set label
     * instead of an age band.
     */
    String birthday;
    /**
     * Compared case-insensitively with MALE and FEMALE. A null value loads no icon, and any other
     * value loads the combined icon.
     */
    String gender;
    /**
     * Current follow state, read by the follow button on each tap. userFollow and userUnFollow set
     * it before their request and restore it when the request fails.
     */
    boolean isFollowing;
    ChatMember member;
    /**
     * May be null when no chat room with this member exists. Its status (BEFORE, CHAT, EXIT,
     * REJECT) picks both the message button's label and what a tap on that button does.
     */
    ChatRoom room;

    /**
     * Only stores the arguments. No view exists yet, so all binding work waits for onCreate.
     */
    public UserProfileDialog(@NonNull Context context,
                             ChatMember member,
                             boolean isFollowing,
                             String followerCnt,
                             String followingCnt,
                             String birthday,
                             String gender,
                             ChatRoom room) {
        super(context);

        this.context = context;
        this.member = member;
        this.isFollowing = isFollowing;
        this.followerCnt = followerCnt;
        this.followingCnt = followingCnt;
        this.birthday = birthday;
        this.gender = gender;
        this.room = room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogUserProfileBinding.inflate(LayoutInflater.from(getContext()));
        // Must come before setContentView, because window features can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // Width is forced to MATCH_PARENT after the content is set; otherwise the window keeps the
        // narrower default dialog width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // The back key and outside taps don't close it. Within this class only okBtn and opening a
        // chat room call dismiss().
        setCancelable(false);

        // Wires the message button before the profile is filled in. Its handler reads room at tap
        // time, so later changes to room take effect without rewiring.
        clickEvent();

        // Both image views load the same profile URL. Any exception from Glide is dropped so that
        // a bad image never stops the rest of onCreate.
        try {
            Glide.with(context)
                    .load(member.getProfile())
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                    .into(binding.userProfile);
        } catch (Exception ignored) {
        }
        try {
            Glide.with(context)
                    .load(member.getProfile())
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_unknown_profile))
                    .into(binding.profileImg);
        } catch (Exception ignored) {
        }

        // The Handler is created on the thread running onCreate. After 1000 ms it swaps the
        // loading animation for the details, shows the question mark and blurs the detail area,
        // which a tap then offers to reveal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.loading.cancelAnimation();
                binding.loading.setVisibility(View.GONE);
                binding.detailLayout.setVisibility(View.VISIBLE);
                binding.questionMark.setVisibility(View.VISIBLE);
                Blurry.with(context)
                        .radius(20)
                        .sampling(10)
                        .onto(binding.detailLayout);
                binding.detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUserDetail();
                    }
                });
            }
        }, 1000);

        // These run at once, before the delayed task above fires. They clear any blur, hide the
        // question mark and detach the detail tap handler, and the delayed task later sets all
        // three again.
        Blurry.delete(binding.detailLayout);
        binding.questionMark.setVisibility(View.GONE);
        binding.detailLayout.setOnClickListener(null);

        // Tapping the photo opens it full size in BannerUrlDialog with the member's profile URL.
        binding.userProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BannerUrlDialog(context, member.getProfile(), null).show();
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Viewing your own profile (same index as the logged-in user) hides the follow button
        // entirely and attaches no follow listener.
        if (member.getIdx().equals(User.getInstance(context).getIdx())) {
            binding.followingBtn.setVisibility(View.GONE);
        } else {
            binding.followingBtn.setVisibility(View.VISIBLE);
            // The initial look follows the isFollowing value passed in: gray with the cancel label
            // when already following, primary colour with the follow label otherwise.
            if (isFollowing) {
                binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
                binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following_cancel));
            } else {
                binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following));
            }

            // Reads isFollowing at tap time, so once a request has flipped it, the next tap sends
            // the opposite call.
            binding.followingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFollowing)
                        userUnFollow(member);
                    else
                        userFollow(member);
                }
            });
        }
        // followCnt receives the following count and followerCnt the follower count; the two names
        // are crossed on purpose by the view ids.
        binding.followCnt.setText(followingCnt);
        binding.followerCnt.setText(followerCnt);
        binding.title.setText(member.getNickname());

        // The format is parsed strictly by pattern; parse errors and any other exception in this
        // block fall through to the not-set label.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date bDate = f.parse(birthday);
            Date today = new Date(System.currentTimeMillis());
            int birthyear = bDate.getYear();
            int todayyear = today.getYear();

            // getYear returns the year minus 1900 for both dates, so the offset cancels out in the
            // subtraction. The +1 counts the birth year itself: a birth year 19 years before the
            // current one gives 20, which falls in the 20s band. Month and day are ignored.
            int age = todayyear - birthyear + 1;

            // The bands are half-open: under 20 shows the teens label; 20–29, 30–39 and 40–49 get
            // their own labels; 50 and over get the last one.
            if (age < 20) {
                binding.age.setText(context.getResources().getString(R.string.liveroom_list_dialog_filter_age_10));
            } else if (age >= 20 && age < 30) {
                binding.age.setText(context.getResources().getString(R.string.liveroom_list_dialog_filter_age_20));
            } else if (age >= 30 && age < 40) {
                binding.age.setText(context.getResources().getString(R.string.liveroom_list_dialog_filter_age_30));
            } else if (age >= 40 && age < 50) {
                binding.age.setText(context.getResources().getString(R.string.liveroom_list_dialog_filter_age_40));
            } else {
                binding.age.setText(context.getResources().getString(R.string.liveroom_list_dialog_filter_age_50));
            }
        } catch (Exception e) {
            binding.age.setText(context.getResources().getString(R.string.user_profile_dialog_no_setting));
        }

        Drawable genderIcon = null;
        // A null gender skips the load, leaving genderIv as the layout defines it.
        if (gender != null) {
            if (gender.equalsIgnoreCase("MALE")) {
                genderIcon = context.getResources().getDrawable(R.drawable.ic_gender_profile_man);
            } else if (gender.equalsIgnoreCase("FEMALE")) {
                genderIcon = context.getResources().getDrawable(R.drawable.ic_gender_profile_woman);
            } else {
                genderIcon = context.getResources().getDrawable(R.drawable.ic_gender_profile_both);
            }

            try {
                // Glide is given the Drawable resolved above rather than a URL; any failure is
                // ignored.
                Glide.with(context)
                        .load(genderIcon)
                        .into(binding.genderIv);
            } catch (Exception ignored) {
            }
        }

        // Sets the message button label from the known room. BEFORE splits on who sent the invite:
        // the inviter sees the waiting label and the invitee sees the accept label. EXIT and
        // REJECT fall back to the plain message label. A status outside these four leaves the
        // layout's text.
        if (room != null) {
            if (room.getStatus().equalsIgnoreCase("BEFORE")) {
                if (room.getInvitor_idx().equalsIgnoreCase(User.getInstance(context).getIdx())) {
                    binding.messageBtn.setText(context.getResources().getString(R.string.user_page_message_state_before));
                } else {
                    binding.messageBtn.setText(context.getResources().getString(R.string.user_page_message_state_before_ok));
                }
            } else if (room.getStatus().equalsIgnoreCase("EXIT")) {
                binding.messageBtn.setText(getContext().getResources().getString(R.string.userpage_message));
            } else if (room.getStatus().equalsIgnoreCase("REJECT")) {
                binding.messageBtn.setText(getContext().getResources().getString(R.string.userpage_message));
            } else if (room.getStatus().equalsIgnoreCase("CHAT")) {
                binding.messageBtn.setText(context.getResources().getString(R.string.user_page_go_to_chat_room));
            }
        } else {
            // No room yet, so the plain message label is shown and a tap offers to send an invite.
            binding.messageBtn.setText(getContext().getResources().getString(R.string.userpage_message));
        }


    }

    /**
     * Asks how to pay for a one-time reveal of the blurred details. The positive button shows the
     * point price and calls deleteBlur(1000); the negative button shows the gem price and calls
     * deleteBlur(1002); the neutral button only closes. It is reached from the detail-area tap
     * handler that onCreate's delayed task attaches.
     */
    public void showUserDetail() {
        SpannableStringBuilder ssb = new SpannableStringBuilder("보석 3");
        Drawable d = context.getResources().getDrawable(R.drawable.icon_cash);
        // Bounds must be set before the Drawable goes into an ImageSpan, which sizes itself from
        // them; here they are 50×50 px.
        d.setBounds(0, 0, 50, 50);
        // The ImageSpan covers the whole first word, so the icon replaces it and only the amount
        // stays as text.
        ssb.setSpan(new ImageSpan(d), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder("포인트 300");
        Drawable d2 = context.getResources().getDrawable(R.drawable.icon_point);
        d2.setBounds(0, 0, 50, 50);
        // Same as above for the point label, but that first word is three characters long, so the
        // span ends at index 3.
        ssb2.setSpan(new ImageSpan(d2), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("상세 프로필 확인(1회)")
                .setMessage("상대방이 설정한 프로필 사진/성별/연령대에 대한\n익명정보 확인이 가능합니다\n*식별/미공개 정보는 표시하지 않습니다")
                .setPositiveButton(ssb2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteBlur(1000);
                    }
                })
                .setNegativeButton(ssb, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteBlur(1002);
                    }
                })
                .setNeutralButton(context.getResources().getString(R.string.close_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        // Buttons only exist once the dialog is shown, so their text colour and pressed background
        // are set in the show listener rather than on the builder.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getResources().getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
            }
        });
        dialog.show();
    }

    /**
     * Buys the reveal and removes the blur only when the server answers 200. pay_type 1002 is the
     * gem option and is checked locally against a price of 3 gems. 1000, the point option, has no
     * local check and relies on the server's reply.
     */
    public void deleteBlur(int pay_type) {

        if (pay_type == 1002) {
            if (User.getInstance(context).getGem() < 3) {
                Toast.makeText(context, context.getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // put with a literal key and an int can't throw here; the empty catch only satisfies the
        // checked JSONException.
        JSONObject param = new JSONObject();
        try {
            param.put("pay_type", pay_type);
        } catch (Exception e) {
        }

        // The body is sent as application/json with the single pay_type field, for example
        // {"pay_type":1002}.
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json"), param.toString());

        // The product id "5001" is a fixed string, sent alongside the auth header and the
        // logged-in user's index.
        Call<JsonObject> res = RetrofitClient.getNewApiService(context).productPurchase(
                User.getHeader(),
                User.getInstance(context).getIdx(),
                "5001",
                body
        );
        res.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On 200, the reward value in the reply replaces the stored one. Then the blur,
                // the question mark and the detail tap handler are removed, so the reveal can't be
                // started again from this dialog.
                if (response.code() == 200) {
                    User.getInstance(context).setReward(response.body().get("reward").getAsInt());
                    Blurry.delete(binding.detailLayout);
                    binding.questionMark.setVisibility(View.GONE);
                    binding.detailLayout.setOnClickListener(null);
                    // Reattaches the same photo-viewer listener that onCreate sets.
                    binding.userProfile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new BannerUrlDialog(context, member.getProfile(), null).show();
                        }
                    });
                } else {
                    // A 500 gets the generic network message. Other codes show the message field
                    // from the error body, and a body that is missing or isn't JSON shows nothing.
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String msg = response.errorBody().string();
                            JSONObject obj = new JSONObject(msg);
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures such as no connection, a timeout or an unreadable body land
                // here and show the generic network message; the blur stays.
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Optimistic unfollow: the state and the button switch to not-following before the request.
     * The callbacks set them back to following on any non-204 reply or transport failure.
     */
    public void userUnFollow(ChatMember user) {
        isFollowing = false;
        binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
        binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following));
        JSONObject param = new JSONObject();
        try {
            // The only field sent is the target member's index; the logged-in user's index goes as
            // a separate call argument.
            param.put("following_user_idx", user.getIdx());
        } catch (Exception e) {
        }

        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json"), param.toString());
        Call<JsonObject> res = RetrofitClient.getNewApiService(context).userUnFollow(
                User.getHeader(),
                User.getInstance(context).getIdx(),
                body
        );
        res.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Success means HTTP 204. isFollowing is already false from the optimistic update,
                // so this block only acts if it was set back to true while the request was in
                // flight.
                if (response.code() == 204) {/** 성공 */
                    if (isFollowing) {/** 해제 성공이면? */
                        isFollowing = false;
                        binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                        binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following));
                    }
                } else {/** 기타에러 */
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String msg = response.errorBody().string();
                            JSONObject obj = new JSONObject(msg);
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }

                    // Any non-204 reply restores the following state and the gray cancel button
                    // after the error toast, so the next tap tries the unfollow again.
                    isFollowing = true;
                    binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
                    binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following_cancel));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure restores the following state exactly as a rejected reply
                // does, then shows the generic network message.
                isFollowing = true;
                binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
                binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following_cancel));
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors userUnFollow. Following state is set first, success is HTTP 200 rather than 204, and
     * any other reply or a transport failure restores the not-following look.
     */
    public void userFollow(ChatMember user) {
        isFollowing = true;
        binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
        binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following_cancel));
        JSONObject param = new JSONObject();
        try {
            param.put("following_user_idx", user.getIdx());
        } catch (Exception e) {
        }

        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json"), param.toString());
        Call<JsonObject> res = RetrofitClient.getNewApiService(context).userFollow(
                User.getHeader(),
                User.getInstance(context).getIdx(),
                body
        );
        res.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // isFollowing is already true from the optimistic update, so this block only acts
                // if a failure path reset it while the request was pending.
                if (response.code() == 200) {/** 성공 */
                    if (!isFollowing) {/** 요청 성공이면? */
                        isFollowing = true;
                        binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_graya_round_5));
                        binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following_cancel));
                    }
                } else {/** 기타에러 */
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String msg = response.errorBody().string();
                            JSONObject obj = new JSONObject(msg);
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }

                    // Any non-200 reply puts back the not-following state and the primary-colour
                    // follow button after the error toast.
                    isFollowing = false;
                    binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                    binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                isFollowing = false;
                binding.followingBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
                binding.followingBtn.setText(context.getResources().getString(R.string.userpage_following));
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a chat invite to invited_user_idx. For GEM payment the local price is 20 for premium,
     * otherwise 10 with a message, otherwise 5. For example, a non-premium invite with message
     * "hi" needs 10 gems; with 9 the toast shows and nothing is sent. POINT payment skips the
     * local check.
     */
    public void inviteUser(String invited_user_idx, @Nullable String message, String pay_type, boolean is_premium) {
        if (pay_type.equalsIgnoreCase("GEM")) {
            int price = 5;
            if (is_premium) {
                price = 20;
            } else if (message != null) {
                price = 10;
            }
            if (User.getInstance(context).getGem() < price) {
                Toast.makeText(context, context.getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        //Progress 띄우고 초대하기 시작..
        LoadingDialog loadingDialog = new LoadingDialog(context);
        // Shown only after the price check passes; both callbacks dismiss it before doing anything
        // else.
        loadingDialog.show();

        JSONObject param = new JSONObject();
        try {
            param.put("invite_user_idx", invited_user_idx);
            // When message is null it is left out of the body entirely, which is how premium
            // invites are sent.
            if (message != null)
                param.put("message", message);
            param.put("pay_type", pay_type);
            param.put("is_premium", is_premium);
        } catch (Exception e) {
        }

        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json"), param.toString());

        // Takes only the header and the body, whereas the follow and purchase calls here also pass
        // the logged-in user's index.
        Call<JsonObject> res = RetrofitClient.getNewApiService(context).sendMessageRequest(
                User.getHeader(),
                body);

        res.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                loadingDialog.dismiss();
                if (response.code() == 200) {

                    // The label is first set from is_premium, then overwritten below when the
                    // reply parses into a room with a known status.
                    if (is_premium) {
                        binding.messageBtn.setText(getContext().getResources().getString(R.string.user_page_go_to_chat_room));
                        Toast.makeText(context, getContext().getResources().getString(R.string.user_page_premium_message_ok), Toast.LENGTH_SHORT).show();
                    } else {
                        binding.messageBtn.setText(getContext().getResources().getString(R.string.user_page_message_state_before));
                        Toast.makeText(context, getContext().getResources().getString(R.string.user_page_normal_message_ok), Toast.LENGTH_SHORT).show();
                    }

                    /** 초대가 성공했음.*/
                    Gson gson = new Gson();
                    try {
                        // The reply body becomes the new room, so the message button's next tap
                        // follows its status. If parsing or the status check throws, the label
                        // falls back to the plain message text.
                        room = gson.fromJson(response.body().getAsJsonObject(), ChatRoom.class);
                        if (room != null) {
                            // Same status-to-label mapping as in onCreate, except that BEFORE
                            // always shows the waiting label, because the current user is the
                            // inviter here.
                            if (room.getStatus().equalsIgnoreCase("BEFORE")) {
                                binding.messageBtn.setText(getContext().getResources().getString(R.string.user_page_message_state_before));
                            } else if (room.getStatus().equalsIgnoreCase("EXIT")) {
                                binding.messageBtn.setText(getContext().getResources().getString(R.string.userpage_message));
                            } else if (room.getStatus().equalsIgnoreCase("REJECT")) {
                                binding.messageBtn.setText(getContext().getResources().getString(R.string.userpage_message));
                            } else if (room.getStatus().equalsIgnoreCase("CHAT")) {
                                binding.messageBtn.setText(getContext().getResources().getString(R.string.user_page_go_to_chat_room));
                            }
                        }
                    } catch (Exception e) {
                        binding.messageBtn.setText(getContext().getResources().getString(R.string.userpage_message));
                    }

                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String msg = response.errorBody().string();
                            JSONObject obj = new JSONObject(msg);
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Accepts a pending invite. It needs room to be non-null, since success writes CHAT into it.
     * The message button only calls it from the BEFORE branch, where room is set. After a 204 the
     * next tap on the button opens the chat.
     */
    public void joinChatRoom(String chatRoomIdx) {
        Call<JsonObject> res = RetrofitClient.getNewApiService(context).joinChatRoom(
                User.getHeader(),
                chatRoomIdx
        );

        res.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only 204 counts as success; room's status is updated locally rather than
                // reloaded, and the other room fields are left unchanged.
                if (response.code() == 204) {
                    room.setStatus("CHAT");
                    binding.messageBtn.setText(getContext().getResources().getString(R.string.user_page_go_to_chat_room));
                    Toast.makeText(context, getContext().getResources().getString(R.string.user_page_chat_ok), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String msg = response.errorBody().string();
                            JSONObject obj = new JSONObject(msg);
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Declines a pending invite. On 204 room is cleared, so the next tap on the message button
     * offers a new invite instead of the accept prompt.
     */
    public void rejectChatRoom(String chatRoomIdx) {
        Call<JsonObject> res = RetrofitClient.getNewApiService(context).rejectChatRoom(
                User.getHeader(),
                chatRoomIdx
        );

        res.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    room = null;
                    binding.messageBtn.setText(getContext().getResources().getString(R.string.userpage_message));
                    Toast.makeText(context, getContext().getResources().getString(R.string.user_page_chat_no), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String msg = response.errorBody().string();
                            JSONObject obj = new JSONObject(msg);
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Installs the only message button handler, which branches on room as it stands at tap time.
     * For BEFORE, the inviter gets a waiting toast and the invitee gets an accept-or-reject
     * prompt. CHAT opens the chat screen. Any other non-null status does nothing.
     */
    public void clickEvent() {
        binding.messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No room yet, or an exited or rejected one: choose between a 1:1 invite with a
                // message and a premium invite.
                if (room == null || room.getStatus().equalsIgnoreCase("EXIT") || room.getStatus().equalsIgnoreCase("REJECT")) {

                    // The null argument attaches no Posting, and both callbacks below ignore their
                    // item parameter.
                    TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(context,
                            getContext().getResources().getString(R.string.user_page_1_1_message_invite),
                            getContext().getResources().getString(R.string.user_page_premium_message_invite),
                            null,
                            new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                                @Override
                                public void onClickFirst(Posting item, TwoBtnActionSheetDialog sheetDialog) {
                                    // Both payment choices pass the typed message along; a
                                    // non-null message raises the gem price to 10 in inviteUser.
                                    OneToOneRequestMessageDialog messageDialog = new OneToOneRequestMessageDialog(context, new OneToOneRequestMessageDialog.onClickListener() {
                                        @Override
                                        public void onClickGem(String msg) {
                                            inviteUser(member.getIdx(), msg, "GEM", false);
                                        }

                                        @Override
                                        public void onClickPoint(String msg) {
                                            inviteUser(member.getIdx(), msg, "POINT", false);
                                        }
                                    });
                                    // Closing the message dialog also closes the action sheet,
                                    // however the message dialog was dismissed.
                                    messageDialog.setOnDismissListener(new OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface d) {
                                            sheetDialog.dismiss();
                                        }
                                    });
                                    messageDialog.show();
                                }

                                @Override
                                public void onClickSecond(Posting item, TwoBtnActionSheetDialog sheetDialog) {
                                    // Premium price labels: 20 gems or 2000 points, with an icon
                                    // replacing the first word as in showUserDetail. Only the gem
                                    // price is also checked locally.
                                    SpannableStringBuilder ssb = new SpannableStringBuilder("보석 20");
                                    Drawable d = context.getResources().getDrawable(R.drawable.icon_cash);
                                    d.setBounds(0, 0, 50, 50);
                                    ssb.setSpan(new ImageSpan(d), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("포인트 2000");
                                    Drawable d2 = context.getResources().getDrawable(R.drawable.icon_point);
                                    d2.setBounds(0, 0, 50, 50);
                                    ssb2.setSpan(new ImageSpan(d2), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                    AlertDialog premiumRequestDialog = new AlertDialog.Builder(getContext())
                                            .setTitle(getContext().getResources().getString(R.string.user_page_premium_message_invite))
                                            .setMessage(getContext().getResources().getString(R.string.user_page_premium_message_content))
                                            .setPositiveButton(ssb2, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // A premium invite carries no message; the point
                                                    // price is left to the server to enforce.
                                                    inviteUser(member.getIdx(), null, "POINT", true);
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setNegativeButton(ssb, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    inviteUser(member.getIdx(), null, "GEM", true);
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setNeutralButton(context.getResources().getString(R.string.close_button), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .create();

                                    premiumRequestDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {
                                            premiumRequestDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                                            premiumRequestDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                                            premiumRequestDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getResources().getColor(R.color.black));
                                            premiumRequestDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                                            premiumRequestDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                                            premiumRequestDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                                        }
                                    });
                                    // Closing the premium dialog by any button also closes the
                                    // action sheet behind it.
                                    premiumRequestDialog.setOnDismissListener(new OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface d) {
                                            sheetDialog.dismiss();
                                        }
                                    });
                                    premiumRequestDialog.show();
                                }
                            });
                    dialog.show();
                } else {

                    if (room.getStatus().equalsIgnoreCase("BEFORE")) {
                        if (room.getInvitor_idx().equalsIgnoreCase(User.getInstance(context).getIdx())) {
                            Toast.makeText(context, getContext().getResources().getString(R.string.user_page_message_invite_waiting), Toast.LENGTH_SHORT).show();
                        } else {
                            String message = "";
                            // A null or empty invite text uses the generic invite line with the
                            // member's nickname; otherwise the invite text itself is shown.
                            if (room.getInvite_message() == null || room.getInvite_message().equalsIgnoreCase("")) {
                                message = getContext().getResources().getString(R.string.user_page_message_invite_me, member.getNickname());
                            } else {
                                message = getContext().getResources().getString(R.string.user_page_invite_with_message, room.getInvite_message());
                            }

                            new YesOrNoDialog(context, getContext().getResources().getString(R.string.user_page_invite_user_nickname, member.getNickname()),
                                    message,
                                    new YesOrNoDialog.onClickDialogItemLister() {
                                        @Override
                                        public void onClickYes(YesOrNoDialog dialog) {
                                            // room is read when the user answers, not when the
                                            // prompt was built.
                                            joinChatRoom(room.getIdx());
                                        }

                                        @Override
                                        public void onClickNo(YesOrNoDialog dialog) {
                                            rejectChatRoom(room.getIdx());
                                        }
                                    }).show();
                        }
                    } else if (room.getStatus().equalsIgnoreCase("CHAT")) {
                        String ChatRoom_idx = room.getIdx();
                        String ChatRoom_name = room.getName();
                        ArrayList<MessageUser> users = new ArrayList<>();
                        String opponentProfile = "";
                        // Each room user becomes a MessageUser whose first argument is "1" for the
                        // logged-in user and "0" for everyone else. opponentProfile ends up as the
                        // profile of the last user who isn't the current one, so in a two-person
                        // room it is the other member's photo.
                        for (int i = 0; i < room.getUsers().size(); i++) {
                            String idx = room.getUsers().get(i).getIdx();
                            String nickname = room.getUsers().get(i).getNickname();
                            String profile = room.getUsers().get(i).getProfile();

                            MessageUser messageUser = new MessageUser(
                                    User.getInstance(context).getIdx().equals(idx) ? "1" : "0",
                                    idx,
                                    nickname,
                                    profile
                            );

                            if (!User.getInstance(context).getIdx().equals(idx)) {
                                opponentProfile = profile;
                            }

                            users.add(messageUser);
                        }

                        // Opens the chat screen with the list item built above, then closes this
                        // profile dialog.
                        MessageListItem item = new MessageListItem(ChatRoom_idx, ChatRoom_name, opponentProfile, users, null, 0);
                        MessageActivity.open(context, item);
                        dismiss();
                    }
                }
            }
        });
    }
}
