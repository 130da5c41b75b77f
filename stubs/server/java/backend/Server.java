package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's back end, replaced by a small program on this machine: the REST API on the JDK's
 * HttpServer, socket.io on a websocket port that /socket.io/ requests are redirected to, and all
 * state in memory, seeded from the JSON files in stubs/server/data.
 */
public class Server {
    private static final Map<Integer, Server> RUNNING = new HashMap<>();
    /** Requests being served, for callers that wait until the back end is quiet. */
    private static final java.util.concurrent.atomic.AtomicInteger ACTIVE = new java.util.concurrent.atomic.AtomicInteger();

    /** Whether a request is being served now. */
    public static boolean busy() {
        return ACTIVE.get() > 0;
    }

    interface H { Object go(Req r) throws Exception; }

    /** A reply with a status other than 200. */
    record Res(int code, JsonElement body) { }

    private record Route(String method, Pattern path, H h) { }

    final Db db;
    final Sockets io;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();

    /** Starts the server on the port, or returns the one already running there. */
    public static synchronized Server start(int port) {
        return RUNNING.computeIfAbsent(port, p -> {
            try {
                return new Server(p);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static void main(String[] args) {
        System.out.println("listening at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 18080).baseUrl());
    }

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        db = new Db(Path.of(System.getProperty("backend.data", "stubs/server/data")),
                "http://127.0.0.1:" + http.getAddress().getPort());
        io = new Sockets(db);
        Users.routes(this);
        Songs.routes(this);
        Posts.routes(this);
        Rooms.routes(this);
        Youtube.routes(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** The API base URL, as the router hands it out: no trailing "/". */
    public String baseUrl() {
        return db.base;
    }

    public void stop() {
        synchronized (Server.class) {
            RUNNING.values().remove(this);
        }
        http.stop(0);
        io.stop();
        pool.shutdownNow();
    }

    /** Registers a handler: spec is "METHOD path", where "*" stands for one path segment. */
    void on(String spec, H h) {
        String[] s = spec.split(" ");
        routes.add(new Route(s[0], Pattern.compile("/" + s[1].replace("*", "([^/]+)")), h));
    }

    private void serve(HttpExchange x) throws IOException {
        ACTIVE.incrementAndGet();
        try {
            route(x);
            if (Boolean.getBoolean("backend.log")) System.out.println("backend: " + x.getRequestMethod() + " " + x.getRequestURI() + " " + x.getResponseCode());
        } finally {
            ACTIVE.decrementAndGet();
        }
    }

    private void route(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getRawPath();
        String query = x.getRequestURI().getRawQuery();
        try {
            if (path.startsWith("/socket.io/")) {
                // socket.io runs on its own port; the client follows the redirect for the upgrade.
                x.getResponseHeaders().add("Location", "http://127.0.0.1:" + io.port() + path + (query == null ? "" : "?" + query));
                x.sendResponseHeaders(307, -1);
                return;
            }
            byte[] in = x.getRequestBody().readAllBytes();
            if (path.startsWith("/media/")) {
                media(x, path.substring(7));
                return;
            }
            if (path.startsWith("/ads/") || path.startsWith("/ad/")) {
                // The web ad pages the app opens: a plain page whose button closes it through the app's bridge.
                byte[] page = "<html><body><p>광고</p><button onclick=\"CoinsingerAndroid.close()\">닫기</button></body></html>".getBytes(UTF_8);
                x.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
                x.sendResponseHeaders(200, page.length);
                x.getResponseBody().write(page);
                return;
            }
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (!r.method.equals(x.getRequestMethod()) || !m.matches()) continue;
                String[] a = new String[m.groupCount()];
                for (int i = 0; i < a.length; i++) a[i] = URLDecoder.decode(m.group(i + 1), UTF_8);
                Object o;
                try {
                    Req q = new Req(db, a, query, x.getRequestHeaders(), in);
                    synchronized (db) {
                        o = r.h.go(q);
                    }
                } catch (Db.Fail f) {
                    o = new Res(f.code, Db.o("message", f.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                    o = new Res(500, Db.o("message", String.valueOf(e)));
                }
                reply(x, o);
                return;
            }
            reply(x, new Res(404, Db.o("message", "없는 주소입니다")));
        } finally {
            x.close();
        }
    }

    private static void reply(HttpExchange x, Object o) throws IOException {
        if (o == null) {
            x.sendResponseHeaders(204, -1);
            return;
        }
        Res r = o instanceof Res res ? res : new Res(200, (JsonElement) o);
        byte[] b = Db.G.toJson(r.body).getBytes(UTF_8);
        x.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(r.code, b.length);
        x.getResponseBody().write(b);
    }

    private void media(HttpExchange x, String name) throws IOException {
        byte[] b = db.files.get(name);
        Path f = db.dir.resolve("media").resolve(name).normalize();
        if (b == null && !name.contains("..") && Files.isRegularFile(f)) b = Files.readAllBytes(f);
        if (b == null) {
            reply(x, new Res(404, Db.o("message", "파일이 없습니다")));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        x.getResponseHeaders().add("Content-Type", switch (ext) {
            case "mp3" -> "audio/mpeg";
            case "mid" -> "audio/midi";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "mp4" -> "video/mp4";
            default -> ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : "application/octet-stream";
        });
        x.sendResponseHeaders(200, b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
    }

    /** One request: path values, query, headers, and the JSON or multipart body. */
    static final class Req {
        final Db db;
        final String[] a;
        final Map<String, List<String>> q = new LinkedHashMap<>();
        final com.sun.net.httpserver.Headers h;
        /** JSON body; for multipart the text parts, a repeated name as an array. */
        final JsonObject b = new JsonObject();
        /** Multipart file parts, by part name: {file name, bytes}. */
        final Map<String, Object[]> files = new HashMap<>();

        Req(Db db, String[] a, String query, com.sun.net.httpserver.Headers h, byte[] in) {
            this.db = db;
            this.a = a;
            this.h = h;
            if (query != null)
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) q.computeIfAbsent(URLDecoder.decode(kv.substring(0, i), UTF_8), k -> new ArrayList<>())
                            .add(URLDecoder.decode(kv.substring(i + 1), UTF_8));
                }
            String type = String.valueOf(h.getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parts(in, type.substring(type.indexOf("boundary=") + 9));
            else if (in.length > 0 && type.contains("json")) {
                JsonElement e = JsonParser.parseString(new String(in, UTF_8));
                if (e.isJsonObject()) b.asMap().putAll(e.getAsJsonObject().asMap());
            }
        }

        private void parts(byte[] in, String boundary) {
            for (String p : new String(in, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int i = p.indexOf("\r\n\r\n");
                if (i < 0) continue;
                String head = p.substring(0, i);
                byte[] body = p.substring(i + 4, Math.max(i + 4, p.length() - 2)).getBytes(ISO_8859_1);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                if (f.find()) files.put(n.group(1), new Object[]{f.group(1), body});
                else Db.append(b, n.group(1), new String(body, UTF_8));
            }
        }

        String q(String k) {
            List<String> v = q.get(k);
            return v == null ? null : v.get(0);
        }

        /** A body value as text; the first of a repeated part; null when absent or null. */
        String s(String k) {
            JsonElement e = b.get(k);
            if (e != null && e.isJsonArray()) e = e.getAsJsonArray().isEmpty() ? null : e.getAsJsonArray().get(0);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int i(String k, int or) {
            String s = s(k);
            return s == null || s.isEmpty() ? or : (int) Double.parseDouble(s);
        }

        /** The signed-in user, from X-COINSINGER-ACCESS-TOKEN; 401 without one. */
        JsonObject me() {
            JsonObject u = meOrNull();
            if (u == null) throw new Db.Fail(401, "로그인이 필요합니다");
            return u;
        }

        JsonObject meOrNull() {
            return db.byToken(h.getFirst("X-COINSINGER-ACCESS-TOKEN"));
        }

        /** The signed-in user, who must be the user of path value n. */
        JsonObject self(int n) {
            JsonObject u = me();
            if (!Db.s(u, "idx").equals(a[n])) throw new Db.Fail(403, "권한이 없습니다");
            return u;
        }

        /** Stores the uploaded file of the part (or of any part when name is null) and returns its URL. */
        String upload(String name) {
            Object[] f = name == null ? files.values().stream().findFirst().orElse(null) : files.get(name);
            if (f == null) return null;
            String fn = (String) f[0];
            String path = "up/" + db.next() + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : "");
            db.files.put(path, (byte[]) f[1]);
            return db.base + "/media/" + path;
        }
    }
}
