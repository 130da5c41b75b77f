/*
 * Serves the live-room and family endpoints from JSON records held in the Db tables. routes
 * registers each handler on the Server, but first turns any seeded starts_in_minutes into a
 * reserved_at, rounded down to the minute, with an available_time ten minutes before it. Handlers
 * read and change those records in place, so a reservation, block, timer change or gift shows up
 * in later requests. Room views come from room(), which adds the listener count from Sockets and
 * the reserver count, and a room can be joined once its available_time has passed. A broken rule
 * is thrown as Db.Fail with an HTTP status, which Server turns into an error reply.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Db.Fail;
import static backend.Db.add;
import static backend.Db.arr;
import static backend.Db.bool;
import static backend.Db.has;
import static backend.Db.inc;
import static backend.Db.list;
import static backend.Db.n;
import static backend.Db.o;
import static backend.Db.page;
import static backend.Db.pick;
import static backend.Db.remove;
import static backend.Db.s;
import static backend.Db.str;
import static backend.Users.qi;

/** Live rooms (their lists, entry, reservations, time, blacklist and gifts) and families. */
final class Rooms {
    private Rooms() { }

    /** Open: not a scheduled room whose start has not come yet. */
    static boolean open(JsonObject r) {
        return !r.has("available_time") || !Db.parse(s(r, "available_time")).isAfter(Instant.now());
    }

    static int remaining(Db db, JsonObject r) {
        JsonObject m = db.t("users").get(s(r, "user_idx"));
        return m == null ? 0 : n(m, "live_room_remaining_time");
    }

    static List<JsonObject> reservations(Db db, JsonObject r) {
        return arr(r, "reservations").asList().stream().map(JsonElement::getAsJsonObject)
                .map(x -> o("idx", s(x, "idx"), "user", db.who(s(x, "user_idx")), "song", Songs.song(db.get("songs", s(x, "song_idx"))))).toList();
    }

    static int donated(Db db, String room, String user) {
        return db.t("donations").values().stream().filter(d -> room.equals(s(d, "live_room_idx")) && user.equals(s(d, "donator_idx")))
                .mapToInt(d -> n(d, "value")).sum();
    }

    static boolean isMember(JsonObject f, String user) {
        String st = s(f.getAsJsonObject("members"), String.valueOf(user));
        return "OWNER".equals(st) || "MEMBER".equals(st);
    }

    static JsonObject room(Db db, Sockets io, JsonObject r, String me) {
        JsonObject o = pick(r, "idx", "type", "fee_ratio", "access_age", "created_at");
        for (String k : List.of("title", "thumbnail", "notice", "greeting", "background")) o.addProperty(k, str(r, k));
        o.addProperty("is_password", !str(r, "password").isEmpty());
        o.addProperty("current_user_cnt", io.members(s(r, "idx")).size());
        o.addProperty("current_reservation_user_cnt", list(r, "reservers").size());
        o.addProperty("used_roulette", bool(r, "used_roulette"));
        JsonObject song = r.has("song_idx") ? db.t("songs").get(s(r, "song_idx")) : null;
        o.add("song", song == null ? null : Songs.song(song));
        o.add("user", db.who(s(r, "user_idx")));
        if (r.has("reserved_at")) {
            o.add("reserved_at", r.get("reserved_at"));
            o.add("available_time", r.get("available_time"));
            o.addProperty("is_reserved", has(r, "reservers", me));
        }
        o.addProperty("can_join", open(r));
        return o;
    }

    private static JsonObject family(Db db, JsonObject f, String me) {
        JsonObject o = pick(f, "idx", "name", "thumbnail", "description", "greeting");
        String st = me == null ? null : s(f.getAsJsonObject("members"), me);
        o.addProperty("status", st == null ? "STRANGER" : st);
        o.addProperty("count", f.getAsJsonObject("members").keySet().stream().filter(u -> isMember(f, u)).count());
        o.add("owner", db.who(s(f, "owner_idx")));
        return o;
    }

