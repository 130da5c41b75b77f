// Stand-in for youtubedl-android's YoutubeDL. Its youtube-dl runs on a bundled Python for Android devices
// only and needs YouTube; here neither is there, so getInfo fails as youtube-dl does without a network.
package com.yausername.youtubedl_android;

import com.yausername.youtubedl_android.mapper.VideoInfo;

public class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    public VideoInfo getInfo(String url) throws YoutubeDLException, InterruptedException {
        throw new YoutubeDLException("ERROR: Unable to download webpage: " + url + " (network is unreachable)");
    }
}
