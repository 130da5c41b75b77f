package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.Db.Fail;
import static backend.Db.o;
import static backend.Db.s;

/**
 * YouTube's video lookup (youtube.com can't be reached here), for the videos of the seeded songs (a song's id with
 * its "video" file): the video's formats as youtube-dl lists them, one stream, format "18", whose URL is that media
 * file served here. A video it does not know is refused, as YouTube refuses an unavailable one.
 */
final class Youtube {
    private Youtube() { }

    static void routes(Server s) {
        Db db = s.db;
        s.on("GET youtube/watch", r -> {
            JsonObject song = db.all("songs").stream().filter(x -> s(x, "video") != null && s(x, "id").equals(r.q("v"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "Video unavailable"));
            String url = s(song, "video"), ext = url.substring(url.lastIndexOf('.') + 1);
            return o("id", s(song, "id"), "title", s(song, "title"), "formats",
                    List.of(o("format_id", "18", "format", "18 - audio only", "ext", ext, "vcodec", "none", "acodec", ext, "url", url)));
        });
    }
}
