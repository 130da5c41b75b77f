package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Db.Fail;
import static backend.Db.add;
import static backend.Db.arr;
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
import static java.nio.charset.StandardCharsets.UTF_8;

/** Accounts, sign-in, profiles, follows, wallet and shop, decorations, notifications and 1:1 chat rooms. */
final class Users {
    private Users() { }

    /** A user as sign-in and purchases return one. */
    static JsonObject full(Db db, JsonObject u) {
        String me = s(u, "idx");
        JsonObject o = pick(u, "idx", "name", "email", "nickname", "birthday", "gender", "profile_image",
                "decoration_profile_image", "decoration_live_room_image", "access_token", "reward", "gem", "diamond",
                "live_room_remaining_time", "is_public_birth", "is_public_gender", "change_to", "changed_birthday_to",
                "changed_gender_to", "ad_remover_expire_date", "driver_mode_expire_date", "perfect_score_expire_date");
        o.addProperty("posts", db.t("posts").values().stream().filter(p -> me.equals(s(p, "author_idx"))).count());
        o.addProperty("followers", followers(db, me).size());
        o.addProperty("followings", list(u, "following").size());
        o.addProperty("new_messages", db.t("chatrooms").values().stream().mapToInt(c -> unread(c, me)).sum());
        return o;
    }

    static List<String> followers(Db db, String idx) {
        List<String> l = new ArrayList<>();
        for (JsonObject u : db.t("users").values()) if (has(u, "following", idx)) l.add(s(u, "idx"));
        return l;
    }

    static JsonObject app(Db db) {
        return db.settings.get("app");
    }

    /** Takes a price from the user: pay type 1002 (or "GEM") in gems, 1000 (or "POINT") in points. */
    static void pay(JsonObject u, String payType, int gems, int points) {
        boolean gem = "1002".equals(payType) || "GEM".equalsIgnoreCase(payType);
        String k = gem ? "gem" : "reward";
        int price = gem ? gems : points;
        if (n(u, k) < price) throw new Fail(400, gem ? "젬이 부족합니다" : "포인트가 부족합니다");
        inc(u, k, -price);
    }

    static void notify(Db db, String to, String service, String title, String content, JsonObject data) {
        // CONFIRM: the list offers an action on it (answer a chat request, open the posting)
        db.add("notifications", o("user_idx", to, "service", service, "type", List.of("CHAT", "POST", "COMMENT").contains(service) ? "CONFIRM" : "NORMAL", "title", title,
                "content", content, "icon", "", "data", data, "created_at", Db.now(), "read", false));
    }

