/*
 * Holds the state behind the login screen: the three consent checkboxes, gender, birthday and a
 * Google sign-in client set up to request an ID token. firebaseAuthWithGoogle takes a signed-in
 * Google account and trades its ID token for a Firebase credential. On success it either
 * initialises the User singleton directly or calls userLoginNew, which posts gender, birthday and
 * the token to the server. A 200 reply rebuilds User from the response, and other non-500 errors
 * signal the activity's static failure handler. The static completeLoginHandelr ends the host
 * Activity with RESULT_OK, so the constructor's context must be an Activity.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.TermsActivity;
import com.fenlalin.coinsinger.dialog.DatePickerDialog;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.network.RetrofitInterfaceNewServer;
import com.fenlalin.coinsinger.util.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel {

    /**
     * subTitle, id and password are only set in the constructor and read through their getters;
     * nothing here sends them anywhere.
     */
    private ObservableField<String> subTitle;
    private ObservableField<String> id;
    private ObservableField<String> password;
    private Context context;
    /**
     * Firebase auth instance, used only by firebaseAuthWithGoogle.
     */
    private FirebaseAuth mAuth = null;

    private GoogleSignInClient mGoogleSignInClient;

    /**
     * The three individual consents; loginReadyCheck requires all of them, and setAllAgree derives
     * the "all" box from them.
     */
    private ObservableField<Boolean> isUsingAgree;
    private ObservableField<Boolean> isPersonalAgree;
    private ObservableField<Boolean> isAgeAgree;
    /**
     * Mirrors the "agree to all" checkbox; onClickAllAgreeCheckBox copies its value to the three
     * consents above.
     */
    private ObservableField<Boolean> isAllAgree;

    /**
     * Holds either a "yyyy-MM-dd" date or the R.string.input_enter placeholder, which userLoginNew
     * and onClickBirthday both treat as "no birthday chosen".
     */
    private ObservableField<String> birthDay;
    /**
     * Starts as "undefined" until onClickMale or onClickFemale runs; userLoginNew upper-cases it
     * before sending, so the default goes out as "UNDEFINED".
     */
    private ObservableField<String> gender;


    public LoginViewModel(Context context) {
        this.subTitle = new ObservableField<>();
        this.id = new ObservableField<>();
        this.password = new ObservableField<>();
        this.context = context;

        this.subTitle.set("아이디와 비밀번호를 입력해주세요.");
        id.set("");
        password.set("");
        mAuth = FirebaseAuth.getInstance();

        this.isUsingAgree = new ObservableField<>();
        this.isPersonalAgree = new ObservableField<>();
        this.isAgeAgree = new ObservableField<>();
        this.isAllAgree = new ObservableField<>();

        this.isUsingAgree.set(false);
        this.isPersonalAgree.set(false);
        this.isAgeAgree.set(false);
        this.isAllAgree.set(false);

        this.birthDay = new ObservableField<>();
        this.gender = new ObservableField<>();
        // The placeholder text doubles as the unset marker, so changing this resource string also
        // changes what counts as "no birthday".
        this.birthDay.set(context.getResources().getString(R.string.input_enter));
        this.gender.set("undefined");

        // Requesting the ID token with the web client id is what lets firebaseAuthWithGoogle read
        // acct.getIdToken() and pass it to both Firebase and the server.
        mGoogleSignInClient = GoogleSignIn.getClient(context,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(context.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build());

        // Any message on this handler closes the login screen with a success result
        completeLoginHandelr = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                showAdAndStartActivity();
                // Returning false lets the Handler fall through to its own handleMessage, which
                // does nothing here.
                return false;
            }
        });

    }

    /**
     * Static so other classes can signal login completion without a reference to this view model;
     * each new LoginViewModel replaces it, so it always closes the Activity of the most recently
     * built instance.
     */
    public static Handler completeLoginHandelr;
    private boolean mIsLoadedAd;

    /**
     * Builds {"user":{"gender","birthday","is_allow_privacy":true},"token":token} and posts it
     * asynchronously; nothing waits for the result.
     */
    public void userLoginNew(String token){
        String gender = getGender().get().toUpperCase();
        String birthday = birthDay.get();
        // When the placeholder is still shown, birthday becomes null, and Android's JSONObject.put
        // with a null value removes the key, so the "user" object then carries no "birthday" at
        // all.
        if(birthDay.get().equals(context.getResources().getString(R.string.input_enter))) birthday = null;
        JSONObject data = new JSONObject();
        JSONObject obj = new JSONObject();
        // A JSON failure here is swallowed, and whatever keys were already added are still sent.
        try{
            data.put("gender",gender);
            data.put("birthday",birthday);
            data.put("is_allow_privacy",true);
            obj.put("user",data);
            obj.put("token",token);
        }catch (Exception e){

        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        RetrofitInterfaceNewServer service = RetrofitClient.getNewApiService(context);
        Call<JsonObject> call = service.userLogin(requestBody);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only an exact 200 counts as success; any other 2xx falls into the error branch
                // below.
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    // The old User singleton is discarded first, so the token, settings, checkout
                    // data and prefix request below are all applied to a fresh instance.
                    User.deleteInstance(context);
                    User.getInstance(context).init(token);
                    User.getInstance(context).setUserSetting(gson.fromJson(response.body().get("user"),User.class));
                    User.getInstance(context).setCheckOut(response.body().get("checkout").getAsJsonObject());
                    User.getInstance(context).getPrefixSettings();
                    User.getInstance(context).userPushReceiveSetting(context,User.getInstance(context).isUserPushReceive());
                    Constants.inviteUser(context);
                }else{
                    // A 500 shows the generic network error and does not signal
                    // FirstLoginActivity's failure handler; only other error codes do.
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e2) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                        // The failure handler is signalled whether or not the error body parses
                        // and contains a "message"; it is gone once the login screen is destroyed.
                        if (FirstLoginActivity.mLoginFailHandler != null)
                            FirstLoginActivity.mLoginFailHandler.sendEmptyMessage(0);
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
     * Requests the prefix data for the given type using the current user's header; a 200 body is
     * ignored here and only errors are reported.
     */
    public void getCategory(String type) {
        RetrofitInterfaceNewServer service = RetrofitClient.getNewApiService(context);
        Call<JsonObject> call = service.getPrefix(User.getHeader(),type);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() != 200) {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            String message = obj.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e2) {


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
     * Opens TermsActivity, passing the terms file to load and the screen title as extras.
     */
    public void onClickUsingTerms() {
        Intent newIntent = new Intent(context, TermsActivity.class);
        newIntent.putExtra(Constants.TERMS_FILE_NAME, "using_terms.txt");
        newIntent.putExtra(Constants.TERMS_TOP_TITLE, "이용 약관");
        context.startActivity(newIntent);
    }

    public void onClickPersonalTerms() {
        Intent newIntent = new Intent(context, TermsActivity.class);
        newIntent.putExtra(Constants.TERMS_FILE_NAME, "personal_terms.txt");
        newIntent.putExtra(Constants.TERMS_TOP_TITLE, "개인정보 처리방침");
        context.startActivity(newIntent);
    }

    public ObservableField<Boolean> getIsPersonalAgree() {
        return this.isPersonalAgree;
    }

    public ObservableField<Boolean> getIsUsingAgree() {
        return this.isUsingAgree;
    }

    public ObservableField<Boolean> getIsAllAgree() {
        return this.isAllAgree;
    }

    /**
     * The three consent checkbox callbacks only mirror the box state into the field; they never
     * touch isAllAgree, which setAllAgree recomputes from them.
     */
    public void onCheckedChangedUsingTerms(boolean isCheck) {
        isUsingAgree.set(isCheck);
    }

    public void onCheckedChangedPersonalTerms(boolean isCheck) {
        isPersonalAgree.set(isCheck);
    }

    public void onCheckedChangedAge(boolean isCheck) {
        isAgeAgree.set(isCheck);
    }

    /**
     * Reads isAllAgree as last set by onCheckedChangedAllTerms and copies it into all three
     * consents, so the "all" box must update before this click handler runs for the copy to match
     * it.
     */
    public void onClickAllAgreeCheckBox() {
        if (isAllAgree.get()) {
            isUsingAgree.set(true);
            isPersonalAgree.set(true);
            isAgeAgree.set(true);
        } else {
            isUsingAgree.set(false);
            isPersonalAgree.set(false);
            isAgeAgree.set(false);
        }
    }

    public ObservableField<Boolean> getIsAgeAgree() {
        return this.isAgeAgree;
    }

    public ObservableField<String> getGender() {
        return this.gender;
    }

    /**
     * Checks the "all" box only when all three consents are true; a null observable counts as not
     * agreed. For example, using true, personal true and age false leaves the box unchecked.
     */
    public static void setAllAgree(CheckBox chekcBox, ObservableField<Boolean> usingObservable, ObservableField<Boolean> personalObservable, ObservableField<Boolean> ageObservable) {

        boolean isUsingAgree = false;
        boolean isPersonalAgree = false;
        boolean isAgeAgree = false;

        if (usingObservable != null) isUsingAgree = usingObservable.get();
        if (personalObservable != null) isPersonalAgree = personalObservable.get();
        if (ageObservable != null) isAgeAgree = ageObservable.get();

        if (isUsingAgree && isPersonalAgree && isAgeAgree) {
            chekcBox.setChecked(true);
        } else {
            chekcBox.setChecked(false);
        }

    }


    public ObservableField<String> getBirthDay() {
        return this.birthDay;
    }

    /**
     * Checks consents in a fixed order (using, personal, age) and stops at the first one missing,
     * so at most one toast is shown per call.
     */
    public boolean loginReadyCheck() {
        if (!this.isUsingAgree.get()) {
            Toast.makeText(context, "이용약관 동의가 필요합니다.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!this.isPersonalAgree.get()) {
            Toast.makeText(context, "개인정보 처리방침 동의가 필요합니다.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!this.isAgeAgree.get()) {
            Toast.makeText(context, "만 14세 이상 동의가 필요합니다.", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public void onCheckedChangedAllTerms(boolean isCheck) {
        isAllAgree.set(isCheck);
    }

    public void onClickBirthday() {
        try {
            LocalDateTime localDateTime;
            // The picker opens on today when no real birthday is set, including when the
            // placeholder text is shown.
            if (birthDay.get() == null || birthDay.get().equals("") || birthDay.get().equals(context.getResources().getString(R.string.input_enter))) {
                localDateTime = LocalDateTime.now();
            } else {
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(birthDay.get());
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                // Parses with SimpleDateFormat, formats back to "yyyy-MM-dd" and re-parses as a
                // LocalDate at midnight; a value that doesn't parse throws, is caught below, and
                // no dialog appears.
                localDateTime = LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd").format(date), formatter).atStartOfDay();
            }
            new DatePickerDialog(context, localDateTime, new DatePickerDialog.onClickDateListener() {
                @Override
                public void onClickDate(DatePickerDialog dialog, LocalDateTime dateTime) {
                    // Zero-pads month and day; for example, year 2001, month 3, day 7 becomes
                    // "2001-03-07", the same format the parse above expects next time.
                    birthDay.set(dateTime.getYear() + "-" + (dateTime.getMonthValue() < 10 ? "0" + dateTime.getMonthValue() : dateTime.getMonthValue()) + "-" + (dateTime.getDayOfMonth() < 10 ? "0" + dateTime.getDayOfMonth() : dateTime.getDayOfMonth()));
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sets RESULT_OK and finishes the Activity; a context that is not an Activity throws
     * ClassCastException here.
     */
    public void showAdAndStartActivity() {
        ((Activity) context).setResult(Activity.RESULT_OK);
        ((Activity) context).finish();
    }

    public GoogleSignInClient getmGoogleSignInClient() {
        return mGoogleSignInClient;
    }

    public Context getContext() {
        return context;
    }

    public ObservableField<String> getId() {
        return id;
    }

    public ObservableField<String> getPassword() {
        return password;
    }

    public ObservableField<String> getSubTitle() {
        return subTitle;
    }

    /**
     * Runs only after Google sign-in has produced an account; if Firebase sign-in fails, nothing
     * happens and no message is shown.
     */
    public void firebaseAuthWithGoogle(final boolean isFirst, final GoogleSignInAccount acct) {
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // When isFirst is true, User is set up from the ID token and checked
                            // locally without calling userLoginNew; otherwise the server login in
                            // userLoginNew is run.
                            if (isFirst) {
                                User.getInstance(context).init(acct.getIdToken());
                                User.getInstance(context).userLoginCheck();
                            }
                            else {
                                userLoginNew(acct.getIdToken());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same upper-case values that userLoginNew sends, so upper-casing leaves them
     * unchanged.
     */
    public void onClickMale(){
        gender.set("MALE");
    }

    public void onClickFemale(){
        gender.set("FEMALE");
    }
}
