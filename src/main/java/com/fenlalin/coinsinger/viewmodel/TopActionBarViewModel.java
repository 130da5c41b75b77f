/*
 * Holds the observable state of a top action bar that several screens share: title, profile image
 * address, back-button icon and visibility flags. The constructor fills every field with an empty
 * string, false or the default back icon, so bindings never read null. Screens then call setInit,
 * and setProfile where needed, to configure the bar. The click handlers open search, alarm or
 * settings screens from the owning activity, or finish it.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.AlramActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.activity.SettingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopActionBarViewModel {
    private ObservableField<String> title = new ObservableField<>();
    /**
     * Never changed in this class; exposed through getEmptyTitle for layouts that need a blank
     * title.
     */
    private String emptyTitle = "";
    private ObservableField<Boolean> isVisibleBackBtn = new ObservableField<>();
    private ObservableField<Boolean> isVisibleSearchBtn = new ObservableField<>();
    private ObservableField<Boolean> isVisibleSettingsBtn = new ObservableField<>();
    private ObservableField<Boolean> isVisibleAlram = new ObservableField<>();
    private ObservableField<Drawable> backBtnDrawable = new ObservableField<>();

    private ObservableField<Boolean> isVisiblePlaygroundSearch = new ObservableField<>();

    private ObservableField<String> profile = new ObservableField<>();


    private Activity mActivity;

    public TopActionBarViewModel(Activity mActivity){
        this.mActivity = mActivity;
        this.title.set("");
        this.profile.set("");
        this.isVisibleBackBtn.set(false);
        this.isVisibleSearchBtn.set(false);
        this.isVisibleSettingsBtn.set(false);
        this.isVisibleAlram.set(false);
        this.isVisiblePlaygroundSearch.set(false);
        // The default back icon; nothing in this class replaces it.
        this.backBtnDrawable.set(this.mActivity.getResources().getDrawable(R.drawable.icon_back_black));
    }


    /**
     * Sets the title and three of the flags; the alarm flag and the profile keep their current
     * values.
     */
    public void setInit(String title, boolean isVisibleBackBtn, boolean isVisibleSearchBtn, boolean isVisibleSettingsBtn){
        setTitle(title);
        this.isVisibleBackBtn.set(isVisibleBackBtn);
        this.isVisibleSearchBtn.set(isVisibleSearchBtn);
        this.isVisibleSettingsBtn.set(isVisibleSettingsBtn);
    }

    public void setProfile(String profile) {
        this.profile.set(profile);
    }

    public ObservableField<Drawable> getBackBtnDrawable() {
        return backBtnDrawable;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Boolean> getIsVisibleAlram() {
        return isVisibleAlram;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public String getEmptyTitle() {
        return emptyTitle;
    }

    public ObservableField<String> getProfile() {
        return profile;
    }

    @BindingAdapter("setActionBarProfile")
    public static void setActionBarProfile(CircleImageView imgView, ObservableField<String> profile) {
        // A null or failing address falls back to the unknown-profile drawable, which is also
        // shown while loading.
        Glide.with(imgView.getContext())
                .load(profile.get())
                .placeholder(R.drawable.icon_unknown_profile)
                .centerCrop()
                .error(R.drawable.icon_unknown_profile)
                .into(imgView);
    }

    public ObservableField<Boolean> getIsVisibleBackBtn() {
        return isVisibleBackBtn;
    }

    public ObservableField<Boolean> getIsVisibleSearchBtn() {
        return isVisibleSearchBtn;
    }

    public ObservableField<Boolean> getIsVisibleSettingsBtn() {
        return isVisibleSettingsBtn;
    }


    public void onClickBackBtn(){
        // Closes the owning activity, so the bar returns to whatever screen started it.
        mActivity.finish();
    }

    public void onClickGoSearchPage() {
        mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
    }

    public void onClickGoAlramPage() {
        mActivity.startActivity(new Intent(mActivity, AlramActivity.class));
    }

    public void onClickGoSettings() {
        // Request code 1241 lets the owning activity recognise the settings result in its
        // onActivityResult.
        mActivity.startActivityForResult(new Intent(mActivity, SettingActivity.class), 1241);
    }
}
