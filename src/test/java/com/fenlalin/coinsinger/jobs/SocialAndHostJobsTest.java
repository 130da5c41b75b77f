/*
 * End-to-end tests of the user page, the social screens and the parts Android starts, run under
 * Robolectric against a running back end. Each test signs in through Phone, drives screens with
 * taps on real views, and then checks two things: the texts on screen, and the server state read
 * back through api. Other users are made through the sign-in endpoint and act only through api
 * calls or their own socket.io clients. Every activity created during a test is recorded by a
 * lifecycle callback, and the teardown closes those screens newest first and closes the other
 * users' sockets. Static helpers find fragments, rows, dialogs and texts, and wait on conditions
 * by calling Phone.settle in a loop.
 */
package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fenlalin.coinsinger.Phone.api;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.fenlalin.coinsinger.App;
import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.SplashActivity;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.AlramActivity;
import com.fenlalin.coinsinger.activity.DecorationActivity;
import com.fenlalin.coinsinger.activity.DonationListActivity;
import com.fenlalin.coinsinger.activity.FollowingListActivity;
import com.fenlalin.coinsinger.activity.MessageActivity;
import com.fenlalin.coinsinger.activity.LiveRoomActivity;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.LoadingLiveroomActivity;
import com.fenlalin.coinsinger.activity.MessageListActivity;
import com.fenlalin.coinsinger.activity.MusicTotalListActivity;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.UserInfoActivity;
import com.fenlalin.coinsinger.fragment.MyRecordFragment;
import com.fenlalin.coinsinger.fragment.UserPageFragment;
import com.fenlalin.coinsinger.fragment.playground.LiveRoomListFragment;
import com.fenlalin.coinsinger.fragment.playground.PlaygroundSubLiveRoomFragment;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubRecordFragment;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.service.ForegroundFCMService;
import com.fenlalin.coinsinger.service.LiveRoomNotiService;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.HeadsetBroadcastsHandler;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.SingViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;
import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs of the user page and the social side, and of what Android starts, each from its entry. */
@RunWith(RobolectricTestRunner.class)
public class SocialAndHostJobsTest {
    /**
     * Activities in the order they reached CREATED. The teardown depends on this order to close
     * the newest screen first.
     */
    final List<Activity> opened = new java.util.ArrayList<>();
    /**
     * Every client made by socket(ns) goes here, so the teardown can close it whether or not it
     * ever connected.
     */
    final List<Socket> peers = new java.util.ArrayList<>();
    /**
     * Only the CREATED stage adds an activity, so each one is listed once even though it passes
     * through later stages.
     */
    final ActivityLifecycleCallback track = (a, stage) -> { if (stage == Stage.CREATED) opened.add(a); };

    @Before
    public void track() {
        // Registered before each test, so screens opened by the helpers and screens the app starts
        // by itself are both recorded.
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(track);
    }

