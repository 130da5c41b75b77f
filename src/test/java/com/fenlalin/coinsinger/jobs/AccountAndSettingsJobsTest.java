/*
 * Drives the app through its start, sign-in, sign-up, profile and settings screens under
 * Robolectric, against the local back end from Phone.server(), and checks the screens,
 * preferences, statics and the back end's tables. Before each test, fresh() resets the signed-in
 * user and the static caches in Constants and LoginViewModel, because those outlive a test in the
 * same JVM. The helpers chain the screens: launch() opens the splash screen, next() waits for the
 * screen it starts and follows it, and back() returns a finished screen's result to its caller.
 * table() and setting() read the server's private db by reflection and return its live objects, so
 * a test that changes them restores them in a finally block.
 */
package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenlalin.coinsinger.Phone.api;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.SplashActivity;
import com.fenlalin.coinsinger.activity.*;
import com.fenlalin.coinsinger.fragment.UserPageFragment;
import com.fenlalin.coinsinger.model.ProductCategory;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.LoginViewModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.Server;

/** Jobs of the start and the account, and of the settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndSettingsJobsTest {
    /**
     * Set anew by fresh() before every test.
     */
    Application app;
    Server server;

    /** A fresh process: no user in memory, nothing cached from an earlier start. */
    @Before
    public void fresh() {
        // The back end is started before anything is launched, so the splash screen's requests
        // have a server to reach.
        app = RuntimeEnvironment.getApplication();
        server = Phone.server();
        // Loads whatever user a previous test stored, then drops it, so each test begins signed
        // out.
        User.getInstance(app);
        User.deleteInstance(app);
        // Static state survives between tests in one JVM; without these resets the catalogue lists
        // would keep an earlier start's items and the size checks would fail.
        LoginViewModel.completeLoginHandelr = null;
        Constants.inviterUserIdx = null;
        Constants.popularProducts.clear();
        Constants.productCategories.clear();
        Constants.noticeBoards.clear();
        Constants.updateBoards.clear();
    }

    // --- helpers

    static Intent launcher() {
        // The intent a home screen sends when the app's icon is tapped.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** The phone opens the app with intent: the splash screen, then the screen it starts. */
    Activity launch(Intent intent) {
        // Only the splash screen is opened here; what it starts is taken up by next().
        Phone.open(SplashActivity.class, intent);
        return next();
    }

    /** Lets time pass until the app starts another screen, then opens it. */
    static Activity next() {
        // Polls at most 30 times and stops as soon as a started activity is pending. peek does not
        // consume it, so follow() can still take it. If nothing is started within the 30 rounds,
        // follow() is called anyway.
        for (int i = 0; i < 30 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) Phone.settle(200, 1000);
        return Phone.follow();
    }

    /** From the launcher to the main screen, the launch ad closed, the permissions granted before. */
    Activity toMain() throws Exception {
        // Granted up front, so the start goes straight past the permission screen to the main
        // screen.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.BLUETOOTH_CONNECT);
        Activity first = launch(launcher());
        // Calls the close function of the JavaScript interface the ad page sees as
        // CoinsingerAndroid, just as the page's own close button would.
        Phone.script(first.findViewById(R.id.adView), "CoinsingerAndroid", "close");
        return next();
    }

    /** Hands the result of the finished screen back to the screen that started it. */
    static void back(Activity caller, Activity done) {
        // The result is only final once the screen is finishing, so this guards against handing
        // back a half-set result.
        assertTrue(done.isFinishing());
        // Delivers onActivityResult to the caller with the intent and result code the finished
        // screen set.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // Later Phone calls act on Phone.current, so it is pointed back at the caller before the
        // pending work runs.
        Phone.current = caller;
        Phone.settle();
    }

    /**
     * The settle after the click lets posted work, such as network callbacks and toasts, run
     * before the test asserts.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Phone.settle();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        Phone.settle();
    }

    /** The first view of the class under v. */
    static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first in child order, the view itself first; returns null when no view under v
        // matches.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof android.view.ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }

    static String toast() {
        // The text of the most recent toast, whichever screen showed it.
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(Dialog d) {
        return Phone.texts(d.getWindow().getDecorView());
    }

    /**
     * Reads a private field declared on the object's own runtime class; inherited fields are not
     * found, and getDeclaredField throws NoSuchFieldException for them.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** A table of the back end's state. */
    @SuppressWarnings("unchecked")
    Map<String, JsonObject> table(String name) throws Exception {
        // The server's db holds tables as name to (row id to row); the rows returned are live, not
        // copies.
        return ((Map<String, Map<String, JsonObject>>) field(field(server, "db"), "tables")).get(name);
    }

    @SuppressWarnings("unchecked")
    JsonObject setting(String name) throws Exception {
        // Like table(), this returns the live settings object, so changing it changes what the
        // server answers.
        return ((Map<String, JsonObject>) field(field(server, "db"), "settings")).get(name);
    }

    JsonObject me() throws Exception {
        // Rows of the users table are keyed by the user's idx.
        return table("users").get(User.getInstance(app).getIdx());
    }


    /** What the process loses when it ends; preferences and the device's Google account stay. */
    static void restartProcess() throws Exception {
        // Clearing the static singleton makes the next getInstance rebuild the user from
        // preferences, as a new process would.
        Field f = User.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        LoginViewModel.completeLoginHandelr = null;
    }

    // --- From the launcher to the main screen

    @Test
    public void startReachesMainThroughVersionGiftsAdAndPermissions() throws Exception {
        // The splash screen is expected to hand over to FirstActivity.
        Activity first = launch(launcher());
        assertTrue(first instanceof FirstActivity);
        // The router's address is used and kept
        assertEquals(server.baseUrl(), Constants.basicUrl);
        assertEquals(server.baseUrl(), PreferenceManager.getDefaultSharedPreferences(app).getString("pref_basic_url", null));
        // The flags of app/version
        assertTrue(Constants.isUseDeepLink && Constants.isUseFamily);
        // The gift catalogue, with each category's brands
        assertEquals(table("goods").values().stream().filter(g -> g.has("popular")).map(g -> g.get("goods_name").getAsString()).collect(Collectors.toList()),
                Constants.popularProducts.stream().map(p -> p.getGoods_name()).collect(Collectors.toList()));
        assertEquals(table("gift_categories").size(), Constants.productCategories.size());
        for (ProductCategory c : Constants.productCategories)
            assertEquals(table("gift_brands").values().stream().filter(b -> b.get("category_idx").getAsString().equals(c.getIdx())).count(), c.getBrands().size());
        // The launch ad page is shown; its close button goes on
        WebView ad = first.findViewById(R.id.adView);
        assertEquals(Constants.adBaseUrl, shadowOf(ad).getLastLoadedUrl());
        assertEquals(View.VISIBLE, first.findViewById(R.id.adLayout).getVisibility());
        Phone.script(ad, "CoinsingerAndroid", "close");
        Activity perm = next();
        assertTrue(perm instanceof PermissionActivity);
        // The permissions asked for are granted
        Phone.tap(perm.findViewById(R.id.next_btn));
        // The permission set the screen requested when next was tapped.
        String[] asked = shadowOf(perm).getLastRequestedPermission().requestedPermissions;
        assertTrue(List.of(asked).contains(android.Manifest.permission.RECORD_AUDIO));
        shadowOf(app).grantPermissions(asked);
        // A fresh int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission counts
        // as granted; 1000 is the request code the screen is expected to use.
        perm.onRequestPermissionsResult(1000, asked, new int[asked.length]);
        assertTrue(next() instanceof MainActivity);

        // When the ad page's host answers with an error, an AdMob ad takes its place; once it is closed, the start
        // goes on
        restartProcess();
        Constants.adBaseUrl = Constants.adBaseUrl.replace("/ads/", "/gone/");
        Phone.open(SplashActivity.class, launcher());
        // The same wait as next(), but FirstActivity is started by hand so its private flag can be
        // read before the start goes on.
        for (int i = 0; i < 30 && shadowOf(app).peekNextStartedActivity() == null; i++) Phone.settle(200, 1000);
        first = Phone.start(FirstActivity.class, shadowOf(app).getNextStartedActivity());
        Phone.settle();
        // mIsLoadedAd is set once the fallback ad has loaded.
        assertTrue((boolean) field(first, "mIsLoadedAd"));
        assertEquals(View.GONE, first.findViewById(R.id.adLayout).getVisibility());
        assertTrue(next() instanceof MainActivity); // past the permissions, granted before
        // The second start in the same process loads the catalogue anew, not after the first one
        assertEquals(table("gift_categories").size(), Constants.productCategories.size());
    }

    @Test
    public void deniedPermissionsAreAskedOnceMoreThenMainOpens() throws Exception {
        // Opened directly with an empty intent, without going through the splash screen.
        Activity perm = Phone.open(PermissionActivity.class, new Intent());
        Phone.tap(perm.findViewById(R.id.next_btn));
        String[] asked = shadowOf(perm).getLastRequestedPermission().requestedPermissions;
        // With the rationale flag set for every permission, a denial leads to the ask-again dialog
        // rather than straight on.
        for (String p : asked) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        int[] denied = new int[asked.length];
        // -1 is PERMISSION_DENIED, so this time every requested permission is refused.
        java.util.Arrays.fill(denied, -1);
        perm.onRequestPermissionsResult(1000, asked, denied);
        Phone.settle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle();
        // the second request asks for the denied ones only, not the optional notifications
        assertFalse(List.of(shadowOf(perm).getLastRequestedPermission().requestedPermissions).contains(android.Manifest.permission.POST_NOTIFICATIONS));
        asked = shadowOf(perm).getLastRequestedPermission().requestedPermissions;
        perm.onRequestPermissionsResult(1000, asked, new int[asked.length]);
        // Unlike peek, getNextStartedActivity consumes the intent.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void versionGateAsksForUpdateThenShowsMaintenance() throws Exception {
        // v is the live version object the server answers with; saved is a deep copy so the
        // finally block can put it back.
        JsonObject v = setting("app").getAsJsonObject("version"), saved = v.deepCopy();
        try {
            // Raising the minimum and latest codes to this value is what the test expects to make
            // the update dialog appear.
            v.addProperty("min_version_code", 2030030400);
            v.addProperty("latest_version_code", 2030030400);
            v.addProperty("latest_version", "3.4.0");
            Activity first = launch(launcher());
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(texts(update).contains(app.getString(R.string.need_update_title)));
            Phone.tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
            Phone.follow();
            // Phone.elsewhere records intents sent out to other apps; the last one must be the
            // store page for this package.
            assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), Phone.elsewhere.get(Phone.elsewhere.size() - 1).getData());
            // After sending the user to the store, the app ends its own process.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            // no sign-in and no ad behind the gate
            assertNull(shadowOf((WebView) first.findViewById(R.id.adView)).getLastLoadedUrl());

            // Cleared so the next wasKilled check reflects only the second launch.
            ShadowProcess.clearKilledProcesses();
            v.addProperty("latest_version", "0.0.0");
            // With the latest code set to 0, the test expects the maintenance notice instead of
            // the update dialog.
            v.addProperty("latest_version_code", 0);
            launch(launcher());
            AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(texts(check).contains(app.getString(R.string.server_check_title)));
            check.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Phone.settle();
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            // Restores the original version object so later launches see it unchanged.
            setting("app").add("version", saved);
            ShadowProcess.clearKilledProcesses();
        }
    }

    // --- A returning user is signed in at start; a deleted one is sent to the login screen

    @Test
    public void autoLoginSignsReturningUserInAndSendsDeletedOneToLogin() throws Exception {
        Phone.signIn();
        // Kept so the new start can be compared against the old session.
        String idx = User.getInstance(app).getIdx(), oldToken = User.getInstance(app).getAccessToken();
        restartProcess();
        Activity first = launch(launcher());
        // Picks the device's Google account, which the auto login uses to sign in again.
        Phone.pickAccount(first);
        assertEquals(idx, User.getInstance(app).getIdx());
        assertEquals(me().get("access_token").getAsString(), User.getInstance(app).getAccessToken());
        // The automatic sign-in issues a new access token rather than reusing the stored one.
        assertFalse(oldToken.equals(User.getInstance(app).getAccessToken()));
        assertEquals(table("prefixes").get("MAIN").getAsJsonArray("categories").size(), User.getInstance(app).getCategories().size());
        assertEquals(Constants.adBaseUrl, shadowOf((WebView) first.findViewById(R.id.adView)).getLastLoadedUrl());

        // Removes the account on the server directly; 204 means the delete succeeded with no body.
        assertEquals(204, api("DELETE", "v1/users/" + idx, User.getInstance(app).getAccessToken(), null).get("code").getAsInt());
        restartProcess();
        first = launch(launcher());
        Phone.pickAccount(first);
        // The toast for an account that is not registered.
        assertEquals("가입되지 않은 계정입니다", toast());
        assertTrue(next() instanceof FirstLoginActivity);
        // The stored auto-login flag is cleared when the account turns out to be unknown.
        assertFalse(User.isAutoLogin(app));
    }

    // --- Sign-up through an invite link

    @Test
    public void signUpWithTermsGenderBirthdayThroughInviteLink() throws Exception {
        // Signs in the user with idx 3 through the Google sign-in endpoint to get a token for the
        // invite-link request.
        String seed = api("POST", "v1/auth/sign-in/GOOGLE", null, "{\"token\":\"seed-3\"}").getAsJsonObject("user").get("access_token").getAsString();
        // Read before sign-up so the inviter's reward can be checked as increased by 100.
        int inviterReward = table("users").get("3").get("reward").getAsInt();
        String link = api("GET", "v1/users/3/invite-link", seed, null).get("link").getAsString();
        // the link opens the app's splash screen, which keeps the inviter
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest maps the invite link to the splash screen.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        launch(view);
        // The splash screen kept the inviter's idx from the link.
        assertEquals("3", Constants.inviterUserIdx);

        Activity login = Phone.open(FirstLoginActivity.class, new Intent());
        Phone.pickAccount(login);
        // unknown account: the sign-up bonus notice
        Dialog bonus = ShadowDialog.getLatestDialog();
        assertTrue(bonus.isShowing());
        Phone.tap(bonus.findViewById(R.id.ok_btn));
        assertFalse(bonus.isShowing());
        // terms first
        while (shadowOf(login).getNextStartedActivityForResult() != null) { }
        click(login, R.id.google_lg_btn);
        // Without accepted terms the sign-in button shows this toast and starts nothing.
        assertEquals("이용약관 동의가 필요합니다.", toast());
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        Phone.tap(login.findViewById(R.id.button21));
        Phone.tap(login.findViewById(R.id.birthday_edit));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.picker)).updateDate(2001, 2, 7);
        click(picker, R.id.ok_btn);
        assertEquals("2001-03-07", ((TextView) login.findViewById(R.id.birthday_edit)).getText().toString());
        click(login, R.id.all_agree_checkbox);
        click(login, R.id.google_lg_btn);
        Phone.pickAccount(login);
        Phone.settle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonObject u = me();
        assertEquals("FEMALE", u.get("gender").getAsString());
        assertEquals("2001-03-07", u.get("birthday").getAsString());
        // Both get the invite reward, once
        assertEquals("3", u.get("invited_by").getAsString());
        // The new user gets the configured new-user reward plus 100 for the invite.
        assertEquals(setting("app").getAsJsonObject("new_user").get("reward").getAsInt() + 100, u.get("reward").getAsInt());
        assertEquals(inviterReward + 100, table("users").get("3").get("reward").getAsInt());
        // The inviter is cleared once used, so a later sign-up can't claim the invite again.
        assertNull(Constants.inviterUserIdx);
        assertTrue(User.isAutoLogin(app));
    }

    /** A picked birthday can be changed: the picker opens again on it. */
    @Test
    public void birthdayPickedOnSignUpCanBeChanged() throws Exception {
        Phone.boot();
        Activity login = Phone.open(FirstLoginActivity.class, new Intent());
        Phone.pickAccount(login);
        // Closes the sign-up bonus notice that an unknown account shows first.
        Phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        Phone.tap(login.findViewById(R.id.birthday_edit));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.picker)).updateDate(2001, 2, 7);
        click(picker, R.id.ok_btn);
        Phone.tap(login.findViewById(R.id.birthday_edit));
        Dialog again = ShadowDialog.getLatestDialog();
        // A new picker dialog, not the old one shown again.
        assertTrue(again != picker && again.isShowing());
        DatePicker date = again.findViewById(R.id.picker);
        // The month stays 0-based: 2 is March, as picked above.
        assertEquals(List.of(2001, 2, 7), List.of(date.getYear(), date.getMonth(), date.getDayOfMonth()));
        // Month 4 is May, hence 2002-05-09.
        date.updateDate(2002, 4, 9);
        click(again, R.id.ok_btn);
        assertEquals("2002-05-09", ((TextView) login.findViewById(R.id.birthday_edit)).getText().toString());
    }

    @Test
    public void loginIsAskedForSignedOutAndBackingOutCancelsIt() throws Exception {
        Phone.boot();
        SettingActivity settings = Phone.open(SettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.user_setting_wrapper));
        // The login prompt here is an androidx AlertDialog, not a platform one.
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask).contains(app.getString(R.string.need_login_title)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle();
        // 21 is the request code the login screen is started with.
        assertEquals(21, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        Activity login = Phone.open(FirstLoginActivity.class, new Intent());
        // The account picker the login screen started on opening; cancelling it backs out of the
        // login.
        ShadowActivity.IntentForResult picker = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        Phone.settle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
        // Cancelling leaves the app signed out.
        assertFalse(User.isUserLogin(app));
    }

    /** A returning user, signed out, signs in at the prompt: the categories the start loaded are loaded again, once each. */
    @Test
    public void returningUserSignsInAtThePromptAndCategoriesAreListedOnce() throws Exception {
        Phone.signIn();
        // Drops only the in-memory session, the stored account stays, as after a logout.
        User.deleteInstance(app); // signed out, as the logout leaves the phone
        toMain();
        SettingActivity settings = Phone.open(SettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.user_setting_wrapper));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle();
        Activity login = Phone.open(FirstLoginActivity.class, new Intent());
        Phone.pickAccount(login);
        // Waits at most 30 settles for the login screen to finish.
        for (int i = 0; i < 30 && !login.isFinishing(); i++) Phone.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        User u = User.getInstance(app);
        // Equal sizes show each category list was filled once, not appended to what the start had
        // loaded.
        assertEquals(table("prefixes").get("MORE").getAsJsonArray("categories").size(), u.getMoreCategories().size());
        assertEquals(table("prefixes").get("SING").getAsJsonArray("categories").size(), u.getSingCategories().size());
        assertEquals(table("prefixes").get("LIVE_ROOM").getAsJsonArray("categories").size(), u.getLiveRoomCategories().size());
    }

    // --- Profile, nickname check, logout

    @Test
    public void editProfileChecksNicknameThenLogsOut() throws Exception {
        Phone.signIn();
        Activity settings = Phone.open(SettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.user_setting_wrapper));
        Activity profile = next();
        assertTrue(profile instanceof ModifyProfileActivity);
        EditText nick = profile.findViewById(R.id.nicknameEdit);
        assertEquals(User.getInstance(app).getNickname(), nick.getText().toString());
        // the Google account's email, from the claims of its ID token
        assertTrue(((TextView) profile.findViewById(R.id.email)).getText().toString().matches("user\\d+@localhost"));
        // an empty nickname is refused before asking the server
        nick.setText("  ");
        click(profile, R.id.nickname_check);
        assertEquals("새 닉네임을 입력해 주세요", toast());
        // A nickname another user already has.
        nick.setText("달빛소녀");
        click(profile, R.id.nickname_check);
        assertEquals("이미 사용 중인 닉네임입니다", toast());
        nick.setText("새싹가수");
        // Saving before a successful check is refused.
        click(profile, R.id.save_btn);
        assertEquals("닉네임 중복 확인을 해 주세요", toast());
        click(profile, R.id.nickname_check);
        assertEquals("사용할 수 있는 닉네임입니다", toast());
        Phone.tap(profile.findViewById(R.id.button22));
        // The save sends the nickname and the gender just picked; the server row is checked below.
        click(profile, R.id.save_btn);
        assertEquals("저장했습니다", toast());
        assertTrue(profile.isFinishing());
        assertEquals("새싹가수", me().get("nickname").getAsString());
        assertEquals("FEMALE", me().get("gender").getAsString());
        // changed now, locked for a while
        click(settings, R.id.user_setting_wrapper);
        profile = next();
        // After a change the nickname field is disabled and a notice is shown.
        assertFalse(profile.findViewById(R.id.nicknameEdit).isEnabled());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.changeToNicknameTv).getVisibility());
        // logout ends with 1421, which settings hands on
        click(profile, R.id.logout_user);
        click(ShadowDialog.getLatestDialog(), R.id.ok_btn);
        // The profile screen finishes with RESULT_LOGOUT, and settings hands 1421 on to its own
        // caller.
        assertEquals(ModifyProfileActivity.RESULT_LOGOUT, shadowOf(profile).getResultCode());
        back(settings, profile);
        assertTrue(settings.isFinishing());
        assertEquals(1421, shadowOf(settings).getResultCode());
    }

    @Test
    public void deleteAccountFromUserPageLogsOutForGood() throws Exception {
        Phone.signIn();
        String idx = User.getInstance(app).getIdx(), token = User.getInstance(app).getAccessToken();
        MainActivity main = Phone.open(MainActivity.class, new Intent());
        // Closes whatever dialogs the main screen showed on opening, so they don't cover the page.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // Page 4 holds the user page fragment, whose settings button opens the settings screen.
        main.selectPage(4);
        Phone.settle();
        Phone.tap(main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserPageFragment).findFirst().get().getView().findViewById(R.id.setting));
        Activity settings = next();
        click(settings, R.id.user_setting_wrapper);
        Activity profile = next();
        click(profile, R.id.delete_user);
        click(ShadowDialog.getLatestDialog(), R.id.ok_btn);
        assertTrue(profile.isFinishing());
        back(settings, profile);
        // The results travel back profile to settings to main, which then signs out and reopens
        // the start.
        back(main, settings);
        assertFalse(User.isUserLogin(app));
        assertTrue(next() instanceof FirstActivity);
        assertNull(table("users").get(idx));
        // The old token is refused with 401 once the account is gone.
        assertEquals(401, api("GET", "v1/users/" + idx + "/invite-link", token, null).get("code").getAsInt());
    }

    // --- Settings toggles

    @Test
    public void settingsTogglesAreStoredAndPushTokenSent() throws Exception {
        Phone.signIn();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        Activity settings = Phone.open(SettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.user_push_setting_btn));
        // The preference changes at the tap; the server learns of it only after the settle.
        assertFalse(prefs.getBoolean("user_is_user_push_receive", true));
        Phone.settle();
        // With push turned off, the server holds the string "null" as the push token.
        assertEquals("null", me().get("push_token").getAsString());
        click(settings, R.id.user_push_setting_btn);
        assertTrue(prefs.getBoolean("user_is_user_push_receive", false));
        // Turning push back on sends a real token.
        assertFalse(me().get("push_token").getAsString().equals("null"));
        click(settings, R.id.show_score_setting_btn);
        assertFalse(prefs.getBoolean("user_is_show_score_view", true));
        click(settings, R.id.liveroom_push_setting_btn);
        assertFalse(prefs.getBoolean("user_is_liveroom_push_receive", true));
        // auto record needs auto play
        click(settings, R.id.auto_play_setting_btn);
        assertFalse(prefs.getBoolean("user_is_auto_play", true));
        click(settings, R.id.auto_record_setting_btn);
        // Auto record is refused while auto play is off, and its preference stays false.
        assertEquals("자동 재생이 활성화 되어있어야 합니다", toast());
        assertFalse(prefs.getBoolean("user_is_auto_record", true));
        // the volume, within its bounds
        TextView level = settings.findViewById(R.id.volume_text);
        int before = Integer.parseInt(level.getText().toString());
        click(settings, R.id.volume_up);
        assertEquals(String.valueOf(before + 1), level.getText().toString());
        assertEquals(before + 1, prefs.getInt("user_auto_voice_level", -1));
        // Presses down once more than needed to reach zero: from 5, up gives 6, then 7 presses
        // down; the level stops at 0 instead of going to -1.
        for (int i = 0; i <= before + 1; i++) click(settings, R.id.volume_donw);
        assertEquals("0", level.getText().toString());
        click(settings, R.id.cashbutton_setting_btn);
        assertTrue(prefs.getBoolean("is_cash_wrapper_dont_show_visible", false));
        // the notice push switch, as settings show it when opened again
        boolean notices = ((android.widget.CompoundButton) settings.findViewById(R.id.push_setting_btn)).isChecked();
        Phone.tap(settings.findViewById(R.id.push_setting_btn));
        settings = Phone.open(SettingActivity.class, new Intent());
        assertEquals(!notices, ((android.widget.CompoundButton) settings.findViewById(R.id.push_setting_btn)).isChecked());
    }

    // --- Notices and change log, as the main screen loaded them

    @Test
    public void noticesAndChangeLogOpenTheirBoards() throws Exception {
        assertTrue(toMain() instanceof MainActivity);
        // Opening the main screen again in the same process loads the notices again.
        Phone.open(MainActivity.class, new Intent()); // opened again in the same process: the notices are loaded anew
        Activity settings = Phone.open(SettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.notice_setting_wrapper));
        Activity list = next();
        List<String> shown = Phone.texts(list.getWindow().getDecorView());
        for (JsonObject n : table("notices").values())
            assertEquals(n.get("title").getAsString(), n.get("type").getAsString().equals("CHANGE_LOG") ? 0 : 1, java.util.Collections.frequency(shown, n.get("title").getAsString()));
        // The first notice row opens its board page.
        find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getChildAt(0).performClick();
        Activity board = next();
        List<String> page = Phone.texts(board.getWindow().getDecorView());
        assertTrue(page.contains("공지 사항"));
        // The board shows the content of the first notice the main screen loaded.
        assertTrue(page.contains(Constants.noticeBoards.get(0).getContent()));
        click(settings, R.id.update_setting_wrapper);
        shown = Phone.texts(next().getWindow().getDecorView());
        // The change log shows an update entry and none of the notices.
        assertTrue(shown.contains("3.3.2 업데이트") && !shown.contains("서비스 오픈 안내"));
    }

    // --- Terms, licences, tutorials

    @Test
    public void termsLicenceAndTutorialsShowTheirTexts() throws Exception {
        Phone.boot();
        Activity settings = Phone.open(SettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.terms_setting_wrapper));
        Activity list = next();
        click(list, R.id.using_terms_wrapper);
        Activity terms = next();
        // The terms screen must show the asset file's text exactly.
        String using = new String(app.getAssets().open("using_terms.txt").readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(using, ((TextView) terms.findViewById(R.id.terms)).getText().toString());
        assertTrue(Phone.texts(terms.getWindow().getDecorView()).contains(app.getString(R.string.terms_of_use_title)));
        click(settings, R.id.license_setting_title);
        terms = next();
        assertEquals(new String(app.getAssets().open("api_license.txt").readAllBytes(), StandardCharsets.UTF_8),
                ((TextView) terms.findViewById(R.id.terms)).getText().toString());
        click(settings, R.id.tutorial_setting_wrapper);
        Activity tutorials = next();
        click(tutorials, R.id.feedback_wrapper);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(texts(guide).contains("피드백 받기"));
        // The feedback guide has two pages; the second next closes it.
        click(guide, R.id.next_btn);
        assertTrue(texts(guide).contains("피드백 남기기"));
        click(guide, R.id.next_btn);
        assertFalse(guide.isShowing());
    }

    // --- Invite link

    @Test
    public void inviteLinkIsSharedAndRefusedSignedOut() throws Exception {
        launch(launcher());
        Activity settings = Phone.open(SettingActivity.class, new Intent());
        // signed out there is no one to invite for: the request can't be made
        int shared = Phone.elsewhere.size();
        Phone.tap(settings.findViewById(R.id.invite_btn));
        // Signed out, the invite request fails with the network error toast.
        assertEquals(app.getString(R.string.network_communication_error), toast());
        assertEquals(shared, Phone.elsewhere.size());
        Phone.signIn();
        settings = Phone.open(SettingActivity.class, new Intent());
        click(settings, R.id.invite_btn);
        Phone.follow();
        // The last outgoing intent is a chooser that wraps the share intent in EXTRA_INTENT.
        Intent share = Phone.elsewhere.get(Phone.elsewhere.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared link carries the user's idx in its inviteby parameter.
        assertEquals(User.getInstance(app).getIdx(), Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("inviteby"));
        // the row goes with the server's flag
        JsonObject v = setting("app").getAsJsonObject("version");
        try {
            // With the deep-link flag off, a new start hides the invite row.
            v.addProperty("is_use_deeplink", false);
            launch(launcher());
            settings = Phone.open(SettingActivity.class, new Intent());
            assertEquals(View.GONE, settings.findViewById(R.id.invite_group).getVisibility());
        } finally {
            // Puts the flag back on the live settings object for later launches.
            v.addProperty("is_use_deeplink", true);
        }
    }
}
