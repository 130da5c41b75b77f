/*
 * Holds the signed-in user's profile, item expiry times, counters, category lists and device
 * preferences in one process-wide User object reached through getInstance. Login posts the stored
 * token and merges the returned user JSON into that object with setUserSetting. It then calls
 * getPrefixSettings, which fires six category requests. Each response that carries a body bumps a
 * shared counter, and loginComplete runs when the count lands on six. Preference setters write
 * SharedPreferences and the matching singleton field together, and getUserPrefSettings reads them
 * back at init. Many instance methods read and write the static instance rather than this, so User
 * objects parsed by Gson only carry server fields into the singleton.
 */
package com.fenlalin.coinsinger.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstActivity;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.ProductListActivity;
import com.fenlalin.coinsinger.fragment.HomeFragment;
import com.fenlalin.coinsinger.fragment.ShopFragment;
import com.fenlalin.coinsinger.fragment.UserPageFragment;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.network.RetrofitInterfaceNewServer;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class User {

    /**
     * The Context passed when the singleton was first built. Later getInstance calls with another
     * context do not replace it. Toasts, Retrofit services, preferences and Firebase calls in the
     * callbacks all use it.
     */
    private Context context;

    /**
     * The single shared User. It is created lazily by getInstance and set back to null by
     * deleteInstance. Many instance methods dereference it directly, so they throw
     * NullPointerException if it is absent.
     */
    private static User instance;

    /**
     * Wraps the raw login token string. Gson serializes it as the JSON body of the login request
     * in userLoginCheck and userLoginNew.
     */
    private Token token;
    private String idx;
    private String name;
    private String email;
    private String nickname;
    private String birthday;
    private String gender;
    private String profile_image;
    private String decoration_profile_image;
    private String decoration_live_room_image;
    /**
     * Server-issued token that selects the authenticated header in getHeader and counts as "logged
     * in" for isUserLogin. setUserSetting only replaces it when the server sends a non-null value.
     */
    private String access_token;
    private int reward;
    /**
     * Raw timestamps as the server sends them. The setters and setUserSetting parse each one into
     * the matching enable*ChangeTime field below.
     */
    private String change_to, changed_birthday_to, changed_gender_to;
    /**
     * Raw expiry strings parsed by setUserSetting into drivingModeTime, perfectScoreTime and
     * removeAdTime respectively.
     */
    private String driver_mode_expire_date;
    private String perfect_score_expire_date;
    private String ad_remover_expire_date;
    private boolean isAutoPlay;

    /**
     * Parsed forms of the expiry and change-allowed strings, without any zone offset. The
     * is*Enable and isEnable*Change checks compare them against the current wall-clock time in
     * Asia/Seoul.
     */
    private LocalDateTime removeAdTime;
    private LocalDateTime drivingModeTime;
    private LocalDateTime perfectScoreTime;
    private LocalDateTime enableNicknameChangeTime;
    private LocalDateTime enableBirthdayChangeTime;
    private LocalDateTime enableGenderChangeTime;

    private boolean canCheckOut;
    private int attendance;
    private int gem;
    private int diamond;
    private int new_messages;
    private boolean isPushReceive;
    /**
     * Defaults to true here and in getUserPrefSettings, so push stays on until the user turns it
     * off.
     */
    private boolean isUserPushReceive = true;
    private boolean isLiveRoomPushReceive;
    private boolean isAutoLogin;
    private boolean isShowRatingDialog;
    int posts;
    private ArrayList<Follower> tagList;
    private int followers;
    private int followings;
    private int live_room_remaining_time;
    private boolean isShowPushCheck;
    private boolean isShowHeadsetTutorial;
    private boolean isShowRecordTutorial;
    private boolean isShowFeedbackTutorial;
    private boolean isShowLiveroomPartners = true;
    private int volumeControlLevel;
    private boolean isShowScoreView;
    private boolean isShowSubLyric;
    private boolean isShowLiveroomVolumeCheck;
    private int autoVoiceLevel;
    private boolean isAutoVoiceLevel;
    private boolean isShowSingPointArlam;
    private boolean isShowRecordGuide;
    private boolean isSubscribeAdRemover = false;

    /**
     * These names with underscores match the server JSON keys that Gson fills by field name.
     * setUserSetting always copies both, so a response that lacks them resets them to false.
     */
    private boolean is_public_birth = false;
    private boolean is_public_gender = false;
    private boolean isAutoVoiceLevelSaved = false;
    private boolean isSendSyncShowDialog = true;
    private boolean isAutoRecord;

    /**
     * Lists filled asynchronously by getPrefix, one per prefix type. They stay null until the
     * first response of that type arrives, so callers of the getters must handle null.
     */
    private ArrayList<Category> moreMainCategories;
    private ArrayList<Category> moreCategories;

    private ArrayList<Category> categories;    // 메인 카테고리
    private ArrayList<Category> coverCategories;
    private ArrayList<Category> singCategories;
    private ArrayList<Category> liveRoomCategories;

    private String moreMainCategoriyName;
    private String coverCategoryName;


    /**
     * Completion counter for the category load. getPrefixSettings resets it to 0 and sets the
     * target to 6. getPrefix and the add*CategoriesSetting methods each increment it, and
     * firstSettingCategorySizeCheck compares the two.
     */
    private int currentInCategorySize = 0;
    private int firstCategoriySize = 0;

    /**
     * Call on the singleton after getInstance. setToken writes through the static instance, and
     * getUserPrefSettings then loads stored preferences using the retained context.
     */
    public void init(String token){
        Log.i("모두의노래방 로그", "유저 초기화");
        setToken(token);
        getUserPrefSettings(context);
    }

    /**
     * Synchronized so two threads cannot both see null and build separate objects. Only the first
     * caller's context is stored.
     */
    public static synchronized User getInstance(Context context) {
        if (instance == null)
            instance = new User(context);

        return instance;
    }

    /**
     * Clears a subset of stored preference keys, then drops the token and the singleton. The next
     * getInstance builds a fresh, empty User. This throws NullPointerException if no instance
     * exists.
     */
    public static synchronized void deleteInstance(Context context) {
        instance.userPrefSettingClear(context);

        instance.token = null;
        instance = null;
    }

    /**
     * Public, so other objects can be constructed directly. Those objects still delegate many
     * setters to the static instance.
     */
    public User(Context context) {
        tagList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Always returns the singleton's token, whichever User object it is called on.
     */
    public Token getToken() {
        return instance.token;
    }

    /**
     * Replaces the singleton's token, not this object's.
     */
    public void setToken(String token) {
        instance.token = new Token(token);
    }

    //토큰값이 저장되어 있는 인스턴스가 존재하는지 판별
    public static boolean isUserLogin(Context context) {
        // Looks only at access_token, which arrives from the server, not at the login token set by
        // setToken. The context argument is not used. A user whose login request is still pending
        // therefore reads as logged out.
        if (instance != null && instance.getAccessToken() != null)
            return true;
        else
            return false;
    }

    public void setAttendance(int attendance){
        this.attendance = attendance;
    }

    public int getAttendance(){
        return this.attendance;
    }

    public boolean isCanCheckOut() {
        return canCheckOut;
    }

    public void setCanCheckOut(boolean canCheckOut) {
        this.canCheckOut = canCheckOut;
    }

    public void setProfile_image(String url){
        this.profile_image = url;
    }

    /**
     * Writes the singleton's nickname, so calling it on a Gson-built User changes the shared
     * object.
     */
    public void setNickname(String nickname) {
        instance.nickname = nickname;
    }

    public void setBirthday(String birthday){
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Stores the raw string on the singleton and derives enableNicknameChangeTime by trying three
     * patterns in turn. The patterns are plain local time, then fractional seconds with an offset,
     * then a literal "+09:00" suffix. If the third parse also fails, its exception escapes to the
     * caller, and change_to has already been overwritten.
     */
    public void setChange_to(String change_to){
        instance.change_to = change_to;

        try {
            // Matches strings with no fraction or offset, such as "YYYY-MM-DDTHH:mm:ss". A value
            // with a trailing offset fails here and falls through to the next pattern.
            DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(instance.change_to, fm);

            instance.enableNicknameChangeTime = dateTime;
        }catch(Exception e){

            try {
                // XXX accepts an offset such as "+09:00" or "Z". LocalDateTime.parse keeps only
                // the local fields and discards the offset.
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                LocalDateTime dateTime = LocalDateTime.parse(instance.change_to, fm);

                instance.enableNicknameChangeTime = dateTime;
            }catch(Exception e2){
                // Last attempt. The characters "+09:00" are matched literally and are not read as
                // an offset, so this only fits timestamps without fractional seconds that end in
                // exactly that suffix.
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                LocalDateTime dateTime = LocalDateTime.parse(instance.change_to, fm);

                instance.enableNicknameChangeTime = dateTime;
            }
        }
    }

    /**
     * Same three-pattern parse as setChange_to, filling enableBirthdayChangeTime on the singleton.
     * An unparseable string throws after the raw value is already stored.
     */
    public void setChanged_birthday_to(String changed_birthday_to){
        instance.changed_birthday_to = changed_birthday_to;

        try {
            DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(instance.changed_birthday_to, fm);

            instance.enableBirthdayChangeTime = dateTime;
        }catch(Exception e){

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                LocalDateTime dateTime = LocalDateTime.parse(instance.changed_birthday_to, fm);

                instance.enableBirthdayChangeTime = dateTime;
            }catch(Exception e2){
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                LocalDateTime dateTime = LocalDateTime.parse(instance.changed_birthday_to, fm);

                instance.enableBirthdayChangeTime = dateTime;
            }
        }
    }

    /**
     * Same three-pattern parse as setChange_to, filling enableGenderChangeTime on the singleton.
     * An unparseable string throws after the raw value is already stored.
     */
    public void setChanged_gender_to(String changed_gender_to){
        instance.changed_gender_to = changed_gender_to;

        try {
            DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(instance.changed_gender_to, fm);

            instance.enableGenderChangeTime = dateTime;
        }catch(Exception e){

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                LocalDateTime dateTime = LocalDateTime.parse(instance.changed_gender_to, fm);

                instance.enableGenderChangeTime = dateTime;
            }catch(Exception e2){
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                LocalDateTime dateTime = LocalDateTime.parse(instance.changed_gender_to, fm);

                instance.enableGenderChangeTime = dateTime;
            }
        }
    }

    /**
     * Login path whose failure handling signals FirstLoginActivity. The request is asynchronous,
     * so this returns before any user data or categories are loaded. Completion is reported later
     * by loginComplete once all six category responses have arrived.
     */
    public void userLoginCheck(){
        try {
            final Gson gson = new Gson();
            // Requires a prior setToken. With a null token Gson produces "null" as the request
            // body.
            String data = gson.toJson(this.getToken());

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);

            RetrofitInterfaceNewServer service = RetrofitClient.getNewApiService(context);
            Call<JsonObject> call = service.userLogin(body);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Both a body and HTTP 200 are required. Any other status, including other 2xx
                    // codes, takes the failure branch.
                    if(response.body() != null && response.code() == 200){

                        // The "user" object is parsed into a throwaway User and merged field by
                        // field into the singleton. That merge also re-syncs the push token.
                        User.getInstance(context).setUserSetting(gson.fromJson(response.body().get("user"), User.class));
                        // Throws if the response has no "checkout" object, which aborts the rest
                        // of this branch, including the category load.
                        User.getInstance(context).setCheckOut(response.body().get("checkout").getAsJsonObject());

                        // Repeats the push sync that setUserSetting ends with, using the value it
                        // has just stored. A successful login therefore publishes the push token
                        // twice.
                        User.getInstance(context).userPushReceiveSetting(context, instance.isUserPushReceive);

                        // A missing or non-boolean "is_subscribe_ad_remover" falls back to false
                        // rather than keeping the previous value.
                        try {
                            User.getInstance(context).setSubscribeAdRemover(response.body().get("is_subscribe_ad_remover").getAsBoolean());
                        } catch(Exception e){
                            User.getInstance(context).setSubscribeAdRemover(false);
                            e.printStackTrace();
                        }

                        // Starts the six category requests. loginComplete is reached only through
                        // them, so login does not finish if this line is skipped.
                        getPrefixSettings();

                    }else {
                        // Clears the stored login-check flag on any failed response before
                        // deciding which message to show.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        editor.putBoolean("is_user_login_check", false);
                        editor.apply();

                        // A 500 only toasts. No handler is signalled, so the login screen gets no
                        // failure callback for server errors.
                        if(response.code() == 500){
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                        }else {
                            try {
                                // Expects an error body carrying a message field. If it cannot be
                                // read, the network error is shown and the login is failed.
                                JSONObject object = new JSONObject(response.errorBody().string());

                                String error_msg = object.getString("message");
                                Toast.makeText(context, error_msg, Toast.LENGTH_SHORT).show();

                                // A readable error message is routed to the signup handler, not
                                // the login-fail handler used below.
                                if(FirstLoginActivity.mSignupHandler != null)
                                    FirstLoginActivity.mSignupHandler.sendEmptyMessage(0);
                            } catch (Exception e) {
                                // Covers an unreadable or non-JSON error body and a body without
                                // "message". Both show the generic network error and notify the
                                // login-fail handler.
                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                                if(FirstLoginActivity.mLoginFailHandler != null)
                                    FirstLoginActivity.mLoginFailHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Same request and success path as userLoginCheck. On failure it signals
     * FirstActivity.failLoginHandler whether or not the error message could be read.
     */
    public void userLoginNew(){
        try {
            final Gson gson = new Gson();
            String data = gson.toJson(this.getToken());

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);

            RetrofitInterfaceNewServer service = RetrofitClient.getNewApiService(context);
            retrofit2.Call<JsonObject> call = service.userLogin(body);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null && response.code() == 200) {

                        User.getInstance(context).setUserSetting(gson.fromJson(response.body().get("user"), User.class));

                        User.getInstance(context).setCheckOut(response.body().get("checkout").getAsJsonObject());

                        User.getInstance(context).userPushReceiveSetting(context, instance.isUserPushReceive);

                        try {
                            User.getInstance(context).setSubscribeAdRemover(response.body().get("is_subscribe_ad_remover").getAsBoolean());
                        } catch(Exception e){
                            User.getInstance(context).setSubscribeAdRemover(false);
                            e.printStackTrace();
                        }


                        getPrefixSettings();

                    }else {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        editor.putBoolean("is_user_login_check", false);
                        editor.apply();

                        if(response.code() == 500){
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                        }else {
                            try {
                                JSONObject object = new JSONObject(response.errorBody().string());

                                String error_msg = object.getString("message");
                                Toast.makeText(context, error_msg, Toast.LENGTH_SHORT).show();

                                // Unlike userLoginCheck, this path sends the same failure signal
                                // for readable and unreadable error bodies.
                                if(FirstActivity.failLoginHandler != null)
                                    FirstActivity.failLoginHandler.sendEmptyMessage(0);
                            } catch (Exception e) {
                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                                if(FirstActivity.failLoginHandler != null)
                                    FirstActivity.failLoginHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                }
            });
        }catch(Exception e){

        }
    }

    public void setSubscribeAdRemover(boolean isSubscribeAdRemover){
        this.isSubscribeAdRemover = isSubscribeAdRemover;
    }

    public boolean isSubscribeAdRemover(){
        return this.isSubscribeAdRemover;
    }

    /**
     * Reloads every category list for the current header. It sets up the counter that makes
     * loginComplete fire, so it must run before any responses are counted.
     */
    public void getPrefixSettings(){
        // The main, more, category, sing and live-room lists are emptied before reloading, since
        // each response appends to them. The cover list clears itself when its response arrives.
        if(instance.categories != null)
            instance.categories.clear();
        if(instance.moreCategories != null)
            instance.moreCategories.clear();
        if(instance.moreMainCategories != null)
            instance.moreMainCategories.clear();
        if(instance.singCategories != null)
            instance.singCategories.clear();
        if(instance.liveRoomCategories != null)
            instance.liveRoomCategories.clear();

        // The target 6 equals the number of getPrefix calls below. Adding or removing a type means
        // changing this number too.
        instance.currentInCategorySize = 0;
        instance.firstCategoriySize = 6;

        getPrefix(Constants.prefixTypeMain);
        getPrefix(Constants.prefixTypeMore);
        getPrefix(Constants.prefixTypeCategory);
        getPrefix(Constants.prefixTypeSing);
        getPrefix(Constants.prefixTypeCover);
        getPrefix(Constants.prefixTypeLiveRoom);
    }

    /**
     * Fetches one prefix type with the current header and appends its "categories" array to the
     * list chosen by type. Every body-carrying response counts toward completion, including one
     * for a type not matched below. Error responses and failures do not count, so one failed type
     * keeps loginComplete from firing.
     */
    public void getPrefix(final String type){
        RetrofitInterfaceNewServer retrofitInterfaceNewServer = RetrofitClient.getNewApiService(context);
        Call<JsonObject> call = retrofitInterfaceNewServer.getPrefix(getHeader(), type);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.body() != null){
                    // The body must contain a "categories" array. Otherwise the exception aborts
                    // this callback before the counter is incremented.
                    JsonArray categoryArray = response.body().get("categories").getAsJsonArray();
                    ArrayList<Category> categories = new ArrayList<>();

                    Gson gson = new Gson();
                    for(int i = 0; i < categoryArray.size(); i++){
                        Category category = gson.fromJson(categoryArray.get(i), Category.class);

                        categories.add(category);
                    }

                    // Types are compared by string equality. Category-type data goes into
                    // moreMainCategories and more-type data into moreCategories, so the list names
                    // do not line up with the type names one to one.
                    if(type.equals(Constants.prefixTypeMain)){

                        if(instance.categories == null) {
                            instance.categories = new ArrayList<>();
                        }

                        instance.categories.addAll(categories);

                    }else if(type.equals(Constants.prefixTypeMore)){

                        if(instance.moreCategories == null) {
                            instance.moreCategories = new ArrayList<>();
                        }

                        instance.moreCategories.addAll(categories);

                    }else if(type.equals(Constants.prefixTypeCategory)) {

                        if(instance.moreMainCategories == null) {
                            instance.moreMainCategories = new ArrayList<>();
                        }

                        instance.moreMainCategories.addAll(categories);

                        // Only the category and cover types read a "name" field. A missing one
                        // throws after the list has already been filled, and the counter is not
                        // incremented.
                        instance.moreMainCategoriyName = response.body().get("name").getAsString();

                    }else if(type.equals(Constants.prefixTypeSing)) {

                        if(instance.singCategories == null) {
                            instance.singCategories = new ArrayList<>();
                        }

                        instance.singCategories.addAll(categories);

                    }else if(type.equals(Constants.prefixTypeCover)) {

                        if(instance.coverCategories == null) {
                            instance.coverCategories = new ArrayList<>();
                        }

                        instance.coverCategories.clear();
                        instance.coverCategories.addAll(categories);

                        instance.coverCategoryName = response.body().get("name").getAsString();

                    }else if(type.equals(Constants.prefixTypeLiveRoom)) {

                        if(instance.liveRoomCategories == null) {
                            instance.liveRoomCategories = new ArrayList<>();
                        }

                        instance.liveRoomCategories.addAll(categories);
                    }

                    // Incremented after the list update, so firstSettingCategorySizeCheck sees
                    // this type's data already stored.
                    instance.currentInCategorySize++;
                    firstSettingCategorySizeCheck();

                }else {

                    // Error bodies are only toasted here. The counter stays where it was, which
                    // leaves login incomplete for this round.
                    if(response.code() == 500){
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            JSONObject object = new JSONObject(response.errorBody().string());

                            String error_msg = object.getString("message");
                            Toast.makeText(context, error_msg, Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
            }
        });
    }

    // true일 경우 광고 보여지는거
    public static boolean isAdShow(){
        // Returns false only while a removal expiry exists and lies in the future. If there is no
        // singleton or no expiry, ads show. An expiry one hour after the current Seoul time gives
        // false, and one exactly equal to now gives true, because isBefore is strict.
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Seoul"));

        // removeAdTime is parsed without its offset, so it is compared as a local time against
        // Seoul wall-clock time.
        if(instance != null && instance.removeAdTime != null){

            if(now.isBefore(instance.removeAdTime)){
                return false;
            }

        }

        return true;
    }

    /**
     * A change is allowed when no time is recorded or that time has been reached. Equality counts
     * as allowed, since isBefore is false for equal times.
     */
    public boolean isEnableNicknameChange(){
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Seoul"));

        if(instance != null && instance.enableNicknameChangeTime != null){
            // 닉네임 변경 가능 날짜가 현재 날짜보다 보다 뒤라면 변경 불가능

            if(now.isBefore(instance.enableNicknameChangeTime)){
                return false;
            }
        }

        return true;
    }

    /**
     * Same rule as isEnableNicknameChange, applied to the birthday change time.
     */
    public boolean isEnableBirthdayChange(){
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Seoul"));

        if(instance != null && instance.enableBirthdayChangeTime != null){
            // 생일 변경 가능 날짜가 현재 날짜보다 보다 뒤라면 변경 불가능

            if(now.isBefore(instance.enableBirthdayChangeTime)){
                return false;
            }
        }

        return true;
    }

    /**
     * Same rule as isEnableNicknameChange, applied to the gender change time.
     */
    public boolean isEnableGenderChange(){
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Seoul"));

        if(instance != null && instance.enableGenderChangeTime != null){
            // 성별 변경 가능 날짜가 현재 날짜보다 보다 뒤라면 변경 불가능

            if(now.isBefore(instance.enableGenderChangeTime)){
                return false;
            }
        }

        return true;
    }

    /**
     * The opposite sense of the change checks: true only while the expiry is still ahead. With no
     * singleton or no expiry, the item is unavailable.
     */
    public static boolean isDrivingModeEnable(){
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Seoul"));

        if(instance != null && instance.drivingModeTime != null){
            // true 면 아이템 사용가능

            if(now.isBefore(instance.drivingModeTime)){
                return true;
            }
        }

        return false;
    }

    /**
     * True only while perfectScoreTime is strictly after the current Seoul time. If it is null or
     * has passed, the item is unavailable.
     */
    public static boolean isPerfectScoreEnable(){
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Seoul"));

        if(instance != null && instance.perfectScoreTime != null){
            // true 면 아이템 사용가능

            if(now.isBefore(instance.perfectScoreTime)){
                return true;
            }
        }

        return false;
    }

    public int getGem(){
        return gem;
    }

    public int getDia(){
        return diamond;
    }

    public void setGem(int gem){
        this.gem = gem;
    }

    /**
     * Adds one category outside the batch load, keeps the list sorted by Category's natural order,
     * and counts toward completion.
     */
    public void addMoreCategoriesSetting(Category category){
        if(instance.moreCategories == null){
            instance.moreCategories = new ArrayList<>();
        }

        instance.moreCategories.add(category);

        Collections.sort(instance.moreCategories);

        // Increments this object's counter, which is the singleton's only when called on it. If
        // the count moves past 6 without landing on it, loginComplete is never triggered, because
        // the check is strict equality.
        currentInCategorySize++;
        firstSettingCategorySizeCheck();
    }

    /**
     * Same pattern for the main list. It increments the singleton's counter explicitly.
     */
    public void addMainCategoriesSetting(Category category){
        if(instance.categories == null){
            instance.categories = new ArrayList<>();
        }

        instance.categories.add(category);

        Collections.sort(instance.categories);

        instance.currentInCategorySize++;
        firstSettingCategorySizeCheck();
    }

    /**
     * Replaces the songs of the main category whose idx equals categories and stops at the first
     * match. It then asks the home screen to redraw that category.
     */
    public void addMainCategoriesInSongs(ArrayList<Song> songs, String categories){
        if(instance.categories == null){
            return;
        }

        for(int i = 0; i < instance.categories.size(); i++){
            if(instance.categories.get(i).getIdx().equals(categories)){

                // The existing song list is emptied before the new one is attached.
                instance.categories.get(i).getSongs().clear();
                instance.categories.get(i).setSongs(songs);

                break;
            }
        }

        // Sent even when no category matched. categories must parse as an int, and the home
        // handler must exist, or this throws.
        HomeFragment.categoryRefreshHandler.sendEmptyMessage(Integer.parseInt(categories));
    }

    public int getPosts(){
        return this.posts;
    }

    public ArrayList<Follower> getTagList(){
        return this.tagList;
    }

    public void setTagList(ArrayList<Follower> tagList){
        this.tagList = tagList;
    }

    public int getFollowers(){
        return  this.followers;
    }

    public int getFollowings(){
        return this.followings;
    }

    public void setPosts(int posts){
        this.posts = posts;
    }

    public void setFollowers(int followers){
        this.followers = followers;
    }

    public void setFollowings(int followings){
        this.followings = followings;
    }

    public LocalDateTime getRemoveAdTime(){
        return this.removeAdTime;
    }

    public LocalDateTime getEnableNicknameChangeTime(){
        return this.enableNicknameChangeTime;
    }


    public LocalDateTime getEnableBirthdayChangeTime() {
        return enableBirthdayChangeTime;
    }

    public LocalDateTime getEnableGenderChangeTime() {
        return enableGenderChangeTime;
    }

    public LocalDateTime getDrivingModeTime(){
        return this.drivingModeTime;
    }

    public LocalDateTime getPerfectScoreTime(){
        return this.perfectScoreTime;
    }

    public void setReward(int reward){ this.reward = reward; }

    public void addReward(int reward){ this.reward += reward; }

    /**
     * Static, and used by every request in this class. With an access token it builds a fresh map
     * holding only the access header; otherwise it falls back to the shared default header.
     */
    public static Map<String, String> getHeader(){
        if(instance != null && instance.getAccessToken() != null){
            return instance.getAccessHeader();
        }else {
            return Constants.getDefaultHeader();
        }
    }

    /**
     * Builds a new one-entry map on every call, so callers may modify it freely.
     */
    public Map<String, String> getAccessHeader(){
        Map<String, String> header = new HashMap<>();
        header.put("X-COINSINGER-ACCESS-TOKEN", getAccessToken());

        return header;
    }

    /**
     * Adds the point token on top of getHeader's map. When logged out, that map is whatever
     * Constants.getDefaultHeader returns.
     */
    public Map<String, String> getPointHeader(String deviceKey){
        Map<String, String> header = getHeader();
        header.put("X-COINSINGER-POINT-TOKEN", deviceKey);

        return header;
    }

    /**
     * Like addMainCategoriesInSongs but for the more list. It does not clear the old songs and
     * sends no refresh message.
     */
    public void addMoreCategoriesInSongs(ArrayList<Song> songs, String categories){
        if(instance.moreCategories == null){
            return;
        }

        for(int i = 0; i < instance.moreCategories.size(); i++){
            if(instance.moreCategories.get(i).getIdx().equals(categories)){
                instance.moreCategories.get(i).setSongs(songs);
                break;
            }
        }
    }

    /**
     * Uses this object's fields. Strict equality means only the exact moment the count reaches the
     * target triggers login completion.
     */
    public void firstSettingCategorySizeCheck(){
        if(currentInCategorySize == firstCategoriySize){
            loginComplete();
        }
    }

    public String getCoverCategoryName(){
        return coverCategoryName;
    }

    public String getMoreMainCategoriyName(){
        return moreMainCategoriyName;
    }

    /**
     * Reports login completion to whichever screen registered a handler. The LoginViewModel
     * handler takes priority over FirstActivity. If neither is registered, nothing is signalled or
     * saved.
     */
    public void loginComplete(){

        // On this path the auto-login and login-check flags are saved without checking for an
        // access token.
        if(LoginViewModel.completeLoginHandelr != null) {
            LoginViewModel.completeLoginHandelr.sendEmptyMessage(0);

            autoLoginSetting(context, true);

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean("is_user_login_check", true);
            editor.apply();
        }else {
            if(FirstActivity.completeLoginHandelr != null) {

                FirstActivity.completeLoginHandelr.sendEmptyMessage(0);

                // On the FirstActivity path the flags are saved only when the server has issued an
                // access token.
                if(instance.getAccessToken() != null) {

                    autoLoginSetting(context, true);

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putBoolean("is_user_login_check", true);
                    editor.apply();
                }
            }
        }
    }

    /**
     * Fetches the current user's detail by idx and merges it into the singleton. It then notifies
     * the profile, shop and product list screens if they are registered.
     */
    public void refreshUesr(){
        RetrofitInterfaceNewServer service = RetrofitClient.getNewApiService(context);
        // The user's own idx is passed for both path parameters.
        Call<JsonObject> call = service.getUserInfoDetail(getHeader(), idx, idx);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 200){

                    Gson gson = new Gson();
                    // Here the whole body is parsed as a User, not a "user" sub-object as at
                    // login.
                    User user = gson.fromJson(response.body(), User.class);

                    setUserSetting(user);

                    if(UserPageFragment.userRefreshHandler != null){
                        UserPageFragment.userRefreshHandler.sendEmptyMessage(0);
                    }

                    if(ShopFragment.userRefreshHandler != null){
                        ShopFragment.userRefreshHandler.sendEmptyMessage(0);
                    }

                    if(ProductListActivity.userRefreshHandler != null){
                        ProductListActivity.userRefreshHandler.sendEmptyMessage(0);
                    }

                }else{

                    if(response.code() == 500){
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            JSONObject object = new JSONObject(response.errorBody().string());

                            String error_msg = object.getString("message");
                            Toast.makeText(context, error_msg, Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();

                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
            }
        });
    }

    public String getAccessToken(){
        return this.access_token;
    }

    public String getChange_to(){
        return this.change_to;
    }

    public String getChanged_birthday_to(){
        return this.changed_birthday_to;
    }

    public String getChanged_gender_to(){
        return this.changed_gender_to;
    }

    /**
     * Reads "can_checkout" then "count" in that order. If the second key is missing, the first has
     * already been stored; the exception is printed and attendance keeps its old value.
     */
    public void setCheckOut(JsonObject jsonObject){
        try {
            instance.canCheckOut = jsonObject.get("can_checkout").getAsBoolean();

            instance.attendance = jsonObject.get("count").getAsInt();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Merges a parsed User into the singleton. Nullable strings overwrite only when present. Ints
     * and the is_public flags always overwrite, so absent JSON keys become 0 or false. Date
     * strings are parsed with the same three-pattern fallback as the setters, and an unparseable
     * date aborts the rest of the merge. It ends by re-publishing the push setting.
     */
    public void setUserSetting(User user){

        if (user.getName() != null)
            instance.name = user.getName();
        if (user.getIdx() != null)
            instance.idx = user.getIdx();
        if(user.getEmail() != null)
            instance.email = user.getEmail();
        if(user.getNickname() != null)
            instance.nickname = user.getNickname();
        if(user.getBirthday() != null)
            instance.birthday = user.getBirthday();
        if(user.getGender() != null)
            instance.gender = user.getGender();
        if(user.getProfile_image() != null)
            instance.profile_image = user.getProfile_image();
        if(user.getDecoration_profile_image() != null)
            instance.decoration_profile_image = user.getDecoration_profile_image();
        if(user.getDecoration_live_room_image() != null)
            instance.decoration_live_room_image = user.getDecoration_live_room_image();
        // Always overwritten. A response without "reward" sets it to 0.
        instance.reward = user.getReward();
        if(user.getAccessToken() != null)
            instance.access_token = user.getAccessToken();
        // Same parse as setChange_to, done inline on the singleton.
        if(user.getChange_to() != null) {
            instance.change_to = user.getChange_to();

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                LocalDateTime dateTime = LocalDateTime.parse(instance.change_to, fm);

                instance.enableNicknameChangeTime = dateTime;
            } catch (Exception e) {

                try {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.change_to, fm);

                    instance.enableNicknameChangeTime = dateTime;
                } catch (Exception e2) {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.change_to, fm);

                    instance.enableNicknameChangeTime = dateTime;
                }
            }
        }

        if(user.getChanged_birthday_to() != null) {
            instance.changed_birthday_to = user.getChanged_birthday_to();

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                LocalDateTime dateTime = LocalDateTime.parse(instance.changed_birthday_to, fm);

                instance.enableBirthdayChangeTime = dateTime;
            } catch (Exception e) {

                try {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.changed_birthday_to, fm);

                    instance.enableBirthdayChangeTime = dateTime;
                } catch (Exception e2) {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.changed_birthday_to, fm);

                    instance.enableBirthdayChangeTime = dateTime;
                }
            }
        }

        if(user.getChanged_gender_to() != null) {
            instance.changed_gender_to = user.getChanged_gender_to();

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                LocalDateTime dateTime = LocalDateTime.parse(instance.changed_gender_to, fm);

                instance.enableGenderChangeTime = dateTime;
            } catch (Exception e) {

                try {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.changed_gender_to, fm);

                    instance.enableGenderChangeTime = dateTime;
                } catch (Exception e2) {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.changed_gender_to, fm);

                    instance.enableGenderChangeTime = dateTime;
                }
            }
        }

        // Logs only whether the access token is set, never its value.
        LogUtil.Logi("채팅 엑세스 토큰 : " + (instance.access_token != null ? "set" : "null"));

        // Gem is copied unconditionally, so a partial payload such as a refresh without it zeroes
        // the balance held here.
        instance.gem = user.getGem();

        // A null expiry leaves the previous removeAdTime in place, so an item already granted
        // stays active until a new date arrives.
        if(user.getAd_remover_expire_date() != null) {
            instance.ad_remover_expire_date = user.getAd_remover_expire_date();

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                LocalDateTime dateTime = LocalDateTime.parse(instance.ad_remover_expire_date, fm);

                instance.removeAdTime = dateTime;
            } catch (Exception e) {

                try {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.ad_remover_expire_date, fm);

                    instance.removeAdTime = dateTime;
                } catch (Exception e2) {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.ad_remover_expire_date, fm);

                    instance.removeAdTime = dateTime;
                }
            }


        }

        if(user.getDriver_mode_expire_date() != null) {
            instance.driver_mode_expire_date = user.getDriver_mode_expire_date();

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                LocalDateTime dateTime = LocalDateTime.parse(instance.driver_mode_expire_date, fm);

                instance.drivingModeTime = dateTime;
            } catch (Exception e) {

                try {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.driver_mode_expire_date, fm);

                    instance.drivingModeTime = dateTime;
                } catch (Exception e2) {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.driver_mode_expire_date, fm);

                    instance.drivingModeTime = dateTime;
                }
            }


        }

        if(user.getPerfect_score_expire_date() != null) {
            instance.perfect_score_expire_date = user.getPerfect_score_expire_date();

            try {
                DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                LocalDateTime dateTime = LocalDateTime.parse(instance.perfect_score_expire_date, fm);

                instance.perfectScoreTime = dateTime;
            } catch (Exception e) {

                try {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.perfect_score_expire_date, fm);

                    instance.perfectScoreTime = dateTime;
                } catch (Exception e2) {
                    DateTimeFormatter fm = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
                    LocalDateTime dateTime = LocalDateTime.parse(instance.perfect_score_expire_date, fm);

                    instance.perfectScoreTime = dateTime;
                }
            }


        }

        // These counters are copied unconditionally from the parsed object, with 0 for any key the
        // server omitted.
        instance.posts = user.getPosts();
        instance.followers = user.getFollowers();
        instance.followings = user.getFollowings();

        instance.live_room_remaining_time = user.getLive_room_remaining_time();

        instance.diamond = user.getDia();

        instance.new_messages = user.getNew_messages();

        // Read as fields, not through the getters, on the parsed object.
        instance.is_public_birth = user.is_public_birth;
        instance.is_public_gender = user.is_public_gender;

        // Rewrites the stored push preference and triggers setFcmToken, which calls Firebase and
        // the server on every merge.
        userPushReceiveSetting(context, instance.isUserPushReceive);
    }

    public int getNew_messages(){
        return this.new_messages;
    }

    public int getLive_room_remaining_time(){
        return this.live_room_remaining_time;
    }

    /**
     * Integer division drops the remainder: 150 gives 2, and 59 gives 0.
     */
    public int getLiveRoomRemainingTimeMinute(){
        return live_room_remaining_time / 60;
    }

    public void setLive_room_remaining_time(int time){
        this.live_room_remaining_time = time;
    }

    public String getDriver_mode_expire_date(){
        return this.driver_mode_expire_date;
    }

    public String getPerfect_score_expire_date(){
        return this.perfect_score_expire_date;
    }

    public String getAd_remover_expire_date(){
        return this.ad_remover_expire_date;
    }

    public String getProfile_image(){
        return profile_image;
    }

    public String getDecoration_profile_image(){ return this.decoration_profile_image; }

    public String getDecoration_live_room_image(){ return this.decoration_live_room_image; }

    public String getName() {
        return name;
    }

    public ArrayList<Category> getMoreMainCategories() { return moreMainCategories; }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdx() {
        return idx;
    }

    public ArrayList<Category> getCoverCategories() {
        return coverCategories;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public int getReward() {
        return this.reward;
    }

    // 푸시 설정 여부 가져오기
    public void getUserPrefSettings(Context context){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        getInstance(context).isPushReceive = pref.getBoolean("user_is_push_receive", false);
        getInstance(context).isUserPushReceive = pref.getBoolean("user_is_user_push_receive", true);
        getInstance(context).isLiveRoomPushReceive = pref.getBoolean("user_is_liveroom_push_receive", true);

        // The sub-lyric default depends on the device language: off for Korean, on for any other
        // language.
        if(Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
            getInstance(context).isShowSubLyric = pref.getBoolean("user_is_show_sub_lyric", false);
        } else {
            getInstance(context).isShowSubLyric = pref.getBoolean("user_is_show_sub_lyric", true);
        }

        getInstance(context).isShowLiveroomVolumeCheck = pref.getBoolean("user_is_show_liveroom_volume_check", false);
        getInstance(context).isShowLiveroomPartners = pref.getBoolean("user_is_show_liveroom_partners", true);
        getInstance(context).isShowRatingDialog = pref.getBoolean("user_is_show_ratingbar", true);
        // The default is true only if the singleton already has an access token. At a fresh init
        // there is none, so the default is false.
        getInstance(context).isAutoLogin = pref.getBoolean("user_is_auto_login", instance != null && instance.getAccessToken() != null ? true : false);
        getInstance(context).isShowPushCheck = pref.getBoolean("user_is_push_checked", false);
        getInstance(context).isShowSingPointArlam = pref.getBoolean("user_is_show_sing_point_arlam", false);
        getInstance(context).isShowRecordGuide = pref.getBoolean("user_is_show_record_guide", false);
        getInstance(context).isAutoVoiceLevel = pref.getBoolean("user_is_auto_voice_level", true);

        getInstance(context).isAutoVoiceLevelSaved = pref.getBoolean("user_auto_voice_level_saved", false);

        getInstance(context).isShowScoreView = pref.getBoolean("user_is_show_score_view", true);
        getInstance(context).isAutoPlay = pref.getBoolean("user_is_auto_play", true);
        getInstance(context).isSendSyncShowDialog = pref.getBoolean("user_is_show_send_sync_dialog", true);
        getInstance(context).isAutoRecord = pref.getBoolean("user_is_auto_record", false);

        getInstance(context).isShowFeedbackTutorial = pref.getBoolean("pref_is_show_feedback_tutorial", true);
        getInstance(context).isShowRecordTutorial = pref.getBoolean("pref_is_show_record_tutorial", true);
        getInstance(context).isShowHeadsetTutorial = pref.getBoolean("pref_is_show_headset_tutorial", true);

        // Reads this object's flag, which was just set from preferences when this is the
        // singleton. If no level has been saved, volumeControlLevel keeps its previous value.
        if(isAutoVoiceLevelSaved){
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

            // The default is 70 percent of the music stream's maximum, truncated. For a maximum of
            // 15 that is (int)10.5 = 10.
            getInstance(context).volumeControlLevel = pref.getInt("user_volume_control_level", (int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*.7));
        }
    }

    /**
     * Each of these setters stages the preference write, updates the singleton field immediately,
     * then applies asynchronously. The in-memory value is visible before the disk write finishes.
     */
    public void setShowFeedbackGuide(Context context, boolean showing){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("pref_is_show_feedback_tutorial", showing);
        getInstance(context).isShowFeedbackTutorial = showing;
        editor.apply();
    }

    public void setShowHeadsetGuide(Context context, boolean showing){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("pref_is_show_headset_tutorial", showing);
        getInstance(context).isShowHeadsetTutorial = showing;
        editor.apply();
    }

    public void setShowRecordGuide(Context context, boolean showing){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("pref_is_show_record_tutorial", showing);
        getInstance(context).isShowRecordTutorial = showing;
        editor.apply();
    }

    public boolean isShowFeedbackTutorial(){
        return isShowFeedbackTutorial;
    }

    public boolean isShowHeadsetTutorial(){
        return isShowHeadsetTutorial;
    }

    public boolean isShowRecordTutorial(){
        return isShowRecordTutorial;
    }

    public boolean isShowSingPointArlam(){
        return this.isShowSingPointArlam;
    }

    public boolean isShowRecordGuide(){
        return this.isShowRecordGuide;
    }

    public boolean isPushReceive(){
        return this.isPushReceive;
    }

    public boolean isUserPushReceive(){
        return this.isUserPushReceive;
    }

    public boolean isShowSubLyric(){
        return isShowSubLyric;
    }

    public boolean isShowLiveroomPartners(){
        return isShowLiveroomPartners;
    }

    public boolean isLiveRoomPushReceive() {
        return this.isLiveRoomPushReceive;
    }

    public boolean isShowLiveroomVolumeCheck(){
        return isShowLiveroomVolumeCheck;
    }

    public int getVolumeControlLevel(){
        return volumeControlLevel;
    }

    public boolean isAutoVoiceLevel(){
        return isAutoVoiceLevel;
    }

    public int getAutoVoiceLevel(){
        return autoVoiceLevel;
    }

    public boolean isAutoVoiceLevelSaved(){
        return isAutoVoiceLevelSaved;
    }

    public boolean isIs_public_birth() {
        return is_public_birth;
    }

    public void setIs_public_birth(boolean is_public_birth) {
        this.is_public_birth = is_public_birth;
    }

    public boolean isIs_public_gender() {
        return is_public_gender;
    }

    public void setIs_public_gender(boolean is_public_gender) {
        this.is_public_gender = is_public_gender;
    }

    public boolean isShowScoreView(){
        return isShowScoreView;
    }

    public boolean isAutoPlay(){
        return isAutoPlay;
    }

    public boolean isSendSyncShowDialog(){
        return isSendSyncShowDialog;
    }

    public boolean isAutoRecord() {
        return this.isAutoRecord;
    }

    public boolean isShowPushCheck(){
        return isShowPushCheck;
    }

    public boolean isShowRatingDialog(){
        return isShowRatingDialog;
    }

    /**
     * Reads preferences directly, so it works before any User exists. Its default is false, unlike
     * the token-dependent default in getUserPrefSettings.
     */
    public static boolean isAutoLogin(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("user_is_auto_login", false);
    }

    /**
     * Controls the broadcast "notice" topic subscription. It is separate from the per-user push
     * token that userPushReceiveSetting manages.
     */
    public void pushReceiveSetting(boolean isPushReceive){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_push_receive", isPushReceive);
        getInstance(context).isPushReceive = isPushReceive;
        editor.apply();

        if(isPushReceive){
            FirebaseMessaging.getInstance().subscribeToTopic("notice");
        }else{
            FirebaseMessaging.getInstance().unsubscribeFromTopic("notice");
        }
    }

    /**
     * Saves the choice, then publishes either a fresh FCM token or the "null" marker to the server
     * through setFcmToken.
     */
    public void userPushReceiveSetting(Context context, boolean isUserPushReceive){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_user_push_receive", isUserPushReceive);
        getInstance(context).isUserPushReceive = isUserPushReceive;
        editor.apply();

        setFcmToken(isUserPushReceive);
    }

    public void userShowLiveroomPartnersSetting(Context context, boolean showLiveroomPartners){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_liveroom_partners", showLiveroomPartners);
        getInstance(context).isShowLiveroomPartners = showLiveroomPartners;
        editor.apply();
    }

    public void userShowSubLyricSetting(Context context, boolean showSubLyric){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_sub_lyric", showSubLyric);
        getInstance(context).isShowSubLyric = showSubLyric;
        editor.apply();
    }

    public void liveRoomPushReceiveSetting(Context context, boolean isLiveRoomPushReceive){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_liveroom_push_receive", isLiveRoomPushReceive);
        getInstance(context).isLiveRoomPushReceive = isLiveRoomPushReceive;
        editor.apply();
    }

    public void showLiveroomVolumeCheckSetting(Context context, boolean showLiveroomVolumeCheck){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_liveroom_volume_check", showLiveroomVolumeCheck);
        getInstance(context).isShowLiveroomVolumeCheck = showLiveroomVolumeCheck;
        editor.apply();
    }

    public void setVolumeControlLevelSavedSetting(Context context, boolean isAutoVoiceLevelSaved){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_auto_voice_level_saved", isAutoVoiceLevelSaved);
        getInstance(context).isAutoVoiceLevelSaved = isAutoVoiceLevelSaved;
        editor.apply();
    }

    /**
     * The value saved here becomes the volumeControlLevel that getUserPrefSettings restores, but
     * only when the saved flag from setVolumeControlLevelSavedSetting is true.
     */
    public void setVolumeControlLevelSetting(Context context, int level){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("user_volume_control_level", level);
        getInstance(context).volumeControlLevel = level;
        editor.apply();
    }

    public void voiceLevelControlSetting(Context context, boolean isAutoVoiceLevel) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_auto_voice_level", isAutoVoiceLevel);
        getInstance(context).isAutoVoiceLevel = isAutoVoiceLevel;
        editor.apply();
    }

    public void voiceLevelSetting(Context context, int autoVoiceLevel){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("user_auto_voice_level", autoVoiceLevel);
        getInstance(context).autoVoiceLevel = autoVoiceLevel;
        editor.apply();
    }

    public void showScoreViewSetting(Context context, boolean isShow){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_score_view", isShow);
        getInstance(context).isShowScoreView = isShow;
        editor.apply();
    }

    public void autoPlaySetting(Context context, boolean isAutoPlay){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_auto_play", isAutoPlay);
        getInstance(context).isAutoPlay = isAutoPlay;
        editor.apply();
    }

    public void setSendSyncShowDialog(Context context, boolean isSendSyncShowDialog){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_send_sync_dialog", isSendSyncShowDialog);
        getInstance(context).isSendSyncShowDialog = isSendSyncShowDialog;
        editor.apply();
    }

    public void autoRecordSetting(Context context, boolean isAutoRecord){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_auto_record", isAutoRecord);
        getInstance(context).isAutoRecord = isAutoRecord;
        editor.apply();
    }

    /**
     * Written as true by loginComplete after a successful login. userPrefSettingClear removes it
     * at logout.
     */
    public void autoLoginSetting(Context context, boolean isAutoLogin){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_auto_login", isAutoLogin);
        getInstance(context).isAutoLogin = isAutoLogin;
        editor.apply();
    }

    public void showRatingBarSetting(Context context, boolean isShowRatingBar){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_ratingbar", isShowRatingBar);
        getInstance(context).isShowRatingDialog = isShowRatingBar;
        editor.apply();
    }

    /**
     * One-way flags: these setters only ever store true. Only userPrefSettingClear resets them.
     */
    public void showPushCheckSettingTrue(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_push_checked", true);
        getInstance(context).isShowPushCheck = true;
        editor.apply();
    }

    public void showSingPointArlamSettingTrue(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_sing_point_arlam", true);
        getInstance(context).isShowSingPointArlam = true;
        editor.apply();
    }

    public void showUserReocrdGuideSettingTrue(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("user_is_show_record_guide", true);
        getInstance(context).isShowRecordGuide = true;
        editor.apply();
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Category> getSingCategories() { return singCategories; }

    public ArrayList<Category> getLiveRoomCategories() { return liveRoomCategories; }

    public ArrayList<Category> getMoreCategories(){
        return moreCategories;
    }

    /**
     * Enabling fetches the device token asynchronously and publishes it once it arrives. Disabling
     * deletes the token on a background thread, turns analytics collection off, and publishes the
     * string "null".
     */
    private void setFcmToken(final boolean isUserPushReceive){
        if(isUserPushReceive){
            try {
                // Analytics collection is switched on only when a token is actually delivered. If
                // getToken fails, nothing is published and analytics stays as it was.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
                        publishFcmToken(token);
                    }
                });
            } catch(Exception e){
                e.printStackTrace();
            }
        }else{
            new Thread(() -> {
                try {
                    FirebaseMessaging.getInstance().deleteToken();
                    FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false);
                    // Sends the literal text "null", not a JSON null, as push_token.
                    publishFcmToken("null");
                } catch(Exception e){
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Posts push_token and a fixed device value to the user-info endpoint for the current idx. The
     * response is ignored and failures are only printed. If idx is not yet known from the server,
     * the path is built with a null idx.
     */
    public void publishFcmToken(String token){
        JSONObject object1 = new JSONObject();
        try {
            object1.put("push_token", token);
            object1.put("device", "ANDROID");
        }catch (Exception e){

        }

        // JSONObject.put with a string key and value does not fail here, so the body always holds
        // both fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object1.toString());

        RetrofitInterfaceNewServer service = RetrofitClient.getNewApiService(context);
        service.setUserInfo(getHeader(), idx, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Removes only the twelve keys listed below. Keys such as the live-room push, sub-lyric,
     * volume-level, score-view, auto-record and send-sync dialog keys survive deleteInstance.
     */
    public void userPrefSettingClear(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        editor.remove("user_is_push_receive");
        editor.remove("user_is_user_push_receive");
        editor.remove("user_is_show_ratingbar");
        editor.remove("user_is_auto_login");
        editor.remove("user_is_push_checked");
        editor.remove("user_is_show_sing_point_arlam");
        editor.remove("user_is_show_record_guide");
        editor.remove("user_is_auto_voice_level");
        editor.remove("pref_is_show_feedback_tutorial");
        editor.remove("pref_is_show_record_tutorial");
        editor.remove("user_is_auto_play");
        editor.remove("pref_is_show_headset_tutorial");

        editor.apply();
    }
}
