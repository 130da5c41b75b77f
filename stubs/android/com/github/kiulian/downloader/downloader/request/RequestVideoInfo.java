// Stand-in for java-youtube-downloader's RequestVideoInfo: which video to read, and where the answer goes.
package com.github.kiulian.downloader.downloader.request;

import com.github.kiulian.downloader.downloader.YoutubeCallback;
import com.github.kiulian.downloader.model.videos.VideoInfo;

/**
 * Keeps only the video id, callback and async flag; the library's request takes more settings.
 */
public class RequestVideoInfo {
    private final String videoId;
    private YoutubeCallback<VideoInfo> callback;
    private boolean async;

    public RequestVideoInfo(String videoId) {
        this.videoId = videoId;
    }

    public RequestVideoInfo callback(YoutubeCallback<VideoInfo> callback) {
        this.callback = callback;
        return this;
    }

    public RequestVideoInfo async() {
        async = true;
        return this;
    }

    public String getVideoId() {
        return videoId;
    }

    public YoutubeCallback<VideoInfo> getCallback() {
        return callback;
    }

    public boolean isAsync() {
        return async;
    }
}