    static void routes(Server s) {
        Db db = s.db;
        Sockets io = s.io;
        for (JsonObject r : db.t("live_rooms").values())
            if (r.has("starts_in_minutes")) {
                Instant at = Instant.now().plus(n(r, "starts_in_minutes"), ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MINUTES);
                r.addProperty("reserved_at", Db.time(at));
                r.addProperty("available_time", Db.time(at.minus(10, ChronoUnit.MINUTES)));
            }

        s.on("GET v1/live-rooms", r -> {
            String me = Songs.me(r), user = low(r.q("user")), song = low(r.q("song")), fam = r.q("family_idx");
            boolean reserved = "true".equals(r.q("reserved"));
            return page("live_rooms", db.all("live_rooms").stream().filter(x -> reserved == !open(x) && (fam == null || fam.equals(s(x, "family_idx"))))
                    .filter(x -> user == null && song == null || user != null && low(str(db.who(s(x, "user_idx")), "nickname")).contains(user)
                            || song != null && (low(str(x, "title")) + " " + low(str(Songs.brief(db, str(x, "song_idx")), "title"))).contains(song))
                    .sorted(Comparator.comparingInt((JsonObject x) -> io.members(s(x, "idx")).size()).reversed().thenComparing(Songs::newest))
                    .map(x -> room(db, io, x, me)).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("POST v1/live-rooms", r -> {
            JsonObject u = r.me();
            String me = s(u, "idx");
            if (db.t("live_rooms").values().stream().anyMatch(x -> me.equals(s(x, "user_idx")))) throw new Fail(400, "이미 개설한 라이브룸이 있습니다");
            if (n(u, "live_room_remaining_time") <= 0) throw new Fail(400, "라이브룸 이용 시간이 부족합니다");
            if (r.s("title") == null || r.s("title").isBlank()) throw new Fail(400, "방 제목을 입력해 주세요");
            String thumb = r.upload("thumbnail");
            JsonObject x = o("title", r.s("title"), "notice", str(r.b, "notice"), "greeting", str(r.b, "greeting"),
                    "password", str(r.b, "password"), "access_age", list(r.b, "access_age"),
                    "fee_ratio", r.s("fee_ratio") == null ? 0 : Double.parseDouble(r.s("fee_ratio")), "type", r.q("type") == null ? "KARAOKE" : r.q("type"),
                    "background", str(u, "decoration_live_room_image"), "thumbnail", thumb == null ? "" : thumb, "user_idx", me, "created_at", Db.now());
            db.t("families").values().stream().filter(f -> isMember(f, me)).findFirst().ifPresent(f -> x.addProperty("family_idx", s(f, "idx")));
            if (r.s("reserved_at") != null) {
                Instant at = LocalDateTime.parse(r.s("reserved_at"), DateTimeFormatter.ofPattern("y-M-d H:m:s")).atZone(Db.KST).toInstant();
                if (at.isBefore(Instant.now().plus(15, ChronoUnit.MINUTES))) throw new Fail(400, "예약은 15분 뒤부터 가능합니다");
                String lead = str(r.b, "available_time");
                x.addProperty("reserved_at", Db.time(at));
                x.addProperty("available_time", Db.time(at.minus(lead.endsWith("AGO") ? Integer.parseInt(lead.replace("AGO", "")) : 0, ChronoUnit.MINUTES)));
            }
            if (!str(x, "password").isEmpty()) Users.pay(u, "GEM", Users.app(db).get("password_room_gems").getAsInt(), 0);
            return o("live_room", room(db, io, db.add("live_rooms", x), me));
        });
        s.on("GET v1/live-rooms/*", r -> o("live_room", room(db, io, live(db, r), Songs.me(r))));
        s.on("POST v1/live-rooms/*/join", r -> {
            JsonObject x = live(db, r);
            String me = s(r.me(), "idx");
            if (!open(x)) throw new Fail(400, "아직 시작하지 않은 라이브룸입니다");
            if (has(x, "blocked_users", me)) throw new Fail(403, "입장할 수 없는 라이브룸입니다");
            if (!str(x, "password").isEmpty() && !me.equals(s(x, "user_idx")) && !str(x, "password").equals(r.s("password")))
                throw new Fail(403, "비밀번호가 일치하지 않습니다");
            return null;
        });
        s.on("POST v1/live-rooms/*/exit", r -> {
            r.me();
            live(db, r);
            return null;
        });
        s.on("POST v1/live-rooms/*/reservation", r -> {
            JsonObject x = live(db, r);
            if (!x.has("reserved_at")) throw new Fail(400, "예약할 수 없는 라이브룸입니다");
            add(x, "reservers", s(r.me(), "idx"));
            return o("can_join", open(x));
        });
        s.on("DELETE v1/live-rooms/*/reservation", r -> {
            if (!remove(live(db, r), "reservers", s(r.me(), "idx"))) throw new Fail(400, "예약하지 않은 라이브룸입니다");
            return null;
        });
        s.on("GET v1/live-rooms/*/reservations", r -> o("reservations", reservations(db, live(db, r))));
        s.on("GET v1/live-rooms/*/blocked-users", r -> o("blocked_users", list(master(db, r), "blocked_users").stream().map(db::who).toList()));
        s.on("POST v1/live-rooms/*/blocked-users", r -> {
            JsonObject x = master(db, r);
            String u = String.valueOf(r.s("user_idx"));
            db.get("users", u);
            if (u.equals(s(x, "user_idx"))) throw new Fail(400, "방장은 차단할 수 없습니다");
            add(x, "blocked_users", u);
            io.kick(r.a[0], u, "차단되었습니다");
            return null;
        });
        s.on("DELETE v1/live-rooms/*/blocked-users/*", r -> {
            remove(master(db, r), "blocked_users", r.a[1]);
            return null;
        });
        s.on("POST v1/live-rooms/*/reports", r -> Users.report(db, r, "LIVE_ROOM"));
        s.on("GET v1/live-rooms/*/timer", r -> o("remaining_time", remaining(db, live(db, r))));
        s.on("POST v1/live-rooms/*/timer", r -> {
            JsonObject x = live(db, r), u = r.me(), m = db.get("users", s(x, "user_idx"));
            int added;
            if ("COST_ROULETTE".equals(r.s("type"))) {
                if (r.s("pay_type") != null) Users.pay(u, r.s("pay_type"), Users.app(db).get("roulette_gems").getAsInt(), 0);
                else if (bool(x, "used_roulette")) throw new Fail(400, "룰렛은 한 번만 돌릴 수 있습니다");
                else x.addProperty("used_roulette", true);
                List<JsonElement> prizes = Users.app(db).getAsJsonArray("roulette_seconds").asList();
                added = prizes.get((int) (Math.random() * prizes.size())).getAsInt();
                io.toRoom(r.a[0], "roulet", o("add_time", added));
            } else {
                added = r.i("time", 0);
                if (added <= 0) throw new Fail(400, "잘못된 시간입니다");
                Users.pay(u, "GEM", added / 150, 0);
            }
            inc(m, "live_room_remaining_time", added);
            io.toRoom(r.a[0], "timer:sync", o("remaining_time", remaining(db, x)));
            return o("added_time", added);
        });

        // gifts in a room: gems from the giver become diamonds for the receiver
        s.on("GET v1/donation-items", r -> page("items", db.all("donation_items").stream().map(i -> pick(i, "idx", "title", "thumbnail", "price")).toList(),
                r.q("page"), qi(r, "page_size")));
        s.on("POST v1/live-rooms/*/donations", r -> {
            JsonObject x = live(db, r), u = r.me();
            String me = s(u, "idx"), to = String.valueOf(r.s("donee_idx"));
            JsonObject item = db.get("donation_items", String.valueOf(r.s("item_idx"))), donee = db.get("users", to), master = db.get("users", s(x, "user_idx"));
            if (to.equals(me)) throw new Fail(400, "자기 자신에게는 선물할 수 없습니다");
            Users.pay(u, "GEM", n(item, "price"), 0);
            inc(donee, "diamond", n(item, "price"));
            // the room master's fee: the gift's price times the room's fee ratio, in whole diamonds
            inc(master, "diamond", (int) (n(item, "price") * x.get("fee_ratio").getAsDouble()));
            JsonObject d = db.add("donations", o("live_room_idx", s(x, "idx"), "donator_idx", me, "donee_idx", to, "item_idx", s(item, "idx"),
                    "value", n(item, "price"), "created_at", Db.now()));
            io.toRoom(r.a[0], "donate", o("donator", db.who(me), "donee", db.who(to), "item",
                    o("idx", s(item, "idx"), "name", s(item, "title"), "price", n(item, "price"), "thumbnail", s(item, "thumbnail"))));
            return new Server.Res(201, o("donation", donation(db, d)));
        });
        s.on("GET v1/live-rooms/*/donations", r -> {
            Map<String, Integer> by = new LinkedHashMap<>();
            db.t("donations").values().stream().filter(d -> r.a[0].equals(s(d, "live_room_idx"))).forEach(d -> by.merge(s(d, "donator_idx"), n(d, "value"), Integer::sum));
            return page("donations", by.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .map(e -> o("donator", db.who(e.getKey()), "value", e.getValue())).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("GET v1/donations", r -> page("donations", db.all("donations").stream().filter(d -> (r.q("donee_idx") == null || r.q("donee_idx").equals(s(d, "donee_idx")))
                && (r.q("donator_idx") == null || r.q("donator_idx").equals(s(d, "donator_idx")))).sorted(Songs::newest).map(d -> donation(db, d)).toList(),
                r.q("page"), qi(r, "page_size")));

        // families
        s.on("GET v1/families", r -> {
            String me = Songs.me(r);
            return page("families", db.all("families").stream().map(f -> family(db, f, me)).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("POST v1/families", r -> {
            String me = s(r.me(), "idx");
            if (db.t("families").values().stream().anyMatch(f -> isMember(f, me))) throw new Fail(400, "이미 가입한 패밀리가 있습니다");
            if (r.s("name") == null || r.s("name").isBlank()) throw new Fail(400, "이름을 입력해 주세요");
            String thumb = r.upload("thumbnail");
            JsonObject f = db.add("families", o("name", r.s("name"), "greeting", str(r.b, "greeting"), "description", str(r.b, "description"),
                    "thumbnail", thumb == null ? "" : thumb, "owner_idx", me, "members", o(me, "OWNER"), "notices", List.of()));
            return o("family", family(db, f, me));
        });
        s.on("POST v1/families/*/join", r -> {
            JsonObject f = db.get("families", r.a[0]);
            String me = s(r.me(), "idx");
            if (f.getAsJsonObject("members").has(me)) throw new Fail(400, "이미 가입했거나 신청한 패밀리입니다");
            f.getAsJsonObject("members").addProperty(me, "WAITING");
            return null;
        });
        s.on("POST v1/families/*/cancel", r -> {
            JsonObject f = db.get("families", r.a[0]);
            String me = s(r.me(), "idx");
            if (!"WAITING".equals(s(f.getAsJsonObject("members"), me))) throw new Fail(400, "가입 신청 중이 아닙니다");
            f.getAsJsonObject("members").remove(me);
            return null;
        });
        s.on("GET v1/family-members", r -> {
            JsonObject f = db.get("families", String.valueOf(r.q("family_idx")));
            return page("members", f.getAsJsonObject("members").entrySet().stream().map(e -> {
                JsonObject w = db.who(e.getKey());
                w.add("status", e.getValue());
                return w;
            }).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("GET v1/families/*/notices", r -> page("notices", arr(db.get("families", r.a[0]), "notices").asList().stream()
                .map(x -> pick(x.getAsJsonObject(), "idx", "title", "content", "created_at")).toList(), r.q("page"), qi(r, "page_size")));
        s.on("POST v1/families/*/notices", r -> {
            JsonObject f = db.get("families", r.a[0]);
            if (!isMember(f, s(r.me(), "idx"))) throw new Fail(403, "패밀리 회원만 쓸 수 있습니다");
            if (r.s("content") == null || r.s("content").isBlank()) throw new Fail(400, "내용을 입력해 주세요");
            JsonObject x = o("idx", db.next(), "title", str(r.b, "title"), "content", r.s("content"), "user_idx", s(r.me(), "idx"), "created_at", Db.now());
            arr(f, "notices").add(x);
            return new Server.Res(201, o("notice", pick(x, "idx", "title", "content", "created_at")));
        });
    }

    private static String low(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    private static JsonObject live(Db db, Server.Req r) {
        JsonObject x = db.t("live_rooms").get(r.a[0]);
        if (x == null) throw new Fail(404, "종료된 라이브룸입니다");
        return x;
    }

    /** The room, whose master must be the signed-in user. */
    private static JsonObject master(Db db, Server.Req r) {
        JsonObject x = live(db, r);
        if (!s(r.me(), "idx").equals(s(x, "user_idx"))) throw new Fail(403, "방장만 할 수 있습니다");
        return x;
    }

    private static JsonObject donation(Db db, JsonObject d) {
        JsonObject i = db.t("donation_items").getOrDefault(s(d, "item_idx"), new JsonObject());
        return o("donator", db.who(s(d, "donator_idx")), "donee", db.who(s(d, "donee_idx")),
                "item", o("idx", s(d, "item_idx"), "title", str(i, "title"), "thumbnail", str(i, "thumbnail"), "price", n(i, "price")),
                "value", n(d, "value"), "created_at", s(d, "created_at"));
    }
}
