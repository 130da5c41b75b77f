package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static backend.Db.arr;
import static backend.Db.has;
import static backend.Db.inc;
import static backend.Db.n;
import static backend.Db.o;
import static backend.Db.s;
import static backend.Db.str;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * socket.io for live rooms (namespace "/") and 1:1 chat ("/chat"), served by socket.io-server on
 * engine.io-server, carried by a Java-WebSocket server on its own port. A one-second tick counts the
 * rooms' time down: a room's time is its master's live-room time.
 */
final class Sockets {
    private final Db db;
    private final EngineIoServer eio = new EngineIoServer();
    private final SocketIoNamespace rooms, chat;
    private final WebSocketServer ws;
    private final ScheduledExecutorService tick = Executors.newSingleThreadScheduledExecutor();
    /** Each connected socket's {room or chat room idx, user idx}, once it has joined. */
    private final Map<SocketIoSocket, String[]> joined = new LinkedHashMap<>();
    private long ticks;

    Sockets(Db db) {
        this.db = db;
        SocketIoServer sio = new SocketIoServer(eio);
        rooms = sio.namespace("/");
        chat = sio.namespace("/chat");
        for (SocketIoNamespace ns : List.of(rooms, chat))
            ns.on("connection", a -> {
                SocketIoSocket so = (SocketIoSocket) a[0];
                so.registerAllEventListener((event, args) -> {
                    if (!(args.length > 0 && args[0] instanceof JSONObject j)) return;
                    JsonObject d = JsonParser.parseString(j.toString()).getAsJsonObject();
                    String e = event.substring(event.lastIndexOf(':') + 1);
                    run(() -> {
                        if (ns == rooms) room(so, e, d);
                        else chat(so, e, d);
                    });
                });
                so.on("disconnect", x -> run(() -> leave(so)));
            });
        CountDownLatch up = new CountDownLatch(1);
        ws = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket c, ClientHandshake hs) {
                Map<String, String> q = new HashMap<>();
                String r = hs.getResourceDescriptor();
                if (r.contains("?"))
                    for (String kv : r.substring(r.indexOf('?') + 1).split("&"))
                        if (kv.contains("=")) q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), UTF_8));
                Map<String, List<String>> h = new HashMap<>();
                hs.iterateHttpFields().forEachRemaining(k -> h.put(k, List.of(hs.getFieldValue(k))));
                EngineIoWebSocket e = new EngineIoWebSocket() {
                    public Map<String, String> getQuery() { return q; }
                    public Map<String, List<String>> getConnectionHeaders() { return h; }
                    public void write(String m) { c.send(m); }
                    public void write(byte[] m) { c.send(m); }
                    public void close() { c.close(); }
                };
                c.setAttachment(e);
                eio.handleWebSocket(e);
            }

            @Override
            public void onMessage(WebSocket c, String m) {
                ((EngineIoWebSocket) c.getAttachment()).emit("message", m);
            }

            @Override
            public void onMessage(WebSocket c, ByteBuffer m) {
                byte[] b = new byte[m.remaining()];
                m.get(b);
                ((EngineIoWebSocket) c.getAttachment()).emit("message", (Object) b);
            }

            @Override
            public void onClose(WebSocket c, int code, String reason, boolean remote) {
                if (c.getAttachment() != null) ((EngineIoWebSocket) c.getAttachment()).emit("close");
            }

            @Override
            public void onError(WebSocket c, Exception e) {
                if (c != null && c.getAttachment() != null) ((EngineIoWebSocket) c.getAttachment()).emit("error", "websocket", e.getMessage());
            }

            @Override
            public void onStart() {
                up.countDown();
            }
        };
        ws.setReuseAddr(true);
        ws.start();
        try {
            up.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tick.scheduleAtFixedRate(() -> run(this::tick), 1, 1, TimeUnit.SECONDS);
    }

    int port() {
        return ws.getPort();
    }

    void stop() {
        tick.shutdownNow();
        eio.shutdown();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void run(Runnable r) {
        synchronized (db) {
            try {
                r.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** The payload as the socket.io server sends it (org.json's JSONException is checked on Android). */
    private static JSONObject js(JsonElement d) {
        try {
            return new JSONObject(d.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(SocketIoSocket so, String event, JsonElement d) {
        so.send(event, js(d));
    }

    void toRoom(String room, String event, JsonElement d) {
        rooms.broadcast("room:" + room, "response:room:" + event, js(d));
    }

    /** The users in a live room, in the order they came. */
    Set<String> members(String room) {
        Set<String> l = new LinkedHashSet<>();
        joined.forEach((so, j) -> {
            if (so.getNamespace() == rooms && j[0].equals(room)) l.add(j[1]);
        });
        return l;
    }

    private SocketIoSocket socketOf(String room, String user) {
        for (Map.Entry<SocketIoSocket, String[]> e : joined.entrySet())
            if (e.getKey().getNamespace() == rooms && e.getValue()[0].equals(room) && e.getValue()[1].equals(user)) return e.getKey();
        return null;
    }

    /** Sends a user out of a live room. */
    void kick(String room, String user, String message) {
        SocketIoSocket so = socketOf(room, user);
        if (so == null) return;
        send(so, "response:room:member:kickedOut", o("message", message));
        so.leaveRoom("room:" + room);
        joined.remove(so);
        JsonObject r = db.t("live_rooms").get(room);
        obj(r, "modes").remove(user);
        toRoom(room, "message", o("type", "SYSTEM", "user", db.who(user), "message", str(db.who(user), "nickname") + "님이 내보내졌습니다"));
        toRoom(room, "getJoinedMembers", membersOf(room, r));
    }

    // --- live rooms

    private void room(SocketIoSocket so, String event, JsonObject d) {
        String[] j = joined.get(so);
        String idx = j != null ? j[0] : str(d, "live_room_idx");
        JsonObject r = db.t("live_rooms").get(idx);
        if (r == null || !Rooms.open(r)) {
            send(so, "error", o("message", "종료된 라이브룸입니다"));
            return;
        }
        String me = j != null ? j[1] : str(d, "user_idx"), master = s(r, "user_idx");
        JsonObject modes = obj(r, "modes"), quiz = r.has("quiz") ? r.getAsJsonObject("quiz") : null;
        if (j == null && !event.equals("join")) return;
        switch (event) {
            case "join" -> {
                if (!db.t("users").containsKey(me) || has(r, "blocked_users", me)) {
                    send(so, "error", o("message", "입장할 수 없는 라이브룸입니다"));
                    return;
                }
                joined.put(so, new String[]{idx, me});
                so.joinRoom("room:" + idx);
                if (!modes.has(me)) modes.addProperty(me, me.equals(master) ? "SPEAKER" : "LISTENER");
                toRoom(idx, "message", o("type", "SYSTEM", "user", db.who(me), "message", str(db.who(me), "nickname") + "님이 입장했습니다"));
                toRoom(idx, "getJoinedMembers", membersOf(idx, r));
                send(so, "response:room:getReservations", o("reservations", Rooms.reservations(db, r)));
                send(so, "response:room:getClapGauge", o("gauge", n(r, "clap") + "%"));
                send(so, "response:room:getTimer", o("remaining_time", Rooms.remaining(db, r)));
                if (quiz != null && quiz.has("song")) {
                    send(so, "response:room:getQuizCount", o("quiz_count", n(quiz, "i") + 1));
                    send(so, "response:room:quizJoin", o("song", quiz.get("song"), "played_time", (System.currentTimeMillis() - quiz.get("at").getAsLong()) / 1000));
                }
            }
            case "message" -> {
                String text = str(d, "message");
                toRoom(idx, "message", o("type", "USER", "user", db.who(me), "message", text));
                if (quiz != null && quiz.has("song") && !quiz.has("winner") && plain(text).equals(plain(str(quiz.getAsJsonObject("song"), "title")))) {
                    quiz.addProperty("winner", me);
                    JsonObject w = score(quiz, me);
                    inc(w, "answers", 1);
                    // the song stops before the answer is told: the winner's phone then plays it on, the others drop it
                    toRoom(idx, "quizPause", o());
                    toRoom(idx, "quizAnswer", o("type", "SYSTEM", "user", db.who(me), "idx", s(quiz.getAsJsonObject("song"), "idx"),
                            "winner", db.who(me), "message", str(db.who(me), "nickname") + "님 정답! " + str(quiz.getAsJsonObject("song"), "title")));
                }
            }
            case "emoji" -> {
                int gauge = Math.min(100, n(r, "clap") + 10);
                toRoom(idx, "emoji", o("emoji", str(d, "emoji"), "gauge", gauge + "%"));
                if (gauge == 100) {
                    gauge = 0;
                    inc(db.get("users", master), "live_room_remaining_time", 60);
                    toRoom(idx, "bonus", o("bonus_time", "1M"));
                    toRoom(idx, "timer:sync", o("remaining_time", Rooms.remaining(db, r)));
                    toRoom(idx, "getClapGauge", o("gauge", "0%"));
                }
                r.addProperty("clap", gauge);
            }
            case "getTimer" -> send(so, "response:room:getTimer", o("remaining_time", Rooms.remaining(db, r)));
            case "changeMode" -> {
                String who = str(d, "user_idx");
                if (!me.equals(master) && !me.equals(who)) return;
                modes.addProperty(who, str(d, "mode"));
                SocketIoSocket t = socketOf(idx, who);
                if (t != null) send(t, "response:room:member:changedMode", o("current_mode", str(d, "mode")));
                toRoom(idx, "getJoinedMembers", membersOf(idx, r));
            }
            case "kickOut" -> {
                if (me.equals(master)) kick(idx, str(d, "user_idx"), str(d, "message"));
            }
            case "requestOnStage" -> {
                String target = str(d, "target_user_idx");
                SocketIoSocket t = socketOf(idx, me.equals(master) ? target : master);
                if (t != null) send(t, "response:room:requestOnStage", o("type", "SYSTEM", "target", db.who(target),
                        "message", str(db.who(target), "nickname") + (me.equals(master) ? "님, 무대에 올라오시겠어요?" : "님이 무대에 오르고 싶어합니다")));
            }
            case "createReservation" -> {
                db.get("songs", str(d, "song_idx"));
                arr(r, "reservations").add(o("idx", db.next(), "user_idx", me, "song_idx", str(d, "song_idx")));
                toRoom(idx, "getReservations", o("reservations", Rooms.reservations(db, r)));
            }
            case "deleteReservation" -> {
                arr(r, "reservations").asList().removeIf(x -> str(d, "reservation_idx").equals(s(x.getAsJsonObject(), "idx")));
                toRoom(idx, "getReservations", o("reservations", Rooms.reservations(db, r)));
            }
            case "patchSong" -> r.addProperty("song_idx", str(d, "song_idx"));
            case "syncSong" -> so.broadcast("room:" + idx, "response:room:music:syncSong", js(o("cursor", n(d, "cursor"))));
            case "syncLyric" -> so.broadcast("room:" + idx, "response:room:music:syncLyric",
                    js(o("type", str(d, "type"), "lyric_1", str(d, "lyric_1"), "lyric_2", str(d, "lyric_2"))));
            case "currentSync" -> toRoom(idx, "music:currentSync", o());
            case "changeType" -> {
                if (!me.equals(master) || !List.of("KARAOKE", "CHAT", "QUIZ", "PITCH_BATTLE").contains(str(d, "type"))) return;
                r.addProperty("type", str(d, "type"));
                r.remove("quiz");
                r.remove("battle");
                for (String k : modes.keySet()) modes.addProperty(k, k.equals(master) ? "SPEAKER" : "LISTENER");
                toRoom(idx, "changeType", o("type", str(d, "type")));
                toRoom(idx, "getJoinedMembers", membersOf(idx, r));
            }
            case "quizStart" -> {
                if (!me.equals(master) || !"QUIZ".equals(s(r, "type")) || quiz != null) return;
                List<JsonObject> songs = new ArrayList<>(db.all("songs").stream().filter(x -> "JW".equals(s(x, "type"))).toList());
                java.util.Collections.shuffle(songs);
                quiz = o("songs", songs.subList(0, Math.min(songs.size(), Users.app(db).get("quiz_songs").getAsInt())).stream().map(x -> s(x, "idx")).toList(),
                        "i", -1, "scores", o());
                r.add("quiz", quiz);
                toRoom(idx, "quizStart", o());
                nextQuiz(idx, r, quiz);
            }
            case "quizNext" -> {
                if (quiz == null || !quiz.has("song")) return;
                if (d.has("score")) {
                    if (!str(d, "user_idx").equals(s(quiz, "winner"))) return;
                    inc(score(quiz, s(quiz, "winner")), "score", n(d, "score"));
                } else if (quiz.has("winner") || !me.equals(master)) return;
                nextQuiz(idx, r, quiz);
            }
            case "pitchBattleStart" -> {
                if (!me.equals(master) || !"PITCH_BATTLE".equals(s(r, "type")) || r.has("battle")) return;
                r.add("battle", o());
                toRoom(idx, "pitchBattleStart", o());
                tick.schedule(() -> run(() -> {
                    if (r.has("battle")) toRoom(idx, "pitchBattleEnd", o());
                }), Users.app(db).get("pitch_battle_seconds").getAsLong(), TimeUnit.SECONDS);
                tick.schedule(() -> run(() -> endBattle(idx, r)), Users.app(db).get("pitch_battle_seconds").getAsLong() + 3, TimeUnit.SECONDS);
            }
            case "pitchBattleGatherScore" -> {
                if (r.has("battle")) r.getAsJsonObject("battle").add(me, o("pitch", str(d, "pitch"), "frequency", d.get("frequency")));
            }
            default -> { }
        }
    }

    private static JsonObject obj(JsonObject r, String k) {
        if (!r.has(k)) r.add(k, new JsonObject());
        return r.getAsJsonObject(k);
    }

    private static String plain(String s) {
        return s.replaceAll("\\s", "").toLowerCase();
    }

    private static JsonObject score(JsonObject quiz, String user) {
        JsonObject all = quiz.getAsJsonObject("scores");
        if (!all.has(user)) all.add(user, o("answers", 0, "score", 0));
        return all.getAsJsonObject(user);
    }

    private JsonObject membersOf(String idx, JsonObject r) {
        List<JsonObject> l = new ArrayList<>();
        for (String u : members(idx)) {
            JsonObject w = db.who(u);
            w.addProperty("mode", str(obj(r, "modes"), u));
            w.addProperty("donate", Rooms.donated(db, idx, u));
            l.add(w);
        }
        return o("members", l);
    }

    /** Plays the next quiz song, or ends the quiz with its ranking and rewards. */
    private void nextQuiz(String idx, JsonObject r, JsonObject quiz) {
        int i = n(quiz, "i") + 1;
        List<String> songs = Db.list(quiz, "songs");
        quiz.remove("winner");
        if (i >= songs.size()) {
            List<Map.Entry<String, JsonElement>> rank = new ArrayList<>(quiz.getAsJsonObject("scores").entrySet());
            rank.sort(Comparator.comparingInt((Map.Entry<String, JsonElement> e) -> n(e.getValue().getAsJsonObject(), "answers") * 1000
                    + n(e.getValue().getAsJsonObject(), "score")).reversed());
            List<JsonObject> result = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : rank) {
                int reward = n(e.getValue().getAsJsonObject(), "answers") * Users.app(db).get("quiz_answer_points").getAsInt();
                JsonObject u = db.t("users").get(e.getKey());
                if (u != null) inc(u, "reward", reward);
                result.add(o("user", db.who(e.getKey()), "rank", String.valueOf(result.size() + 1), "reward", reward,
                        "answers", n(e.getValue().getAsJsonObject(), "answers")));
            }
            r.remove("quiz");
            toRoom(idx, "quizEnd", o("result", result));
            return;
        }
        quiz.addProperty("i", i);
        quiz.add("song", Songs.song(db.get("songs", songs.get(i))));
        quiz.addProperty("at", System.currentTimeMillis());
        toRoom(idx, "getQuizCount", o("quiz_count", i + 1));
        toRoom(idx, "quizNext", o("song", quiz.get("song")));
    }

    private void endBattle(String idx, JsonObject r) {
        JsonObject b = r.has("battle") ? r.getAsJsonObject("battle") : null;
        if (b == null) return;
        r.remove("battle");
        Map.Entry<String, JsonElement> best = b.entrySet().stream()
                .max(Comparator.comparingDouble(e -> e.getValue().getAsJsonObject().get("frequency").getAsDouble())).orElse(null);
        if (best != null) inc(db.get("users", best.getKey()), "reward", Users.app(db).get("pitch_battle_points").getAsInt());
        toRoom(idx, "pitchBattleMessage", o("type", "PITCH_BATTLE", "status", "END",
                "message_1", best == null ? "참가자가 없습니다" : str(db.who(best.getKey()), "nickname") + "님 우승!",
                "message_2", best == null ? "" : str(best.getValue().getAsJsonObject(), "pitch")));
    }

    private void leave(SocketIoSocket so) {
        String[] j = joined.remove(so);
        if (j == null || so.getNamespace() != rooms || members(j[0]).contains(j[1])) return;
        JsonObject r = db.t("live_rooms").get(j[0]);
        if (r == null) return;
        if (j[1].equals(s(r, "user_idx"))) {
            close(j[0], "BREAK_OUT");
            return;
        }
        obj(r, "modes").remove(j[1]);
        toRoom(j[0], "message", o("type", "SYSTEM", "user", db.who(j[1]), "message", str(db.who(j[1]), "nickname") + "님이 나갔습니다"));
        toRoom(j[0], "getJoinedMembers", membersOf(j[0], r));
    }

    /** Ends a room: TIME_OUT when its time is up, BREAK_OUT when its master left. */
    private void close(String idx, String why) {
        toRoom(idx, "destroy", o("type", why));
        db.t("live_rooms").remove(idx);
        joined.entrySet().removeIf(e -> e.getKey().getNamespace() == rooms && e.getValue()[0].equals(idx));
    }

    /** Every second: rooms lose a second of their master's time; a room out of time closes. */
    private void tick() {
        ticks++;
        for (JsonObject r : db.all("live_rooms")) {
            if (!Rooms.open(r)) continue;
            JsonObject m = db.t("users").get(s(r, "user_idx"));
            if (m != null && n(m, "live_room_remaining_time") > 0) inc(m, "live_room_remaining_time", -1);
            String idx = s(r, "idx");
            if (Rooms.remaining(db, r) <= 0) close(idx, "TIME_OUT");
            else if (ticks % 10 == 0 && !members(idx).isEmpty()) toRoom(idx, "timer:sync", o("remaining_time", Rooms.remaining(db, r)));
        }
    }

    // --- 1:1 chat

    private void chat(SocketIoSocket so, String event, JsonObject d) {
        JsonObject c = db.t("chatrooms").get(str(d, "chat_room_idx"));
        String me = str(d, "user_idx");
        if (c == null || !has(c, "users", me) || !"CHAT".equals(s(c, "status"))) {
            send(so, "error", o("message", "대화할 수 없는 방입니다"));
            return;
        }
        String idx = s(c, "idx");
        if (event.equals("join")) {
            joined.put(so, new String[]{idx, me});
            so.joinRoom("chat:" + idx);
            Users.read(c, me);
            send(so, "response:chatroom:joindone", o("chat_room_idx", idx));
        } else if (event.equals("message") && !str(d, "message").isEmpty()) {
            JsonObject m = o("idx", db.next(), "user_idx", me, "message", str(d, "message"), "time", Db.now());
            arr(c, "messages").add(m);
            chat.broadcast("chat:" + idx, "response:chatroom:message", js(Users.msg(db, m)));
            joined.forEach((s, j) -> {
                if (s.getNamespace() == chat && j[0].equals(idx)) Users.read(c, j[1]);
            });
        }
    }
}
