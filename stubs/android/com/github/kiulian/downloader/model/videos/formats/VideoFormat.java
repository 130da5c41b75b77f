// Stand-in for java-youtube-downloader's VideoFormat: a stream with video, and its quality.
package com.github.kiulian.downloader.model.videos.formats;

import com.github.kiulian.downloader.model.videos.quality.VideoQuality;

public class VideoFormat extends Format {
    private VideoQuality videoQuality;

    public VideoQuality videoQuality() {
        return videoQuality;
    }
}
