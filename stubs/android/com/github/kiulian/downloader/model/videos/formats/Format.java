// Stand-in for java-youtube-downloader's Format: one stream's url and type ("video", "audio" or "audio/video").
package com.github.kiulian.downloader.model.videos.formats;

public abstract class Format {
    public static final String AUDIO_VIDEO = "audio/video";
    private String url, type;

    public String url() {
        return url;
    }

    public String type() {
        return type;
    }
}
