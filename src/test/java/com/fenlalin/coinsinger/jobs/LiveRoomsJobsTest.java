/*
 * Drives the app's live-room screens under Robolectric against a back end object reached through
 * Phone, then checks both what the screens show and what the back end's tables hold afterward.
 * Reflection helpers (table, setting, members) read and write the Server's private state; view
 * helpers walk view trees to find rows and texts; playground, enter, create and leave move the
 * user between screens. Peer plays a second member as a socket.io client that records the room
 * events it hears. Each test signs in first, and leaveAll runs after each test to disconnect the
 * peers and leave any open room.
 */
package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LiveRoomActivity;
import com.fenlalin.coinsinger.activity.LoadingLiveroomActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.databinding.ActivityMainBinding;
import com.fenlalin.coinsinger.fragment.playground.LiveRoomListFragment;
import com.fenlalin.coinsinger.fragment.playground.LiveRoomReservationListFragment;
import com.fenlalin.coinsinger.model.LiveRoom;
import com.fenlalin.coinsinger.model.User;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Server;
import io.socket.client.IO;
import io.socket.client.Socket;

/** Live rooms, from the Playground tab to the room's chat, songs, gifts, timer, quiz and pitch battle. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomsJobsTest {
    /**
     * Every Peer made through peer() is collected here so that leaveAll can disconnect its socket
     * once the test ends.
     */
    private final List<Peer> peers = new ArrayList<>();

    /** The phone plays the room's sounds (the quiz's music, the count-down): Robolectric's player needs their length. */
    @Before
    public void sounds() {
        // Every data source reports a 3000 ms duration and no preparation delay, so the quiz music
        // and count-down can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * Runs after each test, passed or failed. Peers disconnect first; the isFinishing check keeps
     * a room the test already left through leave from being left a second time through a dialog
     * that no longer belongs to it.
     */
    @After
    public void leaveAll() {
        for (Peer p : peers) p.s.disconnect();
        if (Phone.current instanceof LiveRoomActivity && !Phone.current.isFinishing()) leave((LiveRoomActivity) Phone.current);
    }

    /**
     * Reads one room's membership from the Server's private io field and its private
     * members(String) method. createRoomWithPictureAndEnterAsMaster treats the result as a Set of
     * user idx. Any reflection failure is rethrown as IllegalStateException, so the cause reaches
     * the test report.
     */
    static Object members(String room) {
        try {
            Field f = Server.class.getDeclaredField("io");
            f.setAccessible(true);
            Object io = f.get(Phone.server());
            Method t = io.getClass().getDeclaredMethod("members", String.class);
            t.setAccessible(true);
            return t.invoke(io, room);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- the back end's state, read (and for time and gems set) as the test needs it

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> table(String name) {
        // Reaches the Server's private db field and calls its private t(name). Tests write into
        // the returned rows with addProperty (time, gems, titles, blocked users) and expect the
        // app's next request to see the change.
        try {
            Field f = Server.class.getDeclaredField("db");
            f.setAccessible(true);
            Object db = f.get(Phone.server());
            Method t = db.getClass().getDeclaredMethod("t", String.class);
            t.setAccessible(true);
            return (Map<String, JsonObject>) t.invoke(db, name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value of the back end's app settings (stubs/server/data/app.json). */
    @SuppressWarnings("unchecked")
    static void setting(String k, int v) {
        // Adds or overwrites key k in the "app" entry of db's private settings map. The pitch
        // battle test sets pitch_battle_seconds to 2 so the battle ends within the Peer's 10 s
        // wait, then sets it to 10.
        try {
            Field f = Server.class.getDeclaredField("db");
            f.setAccessible(true);
            Object db = f.get(Phone.server());
            Field s = db.getClass().getDeclaredField("settings");
            s.setAccessible(true);
            ((Map<String, JsonObject>) s.get(db)).get("app").addProperty(k, v);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The idx of the signed-in user as held by the app's User singleton. It keys the users table
     * and is the value looked for in reservers and blocked_users.
     */
    static String myIdx() {
        return User.getInstance(RuntimeEnvironment.getApplication()).getIdx();
    }

    /**
     * The users row of the signed-in user, so that gems, reward and remaining time can be set and
     * read on the back end.
     */
    static JsonObject me() {
        return table("users").get(myIdx());
    }

    /**
     * Linear search of live_rooms by exact title. If two rows share a title, the first in the
     * map's order wins; null when none matches, which the creation refusals assert.
     */
    static JsonObject room(String title) {
        for (JsonObject r : table("live_rooms").values()) if (r.get("title").getAsString().equals(title)) return r;
        return null;
    }

    /**
     * Matches on text, not on parsed values. The JSON of o[k] must contain v wrapped in double
     * quotes. For example, reservers ["7","12"] with v "1" gives false, because "\"1\"" is not a
     * substring; an unquoted number 1 in the array would not match either.
     */
    static boolean has(JsonObject o, String k, String v) {
        return o.has(k) && o.get(k).toString().contains("\"" + v + "\"");
    }

    // --- the screens

    static void click(View v) {
        // performClick returns true only when a click listener ran, so a view without a listener
        // fails here. Settling afterward lets the work queued by the click run before the test
        // reads the screen or the back end.
        assertTrue(v.performClick());
        Phone.settle();
    }

    /**
     * The most recently shown dialog in the process. Callers read it right after the tap that
     * opens the dialog they expect.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Throws if id is missing or is not a TextView, which makes a wrong layout fail loudly.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search: each fragment is checked, then the child manager of each added one, so
     * the first instance of c in that order is returned. Null when none is found.
     */
    static <T extends Fragment> T frag(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T t = f.isAdded() ? frag(f.getChildFragmentManager(), c) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** The Playground tab of the main screen, on its live-room page (tab 0) or reservation page (tab 1). */
    static Fragment playground(int tab) {
        // Cleared first so that started() later reports only activities started from this screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity m = Phone.open(MainActivity.class, new Intent());
        // The first child of the content frame is the root DataBinding inflated for the activity,
        // and getBinding returns its binding.
        ActivityMainBinding b = DataBindingUtil.getBinding(((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0));
        // Index 2 of the main tab bar is the Playground; its sub fragment exists only after this
        // tap attaches it.
        Phone.tap(b.tabLayout.getTabAt(2).view);
        Fragment sub = frag(m.getSupportFragmentManager(), com.fenlalin.coinsinger.fragment.playground.PlaygroundSubLiveRoomFragment.class);
        Phone.tap(((TabLayout) sub.getView().findViewById(R.id.tabLayout)).getTabAt(tab).view);
        FragmentManager fm = sub.getChildFragmentManager();
        // Any tab other than 0 looks for the reservation list, so callers pass 0 or 1.
        return tab == 0 ? frag(fm, LiveRoomListFragment.class) : frag(fm, LiveRoomReservationListFragment.class);
    }

    /** The titles the list shows, and the row of one title (as the grid draws it). */
    static List<String> titles(Fragment list) {
        // Each row is built with getView(i, null, g), with no recycled view, so all adapter rows
        // are counted, not only those the grid has on screen; the order is the adapter's.
        AdapterView<?> g = list.getView().findViewById(R.id.grid_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getAdapter().getCount(); i++) out.add(text(g.getAdapter().getView(i, null, g), R.id.title));
        return out;
    }

    /**
     * Returns a freshly built row that is not attached to the grid. Its buttons carry the
     * adapter's listeners, so a click on them works even though the row is not on screen.
     */
    static View row(Fragment list, String title) {
        AdapterView<?> g = list.getView().findViewById(R.id.grid_view);
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            View v = g.getAdapter().getView(i, null, g);
            if (text(v, R.id.title).equals(title)) return v;
        }
        throw new AssertionError(title + " not in " + titles(list));
    }

    /** The row of one title as the grid shows it, scrolled to as a user scrolls the list to it. */
    static View shown(Fragment list, String title) {
        // Unlike row, scrolls the grid with setSelection to the title's adapter index and returns
        // the attached child. A missing title gives index -1 and ends in the AssertionError below.
        android.widget.GridView g = list.getView().findViewById(R.id.grid_view);
        g.setSelection(titles(list).indexOf(title));
        Phone.settle();
        for (int i = 0; i < g.getChildCount(); i++)
            if (text(g.getChildAt(i), R.id.title).equals(title)) return g.getChildAt(i);
        throw new AssertionError(title + " not shown in " + titles(list));
    }

    /** The activity the app started last, not yet opened. */
    static Intent started() {
        // Peeks without removing the intent; null when nothing has started since the last clear.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Taps a room of the list and goes through the lobby into the room. */
    static LiveRoomActivity enter(Fragment list, String title) {
        // The tap starts the lobby. Each round opens whatever activity was started and lets time
        // pass, so the lobby and then the room open. Three rounds bound the wait; if another
        // activity is current at the end, the cast throws.
        Phone.tap(shown(list, title));
        for (int i = 0; i < 3 && !(Phone.current instanceof LiveRoomActivity); i++) {
            Phone.follow();
            Phone.settle(1000, 8000);
        }
        return (LiveRoomActivity) Phone.current;
    }

    /** The user leaves the room: back, and yes in the exit dialog. */
    static void leave(LiveRoomActivity a) {
        // Back in a room opens the exit dialog, and its ok_btn confirms leaving; click asserts
        // that the button had a listener.
        a.onBackPressed();
        click(dialog().findViewById(R.id.ok_btn));
    }

    /**
     * The text goes into chat_et before the send button is clicked; an empty text makes the app
     * show a toast instead of sending.
     */
    static void send(LiveRoomActivity a, String message) {
        ((TextView) a.findViewById(R.id.chat_et)).setText(message);
        click(a.findViewById(R.id.send_btn));
    }

    /** Another member of the room on another phone: a socket.io client of a seeded user. */
    static final class Peer {
        /**
         * One socket per Peer, joined to exactly one room; leaveAll disconnects it.
         */
        final Socket s;
        /**
         * Holds "event payload" strings plus the local "joined" mark. It is synchronized because
         * socket.io callbacks add from the client's threads while heard reads on the test thread.
         */
        final List<String> got = Collections.synchronizedList(new ArrayList<>());

        Peer(String user, String room, String... events) throws Exception {
            // Websocket is the only transport, so the client connects without a polling phase
            // first.
            IO.Options o = new IO.Options();
            o.transports = new String[]{"websocket"};
            s = IO.socket("http://127.0.0.1:" + Phone.PORT + "/", o);
            // Each requested event e is heard as "response:room:"+e and recorded as e, a space,
            // then the first argument. For example, a message reply becomes "message {...}".
            for (String e : events) s.on("response:room:" + e, a -> got.add(e + " " + a[0]));
            JSONObject join = new JSONObject().put("live_room_idx", room).put("user_idx", user);
            // Join is emitted on every connect, so a reconnect joins the room again.
            s.on(Socket.EVENT_CONNECT, a -> emit("join", join));
            s.connect();
            // Waits up to 100 × 20 ms = 2 s. "joined" is added by emit when the join is sent, so
            // it marks that the request went out, not that the server accepted it.
            for (int i = 0; i < 100 && !got.contains("joined"); i++) Thread.sleep(20);
        }

        void emit(String event, JSONObject data) {
            // Every request goes out as "request:room:" plus the event name, the counterpart of
            // the response prefix the constructor listens on.
            s.emit("request:room:" + event, data);
            if (event.equals("join")) got.add("joined");
        }

        /** Whether an event holding part came, waiting up to 10 s for it. */
        boolean heard(String part) {
            // Polls for up to 10 s, and each round settles Phone so the app's main-thread work
            // goes on while waiting. The match is a substring of any entry, event name included:
            // heard("quizNext") matches "quizNext {...}". Iterating a synchronizedList needs the
            // lock to avoid ConcurrentModificationException.
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Phone.settle(200, 1000))
                synchronized (got) {
                    for (String g : got) if (g.contains(part)) return true;
                }
            return false;
        }
    }

    /**
     * Settling after the join lets the app handle the new member before the test reads the room's
     * screen.
     */
    Peer peer(String user, String room, String... events) throws Exception {
        Peer p = new Peer(user, room, events);
        peers.add(p);
        Phone.settle();
        return p;
    }

    // --- The list of live rooms and the user's room time; joining a room opens its lobby

    @Test
    public void liveRoomListShowsOpenRoomsAndJoinOpensLobby() throws Exception {
        // Signing in comes first because me() and myIdx() read the signed-in user.
        Phone.signIn();
        me().addProperty("live_room_remaining_time", 1530);
        Fragment list = playground(0);
        // 1530 seconds is 25.5 minutes, and the label shows 25, so the part below a whole minute
        // is dropped.
        assertEquals("남은 시간 25분", text(list.getView(), R.id.time_tv));
        List<String> t = titles(list);
        assertTrue(t.toString(), t.containsAll(List.of("금요일 발라드 라이브", "수다방", "노래 퀴즈 대회")));
        // Scheduled rooms are left out of tab 0; reserveScheduledRoomThenCancel finds this one on
        // tab 1.
        assertFalse(t.contains("주말 동요 잔치 (예약)"));
        JsonObject chat = room("수다방"); // renamed on the back end: the reload button shows the new name
        chat.addProperty("title", "수다방 2");
        Phone.tap(list.getView().findViewById(R.id.reload_btn));
        // The seeded title is put back right after the reload, so room() and later lookups find it
        // again, while the list keeps what it fetched during the tap.
        chat.addProperty("title", "수다방");
        assertTrue(titles(list).toString(), titles(list).contains("수다방 2"));
        Phone.tap(shown(list, "금요일 발라드 라이브"));
        Intent lobby = started();
        assertEquals(LoadingLiveroomActivity.class.getName(), lobby.getComponent().getClassName());
        // Room idx 1 is the ballad room, passed to the lobby as a Parcelable LiveRoom extra.
        assertEquals("1", ((LiveRoom) lobby.getParcelableExtra("live_room")).getIdx());
        // the user backs out of the lobby before its ready text ends: its progress task ends and no room opens
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoadingLiveroomActivity loading = Phone.start(LoadingLiveroomActivity.class, lobby);
        // The private progressCheckAsync task is kept before leaving, so its status can be checked
        // after the activity is destroyed.
        Field task = LoadingLiveroomActivity.class.getDeclaredField("progressCheckAsync");
        task.setAccessible(true);
        android.os.AsyncTask<?, ?, ?> progress = (android.os.AsyncTask<?, ?, ?>) task.get(loading);
        loading.onBackPressed();
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The pause, stop and destroy callbacks run by hand, so the activity's teardown runs right
        // after the back press.
        system.callActivityOnPause(loading);
        system.callActivityOnStop(loading);
        system.callActivityOnDestroy(loading);
        Phone.settle();
        // FINISHED covers an AsyncTask that ran to its end or was cancelled; in either case,
        // started() being null shows that no room activity was started.
        assertEquals(android.os.AsyncTask.Status.FINISHED, progress.getStatus());
        assertNull(started());
    }

    /** The refusals of joining a room: a wrong password, then the right one; a user the master blocked. */
    @Test
    public void joinIsRefusedForWrongPasswordAndBlockedUser() {
        Phone.signIn();
        Fragment list = playground(0);
        Phone.tap(shown(list, "수다방"));
        Dialog keys = dialog();
        // 9999 is the wrong password; the tap of the fourth digit submits it.
        for (int id : new int[]{R.id.nine, R.id.nine, R.id.nine, R.id.nine}) Phone.tap(keys.findViewById(id));
        assertEquals("비밀번호가 일치하지 않습니다", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        Phone.tap(shown(list, "수다방"));
        keys = dialog();
        // 1234 is accepted, and the lobby intent carries room 2.
        for (int id : new int[]{R.id.one, R.id.two, R.id.three, R.id.four}) Phone.tap(keys.findViewById(id));
        assertEquals("2", ((LiveRoom) started().getParcelableExtra("live_room")).getIdx());
        // Cleared so that the blocked check below sees only what the next tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        JsonObject quiz = room("노래 퀴즈 대회");
        // blocked_users becomes a JSON array holding only this user's idx, and it is removed right
        // after the tap so the row is as seeded again.
        quiz.add("blocked_users", com.google.gson.JsonParser.parseString("[\"" + myIdx() + "\"]"));
        Phone.tap(shown(list, "노래 퀴즈 대회"));
        quiz.remove("blocked_users");
        assertEquals("입장할 수 없는 라이브룸입니다", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    /** The user taps a room and leaves the app before the join's reply: the app carries on, no lobby opens. */
    @Test
    public void leavingBeforeTheJoinReplyOpensNothing() {
        Phone.signIn();
        Fragment list = playground(0);
        // performClick without settling leaves the join request's reply pending while the main
        // activity is torn down below.
        assertTrue(shown(list, "금요일 발라드 라이브").performClick());
        Activity main = list.getActivity();
        main.finish();
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        system.callActivityOnDestroy(main);
        Phone.settle();
        assertNull(started());
    }

    // --- Scheduled rooms: reserve with alarms, then cancel

    @Test
    public void reserveScheduledRoomThenCancel() {
        Phone.signIn();
        Fragment list = playground(1);
        JsonObject r = room("주말 동요 잔치 (예약)");
        assertTrue(titles(list).contains("주말 동요 잔치 (예약)"));
        Phone.tap(shown(list, "주말 동요 잔치 (예약)").findViewById(R.id.join_btn));
        // The join button opens a dialog, and its first button leads to a confirmation dialog, so
        // the reservation is made only after ok_btn.
        Phone.tap(dialog().findViewById(R.id.first_btn));
        Phone.tap(dialog().findViewById(R.id.ok_btn));
        assertEquals(str(R.string.reservation_liveroom_join_complete), ShadowToast.getTextOfLatestToast());
        // r was read before the taps; it shows the new reserver because the back end changes the
        // same row in place.
        assertTrue(has(r, "reservers", myIdx()));
        // The row is built fresh from the adapter; a second tap of join on a reserved room cancels
        // the reservation.
        click(row(list, "주말 동요 잔치 (예약)").findViewById(R.id.join_btn));
        assertEquals(str(R.string.reservation_liveroom_join_cancel_complete), ShadowToast.getTextOfLatestToast());
        assertFalse(has(r, "reservers", myIdx()));
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // --- The lobby, the room, leaving

    @Test
    public void lobbyLeadsIntoRoomAndLeavingEmptiesIt() {
        Phone.signIn();
        LiveRoomActivity a = enter(playground(0), "금요일 발라드 라이브");
        assertEquals("금요일 발라드 라이브", text(a.getWindow().getDecorView(), R.id.roomname_tv));
        assertEquals("노래하는곰", text(a.getWindow().getDecorView(), R.id.master_nickname_tv));
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.people_cnt));
        // The member count comes from the back end's REST reply, not the screen: 1 while inside, 0
        // after leave.
        assertEquals(1, count("1"));
        leave(a);
        assertEquals(0, count("1"));
    }

    /** Members the back end counts in a room, as the list shows them. */
    static int count(String room) {
        try {
            // A plain HTTP GET of the room from the back end's local port; the body is read as
            // UTF-8 and parsed with Gson down to live_room.current_user_cnt.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + Phone.PORT + "/v1/live-rooms/" + room).openConnection();
            return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), "UTF-8")).getAsJsonObject()
                    .getAsJsonObject("live_room").get("current_user_cnt").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- The room: two users see each other come in and chat

    @Test
    public void twoUsersInRoomSeeEachOthersChat() throws Exception {
        Phone.signIn();
        LiveRoomActivity a = enter(playground(0), "금요일 발라드 라이브");
        // User 3 joins room 1 as a Peer and records message and getJoinedMembers replies.
        Peer p = peer("3", "1", "message", "getJoinedMembers");
        View root = a.getWindow().getDecorView();
        assertEquals("달빛소녀님이 입장했습니다", text(root, R.id.recent_chat_msg));
        // The count goes from 1 to 2 when the peer joins.
        assertEquals("2", text(root, R.id.people_cnt));
        send(a, "안녕하세요");
        assertTrue(p.heard("안녕하세요"));
        // The peer sends a chat message itself; heard then matches the reply it gets, and the
        // phone shows it as the latest line.
        p.emit("message", new JSONObject().put("live_room_idx", "1").put("user_idx", "3").put("message", "반가워요"));
        assertTrue(p.heard("반가워요"));
        assertEquals("반가워요", text(root, R.id.recent_chat_msg));
        assertEquals("달빛소녀", text(root, R.id.recent_chat_nickname));
        send(a, "");
        assertEquals(str(R.string.liveroom_please_input_message), ShadowToast.getTextOfLatestToast());
        // her profile, from her picture in the chat: its blurred details are revealed for 300 points
        me().addProperty("reward", 300);
        // The nickname text is found in the chat list; its grandparent is the message row, whose
        // profile view opens the member's menu.
        Phone.tap(((View) find(a.findViewById(R.id.chat_list), "달빛소녀").getParent().getParent()).findViewById(R.id.profile));
        Phone.tap(dialog().findViewById(R.id.profile_btn));
        Dialog profile = dialog();
        View hidden = profile.findViewById(R.id.question_mark);
        // Waits up to 30 rounds of 100 ms for the blurred part to appear, before tapping it.
        for (int i = 0; i < 30 && !hidden.isShown(); i++) Phone.settle(100, 100);
        Phone.tap(profile.findViewById(R.id.detail_layout));
        Phone.tap(((android.app.AlertDialog) dialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, me().get("reward").getAsInt());
        assertFalse(hidden.isShown());
    }

    // --- A gift to another member of the room; the master takes the room's fee ratio of it in whole diamonds

    @Test
    public void giftToAnotherMemberSpendsGems() throws Exception {
        Phone.signIn();
        room("금요일 발라드 라이브").addProperty("fee_ratio", 0.3); // the 5-gem flowers pay its master 1.5 diamonds: 1 whole
        LiveRoomActivity a = enter(playground(0), "금요일 발라드 라이브");
        // 5 gems is exactly the flowers' price, so the gift leaves 0.
        me().addProperty("gem", 5);
        Phone.tap(a.findViewById(R.id.chat_option_btn));
        AdapterView<?> grid = a.findViewById(R.id.chat_option_grid_view);
        // The first option of the chat menu opens the gifts; while the user is alone in the room,
        // the toast below is shown instead.
        Phone.tap(grid.getChildAt(0));
        assertEquals(str(R.string.liveroom_donation_no_member), ShadowToast.getTextOfLatestToast());
        Peer p = peer("3", "1", "donate");
        // Two other members, so the receiver strip has a choice and the gem check can show the
        // other member is untouched.
        peer("4", "1");
        Map<String, JsonObject> users = table("users");
        int master = users.get("2").get("diamond").getAsInt();
        // The loop adds 20 balloons at 1 gem each, keys 4 to 23, on top of the three seeded items:
        // 23 in all.
        for (int i = 4; i <= 23; i++) { // 23 gifts: two pages of 20
            JsonObject balloon = new JsonObject();
            balloon.addProperty("idx", "" + i);
            balloon.addProperty("title", "풍선" + i);
            balloon.addProperty("price", 1);
            table("donation_items").put("" + i, balloon);
        }
        Phone.tap(a.findViewById(R.id.chat_option_btn));
        Phone.tap(grid.getChildAt(0));
        androidx.fragment.app.DialogFragment gifts = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("liveroomgiftfragment");
        androidx.recyclerview.widget.RecyclerView strip = gifts.getDialog().findViewById(R.id.user_recyclerview);
        com.fenlalin.coinsinger.adapter.LiveRoomGiftUserAdapter people = (com.fenlalin.coinsinger.adapter.LiveRoomGiftUserAdapter) strip.getAdapter();
        // the receiver is the member in the middle of the strip: swipe the other one there (a tap on it scrolls nothing)
        int from = people.getSelectedPosition(), to = from == 2 ? 3 : 2;
        // Members sit at adapter positions 2 and 3, so the one not selected is the other of the
        // two.
        View a0 = strip.findViewHolderForAdapterPosition(from).itemView, a1 = strip.findViewHolderForAdapterPosition(to).itemView;
        // Scrolls by the distance between the two items' centers. For example, with lefts 100 and
        // 200 and width 100, the centers are 150 and 250, so the scroll is 100 px.
        strip.scrollBy((a1.getLeft() + a1.getRight() - a0.getLeft() - a0.getRight()) / 2, 0);
        Phone.settle();
        // Position p holds member p - 2, so the receiver is members(to - 2).
        String chosen = people.getMembers().get(to - 2).getIdx(), other = chosen.equals("3") ? "4" : "3";
        int before = users.get(chosen).get("diamond").getAsInt(), otherBefore = users.get(other).get("diamond").getAsInt();
        androidx.recyclerview.widget.RecyclerView items = gifts.getDialog().findViewById(R.id.gift_grid_view);
        items.scrollToPosition(9); // the first page's last row asks for the next page
        Phone.settle();
        // 23 gifts at two per row make 12 rows (23 / 2 rounded up); 11 rows would mean the second
        // page never loaded, and more would mean duplicates.
        assertEquals(12, items.getAdapter().getItemCount()); // both pages, each gift once, two a row
        items.scrollToPosition(0);
        Phone.settle();
        // second_view of the first row is the flowers, at 5 gems.
        Phone.tap(items.getChildAt(0).findViewById(R.id.second_view)); // the flowers, 5 gems
        Phone.tap(dialog().findViewById(R.id.ok_btn));
        assertEquals(0, me().get("gem").getAsInt());
        assertEquals(before + 5, users.get(chosen).get("diamond").getAsInt());
        assertEquals(otherBefore, users.get(other).get("diamond").getAsInt());
        // 30 % of 5 gems is 1.5 diamonds; the master gets 1.
        assertEquals(master + 1, users.get("2").get("diamond").getAsInt());
        assertTrue(p.heard("꽃다발"));
    }

    /** Taps the text as a user would: the nearest clickable view around it. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        click(v);
    }

    /**
     * Depth-first search that compares whole texts exactly; the first match in child order wins,
     * and null if none.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Creates a room now through the create screen (name and album picture) and goes into it as its master. */
    static LiveRoomActivity create(String title, int seconds) throws Exception {
        Fragment list = playground(0);
        Phone.tap(list.getView().findViewById(R.id.create_room));
        // first_btn creates the room now; createIsRefusedTooSoonOrTwice uses second_btn for a
        // scheduled room.
        click(dialog().findViewById(R.id.first_btn));
        Activity c = Phone.follow();
        ((TextView) c.findViewById(R.id.liveroom_name_et)).setText(title);
        Phone.tap(c.findViewById(R.id.liveroom_create_btn));
        // Creating without a picture is refused with this toast before anything is sent.
        assertEquals(str(R.string.create_liveroom_room_thumbnil_check), ShadowToast.getTextOfLatestToast());
        Phone.tap(c.findViewById(R.id.liveroom_thumbnail_iv));
        // A real 64×64 JPEG in the cache directory is handed back as the result of the picker that
        // the thumbnail tap started.
        java.io.File jpg = new java.io.File(c.getCacheDir(), "album.jpg");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(jpg)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(jpg)));
        Phone.settle();
        // The remaining time is set just before the create, so the room opens with exactly this
        // many seconds; 290 in masterSpinsRouletteAndBuysTime.
        me().addProperty("live_room_remaining_time", seconds);
        Phone.tap(c.findViewById(R.id.liveroom_create_btn));
        // The same bounded walk as enter: up to three rounds of following the started activity
        // until the room is current.
        for (int i = 0; i < 3 && !(Phone.current instanceof LiveRoomActivity); i++) {
            Phone.follow();
            Phone.settle(1000, 8000);
        }
        return (LiveRoomActivity) Phone.current;
    }

    // --- Creating a room, which its master then enters

    @Test
    public void createRoomWithPictureAndEnterAsMaster() throws Exception {
        Phone.signIn();
        LiveRoomActivity a = create("새로 만든 방", 1800);
        JsonObject r = room("새로 만든 방");
        assertEquals(myIdx(), r.get("user_idx").getAsString());
        assertTrue(r.get("thumbnail").getAsString().contains("/media/up/"));
        assertEquals("새로 만든 방", text(a.getWindow().getDecorView(), R.id.roomname_tv));
        // The new room holds only its master, whose idx is the single member.
        assertEquals(List.of(myIdx()), new ArrayList<>((java.util.Set<?>) members(r.get("idx").getAsString())));
        assertTrue(titles(playground(0)).contains("새로 만든 방"));
    }

    /** The refusals of creating a room: a schedule under 15 minutes ahead; a second room of the same master; a password room short of gems. */
    @Test
    public void createIsRefusedTooSoonOrTwice() throws Exception {
        Phone.signIn();
        Fragment list = playground(0);
        Phone.tap(list.getView().findViewById(R.id.create_room));
        // second_btn schedules the room, and the start time the form keeps by default is under 15
        // minutes ahead, so the back end refuses it.
        click(dialog().findViewById(R.id.second_btn));
        Activity c = Phone.follow();
        ((TextView) c.findViewById(R.id.liveroom_name_et)).setText("예약 방");
        shadowOf(c).clearNextStartedActivities();
        // thumbnailFile is set by reflection, so no picker is needed; none.jpg is never written,
        // which is enough for the schedule check to refuse first.
        java.lang.reflect.Field f = c.getClass().getDeclaredField("thumbnailFile");
        f.setAccessible(true);
        f.set(c, new java.io.File(c.getCacheDir(), "none.jpg"));
        Phone.tap(c.findViewById(R.id.liveroom_create_btn));
        assertEquals(str(R.string.reservation_liveroom_error_desc), ShadowToast.getTextOfLatestToast());
        assertNull(room("예약 방"));
        // a room with a password costs 10 gems: refused with 9 on the back end, made with 10
        click(playground(0).getView().findViewById(R.id.create_room));
        click(dialog().findViewById(R.id.first_btn));
        c = Phone.follow();
        ((TextView) c.findViewById(R.id.liveroom_name_et)).setText("비밀 방");
        java.io.File jpg = new java.io.File(c.getCacheDir(), "room.jpg");
        java.nio.file.Files.write(jpg.toPath(), new byte[]{1});
        f.set(c, jpg);
        // The password group opens a keypad dialog; each digit tap goes through click, so each
        // must have a listener.
        Phone.tap(c.findViewById(R.id.password_group));
        for (int id : new int[]{R.id.one, R.id.two, R.id.three, R.id.four}) click(dialog().findViewById(id));
        // 9 gems is one short of the 10 a password room costs; the refusal comes from the back
        // end's reply.
        me().addProperty("gem", 9);
        Phone.tap(c.findViewById(R.id.liveroom_create_btn));
        assertEquals("젬이 부족합니다", ShadowToast.getTextOfLatestToast());
        assertNull(room("비밀 방"));
        me().addProperty("gem", 10);
        Phone.tap(c.findViewById(R.id.liveroom_create_btn));
        assertEquals("1234", room("비밀 방").get("password").getAsString());
        // 10 gems less the 10-gem cost leaves 0.
        assertEquals(0, me().get("gem").getAsInt());
    }

    // --- Booking a song in a karaoke room

    @Test
    public void bookSongInKaraokeRoom() throws Exception {
        Phone.signIn();
        LiveRoomActivity a = enter(playground(0), "금요일 발라드 라이브");
        // The count of bookings before is kept, so the new one is checked at index before.
        int before = room("금요일 발라드 라이브").getAsJsonArray("reservations").size();
        Phone.tap(a.findViewById(R.id.booking_search_img));
        androidx.fragment.app.DialogFragment search = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("liveroomsearchsong");
        TextView q = search.getDialog().findViewById(R.id.search_fragment_search_text);
        q.setText("작은 기차");
        // The IME search action runs the search as the keyboard's search key would.
        q.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Phone.settle();
        tap(search.getDialog().getWindow().getDecorView(), "작은 기차");
        com.google.gson.JsonArray res = room("금요일 발라드 라이브").getAsJsonArray("reservations");
        assertEquals(before + 1, res.size());
        // The booking is appended at the end of reservations, and it is song idx 3.
        assertEquals("3", res.get(before).getAsJsonObject().get("song_idx").getAsString());
        assertEquals(String.valueOf(before + 1), text(a.getWindow().getDecorView(), R.id.booking_cnt));
    }

    // --- The master's time: the roulette when it runs low, and time bought with gems

    @Test
    public void masterSpinsRouletteAndBuysTime() throws Exception {
        Phone.signIn();
        // 290 seconds of master time is low enough for the roulette dialog to be the latest dialog
        // right after entering.
        LiveRoomActivity a = create("시간 방", 290);
        Dialog roulette = dialog();
        Phone.tap(roulette.findViewById(R.id.try_btn));
        JsonObject r = room("시간 방");
        assertTrue(r.get("used_roulette").getAsBoolean());
        int t = me().get("live_room_remaining_time").getAsInt();
        assertTrue("time " + t, t > 290);
        me().addProperty("gem", 10);
        Phone.tap(a.findViewById(R.id.remain_time));
        Phone.tap(dialog().findViewById(R.id.add_thirty));
        // 10 gems is under the 12 that 30 minutes costs, so the ok button turns into the way to
        // charge gems.
        assertEquals(str(R.string.go_to_gem_charge), text(dialog().getWindow().getDecorView(), R.id.ok_btn));
        Phone.tap(dialog().findViewById(R.id.exit_btn));
        // exactly the 12 gems 30 minutes cost
        me().addProperty("gem", 12);
        // Both the back end row and the app's cached User get 12, so neither side refuses the
        // purchase.
        User.getInstance(a).setGem(12);
        Phone.tap(a.findViewById(R.id.remain_time));
        Phone.tap(dialog().findViewById(R.id.add_thirty));
        Phone.tap(dialog().findViewById(R.id.ok_btn));
        assertEquals(0, me().get("gem").getAsInt());
        // 30 minutes adds 1800 s; the bound of 1700 leaves 100 s for the time that passes during
        // the test.
        assertTrue(me().get("live_room_remaining_time").getAsInt() > t + 1700);
    }

    // --- Quiz mode: the master starts it, another member answers in the chat

    @Test
    public void quizModeAnswerInChat() throws Exception {
        Phone.signIn();
        LiveRoomActivity a = create("퀴즈 방", 1800);
        String idx = room("퀴즈 방").get("idx").getAsString();
        // The peer records quizNext and quizAnswer for the room just created, whose idx the back
        // end gave it.
        Peer p = peer("3", idx, "quizNext", "quizAnswer");
        Phone.tap(a.findViewById(R.id.chat_option_btn));
        AdapterView<?> grid = a.findViewById(R.id.chat_option_grid_view);
        // The chat menu's third option switches the room to quiz mode after the ok dialog.
        Phone.tap(grid.getChildAt(2));
        click(dialog().findViewById(R.id.ok_btn));
        assertEquals("QUIZ", room("퀴즈 방").get("type").getAsString());
        Phone.tap(a.findViewById(R.id.quiz_startbtn));
        assertTrue(p.heard("quizNext"));
        View root = a.getWindow().getDecorView();
        assertEquals(String.format(str(R.string.liveroom_quiz_ing), 1), text(root, R.id.quiz_current_cnt));
        // The answer is read from the back end's current quiz song, so the peer's message is
        // always the right title.
        String title = room("퀴즈 방").getAsJsonObject("quiz").getAsJsonObject("song").get("title").getAsString();
        p.emit("message", new JSONObject().put("live_room_idx", idx).put("user_idx", "3").put("message", title));
        assertTrue(p.heard("quizAnswer"));
        assertTrue(text(root, R.id.recent_chat_msg), text(root, R.id.recent_chat_msg).startsWith("달빛소녀님 정답!"));
    }

    /** The phone's user wins a quiz round in the chat and ends the song its win plays: the quiz goes on. */
    @Test
    public void quizWinnerEndsSongAndQuizGoesOn() throws Exception {
        Phone.signIn();
        LiveRoomActivity a = create("퀴즈 방 2", 1800);
        String idx = room("퀴즈 방 2").get("idx").getAsString();
        Peer p = peer("3", idx, "quizNext");
        Phone.tap(a.findViewById(R.id.chat_option_btn));
        AdapterView<?> grid = a.findViewById(R.id.chat_option_grid_view);
        Phone.tap(grid.getChildAt(2));
        click(dialog().findViewById(R.id.ok_btn));
        Phone.tap(a.findViewById(R.id.quiz_startbtn));
        assertTrue(p.heard("quizNext"));
        JsonObject quiz = room("퀴즈 방 2").getAsJsonObject("quiz");
        ((TextView) a.findViewById(R.id.chat_et)).setText(quiz.getAsJsonObject("song").get("title").getAsString());
        // performClick without settling, so the loop below advances time in steps of at most 100
        // ms, up to 100 rounds, until the cancel button appears.
        a.findViewById(R.id.send_btn).performClick();
        View cancel = a.findViewById(R.id.song_cancel); // shown while the song of the win plays, to its first verse
        for (int i = 0; i < 100 && !cancel.isShown(); i++) Phone.settle(0, 100);
        Phone.tap(cancel);
        // i is 1 after the first round, and the screen moves on to round 2.
        assertEquals(1, quiz.get("i").getAsInt());
        assertTrue(quiz.getAsJsonObject("scores").getAsJsonObject(myIdx()).get("score").getAsInt() > 0);
        assertEquals(String.format(str(R.string.liveroom_quiz_ing), 2), text(a.getWindow().getDecorView(), R.id.quiz_current_cnt));
    }

    // --- Pitch battle: the highest voice wins

    @Test
    public void pitchBattleEndsWithWinner() throws Exception {
        Phone.signIn();
        Phone.open(com.fenlalin.coinsinger.activity.FirstActivity.class, new Intent());
        LiveRoomActivity a = create("배틀 방", 1800);
        String idx = room("배틀 방").get("idx").getAsString();
        Peer p = peer("3", idx, "pitchBattleStart", "pitchBattleMessage");
        Phone.tap(a.findViewById(R.id.chat_option_btn));
        AdapterView<?> grid = a.findViewById(R.id.chat_option_grid_view);
        // The fourth option switches the room to the pitch battle.
        Phone.tap(grid.getChildAt(3));
        click(dialog().findViewById(R.id.ok_btn));
        assertEquals("PITCH_BATTLE", room("배틀 방").get("type").getAsString());
        int reward = table("users").get("3").get("reward").getAsInt();
        setting("pitch_battle_seconds", 2);
        Phone.tap(a.findViewById(R.id.pitch_battle_startbtn));
        assertTrue(p.heard("pitchBattleStart"));
        // The peer reports A4 at 440 Hz as its score; as the only voice, it wins once the 2 s
        // battle ends.
        p.emit("pitchBattleGatherScore", new JSONObject().put("live_room_idx", idx).put("user_idx", "3").put("pitch", "A4").put("frequency", 440.0));
        assertTrue(p.heard("달빛소녀님 우승!"));
        setting("pitch_battle_seconds", 10);
        Phone.settle();
        // The winner's reward on the back end goes up by 20.
        assertEquals(reward + 20, table("users").get("3").get("reward").getAsInt());
        // The phone's latest dialog shows the winner's text.
        assertTrue(find(dialog().getWindow().getDecorView(), "달빛소녀님 우승!") != null);
    }
}
