// Stand-in for java-youtube-downloader's YoutubeDownloader. It reads video info from YouTube, which can't
// be reached here, so every request ends in the callback's onError (on a new thread for async requests).
package com.github.kiulian.downloader;

import com.github.kiulian.downloader.downloader.request.RequestVideoInfo;

import java.io.IOException;

public class YoutubeDownloader {
    public void getVideoInfo(RequestVideoInfo request) {
        Runnable fail = () -> request.getCallback().onError(new IOException("Can't reach YouTube for video " + request.getVideoId()));
        if (request.isAsync()) new Thread(fail).start();
        else fail.run();
    }
}
