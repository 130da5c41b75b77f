// Stand-in for java-youtube-downloader's VideoInfo: the streams of one video.
package com.github.kiulian.downloader.model.videos;

import com.github.kiulian.downloader.model.videos.formats.Format;
import com.github.kiulian.downloader.model.videos.formats.VideoFormat;

import java.util.ArrayList;
import java.util.List;

public class VideoInfo {
    private final List<VideoFormat> videoFormats = new ArrayList<>();

    public List<VideoFormat> videoFormats() {
        return videoFormats;
    }

    /** The highest-quality stream that carries both video and audio, or null. */
    public VideoFormat bestVideoWithAudioFormat() {
        VideoFormat best = null;
        for (VideoFormat f : videoFormats)
            if (Format.AUDIO_VIDEO.equals(f.type()) && (best == null || f.videoQuality().compareTo(best.videoQuality()) > 0)) best = f;
        return best;
    }
}
