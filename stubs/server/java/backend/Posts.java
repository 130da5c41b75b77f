package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static backend.Db.Fail;
import static backend.Db.add;
import static backend.Db.has;
import static backend.Db.inc;
import static backend.Db.list;
import static backend.Db.n;
import static backend.Db.o;
import static backend.Db.page;
import static backend.Db.pick;
import static backend.Db.s;
import static backend.Db.str;
import static backend.Songs.me;
import static backend.Songs.mine;
import static backend.Songs.newest;
import static backend.Users.qi;

/** Postings (a highlight with a picture and text), their likes and comments, and the stock pictures. */
final class Posts {
    private Posts() { }

    static JsonObject post(Db db, JsonObject p, String me) {
        JsonObject o = pick(p, "idx", "content", "image_url", "file_type", "view_count", "created_at", "author_idx");
        JsonObject a = db.who(s(p, "author_idx")), h = Songs.highlightOf(db, s(p, "highlight_idx"));
        o.addProperty("likes", list(p, "likes").size());
        o.addProperty("comments_cnt", db.t("comments").values().stream().filter(c -> s(p, "idx").equals(s(c, "post_idx"))).count());
        o.addProperty("is_like", has(p, "likes", me));
        o.addProperty("is_following", db.follows(me, s(p, "author_idx")));
        for (String k : List.of("nickname", "profile_image", "decoration_profile_image")) o.add(k, a.get(k));
        JsonObject hl = db.t("highlights").get(s(p, "highlight_idx"));
        o.add("song", hl == null ? o("idx", "", "title", "", "singer", "") : pick(Songs.brief(db, s(hl, "song_idx")), "idx", "title", "singer"));
        o.add("highlight", h);
        return o;
    }

