package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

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
import static backend.Db.s;
import static backend.Db.str;
import static backend.Users.qi;

/** The song catalogue and search, notices, song comments, rankings, highlights and their feedback. */
final class Songs {
    private Songs() { }

    static JsonObject song(JsonObject s) {
        return pick(s, "idx", "id", "title", "singer", "thumbnail", "type", "mp3_uri", "mp4_uri", "mp5_uri", "lyrics_uri",
                "gender", "book_number", "changed_rank", "count", "sync");
    }

    static JsonObject brief(Db db, String songIdx) {
        JsonObject s = db.t("songs").get(songIdx);
        return s == null ? o("idx", songIdx, "title", "", "singer", "", "thumbnail", "") : pick(s, "idx", "title", "singer", "thumbnail");
    }

    static JsonObject highlightOf(Db db, String idx) {
        JsonObject h = db.t("highlights").get(idx);
        return h == null ? o("idx", idx, "uri", "", "duration", 0) : pick(h, "idx", "uri", "duration");
    }

    static int newest(JsonObject a, JsonObject b) {
        return Integer.parseInt(s(b, "idx")) - Integer.parseInt(s(a, "idx"));
    }

    static void routes(Server s) {
        Db db = s.db;
        s.on("GET banners", r -> o("banners", db.all("banners").stream().map(b -> pick(b, "uri")).toList()));
        s.on("GET v1/notices/latest", r -> o("notice", db.all("notices").stream().filter(x -> !"CHANGE_LOG".equals(s(x, "type")))
                .min(Songs::newest).map(x -> pick(x, "idx", "title", "content", "type")).orElseThrow(() -> new Fail(404, "공지가 없습니다"))));
        s.on("GET v1/notices", r -> page("notices", db.all("notices").stream().sorted(Songs::newest)
                .map(x -> pick(x, "idx", "title", "content", "type", "created_at")).toList(), r.q("page"), qi(r, "page_size")));
        s.on("GET v1/search-keywords", r -> page("search_ranking", db.all("search_keywords").stream()
                .sorted(Comparator.comparingInt((JsonObject k) -> n(k, "count")).reversed()).map(k -> pick(k, "keyword")).toList(), r.q("page"), qi(r, "size")));
        s.on("GET v1/prefixs/*", r -> {
            JsonObject p = db.get("prefixes", r.a[0]);
            return o("name", s(p, "name"), "categories", list(p, "categories").stream().map(c -> pick(db.get("categories", c), "idx", "name", "playlist_id")).toList());
        });
        s.on("GET v1/categories/*/songs", r -> page("songs", list(db.get("categories", r.a[0]), "songs").stream().map(db.t("songs")::get)
                .filter(x -> x != null && (r.q("type") == null || r.q("type").equals(s(x, "type")))).map(Songs::song).toList(), r.q("page"), qi(r, "page_size")));
        s.on("GET v1/songs/search", r -> {
            String q = String.valueOf(r.q("query")).toLowerCase(Locale.ROOT).trim(), opt = String.valueOf(r.q("option"));
            List<String> types = r.q.getOrDefault("type", List.of());
            if (q.isEmpty()) throw new Fail(400, "검색어를 입력해 주세요");
            if (r.q("page") == null || "1".equals(r.q("page"))) keyword(db, q);
            return page("songs", db.all("songs").stream().filter(x -> types.isEmpty() || types.contains(s(x, "type"))).filter(x -> Stream.of(
                    opt.equals("TOTAL") || opt.equals("TITLE") ? str(x, "title") : "", opt.equals("TOTAL") || opt.equals("SINGER") ? str(x, "singer") : "",
                    opt.equals("TOTAL") || opt.equals("LYRICS") ? str(x, "lyrics") : "", opt.equals("TOTAL") ? str(x, "book_number") : "")
                    .anyMatch(v -> v.toLowerCase(Locale.ROOT).contains(q))).map(Songs::song).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("GET v1/songs/*", r -> o("song", song(db.get("songs", r.a[0]))));
        s.on("POST v1/songs/*/sync", r -> {
            r.me();
            db.get("songs", r.a[0]).addProperty("sync", r.i("sync", 0));
            return null;
        });
        s.on("POST v1/users/*/scores", r -> {
            JsonObject song = db.get("songs", String.valueOf(r.s("song_idx")));
            int score = r.i("score", -1);
            if (score < 0 || score > 100) throw new Fail(400, "잘못된 점수입니다");
            inc(song, "count", 1);
            return db.add("scores", o("user_idx", s(r.self(0), "idx"), "song_idx", s(song, "idx"), "score", score, "created_at", Db.now()));
        });
        s.on("GET v2/songs/*/reviews", r -> {
            JsonObject p = page("comments", db.all("youtube_comments").stream().filter(c -> r.a[0].equals(s(c, "song_idx")))
                    .map(c -> pick(c, "content", "nickname", "profile_image", "publishedAt", "replies")).toList(), r.q("token"), qi(r, "pageSize"));
            p.add("next", p.remove("next_page"));
            return p;
        });

        // song comments
        s.on("GET v1/reviews", r -> {
            String me = me(r);
            List<JsonObject> roots = db.all("reviews").stream().filter(x -> String.valueOf(r.q("song_idx")).equals(s(x, "song_idx"))
                    && Boolean.valueOf(r.q("parent_review_idx") == null).equals(s(x, "parent") == null)
                    && (r.q("parent_review_idx") == null || r.q("parent_review_idx").equals(s(x, "parent"))) && visible(db, me, x, "blocked_reviews")).sorted(Songs::newest).toList();
            JsonObject p = page("reviews", roots.stream().map(x -> {
                JsonObject o = review(db, x, me);
                o.add("replies", Db.j(db.all("reviews").stream().filter(y -> s(x, "idx").equals(s(y, "parent")) && visible(db, me, y, "blocked_reviews"))
                        .map(y -> review(db, y, me)).toList()));
                return o;
            }).toList(), r.q("page"), qi(r, "pageSize"));
            p.addProperty("total", roots.size());
            return p;
        });
        s.on("POST v1/reviews", r -> {
            JsonObject song = db.get("songs", String.valueOf(r.s("song_idx")));
            String parent = r.s("parent_review_idx");
            if (parent != null) db.get("reviews", parent);
            if (r.s("content") == null || r.s("content").isBlank()) throw new Fail(400, "내용을 입력해 주세요");
            JsonObject x = db.add("reviews", o("song_idx", s(song, "idx"), "user_idx", s(r.me(), "idx"), "parent", parent,
                    "content", r.s("content"), "updated_at", Db.now()));
            return o("review", pick(x, "idx", "content", "updated_at"));
        });
        s.on("POST v1/reviews/*/likes", r -> like(db.get("reviews", r.a[0]), me(r)));
        s.on("DELETE v1/reviews/*", r -> {
            mine(r, db.get("reviews", r.a[0]), "user_idx");
            db.t("reviews").values().removeIf(x -> r.a[0].equals(s(x, "idx")) || r.a[0].equals(s(x, "parent")));
            return null;
        });
        s.on("POST v1/reviews/*/reports", r -> Users.report(db, r, "REVIEW"));
        s.on("POST v1/reviews/*/blocked", r -> block(db, r, "reviews", "blocked_reviews"));

        // rankings
        s.on("GET v1/songs/*/rankings", r -> {
            String me = me(r);
            Comparator<JsonObject> c = String.valueOf(r.q("sort")).startsWith("like")
                    ? Comparator.comparingInt((JsonObject x) -> list(x, "likes").size()).reversed() : Songs::newest;
            return page("rankings", rankings(db, r.a[0]).stream().filter(x -> visible(db, me, x, "blocked_rankings")).sorted(c).map(x -> {
                JsonObject h = db.get("highlights", s(x, "highlight_idx"));
                return o("idx", s(x, "idx"), "user", db.who(s(h, "user_idx")), "highlight", pick(h, "uri", "duration"),
                        "review_cnt", count(db, "ranking_reviews", "ranking_idx", s(x, "idx")), "like_cnt", list(x, "likes").size(), "is_my_like", has(x, "likes", me));
            }).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("POST v1/rankings", r -> {
            JsonObject h = mine(r, db.get("highlights", String.valueOf(r.s("highlight_idx"))), "user_idx");
            if (ranking(db, s(h, "idx")) != null) throw new Fail(400, "이미 랭킹에 등록되었습니다");
            db.add("rankings", o("highlight_idx", s(h, "idx"), "user_idx", s(h, "user_idx"), "created_at", Db.now()));
            return o("message", "랭킹에 등록되었습니다");
        });
        s.on("POST v1/rankings/*/likes", r -> like(db.get("rankings", r.a[0]), me(r)));
        s.on("POST v1/rankings/*/reports", r -> Users.report(db, r, "RANKING"));
        s.on("POST v1/rankings/*/blocked", r -> block(db, r, "rankings", "blocked_rankings"));
        s.on("GET v1/rankings/*/reviews", r -> {
            db.get("rankings", r.a[0]);
            String me = me(r);
            return page("reviews", db.all("ranking_reviews").stream().filter(x -> r.a[0].equals(s(x, "ranking_idx")) && visible(db, me, x, "blocked_ranking_reviews"))
                    .map(x -> o("idx", s(x, "idx"), "content", s(x, "content"), "user", db.who(s(x, "user_idx")), "created_at", s(x, "created_at"))).toList(),
                    r.q("page"), qi(r, "page_size"));
        });
        s.on("POST v1/rankings/*/reviews", r -> {
            db.get("rankings", r.a[0]);
            if (r.s("content") == null || r.s("content").isBlank()) throw new Fail(400, "내용을 입력해 주세요");
            JsonObject x = db.add("ranking_reviews", o("ranking_idx", r.a[0], "user_idx", s(r.me(), "idx"), "content", r.s("content"), "created_at", Db.now()));
            return o("review", o("idx", s(x, "idx"), "content", s(x, "content"), "updated_at", s(x, "created_at")));
        });
        s.on("DELETE v1/ranking-reviews/*", r -> {
            mine(r, db.get("ranking_reviews", r.a[0]), "user_idx");
            db.t("ranking_reviews").remove(r.a[0]);
            return null;
        });
        s.on("POST v1/ranking-reviews/*/reports", r -> Users.report(db, r, "RANKING_REVIEW"));
        s.on("POST v1/ranking-reviews/*/blocked", r -> block(db, r, "ranking_reviews", "blocked_ranking_reviews"));

        // highlights: parts of recordings kept on the server
        s.on("POST v1/users/*/highlights", r -> {
            JsonObject u = r.self(0), song = db.get("songs", String.valueOf(r.s("song_idx")));
            Object[] f = r.files.values().stream().findFirst().orElseThrow(() -> new Fail(400, "파일이 없습니다"));
            double sec = r.s("duration") != null ? Double.parseDouble(r.s("duration")) : mp3Seconds((byte[]) f[1]);
            JsonObject h = db.add("highlights", o("user_idx", s(u, "idx"), "song_idx", s(song, "idx"), "uri", r.upload(null),
                    "duration", Math.round(sec * 10) / 10.0, "created_at", Db.now()));
            return o("highlight", highlight(db, h, s(u, "idx")));
        });
        s.on("GET v1/users/*/highlights", r -> page("highlights", db.all("highlights").stream().filter(h -> r.a[0].equals(s(h, "user_idx")))
                .sorted(Songs::newest).map(h -> highlight(db, h, me(r))).toList(), r.q("page"), qi(r, "page_size")));
        s.on("DELETE v1/highlights/*", r -> {
            mine(r, db.get("highlights", r.a[0]), "user_idx");
            db.t("highlights").remove(r.a[0]);
            for (String t : List.of("rankings", "feedbacks", "posts")) db.t(t).values().removeIf(x -> r.a[0].equals(s(x, "highlight_idx")));
            return null;
        });
        s.on("POST v1/highlights/*/feedbacks", r -> {
            JsonObject u = r.me(), h = mine(r, db.get("highlights", r.a[0]), "user_idx");
            if (feedbackOf(db, r.a[0]) != null) throw new Fail(400, "이미 피드백을 요청했습니다");
            boolean filtered = !list(r.b, "gender_filters").isEmpty() || !list(r.b, "age_filters").isEmpty();
            JsonObject cost = Users.app(db).getAsJsonObject("feedback_cost");
            Users.pay(u, filtered ? "GEM" : "POINT", n(cost, "gem"), n(cost, "point"));
            String open = r.s("open_timer");
            long min = open == null ? 0 : open.equals("24H") ? 1440 : Integer.parseInt(open.replace("M", ""));
            JsonObject fb = db.add("feedbacks", o("highlight_idx", s(h, "idx"), "user_idx", s(u, "idx"), "gender_filters", r.b.get("gender_filters"),
                    "age_filters", r.b.get("age_filters"), "until", min == 0 ? null : Db.time(Instant.now().plus(min, ChronoUnit.MINUTES)), "replies", new JsonArray()));
            return o("feedback", feedback(fb));
        });

        // rating others' highlights
        s.on("GET v1/users/*/feedbacks/random", r -> {
            JsonObject u = r.self(0);
            String me = s(u, "idx");
            List<JsonObject> open = db.all("feedbacks").stream().filter(f -> !me.equals(s(f, "user_idx")) && visible(db, me, f, "blocked_feedbacks")
                    && arr(f, "replies").asList().stream().noneMatch(x -> me.equals(s(x.getAsJsonObject(), "user_idx")))
                    && (s(f, "until") == null || Db.parse(s(f, "until")).isAfter(Instant.now())) && fits(u, f)).toList();
            if (open.isEmpty()) throw new Fail(404, "평가할 하이라이트가 없습니다");
            JsonObject f = open.get((int) (Math.random() * open.size())), h = db.get("highlights", s(f, "highlight_idx"));
            return o("feedback", o("idx", s(f, "idx"), "highlight_uri", s(h, "uri"), "user", db.who(s(f, "user_idx")), "song", brief(db, s(h, "song_idx"))),
                    "meta", o("remain_reward_count", rewardsLeft(db, u)));
        });
        s.on("POST v2/feedbacks/*/reply", r -> {
            JsonObject u = r.me(), f = db.get("feedbacks", r.a[0]);
            String me = s(u, "idx");
            if (me.equals(s(f, "user_idx"))) throw new Fail(400, "내 하이라이트는 평가할 수 없습니다");
            if (arr(f, "replies").asList().stream().anyMatch(x -> me.equals(s(x.getAsJsonObject(), "user_idx")))) throw new Fail(400, "이미 평가했습니다");
            boolean message = "MESSAGE".equals(r.s("type"));
            int reward = message && rewardsLeft(db, u) > 0 ? Users.app(db).get("feedback_reward").getAsInt() : 0;
            inc(u, "reward", reward);
            if (reward > 0) u.addProperty("feedback_rewards", Db.today() + ":" + (rewardsToday(u) + 1));
            arr(f, "replies").add(o("idx", db.next(), "user_idx", me, "type", r.s("type"), "score", r.s("score") == null ? 0 : Double.parseDouble(r.s("score")),
                    "message", message ? str(r.b, "message") : "", "created_at", Db.now()));
            return o("meta", o("increase_reward", reward));
        });
        s.on("POST v1/feedbacks/*/reports", r -> Users.report(db, r, "FEEDBACK"));
        s.on("POST v1/feedbacks/*/blocked", r -> block(db, r, "feedbacks", "blocked_feedbacks"));
        s.on("GET v1/feedbacks/*/replies", r -> {
            String me = me(r);
            return page("feedback_replies", arr(db.get("feedbacks", r.a[0]), "replies").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> "MESSAGE".equals(s(x, "type")) && !db.blocked(me, s(x, "user_idx")) && !has(db.t("users").getOrDefault(me, new JsonObject()), "blocked_replies", s(x, "idx")))
                    .map(x -> o("idx", s(x, "idx"), "message", s(x, "message"), "score", x.get("score"), "type", s(x, "type"),
                            "created_at", s(x, "created_at"), "user", db.who(s(x, "user_idx")))).toList(), r.q("page"), qi(r, "page_size"));
        });
        s.on("POST v1/feedbacks/*/replies/*/reports", r -> Users.report(db, r, "FEEDBACK_REPLY"));
        s.on("POST v1/feedbacks/*/replies/*/blocked", r -> {
            db.get("feedbacks", r.a[0]);
            add(r.me(), "blocked_replies", r.a[1]);
            return null;
        });

        // a recording shared from the phone costs a gem or points
        s.on("POST v1/users/*/shared-histories", r -> {
            JsonObject u = r.self(0);
            db.get("songs", String.valueOf(r.s("song_idx")));
            JsonObject cost = Users.app(db).getAsJsonObject("share_cost");
            Users.pay(u, r.s("pay_type"), n(cost, "gem"), n(cost, "point"));
            db.add("shares", o("user_idx", s(u, "idx"), "song_idx", r.s("song_idx"), "created_at", Db.now()));
            return o("reward", n(u, "reward"), "gem", n(u, "gem"));
        });
        s.on("POST voices", r -> {
            String url = r.upload("audio");
            if (url == null) throw new Fail(400, "파일이 없습니다");
            r.me().addProperty("voice_uri", url);
            return o("uri", url);
        });
    }

    /** The viewer's idx, or null when signed out. */
    static String me(Server.Req r) {
        JsonObject u = r.meOrNull();
        return u == null ? null : s(u, "idx");
    }

    /** The record, which must belong to the signed-in user. */
    static JsonObject mine(Server.Req r, JsonObject x, String owner) {
        if (!s(r.me(), "idx").equals(s(x, owner))) throw new Fail(403, "권한이 없습니다");
        return x;
    }

    /** Neither hidden by the viewer nor written by someone the viewer blocked. */
    static boolean visible(Db db, String me, JsonObject x, String hidden) {
        JsonObject u = me == null ? null : db.t("users").get(me);
        return u == null || !has(u, hidden, s(x, "idx")) && !has(u, "blocked", s(x, "user_idx")) && !has(u, "blocked", s(x, "author_idx"));
    }

    static Object block(Db db, Server.Req r, String table, String field) {
        db.get(table, r.a[0]);
        add(r.me(), field, r.a[0]);
        return null;
    }

    /** Toggles the viewer's like; 204. */
    static Object like(JsonObject x, String me) {
        if (me == null) throw new Fail(401, "로그인이 필요합니다");
        if (!add(x, "likes", me)) Db.remove(x, "likes", me);
        return null;
    }

    static long count(Db db, String table, String key, String v) {
        return db.t(table).values().stream().filter(x -> v.equals(s(x, key))).count();
    }

    static List<JsonObject> rankings(Db db, String songIdx) {
        return db.all("rankings").stream().filter(x -> {
            JsonObject h = db.t("highlights").get(s(x, "highlight_idx"));
            return h != null && songIdx.equals(s(h, "song_idx"));
        }).toList();
    }

    static JsonObject ranking(Db db, String highlightIdx) {
        return db.t("rankings").values().stream().filter(x -> highlightIdx.equals(s(x, "highlight_idx"))).findFirst().orElse(null);
    }

    static JsonObject feedbackOf(Db db, String highlightIdx) {
        return db.t("feedbacks").values().stream().filter(x -> highlightIdx.equals(s(x, "highlight_idx"))).findFirst().orElse(null);
    }

    static JsonObject feedback(JsonObject f) {
        List<JsonObject> rs = arr(f, "replies").asList().stream().map(JsonElement::getAsJsonObject).filter(x -> "MESSAGE".equals(s(x, "type"))).toList();
        return o("idx", s(f, "idx"), "average_score", rs.stream().mapToDouble(x -> x.get("score").getAsDouble()).average().orElse(0),
                "score_user_cnt", rs.size(), "reply_cnt", rs.stream().filter(x -> !str(x, "message").isEmpty()).count());
    }

    static JsonObject highlight(Db db, JsonObject h, String me) {
        String idx = s(h, "idx");
        JsonObject o = pick(h, "idx", "uri", "duration", "created_at");
        o.add("song", brief(db, s(h, "song_idx")));
        JsonObject p = db.t("posts").values().stream().filter(x -> idx.equals(s(x, "highlight_idx"))).findFirst().orElse(null);
        o.add("post", p == null ? null : Posts.post(db, p, me));
        JsonObject f = feedbackOf(db, idx), rk = ranking(db, idx);
        o.add("feedback", f == null ? null : feedback(f));
        if (rk != null) {
            List<JsonObject> all = rankings(db, s(h, "song_idx")).stream().sorted(Comparator.comparingInt((JsonObject x) -> list(x, "likes").size()).reversed()).toList();
            o.add("ranking", o("idx", s(rk, "idx"), "review_cnt", count(db, "ranking_reviews", "ranking_idx", s(rk, "idx")),
                    "like_cnt", list(rk, "likes").size(), "rank", all.indexOf(rk) + 1));
        } else o.add("ranking", null);
        return o;
    }

    private static JsonObject review(Db db, JsonObject x, String me) {
        return o("idx", s(x, "idx"), "content", s(x, "content"), "like_cnt", list(x, "likes").size(), "updated_at", s(x, "updated_at"),
                "is_my_like", has(x, "likes", me), "user", db.who(s(x, "user_idx")));
    }

    private static void keyword(Db db, String q) {
        JsonObject k = db.t("search_keywords").values().stream().filter(x -> q.equals(s(x, "keyword"))).findFirst()
                .orElseGet(() -> db.add("search_keywords", o("keyword", q, "count", 0)));
        inc(k, "count", 1);
    }

    /** The request's gender and age filters let this user rate it. */
    private static boolean fits(JsonObject u, JsonObject f) {
        List<String> g = list(f, "gender_filters"), a = list(f, "age_filters");
        if (!g.isEmpty() && !g.contains(str(u, "gender"))) return false;
        if (a.isEmpty()) return true;
        if (!str(u, "birthday").matches("\\d{4}.*")) return false;
        int age = LocalDate.now().getYear() - Integer.parseInt(s(u, "birthday").substring(0, 4)) + 1;
        return a.contains(Math.min(age / 10, 5) * 10 + (age >= 50 ? "A+" : "A"));
    }

    /** An MP3's length from its size and the bit rate in its first frame header. */
    private static double mp3Seconds(byte[] b) {
        int[] v1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0}, v2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
        for (int i = 0; i + 2 < b.length; i++)
            if ((b[i] & 0xFF) == 0xFF && (b[i + 1] & 0xE0) == 0xE0) {
                int k = ((b[i + 1] & 0x18) == 0x18 ? v1 : v2)[(b[i + 2] >> 4) & 15];
                if (k > 0) return b.length * 8.0 / (k * 1000);
            }
        return b.length / 16000.0;
    }

    private static int rewardsToday(JsonObject u) {
        String v = str(u, "feedback_rewards");
        return v.startsWith(Db.today() + ":") ? Integer.parseInt(v.substring(v.indexOf(':') + 1)) : 0;
    }

    private static int rewardsLeft(Db db, JsonObject u) {
        return Math.max(0, Users.app(db).get("feedback_rewards_per_day").getAsInt() - rewardsToday(u));
    }
}
