package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.SplashActivity;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.ScoreActivity;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.activity.UploadPostingActivity;
import com.fenlalin.coinsinger.dialog.PostingRankingSaveDialog;
import com.fenlalin.coinsinger.dialog.RecordSaveDialog;
import com.fenlalin.coinsinger.fragment.SongViewRankingListFragment;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.util.Constants;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Singing a song: opening it, scoring, comments, rankings, saving and uploading, the score screen. */
@RunWith(RobolectricTestRunner.class)
public class SingingJobsTest {
    static final String SONG = "별빛 노래";

    @Before
    public void phone() {
        // The phone plays the app's own sounds (the score fanfares) and lets it use the microphone.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Frames come as the phone's clock passes; they do not push the clock on (which would race the player).
        ShadowChoreographer.setPaused(true);
        // Each test is a phone switched on: no user is held in memory from an earlier test.
        ReflectionHelpers.setStaticField(User.class, "instance", null);
    }

    /**
     * A song row of the home screen's lists opens the screen its type needs, with the song; the user backs out of it
     * before its countdown ends.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void songRowOpensScreenBySongType() throws Exception {
        MainActivity main = home();
        String[][] rows = {{SONG, "1"}, {"옛날 노래방", "5"}};
        int[] lists = {R.id.popular_list, R.id.five_list};
        Class<?>[] screens = {LoadingActivity.class, OldLoadingActivity.class};
        for (int i = 0; i < 2; i++) {
            Phone.tap(row(main.findViewById(lists[i]), rows[i][0]));
            Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), in.getComponent().getClassName());
            assertEquals(rows[i][1], ((Song) in.getParcelableExtra("song_info")).getIdx());
            ActivityController<? extends Activity> loading = Robolectric.buildActivity((Class<? extends Activity>) screens[i], in).setup();
            leave(loading, true);
        }
    }

    /** The loading screen turns away a song the server has lost, whose files are damaged or missing, or cannot be fetched. */
    @Test
    public void loadingRefusesMissingAndDamagedSongs() {
        Phone.boot();
        // Song 98 has no type and its MIDI lyrics are missing on the server; song 1 is asked for with no network.
        JsonObject lost = table("songs").get("1").deepCopy();
        lost.addProperty("idx", "98");
        lost.remove("type");
        lost.addProperty("lyrics_uri", Phone.server().baseUrl() + "/media/lyrics/98.mid");
        table("songs").put("98", lost);
        String api = Constants.basicUrl;
        String[][] cases = {{"99", "존재하지 않는 항목입니다", api}, {"7", string(R.string.song_damaged_file), api},
                {"98", string(R.string.loading_error), api}, {"1", string(R.string.network_communication_error), "http://127.0.0.1:1/"}};
        for (String[] c : cases) {
            Constants.basicUrl = c[2];
            ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class, new Intent()
                    .putExtra("song_info", new Song(c[0], "", "노래", "가수", ""))).setup();
            Activity a = loading.get();
            Phone.current = a;
            until(() -> a.isFinishing());
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
            leave(loading, false); // the phone destroys the finished screen
        }
        Constants.basicUrl = api;
        table("songs").remove("98");
    }

    /** A sung tone scores in the top band, silence in the bottom one; both are saved and shown. */
    @Test
    public void toneScoresTopBandSilenceDoesNot() throws Exception {
        Phone.signIn();
        MainActivity main = home();
        int[][] bands = {{220, 86, 100}, {0, 60, 70}};
        for (int[] b : bands) {
            SingActivity sing = sing(main);
            assertEquals("반짝반짝작은별", text(sing, R.id.lyric1).trim());
            record(sing, b[0], 31);
            singFor(sing, 70);
            until(() -> ShadowDialog.getLatestDialog() instanceof RecordSaveDialog);
            Dialog save = ShadowDialog.getLatestDialog();
            assertTrue(save instanceof RecordSaveDialog);
            assertEquals(List.of(SONG, "코인밴드", "00:00", "00:31", "취소", "저장"), Phone.texts(save.getWindow().getDecorView()));
            Dialog upload = save(save);
            upload.findViewById(R.id.cancel_btn).performClick();
            ScoreActivity score = (ScoreActivity) next(500);
            RecordDAO rec = score.getIntent().getParcelableExtra("record");
            assertTrue(rec.getScore() + " for " + b[0] + " Hz", rec.getScore() >= b[1] && rec.getScore() <= b[2]);
            assertEquals(string(R.string.show_score, rec.getScore()), text(score, R.id.my_score));
            assertMp3(new File(rec.getPath()), 31);
            JsonObject stored = last("scores");
            assertEquals(List.of(me(), "1", String.valueOf(rec.getScore())), List.of(str(stored, "user_idx"), str(stored, "song_idx"), str(stored, "score")));
            score.onBackPressed();
        }
    }

    /** A singer who refuses the microphone at the record button is told why it is needed and can allow it from there. */
    @Test
    public void refusedMicrophoneIsExplainedAndAskedAgain() throws Exception {
        Phone.signIn();
        SingActivity sing = sing(home());
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Phone.tap(sing.findViewById(R.id.record_btn));
        ShadowActivity.PermissionsRequest first = shadowOf(sing).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(first.requestedPermissions));
        // The user taps "deny" (not "don't ask again").
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        sing.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Phone.settle(100, 300);
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why instanceof AlertDialog && why.isShowing());
        assertEquals(string(R.string.required_record_permission_content), ((TextView) why.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) why).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle(100, 300);
        ShadowActivity.PermissionsRequest again = shadowOf(sing).getLastRequestedPermission();
        assertTrue(again != first);
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(again.requestedPermissions));
        assertEquals(first.requestCode, again.requestCode);
    }

    /** A saved recording goes to the song's ranking and on to the posting screen with its highlight. */
    @Test
    public void savedRecordingGoesToRankingAndPosting() throws Exception {
        Phone.signIn();
        SingActivity sing = sing(home());
        record(sing, 220, 10);
        singFor(sing, 10);
        sing.findViewById(R.id.action_bar_main_back_button).performClick();
        Dialog choose = save(ShadowDialog.getLatestDialog());
        choose.findViewById(R.id.ok_btn).performClick();
        assertEquals(string(R.string.posting_ranking_both_uncheck), ShadowToast.getTextOfLatestToast());
        choose.findViewById(R.id.ranking_checkbox).performClick();
        choose.findViewById(R.id.posting_checkbox).performClick();
        choose.findViewById(R.id.ok_btn).performClick();
        until(() -> string(R.string.ranking_dialog_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(string(R.string.ranking_dialog_success), ShadowToast.getTextOfLatestToast());
        JsonObject hl = last("highlights"), rk = last("rankings");
        assertEquals(List.of(me(), "1", str(hl, "idx")), List.of(str(hl, "user_idx"), str(hl, "song_idx"), str(rk, "highlight_idx")));
        Intent posting = shadowOf(sing).getNextStartedActivityForResult().intent;
        assertEquals(UploadPostingActivity.class.getName(), posting.getComponent().getClassName());
        assertEquals(List.of(SONG, str(hl, "idx"), str(hl, "uri")),
                List.of(posting.getStringExtra("title"), posting.getStringExtra("highlight_idx"), posting.getStringExtra("uri")));
        JsonObject first = api("GET", "v1/songs/1/rankings?page=1&page_size=10&sort=created_at,DESC", null, null).getAsJsonArray("rankings").get(0).getAsJsonObject();
        assertEquals(str(rk, "idx"), str(first, "idx"));
        // The user leaves the posting screen; with less than a minute sung, the song closes without a score.
        shadowOf(sing).receiveResult(posting, Activity.RESULT_CANCELED, null);
        until(sing::isFinishing);
        assertEquals(string(R.string.show_score_up_to_1_min), ShadowToast.getTextOfLatestToast());
        assertTrue(sing.isFinishing());
    }

    /** The song's comments on the sing screen: listed, written, liked, reported, blocked and deleted. */
    @Test
    public void songCommentsOnSingScreen() throws Exception {
        String theirs = str(api("POST", "v1/reviews", token("seed-3"), json("{\"song_idx\": \"1\", \"content\": \"같이 불러요\"}")).getAsJsonObject("review"), "idx");
        Phone.signIn();
        SingActivity sing = sing(home());
        Phone.tap(sing.findViewById(R.id.comment_btn));
        View panel = sing.findViewById(R.id.comment_fragment);
        until(() -> Phone.texts(panel.findViewById(R.id.recycler_view)).contains("같이 불러요"));
        RecyclerView list = panel.findViewById(R.id.recycler_view);
        assertTrue(Phone.texts(list).containsAll(List.of("같이 불러요", "고음이 어려워요", "이 노래 정말 좋아요")));
        item(list, "같이 불러요").findViewById(R.id.favorite_wrapper).performClick();
        until(() -> "1".equals(((TextView) item(list, "같이 불러요").findViewById(R.id.favorite_cnt)).getText().toString()));
        assertEquals("1", ((TextView) item(list, "같이 불러요").findViewById(R.id.favorite_cnt)).getText().toString());
        assertEquals("[\"" + me() + "\"]", table("reviews").get(theirs).get("likes").toString());

        reportThenBlock(list, "같이 불러요", "REVIEW", theirs);
        String shown = api("GET", "v1/reviews?song_idx=1&page=1&pageSize=100", User.getHeader().get("X-COINSINGER-ACCESS-TOKEN"), null).toString();
        assertFalse(shown.contains("같이 불러요"));

        ((EditText) panel.findViewById(R.id.input_text)).setText("따라 부르기 좋아요");
        Phone.tap(panel.findViewById(R.id.send_btn));
        until(() -> Phone.texts(list).contains("따라 부르기 좋아요"));
        JsonObject mine = last("reviews");
        assertEquals(List.of(me(), "1", "따라 부르기 좋아요"), List.of(str(mine, "user_idx"), str(mine, "song_idx"), str(mine, "content")));
        assertEquals(List.of("따라 부르기 좋아요", "방금 전", "삭제"), Phone.texts(item(list, "따라 부르기 좋아요")).subList(1, 4));

        item(list, "따라 부르기 좋아요").findViewById(R.id.delete_comment).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        until(() -> !Phone.texts(list).contains("따라 부르기 좋아요"));
        assertFalse(Phone.texts(list).contains("따라 부르기 좋아요"));
        assertFalse(table("reviews").containsKey(str(mine, "idx")));

        // Two more of mine go on top; a reply to an older comment is stored under that one.
        for (String c : List.of("또 부를게요", "내일 또 와요")) {
            ((EditText) panel.findViewById(R.id.input_text)).setText(c);
            Phone.tap(panel.findViewById(R.id.send_btn));
            until(() -> Phone.texts(list).contains(c));
        }
        // The rows now below them act on their own comments: a like, a report and block, and a delete.
        item(list, "고음이 어려워요").findViewById(R.id.favorite_wrapper).performClick();
        until(() -> review("고음이 어려워요").get("likes").toString().contains(me()));
        assertEquals("[\"" + me() + "\"]", review("고음이 어려워요").get("likes").toString());
        reportThenBlock(list, "이 노래 정말 좋아요", "REVIEW", str(review("이 노래 정말 좋아요"), "idx"));
        item(list, "또 부를게요").findViewById(R.id.delete_comment).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        until(() -> !Phone.texts(list).contains("또 부를게요"));
        assertEquals(List.of(false, true), List.of(review("또 부를게요") != null, review("내일 또 와요") != null));
        assertEquals(List.of(false, true), List.of(Phone.texts(list).contains("또 부를게요"), Phone.texts(list).contains("내일 또 와요")));
        item(list, "고음이 어려워요").findViewById(R.id.comment_reply).performClick();
        until(() -> panel.findViewById(R.id.back_btn).getVisibility() == View.VISIBLE);
        ((EditText) panel.findViewById(R.id.input_text)).setText("저도요");
        Phone.tap(panel.findViewById(R.id.send_btn));
        until(() -> "저도요".equals(str(last("reviews"), "content")));
        assertEquals("고음이 어려워요", str(table("reviews").get(str(last("reviews"), "parent")), "content"));
    }

    /** The song's rankings on the sing screen: newest and best, liked, commented, reported, blocked and played. */
    @Test
    public void songRankingsOnSingScreen() throws Exception {
        String other = token("seed-3");
        RequestBody take = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("song_idx", "1")
                .addFormDataPart("file", "take.mp3", RequestBody.create(Files.readAllBytes(Path.of("stubs/server/data/media/hl/1.mp3")), MediaType.parse("audio/mpeg"))).build();
        String hl = str(api("POST", "v1/users/3/highlights", other, take).getAsJsonObject("highlight"), "idx");
        api("POST", "v1/rankings", other, json("{\"highlight_idx\": \"" + hl + "\"}"));
        String ranking = str(last("rankings"), "idx");
        String theirs = str(api("POST", "v1/rankings/" + ranking + "/reviews", other, json("{\"content\": \"들어 주세요\"}")).getAsJsonObject("review"), "idx");
        Phone.signIn();
        SingActivity sing = sing(home());
        Phone.tap(sing.findViewById(R.id.ranking_btn));
        until(() -> rankings(sing, "like,DESC").getChildCount() > 0 && rankings(sing, "created_at,DESC").getChildCount() > 0);
        assertEquals("노래하는곰", Phone.texts(rankings(sing, "like,DESC").getChildAt(0)).get(1));
        RecyclerView recent = rankings(sing, "created_at,DESC");
        View row = recent.getChildAt(0);
        assertEquals(List.of("달빛소녀", "00:06", "0", "1"), Phone.texts(row));
        row.findViewById(R.id.like_iv).performClick();
        until(() -> "1".equals(((TextView) row.findViewById(R.id.like_tv)).getText().toString()));
        assertEquals("1", ((TextView) row.findViewById(R.id.like_tv)).getText().toString());
        assertEquals("[\"" + me() + "\"]", table("rankings").get(ranking).get("likes").toString());

        row.findViewById(R.id.comment_iv).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.parent_list) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.parent_list);
        until(() -> Phone.texts(comments).contains("들어 주세요"));
        ((EditText) sheet.findViewById(R.id.input_text)).setText("멋진 노래예요");
        Phone.tap(sheet.findViewById(R.id.send_btn));
        until(() -> Phone.texts(comments).contains("멋진 노래예요"));
        JsonObject mine = last("ranking_reviews");
        assertEquals(List.of(ranking, me(), "멋진 노래예요"), List.of(str(mine, "ranking_idx"), str(mine, "user_idx"), str(mine, "content")));
        ((EditText) sheet.findViewById(R.id.input_text)).setText("또 들을게요");
        Phone.tap(sheet.findViewById(R.id.send_btn));
        until(() -> Phone.texts(comments).contains("또 들을게요"));
        item(comments, "멋진 노래예요").findViewById(R.id.delete_comment).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        until(() -> !Phone.texts(comments).contains("멋진 노래예요"));
        assertFalse(table("ranking_reviews").containsKey(str(mine, "idx")));
        assertTrue(Phone.texts(comments).contains("또 들을게요"));
        reportThenBlock(comments, "들어 주세요", "RANKING_REVIEW", theirs);
        sheet.findViewById(R.id.exit_btn).performClick();
        Phone.settle(100, 300);

        String[][] acts = {{"second_btn", string(R.string.report_complete)}, {"first_btn", string(R.string.liveroom_block_complete)}};
        for (String[] a : acts) {
            recent.getChildAt(0).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(ReflectionHelpers.getStaticField(R.id.class, a[0])).performClick();
            until(() -> a[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(a[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of("RANKING", ranking), List.of(str(last("reports"), "what"), str(last("reports"), "target")));
        until(() -> !Phone.texts(recent).contains("달빛소녀"));
        assertFalse(Phone.texts(recent).contains("달빛소녀"));
        String shown = api("GET", "v1/songs/1/rankings?page=1&page_size=10&sort=created_at,DESC", User.getHeader().get("X-COINSINGER-ACCESS-TOKEN"), null).toString();
        assertFalse(shown.contains("\"idx\":\"" + ranking + "\""));

        // The next take moves up to the top; a like there goes to that take (seeded ranking 2, liked by user 2).
        View top = item(recent, "코러스킹");
        assertEquals(0, recent.getChildAdapterPosition(top));
        top.findViewById(R.id.like_iv).performClick();
        until(() -> "2".equals(((TextView) top.findViewById(R.id.like_tv)).getText().toString()));
        assertEquals("[\"2\",\"" + me() + "\"]", table("rankings").get("2").get("likes").toString());
        assertEquals("2", ((TextView) top.findViewById(R.id.like_tv)).getText().toString());

        // Blocking a take above the bottom of the best list moves each one below it up a rank.
        Phone.tap(((TabLayout) sing.findViewById(R.id.ranking_fragment_tablayout)).getTabAt(1).view);
        RecyclerView best = rankings(sing, "like,DESC");
        item(best, "코러스킹").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_btn).performClick();
        until(() -> !Phone.texts(best).contains("코러스킹") && !best.isAnimating());
        assertTrue(best.getChildCount() > 1);
        for (int i = 0; i < best.getChildCount(); i++) assertEquals(String.valueOf(i + 1), Phone.texts(best.getChildAt(i)).get(0));

        // A take played from the list plays to its end, which leaves no player of it behind.
        Set<Thread> before = players();
        Phone.tap(best.getChildAt(0).findViewById(R.id.play_iv));
        until(() -> before.containsAll(players()));
        assertTrue(before.containsAll(players()));

        // Played again: a rebuffer leaves one countdown; after a look at the other tab and back, a tap plays it anew; it
        // stops counting when the phone is turned, and the screen is made anew with its ranking lists.
        SongViewRankingListFragment list = FragmentManager.findFragment(best);
        TabLayout tabs = sing.findViewById(R.id.ranking_fragment_tablayout);
        best.getChildAt(0).findViewById(R.id.play_iv).performClick();
        until(() -> ReflectionHelpers.getField(list, "musicProgressAsync") != null);
        AsyncTask<?, ?, ?> count = ReflectionHelpers.getField(list, "musicProgressAsync");
        ((Player) ReflectionHelpers.getField(list, "player")).seekTo(0);
        until(() -> ReflectionHelpers.getField(list, "musicProgressAsync") != null && ReflectionHelpers.getField(list, "musicProgressAsync") != count);
        assertTrue(count.isCancelled());
        tabs.getTabAt(0).view.performClick();
        tabs.getTabAt(1).view.performClick();
        best.getChildAt(0).findViewById(R.id.play_iv).performClick();
        assertNotNull(ReflectionHelpers.getField(list, "player"));
        until(() -> ReflectionHelpers.getField(list, "musicProgressAsync") != null);
        AsyncTask<?, ?, ?> left = ReflectionHelpers.getField(list, "musicProgressAsync");
        ShadowChoreographer.setPaused(false); // the system draws the screen made anew
        sing.recreate();
        Phone.settle(300, 2000);
        ShadowChoreographer.setPaused(true);
        assertTrue(left.isCancelled());
        SingActivity turned = (SingActivity) (Phone.current = ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(sing), "controller")).get());
        Phone.tap(turned.findViewById(R.id.ranking_btn));
        until(() -> rankings(turned, "like,DESC").getChildCount() > 0);
        assertEquals("노래하는곰", Phone.texts(rankings(turned, "like,DESC").getChildAt(0)).get(1));
    }

    /**
     * The score screen after a minute sung: pitch range, the song's best rankings then its newest page by page, and the
     * point box, whose points are added once its rewarded ad has been watched; a guest is asked to sign in first.
     */
    @Test
    public void scoreScreenAndPointBox() throws Exception {
        singFor(sing(home()), 70); // a guest cannot record
        ScoreActivity guest = (ScoreActivity) next(2000);
        Phone.tap(guest.findViewById(R.id.box_animation_view));
        assertEquals(string(R.string.need_login_title), ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        guest.onBackPressed();

        // Twenty more takes of the song in its ranking: the score screen lists its newest takes twenty at a time.
        String other = token("seed-5");
        List<String> takes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RequestBody take = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("song_idx", "1")
                    .addFormDataPart("file", "take.mp3", RequestBody.create(Files.readAllBytes(Path.of("stubs/server/data/media/hl/1.mp3")), MediaType.parse("audio/mpeg"))).build();
            takes.add(str(api("POST", "v1/users/5/highlights", other, take).getAsJsonObject("highlight"), "idx"));
            api("POST", "v1/rankings", other, json("{\"highlight_idx\": \"" + takes.get(i) + "\"}"));
        }

        Phone.signIn();
        JsonObject user = table("users").get(me());
        int reward = user.get("reward").getAsInt();
        SingActivity sing = sing(home());
        record(sing, 220, 31);
        singFor(sing, 70);
        until(() -> ShadowDialog.getLatestDialog() instanceof RecordSaveDialog);
        save(ShadowDialog.getLatestDialog()).findViewById(R.id.cancel_btn).performClick();
        ScoreActivity score = (ScoreActivity) next(2000);
        int coin = ((RecordDAO) score.getIntent().getParcelableExtra("record")).getScore() >= 90 ? 6 : 5;
        until(() -> ((RecyclerView) score.findViewById(R.id.rankingList)).getChildCount() > 0);
        assertEquals("A3", text(score, R.id.max_pitch)); // the tone sung; the lowest pitch heard is shown beside it
        assertFalse(text(score, R.id.min_pitch).isBlank());
        assertEquals("노래하는곰", Phone.texts(((RecyclerView) score.findViewById(R.id.rankingList)).getChildAt(0)).get(1));
        // The best three, then the newest takes: a small scroll loads no more; the bottom loads the next page, once.
        int all = api("GET", "v1/songs/1/rankings?page=1&page_size=100&sort=created_at,DESC", User.getHeader().get("X-COINSINGER-ACCESS-TOKEN"), null).getAsJsonArray("rankings").size();
        RecyclerView.Adapter<?> listed = ((RecyclerView) score.findViewById(R.id.rankingList)).getAdapter();
        until(() -> listed.getItemCount() == 3 + 20);
        ScrollView scroll = score.findViewById(R.id.scrollView);
        scroll.scrollBy(0, 10);
        Phone.settle(300, 1000);
        assertEquals(3 + 20, listed.getItemCount());
        int bottom = scroll.getChildAt(0).getBottom() - scroll.getHeight();
        scroll.scrollTo(0, bottom - 10);
        scroll.scrollTo(0, bottom);
        until(() -> listed.getItemCount() > 3 + 20);
        Phone.settle(300, 1000);
        assertEquals(3 + all, listed.getItemCount());
        for (String t : takes) api("DELETE", "v1/highlights/" + t, other, null);
        Phone.tap(score.findViewById(R.id.box_animation_view));
        until(() -> score.findViewById(R.id.point_bottom_title_second).getVisibility() == View.GONE && ReflectionHelpers.getField(score, "point_token") != null);
        assertEquals(List.of(coin + "포인트 당첨!", coin + "포인트 받기"), List.of(text(score, R.id.point_bottom_title_first), text(score, R.id.show_reward_btn)));
        score.findViewById(R.id.show_reward_btn).performClick();
        until(() -> user.get("reward").getAsInt() != reward);
        assertEquals(reward + coin, user.get("reward").getAsInt());

        // A take playing when the phone is turned: the old screen leaves no player or progress task behind, and the
        // new one's reward button answers.
        Set<Thread> before = players();
        Phone.tap(((RecyclerView) score.findViewById(R.id.rankingList)).getChildAt(0).findViewById(R.id.play_iv));
        until(() -> ReflectionHelpers.getField(score, "musicProgressAsync") != null);
        AsyncTask<?, ?, ?> progress = ReflectionHelpers.getField(score, "musicProgressAsync");
        Bundle saved = new Bundle();
        ReflectionHelpers.<ActivityController<?>>getField(shadowOf(score), "controller").pause().saveInstanceState(saved).stop().destroy();
        until(() -> progress.getStatus() == AsyncTask.Status.FINISHED && before.containsAll(players()));
        assertEquals(AsyncTask.Status.FINISHED, progress.getStatus());
        assertTrue(before.containsAll(players()));
        Activity turned = Phone.current = Robolectric.buildActivity(ScoreActivity.class, score.getIntent()).setup(saved).get();
        until(() -> turned.findViewById(R.id.show_reward_btn).getVisibility() == View.VISIBLE);
        Phone.tap(turned.findViewById(R.id.show_reward_btn));
        assertEquals(string(R.string.score_already_get_point), ShadowToast.getTextOfLatestToast());
    }

    // --- helpers

    /** The phone switched on, the permissions granted: the launch ad closed, the main screen with its home tab. */
    static MainActivity home() throws Exception {
        Phone.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        Phone.open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Phone.script(Phone.follow().findViewById(R.id.adView), "CoinsingerAndroid", "close");
        return (MainActivity) Phone.follow();
    }

    /** Taps the song's row in the home screen's chart and waits for the sing screen (past the loading screen's ad), the song playing. */
    static SingActivity sing(MainActivity main) throws Exception {
        Phone.tap(row(main.findViewById(R.id.popular_list), SONG));
        next(500);
        SingActivity sing = (SingActivity) next(300);
        until(() -> !text(sing, R.id.lyric1).isBlank());
        return sing;
    }

    /**
     * Leaves a loading screen as the phone does (back pressed first, if back), ending at its destroy: its countdown
     * wait ends, and no sing screen opens.
     */
    static void leave(ActivityController<? extends Activity> loading, boolean back) {
        AsyncTask<?, ?, ?> wait = ReflectionHelpers.getField(loading.get(), "progressCheckAsync");
        if (back) loading.get().onBackPressed();
        loading.pause().stop().destroy();
        until(() -> wait.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(AsyncTask.Status.FINISHED, wait.getStatus());
        for (Intent in; (in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse(String.valueOf(in.getComponent()).endsWith("SingActivity}"));
    }

    /** The ExoPlayer players alive on the phone, by their playback threads (a player's thread ends at its release). */
    static Set<Thread> players() {
        Set<Thread> out = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) if ("ExoPlayer:Playback".equals(t.getName()) && t.isAlive()) out.add(t);
        return out;
    }

    /** Opens the next screen the app starts, as the system does, and lets it settle up to maxMs. */
    @SuppressWarnings("unchecked")
    static Activity next(long maxMs) throws Exception {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Phone.start((Class<? extends Activity>) Class.forName(in.getComponent().getClassName()), in);
        Phone.settle(300, maxMs);
        return a;
    }

    /** Taps record and sings into the microphone: a tone of hz (0: silence) for sec seconds, then the take ends. */
    static void record(SingActivity sing, int hz, int sec) {
        Map<AudioRecord, long[]> taken = new WeakHashMap<>();
        ShadowAudioRecord.setSourceProvider(rec -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                long[] n = taken.computeIfAbsent(rec, r -> new long[1]);
                int rate = rec.getSampleRate(), k = 0;
                for (; k + 1 < len && n[0] < (long) rate * sec; k += 2, n[0]++) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * hz * n[0] / rate));
                    b[off + k] = (byte) v;
                    b[off + k + 1] = (byte) (v >> 8);
                }
                return k == 0 ? -1 : k;
            }
        });
        Phone.tap(sing.findViewById(R.id.record_btn));
        until(() -> !((Thread) ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(sing, "singVm"), "mRecorderManager"), "audioThread")).isAlive());
        Phone.settle(100, 300); // the last pitches the take posted
    }

    /**
     * Lets sec seconds of singing pass on the phone's clock, which the player follows. The sing screen times the
     * song by the machine's wall clock, so its start is moved back by as much.
     */
    static void singFor(SingActivity sing, int sec) {
        Object vm = ReflectionHelpers.getField(sing, "singVm");
        ReflectionHelpers.setField(vm, "startTime", (long) ReflectionHelpers.getField(vm, "startTime") - sec * 1000L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(sec));
        Phone.settle(100, 300);
    }

    /** Saves the recording in the save dialog and waits for the MP3 encoding: the ranking/posting question. */
    static Dialog save(Dialog save) {
        save.findViewById(R.id.ok_btn).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof PostingRankingSaveDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PostingRankingSaveDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** A playable MP3 of about sec seconds: frames from the start, at the encoder's bit rate. */
    static void assertMp3(File f, int sec) throws Exception {
        byte[] b;
        try (FileInputStream in = new FileInputStream(f)) {
            b = in.readAllBytes();
        }
        assertTrue("frame sync", (b[0] & 0xFF) == 0xFF && (b[1] & 0xE0) == 0xE0);
        assertEquals(sec, b.length * 8 / 320_000.0, 2);
    }

    /** The song's row in a list of the home screen (on its first page). */
    static View row(View list, String title) {
        until(() -> find(list, title) != null);
        return find(list, title);
    }

    static View find(View v, String title) {
        if (v.getId() == R.id.music_item_wrapper && title.equals(((TextView) v.findViewById(R.id.title)).getText().toString())) return v;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), title);
                if (r != null) return r;
            }
        return null;
    }

    /** Lets the phone run until cond holds, at most about 20 s (the sing screen redraws all the time, so it never goes quiet). */
    static void until(java.util.function.BooleanSupplier cond) {
        for (int i = 0; i < 200; i++) {
            try {
                if (cond.getAsBoolean()) return;
            } catch (RuntimeException | AssertionError e) {
                // not there yet
            }
            Phone.settle(100, 100);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    static String me() {
        return User.getInstance(RuntimeEnvironment.getApplication()).getIdx();
    }

    static String str(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    /** A table of the in-process back end, by idx. */
    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> table(String name) {
        Object db = ReflectionHelpers.getField(Phone.server(), "db");
        return ((Map<String, Map<String, JsonObject>>) ReflectionHelpers.getField(db, "tables")).get(name);
    }

    /** The back end's review (song comment) with this text, or null. */
    static JsonObject review(String content) {
        return table("reviews").values().stream().filter(r -> content.equals(str(r, "content"))).findFirst().orElse(null);
    }

    /** The newest record of a table. */
    static JsonObject last(String name) {
        return table(name).values().stream().reduce((x, y) -> y).orElseThrow();
    }

    /** The ranking list of the sing screen in the given order (its tabs). */
    static RecyclerView rankings(SingActivity sing, String sort) {
        for (Fragment f : sing.getSupportFragmentManager().getFragments())
            if (f instanceof SongViewRankingListFragment && sort.equals(((SongViewRankingListFragment) f).sort))
                return f.getView().findViewById(R.id.ranking_recyclerview);
        throw new AssertionError(sort);
    }

    /** Reports, then blocks, the comment row showing text from its long-press sheet; the report reaches the back end and the row goes. */
    static void reportThenBlock(RecyclerView list, String text, String what, String target) {
        String[][] acts = {{"second_btn", string(R.string.comment_report_complete)}, {"first_btn", string(R.string.comment_block_complete)}};
        for (String[] a : acts) {
            item(list, text).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(ReflectionHelpers.getStaticField(R.id.class, a[0])).performClick();
            until(() -> a[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(a[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of(what, target), List.of(str(last("reports"), "what"), str(last("reports"), "target")));
        until(() -> !Phone.texts(list).contains(text));
        assertFalse(Phone.texts(list).contains(text));
    }

    static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (Phone.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** The access token of a seeded user, signed in through the API. */
    static String token(String google) throws Exception {
        return str(api("POST", "v1/auth/sign-in/GOOGLE", null, json("{\"token\": \"" + google + "\"}")).getAsJsonObject("user"), "access_token");
    }

    static RequestBody json(String s) {
        return RequestBody.create(s, MediaType.parse("application/json"));
    }

    /** A call to the back end's API, as the given user (access token) or signed out. */
    static JsonObject api(String method, String path, String token, RequestBody body) throws Exception {
        Phone.server();
        Request.Builder r = new Request.Builder().url("http://127.0.0.1:" + Phone.PORT + "/" + path).method(method, body);
        if (token != null) r.header("X-COINSINGER-ACCESS-TOKEN", token);
        try (okhttp3.Response res = new OkHttpClient().newCall(r.build()).execute()) {
            String s = res.body().string();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }
    }
}
