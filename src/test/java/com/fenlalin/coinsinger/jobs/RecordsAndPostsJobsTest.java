package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FeedbackCommentActivity;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.LoadingLiveroomActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.activity.SamePostingSearchActivity;
import com.fenlalin.coinsinger.activity.UploadPostingActivity;
import com.fenlalin.coinsinger.databinding.ActivityMainBinding;
import com.fenlalin.coinsinger.fragment.MyRecordFragment;
import com.fenlalin.coinsinger.fragment.PlaygroundFragment;
import com.fenlalin.coinsinger.fragment.RecordEditFragment;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubHighlightFragment;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubMyHighlightFragment;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubRecordFragment;
import com.fenlalin.coinsinger.fragment.playground.BestPostingListFragment;
import com.fenlalin.coinsinger.fragment.playground.FollowPostingListFragment;
import com.fenlalin.coinsinger.fragment.playground.PlaygroundSubPostingFragment;
import com.fenlalin.coinsinger.fragment.playground.PostingListFragment;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.model.dao.SearchPlaygroundDAO;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.viewmodel.HighlightViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs of my records and of the playground's posts, each from the screen the app opens it on. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndPostsJobsTest {
    MainActivity main;
    final List<Activity> opened = new ArrayList<>();

    /** Leaves the app: each screen opened here is paused and destroyed, so its players and polling loops stop. */
    @After
    public void leave() {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity a = opened.get(i);
            system.callActivityOnPause(a);
            system.callActivityOnStop(a);
            system.callActivityOnDestroy(a);
        }
    }

    Activity follow() {
        opened.add(Phone.follow());
        return Phone.current;
    }

    @Before
    public void media() {
        // The phone plays any recording or highlight: each source lasts 6 s.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(6000, 0));
    }

    /** Signs in, opens the main screen and closes its start-up notices. */
    MainActivity main() {
        Phone.signIn();
        main = Phone.open(MainActivity.class, new Intent());
        opened.add(main);
        Dialog d;
        while ((d = ShadowDialog.getLatestDialog()) != null && d.isShowing()) d.dismiss();
        return main;
    }

    /** Taps a tab of the main screen, then tab sub of that page's own tabs; returns the view of the page of class cls. */
    View page(int tab, Class<?> host, int sub, Class<?> cls) {
        ((ActivityMainBinding) DataBindingUtil.findBinding(main.findViewById(R.id.wrapper))).tabLayout.getTabAt(tab).select();
        Phone.settle();
        ((TabLayout) find(main.getSupportFragmentManager(), host).getView().findViewById(R.id.tabLayout)).getTabAt(sub).select();
        Phone.settle();
        return find(main.getSupportFragmentManager(), cls).getView();
    }

    static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f;
            Fragment in = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** Calls the back end as a signed-in user (token) would; returns the JSON reply, or the status when it has none. */
    static JsonElement api(String method, String path, String token, String json) throws Exception {
        return call(method, path, token, "application/json", json == null ? null : json.getBytes(StandardCharsets.UTF_8));
    }

    static JsonElement call(String method, String path, String token, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Phone.PORT + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("X-COINSINGER-ACCESS-TOKEN", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            c.getOutputStream().write(body);
        }
        int code = c.getResponseCode();
        if (code == 204) return JsonParser.parseString("204");
        return JsonParser.parseString(new String((code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8));
    }

    static User me() {
        return User.getInstance(RuntimeEnvironment.getApplication());
    }

    static View click(View v) {
        assertTrue(v.performClick());
        Phone.settle();
        return v;
    }

    /** Uploads a highlight of song 1 as the signed-in user, as the sing screen does after a song; returns its idx. */
    static String myHighlight() throws Exception {
        byte[] mp3 = Files.readAllBytes(Path.of("stubs/server/data/media/hl/1.mp3"));
        String b = "j5b", head = "--" + b + "\r\nContent-Disposition: form-data; name=\"song_idx\"\r\n\r\n1\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"h.mp3\"\r\n\r\n";
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        o.write(head.getBytes(StandardCharsets.UTF_8));
        o.write(mp3);
        o.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return call("POST", "v1/users/" + me().getIdx() + "/highlights", me().getAccessToken(), "multipart/form-data; boundary=" + b, o.toByteArray())
                .getAsJsonObject().getAsJsonObject("highlight").get("idx").getAsString();
    }

    /** A seeded user's access token (users 2 to 5 sign in with Google tokens seed-2 to seed-5). */
    static String token(int user) throws Exception {
        return api("POST", "v1/auth/sign-in/GOOGLE", null, "{\"token\":\"seed-" + user + "\"}").getAsJsonObject().getAsJsonObject("user").get("access_token").getAsString();
    }

    static int likes(String post) throws Exception {
        return api("GET", "v1/posts/" + post, null, null).getAsJsonObject().getAsJsonObject("post").get("likes").getAsInt();
    }

    /** My points as the back end holds them. */
    static int reward() throws Exception {
        return api("GET", "v2/users/" + me().getIdx() + "/profile", null, null).getAsJsonObject().get("reward").getAsInt();
    }

    static void yes() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
    }

    /** Finishes activity a as the system does: its result goes back to the activity that started it. */
    static void back(Activity a, Activity to) {
        shadowOf(to).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        Phone.current = to;
        Phone.settle();
    }

    /** A recording the sing screen saved: play, rename, share (paid in points), edit into a ranked highlight, delete. */
    @Test
    public void myRecordings() throws Exception {
        main();
        File f = Util.createTempMp3File(main, "녹음1");
        f.getParentFile().mkdirs();
        Files.copy(Path.of("stubs/server/data/media/hl/1.mp3"), f.toPath());
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(new RecordDAO(1, me().getIdx(), f.getPath(), f.getName(),
                new Song("1", "10001", "별빛 노래", "코인밴드", ""), 6000, 80, System.currentTimeMillis())));
        View p = page(1, MyRecordFragment.class, 0, MyRecordSubRecordFragment.class);
        assertTrue(Phone.texts(p).toString(), Phone.texts(p).contains("별빛 노래"));
        // Playing: the row opens its player; the phone reads the file's length (6 s) before it starts.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        Phone.tap(p.findViewById(R.id.total_view_wrapper));
        Phone.tap(p.findViewById(R.id.record_play));
        TextView played = p.findViewById(R.id.play_current_time);
        int settled = Integer.parseInt(played.getText().toString().substring(3)); // what played while the phone settled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(String.format("00:%02d", settled + 2), played.getText().toString());
        assertTrue(Phone.texts(p).toString(), Phone.texts(p).contains("00:06"));
        Phone.tap(p.findViewById(R.id.record_play));

        Phone.tap(p.findViewById(R.id.record_filename_modi));
        EditText name = (EditText) ((ViewGroup) ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.custom)).getChildAt(0);
        name.setText("첫 녹음");
        yes();
        File renamed = new File(f.getParentFile(), "첫 녹음.mp3");
        assertTrue(renamed.exists());
        assertTrue(Phone.texts(p).contains("첫 녹음.mp3"));

        api("POST", "v1/promotion-codes/use", me().getAccessToken(), "{\"code\":\"SING100\"}"); // 100 more points: 200 in all
        Phone.tap(p.findViewById(R.id.record_share));
        yes();
        assertEquals(0, reward()); // the 200 points the dialog offers
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // A recording saved after the list was built has no editor yet: the list is rebuilt and asks for another tap.
        Phone.tap(p.findViewById(R.id.record_edit_btn));
        assertEquals("다시 시도해 주세요.", ShadowToast.getTextOfLatestToast());
        Phone.tap(p.findViewById(R.id.record_edit_btn));
        View editor = find(main.getSupportFragmentManager(), RecordEditFragment.class).getView();
        Phone.tap(editor.findViewById(R.id.ranking_checkbox));
        Phone.tap(editor.findViewById(R.id.posting_checkbox));
        Phone.tap(editor.findViewById(R.id.ok_btn));
        JsonObject hl = api("GET", "v1/users/" + me().getIdx() + "/highlights", me().getAccessToken(), null).getAsJsonObject().getAsJsonArray("highlights").get(0).getAsJsonObject();
        assertEquals("1", hl.getAsJsonObject("song").get("idx").getAsString());
        assertTrue(hl.get("ranking").isJsonObject());
        assertEquals(UploadPostingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Phone.tap(p.findViewById(R.id.record_remove));
        yes();
        assertFalse(renamed.exists());
        assertTrue(Phone.texts(p).contains("녹음한 파일이 없습니다"));
    }

    /** Rating another singer's highlight: listen past 5 s, give stars, write a message. */
    @Test
    public void rateOthersHighlight() throws Exception {
        main();
        View p = page(1, MyRecordFragment.class, 1, MyRecordSubHighlightFragment.class);
        assertTrue(((TextView) p.findViewById(R.id.user_nickname)).getText().length() > 0);
        String f = ((HighlightViewModel) ReflectionHelpers.getField(find(main.getSupportFragmentManager(), MyRecordSubHighlightFragment.class), "viewModel")).getHighlightIdx();
        // The countdown runs two seconds, then the highlight plays; stars open after five seconds of it.
        Phone.settle(1500, 6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        RatingBar stars = p.findViewById(R.id.ratingbar);
        assertEquals(View.VISIBLE, stars.getVisibility());
        int reward = me().getReward();
        stars.setRating(4);
        Phone.settle();
        Dialog box = ShadowDialog.getLatestDialog();
        ((TextView) box.findViewById(R.id.input_text)).setText("박자가 좋아요");
        click(box.findViewById(R.id.save));
        assertEquals("피드백을 보냈습니다. 5포인트 적립", ShadowToast.getTextOfLatestToast());
        assertEquals(reward + 5, me().getReward());
        assertTrue(api("GET", "v1/feedbacks/" + f + "/replies", null, null).toString().contains("박자가 좋아요"));
        assertEquals(reward + 5, reward());
    }

    /** The rules of rating a highlight: stars before five seconds of listening are refused; passing moves on until none is left to rate. */
    @Test
    public void rateRefusalsAndEnd() throws Exception {
        main();
        View p = page(1, MyRecordFragment.class, 1, MyRecordSubHighlightFragment.class);
        RatingBar early = p.findViewById(R.id.ratingbar_disable);
        early.setRating(3);
        Phone.settle();
        assertEquals(main.getString(R.string.for_send_feedback_5_second), ShadowToast.getTextOfLatestToast());
        assertEquals(0f, early.getRating(), 0);
        for (int i = 0; i < 10 && p.findViewById(R.id.highlight_no_result_text).getVisibility() != View.VISIBLE; i++)
            Phone.tap(p.findViewById(R.id.pass_wrapper));
        assertEquals("평가할 하이라이트가 없습니다", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, p.findViewById(R.id.highlight_no_result_text).getVisibility());
        assertTrue(api("GET", "v1/users/" + me().getIdx() + "/feedbacks/random", me().getAccessToken(), null).toString().contains("평가할 하이라이트가 없습니다"));
    }

    /** My highlight: ask for feedback (20 points), enter the ranking, delete it. */
    @Test
    public void myHighlights() throws Exception {
        main();
        myHighlight();
        View p = page(1, MyRecordFragment.class, 2, MyRecordSubMyHighlightFragment.class);
        assertTrue(Phone.texts(p).toString(), Phone.texts(p).contains("별빛 노래"));
        Phone.tap(p.findViewById(R.id.feedback_text));
        yes();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        JsonObject hl = api("GET", "v1/users/" + me().getIdx() + "/highlights", null, null).getAsJsonObject().getAsJsonArray("highlights").get(0).getAsJsonObject();
        assertTrue(hl.get("feedback").isJsonObject());
        assertEquals(80, reward());
        Phone.tap(p.findViewById(R.id.ranking_text));
        yes();
        assertEquals(main.getString(R.string.ranking_dialog_success), ShadowToast.getTextOfLatestToast());
        p.findViewById(R.id.music_item_wrapper).performLongClick();
        yes();
        assertEquals(0, api("GET", "v1/users/" + me().getIdx() + "/highlights", null, null).getAsJsonObject().getAsJsonArray("highlights").size());
        assertEquals(View.VISIBLE, p.findViewById(R.id.empty_view).getVisibility());
    }

    /** The replies others left on my highlight's feedback; one is blocked. */
    @Test
    public void feedbackReplies() throws Exception {
        main();
        String h = myHighlight();
        String f = api("POST", "v1/highlights/" + h + "/feedbacks", me().getAccessToken(), "{}").getAsJsonObject().getAsJsonObject("feedback").get("idx").getAsString();
        api("POST", "v2/feedbacks/" + f + "/reply", token(2), "{\"type\":\"MESSAGE\",\"score\":5,\"message\":\"고음이 시원해요\"}");
        api("POST", "v2/feedbacks/" + f + "/reply", token(3), "{\"type\":\"MESSAGE\",\"score\":4,\"message\":\"박자가 좋아요\"}");
        View p = page(1, MyRecordFragment.class, 2, MyRecordSubMyHighlightFragment.class);
        Phone.tap(p.findViewById(R.id.feedback_text));
        Activity replies = follow();
        assertTrue(replies instanceof FeedbackCommentActivity);
        List<String> t = Phone.texts(replies.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("고음이 시원해요") && t.contains("익명1"));
        // Others stay anonymous; a rude reply is blocked from its long-press sheet, the next one is reported.
        TextView reply = replies.findViewById(R.id.message);
        ViewGroup list = replies.findViewById(R.id.recyclerview);
        reply.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.first_btn));
        assertFalse(Phone.texts(replies.getWindow().getDecorView()).contains("고음이 시원해요"));
        for (int i = 0; i < list.getChildCount(); i++)
            if (Phone.texts(list.getChildAt(i)).contains("박자가 좋아요")) list.getChildAt(i).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.second_btn));
        assertEquals(replies.getString(R.string.comment_report_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(1, api("GET", "v1/feedbacks/" + f + "/replies", me().getAccessToken(), null).getAsJsonObject().getAsJsonArray("feedback_replies").size());
    }

    /** Opens the playground's postings, then tab sub of them (best, look around, feed); returns that list's view. */
    View postings(int sub, Class<?> cls) {
        ((ActivityMainBinding) DataBindingUtil.findBinding(main.findViewById(R.id.wrapper))).tabLayout.getTabAt(2).select();
        Phone.settle();
        Phone.tap(find(main.getSupportFragmentManager(), PlaygroundFragment.class).getView().findViewById(R.id.posting_title));
        ((TabLayout) find(main.getSupportFragmentManager(), PlaygroundSubPostingFragment.class).getView().findViewById(R.id.tabLayout)).getTabAt(sub).select();
        Phone.settle();
        return find(main.getSupportFragmentManager(), cls).getView();
    }

    static View row(View list, int i) {
        return ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(i);
    }

    /** The best feed, a like that counts once, following its author, who then fills the following feed. */
    @Test
    public void postingFeeds() throws Exception {
        main();
        View best = postings(0, BestPostingListFragment.class);
        View top = row(best, 0);
        assertEquals("오늘 부른 별빛 노래 #발라드", ((TextView) top.findViewById(R.id.posting_info_tv)).getText().toString());
        // The top posting's highlight plays; it rebuffers and goes on: its old countdown ends, a new one counts.
        Object feedAdapter = ((RecyclerView) best.findViewById(R.id.recyclerview)).getAdapter();
        android.os.AsyncTask<?, ?, ?> counting = ReflectionHelpers.getField(feedAdapter, "musicProgressAsync");
        com.google.android.exoplayer2.SimpleExoPlayer playing = ReflectionHelpers.getField(feedAdapter, "player");
        playing.seekTo(playing.getCurrentPosition());
        Phone.settle(100, 1500);
        assertTrue(ReflectionHelpers.getField(feedAdapter, "musicProgressAsync") != counting);
        assertEquals(android.os.AsyncTask.Status.FINISHED, counting.getStatus());
        int likes = likes("1");
        Phone.tap(top.findViewById(R.id.like_iv));
        assertEquals(String.valueOf(likes + 1), ((TextView) row(best, 0).findViewById(R.id.like_tv)).getText().toString());
        assertEquals(likes + 1, likes("1"));
        Phone.tap(row(best, 0).findViewById(R.id.menu_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.first_btn));
        assertEquals(main.getString(R.string.userpage_following_complete), ShadowToast.getTextOfLatestToast());
        // Pulled down, the feed binds its rows again: each row's picture keeps one set of layers.
        int layers = ((ViewGroup) row(best, 0).findViewById(R.id.posting_iv)).getChildCount();
        SwipeRefreshLayout pullBest = best.findViewById(R.id.refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pullBest, "mListener")).onRefresh();
        Phone.settle();
        assertEquals(layers, ((ViewGroup) row(best, 0).findViewById(R.id.posting_iv)).getChildCount());

        View feed = postings(2, FollowPostingListFragment.class);
        SwipeRefreshLayout pull = feed.findViewById(R.id.refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        Phone.settle();
        assertTrue(Phone.texts(feed).toString(), Phone.texts(feed).contains("오늘 부른 별빛 노래 #발라드"));
        View around = postings(1, PostingListFragment.class);
        assertTrue(Phone.texts(around).toString(), Phone.texts(around).containsAll(List.of("별빛 노래", "바람의 길", "작은 기차")));
    }

    /** The best feed pulled down while its next page is still on the way shows its first page, in order. */
    @Test
    public void bestFeedPulledDownWhileNextPageLoads() throws Exception {
        main();
        List<String> made = new ArrayList<>();
        try {
            for (int i = 0; i < 21; i++) { // 24 postings in all: a page of 20, then a second page
                made.add(myHighlight());
                api("POST", "v1/users/" + me().getIdx() + "/posts", me().getAccessToken(), "{\"highlight_idx\":\"" + made.get(i)
                        + "\",\"content\":\"새 노래\",\"basic_image\":\"http://127.0.0.1:" + Phone.PORT + "/media/img/basic1.png\"}");
            }
            View best = postings(0, BestPostingListFragment.class);
            SwipeRefreshLayout pull = best.findViewById(R.id.refresh_layout);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            Phone.settle();
            // Scrolled to the end, the list asks for its second page; the user pulls it down before that page is shown.
            RecyclerView list = best.findViewById(R.id.recyclerview);
            list.scrollToPosition(19);
            org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
            for (int i = 0; i < 1000 && list.findViewHolderForAdapterPosition(19) == null; i++) looper.runOneTask();
            Thread.sleep(300);
            while (backend.Server.busy()) Thread.sleep(10);
            Thread.sleep(300);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            Phone.settle();
            list.scrollToPosition(0);
            Phone.settle();
            assertEquals("오늘 부른 별빛 노래 #발라드", ((TextView) row(best, 0).findViewById(R.id.posting_info_tv)).getText().toString());
        } finally { // the other jobs of this class find the feeds as they were
            for (String h : made) api("DELETE", "v1/highlights/" + h, me().getAccessToken(), null);
        }
    }

    /** Writes text in the posting's comment box and taps send. */
    static void comment(Activity d, String text) {
        ((EditText) d.findViewById(R.id.chat_et)).setText(text);
        Phone.tap(d.findViewById(R.id.send_btn));
    }

    /** Taps control id on the comment row that reads text. */
    static void onComment(Activity d, String text, int id) {
        RecyclerView comments = d.findViewById(R.id.comment_list);
        for (int i = 0; i < comments.getChildCount(); i++)
            if (Phone.texts(comments.getChildAt(i)).contains(text)) {
                Phone.tap(comments.getChildAt(i).findViewById(id));
                return;
            }
        throw new AssertionError(text + " is not on the screen");
    }

    /** A posting opened from the look-around grid: comment (an empty one is refused), reply, delete, like, follow its author. */
    @Test
    public void postingDetail() throws Exception {
        main();
        View around = postings(1, PostingListFragment.class);
        RecyclerView grid = around.findViewById(R.id.recyclerview);
        for (int i = 0; i < grid.getChildCount(); i++)
            if (Phone.texts(grid.getChildAt(i)).contains("바람의 길")) Phone.tap(grid.getChildAt(i).findViewById(R.id.posting_thumbnail));
        Activity d = follow();
        assertTrue(d instanceof PostingDetailActivity);
        assertTrue(Phone.texts(d.getWindow().getDecorView()).toString(), Phone.texts(d.getWindow().getDecorView()).contains("바람의 길 처음 불러봤어요"));
        Phone.tap(d.findViewById(R.id.send_btn));
        assertEquals(d.getString(R.string.posting_input_comment_hint), ShadowToast.getTextOfLatestToast());
        comment(d, "저도 불러볼래요");
        assertTrue(Phone.texts(d.getWindow().getDecorView()).contains("저도 불러볼래요"));
        assertTrue(api("GET", "v1/posts/2/comments", null, null).toString().contains("저도 불러볼래요"));
        // A second comment goes on top; deleting the older one deletes that one.
        comment(d, "다음엔 같이 불러요");
        onComment(d, "저도 불러볼래요", R.id.delete_comment);
        yes();
        String left = api("GET", "v1/posts/2/comments", null, null).toString();
        assertTrue(left, left.contains("다음엔 같이 불러요") && !left.contains("저도 불러볼래요"));
        // Two comments, a reply to the newer one; the reply is deleted, then its parent: the older comment stays.
        comment(d, "주말에 또 올게요");
        onComment(d, "주말에 또 올게요", R.id.comment_reply);
        comment(d, "기다릴게요");
        onComment(d, "기다릴게요", R.id.delete_comment);
        yes();
        onComment(d, "주말에 또 올게요", R.id.delete_comment);
        yes();
        assertTrue(Phone.texts(d.getWindow().getDecorView()).toString(), Phone.texts(d.getWindow().getDecorView()).contains("다음엔 같이 불러요"));
        left = api("GET", "v1/posts/2/comments", null, null).toString();
        assertTrue(left, left.contains("다음엔 같이 불러요") && !left.contains("주말에 또 올게요") && !left.contains("기다릴게요"));
        int likes = likes("2");
        Phone.tap(d.findViewById(R.id.like_iv));
        assertEquals(likes + 1, likes("2"));
        // The posting's menu follows its author.
        Phone.tap(d.findViewById(R.id.menu_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.first_btn));
        assertEquals(d.getString(R.string.userpage_following_complete), ShadowToast.getTextOfLatestToast());
    }

    /** Posting my highlight with a stock picture; no picture and empty text are refused first. */
    @Test
    public void createPosting() throws Exception {
        main();
        myHighlight();
        View p = page(1, MyRecordFragment.class, 2, MyRecordSubMyHighlightFragment.class);
        Phone.tap(p.findViewById(R.id.posting_text));
        yes();
        Activity up = follow();
        assertTrue(up instanceof UploadPostingActivity);
        ShadowDialog.getLatestDialog().dismiss();
        click(up.findViewById(R.id.ok_btn));
        assertEquals(up.getString(R.string.upload_posting_select_photo), ShadowToast.getTextOfLatestToast());
        Phone.tap(up.findViewById(R.id.basic_iv));
        Activity stock = follow();
        android.widget.GridView photos = stock.findViewById(R.id.photo_grid_view);
        click(photos.getAdapter().getView(0, null, photos));
        back(stock, up);
        click(up.findViewById(R.id.ok_btn));
        assertEquals(up.getString(R.string.upload_posting_input_content), ShadowToast.getTextOfLatestToast());
        ((EditText) up.findViewById(R.id.input_text)).setText("첫 포스팅이에요");
        click(up.findViewById(R.id.ok_btn));
        back(up, main);
        assertEquals(main.getString(R.string.posting_dialog_success), ShadowToast.getTextOfLatestToast());
        assertTrue(api("GET", "v1/posts", null, null).toString().contains("첫 포스팅이에요"));
        assertTrue(api("GET", "v1/posts/search?type=SONG_IDX&query=1", null, null).toString().contains("첫 포스팅이에요"));
    }

    /** A posting whose text holds a comma (and no tag) reads whole on its detail screen. */
    @Test
    public void postingTextWithComma() throws Exception {
        main();
        api("POST", "v1/users/" + me().getIdx() + "/posts", me().getAccessToken(), "{\"highlight_idx\":\"" + myHighlight()
                + "\",\"content\":\"첫 포스팅, 반가워요\",\"basic_image\":\"http://127.0.0.1:" + Phone.PORT + "/media/img/basic1.png\"}");
        View around = postings(1, PostingListFragment.class);
        // The grid was filled when the main screen opened: pulling it down brings the new posting, the newest, first.
        SwipeRefreshLayout pull = around.findViewById(R.id.refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        Phone.settle();
        Phone.tap(((RecyclerView) around.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.posting_thumbnail));
        Activity d = follow();
        assertTrue(d instanceof PostingDetailActivity);
        List<String> t = Phone.texts(d.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("첫 포스팅, 반가워요"));
    }

    /** The postings of the same song, opened from a feed row, and singing that song from there. */
    @Test
    public void samePosting() throws Exception {
        main();
        View best = postings(0, BestPostingListFragment.class);
        Phone.tap(row(best, 0).findViewById(R.id.song_info));
        Activity same = follow();
        assertTrue(same instanceof SamePostingSearchActivity);
        List<String> t = Phone.texts(same.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("오늘 부른 별빛 노래 #발라드") && !t.contains("바람의 길 처음 불러봤어요"));
        click(((RecyclerView) same.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.song_btn));
        Intent sing = shadowOf(same).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), sing.getComponent().getClassName());
        assertEquals("1", ((Song) sing.getParcelableExtra("song_info")).getIdx());
    }

    /** Playground search for rooms and postings; the query is kept in the history. */
    @Test
    public void playgroundSearch() throws Exception {
        main();
        ((ActivityMainBinding) DataBindingUtil.findBinding(main.findViewById(R.id.wrapper))).tabLayout.getTabAt(2).select();
        Phone.settle();
        Phone.tap(find(main.getSupportFragmentManager(), PlaygroundFragment.class).getView().findViewById(R.id.search_playground_wrapper));
        Activity s = follow();
        // An empty search is refused, and its loading dialog closes again.
        Phone.tap(s.findViewById(R.id.input_search_btn));
        assertEquals(s.getString(R.string.search_view_no_data_available), ShadowToast.getTextOfLatestToast());
        assertFalse("the loading dialog still shows", ShadowDialog.getLatestDialog().isShowing());
        ((EditText) s.findViewById(R.id.search_text)).setText("노래");
        Phone.tap(s.findViewById(R.id.input_search_btn));
        List<String> t = Phone.texts(s.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(List.of("노래 퀴즈 대회", "금요일 발라드 라이브", "별빛 노래")) && !t.contains("수다방") && !t.contains("작은 기차"));
        assertTrue(Realm.getDefaultInstance().where(SearchPlaygroundDAO.class).equalTo("searchText", "노래").findFirst() != null);
        // Entering a room found: the back end lets the user join, and the room's loading screen opens.
        android.widget.GridView rooms = s.findViewById(R.id.live_list);
        click(rooms.getChildAt(0));
        assertEquals(LoadingLiveroomActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** Searching again while the first search's postings are still on their way shows only the second search's results. */
    @Test
    public void playgroundSearchAgainBeforeTheReply() throws Exception {
        main();
        ((ActivityMainBinding) DataBindingUtil.findBinding(main.findViewById(R.id.wrapper))).tabLayout.getTabAt(2).select();
        Phone.settle();
        Phone.tap(find(main.getSupportFragmentManager(), PlaygroundFragment.class).getView().findViewById(R.id.search_playground_wrapper));
        Activity s = follow();
        EditText word = s.findViewById(R.id.search_text);
        word.setText("노래");
        s.findViewById(R.id.input_search_btn).performClick();
        // The rooms come in and the loading dialog closes; the postings' reply is not in yet when the user searches again.
        Dialog loading = ShadowDialog.getLatestDialog();
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 15000; loading.isShowing() && System.currentTimeMillis() < end; )
            if (looper.isIdle()) Thread.sleep(5); else looper.runOneTask();
        word.setText("수다");
        click(s.findViewById(R.id.input_search_btn));
        List<String> t = Phone.texts(s.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("수다방") && !t.contains("별빛 노래"));
    }
}
