/*
 * Backs a settings screen through data binding: the constructor copies each saved preference from
 * the User singleton into an ObservableField, and each onCheckedChanged handler writes the new
 * value to both the field and User, so the screen and the stored setting stay in step. The cash
 * button's visibility is the one setting kept directly in default SharedPreferences, under three
 * keys read in the constructor and rewritten together by onCheckedChangedCashButton. Click
 * handlers open other activities or dialogs. Static binding adapters colour the volume text and
 * enable or disable the two arrow buttons from the auto voice level flag and the current level.
 * The context is cast to Activity, and on one login path to SettingActivity, so it must be that
 * kind of context.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.kakao.plusfriend.PlusFriendService;
import com.kakao.util.exception.KakaoException;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.BoardListActivity;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.ModifyProfileActivity;
import com.fenlalin.coinsinger.activity.SelectBackgroundActivity;
import com.fenlalin.coinsinger.activity.SettingActivity;
import com.fenlalin.coinsinger.activity.TermsActivity;
import com.fenlalin.coinsinger.activity.TermsListActivity;
import com.fenlalin.coinsinger.activity.TutorialListActivity;
import com.fenlalin.coinsinger.dialog.PromotionCodeDialog;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingListViewModel {
    /**
     * Returned as-is by getVersionName; it is a fixed literal, not read from the installed
     * package.
     */
    private String versionName = "v3.3.2";
    private ObservableField<Boolean> isPushReceive = new ObservableField<>();
    private ObservableField<Boolean> isUserPushReceive = new ObservableField<>();
    private ObservableField<Boolean> isShowSubLyric = new ObservableField<>();
    private ObservableField<Boolean> isLiveRoomPushReceive = new ObservableField<>();
    private ObservableField<Boolean> isAutoVoiceLevel = new ObservableField<>();
    private ObservableField<Boolean> isShowScoreView = new ObservableField<>();
    /**
     * Current auto voice level, kept between 0 and the music stream maximum by onClickVolumeDown
     * and onClickVolumeUp.
     */
    private ObservableField<Integer> volumeLevel = new ObservableField<>();
    private ObservableField<Boolean> isAutoPlay = new ObservableField<>();
    private ObservableField<Boolean> isAutoRecord = new ObservableField<>();
    /**
     * Unlike the other flags, this one is derived from SharedPreferences dates rather than read
     * from User.
     */
    private ObservableField<Boolean> isCashButton = new ObservableField<>();
    /**
     * Used to reach User and SharedPreferences, to show dialogs and toasts, and cast to Activity
     * to start activities for result.
     */
    Context context;

    /**
     * Every field is read once here, so changes made to User elsewhere show only in a newly
     * created view model.
     */
    public SettingListViewModel(Context context) {
        this.context = context;
        isLiveRoomPushReceive.set(User.getInstance(context).isLiveRoomPushReceive());
        isPushReceive.set(User.getInstance(context).isPushReceive());
        isUserPushReceive.set(User.getInstance(context).isUserPushReceive());
        isShowSubLyric.set(User.getInstance(context).isShowSubLyric());
        isAutoVoiceLevel.set(User.getInstance(context).isAutoVoiceLevel());
        isShowScoreView.set(User.getInstance(context).isShowScoreView());
        volumeLevel.set(User.getInstance(context).getAutoVoiceLevel());
        isAutoPlay.set(User.getInstance(context).isAutoPlay());
        isAutoRecord.set(User.getInstance(context).isAutoRecord());

        // Formatting as yyyy-MM-dd in the default time zone reduces the comparison below to a
        // calendar-day match against the saved string.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = simpleDateFormat.format(date);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The defaults (visible true, dont-show false, date empty) mean a device that never
        // touched the switch sees the button.
        boolean isCashWrapperVisible = sharedPreferences.getBoolean("is_cash_wrapper_visible", true);
        boolean isCashWrapperSetDate = sharedPreferences.getBoolean("is_cash_wrapper_dont_show_visible", false);
        String saveDate = sharedPreferences.getString("cash_wrapper_date", "");

        // Hidden for good, or hidden only for the day it was dismissed
        if (!isCashWrapperSetDate) {
            // Trace: dont-show false, visible false, saved date equal to today gives false; the
            // same values on a later day fail the date match and give true again.
            if (isCashWrapperVisible) {
                isCashButton.set(true);
            } else {
                if (!currentDate.equals(saveDate)) {
                    isCashButton.set(true);
                } else {
                    isCashButton.set(false);
                }
            }
        } else {
            // The dont-show flag overrides both the visible flag and the saved date.
            isCashButton.set(false);
        }
    }

    /**
     * Opens a chat through the Kakao PlusFriendService; a KakaoException is not rethrown but shown
     * as a long toast with its message.
     */
    public void onClickQuestion() {
        try {
            PlusFriendService.getInstance().chat(context, "YOUR_PLUS_FRIEND_ID");
        } catch (KakaoException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    public ObservableField<Boolean> getIsPushReceive() {
        return isPushReceive;
    }

    public ObservableField<Boolean> getIsUserPushReceive() {
        return isUserPushReceive;
    }

    public ObservableField<Boolean> getIsShowSubLyric() {
        return isShowSubLyric;
    }

    public ObservableField<Boolean> getIsCashButton() {
        return isCashButton;
    }

    /**
     * Logged-out users get a login prompt instead of the profile editor; logged-in users go
     * straight to ModifyProfileActivity for result 1241.
     */
    public void onClickModifyUserProfile() {
        if (!User.isUserLogin(context)) {
            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(context.getResources().getString(R.string.need_login_title))
                    .setMessage(context.getResources().getString(R.string.need_login_content))
                    .setPositiveButton(context.getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                        // Starts FirstLoginActivity for result 21 on the host cast to
                        // SettingActivity, so this path needs that activity as the context.
                        public void onClick(DialogInterface dialog, int which) {
                            ((SettingActivity) context).startActivityForResult(new Intent(context, FirstLoginActivity.class), 21);
                        }
                    })
                    .setNegativeButton(context.getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                        // No action beyond the dialog's default dismissal.
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create();

            // Buttons are styled in onShow because AlertDialog.getButton returns null until the
            // dialog has been shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });
            // Back and outside touches are ignored, so the prompt closes only through one of its
            // two buttons.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            ((Activity) context).startActivityForResult(new Intent(context, ModifyProfileActivity.class), 1241);
        }
    }

    /**
     * TermsActivity receives the asset file name and the title through the Constants extra keys.
     */
    public void onClickAPILicense() {
        Intent intent = new Intent(context, TermsActivity.class);
        intent.putExtra(Constants.TERMS_FILE_NAME, "api_license.txt");
        intent.putExtra(Constants.TERMS_TOP_TITLE, "Open API LICENSE");
        context.startActivity(intent);
    }

    public void onClickTerms() {

        context.startActivity(new Intent(context, TermsListActivity.class));
    }

    /**
     * Shares BoardListActivity with onClickUpdate; only the intent_board_type extra differs (500
     * here, 501 there).
     */
    public void onClickNotice() {
        Intent intent = new Intent(context, BoardListActivity.class);
        intent.putExtra("intent_board_type", 500);
        context.startActivity(intent);
    }

    public void onClickTutorial() {
        Intent intent = new Intent(context, TutorialListActivity.class);
        context.startActivity(intent);
    }


    public void onClickPromotion() {
        new PromotionCodeDialog(context).show();
    }

    public void onClickUpdate() {
        Intent intent = new Intent(context, BoardListActivity.class);
        intent.putExtra("intent_board_type", 501);

        context.startActivity(intent);
    }

    public ObservableField<Boolean> getIsShowScoreView() {
        return isShowScoreView;
    }

    public String getVersionName() {
        return versionName;
    }

    public ObservableField<Boolean> getIsAutoPlay() {
        return isAutoPlay;
    }


    public ObservableField<Boolean> getIsAutoRecord() {
        return isAutoRecord;
    }

    public ObservableField<Integer> getVolumeLevel() {
        return volumeLevel;
    }

    public ObservableField<Boolean> getIsAutoVoiceLevel() {
        return isAutoVoiceLevel;
    }

    public ObservableField<Boolean> getIsLiveRoomPushReceive() {
        return isLiveRoomPushReceive;
    }

    public void onClickBackgroundSetting() {
        context.startActivity(new Intent(context, SelectBackgroundActivity.class));
    }

    /**
     * User saves the choice and subscribes to or unsubscribes from the FCM "notice" topic.
     */
    public void onCheckedChangedPushReceive(boolean isChecked) {
        // The bound field changes first so the switch updates at once, then User stores the
        // choice.
        isPushReceive.set(isChecked);
        User.getInstance(context).pushReceiveSetting(isChecked);
    }

    public void onCheckedChangedUserPushReceive(boolean isChecked) {
        isUserPushReceive.set(isChecked);
        User.getInstance(context).userPushReceiveSetting(context, isChecked);
    }

    public void onCheckedChangedUserShowSubLyric(boolean isChecked) {
        isShowSubLyric.set(isChecked);
        User.getInstance(context).userShowSubLyricSetting(context, isChecked);
    }

    public void onCheckedChangedLiveRoomPushReceive(boolean isChecked) {
        isLiveRoomPushReceive.set(isChecked);
        User.getInstance(context).liveRoomPushReceiveSetting(context, isChecked);
    }

    public void onCheckedChangedAutoVoiceLevel(boolean isChecked) {
        isAutoVoiceLevel.set(isChecked);

        User.getInstance(context).voiceLevelControlSetting(context, isChecked);
    }

    /**
     * Both flags are written as complements, so after this call visible and dont-show are always
     * opposite. Unchecking stores dont-show true, which the constructor treats as hidden on any
     * date. Checking stores visible true, so the button shows.
     */
    public void onCheckedChangedCashButton(boolean isChecked) {
        isCashButton.set(isChecked);

        // When checked, the stored date comes from epoch millisecond 0, a day that never matches
        // the current one; when unchecked it is today.
        long now = isChecked ? 0 : System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = simpleDateFormat.format(date);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_cash_wrapper_visible", isChecked);
        editor.putBoolean("is_cash_wrapper_dont_show_visible", !isChecked);
        editor.putString("cash_wrapper_date", currentDate);
        // apply() stores the three keys together in memory and writes them to disk asynchronously.
        editor.apply();
    }


    public void onCheckedChangedShowScoreView(boolean isChecked) {
        isShowScoreView.set(isChecked);

        User.getInstance(context).showScoreViewSetting(context, isChecked);
    }

    /**
     * Auto-record depends on auto-play: turning auto-play off also turns auto-record off, both in
     * User and on screen.
     */
    public void onCheckedChangedAutoPlay(boolean isChecked) {
        isAutoPlay.set(isChecked);

        User.getInstance(context).autoPlaySetting(context, isChecked);

        if (!isChecked) {
            // Unboxes isAutoRecord, so it relies on the constructor having set it from User.
            if (isAutoRecord.get()) {
                User.getInstance(context).autoRecordSetting(context, false);
                isAutoRecord.set(false);
            }
        }
    }

    /**
     * The value is saved first and then reverted when auto-play is off. Trace: auto-play false,
     * user checks auto-record, User stores true, then false, the switch flips back and a toast is
     * shown.
     */
    public void onCheckedChangedAutoRecord(boolean isChecked) {
        isAutoRecord.set(isChecked);
        User.getInstance(context).autoRecordSetting(context, isChecked);
        if (!isAutoPlay.get() && isChecked) {
            User.getInstance(context).autoRecordSetting(context, false);
            isAutoRecord.set(false);
            Toast.makeText(context, "자동 재생이 활성화 되어있어야 합니다", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Black text while auto voice level is on, gray otherwise; a null field or value leaves the
     * colour unchanged.
     */
    @BindingAdapter("setVolumeTextBg")
    public static void setVolumeTextBg(TextView view, ObservableField<Boolean> isActive) {
        if (isActive != null && isActive.get() != null) {
            if (isActive.get()) {
                view.setTextColor(view.getContext().getResources().getColor(R.color.black));
            } else {
                view.setTextColor(view.getContext().getResources().getColor(R.color.grayc2));
            }
        }
    }

    /**
     * Shows the level as plain digits, for example 7 as "7"; skipped while the level is unset.
     */
    @BindingAdapter("setVolumeText")
    public static void setVolumeText(TextView view, ObservableField<Integer> volumeLevel) {
        if (volumeLevel != null && volumeLevel.get() != null) {
            view.setText(String.valueOf(volumeLevel.get()));
        }
    }

    /**
     * Enabled only while auto voice level is on and the level is not 10. Example: active with
     * level 9 gives the enabled arrow; level 10 or inactive gives the disabled one.
     */
    @BindingAdapter({"setVolumeRightBtnBg", "setAutoVoiceLevel"})
    public static void setVolumeRightBtnBg(Button view, ObservableField<Boolean> isActive, ObservableField<Integer> volumeLevel) {
        if (isActive != null && isActive.get() != null && volumeLevel != null && volumeLevel.get() != null) {
            if (isActive.get() && volumeLevel.get() != 10) {
                view.setBackground(view.getContext().getResources().getDrawable(R.drawable.icon_right_arrow_enable));
                view.setEnabled(true);
            } else {
                view.setBackground(view.getContext().getResources().getDrawable(R.drawable.icon_right_arrow_disable));
                view.setEnabled(false);
            }
        }
    }

    /**
     * Mirror of the right button: enabled only while active and the level is not 0.
     */
    @BindingAdapter({"setVolumeLeftBtnBg", "setAutoVoiceLevel"})
    public static void setVolumeLeftBtnBg(Button view, ObservableField<Boolean> isActive, ObservableField<Integer> volumeLevel) {
        if (isActive != null && isActive.get() != null && volumeLevel != null && volumeLevel.get() != null) {
            if (isActive.get() && volumeLevel.get() != 0) {
                view.setBackground(view.getContext().getResources().getDrawable(R.drawable.icon_left_arrow_enable));
                view.setEnabled(true);
            } else {
                view.setBackground(view.getContext().getResources().getDrawable(R.drawable.icon_left_arrow_disable));
                view.setEnabled(false);
            }
        }
    }

    /**
     * The ceiling comes from AudioManager's maximum for STREAM_MUSIC. Example: with a maximum of
     * 15, level 14 becomes 15 and is saved; at 15 nothing changes.
     */
    public void onClickVolumeUp() {
        int level = volumeLevel.get();
        if (level < ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            volumeLevel.set(level + 1);
            User.getInstance(context).voiceLevelSetting(context, level + 1);
        }
    }

    /**
     * Stops at 0; each step updates the bound field and saves the new level in User.
     */
    public void onClickVolumeDown() {
        int level = volumeLevel.get();
        if (level > 0) {
            volumeLevel.set(level - 1);
            User.getInstance(context).voiceLevelSetting(context, level - 1);
        }
    }
}
