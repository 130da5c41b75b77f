package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.SplashActivity;
import com.fenlalin.coinsinger.activity.HistoryListActivity;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.MusicTotalListActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.activity.SearchReservationNumberActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.activity.SingYoutubePlayerActivity;
import com.fenlalin.coinsinger.databinding.ActivityMainBinding;
import com.fenlalin.coinsinger.databinding.ActivityMusicListBinding;
import com.fenlalin.coinsinger.databinding.DialogAttendanceEventBinding;
import com.fenlalin.coinsinger.databinding.FragmentHomeBinding;
import com.fenlalin.coinsinger.dialog.AttendanceCheckDialog;
import com.fenlalin.coinsinger.dialog.AttendanceEventDialog;
import com.fenlalin.coinsinger.dialog.BoardDialog;
import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.dialog.PushCheckDialog;
import com.fenlalin.coinsinger.fragment.HomeFragment;
import com.fenlalin.coinsinger.fragment.MoreFragment;
import com.fenlalin.coinsinger.fragment.moreSubFragment.MoreSubCoverPlusFragment;
import com.fenlalin.coinsinger.fragment.moreSubFragment.MoreSubListFragment;
import com.fenlalin.coinsinger.fragment.moreSubFragment.MoreSubRecommandFragment;
import com.fenlalin.coinsinger.model.Board;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.AutoSearchDAO;
import com.fenlalin.coinsinger.model.dao.SearchDAO;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.LoginViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Server;
import io.realm.Realm;

