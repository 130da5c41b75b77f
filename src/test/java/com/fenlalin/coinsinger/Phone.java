package com.fenlalin.coinsinger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import backend.Server;

/**
 * Drives the app the way a phone would: the back-end replacement runs on this machine, activities the app starts are
 * opened in turn, and the main looper runs while network replies arrive.
 */
public final class Phone {
    static {
        // Retrofit and OkHttp pick their Android platform (replies on the main thread) from this property.
        System.setProperty("java.vm.name", "Dalvik");
        ShadowLog.stream = System.out;
    }

    public static final int PORT = 18080;
    public static Activity current;

    private Phone() {}

    public static Server server() {
        return Server.start(PORT);
    }

    /**
     * Lets time pass on the main looper as it passes on this machine, until nothing has run for quietMs (network
     * replies come in meanwhile) or maxMs have passed.
     */
    public static void settle(long quietMs, long maxMs) {
        long start = System.currentTimeMillis(), last = start, quietSince = start;
        while (System.currentTimeMillis() - start < maxMs) {
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
            long now = System.currentTimeMillis();
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            boolean due = !looper.isIdle() || looper.getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis() + (now - last);
            looper.idleFor(Duration.ofMillis(now - last));
            last = now;
            if (current != null && render(current.getWindow().getDecorView())) due = true;
            if (due) quietSince = now;
            else if (now - quietSince > quietMs) return;
        }
    }

    public static void settle() {
        settle(700, 15000);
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

    /** What a web page does through the app's script bridge: calls method of the object registered as name. */
    public static void script(WebView w, String name, String method) throws Exception {
        Object bridge = shadowOf(w).getJavascriptInterface(name);
        bridge.getClass().getMethod(method).invoke(bridge);
        settle();
    }

    /** Opens activity cls with intent, as the system does, and lets it settle. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        current = a;
        settle();
        return a;
    }

    /** Opens each activity the app has started since the last call, in order; returns the last one. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                current = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        return current;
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
