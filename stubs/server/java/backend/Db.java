package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The back end's state. Every record is a gson JsonObject keyed by its idx, in tables named after
 * the data files that seed them (users.json is table "users"); a data file holding one object
 * (app.json) is a setting. "{base}" in a data file stands for the server's own base URL. Fields a
 * record keeps for the server alone never reach a reply: replies are built field by field.
 */
final class Db {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final ZoneId KST = ZoneId.of("Asia/Seoul");

    /** An error reply: its status and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final String base;
    final Path dir;
    final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, JsonObject> settings = new HashMap<>();
    /** Uploaded files, by their path under /media/. */
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    Db(Path dir, String base) throws IOException {
        this.dir = dir;
        this.base = base;
        try (Stream<Path> l = Files.list(dir)) {
            for (Path f : (Iterable<Path>) l.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String name = f.getFileName().toString().replace(".json", "");
                JsonElement e = JsonParser.parseString(Files.readString(f, UTF_8).replace("{base}", base));
                if (e.isJsonObject()) settings.put(name, e.getAsJsonObject());
                else for (JsonElement r : e.getAsJsonArray()) t(name).put(s(r.getAsJsonObject(), "idx"), r.getAsJsonObject());
            }
        }
    }

    Map<String, JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    List<JsonObject> all(String name) {
        return new ArrayList<>(t(name).values());
    }

    /** The record, or a 404 reply. */
    JsonObject get(String table, String idx) {
        JsonObject o = t(table).get(idx);
        if (o == null) throw new Fail(404, "존재하지 않는 항목입니다");
        return o;
    }

    String next() {
        return String.valueOf(++seq);
    }

    /** Gives the record a new idx and stores it. */
    JsonObject add(String table, JsonObject o) {
        String idx = next();
        o.addProperty("idx", idx);
        t(table).put(idx, o);
        return o;
    }

    JsonObject byToken(String token) {
        if (token == null) return null;
        for (JsonObject u : t("users").values()) if (token.equals(s(u, "access_token"))) return u;
        return null;
    }

    /** A user as lists show one: idx, nickname and the two images. */
    JsonObject who(String idx) {
        JsonObject u = t("users").get(idx);
        if (u == null) return o("idx", idx, "nickname", "", "profile_image", "", "decoration_profile_image", "");
        return o("idx", idx, "nickname", str(u, "nickname"), "profile_image", str(u, "profile_image"),
                "decoration_profile_image", str(u, "decoration_profile_image"));
    }

    /** Whether user a follows user b. */
    boolean follows(String a, String b) {
        JsonObject u = t("users").get(a);
        return u != null && has(u, "following", b);
    }

    /** Whether user a has blocked user b. */
    boolean blocked(String a, String b) {
        JsonObject u = a == null ? null : t("users").get(a);
        return u != null && has(u, "blocked", b);
    }

    // --- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            for (Object x : l) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Copies the named fields that the record has. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A text field, "" when absent or null: lists read these without a check. */
    static String str(JsonObject o, String k) {
        String s = s(o, k);
        return s == null ? "" : s;
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static void inc(JsonObject o, String k, int by) {
        o.addProperty(k, n(o, k) + by);
    }

    /** Adds a repeated value: the second one turns the field into an array. */
    static void append(JsonObject o, String k, String v) {
        JsonElement e = o.get(k);
        if (e == null) o.addProperty(k, v);
        else {
            JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (!e.isJsonArray()) a.add(e);
            a.add(v);
            o.add(k, a);
        }
    }

    /** The field's values as text: an array's items, a single value, or none. */
    static List<String> list(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return l;
        if (!e.isJsonArray()) l.add(e.getAsString());
        else for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean has(JsonObject o, String k, String v) {
        return list(o, k).contains(v);
    }

    /** Adds v to the set held in field k; false when it was there. */
    static boolean add(JsonObject o, String k, String v) {
        if (has(o, k, v)) return false;
        arr(o, k).add(v);
        return true;
    }

    static boolean remove(JsonObject o, String k, String v) {
        return arr(o, k).remove(new JsonPrimitive(v));
    }

    /** One page of a list: {key: [...], next_page: "n+1" or null on the last page}. */
    static JsonObject page(String key, List<? extends JsonElement> all, String page, int size) {
        int p = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        if (size <= 0) size = Math.max(1, all.size());
        int from = Math.min((p - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return o(key, new ArrayList<>(all.subList(from, to)), "next_page", to < all.size() ? String.valueOf(p + 1) : null);
    }

    // --- time: the app reads "yyyy-MM-dd'T'HH:mm:ss+09:00", Seoul time

    static String time(Instant t) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+09:00'").format(t.atZone(KST));
    }

    static String now() {
        return time(Instant.now());
    }

    /** With milliseconds, as the decoration and expiry dates are read. */
    static String timeMs(Instant t) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+09:00'").format(t.atZone(KST));
    }

    /** Reads the wall-clock part of a time this server wrote. */
    static Instant parse(String s) {
        return LocalDateTime.parse(s.substring(0, 19)).atZone(KST).toInstant();
    }

    static String today() {
        return LocalDateTime.now(KST).toLocalDate().toString();
    }
}