/** Jobs of home and song discovery, each from its entry in the running app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndSongsJobsTest {

    // --- helpers

    /** A fresh install and process: nothing on the phone's storage, nothing in memory from an earlier start. */
    @Before
    public void fresh() throws Exception {
        Field f = User.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        LoginViewModel.completeLoginHandelr = null;
        Constants.isAlreadyShowBoard = Constants.isAlreadyShowTimeAttackBanner = false;
        for (List<?> l : List.of(Constants.autoSearchTexts, Constants.popularSearchText, Constants.popularProducts, Constants.productCategories,
                Constants.noticeBoards, Constants.updateBoards)) l.clear();
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.where(SongDAO.class).findAll().deleteAllFromRealm();
            r.where(SearchDAO.class).findAll().deleteAllFromRealm();
            r.where(AutoSearchDAO.class).findAll().deleteAllFromRealm();
        });
    }

    /** A table of the in-process back end's state, by idx. */
    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> table(String name) throws Exception {
        Field f = Server.class.getDeclaredField("db");
        f.setAccessible(true);
        Object db = f.get(Phone.server());
        Field t = db.getClass().getDeclaredField("tables");
        t.setAccessible(true);
        return ((Map<String, Map<String, JsonObject>>) t.get(db)).get(name);
    }

    /** The phone switched on with the permissions granted: splash, loading screen, web ad closed, main screen. */
    static MainActivity start() throws Exception {
        Phone.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        Phone.open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Activity first = Phone.follow();
        Phone.script(first.findViewById(R.id.adView), "CoinsingerAndroid", "close");
        return (MainActivity) Phone.follow();
    }

    static View root(Object o) {
        return o instanceof Activity ? ((Activity) o).getWindow().getDecorView() : ((Dialog) o).getWindow().getDecorView();
    }

    /** The first visible text view under o (an activity, dialog or view) showing exactly s. */
    static TextView find(Object o, String s) {
        TextView t = find(o instanceof View ? (View) o : root(o), s);
        assertNotNull("no \"" + s + "\" in " + Phone.texts(o instanceof View ? (View) o : root(o)), t);
        return t;
    }

    private static TextView find(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        return null;
    }

    /** A finger on v as a user taps it (see Phone.tap): it must be shown, big enough and on the screen. */
    static void tap(View v) {
        Phone.tap(v);
    }

    static List<String> texts(Object o) {
        return Phone.texts(o instanceof View ? (View) o : root(o));
    }

    /** The newest dialog on screen. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    static <T extends Dialog> T shown(Class<T> c) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (c.isInstance(d) && d.isShowing()) return c.cast(d);
        throw new AssertionError("no " + c.getSimpleName() + " on screen");
    }

    /** Taps the tab titled title in any tab bar under v; false when there is none. */
    static boolean tab(View v, String title) {
        if (v instanceof TabLayout) {
            TabLayout t = (TabLayout) v;
            for (int i = 0; i < t.getTabCount(); i++)
                if (title.contentEquals(t.getTabAt(i).getText())) {
                    tap(t.getTabAt(i).view);
                    return true;
                }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tab(((ViewGroup) v).getChildAt(i), title)) return true;
        return false;
    }

    /** A setting of the back end (app.json), such as the app's feature flags. */
    @SuppressWarnings("unchecked")
    static JsonObject setting(String name) throws Exception {
        Field f = Server.class.getDeclaredField("db");
        f.setAccessible(true);
        Object db = f.get(Phone.server());
        Field t = db.getClass().getDeclaredField("settings");
        t.setAccessible(true);
        return ((Map<String, JsonObject>) t.get(db)).get(name);
    }

    /** The page fragment of type c under the fragments of fm, at any depth. */
    static <T extends Fragment> T page(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f) && f.isResumed()) return c.cast(f);
            T t = f.isAdded() ? page(f.getChildFragmentManager(), c) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** Types text into the search box and presses the keyboard's search key. */
    static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.search_text);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.settle();
    }

    /** The titles of the rows under list, in order. */
    static List<String> titles(View list) {
        List<String> out = new ArrayList<>();
        collectTitles(list, out);
        return out;
    }

    private static void collectTitles(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == R.id.title && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                // a row still fading out of a list after an update is no longer in it
                if (!(v instanceof RecyclerView) || ((RecyclerView) v).getChildAdapterPosition(c) != RecyclerView.NO_POSITION) collectTitles(c, out);
            }
    }

    /** The row of a list (or of the first list under it) showing title. */
    static View row(View list, String title) {
        RecyclerView rv = recycler(list);
        for (int k = 0; k <= rv.getAdapter().getItemCount(); k++) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(R.id.title);
                View w = rv.getChildAt(i).findViewById(R.id.music_item_wrapper);
                if (t != null && title.contentEquals(t.getText())) return w != null ? w : rv.getChildAt(i);
            }
            rv.scrollToPosition(k); // scrolled into view as a finger would
            Phone.settle(50, 2000);
        }
        throw new AssertionError("no row " + title + " in " + titles(rv));
    }

    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // --- one test a job

    /** The main screen from the start: its start-up popups, its tabs, and leaving it through the rating prompt. */
    @Test
    public void mainShellFromTheStart() throws Exception {
        MainActivity main = start();
        assertEquals(List.of("라이브룸 이용 안내", "라이브룸은 방장의 이용 시간만큼 열립니다.", "확인"), texts(shown(BoardDialog.class)));
        tap(find(shown(BoardDialog.class), "확인"));
        tap(find(shown(PushCheckDialog.class), "취소"));
        assertTrue(Constants.noticeBoards.stream().map(Board::getTitle).anyMatch("서비스 오픈 안내"::equals));
        assertTrue(Constants.updateBoards.stream().map(Board::getTitle).anyMatch("3.3.2 업데이트"::equals));

        // another tab: a signed-out user is asked to sign in there, and "later" goes back home
        ActivityMainBinding b = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(tab(b.tabLayout, "놀이터"));
        assertEquals(View.GONE, b.bookingWrapper.getVisibility());
        tap(find(dialog(), "나중에"));
        assertEquals(0, b.tabLayout.getSelectedTabPosition());
        assertEquals(View.VISIBLE, b.bookingWrapper.getVisibility());

        // back on home: the rating prompt; two stars ask what was wrong, and the answer reaches the back end
        main.onBackPressed();
        Phone.settle();
        ((RatingBar) dialog().findViewById(R.id.rating)).setRating(2);
        Phone.settle();
        Dialog box = dialog();
        ((TextView) box.findViewById(R.id.input_text)).setText("곡이 더 많았으면");
        tap(box.findViewById(R.id.save));
        assertTrue(table("app_reviews").values().stream().anyMatch(r -> "곡이 더 많았으면".equals(r.get("message").getAsString())));
        assertTrue(main.isFinishing());
    }

    /** A signed-out user who leaves the app while a tab asks for sign-in, and comes back, is asked once. */
    @Test
    public void signInPromptIsAskedOnceAfterReturning() throws Exception {
        MainActivity main = start();
        tap(find(shown(BoardDialog.class), "확인"));
        tap(find(shown(PushCheckDialog.class), "취소"));
        ActivityMainBinding b = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        Field f = Phone.class.getDeclaredField("top");
        f.setAccessible(true);
        ActivityController<?> screen = (ActivityController<?>) f.get(null);
        for (String title : List.of("내 기록", "놀이터", "상점", "마이")) {
            assertTrue(tab(b.tabLayout, title));
            screen.pause().stop(); // home button
            Phone.settle();
            screen.restart().resume(); // back to the app
            Phone.settle();
            List<Dialog> asks = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && texts(d).contains("로그인")).toList();
            assertEquals(title, 1, asks.size());
            tap(find(asks.get(0), "나중에"));
        }
    }

    /** A signed-in user's first screen offers the day's attendance check; a second one the same day is refused. */
    @Test
    public void attendanceCheckOnTheMainScreen() throws Exception {
        table("users").values().forEach(u -> u.remove("checkout_day")); // a new day
        Phone.signIn();
        JsonObject me = table("users").get(User.getInstance(RuntimeEnvironment.getApplication()).getIdx());
        int days = me.has("attendance") ? me.get("attendance").getAsInt() : 0, reward = me.get("reward").getAsInt();
        start();
        AttendanceEventDialog d = shown(AttendanceEventDialog.class);
        DialogAttendanceEventBinding b = DataBindingUtil.findBinding(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0));
        View[] today = {b.firstDayRightWrapper, b.secondDayRightWrapper, b.thirdDayRightWrapper, b.fourthDayRightWrapper, b.fifthDayRightWrapper, b.sixthDayRightWrapper, b.seventhDayRightWrapper};
        TextView[] mark = {b.firstDayCheckTv, b.secondDayCheckTv, b.thirdDayCheckTv, b.fourthDayCheckTv, b.fifthDayCheckTv, b.sixthDayCheckTv, b.seventhDayCheckTv};

        tap(today[days]);
        assertEquals((days + 1) + "일차 출석 완료", toast());
        assertEquals("완료", mark[days].getText().toString());
        assertEquals(days + 1, me.get("attendance").getAsInt());
        assertTrue(me.get("reward").getAsInt() > reward);
        tap(today[days]); // a second tap the same day is refused
        assertEquals("오늘은 이미 출석했습니다", toast());
        assertEquals(days + 1, me.get("attendance").getAsInt());
        assertFalse(User.getInstance(RuntimeEnvironment.getApplication()).isCanCheckOut());
    }

    /** Without the attendance event the first screen offers the grid of coins: today's coin checks in, and OK closes it. */
    @Test
    public void attendanceGridOnTheMainScreen() throws Exception {
        table("users").values().forEach(u -> u.remove("checkout_day")); // a new day
        setting("app").getAsJsonObject("version").addProperty("is_use_attendance_event", false);
        try {
            Phone.signIn();
            JsonObject me = table("users").get(User.getInstance(RuntimeEnvironment.getApplication()).getIdx());
            int days = me.has("attendance") ? me.get("attendance").getAsInt() : 0;
            start();
            AttendanceCheckDialog grid = shown(AttendanceCheckDialog.class);
            tap(((GridView) grid.findViewById(R.id.grid_view)).getChildAt(days).findViewById(R.id.coin_img));
            assertTrue(toast().startsWith((days + 1) + "일차 출석!"));
            assertEquals(days + 1, me.get("attendance").getAsInt());
            tap(grid.findViewById(R.id.ok_btn));
            assertFalse(grid.isShowing());
        } finally {
            setting("app").getAsJsonObject("version").addProperty("is_use_attendance_event", true);
        }
    }

    /** Home shows the banners, popular keywords, category carousels and the two cards; a keyword opens its search. */
    @Test
    public void homeFromTheStart() throws Exception {
        MainActivity main = start();
        HomeFragment home = page(main.getSupportFragmentManager(), HomeFragment.class);
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.getView());
        assertEquals(List.of("별빛", "기차", "바람"), Constants.popularSearchText.subList(0, 3)); // most searched first
        assertEquals("1. 별빛", ((TextView) b.popularSearchSpinner.getSelectedView().findViewById(R.id.title)).getText().toString());
        assertTrue(b.viewPager.getAdapter().getCount() > 0);
        assertEquals(List.of("인기 차트", "새로 나온 곡", "발라드", "동요", "추억의 노래"), List.of(b.popularList.title.getText().toString(),
                b.musicCoverList.title.getText().toString(), b.recommendList.title.getText().toString(), b.todayList.title.getText().toString(), b.fiveList.title.getText().toString()));
        assertTrue(titles(b.todayList.viewPager).containsAll(List.of("작은 기차", "바람의 길")));
        assertFalse(titles(b.todayList.viewPager).contains("별빛 노래"));
        assertTrue(texts(b.cardViewpager).containsAll(List.of("즐겨찾기 0곡", "최근 부른 곡이 없습니다")));

        // the chart loses its first song; the main screen opened again shows the chart as it is now, once
        JsonObject chart = table("categories").get("1");
        JsonArray songs = chart.getAsJsonArray("songs"), less = songs.deepCopy();
        less.remove(0);
        chart.add("songs", less);
        try {
            main = Phone.open(MainActivity.class, new Intent());
            b = DataBindingUtil.getBinding(page(main.getSupportFragmentManager(), HomeFragment.class).getView());
            assertEquals(List.of("바람의 길", "작은 기차", "봄날의 약속", "옛날 노래방", "그리운 바다", "여름 바다", "가을 편지", "겨울 아이", "달빛 산책", "고향의 봄", "무지개 다리"),
                    titles(b.popularList.viewPager));
        } finally {
            chart.add("songs", songs);
        }

        tap(b.popularSearchSpinner); // the keyword list opens; the second keyword is picked
        b.popularSearchSpinner.setSelection(1);
        Phone.settle();
        Activity search = Phone.follow();
        assertTrue(search instanceof SearchActivity);
        assertEquals("기차", search.getIntent().getStringExtra("searchText"));
        assertEquals(List.of("작은 기차"), titles(search.findViewById(R.id.search_list)));

        // a chart of 40 songs comes 15 at a time, each batch once, though its last page is bound again while one loads
        chart.add("songs", new JsonArray());
        for (int i = 0; i < 40; i++) chart.getAsJsonArray("songs").add(String.valueOf(i % 17 + 1));
        try {
            main = Phone.open(MainActivity.class, new Intent());
            ViewPager2 pages = ((FragmentHomeBinding) DataBindingUtil.getBinding(page(main.getSupportFragmentManager(), HomeFragment.class).getView())).popularList.viewPager;
            assertEquals(6, pages.getAdapter().getItemCount());
            Field db = Server.class.getDeclaredField("db");
            db.setAccessible(true);
            synchronized (db.get(Phone.server())) { // the back end answers late
                pages.setCurrentItem(5, false);
                Phone.settle(50, 300);
                pages.getAdapter().notifyItemChanged(5);
                Phone.settle(50, 300);
            }
            Phone.settle();
            assertEquals(8, pages.getAdapter().getItemCount());
        } finally {
            chart.add("songs", songs);
        }
    }

    /** A carousel's "more" opens the whole category, a page at a time. */
    @Test
    public void wholeCategoryListFromHome() throws Exception {
        MainActivity main = start();
        FragmentHomeBinding b = DataBindingUtil.getBinding(page(main.getSupportFragmentManager(), HomeFragment.class).getView());
        tap(b.popularList.topTitleMore);
        Activity list = Phone.follow();
        assertTrue(list instanceof MusicTotalListActivity);
        assertEquals("1", list.getIntent().getStringExtra(Constants.PLAYLIST_ID));
        ActivityMusicListBinding lb = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView rv = recycler(root(list));
        assertEquals("별빛 노래", titles(rv).get(0));
        for (int i = 0; i < 3; i++) { // to the end of the list, where the next page is asked for
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            Phone.settle();
        }
        assertTrue(titles(rv).contains("무지개 다리"));
        assertEquals(12, lb.getVm().getListItemViewModels().size());
    }

    /** "Song plus": a random pick of a genre, one tab per category, and the covers, whose rows open the cover screen. */
    @Test
    public void songPlusPages() throws Exception {
        MainActivity main = start();
        tap(find(main, "송플러스"));
        MoreFragment more = page(main.getSupportFragmentManager(), MoreFragment.class);
        List<String> tabs = new ArrayList<>();
        TabLayout bar = more.getView().findViewById(R.id.tabLayout);
        for (int i = 0; i < bar.getTabCount(); i++) tabs.add(bar.getTabAt(i).getText().toString());
        assertEquals(List.of("장르별", "인기 차트", "새로 나온 곡", "발라드", "동요", "커버곡"), tabs);
        List<String> picked = titles(page(more.getChildFragmentManager(), MoreSubRecommandFragment.class).getView());
        assertFalse(picked.isEmpty());
        assertTrue(List.of("별빛 노래", "봄날의 약속", "그리운 바다", "작은 기차", "바람의 길", "옛날 노래방").containsAll(picked));

        tab(bar, "동요");
        assertEquals(List.of("작은 기차", "바람의 길"), titles(page(more.getChildFragmentManager(), MoreSubListFragment.class).getView()));
        tab(bar, "커버곡");
        View covers = page(more.getChildFragmentManager(), MoreSubCoverPlusFragment.class).getView();
        assertEquals(List.of("별빛 노래 (커버)", "바람의 길 (커버)"), titles(covers));
        tap(row(covers, "바람의 길 (커버)"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SingPlusActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("9", ((Song) open.getParcelableExtra("song_info")).getIdx());
    }

    /** The home cards open the recent and favourite songs kept on the phone; a favourite added there shows on the card. */
    @Test
    public void historyAndFavouritesFromTheHomeCards() throws Exception {
        Song sung = new Song("3", "10003", "작은 기차", "코인밴드", "", "JW");
        SongDAO recent = new SongDAO(sung, System.currentTimeMillis(), 1); // what the sing screen keeps of a song sung
        recent.add(recent);
        MainActivity main = start();
        FragmentHomeBinding b = DataBindingUtil.getBinding(page(main.getSupportFragmentManager(), HomeFragment.class).getView());
        assertTrue(texts(b.cardViewpager).containsAll(List.of("작은 기차 - 코인밴드", "즐겨찾기 0곡")));
        ViewPager2 cards = (ViewPager2) b.cardViewpager.getChildAt(0);
        View front = null;
        for (int i = 0; i < 3 && (front == null || find(front, "작은 기차 - 코인밴드") == null); i++) { // swiped to the recent songs' card
            cards.setCurrentItem(cards.getCurrentItem() + 1, false);
            Phone.settle();
            front = ((RecyclerView) cards.getChildAt(0)).findViewHolderForAdapterPosition(cards.getCurrentItem()).itemView;
        }
        tap(find((Object) front, "작은 기차 - 코인밴드"));
        Activity history = Phone.follow();
        assertTrue(history instanceof HistoryListActivity);
        View list = recycler(root(history));
        assertEquals(List.of("작은 기차"), titles(list));
        tap(row(list, "작은 기차").findViewById(R.id.favorite_wrapper));
        assertEquals("즐겨찾기에 추가했습니다", toast());
        tab(root(history), "즐겨찾기");
        assertTrue(texts(history).contains("작은 기차"));
        assertTrue(texts(b.cardViewpager).contains("즐겨찾기 1곡"));
    }

    /** Search by title, singer and lyrics from the main screen; the search words are kept and suggested; the count of a keyword goes up. */
    @Test
    public void songSearch() throws Exception {
        MainActivity main = start();
        int before = table("search_keywords").values().stream().filter(k -> "기차".equals(k.get("keyword").getAsString())).findFirst().get().get("count").getAsInt();
        tap(main.findViewById(R.id.action_bar_main_search_button));
        Activity a = Phone.follow();
        assertTrue(a instanceof SearchActivity);
        View list = a.findViewById(R.id.search_list);
        search(a, "기차");
        assertEquals(List.of("작은 기차"), titles(list));
        ((EditText) a.findViewById(R.id.search_text)).setText("코인밴드");
        tap(a.findViewById(R.id.search_option_singer));
        assertEquals(List.of("별빛 노래", "작은 기차", "겨울 아이"), titles(list));
        ((EditText) a.findViewById(R.id.search_text)).setText("바람이");
        tap(a.findViewById(R.id.search_option_searchlyric));
        assertEquals(List.of("바람의 길"), titles(list));
        assertEquals(before + 1, table("search_keywords").values().stream().filter(k -> "기차".equals(k.get("keyword").getAsString())).findFirst().get().get("count").getAsInt());
        List<String> kept = new ArrayList<>();
        for (SearchDAO d : Realm.getDefaultInstance().where(SearchDAO.class).findAll()) kept.add(d.getSearchText());
        assertTrue(kept.containsAll(List.of("기차", "코인밴드", "바람이")));

        // words offered while typing, from the app's word list once it is stored (the next time the app opens)
        Phone.open(MainActivity.class, new Intent());
        Phone.open(SearchActivity.class, new Intent());
        a = Phone.current;
        ((EditText) a.findViewById(R.id.search_text)).setText("발");
        Phone.settle();
        RecyclerView words = a.findViewById(R.id.search_history_recyclerview);
        assertTrue(words.getAdapter().getItemCount() > 0);
    }

    /** A search that finds nothing says so and lists nothing; an empty search is not sent. */
    @Test
    public void searchThatFindsNothing() throws Exception {
        Phone.boot();
        Activity a = Phone.open(SearchActivity.class, new Intent());
        search(a, "");
        assertEquals("검색 결과가 없습니다", toast());
        search(a, "없는노래");
        assertTrue(titles(a.findViewById(R.id.search_list)).isEmpty());
        assertTrue(texts(a).contains("검색 결과가 없습니다"));
        assertFalse(table("search_keywords").values().stream().anyMatch(k -> "".equals(k.get("keyword").getAsString())));
    }

    /** Search by karaoke book number from the main screen's book button. */
    @Test
    public void searchByBookNumber() throws Exception {
        MainActivity main = start();
        tap(main.findViewById(R.id.action_bar_main_reservation_search_button));
        Activity a = Phone.follow();
        assertTrue(a instanceof SearchReservationNumberActivity);
        search(a, "10003");
        assertEquals(List.of("No. 10003"), titles(a.findViewById(R.id.search_list)));
        assertTrue(texts(a).contains("작은 기차-코인밴드"));
        search(a, "20001");
        assertEquals(List.of("No. 20001"), titles(a.findViewById(R.id.search_list)));
    }

    /** The "plus" search of YouTube videos costs points; a row opens the sing-along player; without points it is refused. */
    @Test
    public void plusSearch() throws Exception {
        setting("app").getAsJsonObject("version").addProperty("use_youtube_api", true);
        try {
            MainActivity main = start(); // signed out: no points
            tap(main.findViewById(R.id.action_bar_main_search_button));
            Activity a = Phone.follow();
            ((EditText) a.findViewById(R.id.search_text)).setText("별빛");
            tap(a.findViewById(R.id.search_option_searchplus));
            tap(((android.app.AlertDialog) dialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            assertEquals("포인트가 부족합니다", toast());
            assertFalse(titles(a.findViewById(R.id.search_list)).contains("별빛 노래 라이브"));

            Phone.signIn();
            main = start();
            tap(main.findViewById(R.id.action_bar_main_search_button));
            a = Phone.follow();
            ((EditText) a.findViewById(R.id.search_text)).setText("별빛");
            tap(a.findViewById(R.id.search_option_searchplus));
            tap(((android.app.AlertDialog) dialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            View list = a.findViewById(R.id.search_list);
            assertEquals(List.of("별빛 노래 라이브"), titles(list));
            tap(row(list, "별빛 노래 라이브"));
            Intent open = shadowOf(a).getNextStartedActivity();
            assertEquals(SingYoutubePlayerActivity.class.getName(), open.getComponent().getClassName());
        } finally {
            setting("app").getAsJsonObject("version").addProperty("use_youtube_api", false);
        }
    }

    /** Songs booked from a list queue up on the main screen's card: reordered, removed, and the first one started. */
    @Test
    public void bookingQueue() throws Exception {
        MainActivity main = start();
        ActivityMainBinding mb = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        tap(mb.bookingListCard);
        assertEquals("예약곡이 없습니다", toast());

        tap(DataBindingUtil.<FragmentHomeBinding>getBinding(page(main.getSupportFragmentManager(), HomeFragment.class).getView()).popularList.topTitleMore);
        Activity list = Phone.follow();
        RecyclerView rv = recycler(root(list));
        for (String t : List.of("별빛 노래", "바람의 길", "작은 기차", "옛날 노래방")) {
            tap(row(rv, t).findViewById(R.id.booking_wrapper));
            assertEquals("예약 목록에 추가했습니다", toast());
        }
        assertEquals("4", ((TextView) list.findViewById(R.id.booking_cnt)).getText().toString());
        assertEquals("4", mb.bookingCnt.getText().toString());

        tap(mb.bookingListCard);
        BookingListDialog d = shown(BookingListDialog.class);
        RecyclerView q = d.findViewById(R.id.booking_recyclerview);
        assertEquals(List.of("별빛 노래 - 코인밴드", "바람의 길 - 하늘소리", "작은 기차 - 코인밴드", "옛날 노래방 - 추억가수"), titles(q));
        tap(q.getChildAt(2).findViewById(R.id.booking_sort_up));
        assertEquals(List.of("별빛 노래 - 코인밴드", "작은 기차 - 코인밴드", "바람의 길 - 하늘소리", "옛날 노래방 - 추억가수"), titles(q));
        tap(q.getChildAt(0).findViewById(R.id.delete_booking));
        assertEquals(List.of("작은 기차 - 코인밴드", "바람의 길 - 하늘소리", "옛날 노래방 - 추억가수"), titles(q));
        tap(d.findViewById(R.id.start_song_btn));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("작은 기차", ((Song) open.getParcelableExtra("song_info")).getTitle());
        assertEquals("3", mb.bookingCnt.getText().toString());

        // an NHS song moved to the top goes through the old loading screen, which gets its stream from youtube-dl
        tap(mb.bookingListCard);
        d = shown(BookingListDialog.class);
        for (int i = 0; i < 2; i++) tap(row(d.findViewById(R.id.booking_recyclerview), "옛날 노래방 - 추억가수").findViewById(R.id.booking_sort_up));
        tap(d.findViewById(R.id.start_song_btn));
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(OldLoadingActivity.class.getName(), open.getComponent().getClassName());
        Activity loading = Phone.start(OldLoadingActivity.class, open); // it never settles while loading
        for (int i = 0; i < 50 && !loading.isFinishing(); i++) Phone.settle(100, 500);
        open = shadowOf(loading).getNextStartedActivity();
        assertTrue("no old sing screen after the loading screen", open != null && OldSingActivity.class.getName().equals(open.getComponent().getClassName()));
        assertEquals("옛날 노래방", ((Song) open.getParcelableExtra("song_info")).getTitle());
        assertEquals(Phone.server().baseUrl() + "/media/songs/1.mp3", open.getStringExtra("url"));
    }

    /** A song row's favourite mark adds the song to the phone's favourites and takes it off again. */
    @Test
    public void favouriteFromASearchRow() throws Exception {
        Phone.boot();
        Activity a = Phone.open(SearchActivity.class, new Intent().putExtra("searchText", "바람"));
        View heart = row(a.findViewById(R.id.search_list), "바람의 길").findViewById(R.id.favorite_wrapper);
        tap(heart);
        assertEquals("즐겨찾기에 추가했습니다", toast());
        Phone.settle();
        assertEquals("바람의 길", Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 2).findFirst().getTitle());
        tap(heart);
        assertEquals("즐겨찾기에서 뺐습니다", toast());
        assertEquals(0, Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 2).findAll().size());
    }
}
