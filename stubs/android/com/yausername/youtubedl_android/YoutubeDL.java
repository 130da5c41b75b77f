// Stand-in for youtubedl-android's YoutubeDL. Its youtube-dl runs on a bundled Python for Android devices
// only and needs YouTube; here getInfo reads the video's formats, as youtube-dl lists them, from the back-end
// replacement's stand-in for YouTube's video lookup (system property youtube.base), and fails as youtube-dl does
// for a video YouTube refuses or a network that can't be reached.
package com.yausername.youtubedl_android;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    public VideoInfo getInfo(String url) throws YoutubeDLException, InterruptedException {
        URI page = URI.create(url);
        String base = System.getProperty("youtube.base", "http://127.0.0.1:18080/youtube");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + page.getRawPath() + "?" + page.getRawQuery()).openConnection();
            if (c.getResponseCode() != 200) throw new YoutubeDLException("ERROR: " + url + ": Video unavailable");
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(in, VideoInfo.class);
            }
        } catch (IOException e) {
            throw new YoutubeDLException("ERROR: Unable to download webpage: " + url + " (" + e + ")");
        }
    }
}
