package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fenlalin.coinsinger.Phone.api;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.MusicTotalListActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.activity.ScorePlusSearchActivity;
import com.fenlalin.coinsinger.activity.SearchActivity;
import com.fenlalin.coinsinger.activity.SelectBackgroundActivity;
import com.fenlalin.coinsinger.activity.SettingActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.activity.SingPlusYoutuberActivity;
import com.fenlalin.coinsinger.activity.SingYoutubePlayerActivity;
import com.fenlalin.coinsinger.dialog.PostingRankingSaveDialog;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.service.AwindowService;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.OldSingViewModel;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.Sort;

/** YouTube karaoke, cover singing, YouTube sing-along, driving mode, the background picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OtherSingModesJobsTest.Player.class, OtherSingModesJobsTest.Res.class})
public class OtherSingModesJobsTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<AwindowService> overlay;

    /** Robolectric decodes no media: every source the phone plays opens as a three-minute track. */
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
    }

    /** The user leaves: the screens (and the overlay) close, as the system closes them. */
    @After
    public void leave() {
        if (overlay != null) overlay.destroy();
        for (int i = screens.size() - 1; i >= 0; i--)
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) { // already closed
            }
    }

    // An NHS song opens the old loading screen, which gets the video's stream from youtube-dl; the old sing screen
    // plays it and takes a comment on the song, and a minute sung with half a minute recorded sends the score.
    @Test
    public void youtubeKaraokePlaysYoutubeDlStreamTakesCommentAndScore() throws Exception {
        Phone.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Activity list = show(MusicTotalListActivity.class, chart("5"));
        row(list, "옛날 노래방").performClick();
        Activity loading = open(OldLoadingActivity.class, intentFor(OldLoadingActivity.class)); // it never settles while loading
        assertTrue(Phone.texts(loading.getWindow().getDecorView()).containsAll(List.of("옛날 노래방", "추억가수")));
        for (int i = 0; i < 50 && !loading.isFinishing(); i++) Phone.settle(100, 500);
        gone(loading);
        Activity sing = shown(OldSingActivity.class);
        String stream = Phone.server().baseUrl() + "/media/songs/1.mp3";
        assertEquals(stream, sing.getIntent().getStringExtra("url"));
        MediaPlayer player = field(sing.findViewById(R.id.sing_pitch_player_view), "mMediaPlayer");
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(stream), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        closeDialogs();
        Phone.tap(sing.findViewById(R.id.comment_btn));
        ((EditText) sing.findViewById(R.id.input_text)).setText("옛날 생각나요");
        Phone.tap(sing.findViewById(R.id.send_btn));
        assertTrue(Phone.texts(sing.findViewById(R.id.comment_fragment)).contains("옛날 생각나요"));
        assertTrue(table("reviews").values().stream().anyMatch(r -> "5".equals(r.get("song_idx").getAsString())
                && "옛날 생각나요".equals(r.get("content").getAsString()) && me().equals(r.get("user_idx").getAsString())));
        sing.onBackPressed(); // the comments close
        Phone.tap(sing.findViewById(R.id.next_song_btn)); // below the screen: the controls scroll to it
        assertEquals(sing.getString(R.string.book_song_not_exist), ShadowToast.getTextOfLatestToast());

        mic(220, 31);
        Phone.tap(sing.findViewById(R.id.record_btn));
        ((Thread) field(field(field(sing, "singVm"), "mRecorderManager"), "audioThread")).join(60_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ((OldSingViewModel) field(sing, "singVm")).startTime -= 61_000; // the screen times the song by the machine's clock
        sing.findViewById(R.id.action_bar_main_back_button).performClick();
        Phone.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick(); // the recording is saved
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof PostingRankingSaveDialog); i++) Phone.settle(100, 500); // encoding
        Phone.settle();
        assertTrue(table("scores").values().stream().anyMatch(s -> me().equals(s.get("user_idx").getAsString()) && "5".equals(s.get("song_idx").getAsString())));
    }

    // The old sing screen's comment rules: it lists others' comments; signed out, writing one asks to log in first.
    @Test
    public void oldSingScreenListsCommentsAndAsksSignedOutWriterToLogIn() throws Exception {
        signedOut();
        assertEquals(200, api("POST", "v1/reviews", token(3), "{\"song_idx\": \"6\", \"content\": \"바다가 보고 싶어요\"}").get("code").getAsInt());
        Song song = new com.google.gson.Gson().fromJson(api("GET", "v1/songs/6", null, null).get("song"), Song.class);
        Activity sing = show(OldSingActivity.class, new Intent().putExtra("url", Phone.server().baseUrl() + "/media/songs/2.mp3").putExtra("song_info", song));
        closeDialogs();
        sing.findViewById(R.id.comment_btn).performClick();
        Phone.settle();
        assertTrue(Phone.texts(sing.findViewById(R.id.comment_fragment)).contains("바다가 보고 싶어요"));
        int reviews = table("reviews").size();
        ((EditText) sing.findViewById(R.id.input_text)).setText("저도요");
        sing.findViewById(R.id.send_btn).performClick();
        Phone.settle();
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(sing.getString(R.string.need_login_title)));
        assertEquals(reviews, table("reviews").size());
    }

    // The old sing screen with a booked song: when the song has played to its end, the booked song opens.
    @Test
    public void oldSingScreenOpensBookedSongAtItsEnd() throws Exception {
        newAccount();
        signedOut();
        book(show(MusicTotalListActivity.class, chart("1")), "별빛 노래");
        row(show(MusicTotalListActivity.class, chart("5")), "옛날 노래방").performClick();
        Activity loading = open(OldLoadingActivity.class, intentFor(OldLoadingActivity.class));
        for (int i = 0; i < 50 && !loading.isFinishing(); i++) Phone.settle(100, 500);
        gone(loading);
        shown(OldSingActivity.class);
        closeDialogs();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181)); // the three-minute song plays to its end
        Phone.settle();
        assertEquals("1", ((Song) intentFor(LoadingActivity.class).getParcelableExtra("song_info")).getIdx());
        newAccount(); // the booked song is not sung here: the phone's queue is left empty
    }

    // A song of the cover tab opens the cover screen: its video, a title search over karaoke songs, and the cover
    // category's YouTube playlist.
    @Test
    public void coverSongSearchesKaraokeSongsAndOpensPlaylist() throws Exception {
        User.getInstance(RuntimeEnvironment.getApplication());
        User.deleteInstance(RuntimeEnvironment.getApplication());
        Activity main = HomeAndSongsJobsTest.start();
        HomeAndSongsJobsTest.tap(HomeAndSongsJobsTest.find(main, "송플러스"));
        HomeAndSongsJobsTest.tab(main.getWindow().getDecorView(), "커버곡");
        Phone.tap(row(main, "별빛 노래 (커버)"));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main); // covered: its banner timer stops
        Activity cover = shown(SingPlusActivity.class);
        assertEquals("별빛 노래 (커버)", ((TextView) cover.findViewById(R.id.sing_title)).getText().toString());
        EditText search = cover.findViewById(R.id.search_text);
        search.setText("노래");
        Phone.tap(cover.findViewById(R.id.input_search_btn));
        assertEquals(List.of("옛날 노래방"), titles(cover.findViewById(R.id.search_list)));
        Phone.tap(cover.findViewById(R.id.go_youtube_btn));
        Activity playlist = shown(SingPlusYoutuberActivity.class);
        assertEquals("https://www.youtube.com/playlist?list=PLk7cVr2mQx9Ld4sTn8bHw3yZe6Ju1oPaF", shadowOf((WebView) playlist.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // The cover screen's search refusals: an empty query is refused on the phone, one without matches shows the empty notice.
    @Test
    public void coverSearchRefusesEmptyQueryAndShowsNoMatch() {
        Phone.boot();
        Activity list = show(MusicTotalListActivity.class, chart("6"));
        row(list, "바람의 길 (커버)").performClick();
        Activity cover = shown(SingPlusActivity.class);
        EditText search = cover.findViewById(R.id.search_text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.settle();
        assertEquals(cover.getString(R.string.search_view_no_data_available), ShadowToast.getTextOfLatestToast());
        search.setText("없는노래");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.settle();
        assertEquals(List.of(), titles(cover.findViewById(R.id.search_list)));
    }

    // A plus search result opens the YouTube sing-along, which takes a point token; a minute of singing is
    // measured, and the score screen shows the score, the voice's highest note and songs to sing next.
    @Test
    public void youtubeSingAlongMeasuresAMinuteAndShowsScore() throws Exception {
        Phone.signIn();
        int tokens = size(user(), "point_tokens");
        Activity search = show(SearchActivity.class, new Intent());
        ((TextView) search.findViewById(R.id.search_text)).setText("별빛");
        Phone.tap(search.findViewById(R.id.search_option_searchplus));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        row(search, "별빛 노래 라이브").performClick();
        Activity sing = shown(SingYoutubePlayerActivity.class);
        assertEquals(tokens + 1, size(user(), "point_tokens"));

        mic(220, 62);
        Phone.tap(sing.findViewById(R.id.record_btn));
        assertEquals(sing.getString(R.string.plus_song_score_cal_ing), ((TextView) sing.findViewById(R.id.record_control_btn)).getText().toString());
        waitForTake();
        sing.onBackPressed();
        Activity score = shown(ScorePlusSearchActivity.class);
        assertEquals("A3", ((TextView) score.findViewById(R.id.max_pitch)).getText().toString());
        assertTrue(Phone.texts(score.getWindow().getDecorView()).contains("별빛 노래 라이브"));
        assertFalse(((TextView) score.findViewById(R.id.my_score)).getText().toString().isEmpty());
        // a voice in tune for the whole minute scores in the top band
        assertTrue(Integer.parseInt(((TextView) score.findViewById(R.id.my_score)).getText().toString().replace("점", "")) > 80);
    }

    // The YouTube sing-along's refusals: signed out, no point token is given; under a minute of singing there is no score screen.
    @Test
    public void youtubeSingAlongSignedOutShortTakeGetsNoTokenNorScore() throws Exception {
        signedOut();
        int tokens = table("users").values().stream().mapToInt(u -> size(u, "point_tokens")).sum();
        Song song = new com.google.gson.Gson().fromJson(api("GET", "v1/songs/10", null, null).get("song"), Song.class);
        Activity sing = show(SingYoutubePlayerActivity.class, new Intent().putExtra("song_info", song));
        assertEquals(tokens, table("users").values().stream().mapToInt(u -> size(u, "point_tokens")).sum());
        mic(220, 5);
        sing.findViewById(R.id.record_btn).performClick();
        waitForTake();
        sing.onBackPressed();
        Phone.settle();
        assertEquals(sing.getString(R.string.show_score_up_to_1_min), ShadowToast.getTextOfLatestToast());
        assertFalse(started(ScorePlusSearchActivity.class));
    }

    // With booked karaoke songs, the booking list's driving switch asks for the overlay permission and the
    // driving pass (paid with gems); the start button then sings the queue in an overlay over other apps, and a
    // minute of singing sends the score.
    @Test
    public void drivingModeBuysPassAndSingsBookingQueueInOverlay() throws Exception {
        newAccount();
        Phone.signIn();
        int gems = user().get("gem").getAsInt(), count = table("songs").get("1").get("count").getAsInt();
        Activity list = show(MusicTotalListActivity.class, chart("1"));
        book(list, "별빛 노래");
        book(list, "바람의 길");
        Phone.tap(list.findViewById(R.id.booking_list_card));
        Dialog booking = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(booking.getWindow().getDecorView()).containsAll(List.of("별빛 노래 - 코인밴드", "바람의 길 - 하늘소리")));

        Phone.tap(booking.findViewById(R.id.driving_switch));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertTrue(startedElsewhere(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        ShadowSettings.setCanDrawOverlays(true); // granted in the system's settings
        booking.findViewById(R.id.driving_switch).performClick();
        Phone.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_btn_wrapper).performClick();
        Phone.settle();
        assertEquals(list.getString(R.string.product_purchase_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(gems - 3, user().get("gem").getAsInt());
        assertFalse(user().get("driver_mode_expire_date").isJsonNull());
        assertEquals(View.VISIBLE, booking.findViewById(R.id.driving_mode_date).getVisibility());

        Phone.tap(booking.findViewById(R.id.start_song_btn));
        assertTrue(startedElsewhere(Intent.ACTION_MAIN));
        View screen = startOverlay();
        assertTrue(Phone.texts(screen).contains("별빛 노래 - 코인밴드"));
        assertEquals(List.of("2"), bookings());

        mic(220, 70);
        Phone.tap(screen.findViewById(R.id.record_btn)); // the overlay opens with its menu shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Phone.tap(screen.findViewById(R.id.view_pitch_player_surface_view)); // the menu hides
        Phone.tap(screen.findViewById(R.id.exit_btn));
        assertTrue(shadowOf(overlay.get()).isStoppedBySelf());
        assertEquals(count + 1, table("songs").get("1").get("count").getAsInt());
        assertTrue(table("scores").values().stream().anyMatch(s -> s.get("user_idx").getAsString().equals(me()) && "1".equals(s.get("song_idx").getAsString())));
    }

    // Driving mode's refusals: signed out the switch asks to log in; without the overlay permission nothing is bought; gems
    // spent meanwhile make the back end refuse the pass; a queue of only YouTube songs has nothing to sing.
    @Test
    public void drivingModeRefusesWithoutLoginPermissionGemsOrKaraokeSongs() throws Exception {
        newAccount();
        signedOut();
        Activity list = show(MusicTotalListActivity.class, chart("5"));
        book(list, "옛날 노래방");
        Dialog booking = bookingList(list);
        Switch driving = booking.findViewById(R.id.driving_switch);
        driving.performClick();
        Phone.settle();
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(list.getString(R.string.need_login_title)));
        assertFalse(driving.isChecked());

        Phone.signIn();
        list = show(MusicTotalListActivity.class, chart("5"));
        booking = bookingList(list);
        driving = booking.findViewById(R.id.driving_switch);
        driving.performClick();
        Phone.settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Phone.settle();
        assertFalse(driving.isChecked());
        assertFalse(startedElsewhere(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));

        ShadowSettings.setCanDrawOverlays(true);
        user().addProperty("gem", 1);
        driving.performClick();
        Phone.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_btn_wrapper).performClick();
        Phone.settle();
        assertEquals("젬이 부족합니다", ShadowToast.getTextOfLatestToast());
        assertFalse(driving.isChecked());
        assertTrue(user().get("driver_mode_expire_date").isJsonNull());

        user().addProperty("gem", 3);
        driving.performClick();
        Phone.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_btn_wrapper).performClick();
        Phone.settle();
        booking.findViewById(R.id.start_song_btn).performClick();
        Phone.settle();
        assertEquals(list.getString(R.string.not_youtube_book_song_not_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), bookings());
        assertFalse(startedElsewhere(Intent.ACTION_MAIN));
    }

    // Settings open the background picker; the choice is kept for the sing screen and shown in settings.
    @Test
    public void backgroundPickerKeepsChoiceShownInSettings() {
        Phone.boot();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        screens.add(settings);
        Phone.current = settings.get();
        Phone.settle();
        TextView label = settings.get().findViewById(R.id.select_background_setting_btn);
        assertEquals("랜덤", label.getText().toString());
        for (int cell : new int[]{4, 0}) {
            Phone.tap(label);
            Activity picker = shown(SelectBackgroundActivity.class);
            GridView grid = picker.findViewById(R.id.grid_view);
            assertEquals(List.of("배경 없음", "랜덤", "배경 1", "배경 2", "배경 3", "배경 4", "배경 5", "배경 6", "배경 7", "배경 8", "배경 9"), Phone.texts(grid));
            Phone.tap(grid.getChildAt(cell));
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Phone.settle();
            assertEquals(picker.getString(R.string.song_background_select_ok), ShadowToast.getTextOfLatestToast());
            Phone.tap(picker.findViewById(R.id.action_bar_main_back_button));
            assertTrue(picker.isFinishing());
            gone(picker); // the closed picker no longer refreshes its grid
            int[] refreshed = {0};
            grid.getAdapter().registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    refreshed[0]++;
                }
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0, refreshed[0]);
            settings.pause().resume();
            if (cell == 4) {
                assertTrue(Phone.texts(ask.getWindow().getDecorView()).contains(picker.getString(R.string.song_background_is_index, 3)));
                assertEquals("3", PreferenceManager.getDefaultSharedPreferences(picker).getString("playview_background", null));
                assertEquals("배경 3", label.getText().toString());
            } else {
                assertEquals("white", PreferenceManager.getDefaultSharedPreferences(picker).getString("playview_background", null));
                assertEquals("배경 없음", label.getText().toString());
            }
        }
    }

    // --- helpers

    /** Opens a screen as the system does, and lets it settle; it is closed when the test ends. */
    <T extends Activity> T show(Class<T> cls, Intent intent) {
        T a = open(cls, intent);
        Phone.settle();
        return a;
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        Phone.current = c.get();
        return c.get();
    }

    /** The system destroys a screen that has finished. */
    void gone(Activity a) {
        for (ActivityController<?> c : screens)
            if (c.get() == a) {
                c.pause().stop().destroy();
                screens.remove(c);
                return;
            }
    }

    /** Opens the screen of class cls that the app has started (other started screens are left unopened). */
    <T extends Activity> T shown(Class<T> cls) {
        return show(cls, intentFor(cls));
    }

    /** The app's newest intent for a screen of class cls. */
    static Intent intentFor(Class<?> cls) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
            else if (i.getComponent() == null) Phone.elsewhere.add(i);
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** Whether the app has started a screen of class cls. */
    static boolean started(Class<?> cls) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return true;
        return false;
    }

    /** Whether the app has sent the user to another app (settings, home) with this action since the last look. */
    static boolean startedElsewhere(String action) {
        boolean found = false;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            found |= action.equals(i.getAction());
        return found;
    }

    /** The system starting the overlay service the app asked for; returns the overlay's view. */
    View startOverlay() throws Exception {
        Intent start = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (AwindowService.ACTION_START.equals(i.getAction())) start = i;
        assertNotNull(start);
        overlay = Robolectric.buildService(AwindowService.class, start).create().startCommand(0, 1);
        Phone.settle(1000, 10000);
        return field(overlay.get(), "mView");
    }

    static Intent chart(String category) {
        return new Intent().putExtra(Constants.PLAYLIST_ID, category).putExtra(Constants.PLAYLIST_TITLE, "노래");
    }

    static Dialog bookingList(Activity list) {
        list.findViewById(R.id.booking_list_card).performClick();
        Phone.settle();
        return ShadowDialog.getLatestDialog();
    }

    /** The booked songs (the phone's queue), oldest first. */
    static List<String> bookings() {
        List<String> out = new ArrayList<>();
        for (SongDAO d : Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING)) out.add(d.getIdx());
        return out;
    }

    /**
     * The device's account as a new user has it (other tests may have bought its pass or spent its gems), and an
     * empty booking queue on the phone.
     */
    static void newAccount() throws Exception {
        Phone.server();
        for (JsonObject u : table("users").values())
            if (u.has("google_token")) {
                u.add("driver_mode_expire_date", JsonNull.INSTANCE);
                u.addProperty("gem", 10);
            }
        Realm.getDefaultInstance().executeTransaction(r -> r.where(SongDAO.class).equalTo("type", 3).findAll().deleteAllFromRealm());
    }

    /**
     * The phone as the app leaves it after logging out (an earlier test may have signed in), started: the loading
     * screen sets up the signed-out user.
     */
    static void signedOut() {
        User.getInstance(RuntimeEnvironment.getApplication());
        User.deleteInstance(RuntimeEnvironment.getApplication());
        Phone.server();
        Phone.open(com.fenlalin.coinsinger.SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Phone.follow();
    }

    /** The row of a song list showing title. */
    static View row(Activity a, String title) {
        for (RecyclerView rv : all(a.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()))
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(R.id.title);
                if (t != null && title.equals(t.getText().toString())) return rv.getChildAt(i).findViewById(R.id.music_item_wrapper);
            }
        throw new AssertionError("no row " + title);
    }

    /** Taps a song row's booking button. */
    static void book(Activity a, String title) {
        ((View) row(a, title).getParent()).findViewById(R.id.booking_wrapper).performClick();
        Phone.settle();
    }

    static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) // the list's last row is its loading row, hidden at the end
            if (rv.getChildAt(i).findViewById(R.id.music_item_wrapper).getVisibility() == View.VISIBLE)
                out.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return out;
    }

    static <T> List<T> all(View v, Class<T> c, List<T> out) {
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), c, out);
        return out;
    }

    /** Dismisses the notices a screen opens on arrival. */
    static void closeDialogs() {
        for (Dialog d; (d = ShadowDialog.getLatestDialog()) != null && d.isShowing(); ) d.dismiss();
        Phone.settle();
    }

    /** The singer's voice at the microphone: a tone of hz lasting sec seconds, then the take ends. */
    static void mic(int hz, int sec) {
        // Robolectric asks for the recorder's source at every read: each recorder keeps its own
        Map<AudioRecord, ShadowAudioRecord.AudioRecordSource> tones = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
        ShadowAudioRecord.setSourceProvider(r -> tones.computeIfAbsent(r, rec -> new ShadowAudioRecord.AudioRecordSource() {
            long n;
            final long total = (long) rec.getSampleRate() * sec;

            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                if (n >= total) return -1;
                int k = 0;
                for (; k + 1 < len && n < total; k += 2, n++) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * hz * n / rec.getSampleRate()));
                    b[off + k] = (byte) v;
                    b[off + k + 1] = (byte) (v >> 8);
                }
                return k;
            }
        }));
    }

    /**
     * Waits until the recording in the app's record folder stops growing (the take has ended), and lets the
     * phone's media reader know its length, as a device's decoder would read it from the WAV header.
     */
    static File waitForTake() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "record");
        File take = null;
        for (long len = -1, i = 0; i < 100; i++) {
            Phone.settle(100, 300);
            File[] fs = dir.listFiles();
            if (fs == null || fs.length == 0) continue;
            take = fs[fs.length - 1];
            if (take.length() > 44 && take.length() == len) break;
            len = take.length();
        }
        assertNotNull(take);
        ShadowMediaMetadataRetriever.addMetadata(take.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf((take.length() - 44) * 1000 / (22050 * 2)));
        return take;
    }

    /** A table of the in-process back end's state, by idx. */
    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> table(String name) throws Exception {
        Object db = field(Phone.server(), "db");
        return ((Map<String, Map<String, JsonObject>>) field(db, "tables")).get(name);
    }

    static JsonObject user() throws Exception {
        return table("users").get(me());
    }

    static String me() {
        return User.getInstance(RuntimeEnvironment.getApplication()).getIdx();
    }

    static int size(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key).size() : 0;
    }


    /** The access token of seeded user n (users 2 to 5 sign in with Google tokens seed-2 to seed-5). */
    static String token(int n) throws Exception {
        return api("POST", "v1/auth/sign-in/GOOGLE", null, "{\"token\":\"seed-" + n + "\"}").getAsJsonObject("user").get("access_token").getAsString();
    }

    /**
     * A phone's media player: it keeps its playback speed and pitch, which Robolectric's does not hold, and before it
     * has a source it ignores start, pause and seeks and reads a length of 0, where Robolectric's fails.
     */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams().allowDefaults();

        private boolean idle() {
            return getState() == State.IDLE;
        }

        @Implementation
        protected int getDuration() {
            return idle() ? 0 : super.getDuration();
        }

        @Implementation
        protected void start() {
            if (!idle()) super.start();
        }

        @Implementation
        protected void _pause() {
            if (!idle()) super._pause();
        }

        @Implementation
        protected void seekTo(int ms) {
            if (!idle()) super.seekTo(ms);
        }

        @Implementation
        protected void seekTo(long ms, int mode) {
            if (!idle()) super.seekTo(ms, mode);
        }

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
        }
    }

    /** A phone's resources: a looked-up name may start with "@" ("@drawable/x"), which Robolectric's lookup refuses. */
    @Implements(Resources.class)
    public static class Res extends ShadowResources {
        @RealObject
        Resources res;

        @Implementation
        protected int getIdentifier(String name, String type, String pkg) {
            return reflector(Lookup.class, res).getIdentifier(name.startsWith("@") ? name.substring(1) : name, type, pkg);
        }

        @ForType(Resources.class)
        interface Lookup {
            @Direct
            int getIdentifier(String name, String type, String pkg);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
