/*
 * Lets the signed-in user edit their profile and sends each change to the server. onCreate fills
 * the form from the stored User object, locks the fields the server says cannot change yet, and
 * wires the buttons. The nickname check, the save, account deletion and the photo upload each run
 * as an asynchronous Retrofit call. Each callback either updates the stored User and the screen,
 * or reports the failure through showError or a network toast. The fields checkedNickname and
 * gender are the state the listeners share with saveProfile, so a save sees the last verified
 * nickname and the last tapped gender.
 */
package com.fenlalin.coinsinger.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ActivityModifyProfileBinding;
import com.fenlalin.coinsinger.dialog.SimpleTwoButtonDialog;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.AppOpenManager;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.ModifyProfileViewModel;
import com.fenlalin.coinsinger.viewmodel.TopActionBarViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile edit screen: photo, nickname (checked for duplicates before saving), birthday and
 * gender, which the server lets change again only after the dates in change_to,
 * changed_birthday_to and changed_gender_to, plus the two privacy switches of the view model.
 * Logout and a deleted account both end with result 1421, which the callers turn into a logout.
 */
public class ModifyProfileActivity extends BaseActivity {

    /**
     * Set only by the logout dialog and by a successful delete, each time just before finish().
     * Callers compare the returned result code against this value.
     */
    public static final int RESULT_LOGOUT = 1421;

    /**
     * Assigned first thing in onCreate, before any listener or callback can run; every method that
     * touches views reaches them through it.
     */
    private ActivityModifyProfileBinding binding;
    /**
     * Holds the birthday string that saveProfile reads through getBirthDay, and is bound to the
     * layout so the form's fields follow it.
     */
    private ModifyProfileViewModel vm;