    static void routes(Server s) {
        Db db = s.db;
        s.on("GET v1/posts/best", r -> feed(db, r, r.q("my_idx"), p -> true,
                Comparator.comparingInt((JsonObject p) -> list(p, "likes").size() * 10 + n(p, "view_count")).reversed()));
        s.on("GET v1/posts/search", r -> {
            String q = String.valueOf(r.q("query")).toLowerCase(Locale.ROOT), type = String.valueOf(r.q("type"));
            return feed(db, r, r.q("myIdx"), p -> {
                if (type.equals("SONG_IDX")) return q.equals(str(post(db, p, null).getAsJsonObject("song"), "idx"));
                JsonObject o = post(db, p, null), song = o.getAsJsonObject("song");
                String user = str(o, "nickname"), tune = str(song, "title") + " " + str(song, "singer");
                String text = switch (type) {
                    case "USER" -> user;
                    case "SONG" -> tune;
                    default -> user + " " + tune + " " + str(o, "content");
                };
                return text.toLowerCase(Locale.ROOT).contains(q);
            }, Songs::newest);
        });
        s.on("GET v1/posts/basic-images/theme", r -> {
            List<String> themes = db.all("basic_images").stream().map(i -> str(i, "theme")).distinct().toList();
            JsonArray a = new JsonArray();
            page("t", themes.stream().map(Db::j).toList(), r.q("page"), qi(r, "size")).getAsJsonArray("t").forEach(a::add);
            return a;
        });
        s.on("GET v1/posts/basic-images", r -> page("images", db.all("basic_images").stream().filter(i -> r.q("theme") == null || r.q("theme").equals(s(i, "theme")))
                .map(i -> pick(i, "image_path")).toList(), r.q("page"), qi(r, "size")));
        s.on("GET v1/posts", r -> {
            String fam = r.q("family_idx");
            JsonObject f = fam == null ? null : db.get("families", fam);
            return feed(db, r, r.q("my_idx"), p -> f == null || Rooms.isMember(f, s(p, "author_idx")), Songs::newest);
        });
        s.on("GET v1/*/following/posts", r -> {
            List<String> following = list(db.get("users", r.a[0]), "following");
            return feed(db, r, me(r), p -> following.contains(s(p, "author_idx")), Songs::newest);
        });
        s.on("GET v1/users/*/posts", r -> feed(db, r, r.q("my_idx"), p -> r.a[0].equals(s(p, "author_idx")), Songs::newest));
        s.on("GET v1/posts/*", r -> o("post", post(db, db.get("posts", r.a[0]), r.q("my_idx"))));

        s.on("POST v1/users/*/posts", r -> {
            JsonObject u = r.self(0);
            JsonObject h = mine(r, db.get("highlights", String.valueOf(r.s("highlight_idx"))), "user_idx");
            if (db.t("posts").values().stream().anyMatch(p -> s(h, "idx").equals(s(p, "highlight_idx")))) throw new Fail(400, "이미 게시한 하이라이트입니다");
            JsonObject p = o("author_idx", s(u, "idx"), "highlight_idx", s(h, "idx"), "view_count", 0, "created_at", Db.now());
            edit(r, p);
            db.add("posts", p);
            for (String f : Users.followers(db, s(u, "idx")))
                Users.notify(db, f, "POST", "새 게시물", s(u, "nickname") + "님이 새 게시물을 올렸습니다", o("idx", s(p, "idx")));
            return o("post", post(db, p, s(u, "idx")));
        });
        s.on("PATCH v1/posts/*", r -> {
            JsonObject p = mine(r, db.get("posts", r.a[0]), "author_idx");
            edit(r, p);
            return o("post", post(db, p, me(r)));
        });
        s.on("DELETE v1/posts/*", r -> {
            mine(r, db.get("posts", r.a[0]), "author_idx");
            db.t("posts").remove(r.a[0]);
            db.t("comments").values().removeIf(c -> r.a[0].equals(s(c, "post_idx")));
            return null;
        });
        s.on("POST v1/posts/*/likes", r -> {
            JsonObject p = db.get("posts", r.a[0]);
            Songs.like(p, s(r.me(), "idx"));
            return o("is_like", has(p, "likes", s(r.me(), "idx")), "post_like_cnt", list(p, "likes").size());
        });
        s.on("POST v1/posts/*/view-count", r -> {
            inc(db.get("posts", r.a[0]), "view_count", 1);
            return null;
        });
        s.on("POST v1/posts/*/reports", r -> Users.report(db, r, "POST"));
        s.on("POST v1/posts/*/blocked", r -> Songs.block(db, r, "posts", "blocked_posts"));

        s.on("GET v1/posts/*/comments", r -> {
            db.get("posts", r.a[0]);
            String me = r.q("my_idx");
            Predicate<JsonObject> shown = c -> r.a[0].equals(s(c, "post_idx")) && Songs.visible(db, me, c, "blocked_comments");
            return page("comments", db.all("comments").stream().filter(c -> shown.test(c) && "0".equals(s(c, "parent_idx"))).map(c -> {
                JsonObject o = comment(db, c);
                o.add("comments", Db.j(db.all("comments").stream().filter(x -> shown.test(x) && s(c, "idx").equals(s(x, "parent_idx"))).map(x -> comment(db, x)).toList()));
                return o;
            }).toList(), r.q("page"), qi(r, "size"));
        });
        s.on("POST v1/posts/*/comments", r -> {
            JsonObject p = db.get("posts", r.a[0]), u = r.me();
            String parent = r.s("parent_comment_idx");
            if (parent != null) db.get("comments", parent);
            if (r.s("comment") == null || r.s("comment").isBlank()) throw new Fail(400, "내용을 입력해 주세요");
            JsonObject c = db.add("comments", o("post_idx", r.a[0], "author_idx", s(u, "idx"), "comment", r.s("comment"),
                    "parent_idx", parent == null ? "0" : parent, "tag_users", r.b.get("tag_users"), "created_at", Db.now()));
            if (!s(u, "idx").equals(s(p, "author_idx")))
                Users.notify(db, s(p, "author_idx"), "COMMENT", "새 댓글", s(u, "nickname") + "님이 댓글을 남겼습니다", o("post_idx", r.a[0]));
            for (String t : list(r.b, "tag_users"))
                if (db.t("users").containsKey(t)) Users.notify(db, t, "COMMENT", "태그", s(u, "nickname") + "님이 회원님을 태그했습니다", o("post_idx", r.a[0]));
            return pick(c, "idx", "comment", "created_at", "parent_idx");
        });
        s.on("DELETE v1/posts/*/comments/*", r -> {
            JsonObject c = db.get("comments", r.a[1]), p = db.get("posts", r.a[0]);
            String me = s(r.me(), "idx");
            if (!me.equals(s(c, "author_idx")) && !me.equals(s(p, "author_idx"))) throw new Fail(403, "권한이 없습니다");
            db.t("comments").values().removeIf(x -> r.a[1].equals(s(x, "idx")) || r.a[1].equals(s(x, "parent_idx")));
            return null;
        });
        s.on("POST v1/posts/*/comments/*/reports", r -> Users.report(db, r, "COMMENT"));
        s.on("POST v1/posts/*/comments/*/blocked", r -> {
            db.get("comments", r.a[1]);
            add(r.me(), "blocked_comments", r.a[1]);
            return null;
        });
    }

    /** A page of the postings the viewer may see that pass the filter, in the given order. */
    private static JsonObject feed(Db db, Server.Req r, String me, Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        return page("posts", db.all("posts").stream().filter(p -> Songs.visible(db, me, p, "blocked_posts") && keep.test(p))
                .sorted(order).map(p -> post(db, p, me)).toList(), r.q("page"), qi(r, "size"));
    }

    /** Sets text, picture and tags from a create or edit request. */
    private static void edit(Server.Req r, JsonObject p) {
        p.addProperty("content", r.s("content") == null ? "" : r.s("content"));
        Object[] f = r.files.get("image_file");
        String url = r.upload("image_file");
        if (url != null) {
            p.addProperty("image_url", url);
            p.addProperty("file_type", ((String) f[0]).endsWith(".mp4") ? "video" : "image");
        } else if (r.s("basic_image") != null) {
            p.addProperty("image_url", r.s("basic_image"));
            p.addProperty("file_type", "image");
        } else if (!p.has("image_url")) {
            p.addProperty("image_url", "");
            p.addProperty("file_type", "image");
        }
        p.add("tag_users", Db.j(list(r.b, "tag_users")));
    }

    private static JsonObject comment(Db db, JsonObject c) {
        JsonObject o = pick(c, "idx", "comment", "created_at", "parent_idx", "author_idx");
        JsonObject a = db.who(s(c, "author_idx"));
        for (String k : List.of("nickname", "profile_image", "decoration_profile_image")) o.add(k, a.get(k));
        return o;
    }
}