    /** The users leave: other phones' sockets close, and each screen still open closes as the system closes it. */
    @After
    public void leave() {
        // Closes the other users' clients first, so no socket reply reaches the screens while they
        // are being torn down.
        peers.forEach(Socket::close);
        ActivityLifecycleMonitor m = ActivityLifecycleMonitorRegistry.getInstance();
        // Removed before the walk, so the registry keeps no callback into this test instance when
        // the next test starts.
        m.removeLifecycleCallback(track);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // Goes from the last created screen to the first, so each screen goes down before the one
        // that opened it, as in a back stack.
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity a = opened.get(i);
            Stage s = m.getLifecycleStageOf(a);
            // The recorded stage decides which calls are left. A resumed screen gets pause, stop
            // and destroy. A paused screen gets stop and destroy. A created or stopped screen gets
            // only destroy. A destroyed screen gets nothing.
            if (s == Stage.RESUMED) system.callActivityOnPause(a);
            if (s == Stage.RESUMED || s == Stage.PAUSED) system.callActivityOnStop(a);
            if (s != Stage.DESTROYED) system.callActivityOnDestroy(a);
        }
    }


    static User me() {
        // The signed-in user kept for the application. After Phone.signIn the tests read my idx,
        // token, nickname and profile through it.
        return User.getInstance(RuntimeEnvironment.getApplication());
    }

    static String myToken() {
        // Used as the credential wherever an api call is made as me. Other users pass their own
        // token, o[1].
        return me().getAccessToken();
    }

    static void click(View v) {
        // Fails the test if the view is neither shown nor marked VISIBLE. Because of the second
        // condition, a view built outside any window, such as an adapter view in enterRoom, can
        // still be clicked.
        assertTrue("not shown: " + v, v.isShown() || v.getVisibility() == View.VISIBLE);
        v.performClick();
        Phone.settle();
    }

    static <F extends Fragment> F fragment(Object in, Class<F> cls) {
        // Looks in the activity's support fragment manager, or in a fragment's child manager,
        // depending on what in is.
        List<Fragment> l = in instanceof FragmentActivity ? ((FragmentActivity) in).getSupportFragmentManager().getFragments()
                : ((Fragment) in).getChildFragmentManager().getFragments();
        // This level is searched first. Only then does the search go depth-first into each added
        // fragment.
        for (Fragment f : l) if (cls.isInstance(f)) return cls.cast(f);
        for (Fragment f : l)
            try { if (f.isAdded()) return fragment(f, cls); } catch (AssertionError e) { }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static String text(View root) {
        // Every text Phone.texts finds under root, joined with "|". The tests pass it as the
        // assertion message, so a failure shows what the screen did hold.
        return String.join("|", Phone.texts(root));
    }

    static Dialog dialog() {
        // The most recently created dialog. Each step that opens a new dialog calls this again
        // instead of keeping an older reference.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /** The shown text view under root whose text is t. */
    static TextView withText(View root, String t) {
        // Depth-first, and the first match wins. isShown also checks the ancestors, so text inside
        // a hidden subtree never matches. Returns null when nothing matches, which lets tests
        // assert that a name has left a list.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(t)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = withText(((ViewGroup) root).getChildAt(i), t);
                if (v != null) return v;
            }
        return null;
    }

    /** The list row that shows text t. */
    static View row(Activity a, String t) {
        // Searches the whole window, so toolbar and list texts are both candidates.
        return row(a.getWindow().getDecorView(), t);
    }

    static View row(View root, String t) {
        View v = withText(root, t);
        assertNotNull(t + " not in " + text(root), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Lets the phone run until c holds (socket replies come on their own threads). */
    static void until(BooleanSupplier c) {
        // Polls c for up to 30 seconds of wall time and settles the phone between checks. The
        // final assertTrue checks c once more, so a timeout fails the test instead of returning
        // quietly.
        for (long end = System.currentTimeMillis() + 30000; !c.getAsBoolean() && System.currentTimeMillis() < end; ) Phone.settle(100, 500);
        assertTrue(c.getAsBoolean());
    }

    /** My user page, as the fifth tab of the main screen. */
    static View userPage() {
        // A fresh MainActivity for each call. selectPage takes a zero-based index, so 4 is the
        // fifth tab.
        MainActivity main = Phone.open(MainActivity.class, new Intent());
        main.selectPage(4);
        Phone.settle();
        // The root view of the UserPageFragment found anywhere in the main screen's fragment tree.
        return fragment(main, UserPageFragment.class).getView();
    }

    /** Another user, signed up through the back end: {idx, access token, nickname}. */
    static String[] newUser() throws Exception {
        // The Google token is made unique with System.nanoTime, so no two calls sign in with the
        // same token. The reply's user object supplies idx, access token and nickname in that
        // array order, used as o[0], o[1] and o[2] throughout.
        JsonObject u = api("POST", "v1/auth/sign-in/GOOGLE", null, "{\"token\":\"t" + System.nanoTime() + "\",\"user\":{\"gender\":\"MALE\"}}").getAsJsonObject("user");
        return new String[]{u.get("idx").getAsString(), u.get("access_token").getAsString(), u.get("nickname").getAsString()};
    }

    /** A chat room between me and user o, who asked for it with a message; accepted when open. */
    static String chatWith(String[] o, boolean open) throws Exception {
        String c = api("POST", "v1/chatrooms", o[1], "{\"invite_user_idx\":\"" + me().getIdx() + "\",\"message\":\"안녕\",\"pay_type\":\"GEM\",\"is_premium\":false}").get("idx").getAsString();
        if (open) assertEquals(204, api("POST", "v1/chatrooms/" + c + "/join", myToken(), null).get("code").getAsInt());
        return c;
    }

    /** My page shows my profile and counts; a photo picked from the gallery becomes my profile photo. */
    @Test
    public void myUserPage() throws Exception {
        Phone.signIn();
        String idx = me().getIdx();
        String[] o = newUser();
        // o follows me before the page opens, so the follower count read on the page's first load
        // should be 1.
        api("POST", "v1/users/" + o[0] + "/following", o[1], "{\"following_user_idx\":\"" + idx + "\"}");
        View page = userPage();
        MainActivity main = (MainActivity) Phone.current;
        assertTrue(text(page), Phone.texts(page).contains(me().getNickname()));
        assertEquals("1", ((TextView) page.findViewById(R.id.follower_cnt)).getText().toString());

        // The profile button starts a chooser for a result. The test then plays the gallery: it
        // writes a 40x40 JPEG to the cache directory and returns its file Uri as the picked photo.
        Phone.tap(page.findViewById(R.id.modi_profile));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File photo = new File(main.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Phone.settle();
        // The image address comes from the server's profile. It must be an upload path and must
        // equal the locally stored value, so the server and the phone were both updated.
        String url = api("GET", "v2/users/" + idx + "/profile", null, null).get("profile_image").getAsString();
        assertTrue(url, url.contains("/media/up/"));
        assertEquals(url, me().getProfile_image());
    }

    /**
     * The follower list from my page; following a follower back shows in both users' lists. A follower blocked
     * from their profile leaves the list, and the row that moved up follows and opens its own user.
     */
    @Test
    public void followLists() throws Exception {
        Phone.signIn();
        String idx = me().getIdx();
        String[] b = newUser(), o = newUser();
        // Both b and o follow me, so the follower list starts with two rows.
        for (String[] f : new String[][]{b, o}) api("POST", "v1/users/" + f[0] + "/following", f[1], "{\"following_user_idx\":\"" + idx + "\"}");
        Phone.tap(userPage().findViewById(R.id.follower_cnt));
        Activity list = Phone.follow();
        assertTrue(list instanceof FollowingListActivity);
        View root = list.getWindow().getDecorView();
        assertTrue(text(root), Phone.texts(root).contains(o[2]));
        // b, blocked from their profile, leaves the list; o's row moves up into b's place
        click(row(list, b[2]));
        // The screen opened from b's row. The first button of its menu dialog blocks b, as in
        // otherUsersProfile.
        Activity info = Phone.follow();
        Phone.tap(info.findViewById(R.id.menu_btn));
        click(dialog().findViewById(R.id.first_btn));
        // The profile's result code and data are handed to the list by hand. The list is then made
        // current again before settling, so its handling of the block runs.
        shadowOf(list).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        Phone.current = list;
        Phone.settle();
        assertEquals(null, withText(root, b[2]));
        // Follows o back from the row's own button. The result is checked on both sides: my
        // following list and o's follower list.
        click(row(list, o[2]).findViewById(R.id.follow_btn));
        assertTrue(api("GET", "v1/users/" + idx + "/following", myToken(), null).toString().contains(o[2]));
        assertTrue(api("GET", "v1/users/" + o[0] + "/follower", null, null).toString().contains("\"idx\":\"" + idx + "\""));
        click(row(list, o[2]));
        // Tapping o's row opens a screen whose user_idx extra is o's idx.
        assertEquals(o[0], Phone.follow().getIntent().getStringExtra("user_idx"));
    }

    /** Another user's profile: follow, ask for a chat, then block; the blocked user's postings leave my feed. */
    @Test
    public void otherUsersProfile() throws Exception {
        Phone.signIn();
        String idx = me().getIdx();
        // Opens the profile of user 2, an account already on the back end. The test expects its
        // nickname on screen.
        UserInfoActivity info = Phone.open(UserInfoActivity.class, new Intent().putExtra("user_idx", "2"));
        View root = info.getWindow().getDecorView();
        assertTrue(text(root), Phone.texts(root).contains("노래하는곰"));
        Phone.tap(info.findViewById(R.id.following_btn));
        assertTrue(api("GET", "v1/users/2/follower", null, null).toString().contains("\"idx\":\"" + idx + "\""));

        // Asking for a chat goes message button, then the first option, then a dialog with a text
        // field where the gem send button posts the request. The server then keeps a room in
        // BEFORE status, and my gem count reads 0.
        click(info.findViewById(R.id.message_btn));
        click(dialog().findViewById(R.id.first_btn));
        Dialog ask = dialog();
        ((EditText) ask.findViewById(R.id.input_text)).setText("같이 불러요");
        click(ask.findViewById(R.id.send_gem));
        JsonObject profile = api("GET", "v2/users/2/profile?my_idx=" + idx, null, null);
        assertEquals("BEFORE", profile.getAsJsonObject("chatroom").get("status").getAsString());
        assertEquals(0, api("GET", "v2/users/" + idx + "/profile", null, null).get("gem").getAsInt());

        // Blocking from the menu finishes the screen with RESULT_BLOCKED_USER. My feed fetched
        // afterwards must hold no posting whose author_idx is 2.
        Phone.tap(info.findViewById(R.id.menu_btn));
        click(dialog().findViewById(R.id.first_btn));
        assertTrue(info.isFinishing());
        assertEquals(UserInfoActivity.RESULT_BLOCKED_USER, shadowOf(info).getResultCode());
        String feed = api("GET", "v1/posts?my_idx=" + idx + "&page=1&size=50", myToken(), null).toString();
        assertFalse(feed, feed.contains("\"author_idx\":\"2\""));
    }

    /** A chat request shows among my notifications and is accepted there; the chat opens. */
    @Test
    public void notifications() throws Exception {
        Phone.signIn();
        // The request is left open (not joined), so it stays pending among my notifications.
        String c = chatWith(newUser(), false);
        View page = userPage();
        // The notification badge counts the single pending request.
        assertEquals("1", ((TextView) page.findViewById(R.id.new_alram)).getText().toString());
        Phone.tap(page.findViewById(R.id.alram));
        Activity alarms = Phone.follow();
        assertTrue(alarms instanceof AlramActivity);
        // The row is found by the request's text. Its show button opens a dialog, and yes accepts,
        // which turns the server's status to CHAT and opens the chat screen.
        click(row(alarms, "대화 요청").findViewById(R.id.show_btn));
        click(dialog().findViewById(R.id.yes_btn));
        assertEquals("CHAT", api("GET", "v1/chatrooms/" + c, myToken(), null).get("status").getAsString());
        assertTrue(Phone.follow() instanceof MessageActivity);
    }

    /** My message rooms; a room I leave goes from the list and from the server's. */
    @Test
    public void messageRooms() throws Exception {
        Phone.signIn();
        String[] o = newUser();
        // Joined at once, so the room appears in my message list with the request's first message.
        chatWith(o, true);
        Phone.tap(userPage().findViewById(R.id.message_wrapper));
        Activity rooms = Phone.follow();
        assertTrue(rooms instanceof MessageListActivity);
        View r = row(rooms, o[2]);
        assertTrue(text(r), Phone.texts(r).contains("안녕"));
        // A long press opens the room's dialog, and its second button leaves the room. Afterwards
        // the row is gone and the server lists no rooms for me.
        r.performLongClick();
        Phone.settle();
        click(dialog().findViewById(R.id.second_btn));
        assertEquals(null, withText(rooms.getWindow().getDecorView(), o[2]));
        assertEquals(0, api("GET", "v1/chatrooms", myToken(), null).getAsJsonArray("chatrooms").size());
    }

    /** 1:1 chat over socket.io: my message reaches the room's history, the other user's reaches my screen. */
    @Test
    public void chat() throws Exception {
        Phone.signIn();
        String[] o = newUser();
        String c = chatWith(o, true);
        Phone.open(MessageListActivity.class, new Intent());
        Phone.tap(row(Phone.current, o[2]));
        Activity chat = Phone.follow();
        assertTrue(chat instanceof MessageActivity);
        // The chat's socket field is read by reflection. The test waits for it to connect before
        // typing, since the message travels over that socket.
        until(() -> ReflectionHelpers.<Socket>getField(chat, "socket").connected());
        // The input bar is used by position: child 1 is the text field and child 2 the send
        // button.
        ViewGroup input = chat.findViewById(R.id.input);
        ((EditText) input.getChildAt(1)).setText("반가워요");
        input.getChildAt(2).performClick();
        until(() -> withText(chat.getWindow().getDecorView(), "반가워요") != null);
        // Read back with o's token, so the message reached the shared history and not only my
        // screen.
        assertTrue(api("GET", "v1/chatrooms/" + c + "/msgs", o[1], null).toString().contains("반가워요"));

        // The other user's client. On connect it joins the chat room, and only after the server's
        // joindone reply does it send a message. That message reuses the join object with a
        // message field added.
        Socket other = socket("/chat");
        JSONObject join = new JSONObject().put("chat_room_idx", c).put("user_idx", o[0]);
        other.on(Socket.EVENT_CONNECT, a -> other.emit("request:chatroom:join", join));
        other.on("response:chatroom:joindone", a -> {
            // JSONObject.put throws a checked JSONException, which the listener can't throw, so it
            // is wrapped.
            try { other.emit("request:chatroom:message", join.put("message", "저도요")); } catch (Exception e) { throw new RuntimeException(e); }
        });
        other.connect();
        until(() -> withText(chat.getWindow().getDecorView(), "저도요") != null);
    }

    /** A profile frame bought with gems and put on. */
    @Test
    public void decoration() throws Exception {
        Phone.signIn();
        Phone.tap(userPage().findViewById(R.id.decoration_btn));
        Activity deco = Phone.follow();
        assertTrue(deco instanceof DecorationActivity);
        // The silver frame's row is found by the expiry text formatted with 10. Two yes dialogs
        // follow: one to buy, one to put it on.
        View silver = row(deco, deco.getString(R.string.decoraion_expire_tv, 10));
        click(silver.findViewById(R.id.bottom_tv));
        click(dialog().findViewById(R.id.yes_btn));
        click(dialog().findViewById(R.id.yes_btn));
        JsonObject p = api("GET", "v2/users/" + me().getIdx() + "/profile", null, null);
        // After the purchase the server shows 0 gems, and the decoration image names deco2.png.
        assertEquals(0, p.get("gem").getAsInt());
        assertTrue(p.get("decoration_profile_image").getAsString().endsWith("deco2.png"));
        // The same row now shows the bought text formatted with 7, and its select label is
        // visible.
        silver = row(deco, deco.getString(R.string.decoraion_buyed_expire_tv, 7));
        assertEquals(View.VISIBLE, silver.findViewById(R.id.select_tv).getVisibility());
    }

    /** My diamond history: gifts given and received in live rooms. */
    @Test
    public void donations() throws Exception {
        Phone.signIn();
        String[] o = newUser();
        assertEquals(201, api("POST", "v1/live-rooms/1/donations", o[1], "{\"donee_idx\":\"" + me().getIdx() + "\",\"item_idx\":\"2\"}").get("code").getAsInt());
        assertEquals(201, api("POST", "v1/live-rooms/1/donations", myToken(), "{\"donee_idx\":\"" + o[0] + "\",\"item_idx\":\"1\"}").get("code").getAsInt());
        Phone.tap(userPage().findViewById(R.id.dia_wrapper));
        Activity list = Phone.follow();
        assertTrue(list instanceof DonationListActivity);
        List<String> shown = Phone.texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(list.getString(R.string.donation_list_give, o[2], 1)));
        assertTrue(shown.toString(), shown.contains(list.getString(R.string.donation_list_get, o[2], 5)));

        // On a slow network I leave the list before its pages come: one gets the server's error, the other's connection drops.
        String url = Constants.basicUrl, down;
        // A local server socket on port 0 takes a free port. It accepts connections but answers
        // only when the test chooses, so the list's request hangs. accept gives up after 30
        // seconds.
        try (java.net.ServerSocket slow = new java.net.ServerSocket(0)) {
            slow.setSoTimeout(30000);
            down = "http://127.0.0.1:" + slow.getLocalPort() + "/";
            View page = userPage();
            // The address is swapped only while the list opens, so only the list's requests go to
            // the slow socket. It is restored right after, so the back press and the user page use
            // the real back end.
            Constants.basicUrl = down;
            Phone.tap(page.findViewById(R.id.dia_wrapper));
            Activity left = Phone.follow();
            Constants.basicUrl = url;
            Phone.tap(left.findViewById(R.id.back_btn));
            userPage();
            // Accepts one connection and reads the request headers up to the blank line. It then
            // answers 500 with a two-byte JSON body. Closing the server socket at the end of the
            // try drops any other waiting connection.
            try (java.net.Socket reply = slow.accept()) {
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(reply.getInputStream()));
                while (!in.readLine().isEmpty()) { }
                reply.getOutputStream().write("HTTP/1.1 500 Internal Server Error\r\nContent-Length: 2\r\n\r\n{}".getBytes(StandardCharsets.UTF_8));
            }
        }
        // Lets the late replies reach the callbacks of the list that was already left.
        Phone.settle();
        // With the network down, staying on the list: I am told so.
        View page = userPage();
        // The address now points at a port whose server socket is closed, so the list's request
        // fails as soon as it connects. The list stays open and must show the network error toast.
        Constants.basicUrl = down;
        Phone.tap(page.findViewById(R.id.dia_wrapper));
        list = Phone.follow();
        Constants.basicUrl = url;
        assertEquals(list.getString(R.string.network_communication_error), ShadowToast.getTextOfLatestToast());
        // Android ended the app in the background and brings the list back: the address comes from the preferences.
        Constants.basicUrl = null;
        list = Phone.open(DonationListActivity.class, new Intent().putExtra("user_idx", me().getIdx()));
        Constants.basicUrl = url;
        assertTrue(Phone.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.donation_list_give, o[2], 1)));
    }

    /** The rules of a chat request: gems checked on the phone, points by the back end; one request open at a time. */
    @Test
    public void chatRequestRules() throws Exception {
        Phone.signIn();
        String[] o = newUser();
        UserInfoActivity info = Phone.open(UserInfoActivity.class, new Intent().putExtra("user_idx", o[0]));
        Phone.tap(info.findViewById(R.id.message_btn));
        // The second option leads to an AlertDialog whose negative button pays with cash. Without
        // enough cash, the toast says so.
        click(dialog().findViewById(R.id.second_btn));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Phone.settle();
        assertEquals(info.getString(R.string.shortage_of_cash), ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.message_btn));
        click(dialog().findViewById(R.id.first_btn));
        // A points request is refused by the back end. Its message is shown as the toast, and the
        // server keeps no room, so chatroom reads as JSON null.
        click(dialog().findViewById(R.id.send_point));
        assertEquals("포인트가 부족합니다", ShadowToast.getTextOfLatestToast());
        assertTrue(api("GET", "v2/users/" + o[0] + "/profile?my_idx=" + me().getIdx(), null, null).get("chatroom").isJsonNull());
        click(info.findViewById(R.id.message_btn));
        click(dialog().findViewById(R.id.first_btn));
        click(dialog().findViewById(R.id.send_gem));
        // After the gem request, pressing message again only shows the waiting toast. A second
        // request posted straight to the server gets 409, and my gems read 5.
        click(info.findViewById(R.id.message_btn));
        assertEquals(info.getString(R.string.user_page_message_invite_waiting), ShadowToast.getTextOfLatestToast());
        assertEquals(409, api("POST", "v1/chatrooms", myToken(), "{\"invite_user_idx\":\"" + o[0] + "\",\"pay_type\":\"GEM\",\"is_premium\":false}").get("code").getAsInt());
        assertEquals(5, api("GET", "v2/users/" + me().getIdx() + "/profile", null, null).get("gem").getAsInt());
    }

    /** Once the other user refuses my chat request, their page lets me ask again. */
    @Test
    public void refusedRequestCanBeMadeAgain() throws Exception {
        Phone.signIn();
        String[] o = newUser();
        String c = api("POST", "v1/chatrooms", myToken(), "{\"invite_user_idx\":\"" + o[0] + "\",\"pay_type\":\"GEM\",\"is_premium\":false}").get("idx").getAsString();
        assertEquals(204, api("POST", "v1/chatrooms/" + c + "/reject", o[1], null).get("code").getAsInt());
        UserInfoActivity info = Phone.open(UserInfoActivity.class, new Intent().putExtra("user_idx", o[0]));
        assertEquals(info.getString(R.string.userpage_message), ((TextView) info.findViewById(R.id.message_btn)).getText().toString());
        Phone.tap(info.findViewById(R.id.message_btn));
        click(dialog().findViewById(R.id.first_btn));
        click(dialog().findViewById(R.id.send_gem));
        assertEquals("BEFORE", api("GET", "v2/users/" + o[0] + "/profile?my_idx=" + me().getIdx(), null, null).getAsJsonObject("chatroom").get("status").getAsString());
    }

    /** The rules of chat rooms: a refused request can't be answered again; a room not yet accepted only waits, and its chat won't open. */
    @Test
    public void chatRoomRules() throws Exception {
        Phone.signIn();
        String c = chatWith(newUser(), false);
        Activity alarms = Phone.open(AlramActivity.class, new Intent());
        Phone.tap(row(alarms, "대화 요청").findViewById(R.id.show_btn));
        // Refusing through no shows the refused text in the list. Joining the same room afterwards
        // is answered 400.
        click(dialog().findViewById(R.id.no_btn));
        assertNotNull(withText(alarms.getWindow().getDecorView(), alarms.getString(R.string.alarm_list_content_reject)));
        assertEquals(400, api("POST", "v1/chatrooms/" + c + "/join", myToken(), null).get("code").getAsInt());
        String[] o = newUser();
        String mine = api("POST", "v1/chatrooms", myToken(), "{\"invite_user_idx\":\"" + o[0] + "\",\"pay_type\":\"GEM\",\"is_premium\":false}").get("idx").getAsString();
        Activity rooms = Phone.open(MessageListActivity.class, new Intent());
        click(row(rooms, o[2]));
        assertEquals(rooms.getString(R.string.message_other_user_ok_wait), ShadowToast.getTextOfLatestToast());
        MessageActivity chat = Phone.open(MessageActivity.class, new Intent().putExtra("idx", mine));
        until(chat::isFinishing);
        assertEquals("대화할 수 없는 방입니다", ShadowToast.getTextOfLatestToast());
    }

    /** The rules of decorations: a decoration dearer than the gems held is refused; the one in use only warns. */
    @Test
    public void decorationRules() throws Exception {
        Phone.signIn();
        Activity deco = Phone.open(DecorationActivity.class, new Intent());
        // The 30-day row's price is above the gems held, so confirming shows the shortage toast
        // and the server still shows 10 gems.
        Phone.tap(row(deco, deco.getString(R.string.decoraion_expire_tv, 30)).findViewById(R.id.bottom_tv));
        click(dialog().findViewById(R.id.yes_btn));
        assertEquals("젬이 부족합니다", ShadowToast.getTextOfLatestToast());
        assertEquals(10, api("GET", "v2/users/" + me().getIdx() + "/profile", null, null).get("gem").getAsInt());
        // The row already bought and in use only opens a dialog that contains the already-in-use
        // text.
        click(row(deco, deco.getString(R.string.decoraion_buyed_tv)).findViewById(R.id.bottom_tv));
        assertTrue(text(dialog().getWindow().getDecorView()).contains(deco.getString(R.string.decoration_already_image)));
    }

    /** A pushed message of each type the app handles shows its notification, which opens its screen. */
    @Test
    public void pushMessages() throws Exception {
        Phone.signIn();
        String[] o = newUser();
        String c = chatWith(o, true);
        // The service is set up by Robolectric. Each push is fed to it through handleIntent with
        // the receive action and the data extras, as a delivered message would be.
        ForegroundFCMService fcm = Robolectric.setupService(ForegroundFCMService.class);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // a posting push left untapped, then the next one: its notification opens the newer posting
        fcm.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1")
                .putExtra("title", "제목").putExtra("content", "내용").putExtra("service", "POST").putExtra("idx", "1"));
        // Each entry is the service type, the idx extra and the screen class the notification must
        // open.
        Object[][] pushes = {{"POST", "2", PostingDetailActivity.class}, {"ALARM", "", AlramActivity.class},
                {"CHAT", c, MessageActivity.class}, {"LIVE_ROOM", "1", LoadingLiveroomActivity.class}};
        for (Object[] p : pushes) {
            fcm.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m" + p[0])
                    .putExtra("title", "제목 " + p[0]).putExtra("content", "내용").putExtra("service", (String) p[0]).putExtra("idx", (String) p[1]));
            Phone.settle();
            // Every type is read back from the same NOTI_ID_POSTING id, so each push replaces the
            // one before. For example, the first posting push with idx 1 is never tapped, and the
            // next posting push carries idx 2 in its intent.
            Notification n = shadowOf(nm).getNotification(ForegroundFCMService.NOTI_ID_POSTING);
            assertEquals("제목 " + p[0], n.extras.getString(Notification.EXTRA_TITLE));
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) p[2]).getName(), open.getComponent().getClassName());
            if (p[0].equals("POST")) assertEquals("2", open.getStringExtra("idx"));
            // The live-room intent carries a parcelable LiveRoom whose title comes from room 1 on
            // the back end. It is only inspected, never sent.
            if (p[0].equals("LIVE_ROOM")) assertEquals("금요일 발라드 라이브", ((LiveRoom) open.getParcelableExtra("live_room")).getTitle());
            else {
                // Every other notification is sent, and the screen that opens must be exactly the
                // expected class. For a chat, the action bar shows o's nickname.
                n.contentIntent.send();
                Activity screen = Phone.follow();
                assertTrue(screen.getClass() == p[2]);
                if (p[0].equals("CHAT")) assertEquals(o[2], ((TextView) screen.findViewById(R.id.action_bar_title)).getText().toString());
            }
        }
        // with pushes turned off in the settings, nothing more shows
        me().userPushReceiveSetting(RuntimeEnvironment.getApplication(), false);
        // With pushes turned off, this push posts nothing, so the notification still holds the
        // last title, the one from the live-room push.
        fcm.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m0").putExtra("title", "꺼짐").putExtra("service", "ALARM"));
        Phone.settle();
        assertEquals("제목 LIVE_ROOM", shadowOf(nm).getNotification(ForegroundFCMService.NOTI_ID_POSTING).extras.getString(Notification.EXTRA_TITLE));
    }

    /** A recording shared from my records: paid for once, then handed to other apps through the FileProvider. */
    @Test
    public void shareRecording() throws Exception {
        Phone.signIn();
        File mp3 = new File(Util.getRecordDirPath(RuntimeEnvironment.getApplication()), "별빛 노래.mp3");
        byte[] sound = "ID3 a recording".getBytes(StandardCharsets.UTF_8);
        // The file holds only a short text that begins with ID3. Its name and byte count are what
        // the provider must report back later.
        java.nio.file.Files.write(mp3.toPath(), sound);
        RecordDAO rec = new RecordDAO(1, me().getIdx(), mp3.getPath(), "별빛 노래.mp3", "", "별빛 노래", "코인밴드", 60000, 90, System.currentTimeMillis());
        rec.setMySongIdx("1");
        // The record row points at that file and carries my song idx "1". It is written to the
        // default Realm before the records page loads it.
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(rec));
        MainActivity main = Phone.open(MainActivity.class, new Intent());
        // Page 1 holds MyRecordFragment, and the list of records lives in its nested
        // MyRecordSubRecordFragment.
        main.selectPage(1);
        Phone.settle();
        View records = fragment(fragment(main, MyRecordFragment.class), MyRecordSubRecordFragment.class).getView();
        Phone.tap(row(records, "별빛 노래").findViewById(R.id.record_share));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Phone.settle();
        assertEquals(9, api("GET", "v2/users/" + me().getIdx() + "/profile", null, null).get("gem").getAsInt());
        Phone.follow();
        // The last intent in Phone.elsewhere is read as a chooser, and the intent it wraps in
        // EXTRA_INTENT is the share itself.
        Intent share = Phone.elsewhere.get(Phone.elsewhere.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content Uri under the app's provider authority. Through the
        // resolver it must report audio/mpeg, the file's name and its exact byte length.
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.fenlalin.coinsinger.provider/"));
        assertEquals("audio/mpeg", main.getContentResolver().getType(uri));
        try (android.database.Cursor c = main.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(mp3.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(sound.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /** The Application class: Realm and the web ad pages set up at start; a process that lost its user starts over and signs in again. */
    @Test
    public void applicationStart() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The ad base address is the baseGetUrl resource plus "ads/". The sing ad page must answer
        // 200.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.baseGetUrl) + "ads/", Constants.adBaseUrl);
        assertEquals(200, ((HttpURLConnection) new URL(Constants.adSingUrl).openConnection()).getResponseCode());
        Phone.signIn();
        String idx = me().getIdx();
        // Clearing the user singleton by reflection leaves a process with no user. MainActivity
        // must then restart SplashActivity with both NEW_TASK and CLEAR_TASK; the mask checks
        // those two flags whatever else is set.
        ReflectionHelpers.setStaticField(User.class, "instance", null);
        Phone.open(MainActivity.class, new Intent());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Picking the account again signs back in to the same idx.
        Phone.pickAccount(Phone.follow());
        Phone.follow();
        assertEquals(idx, me().getIdx());
        assertTrue(User.isUserLogin(RuntimeEnvironment.getApplication()));
    }

    /** Enters live room 1 from the live-room page of the Playground tab, through its lobby. */
    static LiveRoomActivity enterRoom() {
        MainActivity m = Phone.open(MainActivity.class, new Intent());
        // Index 2 is the Playground tab, and tab 0 of its inner TabLayout is the live-room list.
        m.selectPage(2);
        Phone.settle();
        Fragment sub = fragment(m, PlaygroundSubLiveRoomFragment.class);
        Phone.tap(((TabLayout) sub.getView().findViewById(R.id.tabLayout)).getTabAt(0).view);
        AdapterView<?> g = fragment(sub, LiveRoomListFragment.class).getView().findViewById(R.id.grid_view);
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            // Each grid position is built fresh from the adapter, outside the grid's window. That
            // is why click passes on VISIBLE alone. The view showing room 1's title is clicked.
            View v = g.getAdapter().getView(i, null, g);
            if (Phone.texts(v).contains("금요일 발라드 라이브")) click(v);
        }
        // At most three screens are followed, each with a long settle, until the live room is
        // current. If the room is not reached, the cast below fails the test.
        for (int i = 0; i < 3 && !(Phone.current instanceof LiveRoomActivity); i++) {
            Phone.follow();
            Phone.settle(1000, 8000);
        }
        return (LiveRoomActivity) Phone.current;
    }

    /** Another user's phone: a socket.io client of the back end's namespace ns, over websocket as the app's. */
    Socket socket(String ns) throws Exception {
        // Websocket-only transport on the local back end at Phone.PORT, with ns appended as the
        // namespace. The client is not connected here, so callers can register handlers first and
        // then connect.
        IO.Options ws = new IO.Options();
        ws.transports = new String[]{"websocket"};
        peers.add(IO.socket("http://127.0.0.1:" + Phone.PORT + ns, ws));
        return peers.get(peers.size() - 1);
    }

    /** A member's profile from the live room's member list: follow, ask for a chat. */
    @Test
    public void memberPopup() throws Exception {
        Phone.signIn();
        String[] o = newUser();
        LiveRoomActivity room = enterRoom();
        Socket p = socket("/");
        // o joins live room 1 on connect. The member count is read before connect, so the wait
        // below checks for exactly one more.
        JSONObject join = new JSONObject().put("live_room_idx", "1").put("user_idx", o[0]);
        p.on(Socket.EVENT_CONNECT, a -> p.emit("request:room:join", join));
        TextView people = room.findViewById(R.id.people_cnt);
        int n = Integer.parseInt(people.getText().toString());
        p.connect();
        until(() -> people.getText().toString().equals("" + (n + 1)));
        // The member icon opens the list. o's row opens a menu whose profile button shows o's
        // popup, where following and a gem chat request are checked against the server and the
        // popup's label.
        Phone.tap(room.findViewById(R.id.user_icon));
        click(row(dialog().getWindow().getDecorView(), o[2]).findViewById(R.id.background_layout));
        click(dialog().findViewById(R.id.profile_btn));
        Dialog popup = dialog();
        assertEquals(o[2], ((TextView) popup.findViewById(R.id.title)).getText().toString());
        click(popup.findViewById(R.id.following_btn));
        assertTrue(api("GET", "v1/users/" + o[0] + "/follower", null, null).toString().contains("\"idx\":\"" + me().getIdx() + "\""));
        click(popup.findViewById(R.id.message_btn));
        click(dialog().findViewById(R.id.first_btn));
        click(dialog().findViewById(R.id.send_gem));
        assertEquals("BEFORE", api("GET", "v2/users/" + o[0] + "/profile?my_idx=" + me().getIdx(), null, null).getAsJsonObject("chatroom").get("status").getAsString());
        assertEquals(room.getString(R.string.user_page_message_state_before), ((TextView) popup.findViewById(R.id.message_btn)).getText().toString());
    }

    /** The live-room notification: the room starts its foreground service, which shows the room's song; swiping the app away stops it. */
    @Test
    public void liveRoomNotification() throws Exception {
        Phone.signIn();
        LiveRoomActivity room = enterRoom();
        // A one-element array, so the lambda can keep the start intent it finds.
        Intent[] start = {null};
        until(() -> {
            // Drains every started service intent on each poll and keeps the latest one for
            // LiveRoomNotiService. Intents for other services are dropped.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
                if (i.getComponent().getClassName().equals(LiveRoomNotiService.class.getName())) start[0] = i;
            return start[0] != null;
        });
        NotificationManager nm = room.getSystemService(NotificationManager.class);
        // Waits for the notification under id 1251. Its content intent must lead back to
        // LiveRoomActivity.
        until(() -> shadowOf(nm).getNotification(1251) != null);
        Intent back = shadowOf(shadowOf(nm).getNotification(1251).contentIntent).getSavedIntent();
        assertEquals(LiveRoomActivity.class.getName(), back.getComponent().getClassName());
        // Robolectric records the start without running the service, so the service is built from
        // the captured intent and its start command is run with start id 1.
        LiveRoomNotiService service = Robolectric.buildService(LiveRoomNotiService.class, start[0]).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        // The foreground text is split on " - ", and the room's label is formatted with the two
        // parts swapped. For example, "x - y" gives {x, y}, and the label is formatted with y and
        // then x.
        String[] song = n.extras.getString(Notification.EXTRA_TEXT).split(" - ");
        assertEquals(room.getString(R.string.liveroom_current_song, song[1], song[0]), ((TextView) room.findViewById(R.id.current_song_title)).getText().toString());
        // Removing the task must make the service stop itself.
        service.onTaskRemoved(new Intent());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The system, having ended the app's process during a room, restarts the sticky notification service with no intent: it stops itself. */
    @Test
    public void liveRoomNotificationRestartedBySystem() throws Exception {
        // Created but never given an intent. onStartCommand then gets null, as on a sticky
        // restart, and must stop the service.
        LiveRoomNotiService service = Robolectric.buildService(LiveRoomNotiService.class).create().get();
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The phone's audio output, as a device reports it (Robolectric's AudioManager reports none). */
    @Implements(AudioManager.class)
    public static class DeviceAudio extends ShadowAudioManager {
        @Implementation
        protected String getProperty(String key) {
            // 48000 for the output sample rate and 192 for frames per buffer. Any other key gets
            // null.
            return AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key) ? "48000" : AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key) ? "192" : null;
        }
    }

    /** The headset receiver the sing screen registers: plugged in mid-take, the take closes and the echo starts; unplugged, it stops. */
    @Test
    @Config(shadows = DeviceAudio.class)
    public void headsetPlug() throws Exception {
        Phone.signIn();
        // Clears pending started activities, so open(LoadingActivity) finds the one this tap
        // starts and not an older one.
        Activity chart = Phone.open(MusicTotalListActivity.class, new Intent().putExtra(Constants.PLAYLIST_ID, "1").putExtra(Constants.PLAYLIST_TITLE, "차트"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Phone.tap(row(chart, "별빛 노래").findViewById(R.id.music_item_wrapper));
        open(LoadingActivity.class); // its ad is shown and closed
        // Waits until the loading screen starts its next activity, which open then takes as the
        // sing screen.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SingActivity sing = open(SingActivity.class);
        // a second of quiet singing into the microphone
        ShadowAudioRecord.setSourceProvider(rec -> new ShadowAudioRecord.AudioRecordSource() {
            // Allows sampleRate * 2 bytes in total, for example 96000 at 48000 Hz. Each read hands
            // back up to what is left, and once nothing is left it returns -1.
            int left = rec.getSampleRate() * 2;

            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                int n = Math.min(len, left);
                left -= n;
                return n == 0 ? -1 : n;
            }
        });
        // The view model and the headset handler are read by reflection to check the recording and
        // earphone state directly.
        SingViewModel vm = ReflectionHelpers.getField(sing, "singVm");
        HeadsetBroadcastsHandler headset = ReflectionHelpers.getField(sing, "mHeadsetBroadcastsHandler");
        // Granted before the record tap, so recording can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        tap(sing.findViewById(R.id.record_btn));
        assertTrue(vm.getIsRecording().get());
        // State 1 with a microphone: the handler reports an earphone with a mic, the take stops,
        // and the temporary PCM data is non-empty.
        plug(sing, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1));
        assertTrue(headset.getIsEarphone() && headset.getIsExistMic());
        assertFalse(vm.getIsRecording().get());
        assertTrue(Util.createTempPcmFile(sing, "coinsingerTemp").length() > 0);
        // Recording again with earphones shows the echo toast. State 0 then clears the earphone
        // flag, and recording stays off.
        tap(sing.findViewById(R.id.record_btn));
        assertEquals("이어폰 녹음시엔 에코가 나오지 않습니다.", ShadowToast.getTextOfLatestToast());
        plug(sing, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertFalse(headset.getIsEarphone() || vm.getIsRecording().get());
    }

    /**
     * The system's headset broadcast, as Android delivers it: to each receiver registered for it, with the context that
     * registered it (Robolectric would hand over the activity's base context instead).
     */
    static void plug(Activity a, Intent i) {
        // Each receiver registered for the intent is called directly with the activity as its
        // context, then the phone settles for a fixed window.
        for (android.content.BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(i)) r.onReceive(a, i);
        Phone.settle(300, 2000);
    }

    /** A tap on the sing screen, which never quiets down (the song plays): two seconds pass. */
    static void tap(View v) {
        // No visibility check here, and the settle is bounded, since the playing song keeps the
        // screen busy.
        v.performClick();
        Phone.settle(300, 2000);
    }

    /** Opens the screen of class c the app started, as the system does, letting it settle briefly (it counts down). */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Class<A> c) {
        Intent in;
        // Pops started activities until one names class c, dropping the others. An intent without
        // a component counts as no match.
        while (!c.getName().equals((in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getComponent() == null ? null : in.getComponent().getClassName())) { }
        // setup runs the new activity through to resumed and visible. It is then made
        // Phone.current, so later Phone calls act on it.
        A a = Robolectric.buildActivity(c, in).setup().get();
        Phone.current = a;
        Phone.settle(300, 3000);
        return a;
    }
}
