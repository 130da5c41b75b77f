package com.fenlalin.coinsinger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import backend.Server;

/**
 * Drives the app the way a phone would: the back-end replacement runs on this machine, activities the app starts are
 * opened in turn, each over the one before, and the main looper runs while network replies arrive.
 */
public final class Phone {
    static {
        // Retrofit and OkHttp pick their Android platform (replies on the main thread) from this property.
        System.setProperty("java.vm.name", "Dalvik");
        ShadowLog.stream = System.out;
        // youtube-dl's stand-in reads videos from the back end's stand-in for YouTube's video lookup.
        System.setProperty("youtube.base", "http://127.0.0.1:" + Phone.PORT + "/youtube");
    }

    public static final int PORT = 18080;
    public static Activity current;

    private Phone() {}

    public static Server server() {
        startProviders();
        return Server.start(PORT);
    }

    private static Application started;

    /** Android creates the manifest's content providers when the process starts; Robolectric only on first use. */
    @SuppressWarnings("unchecked")
    static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (started == app) return;
        started = app;
        try {
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo p : providers)
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(p.name)).create(p);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets time pass on the main looper as it passes on this machine, until nothing has run for quietMs (network
     * replies come in meanwhile) or maxMs have passed.
     */
    public static void settle(long quietMs, long maxMs) {
        long start = System.currentTimeMillis(), last = start, quietSince = start;
        while (System.currentTimeMillis() - start < maxMs) {
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
            long now = System.currentTimeMillis();
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            boolean busy = Server.busy();
            // Runs what is due. A runnable that re-posts itself at once (the sing screen's lyric loop) would never
            // let the looper idle: each such loop runs once a step, as a phone's frame would, and neither it nor
            // what it sets off counts as work.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(now - last));
            java.util.Set<Runnable> ran = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
            for (int n = 0; n < 1000; n++) {
                List<android.os.Message> before = queued();
                android.os.Message m = due(before);
                if (m == null) break;
                Runnable r = m.getCallback();
                if (r != null && loops.contains(r) && !ran.add(r)) break;
                boolean routine = loopWork.remove(m) | (r != null && loops.contains(r));
                if (!routine) busy = true;
                looper.runOneTask();
                for (android.os.Message x : queued())
                    if (before.stream().noneMatch(y -> y == x && y != m)) {
                        if (r != null && x.getCallback() == r) loops.add(r);
                        else if (routine) loopWork.add(x);
                    }
            }
            loopWork.retainAll(queued());
            last = now;
            if (current != null && render(current.getWindow().getDecorView()) | frame(current.getWindow().getDecorView())) busy = true;
            if (busy) quietSince = now;
            else if (now - quietSince > quietMs) return;
        }
    }

    /** The main looper's queued messages, first due first. */
    private static List<android.os.Message> queued() {
        android.os.MessageQueue q = Looper.getMainLooper().getQueue();
        List<android.os.Message> out = new ArrayList<>();
        synchronized (q) {
            for (android.os.Message m = org.robolectric.util.ReflectionHelpers.getField(q, "mMessages"); m != null;
                 m = org.robolectric.util.ReflectionHelpers.getField(m, "next")) out.add(m);
        }
        return out;
    }

    /** The message the looper runs next (past a sync barrier, the first asynchronous one), if it is due. */
    private static android.os.Message due(List<android.os.Message> q) {
        int i = 0;
        if (!q.isEmpty() && q.get(0).getTarget() == null)
            do i++; while (i < q.size() && !q.get(i).isAsynchronous());
        return i < q.size() && q.get(i).getWhen() <= android.os.SystemClock.uptimeMillis() ? q.get(i) : null;
    }

    private static final java.util.Set<Runnable> loops = java.util.Collections.newSetFromMap(new WeakHashMap<>());
    private static final java.util.Set<android.os.Message> loopWork = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public static void settle() {
        settle(400, 15000);
    }

    /**
     * Robolectric's WebView loads nothing; this plays the browser's part for each URL a WebView was given: it fetches
     * the page and reports the load (and an HTTP error) to the page's WebViewClient. Returns whether it did any.
     */
    static boolean render(View v) {
        boolean did = false;
        if (v instanceof WebView) {
            WebView w = (WebView) v;
            String url = shadowOf(w).getLastLoadedUrl();
            if (url != null && !url.equals(rendered.get(w)) && shadowOf(w).getWebViewClient() != null) {
                rendered.put(w, url);
                WebViewClient client = shadowOf(w).getWebViewClient();
                int code;
                try {
                    // only this machine is reached (the YouTube pages the app opens fail as they would offline)
                    if (!url.startsWith("http://127.0.0.1:")) throw new java.io.IOException("unreachable " + url);
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    code = c.getResponseCode();
                    c.disconnect();
                } catch (Exception e) {
                    code = 404;
                }
                client.onPageStarted(w, url, null);
                client.onLoadResource(w, url);
                if (code >= 400) client.onReceivedHttpError(w, null, new WebResourceResponse("text/html", "utf-8", code, "error", null, null));
                client.onPageFinished(w, url);
                did = true;
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) did |= render(((ViewGroup) v).getChildAt(i));
        return did;
    }

    private static final Map<WebView, String> rendered = new WeakHashMap<>();

    /**
     * What a drawn frame does for scrolling, which Robolectric draws none of: each view under v moves on with its
     * running scroll (a pager's slide to the chosen page, a fling). Returns whether any moved.
     */
    static boolean frame(View v) {
        int x = v.getScrollX(), y = v.getScrollY();
        v.computeScroll();
        boolean moved = x != v.getScrollX() || y != v.getScrollY();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) moved |= frame(((ViewGroup) v).getChildAt(i));
        return moved;
    }

    /** What a web page does through the app's script bridge: calls method of the object registered as name. */
    public static void script(WebView w, String name, String method) throws Exception {
        Object bridge = shadowOf(w).getJavascriptInterface(name);
        java.lang.reflect.Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true); // bridges are often private inner classes; the page reaches them all the same
        m.invoke(bridge);
        settle();
    }

    /** Opens activity cls with intent, as the system does, and lets it settle. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = start(cls, intent);
        settle();
        return a;
    }

    /** The screen opened last, on top of the others. */
    private static ActivityController<? extends Activity> top;

    /**
     * Opens activity cls with intent over the screen on top, as the system does: that one is paused, the new one
     * created, started and resumed, and the one under it stopped, and destroyed if it has finished. A screen an earlier
     * test left on top is first paused and stopped, as the user leaves it (its background work would otherwise run on).
     */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<? extends Activity> under = top;
        top = null;
        if (under != null && under.get().getApplication() != RuntimeEnvironment.getApplication()) {
            if (!under.get().isDestroyed()) under.pause().stop();
            under = null;
        }
        if (under != null) under.pause();
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        if (under != null && under.stop().get().isFinishing()) under.destroy();
        top = c;
        current = c.get();
        return c.get();
    }

    /** Intents for other apps (store, browser, settings, share sheet) that the app has started, newest last. */
    public static final List<Intent> elsewhere = new ArrayList<>();

    /** Opens each activity of this app the app has started since the last call, in order; returns the last one. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent next;
        List<Intent> queue = new ArrayList<>();
        while (true) {
            // Robolectric hands the newest first; they are opened in the order the app started them
            int end = queue.size();
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) queue.add(end, next);
            if (queue.isEmpty()) break;
            next = queue.remove(0);
            ComponentName c = next.getComponent();
            if (c == null || !c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                elsewhere.add(next);
                continue;
            }
            try {
                start((Class<? extends Activity>) Class.forName(c.getClassName()), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        return current;
    }

    /** The Google account picker, answered by choosing this device's account. */
    public static void pickAccount(Activity a) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, r.intent);
        settle();
    }

    /**
     * The app's first step on a phone: SplashActivity asks the back end's router for the API address and stores it.
     * The screens it then opens are left unopened.
     */
    public static void boot() {
        server();
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /**
     * Signs up through the app's login screen, as the app opens it when a job needs a user: the account picker, the
     * sign-up bonus notice, all terms agreed, the login button, the account picker again.
     */
    public static void signIn() {
        boot();
        Activity login = open(com.fenlalin.coinsinger.activity.FirstLoginActivity.class, new Intent());
        pickAccount(login);
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null) notice.dismiss();
        login.findViewById(R.id.all_agree_checkbox).performClick();
        login.findViewById(R.id.google_lg_btn).performClick();
        pickAccount(login);
        // Sign-in goes through background tasks that a busy machine may run late: wait for them a while.
        for (int i = 0; i < 30 && !login.isFinishing(); i++) settle();
        if (!login.isFinishing()) throw new IllegalStateException("sign-in did not finish: " + ShadowToast.getTextOfLatestToast());
    }

    /** Calls the back end as another client would; returns the JSON reply with its status as "code". */
    public static com.google.gson.JsonObject api(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("X-COINSINGER-ACCESS-TOKEN", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (java.io.OutputStream o = c.getOutputStream()) { o.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
        }
        int code = c.getResponseCode();
        java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] b = in == null ? new byte[0] : in.readAllBytes();
        com.google.gson.JsonObject o = b.length == 0 ? new com.google.gson.JsonObject()
                : com.google.gson.JsonParser.parseString(new String(b, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        o.addProperty("code", code);
        return o;
    }

    /**
     * Taps v as a user does, once the screen is laid out: it must be shown and at least 24 dp each way, and once its
     * scrolling parents have scrolled to it, its middle must lie on the screen; anything else fails the test. The tap
     * goes to v, or to the nearest parent that takes clicks (a row under a word), and then the phone settles.
     */
    public static void tap(View v) {
        // the user sees the screen, and taps it, once its pending layout has been drawn
        for (int i = 0; i < 20 && v.isAttachedToWindow() && v.isLayoutRequested(); i++) settle(50, 1000);
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        android.util.DisplayMetrics m = v.getResources().getDisplayMetrics();
        if (v.getWidth() < 24 * m.density || v.getHeight() < 24 * m.density)
            throw new AssertionError(name + " is " + v.getWidth() + " x " + v.getHeight() + " px, under 24 dp");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        if (x < 0 || y < 0 || x >= m.widthPixels || y >= m.heightPixels)
            throw new AssertionError(name + " is off the screen, its middle at " + x + "," + y + " px");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Draws root as the screen shows it into target/screenshots/name.png. */
    public static void shot(View root, String name) throws java.io.IOException {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        java.io.File dir = new java.io.File("target/screenshots");
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, name + ".png"))) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
