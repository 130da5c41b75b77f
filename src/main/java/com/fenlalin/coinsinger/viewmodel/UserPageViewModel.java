/*
 * Copies the current user's profile and counters from the User singleton into observable strings
 * for a user page to bind. The constructor fills most fields once, and setUserInfo re-reads all of
 * them and also builds the ad-removal expiry text, so callers run it after the user data changes.
 * Each number is turned into a string, and the new-message flag is derived from that string.
 * Tapping the profile opens a gallery picker whose result returns to the hosting activity, which
 * the context must be.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import org.threeten.bp.LocalDateTime;

public class UserPageViewModel {
    private ObservableField<String> nickname = new ObservableField<>();
    private ObservableField<String> email = new ObservableField<>();
    private ObservableField<String> myCoin = new ObservableField<>();
    private ObservableField<String> myGem = new ObservableField<>();
    private ObservableField<String> myDia = new ObservableField<>();
    /**
     * Filled only by setUserInfo and only when the user has an expiry time; until then it stays
     * null.
     */
    private ObservableField<String> removeAdTime = new ObservableField<>();
    private ObservableField<String> profile = new ObservableField<>();
    private ObservableField<String> followers = new ObservableField<>();
    private ObservableField<String> followings = new ObservableField<>();
    private ObservableField<String> postings = new ObservableField<>();
    private ObservableField<String> newMesesages = new ObservableField<>();
    /**
     * True for any message count other than 0, negative counts included.
     */
    private ObservableField<Boolean> isNewMesesages = new ObservableField<>();

    private Context context;


    /**
     * Unlike setUserInfo, this leaves removeAdTime unset.
     */
    public UserPageViewModel(Context context) {
        this.context = context;


        this.nickname.set(User.getInstance(context).getNickname());

        this.profile.set(User.getInstance(context).getProfile_image());

        this.email.set(User.getInstance(context).getEmail());

        this.myGem.set(String.valueOf(User.getInstance(context).getGem()));

        this.myCoin.set(String.valueOf(User.getInstance(context).getReward()));

        this.myDia.set(String.valueOf(User.getInstance(context).getDia()));

        this.followers.set(String.valueOf(User.getInstance(context).getFollowers()));

        this.followings.set(String.valueOf(User.getInstance(context).getFollowings()));

        this.postings.set(String.valueOf(User.getInstance(context).getPosts()));

        this.newMesesages.set(String.valueOf(User.getInstance(context).getNew_messages()));
        // Compares the string form: a count of 0 gives "0" and false, while a count of 3 gives "3"
        // and true.
        if (newMesesages.get().equals("0")) {
            isNewMesesages.set(false);
        } else {
            isNewMesesages.set(true);
        }

    }

    public ObservableField<String> getEmail() {
        return email;
    }


    /**
     * Re-reads every field from the User singleton, so it reflects whatever was stored there last.
     */
    public void setUserInfo() {
        this.nickname.set(User.getInstance(context).getNickname());

        this.profile.set(User.getInstance(context).getProfile_image());

        this.myCoin.set(String.valueOf(User.getInstance(context).getReward()));

        this.email.set(User.getInstance(context).getEmail());

        this.myGem.set(String.valueOf(User.getInstance(context).getGem()));

        this.followers.set(String.valueOf(User.getInstance(context).getFollowers()));

        this.followings.set(String.valueOf(User.getInstance(context).getFollowings()));

        this.postings.set(String.valueOf(User.getInstance(context).getPosts()));

        this.myDia.set(String.valueOf(User.getInstance(context).getDia()));

        this.newMesesages.set(String.valueOf(User.getInstance(context).getNew_messages()));
        if (newMesesages.get().equals("0")) {
            isNewMesesages.set(false);
        } else {
            isNewMesesages.set(true);
        }

        LocalDateTime localDateTime = User.getInstance(context).getRemoveAdTime();
        if (localDateTime != null) {
            // Year, month and day are unpadded while hour and minute get a leading zero below 10,
            // so month 3, day 5 at 9:07 shows as "/3/5 09:07" after the year.
            String date =  localDateTime.getYear() + "/" + localDateTime.getMonthValue() + "/" + localDateTime.getDayOfMonth() + " "
                    + (localDateTime.getHour() < 10 ? "0" + localDateTime.getHour() : localDateTime.getHour())
                    + ":" + (localDateTime.getMinute() < 10 ? "0" + localDateTime.getMinute() : localDateTime.getMinute());
            // The built text is passed as the argument of a format string resource, which supplies
            // the surrounding wording.
            this.removeAdTime.set(context.getResources().getString(R.string.ad_remover_date, date));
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

    public ObservableField<String> getNickname() {
        return nickname;
    }

    @BindingAdapter("setProfile")
    public static void setProfile(CircleImageView profile, ObservableField<String> path) {
        // Reloads whenever the bound address changes; a null or broken address shows the
        // unknown-profile drawable.
        Glide.with(profile.getContext())
                .load(path.get())
                .placeholder(R.drawable.icon_unknown_profile)
                .centerCrop()
                .error(R.drawable.icon_unknown_profile)
                .into(profile);
    }

    public void onClickModiProfile() {
        openGalary();
    }

    public ObservableField<String> getMyGem() {
        return myGem;
    }

    /**
     * Changing this field fires the setProfile binding adapter above, which loads the new image.
     */
    public void setProfile(String profile) {
        this.profile.set(profile);
    }

    public ObservableField<String> getFollowers() {
        return followers;
    }

    public ObservableField<String> getFollowings() {
        return followings;
    }

    public ObservableField<String> getPostings() {
        return postings;
    }

    public ObservableField<String> getProfile() {
        return profile;
    }

    public ObservableField<String> getNewMesesages() {
        return newMesesages;
    }

    public ObservableField<Boolean> getIsNewMesesages() {
        return isNewMesesages;
    }




    private void openGalary(){
        // ACTION_PICK on external images, wrapped in a chooser. The picked image returns to the
        // hosting activity's onActivityResult with request code 2, and the cast requires context
        // to be an Activity.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Get Album"), 2);
    }

}
