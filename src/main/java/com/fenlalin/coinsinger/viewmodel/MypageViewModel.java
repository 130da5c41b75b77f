/*
 * Shows the signed-in user's profile and balances on a my-page screen through observable strings
 * copied from the User singleton. The constructor copies the profile image, nickname, email and
 * three balances; setUserInfo rereads them and also formats the ad-removal expiry, which the
 * constructor leaves unset. Tapping profile edit opens an image picker whose result, with request
 * code 2, returns to the hosting Activity.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import org.threeten.bp.LocalDateTime;

public class MypageViewModel {
    private ObservableField<String> nickname = new ObservableField<>();
    private ObservableField<String> email = new ObservableField<>();
    private ObservableField<String> myCoin = new ObservableField<>();
    private ObservableField<String> myGem = new ObservableField<>();
    private ObservableField<String> myDia = new ObservableField<>();
    private ObservableField<String> removeAdTime = new ObservableField<>();
    private ObservableField<String> profile = new ObservableField<>();
    private Context context;
    /**
     * Balances are stored as text via String.valueOf, ready for binding; removeAdTime stays empty
     * until setUserInfo runs.
     */
    public MypageViewModel(Context context) {
        this.context = context;
        profile.set(User.getInstance(context).getProfile_image());
        nickname.set(User.getInstance(context).getNickname());
        email.set(User.getInstance(context).getEmail());
        myGem.set(String.valueOf(User.getInstance(context).getGem()));
        myDia.set(String.valueOf(User.getInstance(context).getDia()));
        myCoin.set(String.valueOf(User.getInstance(context).getReward()));
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getNickname() {
        return nickname;
    }

    public void setUserInfo() {
        nickname.set(User.getInstance(context).getNickname());
        profile.set(User.getInstance(context).getProfile_image());
        myCoin.set(String.valueOf(User.getInstance(context).getReward()));
        email.set(User.getInstance(context).getEmail());
        myGem.set(String.valueOf(User.getInstance(context).getGem()));
        myDia.set(String.valueOf(User.getInstance(context).getDia()));
        // Without an expiry the previous removeAdTime text is kept rather than cleared.
        LocalDateTime ldt = User.getInstance(context).getRemoveAdTime();
        if (ldt != null) {
            // Year, month and day are not padded but hour and minute are, e.g. month 3, hour 9 and
            // minute 5 give "3" and "09:05".
            removeAdTime.set("광고제거권 : " + ldt.getYear() + "/" + ldt.getMonthValue() + "/" + ldt.getDayOfMonth() + " " + (ldt.getHour() < 10 ? "0" + ldt.getHour() : ldt.getHour()) + ":" + (ldt.getMinute() < 10 ? "0" + ldt.getMinute() : ldt.getMinute()) + "까지");
        }
    }

    public ObservableField<String> getRemoveAdTime() {
        return removeAdTime;
    }

    public ObservableField<String> getMyCoin() {
        return myCoin;
    }

    public ObservableField<String> getMyDia() {
        return myDia;
    }

    /**
     * Loads the image at the profile value into the circular view, center-cropped, with the
     * unknown-profile icon while loading and on error; the profile field itself must not be null.
     */
    public static void setProfile(CircleImageView view, ObservableField<String> profile) {
        Glide.with(view.getContext())
                .load(profile.get())
                .placeholder(R.drawable.icon_unknown_profile)
                .centerCrop()
                .error(R.drawable.icon_unknown_profile)
                .into(view);
    }

    public void onClickModiProfile() {
        openGalary();
    }

    public ObservableField<String> getMyGem() {
        return myGem;
    }

    public void setProfile(String imgUrl) {
        this.profile.set(imgUrl);
    }

    public void setNickname(String nickname) {
        this.nickname.set(nickname);
    }

    public ObservableField<String> getProfile() {
        return profile;
    }

    /**
     * Picks from external image storage through a chooser; context must be an Activity, whose
     * onActivityResult receives request code 2.
     */
    private void openGalary() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Get Album"), 2);

    }
}