    static void routes(Server s) {
        Db db = s.db;
        s.on("GET v1/routers/*", r -> o("api_url", db.base));
        s.on("GET app/version", r -> app(db).get("version"));
        s.on("POST app/reviews", r -> {
            JsonObject u = r.meOrNull(); // the prompt is shown signed out too
            db.add("app_reviews", o("user_idx", u == null ? null : s(u, "idx"), "score", r.s("score"), "message", r.s("message")));
            return o("message", "감사합니다");
        });

        s.on("POST v1/auth/sign-in/GOOGLE", r -> {
            String token = r.s("token");
            if (token == null || token.isEmpty()) throw new Fail(400, "로그인 정보가 없습니다");
            JsonObject u = db.t("users").values().stream().filter(x -> token.equals(s(x, "google_token"))).findFirst().orElse(null);
            if (u == null) {
                if (!r.b.has("user")) throw new Fail(404, "가입되지 않은 계정입니다");
                JsonObject in = r.b.getAsJsonObject("user");
                u = db.add("users", app(db).getAsJsonObject("new_user").deepCopy());
                u.addProperty("google_token", token);
                String[] jwt = token.split("\\."); // a Google ID token: header.claims.signature, base64url
                if (jwt.length > 1) u.addProperty("email", str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), UTF_8)).getAsJsonObject(), "email"));
                u.addProperty("nickname", "싱어" + s(u, "idx"));
                u.addProperty("name", s(u, "nickname"));
                u.add("gender", in.get("gender"));
                u.add("birthday", in.get("birthday"));
            }
            u.addProperty("access_token", UUID.randomUUID().toString());
            return o("user", full(db, u), "checkout", o("can_checkout", !Db.today().equals(s(u, "checkout_day")),
                    "count", n(u, "attendance")), "is_subscribe_ad_remover", false);
        });

        s.on("GET v2/users/*/profile", r -> {
            JsonObject u = db.get("users", r.a[0]);
            String me = r.q("my_idx");
            JsonObject o = full(db, u);
            o.remove("access_token");
            boolean self = r.a[0].equals(me); // the owner sees their own birthday and gender
            if (!self && !Db.bool(u, "is_public_birth")) o.add("birthday", null);
            if (!self && !Db.bool(u, "is_public_gender")) o.add("gender", null);
            o.addProperty("is_following", db.follows(me, r.a[0]));
            JsonObject c = me == null ? null : db.t("chatrooms").values().stream()
                    .filter(x -> has(x, "users", me) && has(x, "users", r.a[0]) && !has(x, "left", me)).reduce((a, b) -> b).orElse(null);
            o.add("chatroom", c == null ? null : room(db, c, me));
            return o;
        });
        s.on("GET v1/users/check", r -> {
            if (nicknameTaken(db, r.q("nickname"), null)) throw new Fail(409, "이미 사용 중인 닉네임입니다");
            return o("message", "사용할 수 있는 닉네임입니다");
        });
        s.on("PATCH v1/users/*", r -> {
            JsonObject u = r.self(0);
            for (String k : List.of("push_token", "device", "is_public_birth", "is_public_gender")) if (r.b.has(k)) u.add(k, r.b.get(k));
            for (String[] k : new String[][]{{"nickname", "change_to"}, {"birthday", "changed_birthday_to"}, {"gender", "changed_gender_to"}}) {
                String v = r.s(k[0]);
                if (v == null || v.equals(s(u, k[0]))) continue;
                String until = s(u, k[1]);
                if (until != null && Instant.now().isBefore(Db.parse(until))) throw new Fail(400, "아직 변경할 수 없습니다");
                if (k[0].equals("nickname") && nicknameTaken(db, v, u)) throw new Fail(409, "이미 사용 중인 닉네임입니다");
                u.addProperty(k[0], v);
                u.addProperty(k[1], Db.time(Instant.now().plus(30, ChronoUnit.DAYS)));
            }
            return o("message", "저장되었습니다", "user", full(db, u));
        });
        s.on("DELETE v1/users/*", r -> {
            JsonObject u = r.self(0);
            db.t("users").remove(s(u, "idx"));
            db.t("posts").values().removeIf(p -> r.a[0].equals(s(p, "author_idx")));
            for (JsonObject x : db.t("users").values()) remove(x, "following", r.a[0]);
            return null;
        });
        s.on("PUT v1/users/*/profile", r -> {
            JsonObject u = r.self(0);
            String url = r.upload(null);
            if (url == null) throw new Fail(400, "사진이 없습니다");
            u.addProperty("profile_image", url);
            return o("profile_image", url);
        });
        s.on("POST v1/users/*/checkout", r -> {
            JsonObject u = r.self(0);
            if (Db.today().equals(s(u, "checkout_day"))) throw new Fail(400, "오늘은 이미 출석했습니다");
            u.addProperty("checkout_day", Db.today());
            inc(u, "attendance", 1);
            JsonArray pts = app(db).getAsJsonArray("attendance_points");
            inc(u, "reward", pts.get((n(u, "attendance") - 1) % pts.size()).getAsInt());
            return null;
        });
        s.on("GET v1/users/*/timer", r -> o("remaining_time", n(db.get("users", r.a[0]), "live_room_remaining_time")));

        // follows
        s.on("POST v1/users/*/following", r -> {
            JsonObject u = r.self(0);
            String t = r.s("following_user_idx");
            db.get("users", t);
            if (t.equals(r.a[0])) throw new Fail(400, "자기 자신은 팔로우할 수 없습니다");
            if (!add(u, "following", t)) throw new Fail(400, "이미 팔로우 중입니다");
            notify(db, t, "FOLLOW", "팔로우", s(u, "nickname") + "님이 회원님을 팔로우합니다", o("idx", r.a[0]));
            return o("message", "팔로우했습니다");
        });
        s.on("DELETE v1/users/*/following", r -> {
            if (!remove(r.self(0), "following", r.s("following_user_idx"))) throw new Fail(400, "팔로우 중이 아닙니다");
            return null;
        });
        s.on("GET v1/users/*/follower", r -> follows(db, r, "follower_users", followers(db, r.a[0])));
        s.on("GET v1/users/*/following", r -> follows(db, r, "following_users", list(db.get("users", r.a[0]), "following")));
        s.on("POST v1/users/*/blocked", r -> {
            JsonObject u = r.me();
            db.get("users", r.a[0]);
            add(u, "blocked", r.a[0]);
            remove(u, "following", r.a[0]);
            return null;
        });
        s.on("POST v1/users/*/reports", r -> report(db, r, "USER"));

        // wallet and shop
        s.on("POST v1/users/*/point-token", r -> {
            String t = UUID.randomUUID().toString();
            add(r.self(0), "point_tokens", t);
            return o("token", t);
        });
        s.on("POST v1/users/*/points", r -> {
            JsonObject u = r.self(0);
            int reward = r.i("reward", 0);
            if (!remove(u, "point_tokens", String.valueOf(r.h.getFirst("X-COINSINGER-POINT-TOKEN"))))
                throw new Fail(403, "유효하지 않은 포인트 토큰입니다");
            if (reward <= 0 || reward > app(db).get("max_reward").getAsInt()) throw new Fail(400, "잘못된 포인트입니다");
            inc(u, "reward", reward);
            return o("reward", n(u, "reward"));
        });
        s.on("POST v1/users/*/products/*", r -> {
            JsonObject u = r.self(0);
            JsonObject p = app(db).getAsJsonObject("products").getAsJsonObject(r.a[1]);
            if (p == null) throw new Fail(404, "없는 상품입니다");
            String pay = r.s("pay_type");
            // a Google Play order (1001) can't be verified with the store from here: unpaid
            if ("1001".equals(pay)) throw new Fail(402, "결제를 확인할 수 없습니다");
            if (!p.has("1002".equals(pay) ? "gem" : "point")) throw new Fail(400, "이 방법으로 살 수 없는 상품입니다");
            pay(u, pay, n(p, "gem"), n(p, "point"));
            if (p.has("add")) for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("add").entrySet()) inc(u, e.getKey(), e.getValue().getAsInt());
            if (p.has("days")) {
                String f = s(p, "field"), cur = s(u, f);
                Instant from = cur == null || Db.parse(cur).isBefore(Instant.now()) ? Instant.now() : Db.parse(cur);
                u.addProperty(f, Db.timeMs(from.plus(n(p, "days"), ChronoUnit.DAYS)));
            }
            return full(db, u);
        });
        s.on("POST v1/users/*/gifts/send", r -> {
            JsonObject u = r.self(0);
            JsonObject g = db.t("goods").values().stream().filter(x -> str(x, "goods_code").equals(r.s("goods_code"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "없는 상품입니다"));
            if (r.s("phone_no") == null || r.s("phone_no").isEmpty()) throw new Fail(400, "전화번호를 입력해 주세요");
            pay(u, "1000", 0, n(g, "sale_price"));
            db.add("gift_orders", o("user_idx", s(u, "idx"), "goods_idx", s(g, "idx"), "phone_no", r.s("phone_no"), "created_at", Db.now()));
            return o("reward", n(u, "reward"));
        });
        s.on("POST v1/promotion-codes/use", r -> {
            JsonObject u = r.me();
            JsonElement reward = app(db).getAsJsonObject("promotion_codes").get(String.valueOf(r.s("code")));
            if (reward == null) throw new Fail(404, "존재하지 않는 코드입니다");
            if (!add(u, "used_codes", r.s("code"))) throw new Fail(400, "이미 사용한 코드입니다");
            inc(u, "reward", reward.getAsInt());
            return o("reward", n(u, "reward"));
        });
        s.on("POST v1/invitation-reward", r -> {
            JsonObject u = r.me();
            JsonObject by = db.get("users", String.valueOf(r.s("inviter_idx")));
            if (by == u || u.has("invited_by")) throw new Fail(400, "초대 보상을 받을 수 없습니다");
            u.addProperty("invited_by", s(by, "idx"));
            int p = app(db).get("invite_reward").getAsInt();
            inc(u, "reward", p);
            inc(by, "reward", p);
            return o("reward", n(u, "reward"));
        });
        // the app's own invite link, which its splash screen opens (manifest: coinsinger://invite)
        s.on("GET v1/users/*/invite-link", r -> o("link", "coinsinger://invite?inviteby=" + s(r.self(0), "idx")));
        s.on("GET v1/gifts/popular", r -> o("goods", db.all("goods").stream().filter(g -> g.has("popular")).map(Users::goods).toList()));
        s.on("GET v1/gifts/categories", r -> page("categories",
                db.all("gift_categories").stream().map(c -> pick(c, "idx", "category_name")).toList(), r.q("page"), r.i("page_size", 20)));
        s.on("GET v1/gifts/categories/*/brands", r -> page("brands", db.all("gift_brands").stream()
                .filter(b -> r.a[0].equals(s(b, "category_idx"))).map(b -> pick(b, "idx", "brand_name")).toList(), r.q("page"), qi(r, "page_size")));
        s.on("GET v1/gifts/brands/*/goods", r -> page("goods", db.all("goods").stream()
                .filter(g -> r.a[0].equals(s(g, "brand_idx"))).map(Users::goods).toList(), r.q("page"), qi(r, "page_size")));

        // decorations
        s.on("GET v1/decorations", r -> {
            JsonObject u = r.me();
            return page("decoration_items", db.all("decorations").stream().filter(d -> str(d, "decoration_type").equals(r.q("type")))
                    .map(d -> deco(u, d)).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("POST v1/decorations/*/buy", r -> {
            JsonObject u = r.me(), d = db.get("decorations", r.a[0]);
            if (d.has("default")) throw new Fail(400, "이미 가지고 있는 아이템입니다");
            pay(u, "GEM", n(d, "gem_price"), 0);
            JsonObject own = owned(u);
            String cur = s(own, r.a[0]);
            Instant from = cur == null || Db.parse(cur).isBefore(Instant.now()) ? Instant.now() : Db.parse(cur);
            own.addProperty(r.a[0], Db.timeMs(from.plus(n(d, "days"), ChronoUnit.DAYS)));
            return o("decoration_item", deco(u, d));
        });
        s.on("POST v1/decorations/*/select", r -> {
            JsonObject u = r.me(), d = db.get("decorations", r.a[0]);
            if (deco(u, d).get("decoration_status").getAsString().equals("NOT_BUY")) throw new Fail(400, "구매하지 않은 아이템입니다");
            boolean profile = str(d, "decoration_type").equals("PROFILE");
            u.addProperty(profile ? "decoration_profile_image" : "decoration_live_room_image", d.has("default") ? "" : s(d, "image_uri"));
            u.addProperty(profile ? "selected_profile" : "selected_liveroom", r.a[0]);
            return null;
        });

        // notifications
        s.on("GET v1/notifications/counts", r -> {
            String me = s(r.me(), "idx");
            List<String> types = r.q.getOrDefault("type", List.of());
            return o("count", db.t("notifications").values().stream().filter(x -> me.equals(s(x, "user_idx")))
                    .filter(x -> !types.contains("UNREAD") || !x.get("read").getAsBoolean()).count());
        });
        s.on("GET v1/notifications", r -> {
            String me = s(r.me(), "idx");
            List<JsonObject> l = db.all("notifications").stream().filter(x -> me.equals(s(x, "user_idx")))
                    .sorted(Comparator.comparing((JsonObject x) -> Integer.parseInt(s(x, "idx"))).reversed()).toList();
            JsonObject p = page("notifications", l.stream().map(x -> noti(db, x, me)).toList(), r.q("page"), qi(r, "page_size"));
            for (JsonElement e : p.getAsJsonArray("notifications")) db.get("notifications", s(e.getAsJsonObject(), "idx")).addProperty("read", true);
            return p;
        });
        s.on("GET v1/notifications/*", r -> {
            JsonObject x = db.get("notifications", r.a[0]);
            if (!s(r.me(), "idx").equals(s(x, "user_idx"))) throw new Fail(403, "권한이 없습니다");
            x.addProperty("read", true);
            return noti(db, x, s(x, "user_idx"));
        });

        // 1:1 chat rooms; their messages go over socket.io ("/chat")
        s.on("POST v1/chatrooms", r -> {
            JsonObject u = r.me();
            String me = s(u, "idx"), to = String.valueOf(r.s("invite_user_idx"));
            JsonObject t = db.get("users", to);
            if (to.equals(me)) throw new Fail(400, "자기 자신에게는 보낼 수 없습니다");
            if (db.blocked(to, me)) throw new Fail(403, "대화를 요청할 수 없는 사용자입니다");
            if (db.t("chatrooms").values().stream().anyMatch(c -> has(c, "users", me) && has(c, "users", to)
                    && List.of("BEFORE", "CHAT").contains(s(c, "status")))) throw new Fail(409, "이미 대화 중이거나 요청한 사용자입니다");
            boolean premium = "true".equals(r.s("is_premium"));
            // the price the app shows: a plain request, one with a message, a premium one
            int k = premium ? 2 : r.s("message") == null ? 0 : 1;
            pay(u, r.s("pay_type"), app(db).getAsJsonArray("chat_gems").get(k).getAsInt(), app(db).getAsJsonArray("chat_points").get(k).getAsInt());
            JsonObject c = db.add("chatrooms", o("users", List.of(me, to), "type", premium ? "PREMIUM" : "NORMAL",
                    "invite_message", r.s("message") == null ? "" : r.s("message"), "status", "BEFORE", "invitor_idx", me,
                    "messages", new JsonArray(), "created_at", Db.now()));
            notify(db, to, "CHAT", "대화 요청", s(u, "nickname") + "님이 대화를 요청했습니다", o("chatroom_idx", s(c, "idx")));
            return room(db, c, me);
        });
        s.on("GET v1/chatrooms", r -> {
            String me = s(r.me(), "idx");
            List<JsonObject> l = db.all("chatrooms").stream().filter(c -> has(c, "users", me) && !has(c, "left", me))
                    .sorted(Comparator.comparing((JsonObject c) -> last(c, "time")).reversed()).map(c -> room(db, c, me)).toList();
            return page("chatrooms", l, r.q("page"), qi(r, "page_size"));
        });
        s.on("GET v1/chatrooms/*/msgs", r -> {
            JsonObject c = member(db, r), o = new JsonObject();
            JsonArray m = new JsonArray();
            // newest first, as the chat screen adds history below the newest message
            for (int i = arr(c, "messages").size() - 1; i >= 0; i--) m.add(msg(db, arr(c, "messages").get(i).getAsJsonObject()));
            read(c, s(r.me(), "idx"));
            o.add("messages", m);
            return o;
        });
        s.on("GET v1/chatrooms/*", r -> room(db, member(db, r), s(r.me(), "idx")));
        s.on("DELETE v1/chatrooms/*", r -> {
            JsonObject c = member(db, r);
            c.addProperty("status", "EXIT");
            add(c, "left", s(r.me(), "idx"));
            return null;
        });
        s.on("POST v1/chatrooms/*/join", r -> answer(db, r, "CHAT"));
        s.on("POST v1/chatrooms/*/reject", r -> answer(db, r, "REJECT"));
        s.on("POST v1/chatrooms/*/reports", r -> {
            member(db, r);
            return report(db, r, "CHATROOM");
        });
    }

    static int qi(Server.Req r, String k) {
        String v = r.q(k);
        return v == null ? 20 : Integer.parseInt(v);
    }

    /** Stores a report of the record named in the path; 204. */
    static Object report(Db db, Server.Req r, String what) {
        db.add("reports", o("what", what, "target", String.join("/", r.a), "user_idx", s(r.me(), "idx"),
                "reason", r.b, "created_at", Db.now()));
        return null;
    }

    private static boolean nicknameTaken(Db db, String nick, JsonObject self) {
        if (nick == null || nick.isBlank()) throw new Fail(400, "닉네임을 입력해 주세요");
        return db.t("users").values().stream().anyMatch(u -> u != self && nick.equals(s(u, "nickname")));
    }

    private static JsonObject follows(Db db, Server.Req r, String key, List<String> idxs) {
        JsonObject me = r.meOrNull();
        String my = me == null ? null : s(me, "idx");
        List<JsonObject> l = idxs.stream().filter(db.t("users")::containsKey).map(i -> {
            JsonObject w = db.who(i);
            w.addProperty("is_following", db.follows(my, i));
            return w;
        }).toList();
        return r.q("page") == null && r.q("size") == null ? page(key, l, null, 0) : page(key, l, r.q("page"), qi(r, "size"));
    }

    private static JsonObject goods(JsonObject g) {
        return pick(g, "idx", "goods_name", "goods_type_dtl_nm", "goods_code", "img", "type", "content", "valid_prd_day",
                "content_add_desc", "affiliate", "brand_name", "brand_code", "sale_price");
    }

    private static JsonObject owned(JsonObject u) {
        if (!u.has("decorations")) u.add("decorations", new JsonObject());
        return u.getAsJsonObject("decorations");
    }

    private static JsonObject deco(JsonObject u, JsonObject d) {
        String idx = s(d, "idx"), exp = s(owned(u), idx);
        boolean own = d.has("default") || exp != null && Db.parse(exp).isAfter(Instant.now());
        String sel = s(u, str(d, "decoration_type").equals("PROFILE") ? "selected_profile" : "selected_liveroom");
        boolean selected = own && (idx.equals(sel) || sel == null && d.has("default"));
        JsonObject o = pick(d, "idx", "title", "decoration_type", "description", "gem_price", "sale_price", "image_uri");
        o.addProperty("item_expire_date", d.has("default") ? null : exp);
        o.addProperty("decoration_status", selected ? "SELECTED" : own ? "BUY" : "NOT_BUY");
        return o;
    }

    private static JsonObject noti(Db db, JsonObject x, String me) {
        JsonObject o = pick(x, "idx", "icon", "type", "content", "created_at", "service", "title");
        JsonObject d = x.getAsJsonObject("data");
        JsonObject c = d.has("chatroom_idx") ? db.t("chatrooms").get(s(d, "chatroom_idx")) : null;
        o.add("data", c != null ? room(db, c, me) : d);
        return o;
    }

    /** A chat room as the viewer sees it: named after the other member. */
    static JsonObject room(Db db, JsonObject c, String me) {
        List<JsonElement> users = new ArrayList<>();
        String other = null;
        for (String i : list(c, "users")) {
            users.add(db.who(i));
            if (!i.equals(me)) other = i;
        }
        JsonObject o = pick(c, "idx", "type", "invite_message", "status", "invitor_idx");
        o.addProperty("name", str(db.who(other), "nickname"));
        o.addProperty("limit_user_cnt", 2);
        o.add("users", Db.j(users));
        o.addProperty("new_messages", unread(c, me));
        JsonArray m = arr(c, "messages");
        o.add("last_msg", m.isEmpty() ? o("message", str(c, "invite_message"), "time", s(c, "created_at"), "user", db.who(s(c, "invitor_idx")))
                : msg(db, m.get(m.size() - 1).getAsJsonObject()));
        return o;
    }

    static JsonObject msg(Db db, JsonObject m) {
        return o("idx", s(m, "idx"), "message", s(m, "message"), "time", s(m, "time"), "user", db.who(s(m, "user_idx")));
    }

    static int unread(JsonObject c, String me) {
        int seen = c.has("read") && c.getAsJsonObject("read").has(me) ? c.getAsJsonObject("read").get(me).getAsInt() : 0;
        return has(c, "users", me) ? arr(c, "messages").size() - seen : 0;
    }

    static void read(JsonObject c, String me) {
        if (!c.has("read")) c.add("read", new JsonObject());
        c.getAsJsonObject("read").addProperty(me, arr(c, "messages").size());
    }

    private static String last(JsonObject c, String k) {
        JsonArray m = arr(c, "messages");
        return m.isEmpty() ? str(c, "created_at") : str(m.get(m.size() - 1).getAsJsonObject(), k);
    }

    private static JsonObject member(Db db, Server.Req r) {
        JsonObject c = db.get("chatrooms", r.a[0]);
        if (!has(c, "users", s(r.me(), "idx"))) throw new Fail(403, "참여하지 않은 대화방입니다");
        return c;
    }

    /** The invitee accepts (CHAT) or refuses (REJECT) a chat request; 204. */
    private static Object answer(Db db, Server.Req r, String status) {
        JsonObject c = member(db, r);
        if (s(r.me(), "idx").equals(s(c, "invitor_idx"))) throw new Fail(403, "요청한 사람은 응답할 수 없습니다");
        if (!"BEFORE".equals(s(c, "status"))) throw new Fail(400, "이미 응답한 요청입니다");
        c.addProperty("status", status);
        return null;
    }
}