    /**
     * The nickname that last passed the duplicate check; editing the field invalidates it.
     */
    private String checkedNickname;
    /**
     * The current gender choice, "MALE" or "FEMALE", starting from the stored user's value, which
     * may be null. saveProfile sends it only when it differs from the stored value.
     */
    private String gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before everything below, since every later step reaches the views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_profile);

        TopActionBarViewModel actionBarViewModel = new TopActionBarViewModel(this);
        actionBarViewModel.setInit(getResources().getString(R.string.profile), true, false, false);
        binding.actionBar.setVm(actionBarViewModel);

        vm = new ModifyProfileViewModel(this);
        binding.setVm(vm);

        // Every field below starts from this stored user, and saveProfile compares against the
        // same object to find what changed.
        User user = User.getInstance(this);
        setProfileImage(user.getProfile_image());
        // A missing or empty decoration URL clears the frame image rather than leaving an earlier
        // drawable in place.
        if (user.getDecoration_profile_image() == null || user.getDecoration_profile_image().equals("")) {
            binding.profileStrokeImg.setImageDrawable(null);
        } else {
            binding.profileStrokeImg.setImageUrl(user.getDecoration_profile_image());
        }
        binding.email.setText(user.getEmail());
        binding.nicknameEdit.setText(user.getNickname());
        // button21 is the male choice and button22 the female one; setGender and the two click
        // listeners below rely on that pairing.
        binding.button21.setText(getResources().getString(R.string.male));
        binding.button22.setText(getResources().getString(R.string.female));
        // Seeded before setGender so the form shows the stored gender. A value other than MALE or
        // FEMALE, or null, leaves both buttons unselected.
        gender = user.getGender();
        setGender(gender);

        // Each locked field shows the date from which it can be changed again.
        setLock(!user.isEnableNicknameChange(), user.getEnableNicknameChangeTime(), binding.changeToNicknameTv, binding.nicknameEdit, binding.nicknameCheck);
        setLock(!user.isEnableBirthdayChange(), user.getEnableBirthdayChangeTime(), binding.changeToBirthdayTv, binding.birthdayEdit);
        setLock(!user.isEnableGenderChange(), user.getEnableGenderChangeTime(), binding.changeToGenderTv, binding.button21, binding.button22);

        // One listener serves both the photo and the small add icon. Request code 2 is the code
        // onActivityResult matches before it processes the picked image.
        View.OnClickListener openGallery = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(Intent.createChooser(intent, "Get Album"), 2);
            }
        };
        binding.profileImg.setOnClickListener(openGallery);
        binding.profileAddImg.setOnClickListener(openGallery);

        binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the checked nickname, even one that restores the checked text,
                // so a changed field needs a fresh check before it can be saved.
                checkedNickname = null;
            }
        });

        binding.nicknameCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed the same way saveProfile trims, so the text that gets marked as checked
                // is the same text the save compares.
                checkNickname(binding.nicknameEdit.getText().toString().trim());
            }
        });

        binding.button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only updates the local choice and the button highlight; nothing is sent until
                // save is pressed.
                setGender("MALE");
            }
        });

        binding.button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGender("FEMALE");
            }
        });

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
            }
        });

        binding.logoutUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is cleared on this screen; confirming only sets the result code and
                // closes it.
                new SimpleTwoButtonDialog(ModifyProfileActivity.this, "로그아웃", "로그아웃할까요?", new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        setResult(RESULT_LOGOUT);
                        finish();
                    }
                }).show();
            }
        });

        binding.deleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteUser runs only after the user confirms in the dialog.
                new SimpleTwoButtonDialog(ModifyProfileActivity.this, "회원 탈퇴", "탈퇴하면 계정과 게시물이 모두 지워집니다. 탈퇴할까요?", new SimpleTwoButtonDialog.onClickDialogItemLister() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        deleteUser();
                    }
                }).show();
            }
        });
    }

    /**
     * Used both for the stored URL at start and for the URL returned after an upload. A failed
     * load shows the unknown-profile icon, and centerCrop fills the view without distorting the
     * photo.
     */
    private void setProfileImage(String url) {
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.icon_unknown_profile)
                .error(R.drawable.icon_unknown_profile)
                .centerCrop()
                .into(binding.profileImg);
    }

    /**
     * When locked, shows the unlock date formatted as year-month-day and disables every view
     * passed after the label. When unlocked, it only hides the label and leaves the views' enabled
     * state as the layout set it.
     */
    private void setLock(boolean isLocked, LocalDateTime until, TextView changeToTv, View... views) {
        if (isLocked) {
            changeToTv.setVisibility(View.VISIBLE);
            changeToTv.setText(until.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + " 이후에 바꿀 수 있습니다");
            for (View view : views) {
                view.setEnabled(false);
            }
        } else {
            changeToTv.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the choice and highlights the matching button. Passing null clears both highlights.
     */
    private void setGender(String gender) {
        this.gender = gender;
        binding.button21.setSelected("MALE".equals(gender));
        binding.button22.setSelected("FEMALE".equals(gender));
    }

    /**
     * Asks the server whether the nickname is free. Only a 200 marks it as checked.
     */
    private void checkNickname(String nickname) {
        // Empty input and the current nickname are rejected locally without a request, since
        // neither would be a change.
        if (nickname.isEmpty() || nickname.equals(User.getInstance(this).getNickname())) {
            Toast.makeText(this, "새 닉네임을 입력해 주세요", Toast.LENGTH_SHORT).show();
            return;
        }

        // Retrofit runs this callback on the main thread, so the toasts and the field write happen
        // there. The nickname captured here, not the field's current text, is the one marked as
        // checked.
        RetrofitClient.getNewApiService(this).nicknameCheck(nickname).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    checkedNickname = nickname;
                    Toast.makeText(ModifyProfileActivity.this, "사용할 수 있는 닉네임입니다", Toast.LENGTH_SHORT).show();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(ModifyProfileActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends only the fields that differ from the stored user. A new nickname must have passed the
     * duplicate check.
     */
    private void saveProfile() {
        User user = User.getInstance(this);
        String nickname = binding.nicknameEdit.getText().toString().trim();
        // The birthday comes from the view model's observable field and may be null; a null
        // birthday is never sent.
        String birthday = vm.getBirthDay().get();

        JSONObject data = new JSONObject();
        try {
            // Example: stored nickname A, field B and checked B means B is sent. Field B with
            // checked C or null shows the toast and sends nothing, even if the birthday or gender
            // also changed.
            if (!nickname.equals(user.getNickname())) {
                if (!nickname.equals(checkedNickname)) {
                    Toast.makeText(this, "닉네임 중복 확인을 해 주세요", Toast.LENGTH_SHORT).show();
                    return;
                }
                data.put("nickname", nickname);
            }
            if (birthday != null && !birthday.equals(user.getBirthday())) {
                data.put("birthday", birthday);
            }
            if (gender != null && !gender.equals(user.getGender())) {
                data.put("gender", gender);
            }
        } catch (Exception e) {
        }

        // With no changed field there is nothing to send, so the screen just closes as if it had
        // been saved.
        if (data.length() == 0) {
            finish();
            return;
        }

        // The loading indicator stays until a callback runs; both callbacks stop it first.
        startLoading();
        // The body holds only the changed keys, so the server receives a partial update.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitClient.getNewApiService(this).setUserInfo(User.getHeader(), user.getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if (response.code() == 200) {
                    // Only the keys that were sent are written back, using the values captured
                    // when save was pressed rather than the current form.
                    if (data.has("nickname")) user.setNickname(nickname);
                    if (data.has("birthday")) user.setBirthday(birthday);
                    if (data.has("gender")) user.setGender(gender);
                    // The new lock dates; a missing or unreadable one leaves the old value.
                    JsonObject saved = response.body().getAsJsonObject("user");
                    // Each field has its own try, so one bad value does not skip the others.
                    try { user.setChange_to(saved.get("change_to").getAsString()); } catch (Exception e) { }
                    try { user.setChanged_birthday_to(saved.get("changed_birthday_to").getAsString()); } catch (Exception e) { }
                    try { user.setChanged_gender_to(saved.get("changed_gender_to").getAsString()); } catch (Exception e) { }

                    Toast.makeText(ModifyProfileActivity.this, "저장했습니다", Toast.LENGTH_SHORT).show();
                    // The screen closes only after the server accepts the change; on failure the
                    // form stays open for another try.
                    finish();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(ModifyProfileActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Any 2xx response (isSuccessful) counts as a deletion and closes the screen with
     * RESULT_LOGOUT; any other code keeps the screen open and shows the error.
     */
    private void deleteUser() {
        startLoading();
        RetrofitClient.getNewApiService(this).deleteUser(User.getHeader(), User.getInstance(this).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if (response.isSuccessful()) {
                    setResult(RESULT_LOGOUT);
                    finish();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(ModifyProfileActivity.this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A 500 shows the generic message; other errors show the server's "message".
     */
    private void showError(Response<JsonObject> response) {
        if (response.code() == 500) {
            Toast.makeText(this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The error body is expected to be JSON with a "message" key. A missing body,
                // invalid JSON or a missing key falls to the catch and shows the generic toast.
                String message = new JSONObject(response.errorBody().string()).getString("message");
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The picked photo is turned upright, recompressed and uploaded, as on the user page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery pick, code 2, is handled here; super has already received every result.
        if (requestCode != 2) {
            return;
        }
        // Set before the RESULT_OK check, so it applies whether or not a photo was picked.
        AppOpenManager.setIsNotShow(true);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        File file;
        try {
            Uri uri = data.getData();
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap img;
            // The finally block closes the stream even if decoding throws.
            try {
                img = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) in.close();
            }
            // Any failure to resolve the path or read the EXIF data keeps ORIENTATION_NORMAL
            // instead of stopping the upload.
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            try {
                orientation = new ExifInterface(Util.getRealPathFromURI(this, uri)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap rotated = Util.rotate(img, Util.exifOrientationToDegrees(orientation));
            // The same temporary file in the record directory is overwritten on every pick.
            file = new File(Util.getRecordDirPath(this), "/temp_profile.jpeg");
            FileOutputStream out = new FileOutputStream(file);
            // Quality 10 on JPEG's 0–100 scale keeps the upload small at a large cost in detail.
            rotated.compress(Bitmap.CompressFormat.JPEG, 10, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Loading starts only once the file exists, so the early returns above never leave the
        // indicator showing.
        startLoading();
        MultipartBody.Part photoBody = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        RetrofitClient.getNewApiService(this).modifyProfileImage(User.getHeader(), photoBody, User.getInstance(this).getIdx()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if (response.code() == 200) {
                    // The server returns the stored image URL. It replaces the stored one and
                    // reloads the view, so the photo shown is the server's copy, not the local
                    // file.
                    String profileImage = response.body().get("profile_image").getAsString();
                    User.getInstance(ModifyProfileActivity.this).setProfile_image(profileImage);
                    setProfileImage(profileImage);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                Toast.makeText(ModifyProfileActivity.this, getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
