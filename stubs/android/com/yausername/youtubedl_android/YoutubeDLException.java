// Stand-in for youtubedl-android's YoutubeDLException: a failed youtube-dl run.
package com.yausername.youtubedl_android;

public class YoutubeDLException extends Exception {
    public YoutubeDLException(String message) {
        super(message);
    }
}
