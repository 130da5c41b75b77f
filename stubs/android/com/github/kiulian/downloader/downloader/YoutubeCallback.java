// Stand-in for java-youtube-downloader's YoutubeCallback: the outcome of a request.
package com.github.kiulian.downloader.downloader;

public interface YoutubeCallback<T> {
    void onFinished(T data);

    void onError(Throwable throwable);
}
