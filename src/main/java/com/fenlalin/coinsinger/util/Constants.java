package com.fenlalin.coinsinger.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.model.Board;
import com.fenlalin.coinsinger.model.NewProduct;
import com.fenlalin.coinsinger.model.ProductCategory;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide values. The URLs and flags are filled at start-up: basicUrl by SplashActivity from the
 * router, the ad pages by App from baseGetUrl, the feature flags by FirstActivity from app/version.
 */
public class Constants {

    // API base URL (the router's api_url); empty until the router answers.
    public static String basicUrl = "";
    public static String adBaseUrl = "";
    public static String adSingUrl = "";
    // Appended to adBaseUrl for the podium popup page.
    public static final String PODIUM_MAIN_POPUP = "podium";
    public static String agoraAppId = "";
    public static String vellezoKey = "";

    // Ids of the six GET v1/prefixs/{id} category groups.
    public static final String prefixTypeMain = "MAIN";
    public static final String prefixTypeMore = "MORE";
    public static final String prefixTypeCategory = "CATEGORY";
    public static final String prefixTypeSing = "SING";
    public static final String prefixTypeCover = "COVER";
    public static final String prefixTypeLiveRoom = "LIVE_ROOM";

    // Intent extra keys.
    public static final String PLAYLIST_ID = "playlist_id";
    public static final String PLAYLIST_TITLE = "playlist_title";
    public static final String PLAYLIST_YOUTUBE_ID = "playlist_youtube_id";
    public static final String PLAYLIST_RANK_VISIBLE = "playlist_rank_visible";
    public static final String TERMS_FILE_NAME = "terms_file_name";
    public static final String TERMS_TOP_TITLE = "terms_top_title";

    public static final int REQUEST_CODE_BACKGROUND_SERVICE_PERMISSION = 5469;

    // Song list orientation for MusicListViewModel.
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public static final String FREE_COIN_SELECT_DUAL = "dual";
    public static final String FREE_COIN_SELECT_NBT = "NBT";
    public static String isFreeCoinSelect = FREE_COIN_SELECT_DUAL;

    public static boolean isAppStart = false;
    public static boolean isAfterSinging = false;
    public static boolean isSoundFontInit = false;
    public static boolean isPostingMute = true;
    public static boolean isUseLiveroom = true;
    public static boolean isUseFamily = false;
    public static boolean isUseDeepLink = false;
    public static boolean isUsePitchBattle = false;
    public static boolean isUseAttendanceEvent = false;
    public static boolean isHuvleVisible = false;
    public static boolean isShowTimeAttackBanner = false;
    public static boolean isAlreadyShowTimeAttackBanner = false;
    public static boolean isShowDecorationBanner = false;
    public static boolean isAlreadyShowBoard = false;
    // Set by a screen that wants MainActivity to open that tab or screen on its next start.
    public static boolean isMain = false;
    public static boolean isPlayground = false;
    public static boolean isBookSearch = false;
    public static boolean isSetting = false;

    // Idx of the user whose ?inviteby link opened the app; null when none.
    public static String inviterUserIdx = null;

    public static ArrayList<String> autoSearchTexts = new ArrayList<>();
    public static ArrayList<String> popularSearchText = new ArrayList<>();
    public static ArrayList<NewProduct> popularProducts = new ArrayList<>();
    public static ArrayList<ProductCategory> productCategories = new ArrayList<>();
    public static ArrayList<Board> noticeBoards = new ArrayList<>();
    public static ArrayList<Board> updateBoards = new ArrayList<>();

    /**
     * Headers of a request made before login: no access token.
     */
    public static Map<String, String> getDefaultHeader() {
        return new HashMap<>();
    }

    /**
     * Lyric size step 1..5, 3 until the user changes it.
     */
    public static int getLyricSizeStep(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("lyric_size_step", 3);
    }

    public static void setLyricSizeStep(Context context, int step) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("lyric_size_step", step).apply();
    }

    /**
     * Play store product id of a cash product.
     */
    public static String getProductItemId(int id) {
        return "item_" + id;
    }

    /**
     * After a login, claims the invite reward for the user whose link opened the app. The inviter
     * is cleared once the server accepts, so it is claimed only once.
     */
    public static void inviteUser(Context context) {
        if (inviterUserIdx == null || inviterUserIdx.equals(""))
            return;

        JSONObject obj = new JSONObject();
        try {
            obj.put("inviter_idx", inviterUserIdx);
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        RetrofitClient.getNewApiService(context).postInvite(User.getHeader(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful())
                    inviterUserIdx = null;
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
